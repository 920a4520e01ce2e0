/*
 * Opens each flavour's subject picker as a first-time entry and checks what choosing a subject
 * leaves behind. open builds the Intent with isHome set to false and merges any extra arguments
 * into it. pick waits for a name to be listed and then clicks it. chose waits for the picker to
 * finish, checks that the chosen code is in both Constant.SUBJECT_CODE and the subject_key
 * preference, and checks which screen was started next.
 */
package com.ralvario.activity;

import static com.ralvario.testkit.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.baseframework.tools.PreferenceUtils;
import com.lorrovia.activity.PMP_SubJectActivity;
import com.mirevia.activity.KB_SubJectActivity;
import com.norviren.activity.RK_SubJectActivity;
import com.ralvario.MyApplication;
import com.ralvario.testkit.Screens;
import com.ralvario.constant.Constant;
import com.zenbetia.activity.ZiKao_MainActivity;
import com.zenbetia.activity.ZiKao_SubJectChildActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * 别的版本的选科目页（Jump.jumpSubJectActivity 按版本打开的那个，首次进入 isHome=false）：
 * 各自列出替身答的科目，点一个记为当前科目并进主界面（有子科目的进子科目页）
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SubJectActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
    }

    @After
    public void tearDown() {
        Screens.stopBackend();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // isHome is put before the extras are merged, so an extras Intent that carries its own
        // isHome would override it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isHome", false);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** 等 name 显示出来并点它 */
    private static void pick(Activity screen, String name) throws Exception {
        waitUntil(screen.getClass().getSimpleName() + " 列出 " + name,
                () -> Screens.findText(Screens.root(screen), name) != null);
        Screens.clickText(screen.getWindow().getDecorView(), name);
    }

    /** 选完：当前科目是 code，关了选科目页，打开了 next */
    private static void chose(Activity screen, String code, Class<?> next) throws Exception {
        // Waiting for isFinishing first means the choice has been handled, so the checks after it
        // see the saved subject.
        waitUntil(screen.getClass().getSimpleName() + " 关闭", screen::isFinishing);
        // Both the static field and the stored preference are checked, so a picker that sets only
        // one of them fails here.
        assertEquals(code, Constant.SUBJECT_CODE);
        assertEquals(code, PreferenceUtils.getInstance().get("subject_key", ""));
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subjectScreensOfTheOtherFlavours() throws Exception {
        // 通用版：左边分组，右边该组的科目
        SubJectActivity all = open(SubJectActivity.class, null);
        waitUntil("分组", () -> Screens.findText(Screens.root(all), "专业课") != null);
        // The general picker shows groups first, and a subject in a group can be picked only after
        // that group is clicked.
        Screens.clickText(all.getWindow().getDecorView(), "专业课");
        pick(all, "管理学原理");
        chose(all, "12021001", ZiKao_MainActivity.class);

        // 执业护士、期货、监理、消防：直接打开分类 1939 的子科目，可多选，“完成”记第一个
        SubJectChildActivity child = open(SubJectChildActivity.class, new Intent().putExtra("id", 1939).putExtra("name", "执业护士"));
        pick(child, "护士执业资格（专业实务）");
        Screens.clickText(child, "完成");
        chose(child, "10101036", ZiKao_MainActivity.class);

        // PMP：三选一
        PMP_SubJectActivity pmp = open(PMP_SubJectActivity.class, null);
        // There is no wait before this click, so the three PMP options must be on screen as soon
        // as setup returns.
        Screens.clickText(pmp, "PMI-ACP®");
        Screens.clickText(pmp, "进入");
        chose(pmp, Constant.SUBJECT_ACP, ZiKao_MainActivity.class);

        // 软考 / 网工：分组下的科目网格
        RK_SubJectActivity rk = open(RK_SubJectActivity.class, null);
        pick(rk, "网络工程师");
        chose(rk, "100110021010", ZiKao_MainActivity.class);

        // 考博：按地区列院校
        KB_SubJectActivity kb = open(KB_SubJectActivity.class, null);
        pick(kb, "中国人民大学");
        chose(kb, "102510011102", ZiKao_MainActivity.class);

        // 通信：左边大类，右边科目
        TongXinSubJectActivity tongxin = open(TongXinSubJectActivity.class, null);
        pick(tongxin, "大学英语");
        chose(tongxin, "12011002", ZiKao_MainActivity.class);

        // 一级造价：分组标题后跟科目
        YijizaojiaSubjectActivity zaojia = open(YijizaojiaSubjectActivity.class, null);
        pick(zaojia, "大学语文");
        chose(zaojia, "12011003", ZiKao_MainActivity.class);

        // 法硕：列大类，点了有子科目的进子科目页
        FaShuoSubJectActivity fashuo = open(FaShuoSubJectActivity.class, null);
        pick(fashuo, "公共课");
        // A category with children sets the code to the category's own code and opens the child
        // picker instead of the main screen. That is why there is no finishing check here. The
        // child picker receives the category id in its id extra.
        assertEquals("1201", Constant.SUBJECT_CODE);
        Intent next = shadowOf(fashuo).getNextStartedActivity();
        assertEquals(ZiKao_SubJectChildActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(301, next.getIntExtra("id", 0));
    }
}
