package com.alvabex.part.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvabex.R;
import com.alvabex.base.BaseFragmentAdapter;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.databinding.ActivityForgetInputPasswordBinding;
import com.alvabex.databinding.ActivityForgetPasswordHomeBinding;
import com.alvabex.databinding.ActivityLoginHomeBinding;
import com.alvabex.databinding.ActivityModifyNameBinding;
import com.alvabex.databinding.ActivitySetUpBinding;
import com.alvabex.databinding.FragmentMinePageBinding;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.manager.SPManager;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.login.activity.ForgetPasswordHomeActivity;
import com.alvabex.part.login.activity.LoginHomeActivity;
import com.alvabex.part.mine.activity.ModifyNameActivity;
import com.alvabex.part.mine.activity.SetUpActivity;
import com.alvabex.part.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Avatar, name, password change and sign-out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Before
    public void setUp() {
        AppDriver.api();
    }

    /** A new server user, logged in as the app stores it. */
    private static void login(String phone, String name) {
        // Every seeded user has the same password; the password-change test replaces it and logs
        // in with the new one.
        MineInformationBean user = new MineInformationBean();
        user.userId = AppDriver.api().addUser(phone, "123456", name);
        user.cellphone = phone;
        user.username = name;
        AccountManager.getInstance().setUserInfo(user);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(View root) {
        // The cast is unchecked: the caller's binding type must match the layout, and a view not
        // inflated through data binding yields null.
        return (T) DataBindingUtil.getBinding(root);
    }

    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The first child of the content frame is the root of the layout the activity set, which
        // is where its binding is registered.
        return binding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps the row or button that shows this text. */
    static void tap(View root, String text) {
        // Fails with the text as message if nothing shows it; otherwise climbs to the first parent
        // holding a click listener, since rows often carry the listener rather than their label.
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static View find(View view, Predicate<View> wanted) {
        // The root itself is tested first, then children depth-first; no visibility check is made,
        // and an EditText counts as a TextView for text matches.
        if (wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null;
    }

    private static void writeJpeg(OutputStream out, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // One opaque colour at JPEG quality 95; the stream is closed here, so each call needs a
        // fresh stream.
        bitmap.eraseColor(0xFF3366CC);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        out.close();
    }

    /** The gallery's content uri for a photo. */
    private static Uri album(Activity activity, File photo) {
        // The uri comes from the file name's hash, so the same name gives the same uri; the
        // registered supplier opens a new stream on the file for each read.
        Uri uri = Uri.parse("content://media/external/images/media/" + photo.getName().hashCode());
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(photo);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        return uri;
    }

    private static Activity open(Class<? extends Activity> type) {
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The picker button of the avatar sheet, as the user taps it. */
    private static Intent pick(SetUpActivity setUp, String button) {
        // Taps the avatar row, requires the latest dialog to be showing, taps the chosen button,
        // requires the sheet closed, and returns the intent the screen started for a result.
        tap(setUp.findViewById(android.R.id.content), "头像");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        tap(sheet.getWindow().getDecorView(), button);
        assertFalse(sheet.isShowing());
        return shadowOf(setUp).getNextStartedActivityForResult().intent;
    }

    static FragmentMinePageBinding mineTab(HomeActivity home) {
        // The mine tab is the adapter's item at index 2; its view is either the binding root or
        // wraps it as first child, so both are tried.
        ViewPager pager = home.findViewById(R.id.viewPager);
        View view = ((BaseFragmentAdapter) pager.getAdapter()).getItem(2).getView();
        ViewDataBinding found = DataBindingUtil.getBinding(view);
        return (FragmentMinePageBinding) (found != null ? found : DataBindingUtil.getBinding(((ViewGroup) view).getChildAt(0)));
    }

    private static String portrait() {
        return AccountManager.getInstance().getUserInfo().portrait;
    }

    @Test
    public void avatarFromAlbumIsCompressedUploadedAndFollowedByTheMineTab() throws Exception {
        login("13956789201", "相册用户");
        HomeActivity home = (HomeActivity) open(HomeActivity.class);
        AppDriver.settle(1000);
        ((ViewGroup) home.findViewById(R.id.bbl)).getChildAt(2).performClick();
        AppDriver.settle(500);
        FragmentMinePageBinding mineTab = mineTab(home);
        // Empties the queue of started intents so that follow after the settings tap returns the
        // settings screen rather than something home started.
        while (AppDriver.nextStarted() != null) {
            // drop what the home screen started on its own
        }
        tap(mineTab.getRoot(), "设置");
        SetUpActivity setUp = (SetUpActivity) AppDriver.follow();

        File photo = new File(setUp.getCacheDir(), "album.jpg");
        writeJpeg(new FileOutputStream(photo), 2000, 1500);
        Intent picker = pick(setUp, "从相册选择");
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        shadowOf(setUp).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(album(setUp, photo)));
        // The upload runs in the background, so the test waits up to 10000 for the cached user to
        // get a portrait.
        assertTrue(AppDriver.settleUntil(() -> portrait() != null, 10000));

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // the server serves the compressed upload as the user's portrait
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Only the image's size is decoded: a 2000 by 1500 photo must come back 1000 wide, so the
        // upload was scaled to half its width.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new URL(portrait()).openStream()) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        assertEquals(1000, bounds.outWidth);
        AppDriver.settle(300);
        // After a short settle both the settings binding and the mine tab's binding carry the new
        // portrait.
        assertEquals(portrait(), ((ActivitySetUpBinding) binding(setUp)).getData().portrait);
        assertEquals(portrait(), mineTab.getData().portrait);
    }

    @Test
    public void avatarFromCameraIsUploaded() throws Exception {
        login("13956789202", "拍照用户");
        SetUpActivity setUp = (SetUpActivity) open(SetUpActivity.class);
        Intent camera = pick(setUp, "拍照");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // written as the camera app would, through the uri it was given
        ParcelFileDescriptor target = setUp.getContentResolver().openFileDescriptor(output, "w");
        // The camera result carries no data: the photo is written through the EXTRA_OUTPUT uri the
        // screen handed out, and the screen reads it from there.
        writeJpeg(new FileOutputStream(target.getFileDescriptor()), 640, 480);
        shadowOf(setUp).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(AppDriver.settleUntil(() -> portrait() != null, 10000));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedUploadShowsAMessage() throws Exception {
        // a user the server does not know: the image uploads, setting it as portrait fails
        MineInformationBean stranger = new MineInformationBean();
        // An id that no seeded user has, so the server refuses to set the portrait.
        stranger.userId = 999999;
        AccountManager.getInstance().setUserInfo(stranger);
        SetUpActivity setUp = (SetUpActivity) open(SetUpActivity.class);
        File photo = new File(setUp.getCacheDir(), "album.jpg");
        writeJpeg(new FileOutputStream(photo), 320, 240);
        Intent picker = pick(setUp, "从相册选择");
        Intent result = new Intent().setData(album(setUp, photo));
        shadowOf(setUp).receiveResult(picker, Activity.RESULT_OK, result);
        assertTrue(AppDriver.settleUntil(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The refused upload leaves the cached portrait unset and the screen open.
        assertNull(portrait());
        assertFalse(setUp.isFinishing());

        // no network: nothing is sent
        ConnectivityManager manager = (ConnectivityManager) setUp.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the same result intent must give the network toast instead of a
        // request.
        shadowOf(manager).setActiveNetworkInfo(null);
        picker = pick(setUp, "从相册选择");
        shadowOf(setUp).receiveResult(picker, Activity.RESULT_OK, result);
        assertTrue(AppDriver.settleUntil(() -> "网络中断，请检查您的网络状态".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(setUp.isFinishing());
    }

    @Test
    public void newNameIsSavedAndShown() {
        login("13956789203", "旧名字");
        SetUpActivity setUp = (SetUpActivity) open(SetUpActivity.class);
        AppDriver.settle(100);
        tap(setUp.findViewById(android.R.id.content), "旧名字");
        ModifyNameActivity modify = (ModifyNameActivity) AppDriver.follow();
        ActivityModifyNameBinding form = binding(modify);
        assertEquals("旧名字", form.etName.getText().toString());

        // A name of only spaces is refused like an empty one.
        form.etName.setText("  ");
        tap(modify.findViewById(android.R.id.content), "保存");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        form.etName.setText("新名字");
        tap(modify.findViewById(android.R.id.content), "保存");
        // Saving finishes the name screen once the server accepts, and the settings binding and
        // view then show the new name.
        assertTrue(AppDriver.settleUntil(modify::isFinishing, 5000));
        AppDriver.settle(100);
        assertEquals("新名字", ((ActivitySetUpBinding) binding(setUp)).getData().username);
        assertTrue(shows(setUp.findViewById(android.R.id.content), "新名字"));
        // read back from the server through the mine tab
        AccountManager.getInstance().getUserInfo().username = "";
        // The cached name was blanked above, so the name shown on the mine tab must come from the
        // server.
        HomeActivity home = (HomeActivity) open(HomeActivity.class);
        ((ViewGroup) home.findViewById(R.id.bbl)).getChildAt(2).performClick();
        assertTrue(AppDriver.settleUntil(() -> shows(home.findViewById(R.id.viewPager), "新名字"), 5000));
    }

    @Test
    public void passwordChangeEndsOnLoginWithTheNewPassword() {
        String phone = "13956789204";
        login(phone, "改密用户");
        SetUpActivity setUp = (SetUpActivity) open(SetUpActivity.class);
        tap(setUp.findViewById(android.R.id.content), "修改密码");
        ForgetPasswordHomeActivity request = (ForgetPasswordHomeActivity) AppDriver.follow();
        ActivityForgetPasswordHomeBinding requestForm = binding(request);
        // The change-password request screen opens with the logged-in phone already filled in.
        assertEquals(phone, requestForm.edit.getText().toString());
        requestForm.button.performClick();
        // Waits until the server has issued a code for this phone before following to the verify
        // screen.
        assertTrue(AppDriver.settleUntil(() -> AppDriver.api().lastCode(phone) != null, 5000));
        AppDriver.settle(100);
        Activity verify = AppDriver.follow();
        // The verify screen's only needed field is its first EditText; typing the code opens the
        // password form.
        EditText code = (EditText) find(verify.findViewById(android.R.id.content), v -> v instanceof EditText);
        code.setText(AppDriver.api().lastCode(phone));
        Activity input = AppDriver.follow();
        ActivityForgetInputPasswordBinding inputForm = binding(input);
        inputForm.etPassword.setText("654321");
        inputForm.etConfirmPassword.setText("654321");
        inputForm.llSign.performClick();
        assertTrue(AppDriver.settleUntil(input::isFinishing, 5000));
        // Changing the password closes the settings screen too, and the login screen opened next
        // takes the new password.
        assertTrue(setUp.isFinishing());

        LoginHomeActivity login = (LoginHomeActivity) AppDriver.follow();
        ActivityLoginHomeBinding loginForm = binding(login);
        loginForm.etPhone.setText(phone);
        loginForm.etPassword.setText("654321");
        loginForm.llSign.performClick();
        assertTrue(AppDriver.settleUntil(login::isFinishing, 5000));
        assertEquals(HomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }

    @Test
    public void signOutEndsOnLoginAndTheNextStartGoesThere() {
        login("13956789205", "退出用户");
        // The flag is set false first so the assertion below shows sign-out set it back to true.
        SPManager.FirstHome.saveHomeInData(false);
        SetUpActivity setUp = (SetUpActivity) open(SetUpActivity.class);
        tap(setUp.findViewById(android.R.id.content), "退出登录");
        assertTrue(setUp.isFinishing());
        assertEquals(LoginHomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
        assertTrue(SPManager.FirstHome.getHomeInData());
        // Sign-out empties the stored user info and leaves no user id in AccountManager.
        assertEquals("", SPManager.UserData.getUserInfo());
        assertEquals(0, AccountManager.getInstance().getUserId());

        Activity splash = open(SplashActivity.class);
        // With no user stored, the splash screen finishes and starts the login screen.
        assertTrue(AppDriver.settleUntil(splash::isFinishing, 5000));
        assertEquals(LoginHomeActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }
}
