/*
 * Shows the static LoadingDialog over a ShareAppActivity. It checks that the label reads
 * "Loading..." although an empty message was passed, that one draw of the ProgressWheel moves
 * barAngle, and that dismiss closes the dialog.
 */
package com.ixsafen.profileviewer.loadingindicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.widget.TextView;

import com.ixsafen.profileviewer.R;
import com.ixsafen.profileviewer.ShareAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showSpinsWheelOverLoadingText() {
        Activity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
        LoadingDialog.show(activity, "");
        assertTrue(LoadingDialog.isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Loading...", ((TextView) dialog.findViewById(R.id.tvProgress)).getText().toString());
        ProgressWheel wheel = dialog.findViewById(R.id.progress_wheel);
        // With a delta of 0, assertNotEquals passes on any change of barAngle.
        float angle = wheel.barAngle;
        // A Canvas without a bitmap is enough to run the draw.
        wheel.draw(new Canvas());
        assertNotEquals(angle, wheel.barAngle, 0f);
        LoadingDialog.dismiss();
        assertFalse(dialog.isShowing());
    }
}
