/*
 * Runs a screen of ten link cards that the user opens one at a time; each opening starts a timed
 * wait, and when the wait ends the task is reported to the server for points. onCreate reads the
 * saved bearer token and starts two concurrent requests, one for the article links and one for the
 * settings of task type 7. It also wires each card: cards 1–9 use the impression timer and the
 * visit update, and card 10 uses the click timer and the click update. Per-card done flags A1–A10
 * live in the "userData" preferences. Card taps and a successful click update set them, onResume
 * reads them to hide cards, and break time or a position of 10 or more clears them. The task
 * settings can close the screen through a blocking dialog (break, task off, VPN rule); back and
 * the toolbar home button cancel a running timer and, like every dialog button, return to
 * MainActivity.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.drarolix.takagor.helper.RecyclerViewClickListener;
import com.drarolix.takagor.helper.RecyclerViewTouchListener;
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

/**
 * State is held in plain fields that the request callbacks, the timers and the click listeners all
 * read and write. Retrofit's Android callbacks and a CountDownTimer created on the main thread
 * both run on the main thread, so these fields are only touched there.
 */
public class ArticleActivity extends AppCompatActivity {
    RecyclerView recyclerview;
    /**
     * Modal spinner shown in onCreate; whichever request callback returns first dismisses it, and
     * the later dismiss calls do nothing more.
     */
    private ProgressDialog progressDialog;
    SharedPreferences sharedPreferences;
    ApiInterface apiInterface;
    String token;
    private LinearLayoutManager linearLayoutManager;
    private VideoTaskListAdapter videoTaskListAdapter;
    /**
     * Replaced wholesale by the list from the article-links response; it starts empty, so code
     * reading it before that response sees size zero.
     */
    List<VideoLinkData> videoTaskDataList;
    /**
     * watchcount is the server's current position: it is read in getTaskData and overwritten after
     * each visit update. watchLimit is read once and sent as the position of every visit update.
     */
    int link_id,pointcount,watchcount,watchLimit;
    /**
     * Durations in seconds, multiplied by 1000 when the timers are built; when the server omits
     * them, impressions default to 30 and clicks to 60.
     */
    long impression_time,click_time,break_time;
    /**
     * Point value as text; set from the task settings or from a tapped list entry, and sent
     * unchanged in visit updates.
     */
    private String taskdollar;
    String link,notice,vpnNotice;
    SharedPreferences.Editor editor;
    LinearLayout rlMain;
    /**
     * VpnONOFF holds the server's VPN setting, where 1 means a VPN must be running; it stays 0
     * until getTaskData succeeds, so the check in onResume does nothing on the first resume.
     */
    int positionat,VpnONOFF=0;
    /**
     * Copies of the stored A1–A10 done flags, refreshed in onResume and used only there.
     */
    private boolean A1,A2,A3,A4,A5,A6,A7,A8,A9,A10;
    /**
     * Link targets for the ten cards; null until the links response arrives, and a card tapped
     * while its link is null or blank only shows a toast.
     */
    private String link1,link2,link3,link4,link5,link6,link7,link8,link9,link10;
    ScrollView scrollView;
    CardView cv_task1,cv_task2,cv_task3,cv_task4,cv_task5,cv_task6,cv_task7,cv_task8,cv_task9,cv_task10;
    TextView tv_notice;
    /**
     * isRunning turns true on a timer's first tick and false at its finish, and back and home
     * cancel countDownTimer only while it is true. isTaskFininsh is set after a successful click
     * update and blocks further list taps.
     */
    boolean isFromWebView = false,isRunning=false,isTaskFininsh = false;
    CountDownTimer countDownTimer;
    float dollarcount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Back is routed through this callback instead of the default finish, so a running
        // countdown is cancelled before MainActivity is started and this screen is finished.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning) {
                    countDownTimer.cancel();
                }
                Intent intent = new Intent(ArticleActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Non-cancelable, so the user waits for the first response; both requests below dismiss it
        // on success and on failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        sharedPreferences = getSharedPreferences("userData", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The token is null if nothing was saved under "token"; it is then sent as "bearer null",
        // because string concatenation prints null as text.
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
        // Both calls are enqueued back to back and complete in any order. If a card is tapped
        // before the settings arrive, impression_time and click_time are still 0, so the timer is
        // built with 0 ms and finishes at once without a tick.
        getVideoTaskData(token);
        getTaskData(token);
        // Card 1 opens link1, starts the visit timer, hides itself and stores A1; cards 2–9 follow
        // the same pattern with their own link and flag key.
        cv_task1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The blank check uses trim, so a link made only of spaces counts as missing.
                if (link1 != null && !link1.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link1);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    // The link opens in whatever app handles ACTION_VIEW, which puts this activity
                    // in the background; the timer started next keeps counting while it is there.
                    startActivity(myIntent);
                    countdownForvisittask();
                    // The card is hidden at once and recorded as A1, so onResume keeps it hidden
                    // after the user returns; the flag is written whether or not the later update
                    // succeeds.
                    cv_task1.setVisibility(View.GONE);
                    editor.putBoolean("A1",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same steps as card 1, using link2 and flag A2.
        cv_task2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link2 != null && !link2.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link2);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task2.setVisibility(View.GONE);
                    editor.putBoolean("A2",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link3 != null && !link3.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link3);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task3.setVisibility(View.GONE);
                    editor.putBoolean("A3",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link4 != null && !link4.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link4);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task4.setVisibility(View.GONE);
                    editor.putBoolean("A4",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link5 != null && !link5.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link5);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task5.setVisibility(View.GONE);
                    editor.putBoolean("A5",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link6 != null && !link6.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link6);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task6.setVisibility(View.GONE);
                    editor.putBoolean("A6",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link7 != null && !link7.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link7);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task7.setVisibility(View.GONE);
                    editor.putBoolean("A7",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link8 != null && !link8.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link8);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task8.setVisibility(View.GONE);
                    editor.putBoolean("A8",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link9 != null && !link9.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link9);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    countdownForvisittask();
                    cv_task9.setVisibility(View.GONE);
                    editor.putBoolean("A9",true);
                    editor.apply();
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });

        cv_task10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link10 != null && !link10.trim().isEmpty()) {
                    Uri webpage = Uri.parse(link10);
                    Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(myIntent);
                    // The tenth card is the click step: it uses the click_time timer and the click
                    // update. Its A10 flag is not written here; it is written only after the
                    // server accepts the click in updateClickData.
                    countdownForvisittaskclick();
                    cv_task10.setVisibility(View.GONE);
                } else {
                    Toast.makeText(ArticleActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the settings for task type 7 and applies them. Break time closes the screen and resets
     * the flags; otherwise the method stores timings, notice and VPN mode, then may show a
     * blocking dialog that sends the user to MainActivity.
     */
    private void getTaskData(String authToken) {
        // The 7 sent here matches the task_type "7" sent in both update requests.
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + authToken, 7);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) progressDialog.dismiss();
                    TaskResponse taskResponse = response.body();

                    // A null body or null data skips every branch below, leaving the fields at
                    // their defaults with the spinner dismissed.
                    boolean hasData = taskResponse != null && taskResponse.getData() != null;
                    // Break time takes precedence: the dialog is shown and all ten flags are
                    // cleared so that onResume no longer hides those cards. The return then skips
                    // reading the settings.
                    if (hasData && taskResponse.getData().isBreakTime() == true) {
                        AlertDialog.Builder builderinner = new AlertDialog.Builder(ArticleActivity.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(ArticleActivity.this).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView wincointext = dialogView.findViewById(R.id.wincointext);
                        Button btnClose = dialogView.findViewById(R.id.btn_ok);
                        builderinner.setView(dialogView);
                        final AlertDialog alertDialog = builderinner.create();
                        // A transparent window background lets the inflated layout supply its own
                        // shape around the content.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();

                        // Non-cancelable, so the button is the only way out, and pressing it
                        // leaves the screen.
                        alertDialog.setCancelable(false);
                        btnClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                startActivity(new Intent(ArticleActivity.this, MainActivity.class));
                                finish();
                            }
                        });

                        editor.putBoolean("A1",false);
                        editor.putBoolean("A2",false);
                        editor.putBoolean("A3",false);
                        editor.putBoolean("A4",false);
                        editor.putBoolean("A5",false);
                        editor.putBoolean("A6",false);
                        editor.putBoolean("A7",false);
                        editor.putBoolean("A8",false);
                        editor.putBoolean("A9",false);
                        editor.putBoolean("A10",false);
                        editor.apply();

                        return;
                    } else if (hasData) {
                        TaskData taskData = taskResponse.getData();
                        // Each value falls back to a default when the server sends null. Click
                        // time arrives as text and is parsed, so a non-numeric value makes
                        // Long.parseLong throw NumberFormatException inside this callback.
                        watchcount = taskData.getTaskCurrentPosition() != null ? taskData.getTaskCurrentPosition() : 0;
                        watchLimit = taskData.getTaskLimit() != null ? taskData.getTaskLimit() : 0;
                        taskdollar = taskData.getTaskPoint() != null ? taskData.getTaskPoint() : "0";
                        // Example: with the impression time missing, impression_time becomes 30
                        // and the visit timer later runs for 30000 ms.
                        impression_time = taskData.getTaskImpressiontime() != null ? taskData.getTaskImpressiontime() : 30;
                        click_time = taskData.getTaskClicktime() != null ? Long.parseLong(taskData.getTaskClicktime()) : 60L;
                        break_time = taskData.getTaskBreaktime() != null ? taskData.getTaskBreaktime() : 0;
                        notice = taskData.getTaskNotice() != null ? taskData.getTaskNotice() : "";
                        vpnNotice = taskData.getTaskVpnNotice() != null ? taskData.getTaskVpnNotice() : "";
                        // The notice is shown on every successful load and is empty when the
                        // server sends none.
                        tv_notice.setText(notice);
                        // The raw setting is kept for onResume, where only 1 triggers the VPN
                        // check.
                        VpnONOFF = taskData.getTaskVpnOn() != null? taskData.getTaskVpnOn() : 0;

                        // Ten or more completed positions clears the stored flags. Cards already
                        // hidden on this screen stay hidden, because nothing here makes them
                        // visible again.
                        if (watchcount>=10){
                            editor.putBoolean("A1",false);
                            editor.putBoolean("A2",false);
                            editor.putBoolean("A3",false);
                            editor.putBoolean("A4",false);
                            editor.putBoolean("A5",false);
                            editor.putBoolean("A6",false);
                            editor.putBoolean("A7",false);
                            editor.putBoolean("A8",false);
                            editor.putBoolean("A9",false);
                            editor.putBoolean("A10",false);
                            editor.apply();
                        }
                        // Task switched off (0) shows a blocking dialog. The VPN checks below
                        // still run, so a second dialog can appear over it.
                        if (taskData.getTaskOn() != null && taskData.getTaskOn().equals(0)) {
                            AlertDialog.Builder builderinner = new AlertDialog.Builder(ArticleActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(ArticleActivity.this).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView wincointext = dialogView.findViewById(R.id.wincointext);
                            Button btnClose = dialogView.findViewById(R.id.btn_ok);
                            builderinner.setView(dialogView);
                            final AlertDialog alertDialog = builderinner.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();

                            alertDialog.setCancelable(false);
                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(ArticleActivity.this,MainActivity.class));
                                    finish();
                                }
                            });
                        }

                        // With a VPN required (1) and no tun0 interface up, the vpn dialog is
                        // shown with the server's vpnNotice text.
                        if (taskData.getTaskVpnOn() != null && taskData.getTaskVpnOn().equals(1)) {
                            if (!checkvpn()) {
                                AlertDialog.Builder builderinner = new AlertDialog.Builder(ArticleActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(ArticleActivity.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                TextView wincointext = dialogView.findViewById(R.id.wincointext);
                                TextView wincointext1 = dialogView.findViewById(R.id.wincointext1);
                                wincointext1.setText(vpnNotice);
                                Button btnClose = dialogView.findViewById(R.id.btn_ok);
                                builderinner.setView(dialogView);
                                final AlertDialog alertDialog = builderinner.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();

                                alertDialog.setCancelable(false);
                                btnClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(ArticleActivity.this,MainActivity.class));
                                        finish();
                                    }
                                });
                            }
                        } else if (checkvpn()) {
                            AlertDialog.Builder builderinner = new AlertDialog.Builder(ArticleActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(ArticleActivity.this).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                            TextView wincointext = dialogView.findViewById(R.id.wincointext);
                            TextView wincointext1 = dialogView.findViewById(R.id.wincointext1);
                            Button btnClose = dialogView.findViewById(R.id.btn_ok);
                            builderinner.setView(dialogView);
                            final AlertDialog alertDialog = builderinner.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();

                            alertDialog.setCancelable(false);
                            btnClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(ArticleActivity.this,MainActivity.class));
                                    finish();
                                }
                            });
                        }
                    }
                } else {
                    // HTTP errors are only reported; the fields keep whatever values they already
                    // had.
                    if (progressDialog != null) progressDialog.dismiss();

                    Common.showToastMessage("Something went wrong!" + response.message(), 3, ArticleActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // On a network failure the spinner is closed if still showing and the message is
                // toasted; the settings stay at their field defaults.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, ArticleActivity.this);
            }
        });
    }

    /**
     * Fetches the article links and maps the first ten entries onto link1–link10, reading index 0
     * directly and indices 1–9 through Common.linkAt.
     */
    private void getVideoTaskData(String authToken) {
        Call<VideoLinkResponse> call = apiInterface.getArticleLinks("bearer " + authToken);
        call.enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) progressDialog.dismiss();
                    VideoLinkResponse videoTaskResponse = response.body();
                    // The new list replaces videoTaskDataList, which setUpRecyclerview also reads
                    // by position.
                    videoTaskDataList = videoTaskResponse.getData();
                    // An empty list leaves every link null, so each card tap then shows the
                    // unavailable toast.
                    if (videoTaskDataList.size() > 0) {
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
                        Common.showToastMessage("No data found",1,ArticleActivity.this);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                    }
                } else {
                    if (progressDialog != null) progressDialog.dismiss();

                    Common.showToastMessage("Something went wrong!" + response.errorBody(),3,ArticleActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            // A failure only closes the spinner: no message is shown and the links stay null.
            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds a vertical list with a VideoTaskListAdapter for type 7 and an item touch listener. A
     * tap on an entry decides, from isTaskFininsh and watchcount, whether to open WebViewActivity
     * for a visit, for a click, or only to show a toast.
     */
    private void setUpRecyclerview() {
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        videoTaskListAdapter = new VideoTaskListAdapter(this,7);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.addOnItemTouchListener(new RecyclerViewTouchListener(this, recyclerview, new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // The card's listener is attached inside the item callback, so the launch logic
                // below runs on the card's own click.
                CardView cardView = view.findViewById(R.id.cv_task);
                cardView.setOnClickListener(view1 -> {
                    VideoLinkData videoLinkData = videoTaskDataList.get(position);

                    // The tapped entry's id, link and point value are copied into fields; the
                    // taskdollar set here overrides the value taken from the task settings.
                    link_id = videoLinkData.getId();
                    link = videoLinkData.getLink();
                    taskdollar = videoLinkData.getDollar();
                    positionat = position;
                    // Checks run in order: the finished limit first, then watchcount. Example:
                    // watchcount 3 opens a visit and removes the entry, watchcount 1 opens a click
                    // and keeps it, and watchcount 0 shows the no-work toast.
                    if (isTaskFininsh) {
                        Toast.makeText(ArticleActivity.this, "আপনার কাজের লিমিট শেষ, বিরতি শেষে নতুন কাজের জন্য অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                    } else if (watchcount > 0) {
                        if (watchcount > 1) {
                            if (!link.equals("")) {
                                Intent intent = new Intent(ArticleActivity.this, WebViewActivity.class);
                                // The extras tell WebViewActivity the step type, the url, the wait
                                // in seconds as a long, the task type as text and the point value.
                                intent.putExtra("visitORcLick", "visit");
                                intent.putExtra("url", link);
                                intent.putExtra("impression_time", impression_time);
                                intent.putExtra("task_type", "7");
                                intent.putExtra("taskdollar", taskdollar);
                                startActivity(intent);
                                // Removal uses the tapped position, so later entries shift down by
                                // one before the adapter is refreshed with the same list.
                                videoTaskDataList.remove(positionat);
                                videoTaskListAdapter.setData(videoTaskDataList);
                            } else {
                                Common.showToastMessage("এই লিংক যে কোনো কাজ নেই, অন্যটি চেষ্টা করুন", 3, ArticleActivity.this);
                            }
                        }
                        if (watchcount == 1) {
                            if (!link.equals("")) {
                                Intent intent = new Intent(ArticleActivity.this, WebViewActivity.class);
                                // Position 1 is the click step; this entry is not removed from the
                                // list.
                                intent.putExtra("visitORcLick", "click");
                                intent.putExtra("url", link);
                                intent.putExtra("impression_time", impression_time);
                                intent.putExtra("task_type", "7");
                                intent.putExtra("taskdollar", taskdollar);
                                startActivity(intent);

                            } else {
                                Common.showToastMessage("এই লিংক যে কোনো কাজ নেই, অন্যটি চেষ্টা করুন", 3, ArticleActivity.this);
                            }
                        }
                    } else {
                        Toast.makeText(ArticleActivity.this, "এখন আর কাজ নেই, নতুন কাজের জন্য অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                    }

                });

            }

            @Override
            public void onLongClick(View view, int position) {

            }

        }));
    }

    /**
     * Posts a finished visit. On success the returned position replaces watchcount, which the list
     * taps read to choose between visit and click.
     */
    private void updateTaskData(String authToken, UpdateTaskRequest request) {
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + authToken, request);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse = response.body();
                    if (updateTaskResponse != null && updateTaskResponse.getData() != null && updateTaskResponse.getData().getPosition() != null) {
                        watchcount = updateTaskResponse.getData().getPosition();
                    }
                } else {
                    if (progressDialog != null) progressDialog.dismiss();
                    // The default message is kept only if reading the error body throws
                    // IOException; string() reads the body text into the message.
                    String errorMessage = "Something went wrong! (error reading errorBody)";
                    try {
                        if (response.errorBody() != null) {
                            errorMessage = "Something went wrong! " + response.errorBody().string();
                        } else {
                            errorMessage = "Something went wrong!";
                        }
                    } catch (IOException e) {
                    }
                    Common.showToastMessage(errorMessage, 3, ArticleActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, ArticleActivity.this);
            }
        });
    }

    /**
     * Posts a finished click. A 2xx response marks the task limit as reached, and a body reporting
     * success also stores A10 so onResume hides card 10.
     */
    private void updateClickData(String authToken, ClickRequest request) {
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + authToken, request);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) progressDialog.dismiss();

                    // isSuccess gates only the A10 flag. isTaskFininsh is set for any 2xx
                    // response, so a 2xx reply with success false still blocks further list taps.
                    if (response.body().isSuccess()) {
                        editor.putBoolean("A10",true);
                        editor.apply();
                    }

                    isTaskFininsh = true;
                } else {
                    if (progressDialog != null) progressDialog.dismiss();

                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, ArticleActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t.getMessage(), 3, ArticleActivity.this);
            }
        });
    }

    /**
     * Runs the visit wait of impression_time seconds, ticking every 3 s and toasting the whole
     * seconds left on each tick; at the end it posts the visit update. Example: impression_time 30
     * gives a 30000 ms timer, and a tick with 26990 ms left shows 26.
     */
    void countdownForvisittask() {
        countDownTimer = new CountDownTimer(1000 * impression_time, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String seconds = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(ArticleActivity.this, seconds + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                // Set on each tick, so isRunning becomes true only after the first tick. A
                // duration shorter than the 3000 ms interval gets no tick and goes straight to
                // onFinish.
                isRunning = true;
                isFromWebView = true;
            }

            @Override
            public void onFinish() {
                isRunning = false;

                UpdateTaskRequest request = new UpdateTaskRequest();
                // The visit update carries type 7, the point value as text and watchLimit as the
                // position.
                request.setTask_type(String.valueOf(7));
                request.setPoint(String.valueOf(taskdollar));
                request.setPosition(String.valueOf(watchLimit));
                updateTaskData(token, request);
                // Shown immediately, before the update response arrives.
                Toast.makeText(ArticleActivity.this, "আপনার কাজ শেষ",Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Same timing scheme using click_time (60 s by default, so 60000 ms); when it ends it posts
     * only the task type to the click update.
     */
    void countdownForvisittaskclick() {
        countDownTimer = new CountDownTimer(1000 * click_time, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String seconds = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(ArticleActivity.this, seconds + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning = true;
                isFromWebView = true;
            }

            @Override
            public void onFinish() {
                isRunning = false;

                ClickRequest request = new ClickRequest();
                request.setTask_type("7");
                updateClickData(token, request);
                Toast.makeText(ArticleActivity.this, "আপনার কাজ শেষ",Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar up button behaves like back: it cancels a running timer, opens MainActivity
        // and finishes this screen.
        if (item.getItemId() == android.R.id.home) {
            if (isRunning) {
                countDownTimer.cancel();
            }
            Intent intent = new Intent(ArticleActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        // The flags are read fresh on each resume, so cards hidden by taps stay hidden after the
        // user returns from the browser or the activity is recreated.
        SharedPreferences sharedPreference = getSharedPreferences("userData", Context.MODE_PRIVATE);

        A1 = sharedPreference.getBoolean("A1", false);
        A2 = sharedPreference.getBoolean("A2", false);
        A3 = sharedPreference.getBoolean("A3", false);
        A4 = sharedPreference.getBoolean("A4", false);
        A5 = sharedPreference.getBoolean("A5", false);
        A6 = sharedPreference.getBoolean("A6", false);
        A7 = sharedPreference.getBoolean("A7", false);
        A8 = sharedPreference.getBoolean("A8", false);
        A9 = sharedPreference.getBoolean("A9", false);
        A10 = sharedPreference.getBoolean("A10", false);

        // Flags only hide cards; a false flag never makes a card visible again.
        if (A1){
            cv_task1.setVisibility(View.GONE);
        }
        if (A2){
            cv_task2.setVisibility(View.GONE);
        }
        if (A3){
            cv_task3.setVisibility(View.GONE);
        }
        if (A4){
            cv_task4.setVisibility(View.GONE);
        }
        if (A5){
            cv_task5.setVisibility(View.GONE);
        }
        if (A6){
            cv_task6.setVisibility(View.GONE);
        }
        if (A7){
            cv_task7.setVisibility(View.GONE);
        }
        if (A8){
            cv_task8.setVisibility(View.GONE);
        }
        if (A9){
            cv_task9.setVisibility(View.GONE);
        }
        if (A10){
            cv_task10.setVisibility(View.GONE);
        }

        // The same VPN-required check as in getTaskData, repeated on every resume once the
        // settings have loaded, so a VPN turned off while the user was away closes the screen on
        // return. The vpnNotice text is not set on this dialog.
        if (VpnONOFF == 1) {
            if (!checkvpn()) {
                AlertDialog.Builder builderinner = new AlertDialog.Builder(ArticleActivity.this);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(ArticleActivity.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                TextView wincointext = dialogView.findViewById(R.id.wincointext);
                Button btnClose = dialogView.findViewById(R.id.btn_ok);
                builderinner.setView(dialogView);
                final AlertDialog alertDialog = builderinner.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();

                alertDialog.setCancelable(false);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        startActivity(new Intent(ArticleActivity.this,MainActivity.class));
                        finish();
                    }
                });
            }
        }
        super.onResume();
    }

    // An active "tun0" interface is taken as a running VPN.
    public boolean checkvpn() {
        // Collects the names of interfaces that are up. An exception from enumeration or isUp
        // stops the scan and keeps the names gathered so far, which gives false if tun0 had not
        // been reached.
        List<String> networkList = new ArrayList<>();

        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkList.add(networkInterface.getName());
                }
            }
        } catch (Exception e) {
        }

        // Exact name match, so an interface named tun1 does not count.
        return networkList.contains("tun0");
    }
}
