package com.ralvario.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.ServiceAgreementActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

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
 * A5 每个界面回到前台时的提示：本科目有未签的辅导协议，提示去签，点“签订”打开协议页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseActivityPromptTest {

    private static final String PROMPT = "你有未签订的辅导协议，是否去签订";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void unsignedAgreementPromptsAndOpensTheAgreement() throws Exception {
        // 13700000001 在高等数学有一份未签的协议（替身数据 ucapi/uc/orderAgree/loadBySubjectCode.do.json）
        MyApplication.getInstance().logInToken(StubBackend.logIn("13700000001"));
        StorageUser user = new StorageUser();
        user.setId(20001);
        user.setPhone("13700000001");
        MyApplication.getInstance().logInUser(user);
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // 任一界面都行，这里用设置里的“关于”（Jump.to）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        Screens.waitUntil("签协议的提示", () -> Screens.dialogWith(PROMPT) instanceof TitleDialog);
        Dialog prompt = Screens.dialogWith(PROMPT);
        assertTrue("没有提示签协议", prompt != null);

        Screens.click(Screens.findText(prompt.getWindow().getDecorView(), "签订"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((AgreementInfo) next.getSerializableExtra("info")).isNoSign());
    }
}
