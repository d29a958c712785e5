/*
 * Runs a scratch-card screen whose progress is kept on a server: getTaskData loads the position,
 * limit, reward and timer lengths for task type 7, using the token that SignIn stores. Each
 * completed scratch opens a reward dialog chosen by currentScratch. Collecting a point reward
 * starts countdown, which reports the reward with updateTaskData when it ends and then rearms the
 * card. Collecting the position-1 reward sends updateClickData at once and starts
 * countdownforclick, which reloads the task data when it ends and then rearms the card. The shared
 * countDownTimer and the fields filled from server replies carry state between these steps.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import cn.iwgang.countdownview.CountdownView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.SettingsResponse;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own ScratchListener, so the layout calls onScratchStarted, onScratchProgress and
 * onScratchComplete here; only completion does any work.
 */
public class ScratchCard1 extends AppCompatActivity implements ScratchListener {


    CountdownView mCountdownView;


    private ProgressDialog progressDialog;
    /**
     * Only the length is read: setcardImage wraps sketch back to 0 when it reaches 4, which keeps
     * sketch in 0..3 to match the switch cases there.
     */
    private static final Integer[] SKETCH = {
            R.drawable.scratch_mask,
            R.drawable.scratch_mask,
            R.drawable.scratch_mask,
            R.drawable.scratch_mask,
    };

    ImageView img1, img2, img3, img4, img5, img6, img7, img8, btnBack;

    int totalCard = 11;

    /**
     * Position reported by the server; getTaskData and updateTaskData overwrite it, and countdown
     * raises it by one locally before the update reply arrives. Its value picks the reward dialog
     * in onScratchComplete, and its default of 0 leads to the no-more toast.
     */
    int currentScratch;
    int scratchLimit;
    float dollarcount;
    int point;
    float dollar_for_install;
    /**
     * Reward text from the server, shown in the dialogs and toasts and sent back unchanged as the
     * point in updateTaskData.
     */
    String taskpoint;

    /**
     * True while either countdown is ticking; it is set on every tick, cleared in onFinish, and
     * read by onBackPressed to decide whether to cancel the timer.
     */
    boolean isRunning = false;

    /**
     * Index of the card look; each collect button adds one before its countdown starts, and
     * setcardImage wraps it.
     */
    int sketch = 0;
    String token;
    TextView tv_point, card_left, timer, tv_dollar, tv_scratch_point, tv_getbonus;
    /**
     * Seconds for the bonus countdown, kept as the server's string and parsed only in
     * countdownforclick.
     */
    String click_time;
    long break_time;
    /**
     * Seconds for the point countdown; countdown multiplies it by 1000 because CountDownTimer
     * takes milliseconds.
     */
    long impression_time;
    ScratchCardLayout scratchCardLayout;
    TextView notice;
    /**
     * One field is shared by both countdowns, and each start replaces the reference, so the cancel
     * in onBackPressed and onDestroy stops only the most recently started timer.
     */
    CountDownTimer countDownTimer;
    Handler handler;
    Runnable Update;

    ApiInterface apiInterface;
    Timer swipeTimer;
    TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card1);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

        }
        // initViews runs first because it reads the token, creates apiInterface and sends the task
        // request. The reply arrives asynchronously, so a card scratched before it arrives still
        // sees currentScratch as 0.
        initViews();
        initSketch();


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up returns by starting MainActivity and closing this screen; the home case still
                // falls through to the superclass call below.
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onScratchStarted() {

    }


    private void initViews() {

        card_left = findViewById(R.id.card_left);
        timer = findViewById(R.id.timer);
        tv_scratch_point = findViewById(R.id.tv_scratch_point);
        tv_getbonus = findViewById(R.id.tv_getbonus);


        // The dialog is created and dismissed straight away, so it is not showing at start; the
        // network callbacks dismiss it again later.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        if (progressDialog != null) {
            progressDialog.dismiss();

        }

        SharedPreferences preferences = getSharedPreferences("userData", MODE_PRIVATE);
        // Reads the token that SignIn writes to the same userData preferences; with no stored
        // token this is null, and the header then reads "bearer null".
        token = preferences.getString("token", null);

        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        // The request is asynchronous; the fields it fills keep their defaults until the reply
        // arrives.
        getTaskData(token);



        tv_getbonus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The bonus link opens WatchAds and closes this screen, after which onDestroy
                // cancels any running countdown.
                startActivity(new Intent(getApplicationContext(),WatchAds.class));
                finish();

            }
        });

    }

    private void initSketch() {

        scratchCardLayout = findViewById(R.id.scratchCard);
        // Registering this activity routes onScratchComplete here; setcardImage then resets and
        // enables the first card.
        scratchCardLayout.setScratchListener(this);
        setcardImage();
    }


    @Override
    public void onScratchProgress(ScratchCardLayout scratchCardLayout, int i) {

    }


    @Override
    public void onScratchComplete() {
        // The card stays locked until setcardImage runs, from countdown().onFinish on the point
        // path and from countdownforclick().onFinish on the dollar path.
        scratchCardLayout.setScratchEnabled(false);

        //win point and dollar
        if (currentScratch > 0) {
            // Any positive position shows the won-point label, including position 1, which gets
            // the dollar dialog below.
            tv_scratch_point.setVisibility(View.VISIBLE);

            if (currentScratch > 1) {
                // Both branches build the same point dialog with the same collect action, so
                // positions 3, 5 and 9 behave like any other position above 1; each ends in
                // showads.
                if (currentScratch == 3 || currentScratch == 5 || currentScratch == 9) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ScratchCard1.this);

                    ViewGroup viewGroup = findViewById(android.R.id.content);

                    View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                    TextView wincountext = dialogView.findViewById(R.id.wincointext);
                    Button getreward = dialogView.findViewById(R.id.collectid);

                    wincountext.setText("Congratulation " + "\n " + "You Win " + taskpoint + " " + "point");
                    alert.setView(dialogView);

                    AlertDialog alertDialog = alert.create();
                    // A transparent window background lets the inflated layout draw its own shape
                    // instead of the default dialog frame.
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    // Not cancelable, so the collect button is the only way out; that guarantees
                    // sketch advances and the countdown starts.
                    alertDialog.setCancelable(false);

                    getreward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            alertDialog.dismiss();
                            // sketch advances before the countdown; setcardImage, run when the
                            // countdown finishes, wraps it and shows the next card.
                            sketch = sketch + 1;
                            showads();

                        }
                    });
                    alertDialog.show();

                } else {
                    AlertDialog.Builder alert = new AlertDialog.Builder(ScratchCard1.this);

                    ViewGroup viewGroup = findViewById(android.R.id.content);

                    View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_point, viewGroup, false);
                    TextView wincountext = dialogView.findViewById(R.id.wincointext);
                    Button getreward = dialogView.findViewById(R.id.collectid);

                    wincountext.setText("Congratulation " + "\n " + "You Win " + taskpoint + " " + "point");
                    alert.setView(dialogView);

                    AlertDialog alertDialog = alert.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.show();
                    alertDialog.setCancelable(false);

                    getreward.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            alertDialog.dismiss();
                            sketch = sketch + 1;
                            showads();

                        }
                    });
                    alertDialog.show();
                }

            }

            //win dollor
            if (currentScratch == 1) {

                // Position 1 gets the dollar dialog, whose text is left as the layout defines it;
                // collecting it takes the click path instead of the point path.
                AlertDialog.Builder alert = new AlertDialog.Builder(ScratchCard1.this);

                ViewGroup viewGroup = findViewById(android.R.id.content);

                View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_dollar, viewGroup, false);
                TextView wincountext = dialogView.findViewById(R.id.wincointext);
                Button getreward = dialogView.findViewById(R.id.collectid);

                alert.setView(dialogView);

                AlertDialog alertDialog = alert.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.show();
                alertDialog.setCancelable(false);

                getreward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        alertDialog.dismiss();
                        sketch = sketch + 1;
                        // showadsforclick reports to the server as its countdown starts, unlike
                        // showads, which reports only when its timer finishes.
                        showadsforclick();


                    }
                });
                alertDialog.show();


            }


        } else {


            // Positions of 0 or less, including the default before getTaskData replies, only show
            // this toast. The card stays disabled because nothing on this path calls setcardImage.
            Toast.makeText(getApplicationContext(), "No More for Now,Wait for finish the timer", Toast.LENGTH_SHORT).show();


        }


    }

    /**
     * Rearms the card by clearing the scratched area, wrapping sketch, re-enabling scratching and
     * setting the mask. It is called from initSketch and from the end of both countdowns.
     */
    private void setcardImage() {

        scratchCardLayout.resetScratch();

        // Wraps after the fourth card, so sketch runs 0, 1, 2, 3, 0; for example, a collect at
        // sketch 3 makes it 4, and this resets it to 0 before the switch.
        if (sketch == SKETCH.length) {
            sketch = 0;
        }

        scratchCardLayout.setScratchEnabled(true);

        genarateRandom();
        Math.random();

        // All four cases set the same mask drawable, so the card looks the same whatever sketch
        // is.
        switch (sketch) {
            case 0:

                scratchCardLayout.setScratchDrawable(getResources().getDrawable(R.drawable.scratch_mask));
                break;
            case 1:

                scratchCardLayout.setScratchDrawable(getResources().getDrawable(R.drawable.scratch_mask));
                break;
            case 2:

                scratchCardLayout.setScratchDrawable(getResources().getDrawable(R.drawable.scratch_mask));
                break;

            case 3:
                scratchCardLayout.setScratchDrawable(getResources().getDrawable(R.drawable.scratch_mask));
                break;

        }
        Log.i("123321", "current:" + sketch);
    }

    private void genarateRandom() {

    }

    /**
     * Fetches the type-7 task state with a bearer header. It either sends the user away (break
     * time, task switched off) or copies the server's numbers into the fields that
     * onScratchComplete and the countdowns read.
     */
    private void getTaskData(String token) {

        apiInterface.getTaskData("bearer " + token, 7).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    TaskResponse taskResponse = response.body();
                    // During a break the user is sent back to MainActivity once they confirm; no
                    // task field is assigned on this path.
                    if (taskResponse.getData().isBreakTime()) {

                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(ScratchCard1.this);
                        builder.setTitle("Info");
                        builder.setMessage("Please Wait till : " + taskResponse.getData().getEndTime());
                        builder.setCancelable(false);
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                finish();
                            }
                        });

                        android.app.AlertDialog dialog = builder.create();
                        dialog.show();

                        Common.showToastMessage(taskResponse.getMessage(), 1, getApplicationContext());

                    } else {
                        // Shows position over limit; for example, position 4 of a limit of 10
                        // reads "4 / 10".
                        card_left.setText(taskResponse.getData().getTaskCurrentPosition() + "" + " / " + taskResponse.getData().getTaskLimit() + "");
                        // Later calls depend on these values: currentScratch picks the dialog,
                        // scratchLimit and taskpoint go into updateTaskData, and impression_time
                        // and click_time size the two countdowns.
                        currentScratch = taskResponse.getData().getTaskCurrentPosition();
                        scratchLimit = taskResponse.getData().getTaskLimit();
                        taskpoint = taskResponse.getData().getTaskPoint();

                        impression_time = taskResponse.getData().getTaskImpressiontime();
                        click_time = taskResponse.getData().getTaskClicktime();
                        break_time = taskResponse.getData().getTaskBreaktime();
                        tv_scratch_point.setText("You won  " + taskpoint + "\n" + "Point!");

                        // When getTaskOn() equals the Integer 0, the fields above are still
                        // loaded, but a non-cancelable dialog returns the user to MainActivity.
                        if (taskResponse.getData().getTaskOn().equals(0)) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(ScratchCard1.this);

                            ViewGroup viewGroup = findViewById(android.R.id.content);

                            View dialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView wincountext = dialogView.findViewById(R.id.wincointext);
                            Button getreward = dialogView.findViewById(R.id.btn_ok);

                            alert.setView(dialogView);

                            AlertDialog alertDialog = alert.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            getreward.setOnClickListener(new View.OnClickListener() {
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
                    progressDialog.dismiss();
                    // Non-2xx replies leave every task field unchanged; the error body object is
                    // appended to both the toast and the log.
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // A network failure only shows a toast; on the first load the fields stay at their
                // defaults, so any scratch then ends in the no-more toast.
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }


    /**
     * Copies the click dollar text from the settings reply into dollar_for_install;
     * Float.parseFloat throws NumberFormatException if that text is not a number.
     */
    private void getSettingsData(String token) {

        apiInterface.getSettingsInfo("bearer " + token).enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    SettingsResponse settingsResponse = response.body();
                    dollar_for_install = Float.parseFloat((settingsResponse.getData().getClickDollar()));
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the reward report built by countdown. On success the server's position replaces
     * currentScratch and the counter label, overriding the local increment made in countdown.
     */
    private void updateTaskData(String token, UpdateTaskRequest request) {
        apiInterface.updateTaskData("bearer " + token, request).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    UpdateTaskResponse updateTaskResponse = response.body();
                    currentScratch = updateTaskResponse.getData().getPosition();
                    // This reply supplies only the position, so the limit comes from the last
                    // getTaskData reply; for example, position 5 with limit 10 reads "5 / 10".
                    card_left.setText(updateTaskResponse.getData().getPosition() + " " + "/" + " " + scratchLimit + "");

                    Common.showToastMessage("Successful", 1, getApplicationContext());

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }

    /**
     * Reports a click of the type set by the caller. The reply body is read but not used, so
     * currentScratch and the label stay as they were until countdownforclick reloads the task
     * data.
     */
    private void updateClickData(String token, ClickRequest request) {
        apiInterface.updateClickData("bearer " + token, request).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    ClickResponse clickResponse = response.body();

                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }

    public void showimpression() {

    }

    /**
     * On the point path all reporting waits until countdown finishes.
     */
    public void showads() {

        countdown();


    }

    public void showadsforclick() {

        countdownforclick();
        ClickRequest request = new ClickRequest();
        // The click goes out as soon as the countdown starts, with task type 7 as a string,
        // matching the type getTaskData requests.
        request.setTask_type(String.valueOf(7));
        updateClickData(token, request);

    }

    void countdown() {
        // impression_time is in seconds and CountDownTimer takes milliseconds; for example, 15
        // gives 15000 ms with a tick each second.
        countDownTimer = new CountDownTimer(1000 * impression_time, 1000) {
            @Override
            public void onTick(long l) {
                // Remaining time is truncated to whole seconds; for example, 4500 ms left shows 4.
                String remain = String.valueOf(l / 1000);
                timer.setVisibility(View.VISIBLE);
                timer.setText(remain);

                // isRunning becomes true on the first tick rather than at start.
                isRunning = true;

            }

            @Override
            public void onFinish() {

                tv_scratch_point.setVisibility(View.GONE);

                timer.setVisibility(View.GONE);
                isRunning = false;
                // The local increment lets the next scratch use the next position before the
                // server replies; updateTaskData then replaces it with the server's position.
                currentScratch++;


                UpdateTaskRequest request = new UpdateTaskRequest();
                request.setTask_type(String.valueOf(7));
                request.setPoint(String.valueOf(taskpoint));
                // The request carries scratchLimit as its position and taskpoint as its point,
                // both taken from the last getTaskData reply.
                request.setPosition(String.valueOf(scratchLimit));
                updateTaskData(token, request);

                Toast.makeText(ScratchCard1.this, "Congratulation \n You Win " + taskpoint + " point", Toast.LENGTH_LONG).show();
                // The card is rearmed only here, so it cannot be scratched again while the
                // countdown runs.
                setcardImage();

            }
        }.start();
    }

    void countdownforclick() {
        // click_time must be a decimal integer string, since Long.parseLong throws
        // NumberFormatException on anything else, including null; for example, "20" gives 20000
        // ms.
        countDownTimer = new CountDownTimer(1000 * Long.parseLong(click_time), 1000) {
            @Override
            public void onTick(long l) {
                String remain = String.valueOf(l / 1000);
                timer.setVisibility(View.VISIBLE);
                timer.setText(remain);

                isRunning = true;

            }

            @Override
            public void onFinish() {

                // Unlike countdown(), this reports nothing: the click went out when the countdown
                // started, so getTaskData reads the position the server moved on.
                tv_scratch_point.setVisibility(View.GONE);
                timer.setVisibility(View.GONE);
                isRunning = false;
                Toast.makeText(getApplicationContext(), "Congratulation \n You Win Bonus Successfully", Toast.LENGTH_LONG).show();
                getTaskData(token);
                // setcardImage runs before the reload reply arrives, so a card finished quickly is
                // still judged by the previous currentScratch.
                setcardImage();

            }
        }.start();
    }


    @Override
    public void onBackPressed() {
        // The superclass handles back first; both branches then start MainActivity explicitly.
        super.onBackPressed();

        if (isRunning == true) {

            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
            // Cancelling drops the pending onFinish along with the server update and card reset it
            // would run.
            countDownTimer.cancel();

        } else {

            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();

        }
    }


    @Override
    protected void onDestroy() {
        // The timer is null until a countdown has started, hence the check; cancelling stops
        // onTick and onFinish from running against a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();


    }


}
