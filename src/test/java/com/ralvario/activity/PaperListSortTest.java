/*
 * Checks the sort switch on the chapter-practice and simulation-paper lists. Tapping the
 * default-sort label in the title bar opens a popup, and choosing an entry relabels the bar and
 * reorders the papers. Order is judged through position, which lays out the root view and returns
 * the index of the first on-screen text containing a title. Comparing two indexes therefore
 * compares their order on screen. Before each test the backend is started and the demo account is
 * logged in.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 章节练习、模拟试卷的排序：标题栏右边“默认排序”弹出排序方式，选一种后按它重新列出试卷
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperListSortTest {

    private static final String FIRST = "第一章 函数、极限与连续";
    private static final String SECOND = "第二章 一元函数微分学";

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
    public void sortByPublishTime() throws Exception {
        ChapterPracticeActivity chapters = Screens.open(ChapterPracticeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChapterPracticeActivity.class));
        View root = chapters.getWindow().getDecorView();
        Screens.waitTextContaining(root, SECOND);
        assertTrue("默认是文件里的顺序", position(root, FIRST) < position(root, SECOND));

        Screens.clickText(root, "默认排序");
        // The popup is read from Robolectric's record of the most recently shown popup window, so
        // it must be fetched right after the click that opens it.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.clickText(sorts.getContentView(), "发布时间");
        Screens.waitText(root, "发布时间");
        // The old label must disappear, not merely be joined by the new one.
        assertNull(Screens.findText(Screens.layout(root), "默认排序"));
        // 后发布的第二章排到前面
        Screens.waitUntil("按发布时间重排", () -> position(root, SECOND) >= 0 && position(root, SECOND) < position(root, FIRST));

        SimulationPaperActivity papers = Screens.open(SimulationPaperActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SimulationPaperActivity.class));
        View proot = papers.getWindow().getDecorView();
        Screens.waitTextContaining(proot, "高等数学模拟卷（一）");
        Screens.clickText(proot, "默认排序");
        // For simulation papers only the relabelled bar and the continued presence of the first
        // paper are checked, not the order.
        Screens.clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "练习次数");
        Screens.waitText(proot, "练习次数");
        Screens.waitTextContaining(proot, "高等数学模拟卷（一）");
    }

    /** 屏上文字里第一个含 text 的位置，没有为 -1 */
    private static int position(View root, String text) {
        // The view is laid out first, so freshly bound rows are included when their texts are
        // collected. The first match wins: if the third text contains the title, the result is 2.
        List<String> texts = Screens.texts(Screens.layout(root));
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }
}
