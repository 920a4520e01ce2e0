/*
 * Runs a screen that pages between ZiKao_TuKuZhongXinFragment and ZiKao_TiKuZiLiaoFragment, and
 * also holds a subject picker and an optional teacher Wx entry (weixin_ll). setPage is the single
 * place that keeps the tab styling in step with the pager. Tab clicks, page changes, the stored
 * page field and event-bus messages all reach it. Presenter callbacks bring in the network
 * results. freeDatas1 decides whether ll_zhongxin is shown, and loadWxTeacher runs a teacher
 * lookup and then a banner lookup before it reveals weixin_ll. The pager gets its adapter only in
 * lazyLoad, so a tab requested before that is kept in page.
 */
package com.zenbetia.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TeacherWxDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.NoScrollViewPager;
import com.ralvario.tools.OnlineServiceTools;
import com.zenbetia.info.WxMiniHuoDongInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class ZiKao_TikuFragment extends BaseFragment {

    @BindView(R.id.choice)
    TextView choice;
    @BindView(R.id.zhongxin_tv)
    TextView zhongxin_tv;
    @BindView(R.id.zhongxin_line)
    View zhongxin_line;
    @BindView(R.id.ziliao_tv)
    TextView ziliao_tv;
    @BindView(R.id.ziliao_line)
    View ziliao_line;
    @BindView(R.id.pager)
    NoScrollViewPager pager;
    @BindView(R.id.weixin_ll)
    View weixin_ll;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.ll_zhongxin)
    LinearLayout ll_zhongxin;

    /**
     * The weixin click shows this dialog, and loadWxTeacher fills it through setData, so it must
     * exist before either of them runs.
     */
    TeacherWxDialog wxDialog;

    /**
     * Holds the requested tab index, 0 or 1. The tiku_tab event sets it and lazyLoad applies it,
     * so a request made before the pager has its adapter is not lost.
     */
    int page = 0;

    @Override
    public void onActivityCreated() {
        wxDialog = new TeacherWxDialog(getContext());
        // Constant.SUBJECT_NAME is read here and again on subject_refresh; the label changes only
        // through these two paths.
        choice.setText(Constant.SUBJECT_NAME);
        freeDatas1();
    }

    /**
     * Index 0 selects the zhongxin pair and 1 selects the ziliao pair; any other value deselects
     * both and hides both lines. setCurrentItem fires onPageSelected, which calls back here with
     * the same index. ViewPager does not dispatch again for an item that is already current, so
     * the loop ends after one round. While the pager has no adapter, it ignores setCurrentItem and
     * only the tab styling changes.
     */
    void setPage(int page1) {
        zhongxin_tv.setSelected(page1 == 0);
        // INVISIBLE rather than GONE keeps the line's space, so the tab row does not change size
        // when switching.
        zhongxin_line.setVisibility(page1 == 0 ? View.VISIBLE : View.INVISIBLE);
        ziliao_tv.setSelected(page1 == 1);
        ziliao_line.setVisibility(page1 == 1 ? View.VISIBLE : View.INVISIBLE);
        pager.setCurrentItem(page1);
    }

    @OnClick({R.id.choice, R.id.weixin_close, R.id.zhongxin_tv, R.id.ziliao_tv, R.id.kefu, R.id.tongzhi, R.id.weixin})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.choice:
                Jump.jumpSubJectActivity(getContext(), true);
                break;
            // This only hides the entry for now; the next successful loadWxTeacher can show it
            // again.
            case R.id.weixin_close:
                weixin_ll.setVisibility(View.GONE);
                break;
            case R.id.weixin:
                wxDialog.show();
                break;
            case R.id.zhongxin_tv:
                setPage(0);
                break;
            case R.id.ziliao_tv:
                setPage(1);
                break;
            case R.id.kefu:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
        }
    }

    /**
     * The adapter and listener are attached only here, so no child page is created before lazy
     * loading.
     */
    @Override
    public void lazyLoad() {
        // FragmentPagerAdapter keeps the pages it has built, in the child fragment manager, and
        // calls getItem only for a position it has not built yet.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()){

            @Override
            public Fragment getItem(int p) {
                switch (p) {
                    case 0:
                        return new ZiKao_TuKuZhongXinFragment();
                    case 1:
                        return new ZiKao_TiKuZiLiaoFragment();
                }
                // getCount is 2, so the pager asks only for positions 0 and 1; any other index
                // gets an empty Fragment.
                return new Fragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });

        // Page changes from outside the tab clicks go through setPage as well, so the tab styling
        // follows the pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                setPage(position);
            }
        });
        // With two pages, a limit of 2 keeps both children alive, so switching tabs does not
        // rebuild them.
        pager.setOffscreenPageLimit(2);

        // Applies a tab stored before the adapter existed. For example, a tiku_tab event carrying
        // 1 that arrives before lazyLoad opens the second page here.
        setPage(page);
        loadWxTeacher();
    }

    /**
     * weixin_ll is shown only when the user is logged in, the teacher lookup succeeds with a
     * non-empty Wx number, and the banner lookup has then returned, with success or error. Every
     * other path hides it.
     */
    void loadWxTeacher() {
        if (isLogin()) {
            presenter.loadWxTeacher(true, new DataCallBack<WxGroupInfo>() {
                @Override
                public void onSuccess(WxGroupInfo data) {
                    if (data == null || TextUtils.isEmpty(data.getWxNo())) {
                        weixin_ll.setVisibility(View.GONE);
                    } else {
                        // The banner lookup is nested inside the teacher success, so the dialog
                        // receives the teacher and banner data together.
                        presenter.loadBanner(183, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<BannerInfo> data1) {
                                // Starts from a new BannerInfo, so an empty list still gives
                                // setData the same default titles the error path below uses.
                                BannerInfo banner = new BannerInfo();
                                if (data1.size() > 0) {
                                    banner = data1.get(0);
                                    // Only the first banner is used; its image is loaded into the
                                    // weixin icon along with R.drawable.weixin_icon_2.
                                    banner.downloadDongTaiUrl(fragment, weixin, R.drawable.weixin_icon_2);
                                }
                                wxDialog.setData(presenter, data, banner.getTitle(), banner.getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(String error, String code) {
                                // A failed banner lookup still shows the entry, with titles taken
                                // from a fresh BannerInfo.
                                wxDialog.setData(presenter, data, new BannerInfo().getTitle(), new BannerInfo().getTitle2());
                                weixin_ll.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onError(String error, String code) {
                    weixin_ll.setVisibility(View.GONE);
                }
            });
        } else {
            weixin_ll.setVisibility(View.GONE);
        }
    }


    /**
     * Requests WxMiniHuoDongInfo lists under the keys "1", "2" and "3"; a missing key counts the
     * same as an empty list. Both outcomes end in setPage(0), so each result returns the pager to
     * the first tab and replaces any tab chosen earlier.
     */
    private void freeDatas1() {
        presenter.loadWxMiniHuoDong("1,2,3",new DataCallBack<HashMap<String, ArrayList<WxMiniHuoDongInfo>>>() {
            @Override
            public void onSuccess(HashMap<String, ArrayList<WxMiniHuoDongInfo>> datas) {
                ArrayList<WxMiniHuoDongInfo> wxQunList     = datas.get("1");
                ArrayList<WxMiniHuoDongInfo> baobeiList    = datas.get("2");
                ArrayList<WxMiniHuoDongInfo> wechatList    = datas.get("3");
                // show the center tab only when any of the three lists has items
                if ((wxQunList!=null && wxQunList.size()!=0) || (baobeiList!=null && baobeiList.size()!=0) || (wechatList!=null && wechatList.size()!=0)) {
                    ll_zhongxin.setVisibility(View.VISIBLE);
                } else {
                    ll_zhongxin.setVisibility(View.GONE);
                }
                setPage(0);
            }

            @Override
            public void onError(String error, String code) {
                // An error hides the container, the same as when all three lists are empty.
                ll_zhongxin.setVisibility(View.GONE);
                setPage(0);
            }
        });
    }

    /**
     * Any tag not matched below is ignored.
     */
    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_refresh")) {
            choice.setText(Constant.SUBJECT_NAME);
            freeDatas1();
        } else if (info.isTag("login_success")) {
            loadWxTeacher();
        } else if (info.isTag("teacher_wx_add")) {
            weixin_ll.setVisibility(View.GONE);
        } else if (info.isTag("tiku_tab")) {
            // getData must hold an Integer for this cast. The value is stored even before lazy
            // loading, so lazyLoad can apply it later.
            page = (Integer) info.getData();
            if (isLazyLoad) {
                setPage(page);
            }
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_zikao_tiku;
    }
}
