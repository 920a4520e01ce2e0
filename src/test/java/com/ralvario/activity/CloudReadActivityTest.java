package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * H7 云阅读：书架列出买过的电子书，点开看简介和目录，“开始阅读”从第一章第一节读起
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class CloudReadActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
        // 我的学习资源接口按 type 分，电子书这一类这样答
        StubBackend.putData("www/ucenterapi/app/user/study/page.do", "{\"datas\": [{\"id\": 9301, "
                + "\"name\": \"高等数学辅导教材（电子版）\", \"subjectName\": \"高等数学\", \"subjectCode\": \"12011001\", "
                + "\"extraInfoDto\": {\"author\": \"专升本教研组\"}}], \"currPage\": 1, \"totalPages\": 1}");
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    @Test
    public void shelfOpensTheBookAndStartsReading() throws Exception {
        CloudReadActivity shelf = Robolectric.buildActivity(CloudReadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CloudReadActivity.class)).setup().get();
        View root = shelf.getWindow().getDecorView();

        Screens.waitText(root, "专升本教研组");
        Screens.clickText(root, "高等数学辅导教材（电子版）");
        Intent intent = shadowOf(shelf).getNextStartedActivity();
        assertEquals(ReadDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9301, intent.getIntExtra("tcId", 0));

        ReadDetailActivity detail = Robolectric.buildActivity(ReadDetailActivity.class, intent).setup().get();
        View droot = detail.getWindow().getDecorView();
        Screens.waitText(droot, "覆盖专升本高等数学全部考点，配套例题与练习。");
        Screens.clickText(droot, "目录");
        Screens.waitText(droot, "第02章    导数与微分");
        Screens.clickText(droot, "开始阅读");
        Intent read = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReadContentActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(930111, read.getIntExtra("id", 0));
        assertEquals(9301, read.getIntExtra("tcId", 0));
    }
}
