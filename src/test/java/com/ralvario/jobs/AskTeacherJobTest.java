/*
 * Tests asking an expert from the my-questions screen (WoDeRecordActivity with type 0). The expert
 * entry under the 专问 tab opens a popup question form for the demo student and a refusal dialog for
 * another account. The student path fills in the popup and hands a picked picture to the screen's
 * fragments through onActivityResult. After submitting, it checks that the saveQuestion write
 * carries an https image address ending in the file's name, then reopens the screen to find the
 * question listed. Each test starts and stops the backend around itself.
 */
package com.ralvario.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.fragment.WoDeWenTiFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stub.backend.StubBackend;

/**
 * 我的提问：学员可以向专家提问并附图（图片先上传），问过的列在“专问”里；非学员被告知仅学员可用
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AskTeacherJobTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    /**
     * Builds a fresh WoDeRecordActivity with extra type 0 and waits on its WoDeWenTiFragment tabs
     * before returning, so callers can click tabs straight away.
     */
    private static WoDeRecordActivity myQuestions() throws Exception {
        Intent intent = new Intent(MyApplication.getInstance(), WoDeRecordActivity.class).putExtra("type", 0);
        WoDeRecordActivity screen = Robolectric.buildActivity(WoDeRecordActivity.class, intent).setup().get();
        Screens.waitTabsUnlocked(screen, WoDeWenTiFragment.class);
        return screen;
    }

    @Test
    public void studentAsksAnExpertWithAPictureAndFindsItListed() throws Exception {
        Screens.logInDemo();
        WoDeRecordActivity mine = myQuestions();
        // 向专家提问只在“专问”标签下
        assertNull(Screens.findText(Screens.root(mine), "专家答疑"));
        Screens.clickText(Screens.root(mine), "专问");
        Screens.clickText(Screens.root(mine), "专家答疑");
        // The popup is read from the application shadow's latest popup window, which is null until
        // some popup has been shown. Both checks are needed so that neither null nor a dismissed
        // popup passes.
        Screens.waitUntil("提问框没打开", () -> shadowOf(MyApplication.getInstance()).getLatestPopupWindow() != null
                && shadowOf(MyApplication.getInstance()).getLatestPopupWindow().isShowing());
        View pop = shadowOf(MyApplication.getInstance()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.question_title)).setText("定积分换元");
        ((EditText) pop.findViewById(R.id.question_content)).setText("定积分换元后上下限怎么变？");
        // 相册选了一张图（PhotoGridView 的相册请求码 10021），结果经提问页交给弹窗
        File picture = File.createTempFile("jifen", ".png");
        // The file only needs to exist with some content; later the uploaded address is matched
        // against its generated name.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The test does not pick the fragment that owns the picture grid, so the result goes to
        // every fragment the activity's manager holds, and whichever one made request 10021
        // receives it.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            f.onActivityResult(10021, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        }
        Screens.clickText(pop, "确定");
        // String.valueOf turns a missing toast into the text "null", which does not start with 已向,
        // so the wait keeps polling instead of throwing.
        Screens.waitUntil("没提示已提问", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已向"));
        String img = Screens.waitWrite("ucapi/cms/Question/saveQuestion.do").params.get("imgUrl");
        // The address is passed as the assertion message, so a failure shows the value actually
        // sent.
        assertTrue(img, img.startsWith("https://") && img.endsWith(picture.getName()));

        // 我的提问的“专问”里列出刚问的
        WoDeRecordActivity again = myQuestions();
        Screens.click(Screens.waitText(again, "专问"));
        Screens.waitText(again, "定积分换元后上下限怎么变？");
    }

    @Test
    public void nonStudentCannotAskAnExpert() throws Exception {
        Screens.logInDemo();
        // The demo login runs first, then its token is replaced by one for another account that is
        // not a student.
        MyApplication.getInstance().logInToken(StubBackend.logIn("13700000001"));
        WoDeRecordActivity mine = myQuestions();
        Screens.clickText(Screens.root(mine), "专问");
        Screens.clickText(Screens.root(mine), "专家答疑");
        Screens.waitUntil("没提示仅学员可用", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing()
                    && Screens.findText(d.getWindow().getDecorView(), "小主，很抱歉此专家提问功能仅为学员专用") != null;
        });
        // Passes when no popup was ever shown or the last one is closed; the refusal must come
        // without the question form.
        assertTrue(shadowOf(MyApplication.getInstance()).getLatestPopupWindow() == null
                || !shadowOf(MyApplication.getInstance()).getLatestPopupWindow().isShowing());
    }
}
