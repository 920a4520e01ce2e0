/*
 * Builds a discovery page whose three data sources reload on each pull-to-refresh: two banner
 * images, a btns list of banner buttons, and a list of mini-program entries. onActivityCreated
 * must run before onRefresh, because it creates btnAdapter and adapter, which the callbacks fill.
 * The three requests run independently, and only the mini-list callbacks stop the spinner, on
 * success and on failure alike. Six fixed shortcut views open titled web pages. Row taps go to
 * Jump.jumpBanner, or for mini entries to WxPublicActivity or a mini program.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.WxPublicActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.WXMiniTool;

import java.util.ArrayList;
import java.util.Arrays;

public class MBA_FaXianFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.banner_1)
    ImageView banner_1;
    @BindView(R.id.banner_2)
    ImageView banner_2;
    @BindView(R.id.banner_view)
    View banner_view;
    @BindView(R.id.btns)
    BaseRecyclerView btns;

    /**
     * Adapter for the btns list, filled by the loadBanner call whose first argument is 205.
     */
    BaseNormalAdapter<BannerInfo> btnAdapter;
    /**
     * Adapter for the main recycler. After any refresh its first row is the entry with id -1 that
     * onRefresh builds itself.
     */
    BaseNormalAdapter<WxMiniInfo> adapter;

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Each of the six ids maps to one web page opened with a fixed title. Any other id falls
     * through the switch with no effect.
     */
    @OnClick({R.id.mba_bk, R.id.mba_ms, R.id.mba_tj, R.id.mba_lk, R.id.mba_lq, R.id.mba_yx})
    public void OnCliCK(View view) {
        switch (view.getId()) {
            case R.id.mba_bk:
                Jump.jumpWebUrlActivity(getContext(), "报考", "https://m.exam-portal.example/mba/2103785.html");
                break;
            case R.id.mba_ms:
                Jump.jumpWebUrlActivity(getContext(), "面试", "https://m.exam-portal.example/mba/2103879.html");
                break;
            case R.id.mba_tj:
                Jump.jumpWebUrlActivity(getContext(), "调剂", "https://m.exam-portal.example/mba/2103909.html");
                break;
            case R.id.mba_lk:
                Jump.jumpWebUrlActivity(getContext(), "联考", "https://m.exam-portal.example/mba/2103871.html");
                break;
            case R.id.mba_lq:
                Jump.jumpWebUrlActivity(getContext(), "录取", "https://m.exam-portal.example/mba/2103904.html");
                break;
            case R.id.mba_yx:
                Jump.jumpWebUrlActivity(getContext(), "院校", "https://m.exam-portal.example/mba/sc-0-1.html");
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_faxian_mba;
    }

    /**
     * This empty override replaces the base showLoading behavior with nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        btnAdapter = new BaseNormalAdapter<BannerInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_faxian_mba_btn;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                return new BtnHolder(context, convertView);
            }
        };
        btnAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(View clickView, BannerInfo info, int position, long id) {
                // Banner buttons are handled by Jump.jumpBanner, given the presenter, an empty
                // string and the subject code.
                Jump.jumpBanner(getContext(), presenter, info, "", Constant.SUBJECT_CODE);
            }
        });
        btns.setAdapter(btnAdapter);
        adapter = new BaseNormalAdapter<WxMiniInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_faxian_mini;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View convertView) {
                return new ViewHolder(context, convertView);
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WxMiniInfo>() {
            @Override
            public void onItemClick(View clickView, WxMiniInfo info, int position, long id) {
                // Id -1 marks the entry that onRefresh inserts itself, and tapping it opens
                // WxPublicActivity. Any other id opens the mini program by its app id and URL.
                if (info.getId() == -1) {
                    Jump.to(fragment, WxPublicActivity.class);
                } else {
                    WXMiniTool.openMini(getContext(), presenter, info.getWxappId(), info.getWxappUrl());
                }
            }
        });
        recycler.setAdapter(adapter);
        recycler.setDivider(20, 0);
    }

    @Override
    public void lazyLoad() {
        // Only turns the spinner on; the three requests start in onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadBanner(181, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> result) {
                // Both banner images need two results. With 0 or 1 the whole banner_view is
                // hidden, and with 3 or more only items 0 and 1 are used. Each image view stores
                // its BannerInfo as its tag before the image download starts.
                if (result.size() < 2) {
                    banner_view.setVisibility(View.GONE);
                } else {
                    banner_view.setVisibility(View.VISIBLE);
                    banner_1.setTag(result.get(0));
                    result.get(0).downloadImgUrl(fragment, banner_1, R.drawable.loading_icon_1);
                    banner_2.setTag(result.get(1));
                    result.get(1).downloadImgUrl(fragment, banner_2, R.drawable.loading_icon_1);
                }
            }

            @Override
            public void onError(String error_code, String show_msg) {
                toast(show_msg);
                banner_view.setVisibility(View.GONE);
            }
        });
        presenter.loadBanner(205, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> result) {
                // The adapter gets the list before visibility is set, and an empty list hides
                // btns.
                btnAdapter.setNewDatas(result);
                if (result.size() == 0)
                    btns.setVisibility(View.GONE);
                else
                    btns.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String error_code, String show_msg) {
                toast(show_msg);
                // On failure the adapter keeps its previous data and only the view is hidden.
                btns.setVisibility(View.GONE);
            }
        });
        presenter.loadMiniList(new DataCallBack<ArrayList<WxMiniInfo>>() {
            @Override
            public void onSuccess(ArrayList<WxMiniInfo> result) {
                // Inserted at index 0 so that the fixed entry, with id -1, the app name and a
                // fixed remark, heads the list ahead of the loaded items.
                WxMiniInfo wxMiniInfo = new WxMiniInfo();
                wxMiniInfo.setId(-1);
                wxMiniInfo.setName(getString(R.string.app_name));
                wxMiniInfo.setRemark("关注公众号，掌握最新考试讯息");
                result.add(0, wxMiniInfo);
                adapter.setNewDatas(result);
                // The spinner stops here, once the mini list has arrived, whether or not the two
                // banner requests have finished.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String error_code, String show_msg) {
                WxMiniInfo wxMiniInfo = new WxMiniInfo();
                wxMiniInfo.setId(-1);
                wxMiniInfo.setName(getString(R.string.app_name));
                wxMiniInfo.setRemark("关注公众号，掌握最新考试讯息");
                // On error the list holds only the fixed entry, built the same way as in
                // onSuccess, so the page still shows one row.
                adapter.setNewDatas(Arrays.asList(wxMiniInfo));
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    class ViewHolder extends BaseViewHolder<WxMiniInfo> {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(WxMiniInfo info, int position) {
            // The id -1 entry uses bundled drawables. Loaded entries fetch their icon and
            // background by URL, with a drawable given as the fallback argument for each.
            if (info.getId() == -1) {
                icon.setImageResource(R.drawable.weixin_icon_3);
                img.setImageResource(R.drawable.faxian_icon2);
            } else {
                showImage(icon, info.getWxappImg(), R.drawable.weixin_mini);
                showImage(img, info.getBgImg(), R.drawable.loading_small_icon);
            }

            tx(title, info.getName());
            tx(desc, info.getRemark());
        }
    }

    class BtnHolder extends BaseViewHolder<BannerInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;

        public BtnHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(BannerInfo info, int position) {
            // Unlike the other rows, this image is loaded without a fallback drawable argument.
            showImage(img, info.getImgUrl());
            tx(title, info.getTitle());
        }
    }
}
