package com.ralvario.activity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

/**
 * E2 章节练习、模拟试卷的排序：标题栏右边“默认排序”弹出排序方式，选“练习次数”后按它重新列出试卷
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class PaperListSortTest {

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
    public void sortByPracticeCount() throws Exception {
        for (Class<? extends Activity> mode : new Class[]{ChapterPracticeActivity.class, SimulationPaperActivity.class}) {
            Activity screen = Screens.open(mode, new Intent(RuntimeEnvironment.getApplication(), mode));
            View root = screen.getWindow().getDecorView();
            Screens.waitTextContaining(root, "2022年专升本高等数学真题");

            Screens.clickText(root, "默认排序");
            PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Screens.clickText(sorts.getContentView(), "练习次数");
            Screens.waitText(root, "练习次数");
            assertNull(Screens.findText(Screens.layout(root), "默认排序"));
            Screens.waitTextContaining(root, "2022年专升本高等数学真题");
        }
    }
}
