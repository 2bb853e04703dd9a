/* Stand-in for the data binding runtime's android.databinding.adapters.CompoundButtonBindingAdapter
   (not served by any registry here): setChecked as the generated bindings call it. */
package android.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Leaves an unchanged button alone, so its change listener does not fire again. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
