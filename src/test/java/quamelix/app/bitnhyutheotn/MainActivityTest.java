/*
 * Tests MainActivity's name score, its result dialog, its rows, its back handling and its two MAX
 * ads, one interstitial and one rewarded. Each case starts the screen online or offline through
 * AppTestSupport; calculate fills both names and clicks, and assertResult reads every part of the
 * result dialog. Offline, the confirm dialog leads straight to the result. Online, the rewarded ad
 * plays first: the stub pays the reward within the same posted callback, so one idle is enough.
 */
package quamelix.app.bitnhyutheotn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quamelix.app.bitnhyutheotn.AppTestSupport.assertMaxBackoff;
import static quamelix.app.bitnhyutheotn.AppTestSupport.assertMaxReloadAtOnce;
import static quamelix.app.bitnhyutheotn.AppTestSupport.clickDialogButton;
import static quamelix.app.bitnhyutheotn.AppTestSupport.create;
import static quamelix.app.bitnhyutheotn.AppTestSupport.idle;
import static quamelix.app.bitnhyutheotn.AppTestSupport.idleFor;
import static quamelix.app.bitnhyutheotn.AppTestSupport.latestDialog;
import static quamelix.app.bitnhyutheotn.AppTestSupport.ready;
import static quamelix.app.bitnhyutheotn.AppTestSupport.setOnline;
import static quamelix.app.bitnhyutheotn.AppTestSupport.start;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.developer.kalert.KAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** "An" and "Binh": 65 + 110 + 66 + 105 + 110 + 104 = 560, a score of 60. */
    private static void calculate(MainActivity activity, String name, String loverName) {
        ((EditText) activity.findViewById(R.id.yourNameET)).setText(name);
        ((EditText) activity.findViewById(R.id.yourLoverNameET)).setText(loverName);
        activity.findViewById(R.id.calculateBtn).performClick();
        // The calculation and the confirm dialog may be posted, so the looper runs before
        // latestDialog is read.
        idle();
    }

    /**
     * Both names appear upper-cased in the title and the tip; the score is shown with " %" and is
     * also the progress bar's value.
     */
    private static void assertResult(Dialog result, int score, int tipId) {
        assertTrue(result.isShowing());
        assertEquals("Tình yêu tương thích giữa AN & BINH là ",
                ((TextView) result.findViewById(R.id.showCoupleNameTV)).getText().toString());
        assertEquals(score + " %", ((TextView) result.findViewById(R.id.showLovePercentTV)).getText().toString());
        assertEquals(score, ((ProgressBar) result.findViewById(R.id.progressBar)).getProgress());
        assertEquals("Đó là mối quan hệ giữa AN & BINH , " + result.getContext().getString(tipId),
                ((TextView) result.findViewById(R.id.showTipsTV)).getText().toString());
    }

    @Test
    public void offlineScoreShowsTheResultAfterTheConfirm() {
        MainActivity activity = start(MainActivity.class, false);
        calculate(activity, "An", "Binh");
        // Offline, the first dialog is the KAlertDialog confirm, and its positive button shows the
        // result with no ad.
        assertTrue(latestDialog() instanceof KAlertDialog);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertResult(latestDialog(), 60, R.string.tips50_70);
    }

    @Test
    public void onlineScoreShowsTheResultWhenTheRewardedAdPaysAndCountsDown() {
        MainActivity activity = start(MainActivity.class, true);
        calculate(activity, "An", "Binh");
        // Online, the positive button shows the rewarded ad, and the result appears only after the
        // reward.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertResult(latestDialog(), 60, R.string.tips50_70);
        TextView countdown = activity.findViewById(R.id.thoigiancho);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // After 9 s the countdown still shows a single digit; one more second turns it into the
        // final label, so it runs about ten seconds.
        idleFor(9_000);
        assertTrue(countdown.getText().toString().matches("\\d"));
        idleFor(1_000);
        assertEquals("Kết quả.", countdown.getText().toString());
    }

    @Test
    public void invalidNamesClearTheFieldsAndShowNoDialog() {
        MainActivity activity = start(MainActivity.class, false);
        // A one-letter name, two equal names and two empty names are each rejected the same way.
        String[][] pairs = {{"A", "Binh"}, {"Binh", "Binh"}, {"", ""}};
        for (String[] pair : pairs) {
            calculate(activity, pair[0], pair[1]);
            assertEquals("Nhập tên của bạn và tên người yêu của bạn", ShadowToast.getTextOfLatestToast());
            assertEquals("", ((EditText) activity.findViewById(R.id.yourNameET)).getText().toString());
            assertEquals("", ((EditText) activity.findViewById(R.id.yourLoverNameET)).getText().toString());
            // ShadowDialog is reset between tests, so null here means that no dialog was shown at
            // all in this test.
            assertNull(latestDialog());
        }
    }

    /** Native graphics measure the text, so the wrapped lines are real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resultDialogShowsEveryLineOfItsWrappedTexts() {
        MainActivity activity = start(MainActivity.class, false);
        // These names make both texts wrap, and a view at least as tall as its layout shows every
        // line without clipping.
        calculate(activity, "Lan", "Minh");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        for (int id : new int[] {R.id.showCoupleNameTV, R.id.showTipsTV}) {
            TextView text = latestDialog().findViewById(id);
            assertTrue(text.getLineCount() > 1);
            assertTrue(text.getHeight() >= text.getLayout().getHeight());
        }
    }

    @Test
    public void resultDialogSharesTheScoreAndClosesOnOk() {
        MainActivity activity = start(MainActivity.class, false);
        calculate(activity, "An", "Binh");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Dialog result = latestDialog();

        // Share starts a chooser that wraps a plain-text ACTION_SEND; its text opens with the
        // couple's line and the score with no space before "%".
        result.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Tình yêu tương thích giữa AN & BINH là 60%\n"));

        result.findViewById(R.id.okBtn).performClick();
        assertFalse(result.isShowing());
    }

    @Test
    public void testAdButtonShowsTheResultAfterTheReward() {
        MainActivity activity = start(MainActivity.class, true);
        calculate(activity, "An", "Binh");
        // The negative button dismisses the confirm without showing an ad; the testqc button then
        // opens a confirm whose positive button leads to the same rewarded path.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        activity.findViewById(R.id.testqc).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertResult(latestDialog(), 60, R.string.tips50_70);
    }

    @Test
    public void backAsksForARatingThenLeavesOnASecondPress() throws Exception {
        MainActivity rater = start(MainActivity.class, true);
        // The first back press shows the rating dialog, and its positive button opens the app's
        // Play Store page.
        rater.onBackPressed();
        assertEquals(rater.getString(R.string.danhgia),
                ((TextView) latestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(rater).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=quamelix.app.bitnhyutheotn", store.getDataString());

        MainActivity activity = start(MainActivity.class, true);
        // In a new instance, the negative button of the rating dialog closes it and shows the
        // interstitial, but the screen stays open.
        activity.onBackPressed();
        // Offline from here, so the shown interstitial cannot load again and stays not ready.
        setOnline(activity, false);
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(latestDialog().isShowing());
        assertFalse(ready(activity, "interstitialAd"));
        assertFalse(activity.isFinishing());

        // A second back press, after the dialog has been answered, finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rowsStartTheirScreens() throws Exception {
        MainActivity activity = start(MainActivity.class, true);
        setOnline(activity, false);
        activity.findViewById(R.id.vongquay).performClick();
        assertEquals(Yesn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Idle runs the interstitial's posted show, which leaves it not ready because the device
        // is offline and it cannot load again.
        idle();
        assertFalse(ready(activity, "interstitialAd"));

        activity.findViewById(R.id.boingay).performClick();
        assertEquals(Boingay.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.caidat).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // The caidat intent is started in its own activity only to read the title that the
        // manifest gives it.
        assertEquals("Cài đặt", Robolectric.buildActivity(caidat.class, settings).setup().get().getTitle().toString());
    }

    /** Created alone, the screen has no MAX interstitial yet: the wheel row opens its screen without one. */
    @Test
    public void wheelRowOpensItsScreenBeforeTheAdSdkIsReady() {
        MainActivity activity = create(MainActivity.class, true);
        activity.findViewById(R.id.vongquay).performClick();
        assertEquals(Yesn.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoreBandsPickTheirTipsAndLowScoresShowNothing() {
        MainActivity activity = start(MainActivity.class, false);
        // The fields are set directly so that thuong can be called for chosen scores without going
        // through the name sum.
        activity.yourNameStr = "An";
        activity.yourLoverNameStr = "Binh";
        // Each pair is a score and the tip expected for it: 99 and 90 give tips100, 89 and 70 give
        // tips70_90, and 50, 30 and 10 give the lower tips, so band edges sit at 90, 70 and below.
        int[][] bands = {{99, R.string.tips100}, {90, R.string.tips100}, {89, R.string.tips70_90},
            {70, R.string.tips70_90}, {50, R.string.tips50_70}, {30, R.string.tips30_50}, {10, R.string.tips10_30}};
        for (int[] band : bands) {
            activity.loveScore = band[0];
            activity.thuong();
            assertResult(latestDialog(), band[0], band[1]);
        }
        // A score of 9 adds no shown dialog, so the count is taken before that call and compared
        // after it.
        int shown = ShadowDialog.getShownDialogs().size();
        activity.loveScore = 9;
        activity.thuong();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void maxLoadFailuresBackOffUpTo64SecondsUntilALoad() {
        assertMaxBackoff(start(MainActivity.class, true));
    }

    @Test
    public void hiddenOrFailedMaxAdsLoadAgainAtOnce() throws Exception {
        assertMaxReloadAtOnce(MainActivity.class, "interstitialAd", "maxRewardedAd");
    }
}
