/*
 * Drives MyApplication's login through its public methods. Each assert checks one of three places
 * the state lands: the application's getters, the "token" preference and the StorageUser table.
 * The test registers itself on the default EventBus to collect event tags, and tearDown
 * unregisters it so the bus does not keep this instance after the test.
 */
package com.ralvario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StorageUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Login state of MyApplication (the manifest's Application): the token and the StorageUser row are
 * both needed, both are stored, and logging out removes both.
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationLoginTest {

    /**
     * Tags of every EvenBusInfo posted while this test is registered; onEvent fills the list.
     */
    private final List<String> tags = new ArrayList<>();

    @Subscribe
    public void onEvent(EvenBusInfo info) {
        tags.add(info.getTag());
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private List<StorageUser> storedUsers() {
        // a new session reads the table, not the entities cached by the app's session
        return GreenDaoManager.getInstance().getDaoMaster().newSession().getStorageUserDao().loadAll();
    }

    @Test
    public void logInStoresTokenAndUserAndLogOutClearsThem() {
        MyApplication app = MyApplication.getInstance();
        // Logging out first clears any token or user left in preferences or the database.
        // Registering only after it means events posted by this logOut are not collected.
        app.logOut();
        EventBus.getDefault().register(this);
        assertFalse(app.isLogin());

        app.logInToken("token-1");
        assertFalse("a token alone is no login", app.isLogin());

        StorageUser user = new StorageUser();
        user.setId(321);
        user.setShowName("张三");
        user.setPhone("13800000000");
        app.logInUser(user);

        assertTrue(app.isLogin());
        assertEquals("token-1", app.getToken());
        // The token must also be persisted under the "token" preference, read back here with "" as
        // the default.
        assertEquals("token-1", PreferenceUtils.getInstance().get("token", ""));
        assertEquals(321L, app.getUserId_2());
        assertEquals("张三", app.getStorageUser().getShowName());
        assertTrue(tags.contains("login_success"));
        List<StorageUser> rows = storedUsers();
        // Exactly one row after the first login, holding the id and phone that were set on the
        // entity.
        assertEquals(1, rows.size());
        assertEquals(321, rows.get(0).getId());
        assertEquals("13800000000", rows.get(0).getPhone());

        // a profile change is written back by refreshUser
        app.getStorageUser().setNickName("小张");
        app.refreshUser();
        assertEquals("小张", storedUsers().get(0).getNickName());

        // a second login replaces the user
        StorageUser other = new StorageUser();
        other.setId(654);
        app.logInUser(other);
        rows = storedUsers();
        // The count stays 1 and the id becomes 654, so logInUser replaces the earlier row instead
        // of adding a second one.
        assertEquals(1, rows.size());
        assertEquals(654, rows.get(0).getId());

        app.logOut();
        assertFalse(app.isLogin());
        assertNull(app.getStorageUser());
        assertEquals("", app.getToken());
        // After logOut, getUserId_2 falls back to 0L, the token getter returns "", and the
        // preference and the table are emptied as well.
        assertEquals(0L, app.getUserId_2());
        assertEquals(0, storedUsers().size());
        assertEquals("", PreferenceUtils.getInstance().get("token", ""));
    }
}
