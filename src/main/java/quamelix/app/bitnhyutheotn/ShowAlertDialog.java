/*
 * Builds and shows a result dialog from the show_result layout. It fills in the pair's names
 * uppercased, the score as a percent and on a progress bar, and a tips string chosen by the
 * caller. The dialog closes only through its OK button, and the share button hands a plain-text
 * summary to a system chooser. Each call creates a new Dialog, so repeated calls produce separate
 * dialogs.
 */
package quamelix.app.bitnhyutheotn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ShowAlertDialog {

    public void showDialog(final Context context, final String yourName, final String yourLoverName, final int loveScore , final String tips){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps leave it open; only okBtn's cancel()
        // closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.show_result);
        // A transparent window background leaves only the layout's own background visible, without
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView coupleNameTV = dialog.findViewById(R.id.showCoupleNameTV);
        // toUpperCase() with no argument uses the device's default locale.
        coupleNameTV.setText("Tình yêu tương thích giữa " + yourName.toUpperCase() + " & "+yourLoverName.toUpperCase() + " là ");

        TextView lovePercentTV = dialog.findViewById(R.id.showLovePercentTV);
        lovePercentTV.setText(loveScore + " %");

        TextView tipsTV = dialog.findViewById(R.id.showTipsTV);
        tipsTV.setText("Đó là mối quan hệ giữa " +yourName.toUpperCase() + " & "+yourLoverName.toUpperCase() + " , "+ tips);

        ProgressBar loveProgressBar = dialog.findViewById(R.id.progressBar);
        // The score goes straight to the bar; how full it looks depends on the bar's maximum in
        // the layout.
        loveProgressBar.setProgress(loveScore);

        Button okBtn = dialog.findViewById(R.id.okBtn);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        Button shareBtn = dialog.findViewById(R.id.shareBtn);
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ứng dụng máy tính tình yêu");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Tình yêu tương thích giữa " + yourName.toUpperCase() + " & "+yourLoverName.toUpperCase() + " là " +loveScore+"%\n" + "Cung cấp bởi: XYZ ");
                sendIntent.setType("text/plain");
                // Wrapping the intent in a chooser makes the system ask for a sharing app on each
                // share rather than using a default.
                context.startActivity(Intent.createChooser(sendIntent, "Chia sẻ ứng dụng qua"));
            }
        });

        dialog.show();
    }
}
