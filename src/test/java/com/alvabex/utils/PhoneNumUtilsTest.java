/*
 * Tests PhoneNumUtils.isPhone, which answers true when it rejects a number and then shows a toast.
 * It also tests isVisiblePassword, which flips an EditText between hidden and visible password
 * input and swaps the eye icon to match.
 */
package com.alvabex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import com.alvabex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone number check and the password eye of the login and registration screens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumUtilsTest {

    @Test
    public void invalidNumbersAreReportedWithAToast() {
        // A well-formed eleven-digit number starting with 1 yields false and raises no toast.
        assertFalse(PhoneNumUtils.isPhone("13800000000"));
        assertNull(ShadowToast.getTextOfLatestToast());
        // The cases are empty, null, ten digits, twelve digits, a leading 2 and a trailing letter;
        // each must give true together with the toast.
        for (String bad : new String[]{"", null, "1380000000", "138000000001", "23800000000", "1380000000a"}) {
            // Resetting before each case proves that this input raised the toast, not an earlier
            // one.
            ShadowToast.reset();
            assertTrue(bad, PhoneNumUtils.isPhone(bad));
            assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void eyeTogglesThePasswordAndKeepsTheCursorAtTheEnd() {
        Application app = RuntimeEnvironment.getApplication();
        EditText password = new EditText(app);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText("123456");
        ImageView eye = new ImageView(app);

        // First call: the variation becomes visible-password, the icon becomes kejian_icon, and
        // the selection sits at 6, the length of the text.
        PhoneNumUtils.isVisiblePassword(password, eye);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        assertEquals(R.mipmap.kejian_icon, shadowOf(eye.getDrawable()).getCreatedFromResId());
        assertEquals(6, password.getSelectionStart());

        // A second call reverses both changes, and the cursor again ends at the end of the text.
        PhoneNumUtils.isVisiblePassword(password, eye);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertEquals(R.mipmap.bukejian_icon, shadowOf(eye.getDrawable()).getCreatedFromResId());
        assertEquals(6, password.getSelectionEnd());
    }
}
