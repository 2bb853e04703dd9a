/*
 * Shows a blocking progress panel in a dialog fragment. The constructor fixes a title-less,
 * non-cancelable style. onCreateDialog clears the window background, so only the rounded dark
 * panel from onCreateView is visible. The showing flag is kept false by both dismiss paths, manual
 * and system.
 */
package com.alvabex.widget.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Non-cancelable loading dialog: a spinner with an optional line of text. Its content is built in
 * code.
 */
public class LoadingDialogFragment extends DialogFragment {

    private String loadingText;
    /**
     * Set by show and cleared by dismiss, so a dialog whose transaction has not run yet still
     * counts as showing and can be dismissed.
     */
    private boolean showing;

    public LoadingDialogFragment() {
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
        // Back presses and outside touches are ignored, so the dialog closes only through
        // dismiss().
        setCancelable(false);
    }

    /**
     * The text is read only in onCreateView, so it must be set before the dialog is shown to
     * appear.
     */
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void show(FragmentManager manager) {
        showing = true;
        show(manager, "LoadingDialogFragment");
    }

    public boolean isShowing() {
        return showing;
    }

    @Override
    public void dismiss() {
        showing = false;
        // If the dialog exists, it is closed directly. Otherwise the fragment is removed through
        // the base class while it is still attached. With neither, only the flag is cleared.
        if (getDialog() != null) {
            // The base class removes the fragment once the dialog is gone, allowing state loss.
            getDialog().dismiss();
        } else if (getFragmentManager() != null) {
            super.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // This is also reached after getDialog().dismiss(), so the flag is false however the
        // dialog closed.
        showing = false;
        super.onDismiss(dialog);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window hides the default dialog frame around the rounded panel.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        // Converts 20dp to pixels. For example, at density 2.0 the padding is 40 px, the text gap
        // is 20 px and the corner radius is 16 px.
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // ARGB colour: black with alpha 0xCC, about 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);

        layout.addView(new ProgressBar(getActivity()));
        // Null or empty text leaves only the spinner.
        if (!TextUtils.isEmpty(loadingText)) {
            TextView textView = new TextView(getActivity());
            textView.setText(loadingText);
            textView.setTextColor(Color.WHITE);
            textView.setPadding(0, padding / 2, 0, 0);
            layout.addView(textView);
        }
        return layout;
    }
}
