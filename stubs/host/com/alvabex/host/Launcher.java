/*
 * Host-side launcher (not part of the app): runs the app under Robolectric, its host here. It starts
 * the stand-in API server, launches the manifest's launcher activity and follows the app as it goes
 * on by itself, printing each screen and writing its screenshot to target/screens/.
 */
package com.alvabex.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public final class Launcher {

    private Launcher() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The server and the app's request threads would keep the JVM alive.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
