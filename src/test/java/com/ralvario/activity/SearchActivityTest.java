/*
 * Exercises the search screen, opened with an empty type extra, with the demo account logged in.
 * The first test checks that an empty query is refused and that a tapped hot word fills the box
 * and lists grouped results. It also checks that the word is stored in the search_local
 * preference, and that later queries replace the results, including a paper group. The second test
 * seeds sixteen papers into the paper list endpoint and checks that scrolling to the end loads the
 * second page and appends it after the group's existing rows.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.ExamPaperInfo;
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

import java.util.List;

import stub.backend.StubBackend;

/**
 * 搜索：空着不搜；点热门词搜索，按类列出名字含它的结果，搜过的词记进历史；换个词搜出别的，试卷也在其中
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SearchActivityTest {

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
    public void searchesAHotWord() throws Exception {
        // 主界面的搜索框这样打开它（Jump.jumpSearchActivity(ctx, "")）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("type", "");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();

        Screens.clickText(root, "搜索");
        // Read straight from the latest toast without waiting, so the empty query is rejected on
        // the click itself.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        Screens.clickText(root, "高等数学");
        assertEquals("高等数学", ((EditText) root.findViewById(R.id.content)).getText().toString());
        Screens.waitText(root, "视频课程");
        Screens.waitText(root, "高等数学基础精讲");
        Screens.waitText(root, "共48课时 1873人已学");
        Screens.waitText(root, "高等数学考前冲刺直播");
        // History is kept as a JSON array string; after one search it holds just the hot word.
        assertEquals("[\"高等数学\"]", PreferenceUtils.getInstance().get("search_local", ""));

        // 另一个词搜出的是名字含它的（有结果时“搜索”先是取消）
        Screens.clickText(root, "取消");
        ((EditText) root.findViewById(R.id.content)).setText("积分");
        Screens.clickText(root, "搜索");
        Screens.waitText(root, "高数一元函数积分学直播");
        // Polled until the earlier row disappears, since the old list can still be shown while the
        // new search runs.
        Screens.waitUntil("还列着不含“积分”的", () -> Screens.findText(Screens.layout(root), "高等数学基础精讲") == null);

        // 试卷一组列本科目名字含它的试卷
        Screens.clickText(root, "取消");
        ((EditText) root.findViewById(R.id.content)).setText("真题");
        Screens.clickText(root, "搜索");
        Screens.waitText(root, "试卷");
        Screens.waitTextContaining(root, "2024年专升本高等数学真题");
    }

    /** 一类结果多于一页（每页 15 条）：滑到底要下一页，新的接在这一类已有的后面 */
    @Test
    public void nextPageFollowsTheRowsOfItsGroup() throws Exception {
        // Builds sixteen papers with ids 4101 to 4116 and names 真题卷1 to 真题卷16, one more than a
        // fifteen-row page.
        StringBuilder papers = new StringBuilder("[");
        for (int i = 1; i <= 16; i++) {
            papers.append(i == 1 ? "" : ", ").append("{\"id\": ").append(4100 + i)
                    .append(", \"name\": \"真题卷").append(i).append("\", \"subjectCode\": \"12011001\"}");
        }
        StubBackend.putData("mapi/course/paper/dataList.do", papers + "]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        intent.putExtra("type", "");
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.content)).setText("真题卷");
        Screens.clickText(root, "搜索");
        Screens.waitText(root, "试卷");
        Screens.scrollToEnd(root.findViewById(R.id.contents));
        // Seventeen entries: index 0 holds a non-paper entry ahead of the papers, followed by all
        // sixteen papers once the second page has arrived.
        Screens.waitUntil("第二页", () -> screen.contentAdapter.getData().size() == 17);
        List data = screen.contentAdapter.getData();
        assertEquals("真题卷1", ((ExamPaperInfo) data.get(1)).getName());
        // Paper 16 at index 16 shows that the second page was appended right after the first
        // fifteen rows of its group.
        assertEquals("真题卷16", ((ExamPaperInfo) data.get(16)).getName());
    }
}
