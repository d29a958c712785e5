/*
 * Runs a quiz screen of single-digit additions that is tied to a task the server tracks. onCreate
 * reads the saved token, asks getTaskData for the task settings and shows a first sum through
 * nextmath. A correct answer opens a reward dialog, and the dialog chosen depends on the current
 * position in mathcount. Its button may show a loaded interstitial ad, report a click, and start a
 * timer that locks the submit button. When countdown ends, it draws a new sum, reports the task
 * through updateTaskData and preloads the next ad; the position that call returns becomes the new
 * mathcount. getTaskData fills the shared fields (token aside) that the dialogs and timers read,
 * so an answer given before its reply sees the default values.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.iwgang.countdownview.CountdownView;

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

public class MathQuiz1 extends AppCompatActivity {

    /**
     * Retrofit service built in onCreate; each server call in this class goes through it with a
     * "bearer " header built from token.
     */
    ApiInterface apiInterface;
    /**
     * Spinner shown in onCreate, which cannot be cancelled; the network callbacks dismiss it when
     * a reply or a failure arrives.
     */
    private ProgressDialog progressDialog;
    ImageView btnBack;
    TextView math1, math2;
    private EditText inputid;
    private Button submitid;
    /**
     * Operands of 0 to 9 drawn by nextmath; the submit handler compares the typed number to
     * random1 + random2, so accepted answers range from 0 to 18.
     */
    int random1;
    int random2;
    private TextView tv_mathcount;
    int point;
    private TextView tv_notice;
    CountdownView mCountdownView;
    /**
     * Read from the "userData" preferences in onCreate; it is null when nothing was saved there
     * and is passed as is to every request.
     */
    String token;
    /**
     * mathcount is the current position and mathLimit the total, both from getTaskData; mathcount
     * is later overwritten by the position in each updateTaskData reply, and both pick the dialog
     * branch in the submit handler.
     */
    int mathcount, mathLimit;
    /**
     * Reward amount as text, shown in the point dialogs and sent back in UpdateTaskRequest; it
     * becomes "0" when the server omits it and stays null before the first reply.
     */
    String taskpoint;
    /**
     * Length in seconds of countdown and countdown1; 30 when the server omits it.
     */
    long impression_time;
    long break_time;
    String vpnNotice;
    int VpnONOFF = 0;
    String notice;
    /**
     * Length in seconds of countdownforclick, kept as a string and parsed only when that timer
     * starts; "60" when the server omits it.
     */
    String click_time;
    /**
     * Last interstitial received by loadAplovinAds; the show methods skip the ad and its click
     * report while it is null.
     */
    private AppLovinAd loadedAd;
    /**
     * Holds the most recently started timer; each countdown method replaces it, and back, Up and
     * onDestroy cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Set to true on each tick and false in onFinish; back and Up cancel the timer only while it
     * is true.
     */
    boolean isRunning = false;
    float dollar_for_install;




    int rightanswer = 0;
    int wronganswer = 0;
    int math_point = 5;
    float dollarcount = 0.05f;


    /**
     * Builds the screen, starts the ad preload and the task request, and wires the submit handler.
     * The progress dialog is shown before getTaskData so that its reply can dismiss it. The first
     * sum appears at once, without waiting for the server.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_math_quiz1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Math Quiz");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true); // show the default home button
            actionBar.setHomeButtonEnabled(true);
        }

        // Back cancels a running timer before leaving, so that its ticks and its onFinish task
        // report do not run after the screen closes. It then starts MainActivity rather than
        // simply popping this activity.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning) {
                    countDownTimer.cancel();
                }
                startActivity(new Intent(MathQuiz1.this, MainActivity.class));
                finish();
            }
        });

        // Starts fetching an interstitial right away, so that one may be ready by the first
        // reward; until it arrives, the show methods only log a warning.
        loadAplovinAds();

        math1 = findViewById(R.id.math1);
        math2 = findViewById(R.id.math2);
        inputid = findViewById(R.id.inputid);
        submitid = findViewById(R.id.submitid);
        tv_mathcount = findViewById(R.id.tv_mathcount);
        tv_notice = findViewById(R.id.tv_notice);


        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        //get saved token
        SharedPreferences sharedPreferences;
        // The token comes from the "userData" preferences written elsewhere; a missing entry
        // yields null.
        sharedPreferences = getSharedPreferences("userData", Context.MODE_PRIVATE);
        token = sharedPreferences.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        // The request is asynchronous; until it answers, mathcount stays 0, so a correct answer
        // only shows "No More for Now".
        getTaskData(token);

        nextmath();


        submitid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Surrounding spaces are trimmed, so " 7 " counts the same as "7".
                String getAnswer = inputid.getText().toString().trim();
                if (getAnswer.isEmpty()) {
                    inputid.setError(" Enter your answer ");//when editText have nothing
                    inputid.requestFocus();
                } else if (getAnswer.matches("\\d{1,9}") && Integer.parseInt(getAnswer) == random1 + random2) {
                    // A position of zero or less, including before task data arrives, ends in the
                    // toast below.
                    if (mathcount > 0) {


                        // Positions 2 through mathLimit open reward dialogs here, and position 1
                        // is handled further down. A position above mathLimit, other than 1, opens
                        // nothing, and the answer box keeps its text.
                        if(mathcount > 1 && mathcount <= mathLimit) {

                            // Position 12 takes a two-step path: first an impression dialog; its
                            // button shows the ad and reports a type "9" click, then opens the
                            // point dialog, and collecting there starts countdown.
                            if(mathcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                                TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                                // The notice text comes from a static field on MainActivity, so it
                                // holds whatever that class last stored.
                                wincoinText.setText(MainActivity.impression_notice);
                                TextView openButton = dialogView.findViewById(R.id.btnOpen);

                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();

                                //Preventing the dialog to dismiss when pressing back button and touching the screen
                                alertDialog.setCancelable(false);


                                openButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();

                                        // The ad, if one is loaded, and its click report happen
                                        // before the point dialog is built, so the reward dialog
                                        // is created after the ad has been requested.
                                        showAplovinAdsImpression();

                                        AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                        TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                                        Button collectButton = dialogView.findViewById(R.id.collectid);

                                        wincoinText.setText("Congratulation \n You Win " + taskpoint + " Taka");

                                        builder.setView(dialogView);
                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();

                                        //Preventing the dialog to dismiss when pressing back button and touching the screen
                                        alertDialog.setCancelable(false);


                                        collectButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();


                                                // countdown locks submit for impression_time
                                                // seconds, then draws a new sum and reports the task
                                                // to the server.
                                                countdown();
                                            }
                                        });
                                    }
                                });




                            }else if(mathcount==3 || mathcount==5 || mathcount==8 || mathcount==10 || mathcount==14 || mathcount==15){
                                // Positions 3, 5, 8, 10, 14 and 15 show the ad and report its
                                // click as soon as the answer is accepted; collecting from the
                                // point dialog then starts countdown.
                                showAplovinAdsImpression();

                                AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                                Button collectButton = dialogView.findViewById(R.id.collectid);

                                wincoinText.setText("Congratulation \n You Win " + taskpoint + " Taka");

                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                //Preventing the dialog to dismiss when pressing back button and touching the screen
                                alertDialog.setCancelable(false);


                                collectButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }
                                });
                            }else{
                                // Every other position from 2 to mathLimit gets only the point
                                // dialog, with no ad, before countdown starts.
                                AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                                Button collectButton = dialogView.findViewById(R.id.collectid);

                                wincoinText.setText("Congratulation \n You Win " + taskpoint + " Taka");

                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();

                                //Preventing the dialog to dismiss when pressing back button and touching the screen
                                alertDialog.setCancelable(false);


                                collectButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();

                                        countdown();
                                    }
                                });
                            }

                        }
                        // Position 1 takes the click path instead: its impression dialog calls
                        // showadsforclick, which reports type "3" and runs the longer click timer,
                        // and no point dialog or task update follows. This is a separate if, so it
                        // runs even when 1 exceeds mathLimit.
                        if(mathcount==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                            TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                            wincoinText.setText(MainActivity.impression_notice);
                            TextView openButton = dialogView.findViewById(R.id.btnOpen);

                            builder.setView(dialogView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();

                            //Preventing the dialog to dismiss when pressing back button and touching the screen
                            alertDialog.setCancelable(false);
                            openButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();
                                }
                            });
                        }



                    } else {
                        // Reached when the position is zero or negative.
                        Toast.makeText(MathQuiz1.this,"No More for Now",Toast.LENGTH_SHORT).show();
                    }


                } else {

                    // A wrong or badly formed answer keeps the same sum on screen, so the user can
                    // try again.
                    Toast.makeText(MathQuiz1.this, "Sorry ! Try again", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Fetches the user profile and shows a success toast; the body is read but not used further,
     * and onFailure does nothing.
     */
    private void getUserData(String token) {
        apiInterface.getUserData("bearer " + token).enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    UserDataResponse userDataResponse = response.body();
                    Common.showToastMessage("Successful", 1, MathQuiz1.this);

                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, MathQuiz1.this);
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for the task state, passing 3 as the second argument; this is the same value that
     * countdown sends as task_type. The reply either blocks the screen for a break, or copies the
     * task settings into the fields, shows the counter and runs the on/off and VPN checks.
     */
    private void getTaskData(String token) {
        apiInterface.getTaskData("bearer " + token, 3).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    TaskResponse taskResponse = response.body();



                    // The break check comes first. Because the branch below is an else-if, no
                    // fields are filled in this case; mathcount stays 0, and the blocking dialog's
                    // OK button returns to MainActivity.
                    if (taskResponse != null && taskResponse.getData() != null && taskResponse.getData().isBreakTime()) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);

                        TextView wincoinText = dialogView.findViewById(R.id.wincointext);

                        Button okButton = dialogView.findViewById(R.id.btn_ok);

                        builder.setView(dialogView);
                        final AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();

                        //Preventing the dialog to dismiss when pressing back button and touching the screen
                        alertDialog.setCancelable(false);


                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                //open page
                                startActivity(new Intent(MathQuiz1.this, MainActivity.class));
                                finish();
                            }
                        });


                        // The server's message is shown as a toast next to the break dialog.
                        Common.showToastMessage(taskResponse.getMessage(), 1, MathQuiz1.this);


                    }
                    else if (taskResponse != null && taskResponse.getData() != null ) {
                        TaskData td = taskResponse.getData();

                        // Each nullable field falls back to a default, so missing JSON values
                        // never throw on unboxing; for example, a missing position and limit show
                        // "0 / 0".
                        int taskCurrentPosition = (td.getTaskCurrentPosition() != null) ? td.getTaskCurrentPosition() : 0;
                        int taskLimit = (td.getTaskLimit() != null) ? td.getTaskLimit(): 0;

                        tv_mathcount.setText(taskCurrentPosition + " / " + taskLimit);

                        // These values drive the dialog branches in the submit handler and the
                        // length of the timers.
                        mathcount = taskCurrentPosition;
                        mathLimit = taskLimit;
                        taskpoint = (td.getTaskPoint() != null) ? td.getTaskPoint() : "0";
                        impression_time = (td.getTaskImpressiontime() != null) ? td.getTaskImpressiontime() : 30;
                        click_time = (td.getTaskClicktime() != null) ? td.getTaskClicktime() : "60";
                        break_time = (td.getTaskBreaktime() != null) ? td.getTaskBreaktime() : 0;
                        VpnONOFF = (td.getTaskVpnOn() != null) ? td.getTaskVpnOn() : 0;
                        String taskNotice = (td.getTaskNotice() != null) ? td.getTaskNotice() : "";
                        tv_notice.setText(taskNotice);


                        // Get the VPN notice from the Task Data object
                        vpnNotice = (td.getTaskVpnNotice() != null) ? td.getTaskVpnNotice() : "";
                        //Ontime off
                        if (td.getTaskOn() != null && td.getTaskOn().equals(0)) {
                            // When the server reports the task as off (0), a blocking dialog sends
                            // the user back to MainActivity. The fields above are already set, and
                            // the VPN check below still runs, so two dialogs can open.
                            AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_task_off, viewGroup, false);

                            TextView wincoinText = dialogView.findViewById(R.id.wincointext);

                            Button okButton = dialogView.findViewById(R.id.btn_ok);

                            builder.setView(dialogView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();

                            //Preventing the dialog to dismiss when pressing back button and touching the screen
                            alertDialog.setCancelable(false);


                            okButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    //open page
                                    startActivity(new Intent(MathQuiz1.this, MainActivity.class));
                                    finish();

                                }
                            });

                        }

                        // Show dialog based on VPN status and notice
                        // Check if the VPN is required
                        if (td.getTaskVpnOn() != null && td.getTaskVpnOn().equals(1)) {
                            // When the server flag is 1 and no interface named tun0 is up, a
                            // blocking dialog shows vpnNotice and its OK button leaves for
                            // MainActivity.
                            if (!checkvpn()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(MathQuiz1.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(MathQuiz1.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);

                                TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                                TextView vpnnotice = dialogView.findViewById(R.id.wincointext1);

                                vpnnotice.setText(vpnNotice);

                                Button okButton = dialogView.findViewById(R.id.btn_ok);

                                builder.setView(dialogView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();

                                //Preventing the dialog to dismiss when pressing back button and touching the screen
                                alertDialog.setCancelable(false);


                                okButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        //open page
                                        startActivity(new Intent(MathQuiz1.this, MainActivity.class));
                                        finish();

                                    }
                                });
                            }
                        }
                    }

                } else {
                    // An HTTP error status: the spinner is dismissed, the status message is shown
                    // and the error body is logged.
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, MathQuiz1.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // Unlike the success path, this path checks isShowing before dismissing.
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                Common.showToastMessage("Failed", 3, MathQuiz1.this);
            }
        });
    }



    /**
     * Reads the click dollar value from settings and parses it with Float.parseFloat into
     * dollar_for_install, so the server must send a numeric string such as "0.05".
     */
    private void getSettingsData(String token) {
        apiInterface.getSettingsInfo("bearer " + token).enqueue(new Callback<SettingsResponse>() {

            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {

                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    SettingsResponse settingsResponse = response.body();
                    dollar_for_install=Float.parseFloat(settingsResponse.getData().getClickDollar());

                } else {

                    if (progressDialog != null)
                        progressDialog.dismiss();

                    Common.showToastMessage("Something went wrong!" + response.message(), 3, MathQuiz1.this);

                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });

    }




    /**
     * Fetches app update info; a successful body is read but not acted on, and a failure toasts
     * the throwable's text.
     */
    private void getAppUpdateData(String token) {
        apiInterface.getAppUpdateInfo("bearer " + token).enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    AppUpdateResponse appUpdateResponse = response.body();

                } else {

                    if (progressDialog != null)
                        progressDialog.dismiss();

                    Common.showToastMessage("Something went wrong!" + response.message(), 3, MathQuiz1.this);

                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                Common.showToastMessage("Something went wrong!" + t, 3, MathQuiz1.this);
            }
        });
    }

    /**
     * Sends the task completion built in countdown. A successful reply that carries a position
     * becomes the new mathcount and refreshes the label with the mathLimit from getTaskData, so
     * position 6 with limit 15 shows "6 / 15". After the first load, only this reply changes the
     * position, so it decides which dialog the next correct answer opens.
     */
    private void updateTaskData(String token, UpdateTaskRequest req) {
        apiInterface.updateTaskData("bearer " + token, req).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    UpdateTaskResponse updateTaskResponse = response.body();

                    if (updateTaskResponse != null && updateTaskResponse.getData() != null && updateTaskResponse.getData().getPosition() != null ) {
                        mathcount = updateTaskResponse.getData().getPosition();
                        tv_mathcount.setText(mathcount + " / " + mathLimit);
                    }

                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    // Kept only if reading the error body throws IOException; string() reads the
                    // body, which can be done only once.
                    String errMsg = "Something went wrong! (error reading errorBody)";
                    try {
                        if (response.errorBody() != null) {
                            errMsg = "Something went wrong! " + response.errorBody().string();
                        } else {
                            errMsg = "Something went wrong!";
                        }
                    } catch (IOException e) {
                        // ignore
                    }

                    Common.showToastMessage(errMsg, 3, MathQuiz1.this);

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();

                Common.showToastMessage("Failed", 3, MathQuiz1.this);
            }
        });
    }







    /**
     * Reports an ad view or a click. On success it disables the submit button, which stays off
     * until a timer's onFinish re-enables it. Errors are shown and logged, and a failure only
     * dismisses the spinner.
     */
    private void updateClickData(String token, ClickRequest req) {
        apiInterface.updateClickData("bearer " + token, req).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();

                    ClickResponse clickResponse = response.body();

                    submitid.setEnabled(false);
                    submitid.setClickable(false);


                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }


                    Common.showToastMessage("Something went wrong!" + response.message(), 3, MathQuiz1.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }


    /**
     * Asks the ad SDK for the next interstitial and stores it in loadedAd. A failed load leaves
     * the previous value in place. It runs in onCreate and again at the end of countdown.
     */
    public void loadAplovinAds() {

        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                // Save the ad object for later
                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
            }
        });
    }

    /**
     * Shows loadedAd through a new interstitial dialog and reports a click with task_type "9"; its
     * listeners do nothing. Without a loaded ad, it only logs a warning and sends no report.
     */
    public void showAplovinAdsImpression() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create();
            dialog.showAndRender(loadedAd);

            dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {

                }
            });
            dialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {

                }

                @Override
                public void failedToReceiveAd(int i) {

                }
            });
            ClickRequest req = new ClickRequest();
            req.setTask_type(String.valueOf(9));
            updateClickData(token, req);

        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");

        }
    }

    /**
     * Does the same as showAplovinAdsImpression, then always starts countdown, whether or not an
     * ad was shown.
     */
    public void showAplovinAds() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create();
            dialog.showAndRender(loadedAd);

            dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {

                }
            });
            dialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {

                }

                @Override
                public void failedToReceiveAd(int i) {

                }
            });
            ClickRequest req = new ClickRequest();
            req.setTask_type(String.valueOf(9));
            updateClickData(token, req);

        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");

        }
        countdown();

    }

    /**
     * Shows the ad and reports type "9" when one is loaded. It then always reports type "3" and
     * starts countdownforclick, so two click requests go out with an ad and one without.
     */
    public void showadsforclick() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create();
            dialog.showAndRender(loadedAd);

            dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {

                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {

                }
            });
            dialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {

                }

                @Override
                public void failedToReceiveAd(int i) {

                }
            });
            ClickRequest req = new ClickRequest();
            req.setTask_type(String.valueOf(9));
            updateClickData(token, req);

        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");

        }
        ClickRequest req = new ClickRequest();
        req.setTask_type(String.valueOf(3));
        updateClickData(token,req);
        countdownforclick();

    }








    /**
     * Draws two new operands from 0 to 9 and displays them. It runs at creation and after
     * countdown finishes; countdown1 and countdownforclick leave the same sum on screen.
     */
    protected void nextmath() {

        Random rand = new Random();
        random1 = rand.nextInt(10);
        math1.setText("" + random1);



        Random rand1 = new Random();
        random2 = rand1.nextInt(10);
        math2.setText("" + random2);




    }

    /**
     * The Up arrow mirrors back: it cancels a running timer, opens MainActivity and returns true
     * to mark the item as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            if (isRunning) {
                countDownTimer.cancel();
            }
            startActivity(new Intent(MathQuiz1.this, MainActivity.class));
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
     * Cancels any timer, whether or not isRunning is set, so its callbacks do not reach views
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }


    /**
     * Runs for impression_time seconds in 1-second steps, for example 30 gives 30000 ms. Each tick
     * shows the whole seconds left, rounded down, on the button, clears the input, and keeps
     * submit disabled.
     */
    void countdown() {
        countDownTimer = new CountDownTimer(1000*impression_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String timerText = String.valueOf(millisUntilFinished / 1000);

                submitid.setText(timerText);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);

                isRunning=true;

            }

            // On finish it draws a new sum, unlocks submit, reports the task, shows a fixed toast
            // and preloads the next ad.
            @Override
            public void onFinish() {


                //it means task success;
                nextmath();

                isRunning=false;


                submitid.setText("Submit");
                submitid.setEnabled(true);
                submitid.setClickable(true);

                UpdateTaskRequest req = new UpdateTaskRequest();
                req.setTask_type(String.valueOf(3));
                req.setPoint(String.valueOf(taskpoint));
                // mathLimit is sent as the position, and the position in the server reply is what
                // updates mathcount.
                req.setPosition(String.valueOf(mathLimit));
                updateTaskData(token,req);
                Toast.makeText(MathQuiz1.this, "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n " +
                        "\u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 ", Toast.LENGTH_SHORT).show();
                // Reloads so that the next ad branch has a fresh ad to show.
                loadAplovinAds();
            }

        }.start();
    }

    /**
     * Uses the same timing and lock as countdown, but on finish it only unlocks submit and shows
     * the toast: no new sum, no task report and no ad reload.
     */
    void countdown1() {
        countDownTimer = new CountDownTimer(1000*impression_time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String timerText = String.valueOf(millisUntilFinished / 1000);

                submitid.setText(timerText);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);

                isRunning=true;

            }

            @Override
            public void onFinish() {


                //it means task success;

                isRunning=false;


                submitid.setText("Submit");
                submitid.setEnabled(true);
                submitid.setClickable(true);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MathQuiz1.this, "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n " +
                                "\u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 ", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }.start();
    }

    /**
     * Runs for click_time seconds, parsed with Long.parseLong, so the value must be a whole number
     * string; "60" gives 60000 ms. The ticks lock the button like countdown, and the finish
     * restores the "Submit" label and shows the toast.
     */
    void countdownforclick() {
        countDownTimer = new CountDownTimer(1000*Long.parseLong(click_time),1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                String timerText = String.valueOf(millisUntilFinished / 1000);

                submitid.setText(timerText);
                inputid.setText("");
                submitid.setEnabled(false);
                submitid.setClickable(false);

                isRunning=true;

            }

            @Override
            public void onFinish() {


                //it means task success;
                isRunning=false;





                submitid.setText("Submit");


                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(MathQuiz1.this, "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n " +
                                "\u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 ", Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }.start();
    }

    /**
     * Collects the names of the network interfaces that are up and returns true only if one is
     * named "tun0". For example, ["wlan0", "lo"] gives false. Any exception during enumeration is
     * swallowed, so the result is false unless tun0 was already added.
     */
    public boolean checkvpn() {
        // Check if the VPN is on
        List<String> interfaceList = new ArrayList<>();
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (intf.isUp()) {
                    interfaceList.add(intf.getName());
                }
            }
        } catch (Exception e) {
        }
        return interfaceList.contains("tun0");
    }

}
