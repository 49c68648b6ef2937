/*
 * Tests ShareAppActivity's two share buttons and their counters, the RippleButton disabled colour,
 * DialogFactory dialogs and EditTextUtils.isEmpty. setUp signs in anonymously before building the
 * activity, because the share text is checked to end with the user's uid. press turns a tap into
 * the intent the button starts by drawing frames until one appears.
 */
package com.ixsafen.profileviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * Built fresh by setUp before each test.
     */
    ShareAppActivity activity;

    @Before
    public void setUp() {
        FirebaseAuth.getInstance().signInAnonymously();
        activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
    }

    /** Taps the button and draws frames until its ripple spans the width; returns the started intent. */
    private Intent press(ButtonRectangle button) {
        // Down and up at (10, 10), inside the button, with event times of zero.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        // createBitmap throws IllegalArgumentException for a zero width or height, so the button
        // must already be laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888));
        Intent started = null;
        // Stops at the first started intent or after 100 frames. After 100 frames it returns null,
        // and the caller then fails when it reads the result.
        for (int i = 0; i < 100 && started == null; i++) {
            button.draw(canvas);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void sharesLowerCountsAndBackReturnsResults() {
        // As on a device without WhatsApp: only the system chooser takes the share.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo chooserInfo = new ResolveInfo();
        chooserInfo.activityInfo = new ActivityInfo();
        chooserInfo.activityInfo.packageName = "android";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), chooserInfo);
        Intent chooser = press(activity.sharePersonButton);
        // The chooser wraps the actual share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("&referrer=" + uid));
        // A RESULT_OK answer to the person share is expected to lower the person count to 4.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("4", activity.personCountView.getText().toString());
        // Four group shares, each answered with RESULT_OK, are expected to show 2, 1, 0 and then
        // -1. The person count stays at 4 throughout.
        for (int left = 2; left >= -1; left--) {
            shadowOf(activity).receiveResult(press(activity.shareGroupButton), Activity.RESULT_OK, null);
            assertEquals(String.valueOf(left), activity.groupCountView.getText().toString());
        }
        assertEquals("4", activity.personCountView.getText().toString());
        activity.onBackPressed();
        // Back is expected to set RESULT_OK with a data string of "Results".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Results", shadowOf(activity).getResultIntent().getDataString());
    }

    /**
     * Finds the GradientDrawable layer with id shape_bacground inside the button's LayerDrawable
     * background and returns its default colour. A background of any other type throws
     * ClassCastException.
     */
    private int shapeColor(RippleButton button) {
        LayerDrawable background = (LayerDrawable) button.getBackground();
        return ((GradientDrawable) background.findDrawableByLayerId(R.id.shape_bacground)).getColor().getDefaultColor();
    }

    @Test
    public void disabledButtonAloneShowsDisabledColor() {
        activity.sharePersonButton.setEnabled(false);
        // Disabling one button changes only its own shape colour; the other keeps its enabled
        // colour.
        assertEquals(0xFFE2E2E2, shapeColor(activity.sharePersonButton));
        assertEquals(0xFF4FC3F7, shapeColor(activity.shareGroupButton));
    }

    @Test
    public void dialogShowsTextsAndBoldButtonsThatClose() {
        // Each pass shows a new dialog; i picks the button to check and click, 0 for "Ok" and 1
        // for "Cancel".
        for (int i = 0; i < 2; i++) {
            new DialogFactory(activity).createDialog("Title", "Message").show();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("Title", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
            assertEquals("Message", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
            Button button = (Button) ((LinearLayout) dialog.findViewById(R.id.buttonLayout)).getChildAt(i);
            assertEquals(i == 0 ? "Ok" : "Cancel", button.getText().toString());
            // The first character must carry a bold StyleSpan. Plain text throws
            // ClassCastException, and a missing span throws ArrayIndexOutOfBoundsException.
            assertEquals(Typeface.BOLD, ((Spanned) button.getText()).getSpans(0, 1, StyleSpan.class)[0].getStyle());
            button.performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void isEmptyTellsEmptyFromFilled() {
        // A new EditText counts as empty; after setText("a") it no longer does.
        EditText field = new EditText(activity);
        assertTrue(EditTextUtils.isEmpty(field));
        field.setText("a");
        assertFalse(EditTextUtils.isEmpty(field));
    }
}
