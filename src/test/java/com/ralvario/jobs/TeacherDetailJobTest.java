/*
 * Checks the two teacher screens, each opened with an Intent built by hand with teacher extras.
 * The profile screen must show the teacher's text and courses but leave out the course given as
 * excludeId. The product screen is checked for two teachers to show that each lists only its own
 * teacher's courses.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.TeacherDetailsActivity;
import com.ralvario.activity.TeacherProductDetailsActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 老师主页：课程介绍里点老师（LiveIntroduceFragment 的 Intent），显示简介和这位老师的直播、视频课；新版的老师商品页
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TeacherDetailJobTest {

    @Before
    public void setUp() throws Exception {
        // Starts a fresh backend before each test, so both tests read the same canned teacher
        // data.
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void profileAndTheTeachersCourses() throws Exception {
        // excludeId 5003 names the course being viewed, and the assertion below expects it to be
        // left off the list.
        Intent intent = new Intent(MyApplication.getInstance(), TeacherDetailsActivity.class)
                .putExtra("teacherId", "902").putExtra("excludeId", 5003);
        TeacherDetailsActivity teacher = Screens.open(TeacherDetailsActivity.class, intent);
        Screens.waitText(teacher, "李老师");
        Screens.waitText(teacher, "教学特色：善用图形讲解极限与积分");
        Screens.waitText(teacher, "高等数学零基础入门直播课");
        // Both a live course and a video course must be listed for this teacher.
        Screens.waitText(teacher, "高等数学基础精讲");
        // 正在看的那门（excludeId）不再列出
        assertNull(Screens.findText(Screens.root(teacher), "专升本高数备考公开课"));
    }

    /** 新版课程介绍里点老师的“详情”（ProductIntroduceFragment 的 Intent）：这位老师讲的商品；另一位老师是另一些 */
    @Test
    public void theTeachersProducts() throws Exception {
        // Two teachers are opened so that a listing not filtered by teacher would fail.
        TeacherProductDetailsActivity li = products(902);
        Screens.waitText(li, "教学特色：善用图形讲解极限与积分");
        Screens.waitText(li, "高数一元函数微分学专题");
        TeacherProductDetailsActivity zhao = products(904);
        Screens.waitText(zhao, "教学特色：长难句拆解，词汇记忆法");
        Screens.waitText(zhao, "大学英语阅读理解技巧");
        // A course of the first teacher must not appear on the second teacher's page.
        assertNull(Screens.findText(Screens.root(zhao), "高数一元函数微分学专题"));
    }

    private static TeacherProductDetailsActivity products(int teacherId) {
        // excludeId and classifyId stay fixed, so only teacherId differs between the two screens.
        Intent intent = new Intent(MyApplication.getInstance(), TeacherProductDetailsActivity.class)
                .putExtra("excludeId", 6101).putExtra("classifyId", "1:120:").putExtra("teacherId", teacherId);
        return Screens.open(TeacherProductDetailsActivity.class, intent);
    }
}
