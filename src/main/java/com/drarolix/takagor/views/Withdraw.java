/*
 * Lets the signed-in user request a payout. onCreate reads the saved token and the last withdrawal
 * day from the "userData" preferences, shows one shared progress dialog and starts three Retrofit
 * calls that fill in the balance, the payment notice and the method spinner. The form button and
 * the bottom sheet opened from onItemClick both build a WithdrawRequest and pass it to
 * submitPaymentRequest. A successful reply stores today's day number and reloads the balance. The
 * fields method_id, methodname, dollar, current_date and previous_date_for_withdraw are written by
 * the callbacks and listeners and read by the click handlers.
 */
package com.drarolix.takagor.views;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarolix.takagor.R;
import com.drarolix.takagor.adapter.SpinnerAdapter;
import com.drarolix.takagor.adapter.WithdrawAdapter;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.interfaces.ItemClickListener;
import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.UserDataResponse;
import com.drarolix.takagor.models.WidrawRequestResponse;
import com.drarolix.takagor.models.WithdrawMethodData;
import com.drarolix.takagor.models.WithdrawMethodResponse;
import com.drarolix.takagor.models.WithdrawRequest;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the ItemClickListener whose onItemClick compares the balance with the tapped method's
 * minimum before opening the withdrawal bottom sheet.
 */
public class Withdraw extends AppCompatActivity implements ItemClickListener {

    private android.widget.Spinner spinner_method;
    private EditText et_number, et_amount;
    private Button btn_withdraw;
    private ImageView iv_transaction;
    private TextView tv_dollar, tv_notice;
    /**
     * A value of -1 means no method is chosen; the form button only sends a request when this is
     * zero or more.
     */
    long method_id = -1;
    private ProgressDialog progressDialog;
    String token;

    /**
     * Starts empty and is replaced by the server's list in getWithdrawMethod; spinner and item
     * positions index into it.
     */
    List<WithdrawMethodData> withdrawMethodDataList;
    private WithdrawAdapter withdrawAdapter;
    private GridLayoutManager gridlayoutmanager;

    RecyclerView recyclerview_withdraw;

    private TextView tv_rocket ;
    private TextView topup;
    private TextView tv_nagad;
    private TextView tv_paypal;
    private TextView tv_bkash;
    private TextView tv_recharge;
    private TextView tv_coinbase;
    private TextView tv_point;
    private TextView bktextid;
    private TextView nagadid;

    SpinnerAdapter spinnerAdapter;
    ApiInterface apiInterface;
    /**
     * dollar holds the balance from the latest getUserData reply and stays 0.0 until one arrives,
     * so onItemClick rejects any method with a positive minimum before then.
     */
    double dollar, dollarcount;
    String methodname;
    /**
     * Both hold days as yyyyMMdd integers; the stored default of 0 means no withdrawal was
     * recorded, so any current day passes the check.
     */
    int current_date, previous_date_for_withdraw;

    private static final Integer[] IMAGES= {R.drawable.topup,R.drawable.topup, R.drawable.bkash, R.drawable.bkash,
            R.drawable.nagad, R.drawable.nagad, R.drawable.paypal, R.drawable.paytm,R.drawable.gcash};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_withdraw);

        Toolbar toolbar=findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setTitle("Redeem");

        if (actionBar != null ) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Enabled from the start, so back always opens MainActivity and finishes this screen
        // instead of simply popping it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Code de exécuter lorsque le bouton de retour est pressé
                startActivity(new Intent(Withdraw.this, MainActivity.class));
                finish();
            }
        };

        getOnBackPressedDispatcher().addCallback(this, callback);

        spinner_method=findViewById(R.id.spinner_method);
        et_number=findViewById(R.id.et_number);
        et_amount=findViewById(R.id.et_amount);
        btn_withdraw=findViewById(R.id.btn_withdraw);
        iv_transaction=findViewById(R.id.iv_transaction);
        tv_dollar=findViewById(R.id.tv_dollar);
        tv_notice = findViewById(R.id.tv_notice);

        withdrawMethodDataList = new ArrayList<>();


        // initialize the progress dialog
        progressDialog = new ProgressDialog(Withdraw.this);
        // The dialog cannot be cancelled by the user, so it stays up until a callback dismisses
        // it; each of the three startup calls dismisses it on every outcome, so the first reply to
        // arrive closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        SharedPreferences pref = getSharedPreferences("userData",MODE_PRIVATE);
        // Null when no token was saved; the value is embedded in the authorization header of every
        // call below.
        token = pref.getString("token",null );
        previous_date_for_withdraw = pref.getInt("previous_date_for_withdraw", 0);


        // initialize api interface
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        // get user data call
        getUserData(token);

        // get app update info call
        getAppUpdateData(token);

        // The three calls are queued together and run concurrently, so their replies can arrive in
        // any order.
        getWithdrawMethod(token);

        // get current date
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        Date currentDate = new Date();
        String resultDate = dateFormat.format(currentDate);
        current_date = Integer.parseInt(resultDate);


        iv_transaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the transaction screen and finishes this one, so back from there does not
                // return here.
                startActivity(new Intent(Withdraw.this, Transaction.class));
                finish();
            }
        });



        spinner_method.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @SuppressLint({"NewApi", "ResourceAsColor"})
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes withdrawMethodDataList directly, which matches because
                // setupDropdown builds the spinner adapter from the same list.
                WithdrawMethodData methodData = withdrawMethodDataList.get(position);
                method_id = methodData.getId();
                methodname = methodData.getName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

                WithdrawMethodData methodData = withdrawMethodDataList.get(0);
                // Resetting to -1 makes the form button show the choose-a-method toast instead of
                // submitting.
                method_id = -1;
            }
        });


        btn_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // only one withdraw request per day
                if (current_date > previous_date_for_withdraw){
                    if (method_id >= 0){
                        String phone = et_number.getText().toString().trim();
                        String amount = et_amount.getText().toString().trim();

                        if (phone.isEmpty()){
                            // setError marks the field inline and nothing is sent; the amount
                            // field is checked only after the number field is filled.
                            et_number.setError("নম্বর লিখুন !!");
                        }else if (amount.isEmpty()){
                            et_amount.setError("পরিমাণ লিখুন !!");
                        }else{
                            WithdrawRequest withdrawRequest = new WithdrawRequest();
                            withdrawRequest.setAccount_info(phone);
                            // The amount goes as the trimmed text, unparsed, and is not compared
                            // with the balance or any method minimum here.
                            withdrawRequest.setAmount(amount);
                            withdrawRequest.setMethod_name(methodname);
                            withdrawRequest.setMethod_id(String.valueOf(method_id));
                            submitPaymentRequest(withdrawRequest);
                            // Shown after the call is queued; Retrofit delivers callbacks later on
                            // the main thread, so the dismiss in onResponse or onFailure comes
                            // after this.
                            progressDialog.show();
                        }
                    }else{
                        Toast.makeText(Withdraw.this, "প্রথমে একটি পেমেন্ট অপসন নির্বাচন করুন", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(Withdraw.this, "আগামীকাল আবার চেষ্টা করুন", Toast.LENGTH_SHORT).show();
                }

            }
        });



    }

    @SuppressLint("SetTextI18n")
    private void getUserData(String token){
        // The token is sent with a "bearer " prefix, as in every call in this class.
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                // Both the success and the error branch dismiss the shared dialog.
                if (response.isSuccessful()){

                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }

                    UserDataResponse userDataResponse = response.body();

                    // getDollar is compared with null, so it returns a boxed number; any missing
                    // level shows N/A and leaves dollar at its previous value.
                    if (userDataResponse != null && userDataResponse.getData() != null && userDataResponse.getData().getDollar() != null ) {
                        dollar = userDataResponse.getData().getDollar();
                        // The # digits are optional, so 3.0 shows as "3", 7.5 as "7.5", and 1234.5
                        // keeps all four integer digits as "1234.5".
                        DecimalFormat df = new DecimalFormat("##.##");
                        String formattedNumber = df.format(dollar);
                        tv_dollar.setText("BDT : " + formattedNumber);
                    }else {
                        tv_dollar.setText("BDT : N/A");
                        Log.e("API", "Dollar data is missing in the response");
                    }

                }else{
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    // The toast includes the HTTP status code, so the user sees which error came
                    // back.
                    Common.showToastMessage("Something went wrong! " + response.code(), 3 ,Withdraw.this);
                }

            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

                // A network failure only closes the dialog, with no message and no change to the
                // balance text.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }
    private void getAppUpdateData(String token){
        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()){
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }

                    AppUpdateResponse appUpdateResponse =response.body();

                    // Defaults to empty text, and the ternary below also covers a null notice from
                    // the server.
                    String payment_notice = "";
                    if (appUpdateResponse !=null && appUpdateResponse.getData() != null){
                        payment_notice = appUpdateResponse.getData().getPaymentNotich();
                    }

                    tv_notice.setText(payment_notice != null ? payment_notice : "");

                }else {
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }

                    Common.showToastMessage("Something went wrong! " + response.code(), 3 ,Withdraw.this);
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Common.showToastMessage("Something went wrong!" + t, 3 ,Withdraw.this);

            }
        });
    }

    private void getWithdrawMethod(String token){
        Call<WithdrawMethodResponse> call = apiInterface.getWithdraMethod("bearer " + token);
        call.enqueue(new Callback<WithdrawMethodResponse>() {
            @Override
            public void onResponse(Call<WithdrawMethodResponse> call, Response<WithdrawMethodResponse> response) {
                if (response.isSuccessful()){
                    if (progressDialog != null){
                        progressDialog.dismiss();

                    }

                    WithdrawMethodResponse withdrawMethodResponse = response.body();

                    // The inputs stay usable only when the server returns a non-empty list; an
                    // empty or missing list disables both fields and leaves the spinner without an
                    // adapter.
                    if (withdrawMethodResponse != null && withdrawMethodResponse.getData() != null ){
                        withdrawMethodDataList = withdrawMethodResponse.getData();
                        if (!withdrawMethodDataList.isEmpty()) {
                            setupDropdown();
                            et_number.setFocusable(true);
                            et_number.setEnabled(true);
                            et_number.setCursorVisible(true);
                            et_amount.setFocusable(true);
                            et_amount.setEnabled(true);
                            et_amount.setCursorVisible(true);
                        } else {
                            // La liste est vide, affectez la vue
                            et_number.setFocusable(false);
                            et_number.setEnabled(false);
                            et_number.setCursorVisible(false);
                            et_amount.setFocusable(false);
                            et_amount.setEnabled(false);
                            et_amount.setCursorVisible(false);
                        }

                    }else {
                        et_number.setFocusable(false);
                        et_number.setEnabled(false);
                        et_number.setCursorVisible(false);
                        et_amount.setFocusable(false);
                        et_amount.setEnabled(false);
                        et_amount.setCursorVisible(false);
                    }

                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    // Shown on every successful HTTP reply, including one that carried no methods.
                    Common.showToastMessage("Successful", 1 ,Withdraw.this);
                }else {
                    if (progressDialog != null){
                        progressDialog.dismiss();

                    }
                    Common.showToastMessage("Something went wrong! " + response.code(), 3 ,Withdraw.this);
                }
            }

            @Override
            public void onFailure(Call<WithdrawMethodResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong! " + t.getMessage(), 3 ,Withdraw.this);
            }
        });
    }

    private void setupDropdown() {

        // Must run after withdrawMethodDataList is replaced, so that spinner positions line up
        // with the list read in onItemSelected.
        spinnerAdapter = new SpinnerAdapter(this , withdrawMethodDataList);
        spinner_method.setAdapter(spinnerAdapter);

    }

    /**
     * Builds a bottom sheet for one method. Unlike the form button, it applies no once-per-day
     * check; only onItemClick's balance check runs before it opens.
     */
    private void withdrawRequestBottomSheet(WithdrawMethodData data){



        BottomSheetDialog dialog = new BottomSheetDialog( this , R.style.BottomSheetDialogTheme);
        dialog.setContentView(R.layout.withdraw_bottom_dialog);
        dialog.setCancelable(true);

        EditText input_account = dialog.findViewById(R.id.input_account);
        EditText input_point = dialog.findViewById(R.id.input_point);
        TextView btn_update = dialog.findViewById(R.id.btn_update);
        ImageView btn_close = dialog.findViewById(R.id.id_close);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btn_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountInfo = input_account.getText().toString().trim();
                String point = input_point.getText().toString().trim();
                Float dollarCount;

                // Empty account or amount only shows a toast and keeps the sheet open.
                if (accountInfo.length() == 0){
                    Common.showToastMessage("Please Enter " + data.getName() + " Account No.", 0 , Withdraw.this);
                } else if (point.length() == 0){
                    Common.showToastMessage("Please Enter Withdraw Amount", 0 , Withdraw.this);
                } else {

                    if (progressDialog != null){
                        progressDialog.show();
                    }

                    // Non-numeric text in the amount or in the method's minimum makes parseFloat
                    // throw NumberFormatException before any request is built.
                    dollarCount = Float.parseFloat(point);
                    Float minDollar = Float.parseFloat(data.getMinDollar());

                    WithdrawRequest withdrawRequest = new WithdrawRequest();
                    withdrawRequest.setAccount_info(accountInfo);
                    withdrawRequest.setAmount(point);
                    withdrawRequest.setMethod_name(data.getName());
                    withdrawRequest.setMethod_id(String.valueOf(data.getId()));
                    submitPaymentRequest(withdrawRequest);

                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }

                    // The sheet closes right after the request is queued; the result is reported
                    // later by the callback's toast.
                    dialog.dismiss();


                }
            }
        });



        dialog.show();


    }

    /**
     * Sends the request and updates the form and the once-per-day record according to the server's
     * success flag.
     */
    private void submitPaymentRequest(WithdrawRequest request){
        Call<WidrawRequestResponse> call = apiInterface.submitWithdraRequest("bearer " + token, request);
        call.enqueue(new Callback<WidrawRequestResponse>() {
            @Override
            public void onResponse(Call<WidrawRequestResponse> call, Response<WidrawRequestResponse> response) {
                if (response.isSuccessful()){

                    if (progressDialog != null){
                        progressDialog.dismiss();

                    }

                    WidrawRequestResponse widrawRequestResponse = response.body();

                    // Both outcomes clear the fields and reset method_id to -1, so a new method
                    // selection is needed; only success records the day.
                    if (widrawRequestResponse.isSuccess()){
                        et_number.setText("");
                        et_amount.setText("");
                        method_id = -1;

                        SharedPreferences pref = getSharedPreferences("userData",MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        // apply writes in the background, so the field is also set directly and
                        // the button check blocks a second submission at once.
                        editor.putInt("previous_date_for_withdraw", current_date);
                        editor.apply();
                        previous_date_for_withdraw = current_date;

                    }else {
                        et_number.setText("");
                        et_amount.setText("");
                        method_id = -1;
                    }



                    // The server's message is shown for both outcomes, then the balance is
                    // reloaded to reflect the request.
                    Common.showToastMessage(widrawRequestResponse.getMessage(), 1,Withdraw.this);

                    getUserData(token);
                } else{
                    // An HTTP error shows only the bare status code.
                    Toast.makeText(Withdraw.this, "" + response.code(), Toast.LENGTH_SHORT).show();
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<WidrawRequestResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Toast.makeText(Withdraw.this, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions index withdrawMethodDataList, the list filled from the server.
        WithdrawMethodData data = withdrawMethodDataList.get(position);

        // The minimum arrives as text and is parsed here; with a minimum of "5", a balance of 4.5
        // shows the toast and a balance of 5.0 opens the sheet.
        float needMin = Float.parseFloat(data.getMinDollar());
        if (dollar >= needMin){
            withdrawRequestBottomSheet(data);
        }else {
            Common.showToastMessage("Not enough balance found !!", 0 ,this);
        }

    }

    @Override
    public void onResume() {

        SharedPreferences pref = getSharedPreferences("userData",MODE_PRIVATE);
        // Reread so that a day stored by a submission is reflected when the screen comes back to
        // the front; current_date itself is not recomputed.
        previous_date_for_withdraw = pref.getInt("previous_date_for_withdraw", 0);

        // Only the button's look changes here; the click handler makes its own day comparison.
        if (current_date > previous_date_for_withdraw){
            btn_withdraw.setBackground(getDrawable(R.drawable.button1));
        }else {
            btn_withdraw.setBackground(getDrawable(R.drawable.button_inactive));

        }

        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow behaves like back: it opens MainActivity and finishes this screen.
        if (item.getItemId() == android.R.id.home) {

            startActivity(new Intent(this, MainActivity.class));
            finish();

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
