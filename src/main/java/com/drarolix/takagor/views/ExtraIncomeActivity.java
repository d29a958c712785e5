/*
 * Shows the user's balance and four task tiles. onCreate shows a blocking progress dialog, reads
 * the saved token from the "userData" preferences and starts one asynchronous user-data request;
 * its callback closes the dialog and, when the answer carries a dollar value, writes it to
 * tv_dollar. Each tile starts its task screen and finishes this activity, and both the toolbar's
 * up arrow and the back key lead to a new MainActivity.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.UserDataResponse;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "view all" page of MainActivity. VideoTaskActivity and YoutubeActivity return here; WatchAds
 * and MathQuiz1 return to MainActivity.
 */
public class ExtraIncomeActivity extends AppCompatActivity {

    private LinearLayout watchvideo, watchyoutube, watchads, mathquiz;
    private TextView tv_dollar;
    private ProgressDialog progressDialog;
    ApiInterface apiInterface;
    String token;
    /**
     * Last balance received from the server; it stays 0.0 until an answer carries a dollar value.
     */
    double dollar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_income);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        watchvideo = findViewById(R.id.watchvideo);
        watchyoutube = findViewById(R.id.watchyoutube);
        watchads = findViewById(R.id.watchads);
        mathquiz = findViewById(R.id.mathquiz);
        tv_dollar = findViewById(R.id.tv_dollar);

        // Not cancelable, so the screen takes no input until a getUserData callback dismisses it.
        progressDialog = new ProgressDialog(ExtraIncomeActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        SharedPreferences pref = getSharedPreferences("userData", MODE_PRIVATE);
        // Null when no token was saved; it is still passed on and becomes part of the request's
        // header text.
        token = pref.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        getUserData(token);

        watchvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExtraIncomeActivity.this, VideoTaskActivity.class));
                // finish() removes this screen from the back stack, so leaving the task screen
                // does not come back here by itself.
                finish();
            }
        });

        watchyoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExtraIncomeActivity.this, YoutubeActivity.class));
                finish();
            }
        });

        watchads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExtraIncomeActivity.this, WatchAds.class));
                finish();
            }
        });

        mathquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ExtraIncomeActivity.this, MathQuiz1.class));
                finish();
            }
        });

    }

    private void getUserData(String token) {
        // The API method receives "bearer " followed by the token; enqueue runs the call off the
        // main thread and Retrofit delivers the callback on the main thread, so views can be
        // updated directly.
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                // Any 2xx answer closes the dialog, even one whose body has no balance; in that
                // case only a log line is written and tv_dollar keeps its layout text.
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    UserDataResponse userDataResponse = response.body();

                    if (userDataResponse != null && userDataResponse.getData() != null && userDataResponse.getData().getDollar() != null) {
                        dollar = userDataResponse.getData().getDollar();
                        // Same format as MainActivity: at most two decimals, no trailing zeros.
                        DecimalFormat df = new DecimalFormat("##.##");
                        // For example 12.5 shows as "12.5", 3.456 as "3.46" and 7.0 as "7"; the
                        // integer part is not cut to two digits, so 1234.5 shows as "1234.5".
                        tv_dollar.setText(df.format(dollar));
                    } else {
                        Log.e("API", "Dollar data is missing in the response");
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, ExtraIncomeActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                // A network failure only closes the dialog; no message is shown and the balance
                // stays as laid out.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the same path as the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; a new MainActivity is then started because MainActivity
        // finishes itself when it opens this screen.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
