/*
 * Runs the feed screen: an exam-time countdown, a horizontal recommendation strip, column tabs and
 * a paged article list sorted by hot or recent. init creates both adapters, requests the
 * countdown, the recommendations and the tabs, and hooks tab selection into the article list. The
 * article list is driven by three fields, hot, lanmuId and page. select and tab changes reset page
 * to 1 and reload, while the load-more listener increments page and appends. Each request
 * remembers the values it was sent with, so a reply that arrives after the selection changed is
 * dropped.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.RecommendTools;

import java.util.ArrayList;

/**
 * 动态
 */
public class DongTaiActivity extends BaseActivity {
    @BindView(R.id.time_view)
    View time_view;
    @BindView(R.id.recommend_view)
    View recommend_view;
    @BindView(R.id.recommends)
    BaseRecyclerView recommends;
    @BindView(R.id.tablayout)
    BaseTabLayout<TabInfo> tabLayout;
    @BindView(R.id.remen)
    TextView remen;
    @BindView(R.id.zuixin)
    TextView zuixin;
    @BindView(R.id.time)
    TextView time;

    BaseNormalAdapter<RecommendInfo> recommendAdapter;
    BaseRecycleLoadmoreAdapter<WenZhangInfo> normalAdapter;
    FileReaderUtil fileReaderUtil;
    boolean hot = false;//是否取热点数据
    /**
     * 1-based page of the article list; select resets it to 1 and load-more advances it before
     * each further request.
     */
    int page = 1;
    /**
     * Column id of the selected tab; it is null until onTabSelected sets it and is sent unchanged
     * with every article request.
     */
    String lanmuId;

    @Override
    public int getContentView() {
        return R.layout.activity_dongtai;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }

    @Override
    public void init() {
        fileReaderUtil = new FileReaderUtil(this);
        tabLayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<TabInfo>() {
            @Override
            public void onTabSelected(TabInfo tabInfo, int position) {
                // Keeps the current hot or recent mode and restarts the list at page 1 for the new
                // column.
                lanmuId = tabInfo.getId();
                select(hot);
            }
        });

        normalAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(DongTaiActivity.this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wenzhang;
            }
        };
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page is advanced before the request so that the reply's staleness check compares
                // against the new page; from page 2, for example, both the request and its check
                // carry 3.
                page++;
                loadWenZhangList();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View item, WenZhangInfo bean, int position, long id) {
                Jump.jumpWenZhangDetail(activity, bean.getId());
            }
        });
        recycler.setAdapter(normalAdapter);

        recommendAdapter = new BaseNormalAdapter<RecommendInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new RecommendHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_dongtai_recommend;
            }
        };
        recommends.setAdapter(recommendAdapter);


        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Values of zero or less hide the countdown; others are zero-padded to at least
                // two digits, so 7 shows as 07 and 123 stays 123.
                if (data <= 0) {
                    time_view.setVisibility(View.GONE);
                } else {
                    time_view.setVisibility(View.VISIBLE);
                    time.setText(String.format("%02d", data));
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
        // The strip appears only when the list is non-empty; an empty list or an error hides the
        // whole block.
        presenter.loadRecommendInfos(186, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, new DataCallBack<ArrayList<RecommendInfo>>() {
            @Override
            public void onSuccess(ArrayList<RecommendInfo> data) {
                if (data.size() == 0) {
                    recommend_view.setVisibility(View.GONE);
                } else {
                    recommendAdapter.setNewDatas(data);
                    recommend_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                recommend_view.setVisibility(View.GONE);
            }
        });

        presenter.loadTabs(new DataCallBack<ArrayList<TabInfo>>() {
            @Override
            public void onSuccess(ArrayList<TabInfo> data) {
                // Old tabs are removed first so that a repeat load does not duplicate them. With
                // no tabs, the bar is hidden and the article list is loaded directly. With tabs,
                // only the tab data and titles are set here, and loading is left to onTabSelected.
                tabLayout.removeAllTabs();
                if (data == null || data.size() == 0) {
                    tabLayout.setVisibility(View.GONE);
                    select(hot);
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    tabLayout.setDatas(data);
                    for (int i = 0; i < data.size(); i++) {
                        tabLayout.addCustomTab(data.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });

    }

    @OnClick({R.id.remen, R.id.zuixin})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.remen:
                select(true);
                break;
            case R.id.zuixin:
                select(false);
                break;
        }
    }

    /**
     * Switches between hot and recent ordering: the active label is marked selected at 17sp, the
     * other is unselected at 13sp, and the list restarts at page 1. Calling it with the current
     * mode still reloads page 1, which is how tab changes and the no-tab case refresh the list.
     */
    void select(boolean hot) {
        this.hot = hot;
        remen.setSelected(hot);
        remen.setTextSize(hot ? 17 : 13);
        zuixin.setSelected(!hot);
        zuixin.setTextSize(hot ? 13 : 17);
        page = 1;
        loadWenZhangList();
    }

    /**
     * A reply counts only if page, mode and column still match the values it was requested with;
     * TextUtils.equals treats two nulls as equal, so requests without a column still pass. For
     * example, a page-2 hot reply that arrives after a tap on zuixin meets page 1 and hot false,
     * and is dropped.
     */
    private boolean isCurrentRequest(int requestPage, boolean requestHot, String requestLanmuId) {
        return requestPage == page && requestHot == hot && TextUtils.equals(requestLanmuId, lanmuId);
    }

    void loadWenZhangList() {
        final int requestPage = page;
        final boolean requestHot = hot;
        final String requestLanmuId = lanmuId;
        presenter.loadWenZhangList(1, page, hot ? "Hot" : "Recent", lanmuId, new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> data) {
                if (!isCurrentRequest(requestPage, requestHot, requestLanmuId)) {
                    return;
                }
                // Page 1 replaces the list and shows or hides the empty view by result size. Later
                // pages append. An empty later page marks the adapter drained and returns without
                // calling setLoadSuccess.
                if (page == 1) {
                    if (data.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    normalAdapter.setLoadSuccess();
                    normalAdapter.setNewDatas(data);
                } else {
                    empty.hideNoData();
                    normalAdapter.addDatas(data);
                    if (data.size() == 0) {
                        normalAdapter.setDataDrain();
                        return;
                    }
                    normalAdapter.setLoadSuccess();
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    class RecommendHolder extends BaseViewHolder<RecommendInfo> {
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.tag)
        TextView tag;

        public RecommendHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(RecommendInfo data, int position) {
            // The first card gets left padding equal to its right padding and later cards get
            // none, so the strip starts inset while cards stay spaced by their right padding. For
            // example, a right padding of 12 gives the first card 12,0,12,0 and the others
            // 0,0,12,0. Reading the unchanged right padding keeps this stable when a holder is
            // reused at another position.
            if (position == 0) {
                content.setPadding(content.getPaddingRight(), 0, content.getPaddingRight(), 0);
            } else {
                content.setPadding(0, 0, content.getPaddingRight(), 0);
            }
            tx(title, data.getTitle());
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.loading_small_icon);
            } else {
                showImage(img, data.getImgUrl(), R.drawable.loading_small_icon);
            }
            RecommendTools.setRecommendContent(mContext, presenter, fileReaderUtil, data, content, tag);
        }
    }

    class ViewHolder extends BaseViewHolder<WenZhangInfo> {

        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.state)
        TextView state;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.read)
        TextView read;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(WenZhangInfo data, int position) {
            showImage(img, data.getArtImg(), R.drawable.loading_small_icon);
            title.setHtmlFromString(data.getArtTitle());
            // The tag label is hidden when the tag name is empty, so no empty badge shows.
            if (TextUtils.isEmpty(data.getTagName())) {
                state.setVisibility(View.GONE);
            } else {
                state.setVisibility(View.VISIBLE);
            }
            tx(state, data.getTagName());
            tx(desc, data.getCreateTime());
            // The read count follows a fixed 阅读 label, so a count of 35 shows as 阅读 35.
            tx(read, String.format("阅读 %1$s", data.getViewNum()));
        }
    }


}
