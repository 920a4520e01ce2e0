/*
 * Hosts the main screen: five tabs over a ViewPager, with MainAdapter mapping positions 0 to 4 to
 * the home, question-bank, course, discover and mine fragments. init finds the views, wires the
 * tab bar to the pager, starts the update engine and shows the ad dialog. The subject bar shows
 * Constant.SUBJECT_NAME, is refreshed in onResume and on "subject_refresh" events, and is hidden
 * on the fifth tab. A "main_page" event switches tabs, and leaving takes two back presses within 2
 * seconds.
 */
package com.mirevia.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baseframework.base.BaseTabLayout;
import com.mirevia.fragment.KB_XuanKeFragment;
import com.norviren.fragment.RK_FaXianFragment;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.fragment.ShouYeFragment;
import com.ralvario.fragment.TikuFragment;
import com.ralvario.fragment.WoDeFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.update.UpdateEngine;

/**
 * 考博英语版首页：五个页卡（首页、题库、选课、发现、我的）放在 ViewPager 里，顺序与 MainAdapter.getItem 一致。
 * 顶部科目条（当前院校）在"我的"页隐藏，点科目去选院校。
 */
public class KB_MainActivity extends BaseActivity {
    ViewPager pager;
    BaseTabLayout tablayout;
    TextView subject;
    View subject_ll;

    GuangGaoDialog guangGaoDialog;
    private UpdateEngine updateEngine;

    @Override
    public int getContentView() {
        return R.layout.activity_kb_main;
    }

    @Override
    public void init() {
        // 没有 ViewBinding，视图自己找
        pager = findViewById(R.id.pager);
        tablayout = findViewById(R.id.tablayout);
        subject = findViewById(R.id.subject);
        subject_ll = findViewById(R.id.subject_ll);
        // One listener serves the subject text, the xiaoxi button and the tongzhi button,
        // dispatching to OnClick by view id.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClick(v);
            }
        };
        subject.setOnClickListener(click);
        findViewById(R.id.xiaoxi).setOnClickListener(click);
        findViewById(R.id.tongzhi).setOnClickListener(click);

        guangGaoDialog = new GuangGaoDialog(this, presenter);
        // The update engine is created and started here and released in onDestroy.
        updateEngine = new UpdateEngine(this, presenter);
        updateEngine.start(true);
        tablayout.addCustomTab("首页", R.drawable.selector_home_shouye);
        tablayout.addCustomTab("题库", R.drawable.selector_home_tiku);
        tablayout.addCustomTab("选课", R.drawable.selector_home_xuanke);
        tablayout.addCustomTab("发现", R.drawable.selector_home_faxian);
        tablayout.addCustomTab("我的", R.drawable.selector_home_wode);
        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // The offscreen limit equals the tab count (five), so every tab fragment stays alive and
        // switching tabs does not rebuild them.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tag, int position) {
                // Position 4 is the fifth tab added above, "我的". If the tab order changes, this
                // index has to change with it.
                subject_ll.setVisibility(position == 4 ? View.GONE : View.VISIBLE);
            }
        });
        setSubject();
        guangGaoDialog.show();
    }

    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.subject:
                Jump.jumpSubJectActivity(this, true);
                break;
            case R.id.xiaoxi:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
        }
    }

    void setSubject() {
        subject.setText(Constant.SUBJECT_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        setSubject();
    }

    // 最近两次按返回的时间，两次相隔不到 2 秒才退出
    private long[] backPressTimes = new long[2];

    @Override
    public void toolBack() {
        // The array slides one slot: the previous press time moves to index 0 and now goes into
        // index 1. For example, presses at 10000 ms and 11500 ms differ by 1500, which is under
        // 2000, so the activity finishes. On the very first press index 0 is still 0, so the
        // difference is the whole uptime.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, 1);
        backPressTimes[1] = SystemClock.uptimeMillis();
        if (backPressTimes[1] - backPressTimes[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }

    @Override
    protected void onDestroy() {
        if (updateEngine != null) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        // termilate runs before super.onDestroy, after the update engine has been stopped.
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("main_page")) {
            // The event data must be an Integer tab index. Any other type throws
            // ClassCastException, and null throws NullPointerException when unboxed.
            pager.setCurrentItem((Integer) info.getData());
        } else if (info.isTag("subject_refresh")) {
            setSubject();
        }
    }

    class MainAdapter extends FragmentPagerAdapter {
        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions must match the addCustomTab order in init, because the tab bar and the
            // pager are linked by index.
            switch (position) {
                case 0:
                    return new ShouYeFragment();
                case 1:
                    return new TikuFragment();
                case 2:
                    return new KB_XuanKeFragment();
                case 3:
                    return new RK_FaXianFragment();
                case 4:
                    return new WoDeFragment();
                // Not reached while getCount returns the five tabs added in init. It only guards
                // an index outside that range.
                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            // The page count comes from the tab bar, so the number of pages and tabs stays the
            // same.
            return tablayout.getTabCount();
        }
    }
}
