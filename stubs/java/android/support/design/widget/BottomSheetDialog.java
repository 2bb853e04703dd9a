/* Stand-in for android.support.design.widget.BottomSheetDialog (design support library, not served
 * by any registry here), written from the app's calls: a Dialog without a title whose content sits
 * full width at the bottom of the screen, over a dimmed background. */
package android.support.design.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Unlike the design library's sheet, this cannot be dragged to dismiss.
 */
public class BottomSheetDialog extends Dialog {

    public BottomSheetDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set here, after the content is installed: a floating dialog window resets its size then.
        Window window = getWindow();
        TypedValue background = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        window.setBackgroundDrawable(new ColorDrawable(background.data));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
