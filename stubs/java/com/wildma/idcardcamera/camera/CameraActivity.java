/* Stand-in for com.wildma.idcardcamera (not served by any registry here): written from the app's
   calls, which only read the picture path out of the camera's result Intent. */
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;

/**
 * Empty here, unlike the library's camera screen.
 */
public class CameraActivity extends Activity {
    /** Result Intent extra holding the path of the picture taken. */
    public static final String IMAGE_PATH = "image_path";

    public static String getImagePath(Intent data) {
        return data != null ? data.getStringExtra(IMAGE_PATH) : "";
    }
}
