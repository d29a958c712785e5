/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit turns each
 * annotated method into a Call that sends a GET or POST to the given path, resolved against the
 * base URL of the Retrofit instance that creates the service. Most calls carry the caller's
 * Authorization header. POST calls also send a request model as the body, serialised by that
 * instance's converter, and each response body is parsed into the matching model type. Nothing is
 * sent until the caller executes or enqueues the returned Call.
 */
package com.drarolix.takagor.api;

import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.DailyCheckingRequest;
import com.drarolix.takagor.models.DailyCheckingResponse;
import com.drarolix.takagor.models.IpListResponse;
import com.drarolix.takagor.models.LeaderboardResponse;
import com.drarolix.takagor.models.LinkResponse;
import com.drarolix.takagor.models.LoginRequest;
import com.drarolix.takagor.models.LoginResponse;
import com.drarolix.takagor.models.PointConvertRequest;
import com.drarolix.takagor.models.PointConvertResponse;
import com.drarolix.takagor.models.ReferCodeSubmitRequest;
import com.drarolix.takagor.models.ReferCodeSubmitResponse;
import com.drarolix.takagor.models.RegisterRequest;
import com.drarolix.takagor.models.RegisterResponse;
import com.drarolix.takagor.models.SettingsResponse;
import com.drarolix.takagor.models.SignInWithGoogleResponse;
import com.drarolix.takagor.models.SigninRequest;
import com.drarolix.takagor.models.StoreIpRequest;
import com.drarolix.takagor.models.StoreIpResponse;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.UserDataResponse;
import com.drarolix.takagor.models.VideoLinkResponse;
import com.drarolix.takagor.models.WidrawRequestResponse;
import com.drarolix.takagor.models.WithdrawListResponse;
import com.drarolix.takagor.models.WithdrawMethodResponse;
import com.drarolix.takagor.models.WithdrawRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each method returns a new Call that can be executed or enqueued only once; clone it to retry.
 * Paths have no leading slash, so they are resolved under the base URL's path instead of replacing
 * it.
 */
public interface ApiInterface {

    // Settings
    @GET("setting")
    Call<SettingsResponse> getSettingsInfo(@Header("Authorization") String authorization);

    // App Update
    @GET("app-update")
    Call<AppUpdateResponse> getAppUpdateInfo(@Header("Authorization") String authorization);

    // Links
    @GET("links")
    Call<LinkResponse> getLinks(@Header("Authorization") String authorization);

    /**
     * Follow, video, article, extra, youtube, movie and game links all parse into
     * VideoLinkResponse, so a change to that model affects how every one of these paths is read.
     */
    @GET("follow-links")
    Call<VideoLinkResponse> getFollowLinks(@Header("Authorization") String authorization);

    @POST("store-click")
    Call<ClickResponse> updateClickData(@Header("Authorization") String authorization, @Body ClickRequest clickRequest);

    /**
     * The amount to convert travels only in the PointConvertRequest body; the URL is the same for
     * every conversion.
     */
    @POST("convert-dollar")
    Call<PointConvertResponse> pointConvert(@Header("Authorization") String authorization, @Body PointConvertRequest pointConvertRequest);

    /**
     * The int is sent as the task_type query parameter. As a primitive it can never be null, so
     * the parameter is always in the URL.
     */
    @GET("get-task")
    Call<TaskResponse> getTaskData(@Header("Authorization") String authorization, @Query("task_type") int taskType);

    @POST("store-task")
    Call<UpdateTaskResponse> updateTaskData(@Header("Authorization") String authorization, @Body UpdateTaskRequest updateTaskRequest);

    @GET("video-links")
    Call<VideoLinkResponse> getVideoLinks(@Header("Authorization") String authorization);

    @GET("article-links")
    Call<VideoLinkResponse> getArticleLinks(@Header("Authorization") String authorization);

    @GET("extra-links")
    Call<VideoLinkResponse> getExtraLinks(@Header("Authorization") String authorization);

    @GET("youtube-links")
    Call<VideoLinkResponse> getYoutubeLinks(@Header("Authorization") String authorization);

    @GET("movie-links")
    Call<VideoLinkResponse> getMovieLinks(@Header("Authorization") String authorization);

    @GET("game-links")
    Call<VideoLinkResponse> getGameLinks(@Header("Authorization") String authorization);

    /**
     * The address sent is whatever the caller put into StoreIpRequest; Retrofit adds nothing of
     * its own.
     */
    @POST("store-ip")
    Call<StoreIpResponse> storeIp(@Header("Authorization") String authorization, @Body StoreIpRequest storeIpRequest);

    @GET("ip-lists")
    Call<IpListResponse> getIPList(@Header("Authorization") String authorization);


    // Authentication
    @POST("register-google")
    Call<SignInWithGoogleResponse> signinWithGoogle(@Body SigninRequest signinRequest);

    /**
     * Login, register and register-google are the only calls with no Authorization parameter, so
     * none of them needs a token to be sent.
     */
    @POST("login")
    Call<LoginResponse> loginUser(@Body LoginRequest loginRequest);

    @POST("register")
    Call<RegisterResponse> registerUser(@Body RegisterRequest registerRequest);

    /**
     * Where the authorization argument is null, Retrofit leaves the header out instead of sending
     * it empty.
     */
    @GET("user-data")
    Call<UserDataResponse> getUserData(@Header("Authorization") String authorization);

    // Refer and Earn
    @POST("refer-submit")
    Call<ReferCodeSubmitResponse> submitReferCode(@Header("Authorization") String authorization, @Body ReferCodeSubmitRequest referCodeSubmitRequest);

    // Daily Checking
    @POST("daily-dollar-update")
    Call<DailyCheckingResponse> updateDailyChecking(@Header("Authorization") String authorization, @Body DailyCheckingRequest request);

    /**
     * Same path as getWithdrawListType, but the URL carries no status parameter.
     */
    @GET("withdraw-list")
    Call<WithdrawListResponse> getWithdrawList(@Header("Authorization") String authorization);

    @GET("payment-method")
    Call<WithdrawMethodResponse> getWithdraMethod(@Header("Authorization") String authorization);

    @POST("withdraw-request")
    Call<WidrawRequestResponse> submitWithdraRequest(@Header("Authorization") String authorization, @Body WithdrawRequest withdrawRequest);

    /**
     * The primitive status is always appended; for example, status 2 gives withdraw-list?status=2.
     * To send the path without it, use getWithdrawList.
     */
    @GET("withdraw-list")
    Call<WithdrawListResponse> getWithdrawListType(@Header("Authorization") String authorization, @Query("status") int status);

    /**
     * Sends no query parameters, only the header.
     */
    @GET("leaderboard")
    Call<LeaderboardResponse> getLeaderboard(@Header("Authorization") String authorization);
}
