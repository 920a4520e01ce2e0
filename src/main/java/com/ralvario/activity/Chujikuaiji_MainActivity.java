/*
 * Hosts a five-tab exam-prep home screen. MainAdapter fills a ViewPager with the tab fragments,
 * and the bottom tabs, page swipes and event-bus messages all lead to selectView, which stores the
 * tab in position and reshapes the header. init also starts UpdateEngine, shows GuangGaoDialog and
 * asks the presenter for the exam countdown. That reply is cached in timeNumber for later
 * selectView calls. The time TextView is shared: it shows the countdown on tabs 0 and 2 and the
 * question-bank subject name on tab 1. Back needs two presses within 2 seconds, and onDestroy
 * releases the update engine before calling the application's termilate.
 */
package com.ralvario.activity;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.Chujikuaiji_SubjectChild_Dialog;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.fragment.ChujikuaijiFaXianFragment;
import com.ralvario.fragment.ChujikuaijiShouYeFragment;
import com.ralvario.fragment.ChujikuaijiXuanKeFragment;
import com.ralvario.fragment.TikuFragment;
import com.ralvario.fragment.WoDeFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.update.UpdateEngine;

public class Chujikuaiji_MainActivity extends BaseActivity  {

    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.choice)
    TextView choice;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.ll_xiaoxi)
    View llXiaoxi;
    @BindView(R.id.other_title)
    TextView other_title;
    @BindView(R.id.pager)
    ViewPager pager;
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

    /**
     * Timestamps of the last two back presses, oldest in index 0; toolBack shifts and compares
     * them.
     */
    private long[] bf = new long[2];
    private UpdateEngine updateEngine;
    GuangGaoDialog guangGaoDialog;

    @Override
    public void init() {
        guangGaoDialog = new GuangGaoDialog(this,presenter);
        updateEngine = new UpdateEngine(this, presenter);
        updateEngine.start(true);
        // Page selection by swipe or by setCurrentItem fires onPageSelected, so selectView runs
        // for both and the bottom tabs stay in step with the pager.
        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectView(position);
            }
        });
        // With five pages, a limit of 5 keeps every tab's fragment attached once created, so
        // switching tabs does not recreate them.
        pager.setOffscreenPageLimit(5);
        guangGaoDialog.show();
        presenter.getExamTime(Constant.SUBJECT_CODE,new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Cached so selectView can redraw the countdown when the user later returns to tab
                // 0 or 2.
                timeNumber = data;
                // The countdown shows only on tabs 0 and 2 and only for a positive count. For
                // example, 12 gives "距离考试12天".
                if(data > 0 && (position == 0 || position == 2)){
                    time.setText(String.format("距离考试%1$s天", data));
                    time.setVisibility(View.VISIBLE);
                }else if(position != 1){
                    time.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String code, String message) {
                if (position != 1) time.setVisibility(View.GONE);
            }
        });

        // Only when Constant.isZhouNian is true, the third tab's first child gets a 100 px width
        // and a different selector drawable.
        if(Constant.isZhouNian()){
            ImageView soucang_Img = (ImageView) xuanke.getChildAt(0);
            ViewGroup.LayoutParams para;
            para = soucang_Img.getLayoutParams();
            para.width = 100;
            soucang_Img.setImageResource(R.drawable.selector_home_20);
        }
        selectView(0);
    }

    /**
     * Current tab index 0–4, written by selectView and read by the exam-time callback and the
     * subject_refresh event.
     */
    int position = 0;
    int timeNumber =0;
    /**
     * Each bottom tab is a LinearLayout whose first two children are both marked selected for the
     * active tab, so their selectors swap looks. Tabs 0 and 2 show the countdown. Tab 1 reuses the
     * time view for the subject name and shows the choice button. Tab 3 shows a fixed title, and
     * tab 4 hides both the subject row and the title.
     */
    void selectView(int position) {
        this.position = position;
        pager.setCurrentItem(position);
        shouye.getChildAt(0).setSelected(position == 0);
        shouye.getChildAt(1).setSelected(position == 0);
        tiku.getChildAt(0).setSelected(position == 1);
        tiku.getChildAt(1).setSelected(position == 1);
        xuanke.getChildAt(0).setSelected(position == 2);
        xuanke.getChildAt(1).setSelected(position == 2);
        faxian.getChildAt(0).setSelected(position == 3);
        faxian.getChildAt(1).setSelected(position == 3);
        wode.getChildAt(0).setSelected(position == 4);
        wode.getChildAt(1).setSelected(position == 4);
        switch (position) {
            case 0:
            case 2: {
                subject_ll.setVisibility(View.VISIBLE);
                choice.setVisibility(View.INVISIBLE);
                llXiaoxi.setVisibility(View.VISIBLE);
                // A negative cached count hides the countdown, while 0 or more is shown; for
                // example 0, the value before the exam-time reply arrives, gives "距离考试0天".
                if(timeNumber < 0){
                    time.setVisibility(View.INVISIBLE);
                }else{
                    time.setVisibility(View.VISIBLE);
                    time.setText(String.format("距离考试%1$s天", timeNumber));
                }
                other_title.setVisibility(View.GONE);
                break;
            }
            case 1: {
                subject_ll.setVisibility(View.VISIBLE);
                choice.setVisibility(View.VISIBLE);
                llXiaoxi.setVisibility(View.INVISIBLE);
                time.setVisibility(View.VISIBLE);
                time.setText(Constant.TIKU_SUBJECT_NAME);
                other_title.setVisibility(View.GONE);
                break;
            }
            case 3:{
                subject_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.VISIBLE);
                other_title.setText("发现");
                break;
            }
            case 4: {
                subject_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * getCount must stay 5 and the switch must keep cases 0–4 in the same order that selectView
     * and OnClick use, because tab indexes map directly onto pager pages. FragmentPagerAdapter
     * calls getItem only when no fragment exists yet for that position.
     */
    class MainAdapter extends FragmentPagerAdapter {
        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    return new ChujikuaijiShouYeFragment();
                }
                case 1: {
                    return new TikuFragment();
                }
                case 2: {
                    return new ChujikuaijiXuanKeFragment();
                }
                case 3: {
                    return new ChujikuaijiFaXianFragment();
                }
                case 4: {
                    return new WoDeFragment();
                }
                default: {
                    return new Fragment();
                }
            }
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    /**
     * The five tab views go through selectView. choice, visible only on tab 1, opens the subject
     * dialog. tongzhi passes NewsActivity to Jump.needLoginTo, and xiaoxi opens the online service
     * through OnlineServiceTools with the presenter.
     */
    @OnClick({R.id.choice, R.id.shouye, R.id.tiku, R.id.xuanke, R.id.faxian, R.id.wode, R.id.xiaoxi,R.id.tongzhi})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.choice: {
                new Chujikuaiji_SubjectChild_Dialog(this).show();
                break;
            }
            case R.id.shouye: {
                selectView(0);
                break;
            }
            case R.id.tiku: {
                selectView(1);
                break;
            }
            case R.id.xuanke: {
                selectView(2);
                break;
            }
            case R.id.faxian: {
                selectView(3);
                break;
            }
            case R.id.wode: {
                selectView(4);
                break;
            }
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.xiaoxi: {
                OnlineServiceTools.toOnlineService(this,presenter);
                break;
            }
        }
    }

    @Override
    public void toolBack() {
        // Exit only when back is pressed twice within 2 seconds
        System.arraycopy(bf, 1, bf, 0, 1);
        // Example: presses at 10000 ms and 11500 ms differ by 1500, under 2000, so the activity
        // finishes. Presses at 10000 and 13000 only toast, and 13000 becomes the next baseline.
        // uptimeMillis is monotonic, so wall-clock changes do not affect this.
        bf[1] = SystemClock.uptimeMillis();
        if (bf[1] - bf[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }


    /**
     * The update engine is released before super.onDestroy and its reference cleared; the null
     * check covers a destroy before init assigned it.
     */
    @Override
    protected void onDestroy() {
        if (updateEngine != null) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("main_page")) {
            // The event data must be an Integer page index, which the cast unboxes. setCurrentItem
            // then triggers onPageSelected and so selectView, unless that page is already current.
            int position= (int) info.getData();
            pager.setCurrentItem(position);
        }else if(info.isTag("subject_refresh")){
            // Only tab 1 uses the time view for the subject name, so other tabs keep their
            // countdown.
            if(this.position == 1) {
                time.setText(Constant.TIKU_SUBJECT_NAME);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main_chujikuaiji;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
