/* Stand-in for the CountDownTask library's listener type, which no registry here serves. */
package io.github.erehmi.countdown;

import android.view.View;

public final class CountDownTimers {

    public interface OnCountDownListener {
        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }
}
