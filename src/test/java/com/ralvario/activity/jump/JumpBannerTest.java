/*
 * Robolectric test of the welcome screen's cached splash ad. A banner JSON whose internal link is
 * zhibo:5001 is put into preferences under welcome_data before the screen is built, and then the
 * ad image is tapped. All started intents are drained and scanned. One must open
 * LiveProductDetailsActivity with skuId 5001, another must open the subject-choice screen, and the
 * welcome screen must be finishing. The test then polls the backend's recorded writes for the
 * access-log request and checks mdId and the end of envId.
 */
package com.ralvario.activity.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.WelcomeActivity;
import com.ralvario.testkit.Screens;
import com.zenbetia.activity.Zikao_SubJectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

/**
 * 广告跳转：点欢迎页上缓存的启动页广告（内部链接 zhibo:5001），打开该直播课的详情，并记一次点击（埋点）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class JumpBannerTest {

    /** 启动页缓存的广告位 187 的答复（与替身数据 www/productapi/app/tmpl/circular.do.json 的 187 相同） */
    private static final String BANNER_187 = "[{\"id\":1871,\"title\":\"专升本备考季 全程陪跑\",\"title2\":\"\","
            + "\"imgUrl\":\"https://img.school.example/zikao/welcome_187.jpg\",\"linkUrl\":\"zhibo:5001\",\"type\":\"neibu\"}]";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void tappingTheWelcomeBannerOpensItsLiveCourseAndRecordsTheClick() throws Exception {
        // Stored before the activity is built, so the cached banner is already in place when the
        // screen is set up.
        PreferenceUtils.getInstance().put("welcome_data", BANNER_187);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();

        Screens.click(welcome.findViewById(R.id.img));

        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue.
        // The scan below does not depend on the order of the intents.
        for (Intent next; (next = shadowOf(welcome).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        Intent live = null;
        boolean subjectChoice = false;
        for (Intent next : started) {
            String name = next.getComponent().getClassName();
            if (name.equals(LiveProductDetailsActivity.class.getName())) {
                live = next;
            }
            // The flag stays true once any intent matches, whatever comes after it.
            subjectChoice |= name.equals(Zikao_SubJectActivity.class.getName());
        }
        assertTrue("开了：" + started, live != null);
        assertEquals(5001, live.getIntExtra("skuId", 0));
        // 点广告也结束倒数，照常往下走
        assertTrue("开了：" + started, subjectChoice);
        assertTrue(welcome.isFinishing());

        Screens.waitUntil("点击的埋点", () -> clickRecord() != null);
        StubBackend.Write click = clickRecord();
        assertEquals("1", click.params.get("mdId"));
        // Only the suffix is fixed: "_neibu_" followed by the banner title, i.e. the banner's type
        // and title joined by underscores.
        assertTrue(click.params.get("envId"), click.params.get("envId").endsWith("_neibu_专升本备考季 全程陪跑"));
    }

    /**
     * Returns the first recorded write to the access-log endpoint, or null while none has arrived;
     * the poll above waits on that null.
     */
    private static StubBackend.Write clickRecord() {
        for (StubBackend.Write w : StubBackend.writes()) {
            if (w.key.equals("mapi/statdata/maidianAccessLog/saveAccessLog.do")) {
                return w;
            }
        }
        return null;
    }
}
