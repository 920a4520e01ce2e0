package com.zenbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.info.StorageUser;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stub.backend.StubBackend;

/**
 * C1 选科目：第一次启动时点一个没有子科目的科目，记下它（本地和账号的常用科目）并进主界面
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class Zikao_SubJectActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void pickingASubjectSavesItAndOpensTheMainScreen() throws Exception {
        MyApplication.getInstance().logInToken(StubBackend.logIn("13800138000"));
        StorageUser user = new StorageUser();
        user.setId(10001);
        user.setPhone("13800138000");
        user.setShowName("小林同学");
        MyApplication.getInstance().logInUser(user);
        // 欢迎页这样打开它（Jump.jumpSubJectActivity(ctx, false)）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Zikao_SubJectActivity.class).putExtra("isHome", false);
        Zikao_SubJectActivity screen = Robolectric.buildActivity(Zikao_SubJectActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        waitUntil("科目列表", () -> findText(layout(root), "高等数学") != null);
        View row = findText(root, "高等数学");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();

        waitUntil("选科目页关闭", screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZiKao_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12011001", Constant.SUBJECT_CODE);
        assertEquals("12011001", PreferenceUtils.getInstance().get("subject_key", ""));
        assertEquals("高等数学", PreferenceUtils.getInstance().get("subject_name", ""));
        assertEquals(2101, PreferenceUtils.getInstance().get("subject_id", 0));
        assertEquals("1:120:301:2101:", PreferenceUtils.getInstance().get("subject_classify_id", ""));
        waitUntil("存常用科目", () -> saved() != null);
        assertEquals("2101", saved().params.get("subjectFrontId"));
        assertEquals("13800138000", saved().phone);
    }

    private static StubBackend.Write saved() {
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.equals("mapi/app/subject/userCommonSave.do")) {
                return w;
            }
        }
        return null;
    }

    /** 列表项只在布局后才有 */
    private static View layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    private static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("等不到：" + what);
            }
            Thread.sleep(50);
        }
    }
}
