/*
 * Exercises three news screens against the logged-in demo account. The news-screen test checks the
 * default column, the countdown figure, and that switching columns replaces the article list. The
 * must-read test checks that tapping an article starts the detail screen with that article's pk.
 * The detail test clicks collect and like and checks the counts and the write sent to the backend.
 * It then reopens articles through the open helper to see the state persist, and finally finds the
 * collected article in the favourites screen.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.fragment.WoDeShouCangFragment;
import com.ralvario.testkit.Screens;
import com.zenbetia.activity.ZiKao_WenZhangDetailActivity;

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
 * 其他版本的资讯：考试动态页有栏目、考试倒计时和各栏目的文章；必读精粹列表点开文章；文章详情显示作者、计数，登录后收藏、点赞
 * （只能点一次），重开仍在，收藏的出现在我的收藏里
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WenZhangDetailActivityTest {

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
    public void newsShowsColumnsCountdownAndArticles() throws Exception {
        DongTaiActivity news = Robolectric.buildActivity(DongTaiActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DongTaiActivity.class)).setup().get();
        View root = news.getWindow().getDecorView();

        Screens.waitText(root, "报考指南");
        Screens.waitText(root, "96");
        Screens.waitText(root, "2026年下半年软考成绩查询时间公布");
        // 另一个栏目列它自己的文章
        Screens.clickText(root, "报考指南");
        Screens.waitText(root, "2027年上半年软考报名流程详解");
        // The wait ends only when the first column's article can no longer be found, so the test
        // fails if both lists show at once.
        Screens.waitUntil("换了栏目还列着别的栏目的", () -> Screens.findText(Screens.layout(root), "2026年下半年软考成绩查询时间公布") == null);
    }

    @Test
    public void mustReadListOpensTheArticle() throws Exception {
        // 横幅关键词 bidujingcui 这样打开它（Jump.to）
        BiDuJingCuiAcitivty list = Robolectric.buildActivity(BiDuJingCuiAcitivty.class,
                new Intent(RuntimeEnvironment.getApplication(), BiDuJingCuiAcitivty.class)).setup().get();
        View root = list.getWindow().getDecorView();

        Screens.waitText(root, "2027年上半年软考报名流程详解");
        Screens.clickText(root, "2026年下半年软考成绩查询时间公布");
        Intent detail = shadowOf(list).getNextStartedActivity();
        // 9101 is the pk this article is opened with, and the detail test below uses the same pk.
        assertEquals(9101, detail.getIntExtra("pk", 0));
        // 这一版打开的是自考资讯详情，显示这篇
        assertEquals(ZiKao_WenZhangDetailActivity.class.getName(), detail.getComponent().getClassName());
        Screens.waitText(Screens.open(ZiKao_WenZhangDetailActivity.class, detail), "2026年下半年软考成绩查询时间公布");
    }

    @Test
    public void detailShowsTheArticleAndCollectsAndLikesIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WenZhangDetailActivity.class);
        intent.putExtra("pk", 9101);
        WenZhangDetailActivity detail = Robolectric.buildActivity(WenZhangDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();

        Screens.waitText(root, "考试动态   责任编辑：软考教研组   2026/12/15");
        TextView shoucang = root.findViewById(R.id.shoucang);
        assertEquals("5", shoucang.getText().toString());

        // The collect click sends a write that carries the logged-in phone, which is checked
        // against Screens.DEMO_PHONE.
        Screens.click(shoucang);
        StubBackend.Write write = Screens.waitWrite("ucapi/uc/stuCollection/add.do");
        assertEquals(Screens.DEMO_PHONE, write.phone);
        // The count moves from 5 to 6 only after the write, so the toast is read after that
        // change.
        Screens.waitUntil("收藏数 +1", () -> "6".equals(shoucang.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        TextView dianzan = root.findViewById(R.id.dianzan);
        assertEquals("12", dianzan.getText().toString());
        Screens.clickText(root, "点赞");
        Screens.waitUntil("点赞数 +1", () -> "13".equals(dianzan.getText().toString()));
        // A second like is refused: the toast reports it was already liked and the count stays at
        // 13.
        Screens.clickText(root, "点赞");
        assertEquals("已点赞", ShadowToast.getTextOfLatestToast());
        assertEquals("13", dianzan.getText().toString());

        // 重新打开仍是收藏着、点过赞的；另一篇是它自己的计数
        View again = open(9101);
        // Reopening reads the state back: the collect view is selected and the counts keep the 6
        // and 13 set by the clicks above.
        Screens.waitUntil("重新打开不是收藏着的", () -> again.findViewById(R.id.shoucang).isSelected());
        assertEquals("6", ((TextView) again.findViewById(R.id.shoucang)).getText().toString());
        assertEquals("13", ((TextView) again.findViewById(R.id.dianzan)).getText().toString());
        // Article 9102 has its own counts of 2 and 8, which the clicks on 9101 did not change.
        View other = open(9102);
        Screens.waitUntil("另一篇的收藏数", () -> "2".contentEquals(((TextView) other.findViewById(R.id.shoucang)).getText()));
        assertEquals("8", ((TextView) other.findViewById(R.id.dianzan)).getText().toString());

        // 我的收藏的“文章”里有这篇
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), WoDeRecordActivity.class).putExtra("type", 1);
        WoDeRecordActivity favourites = Screens.open(WoDeRecordActivity.class, mine);
        // The tabs must be unlocked before 文章 can be clicked; type 1 opens the record screen on
        // favourites.
        Screens.waitTabsUnlocked(favourites, WoDeShouCangFragment.class);
        View record = favourites.getWindow().getDecorView();
        Screens.clickText(record, "文章");
        Screens.waitText(record, "2026年下半年软考成绩查询时间公布");
    }

    /**
     * Opens a fresh detail screen for pk and returns its root view for lookups.
     */
    private static View open(int pk) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WenZhangDetailActivity.class).putExtra("pk", pk);
        return Screens.open(WenZhangDetailActivity.class, intent).getWindow().getDecorView();
    }
}
