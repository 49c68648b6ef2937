/*
 * Wraps a platform AlertDialog whose window is filled with an inflated custom layout holding a
 * title, a message and a row of styled buttons. Setters called before the first show() only store
 * their values in fields. show() then creates the inner DialogController, which builds and
 * displays the AlertDialog and copies those stored values into the inflated views. Once the
 * controller exists, setTitle, setMessage and setCanceledOnTouchOutside also push their value
 * straight to the live dialog. dismiss() and any later show() act on the AlertDialog the
 * controller created, so they need show() to have run once.
 */
package com.ixsafen.profileviewer;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MaterialDialog {


    /**
     * Only stores the context; no dialog or view exists until show().
     */
    public MaterialDialog(Context context) {
        this.context = context;

    }

    private Context context;
    /**
     * Null until the first show(); the setters treat a non-null controller as the sign that the
     * views exist and must be updated directly.
     */
    private DialogController controller;

    /**
     * Converts density-independent pixels to whole pixels, rounding to the nearest value by adding
     * 0.5 before truncating; at density 2.75, 12 dp gives 33.0 + 0.5 = 33.5, truncated to 33.
     */
    private int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True on API 21 and up, where both buttons drop their drawable background for a transparent
     * one.
     */
    private static boolean isLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;


    }

    /**
     * A resource id of 0 means unset, and the controller applies the resource only when it is
     * nonzero; a non-null text title is applied after it and so wins.
     */
    private int titleResId;
    private CharSequence title;

    private int messageResId;
    private CharSequence message;

    private int backgroundResId;
    private Drawable background;

    private View contentView;
    private View customView;

    private Button positiveButton;
    private Button negativeButton;
    /**
     * Created by DialogController, so it stays null until the first show(); dismiss() therefore
     * needs show() to have run first.
     */
    private AlertDialog dialog;

    /**
     * Layout params of the negative button, kept as a field because the controller later sets
     * margins on this same object, depending on whether a positive button comes before it.
     */
    private LinearLayout.LayoutParams buttonLayoutParams;

    /**
     * Read once at construction; the controller compares it to choose between
     * setBackgroundDrawable and setBackground.
     */
    private int sdkVersion = Build.VERSION.SDK_INT;

    private DialogInterface.OnDismissListener dismissListener;
    private boolean canceledOnTouchOutside;
    /**
     * Set after the first show(), so later calls re-show the existing AlertDialog instead of
     * building another.
     */
    private boolean shown = false;

    /**
     * Only stored here; the controller installs it when it is created, so it takes effect only if
     * set before the first show().
     */
    public MaterialDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Builds a new Button on every call, replacing any earlier positive button. The button reaches
     * the screen only if set before the first show(), because the controller adds it to the button
     * row just once. The first layout params are replaced a few lines on by ones with margins of 2
     * dp left, 12 dp right and 9 dp bottom.
     */
    public MaterialDialog setPositiveButton(CharSequence text, final View.OnClickListener clickListener) {
        this.positiveButton = new Button(context);
        LinearLayout.LayoutParams btnLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.positiveButton.setLayoutParams(btnLayout);
        this.positiveButton.setBackgroundResource(R.drawable.material_dialog_button);
        this.positiveButton.setTextColor(Color.argb(0xFF, 0x23, 0x9F, 0xF2));
        this.positiveButton.setText(text);
        this.positiveButton.setGravity(Gravity.CENTER);
        this.positiveButton.setTextSize(14);

        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        btnParams.setMargins(dpToPx(2), 0, dpToPx(12), dpToPx(9));
        this.positiveButton.setLayoutParams(btnParams);
        this.positiveButton.setOnClickListener(clickListener);
        // From API 21 on, the drawable background just set is swapped for a transparent one.
        if (isLollipop())
            this.positiveButton.setBackgroundResource(android.R.color.transparent);
        return this;
    }

    /**
     * Both buttons must already exist, since each is dereferenced. The value goes to the
     * one-argument TextView.setTextSize, which reads it in scaled pixels.
     */
    public void setButtonTextSize(float px) {
        this.positiveButton.setTextSize(px);
        this.negativeButton.setTextSize(px);
    }

    /**
     * Color.parseColor takes strings such as #ff5252 and throws IllegalArgumentException on text
     * it cannot parse; the positive button must already be set.
     */
    public void setPositiveTextColor(String color) {
        this.positiveButton.setTextColor(Color.parseColor(color));
    }


    /**
     * Always stores the title for the controller to apply when it is created; after show() it also
     * updates the visible title view.
     */
    public MaterialDialog setTitle(CharSequence title) {
        this.title = title;
        if (this.controller != null) {
            this.controller.setTitleText(title);
        }
        return this;
    }


    // Builds the dialog on the first call and only re-shows it afterwards
    public void show() {
        if (!shown) {
            // The controller's constructor itself creates and shows the AlertDialog, so nothing
            // more is needed on the first call.
            this.controller = new DialogController();

        } else {
            this.dialog.show();
        }
        shown = true;

    }

    public void dismiss() {
        // Hides the AlertDialog without discarding it, so a later show() displays the same one
        // again.
        dialog.dismiss();

    }


    /**
     * Stored for the controller's constructor, and pushed to the live dialog once the dialog
     * exists.
     */
    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        if (this.controller != null) {
            this.controller.setCanceledOnTouchOutside(cancel);
        }
        return this;

    }

    public MaterialDialog setMessage(CharSequence message) {
        this.message = message;
        if (this.controller != null) {
            this.controller.setMessageText(message);
        }
        return this;
    }


    /**
     * As with setPositiveButton, each call makes a fresh button. Its margins are left unset here;
     * the controller chooses them when it places the button beside a positive one or on its own.
     */
    public MaterialDialog setNegativeButton(CharSequence text, final View.OnClickListener clickListener) {
        this.negativeButton = new Button(context);
        this.buttonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.negativeButton.setLayoutParams(buttonLayoutParams);
        this.negativeButton.setBackgroundResource(R.drawable.material_dialog_button);
        this.negativeButton.setText(text);
        this.negativeButton.setTextColor(Color.argb(222, 0, 0, 0));
        this.negativeButton.setTextSize(14);
        this.negativeButton.setGravity(Gravity.CENTER);
        this.negativeButton.setOnClickListener(clickListener);
        if (isLollipop())
            this.negativeButton.setBackgroundResource(android.R.color.transparent);

        return this;
    }

    public void setNegativeTextColor(String color) {
        this.negativeButton.setTextColor(Color.parseColor(color));
    }


    /**
     * Builds the visible dialog in its constructor and afterwards serves as the outer setters'
     * handle on the title and message views; it reads and writes the outer class's fields
     * directly.
     */
    private class DialogController {

        private android.view.Window window;
        private LinearLayout buttonLayout;
        private TextView titleView;
        private TextView messageView;

        public void setCanceledOnTouchOutside(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
        }

        /**
         * Replaces everything inside the message_content_view container with the given view at
         * full width; it does nothing if the layout has no such container.
         */
        public void setCustomView(View CustomView) {
            CustomView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout messageContent = this.window.findViewById(R.id.message_content_view);
            if (messageContent != null) {
                messageContent.removeAllViews();
                messageContent.addView(CustomView);
            }
        }

        public void setMessageResource(int messageResId) {
            this.messageView.setText(messageResId);
        }

        public void setMessageText(CharSequence message) {
            this.messageView.setText(message);
        }

        public void setTitleResource(int titleResId) {
            this.titleView.setText(titleResId);
        }

        public void setTitleText(CharSequence title) {
            this.titleView.setText(title);
        }

        @SuppressLint("NewApi")
        private DialogController() {
            // The dialog is shown before its window is filled, so the inflated layout set below
            // replaces the default alert content.
            dialog = new AlertDialog.Builder(context).create();
            dialog.show();
            // Clearing these two flags lets the window take focus and bring up the soft keyboard,
            // and the soft-input mode then asks for the keyboard to be visible.
            dialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            this.window = dialog.getWindow();
            View view = LayoutInflater.from(context).inflate(R.layout.layout_materialdialog, null);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);


            this.window.setBackgroundDrawableResource(R.drawable.material_dialog_window);
            this.window.setContentView(view);

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    PixelFormat.TRANSLUCENT
            );

            // These lookups run on the window after setContentView, so they find views of the
            // inflated layout; the title and message setters rely on them being found.
            this.titleView = this.window.findViewById(R.id.title);
            this.messageView = this.window.findViewById(R.id.message);

            this.buttonLayout = this.window.findViewById(R.id.buttonLayout);


            if (contentView != null) {
                LinearLayout contentFrame = this.window.findViewById(R.id.contentView);
                contentFrame.removeAllViews();
                contentView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                contentFrame.addView(contentView);
            }


            // The resource title goes first so that a non-null text title, applied next,
            // overwrites it.
            if (titleResId != 0) {

                setTitleResource(titleResId);


            }
            if (title != null) {

                setTitleText(title);

            }

            // With neither form of title set, the view is removed from the layout, leaving no
            // empty gap.
            if (title == null && titleResId == 0)
                this.titleView.setVisibility(View.GONE);

            if (messageResId != 0) {


                setMessageResource(messageResId);

            }
            if (message != null) {

                setMessageText(message);

            }

            // Buttons are added only here, so buttons set after the first show() never appear.
            if (positiveButton != null) {
                this.buttonLayout.addView(positiveButton);

            }
            // If the row already has a child, the negative button gets a 12 dp left margin and
            // goes in at index 1, which, with only the positive button present, places it after
            // that button. Otherwise it is added on its own without margins.
            if (buttonLayoutParams != null && negativeButton != null) {
                if (this.buttonLayout.getChildCount() > 0) {
                    buttonLayoutParams.setMargins(dpToPx(12), 0, 0, dpToPx(9));
                    negativeButton.setLayoutParams(buttonLayoutParams);
                    this.buttonLayout.addView(negativeButton, 1);
                } else {
                    negativeButton.setLayoutParams(buttonLayoutParams);
                    this.buttonLayout.addView(negativeButton);
                }
            }


            if (backgroundResId != 0) {
                LinearLayout backgroundView = this.window.findViewById(R.id.material_background);
                backgroundView.setBackgroundResource(backgroundResId);
            }

            if (background != null) {

                LinearLayout backgroundView = this.window.findViewById(R.id.material_background);


                // setBackground exists only from API 16, so older versions use
                // setBackgroundDrawable; this check is why the constructor suppresses the NewApi
                // lint warning.
                if (sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                    backgroundView.setBackgroundDrawable(background);
                else
                    backgroundView.setBackground(background);

            }

            if (customView != null) {
                setCustomView(customView);
            }
            // Applies the value stored before show(); the dismiss listener is attached only here.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if(dismissListener != null)
            dialog.setOnDismissListener(dismissListener);

        }
    }
}
