/*
 * Tests the Boingay screen under Robolectric by typing a month and a day, pressing button1 and
 * reading textView6. The text tests compare results across neighbouring dates instead of pinning
 * whole texts, so they keep holding if the texts are reworded. The ad tests follow the screen's
 * two interstitials, interstitialAd on the result and interstitialAd1 on back, and reuse
 * AppTestSupport's shared MAX checks for backoff and reloads.
 */
package quamelix.app.bitnhyutheotn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static quamelix.app.bitnhyutheotn.AppTestSupport.assertMaxBackoff;
import static quamelix.app.bitnhyutheotn.AppTestSupport.assertMaxReloadAtOnce;
import static quamelix.app.bitnhyutheotn.AppTestSupport.create;
import static quamelix.app.bitnhyutheotn.AppTestSupport.idle;
import static quamelix.app.bitnhyutheotn.AppTestSupport.ready;
import static quamelix.app.bitnhyutheotn.AppTestSupport.setOnline;
import static quamelix.app.bitnhyutheotn.AppTestSupport.start;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BoingayTest {

    private static String show(Boingay activity, String month, String day) {
        ((EditText) activity.findViewById(R.id.editText3)).setText(month);
        ((EditText) activity.findViewById(R.id.editText2)).setText(day);
        activity.findViewById(R.id.button1).performClick();
        // The click may post work to the main thread, so the looper runs before textView6 is read.
        idle();
        return ((TextView) activity.findViewById(R.id.textView6)).getText().toString();
    }

    @Test
    public void monthAndDayPickTheTextOnEitherSideOfTheCutoff() {
        Boingay activity = start(Boingay.class, false);
        // The 18th and the 19th of January land on either side of a cutoff, so their texts must
        // differ.
        String january18 = show(activity, "1", "18");
        String january19 = show(activity, "1", "19");
        assertTrue(january18.startsWith("Về tính cách của bạn"));
        assertNotEquals(january18, january19);
        // A sign that starts after one month's cutoff goes on into the next month.
        assertEquals(january19, show(activity, "2", "1"));
        // The 31st of December gives the same text as the 18th of January, so one text spans the
        // turn of the year.
        assertEquals(january18, show(activity, "12", "31"));
        assertNotEquals(show(activity, "12", "21"), show(activity, "12", "22"));
    }

    @Test
    public void dayPastTheMonthsEndOrNoNumberShowsAMessageAndMonthOutsideTheYearNothing() {
        Boingay activity = start(Boingay.class, false);
        String january = show(activity, "1", "5");
        // A day past the end of February keeps the previous text and only shows the toast naming
        // the valid range.
        assertEquals(january, show(activity, "2", "30"));
        assertEquals("1-29 tháng 2", ShadowToast.getTextOfLatestToast());
        // Months 13 and 0 keep the text and raise no new toast, so the latest toast is still the
        // February one.
        assertEquals(january, show(activity, "13", "5"));
        assertEquals(january, show(activity, "0", "5"));
        assertEquals("1-29 tháng 2", ShadowToast.getTextOfLatestToast());
        // An empty day gives a different toast from an out-of-range one.
        assertEquals(january, show(activity, "3", ""));
        assertEquals("Nhập tên ngày tháng vào biểu mẫu", ShadowToast.getTextOfLatestToast());
    }

    /** Created alone, the screens have no interstitial yet: the result and back go on without one. */
    @Test
    public void resultAndBackGoOnBeforeTheAdSdkIsReady() {
        // Neither activity has passed setup, so neither has loaded an interstitial.
        Boingay leaving = create(Boingay.class, true);
        Boingay activity = create(Boingay.class, true);
        leaving.onBackPressed();
        assertTrue(leaving.isFinishing());
        assertTrue(show(activity, "3", "10").startsWith("Về tính cách của bạn"));
    }

    @Test
    public void resultAndBackShowTheInterstitialsWhenReady() throws Exception {
        Boingay activity = start(Boingay.class, true);
        // Offline from here, so a shown interstitial cannot load again and stays not ready.
        setOnline(activity, false);
        // The result shows interstitialAd, and because the device is offline it cannot load again,
        // which leaves interstitialAd1 as the only ready ad.
        show(activity, "3", "10");
        assertEquals("Bỏ qua quảng cáo 5s nhận kết quả bạn nhé", ShadowToast.getTextOfLatestToast());
        assertFalse(ready(activity, "interstitialAd"));
        assertTrue(ready(activity, "interstitialAd1"));

        // Back shows interstitialAd1, and its display and hide run on the looper before the finish
        // is checked.
        activity.onBackPressed();
        idle();
        assertTrue(activity.isFinishing());
        assertFalse(ready(activity, "interstitialAd1"));
    }

    @Test
    public void maxLoadFailuresBackOffUpTo64SecondsUntilALoad() {
        assertMaxBackoff(start(Boingay.class, true));
    }

    @Test
    public void hiddenOrFailedMaxAdsLoadAgainAtOnce() throws Exception {
        assertMaxReloadAtOnce(Boingay.class, "interstitialAd", "interstitialAd1");
    }
}
