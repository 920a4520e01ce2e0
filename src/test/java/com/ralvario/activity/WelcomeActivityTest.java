/*
 * Runs the welcome screen on Robolectric's paused main looper and advances time by hand, to check
 * the skip countdown and what follows it.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.zenbetia.activity.Zikao_SubJectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * 欢迎页：“跳过 n s”倒数 4 秒，没选过科目的用户接着进选科目页（isHome=false，选完进主界面）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WelcomeActivityTest {

    @Test
    public void countsDownFourSecondsThenOpensSubjectChoice() {
        // 启动页同意协议后这样打开它
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        TextView time = welcome.findViewById(R.id.time);

        // idleFor runs only the tasks due within the given time, so the screen has seen one of its
        // four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 剩下的秒数向下取整，1 秒后是“跳过 3 s”或（稍晚一点）“跳过 2 s”
        assertTrue(time.getText().toString(), time.getText().toString().matches("跳过 [23] s"));
        assertNull("倒数完之前不走", shadowOf(welcome).peekNextStartedActivity());
        assertFalse(welcome.isFinishing());

        // Three more seconds bring the total to four, so the countdown has ended and the subject
        // picker has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(Zikao_SubJectActivity.class.getName(), next.getComponent().getClassName());
        // The default of true makes this check fail if the extra is absent, not only if it is
        // true.
        assertFalse(next.getBooleanExtra("isHome", true));
        assertTrue(welcome.isFinishing());
    }
}
