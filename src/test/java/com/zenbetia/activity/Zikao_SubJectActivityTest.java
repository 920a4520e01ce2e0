/*
 * Tests the subject picker opened with isHome false. The first test logs in a token and user and
 * taps a subject without children. It checks that the main screen starts, that
 * Constant.SUBJECT_CODE and four preference keys hold the subject, and that a userCommonSave.do
 * write reached StubBackend with the subject id and phone. The second test saves a subject that
 * has children as a common subject first. Tapping it in the 我的 row starts the child list with id
 * 2301 and still sets the subject code.
 */
package com.zenbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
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

import stub.backend.StubBackend;

/**
 * 选科目：第一次启动时点一个没有子科目的科目，记下它（本地和账号的常用科目）并进主界面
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
        // The token from StubBackend.logIn ties later writes to this phone, which saved().phone is
        // checked against.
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

        Screens.click(Screens.waitText(root, "高等数学"));

        // Waits for the picker to finish before reading the started intent and the stored values.
        Screens.waitUntil("选科目页关闭", screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZiKao_MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12011001", Constant.SUBJECT_CODE);
        assertEquals("12011001", PreferenceUtils.getInstance().get("subject_key", ""));
        assertEquals("高等数学", PreferenceUtils.getInstance().get("subject_name", ""));
        assertEquals(2101, PreferenceUtils.getInstance().get("subject_id", 0));
        assertEquals("1:120:301:2101:", PreferenceUtils.getInstance().get("subject_classify_id", ""));
        // The common-subject save is sent separately from the navigation, so it is polled for on
        // its own.
        Screens.waitUntil("存常用科目", () -> saved() != null);
        // The request carries the subject id as the string "2101", while the preference stores it
        // as the int 2101.
        assertEquals("2101", saved().params.get("subjectFrontId"));
        assertEquals("13800138000", saved().phone);
    }

    @Test
    public void pickingAMySubjectWithChildrenOpensTheChildList() throws Exception {
        Screens.logInDemo();
        // 演示账号先前选过“按专业选”里的工商管理（有管理学等子科目），它就在“我的”里
        Screens.answer("存常用科目", call -> Screens.presenter().saveUserSubject("2301", call));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Zikao_SubJectActivity.class).putExtra("isHome", false);
        Zikao_SubJectActivity screen = Screens.open(Zikao_SubJectActivity.class, intent);

        // Searches only the row that holds the 我的 label inside R.id.two, so the same subject name
        // elsewhere on the screen is not clicked.
        View mine = Screens.rowOf(Screens.waitText(screen.findViewById(R.id.two), "我的"));
        Screens.click(Screens.findText(mine, "工商管理"));

        Screens.waitUntil("选科目页关闭", screen::isFinishing);
        Intent top = shadowOf(screen).getNextStartedActivity();
        assertEquals(ZiKao_SubJectChildActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(2301, top.getIntExtra("id", 0));
        // The code is set to the tapped subject even though the child list, not the main screen,
        // is what opens.
        assertEquals("12031001", Constant.SUBJECT_CODE);
    }

    /**
     * Returns the first write to userCommonSave.do, or null while none has arrived; the null is
     * what the poll above waits on.
     */
    private static StubBackend.Write saved() {
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.equals("mapi/app/subject/userCommonSave.do")) {
                return w;
            }
        }
        return null;
    }
}
