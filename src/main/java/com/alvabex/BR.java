package com.alvabex;

/**
 * Binding property ids, as the data binding compiler numbers them: "_all" first, then the
 * names in alphabetical order, matching DataBinderMapperImpl.InnerBrLookup.sKeys.
 */
public class BR {
    /**
     * _all (0) means every property at once in change notifications.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int data = 2;
    public static final int imageData = 3;
    public static final int imgUrl = 4;
    public static final int imgUrlString = 5;
    public static final int isNotShowDelete = 6;
    public static final int isShowLine = 7;
    public static final int itemData = 8;
    public static final int itemPosition = 9;
    public static final int layoutManager = 10;
    public static final int position = 11;
    public static final int presenter = 12;
    public static final int status = 13;
    public static final int text = 14;
    public static final int title = 15;
    public static final int type = 16;
    public static final int view = 17;
    /**
     * Adding or renaming a property renumbers every one after it alphabetically, so refer to ids
     * through these constants, never as literals.
     */
    public static final int visiable = 18;
}
