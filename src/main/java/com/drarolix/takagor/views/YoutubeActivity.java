/*
 * Shows ten task cards; each opens a link from the server in an outside viewer, then times the
 * visit and reports it when the timer runs out. onCreate starts two requests side by side: one
 * fills link1–link10 from the video link list, and the other loads the task settings (impression
 * and click times, point value, limit and notice). The settings may also put up a break, task-off
 * or VPN dialog whose button leads to ExtraIncomeActivity. Cards 1–9 start an impression countdown
 * that sends an update-task request when it finishes; card 10 starts a click countdown that sends
 * a click request. Finished cards are kept as the Y1–Y10 booleans in the "userData" preferences,
 * which onResume reads to hide cards and which getTaskData clears on a break or once the position
 * reaches 10.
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

public class YoutubeActivity extends AppCompatActivity {
    ScrollView scrollView;
    LinearLayout rlMain;
    CardView cv_task1,cv_task2,cv_task3, cv_task4, cv_task5, cv_task6, cv_task7, cv_task8, cv_task9, cv_task10;
    TextView tv_notice;
    /**
     * Copied from the task settings; the VPN check itself reads the settings object directly,
     * where a value of 1 means a VPN must be up.
     */
    int VpnONOFF=0;
    boolean isFromWebView=false;
    /**
     * True from a timer's first tick until its onFinish; onBackPressed and onResume cancel
     * countDownTimer only while this is true.
     */
    boolean isRunning=false;
    /**
     * One field shared by both countdown methods, so starting a new countdown replaces the
     * reference to any timer already running.
     */
    CountDownTimer countDownTimer;
    /**
     * watchcount is the server position, set from the task settings and refreshed by each
     * update-task response; watchLimit is what the impression report sends as its position.
     */
    int watchcount, watchLimit;
    /**
     * Seconds as sent by the server; the countdowns multiply them by 1000 for CountDownTimer.
     */
    long break_time,impression_time,click_time;
    /**
     * Filled only when the video link response arrives; until then, or for a card past the end of
     * the list, the card's null check makes a click do nothing.
     */
    private String link1, link2, link3, link4, link5, link6, link7, link8, link9, link10;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Loaded in onResume from the preference keys of the same names; true means the card is
     * hidden.
     */
    private boolean Y1, Y2, Y3, Y4, Y5, Y6, Y7, Y8, Y9, Y10;
    /**
     * Read once in onCreate and sent with a "bearer " prefix in every request; if the key is
     * absent the header text becomes "bearer null".
     */
    String token;
    String notice;
    String vpnNotice;
    ApiInterface apiInterface;
    RecyclerView recyclerview;
    private LinearLayoutManager linearLayoutManager;
    List<VideoLinkData> videoTaskDataList;
    private VideoTaskListAdapter videoTaskListAdapter;
    private ProgressDialog progressDialog;
    String link;
    int link_id;
    /**
     * Set true by any successful HTTP click response, whatever the body's success flag.
     */
    boolean isTaskFininsh=false;
    /**
     * The point value as the server sends it, passed back unchanged as the point of each
     * impression report.
     */
    private String  taskdollar;
    float dollarcount;
    int pointcount,positionat;
    /**
     * Sets up the toolbar, preferences, API client and cards, starts both network loads, then
     * attaches the card listeners. The two loads finish in either order, so a card clicked before
     * the settings arrive counts down from impression_time or click_time still at 0, and the timer
     * finishes at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Not cancelable by the user, so every callback dismisses it on each path.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");

        // The one editor here is shared by every listener and callback; each put is followed by
        // apply, which writes in the background.
        sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        token = sharedPreferences.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        rlMain = findViewById(R.id.rlMain);
        scrollView=findViewById(R.id.scrollView);
        cv_task1 = findViewById(R.id.cv_task1);
        cv_task2 = findViewById(R.id.cv_task2);
        cv_task3 = findViewById(R.id.cv_task3);
        cv_task4 = findViewById(R.id.cv_task4);
        cv_task5 = findViewById(R.id.cv_task5);
        cv_task6 = findViewById(R.id.cv_task6);
        cv_task7 = findViewById(R.id.cv_task7);
        cv_task8 = findViewById(R.id.cv_task8);
        cv_task9 = findViewById(R.id.cv_task9);
        cv_task10 = findViewById(R.id.cv_task10);
        tv_notice = findViewById(R.id.tv_notice);

        // Starts empty and is replaced by the server's list when the link response arrives.
        videoTaskDataList = new ArrayList<>();
        getVideoTaskData(token);
        getTaskData(token);

        // A null link returns before anything changes, so the card stays visible and no flag is
        // stored. Otherwise the card is hidden and Y1 is stored as true as soon as the link opens,
        // before the countdown ends. The card therefore stays hidden even if the countdown is
        // later cancelled.
        cv_task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link1 == null) return;
                Uri uri = Uri.parse(link1);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task1.setVisibility(View.GONE);

                editor.putBoolean("Y1", true);
                editor.apply();
            }
        });
        // Cards 2 to 9 follow the card 1 steps, each with its own link, card and flag key.
        cv_task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link2 == null) return;
                Uri uri = Uri.parse(link2);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task2.setVisibility(View.GONE);

                editor.putBoolean("Y2", true);
                editor.apply();
            }
        });
        cv_task3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link3 == null) return;
                Uri uri = Uri.parse(link3);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task3.setVisibility(View.GONE);

                editor.putBoolean("Y3", true);
                editor.apply();
            }
        });
        cv_task4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link4 == null) return;
                Uri uri = Uri.parse(link4);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task4.setVisibility(View.GONE);

                editor.putBoolean("Y4", true);
                editor.apply();
            }
        });
        cv_task5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link5 == null) return;
                Uri uri = Uri.parse(link5);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task5.setVisibility(View.GONE);

                editor.putBoolean("Y5", true);
                editor.apply();
            }
        });
        cv_task6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link6 == null) return;
                Uri uri = Uri.parse(link6);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task6.setVisibility(View.GONE);

                editor.putBoolean("Y6", true);
                editor.apply();
            }
        });
        cv_task7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link7 == null) return;
                Uri uri = Uri.parse(link7);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task7.setVisibility(View.GONE);

                editor.putBoolean("Y7", true);
                editor.apply();
            }
        });
        cv_task8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link8 == null) return;
                Uri uri = Uri.parse(link8);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task8.setVisibility(View.GONE);

                editor.putBoolean("Y8", true);
                editor.apply();
            }
        });
        cv_task9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link9 == null) return;
                Uri uri = Uri.parse(link9);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittask();
                cv_task9.setVisibility(View.GONE);

                editor.putBoolean("Y9", true);
                editor.apply();
            }
        });
        // Unlike cards 1–9, this one uses the click countdown and writes no flag here; Y10 is
        // stored only when the click response reports success, so the card shows again on a later
        // resume unless that happened.
        cv_task10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link10 == null) return;
                Uri uri = Uri.parse(link10);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
                countdownForvisittaskclick();
                cv_task10.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks for the settings of task type 2, the same type value both countdowns report. On success
     * it either handles a break, or copies the settings into fields and then checks the position,
     * whether the task is on, and the VPN requirement.
     */
    private void getTaskData(String token) {
        apiInterface.getTaskData("bearer " + token, 2).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, final Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    TaskResponse taskResponse=response.body();
                    // The break dialog cannot be cancelled; its only way out is the OK button,
                    // which opens ExtraIncomeActivity and finishes this screen.
                    if(taskResponse.getData().isBreakTime()==true){
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(YoutubeActivity.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView wincointext = dialogView.findViewById(R.id.wincointext);
                        Button button = dialogView.findViewById(R.id.btn_ok);
                        builder.setView(dialogView);
                        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);

                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                finish();
                            }
                        });

                        // Clearing all ten flags during a break lets every card show again once
                        // the activity is next recreated.
                        editor.putBoolean("Y1", false);
                        editor.putBoolean("Y2", false);
                        editor.putBoolean("Y3", false);
                        editor.putBoolean("Y4", false);
                        editor.putBoolean("Y5", false);
                        editor.putBoolean("Y6", false);
                        editor.putBoolean("Y7", false);
                        editor.putBoolean("Y8", false);
                        editor.putBoolean("Y9", false);
                        editor.putBoolean("Y10", false);
                        editor.apply();
                    }else{
                        watchcount = taskResponse.getData().getTaskCurrentPosition();
                        watchLimit=taskResponse.getData().getTaskLimit();
                        taskdollar = taskResponse.getData().getTaskPoint();
                        impression_time=taskResponse.getData().getTaskImpressiontime();
                        // The click time comes as a string and is parsed here; a value that is not
                        // a whole number throws NumberFormatException inside this callback, before
                        // the notice and VPN fields below are set.
                        click_time=Long.parseLong(taskResponse.getData().getTaskClicktime());
                        break_time=taskResponse.getData().getTaskBreaktime();
                        notice=taskResponse.getData().getTaskNotice();
                        tv_notice.setText(taskResponse.getData().getTaskNotice());

                        VpnONOFF=taskResponse.getData().getTaskVpnOn();
                        vpnNotice=taskResponse.getData().getTaskVpnNotice();


                        // For example, a position of 10 or 12 clears all ten flags. Cards already
                        // hidden in this session stay hidden, because onResume only ever hides
                        // cards.
                        if (watchcount >= 10) {
                            editor.putBoolean("Y1", false);
                            editor.putBoolean("Y2", false);
                            editor.putBoolean("Y3", false);
                            editor.putBoolean("Y4", false);
                            editor.putBoolean("Y5", false);
                            editor.putBoolean("Y6", false);
                            editor.putBoolean("Y7", false);
                            editor.putBoolean("Y8", false);
                            editor.putBoolean("Y9", false);
                            editor.putBoolean("Y10", false);
                            editor.apply();
                        }

                        // The task-on value is a boxed number compared with equals, so 0 shows the
                        // task-off dialog. Any other value skips it.
                        if(taskResponse.getData().getTaskOn().equals(0)){
                            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(YoutubeActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView wincointext = dialogView.findViewById(R.id.wincointext);
                            Button button = dialogView.findViewById(R.id.btn_ok);
                            builder.setView(dialogView);
                           final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
                                    finish();
                                }
                            });
                        }
                        // Runs on its own, so when the task is off and no VPN is up, both dialogs
                        // are shown one over the other. The VPN dialog shows the notice text the
                        // server sent.
                        if(taskResponse.getData().getTaskVpnOn().equals(1)){
                           if(checkvpn()==false){
                               AlertDialog.Builder builder = new AlertDialog.Builder(YoutubeActivity.this);
                               ViewGroup viewGroup = findViewById(android.R.id.content);
                               View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                               TextView wincointext = dialogView.findViewById(R.id.wincointext);
                               TextView wincointext1 = dialogView.findViewById(R.id.wincointext1);
                               wincointext1.setText(vpnNotice);
                               Button button = dialogView.findViewById(R.id.btn_ok);
                               builder.setView(dialogView);
                               final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                               alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                               alertDialog.show();
                               alertDialog.setCancelable(false);

                               button.setOnClickListener(new View.OnClickListener() {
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
                    // The toast shows the raw error body after the fixed text, and the same text
                    // is logged under the tag "tag".
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(), 3, getApplicationContext());
            }
        });
    }

    /**
     * Fetches the video link list. A successful response with an empty list leaves all ten links
     * null, so every card click is ignored.
     */
    private void getVideoTaskData(String token) {
        apiInterface.getYoutubeLinks("bearer " + token).enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, final Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    VideoLinkResponse videoLinkResponse = response.body();
                    videoTaskDataList = videoLinkResponse.getData();
                    if (videoTaskDataList.size() > 0) {
                        // Card n opens entry n-1, so up to ten entries are read. A card past the
                        // end of the list keeps a null link.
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
                    } else {
                        progressDialog.dismiss();
                    }
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                // A failed request shows no message; the links stay null and the cards do nothing
                // when clicked.
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Sends one finished impression. On success, the only state it changes is watchcount, taken
     * from the position in the response.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        apiInterface.updateTaskData("bearer " + token, updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, final Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse=response.body();
                    watchcount = updateTaskResponse.getData().getPosition();

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(), 3, getApplicationContext());
            }
        });
    }
    /**
     * Sends one finished click. Y10 is stored only when the HTTP call succeeds and the body's
     * success flag is true; a failed flag leaves card 10 free to show again later.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {
        apiInterface.updateClickData("bearer " + token, clickRequest).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, final Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    ClickResponse clickResponse = response.body();
                    if(clickResponse.isSuccess()==true){
                        editor.putBoolean("Y10", true);
                        editor.apply();
                    }

                    isTaskFininsh=true;

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(), 3, getApplicationContext());
            }
        });
    }

    /**
     * Counts down impression_time seconds with a tick every second; each tick shows a toast with
     * the whole seconds left. For example, 20 seconds gives a 20000 ms timer, and a tick at 19400
     * ms left shows 19 because integer division drops the fraction.
     */
    void countdownForvisittask() {
        countDownTimer = new CountDownTimer(impression_time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String seconds = String.valueOf(millisUntilFinished / 1000);

                Toast.makeText(YoutubeActivity.this,seconds + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning=true;
                isFromWebView=true;
            }

            @Override
            public void onFinish() {
                isRunning=false;
                // The request carries task type "2", the point value from the settings, and
                // watchLimit as the position, not watchcount.
                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(2));
                // If the settings never arrived, taskdollar is null and String.valueOf turns it
                // into the text "null".
                updateTaskRequest.setPoint(String.valueOf(taskdollar));
                updateTaskRequest.setPosition(String.valueOf(watchLimit));
                updateTaskData(token, updateTaskRequest);
                Toast.makeText(getApplicationContext(), "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }
    /**
     * Same as countdownForvisittask but runs for click_time seconds, and its finish sends a click
     * request that carries only the task type.
     */
    void countdownForvisittaskclick() {
        countDownTimer = new CountDownTimer(click_time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String seconds = String.valueOf(millisUntilFinished / 1000);

                Toast.makeText(YoutubeActivity.this,seconds + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning=true;
                isFromWebView=true;
            }

            @Override
            public void onFinish() {
                isRunning=false;
                ClickRequest clickRequest=new ClickRequest();
                clickRequest.setTask_type(String.valueOf(2));
                updateClickData(token, clickRequest);
                Toast.makeText(getApplicationContext(), "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * The toolbar's up arrow goes through onBackPressed, so both ways out lead to
     * ExtraIncomeActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cancelling a running timer here keeps its onFinish from sending a report after the screen is
     * left; then the screen opens ExtraIncomeActivity and finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(isRunning==true){
            countDownTimer.cancel();
        }

        startActivity(new Intent(getApplicationContext(), ExtraIncomeActivity.class));
        finish();
    }

    /**
     * Runs on first start and again whenever the user comes back from the opened link. Cancelling
     * a running timer here means that coming back before the countdown ends skips onFinish, so
     * nothing is reported for that visit.
     */
    @Override
    public void onResume() {

        if(isRunning==true){
            countDownTimer.cancel();
        }

        // Reads the same "userData" file the editor writes, so flags stored by a click listener
        // are seen here once apply has taken effect.
        SharedPreferences sharedPreferenceshistory = YoutubeActivity.this.getSharedPreferences("userData", MODE_PRIVATE);
        Y1 = sharedPreferenceshistory.getBoolean("Y1", false);
        Y2 = sharedPreferenceshistory.getBoolean("Y2", false);
        Y3 = sharedPreferenceshistory.getBoolean("Y3", false);
        Y4 = sharedPreferenceshistory.getBoolean("Y4", false);
        Y5 = sharedPreferenceshistory.getBoolean("Y5", false);
        Y6 = sharedPreferenceshistory.getBoolean("Y6", false);
        Y7 = sharedPreferenceshistory.getBoolean("Y7", false);
        Y8 = sharedPreferenceshistory.getBoolean("Y8", false);
        Y9 = sharedPreferenceshistory.getBoolean("Y9", false);
        Y10 = sharedPreferenceshistory.getBoolean("Y10", false);

        // Each true flag hides its card; a false flag never makes a hidden card visible again.
        if (Y1 == true) {
            cv_task1.setVisibility(View.GONE);
        }
        if (Y2 == true) {
            cv_task2.setVisibility(View.GONE);
        }
        if (Y3 == true) {
            cv_task3.setVisibility(View.GONE);
        }
        if (Y4 == true) {
            cv_task4.setVisibility(View.GONE);
        }
        if (Y5 == true) {
            cv_task5.setVisibility(View.GONE);
        }
        if (Y6 == true) {
            cv_task6.setVisibility(View.GONE);
        }
        if (Y7 == true) {
            cv_task7.setVisibility(View.GONE);
        }
        if (Y8 == true) {
            cv_task8.setVisibility(View.GONE);
        }
        if (Y9 == true) {
            cv_task9.setVisibility(View.GONE);
        }
        if (Y10 == true) {
            cv_task10.setVisibility(View.GONE);
        }
        super.onResume();
    }
    // A VPN is treated as active when a "tun0" interface is up.
    public boolean checkvpn() {
        // Collects the names of interfaces that are up. An exception while listing them is
        // swallowed, so the check then uses only the names gathered so far, which may be none.
        List<String> nwInterfaceNameList = new ArrayList<String>();
        try {
            List<NetworkInterface> nwInterfaceList = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : nwInterfaceList) {
                if (nif.isUp())
                    nwInterfaceNameList.add(nif.getName());
            }
        } catch (Exception e) {
        }

        // Needs an exact name match: an interface named "tun1", for example, does not count as a
        // VPN here.
        return nwInterfaceNameList.contains("tun0");
    }
}
