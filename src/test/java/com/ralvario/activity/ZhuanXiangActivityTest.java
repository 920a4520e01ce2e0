/*
 * Robolectric test of the exclusive-activity screen opened with activity config id 9001. It waits
 * for the activity title, taps "立即领取" and waits for a ZhuanXiangDialog to show. It then taps "资料"
 * in that dialog and checks that the started intent targets WoDeHuoDongActivity and carries the
 * same id. Last, it builds that activity from the captured intent and waits for the received
 * document to be listed.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.dialog.ZhuanXiangDialog;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * 专享活动：显示活动，“立即领取”领到后弹框，“查看资料”进我的活动，列出领到的文档
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZhuanXiangActivityTest {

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
    public void receivesTheResourcesAndShowsThem() throws Exception {
        // 横幅关键词 zhuanxiang: 这样打开它（Jump.jumpZhuanXiangActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanXiangActivity.class);
        // The id must pass through unchanged; the later getIntExtra default of 0 would show if it
        // were dropped.
        intent.putExtra("actConfId", 9001);
        ZhuanXiangActivity screen = Robolectric.buildActivity(ZhuanXiangActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "专升本高数资料礼包");
        Screens.clickText(root, "立即领取");
        // Both the type and isShowing are checked, so no other kind of dialog and no dismissed
        // dialog can satisfy the wait.
        Screens.waitUntil("领取成功的弹框", () -> ShadowDialog.getLatestDialog() instanceof ZhuanXiangDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        Screens.clickText(dialog.getWindow().getDecorView(), "资料");
        Intent mine = shadowOf(screen).getNextStartedActivity();
        assertEquals(WoDeHuoDongActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals(9001, mine.getIntExtra("actConfId", 0));

        // The activity is built from the captured intent itself, so it gets the extras exactly as
        // the dialog set them.
        WoDeHuoDongActivity received = Robolectric.buildActivity(WoDeHuoDongActivity.class, mine).setup().get();
        View mroot = received.getWindow().getDecorView();
        Screens.waitText(mroot, "文档");
        Screens.waitText(mroot, "高等数学公式手册");
    }
}
