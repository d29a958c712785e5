/*
 * Lists up to ten link-visit task cards, loads their links and the task settings from the server,
 * and reports each visit once a countdown ends. onCreate starts two independent async calls:
 * getVideoTaskData fills link1..link10, and getTaskData loads timings, points and the notice, and
 * applies the on/off and VPN rules, which can block the screen with a dialog that leads back to
 * MainActivity. Tapping a card opens its link in an external viewer, hides the card and starts a
 * countdown. Cards 1 to 9 use impression_time and report through updateTaskData, while card 10
 * uses click_time and reports through updateClickData. Completion flags G1..G10 are kept in the
 * "userData" preferences, read in onResume to hide finished cards, and cleared on a break or when
 * the server position reaches 10.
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

public class GameActivity extends AppCompatActivity {
    /**
     * Opened on the "userData" file in onCreate; the single editor below is reused for every flag
     * write, and each write is followed by apply().
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Bearer token read from preferences in onCreate. It is null if none was stored, and is sent
     * as "bearer " + token on every request.
     */
    String token;
    /**
     * Server-side task position. getTaskData loads it and updateTaskData overwrites it; a value of
     * 10 or more makes getTaskData clear all ten completion flags.
     */
    int watchcount;
    /**
     * Task limit from the server, sent back as the position field of the completion request in
     * countdownForvisittask.
     */
    int watchLimit;
    /**
     * Point value as text from the server (default "0"), echoed back unchanged as the point field
     * of the completion request.
     */
    private String taskdollar;
    LinearLayout rlMain;
    ScrollView scrollView;
    CardView cv_task1,cv_task2,cv_task3,cv_task4,cv_task5,cv_task6,cv_task7,cv_task8,cv_task9,cv_task10;
    /**
     * Countdown length in seconds for cards 1 to 9; it stays 30 when the server omits it.
     */
    long impression_time;
    /**
     * Countdown length in seconds for card 10. It is parsed from a string, so a non-numeric value
     * makes Long.parseLong throw inside the response callback; when absent it defaults to 60.
     */
    long click_time;

    long break_time;
    /**
     * In-memory copies of the persisted G1..G10 flags, refreshed from preferences on every
     * onResume.
     */
    private boolean G1;
    private boolean G2;
    private boolean G3;
    private boolean G4;

    private boolean G5;
    private boolean G6;
    private boolean G7;
    private boolean G8;
    private boolean G9;
    private boolean G10;
    float dollarcount;
    int pointcount;
    int positionat;
    /**
     * Shows the server notice text once getTaskData succeeds.
     */
    TextView tv_notice;
    int VpnONOFF = 0;
    boolean isFromWebView = false;
    /**
     * isRunning is true from the first tick until onFinish; the back and home handlers check it
     * before cancelling countDownTimer, which is still null before any card is tapped.
     */
    boolean isRunning = false, isTaskFininsh = false;
    /**
     * notice fills tv_notice, and vpnNotice is shown in the "VPN required" dialog; both default to
     * an empty string.
     */
    String notice,vpnNotice;
    private LinearLayoutManager linearLayoutManager;
    private VideoTaskListAdapter videoTaskListAdapter;
    /**
     * Replaced wholesale by the server list in getVideoTaskData; only its first ten entries feed
     * link1..link10.
     */
    List<VideoLinkData> videoTaskDataList;
    RecyclerView recyclerview;
    /**
     * Each link is null until getVideoTaskData succeeds, so a tap before that (or after a failed
     * load) only shows the "Link is not available" toast.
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

    String link;

    /**
     * Holds the most recently started timer from either countdown method, so the back and home
     * handlers cancel only that one.
     */
    CountDownTimer countDownTimer;
    int link_id;
    ApiInterface apiInterface;
    /**
     * One dialog is shared by all four requests, and whichever callback runs first dismisses it;
     * each callback checks isShowing so later dismissals do nothing.
     */
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Back press cancels a running countdown before leaving, so no completion request fires
        // after the screen is gone. It then starts MainActivity and finishes instead of simply
        // popping the stack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(GameActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Blocks interaction until the first network callback arrives, because
        // setCancelable(false) stops the user from dismissing it.
        progressDialog = new ProgressDialog(GameActivity.this);
        progressDialog.setCancelable(false); // set cancelable to false
        progressDialog.setMessage("Loading.."); // set message
        progressDialog.show(); // show progress dialog
        sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // May be null when nothing is stored; the requests still go out with the text "bearer
        // null".
        token =sharedPreferences.getString("token",null);
        // Retrofit service used by all four request methods below.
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


        // Starts empty so the field is non-null before the link request returns.
        videoTaskDataList = new ArrayList<>();



        // Both requests run in parallel and can complete in either order; nothing here waits for
        // one before the other.
        getVideoTaskData(token);
        getTaskData(token);

        // Card 1 opens link1, starts the impression countdown, hides itself and persists G1 right
        // away. Because the flag is written at tap time, the card stays hidden on the next
        // onResume even if the user leaves before the timer ends.
        cv_task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link1 != null && !link1.trim().isEmpty()) {
                    Uri uri = Uri.parse(link1);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task1.setVisibility(View.GONE);
                    editor.putBoolean("G1", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cards 2 to 9 repeat card 1's flow with their own link and flag key, and all of them
        // share the same impression countdown.
        cv_task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link2 != null && !link2.trim().isEmpty()) {
                    Uri uri = Uri.parse(link2);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task2.setVisibility(View.GONE);
                    editor.putBoolean("G2", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link3 != null && !link3.trim().isEmpty()) {
                    Uri uri = Uri.parse(link3);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task3.setVisibility(View.GONE);
                    editor.putBoolean("G3", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link4 != null && !link4.trim().isEmpty()) {
                    Uri uri = Uri.parse(link4);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task4.setVisibility(View.GONE);
                    editor.putBoolean("G4", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link5 != null && !link5.trim().isEmpty()) {
                    Uri uri = Uri.parse(link5);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task5.setVisibility(View.GONE);
                    editor.putBoolean("G5", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link6 != null && !link6.trim().isEmpty()) {
                    Uri uri = Uri.parse(link6);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task6.setVisibility(View.GONE);
                    editor.putBoolean("G6", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link7 != null && !link7.trim().isEmpty()) {
                    Uri uri = Uri.parse(link7);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task7.setVisibility(View.GONE);
                    editor.putBoolean("G7", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link8 != null && !link8.trim().isEmpty()) {
                    Uri uri = Uri.parse(link8);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task8.setVisibility(View.GONE);
                    editor.putBoolean("G8", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        cv_task9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link9 != null && !link9.trim().isEmpty()) {
                    Uri uri = Uri.parse(link9);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittask();
                    cv_task9.setVisibility(View.GONE);
                    editor.putBoolean("G9", true);
                    editor.apply();
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Card 10 differs from the others: it uses the click countdown and does not write G10
        // here. G10 is set only when updateClickData gets a success response, so the card
        // reappears on a later onResume if that report fails.
        cv_task10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if the link is available
                if (link10 != null && !link10.trim().isEmpty()) {
                    Uri uri = Uri.parse(link10);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    countdownForvisittaskclick();
                    cv_task10.setVisibility(View.GONE);
                } else {
                    Toast.makeText(GameActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });




    }

    /**
     * Loads the settings for task type 4, the same type that both completion requests send back.
     */
    private void getTaskData(String token) {
        apiInterface.getTaskData("bearer " + token, 4).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    // Dismissed before the body is inspected, so a break or block dialog never
                    // appears beneath the loading dialog.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    TaskResponse taskResponse = response.body();
                    // If the body or its data is null, nothing more happens after the dialog is
                    // dismissed: no values are loaded, and the fields keep their Java defaults
                    // such as 0 for impression_time.
                    boolean hasData = taskResponse != null && taskResponse.getData() != null;
                    // During a break, the user gets a non-cancelable dialog whose only exit goes
                    // to MainActivity, and all progress flags are reset.
                    if (hasData && taskResponse.getData().isBreakTime()) {

                        // Inflate the XML layout
                        AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView wincointext = dialogView.findViewById(R.id.wincointext);


                        Button ok = dialogView.findViewById(R.id.btn_ok);
                        builder.setView(dialogView);

                        AlertDialog alertDialog = builder.create();
                        // The window exists once create() returns; a transparent background lets
                        // the inflated layout's own background show.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        // Applied after show() but still effective, so back presses and outside
                        // taps cannot close the dialog; only the OK button can.
                        alertDialog.setCancelable(false);
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();

                                Intent intent = new Intent(GameActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        });

                        // Clearing all ten flags makes every card visible again the next time
                        // onResume runs after the break.
                        editor.putBoolean("G1", false);
                        editor.putBoolean("G2", false);
                        editor.putBoolean("G3", false);
                        editor.putBoolean("G4", false);
                        editor.putBoolean("G5", false);
                        editor.putBoolean("G6", false);
                        editor.putBoolean("G7", false);
                        editor.putBoolean("G8", false);
                        editor.putBoolean("G9", false);
                        editor.putBoolean("G10", false);
                        editor.apply();

                     } else if (hasData) {
                        TaskData data = taskResponse.getData();
                        // Each field falls back to a default when the server omits it. For
                        // example, a null impression time leaves impression_time at 30, so cards 1
                        // to 9 wait 30 000 ms.
                        watchcount = data.getTaskCurrentPosition() != null ? data.getTaskCurrentPosition() : 0;
                        watchLimit = data.getTaskLimit() != null ? data.getTaskLimit() : 0;
                        taskdollar = data.getTaskPoint() != null ? data.getTaskPoint() : "0";
                        impression_time = data.getTaskImpressiontime() != null ? data.getTaskImpressiontime() : 30;
                        click_time = data.getTaskClicktime() != null ? Long.parseLong(data.getTaskClicktime()) : 60;
                        break_time = data.getTaskBreaktime() != null ? data.getTaskBreaktime() : 0;
                        notice = data.getTaskNotice() != null ? data.getTaskNotice() : "";
                        vpnNotice = data.getTaskVpnNotice() != null ? data.getTaskVpnNotice() : "";
                        tv_notice.setText(notice);
                        VpnONOFF = data.getTaskVpnOn() != null ? data.getTaskVpnOn() : 0;
                        // At position 10 or above, all flags are cleared in preferences. Cards
                        // already hidden on this screen stay hidden until onResume runs again,
                        // because only visibility to GONE is ever set.
                        if (watchcount >= 10) {

                            editor.putBoolean("G1", false);
                            editor.putBoolean("G2", false);
                            editor.putBoolean("G3", false);
                            editor.putBoolean("G4", false);
                            editor.putBoolean("G5", false);
                            editor.putBoolean("G6", false);
                            editor.putBoolean("G7", false);
                            editor.putBoolean("G8", false);
                            editor.putBoolean("G9", false);
                            editor.putBoolean("G10", false);
                            editor.apply();
                        }
                        // An on-value of exactly 0 shows the "task off" dialog. A null value skips
                        // it, and the VPN checks below still run, so two dialogs can stack.
                        if (data.getTaskOn() != null && data.getTaskOn().equals(0)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView wincointext = dialogView.findViewById(R.id.wincointext);
                            Button ok = dialogView.findViewById(R.id.btn_ok);
                            builder.setView(dialogView);

                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();

                                    Intent intent = new Intent(GameActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                        // A VPN value of 1 requires tun0 to be up, and any other value, null
                        // included, requires it to be down. For example, a null value with tun0 up
                        // takes the else branch and shows the "VPN off" dialog.
                        if (data.getTaskVpnOn() != null && data.getTaskVpnOn().equals(1)) {
                            if (!checkvpn()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                TextView wincointext = dialogView.findViewById(R.id.wincointext);
                                TextView wincointext1 = dialogView.findViewById(R.id.wincointext1);
                                // Only this dialog shows the server-provided VPN notice; the other
                                // dialogs use their layout's fixed text.
                                wincointext1.setText(vpnNotice);
                                Button ok = dialogView.findViewById(R.id.btn_ok);
                                builder.setView(dialogView);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        Intent intent = new Intent(GameActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });

                            }
                        } else {
                            // Reached whenever the VPN flag is not 1; the dialog appears only if a
                            // tun0 interface is currently up.
                            if (checkvpn()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(GameActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(GameActivity.this).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                                TextView wincointext = dialogView.findViewById(R.id.wincointext);
                                TextView wincointext1 = dialogView.findViewById(R.id.wincointext1);
                                Button ok = dialogView.findViewById(R.id.btn_ok);
                                builder.setView(dialogView);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        Intent intent = new Intent(GameActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            }
                        }
                    }

                } else {
                    // Non-2xx response: the user sees a toast and the screen stays open with
                    // whatever values the fields already hold.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, GameActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }


            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // Network or conversion failure, including an exception thrown while building the
                // call's result, ends with the loading dialog closed and a toast carrying the
                // throwable message.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, GameActivity.this);
            }
        });
    }

    /**
     * Fetches the game link list and maps its first ten entries, by index, onto link1..link10.
     */
    private void getVideoTaskData(String token) {
        apiInterface.getGameLinks("bearer " + token).enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    VideoLinkResponse videoLinkResponse = response.body();
                    videoTaskDataList = videoLinkResponse.getData();
                    // Only a non-empty list assigns links. Index 0 is read directly because the
                    // size check guarantees it exists, and indexes 1 to 9 go through
                    // Common.linkAt.
                    if (videoTaskDataList.size()>0){
                        link1= videoTaskDataList.get(0).getLink();
                        link2= Common.linkAt(videoTaskDataList, 1);
                        link3= Common.linkAt(videoTaskDataList, 2);
                        link4= Common.linkAt(videoTaskDataList, 3);
                        link5= Common.linkAt(videoTaskDataList, 4);
                        link6= Common.linkAt(videoTaskDataList, 5);
                        link7= Common.linkAt(videoTaskDataList, 6);
                        link8= Common.linkAt(videoTaskDataList, 7);
                        link9= Common.linkAt(videoTaskDataList, 8);
                        link10= Common.linkAt(videoTaskDataList, 9);
                    } else {
                        // With an empty list every link stays null, so each card tap falls through
                        // to the "not available" toast.
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, GameActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }

            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                // Unlike the other requests, a failure here shows no toast; the links simply stay
                // null.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
    /**
     * Reports a completed visit task. On success, the server's returned position replaces
     * watchcount, and a missing body, data or position leaves watchcount unchanged.
     */
    private void updateTaskData(String token, UpdateTaskRequest request) {
        apiInterface.updateTaskData("bearer " + token,request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    UpdateTaskResponse updateTaskResponse = response.body();

                    if (updateTaskResponse != null && updateTaskResponse.getData() != null) {
                        Integer positionValue = updateTaskResponse.getData().getPosition();


                        if (positionValue != null) {
                            watchcount = positionValue;
                        }

                    }

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Starts with the fallback text, which survives only if reading the error body
                    // throws an IOException.
                    String errorBody = "Something went wrong! (error reading errorBody)";
                    try {
                        if (response.errorBody() != null) {
                            // string() reads the raw error body, so the toast shows the server's
                            // own message text.
                            errorBody = "Something went wrong! " + response.errorBody().string();
                        } else {
                            errorBody = "Something went wrong!";
                        }
                    } catch (IOException e) {
                        // fallback in case reading error body fails
                    }
                    Common.showToastMessage(errorBody, 3, GameActivity.this);
                }


            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, GameActivity.this);
            }
        });
    }
    /**
     * Reports the card 10 click task. On success it persists G10, which hides card 10 on later
     * resumes.
     */
    private void updateClickData(String token, ClickRequest request) {
        apiInterface.updateClickData("bearer " + token,request).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ClickResponse clickResponse = response.body();
                    // G10 is written only when the server marks the click as successful. A false
                    // flag still falls through and sets isTaskFininsh.
                    if (clickResponse.isSuccess()){
                        editor.putBoolean("G10", true);
                        editor.apply();
                    }
                    isTaskFininsh = true;

                } else {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, GameActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());

                }


            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, GameActivity.this);
            }
        });
    }

    /**
     * Counts down impression_time seconds with a tick every 3 s; each tick shows the remaining
     * whole seconds in a toast. For example, 30 s gives 30000 ms, so the toasts show about 29, 26,
     * 23 and so on, because integer division drops the partial second.
     */
    void countdownForvisittask() {
        countDownTimer = new CountDownTimer(impression_time * 1000, 3000) {
            public void onTick(long millisUntilFinished) {
                String time =String.valueOf(millisUntilFinished/1000);
                Toast.makeText(GameActivity.this, time+" সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                // Set on every tick rather than once, so isRunning becomes true only after the
                // first tick arrives.
                isRunning = true;
                isFromWebView = true;
            }

            // Runs when the time is up, even if the user is still in the external viewer. It sends
            // task type "4" with the stored point text and watchLimit as the position.
            public void onFinish() {
                isRunning = false;
                final UpdateTaskRequest request = new UpdateTaskRequest();
                request.setTask_type(String.valueOf(4));
                request.setPoint(String.valueOf(taskdollar));
                request.setPosition(String.valueOf(watchLimit));
                updateTaskData(token, request);
                Toast.makeText(GameActivity.this, "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }
    /**
     * Same tick and toast pattern as the visit countdown, but it lasts click_time seconds (60 s by
     * default) and reports through updateClickData, whose request carries only the task type.
     */
    void countdownForvisittaskclick() {
        countDownTimer = new CountDownTimer(click_time * 1000, 3000) {
            public void onTick(long millisUntilFinished) {
                String time =String.valueOf(millisUntilFinished/1000);
                Toast.makeText(GameActivity.this, time+" সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning = true;
                isFromWebView = true;
            }

            public void onFinish() {
                isRunning = false;
                final ClickRequest request = new ClickRequest();
                request.setTask_type(String.valueOf(4));
                updateClickData(token, request);
                Toast.makeText(GameActivity.this, "আপনার কাজ শেষ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
                // The toolbar up arrow behaves like the back callback: it cancels a running
                // countdown, opens MainActivity and finishes.
                if (item.getItemId() == android.R.id.home) {
                    if (isRunning) {
                        countDownTimer.cancel();
                    }
                    Intent intent = new Intent(GameActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    return true; // Consume the event
                }
                return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every return to the screen, for example coming back from the external viewer. It
     * re-reads all ten flags and hides finished cards, but never makes a card visible again.
     */
    @Override
    public void onResume() {
        // Opens the same "userData" file that the editor writes to, so flags applied at tap time
        // are visible here.
        SharedPreferences prefs = getSharedPreferences("userData", MODE_PRIVATE);
        G1 = prefs.getBoolean("G1", false);
        G2 = prefs.getBoolean("G2", false);
        G3 = prefs.getBoolean("G3", false);
        G4 = prefs.getBoolean("G4", false);
        G5 = prefs.getBoolean("G5", false);
        G6 = prefs.getBoolean("G6", false);
        G7 = prefs.getBoolean("G7", false);
        G8 = prefs.getBoolean("G8", false);
        G9 = prefs.getBoolean("G9", false);
        G10 = prefs.getBoolean("G10", false);

        if (G1) {
            cv_task1.setVisibility(View.GONE);
        }
        if (G2) {
            cv_task2.setVisibility(View.GONE);
        }
        if (G3) {
            cv_task3.setVisibility(View.GONE);
        }
        if (G4) {
            cv_task4.setVisibility(View.GONE);
        }
        if (G5) {
            cv_task5.setVisibility(View.GONE);
        }
        if (G6) {
            cv_task6.setVisibility(View.GONE);
        }
        if (G7) {
            cv_task7.setVisibility(View.GONE);
        }
        if (G8) {
            cv_task8.setVisibility(View.GONE);
        }
        if (G9) {
            cv_task9.setVisibility(View.GONE);
        }
        if (G10) {
            cv_task10.setVisibility(View.GONE);
        }
        super.onResume();
    }

    // A VPN is assumed to be active when the "tun0" interface is up
    public boolean checkvpn(){
        // Collects the names of interfaces that are currently up; only the "tun0" name is checked
        // below.
        List<String> networkList = new ArrayList<>();
        try {
            // Any exception from the interface listing, including a null enumeration passed to
            // Collections.list, is swallowed and leaves the list partly filled or empty.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception ex) {
        }

        // An empty list, for example after an exception, returns false, so the code treats the VPN
        // as off.
        return networkList.contains("tun0");
    }
}
