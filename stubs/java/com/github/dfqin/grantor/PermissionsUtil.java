/* Stand-in for com.github.dfqin.grantor (not served by any registry here): written from the app's
   calls. It answers from the permissions the app holds now and shows no request dialog. */
package com.github.dfqin.grantor;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionsUtil {
    private PermissionsUtil() {
    }

    /** permissionGranted(permission) if all are held, else permissionDenied(the ones not held). */
    public static void requestPermission(Context context, PermissionListener listener, String... permission) {
        List<String> denied = new ArrayList<>();
        for (String p : permission) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                denied.add(p);
            }
        }
        if (denied.isEmpty()) {
            listener.permissionGranted(permission);
        } else {
            listener.permissionDenied(denied.toArray(new String[0]));
        }
    }
}
