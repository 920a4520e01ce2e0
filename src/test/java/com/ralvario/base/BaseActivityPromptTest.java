/*
 * Robolectric tests of the prompts a screen raises when it comes to the foreground, run through
 * AboutActivity with the subject 高等数学 and the stub backend. Each test logs in a different phone
 * number whose stub data yields one prompt. The first is an unsigned agreement whose "签订" starts
 * ServiceAgreementActivity with an unsigned AgreementInfo. The second is a study group that, once
 * confirmed and recorded, is not shown when the screen is reopened. The third is a contact-way
 * survey that is not shown again after WeChat is submitted. Each reopen check waits a fixed settle
 * time and then requires that no matching dialog shows.
 */
package com.ralvario.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.ServiceAgreementActivity;
import com.ralvario.dialog.ContactWayDialog;
import com.ralvario.dialog.GroupDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AgreementInfo;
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
import org.robolectric.shadows.ShadowDialog;

import stub.backend.StubBackend;

/**
 * 每个界面回到前台时的提示：本科目有未签的辅导协议，提示去签，点“签订”打开协议页；没有协议时提示加学习群，
 * 确认入群后不再提示；联系方式调查选一种提交后不再弹出
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseActivityPromptTest {

    /**
     * The agreement prompt is found by this exact message text.
     */
    private static final String PROMPT = "你有未签订的辅导协议，是否去签订";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /** 以 phone 登录（替身数据里各有一种提示），打开设置里的“关于”（任一界面都行） */
    private static AboutActivity openAs(String phone) {
        // The stub token and the user are both installed before the screen opens, so the screen's
        // prompt checks run as this phone's user.
        MyApplication.getInstance().logInToken(StubBackend.logIn(phone));
        StorageUser user = new StorageUser();
        // Every test uses user id 20001; only the phone number and the token differ.
        user.setId(20001);
        user.setPhone(phone);
        MyApplication.getInstance().logInUser(user);
        return open();
    }

    private static AboutActivity open() {
        return Screens.open(AboutActivity.class, new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
    }

    @Test
    public void unsignedAgreementPromptsAndOpensTheAgreement() throws Exception {
        // 13700000001 在高等数学有一份未签的协议（替身数据 ucapi/uc/orderAgree/loadBySubjectCode.do.json）
        AboutActivity screen = openAs("13700000001");

        // The dialog carrying the message must also be a TitleDialog, not just any dialog with
        // that text.
        Screens.waitUntil("签协议的提示", () -> Screens.dialogWith(PROMPT) instanceof TitleDialog);
        Dialog prompt = Screens.dialogWith(PROMPT);
        Screens.click(Screens.findText(prompt.getWindow().getDecorView(), "签订"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
        // The "info" extra must be an AgreementInfo that reports itself as unsigned.
        assertTrue(((AgreementInfo) next.getSerializableExtra("info")).isNoSign());
    }

    @Test
    public void confirmedStudyGroupIsNotPromptedAgain() throws Exception {
        // 13700000002 有一个学员 QQ 群
        openAs("13700000002");
        // Joining takes two taps, "我已入群" and then "确定", after which the backend must receive
        // hasAdd for group 6601.
        Screens.click(Screens.waitDialogText("我已入群"));
        Screens.click(Screens.waitDialogText("确定"));
        assertEquals("6601", Screens.waitWrite("ucapi/uc/helpGroup/hasAdd.do").params.get("groupId"));
        Screens.waitUntil("入群框关闭", () -> dialog(GroupDialog.class) == null);

        open();
        // An absent dialog cannot be polled for, so the test waits a fixed 1000 ms before checking
        // that none shows.
        Screens.settle(1000);
        assertNull("又提示入群", dialog(GroupDialog.class));
    }

    @Test
    public void contactWaySurveyIsSavedOnce() throws Exception {
        // 13700000003 还没填过联系方式
        openAs("13700000003");
        Screens.waitUntil("联系方式调查", () -> dialog(ContactWayDialog.class) != null);
        Dialog survey = dialog(ContactWayDialog.class);
        Screens.clickText(survey.getWindow().getDecorView(), "微信");
        Screens.waitText(survey.getWindow().getDecorView(), "您已选择微信联系方式，课程顾问会尽快添加您的微信，请您确认通过！");
        Screens.clickText(survey.getWindow().getDecorView(), "提交");
        StubBackend.Write saved = Screens.waitWrite("ucapi/user/saveContactWay.do");
        // The WeChat choice is sent as the code "Wx".
        assertEquals("Wx", saved.params.get("contactWay"));
        Screens.waitUntil("调查关闭", () -> !survey.isShowing());

        open();
        Screens.settle(1000);
        assertNull("又弹出调查", dialog(ContactWayDialog.class));
    }

    /** 正显示着的 type 对话框，没有为 null */
    private static Dialog dialog(Class<? extends Dialog> type) {
        // Only dialogs still showing are counted, so ones dismissed in earlier steps are skipped;
        // the first match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                return d;
            }
        }
        return null;
    }
}
