/*
 * Runs the main screen of a name-pair score app. The calculate button validates two names,
 * computes a score through LoveCalculator and puts the result behind a rewarded ad;
 * ShowAlertDialog shows the result when a reward arrives, or at once when there is no network.
 * AdMob supplies a banner and a rewarded ad, while the AppLovin MAX SDK supplies a rewarded ad, an
 * interstitial and an MREC view, all created only after SDK initialization and all reporting to
 * this activity as their one listener. Reward callbacks from either network call thuong, which
 * reads the names and score last stored by the calculate click. Other rows open further screens,
 * one of them followed by an interstitial, and back presses follow a two-second double-press rule.
 */
package quamelix.app.bitnhyutheotn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.developer.kalert.KAlertDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valdesekamdem.library.mdtoast.MDToast;

import io.github.erehmi.countdown.CountDownTask;
import io.github.erehmi.countdown.CountDownTimers;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity  implements MaxAdViewAdListener, MaxRewardedAdListener {
    public View view;
    CountDownTask countDownTask;
    TextView textView,points_tv;
    private AdView mAdView;
    LinearLayout caidatRow,vongquay,boingay;
    Button calculate,testads,btn;
    private RewardedAd rewardedAd,rewardedAdmoi;
    private MaxRewardedAd maxRewardedAd;
    private MaxAdView adView,adView1;
    private MaxInterstitialAd interstitialAd;
    private EditText yourName,yourLoverName;
    /**
     * loveScore and the two name strings are written by the calculate click and read later by
     * thuong when a reward callback fires.
     */
    int points = 0,loveScore;
    String yourNameStr,yourLoverNameStr;
    private int retryAttempt,retryAttempt1;
    private String unityGameID = "YOUR_UNITY_GAME_ID";
    private Boolean testMode = false;
    private String banner_id = "bannerchuan";
    private String interstitial_id = "manto1";
    private String tangthuongid = "tangthuong1";
    /**
     * One helper instance is reused for every result dialog.
     */
    private ShowAlertDialog mShowAlertDialog = new ShowAlertDialog();
    /**
     * Callback passed to every AdMob rewarded show: the earned reward leads to the result dialog,
     * and closing the ad builds and loads a new RewardedAd so a later confirm can find one loaded
     * again.
     */
    RewardedAdCallback adCallback = new RewardedAdCallback() {
        public void onRewardedAdClosed() {
            rewardedAd = new RewardedAd(MainActivity.this,
                    "YOUR_ADMOB_REWARDED_AD_UNIT_ID");
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);

        }
        public void onUserEarnedReward(@NonNull RewardItem reward) {
            thuong();
        }
    };

    /**
     * Shared load callback for each AdMob rewarded load; it does nothing, so readiness is only
     * checked later through isLoaded().
     */
    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
        }
        @Override
        public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The AdMob rewarded ad starts loading at once so it may be ready by the time the user
        // confirms; both confirm dialogs prefer it over the MAX one.
        rewardedAd = new RewardedAd(this,
                "YOUR_ADMOB_REWARDED_AD_UNIT_ID");
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        testads = findViewById(R.id.testqc);
        testads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lets the user trigger the rewarded ad without name validation; the reward still
                // calls thuong with whatever names and score the fields hold.
                new KAlertDialog(MainActivity.this, 6)
                        .setTitleText("Cặp tên trên liệu có hợp ?")
                        .setContentText("Bỏ qua quảng cáo nhỏ để xem kết quả ")
                        .setCancelText("Không")
                        .setConfirmText("Được thôi!")
                        .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                            @Override
                            public void onClick(KAlertDialog kAlertDialog) {
                                kAlertDialog.dismissWithAnimation();
                                // AdMob is tried first; MAX is used only when SDK initialization
                                // has created it and its load has finished, and if neither is
                                // ready the dialog simply closes.
                                if(rewardedAd.isLoaded()){
                                    rewardedAd.show(MainActivity.this,adCallback);
                                }
                                else if (maxRewardedAd != null && maxRewardedAd.isReady()){
                                    maxRewardedAd.showAd();
                                }
                            }
                        })
                        .show();
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequests = new AdRequest.Builder().build();
        // The banner listener has empty callbacks, so a failed banner load is not retried.
        mAdView.setAdListener(mlistener);
        mAdView.loadAd(adRequests);
        // Set before initializeSdk so the SDK starts with MAX as its mediation provider.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // MAX units are created only inside this callback, so maxRewardedAd and interstitialAd stay
        // null, and are not offered, until SDK initialization completes.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
                // AppLovin SDK is initialized, start loading ads
                    createRewardedAd();
                    createInterstitialAd();
                    createMrecAd();
                }
            });


        textView = findViewById(R.id.thoigiancho);
        countDownTask = CountDownTask.create();
        points_tv = findViewById(R.id.points);
        points_tv.setText("Points: "+points);
        caidatRow = findViewById(R.id.caidat);
        caidatRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caiDat();
            }
        });
        vongquay =findViewById(R.id.vongquay);
        vongquay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vongQuay();
            }
        });
        boingay = findViewById(R.id.boingay);
        boingay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Boingay.class));
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // Looked up once here and kept for the confirm listener below.
        ConnectivityManager manager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // The light status bar flag makes status icons dark, to suit the white status bar color
        // set next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(ContextCompat.getColor(MainActivity.this, R.color.white));
        yourName = findViewById(R.id.yourNameET);
        yourLoverName = findViewById(R.id.yourLoverNameET);
        calculate = findViewById(R.id.calculateBtn);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yourNameStr = yourName.getText().toString();
                yourLoverNameStr = yourLoverName.getText().toString();
                // The raw score is reduced modulo 100 before validation; a non-negative result
                // lands in 0 to 99, e.g. 137 becomes 37, while a negative one would stay negative
                // because Java's % keeps the dividend's sign.
                loveScore = LoveCalculator.loveCalculation(yourNameStr , yourLoverNameStr) % 100;

                // Both names need at least two characters and must differ exactly, case included,
                // so "An" and "an" pass; otherwise both fields are cleared and a toast asks again.
                if (!yourNameStr.isEmpty() && yourNameStr.length() >= 2 && !yourLoverNameStr.isEmpty() && yourLoverNameStr.length() >= 2 && !yourNameStr.equals(yourLoverNameStr)){
                    new KAlertDialog(MainActivity.this, 6)
                            .setTitleText("Cặp tên trên liệu có hợp ?")
                            .setContentText("Bỏ qua quảng cáo nhỏ để xem kết quả ")
                            .setCancelText("Không")
                            .setConfirmText("Được thôi!")
                            .setConfirmClickListener(new KAlertDialog.KAlertClickListener() {
                                @Override
                                public void onClick(KAlertDialog kAlertDialog) {
                                    kAlertDialog.dismissWithAnimation();
                                    // Without a connection no ad can be shown, so the result is shown directly.
                                    // The connection is read as it is now, at the confirm.
                                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();
                                    if(networkInfo == null || !networkInfo.isConnected()){
                                       thuong();
                                    } else {
                                        // Same preference order as the test button, but here a
                                        // ten-second countdown runs while the ad plays; if the
                                        // network is up and neither ad is ready, nothing follows
                                        // the dialog closing.
                                        if (rewardedAd.isLoaded()) {
                                            rewardedAd.show(MainActivity.this, adCallback);
                                            MDToast.makeText(MainActivity.this, "Đang tải kết quả....Bật dữ liệu di động để tải kết quả", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                            textView.setVisibility(View.VISIBLE);
                                            // The countdown ends ten seconds from now on the
                                            // elapsed-realtime clock, which wall-clock changes do
                                            // not move, and ticks each 1000 ms.
                                            long endTime = CountDownTask.elapsedRealtime() + 10 * 1000;
                                            countDownTask.until(textView, endTime, 1000, new CountDownTimers.OnCountDownListener() {
                                                @Override
                                                public void onTick(View view, long millisUntilFinished) {
                                                    TextView tv = (TextView) view;
                                                    // Integer division truncates, so 9500 ms left shows
                                                    // "9" and the final second shows "0".
                                                    tv.setText(String.valueOf(millisUntilFinished / 1000));
                                                }

                                                @Override
                                                public void onFinish(View view) {
                                                    TextView tv = (TextView) view;
                                                    tv.setText("Kết quả.");
                                                }
                                            });
                                        } else if (maxRewardedAd != null && maxRewardedAd.isReady()) {
                                            maxRewardedAd.showAd();
                                            MDToast.makeText(MainActivity.this, "Đang tải kết quả....Chờ chút qc sẽ có kết quả nhé", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                            MDToast.makeText(MainActivity.this, "Chờ chút nhé", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                            textView.setVisibility(View.VISIBLE);
                                            long endTime = CountDownTask.elapsedRealtime() + 10 * 1000;
                                            countDownTask.until(textView, endTime, 1000, new CountDownTimers.OnCountDownListener() {
                                                @Override
                                                public void onTick(View view, long millisUntilFinished) {
                                                    TextView tv = (TextView) view;
                                                    tv.setText(String.valueOf(millisUntilFinished / 1000));

                                                }

                                                @Override
                                                public void onFinish(View view) {
                                                    TextView tv = (TextView) view;
                                                    tv.setText("Kết quả.");
                                                    MDToast.makeText(MainActivity.this, "Đang tải kết quả...", MDToast.LENGTH_SHORT, MDToast.TYPE_SUCCESS).show();
                                                }
                                            });
                                        }
                                    }
                                }
                            })
                            .show();
                }else {
                    Toast.makeText(MainActivity.this,"Nhập tên của bạn và tên người yêu của bạn", Toast.LENGTH_SHORT).show();
                    yourName.setText("");
                    yourLoverName.setText("");
                }
            }
        });
    }
    /**
     * Loads the MREC view from the layout; since this activity is its listener, its loads and
     * failures also drive the shared retry counters below.
     */
    void createMrecAd()
    {
        adView1 = findViewById( R.id.db );
        adView1.setListener( this );
        adView1.loadAd();
    }

    void createInterstitialAd()
    {

        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", this );
        interstitialAd.setListener( this );
        interstitialAd.loadAd();
    }

    void createRewardedAd()
    {
        maxRewardedAd = MaxRewardedAd.getInstance( "YOUR_MAX_REWARDED_AD_UNIT_ID", this );
        maxRewardedAd.setListener( this );
        maxRewardedAd.loadAd();
    }

    /**
     * Shared by every MAX unit listening here, so any successful load, the MREC's included, resets
     * both retry counters.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        // Reset retry attempt
        retryAttempt = 0;
        retryAttempt1=0;
    }

    /**
     * Fires for any of the three MAX units, but adUnitId is not consulted: each failure bumps both
     * counters and schedules reloads of both the interstitial and the rewarded ad.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Retry with exponentially higher delays, up to a maximum delay of 64 seconds.

        retryAttempt++;
        // The delay is 2 raised to the attempt count capped at 6, in seconds: attempt 1 waits 2 s,
        // attempt 3 waits 8 s, attempt 6 or later waits 64 s.
        long delayMillis1 = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
        retryAttempt1++;
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt1 ) ) );
        // The no-argument Handler posts to the looper of the thread delivering this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                interstitialAd.loadAd();
            }
        }, delayMillis);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                maxRewardedAd.loadAd();
            }
        }, delayMillis1);
    }

    /**
     * Both fullscreen units reload after a failed display, as they do in onAdHidden, so their
     * isReady checks can pass on the next show.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        maxRewardedAd.loadAd();
        interstitialAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        maxRewardedAd.loadAd();
        interstitialAd.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

    }

    @Override
    public void onAdExpanded(final MaxAd ad)
    {
    }

    @Override
    public void onAdCollapsed(final MaxAd ad)
    {
    }

    AdListener mlistener = new AdListener() {
        @Override
        public void onAdLoaded() {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

        }

    };

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {

    }

    /**
     * MAX reward path; like the AdMob callback it shows the result dialog from the fields set by
     * the last calculate click.
     */
    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        thuong();
    }
    /**
     * Picks the tips string by score band with the first match winning, so shared edges go to the
     * higher band: 90 uses tips100, 70 uses tips70_90, 50 uses tips50_70; a score below 10 matches
     * no branch and no dialog appears.
     */
    public void thuong(){
        if(loveScore >= 90 && loveScore <= 100){
            mShowAlertDialog.showDialog(MainActivity.this,yourNameStr,yourLoverNameStr,loveScore,getResources().getString(R.string.tips100));
        }else if(loveScore >= 70 && loveScore <= 90){
            mShowAlertDialog.showDialog(MainActivity.this,yourNameStr,yourLoverNameStr,loveScore,getResources().getString(R.string.tips70_90));
        }else if(loveScore >= 50 && loveScore <= 70){
            mShowAlertDialog.showDialog(MainActivity.this,yourNameStr,yourLoverNameStr,loveScore,getResources().getString(R.string.tips50_70));
        }else if(loveScore >= 30 && loveScore <= 50){
            mShowAlertDialog.showDialog(MainActivity.this,yourNameStr,yourLoverNameStr,loveScore,getResources().getString(R.string.tips30_50));
        }else if(loveScore >= 10 && loveScore <= 30){
            mShowAlertDialog.showDialog(MainActivity.this,yourNameStr,yourLoverNameStr,loveScore,getResources().getString(R.string.tips10_30));
        }
    }

    /**
     * Returns true for every item, so home finishes the activity and any other item counts as
     * handled with no action.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }



    /**
     * Wall-clock time of the last back press; starting at 0 means the first press never counts as
     * a double press.
     */
    private long pressedTime;

    @Override
    public void onBackPressed() {
        // A press within 2000 ms of the previous one exits: after a press at 10,000 ms, a press at
        // 11,500 ms exits, while one at 12,500 ms shows the dialog again.
        if (pressedTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            finish();
        } else {
            // The positive button opens the app's store page; the negative one shows the MAX
            // interstitial, if created and ready, before closing.
            new AlertDialog.Builder(this)
                .setTitle(R.string.danhgia)
                .setMessage(R.string.danhgia1)
                .setPositiveButton(R.string.danhgia2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent viewIntent =
                                new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=quamelix.app.bitnhyutheotn"));
                        startActivity(viewIntent);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.danhgia9, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (interstitialAd != null && interstitialAd.isReady()){
                            interstitialAd.showAd();
                        }
                        dialogInterface.dismiss();
                        dialogInterface.cancel();
                    }
                }).show();


            }
        // Updated on every press, including one that opens the dialog, so the next press is
        // measured from here.
        pressedTime = System.currentTimeMillis();
    }

    /**
     * Starts Yesn with a fade, then shows the interstitial right after the launch if it has been
     * created and loaded.
     */
    public void vongQuay() {
        startActivity(new Intent(MainActivity.this, Yesn.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (interstitialAd != null && interstitialAd.isReady()){
            interstitialAd.showAd();
        }
    }

    /**
     * Opens caidat with a fade and shows no ad.
     */
    public void caiDat() {
        startActivity(new Intent(MainActivity.this, caidat.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


    }
}
