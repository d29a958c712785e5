/*
 * Runs a watch-and-prove task: on creation it loads the user's task state and a list of search
 * terms from the server, and each tap on the watch card opens a YouTube search for the term that
 * matches the current position, then starts a countdown. When the countdown finishes, the upload
 * area is enabled. The user picks or captures an image, which is JPEG-encoded to Base64 and sent
 * either as a task update or, when the position was 1, as a click record. The fields watchcount,
 * the link slots, impression_time, click_time, isForClick and isRunning carry state between the
 * network callbacks, the timers and the click handlers. The task-data response should arrive
 * before the first tap, because the timers read their durations from it.
 */
package com.drarolix.takagor.views;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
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

public class MovieDekheAayActivity extends AppCompatActivity {

    /**
     * Card that starts a watch step; a successful click record disables it for the rest of this
     * screen's life.
     */
    private CardView cv_watchnow;
    /**
     * tv_watchcount shows "position / limit", for example "3 / 10", and is refreshed after each
     * accepted task update.
     */
    TextView tv_watchcount,tv_notice;
    private TextView tv_watchvideo;
    /**
     * The token comes from the "userData" preferences and is sent as "bearer " + token on every
     * request, so a missing token yields the header text "bearer null".
     */
    String token,notice;
    /**
     * link holds the last value picked by getRandomLink; taskpoint is the point string from the
     * task data and is echoed back in each task update.
     */
    private String link,taskpoint;
    /**
     * Numbered search-term slots: getVideoTaskData fills link1 to link10 from the movie list,
     * getLinks fills all 35, and the watch card reads link1 to link10 by position.
     */
    private String link1,link2,link3,link4,link5,link6,link7,link8,link9,link10,link11,link12,link13,link14,link15,link16,link17,link18,link19,link20,link21,link22,link23,link24,link25
            , link26 , link27,link28,link29,link30,link31,link32,link33,link34,link35;

    /**
     * Shared by every request callback; each success or error branch dismisses it, so at most one
     * loading indicator is visible at a time.
     */
    private ProgressDialog progressDialog;
    ApiInterface apiInterface;
    private LinearLayout ll_uploadnid;
    private ImageView iv_upload1,iv_nidfront,iv_nidback;
    /**
     * Durations in seconds as delivered by the task data; the countdowns multiply them by 1000 to
     * get milliseconds.
     */
    long break_time,impression_time , click_time;
    /**
     * bitmap1 is the image most recently chosen from the gallery or camera, encoded into image1
     * when the upload area is tapped.
     */
    Bitmap bitmap1,bitmap2;
    /**
     * onActivityResult handles only SELECT_REQUEST_CODE1 (gallery) and CAPTURE_REQUEST_CODE1
     * (camera); results that carry other codes are ignored.
     */
    private static final int IMAGE = 100;
    private static final int SELECT_REQUEST_CODE1 = 1;
    private static final int SELECT_REQUEST_CODE2 = 22;
    private static final int CAPTURE_REQUEST_CODE1 = 0;
    private static final int CAPTURE_REQUEST_CODE2 = 11;
    /**
     * watchcount is the server's current task position and picks which link a tap opens;
     * watchLimit is the task limit shown after the slash and sent as the position field of
     * updates.
     */
    int watchcount,pointcount,watchLimit;

    private long watchtime = 100000;
    private long breaktime ;
    private long clicktime = 120000;

    /**
     * Request code passed with the storage and camera permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * The most recently started timer; leaving the screen or resuming it cancels this instance
     * while isRunning is true.
     */
    CountDownTimer countDownTimer ;
    TextView tv_dollar,tv_point;
    float dollar_for_install,dollarcount;
    /**
     * Set once the position-1 step has been opened, so the next upload is sent to updateClickData
     * instead of updateTaskData.
     */
    boolean isForClick = false;
    /**
     * True from the first tick of a countdown until its onFinish; a cancelled timer leaves it
     * true.
     */
    boolean isRunning = false;
    /**
     * VpnONOFF mirrors the server's VPN requirement flag; totalLink is the size of the movie list
     * and bounds how many link slots are filled.
     */
    int VpnONOFF = 0, totalLink;
    /**
     * Server list of movie links; it stays null until getVideoTaskData succeeds.
     */
    List<VideoLinkData> videoTaskDataList;
    String vpnNotice;
    File file;
    public Uri imgURI;
    private final int GALLERY = 1, CAMERA = 2;
    /**
     * Base64 of the chosen image; an empty value means there is nothing to submit, and it is reset
     * to empty after an accepted task update.
     */
    String image1 = "";
    String image2 = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, otherwise they return null.
        setContentView(R.layout.activity_movie_dekhe_aay);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Enables the up arrow, whose press arrives in onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar(); if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        cv_watchnow=findViewById(R.id.cv_watchnow);
        tv_watchcount=findViewById(R.id.tv_watchcount);

        tv_notice=findViewById(R.id.tv_notice);
        tv_watchvideo=findViewById(R.id.tv_watchvideo);
        iv_upload1 = findViewById(R.id.iv_upload1);
        iv_nidfront = findViewById(R.id.iv_nidfront);
        ll_uploadnid = findViewById(R.id.ll_uploadnid);
        progressDialog = new ProgressDialog(this);

        // Not cancelable, so the user cannot dismiss it while a request is in flight; only the
        // callbacks close it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        //shared preference
        SharedPreferences preferences = getSharedPreferences("userData", Context.MODE_PRIVATE);
        token = preferences.getString("token",null);
        //call instance
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);
        //method call
        getTaskData(token);
        getVideoTaskData(token);

        // Upload stays disabled until a countdown's onFinish enables it, so an image can only be
        // sent after waiting out a timer.
        ll_uploadnid.setEnabled(false);
        ll_uploadnid.setClickable(false);

        // Chooses the step by position. For example, watchcount 4 opens the search for link4 and
        // starts the impression countdown. Positions 2 to 10 all use the impression timer,
        // position 1 uses the click timer, a position above 10 matches no branch and does nothing,
        // and 0 or below shows the wait toast.
        cv_watchnow.setOnClickListener(v -> {
            if(watchcount>0){
                if (watchcount>1) {
                    if (watchcount==10){
                        // The term is appended to the search URL as it stands, so a slot that is
                        // still null produces the query text "null".
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link10));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            // Thrown when no app on the device handles the view intent; the
                            // countdown below still starts after the toast.
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        // The timer starts whether or not the search opened, and it replaces any
                        // previous countDownTimer reference.
                        countdownForvisittask();
                    }
                    if (watchcount==9){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link9));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==8){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link8));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==7){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link7));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==6){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link6));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==5){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link5));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==4){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link4));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==3){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link3));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }
                    if (watchcount==2){
                        Intent i = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/results?search_query="+link2));
                        try
                        {
                            startActivity(i);
                        }
                        catch(ActivityNotFoundException e)
                        {
                            Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                        }
                        countdownForvisittask();
                    }

                }
                // This is a separate check after the block above, so it runs only when the
                // position is exactly 1.
                if (watchcount==1){
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/results?search_query="+link1));
                    try
                    {
                        startActivity(i);
                    }
                    catch(ActivityNotFoundException e)
                    {
                        Toast.makeText(getApplicationContext(), "App have not been installed. Please Install first.", Toast.LENGTH_SHORT).show();
                    }
                    // The last step waits click_time instead of impression_time.
                    countdownForvisittaskclick();
                    // Routes the following upload to the click endpoint, which sends no image.
                    isForClick = true;
                }}
            else{
                // Reached when watchcount is 0 or negative, for example before the task data has
                // arrived or after the server reports the position as used up.
                Toast.makeText(getApplicationContext(), "No More for Now,Wait for finish the timer", Toast.LENGTH_SHORT).show();

            }
        });
        iv_upload1.setOnClickListener(v -> showPictureDialog());
        // Upload flow: show the progress dialog, check connectivity, encode the chosen bitmap,
        // then send either a click record or a task update depending on isForClick.
        ll_uploadnid.setOnClickListener(v -> {

            progressDialog.setMessage("Uploading");
            progressDialog.show();

            if (!new InternetCheck().isInternetOn(MovieDekheAayActivity.this)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MovieDekheAayActivity.this);
                builder.setTitle("সতর্কতা ...");
                builder.setMessage("অনুগ্রহ করে আপনার ইন্টারনেট সংযোগ পরীক্ষা করুন এবং আবার চেষ্টা করুন ৷");
                builder.setCancelable(false);
                builder.setPositiveButton("ওকে", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        progressDialog.dismiss();
                        // Closing the screen here also discards the chosen image; the user has to
                        // start the step again.
                        finish();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }else {
            //image1
            if (bitmap1!=null){
                //photo compress
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 100 keeps the full JPEG detail. Base64.DEFAULT wraps lines in its
                // output, and that wrapped text is what the server receives.
                bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                image1 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                String name = String.valueOf(Calendar.getInstance().getTimeInMillis());
            }
            // image1 is still empty here only if no bitmap has been chosen since the last accepted
            // update.
            if (image1.isEmpty()) {
                Common.showToastMessage("অনুগ্রহ করে Screenshot দিন ।", 3, getApplicationContext());
                progressDialog.dismiss();
            } else {
                if (isForClick) {
                    ClickRequest clickRequest = new ClickRequest();
                    // Task type 9 is the same type that getTaskData requests, so the server
                    // credits this task.
                    clickRequest.setTask_type(String.valueOf(9));
                    updateClickData(token, clickRequest);
                }
                else {
                    UpdateTaskRequest updateTaskRequest = new UpdateTaskRequest();
                    updateTaskRequest.setTask_type(String.valueOf(9));
                    updateTaskRequest.setPoint(String.valueOf(taskpoint));
                    // The position field carries watchLimit, the task limit, rather than the
                    // current watchcount.
                    updateTaskRequest.setPosition(String.valueOf(watchLimit));
                    updateTaskRequest.setImage(image1);
                    // On success the callback clears the preview and image1 and disables the
                    // upload area until the next countdown finishes.
                    updateTaskData(token, updateTaskRequest); //call image1 api

                }
            }}

        });
    }
//==========================  photo uploading dialog ===========================================
    private void showPictureDialog() {
        // Index 0 of the dialog items is the gallery and index 1 is the camera; either choice goes
        // ahead only when CheckPermission returns true, otherwise the user must choose again after
        // granting.
        AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle("Select Action");
        String[] pictureDialogItems = {
                "Gallery",
                "Camera"};
        pictureDialog.setItems(pictureDialogItems, (dialog, which) -> {
            switch (which) {
                case 0:
                    if(CheckPermission()){
                        Intent gallery =  new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(gallery, SELECT_REQUEST_CODE1);
                    }
                    break;
                case 1:
                    if(CheckPermission()){
                        // No output Uri is attached to this intent, so the camera app returns a
                        // small preview bitmap in the "data" extra that onActivityResult reads.
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        imgURI = getOutputMediaFileUri(1);
                        String fileName = imgURI == null ? null : URLUtil.guessFileName(imgURI.toString(), null,null );
                        startActivityForResult(intent, CAPTURE_REQUEST_CODE1);
                    }
                    break;
            }
        });
        pictureDialog.show();
    }

    public Uri getOutputMediaFileUri(int type){
        // Returns a file Uri, or null when the directory cannot be created or the type is not 1.
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }
    private static File getOutputMediaFile(int type){
        // Files go under the shared Pictures directory in a "DNCC" subfolder, which is created on
        // first use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "DNCC");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()){
            // If mkdirs fails, for example because storage is unavailable, no file is offered and
            // callers receive null.
            if (!mediaStorageDir.mkdirs()){
                return null;
            }
        }
        File mediaFile;
        if (type == 1){

            // The name is "O_" followed by the current milliseconds, so two calls in different
            // milliseconds never collide.
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "O_" + System.currentTimeMillis() + ".jpeg");
        } else {
            // Only type 1 (image) is supported; any other value yields null.
            return null;
        }
        return mediaFile;

    }

//============================================= when photo  ================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // A cancelled or failed result leaves bitmap1 and the preview unchanged, so an earlier
            // image would still be uploaded.
            switch (requestCode){
                case CAPTURE_REQUEST_CODE1:
                    if (resultCode == RESULT_OK) {
                        // The camera result holds only the preview-sized bitmap from the extras,
                        // which becomes the upload image.
                        bitmap1 = (Bitmap) data.getExtras().get("data");
                        iv_nidfront.setImageBitmap(bitmap1);

                    }
                    break;
                case SELECT_REQUEST_CODE1:
                    if(resultCode == RESULT_OK){
                        try {
                            Uri filePath = data.getData();
                            //getting bitmap object from uri
                            bitmap1 = MediaStore.Images.Media.getBitmap(getContentResolver(),filePath);
                            String fileName = URLUtil.guessFileName(filePath.toString(), null,null );
                            iv_nidfront.setImageBitmap(bitmap1);
                        } catch (IOException e) {
                            e.printStackTrace();
                            Common.showToastMessage("Something went wrong!" + e, 3, getApplicationContext());
                        }
                    }
                    break;

            }
    }
    /**
     * Despite its name, this returns the DISPLAY_NAME column of the first row, which is a file
     * name rather than a path; when the query returns no cursor it falls back to the Uri's own
     * path.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            String selectedImagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
            cursor.close();
            return selectedImagePath;
        }
    }
//=================================== outside permission for accessing the gallery ==============================================
    public boolean CheckPermission() {


        // All three permissions must be granted; if any one is missing, the method requests all
        // three and reports false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // When Android advises showing a rationale, the request is made only after the
                // user presses OK, and a fresh instance of this screen is started without a
                // transition animation.
                new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("Permission").setMessage("Please accept the permissions").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //Prompt the user once explanation has been shown
                        ActivityCompat.requestPermissions(MovieDekheAayActivity.this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                MY_PERMISSIONS_REQUEST_LOCATION);

                        //Now restart the activity
                        Intent i = new Intent(MovieDekheAayActivity.this,MovieDekheAayActivity.class);
                        startActivity(i);
                        overridePendingTransition(0,0);

                    }
                }).create().show();



            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            }
            // Returning false makes showPictureDialog skip launching the picker this time.
            return false;
        } else {

            return true;
        }

    }

    private void getLinks(String token) {
        // Copies every numbered link from the response into link1 to link35, overwriting anything
        // getVideoTaskData placed in the first ten slots.
        apiInterface.getLinks("bearer "+token).enqueue(new Callback<LinkResponse>() {
            @Override
            public void onResponse(Call<LinkResponse> call, Response<LinkResponse> response) {
                if(response.isSuccessful()){
                    //dismiss progress bar
                    progressDialog.dismiss();
                    //show data to ui
                    LinkResponse linkresponse = response.body();
                    link1 = linkresponse.getData().getLink1();
                    link2 = linkresponse.getData().getLink2();
                    link3 = linkresponse.getData().getLink3();
                    link4 = linkresponse.getData().getLink4();
                    link5 = linkresponse.getData().getLink5();
                    link6 = linkresponse.getData().getLink6();
                    link7 = linkresponse.getData().getLink7();
                    link8 = linkresponse.getData().getLink8();
                    link9 = linkresponse.getData().getLink9();
                    link10 = linkresponse.getData().getLink10();
                    link11 = linkresponse.getData().getLink11();
                    link12 = linkresponse.getData().getLink12();
                    link13 = linkresponse.getData().getLink13();
                    link14 = linkresponse.getData().getLink14();
                    link15 = linkresponse.getData().getLink15();
                    link16 = linkresponse.getData().getLink16();
                    link17 = linkresponse.getData().getLink17();
                    link18 = linkresponse.getData().getLink18();
                    link19 = linkresponse.getData().getLink19();
                    link20 = linkresponse.getData().getLink20();
                    link21 = linkresponse.getData().getLink21();
                    link22 = linkresponse.getData().getLink22();
                    link23 = linkresponse.getData().getLink23();
                    link24 = linkresponse.getData().getLink24();
                    link25 = linkresponse.getData().getLink25();
                    link26 = linkresponse.getData().getLink26();
                    link27 = linkresponse.getData().getLink27();
                    link28 = linkresponse.getData().getLink28();
                    link29 = linkresponse.getData().getLink29();
                    link30 = linkresponse.getData().getLink30();
                    link31 = linkresponse.getData().getLink31();
                    link32 = linkresponse.getData().getLink32();
                    link33 = linkresponse.getData().getLink33();
                    link34 = linkresponse.getData().getLink34();
                    link35 = linkresponse.getData().getLink35();

                }else {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());

                }

            }

            @Override
            public void onFailure(Call<LinkResponse> call, Throwable t) {
                //dismiss progress bar
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t, 3, getApplicationContext());

            }
        });
    }
    private void getAppUpdateData(String token) {
        // Replaces the notice text with the convert notice from the app-update data.
        apiInterface.getAppUpdateInfo("bearer "+token).enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(Call<AppUpdateResponse> call, Response<AppUpdateResponse> response) {
                if(response.isSuccessful()){
                    //dismiss progress bar
                    progressDialog.dismiss();
                    //show data to ui
                    AppUpdateResponse appUpdateResponse = response.body();
                    tv_notice.setText(appUpdateResponse.getData().getConvertNotice());


                }else {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());

                }

            }

            @Override
            public void onFailure(Call<AppUpdateResponse> call, Throwable t) {
                //dismiss progress bar
                progressDialog.dismiss();
                Common.showToastMessage("Something went wrong!"+t, 3, getApplicationContext());

            }
        });
    }
    private void getUserData(String token) {
        // Loads the user's data and shows the point total, then confirms with a success toast.
        apiInterface.getUserData("bearer "+token).enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                if(response.isSuccessful()){
                    //dismiss progress bar
                    progressDialog.dismiss();
                    //show data to ui
                    UserDataResponse userDataResponse = response.body();
                    tv_point.setText(userDataResponse.getData().getPoint().intValue());

                    Common.showToastMessage("Successful", 1, getApplicationContext());
                }else {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());

                }

            }

            // A failure here does nothing, so the progress dialog keeps whatever state it had.
            @Override
            public void onFailure(Call<UserDataResponse> call, Throwable t) {

            }
        });
    }
    private void getTaskData(String token) {
        // Requests task type 9, the type every update from this screen reports, and applies the
        // result in three stages: break time, task values, then the off and VPN checks.
        apiInterface.getTaskData("bearer " + token, 9).enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(Call<TaskResponse> call, Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    //show data to ui
                    TaskResponse taskResponse = response.body();

                    // During break time none of the task fields are loaded; the only exit is the
                    // dialog's button, which returns to MainActivity and closes this screen.
                    if (taskResponse.getData().isBreakTime() == true) {
                        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MovieDekheAayActivity.this);
                        final ViewGroup viewGroup = findViewById(android.R.id.content);
                        //Inflate the dialog with custom view
                        View dialogView = LayoutInflater.from(getApplicationContext())
                                .inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);

                        TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                        Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                        builder.setView(dialogView);

                        //create alert builder
                        final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                        // A transparent window background lets the custom layout's own shape show
                        // instead of the default dialog frame.
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);
                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                                startActivity(i);
                                finish();

                            }
                        });
                    } else {
                        // Worked example: position 3 and limit 10 display "3 / 10", and watchcount
                        // 3 makes the next tap open link3.
                        tv_watchcount.setText(taskResponse.getData().getTaskCurrentPosition() +" / "+taskResponse.getData().getTaskLimit());
                        watchcount = taskResponse.getData().getTaskCurrentPosition();
                        watchLimit = taskResponse.getData().getTaskLimit();
                        taskpoint = taskResponse.getData().getTaskPoint();
                        impression_time = taskResponse.getData().getTaskImpressiontime();
                        // The click time arrives as a string and is parsed here; a non-numeric
                        // value throws NumberFormatException inside this callback, so the fields
                        // after it would not be set.
                        click_time = Long.parseLong(taskResponse.getData().getTaskClicktime());
                        break_time = taskResponse.getData().getTaskBreaktime();
                        tv_notice.setText(taskResponse.getData().getTaskNotice());
                        VpnONOFF = taskResponse.getData().getTaskVpnOn();
                        vpnNotice = taskResponse.getData().getTaskVpnNotice();
                        //0 means the task is off
                        if (taskResponse.getData().getTaskOn().equals(0)) {
                            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MovieDekheAayActivity.this);
                            final ViewGroup viewGroup = findViewById(android.R.id.content);
                            //Inflate the dialog with custom view
                            View dialogView = LayoutInflater.from(getApplicationContext())
                                    .inflate(R.layout.dialogue_for_task_off, viewGroup, false);

                            TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                            Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                            builder.setView(dialogView);

                            //create alert builder
                            final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);
                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    Intent i = new Intent(getApplicationContext(),MainActivity.class);
                                    startActivity(i);
                                    finish();

                                }
                            });
                        }
                        // This check runs independently of the task-off check, so both dialogs can
                        // be shown one above the other.
                        if (taskResponse.getData().getTaskVpnOn().equals(1)) {

                            // With the VPN requirement set to 1 and no tun0 interface up, the user
                            // is shown the server's VPN notice and sent back to MainActivity.
                            if (!checkvpn()) {

                                final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(MovieDekheAayActivity.this);
                                final ViewGroup viewGroup = findViewById(android.R.id.content);
                                //Inflate the dialog with custom view
                                View dialogView = LayoutInflater.from(getApplicationContext())
                                        .inflate(R.layout.dialogue_for_vpn, viewGroup, false);

                                TextView wincoinText = dialogView.findViewById(R.id.wincointext);
                                TextView wincoinText1 = dialogView.findViewById(R.id.wincointext1);
                                wincoinText1.setText(vpnNotice);
                                Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                                builder.setView(dialogView);

                                //create alert builder
                                final androidx.appcompat.app.AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);
                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        Intent i = new Intent(getApplicationContext(),MainActivity.class);
                                        startActivity(i);
                                        finish();

                                    }
                                });
                            }
                        }
                    }
                } else {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: "+ response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<TaskResponse> call, Throwable t) {
                // Only a toast is shown; the progress dialog is not touched on this path.
                Common.showToastMessage("Failed", 3, getApplicationContext());

            }
        });
    }
    private void getVideoTaskData(String token) {
        // Fills link1 to link10 from the movie list in order; items beyond the tenth are not
        // stored in slots.
        apiInterface.getMovieLinks("bearer " + token).enqueue(new Callback<VideoLinkResponse>() {
            @Override
            public void onResponse(Call<VideoLinkResponse> call, Response<VideoLinkResponse> response) {
                if (response.isSuccessful()) {
                    //dismiss progress bar
                    progressDialog.dismiss();

                    //show data to ui
                    VideoLinkResponse responseBody = response.body();
                    videoTaskDataList = responseBody.getData();
                    if(videoTaskDataList.size() > 0){
                        totalLink = videoTaskDataList.size();

                        link1 = videoTaskDataList.get(0).getLink();
                        // Example: a list of 3 items sets link1 to link3, while link4 to link10
                        // keep their previous values, null on a fresh screen.
                        if (totalLink > 1) link2 = videoTaskDataList.get(1).getLink();
                        if (totalLink > 2) link3 = videoTaskDataList.get(2).getLink();
                        if (totalLink > 3) link4 = videoTaskDataList.get(3).getLink();
                        if (totalLink > 4) link5 = videoTaskDataList.get(4).getLink();
                        if (totalLink > 5) link6 = videoTaskDataList.get(5).getLink();
                        if (totalLink > 6) link7 = videoTaskDataList.get(6).getLink();
                        if (totalLink > 7) link8 = videoTaskDataList.get(7).getLink();
                        if (totalLink > 8) link9 = videoTaskDataList.get(8).getLink();
                        if (totalLink > 9) link10 = videoTaskDataList.get(9).getLink();

                    }
                    else {
                        // An empty list leaves every slot as it was and only reports that no data
                        // was found.
                        Common.showToastMessage("No data found",1,getApplicationContext());
                        progressDialog.dismiss();
                    }




                } else {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<VideoLinkResponse> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }
    /**
     * Picks one item uniformly at random; for an empty list it returns whatever link was picked
     * before, null on first use.
     */
    private String getRandomLink() {
        if(videoTaskDataList.size() > 0){
            Random rand = new Random();
            link = videoTaskDataList.get(rand.nextInt(videoTaskDataList.size())).getLink();
        }
        return link;
    }
    /**
     * Sends a screenshot for the current step and, from the reply, refreshes watchcount and the
     * "position / limit" counter.
     */
    private void updateTaskData(String token, UpdateTaskRequest updateTaskRequest) {
        apiInterface.updateTaskData("bearer "+token,updateTaskRequest).enqueue(new Callback<UpdateTaskResponse>() {
            @Override
            public void onResponse(Call<UpdateTaskResponse> call, Response<UpdateTaskResponse> response) {
                if(response.isSuccessful()){
                    //dismiss progress bar
                    progressDialog.dismiss();
                    //show data to ui
                    UpdateTaskResponse updateTaskResponse = response.body();
                    // A reply that is not a success re-enables the upload area so the same image
                    // can be sent again.
                    if (updateTaskResponse.isSuccess()) {
                        ll_uploadnid.setEnabled(false);
                        ll_uploadnid.setClickable(false);
                        iv_nidfront.setImageDrawable(null);
                        // Clearing image1 together with the preview means the next tap reports a
                        // missing screenshot unless bitmap1 is encoded again.
                        image1 = "";

                    }
                    else {
                        ll_uploadnid.setEnabled(true);
                        ll_uploadnid.setClickable(true);
                    }
                    // Worked example: a reply position of 5 with watchLimit 10 shows "5 / 10" and
                    // makes the next tap open link5. Any exception while reading the reply data
                    // leaves both values unchanged.
                    try {
                        watchcount = updateTaskResponse.getData().getPosition();
                        tv_watchcount.setText(updateTaskResponse.getData().getPosition()+" / "+ watchLimit);

                    }catch (Exception e){ }
                    if (updateTaskResponse.isSuccess()) {
                        Toast.makeText(getApplicationContext(),"আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ",Toast.LENGTH_SHORT).show();
                    } else {
                        Common.showToastMessage("Something went wrong!", 3, getApplicationContext());
                    }
                }else {
                    //dismiss progress bar
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: "+ response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<UpdateTaskResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }
    /**
     * Records the position-1 step, which is sent without an image.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {
        apiInterface.updateClickData("bearer "+token,clickRequest).enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(Call<ClickResponse> call, Response<ClickResponse> response) {
                if(response.isSuccessful()){
                    //dismiss progress bar
                    progressDialog.dismiss();
                    //show data to ui
                    ClickResponse clickResponse = response.body();
                    // Any HTTP success disables the watch card, whatever the reply body contains,
                    // so no further steps can start on this screen.
                    cv_watchnow.setEnabled(false);
                    cv_watchnow.setClickable(false);

                    Toast.makeText(getApplicationContext(),"আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এখন এই টাস্কটি কেটে অন্য টাস্কে কাজ করতে পারেন । ",Toast.LENGTH_SHORT).show();
                }else {
                    //dismiss progress bar
                    progressDialog.dismiss();

                    Common.showToastMessage("Something went wrong!"+response.errorBody(), 3, getApplicationContext());
                    Log.d("tag", "onResponse: "+ response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<ClickResponse> call, Throwable t) {
                progressDialog.dismiss();
                Common.showToastMessage("Failed", 3, getApplicationContext());
            }
        });
    }


    void countdownForvisittask(){
        // Worked example: impression_time 30 gives a 30000 ms timer ticking each second. Because
        // integer division truncates, a tick with 29999 ms left shows "Wait : 29", and the toasts
        // run down toward 0 before onFinish.
        countDownTimer = new CountDownTimer(impression_time * 1000L, 1000L) {

            public void onTick(long millisUntilFinished) {
                String time = String.valueOf((millisUntilFinished/1000));
                Toast.makeText(getApplicationContext(), "Wait : "+time, Toast.LENGTH_SHORT).show();
                // Each tick reasserts the running flag and keeps the upload area disabled, in case
                // a callback re-enabled it meanwhile.
                isRunning = true;
                ll_uploadnid.setEnabled(false);
                ll_uploadnid.setClickable(false);
            }

            // Only a timer that reaches its end enables the upload area; a cancelled timer never
            // gets here.
            public void onFinish() {
                isRunning = false;
                ll_uploadnid.setEnabled(true);
                ll_uploadnid.setClickable(true);
                Toast.makeText(getApplicationContext(), "কাজ শেষ , এখন স্ক্রিনশট সাবমিট করুন |",Toast.LENGTH_SHORT).show();

            }

        }.start();
    }
    void countdownForvisittaskclick(){
        // Same countdown as countdownForvisittask but sized by click_time, for the position-1
        // step.
        countDownTimer = new CountDownTimer(click_time * 1000L, 1000L) {

            public void onTick(long millisUntilFinished) {
                String time = String.valueOf((millisUntilFinished/1000));
                Toast.makeText(getApplicationContext(), "Wait : "+time, Toast.LENGTH_SHORT).show();
                isRunning = true;
                ll_uploadnid.setEnabled(false);
                ll_uploadnid.setClickable(false);
            }

            // Enables the upload area, which then sends the step to updateClickData because
            // isForClick is true.
            public void onFinish() {
                isRunning = false;
                ll_uploadnid.setEnabled(true);
                ll_uploadnid.setClickable(true);
                Toast.makeText(getApplicationContext(), "কাজ শেষ , এখন স্ক্রিনশট সাবমিট করুন |",Toast.LENGTH_SHORT).show();

            }

        }.start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow always goes to MainActivity and closes this screen; a running timer is
        // cancelled first so its ticks stop touching views.
        if (item.getItemId() == android.R.id.home) {
            if (isRunning){
                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(i);
                finish();
                countDownTimer.cancel();
            }else {

                Intent i = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(i);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // The superclass call finishes the activity first; the timer cancel and the explicit
        // MainActivity start then run on the finishing instance.
        super.onBackPressed();
        if (isRunning) {
            countDownTimer.cancel();
        }
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onResume() {
        // Resuming while a countdown is running, for example returning from YouTube early, cancels
        // it. onFinish then never runs, so the upload area stays disabled and isRunning stays true
        // until another tap starts a new timer.
        if (isRunning) {
            countDownTimer.cancel();
        }
        super.onResume();
    }

    /**
     * Collects the names of all network interfaces that are up and reports whether one is named
     * "tun0". For example, wlan0, lo and tun0 give true, while wlan0 and lo alone give false. An
     * exception while listing keeps only the names gathered so far.
     */
    public boolean checkvpn() {
        List<String> networkList = new ArrayList<String>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
        } catch (Exception ex) {
        }
        return networkList.contains("tun0");
    }
}
