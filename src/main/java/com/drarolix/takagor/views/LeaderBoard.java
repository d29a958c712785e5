/*
 * Loads the ranking and shows it in a vertical list plus three labels for the top names. onCreate
 * blocks the screen with a progress dialog, builds the layout manager and an empty adapter, then
 * starts one asynchronous leaderboard request with the saved token. On a non-empty answer the
 * callback hands the list to the adapter, attaches the adapter to the RecyclerView and fills the
 * labels for as many of the first three entries as exist. Back or the up arrow starts a new
 * MainActivity.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.adapter.LeaderBoardAdapter;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.LeaderboardData;
import com.drarolix.takagor.models.LeaderboardResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Users ranked by the server (highest balance first). The first three names are also shown on
 * top.
 */
public class LeaderBoard extends AppCompatActivity {

    /**
     * Read once from the "userData" preferences; null when nothing was saved.
     */
    String token;
    RecyclerView recyclerview;
    private LinearLayoutManager linearLayoutManager;
    private LeaderBoardAdapter leaderBoardAdapter;
    /**
     * Starts as an empty list and is replaced by the server's list, not filled in place.
     */
    List<LeaderboardData> leaderboardDataList;
    private TextView tv_first, tv_second, tv_third;
    ApiInterface apiInterface;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leader_board);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        tv_first = findViewById(R.id.tv_first);
        tv_second = findViewById(R.id.tv_second);
        tv_third = findViewById(R.id.tv_third);
        recyclerview = findViewById(R.id.recyclerview);

        progressDialog = new ProgressDialog(LeaderBoard.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        SharedPreferences pref = getSharedPreferences("userData", MODE_PRIVATE);
        token = pref.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        leaderboardDataList = new ArrayList<>();
        // The adapter exists before the answer arrives; it is attached once the list is set.
        setUpRecyclerview();
        getLeaderboard(token);
    }

    /**
     * The callbacks arrive on the main thread, so they may touch the views directly.
     */
    private void getLeaderboard(String token) {
        Call<LeaderboardResponse> call = apiInterface.getLeaderboard("bearer " + token);
        call.enqueue(new Callback<LeaderboardResponse>() {
            @Override
            public void onResponse(Call<LeaderboardResponse> call, Response<LeaderboardResponse> response) {
                // The dialog is closed before the result is examined, so every answer, success or
                // error, unblocks the screen.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    LeaderboardResponse leaderboardResponse = response.body();

                    // The size check guarantees that get(0) below has an element; a missing or
                    // empty list only shows "No data found" and leaves the RecyclerView without an
                    // adapter.
                    if (leaderboardResponse != null && leaderboardResponse.getData() != null
                            && leaderboardResponse.getData().size() > 0) {
                        leaderboardDataList = leaderboardResponse.getData();
                        leaderBoardAdapter.setData(leaderboardDataList);
                        // The adapter is attached only here, so until a usable answer arrives the
                        // list shows no rows.
                        recyclerview.setAdapter(leaderBoardAdapter);

                        tv_first.setText(leaderboardDataList.get(0).getName());
                        // Each later label is set only if the list reaches that index; with two
                        // entries, for example, tv_third keeps its layout text.
                        if (leaderboardDataList.size() > 1) {
                            tv_second.setText(leaderboardDataList.get(1).getName());
                        }
                        if (leaderboardDataList.size() > 2) {
                            tv_third.setText(leaderboardDataList.get(2).getName());
                        }
                    } else {
                        Common.showToastMessage("No data found", 1, LeaderBoard.this);
                    }
                } else {
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, LeaderBoard.this);
                    Log.d("TAG", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<LeaderboardResponse> call, Throwable t) {
                // A network failure closes the dialog and shows nothing else.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void setUpRecyclerview() {
        // Vertical and not reversed, so index 0, the first entry, is drawn at the top.
        linearLayoutManager = new LinearLayoutManager(LeaderBoard.this, RecyclerView.VERTICAL, false);
        leaderBoardAdapter = new LeaderBoardAdapter(LeaderBoard.this);
        recyclerview.setLayoutManager(linearLayoutManager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the home screen is started anew because it finished itself
        // when it opened this one.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }
}
