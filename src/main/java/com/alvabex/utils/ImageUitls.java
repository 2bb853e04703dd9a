package com.alvabex.utils;

public class ImageUitls {

    /**
     * True when the address ends in ".gif", in any case.
     */
    public static boolean isGif(String url) {
        return url != null && url.toLowerCase().endsWith(".gif");
    }
}
