/*
 * Covers signing a coaching agreement for a test user logged in under the 高等数学 subject. The first
 * test waits for the unsigned-agreement prompt when a screen comes to the front and follows its 签订
 * button to the form. It checks that an incomplete form is refused, picks a province and city, and
 * signs. It then checks that the prompt no longer appears and that the signed agreement, opened
 * from the agreement list, renders the signer's name. The second test opens agreement 7702
 * directly for this user and expects a not-found dialog whose confirm button closes the screen.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.StorageUser;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * 辅导协议：回到前台提示的未签协议，填姓名、身份证、地区、地址签订；签过的不再提示，进了“我的协议”，
 * 打开它是签的人的名字；不是自己的协议打开时提示不存在
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ServiceAgreementActivityTest {

    /**
     * Dialog text used to find the prompt, both when waiting for it and when checking that it is
     * absent.
     */
    private static final String PROMPT = "你有未签订的辅导协议，是否去签订";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // Selects the subject the prompt and form refer to; the form title checked below names
        // 高等数学.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // 13700000001 在高等数学有一份未签的协议（替身数据 ucapi/uc/orderAgree/loadBySubjectCode.do.json）
        MyApplication.getInstance().logInToken(StubBackend.logIn("13700000001"));
        // The stored user carries only an id and a phone; the form's phone field below must show
        // this phone.
        StorageUser user = new StorageUser();
        user.setId(20001);
        user.setPhone("13700000001");
        MyApplication.getInstance().logInUser(user);
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Opens an activity of the given class with a plain intent and no extras.
     */
    private static <T extends android.app.Activity> T open(Class<T> type) {
        return Screens.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    @Test
    public void signsTheAgreementAndItIsNotPromptedAgain() throws Exception {
        // 任一界面回到前台时提示，点“签订”这样打开它（ServiceAgreementActivity.toIntent）
        AboutActivity about = open(AboutActivity.class);
        // Checked as a TitleDialog, not just any dialog that contains the text.
        Screens.waitUntil("签协议的提示", () -> Screens.dialogWith(PROMPT) instanceof TitleDialog);
        Screens.click(Screens.findText(Screens.dialogWith(PROMPT).getWindow().getDecorView(), "签订"));
        // The form is built from the intent that the prompt's button started on the About screen.
        ServiceAgreementActivity screen = Screens.open(ServiceAgreementActivity.class, shadowOf(about).getNextStartedActivity());
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "高等数学辅导服务协议");
        assertEquals("13700000001", ((EditText) root.findViewById(R.id.phone)).getText().toString());
        ((EditText) root.findViewById(R.id.realname)).setText("王小明");
        ((EditText) root.findViewById(R.id.identity_card)).setText("11010519491231002X");
        ((EditText) root.findViewById(R.id.addr)).setText("文华路88号3栋502室");
        Screens.clickText(root, "同意并签订");
        // With no area chosen the form is incomplete, so signing is refused on the click and the
        // screen stays open.
        assertEquals("请填写完整的信息", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // 地区：省、市两级选择，确定
        Screens.click(root.findViewById(R.id.area));
        Screens.waitUntil("地区选择", () -> {
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return pop != null && pop.isShowing();
        });
        // 两级都取到后才弹出；轮子停稳前“确定”不起作用，点到选上为止
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView area = root.findViewById(R.id.area);
        // The expected text joins the province and the city with four spaces.
        Screens.waitUntil("选好地区", () -> {
            Screens.clickText(pop.getContentView(), "确定");
            return area.getText().toString().equals("河南省    郑州市");
        });

        Screens.clickText(root, "同意并签订");
        Screens.waitUntil("签订后关页", screen::isFinishing);
        assertEquals("签订成功", ShadowToast.getTextOfLatestToast());

        // 签过的不再提示
        assertNull(Screens.dialogWith(PROMPT));
        open(AboutActivity.class);
        // Gives a delayed prompt time to appear before asserting that there is none.
        Screens.settle(1000);
        assertNull("又提示签协议", Screens.dialogWith(PROMPT));

        // 我的协议里有它，打开是签的人
        CoachingAgreementNewActivity list = open(CoachingAgreementNewActivity.class);
        Screens.clickText(list.getWindow().getDecorView(), "专升本高等数学");
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The list row opens the content screen with the agreement id 7702 as the id extra.
        assertEquals(7702, intent.getIntExtra("id", 0));
        CoachingAgreementContentNewActivity content = Screens.open(CoachingAgreementContentNewActivity.class, intent);
        // The layout holds a com.tencent.smtt.sdk WebView; its getView result is cast to the
        // platform WebView so Robolectric can shadow it.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) content.findViewById(R.id.webView)).getView();
        Screens.waitUntil("协议内容", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The html is passed as the assertion message so that a failure shows the rendered page.
        assertTrue(html, html.contains("<body>甲方：王小明<p>") && html.contains("高等数学辅导课程"));
    }

    @Test
    public void someoneElsesAgreementDoesNotOpen() throws Exception {
        // 7702 是演示账号签的，不是这个用户的
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoachingAgreementContentNewActivity.class).putExtra("id", 7702);
        CoachingAgreementContentNewActivity none = Screens.open(CoachingAgreementContentNewActivity.class, intent);
        // The lookup fails for this user, so the screen shows a dialog instead of content, and
        // confirming that dialog must close the screen.
        Screens.waitUntil("没有协议的提示", () -> Screens.dialogWith("不存在辅导协议") != null);
        Dialog dialog = Screens.dialogWith("不存在辅导协议");
        Screens.clickText(dialog.getWindow().getDecorView(), "确定");
        assertTrue(none.isFinishing());
    }
}
