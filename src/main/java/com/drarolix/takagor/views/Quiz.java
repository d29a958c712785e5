/*
 * Runs a quiz task screen whose progress lives on a server. getTaskData loads the user's position,
 * limit, reward and timings, and show_quiz draws the matching question from a fixed table. Tapping
 * any option does not check the answer: depending on quizcount it opens a notice or win dialog,
 * may show an AppLovin interstitial, and then starts a countdown that locks the options. When
 * countdown ends, updateTaskData posts the result, and the position the server returns redraws the
 * quiz, so position, dialogs and timers form one loop. quizcount, quizLimit, the timer fields and
 * loadedAd are shared by the click handlers, the network callbacks and the ad methods.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.SettingsResponse;
import com.drarolix.takagor.models.TaskData;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.UserDataResponse;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Quiz extends AppCompatActivity {
    /**
     * Views for the question text, the four answer choices and the position counter. onCreate
     * binds them; the option views double as the click targets that drive the whole task flow.
     */
    TextView tvquestion, tvoption1, tvoption2, tvoption3, tvoption4, tv_point,tv_quizcount;
    /**
     * Current task position as reported by the server. 0 means no question is drawn. It picks both
     * the question show_quiz shows and the dialog branch a click takes.
     */
    int quizcount;
    int quiz_point;
    /**
     * taskpoint is the reward text from the server. It is shown in every win dialog and sent back
     * as the point in countdown's task update. token is the stored login token, which every
     * request sends after the word bearer.
     */
    String taskpoint, token;
    /**
     * Retrofit service created once in onCreate; every network method below enqueues its call on
     * it.
     */
    ApiInterface apiInterface;
    /**
     * Non-cancelable loading dialog opened in onCreate. Each success and error callback dismisses
     * it, so the first request to answer closes it.
     */
    private ProgressDialog progressDialog;
    /**
     * Shows the remaining seconds of whichever lock timer is running, and is emptied when that
     * timer finishes.
     */
    private TextView timer;
    /**
     * Shared by countdown and countdownforclick. Each start replaces the reference, and the back
     * handler, the home button and onDestroy cancel only the timer held here at that moment.
     */
    CountDownTimer countDownTimer;
    private TextView tv_notice;
    /**
     * Latest interstitial handed over by loadAplovinAds. It stays set after being shown and is
     * replaced only when a later load succeeds, so null means no load has succeeded yet.
     */
    private AppLovinAd loadedAd;
    int index;
    int randomNum;
    Random random = new Random();
    /**
     * Filled by getSettingsData from the click dollar setting, parsed as a float.
     */
    float dollar_for_install;
    // number of questions shown so far
    int quizSerial  = 0;

    int rightanswer=0;
    int wronganswer=0;
    CountDownTimer ecountDownTimer;
    /**
     * Set true on each tick of countdown or countdownforclick and false in their onFinish. It
     * gates the cancel calls on exit, so they never touch countDownTimer before a timer has
     * started.
     */
    boolean isRunning = false;
    /**
     * Running flag for countdownextra, kept apart from isRunning so the exit paths do not look at
     * that timer.
     */
    boolean isRunning1 = false;
    String notice;
    /**
     * Length in seconds of the lock after a win dialog; getTaskData sets it to 30 when the server
     * sends none.
     */
    long impression_time;
    /**
     * Length in seconds of the lock on the position-1 path. It is kept as text and parsed by
     * countdownforclick, with 60 as the default from getTaskData.
     */
    String click_time;
    float dollarcount;
    /**
     * Break length from the task data, 0 when absent; getTaskData's break branch relies on the
     * server's flag, not on this value.
     */
    long break_time;
    /**
     * Server VPN setting copied for logging; the VPN rule in getTaskData reads the task data
     * directly instead of this field.
     */
    int VpnONOFF = 0;
    /**
     * Text placed into the VPN-required dialog; an empty string when the server sends none.
     */
    String vpnNotice;
    /**
     * Last position of the task, from the server. A click with quizcount above it takes no dialog
     * branch, and show_quiz shows a toast instead of a question.
     */
    int quizLimit;

    // each question takes 6 slots: question, four options, answer
    String[] quizes ={"","","","","",
            "8+5 ","10","13","11","16","13",
            "10+18 ","20","27","26","28","28",
            "15*15 ","125","155","11","225","225",
            "25*25 ","625","525","425","725","625",
            "50+17 ","65","67","68","61","67",
            "44+65 ","109","101","108","107","109",
            "22+41 ","62","65","68","63","63",
            "77+55 ","142","132","136","138","132",
            "18+55","71","78","75","73","73",
            "81+15","69","96","99","95","96",
            "15*15 ","125","155","11","225","225",
            "25*25 ","625","525","425","725","625",
            "50+17 ","65","67","68","61","67",
            "44+65 ","109","101","108","107","109",
            "22+41 ","62","65","68","63","63",
            "77+55 ","142","132","136","138","132",
            "18+55","71","78","75","73","73",
            "8+5 ","10","13","11","16","13",
            "10+18 ","20","27","26","28","28",
            "15*15 ","125","155","11","225","225",
            "18+55","71","78","75","73","73"};
    int point;

    /**
     * Builds the screen, starts the task request and the first ad load, and gives all four options
     * the same click logic. Until getTaskData succeeds quizcount stays 0, so every tap before that
     * only shows a toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what makes getSupportActionBar return it and
        // routes the home arrow to onOptionsItemSelected.
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("অংক কুইজ");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);   // Show back arrow
            actionBar.setHomeButtonEnabled(true);        // Enable home button
        }
        // Back press cancels a running lock timer so its onFinish cannot post a task update after
        // the screen is left, then opens MainActivity and finishes. Without the isRunning check,
        // cancel could reach a null countDownTimer when no lock has started.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning) {
                    countDownTimer.cancel();
                }
                startActivity(new Intent(Quiz.this, MainActivity.class));
                finish();
            }
        });


        tvquestion = findViewById(R.id.tvquestion);
        tvoption1 = findViewById(R.id.tvoption1);
        tvoption2 = findViewById(R.id.tvoption2);
        tvoption3 = findViewById(R.id.tvoption3);
        tvoption4 = findViewById(R.id.tvoption4);
        tv_quizcount = findViewById(R.id.tv_quizcount);
        tv_notice = findViewById(R.id.tv_notice);
        timer = findViewById(R.id.timer);

        // Blocks the screen while the task loads. Since it cannot be cancelled by the user, only a
        // callback's dismiss removes it, and getTaskData dismisses it in every outcome.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        // Reads the token saved under the userData preferences. If none was stored, token is null
        // and Java string concatenation sends the header as bearer null.
        SharedPreferences sharedPreferences = getSharedPreferences("userData", MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        // The task request and the ad load run in parallel and may finish in either order. A click
        // before loadedAd is set shows no ad and reports no type 9 click.
        getTaskData(token);
        loadAplovinAds();
        randomNum = random.nextInt(4) + 1;


        // All four options run the same steps and ignore which answer was picked. Example with
        // quizLimit 15: 1 opens the notice and then showadsforclick; 12 opens the notice, then an
        // ad and the win dialog; 3, 5, 8, 10, 14 and 15 show an ad at once with the win dialog; 2
        // shows only the win dialog; 16 matches no branch and nothing happens.
        tvoption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // quizcount is 0 before getTaskData succeeds, after a break or failed load, and
                // after the server returns position 0 in an update.
                if (quizcount > 0) {

                    // quizSerial counts the questions show_quiz has drawn in this activity. After
                    // 21 have been drawn, every tap gets the toast below.
                    if (quizSerial <= 20) {

                        // Covers positions 2 through quizLimit. Position 1 has its own check
                        // further down, and the ranges do not overlap, so one tap opens at most
                        // one dialog chain.
                        if (quizcount>1 && quizcount<=quizLimit)
                        {
                            // Position 12 puts the impression notice first. The ad and the win
                            // dialog appear only after its button is tapped, and the lock starts
                            // only after the win dialog is collected.
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                // MainActivity.impression_notice is a static field read at tap
                                // time, so the dialog shows whatever MainActivity last stored
                                // there.
                                tvcoin.setText(MainActivity.impression_notice);
                                // The notice layout's button is a TextView with id btnOpen, while
                                // the win layout uses a Button with id collectid; the casts have
                                // to match each layout.
                                TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                // A transparent window background lets the inflated layout's own
                                // shape and colors form the dialog's look.
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                // Called after show, it still stops back presses and outside taps
                                // from closing the dialog, so only its button ends it.
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        // showAplovinAdsImpression shows the ad and reports a type
                                        // 9 click only when loadedAd is set; the win dialog below
                                        // opens either way.
                                        showAplovinAdsImpression();
                                        // This builder, view and dialog shadow the outer ones; the
                                        // notice dialog was already dismissed on the line above,
                                        // so only the win dialog stays open.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                        ViewGroup viewGroup = findViewById(android.R.id.content);

                                        // inflate the xml design
                                        View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                        // define xml fields
                                        TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                        Button btnclose = dialogView.findViewById(R.id.collectid);
                                        // taskpoint is shown exactly as the server sent it, or 0
                                        // when the task data had no point.
                                        tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                        builder.setView(dialogView);

                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnclose.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                                // Collecting the reward starts the lock. Its
                                                // onFinish sends the task update that moves the
                                                // position, so quizcount does not change until the
                                                // timer ends.
                                                countdown();
                                            }

                                        });
                                    }
                                });

                            }

                          else if (quizcount==3 || quizcount==5|| quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                // The ad and the win dialog open together here, without the notice
                                // step used at position 12.
                                showAplovinAdsImpression();

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }

                          else{

                                // Every other position in range gets only the win dialog and then
                                // the lock, with no ad and no click report.
                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }


                        }


                        // Position 1 takes a separate path. After the notice, showadsforclick
                        // sends click reports and starts countdownforclick instead of countdown,
                        // so this path sends no task update and does not move the position.
                        if (quizcount ==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            // inflate the xml design
                            View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                            // define xml fields
                            TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                            tvcoin.setText(MainActivity.impression_notice);
                            TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                            builder.setView(dialogView);

                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    // Besides showing any loaded ad, this starts the click-time
                                    // lock, which disables the options for click_time seconds.
                                    showadsforclick();

                                }

                            });

                        }

                    } else {
                        // Reached once quizSerial passes 20, even if the server still has
                        // positions left.
                        Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }



        }else{
                    // Reached while quizcount is 0: before task data arrives, during a break, or
                    // after the server reports position 0.
                    Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same branches as the first option. The four handlers are copies, so any change to one
        // must be repeated in the other three to keep their behavior the same.
        tvoption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount > 0) {

                    if (quizSerial <= 20) {

                        if (quizcount>1 && quizcount<=quizLimit)
                        {
                            // Position 12 again shows the notice first and then the ad together
                            // with the win dialog.
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                tvcoin.setText(MainActivity.impression_notice);
                                TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        showAplovinAdsImpression();
                                        // The inner dialog replaces the dismissed notice; its
                                        // collect button alone starts the lock.
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                        ViewGroup viewGroup = findViewById(android.R.id.content);

                                        // inflate the xml design
                                        View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                        // define xml fields
                                        TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                        Button btnclose = dialogView.findViewById(R.id.collectid);
                                        tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                        builder.setView(dialogView);

                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnclose.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }

                                        });
                                    }
                                });

                            }

                          else if (quizcount==3 || quizcount==5|| quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                // Ad positions: the ad and the click report go out first, then the
                                // win dialog opens at once.
                                showAplovinAdsImpression();

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }

                          else{

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }


                        }


                        // Position 1 on this option also leads to the notice and showadsforclick,
                        // with no win dialog and no task update.
                        if (quizcount ==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            // inflate the xml design
                            View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                            // define xml fields
                            TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                            tvcoin.setText(MainActivity.impression_notice);
                            TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                            builder.setView(dialogView);

                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }

                            });

                        }

                    } else {
                        Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }



        }else{
                    Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Third copy of the option logic; its branches and dialogs match the first option's
        // handler line for line.
        tvoption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount > 0) {

                    if (quizSerial <= 20) {

                        if (quizcount>1 && quizcount<=quizLimit)
                        {
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                tvcoin.setText(MainActivity.impression_notice);
                                TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        // The ad is requested before the win dialog is built, and
                                        // both are opened in the same tap.
                                        showAplovinAdsImpression();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                        ViewGroup viewGroup = findViewById(android.R.id.content);

                                        // inflate the xml design
                                        View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                        // define xml fields
                                        TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                        Button btnclose = dialogView.findViewById(R.id.collectid);
                                        tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                        builder.setView(dialogView);

                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnclose.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }

                                        });
                                    }
                                });

                            }

                          else if (quizcount==3 || quizcount==5|| quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                // Same ad positions as the other handlers: 3, 5, 8, 10, 14 and 15.
                                showAplovinAdsImpression();

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }

                          else{

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }


                        }


                        // First-position path for this option, identical to the others.
                        if (quizcount ==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            // inflate the xml design
                            View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                            // define xml fields
                            TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                            tvcoin.setText(MainActivity.impression_notice);
                            TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                            builder.setView(dialogView);

                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }

                            });

                        }

                    } else {
                        Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }



        }else{
                    Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Fourth copy of the option logic. The closing toast at the end of this handler covers
        // quizcount 0 as in the other three.
        tvoption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount > 0) {

                    if (quizSerial <= 20) {

                        if (quizcount>1 && quizcount<=quizLimit)
                        {
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                tvcoin.setText(MainActivity.impression_notice);
                                TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        // Shows the ad and sends the type 9 click report before
                                        // the win dialog is inflated.
                                        showAplovinAdsImpression();
                                        AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                        ViewGroup viewGroup = findViewById(android.R.id.content);

                                        // inflate the xml design
                                        View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                        // define xml fields
                                        TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                        Button btnclose = dialogView.findViewById(R.id.collectid);
                                        tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                        builder.setView(dialogView);

                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnclose.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }

                                        });
                                    }
                                });

                            }

                          else if (quizcount==3 || quizcount==5|| quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                // At these positions the ad opens straight away, without the
                                // notice dialog that position 12 uses.
                                showAplovinAdsImpression();

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }

                          else{

                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                Button btnclose = dialogView.findViewById(R.id.collectid);
                                tvcoin.setText("Congratulation \n You Win "+taskpoint+" Taka");

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }

                                });

                            }


                        }


                        // Position 1 path, ending in showadsforclick and the click-time lock.
                        if (quizcount ==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);

                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            // inflate the xml design
                            View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                            // define xml fields
                            TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                            tvcoin.setText(MainActivity.impression_notice);
                            TextView btnclose = dialogView.findViewById(R.id.btnOpen);

                            builder.setView(dialogView);

                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnclose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }

                            });

                        }

                    } else {
                        Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(Quiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * Fills the question and the four options for the current quizcount. Example: quizcount 2
     * gives firstOption = 12, so the question is slot 11 ("10+18 ") and the options are slots 12 to 15.
     * Above quizLimit it shows only a toast and quizSerial stays unchanged.
     */
    public void show_quiz() {
        // quizSerial rises only when a question is actually drawn; that count is what the click
        // handlers compare with 20.
        if (quizcount<=quizLimit){
            quizSerial+=1;
            // Overwrites the counter text written by the callbacks, this time without spaces
            // around the slash.
            tv_quizcount.setText(quizcount +"/"+quizLimit);
        // The table has five blanks, then 21 questions. Positions 1 to 21 give question indexes 5
        // to 125 and option indexes up to 129, so a position above 21 has no row.
        int firstOption = quizcount * 6;
        tvquestion.setText(quizes[firstOption-1]);
        tvoption1.setText(quizes[firstOption]);
        tvoption2.setText(quizes[firstOption+1]);
        tvoption3.setText(quizes[firstOption+2]);
        tvoption4.setText(quizes[firstOption+3]);

        }else {
            Toast.makeText(this, "No more question.", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Fetches the user profile with the bearer token. On success it dismisses the loading dialog
     * and shows a success toast without keeping the body; on an error response it shows the HTTP
     * message. onFailure does nothing.
     */
    private void getUserData(String token) {

        Call<UserDataResponse> call = apiInterface.getUserData("bearer "+token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> userDataResponseResponse) {

                if (userDataResponseResponse.isSuccessful()) {
                    // Dismiss progress dialog on success
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    UserDataResponse response = userDataResponseResponse.body();
                    Common.showToastMessage("Successful", 1, Quiz.this);

                } else {
                    // Dismiss progress dialog on error response
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    Common.showToastMessage("Something went wrong!" + userDataResponseResponse.message(), 3, Quiz.this);
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }
    /**
     * Loads the state of task type 6 and applies it. A break shows a blocking dialog that returns
     * to MainActivity. Otherwise the fields are filled, the current question is drawn, and the
     * task-off and VPN rules may add further blocking dialogs.
     */
    private void getTaskData(String token) {
        // This 6 is the same task type that countdown's update and showadsforclick's second click
        // report send.
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token, 6);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    // Dismiss progress dialog on success
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    TaskResponse taskResponse = response.body();
                    // A null body or null data skips both branches below, leaving quizcount at 0,
                    // so every tap only shows a toast.
                    boolean successWithData = taskResponse != null && taskResponse.getData() != null;

                    // Break time takes priority: none of the task fields are set, so quizcount
                    // stays 0 behind the dialog.
                    if (successWithData && taskResponse.getData().isBreakTime()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);

                        // inflate the xml design
                        View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);

                        // define xml fields
                        TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                        Button btnclose = dialogView.findViewById(R.id.btn_ok);

                        builder.setView(dialogView);

                        final AlertDialog alertDialog = builder.create();

                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);

                        // The break dialog's only way out is this button, which replaces this
                        // screen with MainActivity.
                        btnclose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                startActivity(new Intent(Quiz.this, MainActivity.class));
                                finish();
                            }
                        });

                        // The server's message is toasted while the break dialog is open.
                        Common.showToastMessage(taskResponse.getMessage(), 1, Quiz.this);

                    } else if (successWithData) {
                        TaskData taskdata = taskResponse.getData();

                        // Each nullable field falls back to a default. A missing position or limit
                        // becomes 0, which keeps the question hidden and makes every tap show a
                        // toast.
                        int currentPosition = taskdata.getTaskCurrentPosition() != null ? taskdata.getTaskCurrentPosition() : 0;
                        int taskLimit = taskdata.getTaskLimit() != null ? taskdata.getTaskLimit() : 0;

                        // The counter uses spaces around the slash here and in updateTaskData, but
                        // show_quiz rewrites it without them.
                        tv_quizcount.setText(currentPosition + " / " + taskLimit);
                        quizcount = currentPosition;
                        quizLimit = taskLimit;

                        taskpoint = taskdata.getTaskPoint() != null ? taskdata.getTaskPoint() : "0";
                        // Example: with no impression time the lock is 30 s, which countdown turns
                        // into a 30,000 ms timer.
                        impression_time = taskdata.getTaskImpressiontime() != null ? taskdata.getTaskImpressiontime() : 30;
                        // Kept as text; countdownforclick parses it, so 60 becomes a 60,000 ms
                        // timer.
                        click_time = taskdata.getTaskClicktime() != null ? taskdata.getTaskClicktime() : "60";
                        break_time = taskdata.getTaskBreaktime() != null ? taskdata.getTaskBreaktime() : 0;
                        VpnONOFF = taskdata.getTaskVpnOn() != null ? taskdata.getTaskVpnOn() : 0;

                        String notice = taskdata.getTaskNotice() != null ? taskdata.getTaskNotice() : "";
                        tv_notice.setText(notice);

                        vpnNotice = taskdata.getTaskVpnNotice() != null ? taskdata.getTaskVpnNotice() : "";

                        Log.d("TAG", "VpnONOFF: "+VpnONOFF);



                        // The question (none at position 0) is filled before the task-off and VPN
                        // checks. Any blocking dialog from those checks opens over it.
                        if (quizcount > 0) show_quiz();
                            // Task off: a server value of 0 opens a blocking dialog whose button
                            // returns to MainActivity. A null value skips this rule, and the
                            // question drawn above stays underneath.
                            if (taskdata.getTaskOn() != null && taskdata.getTaskOn().equals(0)) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);

                                // inflate the xml design
                                View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_task_off, viewGroup, false);

                                // define xml fields
                                TextView tvcoin = dialogView.findViewById(R.id.wincointext);

                                Button btnclose = dialogView.findViewById(R.id.btn_ok);

                                builder.setView(dialogView);

                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnclose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        startActivity(new Intent(Quiz.this, MainActivity.class));
                                        finish();
                                    }

                                });
                            }

                            // VPN rule: when the server sends 1, the task is blocked unless tun0
                            // is up. For any other value, including null, the task is blocked if
                            // tun0 is up. Both dialogs lead back to MainActivity, and either can
                            // stack on top of the task-off dialog.
                            if (taskdata.getTaskVpnOn() != null && taskdata.getTaskVpnOn().equals(1)) {



                                if (!checkvpn()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);

                                    // inflate the xml design
                                    View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);

                                    // define xml fields
                                    TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                    TextView tvcoin1 = dialogView.findViewById(R.id.wincointext1);
                                    // The server's VPN notice is shown only in this dialog; the
                                    // VPN-off dialog keeps its layout's own text.
                                    tvcoin1.setText(vpnNotice);
                                    Button btnclose = dialogView.findViewById(R.id.btn_ok);

                                    builder.setView(dialogView);

                                    final AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);

                                    btnclose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();

                                            startActivity(new Intent(Quiz.this, MainActivity.class));
                                            finish();
                                        }

                                    });
                                }

                            }
                        else {
                                if (checkvpn()) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Quiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);

                                    // inflate the xml design
                                    View dialogView = LayoutInflater.from(Quiz.this).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);

                                    // define xml fields
                                    TextView tvcoin = dialogView.findViewById(R.id.wincointext);
                                    TextView tvcoin1 = dialogView.findViewById(R.id.wincointext1);
                                    Button btnclose = dialogView.findViewById(R.id.btn_ok);

                                    builder.setView(dialogView);

                                    final AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);

                                    btnclose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();

                                            startActivity(new Intent(Quiz.this, MainActivity.class));
                                            finish();
                                        }

                                    });
                                }

                        }

                    }
                } else {
                    // Dismiss progress dialog on error response
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // response.message() is the HTTP reason phrase, appended right after the text
                    // without a space.
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, Quiz.this);
                    // Logs the errorBody object itself; its contents are not read here.
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            // A network failure leaves quizcount at 0, so the screen shows no question until the
            // activity is opened again.
            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // Dismiss progress dialog on failure
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Failed", 3, Quiz.this);
            }
        });
    }


    /**
     * Reads the settings and stores the click dollar value. Float.parseFloat throws on a null or
     * non-numeric value, and a null body or null data fails before the parse.
     */
    private void getSettingsData(String token) {

        Call<SettingsResponse> call = apiInterface.getSettingsInfo("bearer "+token);
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> settingsResponseResponse) {

                if (settingsResponseResponse.isSuccessful()) {
                    // Dismiss progress dialog on success
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                     SettingsResponse response = settingsResponseResponse.body();
                     dollar_for_install = Float.parseFloat(response.getData().getClickDollar());

                    }
                 else {
                    // Dismiss progress dialog on error response
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    Common.showToastMessage("Something went wrong!" + settingsResponseResponse.message(), 3, Quiz.this);
                }
            }

            // A failed call does nothing here, so it does not dismiss the loading dialog.
            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });
    }


    /**
     * Requests the app update info. It only dismisses the loading dialog and, on error, shows a
     * toast; the body is assigned to a local variable and nothing more.
     */
    private void getAppUpdateData(String token) {

        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer "+token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> appUpdateResponseResponse) {

                if (appUpdateResponseResponse.isSuccessful()) {
                    // Dismiss progress dialog on success
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    AppUpdateResponse response = appUpdateResponseResponse.body();

                } else {
                    // Dismiss progress dialog on error response
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    Common.showToastMessage("Something went wrong!" + appUpdateResponseResponse.message(), 3, Quiz.this);
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Here the Throwable itself is appended, so the toast shows its toString text.
                Common.showToastMessage("Something went wrong!" + t, 3, Quiz.this);
            }
        });
    }

    /**
     * On success the server's position replaces quizcount and show_quiz draws it, unless a break
     * has started (position 0). When the position is null, quizcount keeps its old value.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        // Called only from countdown's onFinish in this class, with the reward and quizLimit as
        // the position.
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer "+token, updateTaskRequest);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) progressDialog.dismiss();
                    UpdateTaskResponse updateResp = response.body();
                    if(updateResp != null && updateResp.getData() != null && updateResp.getData().getPosition() != null){
                        quizcount = updateResp.getData().getPosition();
                        tv_quizcount.setText(quizcount + " / " + quizLimit);
                        // At position 0 the previous question stays on screen, but the click
                        // handlers treat quizcount 0 as no question and show only a toast.
                        if (quizcount > 0) show_quiz();
                    }
                } else {
                    if (progressDialog != null) progressDialog.dismiss();
                    // read errorBody safely
                    String errMsg = "Something went wrong! (error reading errorBody)";
                    try {
                        // errorBody().string() reads the response stream once. If that read throws
                        // an IOException, the fallback message set just above is kept.
                        if (response.errorBody() != null) errMsg = "Something went wrong! " + response.errorBody().string();
                        else errMsg = "Something went wrong!";
                    } catch (IOException e) {
                        // ignore
                    }
                    Common.showToastMessage(errMsg, 3, Quiz.this);
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                Common.showToastMessage("Failed", 3, Quiz.this);
            }
        });
    }
    /**
     * Reports an ad or click event with its task type. On success it disables all four options,
     * adding to the lock that countdown or countdownforclick has already applied. The body is not
     * examined.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {
        Call<ClickResponse> call = apiInterface.updateClickData("bearer "+token, clickRequest);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> clickResponseResponse) {

                if (clickResponseResponse.isSuccessful()) {
                    // Dismiss progress dialog on success
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ClickResponse clickResponse = clickResponseResponse.body();

                      // These stay disabled until something turns them back on: countdown's
                      // onFinish re-enables them, while countdownforclick's onFinish does not.
                      tvoption1.setEnabled(false);
                    tvoption1.setClickable(false);
                    tvoption2.setEnabled(false);
                    tvoption2.setClickable(false);
                    tvoption3.setEnabled(false);
                    tvoption3.setClickable(false);
                    tvoption4.setEnabled(false);
                    tvoption4.setClickable(false);

                } else {
                    // Dismiss progress dialog on error response
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + clickResponseResponse.message(), 3, Quiz.this);
                    Log.d("tag", "onResponse: "+ clickResponseResponse.errorBody());
                }
            }

            // A failure dismisses the loading dialog and leaves the options as they were, with no
            // toast.
            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                // Dismiss progress dialog on failure
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }

    /**
     * Requests the next interstitial from the AppLovin SDK and keeps it in loadedAd. It runs in
     * onCreate and again when countdown ends, so each lock can be followed by a freshly loaded ad.
     */
    public void loadAplovinAds() {
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
            }
            // On failure loadedAd keeps its previous ad, which may then be shown again.
            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
    }

    /**
     * Shows loadedAd as an interstitial and reports a type 9 click at once, without waiting for
     * the ad to be displayed or closed. With no ad loaded it only logs a warning and sends
     * nothing.
     */
    public void showAplovinAdsImpression() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create();
            interstitialAd.showAndRender(loadedAd);
            // The listener bodies are empty, so nothing here reacts when the ad is shown or
            // dismissed.
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    // Ad displayed to user
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    // Ad dismissed
                }
            });
            interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    // Ad received
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    // Ad failed
                }
            });
                        // The report goes out as soon as the show call returns, independent of
                        // what the user does with the ad.
                        ClickRequest clickRequest = new ClickRequest();
                        clickRequest.setTask_type(String.valueOf(9));
                        updateClickData(token,clickRequest);
        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }


    }

    /**
     * Like showAplovinAdsImpression, but it always starts countdown afterwards, whether or not an
     * ad was shown.
     */
    public void showAplovinAds() {
      if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create();
            interstitialAd.showAndRender(loadedAd);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    // Ad displayed to user
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    // Ad dismissed
                }
            });
            interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    // Ad received
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    // Ad failed
                }
            });
                        ClickRequest clickRequest = new ClickRequest();
                        clickRequest.setTask_type(String.valueOf(9));
                        updateClickData(token,clickRequest);
        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }

        // Runs even when loadedAd is null, so the lock and the later task update do not depend on
        // the ad.
        countdown();

    }

    /**
     * Used by the position-1 path. With a loaded ad it shows it and reports a type 9 click; then
     * it always reports a type 6 click and starts countdownforclick, so one tap sends two reports
     * when an ad is present and one when it is not.
     */
    public void showadsforclick() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create();
            interstitialAd.showAndRender(loadedAd);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    // Ad displayed to user
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    // Ad dismissed
                }
            });
            interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd ad) {
                    // Ad received
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    // Ad failed
                }
            });
                    ClickRequest clickRequest = new ClickRequest();
                    clickRequest.setTask_type(String.valueOf(9));
                    updateClickData(token,clickRequest);
        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }
        // The type 6 report does not depend on the ad and uses the same task type as getTaskData
        // and countdown.
        ClickRequest clickRequest = new ClickRequest();
        clickRequest.setTask_type(String.valueOf(6));
        updateClickData(token,clickRequest);
        // Starts the click-time lock. Its onFinish sends no task update, so this path never
        // advances the position.
        countdownforclick();
    }

    /**
     * The toolbar's home arrow does what the back callback does: cancel a running lock, open
     * MainActivity and finish. Returning true marks the item handled; other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (isRunning) {
                countDownTimer.cancel();
            }
            startActivity(new Intent(Quiz.this, MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Counts down 25 s, 25,000 ms, in 1 s ticks, toasting the remaining seconds on each tick and
     * holding isRunning1 true until it ends.
     */
    void countdownextra() {
        ecountDownTimer = new CountDownTimer(1000 * 25, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining seconds
                String timerText = String.valueOf(millisUntilFinished / 1000);

                Toast.makeText(Quiz.this, timerText, Toast.LENGTH_SHORT).show();
                isRunning1 = true;
            }

            @Override
            public void onFinish() {
                isRunning1 = false;
            }
        }.start();
    }

    /**
     * Locks the four options for impression_time seconds. When it ends it unlocks them, posts the
     * task update and loads a new ad. Example: 30 gives 30,000 ms with 1,000 ms ticks, so the
     * timer text counts down from about 30 to 1 and then clears.
     */
    void countdown() {
        // impression_time is a long, so the product is computed in long arithmetic.
        countDownTimer = new CountDownTimer(1000 * impression_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining seconds
                String timerText = String.valueOf(millisUntilFinished / 1000);

                timer.setText(timerText);
                // The flag and the disables are set again on every tick. The first tick comes
                // right at start, so the options lock at once.
                isRunning = true;
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);

            }

            @Override
            public void onFinish() {
                timer.setText("");
                tvoption1.setEnabled(true);
                tvoption1.setClickable(true);
                tvoption2.setEnabled(true);
                tvoption2.setClickable(true);
                tvoption3.setEnabled(true);
                tvoption3.setClickable(true);
                tvoption4.setEnabled(true);
                tvoption4.setClickable(true);
                isRunning =  false;

                // The update carries task type 6, the reward text and quizLimit as the position.
                // updateTaskData then adopts the position the server returns as the new quizcount
                // and redraws.
                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(6));
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                updateTaskRequest.setPosition(String.valueOf(quizLimit));
                updateTaskData(token, updateTaskRequest);
                // This toast appears right away, before the server has answered the update.
                Toast.makeText(Quiz.this, "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n \u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 " , Toast.LENGTH_SHORT).show();
                // Fetches a new interstitial so the next ad position has one ready.
                loadAplovinAds();
            }
        }.start();
    }
    /**
     * Locks the options for click_time seconds. Long.parseLong throws NumberFormatException when
     * click_time is not a plain integer, and then no timer is created. Example: 60 gives 60,000
     * ms.
     */
    void countdownforclick() {
        countDownTimer = new CountDownTimer(1000 * Long.parseLong(click_time), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // remaining seconds
                String timerText = String.valueOf(millisUntilFinished / 1000);

                timer.setText(timerText);
                isRunning = true;
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);

            }

            // Clears the timer text and the running flag but does not re-enable the options and
            // sends no task update, so the options stay disabled.
            @Override
            public void onFinish() {
                timer.setText("");
                isRunning =  false;
                Toast.makeText(Quiz.this, "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n \u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 " , Toast.LENGTH_SHORT).show();
            }
        }.start();
    }
    /**
     * Returns true when an interface named tun0 is up. It collects the names of all interfaces
     * reporting isUp and looks for that exact name, so a VPN on an interface with another name is
     * not counted.
     */
    public boolean checkvpn(){
        List<String> networkList = new ArrayList<String>();
        try
        {
            List<NetworkInterface> nets = Collections.list(NetworkInterface.getNetworkInterfaces());
            for(NetworkInterface ni:nets)
            {
                if(ni.isUp())
                    networkList.add(ni.getName());
            }
        }
        catch(Exception ex){}
        return networkList.contains("tun0");
    }

    /**
     * Cancels the current lock timer so its onFinish cannot post an update or touch views after
     * the activity is destroyed. The null check covers a screen where no lock was ever started.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }

}
