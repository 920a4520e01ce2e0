package com.ralvario.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 */
@RunWith(RobolectricTestRunner.class)
public class TitleDialogTest {
    private Activity activity;
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DialogInterface.OnClickListener record(final String name, final TitleDialog[] expected) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                assertTrue(dialog == expected[0]);
                clicks.add(name + " " + which);
            }
        };
    }

    /**
     * 弹窗里显示着该文字的按钮，点击它
     */
    private static void click(TitleDialog dialog, String text) {
        TextView button = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        assertTrue(text, button.isShown());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 客服电话的确认（我的页）：呼叫、取消各自到自己的 listener，点后弹窗关闭
     */
    @Test
    public void buttonsReachTheirListenersAndClose() {
        final TitleDialog[] dialog = new TitleDialog[1];
        dialog[0] = new TitleDialog(activity).setMessage("400-000-0000");
        dialog[0].setNegativeButton("取消", record("取消", dialog))
                .setPositiveButton("呼叫", record("呼叫", dialog));

        dialog[0].show();
        click(dialog[0], "呼叫");
        assertFalse(dialog[0].isShowing());

        dialog[0].show();
        click(dialog[0], "取消");
        assertFalse(dialog[0].isShowing());

        assertEquals(Arrays.asList("呼叫 " + DialogInterface.BUTTON_POSITIVE, "取消 " + DialogInterface.BUTTON_NEGATIVE), clicks);
    }

    /**
     * 模考报名提示：立即报名交给 listener 但弹窗留着；稍后再说（listener 为 null）只关闭
     */
    @Test
    public void keptOpenPositiveAndNullNegative() {
        final TitleDialog[] dialog = new TitleDialog[1];
        dialog[0] = new TitleDialog(activity).setTitle("全国自考模考大赛").setMessage("考试时间：2026-12-20");
        dialog[0].setNegativeButton("稍后再说", null)
                .setPositiveButton(false, "立即报名", record("立即报名", dialog));

        dialog[0].show();
        click(dialog[0], "立即报名");
        assertTrue(dialog[0].isShowing());
        assertEquals(Arrays.asList("立即报名 " + DialogInterface.BUTTON_POSITIVE), clicks);

        click(dialog[0], "稍后再说");
        assertFalse(dialog[0].isShowing());
        assertEquals(1, clicks.size());
    }
}
