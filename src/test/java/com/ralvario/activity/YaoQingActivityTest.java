/*
 * Robolectric test of the invite screen against the stub backend. It waits for the subject title
 * and the invite text, then reads the private imgStr field by reflection until it holds the poster
 * URL served by the backend. Finally it taps "邀请", picks WeChat in the popup and expects a
 * share-failure toast.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * 邀请好友：按所选科目写标题，取后台的分享海报，点“邀请”选微信分享海报（替身的分享 SDK 报失败）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class YaoQingActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void sharesThePosterToWeChat() throws Exception {
        YaoQingActivity screen = Robolectric.buildActivity(YaoQingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YaoQingActivity.class)).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "高等数学通关取证");
        Screens.waitText(root, "邀请好友一起学高等数学核心考点");
        // imgStr has no accessor, so it is read through reflection; setAccessible is needed
        // because the field is not public.
        Field poster = YaoQingActivity.class.getDeclaredField("imgStr");
        poster.setAccessible(true);
        Screens.waitUntil("海报地址", () -> {
            try {
                // The wait condition cannot throw the checked IllegalAccessException, so it is
                // rethrown unchecked.
                return "https://img.school.example/zikao/share/yaoqing_377.png".equals(poster.get(screen));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });

        Screens.clickText(root, "邀请");
        // The share chooser is the application's latest popup window, taken right after the tap
        // opens it.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.clickText(pop.getContentView(), "微信");
        // The toast appears after the share attempt finishes, so it is polled before its exact
        // message is compared.
        Screens.waitUntil("分享结果", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("分享失败：没有可用的分享平台", ShadowToast.getTextOfLatestToast());
    }
}
