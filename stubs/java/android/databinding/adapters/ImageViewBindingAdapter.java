/* Stand-in for the data binding runtime's android.databinding.adapters.ImageViewBindingAdapter (not
   served by any registry here): setImageDrawable as the generated bindings call it. */
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
