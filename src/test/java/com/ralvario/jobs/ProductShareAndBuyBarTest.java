package com.ralvario.jobs;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvario.MyApplication;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.PkgProductDetailsActivity;
import com.ralvario.activity.VideoProductDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.activity.jump.Jump;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stub.backend.StubBackend;

/**
 * L1 / F2 课程详情页（视频、直播、学习包）：标题栏右边“分享”弹出分享框，点微信走分享；已买的课不再显示购买栏
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ProductShareAndBuyBarTest {

    private static final String DETAIL = "www/productapi/app/product/detail.do";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 如同列表里点开一门课：Jump 按类型打开详情页 */
    private static Activity open(String type) {
        WelcomeActivity from = Robolectric.buildActivity(WelcomeActivity.class).get();
        switch (type) {
            case "video":
                Jump.jumpVideoProductDetailsActivity(from, 6101);
                break;
            case "live":
                Jump.jumpLiveProductDetailsActivity(from, 6101);
                break;
            default:
                Jump.jumpPkgProductActivity(from, 6101);
                break;
        }
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = "video".equals(type) ? VideoProductDetailsActivity.class
                : "live".equals(type) ? LiveProductDetailsActivity.class : PkgProductDetailsActivity.class;
        return Screens.open(screen, intent);
    }

    @Test
    public void shareFromEachDetailScreen() throws Exception {
        for (String type : new String[]{"video", "live", "pkg"}) {
            Activity detail = open(type);
            View root = detail.getWindow().getDecorView();
            Screens.waitText(root, "高等数学基础精讲视频课");
            ShadowToast.reset();
            Screens.clickText(root, "分享");
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Screens.clickText(pop.getContentView(), "微信");
            Screens.waitToast("没有可用的分享平台");
        }
    }

    @Test
    public void boughtCourseHidesTheBuyBar() throws Exception {
        String file = new String(Files.readAllBytes(Paths.get("stubs/backend/data/" + DETAIL + ".json")), StandardCharsets.UTF_8);
        StubBackend.putData(DETAIL, file.replace("\"buy\": \"N\"", "\"buy\": \"Y\""));
        String[][] buyWords = {{"video", "立即购买"}, {"live", "立即购买"}, {"pkg", "购买"}};
        for (String[] screen : buyWords) {
            Activity detail = open(screen[0]);
            View root = detail.getWindow().getDecorView();
            Screens.waitText(root, "高等数学基础精讲视频课");
            Screens.settle(300);
            assertNull(screen[0] + " 买过了还显示 " + screen[1], Screens.findText(Screens.layout(root), screen[1]));
        }
    }
}
