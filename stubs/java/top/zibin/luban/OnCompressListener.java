/* Stand-in for top.zibin.luban (not served by any registry here): written from the app's calls. */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
