/* Stand-in for android.support.v7.widget.AppCompatTextView (support library v7, not served by any
 * registry here), written from the app's calls: the framework TextView with the same constructors. */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
