/*
 * Shows ten fixed task cards, each opening a link from the server in an external viewer, and
 * credits the user after a wait set by the server. onCreate starts two requests in parallel.
 * getVideoTaskData fills link1 to link10 from the link list. getTaskData loads the wait times,
 * point value, notice and gating flags, and can instead end the screen with a break, task-off or
 * VPN dialog. A card click hides that card, stores its done flag in the userData preferences and
 * starts a CountDownTimer; when the timer finishes it re-enables the cards and posts an
 * update-task request, or a click request for the tenth card. onResume reads the stored flags back
 * to hide finished cards and cancels a running timer, so leaving the viewer early means no credit
 * is sent.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.adapter.VideoTaskListAdapter;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.VideoLinkData;
import com.drarolix.takagor.models.VideoLinkResponse;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all screen state in fields shared between the click listeners, the Retrofit callbacks and
 * the countdown timers.
 */
public class VideoTaskActivity extends AppCompatActivity {
    RecyclerView recyclerview;
    List<VideoLinkData> videoTaskDataList;
    float dollarcount;
    int pointcount;
    /**
     * Read once from the userData preferences in onCreate, and every request sends it with the
     * prefix "bearer ". If no token is stored, the value is null and the header becomes "bearer
     * null".
     */
    String token;
    ApiInterface apiInterface;
    /**
     * Shown once in onCreate and dismissed by whichever callback arrives first; the later dismiss
     * calls from the other callbacks find it already hidden.
     */
    private ProgressDialog progressDialog;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Task position reported by the server. getTaskData sets it, and each update-task response
     * refreshes it. In getTaskData a value of 10 or more clears all ten done flags.
     */
    int watchcount;
    /**
     * Point amount from the task data, sent back unchanged as the point field of each update-task
     * request.
     */
    private String taskdollar;
    private VideoTaskListAdapter videoTaskListAdapter;
    /**
     * Task limit from the server; it is sent as the position field of the update-task request, in
     * place of watchcount.
     */
    int watchLimit;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String link;
    /**
     * Links for cards one to ten, filled from the first ten entries of the link list. A card whose
     * link is still null ignores clicks, whether the list was short or has not arrived yet.
     */
    private String link1;
    private String link2;
    private String link3;
    private String link4;
    private String link5;
    private String link6;
    private String link7;
    private String link8;
    private String link9;
    private String link10;
    /**
     * Each card is hidden after its click and disabled while any timer is ticking.
     */
    CardView cv_task1,cv_task2,cv_task3,cv_task4,cv_task5,cv_task6,cv_task7,cv_task8,cv_task9,cv_task10;
    ScrollView scrollView;
    LinearLayout rlMain;
    /**
     * Local copies of the V1 to V10 preference flags, read in onResume; true means the matching
     * card is hidden.
     */
    private boolean V1,V2,V3,V4,V5,V6,V7,V8,V9,V10;
    /**
     * Wait lengths in seconds: impression_time for cards one to nine and click_time for card ten.
     * Each is multiplied by 1000 to give the CountDownTimer length in milliseconds.
     */
    long click_time,impression_time,break_time;
    TextView tv_notice;
    String notice;
    /**
     * Holds the most recently started timer so that onResume and onBackPressed can cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * VpnONOFF copies the server's VPN flag, but the gating check in getTaskData reads the flag
     * from the response directly.
     */
    int link_id,VpnONOFF =0;
    /**
     * Text shown in the second text view of the VPN dialog.
     */
    String vpnNotice;

    boolean isFromWebView =false;
    /**
     * Set on every timer tick and cleared only in onFinish. It guards the cancel calls in onResume
     * and onBackPressed, where countDownTimer is still null before any card was clicked. A
     * cancelled timer leaves it true.
     */
    boolean isRunning = false;
    /**
     * Set when a click request gets a successful HTTP response, whatever the success flag in the
     * body says.
     */
    boolean isTaskFininsh = false;
    int positionat;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_task);

        Toolbar toolbar= findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar= getSupportActionBar();
        if (actionBar!= null){
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // One modal progress dialog covers both startup requests. The user cannot cancel it, so it
        // stays until a callback dismisses it.
        progressDialog = new ProgressDialog(VideoTaskActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        if (progressDialog != null)
            progressDialog.show();


        // The same userData preferences hold the token and the ten V flags. The editor is kept in
        // a field and reused by every listener and callback.
        sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        token = sharedPreferences.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        rlMain = findViewById( R.id.rlMain);
        scrollView = findViewById( R.id.scrollView);
        cv_task1 = findViewById( R.id.cv_task1);
        cv_task2 = findViewById( R.id.cv_task2);
        cv_task3 = findViewById( R.id.cv_task3);
        cv_task4 = findViewById( R.id.cv_task4);
        cv_task5 = findViewById( R.id.cv_task5);
        cv_task6 = findViewById( R.id.cv_task6);
        cv_task7 = findViewById( R.id.cv_task7);
        cv_task8 = findViewById( R.id.cv_task8);
        cv_task9 = findViewById( R.id.cv_task9);
        cv_task10 = findViewById( R.id.cv_task10);
        tv_notice = findViewById( R.id.tv_notice);
        // Both requests start before the listeners are set. Links and timing fields keep their
        // defaults of null and 0 until the responses arrive, so a card clicked before getTaskData
        // returns gets a timer of 1000 * 0 = 0 ms.
        videoTaskDataList = new ArrayList<>();
        getVideoTaskData(token);
        getTaskData(token);


        // Cards one to nine share one pattern. Each ignores the click while its link is unknown,
        // opens the link with an ACTION_VIEW intent and starts the impression timer. It then hides
        // the card and stores its done flag at once, so the card stays hidden even if the user
        // returns before the timer ends and no credit is sent.
        cv_task1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link1 == null) return;
                Uri webpage=Uri.parse(link1);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                // The timer starts after startActivity, so it runs while the viewer is in front;
                // coming back early triggers onResume, which cancels it.
                countdownForvisittask();
                cv_task1.setVisibility(View.GONE);
                // The flag is stored before any credit is confirmed, so the card also stays hidden
                // on later visits when the timer was cancelled.
                editor.putBoolean("V1", true);
                editor.apply();
            }
        } );
        cv_task2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link2 == null) return;
                Uri webpage=Uri.parse(link2);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task2.setVisibility(View.GONE);
                editor.putBoolean("V2", true);
                editor.apply();
            }
        } );

        cv_task3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link3 == null) return;
                Uri webpage=Uri.parse(link3);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task3.setVisibility(View.GONE);
                editor.putBoolean("V3", true);
                editor.apply();
            }
        } );

        cv_task4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link4 == null) return;
                Uri webpage=Uri.parse(link4);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task4.setVisibility(View.GONE);
                editor.putBoolean("V4", true);
                editor.apply();
            }
        } );

        cv_task5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link5 == null) return;
                Uri webpage=Uri.parse(link5);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task5.setVisibility(View.GONE);
                editor.putBoolean("V5", true);
                editor.apply();
            }
        } );
        cv_task6.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link6 == null) return;
                Uri webpage=Uri.parse(link6);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task6.setVisibility(View.GONE);
                editor.putBoolean("V6", true);
                editor.apply();
            }
        } );
        cv_task7.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link7 == null) return;
                Uri webpage=Uri.parse(link7);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task7.setVisibility(View.GONE);
                editor.putBoolean("V7", true);
                editor.apply();
            }
        } );
        cv_task8.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link8 == null) return;
                Uri webpage=Uri.parse(link8);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task8.setVisibility(View.GONE);
                editor.putBoolean("V8", true);
                editor.apply();
            }
        } );
        cv_task9.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (link9 == null) return;
                Uri webpage=Uri.parse(link9);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);
                countdownForvisittask();
                cv_task9.setVisibility(View.GONE);
                editor.putBoolean("V9", true);
                editor.apply();
            }
        } );
        cv_task10.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Card ten differs from the others. It waits click_time instead of impression_time
                // and reports through updateClickData instead of updateTaskData. Its V10 flag is
                // written only after the server confirms success, not on the click.
                if (link10 == null) return;
                Uri webpage=Uri.parse(link10);
                Intent intent= new Intent(Intent. ACTION_VIEW, webpage);
                startActivity(intent);

                countdownForvisittaskclick();
                // This hides the card in this instance only. A newly created screen shows it again
                // unless the click request has already stored V10.
                cv_task10.setVisibility(View.GONE);
            }
        } );
    }

    /**
     * Loads the settings for task type 6. In break time it shows a dialog and clears every done
     * flag. Otherwise it stores the timing, point and notice fields, and may still show a task-off
     * dialog or a VPN-required dialog on top.
     */
    private void getTaskData(String token) {
        apiInterface.getTaskData("bearer " + token,6).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                // Only a 2xx response reaches the body; an error status shows a toast with the
                // error body instead.
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    TaskResponse taskResponse = response.body();
                    // A successful response is expected to carry a data object, and its fields are
                    // read without null checks.
                    if (taskResponse.getData().isBreakTime()) {
                        // Create a new AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(VideoTaskActivity.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        // The content view is passed only for layout parameters; attachToRoot is
                        // false, so the dialog attaches the view itself.
                        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        final TextView wincointext = dialogView.findViewById(R.id.wincointext);
                        final Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                        builder.setView(dialogView);
                        final AlertDialog alertDialog = builder.create();
                        // A transparent window background replaces the default dialog frame, so
                        // only the inflated layout's own background shows.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        // The dialog cannot be cancelled, so its OK button is the only way out; it
                        // opens ExtraIncomeActivity and finishes this screen.
                        alertDialog.setCancelable(false);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                finish();
                            }
                        });
                        // During a break every done flag is cleared, so all ten cards show again
                        // the next time this screen is created.
                        editor.putBoolean("V1", false);
                        editor.putBoolean("V2", false);
                        editor.putBoolean("V3", false);
                        editor.putBoolean("V4", false);
                        editor.putBoolean("V5", false);
                        editor.putBoolean("V6", false);
                        editor.putBoolean("V7", false);
                        editor.putBoolean("V8", false);
                        editor.putBoolean("V9", false);
                        editor.putBoolean("V10", false);
                        editor.apply();
                    }

                    else {
                        watchcount = taskResponse.getData().getTaskCurrentPosition();
                        watchLimit = taskResponse.getData().getTaskLimit();
                        taskdollar = taskResponse.getData().getTaskPoint();
                        impression_time = taskResponse.getData().getTaskImpressiontime();
                        // Unlike the other times, the click time arrives as a string, so it is
                        // parsed with Long.parseLong.
                        click_time = Long.parseLong(taskResponse.getData().getTaskClicktime());
                        break_time = taskResponse.getData().getTaskBreaktime();
                        notice = taskResponse.getData().getTaskNotice();

                        tv_notice.setText(taskResponse.getData().getTaskNotice());
                        VpnONOFF = taskResponse.getData().getTaskVpnOn();
                        vpnNotice = taskResponse.getData().getTaskVpnNotice();


                        // A position of 10 or more counts as a finished round, and all flags are
                        // cleared. onResume has usually run already, so cards hidden on this
                        // screen stay hidden; the reset shows on the next creation.
                        if (watchcount >= 10) {
                            editor.putBoolean("V1", false);
                            editor.putBoolean("V2", false);
                            editor.putBoolean("V3", false);
                            editor.putBoolean("V4", false);
                            editor.putBoolean("V5", false);
                            editor.putBoolean("V6", false);
                            editor.putBoolean("V7", false);
                            editor.putBoolean("V8", false);
                            editor.putBoolean("V9", false);
                            editor.putBoolean("V10", false);
                            editor.apply();
                        }
                        // equals(0) compares against an Integer 0; a match blocks the screen with
                        // the task-off dialog.
                        if (taskResponse.getData().getTaskOn().equals(0)) {
                            // Create a new AlertDialog
                            AlertDialog.Builder builder = new AlertDialog.Builder(VideoTaskActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            final TextView wincointext = dialogView.findViewById(R.id.wincointext);
                            final Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                            builder.setView(dialogView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                    finish();
                                }
                            });
                        }

                        // VPN gating: when the server flag is 1 and checkvpn finds no tun0
                        // interface that is up, a dialog showing vpnNotice sends the user back to
                        // ExtraIncomeActivity. The check runs once per response, so a VPN switched
                        // off later is not noticed here.
                        if (taskResponse.getData().getTaskVpnOn().equals(1)) {

                            if (!checkvpn()) {
                                // Create a new AlertDialog
                                AlertDialog.Builder builder = new AlertDialog.Builder(VideoTaskActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                final TextView wincointext = dialogView.findViewById(R.id.wincointext);
                                final TextView wincointext1 = dialogView.findViewById(R.id.wincointext1);
                                final Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                                wincointext1.setText(vpnNotice);
                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                } else {
                    // Error paths also dismiss the shared progress dialog, even while the link
                    // request may still be pending.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody()
                    );
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(), 3, getApplicationContext());
            }
        });
    }


    /**
     * Fetches the link list and copies its first ten links into link1 to link10. An empty list
     * leaves every link null, and each card then ignores clicks.
     */
    private void getVideoTaskData(String token) {
        apiInterface.getVideoLinks("bearer " + token).enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    VideoLinkResponse videoLinkResponse = response.body();
                    videoTaskDataList = videoLinkResponse.getData();

                    if (videoTaskDataList.size() > 0) {
                        // Index 0 is read with get directly, because the size check guarantees at
                        // least one entry; indexes 1 to 9 go through Common.linkAt.
                        link1 = videoTaskDataList.get(0).getLink();
                        link2 = Common.linkAt(videoTaskDataList, 1);
                        link3 = Common.linkAt(videoTaskDataList, 2);
                        link4 = Common.linkAt(videoTaskDataList, 3);
                        link5 = Common.linkAt(videoTaskDataList, 4);
                        link6 = Common.linkAt(videoTaskDataList, 5);
                        link7 = Common.linkAt(videoTaskDataList, 6);
                        link8 = Common.linkAt(videoTaskDataList, 7);
                        link9 = Common.linkAt(videoTaskDataList, 8);
                        link10 = Common.linkAt(videoTaskDataList, 9);

                    }
                    else {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();

                    }
                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody()
                    );
                }
            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                // A network failure only hides the dialog, with no message, and leaves all links
                // null.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

            }
        });
    }
    /**
     * Reports a finished impression and copies the server's new position into watchcount. It
     * changes no card or flag, so a position of 10 or more clears flags only on the next
     * getTaskData.
     */
    private void updateTaskData(String token, UpdateTaskRequest request) {
        apiInterface.updateTaskData("bearer " + token,request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse= response.body();
                    watchcount= updateTaskResponse.getData().getPosition();
                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody()
                    );
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(), 3, getApplicationContext());
            }
        });
    }

    /**
     * Starts the wait for cards one to nine. With impression_time 15, the timer lasts 15000 ms and
     * ticks about once a second, each time showing a toast with the whole seconds left, counting
     * down from about 15. Every tick disables all ten cards, so no second timer can start while
     * one is ticking.
     */
    void countdownForvisittask() {

        countDownTimer=new CountDownTimer(1000*impression_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 14600 ms left shows as 14.
                String sec = String. valueOf(millisUntilFinished/1000);
                Toast.makeText(VideoTaskActivity.this, sec+" সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning=true;
                isFromWebView = true;

                cv_task1.setEnabled(false);
                cv_task1.setClickable(false);
                cv_task2.setEnabled(false);
                cv_task2.setClickable(false);
                cv_task3.setEnabled(false);
                cv_task3.setClickable(false);
                cv_task4.setEnabled(false);
                cv_task4.setClickable(false);
                cv_task5.setEnabled(false);
                cv_task5.setClickable(false);
                cv_task6.setEnabled(false);
                cv_task6.setClickable(false);
                cv_task7.setEnabled(false);
                cv_task7.setClickable(false);
                cv_task8.setEnabled(false);
                cv_task8.setClickable(false);
                cv_task9.setEnabled(false);
                cv_task9.setClickable(false);
                cv_task10.setEnabled(false);
                cv_task10.setClickable(false);
            }

            @Override
            public void onFinish() {


                // onFinish runs only if the timer was not cancelled. It re-enables the cards and
                // then sends the credit.
                isRunning = false;

                cv_task1.setEnabled(true);
                cv_task1.setClickable(true);
                cv_task2.setEnabled(true);
                cv_task2.setClickable(true);
                cv_task3.setEnabled(true);
                cv_task3.setClickable(true);
                cv_task4.setEnabled(true);
                cv_task4.setClickable(true);
                cv_task5.setEnabled(true);
                cv_task5.setClickable(true);
                cv_task6.setEnabled(true);
                cv_task6.setClickable(true);
                cv_task7.setEnabled(true);
                cv_task7.setClickable(true);
                cv_task8.setEnabled(true);
                cv_task8.setClickable(true);
                cv_task9.setEnabled(true);
                cv_task9.setClickable(true);
                cv_task10.setEnabled(true);
                cv_task10.setClickable(true);

                UpdateTaskRequest request = new UpdateTaskRequest();
                // Task type 6 matches the type requested in getTaskData, and the position field
                // comes from watchLimit.
                request.setTask_type(String.valueOf(6));
                request.setPoint(String.valueOf(taskdollar));
                request.setPosition(String.valueOf(watchLimit));
                updateTaskData(token,request);
                // This toast shows as soon as the request is queued, before the server answers.
                Toast.makeText(getApplicationContext(), "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Works like countdownForvisittask but uses click_time for its length and ends in a click
     * request instead of an update-task request. Card ten is its only caller in this class.
     */
    void countdownForvisittaskclick() {

        countDownTimer=new CountDownTimer(1000*click_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String sec = String. valueOf(millisUntilFinished/1000);
                Toast.makeText(VideoTaskActivity.this, sec+" সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning=true;
                isFromWebView = true;

                cv_task1.setEnabled(false);
                cv_task1.setClickable(false);
                cv_task2.setEnabled(false);
                cv_task2.setClickable(false);
                cv_task3.setEnabled(false);
                cv_task3.setClickable(false);
                cv_task4.setEnabled(false);
                cv_task4.setClickable(false);
                cv_task5.setEnabled(false);
                cv_task5.setClickable(false);
                cv_task6.setEnabled(false);
                cv_task6.setClickable(false);
                cv_task7.setEnabled(false);
                cv_task7.setClickable(false);
                cv_task8.setEnabled(false);
                cv_task8.setClickable(false);
                cv_task9.setEnabled(false);
                cv_task9.setClickable(false);
                cv_task10.setEnabled(false);
                cv_task10.setClickable(false);
            }

            @Override
            public void onFinish() {


                isRunning = false;

                cv_task1.setEnabled(true);
                cv_task1.setClickable(true);
                cv_task2.setEnabled(true);
                cv_task2.setClickable(true);
                cv_task3.setEnabled(true);
                cv_task3.setClickable(true);
                cv_task4.setEnabled(true);
                cv_task4.setClickable(true);
                cv_task5.setEnabled(true);
                cv_task5.setClickable(true);
                cv_task6.setEnabled(true);
                cv_task6.setClickable(true);
                cv_task7.setEnabled(true);
                cv_task7.setClickable(true);
                cv_task8.setEnabled(true);
                cv_task8.setClickable(true);
                cv_task9.setEnabled(true);
                cv_task9.setClickable(true);
                cv_task10.setEnabled(true);
                cv_task10.setClickable(true);

                // The click request carries only the task type, with no point or position fields.
                ClickRequest request = new ClickRequest();
                request.setTask_type("6");
                updateClickData(token,request);
                Toast.makeText(getApplicationContext(), "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();

    }
    /**
     * Posts the click for task type 6. Only a body that reports success stores V10, so after a
     * rejected click card ten shows again when the screen is next created.
     */
    private void updateClickData(String token, ClickRequest request) {
        apiInterface.updateClickData("bearer " + token,request).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    if (response.body().isSuccess()) {

                        editor.putBoolean("V10", true);
                        editor.apply();
                    }
                    isTaskFininsh = true;
                } else {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
               }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(), 3, getApplicationContext());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id= item.getItemId();
        if (id == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isRunning){
            countDownTimer.cancel();
        }
        startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
        finish();

    }


    @Override
    public void onResume() {
        if (isRunning){
            countDownTimer.cancel();
        }


        SharedPreferences sharedPreferences;
        // Reads the flags straight from the preferences rather than the editor. apply updates the
        // in-memory copy at once, so flags set in a click listener are already visible here.
        sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        V1=sharedPreferences.getBoolean("V1", false);
        V2=sharedPreferences.getBoolean("V2", false);
        V3=sharedPreferences.getBoolean("V3", false);
        V4=sharedPreferences.getBoolean("V4", false);
        V5=sharedPreferences.getBoolean("V5", false);
        V6=sharedPreferences.getBoolean("V6", false);
        V7=sharedPreferences.getBoolean("V7", false);
        V8=sharedPreferences.getBoolean("V8", false);
        V9=sharedPreferences.getBoolean("V9", false);
        V10=sharedPreferences.getBoolean("V10", false);
        // These checks only hide cards and never show one again, so a cleared flag takes effect
        // only on a newly created screen.
        if (V1){
            cv_task1.setVisibility(View.GONE);
        }
        if (V2){
            cv_task2.setVisibility(View.GONE);
        }
        if (V3){
            cv_task3.setVisibility(View.GONE);
        }
        if (V4){
            cv_task4.setVisibility(View.GONE);
        }if (V5){
            cv_task5.setVisibility(View.GONE);
        }
        if (V6){
            cv_task6.setVisibility(View.GONE);
        }
        if (V7){
            cv_task7.setVisibility(View.GONE);
        }if (V8){
            cv_task8.setVisibility(View.GONE);
        }
        if (V9){
            cv_task9.setVisibility(View.GONE);
        }
        if (V10){
            cv_task10.setVisibility(View.GONE);
        }
        // super.onResume is called last, after the timer cancel and the card updates.
        super.onResume();
    }


    /**
     * Treats the device as on a VPN when an interface named tun0 is up. Any exception while
     * listing interfaces is swallowed and keeps the names gathered so far, so an error usually
     * reads as no VPN.
     */
    public boolean checkvpn(){

        List<String> interfaceNameList = new ArrayList<String>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down are skipped, so a tun0 that exists but is not up does
                // not count.
                if (networkInterface.isUp())
                    interfaceNameList.add(networkInterface.getName());

            }
        }
        catch (Exception ex) {
        }
        // Only the exact name tun0 matches; tun1 or any other name returns false.
        return interfaceNameList.contains("tun0");

    }





}
