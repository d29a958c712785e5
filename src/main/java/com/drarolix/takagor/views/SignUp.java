/*
 * Collects name, email, password, its confirmation and an optional refer code, checks them on the
 * device and sends a registration request. The button handler validates the fields, shows a
 * progress dialog, checks for a connected network, builds a RegisterRequest and enqueues it; the
 * callback closes the dialog, shows the server's message and moves to SignIn when the server
 * reports success. The sign-in link and the back key also lead to SignIn.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.RegisterRequest;
import com.drarolix.takagor.models.RegisterResponse;
import com.drarolix.takagor.utils.InternetCheck;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registration screen. It stores nothing: after a successful registration the user signs in on
 * SignIn.
 */
public class SignUp extends AppCompatActivity {

    /**
     * Read only when the button is pressed; their text is used as typed, without trimming.
     */
    private TextInputEditText et_username, et_email, et_password, et_cnfpassword, et_refercode;
    private Button btn_signup;
    private TextView tv_signin;
    ApiInterface apiInterface;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        et_username = findViewById(R.id.et_username);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        et_cnfpassword = findViewById(R.id.et_cnfpassword);
        et_refercode = findViewById(R.id.et_refercode);
        btn_signup = findViewById(R.id.btn_signup);

        tv_signin = findViewById(R.id.tv_signin);
        tv_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), SignIn.class));
                // finish() closes this screen so it is not left beneath SignIn.
                finish();
            }
        });

        // Not cancelable; each path after show() dismisses it: the offline branch, the response
        // and the failure callback.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        btn_signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // No trimming is done, so a field holding only spaces is not empty and passes the
                // checks below.
                String name = et_username.getText().toString();
                String email = et_email.getText().toString();
                String password = et_password.getText().toString();
                String cnfpassword = et_cnfpassword.getText().toString();
                String refercode = et_refercode.getText().toString();

                // Checked in this order; only the first problem is reported. The refer code may
                // stay empty.
                if (name.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter your Name", Toast.LENGTH_SHORT).show();

                } else if (email.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter your Email", Toast.LENGTH_SHORT).show();

                } else if (password.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Enter your Password", Toast.LENGTH_SHORT).show();

                } else if (cnfpassword.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please Confirm your Password", Toast.LENGTH_SHORT).show();

                } else if (!password.equals(cnfpassword)) {
                    // equals is exact: case and spaces count, so "Abc" and "abc " do not match.
                    Toast.makeText(getApplicationContext(), "Password does not match", Toast.LENGTH_SHORT).show();

                } else {
                    // While the non-cancelable dialog is up the screen takes no input; when
                    // offline it is closed again at once.
                    progressDialog.setMessage("Sign Up..");
                    progressDialog.show();
                    // InternetCheck only tells whether a network is connected, not whether the
                    // server answers; a call that cannot reach it ends in onFailure.
                    if (!new InternetCheck().isInternetOn(getApplicationContext())) {
                        Common.showToastMessage("Please check your internet connection", 2, getApplicationContext());
                        if (progressDialog != null)
                            progressDialog.dismiss();

                    } else {

                        RegisterRequest request = new RegisterRequest();
                        request.setName(name);
                        request.setEmail(email);
                        request.setPassword(password);
                        // An empty code is left out of the request rather than sent as "".
                        if (!refercode.isEmpty()) {
                            request.setRefer_id(refercode);
                        }

                        // The call runs asynchronously and its callbacks come back on the main
                        // thread.
                        apiInterface.registerUser(request).enqueue(new Callback<RegisterResponse>() {
                            @Override
                            public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                                if (progressDialog != null)
                                    progressDialog.dismiss();

                                // A 2xx answer with a body shows the server's message whether or
                                // not registration succeeded; only isSuccess() true moves on to
                                // SignIn, otherwise the user stays here with the fields kept.
                                if (response.isSuccessful() && response.body() != null) {
                                    RegisterResponse registerResponse = response.body();
                                    Common.showToastMessage("" + registerResponse.getMessage(), 1, getApplicationContext());

                                    if (registerResponse.isSuccess()) {
                                        startActivity(new Intent(getApplicationContext(), SignIn.class));
                                        finish();
                                    }
                                } else {
                                    // An error status or an empty body gives the same generic
                                    // message.
                                    Common.showToastMessage("Something went wrong!", 3, getApplicationContext());
                                }
                            }

                            @Override
                            public void onFailure(Call<RegisterResponse> call, Throwable t) {
                                // A network failure only closes the dialog; no message is shown
                                // and the fields stay filled.
                                if (progressDialog != null)
                                    progressDialog.dismiss();
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and a new SignIn is started in its place.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), SignIn.class));
        finish();
    }
}
