/*
 * Shows a vertical list of withdrawal entries for list type 1; it has the same structure as
 * PaidFragment. onCreateView reads the token from the "userData" preferences, creates the Retrofit
 * service and queues the request. It then runs setUpRecyclerview so that the adapter exists before
 * the response is handled. The callback either attaches the filled adapter or reports an empty
 * list, an HTTP error code or a failure message through a toast, dismissing the progress dialog in
 * each case.
 */
package com.drarolix.takagor.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarolix.takagor.R;
import com.drarolix.takagor.adapter.WithdrawListAdapter;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.WithdrawListData;
import com.drarolix.takagor.models.WithdrawListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PendingFragment extends Fragment {

    /**
     * Read from preferences in onCreateView. It is null when no token is stored, and the header
     * then becomes "bearer null".
     */
    String token;
    RecyclerView recyclerview;
    private LinearLayoutManager linearLayoutManager;
    private WithdrawListAdapter withdrawListAdapter;
    /**
     * Begins empty and is overwritten with the server's list on a successful reply.
     */
    List<WithdrawListData> withdrawListData;
    ApiInterface apiInterface;
    /**
     * Non-cancelable dialog with a loading message; every response and failure path dismisses it.
     */
    private ProgressDialog progressDialog;

    public PendingFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pending, container, false);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        SharedPreferences authSharef = getActivity().getSharedPreferences("userData", Context.MODE_PRIVATE);
        token = authSharef.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        recyclerview = view.findViewById(R.id.recyclerview);
        withdrawListData = new ArrayList<>();
        // Queued before the adapter is created. Callbacks arrive on the main thread only after
        // onCreateView finishes, so setUpRecyclerview has already run when onResponse uses the
        // adapter.
        getWithdrawList(token);
        setUpRecyclerview();
        return view;
    }
    private void getWithdrawList(String token) {
        // Type 1 picks this fragment's list; PaidFragment calls the same endpoint with 2.
        Call<WithdrawListResponse> call = apiInterface.getWithdrawListType("bearer " + token, 1);
        call.enqueue(new Callback<WithdrawListResponse>() {
            @Override
            public void onResponse(Call<WithdrawListResponse> call, Response<WithdrawListResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    WithdrawListResponse withdrawListResponse = response.body();
                    withdrawListData = withdrawListResponse.getData();

                    // Only a non-empty list is passed to the adapter and attached. Zero entries
                    // leave the RecyclerView without an adapter and show "No data found".
                    if (withdrawListData.size() > 0){
                        withdrawListAdapter.setData(withdrawListData);
                        recyclerview.setAdapter(withdrawListAdapter);
                    } else {
                        Common.showToastMessage("No data found", 1, getActivity());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                    // Shown after both branches, so an empty list produces two toasts in a row.
                    Common.showToastMessage("Successful", 1, getActivity());
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Any status outside 200–299 lands here; for example, a 500 shows "Something
                    // went wrong! 500", and the error body is logged.
                    Common.showToastMessage("Something went wrong! " + response.code(), 3, getActivity());
                    Log.d("TAG", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<WithdrawListResponse> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong! " + t.getMessage(), 3, getActivity());
            }
        });
    }

    /**
     * Sets a vertical, non-reversed layout and creates the adapter; attaching the adapter is left
     * to the response callback.
     */
    private void setUpRecyclerview() {
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        withdrawListAdapter = new WithdrawListAdapter(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
    }
}
