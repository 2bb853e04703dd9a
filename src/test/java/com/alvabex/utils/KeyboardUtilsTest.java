/*
 * Builds a bare Activity whose only content is an EditText and reads the keyboard's state from
 * Robolectric's InputMethodManager shadow. The tests call KeyboardUtils' show and hide variants in
 * sequence and check the visible flag, so repeated calls must not toggle: showing an open keyboard
 * or hiding a closed one leaves it as requested.
 */
package com.alvabex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInputMethodManager;

/** The soft keyboard helpers on a screen with one text field. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardUtilsTest {

    private Activity activity;
    private EditText field;
    private ShadowInputMethodManager keyboard;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        field = new EditText(activity);
        activity.setContentView(field);
        // The shadow records show and hide requests, so isSoftInputVisible reflects the last call
        // KeyboardUtils made.
        keyboard = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
    }

    @Test
    public void showingAnOpenKeyboardKeepsItOpen() {
        KeyboardUtils.showSoftInput(activity, field);
        // showSoftInput3 on a keyboard that is already open must not flip it closed.
        KeyboardUtils.showSoftInput3(activity, field);
        assertTrue(keyboard.isSoftInputVisible());
        KeyboardUtils.showSoftInput2(activity, field);
        assertTrue(keyboard.isSoftInputVisible());
    }

    @Test
    public void hidingAClosedKeyboardKeepsItClosed() {
        // A fresh shadow starts with the keyboard hidden.
        assertFalse(keyboard.isSoftInputVisible());
        KeyboardUtils.hideSoftInput3(activity, field);
        assertFalse(keyboard.isSoftInputVisible());
        // and an open one closes
        KeyboardUtils.showSoftInput(activity, field);
        KeyboardUtils.hideSoftInput3(activity, field);
        assertFalse(keyboard.isSoftInputVisible());
    }
}
