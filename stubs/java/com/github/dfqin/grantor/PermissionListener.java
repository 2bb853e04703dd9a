/* Stand-in for com.github.dfqin.grantor (not served by any registry here): written from the app's calls. */
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}
