/* Stand-in for the data binding runtime's android.databinding.adapters.ViewBindingAdapter (not served
   by any registry here): setBackground as the generated bindings call it. */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
