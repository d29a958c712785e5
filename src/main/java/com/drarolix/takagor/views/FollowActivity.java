/*
 * Shows up to ten link-visit cards. Tapping one opens its link in an external viewer, hides the
 * card, and starts a countdown whose finish reports the visit to the server. onCreate fires two
 * independent requests: one fills link1..link10 from the follow-link list, and the other loads
 * task settings (timer lengths, points, notice). The settings request can also raise a blocking
 * dialog that sends the user home for break time, task off, or a VPN state mismatch. onResume
 * re-reads the "F1".."F10" flags from the "userData" preferences so finished cards stay hidden,
 * and it cancels any running countdown. Back, Up and onResume share countDownTimer and isRunning
 * to stop a pending report.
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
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
import com.drarolix.takagor.models.TaskData;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.VideoLinkData;
import com.drarolix.takagor.models.VideoLinkResponse;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowActivity extends AppCompatActivity {

    LinearLayout rlMain;
    ScrollView scrollView;
    TextView tv_notice;
    /**
     * Ten task cards. Card N opens linkN, and onResume hides it whenever preference flag "FN" is
     * true.
     */
    CardView cv_task1, cv_task2, cv_task3, cv_task4, cv_task5, cv_task6, cv_task7, cv_task8, cv_task9, cv_task10;


    private ProgressDialog progressDialog;
    ApiInterface apiInterface;
    private LinearLayoutManager linearLayoutManager;
    RecyclerView recyclerview;
    private VideoTaskListAdapter videoTaskListAdapter;
    /**
     * Starts empty and is replaced wholesale by the list from the follow-link response.
     */
    List<VideoLinkData> videoTaskDataList;
    String link;
    /**
     * Filled by getVideoTaskData. Until that response arrives they stay null, so a tap before then
     * only shows the "Link is not available" toast.
     */
    private String link1, link2, link3, link4, link5, link6, link7, link8, link9, link10;
    /**
     * Snapshots of the "F1".."F10" preference flags taken in onResume. A true value means the
     * matching card is hidden.
     */
    private boolean F1, F2, F3, F4, F5, F6, F7, F8, F9, F10;
    private String taskdollar;
    /**
     * watchcount is the server's current task position: it is set from getTaskData and from the
     * updateTaskData reply, and compared against 10. watchLimit is sent as the position in each
     * completion report.
     */
    int watchcount, watchLimit;
    int pointcount;
    float dollarcount;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String token;
    /**
     * Durations in seconds, multiplied by 1000 for CountDownTimer. They stay 0 until getTaskData
     * succeeds, after which 30 and 60 are the fallbacks when the server omits them.
     */
    long impression_time;
    long click_time;
    long break_time;
    String notice;
    String vpnNotice;
    /**
     * Copy of the server VPN setting, 0 when absent. The dialog logic below reads the setting
     * straight from TaskData instead.
     */
    int VpnONOFF = 0;
    boolean isFromWebView = false;

    /**
     * Set true by the countdown's onTick and false in onFinish. Back, Up and onResume check it
     * before calling countDownTimer.cancel(), because that field is null until the first card tap.
     */
    boolean isRunning = false;
    boolean isTaskFininsh = false;
    int link_id;
    int positionat;

    /**
     * Timer from the most recent card tap. Each tap replaces the reference, so only the latest
     * timer can be cancelled from here.
     */
    CountDownTimer countDownTimer;


    /**
     * Sets up the toolbar, back handling and views, starts both network loads, and attaches one
     * click listener per card.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Back cancels a running countdown so its onFinish never sends the completion report. It
        // then opens MainActivity and finishes this screen instead of just popping it.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning) {
                    countDownTimer.cancel();
                }
                Intent homeIntent = new Intent(FollowActivity.this, MainActivity.class);
                startActivity(homeIntent);
                FollowActivity.this.finish();
            }
        });

        // Non-cancelable loading dialog. Whichever of the two requests answers first dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The token may be null if it was never stored. String concatenation then sends the header
        // as "bearer null".
        token = sharedPreferences.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        rlMain = findViewById(R.id.rlMain);
        scrollView = findViewById(R.id.scrollView);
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



        videoTaskDataList = new ArrayList<>();
        // Both requests are enqueued asynchronously, and Retrofit delivers their callbacks on the
        // main thread in whatever order responses come back. The link fields and the timer
        // settings can therefore be filled in either order.
        getVideoTaskData(token);


        getTaskData(token);



        // Opens the link with ACTION_VIEW, starts the impression countdown, hides the card and
        // saves "F1" at tap time. Because the flag is written before the countdown ends, the card
        // stays hidden on later visits even if the report is never sent.
        cv_task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // The trim check treats a whitespace-only link the same as a missing one.
                 if (link1 != null && !link1.trim().isEmpty()){
                     Uri uri = Uri.parse(link1);
                     Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                     startActivity(intent);
                     // If getTaskData has not answered yet, impression_time is still 0 and the
                     // timer finishes at once, sending the report immediately.
                     countdownForvisittask();
                     cv_task1.setVisibility(View.GONE);
                     editor.putBoolean("F1", true);
                     editor.apply();
                 } else {
                     Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                 }

            }
        });

        // Cards 2 to 9 repeat card 1's steps with their own link field and preference flag.
        cv_task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link2 != null && !link2.trim().isEmpty()){

                    Uri uri = Uri.parse(link2);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task2.setVisibility(View.GONE);
                    editor.putBoolean("F2", true);
                    editor.apply();

                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link3 != null && !link3.trim().isEmpty()){

                    Uri uri = Uri.parse(link3);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task3.setVisibility(View.GONE);
                    editor.putBoolean("F3", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link4 != null && !link4.trim().isEmpty()){

                    Uri uri = Uri.parse(link4);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task4.setVisibility(View.GONE);
                    editor.putBoolean("F4", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link5 != null && !link5.trim().isEmpty()){

                    Uri uri = Uri.parse(link5);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task5.setVisibility(View.GONE);
                    editor.putBoolean("F5", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link6 != null && !link6.trim().isEmpty()){

                    Uri uri = Uri.parse(link6);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task6.setVisibility(View.GONE);
                    editor.putBoolean("F6", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link7 != null && !link7.trim().isEmpty()){

                    Uri uri = Uri.parse(link7);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task7.setVisibility(View.GONE);
                    editor.putBoolean("F7", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link8 != null && !link8.trim().isEmpty()){

                    Uri uri = Uri.parse(link8);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task8.setVisibility(View.GONE);
                    editor.putBoolean("F8", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        cv_task9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link9 != null && !link9.trim().isEmpty()){

                    Uri uri = Uri.parse(link9);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task9.setVisibility(View.GONE);
                    editor.putBoolean("F9", true);
                    editor.apply();
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Card 10 uses the longer click_time countdown and the click endpoint. It does not save
        // "F10" here; that flag is written only when the click report comes back with success.
        cv_task10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (link10 != null && !link10.trim().isEmpty()){

                    Uri uri = Uri.parse(link10);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittaskclick();
                    cv_task10.setVisibility(View.GONE);
                } else {
                    Toast.makeText(FollowActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }


            }
        });







    }






    /**
     * Loads settings for task type 8 and decides whether the user may stay. A break-time response
     * shows a dialog and clears every flag. Otherwise the settings are stored, the flags are
     * cleared once the position reaches 10, and task-off and VPN dialogs are raised as needed.
     */
    private void getTaskData(String token) {
        // The 8 is the task type, the same value later sent in the update and click requests.
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token,8);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(@NonNull Call<TaskResponse> call, @NonNull Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }

                    TaskResponse taskResponse = response.body();
                    boolean hasData = taskResponse != null && taskResponse.getData() != null;

                    if (hasData) {
                        // During break time the dialog can only be left through OK, which returns
                        // to MainActivity.
                        if (taskResponse.getData().isBreakTime() == true) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(FollowActivity.this).inflate(R.layout.dialogue_for_task_breaktime,viewGroup,false);
                            TextView tvWinCoins=dialogView.findViewById(R.id.wincointext);

                            Button btnOk = dialogView.findViewById(R.id.btn_ok);
                            builder.setView(dialogView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    Intent homeIntent = new Intent(FollowActivity.this, MainActivity.class);
                                    startActivity(homeIntent);
                                    FollowActivity.this.finish();
                                }


                            });
                            // All ten flags are cleared while the dialog is still showing, so
                            // every card is visible again on the next onResume.
                            editor.putBoolean("F1", false);
                            editor.putBoolean("F2", false);
                            editor.putBoolean("F3", false);
                            editor.putBoolean("F4", false);
                            editor.putBoolean("F5", false);
                            editor.putBoolean("F6", false);
                            editor.putBoolean("F7", false);
                            editor.putBoolean("F8", false);
                            editor.putBoolean("F9", false);
                            editor.putBoolean("F10", false);
                            editor.apply();
                        } else {
                            TaskData taskData = taskResponse.getData();
                            // Each setting falls back to a default when absent. For example, a
                            // missing impression time gives 30, so a tap on cards 1 to 9 waits
                            // 30000 ms before reporting.
                            watchcount = taskData.getTaskCurrentPosition() != null ? taskData.getTaskCurrentPosition() : 0;
                            watchLimit = taskData.getTaskLimit() != null ? taskData.getTaskLimit() : 0;
                            taskdollar = taskData.getTaskPoint() != null ? taskData.getTaskPoint() : "0";
                            impression_time = taskData.getTaskImpressiontime() != null ? taskData.getTaskImpressiontime() : 30;
                            // The click time arrives as text and is parsed here. Non-numeric text
                            // makes Long.parseLong throw inside this callback.
                            click_time = taskData.getTaskClicktime() != null ? Long.parseLong(taskData.getTaskClicktime()) : 60;
                            break_time = taskData.getTaskBreaktime() != null ? taskData.getTaskBreaktime() : 0;
                            notice = taskData.getTaskNotice() != null ? taskData.getTaskNotice() : "";
                            vpnNotice = taskData.getTaskVpnNotice() != null ? taskData.getTaskVpnNotice() : "";
                            tv_notice.setText(notice);
                            VpnONOFF = taskData.getTaskVpnOn() != null ? taskData.getTaskVpnOn() : 0;



                            // Once the server position reaches 10, all flags are reset. Cards
                            // already hidden on screen stay hidden until the next onResume, since
                            // only onResume reads the flags and it never makes a card visible.
                            if (watchcount >= 10) {
                                editor.putBoolean("F1", false);
                                editor.putBoolean("F2", false);
                                editor.putBoolean("F3", false);
                                editor.putBoolean("F4", false);
                                editor.putBoolean("F5", false);
                                editor.putBoolean("F6", false);
                                editor.putBoolean("F7", false);
                                editor.putBoolean("F8", false);
                                editor.putBoolean("F9", false);
                                editor.putBoolean("F10", false);
                                editor.apply();
                            }


                            // TaskOn is compared to a boxed 0 after a null check. A null value
                            // means no task-off dialog is shown.
                            if(taskData.getTaskOn()!=null && taskData.getTaskOn().equals(0)){
                                AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(FollowActivity.this).inflate(R.layout.dialogue_for_task_off,viewGroup,false);
                                TextView tvWinCoins=dialogView.findViewById(R.id.wincointext);
                                Button btnOk = dialogView.findViewById(R.id.btn_ok);
                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        Intent homeIntent = new Intent(FollowActivity.this, MainActivity.class);
                                        startActivity(homeIntent);
                                        FollowActivity.this.finish();
                                    }


                                });
                            }

                            // A setting of 1 requires a VPN, so the VPN dialog with vpnNotice
                            // appears when "tun0" is not up. Any other or null setting shows the
                            // VPN-off dialog when "tun0" is up. These checks are independent of
                            // the task-off check, so two dialogs can open at once.
                            if(taskData.getTaskVpnOn()!=null && taskData.getTaskVpnOn().equals(1)){

                                if (!checkvpn()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(FollowActivity.this).inflate(R.layout.dialogue_for_vpn,viewGroup,false);
                                    TextView tvWinCoins=dialogView.findViewById(R.id.wincointext);
                                    TextView tvWinCoins1=dialogView.findViewById(R.id.wincointext1);
                                    tvWinCoins1.setText(vpnNotice);
                                    Button btnOk = dialogView.findViewById(R.id.btn_ok);
                                    builder.setView(dialogView);
                                    final AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);
                                    btnOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alertDialog.dismiss();
                                            Intent homeIntent = new Intent(FollowActivity.this, MainActivity.class);
                                            startActivity(homeIntent);
                                            FollowActivity.this.finish();
                                        }


                                    });
                                }

                            } else if(checkvpn()){

                                // Same home-only dialog pattern as above, using the VPN-off
                                // layout.
                                AlertDialog.Builder builder = new AlertDialog.Builder(FollowActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(FollowActivity.this).inflate(R.layout.dialogue_for_vpnoff,viewGroup,false);
                                TextView tvWinCoins=dialogView.findViewById(R.id.wincointext);
                                TextView tvWinCoins1=dialogView.findViewById(R.id.wincointext1);
                                Button btnOk = dialogView.findViewById(R.id.btn_ok);
                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        Intent homeIntent = new Intent(FollowActivity.this, MainActivity.class);
                                        startActivity(homeIntent);
                                        FollowActivity.this.finish();
                                    }


                                });
                            }


                        }
                    }
                } else {
                    // This error toast shows the errorBody object's string form, not its text.
                    // updateTaskData reads the text with string() instead.
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3,FollowActivity.this);
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<TaskResponse> call, @NonNull Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, FollowActivity.this);
            }
        });
    }


    /**
     * Fetches the follow links and maps list index i to link(i+1) for the first ten entries. Entry
     * 0 is read directly, and the rest go through Common.linkAt. An empty list leaves every link
     * null, so each tap shows only the unavailable toast.
     */
    private void getVideoTaskData(String token) {
        Call<VideoLinkResponse> call = apiInterface.getFollowLinks("bearer " + token);
        call.enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(@NonNull Call<VideoLinkResponse> call, @NonNull Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    VideoLinkResponse videoLinkResponse = response.body();

                    // The response list replaces the initial empty list.
                    videoTaskDataList = videoLinkResponse.getData();

                    if(videoTaskDataList.size()>0){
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
                        if (progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }

                } else {
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3,FollowActivity.this);
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoLinkResponse> call, @NonNull Throwable t) {
                // A network failure only closes the loading dialog, with no message. The links
                // stay null.
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
        });
    }





    /**
     * Reports a finished visit. On a 2xx reply that carries a position, watchcount takes the
     * server's value. That value is next compared with 10 only when getTaskData runs again.
     */
    private void updateTaskData(String token, UpdateTaskRequest request) {
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token, request);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(@NonNull Call<UpdateTaskResponse> call, @NonNull Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    UpdateTaskResponse updateTaskResponse = response.body();
                    boolean hasPosition = updateTaskResponse != null && updateTaskResponse.getData() != null && updateTaskResponse.getData().getPosition() != null;

                    if(hasPosition){

                        watchcount=updateTaskResponse.getData().getPosition();


                    }

                } else {
                    // Fallback message kept if reading the error body throws IOException. The body
                    // is read with string(), which consumes it.
                    String errorMessage = "Something went wrong! (error reading errorBody)";
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    try {
                        if(response.errorBody() != null) {

                            errorMessage = "Something went wrong! " + response.errorBody().string();

                        } else {
                            errorMessage = "Something went wrong!";
                        }

                    } catch (IOException ignored) {}

                    Common.showToastMessage(errorMessage, 3, FollowActivity.this);
                }
            }

            @Override
            public void onFailure(@NonNull Call<UpdateTaskResponse> call, @NonNull Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, FollowActivity.this);
            }
        });
    }



    /**
     * Reports the card-10 visit. "F10" is saved only when the body says success. isTaskFininsh
     * becomes true for any 2xx reply, whatever that flag says.
     */
    private void updateClickData(String token, ClickRequest request) {
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token, request);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClickResponse> call, @NonNull Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    ClickResponse clickResponse = response.body();
                    // clickResponse comes straight from response.body() with no null check before
                    // isSuccess() is called.
                    if(clickResponse.isSuccess()){
                        editor.putBoolean("F10", true);
                        editor.apply();

                    }
                    isTaskFininsh=true;
                } else {
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3,FollowActivity.this);
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClickResponse> call, @NonNull Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, FollowActivity.this);
            }
        });
    }

    /**
     * Starts a countdown of impression_time seconds that ticks every 5 s and shows the remaining
     * seconds in a waiting toast. For impression_time 30 the timer runs 30000 ms, and the toasts
     * step down in 5-second steps.
     */
    void countdownForvisittask() {

        // impression_time is a long, so 1000*impression_time is computed in long arithmetic.
        countDownTimer = new CountDownTimer((1000*impression_time), 5000) {

            public void onTick(long millisUntilFinished) {
                Toast.makeText(FollowActivity.this, String.valueOf(millisUntilFinished / 1000) + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                // Marking the timer as running lets onResume cancel it. Returning to this screen
                // before the countdown ends therefore means onFinish and the report never run.
                isRunning = true;
                isFromWebView = true;
            }

            public void onFinish() {

                isRunning = false;
                // The report carries task type 8, the point value from the settings, and
                // watchLimit as the position, not watchcount.
                UpdateTaskRequest request = new UpdateTaskRequest();
                request.setTask_type(String.valueOf(8));
                request.setPoint(String.valueOf(taskdollar));
                request.setPosition(String.valueOf(watchLimit));

                updateTaskData(token, request);

                Toast.makeText(FollowActivity.this, "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();

            }

        }.start();
    }

    /**
     * Same countdown as the visit timer but with click_time seconds; the 60-second default gives
     * 60000 ms. On finish it sends only the task type to the click endpoint.
     */
    void countdownForvisittaskclick() {

        countDownTimer = new CountDownTimer((1000*click_time), 5000) {

            public void onTick(long millisUntilFinished) {
                Toast.makeText(FollowActivity.this, String.valueOf(millisUntilFinished / 1000) + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning = true;
                isFromWebView = true;
            }

            public void onFinish() {

                isRunning = false;
                ClickRequest request = new ClickRequest();
                request.setTask_type(String.valueOf(8));

                updateClickData(token, request);

                Toast.makeText(FollowActivity.this, "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();

            }

        }.start();
    }






    /**
     * The toolbar Up arrow behaves like Back: it cancels a running countdown, opens MainActivity
     * and finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home){
            if(isRunning){
                countDownTimer.cancel();
            }
            Intent homeIntent = new Intent(FollowActivity.this, MainActivity.class);
            startActivity(homeIntent);
            FollowActivity.this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Runs when the user comes back from the opened link. A still-running countdown is cancelled
     * here, so a visit counts only if the user stays away for the full duration.
     */
    @Override
    public void onResume() {

        if(isRunning){
            countDownTimer.cancel();
        }
        // Re-reads all ten flags so cards finished in earlier sessions, or through this one's
        // taps, stay hidden.
        SharedPreferences sharedPreferences1 = getSharedPreferences("userData", MODE_PRIVATE);
        F1 = sharedPreferences1.getBoolean("F1", false);
        F2 = sharedPreferences1.getBoolean("F2", false);
        F3 = sharedPreferences1.getBoolean("F3", false);
        F4 = sharedPreferences1.getBoolean("F4", false);
        F5 = sharedPreferences1.getBoolean("F5", false);
        F6 = sharedPreferences1.getBoolean("F6", false);
        F7 = sharedPreferences1.getBoolean("F7", false);
        F8 = sharedPreferences1.getBoolean("F8", false);
        F9 = sharedPreferences1.getBoolean("F9", false);
        F10 = sharedPreferences1.getBoolean("F10", false);


        // These checks only ever hide a card. A card hidden earlier in this activity instance
        // stays hidden even after its flag is cleared.
        if(F1){
            cv_task1.setVisibility(View.GONE);
        }
        if(F2){
            cv_task2.setVisibility(View.GONE);
        }

        if(F3){
            cv_task3.setVisibility(View.GONE);
        }

        if(F4){
            cv_task4.setVisibility(View.GONE);
        }

        if(F5){
            cv_task5.setVisibility(View.GONE);
        }

        if(F6){
            cv_task6.setVisibility(View.GONE);
        }

        if(F7){
            cv_task7.setVisibility(View.GONE);
        }

        if(F8){
            cv_task8.setVisibility(View.GONE);
        }

        if(F9){
            cv_task9.setVisibility(View.GONE);
        }

        if(F10){
            cv_task10.setVisibility(View.GONE);
        }
        super.onResume();
    }




    // A VPN counts as active when a "tun0" interface is up.
    public boolean checkvpn(){
        // Collects the names of interfaces that are up. Any exception during enumeration is
        // swallowed, leaving a partial or empty list, which makes the result false when "tun0" was
        // not yet added.
        List<String> networkList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkList.add(networkInterface.getName());
                }
            }
        } catch (Exception ex) {

        }

        // This is an exact name match, so tunnels with other names such as "tun1" do not count as
        // a VPN.
        return networkList.contains("tun0");
    }
}
