package com.ralvario.jobs;

import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.TeacherDetailsActivity;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * F4 老师主页：课程介绍里点老师（LiveIntroduceFragment 的 Intent），显示简介和这位老师的直播、视频课
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TeacherDetailJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void profileAndTheTeachersCourses() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), TeacherDetailsActivity.class)
                .putExtra("teacherId", "902").putExtra("excludeId", 5101);
        TeacherDetailsActivity teacher = Robolectric.buildActivity(TeacherDetailsActivity.class, intent).setup().get();
        Screens.waitText(teacher, "李老师");
        Screens.waitText(teacher, "教学特色：善用图形讲解极限与积分");
        Screens.waitText(teacher, "高等数学零基础入门直播课");
        Screens.waitText(teacher, "高等数学基础精讲");
    }
}
