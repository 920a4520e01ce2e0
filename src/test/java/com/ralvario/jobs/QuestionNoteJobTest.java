/*
 * Drives question notes through the note popup and the note lists. New notes are written through
 * PopNote, and for setup the presenter saves a note directly. The "my notes" screens are used to
 * edit and to delete. After each action the test checks the success toast and the endpoint of the
 * last recorded backend write. It then opens a new list activity to show that the change came back
 * from the backend.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.AboutActivity;
import com.ralvario.activity.QsBankNoteActivity;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.pop.PopNote;
import com.ralvario.testkit.Papers;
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
 * 题目笔记：做题时在笔记弹窗里写一条，再打开时它列在这题的笔记里；“我的笔记”里改一条、删一条，再打开看到的是改过、删过的
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class QuestionNoteJobTest {

    /**
     * The same text is typed into the note and then used to find the note's row.
     */
    private static final String NOTE = "极限存在的充要条件：左右极限都存在且相等";

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        // Every test needs a logged-in user, because the notes are stored under the account.
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Returns the most recent recorded write. With no writes, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static StubBackend.Write last() {
        return StubBackend.writes().get(StubBackend.writes().size() - 1);
    }

    @Test
    public void writeANoteOnAQuestion() throws Exception {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        PopNote pop = new PopNote(host, new MainPresenter(host));
        // Opens the note popup for question 30001 of this subject. The popup is the application's
        // latest PopupWindow.
        pop.addNote("12011001", 30001, "ShiTi", "0");
        View v = shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView();
        ((EditText) v.findViewById(R.id.note_content)).setText(NOTE);
        Screens.clickText(v, "确定");
        Screens.waitUntil("没提示已做笔记", () -> "已做笔记，请在我的笔记查看".equals(ShadowToast.getTextOfLatestToast()));
        // The save write must be the last one, and its dataId must be the question id.
        assertEquals("ucapi/uc/interactContent/saveQuestionOrNote.do", last().key);
        assertEquals("30001", last().params.get("dataId"));

        // 再打开这题的笔记弹窗：刚写的这条列在里面
        pop.addNote("12011001", 30001, "ShiTi", "0");
        Screens.waitText(shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView(), NOTE);
    }

    @Test
    public void myNotesEditAndDelete() throws Exception {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        MainPresenter presenter = new MainPresenter(host);
        // Papers.call waits for the presenter's callback, so the note exists before the lists are
        // opened.
        Papers.call(cb -> presenter.saveNote("", NOTE, "12011001", 30001, "ShiTi", "Note", "Public", "0", cb));

        // 我的笔记（题库）：编辑这条
        WoDeRecordActivity mine = myNotes();
        // Clicks "编辑" in the row whose text is the note, which opens the edit popup.
        Screens.clickInRow(mine, NOTE, "编辑");
        View pop = shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.note_content)).setText("两个重要极限要记牢");
        Screens.clickText(pop, "确定");
        Screens.waitUntil("没提示修改成功", () -> "修改笔记成功，请在我的笔记查看".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ucapi/uc/interactContent/updateContent.do", last().key);
        // A fresh activity shows the edited text, which proves the update was stored.
        Screens.waitText(myNotes(), "两个重要极限要记牢");

        // 题库笔记按科目列出：删掉这条
        QsBankNoteActivity notes = Robolectric.buildActivity(QsBankNoteActivity.class).setup().get();
        // The subject name appears once the list has loaded, so the row click below finds the
        // note.
        Screens.waitText(notes, "高等数学");
        Screens.clickInRow(notes, "两个重要极限要记牢", "删除");
        // Deleting needs the dialog's confirmation; without it no remove request is sent.
        assertTrue(Screens.clickInDialog("删除"));
        Screens.waitUntil("没提示删除成功", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ucapi/uc/interactContent/remove.do", last().key);
        WoDeRecordActivity after = myNotes();
        // Waiting for a text to disappear would pass before loading, so the test settles first and
        // then checks.
        Screens.settle(500);
        assertNull(Screens.findText(Screens.root(after), "两个重要极限要记牢"));
    }

    private static WoDeRecordActivity myNotes() {
        // Every call builds a new activity from the same type 2 extra, so its list reflects what
        // the backend currently holds.
        Intent intent = new Intent(MyApplication.getInstance(), WoDeRecordActivity.class).putExtra("type", 2);
        return Screens.open(WoDeRecordActivity.class, intent);
    }
}
