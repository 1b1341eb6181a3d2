package quamelix.app.bitnhyutheotn;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The settings screen that MainActivity's caidat row opens. The app names no setting yet, so it
 * shows only its title, "Cài đặt", from the manifest.
 */
public class caidat extends AppCompatActivity {
}
