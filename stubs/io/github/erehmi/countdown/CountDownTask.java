/*
 * Stand-in for the CountDownTask library, which no registry here serves: counts a view down to a
 * deadline on the clock since boot, on the main thread.
 */
package io.github.erehmi.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

public class CountDownTask {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static CountDownTask create() {
        return new CountDownTask();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /** Calls onTick every interval until the deadline, then onFinish. */
    public void until(View view, long deadline, long interval, CountDownTimers.OnCountDownListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                long left = deadline - elapsedRealtime();
                if (left <= 0) {
                    listener.onFinish(view);
                    return;
                }
                listener.onTick(view, left);
                handler.postDelayed(this, Math.min(interval, left));
            }
        });
    }
}
