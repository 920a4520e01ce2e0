/*
 * Robolectric tests of the renewal screen with the subject set to PMP, run against the stub
 * backend. The first test checks the three form sections and waits for the registration details
 * loaded into the sign-up page. It then switches to the proof and points pages, checks each page's
 * loaded text and checks that the points tab becomes selected. The second test fills the
 * basic-info and project-experience fields and leaves the backup email empty. It then submits and
 * expects a confirmation dialog, plus a save request whose projJudge parameter is the stored "Y"
 * even though the form shows "Yes".
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.fragment.XuZhengBMFragment;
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

/**
 * 续证（科目为 PMP 时）：报名页按 PMP 分“基本信息、学历信息、项目经验”三栏，载入注册信息；证明页有培训证明可看，积分页显示分数和 PDU 学分
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class XuZhengActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // The subject is set before login and before any screen is built, so the screen is created
        // with PMP already selected.
        SubjectTools.setSubject("10031006", "PMP®", 0);
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void pmpRenewalPages() throws Exception {
        XuZhengActivity screen = Robolectric.buildActivity(XuZhengActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        assertNotNull(Screens.findText(Screens.layout(root), "基本信息"));
        assertNotNull(Screens.findText(root, "学历信息"));
        assertNotNull(Screens.findText(root, "项目经验"));
        // 报名页读出的注册信息
        waitUntil("注册信息", () -> Screens.findText(Screens.layout(root), "姓名：小林同学") != null);
        assertNotNull(Screens.findText(root, "参加考试日期：2024-06-15"));

        Screens.clickText(screen, "证明");
        waitUntil("培训证明", () -> Screens.findText(Screens.layout(root), "查看培训证明") != null);

        Screens.clickText(screen, "积分");
        // Score and PDU credits are matched as one string joined by a newline, so both values must
        // sit in the same text view.
        waitUntil("积分", () -> Screens.findText(Screens.layout(root), "分数：86\nPDU 学分：35") != null);
        assertTrue(screen.findViewById(R.id.jifen).isSelected());
    }

    @Test
    public void pmpSubmitWithoutBackupEmailAsksToConfirm() throws Exception {
        SubjectTools.setSubject("10031006", "PMP®", 0);
        XuZhengActivity screen = Screens.open(XuZhengActivity.class, new Intent(RuntimeEnvironment.getApplication(), XuZhengActivity.class));
        Screens.waitText(screen, "姓名：小林同学");
        // The view of the sign-up fragment's page; every field id below is looked up inside it.
        View form = Screens.page(screen, XuZhengBMFragment.class);
        // 接口存的 Y 在表单上是 Yes
        assertEquals("Yes", ((TextView) form.findViewById(R.id.projJudge)).getText().toString());
        // 基本信息：注册名、常用邮箱，备用邮箱（选填）空着
        ((EditText) form.findViewById(R.id.regName)).setText("xiaolin2024");
        ((EditText) form.findViewById(R.id.email)).setText("xiaolin@example.com");
        // 项目经验 1 的证明人
        Screens.clickText(form, "项目经验");
        ((EditText) Screens.layout(form).findViewById(R.id.certifier)).setText("王经理");
        // The relation is picked from a popup: tapping the field opens it, and "上级" is then
        // searched for in the application's latest popup window.
        Screens.click(form.findViewById(R.id.relation));
        Screens.clickText(shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView(), "上级");
        ((EditText) form.findViewById(R.id.cerEmail)).setText("wang@example.com");
        ((EditText) form.findViewById(R.id.cerTell)).setText("13900139000");

        Screens.clickText(screen, "提交审核");

        waitUntil("提交前的确认", () -> Screens.dialogWith("提交审核之后不允许再修改，是否提交") != null);
        // The backend must receive the save with "Y", so the "Yes" shown on the form is sent back
        // as the stored code; waitWrite waits until that write is recorded.
        assertEquals("Y", Screens.waitWrite("ucapi/uc/pmpBasic/savePmpBasic.do").params.get("pmpBasic.projJudge"));
    }
}
