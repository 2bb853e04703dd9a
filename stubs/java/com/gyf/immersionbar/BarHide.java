/* Stand-in for com.gyf.immersionbar (the served one needs androidx): written from the app's calls. */
package com.gyf.immersionbar;

/**
 * The library's enum has more values.
 */
public enum BarHide {
    FLAG_HIDE_NAVIGATION_BAR
}
