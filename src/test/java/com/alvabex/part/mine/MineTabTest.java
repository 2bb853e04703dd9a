/*
 * Opens HomeActivity with a seeded account, switches to the mine tab by tapping its label in the
 * bottom bar, and checks what the tab shows and which screens its rows start. Ui finds and taps
 * on-screen text, and AppDriver.settle lets background loading finish between steps. The cached
 * user gets a name different from the one on the server, so seeing the server's name shows the tab
 * loaded it.
 */
package com.alvabex.part.mine;

import android.content.Intent;
import android.view.View;

import com.alvabex.R;
import com.alvabex.bean.MineInformationBean;
import com.alvabex.event.ModifyNameEvent;
import com.alvabex.host.AppDriver;
import com.alvabex.manager.AccountManager;
import com.alvabex.part.details.activity.NewsDetailActivity;
import com.alvabex.part.home.Ui;
import com.alvabex.part.home.activity.HomeActivity;
import com.alvabex.part.mine.activity.GesturePasswordActivity;
import com.alvabex.part.mine.activity.InstructionsListActivity;
import com.alvabex.part.mine.activity.SetUpActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The mine tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    /**
     * The user's phone, both on the server and in the cached account.
     */
    private static final String PHONE = "13960000606";
    /** Added once: the server lives as long as this class's statics. */
    private static int userId;

    private HomeActivity home;
    private View screen;

    @Before
    public void setUp() {
        // a user of this test's own; the app's cache still holds the name given at login
        if (userId == 0) {
            // The static id stays nonzero after the first setUp, so later tests reuse the same
            // server user instead of adding the number again.
            userId = AppDriver.api().addUser(PHONE, "123456", "林小满");
        }
        MineInformationBean user = new MineInformationBean();
        user.userId = userId;
        // A name the server does not hold, so the first test can tell which source the tab shows.
        user.username = "登录时的名字";
        user.cellphone = PHONE;
        AccountManager.getInstance().setUserInfo(user);
        // Driven through create, start and resume directly rather than through AppDriver.launch.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        screen = home.getWindow().getDecorView();
        AppDriver.settle(1000);
        // The bottom bar's label may not be clickable itself; Ui.tap climbs to the view that is.
        Ui.tap(home.findViewById(R.id.bbl), "我的");
        AppDriver.settle(1000);
    }

    @Test
    public void showsTheServersUserAndFollowsANameChange() {
        assertNotNull(Ui.text(screen, "林小满"));
        assertNotNull(Ui.text(screen, PHONE));
        // Loading the tab also replaced the cached name with the server's.
        assertEquals("林小满", AccountManager.getInstance().getUserInfoFromCache().username);

        // what the name screen does once the server took the new name
        MineInformationBean user = AccountManager.getInstance().getUserInfo();
        user.username = "林大满";
        AccountManager.getInstance().setUserInfo(user);
        // The event carries no data, so the tab has to take the new name from the AccountManager
        // user set just above.
        EventBus.getDefault().post(new ModifyNameEvent());
        AppDriver.settle(200);
        assertNotNull(Ui.text(screen, "林大满"));
    }

    @Test
    public void instructionsRowOpensBoxInstructionsAndTheirDetail() {
        Ui.tap(screen, "用电说明");
        Intent next = AppDriver.nextStarted();
        assertEquals(InstructionsListActivity.class.getName(), next.getComponent().getClassName());
        View list = AppDriver.launch(next).getWindow().getDecorView();
        AppDriver.settle(1500);
        assertNotNull(Ui.text(list, "电箱使用说明"));
        assertNotNull(Ui.text(list, "电箱安装说明"));
        Ui.tap(list, "漏保自检说明");
        Intent detail = AppDriver.nextStarted();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("漏保自检说明", detail.getStringExtra("name"));
        // The detail screen gets its title in the name extra and a url ending in the path checked
        // here.
        assertTrue(detail.getStringExtra("url").endsWith("/box/3.html"));
    }

    @Test
    public void gestureAndSettingsRowsOpenTheirScreens() {
        Ui.tap(screen, "手势密码");
        Intent gesture = AppDriver.nextStarted();
        assertEquals(GesturePasswordActivity.class.getName(), gesture.getComponent().getClassName());
        // The default is true, so this fails when the extra is missing as well as when it is true.
        assertFalse(gesture.getBooleanExtra("isType", true));
        Ui.tap(screen, "设置");
        assertEquals(SetUpActivity.class.getName(), AppDriver.nextStarted().getComponent().getClassName());
    }
}
