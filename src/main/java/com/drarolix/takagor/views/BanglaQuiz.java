/*
 * Runs a paid quiz task screen. It loads the user's task-type-2 state from the server, shows the
 * question at the reported position, and turns an option tap into ad displays, reward dialogs and
 * a wait timer. quizcount holds the server's current position and decides both which question
 * group show_quiz draws and which branch a tap takes. A tap at position 1 goes through
 * showadsforclick and the click-time wait. A tap at a later position up to quizLimit goes through
 * dialogs to countdown, whose finish posts the point; updateTaskData then takes the next position
 * from the reply and shows it. Interstitials are preloaded into loadedAd and reported as clicks
 * when handed to a dialog, and checkvpn compares the device's active interfaces with the task's
 * VPN flag.
 */
package com.drarolix.takagor.views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.drarolix.takagor.R;
import com.drarolix.takagor.api.ApiInterface;
import com.drarolix.takagor.api.RetrofitClient;
import com.drarolix.takagor.common.Common;
import com.drarolix.takagor.models.AppUpdateResponse;
import com.drarolix.takagor.models.ClickRequest;
import com.drarolix.takagor.models.ClickResponse;
import com.drarolix.takagor.models.SettingsResponse;
import com.drarolix.takagor.models.TaskData;
import com.drarolix.takagor.models.TaskResponse;
import com.drarolix.takagor.models.UpdateTaskRequest;
import com.drarolix.takagor.models.UpdateTaskResponse;
import com.drarolix.takagor.models.UserDataResponse;

import java.io.IOException;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BanglaQuiz extends AppCompatActivity {
    /**
     * Latest interstitial delivered by loadAplovinAds. The three show methods display it only when
     * it is non-null, and none of them clears it, so the same ad object stays here until a later
     * successful load replaces it. A failed load leaves whatever was stored before.
     */
    private AppLovinAd loadedAd;
    /**
     * timer shows the whole seconds left of the running wait and is cleared when the wait ends.
     * tv_quizcount shows the position against the limit. tv_notice shows the task notice text from
     * the server reply.
     */
    private TextView timer,tv_quizcount,tv_notice;
    /**
     * Question and four option views filled by show_quiz from quizes. All four options get the
     * same click handling in onCreate, so which option is tapped does not change what happens.
     */
    TextView tvquestion , tvoption1 , tvoption2 , tvoption3 , tvoption4 ;
   int quiz_point;
   /**
    * taskpoint is the reward amount as text, shown in the "You Win" dialogs and sent as the point
    * of each update; it defaults to "0" when the reply has none. vpnNotice fills the VPN-required
    * dialog. token is the stored session token sent as a bearer header on the API calls.
    */
   String taskpoint,notice,vpnNotice,token;
   /**
    * impression_time is the length in seconds of countdown's wait, 30 when the reply has none;
    * break_time is copied from the same reply.
    */
   long impression_time,break_time;
   /**
    * Seconds for countdownforclick's wait, kept as text and parsed only when that wait starts;
    * defaults to "60".
    */
   String click_time;
    /**
     * Retrofit service built in onCreate from the shared RetrofitClient instance; each API method
     * below enqueues its call on it and handles the reply in a callback.
     */
    ApiInterface apiInterface;
    /**
     * Non-cancelable loading dialog shown in onCreate; the API callbacks dismiss it, mostly with a
     * null check first.
     */
    private ProgressDialog progressDialog;
    /**
     * quizcount is the 1-based server position that indexes quizes; 0 means no question is shown
     * and taps only toast. quizLimit is the highest position that taps still reward.
     */
    int quizcount,quizLimit;
    /**
     * dollar_for_install is set from the click dollar value in getSettingsData.
     */
    float dollarcount,dollar_for_install;
    /**
     * Counts how many times show_quiz has shown a question in this activity. Taps are accepted
     * only while it is 20 or less, so after the 21st show every tap toasts instead.
     */
    int quizSerial = 0;
    int i,rightanswer=0,wronganswer=0;
    int randomNum,point;
     /**
      * Set on the first tick of countdown or countdownforclick and cleared in their finish; back
      * and home cancel countDownTimer only while it is true.
      */
     boolean isRunning = false;
     /**
      * Same role as isRunning but only for countdownextra's timer.
      */
     boolean isRunning1 = false;
    /**
     * countdown and countdownforclick both assign countDownTimer, so starting one replaces the
     * reference to the other; back, home and onDestroy cancel only what this field holds.
     * ecountDownTimer holds countdownextra's timer.
     */
    CountDownTimer countDownTimer,ecountDownTimer,acountDownTimer;

   /**
    * Source of randomNum in onCreate, which picks a value from 1 to 4.
    */
   Random random =new Random();
    /**
     * Copy of the task's VPN flag, default 0, written and logged by getTaskData; the VPN checks
     * read the reply directly rather than this field.
     */
    int VpnONOFF=0;
    // Entry quizcount*6-1 is the question, the next four are the options, the one after is the answer
    String [] quizes = {"", "", "", "", "",
            "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6\u09c7\u09b0 \u0995\u09c3\u09b7\u09bf \u09a6\u09bf\u09ac\u09b8",//1
            "\u09aa\u09b9\u09c7\u09b2\u09be \u0995\u09be\u09b0\u09cd\u09a4\u09bf\u0995",
            "\u09aa\u09b9\u09c7\u09b2\u09be \u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3",
            "\u09aa\u09b9\u09c7\u09b2\u09be \u09aa\u09cc\u09b7",
            "\u09aa\u09b9\u09c7\u09b2\u09be \u0986\u09b7\u09be\u09a2\u09bc",
            "\u09aa\u09b9\u09c7\u09b2\u09be \u0985\u0997\u09cd\u09b0\u09b9\u09be\u09af\u09bc\u09a3",
            "\u09ac\u09be\u0982\u09b2\u09be \u09b2\u09bf\u09aa\u09bf\u09b0 \u0989\u09ce\u09b8 \u0995\u09c0?",//2
            "\u09b8\u0982\u09b8\u09cd\u0995\u09c3\u09a4 \u09b2\u09bf\u09aa\u09bf",
            "\u099a\u09c0\u09a8\u09be \u09b2\u09bf\u09aa\u09bf", "\u0986\u09b0\u09ac\u09bf \u09b2\u09bf\u09aa\u09bf",
            "\u09ac\u09cd\u09b0\u09be\u09b9\u09cd\u09ae\u09c0 \u09b2\u09bf\u09aa\u09bf",
            "\u09ac\u09cd\u09b0\u09be\u09b9\u09cd\u09ae\u09c0 \u09b2\u09bf\u09aa\u09bf",
            "\u0995\u09cb\u09a8\u099f\u09bf \u09ac\u09bf\u09b6\u09c7\u09b7\u09a3 \u09ac\u09be\u0995\u09cd\u09af\u09c7\u09b0 \u09b6\u09ac\u09cd\u09a6?",//3
            "\u099c\u09c0\u09ac\u09a8", "\u099c\u09c0\u09ac\u09a8\u09c0", "\u099c\u09c0\u09ac\u09bf\u0995\u09be",
            "\u099c\u09c0\u09ac\u09be\u09a3\u09c1", "\u099c\u09c0\u09ac\u09a8\u09c0",
            "\u09ac\u09b0\u09cd\u09a3 \u09b9\u099a\u09cd\u099b\u09c7-",//4
            "\u09b6\u09ac\u09cd\u09a6\u09c7\u09b0 \u0995\u09cd\u09b7\u09c1\u09a6\u09cd\u09b0\u09a4\u09ae \u0985\u0982\u09b6",
            "\u09a7\u09cd\u09ac\u09a8\u09bf\u09b0 \u09b6\u09cd\u09b0\u09c1\u09a4\u09bf\u0997\u09cd\u09b0\u09be\u09b9\u09cd\u09af \u09b0\u09c2\u09aa",
            "\u09a7\u09cd\u09ac\u09a8\u09bf \u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u0995 \u09aa\u09cd\u09b0\u09a4\u09c0\u0995",
            "\u098f\u0995\u09b8\u0999\u09cd\u0997\u09c7 \u0989\u099a\u09cd\u099a\u09be\u09b0\u09bf\u09a4 \u09a7\u09cd\u09ac\u09a8\u09bf\u0997\u09c1\u099a\u09cd\u099b",
            "\u09a7\u09cd\u09ac\u09a8\u09bf \u09a8\u09bf\u09b0\u09cd\u09a6\u09c7\u09b6\u0995 \u09aa\u09cd\u09b0\u09a4\u09c0\u0995",
            "\u09e8\u09e6\u09e8\u09e9 \u09b8\u09be\u09b2\u09c7 \u09ac\u09bf\u09b6\u09cd\u09ac\u0995\u09be\u09aa \u0995\u09cd\u09b0\u09bf\u0995\u09c7\u099f \u0995\u09cb\u09a8 \u09a6\u09c7\u09b6\u09c7 \u0985\u09a8\u09c1\u09b7\u09cd\u09a0\u09bf\u09a4 \u09b9\u09df?",//5
            "\u09ad\u09be\u09b0\u09a4", "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6",
            "\u0987\u0982\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1",
            "\u09a6\u0995\u09cd\u09b7\u09bf\u09a8 \u0986\u09ab\u09cd\u09b0\u09bf\u0995\u09be",
            "\u09ad\u09be\u09b0\u09a4",
            "\u09e8\u09e6\u09e8\u09e8 \u09b8\u09be\u09b2\u09c7 \u09ac\u09cd\u09af\u09be\u09b2\u09a8 \u09a1\u09bf -\u0985\u09b0 \u09ac\u09bf\u099c\u09df\u09c0 \u0995\u09c7?",//6
            "\u09a8\u09c7\u0987\u09ae\u09be\u09b0",
            "\u0995\u09b0\u09bf\u09ae \u09ac\u09c7\u09a8\u099c\u09c7\u09ae\u09be ",
            "\u0995\u09cd\u09b0\u09bf\u09b6\u09cd\u099a\u09bf\u09df\u09be\u09a8\u09cb \u09b0\u09cb\u09a8\u09be\u09b2\u09cd\u09a1",
            "\u09b2\u09bf\u0993\u09a8\u09c7\u09b2 \u09ae\u09c7\u09b8\u09bf",
            "\u0995\u09b0\u09bf\u09ae \u09ac\u09c7\u09a8\u099c\u09c7\u09ae\u09be ",
            "\u09ae\u09c7\u09b8\u09bf\u09b0 \u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8 \u09a6\u09b2\u09c7\u09b0 \u09a8\u09be\u09ae \u0995\u09bf ?",//7
            "inter california", "inter texas", "inter ohio", "inter miami", "inter miami",
            "\u09ad\u09b2\u09bf\u09ac\u09b2 \u0996\u09c7\u09b2\u09be \u0989\u09ce\u09aa\u09a4\u09cd\u09a4\u09bf \u09b9\u09df \u0995\u09cb\u09a8 \u09a6\u09c7\u09b6\u09c7?",//8
            "\u099c\u09be\u09aa\u09be\u09a8", "\u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u09b7\u09cd\u099f",
            "\u09ab\u09cd\u09b0\u09be\u09a8\u09cd\u09b8", "\u0987\u0982\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1",
            "\u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u09b7\u09cd\u099f",
            "\u09ad\u09b2\u09bf \u0995\u09a5\u09be\u099f\u09be \u09ac\u09cd\u09af\u09ac\u09b9\u09c3\u09a4 \u09b9\u09df-  ",//9
            "\u09ad\u09b2\u09bf\u09ac\u09b2 \u0996\u09c7\u09b2\u09be\u09df",
            "\u0995\u09cd\u09b0\u09bf\u0995\u09c7\u099f\u09c7", "\u09b2\u09a8 \u099f\u09c7\u09a8\u09bf\u09b8\u09c7",
            "\u0997\u09b2\u09ab\u09c7", "\u09b2\u09a8 \u099f\u09c7\u09a8\u09bf\u09b8\u09c7",
            "\u09ac\u09cd\u09b0\u09be\u099c\u09bf\u09b2  \u09ac\u09bf\u09b6\u09cd\u09ac\u0995\u09be\u09aa  \u09ab\u09c1\u099f\u09ac\u09b2\u09c7 \u0995\u09a4\u09ac\u09be\u09b0 \u099a\u09cd\u09af\u09ae\u09cd\u09aa\u09bf\u09df\u09a8 \u09b9\u09df\u09c7\u099b\u09c7",//10
            "\u09ec \u09ac\u09be\u09b0", "\u09eb\u09ac\u09be\u09b0", "\u09ea \u09ac\u09be\u09b0",
            "\u09e9 \u09ac\u09be\u09b0", "\u09eb\u09ac\u09be\u09b0",
            "\u09ab\u09bf\u09ab\u09be \u09e8\u09e6\u09e8\u09e8 \u09ac\u09bf\u09b6\u09cd\u09ac\u0995\u09be\u09aa\u09c7 \u0995\u09a4\u099f\u09bf \u09ae\u09cd\u09af\u09be\u099a \u09b9\u09df\u09c7\u099b\u09c7?",//11
            "\u09ec\u09ee", "\u09ed\u09e8", "\u09ec\u09e6", "\u09ec\u09ea", "\u09ec\u09ea",
            "\u09a6\u09be\u09ac\u09be\u09b0 \u09ac\u09cb\u09b0\u09cd\u09a1\u09c7\u09b0 \u099a\u09a4\u09c1\u09b7\u09cd\u0995\u09cb\u09a3\u09c0 \u0995\u09df\u099f\u09bf \u099b\u0995 \u0986\u099b\u09c7?",//12
            "\u09ec\u09ea", "\u09e9\u09ec", "\u09ea\u09ee", "\u09ed\u09e8", "\u09ec\u09ea",
            "\u099f\u09c7\u09b8\u09cd\u099f\u09c7 \u098f\u0995\u09a6\u09bf\u09a8\u09c7 \u09b8\u09ac\u099a\u09c7\u09df\u09c7 \u0995\u09ae \u09b0\u09be\u09a8\u09c7\u09b0 \u09b0\u09c7\u0995\u09b0\u09cd\u09a1 \u0995\u09a4?",//13
            "\u09ee\u09eb", "\u09ef\u09eb", "\u09e7\u09e6\u09e8", "\u09e7\u09e9\u09e7", "\u09ef\u09eb",
            " \u0995\u09cd\u09b0\u09bf\u0995\u09c7\u099f \u09ac\u09bf\u09b6\u09cd\u09ac\u0995\u09be\u09aa\u09c7\u09b0 \u0987\u09a4\u09bf\u09b9\u09be\u09b8\u09c7 \u09a6\u09cd\u09b0\u09c1\u09a4\u09a4\u09ae \u09b6\u09a4\u0995\u09c7\u09b0 \u09a6\u09be\u09ac\u09bf\u09a6\u09be\u09b0 \u0995\u09c7?",//14
            "\u0995\u09c7\u09ad\u09bf\u09a8 \u0993 \u09ac\u09cd\u09b0\u09be\u0987\u09a8",
            "\u098f\u0987\u09a1\u09c7\u09a8 \u09ae\u09be\u09b0\u0995\u09cd\u09b0\u09be\u09ae",
            "\u09ac\u09cd\u09b0\u09be\u09df\u09be\u09a8 \u09b2\u09be\u09b0\u09be",
            "\u09b0\u09bf\u0995\u09bf \u09aa\u09a8\u09cd\u099f\u09bf\u0982",
            "\u098f\u0987\u09a1\u09c7\u09a8 \u09ae\u09be\u09b0\u0995\u09cd\u09b0\u09be\u09ae",
            "\u0995\u09cd\u09b0\u09bf\u0995\u09c7\u099f \u0996\u09c7\u09b2\u09be\u09af\u09bc \u09aa\u09cd\u09b0\u09a5\u09ae \u09b2\u09be\u09b2 \u0995\u09be\u09b0\u09cd\u09a1 \u0995\u09c7 \u09aa\u09c7\u09af\u09bc\u09c7\u099b\u09bf\u09b2\u09c7\u09a8?",//15
            "\u09ac\u09bf\u09b0\u09be\u099f \u0995\u09cb\u09b9\u09b2\u09c0",
            "\u09ac\u09be\u09ac\u09b0 \u0986\u099c\u09ae",
            "\u09b8\u09be\u0995\u09bf\u09ac \u0986\u09b2 \u09b9\u09be\u09b8\u09be\u09a8",
            "\u09b8\u09c1\u09a8\u09c0\u09b2 \u09a8\u09be\u09b0\u09be\u0987\u09a8",
            "\u09b8\u09c1\u09a8\u09c0\u09b2 \u09a8\u09be\u09b0\u09be\u0987\u09a8",
            "\u098f\u0995\u09a6\u09bf\u09a8\u09c7\u09b0 \u0995\u09cd\u09b0\u09bf\u0995\u09c7\u099f\u09c7 \u09aa\u09cd\u09b0\u09a5\u09ae \u09b9\u09cd\u09af\u09be\u099f\u099f\u09cd\u09b0\u09bf\u0995 \u0995\u09b0\u09c7\u09a8 \u0995\u09c7?",//16
            "\u09ad\u09be\u09b0\u09a4\u09c7\u09b0 \u0995\u09aa\u09bf\u09b2 \u09a6\u09c7\u09ac",
            "\u09b6\u09cd\u09b0\u09c0\u09b2\u0982\u0995\u09be\u09b0 \u09ae\u09c1\u09b0\u09be\u09b2\u09bf\u09a7\u09b0\u09a8",
            "\u09aa\u09be\u0995\u09bf\u09b8\u09cd\u09a4\u09be\u09a8\u09c7\u09b0 \u099c\u09be\u09b2\u09be\u09b2 \u0989\u09a6\u09cd\u09a6\u09bf\u09a8",
            "\u0985\u09b8\u09cd\u099f\u09cd\u09b0\u09c7\u09b2\u09bf\u09df\u09be\u09b0 \u09b6\u09c7\u09a8 \u0993\u09df\u09be\u09b0\u09cd\u09a8",
            "\u09aa\u09be\u0995\u09bf\u09b8\u09cd\u09a4\u09be\u09a8\u09c7\u09b0 \u099c\u09be\u09b2\u09be\u09b2 \u0989\u09a6\u09cd\u09a6\u09bf\u09a8",
            "\u09ef\u09ae \u0986\u0987\u09b8\u09bf\u09b8\u09bf \u099a\u09cd\u09af\u09be\u09ae\u09cd\u09aa\u09bf\u09df\u09a8 \u099f\u09cd\u09b0\u09aa\u09bf\u09b0 \u0995\u09cb\u09a8 \u09a6\u09c7\u09b6 \u0985\u09a8\u09c1\u09b7\u09cd\u09a0\u09bf\u09a4 \u09b9\u09ac\u09c7?",//17
            "\u09aa\u09be\u0995\u09bf\u09b8\u09cd\u09a4\u09be\u09a8",
            "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6",
            "\u0987\u0982\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1",
            "\u09a6\u0995\u09cd\u09b7\u09bf\u09a8 \u0986\u09ab\u09cd\u09b0\u09bf\u0995\u09be",
            "\u09aa\u09be\u0995\u09bf\u09b8\u09cd\u09a4\u09be\u09a8",
            "\u09ad\u09b2\u09bf\u09ac\u09b2 \u0996\u09c7\u09b2\u09be \u0989\u09ce\u09aa\u09a4\u09cd\u09a4\u09bf \u09b9\u09df \u0995\u09cb\u09a8 \u09a6\u09c7\u09b6\u09c7?",//18
            "\u099c\u09be\u09aa\u09be\u09a8", "\u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u09b7\u09cd\u099f",
            "\u09ab\u09cd\u09b0\u09be\u09a8\u09cd\u09b8", "\u0987\u0982\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1",
            "\u09af\u09c1\u0995\u09cd\u09a4\u09b0\u09be\u09b7\u09cd\u099f",
            "\u09e8\u09e6\u09e8\u09e9 \u09b8\u09be\u09b2\u09c7 \u09ac\u09bf\u09b6\u09cd\u09ac\u0995\u09be\u09aa \u0995\u09cd\u09b0\u09bf\u0995\u09c7\u099f \u0995\u09cb\u09a8 \u09a6\u09c7\u09b6\u09c7 \u0985\u09a8\u09c1\u09b7\u09cd\u09a0\u09bf\u09a4 \u09b9\u09df?",//19
            "\u09ad\u09be\u09b0\u09a4", "\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6",
            "\u0987\u0982\u09b2\u09cd\u09af\u09be\u09a8\u09cd\u09a1",
            "\u09a6\u0995\u09cd\u09b7\u09bf\u09a8 \u0986\u09ab\u09cd\u09b0\u09bf\u0995\u09be",
            "\u09ad\u09be\u09b0\u09a4",
            "\u09e8\u09e6\u09e8\u09e8 \u09b8\u09be\u09b2\u09c7 \u09ac\u09cd\u09af\u09be\u09b2\u09a8 \u09a1\u09bf -\u0985\u09b0 \u09ac\u09bf\u099c\u09df\u09c0 \u0995\u09c7?",//20
            "\u09a8\u09c7\u0987\u09ae\u09be\u09b0",
            "\u0995\u09b0\u09bf\u09ae \u09ac\u09c7\u09a8\u099c\u09c7\u09ae\u09be ",
            "\u0995\u09cd\u09b0\u09bf\u09b6\u09cd\u099a\u09bf\u09df\u09be\u09a8\u09cb \u09b0\u09cb\u09a8\u09be\u09b2\u09cd\u09a1",
            "\u09b2\u09bf\u0993\u09a8\u09c7\u09b2 \u09ae\u09c7\u09b8\u09bf",
            "\u0995\u09b0\u09bf\u09ae \u09ac\u09c7\u09a8\u099c\u09c7\u09ae\u09be ",
            "\u09ab\u09bf\u09ab\u09be \u09e8\u09e6\u09e8\u09e8 \u09ac\u09bf\u09b6\u09cd\u09ac\u0995\u09be\u09aa\u09c7 \u0995\u09a4\u099f\u09bf \u09ae\u09cd\u09af\u09be\u099a \u09b9\u09df\u09c7\u099b\u09c7?",//21
            "\u09ec\u09ee", "\u09ed\u09e8", "\u09ec\u09e6", "\u09ec\u09ea", "\u09ec\u09ea"};

    /**
     * Builds the screen and starts the asynchronous work. The views are looked up before
     * getTaskData is called because its callback writes the counter, notice and question views.
     * The loading dialog is shown before the request and dismissed by the callback, so the user
     * cannot tap until the first reply or failure arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangla_quiz);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("বাংলা কুইজ");
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
        // Handles system back. A running wait is cancelled first, so its finish cannot fire after
        // leaving the screen and post an update or touch the views; then MainActivity is opened
        // and this activity finished.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                if(isRunning){
                    countDownTimer.cancel();}
                startActivity(new Intent(BanglaQuiz.this, MainActivity.class));
                finish();

            }
        };
        // Registering with this activity as lifecycle owner ties the callback to the activity's
        // lifetime, so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);

        tvquestion = findViewById(R.id.tvquestion);


        tvoption1 = findViewById(R.id.tvoption1);
        tvoption2 = findViewById(R.id.tvoption2);
        tvoption3 = findViewById(R.id.tvoption3);
        tvoption4 = findViewById(R.id.tvoption4);
        tv_quizcount = findViewById(R.id.tv_quizcount);
        tv_notice = findViewById(R.id.tv_notice);
        timer = findViewById(R.id.timer);
        // Made non-cancelable so back or an outside tap cannot hide it while the task state is
        // still loading.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading..");
        progressDialog.show();

        // Reads the token saved under "userData"; when no token was stored it is null and is still
        // concatenated into the bearer header of each call.
        SharedPreferences preferences = getSharedPreferences("userData", MODE_PRIVATE);
         token = preferences.getString("token", null);
        apiInterface = RetrofitClient.getRetrofitInstance().create(ApiInterface.class);

        // Loads the task state; until its callback runs, quizcount is 0, taskpoint is null and
        // click_time is null.
        getTaskData(token);


        // Preloads an interstitial so the first tap can show one; this and getTaskData run
        // concurrently and may finish in either order.
        loadAplovinAds(); // Load ad on activity start

         // randomNum gets a value from 1 to 4: nextInt(4) yields 0 to 3 and one is added.
         randomNum = random.nextInt(4) + 1;

        // Tap handling for the first option; the other three listeners repeat it. Taps are gated
        // on position and show count, then branch by position into ad, reward dialog and wait
        // steps.
        tvoption1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0, which is also the value before getTaskData's reply arrives and after
                // a break-time reply, falls to the outer else and only toasts.
                if(quizcount>0){
                    // After 21 calls of show_quiz, quizSerial is 21 and the inner else toasts
                    // instead of running any step.
                    if(quizSerial<=20){
                            // Positions from 2 to quizLimit enter this block. With quizLimit 15:
                            // position 7 enters; position 1 skips it and is handled by the
                            // separate check below; position 16 skips both, and no toast appears
                            // because the toasts belong to the outer conditions.
                            if (quizcount > 1 && quizcount<=quizLimit) {
                             // Position 12 uses two dialogs in sequence: a notice first, and only
                             // its button shows the ad and the reward dialog.
                             if (quizcount==12){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                        TextView textView = dialogView.findViewById(R.id.wincointext);
                                        // The notice text comes from the static impression_notice
                                        // field on MainActivity.
                                        textView.setText(MainActivity.impression_notice);
                                        TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                        builder.setView(dialogView);
                                        AlertDialog alertDialog = builder.create();
                                        // A transparent window background lets the inflated
                                        // layout's own shape and colours show instead of the
                                        // default dialog frame.
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        // Set the dialog to non-cancelable
                                        alertDialog.setCancelable(false);

                                        btn_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();


                                                // The interstitial is requested before the reward
                                                // dialog is built. countdown starts only from the
                                                // reward dialog's button, so the wait, and the
                                                // update posted at its end, begins after the user
                                                // collects.
                                                showAplovinAdsImpression();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                                Button btn_ok = dialogView.findViewById(R.id.collectid);
                                                // taskpoint is inserted as text; with a reply
                                                // lacking a point it reads "0".
                                                textView.setText("Congratulation \n You Win " + taskpoint + " Taka");
                                                builder.setView(dialogView);
                                                AlertDialog alertDialog = builder.create();
                                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                alertDialog.show();
                                                // Set the dialog to non-cancelable
                                                alertDialog.setCancelable(false);

                                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog.dismiss();
                                                        // Starts the impression wait; its finish posts the
                                                        // point and reloads an ad.
                                                        countdown();
                                                    }
                                                });
                                            }
                                        });

                             }else if(quizcount==3||quizcount==5||quizcount==8||quizcount==10||quizcount==14||quizcount==15){
                                    // Inflate the dialog layout
                                    showAplovinAdsImpression();
                                    // Positions 3, 5, 8, 10, 14 and 15 show the interstitial at
                                    // once, with no notice dialog. If no ad is loaded, only a
                                    // warning is logged and the reward dialog still appears.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            countdown();
                                        }
                                    });
                                }else{


                // Every other position from 2 to quizLimit gets only the reward dialog, with no ad
                // and no click record.
                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                ViewGroup viewGroup = findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
               textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                 alertDialog.show();
                // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            // Same as the other branches: the wait starts once the
                                            // reward is collected.
                                            countdown();
                                        }
                                    });
              }
                         }


                            // This check runs after the range block rather than as its else. At
                            // position 1 the range block is skipped because it needs a position
                            // above 1, so only this branch runs.
                            if (quizcount==1){
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                // Same static notice text as the position-12 branch.
                                textView.setText(MainActivity.impression_notice);
                                TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                builder.setView(dialogView);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                // Set the dialog to non-cancelable
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();

                                        // Position 1 goes to the click flow instead of the reward
                                        // dialog. showadsforclick posts click records and starts
                                        // countdownforclick, whose finish sends no point update.
                                        showadsforclick();

                                    }
                                });
                            }


                        }
                        else {
                            // Reached when quizSerial has passed 20.
                            Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // Reached when quizcount is 0 or less.
                        Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();

                    }
            }

        });

        // Second option, same handling as the first. Worked example with quizLimit 10 and position
        // 10: 10 is above 1 and not above the limit, it is a listed ad position, so the ad shows
        // at once, then the reward dialog, then countdown.
        tvoption2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(quizcount>0){
                    // Same show-count gate as the first listener.
                    if(quizSerial<=20){
                        // With quizLimit 10 and position 11, neither this block nor the position-1
                        // check runs, and the tap has no visible effect.
                        if (quizcount > 1 && quizcount<=quizLimit) {
                             // Position 12 only reaches here when quizLimit is at least 12.
                             if (quizcount==12){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                        TextView textView = dialogView.findViewById(R.id.wincointext);
                                        textView.setText(MainActivity.impression_notice);
                                        TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                        builder.setView(dialogView);
                                        AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        // Set the dialog to non-cancelable
                                        alertDialog.setCancelable(false);

                                        btn_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();


                                                // As in the first listener, the ad is shown after
                                                // the notice dialog is dismissed and before the
                                                // reward dialog is built.
                                                showAplovinAdsImpression();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                                Button btn_ok = dialogView.findViewById(R.id.collectid);
                                                textView.setText("Congratulation \n You Win " + taskpoint + " Taka");
                                                builder.setView(dialogView);
                                                AlertDialog alertDialog = builder.create();
                                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                alertDialog.show();
                                                // Set the dialog to non-cancelable
                                                alertDialog.setCancelable(false);

                                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog.dismiss();
                                                        // The wait starts only after the reward dialog's
                                                        // button.
                                                        countdown();
                                                    }
                                                });
                                            }
                                        });


                             }else if(quizcount==3||quizcount==5||quizcount==8||quizcount==10||quizcount==14||quizcount==15){
                                    // Inflate the dialog layout
                                    showAplovinAdsImpression();
                                    // Listed ad positions skip the notice dialog; a missing ad
                                    // only logs a warning.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            countdown();
                                        }
                                    });
                                }else{


                                    // Unlisted positions in range get the reward dialog alone.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            // Same wait as the other branches.
                                            countdown();
                                        }
                                    });
                                }
                        }

                                // Position 1 path: notice dialog, then showadsforclick from its
                                // button.
                                if (quizcount==1){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    textView.setText(MainActivity.impression_notice);
                                    TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();

                                            // Hands off to the click flow; no reward dialog is
                                            // shown at position 1.
                                            showadsforclick();

                                        }
                                    });
                                }


                        }
                        else {
                            // Shown when more than 20 questions have been shown in this activity.
                            Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // Shown when the position is 0, for example before the task reply arrives.
                        Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();

                    }
            }

        });

        // Third option, same handling as the first. Worked example with quizLimit 20 and position
        // 4: 4 is in range, not 12 and not a listed ad position, so only the reward dialog appears
        // and countdown follows its button.
        tvoption3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(quizcount>0){
                    // Shares quizSerial with the other listeners, so shows counted from any source
                    // close all four options together.
                    if(quizSerial<=20){
                        // A position equal to quizLimit is still accepted because the test is
                        // less-than-or-equal.
                        if (quizcount > 1 && quizcount<=quizLimit) {
                             // The two-dialog sequence for position 12 matches the other
                             // listeners.
                             if (quizcount==12){
                                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                        TextView textView = dialogView.findViewById(R.id.wincointext);
                                        textView.setText(MainActivity.impression_notice);
                                        TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                        builder.setView(dialogView);
                                        AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        // Set the dialog to non-cancelable
                                        alertDialog.setCancelable(false);

                                        btn_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();


                                                // Showing the ad also posts a type 9 click record
                                                // when an ad is loaded.
                                                showAplovinAdsImpression();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                                Button btn_ok = dialogView.findViewById(R.id.collectid);
                                                textView.setText("Congratulation \n You Win " + taskpoint + " Taka");
                                                builder.setView(dialogView);
                                                AlertDialog alertDialog = builder.create();
                                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                alertDialog.show();
                                                // Set the dialog to non-cancelable
                                                alertDialog.setCancelable(false);

                                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog.dismiss();
                                                        // countdown's finish re-enables the options, which
                                                        // its ticks disabled.
                                                        countdown();
                                                    }
                                                });
                                            }
                                        });


                             }else if(quizcount==3||quizcount==5||quizcount==8||quizcount==10||quizcount==14||quizcount==15){
                                    // Inflate the dialog layout
                                    showAplovinAdsImpression();
                                    // Ad first for listed positions, with no notice dialog in
                                    // front.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            countdown();
                                        }
                                    });
                                }else{


                                    // Default branch for positions in range: reward dialog only.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            // Starts the wait that posts the point when it ends.
                                            countdown();
                                        }
                                    });
                                }
                        }

                                // Runs independently of the range block above; at any position
                                // other than 1 it does nothing.
                                if (quizcount==1){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    textView.setText(MainActivity.impression_notice);
                                    TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();

                                            // Starts the click flow after the notice is dismissed.
                                            showadsforclick();

                                        }
                                    });
                                }


                        }
                        else {
                            // Toast when quizSerial exceeds 20.
                            Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // Toast when no position is set.
                        Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();

                    }
            }

        });
        // Fourth option, same handling as the first. Worked example with quizLimit 15 and position
        // 1: the range block is skipped because 1 is not above 1, and the position-1 check shows
        // the notice and then starts the click flow.
        tvoption4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 if(quizcount>0){
                    // Same show-count gate as the other listeners.
                    if(quizSerial<=20){
                        // Entered only for positions 2 to quizLimit.
                        if (quizcount > 1 && quizcount<=quizLimit) {
                             // Position 12 takes the notice-then-ad route here as in the other
                             // listeners.
                             if (quizcount==12){

                                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                        ViewGroup viewGroup = findViewById(android.R.id.content);
                                        View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                        TextView textView = dialogView.findViewById(R.id.wincointext);
                                        textView.setText(MainActivity.impression_notice);
                                        TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                        builder.setView(dialogView);
                                        AlertDialog alertDialog = builder.create();
                                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                        alertDialog.show();
                                        // Set the dialog to non-cancelable
                                        alertDialog.setCancelable(false);

                                        btn_ok.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                alertDialog.dismiss();


                                                // Ad display and its click record happen before the
                                                // reward dialog is built.
                                                showAplovinAdsImpression();
                                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                                Button btn_ok = dialogView.findViewById(R.id.collectid);
                                                textView.setText("Congratulation \n You Win " + taskpoint + " Taka");
                                                builder.setView(dialogView);
                                                AlertDialog alertDialog = builder.create();
                                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                alertDialog.show();
                                                // Set the dialog to non-cancelable
                                                alertDialog.setCancelable(false);

                                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        alertDialog.dismiss();
                                                        // Wait begins after collecting.
                                                        countdown();
                                                    }
                                                });
                                            }
                                        });

                             }
                             else if(quizcount==3||quizcount==5||quizcount==8||quizcount==10||quizcount==14||quizcount==15){
                                    // Inflate the dialog layout
                                    showAplovinAdsImpression();
                                    // Listed positions show the ad straight away.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            countdown();
                                        }
                                    });
                                }else{


                                    // Reward dialog without an ad for the remaining positions in
                                    // range.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_point, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    Button btn_ok = dialogView.findViewById(R.id.collectid);
                                    textView.setText("Congratulation \n You Win "+taskpoint+" Taka");
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();
                                            // countdown is the only path here that eventually
                                            // posts the point.
                                            countdown();
                                        }
                                    });
                                }
                        }

                                // Position 1 is handled separately from the range block.
                                if (quizcount==1){
                                    AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                    ViewGroup viewGroup = findViewById(android.R.id.content);
                                    View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_impression, viewGroup, false);
                                    TextView textView = dialogView.findViewById(R.id.wincointext);
                                    textView.setText(MainActivity.impression_notice);
                                    TextView btn_ok = dialogView.findViewById(R.id.btnOpen);
                                    builder.setView(dialogView);
                                    AlertDialog alertDialog = builder.create();
                                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    alertDialog.show();
                                    // Set the dialog to non-cancelable
                                    alertDialog.setCancelable(false);

                                    btn_ok.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            alertDialog.dismiss();

                                            // Click flow for the first position.
                                            showadsforclick();

                                        }
                                    });
                                }


                        }
                        else {
                            // No more questions once quizSerial is above 20.
                            Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else {
                        // Reached when quizcount is 0 or less.
                        Toast.makeText(BanglaQuiz.this, "No More Question", Toast.LENGTH_SHORT).show();

                    }
            }

        });
    }

    /**
     * Shows the question group for quizcount while it is within quizLimit and counts the show.
     * Worked example: quizcount 3 reads entry 17 for the question and entries 18 to 21 for the
     * options; the sixth entry of each group is not read here. quizes holds five leading entries
     * and then 21 groups, so positions 1 to 21 each have a full group. The counter here is written
     * without spaces, while the callbacks use "n / limit".
     */
    public void show_quiz(){
        if (quizcount<=quizLimit) {
            // Incremented before the texts are set and on every call that shows a group, including
            // a repeat of the same position, so it counts shows rather than distinct questions.
            quizSerial++;
            tv_quizcount.setText(quizcount+"/"+quizLimit);
            tvquestion.setText(quizes[quizcount*6-1]);
            tvoption1.setText(quizes[quizcount*6]);
            tvoption2.setText(quizes[quizcount*6+1]);
            tvoption3.setText(quizes[quizcount*6+2]);
            tvoption4.setText(quizes[quizcount*6+3]);
        }
        else {
            Toast.makeText(this, "No more question.", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Handles the toolbar's up arrow the same way as the back callback: it cancels a running wait,
     * opens MainActivity and finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Back button is clicked
            if(isRunning){
            // Cancelling prevents the timer's finish from posting an update after the screen is
            // left.
            countDownTimer.cancel();}
            startActivity(new Intent(BanglaQuiz.this, MainActivity.class));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * Does nothing beyond the framework call; task state is not reloaded when the activity
     * resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }
    /**
     * Runs a 25-second timer with one-second ticks whose ticks toast the whole seconds left, for
     * example 24999 ms left shows "24", and which tracks its state in isRunning1 rather than
     * isRunning.
     */
    void countdownextra(){
        ecountDownTimer=new CountDownTimer(25000, 1000) {
            public void onTick(long millisUntilFinished) {
                String timerText = String.valueOf(millisUntilFinished / 1000); // Format timer text

                Toast.makeText(BanglaQuiz.this, timerText, Toast.LENGTH_SHORT).show();

                isRunning1 = true;

            }

            public void onFinish() {
                isRunning1=false;

            }
        }.start();
    }


    /**
     * Impression wait. It locks the options for impression_time seconds, then re-enables them,
     * posts the point and reloads an ad. Worked example: impression_time 30 gives a 30000 ms timer
     * with one-second ticks, and the label counts down in whole seconds.
     */
    void countdown(){
      // impression_time is a long, so the product is computed in long arithmetic.
      countDownTimer=new CountDownTimer(1000*impression_time, 1000) {
          public void onTick(long millisUntilFinished) {
              // Integer division truncates, for example 14999 ms left shows "14".
              String timerText = String.valueOf(millisUntilFinished / 1000);

              timer.setText(timerText);

              // The options are disabled again on each tick, both enabled and clickable, so they
              // stay locked for the whole wait even if something re-enables them in between.
              isRunning = true;
              tvoption1.setEnabled(false);
              tvoption1.setClickable(false);
              tvoption2.setEnabled(false);
              tvoption2.setClickable(false);
              tvoption3.setEnabled(false);
              tvoption3.setClickable(false);
              tvoption4.setEnabled(false);
              tvoption4.setClickable(false);




          }

          // The update reply's position draws the next question.
          public void onFinish() {
              // The options are re-enabled before the update is sent, so they accept taps while
              // the request is in flight and quizcount still holds the old position.
              timer.setText("");
              tvoption1.setEnabled(true);
              tvoption1.setClickable(true);
              tvoption2.setEnabled(true);
              tvoption2.setClickable(true);
              tvoption3.setEnabled(true);
              tvoption3.setClickable(true);
              tvoption4.setEnabled(true);
              tvoption4.setClickable(true);
              isRunning = false;
              // task_type "2" matches the type getTaskData loads. point is the reward text from
              // the reply. position is quizLimit, not quizcount: with limit 15 at position 4 it
              // sends "15".
              UpdateTaskRequest request = new UpdateTaskRequest();
              request.setTask_type(String.valueOf(2));
              request.setPoint(String.valueOf(taskpoint));
              request.setPosition(String.valueOf(quizLimit));

              // The reply to this update carries the next position, which updateTaskData shows.
              updateTaskData(token, request);
              Toast.makeText(BanglaQuiz.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এর পরের কাজটি করুন । ", Toast.LENGTH_SHORT).show();
              // Fetches a fresh interstitial for the next ad step, replacing loadedAd when it
              // arrives.
              loadAplovinAds();
          }
      }.start();
    }
    /**
     * Click wait started by showadsforclick. click_time is parsed here, so "60" gives a 60000 ms
     * timer; a value that is not a number, or a null one before the task reply arrives, makes
     * Long.parseLong throw NumberFormatException.
     */
    void countdownforclick(){
        countDownTimer=new CountDownTimer(1000*Long.parseLong(click_time), 1000) {
            public void onTick(long millisUntilFinished) {
                String timerText = String.valueOf(millisUntilFinished / 1000);

                timer.setText(timerText);

                // Like countdown, each tick sets isRunning and disables all four options.
                isRunning = true;
                tvoption1.setEnabled(false);
                tvoption1.setClickable(false);
                tvoption2.setEnabled(false);
                tvoption2.setClickable(false);
                tvoption3.setEnabled(false);
                tvoption3.setClickable(false);
                tvoption4.setEnabled(false);
                tvoption4.setClickable(false);




            }

            // Unlike countdown's finish, this one only clears the label, resets isRunning and
            // toasts; it does not re-enable the options or post an update.
            public void onFinish() {

                timer.setText("");

                isRunning = false;
                Toast.makeText(BanglaQuiz.this, "আপনার একাউন্টে টাকা যোগ করা হয়েছে !! \n আপনি এর পরের কাজটি করুন । ", Toast.LENGTH_SHORT).show();
            }
        }.start();
    }

    /**
     * Fetches the user's data with the bearer token; on success it dismisses the loading dialog
     * and toasts, and on a non-success code it toasts the HTTP message.
     */
    private void getUserData(String token) {

        Call<UserDataResponse> call = apiInterface.getUserData("bearer " + token);
        call.enqueue(new Callback<UserDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<UserDataResponse> call, @NonNull Response<UserDataResponse> response) {
                if (response.isSuccessful()) {
                    progressDialog.dismiss();
                    UserDataResponse userDataResponse = response.body();

                    Common.showToastMessage("Successful", 1, BanglaQuiz.this);
                } else {
                    progressDialog.dismiss();
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, BanglaQuiz.this);
                }

            }

            // When the request fails, this callback does nothing, so a showing loading dialog
            // stays up.
            @Override
            public void onFailure(@NonNull Call<UserDataResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Loads the state of task type 2. A break-time reply sends the user back to MainActivity.
     * Otherwise the reply fills the counters, point and timings, shows the question (none at
     * position 0), and then applies the task-off and VPN checks, each of which can also send the
     * user back.
     */
    private void getTaskData(String token) {

        // Requests task type 2, the same type countdown's update sends and showadsforclick posts
        // as its click record.
        Call<TaskResponse> call = apiInterface.getTaskData("bearer " + token,2);
        call.enqueue(new Callback<TaskResponse>() {
            @Override
            public void onResponse(@NonNull Call<TaskResponse> call, @NonNull Response<TaskResponse> response) {
                if (response.isSuccessful()) {
                    // Dismissed for any successful reply, including one with an empty body.
                    if (progressDialog != null){ progressDialog.dismiss();}
                    TaskResponse taskResponse = response.body();

                    // Guards against a missing body or data. With neither present nothing else
                    // runs, quizcount stays 0 and taps only toast.
                    boolean hasData = taskResponse != null && taskResponse.getData() != null;
                    // During a break no counters or timings are filled, so the position stays 0
                    // while the dialog waits for its button.
                    if (hasData && taskResponse.getData().isBreakTime()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                        ViewGroup viewGroup = findViewById(android.R.id.content);
                        View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_task_breaktime, viewGroup, false);
                        TextView textView = dialogView.findViewById(R.id.wincointext);

                        Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                        builder.setView(dialogView);
                        AlertDialog alertDialog = builder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.show();
                        alertDialog.setCancelable(false);

                        btn_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                                startActivity(new Intent(BanglaQuiz.this,MainActivity.class));
                                finish();
                            }
                        });

                        // The reply's message is toasted alongside the break dialog.
                        Common.showToastMessage(taskResponse.getMessage(), 1, BanglaQuiz.this);

                    } else if (hasData) {
                        TaskData data = taskResponse.getData();

                        // Missing values default to 0; a missing limit of 0 then means no position
                        // passes the range check in the tap handlers.
                        Integer positionInt = data.getTaskCurrentPosition() != null ? data.getTaskCurrentPosition() : 0;
                        Integer taskLimitInt = data.getTaskLimit() != null ? data.getTaskLimit() : 0;

                        // Written with spaces around the slash, as in updateTaskData, unlike
                        // show_quiz's format.
                        tv_quizcount.setText(positionInt + " / " + taskLimitInt);
                        quizcount = positionInt;
                        quizLimit = taskLimitInt;
                        taskpoint = data.getTaskPoint() != null ? data.getTaskPoint() : "0";

                        // Missing impression time defaults to 30 seconds for countdown.
                        impression_time = data.getTaskImpressiontime() != null ? data.getTaskImpressiontime() : 30;

                        // Kept as text and parsed only when countdownforclick starts.
                        click_time = data.getTaskClicktime() != null ? data.getTaskClicktime() : "60";

                        break_time = data.getTaskBreaktime() != null ? data.getTaskBreaktime() : 0;
                        // Stored and logged only; the VPN check below reads the reply directly.
                        VpnONOFF = data.getTaskVpnOn() != null ? data.getTaskVpnOn() : 0;

                        String noticeText = data.getTaskNotice() != null ? data.getTaskNotice() : "";
                        // The notice defaults to an empty text, which clears the view.
                        tv_notice.setText(noticeText);

                        vpnNotice = data.getTaskVpnNotice() != null ? data.getTaskVpnNotice() : "";
                        Log.d("TAG", "VpnONOFF: "+VpnONOFF);

                        // The question (none at position 0) is shown before the task-off and VPN
                        // checks, so it sits behind any dialog those checks open.
                        if (quizcount > 0) show_quiz();

                        // equals(0) on the boxed value: a task-on flag of 0 shows the task-off
                        // dialog, while 1 or a missing flag shows none. The question shown above
                        // stays visible behind the dialog.
                        if (data.getTaskOn() != null && data.getTaskOn().equals(0)) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_task_off, viewGroup, false);
                            TextView textView = dialogView.findViewById(R.id.wincointext);

                            Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                            builder.setView(dialogView);
                            AlertDialog alertDialog = builder.create();
                            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            alertDialog.show();
                            alertDialog.setCancelable(false);

                            // The only way out of the task-off dialog is back to MainActivity.
                            btn_ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    alertDialog.dismiss();
                                    startActivity(new Intent(BanglaQuiz.this,MainActivity.class));
                                    finish();
                                }
                            });

                        }

                        // With the flag at 1 a VPN is required: the dialog appears when no
                        // interface named tun0 is up. With tun0 up, the screen stays usable.
                        if (data.getTaskVpnOn() != null && data.getTaskVpnOn().equals(1)) {
                            boolean isVpnConnected = checkvpn();

                            if (!isVpnConnected) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_vpn, viewGroup, false);
                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                TextView textView1 = dialogView.findViewById(R.id.wincointext1);
                                // The VPN-required dialog shows the server's VPN notice text.
                                textView1.setText(vpnNotice);

                                Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                                builder.setView(dialogView);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(BanglaQuiz.this,MainActivity.class));
                                        finish();
                                    }
                                });

                            }
                        } else {
                            // Any other value, including a missing flag, forbids a VPN: with tun0
                            // up, the VPN-off dialog appears. This dialog and the task-off dialog
                            // can both be open at once.
                            boolean isVpnConnected1 = checkvpn();

                            if (isVpnConnected1) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(BanglaQuiz.this);
                                ViewGroup viewGroup = findViewById(android.R.id.content);
                                View dialogView = LayoutInflater.from(BanglaQuiz.this).inflate(R.layout.dialogue_for_vpnoff, viewGroup, false);
                                TextView textView = dialogView.findViewById(R.id.wincointext);
                                TextView textView1 = dialogView.findViewById(R.id.wincointext1);

                                Button btn_ok = dialogView.findViewById(R.id.btn_ok);

                                builder.setView(dialogView);
                                AlertDialog alertDialog = builder.create();
                                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                alertDialog.show();
                                alertDialog.setCancelable(false);

                                btn_ok.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        startActivity(new Intent(BanglaQuiz.this,MainActivity.class));
                                        finish();
                                    }
                                });

                            }
                        }
                    }
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Non-success codes toast the HTTP message and log the error body; the fields
                    // keep their defaults.
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, BanglaQuiz.this);
                    Log.d("tag", "onResponse: " + response.errorBody());
                }


            }


            @Override
            public void onFailure(@NonNull Call<TaskResponse> call, @NonNull Throwable t) {
                // Dismissed only if still showing, so a dialog already closed elsewhere is left
                // alone.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                Common.showToastMessage("Failed", 3, BanglaQuiz.this);
            }
        });
    }

    /**
     * Fetches settings and stores the click dollar value as a float; Float.parseFloat throws
     * NumberFormatException if that text is not a number.
     */
    private void getSettingsData(String token) {

        Call<SettingsResponse> call = apiInterface.getSettingsInfo("bearer " + token);
        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(@NonNull Call<SettingsResponse> call, @NonNull Response<SettingsResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null){progressDialog.dismiss();}
                    SettingsResponse settingsResponse = response.body();
                    dollar_for_install = Float.parseFloat(settingsResponse.getData().getClickDollar());
                } else {
                    if (progressDialog != null){progressDialog.dismiss();}
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, BanglaQuiz.this);
                }

            }
            // A failed request is ignored here, leaving dollar_for_install unchanged.
            @Override
            public void onFailure(@NonNull Call<SettingsResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Fetches app update info; on success only the loading dialog is dismissed, and errors and
     * failures are toasted.
     */
    private void getAppUpdateData(String token) {

        Call<AppUpdateResponse> call = apiInterface.getAppUpdateInfo("bearer " + token);
        call.enqueue(new Callback<AppUpdateResponse>() {
            @Override
            public void onResponse(@NonNull Call<AppUpdateResponse> call, @NonNull Response<AppUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null){progressDialog.dismiss();}
                    AppUpdateResponse updateResponse = response.body();
                } else {
                    if (progressDialog != null){progressDialog.dismiss();}
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, BanglaQuiz.this);
                }

            }


            @Override
            public void onFailure(@NonNull Call<AppUpdateResponse> call, @NonNull Throwable t) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The toast includes the throwable's string form.
                Common.showToastMessage("Something went wrong!" + t, 3, BanglaQuiz.this);
            }
        });
    }

    /**
     * Posts the point for a finished wait. On success only the position is taken from the reply,
     * and only when it is present. It updates quizcount and shows that position's question (none at 0, a break).
     */
    private void updateTaskData(String token, UpdateTaskRequest taskRequest) {


        // Make the API call
        Call<UpdateTaskResponse> call = apiInterface.updateTaskData("bearer " + token, taskRequest);
        call.enqueue(new Callback<UpdateTaskResponse>() {
                         @Override
                         public void onResponse(@NonNull Call<UpdateTaskResponse> call, @NonNull Response<UpdateTaskResponse> response) {
                             if (response.isSuccessful()) {
                                 if (progressDialog != null) {
                                     progressDialog.dismiss();
                                 }

                                 UpdateTaskResponse updateTaskResponse = response.body();
                                 // Each level is checked for null; a reply without a position
                                 // leaves quizcount unchanged and draws no new question.
                                 if (updateTaskResponse != null && updateTaskResponse.getData() != null && updateTaskResponse.getData().getPosition() != null) {
                                     quizcount = updateTaskResponse.getData().getPosition();
                                     // The counter uses the limit from the last task reply, since
                                     // this reply only supplies a position.
                                     tv_quizcount.setText(quizcount + " / " + quizLimit);
                                     if (quizcount > 0) show_quiz();
                                 }

                             } else {
                                 if (progressDialog != null) {
                                     progressDialog.dismiss();
                                 }
                                 String errorMsg = "Something went wrong! (error reading errorBody)";
                                 // string() reads the error body once; if reading fails the
                                 // IOException is swallowed and the preset message is kept.
                                 try {
                                     errorMsg = response.errorBody() != null ? "Something went wrong! " + response.errorBody().string() : "Something went wrong!";
                                 } catch (IOException ignored) {
                                 }
                                 Common.showToastMessage(errorMsg, 3, BanglaQuiz.this);
                             }
                         }

                         @Override
                         public void onFailure(@NonNull Call<UpdateTaskResponse> call, @NonNull Throwable t) {
                             if (progressDialog != null && progressDialog.isShowing()) {
                                 progressDialog.dismiss();
                             }
                             // Network failure only toasts; quizcount is not changed, so the old
                             // position stays on screen.
                             Common.showToastMessage("Failed", 3, BanglaQuiz.this);
                         }
                     }
        );
    }

    /**
     * Posts a click record of the given task type. On success it disables all four options; among
     * the code here, only countdown's finish re-enables them.
     */
    private void updateClickData(String token, ClickRequest clickRequest) {


        // Make the API call
        Call<ClickResponse> call = apiInterface.updateClickData("bearer " + token, clickRequest);
        call.enqueue(new Callback<ClickResponse>() {
            @Override
            public void onResponse(@NonNull Call<ClickResponse> call, @NonNull Response<ClickResponse> response) {
                if (response.isSuccessful()) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    ClickResponse clickResponse = response.body();
                     tvoption1.setEnabled(false);
                    tvoption1.setClickable(false);
                    tvoption2.setEnabled(false);
                    tvoption2.setClickable(false);
                    tvoption3.setEnabled(false);
                    tvoption3.setClickable(false);
                    tvoption4.setEnabled(false);
                    tvoption4.setClickable(false);


                } else {
                    if (progressDialog != null){progressDialog.dismiss();}
                    Common.showToastMessage("Something went wrong!" + response.message(), 3, BanglaQuiz.this);
                    // Logs the error body object, not its text.
                    Log.d("tag", "onResponse: "+response.errorBody());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ClickResponse> call, @NonNull Throwable t) {
                // Failure only dismisses the dialog; no message is shown.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

            }
        });
    }


 /**
  * Requests one interstitial from the shared AppLovin SDK instance and stores it in loadedAd when
  * it arrives. Called from onCreate and from countdown's finish.
  */
 public void loadAplovinAds() {
        AppLovinSdk.getInstance( this ).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
         @Override
         public void adReceived(AppLovinAd ad)
         {
             // Replaces any earlier ad, so loadedAd holds the latest one received.
             loadedAd = ad;
         }

         @Override
         public void failedToReceiveAd(int errorCode)
         {       // Look at AppLovinErrorCodes.java for list of error codes
         }
     });
 }

     /**
      * Shows loadedAd in a new interstitial dialog and posts a type 9 click record. The record is
      * posted when the ad is handed to the dialog, not from the display callbacks, whose bodies
      * are empty. The listeners are attached after showAndRender is called.
      */
     public void showAplovinAdsImpression() {
        if (loadedAd != null) {
            // You have a loaded ad object, you can show it
            AppLovinInterstitialAdDialog adDialog = AppLovinInterstitialAd.create(); // Create an ad dialog object instead of just showing the ad directly
            // Set up a listener to handle dialog events
            adDialog.showAndRender( loadedAd );
            adDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd requestedAd) {


                }

                @Override
                public void adHidden(AppLovinAd requestedAd) {

                }
            });
            adDialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd requestedAd)
                {
                }

                @Override
                public void failedToReceiveAd(int errorCode)
                {       // Look at AppLovinErrorCodes.java for list of error codes

                }
            });
            // Posted only when an ad was loaded; with none, only the warning is logged.
            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));
            updateClickData(token,clickRequest);

        } else {
            // Ad is not loaded yet, handle this case
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }

    }

    /**
     * Same as showAplovinAdsImpression, but countdown starts at the end whether or not an ad was
     * loaded.
     */
    public void showAplovinAds() {
        if (loadedAd != null) {
            // You have a loaded ad object, you can show it
            AppLovinInterstitialAdDialog adDialog = AppLovinInterstitialAd.create(); // Create an ad dialog object instead of just showing the ad directly
            // Set up a listener to handle dialog events
            adDialog.showAndRender( loadedAd );
            adDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd requestedAd) {



                }

                @Override
                public void adHidden(AppLovinAd requestedAd) {
                }
            });
            adDialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd requestedAd)
                {
                }

                @Override
                public void failedToReceiveAd(int errorCode)
                {       // Look at AppLovinErrorCodes.java for list of error codes

                }
            });

            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));
            updateClickData(token,clickRequest);


        } else {
            // Ad is not loaded yet, handle this case
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }
        // Runs even when no ad was loaded.
        countdown();
    }

    /**
     * Click flow for position 1. With an ad loaded it shows the ad and posts a type 9 record, then
     * always posts a type 2 record and starts countdownforclick. So a loaded ad yields two click
     * records, 9 and then 2, and no ad yields only the type 2 record.
     */
    public void showadsforclick(){
        if (loadedAd != null) {
            // You have a loaded ad object, you can show it
            AppLovinInterstitialAdDialog adDialog = AppLovinInterstitialAd.create(); // Create an ad dialog object instead of just showing the ad directly
            // Set up a listener to handle dialog events
            adDialog.showAndRender( loadedAd );
            adDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd requestedAd) {

                }

                @Override
                public void adHidden(AppLovinAd requestedAd) {

                }
            });
            adDialog.setAdLoadListener(new AppLovinAdLoadListener() {
                @Override
                public void adReceived(AppLovinAd requestedAd)
                {
                }

                @Override
                public void failedToReceiveAd(int errorCode)
                {       // Look at AppLovinErrorCodes.java for list of error codes

                }
            });
            ClickRequest clickRequest = new ClickRequest();
            clickRequest.setTask_type(String.valueOf(9));
            updateClickData(token,clickRequest);
        } else {
            // Ad is not loaded yet, handle this case
            Log.w("Applovin", "Ad not loaded yet, cannot show.");
        }

        // Posted with or without an ad; type 2 matches the task type this screen loads.
        ClickRequest clickRequest = new ClickRequest();
        clickRequest.setTask_type(String.valueOf(2));
        updateClickData(token,clickRequest);
        // Starts the click-time wait, which locks the options while it ticks.
        countdownforclick();
    }
    /**
     * Reports whether an interface named exactly "tun0" is up. Example: with wlan0 and tun0 up it
     * returns true; with only tun1 up it returns false. Any exception is swallowed, and the names
     * gathered up to that point are used, so a failure before any name is found returns false.
     */
    public boolean checkvpn(){
        List<String> networkList = new ArrayList<>();
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp()) {
                    networkList.add(networkInterface.getName());
                }
            }
        } catch (Exception ignored) {
        }
       return networkList.contains("tun0");
    }


    /**
     * Cancels the timer held in countDownTimer so its ticks and finish do not run after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
    }


}
