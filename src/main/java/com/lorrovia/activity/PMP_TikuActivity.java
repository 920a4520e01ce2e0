/*
 * Shows a two-page ViewPager with PMP_TikuTikuFragment and PMP_TikuZiliaoFragment. The tiku and
 * ziliao labels mark the current page with bold text and a visible line view. Every page change
 * goes through select(), which is reached from tab clicks, pager swipes, the starting intent extra
 * and a "tiku_page" event. A floating weixin_ll panel opens TeacherWxDialog. loadWxTeacher fills
 * it, but only on "subject_refresh" or "login_success" events, by chaining presenter.loadWxTeacher
 * and then presenter.loadBanner. The panel is shown only when a non-empty wx number comes back.
 */
package com.lorrovia.activity;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrovia.fragment.PMP_TikuTikuFragment;
import com.lorrovia.fragment.PMP_TikuZiliaoFragment;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class PMP_TikuActivity extends BaseActivity {

    @BindView(R.id.tiku)
    TextView tiku;
    @BindView(R.id.tiku_l)
    View tiku_l;
    @BindView(R.id.ziliao)
    TextView ziliao;
    @BindView(R.id.ziliao_l)
    View ziliao_l;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;
    /**
     * Created once in init. loadWxTeacher fills it with the wx info and banner titles, and a click
     * on weixin shows it.
     */
    TeacherWxDialog wxDialog;

    /**
     * Starting page, taken from the "position" intent extra with a default of 0. A "tiku_page"
     * event overwrites it.
     */
    int position = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_pmp_tiku;
    }

    @Override
    public void init() {
        position=getIntent().getIntExtra("position",0);
        wxDialog=new TeacherWxDialog(this);
        // getCount fixes the page count at 2, so getItem only sees indexes 0 and 1, and the
        // trailing empty Fragment is never returned for them.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                switch (i) {
                    case 0:
                        return new PMP_TikuTikuFragment();
                    case 1:
                        return new PMP_TikuZiliaoFragment();
                }
                return new Fragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Swiping the pager restyles the labels through the same select used by clicks.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                select(i);
            }
        });
        // Any non-zero value takes the second-tab branch of select. For example, 5 bolds ziliao,
        // and ViewPager limits the page to index 1.
        select(position);
    }

    private void loadWxTeacher(){
        // A logged-out user never sees the panel and no request is made.
        if(isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(final WxGroupInfo response1) {
                    // A null response or an empty wx number hides the panel and skips the banner
                    // request.
                    if(response1!=null&&!TextUtils.isEmpty(response1.getWxNo())) {
                        presenter.loadBanner(183, "1", "", "1",  new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> response) {
                                // Starts from a default BannerInfo, so an empty list still gives
                                // the dialog titles. The icon is downloaded into weixin only when
                                // at least one banner exists.
                                BannerInfo info=new BannerInfo();
                                if(response.size()>0){
                                    info=response.get(0);
                                    info.downloadDongTaiUrl(activity,weixin,R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, response1, info.getTitle(), info.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onError(String code,String message) {
                                // A banner failure still shows the panel, using a default
                                // BannerInfo's titles for the dialog.
                                wxDialog.setData(presenter, response1, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }else{
                        weixin_ll.setVisibility(View.GONE);
                    }
                }
                @Override
                public void onError(String code,String message) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        }else{
            weixin_ll.setVisibility(View.GONE);
        }
    }
    /**
     * 0 styles the first label and shows its line view; any other value styles the second.
     * INVISIBLE keeps the inactive line's space, so the labels do not shift.
     */
    private void select(int potion) {
        if (potion == 0) {
            tiku.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tiku_l.setVisibility(View.VISIBLE);
            ziliao.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ziliao_l.setVisibility(View.INVISIBLE);
        } else {
            ziliao.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ziliao_l.setVisibility(View.VISIBLE);
            tiku.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tiku_l.setVisibility(View.INVISIBLE);
        }
        pager.setCurrentItem(potion);
    }

    /**
     * ButterKnife wires these four IDs to this method through PMP_TikuActivity_ViewBinding, and
     * the switch dispatches on the clicked view's ID.
     */
    @OnClick({R.id.tiku, R.id.ziliao, R.id.weixin_close, R.id.weixin})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tiku:
                select(0);
                break;
            case R.id.ziliao:
                select(1);
                break;
            // Hides the panel only until the next successful loadWxTeacher sets it visible again.
            case R.id.weixin_close:
                weixin_ll.setVisibility(View.GONE);
                break;
            case R.id.weixin:
                wxDialog.show();
                break;
        }
    }

    /**
     * "tiku_page" expects an Integer in its data; anything else fails the cast. "teacher_wx_add"
     * hides the panel. A refresh or login reloads the wx info.
     */
    @Override
    public void onEventBusMain(EvenBusInfo event) {
        if (event.isTag("tiku_page")) {
            position = (Integer) event.getData();
            select(position);
        } else if (event.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        }else if (event.isTag("subject_refresh")||event.isTag("login_success")) {
            loadWxTeacher();
        }
    }
}
