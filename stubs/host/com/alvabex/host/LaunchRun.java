/*
 * Host-side run of the app (not part of the app), started by Launcher through JUnit so that
 * Robolectric hosts it. Each activity the app starts is launched in turn until the app rests on a
 * screen that waits for the user.
 */
package com.alvabex.host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LaunchRun {

    @Test
    public void run() throws IOException {
        AppDriver.api();
        Intent start = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Activity screen = AppDriver.launch(start);
        for (int step = 1; ; step++) {
            AppDriver.settleUntil(() -> false, 4000);
            AppDriver.settle(3000);
            String name = screen.getClass().getSimpleName();
            File png = new File(dir, String.format("%02d-%s.png", step, name));
            shoot(screen, png);
            System.out.println("screen " + step + ": " + screen.getClass().getName() + " -> " + png.getPath());
            Intent next = AppDriver.nextStarted();
            if (next == null) {
                System.out.println("resting on " + name + ", waiting for the user");
                return;
            }
            screen = AppDriver.launch(next);
        }
    }

    private static void shoot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
