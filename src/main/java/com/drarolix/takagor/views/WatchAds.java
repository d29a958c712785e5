/*
 * Runs a reward task screen in which the user watches AppLovin interstitial ads, with each step's
 * timing and reward set by the server. On creation it shows a blocking progress dialog, reads the
 * stored token, preloads an interstitial and fetches the task state. That state either fills
 * watchcount, watchLimit, the timers and the reward, or shows a break-time, task-off or VPN dialog
 * that sends the user back to MainActivity. Each tap on the watch button branches on watchcount,
 * shows an ad and/or a reward dialog, and starts one of two countdowns whose end reports to the
 * server and preloads the next ad. The fields loadedAd, watchcount, countDownTimer and isRunning
 * carry state between the asynchronous ad callbacks, the Retrofit callbacks and the timers.
 */
package com.drarolix.takagor.views;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.drarolix.takagor.models.LinkResponse;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatchAds extends AppCompatActivity {

    /**
     * Filled by getLinks from the server's link fields 11 through 20, in order, so link1 holds
     * link 11 and link10 holds link 20.
     */
    private String link1, link2, link3, link4, link5, link6, link7, link8, link9, link10;
    float dollar_for_install, dollarcount;
    String token;
    int pointcount;
    private ProgressDialog progressDialog;
    ApiInterface apiInterface;
    TextView tv_watchcount,tv_notice;
    /**
     * watchcount is the task position last reported by the server, and watchLimit is the task
     * limit; the tap handler compares the two to choose a branch.
     */
    int watchcount,watchLimit;
    /**
     * Most recent interstitial delivered by loadAplovinAds; each show method checks it for null,
     * and nothing in this class clears it after an ad is shown.
     */
    private AppLovinAd loadedAd;
    /**
     * taskpoint is the reward as a string; it is shown in the reward dialog and sent as the point
     * value of the task update.
     */
    String taskpoint,notice;
    String vpnNotice;
    /**
     * impression_time is in seconds and becomes the length of the impression countdown;
     * getTaskData defaults it to 30 when the server sends none.
     */
    long impression_time, break_time;
    int VpnONOFF = 0;
    TextView tv_watchvideo;
private LinearLayout llwatchnow;
    private long watchtime = 100000;
    private long clicktime =  120000;
    /**
     * Set true on every countdown tick and false on finish; onBackPressed reads it to decide
     * whether to cancel the timer.
     */
    boolean isRunning = false;
    /**
     * Click countdown length in seconds, kept as a string; it must hold a whole number because
     * countdownforclick parses it with Long.parseLong, and it defaults to "60".
     */
    String click_time;
    /**
     * Holds the latest timer; each call to countdown or countdownforclick replaces it, and it
     * stays null until the first one starts.
     */
    CountDownTimer countDownTimer;
    private long breaktime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_ads);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();


// Check if actionBar is not null to avoid NullPointerException
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        tv_watchcount = findViewById(R.id.tv_watchcount);
        tv_notice = findViewById(R.id.tv_notice);
        tv_watchvideo = findViewById(R.id.tv_watchvideo);
        llwatchnow = findViewById(R.id.llwatchnow);
        // Not cancelable, so the screen stays blocked until a network callback dismisses it;
        // getTaskData's success, error and failure paths all do.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        SharedPreferences prefs = getSharedPreferences("userData", MODE_PRIVATE);
        // May be null when nothing was saved, in which case every request header becomes "bearer
        // null".
        token = prefs.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        // Preloading here gives the ad time to arrive before the first tap; if it has not arrived,
        // the show methods log a warning and skip the ad.
        loadAplovinAds();

        // Until this response arrives watchcount is still 0, so an early tap falls into the toast
        // branch instead of starting a task.
        getTaskData(token);

        llwatchnow.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                // Zero or negative positions reach the final else and only show a toast; positive
                // ones go to the range check or the position-1 block below.
                if (watchcount>0){
                    // Covers positions from 2 up to the limit; for example, with watchLimit 10 a
                    // watchcount of 11 or 12 matches nothing here, and since it is not 1 the tap
                    // does nothing.
                    if(watchcount>1 && watchcount <=watchLimit){
                        // Position 12 first shows the impression notice text from MainActivity,
                        // and the ad and reward dialog follow only after its open button is
                        // pressed.
                        if (watchcount==12){
                            AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                            TextView wincointext = v.findViewById(R.id.wincointext);
                            wincointext.setText(MainActivity.impression_notice);

                            TextView btnOpen = v.findViewById(R.id.btnOpen);


                            wincoindialoubuilder.setView(v);
                            final AlertDialog alertDialog = wincoindialoubuilder.create();
                            // The transparent window background lets the inflated layout's own
                            // shape show instead of the default dialog frame.
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            // Set after show, but it still takes effect, so back presses and
                            // outside taps cannot close the dialog; the button is the only way
                            // out.
                            alertDialog.setCancelable(false);

                            btnOpen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();

                                    // The interstitial opens first, so the reward dialog created
                                    // next is already waiting when the ad closes.
                                    showAplovinAdsImpression();
                                    AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);

                                    TextView wincointext = v.findViewById(R.id.wincointext);
                                    Button collectbutton = v.findViewById(R.id.collectid);

                                    // taskpoint is whatever the last task fetch stored, or "0" if
                                    // the server sent none.
                                    wincointext.setText("Congratulation \n You Win " + taskpoint + " Taka");


                                    wincoindialoubuilder.setView(v);

                                    final AlertDialog alertDialog = wincoindialoubuilder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);

                                    collectbutton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            alertDialog.dismiss();

                                            // The server is updated only when this countdown
                                            // finishes, not when collect is pressed, so leaving
                                            // the screen mid-count sends no task update.
                                            countdown();


                                        }
                                    });


                                }
                            });

                        }else if (watchcount==3||watchcount==5||watchcount==8||watchcount==10||watchcount==14||watchcount==15){
                            // These listed positions show an ad before the reward dialog; the
                            // other positions in range, besides 12, get the dialog with no ad.
                            showAplovinAdsImpression();
                            AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);

                            TextView wincointext = v.findViewById(R.id.wincointext);
                            Button collectbutton = v.findViewById(R.id.collectid);

                            wincointext.setText("Congratulation \n You Win " + taskpoint + " Taka");


                            wincoindialoubuilder.setView(v);

                            final AlertDialog alertDialog = wincoindialoubuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            collectbutton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();

                                    countdown();

                                }
                            });
                        }else{
                            // Plain reward path: no ad is shown, but the collect button still
                            // starts the impression countdown.
                            AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);

                            TextView wincointext = v.findViewById(R.id.wincointext);
                            Button collectbutton = v.findViewById(R.id.collectid);

                            wincointext.setText("Congratulation \n You Win " + taskpoint + " Taka");


                            wincoindialoubuilder.setView(v);

                            final AlertDialog alertDialog = wincoindialoubuilder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            collectbutton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();

                                    countdown();


                                }
                            });
                        }

                    }

                    // Separate from the range check above, which starts at 2, so position 1 is
                    // handled only here; it leads to the click countdown rather than the
                    // impression countdown.
                    if (watchcount==1){

                        AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_impression, viewGroup, false);

                        TextView wincointext = v.findViewById(R.id.wincointext);
                        wincointext.setText(MainActivity.impression_notice);

                        TextView btnOpen = v.findViewById(R.id.btnOpen);


                        wincoindialoubuilder.setView(v);
                        final AlertDialog alertDialog = wincoindialoubuilder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);

                        btnOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                // Starts the click flow, which records the click and runs
                                // countdownforclick; its end refetches task data instead of
                                // posting a task update.
                                showadsforclick();
                            }
                        });

                    }
                }else{
                    // Reached when watchcount is 0 or less, including before getTaskData has
                    // returned.
                    Common.showToastMessage("\u0986\u09aa\u09a8\u09bf \u098f\u0995\u09ac\u09be\u09b0 \u0995\u09be\u099c\u099f\u09bf \u09b8\u09ae\u09cd\u09aa\u09a8\u09cd\u09a8 \u0995\u09b0\u09c7\u099b\u09c7\u09a8 . \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0 \u0995\u09be\u099c\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09ac\u09bf\u09b0\u09a4\u09bf \u09b8\u09ae\u09df \u09b6\u09c7\u09b7 \u09b9\u0993\u09df\u09be \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8" , 1 , getApplicationContext());
                }


            }
        });





    }




    /**
     * Asks the AppLovin service for the next interstitial; the result comes back asynchronously,
     * so a show call made right after this may still find the previous ad or null.
     */
    public void loadAplovinAds() {
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                // Ad received successfully, store it for later
                loadedAd = appLovinAd;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // Failed to receive ad
            }
        });
    }

    /**
     * Shows the stored interstitial and records a click of type 9; with no ad loaded it only logs,
     * and no click is sent.
     */
    public void showAplovinAdsImpression() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create();

            // Show the ad and render it in the dialog
            interstitialAdDialog.showAndRender(loadedAd);

            // Set ad display listener to track ad display and hidden events
            interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                }
            });

            // Set ad load listener to handle ad loading events
            interstitialAdDialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    // Ad loaded successfully
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    // Failed to load ad
                }
            });
            // The click record goes out as soon as showAndRender is called; it does not wait for
            // the display listener, whose callbacks are empty.
            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));

            updateClickData(token, clickRequest);

        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }

    }


    /**
     * Same as showAplovinAdsImpression, except that it then always starts the impression
     * countdown.
     */
    public void showAplovinAds() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create();

            // Show the ad and render it in the dialog
            interstitialAdDialog.showAndRender(loadedAd);

            // Set ad display listener to track ad display and hidden events
            interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                }
            });

            // Set ad load listener to handle ad loading events
            interstitialAdDialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    // Ad loaded successfully
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    // Failed to load ad
                }
            });

            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));

            updateClickData(token, clickRequest);

        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }
        // Runs even when no ad was loaded, so the timer and the task update at its end do not
        // depend on an ad being shown.
        countdown();
    }


    /**
     * Starts the click flow for position 1: it shows the ad and records type 9 when one is loaded,
     * always records type 5, then starts the click countdown.
     */
    public void showadsforclick() {


        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create();

            // Show the ad and render it in the dialog
            interstitialAdDialog.showAndRender(loadedAd);

            // Set ad display listener to track ad display and hidden events
            interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                }
            });

            // Set ad load listener to handle ad loading events
            interstitialAdDialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                    // Ad loaded successfully
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                    // Failed to load ad
                }
            });

            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));

            updateClickData(token, clickRequest);

        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }

        // Sent whether or not an ad was loaded, so a tap with no ad still posts this click record.
        ClickRequest clickRequest = new ClickRequest();
        clickRequest.setTask_type(String.valueOf(5));

        updateClickData(token, clickRequest);

        // Its onFinish calls getTaskData, which reloads the position the server now holds.
        countdownforclick();
    }

    /**
     * Fetches the link set and stores it in link1 through link10; on success it takes the body as
     * present.
     */
    private void getLinks(String token) {
        apiInterface.getLinks("bearer " + token)
                .enqueue(new Callback<LinkResponse>() {
                    @Override
                    public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                        if (response.isSuccessful()) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            LinkResponse res = response.body();
                            // Server fields are shifted: getLink11 fills link1, and so on through
                            // getLink20 filling link10.
                            link1 = res.getData().getLink11();
                            link2 = res.getData().getLink12();
                            link3 = res.getData().getLink13();
                            link4 = res.getData().getLink14();
                            link5 = res.getData().getLink15();
                            link6 = res.getData().getLink16();
                            link7 = res.getData().getLink17();
                            link8 = res.getData().getLink18();
                            link9 = res.getData().getLink19();
                            link10 = res.getData().getLink20();

                        } else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            // Appending response.errorBody() adds the body object's string form,
                            // not its contents; updateTaskData reads the contents instead.
                            Common.showToastMessage("Something went wrong!" + response.errorBody(),
                                    3, getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<LinkResponse> call, Throwable t) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Common.showToastMessage("Something went wrong!" + t, 3, getApplicationContext());
                    }
                });

    }

    /**
     * Requests app update info with the bearer token; besides dismissing the progress dialog, a
     * success only reads the body, and an error shows a toast.
     */
    private void getAppUpdateData(String token) {
        apiInterface.getAppUpdateInfo("bearer " + token)
                .enqueue(new Callback<AppUpdateResponse>() {
                    @Override
                    public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                        if (response.isSuccessful()) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            AppUpdateResponse res = response.body();

                        } else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            Common.showToastMessage("Something went wrong!" + response.errorBody(),
                                    3, getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Common.showToastMessage("Something went wrong!" + t, 3, getApplicationContext());
                    }
                });

    }

    /**
     * Requests the user's data and shows "Successful" on success; onFailure is empty, so a network
     * failure leaves the progress dialog as it was.
     */
    private void getUserData(String token) {
        apiInterface.getUserData("bearer " + token)
                .enqueue(new Callback<UserDataResponse>() {
                    @Override
                    public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                        if (response.isSuccessful()) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            UserDataResponse res = response.body();
                            Common.showToastMessage("Successful", 1, getApplicationContext());

                        } else {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            Common.showToastMessage("Something went wrong!" + response.errorBody(),
                                    3, getApplicationContext());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDataResponse> call, Throwable t) {
                    }
                });

    }

    /**
     * Loads task state for the task type passed as 5; this is the only call that sets watchLimit
     * and the timing and reward fields, and it is called again at the end of the click countdown.
     */
    private void getTaskData(String token) {
        apiInterface.getTaskData("bearer " + token, 5)
                .enqueue(new Callback<TaskResponse>() {
                    @Override
                    public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                        if (response.isSuccessful()) {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            TaskResponse res = response.body();
                            // Guards both a missing body and a missing data object; with neither
                            // break time nor data, nothing on screen changes apart from the
                            // dismissed progress dialog.
                            boolean hasData = res != null && res.getData() != null;
                            // During break time, none of the task fields below are read, so
                            // watchcount keeps its earlier value.
                            if (hasData && res.getData().isBreakTime()) {

                                AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);

                                TextView wincointext = v.findViewById(R.id.wincointext);
                                Button btn_ok = v.findViewById(R.id.btn_ok);


                                wincoindialoubuilder.setView(v);

                                final AlertDialog alertDialog = wincoindialoubuilder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        alertDialog.dismiss();
                                        // The break-time, task-off and VPN dialogs each start a
                                        // new MainActivity and finish this one, so their OK button
                                        // always leaves the screen.
                                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                        finish();
                                    }
                                });

                            } else if (hasData) {
                                // Extract the TaskData object
                                TaskData taskData = res.getData();

                                // Handle null values safely

                                int taskCurrentPosition = taskData.getTaskCurrentPosition() != null ? taskData.getTaskCurrentPosition() : 0;
                                // Missing position or limit becomes 0; with limit 0 no position
                                // passes the range check, so only position 1 can still start a
                                // flow.
                                int taskLimit = taskData.getTaskLimit() != null ? taskData.getTaskLimit() : 0;

                                // Shown as, for example, "3 / 15" for position 3 of 15;
                                // updateTaskData redraws it later using the position from its own
                                // response.
                                tv_watchcount.setText(taskCurrentPosition + " / " + taskLimit);
                                watchcount = taskCurrentPosition;
                                watchLimit = taskLimit;

                                // Defaults used when the server omits a field: 30 seconds for
                                // impressions, "60" for clicks, 0 for break time and "0" for the
                                // reward.
                                impression_time = taskData.getTaskImpressiontime() != null ? taskData.getTaskImpressiontime() : 30;
                                click_time = taskData.getTaskClicktime() != null ? taskData.getTaskClicktime() : "60";
                                break_time = taskData.getTaskBreaktime() != null ? taskData.getTaskBreaktime() : 0;
                                taskpoint = taskData.getTaskPoint() != null ? taskData.getTaskPoint() : "0";

                                String taskNotice = taskData.getTaskNotice() != null ? taskData.getTaskNotice() : "";
                                tv_notice.setText(taskNotice);
                                VpnONOFF = taskData.getTaskVpnOn() != null ? taskData.getTaskVpnOn() : 0;
                                vpnNotice = taskData.getTaskVpnNotice() != null ? taskData.getTaskVpnNotice() : "";

                                // Checked after the fields above are set, so the counts and notice
                                // are filled in behind this dialog.
                                if (taskData.getTaskOn() != null && taskData.getTaskOn().equals(0)) {

                                    AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);

                                    TextView wincointext = v.findViewById(R.id.wincointext);
                                    Button btn_ok = v.findViewById(R.id.btn_ok);

                                    wincoindialoubuilder.setView(v);

                                    final AlertDialog alertDialog = wincoindialoubuilder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            alertDialog.dismiss();
                                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                            finish();
                                        }
                                    });

                                }

                                // A separate if, not an else, so with the task off and VPN
                                // required but not detected, both dialogs open one above the
                                // other; the VPN dialog shows the server's vpnNotice text.
                                if ((taskData.getTaskVpnOn() != null && taskData.getTaskVpnOn().equals(1)) && !checkvpn()) {

                                    AlertDialog.Builder wincoindialoubuilder = new AlertDialog.Builder(WatchAds.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    final View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_vpn, viewGroup, false);

                                    TextView wincointext = v.findViewById(R.id.wincointext);
                                    TextView wincointext1 = v.findViewById(R.id.wincointext1);

                                    wincointext1.setText(vpnNotice);
                                    Button btn_ok = v.findViewById(R.id.btn_ok);

                                    wincoindialoubuilder.setView(v);

                                    final AlertDialog alertDialog = wincoindialoubuilder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            alertDialog.dismiss();
                                            startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                            finish();
                                        }
                                    });

                                }
                            }
                        } else {
                            // Non-2xx response: the progress dialog closes and the error is shown
                            // in a toast and logged, with all task fields left as they were.
                            if (progressDialog != null)
                                progressDialog.dismiss();
                            Common.showToastMessage("Something went wrong!" + response.errorBody(),
                                    3, getApplicationContext());
                            Log.d("tag", "onResponse: " + response.errorBody());
                        }
                    }

                    @Override
                    public void onFailure(Call<TaskResponse> call, Throwable t) {
                        // The isShowing check means a dialog that is already closed is not
                        // dismissed again.
                        if (progressDialog != null && progressDialog.isShowing())
                            progressDialog.dismiss();
                        Common.showToastMessage("Failed", 3, getApplicationContext());
                    }
                });

    }


    /**
     * Posts a task update; on success it takes the server's new position as watchcount and redraws
     * the counter, keeping the local watchLimit.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        apiInterface.updateTaskData("bearer " + token,
                updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    UpdateTaskResponse res = response.body();
                    // A null body or missing position leaves both watchcount and the label
                    // unchanged.
                    if (res != null) {
                        if (res.getData() != null && res.getData().getPosition() != null) {
                            watchcount = res.getData().getPosition();
                            tv_watchcount.setText(watchcount + " / " + watchLimit);
                        }
                    }
                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    String errorMessage;
                    try {
                        // errorBody().string() reads the body stream, which can throw IOException,
                        // so the catch falls back to a fixed message.
                        errorMessage = response.errorBody() != null
                                ? "Something went wrong! " + response.errorBody().string()
                                : "Something went wrong!";
                    } catch (IOException e) {
                        errorMessage = "Something went wrong! (error reading errorBody)";
                    }
                    Common.showToastMessage(errorMessage, 3, getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {

                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });




    }


    /**
     * Posts a click record; on success it disables the watch button, and on error or failure it
     * only shows a toast.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {
        apiInterface.updateClickData("bearer " + token,
                clickRequest).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    ClickResponse res = response.body();

                    // A running countdown also disables the button on every tick; only a
                    // countdown's onFinish re-enables it.
                    llwatchnow.setEnabled(false);
                    llwatchnow.setClickable(false);

                } else {
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }


    void countdown() {
        // Counts down impression_time seconds in one-second steps; for example, 30 gives 30000 ms
        // and about 30 ticks before onFinish.
        countDownTimer = new CountDownTimer(impression_time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // l is the remaining time in milliseconds and integer division truncates it, so
                // 29999 ms shows as "29".
                String v = String.valueOf(l / 1000);
                isRunning = true;
                tv_watchvideo.setText(v);
                // The button is disabled again on every tick, so a second tap cannot start another
                // timer while one is running.
                llwatchnow.setEnabled(false);
                llwatchnow.setClickable(false);
            }

            @Override
            public void onFinish() {
                isRunning = false;
                tv_watchvideo.setText("Watch Ads");
                llwatchnow.setEnabled(true);
                llwatchnow.setClickable(true);


                // Built only when the countdown finishes; the request carries type 5, the
                // taskpoint reward and watchLimit as the position.
                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(5));
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                updateTaskRequest.setPosition(String.valueOf(watchLimit));
                // The response to this call is what advances watchcount for the next tap.
                updateTaskData(token, updateTaskRequest);

                Toast.makeText(getApplicationContext(), "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n \u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 " , Toast.LENGTH_SHORT).show();
                // Requests a fresh interstitial for the next tap, replacing loadedAd when it
                // arrives.
                loadAplovinAds();

            }
        }.start();
    }


    void countdownforclick() {
        // The click countdown length comes from click_time; "60" gives 60000 ms, and a value that
        // is not a whole number throws before the timer starts.
        countDownTimer = new CountDownTimer(Long.parseLong(click_time) * 1000, 1000) {
            @Override
            public void onTick(long l) {
                String v = String.valueOf(l / 1000);
                isRunning = true;
                tv_watchvideo.setText(v);
                llwatchnow.setEnabled(false);
                llwatchnow.setClickable(false);
            }

            @Override
            public void onFinish() {
                isRunning = false;
                tv_watchvideo.setText("Watch Ads");
                llwatchnow.setEnabled(true);
                llwatchnow.setClickable(true);
                // The click went out when the countdown started; read the position it moved on.
                getTaskData(token);

                Toast.makeText(getApplicationContext(), "\u0986\u09aa\u09a8\u09be\u09b0 \u098f\u0995\u09be\u0989\u09a8\u09cd\u099f\u09c7 \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09be \u09b9\u09af\u09bc\u09c7\u099b\u09c7 !! \n \u0986\u09aa\u09a8\u09bf \u098f\u09b0 \u09aa\u09b0\u09c7\u09b0 \u0995\u09be\u099c\u099f\u09bf \u0995\u09b0\u09c1\u09a8 \u0964 " , Toast.LENGTH_SHORT).show();
                loadAplovinAds();

            }
        }.start();
    }


    /**
     * Sends the toolbar's home arrow through onBackPressed, so it takes the same path of
     * cancelling the timer and returning to MainActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, but the rest of the method still runs, so
        // the timer is cancelled and MainActivity is started afterwards.
        super.onBackPressed();
        // isRunning is false once a timer has finished, so cancel is only called on a running
        // timer; onDestroy also cancels whatever timer is stored.
        if (isRunning) {
            countDownTimer.cancel();
        }
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        // countDownTimer is null if no countdown was ever started; cancelling stops onTick and
        // onFinish from touching views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();


    }


    /**
     * Reports whether an interface named "tun0" is up; getTaskData uses it when the task requires
     * a VPN.
     */
    public boolean checkvpn() {
        List<String> networkList = new ArrayList<String>();
        // Any exception while listing interfaces, including a null list passed to
        // Collections.list, is caught, and the method then checks only the names gathered so far.
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {

                // Only interfaces that are up are recorded, so a "tun0" that exists but is down
                // does not count.
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());}
            } catch (Exception ex) {
            }

        // An active "tun0" interface indicates a VPN connection
        return networkList.contains("tun0");
        }}
