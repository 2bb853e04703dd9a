/* Stand-in for the data binding runtime's android.databinding.adapters.TextViewBindingAdapter (not
   served by any registry here): setText as the generated bindings call it. */
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Sets text unless the view already shows the same characters, so a rebind does not reset an
     * EditText's cursor.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Unlike the runtime, spans are not compared.
        if (text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
