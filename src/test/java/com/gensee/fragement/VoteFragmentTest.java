/*
 * Joins a live room through the same Jump call the schedule screen uses, then opens a vote on the
 * room's Player and answers it through the vote overlay. setUp starts the backend that Screens
 * talks to and tearDown stops it, so each test gets its own backend. The Player is read from the
 * activity's private mPlayer field by reflection, so renaming that field breaks the test at
 * getDeclaredField.
 */
package com.gensee.fragement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.gensee.GenseePlatFormActivity;
import com.gensee.player.Player;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * 直播间的投票：老师发起投票时投票层显示题目和选项，学员选一项提交，答案经直播间（Gensee 替身的 Player）发出，投票层收起
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VoteFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void answerTheTeachersVote() throws Exception {
        Screens.logInDemo();
        Screens.grantStorage();
        // 课表里“正在直播”的一讲这样进直播间
        Activity schedule = Robolectric.buildActivity(Activity.class).setup().get();
        Jump.jumpGenseePlatFormActivity(schedule, 801, 8011, 0, true);
        // Robolectric only records the started Intent without launching it, so the Intent is read
        // back from the schedule activity's shadow and opened with Screens.open.
        GenseePlatFormActivity room = Screens.open(GenseePlatFormActivity.class, shadowOf(schedule).getNextStartedActivity());
        Screens.waitJoined(room);
        View votes = room.findViewById(R.id.vote_framelayout);
        // The overlay is hidden until a vote opens, so this also checks that joining the room
        // alone shows nothing.
        assertEquals(View.GONE, votes.getVisibility());

        // 老师发起投票
        Field field = GenseePlatFormActivity.class.getDeclaredField("mPlayer");
        field.setAccessible(true);
        Player player = (Player) field.get(room);
        player.openVote("第一讲听懂了吗？", "全懂了", "大部分懂", "没听懂");
        Screens.waitUntil("投票层", () -> votes.getVisibility() == View.VISIBLE);
        Screens.waitText(votes, "第一讲听懂了吗？");
        Screens.waitText(votes, "全懂了");
        Screens.waitText(votes, "没听懂");

        ShadowToast.reset();
        Screens.clickText(votes, "提交");
        // Submitting with no option chosen only shows a toast. The later assert that the answers
        // list is exactly ["大部分懂"] shows this first submit sent nothing.
        assertEquals("请选择一项", ShadowToast.getTextOfLatestToast());
        Screens.clickText(votes, "大部分懂");
        Screens.clickText(votes, "提交");
        assertEquals(Arrays.asList("大部分懂"), player.getVoteAnswers());
        assertEquals(View.GONE, votes.getVisibility());
    }
}
