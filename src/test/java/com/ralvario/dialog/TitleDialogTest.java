/*
 * Robolectric tests of TitleDialog button handling on a plain Activity. record() builds listeners
 * that log the button name with its which code and the dialog passed in, and click() finds a
 * button by its text and taps it. The first test shows one dialog twice. A positive button with a
 * null listener only closes it, and the negative button reaches its listener with BUTTON_NEGATIVE
 * and closes it. The second test checks that a positive button set with false keeps the dialog
 * open after its listener runs with BUTTON_POSITIVE, while a negative button with a null listener
 * closes it.
 */
package com.ralvario.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import com.ralvario.testkit.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提示弹窗的按钮：点击交给调用方的 listener（哪个按钮、哪个弹窗），并关闭弹窗；
 * setPositiveButton(false, …) 的确定不关闭；listener 为 null 的按钮只关闭
 * （确定带 listener 并关闭的，见 BaseActivityPromptTest 的“签订”）
 */
@RunWith(RobolectricTestRunner.class)
public class TitleDialogTest {
    private Activity activity;
    /**
     * Both lists grow by one entry per listener call, so index i in each belongs to the same
     * click.
     */
    private final List<String> clicks = new ArrayList<>();
    private final List<DialogInterface> from = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * 记下点击：按钮名和 which，以及交来的弹窗
     */
    private DialogInterface.OnClickListener record(final String name) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping 立即清除 logs "立即清除 -2", because BUTTON_NEGATIVE is -2.
                clicks.add(name + " " + which);
                from.add(dialog);
            }
        };
    }

    /**
     * 弹窗里显示着该文字的按钮，点击它
     */
    private static void click(TitleDialog dialog, String text) {
        TextView button = Screens.findText(dialog.getWindow().getDecorView(), text);
        // Fails with the button text as the message when no view shows that text.
        assertNotNull(text, button);
        Screens.click(button);
    }

    /**
     * 设置页清除缓存的确认（同一个弹窗再次弹出）：暂不清除（listener 为 null）只关闭；立即清除到自己的 listener 并关闭
     */
    @Test
    public void negativeReachesItsListenerAndNullPositiveJustCloses() {
        TitleDialog dialog = new TitleDialog(activity).setTitle("提示").setMessage("确认清除缓存")
                .setPositiveButton("暂不清除", null)
                .setNegativeButton("立即清除", record("立即清除"));

        dialog.show();
        click(dialog, "暂不清除");
        assertFalse(dialog.isShowing());
        // The null-listener button recorded nothing.
        assertEquals(0, clicks.size());

        dialog.show();
        click(dialog, "立即清除");
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("立即清除 " + DialogInterface.BUTTON_NEGATIVE), clicks);
        // The listener receives the TitleDialog itself as its DialogInterface.
        assertEquals(Arrays.<DialogInterface>asList(dialog), from);
    }

    /**
     * 模考报名提示：立即报名（setPositiveButton(false, …)）到 listener 但弹窗留着；稍后再说（listener 为 null）只关闭
     */
    @Test
    public void keptOpenPositiveReachesItsListener() {
        TitleDialog dialog = new TitleDialog(activity).setTitle("全国自考模考大赛").setMessage("考试时间：2026-12-20")
                .setNegativeButton("稍后再说", null)
                .setPositiveButton(false, "立即报名", record("立即报名"));

        dialog.show();
        click(dialog, "立即报名");
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList("立即报名 " + DialogInterface.BUTTON_POSITIVE), clicks);
        assertEquals(Arrays.<DialogInterface>asList(dialog), from);

        click(dialog, "稍后再说");
        assertFalse(dialog.isShowing());
        // Still 1: the null-listener negative button added nothing to the log.
        assertEquals(1, clicks.size());
    }
}
