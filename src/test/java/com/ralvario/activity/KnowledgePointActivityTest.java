package com.ralvario.activity;

import static com.ralvario.testkit.Screens.click;
import static com.ralvario.testkit.Screens.findText;
import static com.ralvario.testkit.Screens.findTextContaining;
import static com.ralvario.testkit.Screens.logInDemo;
import static com.ralvario.testkit.Screens.waitDialogText;
import static com.ralvario.testkit.Screens.startBackend;
import static com.ralvario.testkit.Screens.stopBackend;
import static com.ralvario.testkit.Screens.waitStarted;
import static com.ralvario.testkit.Screens.waitText;
import static com.ralvario.testkit.Screens.waitTextContaining;
import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.customview.ShadowPager;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.fragment.ChoiceQuestionFragment;
import com.ralvario.tools.SubjectTools;

import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stub.backend.StubBackend;

/**
 * E6 知识点树：做到一半的知识点“继续做题”→重新开始，进知识点测试，作答翻页后把答案发出去
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class KnowledgePointActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        logInDemo();
    }

    @After
    public void tearDown() {
        stopBackend();
    }

    @Test
    public void treeThenPointTest() throws Exception {
        // Jump.jumpKnowledgePointActivity
        KnowledgePointActivity tree = Screens.open(KnowledgePointActivity.class, new Intent(RuntimeEnvironment.getApplication(), KnowledgePointActivity.class));
        View row = waitTextContaining(tree.getWindow().getDecorView(), "计算机网络概论");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        waitTextContaining(row, "总数");
        click(findTextContaining(row, "继续做题"));
        click(waitDialogText("重新开始"));
        Intent start = waitStarted(tree);
        assertEquals(KnowledgePracticeActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("100101", start.getStringExtra("code"));
        assertEquals(0, start.getIntExtra("status", -1));

        KnowledgePracticeActivity test = Screens.open(KnowledgePracticeActivity.class, start);
        waitTextContaining(test.getWindow().getDecorView(), "极限 lim(x→0) sin x / x 的值是");
        click(waitText(question(test), "B"));
        ShadowPager pager = test.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        waitUntil("作答发出", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            pager.computeScroll();
            for (StubBackend.Write w : StubBackend.writes()) {
                if (w.key.equals("ucapi/uc/sectionTestLog/submitAnswer.do")) {
                    assertEquals("53001", w.params.get("testLogId"));
                    assertEquals("30001", w.params.get("stId"));
                    assertEquals("[[\"B\"]]", w.params.get("myAnswer"));
                    return true;
                }
            }
            return false;
        });
    }

    /** 当前可见的那道题 */
    private static View question(KnowledgePracticeActivity test) {
        for (Fragment host : test.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof ChoiceQuestionFragment && f.getUserVisibleHint() && f.getView() != null) {
                    return f.getView();
                }
            }
        }
        throw new AssertionError("没有当前题");
    }
}
