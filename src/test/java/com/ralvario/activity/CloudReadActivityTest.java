/*
 * Walks the e-book flow from the shelf to a reading page: CloudReadActivity, then
 * ReadDetailActivity for each book, ReadContentActivity, and TermTagActivity for a linked term.
 * Robolectric records started activities without running them. So each step reads the Intent from
 * the previous activity's shadow and opens it with Screens.open. setUp starts the backend, logs
 * the demo user in and enrols them, and the shelf's texts come from that backend.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 云阅读：书架列出买过的电子书，各书显示自己的简介和目录；“开始阅读”从第一章第一节读起，
 * 正文里的术语链接打开术语页；加的书签、记的笔记出现在这本书的书签、笔记里
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CloudReadActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
        Screens.enrolDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void shelfOpensTheBookAndStartsReading() throws Exception {
        CloudReadActivity shelf = Screens.open(CloudReadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CloudReadActivity.class));
        View root = shelf.getWindow().getDecorView();

        Screens.waitText(root, "专升本教研组");
        Screens.clickText(root, "高等数学历年真题精解（电子版）");
        ReadDetailActivity other = Screens.open(ReadDetailActivity.class, shadowOf(shelf).getNextStartedActivity());
        Screens.waitText(other, "近十年专升本高等数学真题逐题精解。");
        Screens.clickText(other.getWindow().getDecorView(), "目录");
        Screens.waitText(other, "第01章    2024年真题精解");
        // The first book's catalogue must not contain the second book's chapter, which shows each
        // detail screen loads its own catalogue.
        assertNull(Screens.findText(Screens.root(other), "第02章    导数与微分"));

        // The shelf activity stays alive after the first detail opens, so its root can be clicked
        // again to open the second book.
        Screens.clickText(root, "高等数学辅导教材（电子版）");
        Intent intent = shadowOf(shelf).getNextStartedActivity();
        assertEquals(ReadDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail Intent names the book by tcId 9301. The reading Intent below carries the same
        // tcId, plus id 930111 for the page reading starts at.
        assertEquals(9301, intent.getIntExtra("tcId", 0));
        ReadDetailActivity detail = Screens.open(ReadDetailActivity.class, intent);
        View droot = detail.getWindow().getDecorView();
        Screens.waitText(droot, "覆盖专升本高等数学全部考点，配套例题与练习。");
        Screens.clickText(droot, "目录");
        Screens.waitText(droot, "第02章    导数与微分");
        Screens.clickText(droot, "开始阅读");
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReadContentActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(930111, read.getIntExtra("id", 0));
        assertEquals(9301, read.getIntExtra("tcId", 0));

        // 读这一页：加书签，记一条笔记；目录里的书签、笔记随之列出
        ReadContentActivity page = Screens.open(ReadContentActivity.class, read);
        TextView text = Screens.waitTextContaining(page.getWindow().getDecorView(), "设 D 是非空数集");
        // 正文里的术语链接打开这个术语
        Spanned html = (Spanned) text.getText();
        // The body is a Spanned holding ClickableSpans; calling onClick on the first span acts
        // like tapping the term link without working out its screen position.
        html.getSpans(0, html.length(), ClickableSpan.class)[0].onClick(text);
        Intent term = shadowOf(page).getNextStartedActivity();
        assertEquals(TermTagActivity.class.getName(), term.getComponent().getClassName());
        Screens.waitText(Screens.open(TermTagActivity.class, term), "函数（Function）");
        Screens.clickText(page, "书签");
        Screens.waitToast("书签已添加");
        Screens.clickText(page, "笔记");
        // The note editor is a PopupWindow rather than a view inside the page, so it is taken from
        // the application shadow's latest popup.
        PopupWindow note = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) note.getContentView().findViewById(R.id.note_content)).setText("函数的两要素：定义域和对应法则");
        Screens.clickText(note.getContentView(), "确定");
        // The save request must carry dataChildId "930111", the id of the page being read.
        assertEquals("930111", Screens.waitWrite("ucapi/uc/interactContent/saveQuestionOrNote.do").params.get("dataChildId"));

        Screens.clickText(page, "目录");
        // The catalogue side panel is a DialogFragment tagged with the ReadContentActivity class
        // name. Its views live in the dialog's own window, so lookups use that decor view.
        DialogFragment side = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(ReadContentActivity.class.getName());
        View sroot = side.getDialog().getWindow().getDecorView();
        Screens.clickText(sroot, "书签");
        Screens.waitText(sroot, "第01章 函数与极限");
        Screens.waitText(sroot, "1.1 函数的概念");
        Screens.clickText(sroot, "笔记");
        Screens.waitText(sroot, "函数的两要素：定义域和对应法则");
    }
}
