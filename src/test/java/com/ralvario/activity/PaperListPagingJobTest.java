/*
 * Checks that each of the four paper-list screens loads its first page only once when that page is
 * also the last, instead of fetching it again whenever the bottom row shows. For each screen the
 * test waits for the first paper's title, registers a data observer on the list's adapter, and
 * forces repeated layouts. Any onChanged call counts as a reload, and the count must stay at zero.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 试卷列表分页：每日一练、章节练习、历年真题、模拟试卷的第 1 页就是最后一页时，列表只加载这一次，
 * 不因底部行露出而一遍遍重新要第 1 页（加载更多要用户滑到底部行才要）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperListPagingJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void aSinglePageListLoadsOnce() throws Exception {
        Class<?>[] modes = {DailyPracticeActivity.class, ChapterPracticeActivity.class, YearSubjectActivity.class,
                SimulationPaperActivity.class};
        // This array is index-aligned with modes: firstPapers[m] is the title that proves screen m
        // has shown page 1.
        String[] firstPapers = {"每日一练：极限与函数", "第一章 函数、极限与连续", "2024年专升本高等数学真题", "高等数学模拟卷（一）"};
        for (int m = 0; m < modes.length; m++) {
            Class<? extends Activity> mode = modes[m].asSubclass(Activity.class);
            Activity screen = Screens.open(mode, new Intent(RuntimeEnvironment.getApplication(), mode));
            Screens.waitTextContaining(Screens.root(screen), firstPapers[m]);
            // 第 1 页显示出来以后，列表不再被换掉
            RecyclerView list = screen.findViewById(R.id.recycler);
            final int[] reloads = {0};
            // The observer is registered only after page 1 is on screen, so the initial fill isn't
            // counted. It counts only whole-set change notifications, not item-range ones.
            list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    reloads[0]++;
                }
            });
            // Each of the ten rounds lays the list out and settles for 100 ms. This keeps the
            // bottom row laid out, so a load-more that fetched page 1 again would be caught.
            for (int i = 0; i < 10; i++) {
                Screens.layout(list);
                Screens.settle(100);
            }
            assertEquals(mode.getSimpleName() + " 重新加载了第 1 页", 0, reloads[0]);
        }
    }
}
