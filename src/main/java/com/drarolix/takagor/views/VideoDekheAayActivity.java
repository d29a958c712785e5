/*
 * Runs a reward task in which the user opens video links in an outside app and must stay away for
 * a server-set time before progress is reported. On creation the activity reads a bearer token
 * from shared preferences and starts two concurrent Retrofit requests: getTaskData loads the
 * position, limit, timings, notice and VPN rule, and getVideoTaskData loads the link list that
 * getRandomLink picks from. Tapping the watch card opens a random link and starts a
 * CountDownTimer; its onFinish posts either an UpdateTaskRequest or, on the last watch, a
 * ClickRequest. onResume cancels a running timer, so coming back early reports nothing. A separate
 * path lets the user pick or capture a screenshot and upload it Base64-encoded through the same
 * two update calls.
 */
package com.drarolix.takagor.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.LinkResponse;
import com.drarolix.takagor.models.TaskData;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.UserDataResponse;
import com.drarolix.takagor.models.VideoLinkData;
import com.drarolix.takagor.models.VideoLinkResponse;
import com.drarolix.takagor.utils.InternetCheck;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the timer, counters and picked image as instance fields, so they are lost when the
 * activity is recreated. The network callbacks and timer callbacks all run on the main thread and
 * write these fields directly.
 */
public class VideoDekheAayActivity extends AppCompatActivity {

    /**
     * One dialog is shared by every request. Each callback dismisses it, so when getTaskData and
     * getVideoTaskData run together it disappears as soon as the first of them answers.
     */
    private ProgressDialog progressDialog;
    /**
     * getLinks fills link1 to link35, and getVideoTaskData overwrites link1 to link10 from the
     * first ten list entries. The click handler reads only link, which getRandomLink sets.
     */
    private String link, link1, link2, link3, link4, link5, link6, link7, link8, link9, link10,
            link11, link12, link13, link14, link15, link16, link17,
            link18, link19, link20, link21, link22, link23, link24, link25, link26, link27, link28, link29,
            link30, link31, link32, link33, link34, link35;
    TextView tv_watchcount, tv_notice, tv_point, tv_dollar;
    private TextView tv_watchvideo;
    private CardView cv_watchnow;
    /**
     * watchcount starts as the server's current position and is replaced by the position returned
     * from updateTaskData. The click handler branches on it: above 1 starts the impression timer,
     * exactly 1 starts the click timer, and 0 or below shows a wait toast. watchLimit is the
     * server limit, shown after the slash and sent as the position in update requests.
     */
    int watchcount, watchLimit;
    ApiInterface apiInterface;
    private String taskpoint;
    String token;
    float dollarcount;
    String notice;
    List<VideoLinkData> videoTaskDataList;
    /**
     * 1 * 100 * 1000 = 100000 ms, that is 100 seconds; breaktime is left at 0.
     */
    private long watchtime = 1 * 100 * 1000, breaktime;
    /**
     * 1 * 120 * 1000 = 120000 ms, that is 120 seconds.
     */
    private long clicktime = 1 * 120 * 1000;
    CountDownTimer countDownTimer;
    /**
     * Stored in seconds; the timers multiply them by 1000. getTaskData falls back to 30 for
     * impression_time, 60 for click_time and 0 for break_time when the server omits a value.
     */
    long impression_time, click_time, break_time;
    float dollar_for_install;
    /**
     * Set to true once the watchcount == 1 branch opens a link. After that, the upload button
     * sends a ClickRequest instead of an UpdateTaskRequest.
     */
    boolean isForClick = false;
    /**
     * Becomes true on the first onTick and false on onFinish or on the cancel in onResume. The
     * back, home and onResume paths call countDownTimer.cancel() only when this flag is set, and a
     * timer always exists by then, because the flag is set only from inside a timer.
     */
    boolean isRunning = false;

    /**
     * Starts disabled in onCreate. updateTaskData enables it only when the server answers with
     * success false.
     */
    private LinearLayout ll_uploadnid;
    private ImageView iv_upload1, iv_upload2, iv_nidfront, iv_nidback;

    /**
     * onActivityResult matches only CAPTURE_REQUEST_CODE1 (0) and SELECT_REQUEST_CODE1 (1);
     * showPictureDialog launches with exactly these two.
     */
    private static final int IMAGE = 100, CAPTURE_REQUEST_CODE1 = 0, SELECT_REQUEST_CODE1 = 1,
            SELECT_REQUEST_CODE2 = 22, CAPTURE_REQUEST_CODE2 = 11;

    private final int GALLERY = 1, CAMERA = 2;

    File file;
    public Uri imgURI;
    /**
     * Set by onActivityResult from the camera thumbnail or the gallery image. The upload handler
     * encodes it when it is not null.
     */
    Bitmap bitmap1;
    Bitmap bitmap2;
    /**
     * An empty image1 means no screenshot is ready. It is filled on upload and reset to "" after a
     * successful updateTaskData.
     */
    String image1 = "", image2 = "";
    int totalLink;
    String vpnNotice;
    /**
     * Copied from the task's VPN flag. The VPN dialogs in getTaskData read the response value
     * directly rather than this field.
     */
    int VpnONOFF = 0;

    /**
     * Binds the views, shows the blocking progress dialog, starts both data requests and wires the
     * watch and upload handlers. The network answers arrive only after this method returns, so the
     * fields they fill are still at their defaults while onCreate runs.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_dekhe_aay);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Cancels a running countdown before leaving, so its onFinish cannot post an update after
        // the screen is gone. It then opens MainActivity and finishes this activity instead of
        // popping the back stack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isRunning) {
                    countDownTimer.cancel();
                }
                startActivity(new Intent(VideoDekheAayActivity.this, MainActivity.class));
                finish();
            }
        });
        tv_watchcount = findViewById(R.id.tv_watchcount);
        cv_watchnow = findViewById(R.id.cv_watchnow);
        tv_notice = findViewById(R.id.tv_notice);
        tv_watchvideo = findViewById(R.id.tv_watchvideo);


        iv_upload1 = findViewById(R.id.iv_upload1);
        iv_nidfront = findViewById(R.id.iv_nidfront);
        ll_uploadnid = findViewById(R.id.ll_uploadnid);

        // Not cancelable, so the user cannot dismiss it; it stays up until a network callback
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        // users token
        SharedPreferences shared = getSharedPreferences("userData", MODE_PRIVATE);
        // Null when no token is stored. Every request builds its header as "bearer " + token.
        token = (shared.getString("token", null));
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        // Both calls are queued at once and complete in any order. Each one dismisses the shared
        // dialog on its own answer.
        getTaskData(token);
        getVideoTaskData(token);


        ll_uploadnid.setEnabled(false);
        ll_uploadnid.setClickable(false);

        // Example with a server position of 3: the first tap opens a link and starts an
        // impression_time countdown. updateTaskData then sets watchcount from the returned
        // position, and when that reaches 1 the next tap uses click_time and switches isForClick
        // on. With 0, only the toast appears.
        cv_watchnow.setOnClickListener(view -> {
            if (watchcount > 0) {
                // Picked before the branches, so both branches use the same link. It is null if
                // the list has not loaded and no earlier pick exists.
                String link = getRandomLink();
                if (watchcount > 1) {
                    if (link == null || link.trim().isEmpty()) {
                        Toast.makeText(VideoDekheAayActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                    } else {
                        // ACTION_VIEW hands the URL to an outside app, which pauses this activity.
                        // The timer is started right after, so it counts down while the user is
                        // away.
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        countdownForvisittask();
                    }
                }

                // A separate if rather than else. Nothing in the first branch changes watchcount,
                // so at most one branch runs per tap.
                if (watchcount == 1) {
                    if (link == null || link.trim().isEmpty()) {
                        Toast.makeText(VideoDekheAayActivity.this, "Link is not available", Toast.LENGTH_SHORT).show();
                    } else {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        countdownForvisittaskclick();
                        isForClick = true;
                    }
                }

            } else {
                Toast.makeText(VideoDekheAayActivity.this, "No More for Now,Wait for finish the timer", Toast.LENGTH_SHORT).show();
            }

        });

        // Opens the gallery/camera chooser; the result lands in onActivityResult, which sets
        // bitmap1.
        iv_upload1.setOnClickListener(view -> showPictureDialog());

        // Shows the progress dialog first. When there is no connection, the alert's button
        // dismisses it and finishes the activity; otherwise the image is encoded and sent through
        // one of the two update calls.
        ll_uploadnid.setOnClickListener(view -> {
            progressDialog.setMessage("Uploading");
            progressDialog.show();

            if (!new InternetCheck().isInternetOn(this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("সতর্কতা ...");
                builder.setMessage("অনুগ্রহ করে আপনার ইন্টারনেট সংযোগ পরীক্ষা করুন এবং আবার চেষ্টা করুন ৷");
                builder.setCancelable(false);
                builder.setPositiveButton("ওকে", (dialog, which) -> {
                    dialog.dismiss();
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    finish();
                });
                builder.create().show();
            } else {
                // Compresses at JPEG quality 100 and encodes with Base64.DEFAULT, which wraps
                // output lines. A bitmap picked earlier is encoded again on each tap.
                if (bitmap1 != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    byte[] byteArray = outputStream.toByteArray();
                    image1 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    String time = String.valueOf(Calendar.getInstance().getTimeInMillis());
                }
                // Reached with an empty string when no image was ever chosen, or after a
                // successful update cleared image1 and no new bitmap was picked. The dialog is
                // dismissed here because no request will do it.
                if (image1.isEmpty()) {
                    Common.showToastMessage("অনুগ্রহ করে Screenshot দিন ।", 3, this);
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    // The click path sends only task type "10", with no image. The other path
                    // sends the point, watchLimit as the position and the screenshot. "10" matches
                    // the task type that getTaskData requests.
                    if (isForClick) {
                        ClickRequest clickRequest = new ClickRequest();
                        clickRequest.setTask_type(String.valueOf(10));
                        updateClickData(token, clickRequest);
                    } else {
                        UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                        updateTaskRequest.setTask_type(String.valueOf(10));
                        updateTaskRequest.setPoint(String.valueOf(taskpoint));
                        updateTaskRequest.setPosition(String.valueOf(watchLimit));
                        updateTaskRequest.setImage(image1);
                        updateTaskData(token, updateTaskRequest);
                    }
                }
            }
        });
    }

    /**
     * Item 0 opens the gallery and item 1 the camera. Both need CheckPermission to return true.
     * When it returns false, no picker opens and the user must tap again after granting.
     */
    private void showPictureDialog() {
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {"Gallery", "Camera"};
        pictureDialog.setItems(pictureDialogItems, (dialog, which) -> {
            switch (which) {
                case 0:
                    if (CheckPermission()) {
                        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(gallery, SELECT_REQUEST_CODE1);
                    }
                    break;
                case 1:
                    if (CheckPermission()) {
                        Intent imgIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Creates the DNCC folder if needed and computes a file URI. The capture
                        // intent is started without EXTRA_OUTPUT, so the camera app returns a
                        // small bitmap in the "data" extra, which onActivityResult reads.
                        imgURI = getOutputMediaFileUri(1);
                        String imgName = imgURI == null ? null : URLUtil.guessFileName(imgURI.toString(), null, null);
                        startActivityForResult(imgIntent, CAPTURE_REQUEST_CODE1);
                    }
                    break;
            }
        });
        pictureDialog.show();
    }

    /**
     * Returns a file: URI, or null when getOutputMediaFile could not create the folder or the type
     * is not 1.
     */
    public Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Resolves Pictures/DNCC in public external storage and creates it when missing. It returns
     * null if mkdirs fails. Type 1 yields a name built from the current millis, e.g.
     * O_1700000000000.jpeg; any other type yields null.
     */
    private static File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "DNCC");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs())
                return null;
        }
        if (type == 1) {
            return new File(mediaStorageDir.getPath() + File.separator +
                    "O_" + System.currentTimeMillis() + ".jpeg");
        } else
            return null;
    }

    /**
     * A cancelled or failed result leaves bitmap1 and the preview unchanged. Both successful paths
     * show the image in iv_nidfront, which the upload handler then encodes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAPTURE_REQUEST_CODE1:
                if (resultCode == RESULT_OK) {
                    // Reads the thumbnail Bitmap that the capture intent returns in its extras
                    // when no output file was given.
                    bitmap1 = (Bitmap) data.getExtras().get("data");
                    iv_nidfront.setImageBitmap(bitmap1);
                }
                break;
            case SELECT_REQUEST_CODE1:
                if (resultCode == RESULT_OK) {
                    try {
                        Uri uri = data.getData();
                        // Decodes the full picked image through the content resolver. An
                        // IOException is shown as a toast and keeps the previous bitmap1.
                        bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        String imgName = URLUtil.guessFileName(uri.toString(), null, null);
                        iv_nidfront.setImageBitmap(bitmap1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Common.showToastMessage("Something went wrong!" + e, 3, VideoDekheAayActivity.this);
                    }
                }
                break;

        }
    }

    /**
     * Despite its name, this returns the DISPLAY_NAME column of the first row when the resolver
     * query gives a cursor, and falls back to uri.getPath() when the query returns null.
     */
    private String getRealPathFromURI(Uri uri) {
        String filePath = "";
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            cursor.moveToFirst();
            filePath = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            cursor.close();
        }
        return filePath;
    }

    /**
     * Request code passed with the storage and camera permission request in CheckPermission.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Returns true only when READ_EXTERNAL_STORAGE, CAMERA and WRITE_EXTERNAL_STORAGE are all
     * granted. Otherwise it requests all three and returns false without waiting for the answer.
     * Example: camera granted but storage denied leads to a request and a false result, so the
     * picker does not open on this tap.
     */
    public boolean CheckPermission() {
        // this will return us with a boolean value
        // true if permission were granted
        // else false
        if (
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
        )
            return true;
        else {
            // When the system says to show a rationale for any of the three, a dialog explains
            // first and its OK button sends the request. Otherwise the request goes straight out.
            if (
                    ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.
                            READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.
                            WRITE_EXTERNAL_STORAGE)

            ) {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setTitle("Permission")
                        .setMessage("Please accept the permissions")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // requesting permissions if not provided.
                                ActivityCompat.requestPermissions(VideoDekheAayActivity.this, new String[]{
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                                        },
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                                // Starts a new copy of this activity on top, with the transition
                                // animation turned off. The current instance is not finished here.
                                startActivity(new Intent(VideoDekheAayActivity.this, VideoDekheAayActivity.class));
                                overridePendingTransition(0, 0);
                            }
                        }).create().show();
            } else {
                // requesting permissions if not provided.
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                        },
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        }
    }

    /**
     * Fills link1 to link35 from the response data and dismisses the progress dialog on success,
     * error or failure alike. The error toast appends the error body object.
     */
    private void getLinks(String token) {
        Call<LinkResponse> call = apiInterface.getLinks("bearer " + token);
        call.enqueue(new Callback<LinkResponse>() {
            @Override
            public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    LinkResponse linkResponse = response.body();
                    link1 = linkResponse.getData().getLink1();
                    link2 = linkResponse.getData().getLink2();
                    link3 = linkResponse.getData().getLink3();
                    link4 = linkResponse.getData().getLink4();
                    link5 = linkResponse.getData().getLink5();
                    link6 = linkResponse.getData().getLink6();
                    link7 = linkResponse.getData().getLink7();
                    link8 = linkResponse.getData().getLink8();
                    link9 = linkResponse.getData().getLink9();
                    link10 = linkResponse.getData().getLink10();
                    link11 = linkResponse.getData().getLink11();
                    link12 = linkResponse.getData().getLink12();
                    link13 = linkResponse.getData().getLink13();
                    link14 = linkResponse.getData().getLink14();
                    link15 = linkResponse.getData().getLink15();
                    link16 = linkResponse.getData().getLink16();
                    link17 = linkResponse.getData().getLink17();
                    link18 = linkResponse.getData().getLink18();
                    link19 = linkResponse.getData().getLink19();
                    link20 = linkResponse.getData().getLink20();
                    link21 = linkResponse.getData().getLink21();
                    link22 = linkResponse.getData().getLink22();
                    link23 = linkResponse.getData().getLink23();
                    link24 = linkResponse.getData().getLink24();
                    link25 = linkResponse.getData().getLink25();
                    link26 = linkResponse.getData().getLink26();
                    link27 = linkResponse.getData().getLink27();
                    link28 = linkResponse.getData().getLink28();
                    link29 = linkResponse.getData().getLink29();
                    link30 = linkResponse.getData().getLink30();
                    link31 = linkResponse.getData().getLink31();
                    link32 = linkResponse.getData().getLink32();
                    link33 = linkResponse.getData().getLink33();
                    link34 = linkResponse.getData().getLink34();
                    link35 = linkResponse.getData().getLink35();

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                }
            }

            @Override
            public void onFailure(Call<LinkResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t, 3, VideoDekheAayActivity.this);
            }
        });
    }

    /**
     * Puts the server's convert notice into tv_notice. Success, HTTP error and network failure
     * each dismiss the progress dialog.
     */
    private void getAppUpdateData(String token) {

        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    AppUpdateResponse appUpdateResponse = response.body();
                    tv_notice.setText(appUpdateResponse.getData().getConvertNotice());
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                }
            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Something went wrong!" + t, 3, VideoDekheAayActivity.this);
            }
        });
    }


    /**
     * On success it writes the point value's intValue() into tv_point and shows a success toast.
     * The failure callback is empty, so a network error leaves the dialog and UI as they are.
     */
    private void getUserData(String token) {
        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    UserDataResponse userDataResponse = response.body();
                    tv_point.setText(userDataResponse.getData().getPoint().intValue());
                    Common.showToastMessage("Successful", 1, VideoDekheAayActivity.this);

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for task type 10. A break-time answer shows a blocking dialog that returns to
     * MainActivity. Otherwise it copies position, limit, points and timings into fields, then
     * applies three checks in order: task off, VPN required but absent, and VPN present but not
     * allowed. Each check can add its own dialog, so several can stack.
     */
    private void getTaskData(String token) {
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token, 10);
        call.enqueue(new Callback<TaskResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    TaskResponse taskResponse = response.body();
                    // Guards against a null body or null data, so the later getData() calls cannot
                    // fail on either. With no data, nothing is shown and the counters stay at 0.
                    boolean hasData = (taskResponse != null && taskResponse.getData() != null);
                    if (hasData && taskResponse.getData().isBreakTime()) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(VideoDekheAayActivity.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(VideoDekheAayActivity.this).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView tv_wincoin = dialogView.findViewById(R.id.wincointext);
                        Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                        builder.setView(dialogView);
                        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                        // The transparent window background lets the custom layout's own shape
                        // show. setCancelable(false) after show() blocks back and outside taps, so
                        // the OK button is the only way out.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);

                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                startActivity(new Intent(VideoDekheAayActivity.this, MainActivity.class));
                                finish();
                            }
                        });

                    } else {
                        if (hasData) {
                            TaskData data = taskResponse.getData();
                            // Missing values become 0. Example: position 4 and limit 10 display "4
                            // / 10", set watchcount to 4 and watchLimit to 10.
                            int currentPos = data.getTaskCurrentPosition() != null ? data.getTaskCurrentPosition() : 0;
                            int limit = data.getTaskLimit() != null ? data.getTaskLimit() : 0;
                            tv_watchcount.setText(currentPos + " / " + limit);
                            watchcount = currentPos;
                            watchLimit = limit;
                            taskpoint = data.getTaskPoint() != null ? data.getTaskPoint() : "0";
                            // The impression time is taken from a numeric wrapper via intValue();
                            // 30 seconds is used when it is absent.
                            impression_time = data.getTaskImpressiontime() != null ? data.getTaskImpressiontime().intValue() : 30;
                            try {
                                // The click time arrives as text. Null gives 60, and text such as
                                // "45s" that fails Long.parseLong also gives 60.
                                click_time = data.getTaskClicktime() != null ? Long.parseLong(data.getTaskClicktime()) : 60;
                            } catch (NumberFormatException e) {
                                click_time = 60;
                            }
                            break_time = data.getTaskBreaktime() != null ? data.getTaskBreaktime().intValue() : 0;
                            String noticeText = data.getTaskNotice() != null ? data.getTaskNotice() : "";
                            tv_notice.setText(noticeText);
                            VpnONOFF = data.getTaskVpnOn() != null ? data.getTaskVpnOn().intValue() : 0;
                            vpnNotice = data.getTaskVpnNotice() != null ? data.getTaskVpnNotice() : "";

                            // Shows the task-off dialog when the server flag equals 0. Its OK
                            // button leaves for MainActivity, but the checks below still run.
                            if (data.getTaskOn() != null && data.getTaskOn().equals(0)) {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(VideoDekheAayActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(VideoDekheAayActivity.this).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                                TextView tv_wincoin = dialogView.findViewById(R.id.wincointext);
                                Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                                builder.setView(dialogView);
                                final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(VideoDekheAayActivity.this, MainActivity.class));
                                        finish();
                                    }
                                });
                            }

                            // Flag 1 means a VPN is required, so the dialog shows vpnNotice when
                            // no tun0 interface is up. Any other value, including null, shows the
                            // VPN-off dialog when tun0 is up.
                            if (data.getTaskVpnOn() != null && data.getTaskVpnOn().equals(1)) {
                                if (!checkvpn()) {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(VideoDekheAayActivity.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(VideoDekheAayActivity.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                    TextView tv_wincoin = dialogView.findViewById(R.id.wincointext);
                                    TextView tv_wincoin1 = dialogView.findViewById(R.id.wincointext1);
                                    tv_wincoin1.setText(vpnNotice);
                                    Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                                    builder.setView(dialogView);
                                    final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            startActivity(new Intent(VideoDekheAayActivity.this, MainActivity.class));
                                            finish();
                                        }
                                    });
                                }
                            } else if (checkvpn()) {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(VideoDekheAayActivity.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(VideoDekheAayActivity.this).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                                TextView tv_wincoin = dialogView.findViewById(R.id.wincointext);
                                TextView tv_wincoin1 = dialogView.findViewById(R.id.wincointext1);
                                Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                                builder.setView(dialogView);
                                final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(VideoDekheAayActivity.this, MainActivity.class));
                                        finish();
                                    }
                                });
                            }
                        }
                    }
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Failed", 3, VideoDekheAayActivity.this);

            }
        });
    }

    /**
     * Stores the full list for getRandomLink and copies up to the first ten links into link1 to
     * link10. Example: three entries set link1 to link3, and link4 onward keep their earlier
     * values. An empty list shows a "No data found" toast; a network failure only dismisses the
     * dialog.
     */
    private void getVideoTaskData(String token) {
        Call<VideoLinkResponse> call = apiInterface.getExtraLinks("bearer " + token);
        call.enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    VideoLinkResponse videoLinkResponse = response.body();
                    videoTaskDataList = videoLinkResponse.getData();
                    if (videoTaskDataList.size() > 0) {
                        totalLink = videoTaskDataList.size();
                        link1 = videoTaskDataList.get(0).getLink();
                        if (totalLink > 1) link2 = videoTaskDataList.get(1).getLink();
                        if (totalLink > 2) link3 = videoTaskDataList.get(2).getLink();
                        if (totalLink > 3) link4 = videoTaskDataList.get(3).getLink();
                        if (totalLink > 4) link5 = videoTaskDataList.get(4).getLink();
                        if (totalLink > 5) link6 = videoTaskDataList.get(5).getLink();
                        if (totalLink > 6) link7 = videoTaskDataList.get(6).getLink();
                        if (totalLink > 7) link8 = videoTaskDataList.get(7).getLink();
                        if (totalLink > 8) link9 = videoTaskDataList.get(8).getLink();
                        if (totalLink > 9) link10 = videoTaskDataList.get(9).getLink();


                    } else {
                        Common.showToastMessage("No data found", 1, VideoDekheAayActivity.this);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }

            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Picks a uniformly random entry on each call, so the same link can repeat. The pick is kept
     * in link, so with an empty or missing list the previous pick, or null, is returned.
     */
    private String getRandomLink() {
        if (videoTaskDataList != null && videoTaskDataList.size() > 0) {
            Random random = new Random();
            int randomIndex = random.nextInt(videoTaskDataList.size());
            link = videoTaskDataList.get(randomIndex).getLink();
        }
        return link;

    }

    /**
     * On a success flag it disables upload, clears the preview and resets image1. Without it,
     * upload is enabled so a screenshot can be sent instead. In both cases the returned position
     * becomes the new watchcount.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token, updateTaskRequest);
        call.enqueue(new Callback<UpdateTaskResponse>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    UpdateTaskResponse updateTaskResponse = response.body();
                    if (updateTaskResponse.isSuccess()) {
                        ll_uploadnid.setEnabled(false);
                        ll_uploadnid.setClickable(false);
                        iv_nidfront.setImageDrawable(null);
                        image1 = "";
                    } else {
                        ll_uploadnid.setEnabled(true);
                        ll_uploadnid.setClickable(true);
                    }

                    try {
                        // This value decides the next tap's branch; a server position of 1
                        // switches the next watch to the click timer. If data is missing, the
                        // exception is swallowed and the old count and text stay.
                        watchcount = updateTaskResponse.getData().getPosition();
                        tv_watchcount.setText(updateTaskResponse.getData().getPosition() + " / " + watchLimit);
                    } catch (Exception e) {
                    }
                    if (updateTaskResponse.isSuccess()) {
                        Toast.makeText(VideoDekheAayActivity.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ", Toast.LENGTH_SHORT).show();
                    } else {
                        Common.showToastMessage("Something went wrong!", 3, VideoDekheAayActivity.this);
                    }

                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Failed", 3, VideoDekheAayActivity.this);
            }
        });
    }

    /**
     * Any HTTP success disables the watch card, whatever the body says, which ends watching on
     * this screen. An error or failure leaves the card as it was.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token, clickRequest);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    ClickResponse clickResponse = response.body();
                    cv_watchnow.setEnabled(false);
                    cv_watchnow.setClickable(false);

                    Toast.makeText(VideoDekheAayActivity.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ", Toast.LENGTH_SHORT).show();
                } else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, VideoDekheAayActivity.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Failed", 3, VideoDekheAayActivity.this);
            }
        });
    }

    /**
     * Runs for impression_time seconds with a toast each second. Example: 30 gives 30000 ms, with
     * ticks showing about 29 down to 1. onTick keeps the card disabled and isRunning set. onFinish
     * re-enables the card and posts an UpdateTaskRequest without an image.
     */
    void countdownForvisittask() {
        countDownTimer = new CountDownTimer((1000 * impression_time), 1000) {
            public void onTick(long millisUntilFinished) {
                String v = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(VideoDekheAayActivity.this, "Wait : " + v, Toast.LENGTH_SHORT).show();
                isRunning = true;
                cv_watchnow.setEnabled(false);
                cv_watchnow.setClickable(false);

            }

            // Runs only if onResume did not cancel the timer first, so the report is sent only
            // when the user stays in the other app for the whole duration.
            public void onFinish() {
                isRunning = false;
                cv_watchnow.setEnabled(true);
                cv_watchnow.setClickable(true);
                UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                updateTaskRequest.setTask_type(String.valueOf(10));
                updateTaskRequest.setPoint(String.valueOf(taskpoint));
                updateTaskRequest.setPosition(String.valueOf(watchLimit));
                updateTaskData(token, updateTaskRequest);

                Toast.makeText(VideoDekheAayActivity.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Same flow as countdownForvisittask, but it lasts click_time seconds (60 gives 60000 ms) and
     * onFinish posts a ClickRequest through updateClickData.
     */
    void countdownForvisittaskclick() {
        countDownTimer = new CountDownTimer((1000 * click_time), 1000) {
            public void onTick(long millisUntilFinished) {
                String v = String.valueOf(millisUntilFinished / 1000);
                Toast.makeText(VideoDekheAayActivity.this, "Wait : " + v, Toast.LENGTH_SHORT).show();
                isRunning = true;
                cv_watchnow.setEnabled(false);
                cv_watchnow.setClickable(false);

            }

            public void onFinish() {
                isRunning = false;
                cv_watchnow.setEnabled(true);
                cv_watchnow.setClickable(true);
                ClickRequest clickRequest = new ClickRequest();
                clickRequest.setTask_type(String.valueOf(10));
                updateClickData(token, clickRequest);
                Toast.makeText(VideoDekheAayActivity.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ", Toast.LENGTH_SHORT).show();

            }
        }.start();
    }


    /**
     * The toolbar up button follows the same path as the back callback: cancel a running timer,
     * open MainActivity and finish.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            if (isRunning) {
                countDownTimer.cancel();
            }
            startActivity(new Intent(VideoDekheAayActivity.this, MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returning from the opened link before the countdown ends cancels it and re-enables the card,
     * so no update is sent for that watch. On first launch isRunning is false and nothing is
     * cancelled.
     */
    @Override
    protected void onResume() {
        if (isRunning) {
            countDownTimer.cancel();
            isRunning = false;
            cv_watchnow.setEnabled(true);
            cv_watchnow.setClickable(true);
        }
        super.onResume();
    }

    /**
     * Collects the names of interfaces that are up and reports whether tun0, the usual name of an
     * Android VPN tunnel, is among them. An exception partway through keeps the names gathered so
     * far, so with none collected the result is false.
     */
    public boolean checkvpn() {
        List<String> networkList = new ArrayList<>();
        String desiredNetwork = "tun0";
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        } catch (Exception e) {
        }
        return networkList.contains(desiredNetwork);
    }

}
