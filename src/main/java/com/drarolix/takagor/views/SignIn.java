/*
 * Collects an email and password, checks that neither is empty and that the device is online, then
 * posts them with loginUser. On an accepted login it stores the returned token and an islogin flag
 * in the userData preferences, which ScratchCard1 reads for its bearer header, and opens
 * MainActivity. Every other outcome shows a toast and leaves the user on this screen. A
 * non-cancelable progress dialog covers the time between the tap and the reply.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.LoginRequest;
import com.drarolix.takagor.models.LoginResponse;
import com.drarolix.takagor.utils.CircularProgressBar;
import com.drarolix.takagor.utils.InternetCheck;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignIn extends AppCompatActivity {

    private TextInputEditText et_email, et_password;
    private Button btn_signin;
    private TextView tv_signup;
    private String demail;
    private boolean islogin, isregistered;
    private String dpassword;
    private AlertDialog alertDialog;
    private CircularProgressBar progressBar;
    ApiInterface apiInterface;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);


        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        btn_signin = findViewById(R.id.btn_signin);

        tv_signup = findViewById(R.id.tv_signup);
        tv_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving to SignUp finishes this screen, so it is not left on the back stack.
                startActivity(new Intent(getApplicationContext(), SignUp.class));
                finish();

            }
        });

        progressDialog = new ProgressDialog(this);
        // Non-cancelable so the user cannot close it while a request is in flight; each exit path
        // after it is shown dismisses it.
        progressDialog.setCancelable(false);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        btn_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String email = et_email.getText().toString();
                String password = et_password.getText().toString();

                // Only zero-length text is rejected, so a field of spaces passes and is sent as
                // typed. The both-empty case is tested first so it gets its own message.
                if (email.isEmpty() && password.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter your Login Email and Password", Toast.LENGTH_SHORT).show();

                } else if (email.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter your Login Email", Toast.LENGTH_SHORT).show();

                } else if (password.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter your Login Password", Toast.LENGTH_SHORT).show();

                } else {
                    progressDialog.setMessage("Log In..");
                    if (progressDialog != null)
                        progressDialog.show();
                    // The offline check runs after the dialog is shown, so the offline path has to
                    // dismiss it itself.
                    if (!new InternetCheck().isInternetOn(getApplicationContext())) {
                        Common.showToastMessage("Please check your internet connection", 2, getApplicationContext());
                        if (progressDialog != null)
                            progressDialog.dismiss();

                    } else {


                        LoginRequest request = new LoginRequest();
                        request.setEmail(email);
                        request.setPassword(password);

                        apiInterface.loginUser(request).enqueue(new Callback<LoginResponse>() {
                            @Override
                            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                                // HTTP success and login success are separate checks: a 2xx reply
                                // can still carry isSuccess false, which shows the server's
                                // message and keeps the user here.
                                if (response.isSuccessful()) {
                                    if (progressDialog != null)
                                        progressDialog.dismiss();

                                    LoginResponse loginResponse = response.body();
                                    if (loginResponse.isSuccess()) {
                                        // apply writes to disk asynchronously, but the stored
                                        // values are already visible in memory to the next screen
                                        // that reads userData.
                                        SharedPreferences.Editor editor = getSharedPreferences("userData", MODE_PRIVATE).edit();
                                        editor.putString("token", loginResponse.getToken());
                                        editor.putBoolean("islogin", true);
                                        editor.apply();

                                        // Concatenating with an empty string turns a null message
                                        // into the text "null" rather than passing null on.
                                        Common.showToastMessage("" + loginResponse.getMessage(), 1, getApplicationContext());
                                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                                        finish();
                                    } else {
                                        Common.showToastMessage("" + loginResponse.getMessage(), 1, getApplicationContext());
                                    }
                                } else {
                                    // Non-2xx replies dismiss the dialog and show a generic
                                    // message that leaves out the server's body.
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                    Common.showToastMessage("Something went wrong!", 3, getApplicationContext());
                                }

                            }

                            @Override
                            public void onFailure(Call<LoginResponse> call, Throwable t) {
                                // A network failure dismisses the dialog and shows its message.
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                                Common.showToastMessage("Something went wrong! " + t.getMessage(), 3, getApplicationContext());

                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

}
