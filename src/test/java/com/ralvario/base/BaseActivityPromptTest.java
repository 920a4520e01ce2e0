package com.ralvario.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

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

        Dialog prompt = null;
        long end = System.currentTimeMillis() + 10000;
        while (prompt == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof TitleDialog && d.isShowing() && find(d.getWindow().getDecorView(), PROMPT) != null) {
                    prompt = d;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("没有提示签协议", prompt != null);

        find(prompt.getWindow().getDecorView(), "签订").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(((AgreementInfo) next.getSerializableExtra("info")).isNoSign());
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
