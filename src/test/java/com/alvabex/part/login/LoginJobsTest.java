/*
 * Exercises login, registration and password reset in Robolectric by launching each screen through
 * AppDriver, typing into fields by id, tapping views found by their visible text, and reading back
 * toasts, started intents and saved account state. Users and issued verification codes live in the
 * ApiStandIn taken in setUp: a test seeds a user with addUser and reads the code to type with
 * lastCode. RxJava's computation scheduler is swapped for a TestScheduler before each test and
 * restored after it, so resend countdowns move only when tick advances it. The helpers at the end
 * wrap find-by-text, tap-and-wait-for-toast and wait-for-started-intent, and every test goes
 * through them.
 */
package com.alvabex.part.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.host.ApiStandIn;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.details.activity.NewsDetailActivity;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.login.activity.ForgetInputPasswordActivity;
import com.alvabex.part.login.activity.ForgetPasswordHomeActivity;
import com.alvabex.part.login.activity.LoginHomeActivity;
import com.alvabex.part.login.activity.RegisterPageActivity;
import com.alvabex.part.login.activity.RegisterPasswordActivity;
import com.alvabex.part.login.activity.RegisterVerifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Login, registration and password reset, driven through the screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /** Drives the resend countdown (TimerUtils) without waiting in real time. */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Taken afresh in each setUp; tests seed users on it and read the codes it issued.
     */
    private ApiStandIn api;

    @Before
    public void setUp() {
        api = AppDriver.api();
        // Every computation-scheduler lookup now returns clock, and this runs before any test
        // launches a screen, so a countdown subscribed by that screen is driven only by tick.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // RxJavaPlugins is global state, so the handler is reset to keep the TestScheduler from
        // reaching other test classes run in the same JVM.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    // ---- password login ----

    @Test
    public void passwordLoginOpensHomeAndSavesTheUser() {
        api.addUser("13912340001", "abc123", "登录用户");
        Activity login = open(LoginHomeActivity.class);
        type(login, R.id.et_phone, "13912340001");
        type(login, R.id.et_password, "abc123");
        // A successful login is expected to start HomeActivity, finish the login screen, clear the
        // first-home flag and cache the user with its phone and the server's username.
        tap(login, "登录");
        assertEquals(HomeActivity.class.getName(), target(started()));
        assertTrue(login.isFinishing());
        assertFalse(SPManager.FirstHome.getHomeInData());
        assertEquals("13912340001", AccountManager.getInstance().getUserInfoFromCache().cellphone);
        assertEquals("登录用户", AccountManager.getInstance().getUserInfo().username);
    }

    @Test
    public void loginRefusals() {
        api.addUser("13912340002", "abc123", "登录用户");
        Activity login = open(LoginHomeActivity.class);
        type(login, R.id.et_phone, "13912340002");
        type(login, R.id.et_password, "wrong1");
        // Three refusals in turn on the same screen: a wrong password, an empty password, then a
        // 10-digit number starting with 2; each must give its own toast.
        assertEquals("账号或密码错误", toastAfterTap(login, "登录"));
        type(login, R.id.et_password, "");
        assertEquals("请填写正确的密码", toastAfterTap(login, "登录"));
        type(login, R.id.et_phone, "2391234000");
        assertEquals("请填写正确的手机号码", toastAfterTap(login, "登录"));
        // None of the three taps may have started a screen, and the first-home flag keeps the
        // value that a successful login clears.
        assertNull(AppDriver.nextStarted());
        assertTrue(SPManager.FirstHome.getHomeInData());
    }

    @Test
    public void clearPhoneAndShowHidePassword() {
        Activity login = open(LoginHomeActivity.class);
        EditText phone = type(login, R.id.et_phone, "13912340001");
        // The label itself may not hold the listener, so clickable climbs to the view that does;
        // the button is enabled once both the phone field holds text.
        View sign = clickable(textView(login, "登录"));
        assertTrue(sign.isEnabled());
        // sibling is the view right after the field in its row, here the clear icon; emptying the
        // phone also disables the login button.
        sibling(phone).performClick();
        assertEquals("", phone.getText().toString());
        assertFalse(sign.isEnabled());

        EditText password = type(login, R.id.et_password, "abc123");
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        sibling(password).performClick();
        // Only the variation bits are compared, so other flags set alongside the visible-password
        // variation don't affect the check.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                password.getInputType() & InputType.TYPE_MASK_VARIATION);
        // The cursor must stay at the end of the text after the toggle: 6 is the length of the
        // typed password.
        assertEquals(6, password.getSelectionEnd());
        sibling(password).performClick();
        // A second tap restores the exact masked input type the field started with.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    // ---- agreement and privacy policy ----

    @Test
    public void agreementAndPolicyShowTheServersText() {
        Activity login = open(LoginHomeActivity.class);
        // The agreement link is expected to start the detail screen; assertDocument then checks
        // its title and body.
        tap(login, "<<用户协议>>");
        assertDocument(started(), "用户协议", "欢迎使用智能空开");
        tap(login, "<<隐私政策>>");
        assertDocument(started(), "隐私政策", "我们仅收集提供服务所必需的信息");
    }

    /**
     * Checks the intent targets NewsDetailActivity with the title in the name extra, then launches
     * it and requires that the WebView's last loadDataWithBaseURL data contains the given text.
     */
    private static void assertDocument(Intent intent, String title, String text) {
        assertEquals(NewsDetailActivity.class.getName(), target(intent));
        assertEquals(title, intent.getStringExtra("name"));
        WebView web = AppDriver.launch(intent).findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(text));
    }

    // ---- registration ----

    @Test
    public void registerThenLogIn() {
        Activity login = open(LoginHomeActivity.class);
        tap(login, "注册账号");
        Activity page = AppDriver.follow();
        type(page, R.id.et_phone, "13912340010");
        assertEquals("验证码已发送", toastAfterTap(page, "获取验证码"));
        // Getting a code is expected to open the verify screen, which shows the number typed on
        // the page before.
        Activity verify = AppDriver.follow();
        assertEquals("13912340010", ((TextView) verify.findViewById(R.id.tv_phone)).getText().toString());
        // No button is tapped after the code: typing the code the server issued is expected to
        // open the password screen on its own.
        type(verify, R.id.et_code, api.lastCode("13912340010"));
        Activity password = AppDriver.follow();
        type(password, R.id.et_name, "新用户");
        type(password, R.id.et_password, "pass123");
        type(password, R.id.et_confirm_password, "pass123");
        assertEquals("注册成功", toastAfterTap(password, "完成"));
        // All three registration screens close and the original login screen stays, so that same
        // activity is used for the login that follows.
        assertTrue(page.isFinishing() && verify.isFinishing() && password.isFinishing());
        assertFalse(login.isFinishing());

        type(login, R.id.et_phone, "13912340010");
        type(login, R.id.et_password, "pass123");
        tap(login, "登录");
        assertEquals(HomeActivity.class.getName(), target(started()));
        assertEquals("新用户", AccountManager.getInstance().getUserInfo().username);
    }

    @Test
    public void registerPageRefusesBadAndTakenNumbers() {
        Activity page = open(RegisterPageActivity.class);
        type(page, R.id.et_phone, "139123");
        assertEquals("请填写正确的手机号码", toastAfterTap(page, "获取验证码"));
        type(page, R.id.et_phone, "13800000000");
        assertEquals("该手机号已注册", toastAfterTap(page, "获取验证码"));
        assertNull(AppDriver.nextStarted());
    }

    @Test
    public void verifyScreenResendsAfterItsCountdown() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterVerifyActivity.class);
        intent.putExtra("phone", "13912340011");
        intent.putExtra("type", true);
        Activity verify = AppDriver.launch(intent);
        // A zero tick runs the work due at the start, so the resend label shows its first value
        // and is disabled.
        tick(0);
        TextView resend = textView(verify, "60s");
        assertFalse(resend.isEnabled());
        // After 60 virtual seconds the label must read the resend text and be enabled again.
        tick(60);
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());
        assertEquals("验证码已发送", toastAfterTap(verify, "重新发送"));
        // The resend must have made the server issue a new 6-digit code for this number.
        assertEquals(6, api.lastCode("13912340011").length());
        // The countdown restarts straight away: a zero tick already shows 60s and a disabled
        // label.
        tick(0);
        assertEquals("60s", resend.getText().toString());
        assertFalse(resend.isEnabled());
    }

    @Test
    public void registerPasswordChecks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterPasswordActivity.class);
        intent.putExtra("phone", "13912340012");
        intent.putExtra("captcha", "000000");
        Activity screen = AppDriver.launch(intent);
        View done = clickable(textView(screen, "完成"));
        type(screen, R.id.et_password, "pass123");
        type(screen, R.id.et_confirm_password, "pass123");
        // With the name empty the button is disabled, yet the next tap still gives the name toast,
        // since performClick runs the listener whether or not the view is enabled.
        assertFalse(done.isEnabled());
        assertEquals("请输入姓名", toastAfterTap(screen, "完成"));
        type(screen, R.id.et_name, "新用户");
        assertTrue(done.isEnabled());
        // A 6-character confirmation against a 7-character password gives the mismatch toast.
        type(screen, R.id.et_confirm_password, "pass12");
        assertEquals("请确认密码是否一致", toastAfterTap(screen, "完成"));
        // With a 5-character confirmation the button turns disabled and the toast asks for a
        // password rather than reporting a mismatch.
        type(screen, R.id.et_confirm_password, "pass1");
        assertFalse(done.isEnabled());
        assertEquals("请输入密码", toastAfterTap(screen, "完成"));
        type(screen, R.id.et_confirm_password, "pass123");
        // Only once name and both passwords pass does the request reach the server, which refuses
        // the captcha given in the intent; the screen must stay open.
        assertEquals("验证码错误", toastAfterTap(screen, "完成"));
        assertFalse(screen.isFinishing());
    }

    // ---- forgotten password ----

    @Test
    public void forgottenPasswordIsReplaced() {
        api.addUser("13912340020", "old123", "忘记密码用户");
        Activity login = open(LoginHomeActivity.class);
        tap(login, "忘记密码");
        Activity home = AppDriver.follow();
        assertEquals("忘记密码", ((TextView) home.findViewById(R.id.tv_title)).getText().toString());
        type(home, R.id.edit, "13912340020");
        assertEquals("验证码已发送", toastAfterTap(home, "获取验证码"));
        Activity verify = AppDriver.follow();
        // find skips views that are not VISIBLE, so null here means the link to login is hidden or
        // absent on the reset flow's verify screen.
        assertNull(textView(verify, "已有账号？去登录"));
        type(verify, R.id.et_code, api.lastCode("13912340020"));
        Activity input = AppDriver.follow();
        assertEquals(ForgetInputPasswordActivity.class, input.getClass());
        assertEquals("忘记密码", ((TextView) input.findViewById(R.id.tv_title)).getText().toString());
        type(input, R.id.et_password, "new123");
        type(input, R.id.et_confirm_password, "new123");
        assertEquals("密码修改成功", toastAfterTap(input, "完成"));
        // All three reset screens close and the login screen opened at the start stays for the
        // checks below.
        assertTrue(home.isFinishing() && verify.isFinishing() && input.isFinishing());

        type(login, R.id.et_phone, "13912340020");
        type(login, R.id.et_password, "old123");
        // The old password must now be refused and only the new one logs in.
        assertEquals("账号或密码错误", toastAfterTap(login, "登录"));
        type(login, R.id.et_password, "new123");
        tap(login, "登录");
        assertEquals(HomeActivity.class.getName(), target(started()));
    }

    @Test
    public void resetRefusals() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordHomeActivity.class);
        intent.putExtra("phone", "13912340021");
        intent.putExtra("type", true);
        Activity home = AppDriver.launch(intent);
        // The number comes from the intent's phone extra, not typed; a number the server doesn't
        // know gives the not-registered toast and starts nothing.
        assertEquals("该手机号未注册", toastAfterTap(home, "获取验证码"));
        assertNull(AppDriver.nextStarted());

        api.addUser("13912340022", "old123", "忘记密码用户");
        intent = new Intent(RuntimeEnvironment.getApplication(), ForgetInputPasswordActivity.class);
        intent.putExtra("phone", "13912340022");
        intent.putExtra("captcha", "000000");
        intent.putExtra("isType", true);
        Activity input = AppDriver.launch(intent);
        type(input, R.id.et_password, "new123");
        // Only the password is filled, so the toast asks for a password; the next step's
        // confirmation differs in its last digit, giving the mismatch toast.
        assertEquals("请输入密码", toastAfterTap(input, "完成"));
        type(input, R.id.et_confirm_password, "new124");
        assertEquals("请确认密码是否一致", toastAfterTap(input, "完成"));
        type(input, R.id.et_confirm_password, "new123");
        assertEquals("验证码错误", toastAfterTap(input, "完成"));
        assertFalse(input.isFinishing());
    }

    // ---- helpers ----

    private void tick(long seconds) {
        // Advancing the virtual clock fires the due timer callbacks; settle(0) follows so whatever
        // they posted runs before the caller asserts.
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        AppDriver.settle(0);
    }

    private static Activity open(Class<? extends Activity> screen) {
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * setText fires the field's text watchers as typing would, which is what enables or disables
     * buttons; the field is returned for later checks.
     */
    private static EditText type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        field.setText(text);
        return field;
    }

    /** Taps the view that takes clicks for the visible text (the text itself or its button). */
    private static void tap(Activity screen, String text) {
        // The search skips EditTexts, so text just typed into a field can never be taken for the
        // label to tap.
        TextView view = textView(screen, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getSimpleName());
        }
        clickable(view).performClick();
    }

    private static String toastAfterTap(Activity screen, String text) {
        // Toasts are counted before the tap so an earlier step's toast isn't taken for this one;
        // if none arrives within the wait, null is returned and the caller's assertEquals fails.
        int shown = ShadowToast.shownToastCount();
        tap(screen, text);
        AppDriver.settleUntil(() -> ShadowToast.shownToastCount() > shown, 5000);
        return ShadowToast.shownToastCount() > shown ? ShadowToast.getTextOfLatestToast() : null;
    }

    private static Intent started() {
        // Waits until an activity start is queued, then takes that intent off the queue so the
        // next call sees the following start.
        AppDriver.settleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
        return AppDriver.nextStarted();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    private static View clickable(View view) {
        // Climbs parents to the first view with a click listener; this differs from Ui.tap, which
        // stops at the first clickable view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The control next to a field in its row (the clear or show-password icon). */
    private static View sibling(View field) {
        // Relies on the icon being placed directly after the field in the same parent.
        ViewGroup row = (ViewGroup) field.getParent();
        return row.getChildAt(row.indexOfChild(field) + 1);
    }

    private static TextView textView(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search; among the rest, the
        // first match in depth-first child order wins.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
