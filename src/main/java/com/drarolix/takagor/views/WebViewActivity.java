/*
 * Runs a timed web-page task: it loads a URL from the launching intent in a WebView, counts down,
 * then reports the finished task to the server. onCreate reads the saved token, builds the
 * Retrofit API and sets up the WebView. It then calls getIntentValues, which reads the extras and
 * starts one of two timers, and loads the page a second later. When a timer finishes, the visit
 * timer calls updateTaskData and the click timer calls updateClickData. Back presses step through
 * web history first. Once there is none, they return to the list activity chosen by task_type,
 * asking for confirmation while a timer is still running.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;
    /**
     * Created by whichever countdown method getIntentValues selects. It is cancelled in onDestroy
     * and by the exit dialog's yes button.
     */
    CountDownTimer countDownTimer;
    private boolean isPause = false;
    /**
     * Set from the "visitORcLick" extra. "visit" starts countdownForvisittask and "click" starts
     * countdownForvisittaskclick; any other value starts no timer.
     */
    private String visitORcLick;
    private Handler handler;
    private WebView mainWebView;
    private String url;
    /**
     * Task type code from the extras. It picks the preference flag written after a click task and
     * the activity that back navigation opens ("2", "4", "6", "7" or "8").
     */
    private String task_type;
    /**
     * Sent unchanged as the point value of the visit-task update request.
     */
    private String taskdollar;
    ApiInterface apiInterface;
    /**
     * Loaded from the "userData" preferences in onCreate and sent with a "bearer " prefix; it is
     * null if no token was stored.
     */
    String token;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    boolean isFromWebView =false;
    /**
     * Set true on each timer tick and false in onFinish; onBackPressed shows the exit dialog
     * instead of leaving while it is true.
     */
    boolean isRunning =false;

    boolean isTaskFininsh =false;

    /**
     * Timer lengths in seconds. Bundle.getLong returns 0 for an absent key, so when extras exist
     * but lack these keys, the timers run for zero seconds rather than 30.
     */
    long impression_time = 30;
    long click_time = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Both API callbacks dismiss this dialog whatever the outcome.
        progressDialog = new ProgressDialog(WebViewActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The same preferences file holds the token and the reward flags that updateClickData
        // writes.
        sharedPreferences = getSharedPreferences("userData",MODE_PRIVATE);
        editor = sharedPreferences.edit();
        token = sharedPreferences.getString("token",null);



        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);


        mainWebView = findViewById(R.id.mainWebView);
        // JavaScript and DOM storage let script-driven pages and pages using web storage work
        // inside the task view.
        mainWebView.getSettings().setJavaScriptEnabled(true);
        mainWebView.getSettings().setDomStorageEnabled(true);
        mainWebView.setWebChromeClient(new WebChromeClient());
        // The overrides only call super, and the default shouldOverrideUrlLoading returns false,
        // so followed links keep loading inside this WebView.
        mainWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        // The timer starts here, before loadUrl, so the countdown is already about one second in
        // when the page begins loading.
        getIntentValues();

        // call delay and load url
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // url must already have been set by getIntentValues; this runs on the main thread
                // after 1000 ms.
                mainWebView.loadUrl(url);
            }
        },1000);

    }

    /**
     * Copies the task parameters from the intent and starts the matching countdown; nothing is
     * read or started when the intent has no extras.
     */
    private void getIntentValues() {
        Intent intent = getIntent();
        if (intent.getExtras()!=null){
            visitORcLick = intent.getExtras().getString("visitORcLick");
            impression_time = intent.getExtras().getLong("impression_time");
            url = intent.getExtras().getString("url");
            task_type = intent.getExtras().getString("task_type");
            taskdollar = intent.getExtras().getString("taskdollar");
            click_time = intent.getExtras().getLong("click_time");


            // visitORcLick is dereferenced here, so the extra must be present whenever any extras
            // are.
            if (visitORcLick.equals("visit")){
                countdownForvisittask();
            }else if(visitORcLick.equals("click")){
                countdownForvisittaskclick();
            }


        }
    }
    /**
     * Posts the finished visit task asynchronously. Retrofit on Android delivers both callbacks on
     * the main thread, where they dismiss the dialog and show a toast with the code 1 or 3 that
     * Common.showToastMessage receives.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        apiInterface.updateTaskData("bearer "+token, updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    Common.showToastMessage("Success",1,getApplicationContext());
                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),3,getApplicationContext());

                    Log.d("tag", "onResponse: "+response.errorBody());

                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(),3,getApplicationContext());
            }
        });
    }

    /**
     * Posts the finished click task, then records a per-type flag in preferences when the server's
     * body reports success.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {
        apiInterface.updateClickData("bearer "+token, clickRequest).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()){
                    progressDialog.dismiss();
                    ClickResponse clickResponse = response.body();
                    // Only the body's success flag gates the preference write. Types "2", "4" and
                    // "7" map to keys Y10, G10 and A10, and any other type writes nothing.
                    if (clickResponse.isSuccess()){
                        if (task_type.equals("2")) {
                            editor.putBoolean("Y10", true);
                            editor.apply();
                        }
                        if (task_type.equals("4")) {
                            editor.putBoolean("G10", true);
                            editor.apply();
                        }
                        if (task_type.equals("7")) {
                            editor.putBoolean("A10", true);
                            editor.apply();
                        }
                    }
                    // Set after any successful HTTP response, even if the body's success flag was
                    // false.
                    isTaskFininsh =true;
                    Common.showToastMessage("Success",1,getApplicationContext());
                }else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(),3,getApplicationContext());
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t.getMessage(),3,getApplicationContext());
            }
        });
    }

    /**
     * Timer of 1000*impression_time ms ticking every 5000 ms. For example, 30 seconds gives 30000
     * ms, with ticks near 30, 25, 20, 15, 10 and 5 seconds left, then onFinish.
     */
    void countdownForvisittask(){
        countDownTimer= new CountDownTimer(1000*impression_time,5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 24998 ms remaining shows as 24.
                String  seconds = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(getApplicationContext(), seconds + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning =true;
                isFromWebView =true;

            }

            @Override
            public void onFinish() {
                // Clearing isRunning first means a back press after this point leaves without the
                // confirmation dialog.
                isRunning =false;
                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(task_type);
                updateTaskRequest.setPoint(taskdollar);
                // Position is always sent as "10", whatever the task.
                updateTaskRequest.setPosition(String.valueOf(10));
                updateTaskData(token,updateTaskRequest);
                // Shown at once, before the server replies, so it appears even if the update later
                // fails.
                Toast.makeText(getApplicationContext(), "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n" +
                        " আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Same five-second cadence as the visit timer, but its length comes from click_time, and it
     * reports through updateClickData with only the task type in the request.
     */
    void countdownForvisittaskclick(){
        countDownTimer= new CountDownTimer(1000*click_time,5000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String  seconds = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(getApplicationContext(), seconds + " সেকেন্ড অপেক্ষা করুন", Toast.LENGTH_SHORT).show();
                isRunning =true;
                isFromWebView =true;




            }

            @Override
            public void onFinish() {
                isRunning =false;
                ClickRequest clickRequest = new ClickRequest();
                clickRequest.setTask_type(task_type);
                updateClickData(token,clickRequest);


                Toast.makeText(getApplicationContext(), "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n" +
                        " আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from sending a completion request after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
    /**
     * Back navigation goes through web history first, then through the task list, guarded by a
     * confirmation while the countdown is active.
     */
    @Override
    public void onBackPressed() {
        if (mainWebView.canGoBack()){
            mainWebView.goBack();
        }else {

            // Each type check stands alone; a task_type outside "2", "4", "6", "7" and "8" leaves
            // the user on this screen.
            if (isRunning == false) {

                if (task_type.equals("2")) {
                    startActivity(new Intent(getApplicationContext(), YoutubeActivity.class));
                    finish();
                }

                if (task_type.equals("4")) {
                    startActivity(new Intent(getApplicationContext(), GameActivity.class));
                    finish();
                }
                if (task_type.equals("6")) {
                    startActivity(new Intent(getApplicationContext(), VideoTaskActivity.class));
                    finish();
                }
                if (task_type.equals("7")) {
                    startActivity(new Intent(getApplicationContext(), ArticleActivity.class));
                    finish();
                }
                if (task_type.equals("8")) {
                    startActivity(new Intent(getApplicationContext(), FollowActivity.class));
                    finish();
                }
            } else {



                // The dialog uses a custom layout inflated against the content view, so layout
                // parameters resolve without attaching it.
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogueboxview = LayoutInflater.from(getApplicationContext())
                        .inflate(R.layout.dialogue_for_taskexit, viewGroup, false);

                TextView cointext = dialogueboxview.findViewById(R.id.wincointext);
                AppCompatButton btnyes = dialogueboxview.findViewById(R.id.btn_yes);
                AppCompatButton btnno = dialogueboxview.findViewById(R.id.btn_no);


                dialogBuilder.setView(dialogueboxview);
                androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                // Applied after show; from then on only the two buttons can close the dialog.
                alertDialog.setCancelable(false);


                btnyes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                        // Cancelling before onFinish means no completion request is sent for a
                        // task abandoned here.
                        countDownTimer.cancel();
                        // The WebView is destroyed before finish, then the user is routed by task
                        // type exactly as in the non-running case.
                        mainWebView.destroy();

                        if (task_type.equals("2")) {
                            startActivity(new Intent(getApplicationContext(), YoutubeActivity.class));
                            finish();
                        }

                        if (task_type.equals("4")) {
                            startActivity(new Intent(getApplicationContext(), GameActivity.class));
                            finish();
                        }
                        if (task_type.equals("6")) {
                            startActivity(new Intent(getApplicationContext(), VideoTaskActivity.class));
                            finish();
                        }
                        if (task_type.equals("7")) {
                            startActivity(new Intent(getApplicationContext(), ArticleActivity.class));
                            finish();
                        }
                        if (task_type.equals("8")) {
                            startActivity(new Intent(getApplicationContext(), FollowActivity.class));
                            finish();
                        }


                    }
                });
                btnno.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only closes the dialog; the countdown keeps running and will still
                        // report the task when it finishes.
                        alertDialog.dismiss();
                    }
                });
            }
        }
    }
}
