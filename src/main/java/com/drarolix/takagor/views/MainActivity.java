/*
 * Home screen: shows the balance, its word form, the user's name, email and initial, and tiles
 * that open the app's other screens. onCreate first checks the "islogin" flag in the "userData"
 * preferences and stops early when it is missing; otherwise it inflates the layout, shows a
 * blocking progress dialog and fires two independent requests with the saved token, one for user
 * data and one for app settings. Whichever callback arrives first closes the shared dialog. The
 * app-settings answer fills the static impression_notice that other screens read.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.databinding.ActivityMainBinding;
import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.UserDataResponse;
import com.drarolix.takagor.utils.ProcessNumber;

import java.text.DecimalFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen and launcher. Without the login flag that SignIn stores it hands over to SignIn.
 * Every tile starts its screen and finishes this one; those screens start it again on back.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Text of the ad-step dialog in WatchAds and the quiz screens. Set from the app-update answer,
     * so it stays null until that answer has arrived.
     */
    public static String impression_notice;

    /**
     * Stays null when onCreate returns early, which is why onBackPressed checks it before use.
     */
    private DrawerLayout drawerLayout;
    private ImageView menu;
    private TextView tv_dollar, tv_dollarinword, letter;
    private TextView nametextid, emailtextid, navletter;
    private LinearLayout withdraw, watchads, article, follow, banglaQuiz, englishQuiz, mathQuiz,
            mathquiz, game, extravideo, leaderboard;
    private TextView tvVisitViewAll;
    private ProgressDialog progressDialog;
    ApiInterface apiInterface;
    String token;
    /**
     * Last balance received from the server; 0.0 until a user-data answer carries one.
     */
    double dollar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences pref = getSharedPreferences("userData", MODE_PRIVATE);
        if (!pref.getBoolean("islogin", false)) {
            startActivity(new Intent(MainActivity.this, SignIn.class));
            finish();
            // The return is needed: on this path no layout is set, so the view lookups below would
            // all get null and the listener setup would throw.
            return;
        }

        // The binding inflates activity_main; its root is the drawer itself.
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);

        drawerLayout = binding.drawerLayout;
        menu = findViewById(R.id.menu);
        tv_dollar = findViewById(R.id.tv_dollar);
        tv_dollarinword = findViewById(R.id.tv_dollarinword);
        letter = findViewById(R.id.letter);

        // The header is part of nav_view's layout, so its views are found from the activity.
        nametextid = findViewById(R.id.nametextid);
        emailtextid = findViewById(R.id.emailtextid);
        navletter = findViewById(R.id.navletter);

        withdraw = findViewById(R.id.withdraw);
        watchads = findViewById(R.id.watchads);
        article = findViewById(R.id.article);
        follow = findViewById(R.id.follow);
        banglaQuiz = findViewById(R.id.banglaQuiz);
        englishQuiz = findViewById(R.id.englishQuiz);
        mathQuiz = findViewById(R.id.mathQuiz);
        mathquiz = findViewById(R.id.mathquiz);
        game = findViewById(R.id.game);
        extravideo = findViewById(R.id.extravideo);
        leaderboard = findViewById(R.id.leaderboard);
        tvVisitViewAll = findViewById(R.id.tvVisitViewAll);

        // One non-cancelable dialog serves both requests below; the first callback to arrive
        // dismisses it.
        progressDialog = new ProgressDialog(MainActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        token = pref.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        // The two calls run in parallel and may finish in either order; each callback only touches
        // its own views or field.
        getUserData(token);
        getAppUpdateData(token);

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.START opens the drawer from the leading edge, which is the right edge in
                // right-to-left layouts.
                drawerLayout.openDrawer(Gravity.START);
            }
        });

        // Every tile below goes through openScreen, so opening any of them removes this screen
        // from the back stack.
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(Withdraw.class);
            }
        });

        watchads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(WatchAds.class);
            }
        });

        article.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(ArticleActivity.class);
            }
        });

        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(FollowActivity.class);
            }
        });

        banglaQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(BanglaQuiz.class);
            }
        });

        englishQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(EnglishQuiz.class);
            }
        });

        // mathQuiz is the "অংক কুইজ" tile; mathquiz (lower case) is the sum task.
        mathQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(Quiz.class);
            }
        });

        mathquiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(MathQuiz1.class);
            }
        });

        game.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(GameActivity.class);
            }
        });

        extravideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(VideoDekheAayActivity.class);
            }
        });

        tvVisitViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "view all" link opens ExtraIncomeActivity, whose back handling starts
                // MainActivity again.
                openScreen(ExtraIncomeActivity.class);
            }
        });

        leaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScreen(LeaderBoard.class);
            }
        });

    }

    /**
     * The opened screen starts MainActivity again when it is left, so this one is finished.
     */
    private void openScreen(Class<?> screen) {
        startActivity(new Intent(MainActivity.this, screen));
        // Without finish(), screens that start MainActivity on back could stack a second copy on
        // top of this one.
        finish();
    }

    private void getUserData(String token) {
        // The header text is "bearer " followed by the saved token; the callbacks run on the main
        // thread, so they update views directly.
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                // Any 2xx answer closes the dialog, even one whose body lacks data.
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    UserDataResponse userDataResponse = response.body();

                    if (userDataResponse != null && userDataResponse.getData() != null) {
                        // The balance is handled apart from the name and email: a null dollar
                        // leaves both balance labels as laid out while the name fields below are
                        // still filled.
                        if (userDataResponse.getData().getDollar() != null) {
                            dollar = userDataResponse.getData().getDollar();
                            // Same format as Withdraw: at most two decimals, no trailing zeros.
                            DecimalFormat df = new DecimalFormat("##.##");
                            tv_dollar.setText(df.format(dollar));
                            // The word form is built from the raw double, not from the rounded
                            // text shown in tv_dollar.
                            tv_dollarinword.setText(ProcessNumber.bnMoney(dollar));
                        }

                        String name = userDataResponse.getData().getName();
                        nametextid.setText(name);
                        emailtextid.setText(userDataResponse.getData().getEmail());
                        // A name starting with "k" puts "K" in both letter views; a null or empty
                        // name leaves them as laid out.
                        if (name != null && !name.isEmpty()) {
                            String initial = name.substring(0, 1).toUpperCase();
                            letter.setText(initial);
                            navletter.setText(initial);
                        }
                    } else {
                        Log.e("API", "User data is missing in the response");
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, MainActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
                // A network failure only closes the dialog; the screen keeps its layout text and
                // shows no message.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void getAppUpdateData(String token) {
        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    AppUpdateResponse appUpdateResponse = response.body();

                    if (appUpdateResponse != null && appUpdateResponse.getData() != null) {
                        // As a static field this survives the activity being finished and
                        // recreated: a later answer overwrites it, and an answer without data
                        // keeps the earlier value.
                        impression_notice = appUpdateResponse.getData().getImpressionNotice();
                    }

                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, MainActivity.this);
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Unlike getUserData, a network failure here also shows a toast with the
                // throwable's text.
                Common.showToastMessage("Something went wrong!" + t, 3, MainActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; otherwise back leaves the app.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
