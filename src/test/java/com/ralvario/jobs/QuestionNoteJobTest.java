package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.QsBankNoteActivity;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.pop.PopNote;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/**
 * E11 题目笔记：做题时打开笔记弹窗，看到这题已有的笔记并写一条；“我的笔记”按科目列出，删除一条
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class QuestionNoteJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    private static StubBackend.Write last() {
        return StubBackend.writes().get(StubBackend.writes().size() - 1);
    }

    @Test
    public void writeANoteOnAQuestion() throws Exception {
        Screens.logInDemo();
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        PopNote pop = new PopNote(host, new MainPresenter(host));
        pop.addNote("12011001", 70001, "ShiTi", "0");
        View v = shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView();
        Screens.waitText(v, "无穷小乘有界函数仍是无穷小，求极限时常用");

        ((EditText) v.findViewById(R.id.note_content)).setText("极限存在的充要条件：左右极限都存在且相等");
        v.findViewById(R.id.confirm).performClick();
        Screens.waitUntil("没提示已做笔记", () -> "已做笔记，请在我的笔记查看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ucapi/uc/interactContent/saveQuestionOrNote.do", last().key);
        assertEquals("极限存在的充要条件：左右极限都存在且相等", last().params.get("content"));
        assertEquals("70001", last().params.get("dataId"));
    }

    @Test
    public void myNotesBySubjectAndDelete() throws Exception {
        Screens.logInDemo();
        QsBankNoteActivity notes = Robolectric.buildActivity(QsBankNoteActivity.class).setup().get();
        Screens.waitText(notes, "高等数学");
        View content = Screens.waitText(notes, "无穷小乘有界函数仍是无穷小，求极限时常用");
        View row = (View) content.getParent();
        while (row.findViewById(R.id.delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.delete).performClick();
        assertTrue(Screens.clickInDialog("删除"));
        Screens.waitUntil("没提示删除成功", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ucapi/uc/interactContent/remove.do", last().key);
        assertEquals("95001", last().params.get("pks"));
    }
}
