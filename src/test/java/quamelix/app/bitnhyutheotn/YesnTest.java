/*
 * Tests the Yesn wheel screen. spin presses every Button next to the wheel and returns the wheel's
 * animation, and restingAngle reads that animation's final rotation. WHEEL then maps the resting
 * angle to the text that is expected. Offline the wheel turns with no ad. Online the rewarded ad
 * plays first, pays one point and then turns the wheel, and the MAX backoff and reload checks come
 * from AppTestSupport.
 */
package quamelix.app.bitnhyutheotn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static quamelix.app.bitnhyutheotn.AppTestSupport.assertMaxBackoff;
import static quamelix.app.bitnhyutheotn.AppTestSupport.assertMaxReloadAtOnce;
import static quamelix.app.bitnhyutheotn.AppTestSupport.create;
import static quamelix.app.bitnhyutheotn.AppTestSupport.idle;
import static quamelix.app.bitnhyutheotn.AppTestSupport.idleFor;
import static quamelix.app.bitnhyutheotn.AppTestSupport.setOnline;
import static quamelix.app.bitnhyutheotn.AppTestSupport.start;

import android.graphics.Matrix;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YesnTest {

    private static final String YES = "Yêu đi ngại gì";
    private static final String NO = "Không nên yêu";
    private static final String NEVER = "Không yêu";
    /** The sectors from 0 degrees on, 30 each: the app's list reversed. */
    private static final String[] WHEEL = {YES, NO, YES, NO, YES, NO, YES, NO, YES, NEVER, YES, NO};

    private static Animation spin(Yesn activity) {
        ImageView wheel = activity.findViewById(R.id.image);
        ViewGroup screen = (ViewGroup) wheel.getParent();
        // The spin button is found by type among the wheel's siblings, so every Button there is
        // clicked.
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof Button) {
                screen.getChildAt(i).performClick();
            }
        }
        idle();
        // The animation is null when the click did not start the wheel.
        return wheel.getAnimation();
    }

    /** The angle the wheel rests at once the animation is over, within 0-359. */
    private static int restingAngle(Animation animation) {
        Transformation end = new Transformation();
        // Sampling one millisecond past the end gives the final matrix, whatever the animation's
        // interpolator is.
        animation.getTransformation(animation.getStartTime() + animation.getDuration() + 1, end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        // For a pure rotation, MSKEW_Y is the sine and MSCALE_X the cosine, so atan2 gives the
        // angle between -180 and 180.
        double angle = Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
        // Adding 360 shifts the angle into 0-360, and the extra 0.0001 stops float error from
        // flooring a whole degree down; for example -90 becomes 270.0001, then 270, which is
        // WHEEL[9], NEVER.
        return (int) Math.floor((angle + 360.0001) % 360);
    }

    @Test
    public void offlineSpinShowsTheSectorWhereTheWheelStops() {
        Yesn activity = start(Yesn.class, false);
        Animation animation = spin(activity);
        assertNotNull(animation);
        idleFor(5_000);
        assertEquals(WHEEL[restingAngle(animation) / 30], ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void sectorsFollowTheReversedListAtTheirEdges() {
        Yesn activity = start(Yesn.class, false);
        // Each edge pair checks both sides of a sector: 29 and 30 fall in different sectors, and
        // 270 to 299 is the single NEVER sector, WHEEL[9].
        int[] angles = {0, 29, 30, 269, 270, 299, 300, 359};
        String[] sectors = {YES, YES, NO, YES, NEVER, NEVER, YES, NO};
        for (int i = 0; i < angles.length; i++) {
            activity.CalculatePoint(angles[i]);
            assertEquals(sectors[i], ((TextView) activity.findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void onlineSpinPaysTheRewardIntoPointsAndTurnsTheWheel() {
        Yesn activity = start(Yesn.class, true);
        Animation animation = spin(activity);
        // The stub pays the reward within the show callback, so the point is counted before the
        // wheel stops.
        assertEquals("Points: 1", ((TextView) activity.findViewById(R.id.points)).getText().toString());
        assertNotNull(animation);
        idleFor(5_000);
        assertEquals(WHEEL[restingAngle(animation) / 30], ((TextView) activity.findViewById(R.id.text)).getText().toString());
    }

    /** Before the SDK is ready no MAX ad exists; once the connection drops the wheel turns with no ad. */
    @Test
    public void spinGoesOnBeforeTheAdSdkIsReadyAndFollowsTheConnectionAsItIsNow() {
        // Without setup no ad exists, so the spin starts no animation.
        assertNull(spin(create(Yesn.class, true)));
        Yesn dropped = create(Yesn.class, true);
        setOnline(dropped, false);
        // Idle lets the offline load failure arrive, after which the spin turns the wheel without
        // an ad.
        idle();
        assertNotNull(spin(dropped));
    }

    @Test
    public void maxLoadFailuresBackOffUpTo64SecondsUntilALoad() {
        assertMaxBackoff(start(Yesn.class, true));
    }

    @Test
    public void hiddenOrFailedMaxAdsLoadAgainAtOnce() throws Exception {
        assertMaxReloadAtOnce(Yesn.class, "maxRewardedAd");
    }
}
