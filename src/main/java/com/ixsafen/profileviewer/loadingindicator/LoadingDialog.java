/*
 * Shows and hides one app-wide loading dialog with a spinning wheel and a message over a dimmed
 * screen. The static field is shared by all three methods: show writes it, dismiss clears it, and
 * isShowing reads it. Every method catches its own exceptions, so callers never get one back.
 */
package com.ixsafen.profileviewer.loadingindicator;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixsafen.profileviewer.R;

/**
 * Keeps one static progress dialog. show replaces any visible one, and dismiss clears the
 * reference.
 */
public class LoadingDialog {

    /**
     * Null whenever no dialog has been created or the last one was dismissed.
     */
    private static ProgressDialog progressDialog;

    public static void dismiss() {
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                // Nulling the reference makes isShowing return false, so show builds a fresh
                // dialog.
                progressDialog = null;
            }
        } catch (Exception e) {
            // A failed dismiss is only logged, and the field keeps its old reference.
            Log.e("e", "=" + e);
        }
    }

    /**
     * Any exception while querying the dialog is treated as not showing.
     */
    public static boolean isShowing() {
        try {
            return progressDialog != null && progressDialog.isShowing();
        } catch (Exception e) {
        }
        return false;
    }

    public static void show(Activity context, String message) {
        try {
            // An empty message falls back to the default text. A null message throws here, the
            // catch below handles it, and no dialog is shown.
            if (message.isEmpty()) {
                message = "Loading...";
            }
            if (isShowing())
                dismiss();
            // By this point any earlier dialog is already dismissed, so a finishing activity
            // leaves no dialog and a null field.
            if (context.isFinishing())
                return;
            progressDialog = new ProgressDialog(context, R.style.Theme_AppCompat_Translucent);
            progressDialog.show();
            // 0.7 darkens the screen behind the dialog to 70 percent. The dim only takes effect
            // together with the flag on the next line.
            progressDialog.getWindow().getAttributes().dimAmount = 0.7f;
            progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // Back presses and outside taps cannot close it, so only dismiss removes it.
            progressDialog.setCancelable(false);
            // Replaces the default progress layout. The two lookups below need loading_box to
            // contain these ids, or the catch ends setup with the dialog already on screen.
            progressDialog.setContentView(R.layout.loading_box);
            ProgressWheel progressWheel = progressDialog.findViewById(R.id.progress_wheel);
            progressWheel.spin();
            TextView tvProgress = progressDialog.findViewById(R.id.tvProgress);
            tvProgress.setText(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
