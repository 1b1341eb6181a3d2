/*
 * Launches the app the way the home screen does, by resolving the package's launch intent and
 * building the activity it names under native graphics. It then walks the visible views for their
 * texts, prints them, checks three of them, draws the window into a PNG and checks that the
 * launcher is MainActivity.
 */
package quamelix.app.bitnhyutheotn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, as Android's launcher does it: the MAIN/LAUNCHER activity from the manifest. It prints
 * the texts of the first screen and saves its screenshot to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        Context context = InstrumentationRegistry.getInstrumentation().getTargetContext();
        // The package manager resolves the launch intent from the manifest's MAIN/LAUNCHER entry,
        // so no class is named here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        texts.forEach(System.out::println);
        assertTrue(texts.contains("Tên của bạn"));
        assertTrue(texts.contains("Tên người yêu của bạn"));
        // "Points: 0" shows that the points text starts at zero on the first screen.
        assertTrue(texts.contains("Points: 0"));

        View screen = activity.getWindow().getDecorView();
        // The class's native graphics mode gives the decor view a real size and real pixels to
        // draw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screenshots/main.png");
        // mkdirs creates target/screenshots on a fresh checkout so that the stream can open the
        // file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertEquals(MainActivity.class, launcher);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with all of its children, so hidden text is
        // never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty view reports its hint instead, so the name fields show up as "Tên của bạn";
            // with no hint, String.valueOf adds "null".
            texts.add(text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
