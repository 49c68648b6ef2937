/*
 * Builds a ready-to-show MaterialDialog with a title, a message and bold Ok and Cancel buttons
 * that both just dismiss it. Both buttons are colored #ff5252, and the dialog closes on a touch
 * outside. The caller still has to call show() on the returned dialog.
 */
package com.ixsafen.profileviewer;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

public class DialogFactory {

    Activity activity;

    public DialogFactory(Activity activity) {
        this.activity = activity;

    }

    public MaterialDialog createDialog(String title, String description) {

        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(description);

        SpannableString ok = new SpannableString("Ok");
        // A bold span from 0 to the label's length covers the whole text, so the button label
        // draws bold without a custom font.
        ok.setSpan(new StyleSpan(Typeface.BOLD), 0, ok.length(), 0);

        dialog.setPositiveButton(ok, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();


            }
        });

        SpannableString cancel = new SpannableString("Cancel");
        cancel.setSpan(new StyleSpan(Typeface.BOLD), 0, cancel.length(), 0);

        dialog.setNegativeButton(cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });

        // Text size and colors are applied only after both buttons are set, because these setters
        // dereference the buttons and would throw otherwise.
        dialog.setButtonTextSize(14f);

        dialog.setPositiveTextColor("#ff5252");
        dialog.setNegativeTextColor("#ff5252");

        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }
}
