package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.AgreementInfo;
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

import stub.backend.StubBackend;

/**
 * I6 辅导协议：签协议页显示协议，带出登录手机号；信息不全不签；选好地区、填全后签订并关页。
 * 个人资料里的“辅导协议”列出签过的，点开看协议；没有协议的提示
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ServiceAgreementActivityTest {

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
    public void signsTheAgreement() throws Exception {
        // 未签协议的提示、付完协议商品后这样打开它（ServiceAgreementActivity.toIntent）
        AgreementInfo info = new AgreementInfo();
        info.setId(7702);
        info.setOrdId(88002);
        info.setNoSign(true);
        info.setTitle("高等数学辅导服务协议");
        info.setContent("<p>甲方（学员）自愿报名参加乙方提供的高等数学辅导课程。</p>");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceAgreementActivity.class);
        intent.putExtra("info", info);
        ServiceAgreementActivity screen = Robolectric.buildActivity(ServiceAgreementActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.waitText(root, "高等数学辅导服务协议");
        assertEquals(Screens.DEMO_PHONE, ((EditText) root.findViewById(R.id.phone)).getText().toString());
        ((EditText) root.findViewById(R.id.realname)).setText("林晓");
        ((EditText) root.findViewById(R.id.identity_card)).setText("11010519491231002X");
        ((EditText) root.findViewById(R.id.addr)).setText("文华路88号3栋502室");
        Screens.click(root.findViewById(R.id.sign));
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
        Screens.waitUntil("选好地区", () -> {
            Screens.click(pop.getContentView().findViewById(R.id.confirm));
            return area.getText().toString().startsWith("河南省    ");
        });

        Screens.click(root.findViewById(R.id.sign));
        Screens.waitUntil("签订后关页", screen::isFinishing);
        assertEquals("签订成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedAgreementsListAndOpen() throws Exception {
        // 个人资料页这样打开它
        CoachingAgreementNewActivity list = Robolectric.buildActivity(CoachingAgreementNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoachingAgreementNewActivity.class)).setup().get();
        Screens.clickText(list.getWindow().getDecorView(), "专升本高等数学");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(7702, intent.getIntExtra("id", 0));

        CoachingAgreementContentNewActivity content = Robolectric.buildActivity(CoachingAgreementContentNewActivity.class, intent)
                .setup().get();
        Screens.waitText(content, "高等数学辅导服务协议");

        StubBackend.putData("www/ucenterapi/ucenter2/agree/loadById.do", "{\"id\": 7703, \"ordId\": 0}");
        CoachingAgreementContentNewActivity none = Robolectric.buildActivity(CoachingAgreementContentNewActivity.class, intent)
                .setup().get();
        Screens.waitUntil("没有协议的提示", () -> Screens.dialogWith("不存在辅导协议") != null);
        Screens.clickText(Screens.dialogWith("不存在辅导协议").getWindow().getDecorView(), "确定");
        assertTrue(none.isFinishing());
    }
}
