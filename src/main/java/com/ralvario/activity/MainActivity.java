/*
 * Runs the app's main screen: a five-page ViewPager filled by MainAdapter and a row of five tab
 * layouts kept in step with it. Tab clicks, swipes and the "main_page" bus event all end in a page
 * change, and selectView copies that page into each tab's selected state and into which header
 * views show. init starts the update engine and shows the GuangGaoDialog, and onDestroy releases
 * the engine before calling termilate. Back finishes the activity only when it is pressed twice
 * within two seconds.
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
import com.ralvario.fragment.FaXianFragment;
import com.ralvario.fragment.ShouYeFragment;
import com.ralvario.fragment.ShouYeNewFragment;
import com.ralvario.fragment.TikuFragment;
import com.ralvario.fragment.WoDeFragment;
import com.ralvario.fragment.XuanKeFragment;
import com.ralvario.fragment.XuanKeProductFragment;
import com.ralvario.fragment.fashuo.FaShouShouYeFragment;
import com.ralvario.fragment.fashuo.FaShuoXuanKeFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.update.UpdateEngine;

public class MainActivity extends BaseActivity {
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
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;
    @BindView(R.id.choice)
    TextView choice;
    @BindView(R.id.choice2)
    TextView choice2;
    GuangGaoDialog guangGaoDialog;
    private UpdateEngine updateEngine;

    @Override
    public int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        guangGaoDialog = new GuangGaoDialog(this, presenter);
        updateEngine = new UpdateEngine(this, presenter);
        updateEngine.start(true);
        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // Swipes reach selectView here. Its setCurrentItem then targets the page that is already
        // current, so ViewPager does not call back again and the loop ends.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectView(position);
            }
        });
        // From any of the five pages, a limit of 5 covers the other four, so every created
        // fragment stays alive.
        pager.setOffscreenPageLimit(5);
        guangGaoDialog.show();
        subject_name.setTitleFromHtml(Constant.SUBJECT_NAME);
        if (Constant.isZhouNian()) {
            // When isZhouNian holds, isMain decides between swapping all five tab icons and
            // swapping only the xuanke icon.
            if (Constant.isMain()) {
                ((ImageView) shouye.getChildAt(0)).setImageResource(R.drawable.selector_home_sheng);
                ((ImageView) tiku.getChildAt(0)).setImageResource(R.drawable.selector_home_ri);
                ((ImageView) xuanke.getChildAt(0)).setImageResource(R.drawable.selector_home_20);
                ((ImageView) faxian.getChildAt(0)).setImageResource(R.drawable.selector_home_kuai);
                ((ImageView) wode.getChildAt(0)).setImageResource(R.drawable.selector_home_le);
            } else {
                if (Constant.isFaShuo() || Constant.isYijizaojia()){
                    ImageView img = (ImageView) xuanke.getChildAt(0);
                    // The layout params width is in pixels, and it is changed only for these two
                    // variants.
                    img.getLayoutParams().width = 100;
                    img.setImageResource(R.drawable.selector_home_20);
                }else {
                    ((ImageView) xuanke.getChildAt(0)).setImageResource(R.drawable.selector_home_20);
                }
            }
        }
        // Called directly because the pager already shows page 0. setCurrentItem(0) then fires no
        // onPageSelected, so without this call the tabs and header would stay unset.
        selectView(0);
    }

    /**
     * Tab ids map to the fixed page order 0 shouye, 1 tiku, 2 xuanke, 3 faxian, 4 wode, which must
     * match MainAdapter.getItem. Both choice views open the subject screen.
     */
    @OnClick({R.id.shouye, R.id.tiku, R.id.xuanke, R.id.faxian, R.id.wode, R.id.choice, R.id.choice2})
    public void OnClick(View view) {
        switch (view.getId()) {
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
            case R.id.choice:
            case R.id.choice2:
                Jump.jumpSubJectActivity(this, true);
                break;
            default:
                break;
        }
    }

    /**
     * Each tab's first two children are selected only when position is that tab's index, so for 0
     * to 4 exactly one tab shows as selected. The header is then set per page: for example, 3
     * shows other_title with its text and hides the rest. llXiaoxi is set only for pages 0 and 1,
     * so pages 2 to 4 keep its last state.
     */
    void selectView(int position) {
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
                subject_ll.setVisibility(View.VISIBLE);
                llXiaoxi.setVisibility(View.VISIBLE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
            case 1:
                subject_ll.setVisibility(View.VISIBLE);
                llXiaoxi.setVisibility(View.INVISIBLE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
            case 2:
                subject_ll.setVisibility(View.GONE);
                xuanke_ll.setVisibility(View.VISIBLE);
                other_title.setVisibility(View.GONE);
                break;
            case 3:
                subject_ll.setVisibility(View.GONE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.VISIBLE);
                other_title.setText("发现");
                break;
            case 4:
                subject_ll.setVisibility(View.GONE);
                xuanke_ll.setVisibility(View.GONE);
                other_title.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The View parameter gives these handlers the signature the platform needs for clicks declared
     * in a layout.
     */
    public void toOnlineService(View view) {
        OnlineServiceTools.toOnlineService(this, presenter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void toNewsActivity(View view) {
        Jump.needLoginTo(this, NewsActivity.class);
    }

    /**
     * Holds the uptime of the previous press at index 0 and of the latest press at index 1; both
     * start at 0.
     */
    private long[] backPressTimes = new long[2];

    public void jumpSearchActivity(View view) {
        if (Constant.isNewVersion()) {
            Jump.to(this, SearchProductActivity.class);
        } else {
            Jump.jumpSearchActivity(this, "");
        }
    }

    @Override
    public void toolBack() {
        // Shifts the latest time into slot 0, then records this press. Presses at 10000 and 11500
        // ms differ by 1500, under 2000, so the activity finishes. At 10000 and 12500 the gap is
        // 2500, so the toast shows and 12500 becomes the new reference.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, 1);
        backPressTimes[1] = SystemClock.uptimeMillis();
        if (backPressTimes[1] - backPressTimes[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
     * position, so the Constant flags are read once per page, when it is created.
     */
    class MainAdapter extends FragmentPagerAdapter {

        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            switch (i) {
                case 0:
                    // isFaShuo or isYijizaojia wins over isNewVersion, and page 2 below uses the
                    // same priority.
                    if (Constant.isFaShuo() || Constant.isYijizaojia()) {
                        return new FaShouShouYeFragment();
                    } else {
                        if (Constant.isNewVersion()) {
                            return new ShouYeNewFragment();
                        } else {
                            return new ShouYeFragment();
                        }
                    }
                case 1:
                    return new TikuFragment();
                case 2:
                    if (Constant.isFaShuo() || Constant.isYijizaojia()) {
                        return new FaShuoXuanKeFragment();
                    } else {
                        if (Constant.isNewVersion()) {
                            return new XuanKeProductFragment();
                        } else {
                            return new XuanKeFragment();
                        }
                    }
                case 3:
                    return new FaXianFragment();
                case 4:
                    return new WoDeFragment();
            }
            // Reached only for an index outside 0 to 4, which the count of 5 keeps the pager from
            // requesting.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return 5;
        }
    }

    @Override
    protected void onDestroy() {
        // Nulling the engine makes a repeated call skip it. super.onDestroy runs last, after
        // termilate.
        if (null != updateEngine) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        MyApplication.getInstance().termilate();
        super.onDestroy();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("main_page")) {
            // The data must unbox to an int page index. setCurrentItem then fires onPageSelected,
            // which runs selectView to sync the tabs.
            int i = (int) info.getData();
            pager.setCurrentItem(i);
        } else if (info.isTag("subject_refresh")) {
            subject_name.setTitleFromHtml(Constant.SUBJECT_NAME);
        }
    }
}
