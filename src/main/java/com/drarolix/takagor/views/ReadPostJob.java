/*
 * Runs a timed link-visit task. The screen loads the user's task state and a set of web links from
 * the server, opens the link for the current position in a browser, and reports the visit when a
 * countdown ends. onCreate reads the saved token and starts getTaskData and getLinks together.
 * Their Retrofit callbacks fill watchcount, watchLimit, the timing fields and link1 to link30,
 * which the tap handler needs before it does anything. A tap shows a dialog whose button opens the
 * link and starts countdownForvisittask for positions 2 and up, or countdownForvisittaskclick for
 * position 1. Their onFinish sends updateTaskData or updateClickData, and the lifecycle and
 * navigation methods cancel the shared countDownTimer.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.LinkResponse;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.UserDataResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The network callbacks, click listeners and timers all share the activity's fields, and they all
 * run on the main thread: Retrofit on Android delivers enqueue callbacks there, and CountDownTimer
 * calls back on the thread that created it.
 */
public class ReadPostJob extends AppCompatActivity {
    private TextView tv_watchnow;
    /**
     * Filled by getLinks from the same-numbered getters of the response. The tap handler opens the
     * field whose number equals watchcount, so position 7 opens link7. They stay null until that
     * response arrives.
     */
    private String link1,link2,link3,link4,link5,link6,link7,link8,link9,link10,link11,link12,link13,link14,link15,link16,link17,link18,link19,link20;
    private String link21,link22,link23,link24,link25,link26,link27,link28,link29,link30,link31,link32,link33,link34,link35;
    /**
     * Read from the userData preferences in onCreate and sent after "bearer " in every request
     * here. It is kept in a field so the timer callbacks can report without reading preferences
     * again.
     */
    String token;
    ApiInterface apiInterface;
    private long watchtime = 100000;
    private long clicktime=120000;
    private ProgressDialog progressDialog;
    TextView tv_notice;
    TextView tv_watchcount,tv_point,tv_dollar;
    /**
     * Current task position from the server. getTaskData sets it, and so does updateTaskData after
     * each impression report. It is 0 until a task loads and stays 0 during break time.
     */
    int watchcount;
    /**
     * Number of positions allowed. A position above it, other than 1, gets no dialog on tap, and
     * countdownForvisittask sends this value as the position of its report.
     */
    int watchLimit;
    /**
     * Seconds a visit to positions 2 and up must last; countdownForvisittask multiplies it by 1000
     * for the timer.
     */
    long impression_time;
    /**
     * Seconds for the position 1 visit, kept as the server's string and parsed only when
     * countdownForvisittaskclick starts.
     */
    String click_time;
    long break_time;
    /**
     * Point value from the task data, sent as a string with each impression report.
     */
    String taskpoint;
    private long breaktime;
    float dollar_for_install;
    int pointcount;
    float dollarcount;

    /**
     * The one timer in use. Each countdown method replaces this reference, and the lifecycle and
     * navigation methods cancel whichever timer it holds.
     */
    CountDownTimer countDownTimer;
    /**
     * Set true by each tick and false by onFinish; a cancel does not reset it. Only a timer tick
     * sets it, so a true value means countDownTimer is not null.
     */
    boolean isRunning = false;

    /**
     * Sets up the toolbar and views, shows the loading dialog, then starts both startup requests
     * and installs the tap handler. Taps do nothing useful until those requests answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_post_job);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar becomes the action bar, so its up button reaches onOptionsItemSelected as
        // android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Read Post Job");

        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        tv_watchcount = findViewById(R.id.tv_watchcount);
        tv_notice = findViewById(R.id.tv_notice);
        tv_watchnow = findViewById(R.id.tv_watchnow);
        // One blocking dialog covers both startup requests. The success and error branches of each
        // callback dismiss it, so it closes on the first of those responses to arrive.
        progressDialog = new ProgressDialog(ReadPostJob.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        if (progressDialog != null)
            progressDialog.show();
        // The value saved under "token" in the private userData preferences, or null if none was
        // saved.
        SharedPreferences sp = getSharedPreferences("userData", MODE_PRIVATE);
        token = sp.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        // Both requests are queued at once and may answer in either order; neither waits for the
        // other.
        getTaskData(token);
        getLinks(token);

        // A tap first shows a non-cancelable dialog, and the visit starts only when that dialog's
        // button is pressed. Which dialog action runs depends on whether the position is 1 or
        // higher.
        tv_watchnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // watchcount stays 0 until getTaskData succeeds outside break time, and link1 stays
                // null until getLinks succeeds. Taps before both, or after a failed load, land in
                // the else branch and only show the waiting message.
                if (watchcount >0 && link1 != null){
                    // Positions 2 up to watchLimit are impression visits. For example, watchcount
                    // 5 with watchLimit 30 enters here, while 31 with the same limit enters no
                    // branch and the tap does nothing.
                    if (watchcount>1 && watchcount<=watchLimit){
                        final AlertDialog.Builder alert = new AlertDialog.Builder(ReadPostJob.this);
                        final ViewGroup viewGroup = findViewById(android.R.id.content);
                        // The content view is passed only so the layout gets matching layout
                        // parameters. attachToRoot is false, so the dialog holds the view, not the
                        // activity.
                        final View dialogView = LayoutInflater.from(ReadPostJob.this.getApplicationContext()).inflate(R.layout.dialogue_for_readpost, viewGroup, false);
                        final TextView wincointext = dialogView.findViewById(R.id.wincointext);
                        final Button gotcoin=dialogView.findViewById(R.id.collectid);
                        alert.setView(dialogView);
                        final AlertDialog alertDialog = alert.create();
                        // A transparent window background leaves only the inflated layout visible
                        // instead of the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        // With cancel turned off, back press and outside taps leave the dialog up.
                        // The collect button is then the only way to close it and start the visit.
                        alertDialog.setCancelable(false);
                        gotcoin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                // Exactly one branch below matches, chosen by position: watchcount
                                // 30 opens link30, 29 opens link29, and so on down to 2. A
                                // position above 30 matches none, so the button only closes the
                                // dialog.
                                if (watchcount==30){
                                    Uri uri = Uri.parse(link30);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    // The toast asks the user to view any one post on the site for
                                    // one minute.
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    // The timer is started after the browser intent is sent, so it
                                    // counts while the browser is in front.
                                    countdownForvisittask();
                                }
                                if (watchcount==29){
                                    Uri uri = Uri.parse(link29);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==28){
                                    Uri uri = Uri.parse(link28);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==27){
                                    Uri uri = Uri.parse(link27);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==26){
                                    Uri uri = Uri.parse(link26);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==25){
                                    Uri uri = Uri.parse(link25);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==24){
                                    Uri uri = Uri.parse(link24);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==23){
                                    Uri uri = Uri.parse(link23);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==22){
                                    Uri uri = Uri.parse(link22);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==21){
                                    Uri uri = Uri.parse(link21);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==20){
                                    Uri uri = Uri.parse(link20);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==19){
                                    Uri uri = Uri.parse(link19);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==18){
                                    Uri uri = Uri.parse(link18);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==17){
                                    Uri uri = Uri.parse(link17);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==16){
                                    Uri uri = Uri.parse(link16);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==15){
                                    Uri uri = Uri.parse(link15);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==14){
                                    Uri uri = Uri.parse(link14);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==13){
                                    Uri uri = Uri.parse(link13);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==12){
                                    Uri uri = Uri.parse(link12);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==11){
                                    Uri uri = Uri.parse(link11);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                    countdownForvisittask();
                                }
                                if (watchcount==10){
                                    Uri uri = Uri.parse(link10);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==9){
                                    Uri uri = Uri.parse(link9);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==8){
                                    Uri uri = Uri.parse(link8);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==7){
                                    Uri uri = Uri.parse(link7);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==6){
                                    Uri uri = Uri.parse(link6);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==5){
                                    Uri uri = Uri.parse(link5);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==4){
                                    Uri uri = Uri.parse(link4);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                if (watchcount==3){
                                    Uri uri = Uri.parse(link3);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                                // Position 2 is the lowest impression branch; position 1 goes
                                // through the click dialog below.
                                if (watchcount==2){
                                    Uri uri = Uri.parse(link2);
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                    countdownForvisittask();
                                    Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন", 1, getApplicationContext());
                                }
                            }
                        });

                    }

                    // The first position is reported as a click task instead of an impression task
                    if (watchcount==1){
                        // Same dialog layout as the impression path; only the button's action
                        // differs.
                        final AlertDialog.Builder alert = new AlertDialog.Builder(ReadPostJob.this);
                        final ViewGroup viewGroup = findViewById(android.R.id.content);
                        final View dialogView = LayoutInflater.from(ReadPostJob.this.getApplicationContext()).inflate(R.layout.dialogue_for_readpost, viewGroup, false);
                        final TextView wincointext = dialogView.findViewById(R.id.wincointext);
                        final Button gotcoin=dialogView.findViewById(R.id.collectid);
                        alert.setView(dialogView);
                        final AlertDialog alertDialog = alert.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        gotcoin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                // link1 is filled in by getLinks; the tap handler checked that
                                // the response has arrived.
                                Uri uri = Uri.parse(link1);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                // Uses click_time instead of impression_time, and its onFinish
                                // reports through updateClickData rather than updateTaskData.
                                countdownForvisittaskclick();

                                Common.showToastMessage("ওয়েবসাইট থেকে যেকোনো একটি পোস্ট ১ মিনিট দেখুন",1,getApplicationContext());

                            }
                        });

                    }
                }
                else {
                    // The same text appears whether the task is still loading, failed to load, or
                    // is in break time. It asks the user to wait until the break ends.
                    Common.showToastMessage("আপনি একবার কাজটি সম্পন্ন করেছেন . পরবর্তী কাজের জন্য বিরতি সময় শেষ হওয়া পর্যন্ত অপেক্ষা করুন",1,getApplicationContext());
                }
            }
        });

    }

    /**
     * Fetches the link set once per screen. link1 to link30 are copied into fields, and the text
     * returned as link34 becomes the notice shown on screen.
     */
    private void getLinks(String token) {
        Call<LinkResponse> call = apiInterface.getLinks("bearer " + token);
        call.enqueue(new Callback<LinkResponse>() {
            @Override
            public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                if (response.isSuccessful()) {
                    // Dismissed here as well as in getTaskData, since either response may arrive
                    // first.
                    progressDialog.dismiss();
                    LinkResponse linkResponse = response.body();
                    // Each field takes the same-numbered getter, so the tap at position n opens
                    // whatever the server sent as its nth link.
                    link1=linkResponse.getData().getLink1();
                    link2=linkResponse.getData().getLink2();
                    link3=linkResponse.getData().getLink3();
                    link4=linkResponse.getData().getLink4();
                    link5=linkResponse.getData().getLink5();
                    link6=linkResponse.getData().getLink6();
                    link7=linkResponse.getData().getLink7();
                    link8=linkResponse.getData().getLink8();
                    link9=linkResponse.getData().getLink9();
                    link10=linkResponse.getData().getLink10();
                    link11=linkResponse.getData().getLink11();
                    link12=linkResponse.getData().getLink12();
                    link13=linkResponse.getData().getLink13();
                    link14=linkResponse.getData().getLink14();
                    link15=linkResponse.getData().getLink15();
                    link16=linkResponse.getData().getLink16();
                    link17=linkResponse.getData().getLink17();
                    link18=linkResponse.getData().getLink18();
                    link19=linkResponse.getData().getLink19();
                    link20=linkResponse.getData().getLink20();
                    link21=linkResponse.getData().getLink21();
                    link22=linkResponse.getData().getLink22();
                    link23=linkResponse.getData().getLink23();
                    link24=linkResponse.getData().getLink24();
                    link25=linkResponse.getData().getLink25();
                    link26=linkResponse.getData().getLink26();
                    link27=linkResponse.getData().getLink27();
                    link28=linkResponse.getData().getLink28();
                    link29=linkResponse.getData().getLink29();
                    link30=linkResponse.getData().getLink30();

                    tv_notice.setText(linkResponse.getData().getLink34());
                } else {
                    progressDialog.dismiss();
                    // The error body object is joined to the toast text as a string.
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<LinkResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!" + t, 3, getApplicationContext());
            }

        });
    }
    /**
     * Requests app update info with the same bearer header. On success it dismisses the progress
     * dialog and takes the body without applying anything from it; on an error or failure it
     * dismisses the dialog and shows a toast.
     */
    private void getAppUpdateData(String token) {
        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    AppUpdateResponse appUpdateResponse = response.body();
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!" + t, 3, getApplicationContext());
            }
        });
    }

    /**
     * Requests the user's data. On success it only dismisses the progress dialog; on an error
     * response it also shows a toast.
     */
    private void getUserData(String token) {
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    UserDataResponse userDataResponse = response.body();

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                }
            }

            // A network failure here does nothing: no toast is shown, and the progress dialog is
            // left as it is.
            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }
    //Get Task
    private void getTaskData(String token) {
        // The same 5 is sent as task_type by both report requests, so the read and the reports use
        // one value.
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token, 5);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    TaskResponse taskResponse = response.body();
                    // During break time the task fields are not read, so watchcount stays 0. The
                    // only way forward is the dialog that leads back to MainActivity.
                    if (taskResponse.getData().isBreakTime()){
                        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(ReadPostJob.this);
                        alertDialogBuilder.setTitle("তথ্য");
                        // The end time from the server is inserted into the message as given.
                        alertDialogBuilder.setMessage("আপনি একবার কাজটি সম্পন্ন করেছেন . পরবর্তী কাজ পাবেন  "+taskResponse.getData().getEndTime()+ " এই সময়ে");
                        alertDialogBuilder.setCancelable(false);
                        alertDialogBuilder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The dialog is not cancelable, so this OK button is the only way
                                // out of it: it opens MainActivity and finishes this screen.
                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });
                        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }else {
                        // Shown as limit, then position: a limit of 30 at position 5 reads "30 /
                        // 5".
                        tv_watchcount.setText(taskResponse.getData().getTaskLimit()+" / "+ taskResponse.getData().getTaskCurrentPosition());
                        watchcount = taskResponse.getData().getTaskCurrentPosition();
                        watchLimit = taskResponse.getData().getTaskLimit();
                        // If the server value has a fraction, intValue drops it before the value
                        // is widened to long. It stays in seconds until the timer scales it to
                        // milliseconds.
                        impression_time = taskResponse.getData().getTaskImpressiontime().intValue();
                        click_time = taskResponse.getData().getTaskClicktime();
                        break_time = taskResponse.getData().getTaskBreaktime().intValue();
                        taskpoint=taskResponse.getData().getTaskPoint();
                        // These turn the button back on after updateClickData turned it off. A
                        // fetch that lands in break time leaves it off.
                        tv_watchnow.setEnabled(true);
                        tv_watchnow.setClickable(true);
                    }

                } else {
                    // On an error response the dialog closes and watchcount keeps its previous
                    // value, which is 0 on first load.
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // A failed call only shows a toast; the task fields keep their previous values.
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }

    //Update Task
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        // Sends the impression report built by countdownForvisittask. The position the server
        // returns becomes the new watchcount, so the next tap opens the link for that position.
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token, updateTaskRequest);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse = response.body();
                    watchcount = updateTaskResponse.getData().getPosition();
                    // The limit part is the value cached by getTaskData, and only the position is
                    // new: if the server returns 6 at limit 30, the text reads "30 / 6".
                    tv_watchcount.setText(watchLimit+" / "+updateTaskResponse.getData().getPosition());
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                // On failure watchcount is not changed, so the next tap opens the same link again.
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }

    //Update Click
    private void updateClickData(String token, ClickRequest clickRequest) {
        // Sends the position 1 report, which carries only the task type. Unlike updateTaskData, it
        // does not read a position from the response; it fetches the whole task state again.
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token, clickRequest);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    ClickResponse clickResponse = response.body();
                    // Once the click report succeeds, the button stays off until getTaskData
                    // has read the new position, as opening the screen again does.
                    tv_watchnow.setEnabled(false);
                    tv_watchnow.setClickable(false);
                    getTaskData(token);
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                // On failure the button stays enabled and watchcount stays 1, so the position 1
                // visit can be started again.
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }

    /**
     * Starts the impression timer for positions 2 and up. When it runs out, it reports the visit
     * through updateTaskData, which moves watchcount to the server's next position.
     */
    void countdownForvisittask(){
        // The length is impression_time seconds in milliseconds, with a tick each second: 60
        // seconds gives 60000 ms and about 60 ticks before onFinish.
        countDownTimer = new CountDownTimer((impression_time*1000), 1000) {
            @Override
            public void onTick(long l) {
                String time = String.valueOf(l / 1000);
                // Setting the flag on every tick marks the visit as in progress for back
                // navigation and onResume.
                isRunning = true;
            }

            @Override
            public void onFinish() {
                isRunning = false;
                // The report carries task type 5, the point value and watchLimit as the position,
                // each turned into a string.
                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(5));
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                updateTaskRequest.setPosition(String.valueOf(watchLimit));
                updateTaskData(token,updateTaskRequest);
                // The completion toast appears as soon as the request is queued, before the server
                // answers.
                Common.showToastMessage("আপনার কাজ সম্পন্ন হয়েছে", 1, getApplicationContext());

            }
        }.start();
    }

    /**
     * Starts the timer for the position 1 visit. When it runs out, it reports through
     * updateClickData, which disables the button and reloads the task state.
     */
    void countdownForvisittaskclick(){
        // click_time is parsed as whole seconds, so "90" gives 90000 ms. A value that is not a
        // plain integer, or null, makes Long.parseLong throw NumberFormatException.
        countDownTimer = new CountDownTimer(((Long.parseLong(click_time))*1000), 1000) {
            @Override
            public void onTick(long l) {
                String time = String.valueOf(l / 1000);
                isRunning = true;
            }

            @Override
            public void onFinish() {
                // The flag is cleared before reporting, so back press no longer asks for
                // confirmation.
                isRunning = false;
                ClickRequest clickRequest = new ClickRequest();
                clickRequest.setTask_type(String.valueOf(5));
                updateClickData(token,clickRequest);
                Common.showToastMessage("আপনার কাজ সম্পন্ন হয়েছে", 1, getApplicationContext());

            }
        }.start();
    }

    /**
     * The toolbar's up button opens MainActivity and finishes this screen. It stops a running
     * timer without the confirmation that back press shows.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == android.R.id.home){
            // A true isRunning means a timer was created, so countDownTimer is not null here.
            if (isRunning == true){
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                // Cancelling after finish is still in time, because finish only schedules the
                // teardown; onDestroy would cancel the timer as well.
                countDownTimer.cancel();
            }else {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back press is handled here without calling super. Leaving goes through an explicit start of
     * MainActivity in both branches.
     */
    @Override
    public void onBackPressed() {
        if (isRunning == true){
            android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("আপনি কি নিশ্চিত, আপনি বের হয়ে যেতে চান ?");

            // The message warns that leaving before the visit time ends adds no money to the
            // account.
            alertDialogBuilder.setMessage("আপনি যদি টাস্ক ভিজিট সময় এর আগেই বের হয়ে যান তাহলে আপনার একাউন্ট এ টাকা যোগ হবে না |");
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton("হ্যাঁ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    countDownTimer.cancel();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    finish();
                }
            });
            alertDialogBuilder.setNegativeButton("না", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // No just closes the dialog and leaves every field as it is.
                    dialog.dismiss();
                }
            });

            android.app.AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            // With no timer marked as running, back press leaves at once.
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    }
    /**
     * countDownTimer is null until the first visit starts. Cancelling here keeps onFinish from
     * sending a report after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        // Returning to this screen after a timer has ticked cancels it, so its onFinish never
        // reports; a visit counts only if the user stays away until the countdown ends. isRunning
        // stays true afterwards, so back press still asks for confirmation.
        if(isRunning == true){
            countDownTimer.cancel();
        }
        super.onResume();
    }
}
