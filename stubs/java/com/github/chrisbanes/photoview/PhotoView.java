/* Stand-in for com.github.chrisbanes.photoview (not served by any registry here): written from the
   app's calls, which use it only as an ImageView inflated from XML. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain ImageView in this stub, without PhotoView's pinch zoom.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
