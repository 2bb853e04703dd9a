/* Stand-in for android.support.v4.content.ContextCompat (support library v4 after r7, not served by
 * any registry here), written from the app's calls: resource look-ups through the Context. */
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
