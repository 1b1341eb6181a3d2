/*
 * Shows an image wheel that spins to a random angle and then shows the text of the 30-degree
 * sector where it stopped, with spins tied to rewarded ads. A tap handled by spin shows a loaded
 * AdMob rewarded ad if there is one. Otherwise, when the device is connected, it shows a ready
 * AppLovin MAX rewarded ad, and it spins at once only when there is no connection. Spins also
 * start from the reward callbacks of both networks, and every spin ends in CalculatePoint through
 * an animation listener. The activity listens to the MAX banner and rewarded ad, which are created
 * once the AppLovin SDK finishes initializing, and it reloads the rewarded ads after they are
 * shown.
 */
package quamelix.app.bitnhyutheotn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Both MAX listener interfaces share callbacks such as onAdLoaded and onAdLoadFailed, so these
 * methods run for the banner and the rewarded ad alike.
 */
public class Yesn extends AppCompatActivity implements MaxRewardedAdListener, MaxAdViewAdListener {


    /**
     * Running total of AdMob reward amounts shown in points_tv; MAX rewards never add to it.
     */
    int points=0;

    private String unityGameID =  "YOUR_UNITY_GAME_ID";

    private Boolean testMode = false;

    TextView points_tv;



    private String banner_id = "bannerdbcc";
    private String interstitial_id = "manto2";
    private String tangthuongid = "tangthuong2";
    private MaxAdView adView;

    ImageView image;


    TextView text;



    /**
     * Twelve labels, one per 30-degree slice, covering 0 to 359 degrees; onCreate reverses this
     * array in place, so CalculatePoint reads the reversed order.
     */
    String[] sectors = {
            "Không nên yêu",
            "Yêu đi ngại gì",
            "Không yêu",
            "Yêu đi ngại gì",
            "Không nên yêu",
            "Yêu đi ngại gì",
            "Không nên yêu",
            "Yêu đi ngại gì",
            "Không nên yêu",
            "Yêu đi ngại gì",
            "Không nên yêu",
            "Yêu đi ngại gì",

    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yesn);

        image = findViewById(R.id.image);
        text = findViewById(R.id.text);

        List<String> sectorsList = Arrays.asList(sectors);
        // Arrays.asList is backed by the array, so reversing the list reverses sectors itself;
        // index 0 now holds what was index 11.
        Collections.reverse(sectorsList);


        // Initialize the AppLovin SDK
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The banner and the MAX rewarded ad are created only inside this callback, so
        // maxRewardedAd stays null until initialization finishes, which is why spin checks it for
        // null.
        AppLovinSdk.initializeSdk( this, configuration -> {
            // AppLovin SDK is initialized, start loading ads
            createBannerAd();
            createRewardedAd();
        } );

        points_tv = findViewById(R.id.points);
        points_tv.setText("Points: " + points);


        // isLoaded in spin stays false until this load reports through adLoadCallback.
        rewardedAd = new RewardedAd(this,
                "YOUR_ADMOB_REWARDED_AD_UNIT_ID");
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);


        // Must be set before the first tap, since spin calls it with no null check.
        connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);


    }

    private void createBannerAd()
    {
        // Relies on setContentView having run, or the lookup finds no view.
        adView = findViewById( R.id.cc1 );
        adView.setListener( this );
        adView.loadAd();
    }

    /**
     * connMgr is set in onCreate; spin reads networkInfo from it afresh on every tap.
     */
    ConnectivityManager connMgr;
    NetworkInfo networkInfo;


    /**
     * The AdMob rewarded ad is tried first, then the MAX ad when the network is connected;
     * otherwise the wheel spins with no ad.
     */
    public void spin(View v){
        networkInfo = connMgr.getActiveNetworkInfo();
        // AdMob wins even offline when an ad is already loaded; the spin then starts from
        // onUserEarnedReward, not here.
        if (rewardedAd.isLoaded()) {
            MDToast.makeText(this,"Đang phân tích kết quả......loading", MDToast.LENGTH_SHORT,MDToast.TYPE_SUCCESS).show();
            rewardedAd.show(this, adCallback);


        }else if (networkInfo != null && networkInfo.isConnected()){
            // When the MAX ad is not ready, this tap does not spin the wheel and the user must tap
            // again later.
            if(maxRewardedAd != null && maxRewardedAd.isReady()){
                maxRewardedAd.showAd();
                MDToast.makeText(this,"Chờ chút nhé", MDToast.LENGTH_SHORT,MDToast.TYPE_SUCCESS).show();
            }

            // Shown on every tap that reaches this branch, whether or not an ad was shown.
            MDToast.makeText(this,"Đang tải kết quả....Bật dữ liệu di động để tải kết quả", MDToast.LENGTH_SHORT,MDToast.TYPE_SUCCESS).show();


        }
        else
        {
            pThuong();
        }



    }

    // Each sector covers 30 degrees of the wheel
    public void CalculatePoint(int degrees) {
        String sector = null;
        int degrees1 = 0;
        int degrees2 = 30;
        int count = 0;

        // Walks 30-degree windows until one holds degrees. For 75, [0,30) and [30,60) miss and
        // [60,90) matches at count 2, so sectors[2] is shown, which was index 9 before the
        // reversal. degrees must be 0 to 359, or no window matches before count passes the end of
        // the array.
        do {
            if (degrees >= degrees1 && degrees < degrees2)
                sector =  sectors[count];
            degrees1 += 30;
            degrees2 += 30;
            count++;
        } while(sector == null);
        text.setText(sector);


    }

    public void pThuong(){
        Random r = new Random();
        // 0 to 359 inclusive, the range CalculatePoint accepts.
        int degrees = r.nextInt(360);
        // Two full turns plus degrees about the image centre, so the resting angle equals degrees;
        // each spin starts again from 0.
        RotateAnimation rotateAnimation = new RotateAnimation(0, degrees + 720,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(4000);
        // Keeps the wheel at its final angle after the animation ends.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The result text changes only once the wheel stops.
                CalculatePoint(degrees);

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        image.startAnimation(rotateAnimation);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

    //google
    private AdView mAdView;
    private RewardedAd rewardedAd;

    RewardedAdCallback adCallback = new RewardedAdCallback() {
        // An AdMob RewardedAd can be shown only once, so closing it replaces the field with a new
        // ad on a second unit and starts loading it; later taps use that one.
        @Override
        public void onRewardedAdClosed() {
            // Ad closed.
            rewardedAd = new RewardedAd(Yesn.this,
                    "YOUR_ADMOB_REWARDED_AD_UNIT_ID_2");
            rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        }

        @Override
        public void onUserEarnedReward(RewardItem reward) {
            // Adds the amount the ad network reports, then spins the wheel the same way pThuong
            // does.
            points += reward.getAmount();
            points_tv.setText("Points: " + points);
            Random r = new Random();
            int degrees = r.nextInt(360);
            RotateAnimation rotateAnimation = new RotateAnimation(0, degrees + 720,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF,
                    0.5f);
            rotateAnimation.setDuration(4000);
            rotateAnimation.setFillAfter(true);
            rotateAnimation.setInterpolator(new DecelerateInterpolator());
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    CalculatePoint(degrees);

                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            image.startAnimation(rotateAnimation);
        }
    };
    RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onRewardedAdLoaded() {
            // Ad successfully loaded.
            Toast.makeText(Yesn.this, "", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onRewardedAdFailedToLoad(LoadAdError error) {
            // Ad failed to load.

        }
    };
    AdListener mlistener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError i) {
            Toast.makeText(Yesn.this, "", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onAdLoaded() {
            Toast.makeText(Yesn.this, "", Toast.LENGTH_SHORT).show();
        }
    };


    private MaxRewardedAd maxRewardedAd;
    /**
     * Count of load failures in a row, cleared by any successful load; it sets the back-off delay.
     */
    private int retryAttempt;

    void createRewardedAd()
    {
        maxRewardedAd = MaxRewardedAd.getInstance( "YOUR_MAX_REWARDED_AD_UNIT_ID", this );
        maxRewardedAd.setListener( this );

        // Load the first ad
        maxRewardedAd.loadAd();
    }
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {
        retryAttempt = 0;
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Rewarded ad failed to load - retry later
        retryAttempt++;
        // Waits 2 to the power of the attempt count, capped at 6: attempt 1 waits 2 s, attempt 3
        // waits 8 s, and attempt 6 or later waits 64 s.
        long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

        // Posts to the looper of the thread running this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                maxRewardedAd.loadAd();
            }
        }, delayMillis);
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
        // Loads a fresh ad after a failed display so a later tap can find one ready.
        maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) { }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdHidden(final MaxAd maxAd)
    {
        // Fires once the ad is dismissed; loading the next one here lets isReady turn true for
        // later taps.
        maxRewardedAd.loadAd();
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd maxAd) { }

    @Override
    public void onRewardedVideoCompleted(final MaxAd maxAd) { }

    @Override
    public void onUserRewarded(final MaxAd maxAd, final MaxReward maxReward)
    {
        // Rewarded ad was displayed and user should receive the reward
       pThuong();

    }

    @Override
    public void onAdExpanded(final MaxAd maxAd)
    {
        // Banner ad expanded (e.g. open app store).
    }

    @Override
    public void onAdCollapsed(final MaxAd maxAd)
    {
        // Banner ad collapsed (e.g. close app store).
    }



}
