/*
 * Shows a paged list of recent articles. A refresh resets to page 1 and asks the presenter for
 * that page, each load-more asks for the next page, and every callback either replaces or extends
 * the adapter's data. page and loadSeq are shared by the refresh, load-more and callback code;
 * loadSeq is bumped on each refresh so that answers to requests sent before it are dropped.
 * Loading starts by switching the refresh indicator on, both on first show and on the
 * subject_refresh event. Two header icons open other screens, and tapping a row opens the article.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.OnClick;

import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.WxMiniActivity;
import com.ralvario.activity.WxPublicActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 发现（MainActivity 的第四个页卡）
 * 顶部两个入口：公众号、小程序；下面是最新文章列表，下拉刷新、上拉加载。
 */
public class FaXianFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * loadWenZhangList 每页 15 条
     */
    static final int PAGE_SIZE = 15;
    /**
     * Page number to request next; 1 means the list is replaced, and higher numbers append.
     */
    BaseRecycleLoadmoreAdapter<WenZhangInfo> normalAdapter;
    int page = 1;
    /**
     * 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
     */
    int loadSeq = 0;

    @Override
    public int getContentView() {
        return R.layout.fragment_fa_xian;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        normalAdapter = new BaseRecycleLoadmoreAdapter<WenZhangInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wenzhang;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View view) {
                return new ViewHolder(context, view);
            }
        };
        normalAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // The page is advanced before the request is sent; onError steps it back if the
                // request fails.
                page++;
                loadWenZhangList();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WenZhangInfo>() {
            @Override
            public void onItemClick(View view, WenZhangInfo info, int position, long id) {
                // Opens the detail screen by the tapped article's id.
                Jump.jumpWenZhangDetail(getContext(), info.getId());
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    @Override
    public void lazyLoad() {
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Bumping the sequence makes callbacks still pending from before this refresh return
        // early.
        loadSeq++;
        loadWenZhangList();
    }

    void loadWenZhangList() {
        // Captured for each request and compared in the callback against the current sequence.
        final int seq = loadSeq;
        // The remaining fixed arguments are passed unchanged for every page.
        presenter.loadWenZhangList(1, page, "Recent", "", new DataCallBack<ArrayList<WenZhangInfo>>() {
            @Override
            public void onSuccess(ArrayList<WenZhangInfo> list) {
                // Stale answer: a refresh started after this request went out.
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                // 第一页替换列表，之后的页追加；不满一页（15 条）表示没有更多
                if (page == 1) {
                    if (list == null || list.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                    normalAdapter.setNewDatas(list);
                } else if (list != null) {
                    normalAdapter.addDatas(list);
                }
                // A short page ends paging. For example, 9 rows on page 2 mark the data drained,
                // while exactly 15 leave load-more enabled, so a final full page costs one more
                // request whose short or empty answer ends it.
                if (list == null || list.size() < PAGE_SIZE)
                    normalAdapter.setDataDrain();
                else
                    normalAdapter.setLoadSuccess();
            }

            @Override
            public void onError(String code, String message) {
                if (seq != loadSeq) return;
                toast(message);
                swipe_refresh.setRefreshing(false);
                // Stepping back makes the next load-more ask for the same page again: a failure on
                // page 3 leaves page at 2, and the retry increments it back to 3.
                if (page > 1) page--;
                normalAdapter.setLoadFailed();
            }
        });
    }

    /**
     * Both icon ids are bound to this handler; any other id falls through the switch with no
     * action.
     */
    @OnClick({R.id.icon_1, R.id.icon_2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.icon_1:
                // 公众号
                Jump.to(this, WxPublicActivity.class);
                break;
            case R.id.icon_2:
                // 小程序
                Jump.to(this, WxMiniActivity.class);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 切换科目后重新加载
        if (info.isTag("subject_refresh") && isLazyLoad) {
            // Reacts only after the first lazy load.
            swipe_refresh.setRefreshing(true);
        }
    }

    /**
     * 文章行（item_wenzhang）；没有 ViewBinding，按 id 取控件
     */
    class ViewHolder extends BaseViewHolder<WenZhangInfo> {
        ImageView img;
        TextView title;
        TextView state;
        TextView desc;
        TextView read;

        public ViewHolder(Context context, View view) {
            super(context, view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
            state = view.findViewById(R.id.state);
            desc = view.findViewById(R.id.desc);
            read = view.findViewById(R.id.read);
        }

        @Override
        public void setContent(WenZhangInfo info, int position) {
            showImage(img, info.getArtImg(), R.drawable.loading_small_icon);
            tx(title, info.getArtTitle());
            // Guarded because findViewById returns null when the row layout has no state view.
            if (state != null) state.setVisibility(TextUtils.isEmpty(info.getTagName()) ? View.GONE : View.VISIBLE);
            tx(state, info.getTagName());
            tx(desc, info.getCreateTime());
            // The count is inserted as text; for example, a view count of 120 gives 阅读 120.
            tx(read, String.format("阅读 %1$s", info.getViewNum()));
        }
    }
}
