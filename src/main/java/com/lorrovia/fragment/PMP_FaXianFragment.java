package com.lorrovia.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.customview.banner.BannerInterface;
import com.baseframework.recycle.BaseNormalAdapter;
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

/**
 * PMP 版"发现"：两张横幅（位 181），再是小程序列表，列表第一项总是本应用的公众号。
 */
public class PMP_FaXianFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    ImageView banner_1;
    ImageView banner_2;
    View banner_view;

    BaseNormalAdapter<WxMiniInfo> adapter;

    @Override
    public int getContentView() {
        return R.layout.frag_pmp_faxian;
    }

    @Override
    public void onActivityCreated() {
        banner_view = rootView.findViewById(R.id.banner_view);
        banner_1 = rootView.findViewById(R.id.banner_1);
        banner_2 = rootView.findViewById(R.id.banner_2);
        View.OnClickListener bannerClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 横幅的 BannerInfo 放在 tag 里
                if (v.getTag() instanceof BannerInterface) {
                    Jump.jumpBanner(getContext(), presenter, (BannerInterface) v.getTag(), "", Constant.SUBJECT_CODE);
                }
            }
        };
        banner_1.setOnClickListener(bannerClick);
        banner_2.setOnClickListener(bannerClick);
        swipe_refresh.setOnRefreshListener(this);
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
                // id -1 是本地加的公众号项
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
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadBanner(181, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> result) {
                // 不足两张不显示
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
        presenter.loadMiniList(new DataCallBack<ArrayList<WxMiniInfo>>() {
            @Override
            public void onSuccess(ArrayList<WxMiniInfo> result) {
                result.add(0, publicAccount());
                adapter.setNewDatas(result);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String error_code, String show_msg) {
                adapter.setNewDatas(Arrays.asList(publicAccount()));
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    WxMiniInfo publicAccount() {
        WxMiniInfo wxMiniInfo = new WxMiniInfo();
        wxMiniInfo.setId(-1);
        wxMiniInfo.setName(getString(R.string.app_name));
        wxMiniInfo.setRemark("关注公众号，掌握最新考试讯息");
        return wxMiniInfo;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_refresh") && isLazyLoad) {
            onRefresh();
        }
    }

    class ViewHolder extends BaseViewHolder<WxMiniInfo> {
        ImageView icon;
        ImageView img;
        TextView title;
        TextView desc;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            icon = itemView.findViewById(R.id.icon);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }

        @Override
        public void setContent(WxMiniInfo info, int position) {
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
}
