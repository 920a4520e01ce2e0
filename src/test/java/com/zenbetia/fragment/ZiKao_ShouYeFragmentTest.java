/*
 * Tests the home tab of ZiKao_MainActivity with a subject set and the demo user logged in. Tapping
 * the live bar starts a schedule intent with courseId 72002, and opening that intent shows the
 * course's lesson. The home list then shows its sections and a provincial headline. Clicking a
 * material shows a start toast, creates a DownLoadInfoHelper record keyed by MATERIAL and sends an
 * addDownloadNum.do write with id 3011. tearDown deletes that record.
 */
package com.zenbetia.fragment;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.LiveResourcesDetailsActivity;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.activity.ZiKao_MainActivity;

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
 * 专升本首页：正在直播条（点开是那门课的课表）、四个图标、定位到本省的头条、免费资料、课程分区；点资料开始下载并记下载数
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_ShouYeFragmentTest {

    /**
     * The record created by the click is stored under this URL, and tearDown deletes it by the
     * same key.
     */
    private static final String MATERIAL = "https://file.school.example/ziliao/301.pdf";

    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        logInDemo();
    }

    @After
    public void tearDown() {
        // 下载记录在 greenDAO 里，同一 JVM 的后续测试还看得见
        DownLoadInfoHelper.getInstance().delete(MATERIAL);
        stopBackend();
    }

    @Test
    public void homeShowsItsSectionsAndDownloadsAMaterial() throws Exception {
        ZiKao_MainActivity main = Screens.open(ZiKao_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class));
        View root = main.getWindow().getDecorView();

        // 正在直播的提示条：点开是那门正在直播的课的课表
        click(waitTextContaining(main.findViewById(R.id.liveings), "专升本择校与专业选择指导"));
        Intent schedule = Screens.waitStarted(main);
        assertEquals(72002, schedule.getIntExtra("courseId", 0));
        // Opens the schedule from the same intent the click started.
        waitText(Screens.open(LiveResourcesDetailsActivity.class, schedule), "院校与专业怎么选");
        View home = main.findViewById(R.id.datas);
        waitTextContaining(home, "考试动态");
        waitTextContaining(home, "免费资料");
        // 定位到广东，头条里有本省的文章
        waitTextContaining(home, "2025年广东专升本招生政策发布");
        // Nothing in this test stores a province, so this value is expected to come from the home
        // page's location step.
        assertEquals("广东", PreferenceUtils.getInstance().get("provinceName", ""));
        waitTextContaining(home, "报考专业·全科");

        click(waitTextContaining(home, "专升本报考流程与时间节点"));
        // The toast is read right after the click without waiting, so it must be shown during the
        // click itself.
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        assertNotNull(DownLoadInfoHelper.getInstance().query(MATERIAL));
        final StubBackend.Write[] count = new StubBackend.Write[1];
        // If several matching writes exist, the loop keeps the last one.
        waitUntil("下载数", () -> {
            for (StubBackend.Write w : StubBackend.writes()) {
                if (w.key.equals("mapi/home/jiaoZiApp/addDownloadNum.do")) {
                    count[0] = w;
                }
            }
            return count[0] != null;
        });
        // The id parameter is the material's id, sent as the string "3011".
        assertEquals("3011", count[0].params.get("id"));
    }
}
