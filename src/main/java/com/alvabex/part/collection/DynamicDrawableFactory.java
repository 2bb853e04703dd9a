package com.alvabex.part.collection;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds drawables in code.
 */
public class DynamicDrawableFactory {

    /**
     * A filled rectangle of the given color with rounded corners of the given radius in pixels.
     */
    public static Drawable cornerRectangleDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        // The radius is in pixels and applies to all four corners alike.
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * A selector over the states in argument order; a null argument leaves its state out and the
     * last one is used for every other state.
     */
    public static Drawable stateListDrawable(Drawable checked, Drawable pressed, Drawable selected,
                                             Drawable focused, Drawable normal) {
        // StateListDrawable picks the first matching entry, so order sets priority. For example, a
        // view both checked and pressed shows checked.
        StateListDrawable drawable = new StateListDrawable();
        if (checked != null) {
            drawable.addState(new int[]{android.R.attr.state_checked}, checked);
        }
        if (pressed != null) {
            drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        }
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        }
        if (focused != null) {
            drawable.addState(new int[]{android.R.attr.state_focused}, focused);
        }
        // The empty state set matches anything, so it must come last. If normal is null, unmatched
        // states draw nothing.
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
