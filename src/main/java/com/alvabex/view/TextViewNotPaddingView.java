/*
 * A text view that turns off the font's extra top and bottom padding, so its height and vertical
 * alignment follow the text lines without the extra room above and below.
 */
package com.alvabex.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextViewNotPaddingView extends AppCompatTextView{

    public TextViewNotPaddingView(Context context) {
        // Passes null attributes so that code-only construction also goes through the constructor
        // that turns the padding off.
        this(context,null);
    }

    public TextViewNotPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Applied after super so it overrides any includeFontPadding value set in XML.
        this.setIncludeFontPadding(false);
    }
}
