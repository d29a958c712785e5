package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class EnglishQuiz extends AppCompatActivity {
    private TextView timer;
    TextView tv_point;
    CountDownTimer countDownTimer,acountDownTimer,ecountDownTimer;
    long impression_time,break_time;
    String click_time;
    private TextView tv_quizcount,tv_notice;
    private ProgressDialog progressDialog;
    String token;
    ApiInterface apiInterface;
    float dollarcount;
    float dollar_for_install;
    String notice,vpnNotice;
    String taskpoint;
    int quizcount;
    int quizLimit;
    int quizSerial=0;
    int i,quiz_point;
    TextView tvquestion,tvoption1,tvoption2,tvoption3,tvoption4;
    int randomNum;
    int point;
    int rightanswer=0,wronganswer=0;
    boolean isRunning=false,isRunning1=false;
    int VpnONOFF=0;
    private AppLovinAd loadedAd;
    Random random=new Random();
    String[] quizes={"","","","","","What is the capital of Australia?","Sydney","Melbourne","Canberra","Perth","Canberra",
            "How many sides does a triangle have?","Three","Four","Five","Six","Three",
            "What is the tallest mammal in the world?","Elephant","Giraffe","Hippo","Rhinoceros","Giraffe",
            "What is the chemical symbol for water?","O2","H2O","CO2","H2SO4","H2O",
            "Who wrote 'Pride and Prejudice'?","Jane Austen","Charles Dickens","William Shakespeare","Mark Twain","Jane Austen",
            "What is the square of 9?","64","81","49","36","81",
            "What is the largest planet in our solar system?","Venus","Mars","Jupiter","Saturn","Jupiter",
            "How many continents are there in the world?","Four","Five","Six","Seven","Seven",
            "What is the chemical symbol for iron?","Ir","Ag","Fe","Pb","Fe",
            "Who is the author of 'Harry Potter' series?","J.K. Rowling","Stephen King","George R.R. Martin","J.R.R. Tolkien","J.K. Rowling",
            "What is the capital of Australia?","Sydney","Melbourne","Canberra","Perth","Canberra",
            "How many sides does a triangle have?","Three","Four","Five","Six","Three",
            "What is the tallest mammal in the world?","Elephant","Giraffe","Hippo","Rhinoceros","Giraffe",
            "What is the chemical symbol for water?","O2","H2O","CO2","H2SO4","H2O",
            "Who wrote 'Pride and Prejudice'?","Jane Austen","Charles Dickens","William Shakespeare","Mark Twain","Jane Austen",
            "What is the square of 9?","64","81","49","36","81",
            "What is the largest planet in our solar system?","Venus","Mars","Jupiter","Saturn","Jupiter",
            "How many continents are there in the world?","Four","Five","Six","Seven","Seven",
            "What is the chemical symbol for iron?","Ir","Ag","Fe","Pb","Fe",
            "Who is the author of 'Harry Potter' series?","J.K. Rowling","Stephen King","George R.R. Martin","J.R.R. Tolkien","J.K. Rowling",
    };

    public void show_quiz(){
        if (quizcount<=quizLimit){
            quizSerial=quizSerial+1;
            tv_quizcount.setText(quizcount+"/"+quizLimit);
                tvquestion.setText(quizes[6*quizcount-1]);
                tvoption1.setText(quizes[6*quizcount]);
                tvoption2.setText(quizes[6*quizcount+1]);
                tvoption3.setText(quizes[6*quizcount+2]);
                tvoption4.setText(quizes[6*quizcount+3]);
        }else{
            Toast.makeText(this, "No more question.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_quiz);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("ইংলিশ কুইজ");
        if (actionBar != null) {
            // Showing the back button in action bar
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);

        }
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning){
                    countDownTimer.cancel();
                }
                startActivity(new Intent(EnglishQuiz.this, MainActivity.class));
                finish();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
        tvquestion=findViewById(R.id.tvquestion);
        tvoption1=findViewById(R.id.tvoption1);
        tvoption2=findViewById(R.id.tvoption2);
        tvoption3=findViewById(R.id.tvoption3);
        tvoption4=findViewById(R.id.tvoption4);
        tv_quizcount=findViewById(R.id.tv_quizcount);
        tv_notice=findViewById(R.id.tv_notice);
        timer=findViewById(R.id.timer);
        progressDialog = new ProgressDialog(EnglishQuiz.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();
        SharedPreferences sharedPreferences = getSharedPreferences("userData",MODE_PRIVATE);
        token=sharedPreferences.getString("token",null);
        // Initialize API interface
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        getTaskData(token);
        loadAplovinAds();
        randomNum=random.nextInt(4)+1;
        tvoption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount>0){
                    if (quizSerial<=20){
                        if (quizcount>1 && quizcount<=quizLimit) {
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                wincointext.setText(MainActivity.impression_notice);
                                TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                                builder.setView(dialogueView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btnOpen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showAplovinAdsImpression();
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                        TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                        Button btnok=dialogueView.findViewById(R.id.collectid);
                                        wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                        builder1.setView(dialogueView);
                                        final AlertDialog alertDialog = builder1.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }
                                        });
                                    }
                                });
                            }
                            else if (quizcount==3 || quizcount==5 || quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                showAplovinAdsImpression();
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                Button btnok=dialogueView.findViewById(R.id.collectid);
                                wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                builder1.setView(dialogueView);
                                final AlertDialog alertDialog = builder1.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }
                            else {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            Button btnok=dialogueView.findViewById(R.id.collectid);
                            wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                            builder1.setView(dialogueView);
                            final AlertDialog alertDialog = builder1.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    countdown();
                                }
                            });
                            }

                        }
                        if (quizcount==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            wincointext.setText(MainActivity.impression_notice);
                            TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                            builder.setView(dialogueView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btnOpen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }
                            });
                        }
                    }else{
                        Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvoption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount>0){
                    if (quizSerial<=20){
                        if (quizcount>1 && quizcount<=quizLimit) {
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                wincointext.setText(MainActivity.impression_notice);
                                TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                                builder.setView(dialogueView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btnOpen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showAplovinAdsImpression();
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                        TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                        Button btnok=dialogueView.findViewById(R.id.collectid);
                                        wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                        builder1.setView(dialogueView);
                                        final AlertDialog alertDialog = builder1.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }
                                        });
                                    }
                                });
                            }
                            else if (quizcount==3 || quizcount==5 || quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                showAplovinAdsImpression();
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                Button btnok=dialogueView.findViewById(R.id.collectid);
                                wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                builder1.setView(dialogueView);
                                final AlertDialog alertDialog = builder1.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }
                            else {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            Button btnok=dialogueView.findViewById(R.id.collectid);
                            wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                            builder1.setView(dialogueView);
                            final AlertDialog alertDialog = builder1.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    countdown();
                                }
                            });
                        }

                        }
                        if (quizcount==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            wincointext.setText(MainActivity.impression_notice);
                            TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                            builder.setView(dialogueView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btnOpen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }
                            });
                        }

                    }else{
                        Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvoption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount>0){
                    if (quizSerial<=20){
                        if (quizcount>1 && quizcount<=quizLimit) {
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                wincointext.setText(MainActivity.impression_notice);
                                TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                                builder.setView(dialogueView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btnOpen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showAplovinAdsImpression();
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                        TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                        Button btnok=dialogueView.findViewById(R.id.collectid);
                                        wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                        builder1.setView(dialogueView);
                                        final AlertDialog alertDialog = builder1.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }
                                        });
                                    }
                                });
                            }
                            else if (quizcount==3 || quizcount==5 || quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                showAplovinAdsImpression();
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                Button btnok=dialogueView.findViewById(R.id.collectid);
                                wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                builder1.setView(dialogueView);
                                final AlertDialog alertDialog = builder1.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }
                            else {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            Button btnok=dialogueView.findViewById(R.id.collectid);
                            wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                            builder1.setView(dialogueView);
                            final AlertDialog alertDialog = builder1.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    countdown();
                                }
                            });
                        }

                        }
                        if (quizcount==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            wincointext.setText(MainActivity.impression_notice);
                            TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                            builder.setView(dialogueView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btnOpen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }
                            });
                        }
                    }else{
                        Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tvoption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quizcount>0){
                    if (quizSerial<=20){
                        if (quizcount>1 && quizcount<=quizLimit) {
                            if (quizcount==12){
                                AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                wincointext.setText(MainActivity.impression_notice);
                                TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                                builder.setView(dialogueView);
                                final AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btnOpen.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        showAplovinAdsImpression();
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                        TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                        Button btnok=dialogueView.findViewById(R.id.collectid);
                                        wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                        builder1.setView(dialogueView);
                                        final AlertDialog alertDialog = builder1.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);

                                        btnok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                alertDialog.dismiss();
                                                countdown();
                                            }
                                        });
                                    }
                                });
                            }
                            else if (quizcount==3 || quizcount==5 || quizcount==8 || quizcount==10 || quizcount==14 || quizcount==15){
                                showAplovinAdsImpression();
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                                TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                Button btnok=dialogueView.findViewById(R.id.collectid);
                                wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                builder1.setView(dialogueView);
                                final AlertDialog alertDialog = builder1.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btnok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                        countdown();
                                    }
                                });
                            }
                            else {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_point, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            Button btnok=dialogueView.findViewById(R.id.collectid);
                            wincointext.setText("Congratulation \n You Win "+taskpoint+" Taka");
                            builder1.setView(dialogueView);
                            final AlertDialog alertDialog = builder1.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            btnok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    countdown();
                                }
                            });
                        }

                        }
                        if (quizcount==1){
                            AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_impression, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            wincointext.setText(MainActivity.impression_notice);
                            TextView btnOpen = dialogueView.findViewById(R.id.btnOpen);
                            builder.setView(dialogueView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btnOpen.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    alertDialog.dismiss();
                                    showadsforclick();

                                }
                            });
                        }
                    }else{
                        Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(EnglishQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    private void getUserData(String token) {
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);

        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    // Handle successful response
                    UserDataResponse userData = response.body();
                    Common.showToastMessage("Successful", 1, EnglishQuiz.this);

                } else {
                    progressDialog.dismiss();
                    // Handle unsuccessful response
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, EnglishQuiz.this);
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });

    }

    private void getTaskData(String token) {
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token, 9);

        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    TaskResponse taskResponse = response.body();
                    boolean bodyOk = taskResponse!=null && taskResponse.getData()!=null;
                    if (bodyOk) {
                        // Breaktime check
                        if (taskResponse.getData().isBreakTime()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_task_breaktime, null);
                            TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                            Button btnok = dialogueView.findViewById(R.id.btn_ok);
                            builder.setView(dialogueView);
                            final AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btnok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(EnglishQuiz.this, MainActivity.class));
                                    finish();
                                }
                            });
                            Common.showToastMessage(taskResponse.getMessage(), 1, EnglishQuiz.this);

                        } else {
                            // Only proceed if not in break time
                            TaskData data = taskResponse.getData();
                            int currentPosition = (data.getTaskCurrentPosition() != null) ? data.getTaskCurrentPosition() : 0;
                            int taskLimit = (data.getTaskLimit() != null) ? data.getTaskLimit() : 0;

                            tv_quizcount.setText(currentPosition + " / " + taskLimit);
                            quizcount = currentPosition;
                            quizLimit = taskLimit;
                            taskpoint = (data.getTaskPoint() != null) ? data.getTaskPoint() : "0";
                            impression_time = (data.getTaskImpressiontime() != null) ? data.getTaskImpressiontime() : 30;
                            click_time = (data.getTaskClicktime() != null) ? data.getTaskClicktime() : "60";
                            break_time = (data.getTaskBreaktime() != null) ? data.getTaskBreaktime() : 0;
                            VpnONOFF=(data.getTaskVpnOn() != null) ? data.getTaskVpnOn() : 0;
                            String taskNotice = (data.getTaskNotice() != null) ? data.getTaskNotice() : "";
                            tv_notice.setText(taskNotice);
                            vpnNotice=(data.getTaskVpnNotice()!=null)?data.getTaskVpnNotice():"";
                            Log.d("TAG", "VpnONOFF: "+VpnONOFF);
                            if (quizcount > 0) show_quiz();
                            //task off
                            if (data.getTaskOn() != null) {
                                if (data.getTaskOn().equals(0)) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_task_off, null);
                                    TextView wincointext = dialogueView.findViewById(R.id.wincointext);
                                    Button btnok = dialogueView.findViewById(R.id.btn_ok);
                                    builder.setView(dialogueView);
                                    final AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);
                                    btnok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            startActivity(new Intent(EnglishQuiz.this, MainActivity.class));
                                            finish();
                                        }
                                    });
                                }
                            }
                            //vpn check
                            if (data.getTaskVpnOn()!=null && data.getTaskVpnOn().equals(1)){
                                    if (!checkvpn()) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_vpn, null);
                                        TextView wincointext = dialogueView.findViewById(R.id.wincointext);

                                        TextView wincointext1=dialogueView.findViewById(R.id.wincointext1);
                                        wincointext1.setText(vpnNotice);
                                        Button btnok = dialogueView.findViewById(R.id.btn_ok);
                                        builder.setView(dialogueView);
                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);
                                        btnok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                            alertDialog.dismiss();
                                            startActivity(new Intent(EnglishQuiz.this, MainActivity.class));
                                            finish();
                                        }
                                    });

                                    }
                            }else {
                                    //vpn off logic
                                    if(checkvpn()){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(EnglishQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogueView = LayoutInflater.from(EnglishQuiz.this).inflate(R.layout.dialogue_for_vpnoff, null);
                                        TextView wincointext = dialogueView.findViewById(R.id.wincointext);

                                        TextView wincointext1=dialogueView.findViewById(R.id.wincointext1);


                                        Button btnok = dialogueView.findViewById(R.id.btn_ok);
                                        builder.setView(dialogueView);
                                        final AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                                        alertDialog.show();
                                        alertDialog.setCancelable(false);
                                        btnok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();
                                                startActivity(new Intent(EnglishQuiz.this, MainActivity.class));
                                                finish();                                         }
                                            });
                                    }
                            }

                        }
                    }

                } else {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, EnglishQuiz.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                if (progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Common.showToastMessage("Failed", 3, EnglishQuiz.this);
            }
        });
    }
    private void getSettingsData(String token) {
        Call<SettingsResponse> call = apiInterface.getSettingsInfo("bearer " + token);

        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    // Handle successful response
                    SettingsResponse settingsResponse = response.body();

                    dollar_for_install=Float.parseFloat(settingsResponse.getData().getClickDollar());
                } else {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    // Handle unsuccessful response
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, EnglishQuiz.this);
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {

            }
        });
    }
    private void getAppUpdateData(String token) {
        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);

        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    // Handle successful response
                    AppUpdateResponse appUpdate = response.body();
                } else {
                    if (progressDialog!=null) {
                        progressDialog.dismiss();
                    }
                    // Handle unsuccessful response
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, EnglishQuiz.this);
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                if (progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t, 3, EnglishQuiz.this);
            }
        });
    }
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token, updateTaskRequest);

        call.enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog!=null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Handle successful response
                    UpdateTaskResponse updateTaskResponse = response.body();
                    if (updateTaskResponse != null && updateTaskResponse.getData() != null && updateTaskResponse.getData().getPosition() != null) {
                        quizcount = updateTaskResponse.getData().getPosition();
                        tv_quizcount.setText(quizcount + " / " + quizLimit);
                        if (quizcount > 0) show_quiz();
                    }

                } else {
                    if (progressDialog!=null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    String errorMsg = "Something went wrong! (error reading errorBody)";
                    try {
                        if (response.errorBody() != null) {
                            errorMsg = "Something went wrong! " + response.errorBody().string();
                        } else {
                            errorMsg = "Something went wrong!";
                        }
                    } catch (IOException e) {
                        // ignore
                    }
                    Common.showToastMessage(errorMsg, 3, EnglishQuiz.this);
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                Common.showToastMessage("Failed", 3, EnglishQuiz.this);
            }
        });
    }
    private void updateClickData(String token, ClickRequest request) {
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token, request);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog!=null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ClickResponse clickResponse = response.body();

                    tvoption1.setEnabled(false);
                    tvoption1.setClickable(false);
                    tvoption2.setEnabled(false);
                    tvoption2.setClickable(false);
                    tvoption3.setEnabled(false);
                    tvoption3.setClickable(false);
                    tvoption4.setEnabled(false);
                    tvoption4.setClickable(false);

                } else {
                    // Server or other error
                    if (progressDialog!=null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, EnglishQuiz.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog!=null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void loadAplovinAds() {
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                // An ad was received. Store it.
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // Ad loading failed.
            }
        });
    }

    public void showAplovinAdsImpression() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create();
            interstitialAd.showAndRender(loadedAd);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                }
            });
            interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                }
            });
        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }
    }
    public void showAplovinAds() {
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create();
            interstitialAd.showAndRender(loadedAd);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                }
            });
            interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                }
            });
        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }
        countdown();
    }
    public void showadsforclick(){
        if (loadedAd != null) {
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create();

            interstitialAd.showAndRender(loadedAd);
            interstitialAd.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd appLovinAd) {
                }

                @Override
                public void adHidden(AppLovinAd appLovinAd) {
                }
            });
            interstitialAd.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd appLovinAd) {
                }

                @Override
                public void failedToReceiveAd(int errorCode) {
                }
            });
            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));
            updateClickData(token,clickRequest);
        } else {
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }
        countdownforclick();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            if (isRunning){
                countDownTimer.cancel();
            }

            startActivity(new Intent(this, MainActivity.class));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    void  countdownextra(){
        ecountDownTimer= new CountDownTimer(25000, 1000) {
            public void onTick(long millisUntilFinished) {
                String timerText = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(EnglishQuiz.this, timerText, Toast.LENGTH_SHORT).show();
                isRunning1=true;
            }

            public void onFinish() {
                isRunning1=false;

            }
        }.start();
    }

    void  countdown(){
        countDownTimer= new CountDownTimer(1000*impression_time, 1000) {
            public void onTick(long millisUntilFinished) {
                String timerText = String.valueOf(millisUntilFinished / 1000);
                timer.setText(timerText);
                isRunning=true;
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);
            }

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
                isRunning=false;
                UpdateTaskRequest request = new UpdateTaskRequest();
                request.setTask_type(String.valueOf(9));
                request.setPoint(String.valueOf(taskpoint));
                request.setPosition(String.valueOf(quizLimit));
                updateTaskData(token, request);
                Toast.makeText(EnglishQuiz.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এর পরের কাজটি করুন । ", Toast.LENGTH_SHORT).show();
                loadAplovinAds();
            }
        }.start();

    }
    void  countdownforclick(){
        countDownTimer= new CountDownTimer(1000*Long.parseLong(click_time), 1000) {
            public void onTick(long millisUntilFinished) {
                String timerText = String.valueOf(millisUntilFinished / 1000);
                timer.setText(timerText);
                isRunning=true;
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);
            }

            public void onFinish() {
                timer.setText("");
                isRunning=false;
                Toast.makeText(EnglishQuiz.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এর পরের কাজটি করুন । ", Toast.LENGTH_SHORT).show();

            }
        }.start();

    }

    public boolean checkvpn(){
        List<String> networkList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface: Collections.list(NetworkInterface.getNetworkInterfaces())){
                if (networkInterface.isUp()){
                    networkList.add(networkInterface.getName());
                }
            }
        }catch (Exception e){
            // ignore
        }

        return networkList.contains("tun0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
