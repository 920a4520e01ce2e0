/*
 * Opens ZiKao_MainActivity with a subject already chosen, then visits each of the five bottom
 * tabs. showsOneOf clicks a tab and polls the fragment manager for instances of the expected
 * fragment class that already have a view. It collects the texts of those views until one of the
 * listed titles appears. Each list is a set of acceptable items, so a page passes as soon as it
 * shows any one of them.
 */
package com.zenbetia.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.fragment.ZiKao_FaXianFragment;
import com.zenbetia.fragment.ZiKao_ShouYeFragment;
import com.zenbetia.fragment.ZiKao_TikuFragment;
import com.zenbetia.fragment.ZiKao_WoDeFragment;
import com.zenbetia.fragment.ZiKao_XuanKeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 主界面：五个标签（首页、选课、题库、发现、我的）点开各显示替身为所选科目（高等数学）答的内容
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ZiKao_MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void eachTabShowsItsContent() throws Exception {
        // Stores the subject code, name, id and classify path the way the subject picker does; the
        // tab pages load their data for this subject.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // 选完科目后这样打开它（Jump.jumpMainActivity）
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiKao_MainActivity.class);
        // setup() takes the activity through create, start and resume and makes its window
        // visible.
        ZiKao_MainActivity main = Robolectric.buildActivity(ZiKao_MainActivity.class, intent).setup().get();

        // 每个标签：替身数据里该页会列出的几样（直播、视频、学习包、资料、活动、资讯栏目和文章……），见到其一即可
        showsOneOf(main, "首页", ZiKao_ShouYeFragment.class, "专升本公共课全程直播班", "高等数学零基础入门直播课",
                "高数真题精讲：极限与连续", "专升本报考流程与时间节点", "专升本各院校招生计划汇总", "专升本与自考本科有什么区别？",
                "专升本考试科目一览", "专升本考试全解析（免费）", "专升本备考时间规划");
        showsOneOf(main, "选课", ZiKao_XuanKeFragment.class, "专升本考试全解析（免费）", "专升本备考时间规划",
                "高等数学基础精讲视频课", "高数一元函数微分学专题", "2025专升本招生政策解读", "专升本择校与专业选择指导",
                "专升本公共课全程直播班", "高等数学零基础入门直播课", "高数真题精讲：极限与连续");
        showsOneOf(main, "题库", ZiKao_TikuFragment.class, "专升本公共课全程直播班", "高等数学零基础入门直播课",
                "专升本考试全解析（免费）", "专升本备考时间规划", "专升本公共课三科联报学习包", "高等数学单科通关学习包",
                "专升本高频考点笔记", "历年真题电子版", "公共课 VIP 题库", "VIP 精选课程试听");
        showsOneOf(main, "发现", ZiKao_FaXianFragment.class, "政策解读", "报考指南", "备考攻略", "院校招生",
                "专升本刷题", "专升本资料库", "专升本与自考本科有什么区别？", "专升本考试科目一览");
        // 我的：未登录，显示所选科目
        showsOneOf(main, "我的", ZiKao_WoDeFragment.class, "科目：高等数学");
    }

    /** 点标签，等该标签的页面里出现 expected 之一 */
    private static void showsOneOf(ZiKao_MainActivity main, String tab, Class<? extends Fragment> page, String... expected)
            throws Exception {
        Screens.clickTab(main, tab);
        // Declared outside the poll so that the failure message can report the texts seen on the
        // last attempt.
        List<String> texts = new ArrayList<>();
        try {
            Screens.waitUntil(page.getSimpleName(), () -> {
                // Cleared on each poll so that texts from earlier attempts do not pile up.
                texts.clear();
                for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                    // The class check ignores the other tab pages, and fragments whose view is not
                    // created yet are skipped.
                    if (page.isInstance(f) && f.getView() != null) {
                        texts.addAll(Screens.texts(Screens.layout(f.getView())));
                    }
                }
                for (String e : expected) {
                    if (texts.contains(e)) {
                        return true;
                    }
                }
                return false;
            });
        } catch (AssertionError e) {
            // Replaces waitUntil's timeout error with one that lists the expected titles and what
            // the page actually showed.
            throw new AssertionError(page.getSimpleName() + " 没显示 " + Arrays.toString(expected) + " 之一，显示的是 " + texts);
        }
    }
}
