/*
 * Hosts the five-tab main screen: a ViewPager of five fragments and a bottom bar of five
 * LinearLayout tabs, each marking its first two children selected when its page is current. Tab
 * clicks and pager swipes both end in selectView, which moves the pager, updates the selected
 * state and switches which header views are visible. init builds the ad dialog and the update
 * engine, wires the pager and then selects page 0; the update engine is released again in
 * onDestroy. Back finishes only on a second press within two seconds, and event-bus messages can
 * switch pages or refresh the subject title.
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
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.fragment.ChujikuaijiFaXianFragment;
import com.ralvario.fragment.ChujikuaijiShouYeFragment;
import com.ralvario.fragment.TikuFragment;
import com.ralvario.fragment.WoDeFragment;
import com.ralvario.fragment.XuanKeFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.update.UpdateEngine;

public class Tongxin_MainActivity extends BaseActivity {

    /**
     * Header group shown on tabs 0 and 1 and hidden on the others.
     */
    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.subject_name)
    WordImgTextView subject_name;
    @BindView(R.id.xuanke_ll)
    View xuanke_ll;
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
     * Shown on tab 0 and made INVISIBLE on tab 1; tabs 2 to 4 do not touch it.
     */
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;

    private UpdateEngine updateEngine;
    GuangGaoDialog guangGaoDialog;

    @Override
    public void init() {

        // Built first but shown only after the pager is wired, further down in init.
        guangGaoDialog = new GuangGaoDialog(this, presenter);

        updateEngine = new UpdateEngine(this,presenter);
        // Kept in a field so onDestroy can release it once the screen goes away.
        updateEngine.start(true);

        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // Swipes reach selectView through this listener, so the tab bar and header follow the
        // page; clicks call selectView directly.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                selectView(position);
            }
        });
        // With five pages, a limit of 5 keeps every other page alive, so switching tabs does not
        // rebuild fragments.
        pager.setOffscreenPageLimit(5);

        guangGaoDialog.show();

        // Also refreshed by the "subject_refresh" event, so the title follows a subject change
        // made elsewhere.
        subject_name.setTitleFromHtml(Constant.SUBJECT_NAME);

        // When isZhouNian holds, the third tab's icon (child 0 of xuanke) gets another selector
        // drawable and a fixed width of 100; layout-param widths are in pixels.
        if (Constant.isZhouNian()){
            ImageView imageView= (ImageView) xuanke.getChildAt(0);
            imageView.getLayoutParams().width=100;
            imageView.setImageResource(R.drawable.selector_home_20);
        }

        // Applies the selected state and header layout for page 0 directly, so the bar and header
        // match the first page from the start.
        selectView(0);

    }

    /**
     * Each tab's child 0 and child 1 are selected only when position equals that tab's index
     * (shouye 0 to wode 4), so one tab looks active; any other value clears them all. The switch
     * then picks header views, e.g. 3 hides subject_ll and xuanke_ll and shows other_title with
     * the text 发现.
     */
    void selectView(int position){
        pager.setCurrentItem(position);
        shouye.getChildAt(0).setSelected(position==0);
        shouye.getChildAt(1).setSelected(position==0);
        tiku.getChildAt(0).setSelected(position==1);
        tiku.getChildAt(1).setSelected(position==1);
        xuanke.getChildAt(0).setSelected(position==2);
        xuanke.getChildAt(1).setSelected(position==2);
        faxian.getChildAt(0).setSelected(position==3);
        faxian.getChildAt(1).setSelected(position==3);
        wode.getChildAt(0).setSelected(position==4);
        wode.getChildAt(1).setSelected(position==4);

        switch (position){
            case 0:
                //首页
                subject_ll.setVisibility(View.VISIBLE);
                llXiaoxi.setVisibility(View.VISIBLE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
            case 1:
                //题库
                subject_ll.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the view's space in the layout, unlike GONE.
                llXiaoxi.setVisibility(View.INVISIBLE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
            case 2:
                //选课
                subject_ll.setVisibility(View.GONE);
                xuanke_ll.setVisibility(View.VISIBLE);
                other_title.setVisibility(View.GONE);
                break;
            case 3:
                //发现
                subject_ll.setVisibility(View.GONE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.VISIBLE);
                other_title.setText("发现");
                break;
            case 4:
                //我的
                subject_ll.setVisibility(View.GONE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * getItem is called only when the FragmentManager has no fragment for a position yet; the
     * order of cases must match the tab indexes used in selectView.
     */
    class MainAdapter extends FragmentPagerAdapter{

        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            switch (i){
                case 0:
                    return new ChujikuaijiShouYeFragment();
                case 1:
                    return new TikuFragment();
                case 2:
                    return new XuanKeFragment();
                case 3:
                    return new ChujikuaijiFaXianFragment();
                case 4:
                    return new WoDeFragment();
            }
            // Reached only for positions outside 0 to 4, which a count of 5 keeps the pager from
            // asking for.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * These three take a View so they fit the signature of a view click handler; toNewsActivity
     * goes through Jump.needLoginTo.
     */
    public void toOnlineService(View view){
        OnlineServiceTools.toOnlineService(this,presenter);
    }

    public void toNewsActivity(View view){
        Jump.needLoginTo(this,NewsActivity.class);
    }

    public  void jumpSearchActivity(View view){
        Jump.jumpSearchActivity(this,"");
    }

    /**
     * choice and choice2 both open the subject picker; the five tab layouts map to pages 0 to 4 in
     * bar order.
     */
    @OnClick({R.id.choice,R.id.choice2,R.id.shouye,R.id.tiku,R.id.xuanke,R.id.faxian,R.id.wode})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.choice:
            case R.id.choice2:
                Jump.jumpSubJectActivity(this,true);
                break;
            case R.id.shouye:
                selectView(0);
                break;
            case R.id.tiku:
                selectView(1);
                break;
            case R.id.xuanke:
                selectView(2);
                break;
            case R.id.faxian:
                selectView(3);
                break;
            case R.id.wode:
                selectView(4);
                break;
        }
    }

    /**
     * Uptimes of the last two back presses, older in slot 0; both start at zero.
     */
    private long[] backPressTimes = new long[2];
    @Override
    public void toolBack() {
        // Moves the previous press into slot 0 before recording this one in slot 1. Example:
        // presses at 10000 and 11500 ms give a gap of 1500, under 2000, so the activity finishes;
        // a second press at 12500 instead gives 2500 and only shows the toast again.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, 1);
        backPressTimes[1] = SystemClock.uptimeMillis();
        if((backPressTimes[1] - backPressTimes[0]) < 2000){
            finish();
        }else {
            toast("再按一次退出");
        }
    }

    @Override
    protected void onDestroy() {
        // The null check and reset make the engine release happen once; termilate on the
        // application runs before the base teardown.
        if (updateEngine!=null){
            updateEngine.onDestroy();
            updateEngine=null;
        }
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

        if (evenBusInfo.isTag("main_page")){

            // The "main_page" data must be an Integer page index; changing the pager item fires
            // onPageSelected, which then calls selectView.
            int position = (int)evenBusInfo.getData();
            pager.setCurrentItem(position);

        }else

        if (evenBusInfo.isTag("subject_refresh")){
            subject_name.setTitleFromHtml(Constant.SUBJECT_NAME);
        }
    }
}
