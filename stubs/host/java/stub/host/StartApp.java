/*
 * 宿主的替身 (stand-in for the Android host): Robolectric runs the app here, with the backend stand-in answering.
 * README 的启动命令：mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * 从清单里的启动界面开始，像用户一样走启动路径：同意协议 → 欢迎页等完倒计时 → 选一个科目 → 主界面的五个标签，
 * 打印每个界面显示的内容（界面类名和看得见的文字），把主界面画到 target/main-screen.png。
 * 名字不以 Test 结尾，普通的 mvn test 不跑它。
 */
package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    /** 最前面的界面 */
    private Activity front;

    @Test
    public void start() throws Exception {
        System.setProperty("ralvario.api", StubBackend.start());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        Dialog agreement = ShadowDialog.getLatestDialog();
        print("对话框 " + agreement.getClass().getSimpleName(), agreement.getWindow().getDecorView());
        click(agreement.getWindow().getDecorView(), "同意");
        settle(2000);
        // Unlike an Android device, where startActivity brings up the next screen, Robolectric
        // only records the intent, so each following screen is launched here by passing the intent
        // taken from the previous activity's shadow to open.
        Activity welcome = open(shadowOf(splash).getNextStartedActivity());
        // 欢迎页倒数 4 秒（界面的时钟，不随机器快慢）
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity subject = open(shadowOf(welcome).getNextStartedActivity());
        click(subject.getWindow().getDecorView(), "高等数学");
        settle(1000);
        Intent next = shadowOf(subject).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().endsWith("MainActivity")) {
            Activity child = open(next);
            click(child.getWindow().getDecorView(), null);
            settle(1000);
            next = shadowOf(child).getNextStartedActivity();
        }
        Activity main = open(next);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d != agreement) {
                print("对话框 " + d.getClass().getSimpleName(), d.getWindow().getDecorView());
                d.dismiss();
            }
        }
        // 主界面（首页标签）的图：等首页的请求都答完，在翻到别的标签之前
        settle(3000);
        print(main.getClass().getSimpleName() + " 首页", main.getWindow().getDecorView());
        View root = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("主界面的图：" + png.getAbsolutePath());
        int[] tabs = {com.ralvario.R.id.shouye, com.ralvario.R.id.xuanke, com.ralvario.R.id.tiku, com.ralvario.R.id.faxian, com.ralvario.R.id.wode};
        for (int tab : tabs) {
            View button = main.findViewById(tab);
            button.performClick();
            settle(1000);
            print(main.getClass().getSimpleName() + " 标签 " + main.getResources().getResourceEntryName(tab), main.getWindow().getDecorView());
        }
    }

    @After
    public void stop() {
        StubBackend.stop();
    }

    /** 启动 intent 指向的界面，等它的请求答完，打印它 */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the whole lifecycle from create through resume and making the window
        // visible in one call on this thread, instead of the system starting the activity.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        front = activity;
        settle(1500);
        print(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * 网络请求在别的线程上答，主线程的回调要让主 looper 跑；界面的时钟同样往前走，
     * 最前面的界面每一步画一帧（翻页这样的动画在画的时候才往前走）
     */
    private void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the main Looper's simulated clock ahead by 50 ms and runs whatever
            // falls due, so delayed posts fire without the real wait a device needs; the real
            // sleep below gives the network threads time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (front != null) {
                View root = front.getWindow().getDecorView();
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                }
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void print(String screen, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen + " ==");
        System.out.println("   " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** 点第一个显示 text 的视图（text 为 null 时点第一个能点的列表项），点不到就向上找能点的父视图 */
    private static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && (text == null || text.contentEquals(((TextView) view).getText()))) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
