/*
 * Shared steps for Robolectric screen tests. startBackend and stopBackend bracket each test: they
 * reset static state that outlives a test, start and stop StubBackend, and point RetrofitClient's
 * property at it. stopBackend also closes every screen opened through open() or still tracked by
 * MyApplication. The waiting helpers are built on waitUntil, which idles the main looper, polls a
 * condition every 50 ms and gives up after 10 seconds. The finding and clicking helpers lay a view
 * tree out at a fixed size first, so list rows exist before it is searched.
 */
package com.ralvario.testkit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.gensee.fragement.LiveDocFragment;
import com.gensee.fragement.VodDocFragment;
import com.polyv.PolyvPlayer;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.greendao.GreenDaoManager;
import com.ralvario.green.DaoSession;
import com.ralvario.info.StorageUser;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.RetrofitClient;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.SubjectTools;

import org.greenrobot.greendao.AbstractDao;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import stub.backend.StubBackend;

/**
 * 界面测试共用的几步：起停替身（并把上一个测试留下的东西清掉）、登录演示账号、等文字/提示/对话框/下一个界面、
 * 按文字找控件、点它。每个用替身的测试在 @Before 里 startBackend()、在 @After 里 stopBackend()
 */
public final class Screens {

    /**
     * logInDemo uses this number as the user name and phone, and it is what StubBackend.logIn is
     * asked to log in.
     */
    public static final String DEMO_PHONE = "13800138000";

    /** 本测试用 open() 打开的界面，stopBackend() 时按界面的生命周期销毁 */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /**
     * 起替身。测试从干净的状态开始：RxJava 的线程池在、点击去抖开着、greenDAO 里没有上一个测试的行
     * （greenDAO 的库由静态的 GreenDaoManager 持有，跨测试不换；偏好每个测试本来就是新的）
     */
    public static void startBackend() throws Exception {
        // RxJava's schedulers may have been shut down by a previous stopBackend, so they are
        // started before any code can schedule work.
        Schedulers.start();
        allowClicks();
        clearDatabase();
        forgetFilePaths();
        // StubBackend.start() supplies the value published under RetrofitClient.API_PROPERTY;
        // stopBackend clears the property and calls clean() in the same order.
        System.setProperty(RetrofitClient.API_PROPERTY, StubBackend.start());
        RetrofitClient.clean();
    }

    /**
     * 停替身。先关掉还开着的界面（它们的计时器、EventBus 订阅、请求的回调随之失效），再停掉 RxJava 的线程池，
     * 让还在路上的请求、interval 都不会把结果或错误提示带到下一个测试里
     */
    public static void stopBackend() {
        // Screens close first, so their timers and subscriptions end while the thread pools still
        // run; only then is the pool stopped and the stub shut down.
        closeScreens();
        Schedulers.shutdown();
        StubBackend.stop();
        System.clearProperty(RetrofitClient.API_PROPERTY);
        RetrofitClient.clean();
        // Draining runs after the shutdown, so callbacks already queued on the main thread finish
        // in this test, and any work they try to schedule is refused.
        drainMainLooper();
        // The schedulers restart right after draining, so code that runs between this test and the
        // next startBackend still finds RxJava's pools.
        Schedulers.start();
        try {
            allowClicks();
        } catch (Exception ignored) {
            // 下一个测试开始时还会再打开
        }
    }

    /** 如同系统按 intent 打开界面（create、start、resume、visible），stopBackend() 时销毁 */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** 销毁 open() 打开的界面，再销毁 MyApplication 记着的、还没销毁的其他界面（测试自己 build 的） */
    private static void closeScreens() {
        // Screens are closed in reverse opening order, newest first; one that is already destroyed
        // throws, and that error is ignored.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // 已经关掉的界面
            }
        }
        OPENED.clear();
        MyApplication app = MyApplication.getInstance();
        // The application can be missing, so there would be nothing more to close.
        if (app == null) {
            return;
        }
        app.termilate();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Works through the app's own record of live screens for at most 50 rounds. Each round
        // drives the current top screen through pause, stop and destroy via Instrumentation, each
        // step in its own try, so a failing pause still lets stop and destroy run.
        for (int i = 0; i < 50; i++) {
            Activity top = app.getTop();
            if (top == null) {
                return;
            }
            try {
                instrumentation.callActivityOnPause(top);
            } catch (RuntimeException ignored) {
                // 已经暂停
            }
            try {
                instrumentation.callActivityOnStop(top);
            } catch (RuntimeException ignored) {
                // 已经停止
            }
            try {
                instrumentation.callActivityOnDestroy(top);
            } catch (RuntimeException ignored) {
                // 销毁时出错的界面也不再管它
            }
            // If getTop still returns the same screen after destroy, later rounds would repeat
            // that screen, so the loop ends.
            if (app.getTop() == top) {
                return;
            }
        }
    }

    /**
     * 停掉线程池后，让已经排到主线程的回调在本测试里跑完，不落到下一个测试。这些回调再发的请求排不进停掉的线程池，
     * RxJava 把这种错误交给 RxJavaPlugins.onError，这时不报
     */
    private static void drainMainLooper() {
        // The previous handler is kept so the finally block can restore it; later tests then still
        // see RxJava errors.
        Consumer<? super Throwable> handler = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(e -> {
        });
        try {
            // Sleeping 100 ms gives work that was already running on background threads time to
            // post to the main looper before it is idled.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable ignored) {
            // 关掉的界面上迟到的回调
        } finally {
            RxJavaPlugins.setErrorHandler(handler);
        }
    }

    /**
     * FileProvider 把算好的根目录静态地记着；每个测试的应用目录是新的临时目录，记着的还是上一个测试的，
     * 这个测试的文件就给不出 Uri
     */
    private static void forgetFilePaths() throws Exception {
        // Reaches the private static field sCache of FileProvider by reflection; if the field is
        // renamed, getDeclaredField throws NoSuchFieldException and startBackend fails.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private static void clearDatabase() {
        // The DaoSession comes from the static GreenDaoManager, so rows written by an earlier test
        // would still be visible without this.
        DaoSession session = GreenDaoManager.getInstance().getDaoSession();
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            // Clears every table the session knows; deleteAll does not touch the session's cached
            // entities.
            dao.deleteAll();
        }
        // clear() empties the session's identity scope, so entities cached by an earlier test are
        // not returned from memory after their rows are gone.
        session.clear();
    }

    /**
     * ButterKnife 的点击去抖是个静态开关，点一下关上、靠主线程上排的一个任务再打开；上一个测试结束时没跑的
     * 那个任务被丢掉，开关就一直关着，这个测试的第一次点击会被吞掉
     */
    private static void allowClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null stands for the target object.
        enabled.setBoolean(null, true);
    }

    /** 允许读写存储（直播间、下载要用） */
    public static void grantStorage() {
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** 选高等数学，以演示账号（小林同学，报了高等数学的班，是它的学员）登录，如同验证码登录后 */
    public static void logInDemo() {
        // The subject is set before the token, matching the order used when logging in by
        // verification code.
        SubjectTools.setSubject("12011001", "高等数学", 2101, "1:120:301:2101:");
        // The token is the one StubBackend issues for DEMO_PHONE; logInUser then stores a local
        // profile whose user name and phone are that same number.
        MyApplication.getInstance().logInToken(StubBackend.logIn(DEMO_PHONE));
        StorageUser user = new StorageUser();
        user.setId(10001);
        user.setUname(DEMO_PHONE);
        user.setPhone(DEMO_PHONE);
        user.setNickName("小林同学");
        user.setShowName("小林同学");
        user.setSexName("男");
        MyApplication.getInstance().logInUser(user);
    }

    /** 让主线程跑完到期的消息 */
    public static void idle() {
        // Runs only the messages on the paused main looper whose time has come; posts delayed past
        // now stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 空转主线程 millis 毫秒（看一件不该发生的事确实没发生） */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // The do-while idles at least once, so settle(0) still idles twice; settle(200) takes
        // about four rounds of idle plus a 50 ms sleep.
        do {
            idle();
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        // A last idle picks up messages posted during the final sleep.
        idle();
    }

    /** 空转主线程直到 done 成立，最多 10 秒 */
    public static void waitUntil(String what, Callable<Boolean> done) throws Exception {
        // The deadline is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            // The condition is checked after idling, so callbacks delivered in that pass count. It
            // is checked before the deadline, so a condition that becomes true on the last pass
            // still succeeds.
            if (Boolean.TRUE.equals(done.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The latest toast text, which may be null, goes into the failure message, so an
                // error reply shown as a toast appears in the report.
                throw new AssertionError("等不到：" + what + "（最近的提示：" + ShadowToast.getTextOfLatestToast() + "）");
            }
            Thread.sleep(50);
        }
    }

    /** 等到最近的提示含 text（服务器的错误提示前面带“ErrorCode:代码，”） */
    public static void waitToast(String text) throws Exception {
        waitUntil("提示“" + text + "”", () -> {
            String toast = ShadowToast.getTextOfLatestToast();
            // getTextOfLatestToast is null until a toast has been shown.
            return toast != null && toast.contains(text);
        });
    }

    /** 等到 root 里（可见的）出现文字正是 text 的 TextView，返回它 */
    public static TextView waitText(View root, String text) throws Exception {
        return waitText(root, text, true);
    }

    public static TextView waitText(Activity activity, String text) throws Exception {
        return waitText(activity.getWindow().getDecorView(), text);
    }

    /** 等到 root 里（可见的）出现文字含 text 的 TextView，返回它 */
    public static TextView waitTextContaining(View root, String text) throws Exception {
        return waitText(root, text, false);
    }

    private static TextView waitText(View root, String text, boolean exact) throws Exception {
        final TextView[] found = new TextView[1];
        try {
            // The tree is laid out on every poll because RecyclerView rows appear only after
            // layout; the array carries the match out of the lambda.
            waitUntil(text, () -> (found[0] = find(layout(root), text, exact)) != null);
        } catch (AssertionError e) {
            // On timeout the generic message is replaced by every visible text under root, to show
            // what was on screen instead.
            throw new AssertionError("没显示 “" + text + "”，显示的是 " + texts(root));
        }
        return found[0];
    }

    /** 等正在显示的对话框里出现文字正是 text 的控件，返回它 */
    public static TextView waitDialogText(String text) throws Exception {
        final TextView[] found = new TextView[1];
        waitUntil("对话框里的 " + text, () -> {
            Dialog d = shownDialog();
            // Only the most recent dialog, and only while it is showing, is searched; an older
            // dialog under it is not.
            return d != null && (found[0] = findText(layout(d.getWindow().getDecorView()), text)) != null;
        });
        return found[0];
    }

    /** 等 activity 里 type 的页面（如主界面某个标签的 Fragment）建好视图，返回它的根 */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        final View[] found = new View[1];
        waitUntil(type.getSimpleName(), () -> {
            // Keeps the last fragment of the type that has a view, so the root found can change
            // between polls until one exists.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * 我的问题、收藏、笔记这几页进来先加载第一个标签，加载完之前标签锁着（BaseTabLayout 拦下用户的点按，
     * performClick 却拦不住）：等它解锁，用户这时才换得了标签
     */
    public static void waitTabsUnlocked(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        View tabs = page(activity, type).findViewById(R.id.tablayout);
        waitUntil(type.getSimpleName() + " 的第一个标签没加载完", tabs::isClickable);
    }

    /** 等 from 启动下一个界面，返回它的 Intent */
    public static Intent waitStarted(Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        // Robolectric's getNextStartedActivity removes the intent it returns, so a later peek or
        // wait sees only screens started after this one.
        waitUntil("启动下一个界面", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** 等到有写入 key（如 ucapi/uc/mainOrder/softDel.do），返回最后一条 */
    public static StubBackend.Write waitWrite(String key) throws Exception {
        StubBackend.Write[] found = new StubBackend.Write[1];
        waitUntil("写入 " + key, () -> {
            // The whole write list is scanned on every poll and the last matching write wins, so
            // the result is the most recent write to key.
            for (StubBackend.Write w : StubBackend.writes()) {
                if (w.key.equals(key)) {
                    found[0] = w;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** 界面的根，量过、排过（列表项只在布局后才有） */
    public static View root(Activity activity) {
        return layout(activity.getWindow().getDecorView());
    }

    /** 量一遍、排一遍，让列表生成条目 */
    public static View layout(View root) {
        // A fixed 1080 by 8000 pixel exact size stands in for a very tall screen, so a
        // RecyclerView lays out as many rows as fit in 8000 pixels rather than none.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    /** 可见的、文字正是 text 的 TextView，没有为 null */
    public static TextView findText(View view, String text) {
        return find(view, text, true);
    }

    /** 可见的、文字含 text 的第一个 TextView，没有为 null */
    public static TextView findTextContaining(View view, String text) {
        return find(view, text, false);
    }

    private static TextView find(View view, String text, boolean exact) {
        // Checks only this view's own flag; hidden ancestors are covered because the search starts
        // at the root and never descends into them.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The exact match uses contentEquals on the CharSequence, so styled text matches by
        // characters alone. The search is depth-first in child order, and the first match wins.
        if (view instanceof TextView && (exact ? text.contentEquals(((TextView) view).getText())
                : ((TextView) view).getText().toString().contains(text))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 可见的（非空的）全部文字 */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out so the failure lists stay readable.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** view 所在的列表条目（RecyclerView 的直接子控件） */
    public static View rowOf(View view) {
        View row = view;
        // Precondition: view must sit inside a RecyclerView. Otherwise the walk reaches a parent
        // that is not a View, or null, and the cast or the next call throws.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * 等 root 里出现有文字含 rowText 的列表条目，点这一条里文字正是 word 的控件。条目和控件在同一刻找、随即点：
     * 列表刷新时换下的旧条目不在界面上，点不着
     */
    public static void clickInRow(View root, String rowText, String word) throws Exception {
        final TextView[] found = new TextView[1];
        waitUntil("“" + rowText + "”那一条里的“" + word + "”", () -> {
            // The row is located by text containing rowText, and the word inside it by exact text.
            // Both are looked up on the same pass, just before the click.
            TextView key = find(layout(root), rowText, false);
            return key != null && (found[0] = find(rowOf(key), word, true)) != null;
        });
        click(found[0]);
    }

    public static void clickInRow(Activity activity, String rowText, String word) throws Exception {
        clickInRow(activity.getWindow().getDecorView(), rowText, word);
    }

    /**
     * 点 view，它自己不可点时点它最近的可点的上级（有点击监听的，或像 TabLayout 的标签那样自己处理点击的；
     * 列表条目的点击在条目根上），再让主线程跑完（ButterKnife 的点击要等主线程空下来才接受下一次）。
     * 用户看不见、点不着的控件（没显示，或排过以后宽或高为 0）不点，报错
     */
    public static void click(View view) {
        // Layout comes first so the width and height checks see real sizes, even for a view that
        // has not been laid out yet.
        layout(view.getRootView());
        // isShown also requires every ancestor to be visible and attached, so a view inside a
        // hidden container is refused.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("点不到 " + name(view) + "：" + unseen(view));
        }
        View target = view;
        // Climbs to the nearest ancestor that has a listener or is clickable. If none is found up
        // to the root, the view itself is clicked.
        while (!clickable(target) && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (clickable(target) ? target : view).performClick();
        // Idling afterwards runs what the click posted, including ButterKnife's task that
        // re-enables clicks.
        idle();
    }

    /** 控件为什么看不见、点不着：它或某个上级没显示，没挂在界面上，或宽、高为 0 */
    private static String unseen(View view) {
        // Walks from the view up toward the root and reports the first ancestor that is not
        // visible. The view itself gives "没显示" with no prefix, and a hidden parent X gives "所在的
        // X没显示".
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return (v == view ? "" : "所在的 " + name(v)) + "没显示";
            }
            // A null parent before the root means the subtree is detached. An attached root has a
            // parent that is not a View, which ends the loop instead.
            if (v.getParent() == null) {
                return "不在界面上";
            }
        }
        return "宽 " + view.getWidth() + "、高 " + view.getHeight();
    }

    /** 控件的 id 名、类型和文字，报错用 */
    private static String name(View view) {
        String id = "";
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for
            // NO_ID or generated ids, so the id part then stays empty.
            id = view.getResources().getResourceEntryName(view.getId()) + " ";
        } catch (RuntimeException noName) {
            // 没有 id，或是代码生成的 id
        }
        String text = view instanceof TextView ? "“" + ((TextView) view).getText() + "”" : "";
        return id + view.getClass().getSimpleName() + text;
    }

    private static boolean clickable(View view) {
        // Counts either an attached click listener or the clickable flag, so a view that handles
        // clicks itself, like a tab, qualifies without a listener.
        return view.hasOnClickListeners() || view.isClickable();
    }

    /** 等 root 里显示出 text，点它（或它最近的可点的上级） */
    public static void clickText(View root, String text) throws Exception {
        click(waitText(root, text));
    }

    public static void clickText(Activity activity, String text) throws Exception {
        click(waitText(activity, text));
    }

    /** 点主界面（ZiKao_MainActivity、MainActivity）底部标签栏里的标签 word（首页、选课、题库、发现、我的；页面里也有这些字） */
    public static void clickTab(Activity main, String word) throws Exception {
        // Searching only within the parent of R.id.shouye keeps a page heading with the same word
        // from being clicked instead of the tab.
        clickText((View) main.findViewById(R.id.shouye).getParent(), word);
    }

    /** 用户往下滑到底（列表只有 100 像素高，放不下一页） */
    public static void scrollToEnd(RecyclerView list) {
        // Shrinking the list to 100 pixels makes its content taller than the view, so scrolling by
        // 100000 pixels lands at the end; idle then runs what the scroll posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100);
        list.scrollBy(0, 100000);
        idle();
    }

    /** 最近弹出、还显示着的弹窗，没有为 null */
    public static Dialog shownDialog() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has already been dismissed, so it counts only
        // while still showing.
        return latest != null && latest.isShowing() ? latest : null;
    }

    /** 正显示着、含文字为 text 的控件的对话框，没有为 null */
    public static Dialog dialogWith(String text) {
        // Returns the first match in ShadowDialog's recording order, laying out each dialog before
        // it is searched.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && findText(layout(d.getWindow().getDecorView()), text) != null) {
                return d;
            }
        }
        return null;
    }

    /** 等直播间进房：同意用流量、用移动网络播放的提示，直到文档页报进房成功 */
    public static void waitJoined(FragmentActivity room) throws Exception {
        waitInRoom(room, "没进直播间", f -> f instanceof LiveDocFragment && ((LiveDocFragment) f).isJoinSuccess());
    }

    /** 等回放播起来：同意用流量、用移动网络播放的提示，直到点播的文档页在播 */
    public static void waitReplayPlays(FragmentActivity replay) throws Exception {
        waitInRoom(replay, "回放没播起来", f -> f instanceof VodDocFragment && ((VodDocFragment) f).isPlay());
    }

    private static void waitInRoom(FragmentActivity room, String what, Predicate<Fragment> ready) throws Exception {
        waitUntil(what, () -> {
            // Each poll first accepts the two prompts if they are showing; clickInDialog returns
            // false when they are absent, so polling goes on quietly.
            clickInDialog("使用");
            clickInDialog("流量播放");
            // Any fragment of the room that passes ready ends the wait.
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                if (ready.test(f)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** 等视频播放页的播放器准备好（停在开头或上次看到的地方），返回它 */
    public static PolyvPlayer waitPlayerReady(Activity play) throws Exception {
        PolyvPlayer player = play.findViewById(R.id.polyv);
        // Polls until the video view reports it is in a playback state.
        waitUntil("播放器没准备好", () -> player.getVideoView().isInPlaybackState());
        return player;
    }

    /** 在正显示的对话框里（后弹出的先找）点文字为 text 的控件（经 click，看不见、点不着的报错），没有返回 false */
    public static boolean clickInDialog(String text) {
        // Idling first lets a dialog that is about to be shown appear before the search.
        idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the most recently shown dialog backward, so a button in the top dialog
        // wins over one with the same text underneath.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            TextView b = d.isShowing() ? findText(d.getWindow().getDecorView(), text) : null;
            if (b != null) {
                click(b);
                return true;
            }
        }
        return false;
    }

    /** 不挂在界面上的 presenter（直接调接口的测试用） */
    public static MainPresenter presenter() {
        // Its loading indicators do nothing, so requests run without any screen.
        return new MainPresenter(new BaseView() {
            @Override
            public void showLoading() {
            }

            @Override
            public void hideLoading() {
            }
        });
    }

    /**
     * 演示账号买下高等数学的直播课（5101）和视频课（6101），从此“我的课程”里有这两门和它们带的资料、电子书
     */
    public static void enrolDemo() throws Exception {
        // Both products are bought through buy, so each order is placed and then marked paid.
        buy(5101, 6101);
    }

    /** 登录用户买下这些选课商品：下单，再由测试把订单标为已付（替身从不自己这样做） */
    public static void buy(int... productIds) throws Exception {
        // Products are handled one at a time; a failed order fails the test before any later
        // product is ordered.
        for (int productId : productIds) {
            StubBackend.setPaid(placeOrder(productId));
        }
    }

    /** 登录用户下单买选课商品 productId（如同商品详情页的“立即购买”：buyProduct），返回订单号 */
    public static String placeOrder(int productId) throws Exception {
        // The success data of buyProduct is taken as the order number that buy hands to
        // StubBackend.setPaid.
        return answer("下单", call -> presenter().buyProduct("Product", productId, productId, call));
    }

    /** 用 call 调一次接口（交给它的回调），等答复：成功的数据；出错时测试失败，带错误码和提示 */
    @SuppressWarnings("unchecked")
    public static <T> T answer(String what, Consumer<DataCallBack<T>> call) throws Exception {
        // Same waiting pattern as Papers.call, but the failure message is prefixed with what.
        final Object[] answer = new Object[1];
        final String[] error = new String[1];
        final boolean[] done = new boolean[1];
        call.accept(new DataCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                answer[0] = data;
                done[0] = true;
            }

            @Override
            public void onError(String code, String msg) {
                error[0] = code + " " + msg;
                done[0] = true;
            }
        });
        waitUntil(what, () -> done[0]);
        if (error[0] != null) {
            throw new AssertionError(what + "失败：" + error[0]);
        }
        return (T) answer[0];
    }

    /** 下载服务收到的一份资料下载（JobScheduler 在测试里不跑，照 InitIntentService.startFileDown 交给它） */
    public static void runFileDownload(String url, String path) throws Exception {
        // The service is built and created through Robolectric, so onHandleWork runs on the test
        // thread and finishes before this method returns.
        InitIntentService service = Robolectric.buildService(InitIntentService.class).create().get();
        // The action string is read from a private static field of InitIntentService, so the
        // intent matches what the service itself handles.
        Field action = InitIntentService.class.getDeclaredField("ACTION_FILE_DOWNLOAD");
        action.setAccessible(true);
        Intent work = new Intent((String) action.get(null));
        work.putExtra("url", url);
        work.putExtra("path", path);
        Method handle = InitIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        // Method.invoke wraps any exception from onHandleWork in InvocationTargetException, which
        // then fails the test.
        handle.invoke(service, work);
    }
}
