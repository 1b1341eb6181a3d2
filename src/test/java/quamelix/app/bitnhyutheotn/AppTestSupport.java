package quamelix.app.bitnhyutheotn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * What the screen tests share: the network, the main thread's clock, dialogs, the screens' MAX ads
 * and the MAX rules that every screen follows.
 */
final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the activity with the device online or not, and lets the SDKs' first callbacks run. */
    static <T extends Activity> T start(Class<T> type, boolean online) {
        ActivityController<T> controller = Robolectric.buildActivity(type);
        setOnline(controller.get(), online);
        T activity = controller.setup().get();
        idle();
        return activity;
    }

    /** Creates the activity alone: the SDKs' first callbacks still wait, so no MAX ad exists yet. */
    static <T extends Activity> T create(Class<T> type, boolean online) {
        ActivityController<T> controller = Robolectric.buildActivity(type);
        setOnline(controller.get(), online);
        return controller.create().get();
    }

    static void setOnline(Context context, boolean online) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Milliseconds from now to the last task posted on the main thread. */
    static long lastDelay() {
        return shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
                - android.os.SystemClock.uptimeMillis();
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Clicks a button of the latest alert dialog and lets its handler run. */
    static void clickDialogButton(int which) {
        ((androidx.appcompat.app.AlertDialog) latestDialog()).getButton(which).performClick();
        idle();
    }

    /** Whether the screen's MAX interstitial or rewarded ad in that field is ready to show. */
    static boolean ready(Object screen, String ad) throws ReflectiveOperationException {
        Field field = screen.getClass().getDeclaredField(ad);
        field.setAccessible(true);
        Object value = field.get(screen);
        return value instanceof MaxInterstitialAd ? ((MaxInterstitialAd) value).isReady() : ((MaxRewardedAd) value).isReady();
    }

    /** A MAX load failure retries after 2, 4, 8 ... s, at most 64 s, and after a load from 2 s again. */
    static void assertMaxBackoff(MaxAdListener screen) {
        for (long seconds : new long[] {2, 4, 8, 16, 32, 64, 64}) {
            screen.onAdLoadFailed("unit", null);
            assertEquals(seconds * 1000, lastDelay());
        }
        idleFor(64_000);
        screen.onAdLoadFailed("unit", null);
        assertEquals(2_000, lastDelay());
    }

    /** A hidden, or a failed-to-display, MAX ad has the screen load its ads again at once. */
    static <T extends Activity & MaxAdListener> void assertMaxReloadAtOnce(Class<T> type, String... ads)
            throws ReflectiveOperationException {
        for (boolean hidden : new boolean[] {true, false}) {
            T screen = start(type, false);
            setOnline(screen, true);
            if (hidden) {
                screen.onAdHidden(null);
            } else {
                screen.onAdDisplayFailed(null, null);
            }
            idle();
            for (String ad : ads) {
                assertTrue(ad, ready(screen, ad));
            }
        }
    }
}
