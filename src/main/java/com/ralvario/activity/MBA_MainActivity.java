/*
 * Hosts the MBA home screen: five pages in a ViewPager with five bottom tabs and a header above
 * them. Bottom tab taps, page swipes and the main_page bus event all end in selectView, which sets
 * the current page, the tab highlight and the header together. The header shows either the two
 * subject toggles or a plain title. Tapping the other subject saves it through SubjectTools and
 * posts subject_refresh, and onEventBusMain reacts to that tag by reloading the exam countdown and
 * the toggle styling. init also starts the update check and shows the ad dialog, and back must be
 * pressed twice within 2 seconds to leave.
 */
package com.ralvario.activity;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.fragment.MBA_FaXianFragment;
import com.ralvario.fragment.MBA_ShouYeFragment;
import com.ralvario.fragment.MBA_TikuFragment;
import com.ralvario.fragment.MBA_XuanKeFragment;
import com.ralvario.fragment.WoDeFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;
import com.ralvario.update.UpdateEngine;

/**
 * MBA 联考培训的主页
 */
public class MBA_MainActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_main_mba;
    }

    /**
     * subject_ll holds the two subject toggles. selectView shows it only on pages 0 and 1.
     */
    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.zonghenengli)
    TextView zonghenengli;
    @BindView(R.id.yingyu)
    TextView yingyu;
    @BindView(R.id.time_ll)
    View time_ll;
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.other_title)
    TextView other_title;
    @BindView(R.id.pager)
    ViewPager pager;
    /**
     * Each bottom tab is a LinearLayout whose children 0 and 1 are both marked selected for the
     * current page. In init, xuanke's child 0 is cast to an ImageView.
     */
    @BindView(R.id.shouye)
    LinearLayout shouye;
    @BindView(R.id.tiku)
    LinearLayout tiku;
    @BindView(R.id.xuanke)
    LinearLayout xuanke;
    @BindView(R.id.faxian)
    LinearLayout faxian;
    @BindView(R.id.wode)
    LinearLayout wode;
    GuangGaoDialog guangGaoDialog;

    /**
     * Kept so onDestroy can stop it and drop the reference.
     */
    private UpdateEngine updateEngine;

    @Override
    public void init() {
        guangGaoDialog = new GuangGaoDialog(this, presenter);

        updateEngine = new UpdateEngine(this, presenter);
        // Starts the update check as soon as the screen opens. The meaning of true is defined
        // inside UpdateEngine.
        updateEngine.start(true);

        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectView(position);
            }
        });
        // With five pages and a limit of 5, every page stays alive once created, so switching tabs
        // does not rebuild them.
        pager.setOffscreenPageLimit(5);

        guangGaoDialog.show();

        getExamTime();

        setSubjectName();

        // Replaces the xuanke icon with a different drawable and a fixed width of 100 pixels.
        if (Constant.isZhouNian()) {
            ImageView imageView;
            imageView = (ImageView) xuanke.getChildAt(0);
            imageView.getLayoutParams().width = 100;
            imageView.setImageResource(R.drawable.selector_home_20);
        }

        // Highlights tab 0 and shows the subject header on first open, since no page change event
        // fires for the starting page.
        selectView(0);
    }

    /**
     * 设置科目标题的选中状态
     */
    void setSubjectName() {
        // Only the toggle matching Constant.SUBJECT_CODE is selected and drawn at 17, and the
        // other is drawn at 14. If the code matches neither, both show at 14 and unselected.
        zonghenengli.setSelected(Constant.SUBJECT_CODE.equals("101410451002"));
        zonghenengli.setTextSize(Constant.SUBJECT_CODE.equals("101410451002")?17:14);
        yingyu.setTextSize(Constant.SUBJECT_CODE.equals("101410451004")?17:14);
        yingyu.setSelected(Constant.SUBJECT_CODE.equals("101410451004"));
    }

    /**
     * 获取距离考试的时长
     */
    void getExamTime() {
        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer getTime) {
                // A count of 0 or less hides the whole countdown row. For example, 30 shows "30"
                // and makes the row visible. A failed request also hides it.
                if (getTime <= 0) {
                    time_ll.setVisibility(View.GONE);
                } else {
                    time.setText(String.valueOf(getTime));
                    time_ll.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String error) {
                time_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Also runs from onPageSelected, so a tab tap comes back here once. ViewPager does not report
     * a page that is already current, which ends the loop after that one repeat.
     */
    void selectView(int pos) {
        pager.setCurrentItem(pos);
        ((shouye.getChildAt(0))).setSelected(pos == 0);
        ((shouye.getChildAt(1))).setSelected(pos == 0);

        ((xuanke.getChildAt(0))).setSelected(pos == 1);
        ((xuanke.getChildAt(1))).setSelected(pos == 1);
        //
        ((tiku.getChildAt(0))).setSelected(pos == 2);
        ((tiku.getChildAt(1))).setSelected(pos == 2);
        //
        ((faxian.getChildAt(0))).setSelected(pos == 3);
        ((faxian.getChildAt(1))).setSelected(pos == 3);
        //
        ((wode.getChildAt(0))).setSelected(pos == 4);
        ((wode.getChildAt(1))).setSelected(pos == 4);

        // Pages 0 and 1 show the subject toggles. Pages 2 and 3 swap them for a fixed title, and
        // page 4 shows neither.
        switch (pos) {
            case 2:
                subject_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.VISIBLE);
                other_title.setText("题库");
                break;
            case 3:
                subject_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.VISIBLE);
                other_title.setText("发现");
                break;
            case 4:
                subject_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
            default:
                subject_ll.setVisibility(View.VISIBLE);
                other_title.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.shouye, R.id.xuanke, R.id.tiku, R.id.faxian, R.id.wode, R.id.yingyu, R.id.zonghenengli})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.shouye:
                selectView(0);
                break;
            case R.id.xuanke:
                selectView(1);
                break;
            case R.id.tiku:
                selectView(2);
                break;
            case R.id.faxian:
                selectView(3);
                break;
            case R.id.wode:
                selectView(4);
                break;
            case R.id.zonghenengli:
                // Tapping the subject that is already active does nothing. Otherwise the subject
                // is saved first and the refresh is posted after it, so listeners read the new
                // code.
                if (!Constant.SUBJECT_CODE.equals("101410451002")) {
                    SubjectTools.setSubject("101410451002", "综合能力", 0);
                    this.busPost("subject_refresh");
                }
                break;
            case R.id.yingyu:
                if (!Constant.SUBJECT_CODE.equals("101410451004")) {
                    SubjectTools.setSubject("101410451004", "英语", 0);
                    this.busPost("subject_refresh");
                }
                break;
        }
    }

    /**
     * Empty bodies, so calls to these do nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Holds the last two back-press times, oldest first. Both start at 0.
     */
    private long[] backPressTimes = new long[2];

    @Override
    public void toolBack() {
        //两次返回间隔小于2秒时退出
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, 1);
        // The new press goes into slot 1 after the old slot 1 moves to slot 0. For example,
        // presses at 10000 and 11500 give a gap of 1500, below 2000, so the screen finishes. A gap
        // of 2500 only shows the toast.
        backPressTimes[1] = SystemClock.uptimeMillis();

        if (backPressTimes[1] - backPressTimes[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }

    @Override
    protected void onDestroy() {
        // The null check and reset mean the update engine is released at most once.
        if (updateEngine != null) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        // Called after the update engine is released and before super.onDestroy.
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    /**
     * EventBus回调
     */
    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {
        // main_page carries the page index as an Integer. Setting the page fires onPageSelected,
        // which runs selectView, so the tabs and header follow.
        if (eventInfo.isTag("main_page")) {
            int posi = (Integer) eventInfo.getData();
            pager.setCurrentItem(posi);
        } else if (eventInfo.isTag("subject_refresh")) {
            getExamTime();
            setSubjectName();
        }
    }

    /**
     * Maps positions 0 to 4 to the five page fragments. FragmentPagerAdapter asks for a fragment
     * only when none exists yet for that position.
     */
    class MainAdapter extends FragmentPagerAdapter {
        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = new MBA_ShouYeFragment();
                    break;
                case 1:
                    fragment = new MBA_XuanKeFragment();
                    break;
                case 2:
                    fragment = new MBA_TikuFragment();
                    break;
                case 3:
                    fragment = new MBA_FaXianFragment();
                    break;
                case 4:
                    fragment = new WoDeFragment();
                    break;
                // Only reached for a position outside 0 to 4, which getCount never allows.
                default:
                    fragment = new Fragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 5;
        }
    }
}
