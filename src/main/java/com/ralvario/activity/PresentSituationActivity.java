/*
 * Lists paper items page by page and opens one as web content. onRefresh resets page to 1 and
 * bumps loadSeq before calling getData, while the load-more listener calls getData directly. Each
 * call captures loadSeq, so a reply that arrives after a newer refresh is dropped. A successful
 * page either replaces the rows (page 1) or appends them, then either advances page or marks the
 * list drained. A click fetches the item's full record through loadDetails and hands its content
 * to Jump.jumpWebDataActivity.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PresentSituationDetailsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;

import java.util.ArrayList;

/**
 * 论文范文（现状）：学员专用，入口在 Jump.jumpPresentSituationActivity 做过学员校验。
 * 分页列出当前科目的论文，点击读取详情后用网页内容页显示正文。
 */
public class PresentSituationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 下一次要请求的页，从 1 开始。
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;
    /**
     * Holds both the rows and the load-more footer state that getData's callbacks set.
     */
    BaseRecycleLoadmoreAdapter<PresentSituationDetailsInfo> normalAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_present_situation;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        (normalAdapter = new BaseRecycleLoadmoreAdapter<PresentSituationDetailsInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_present_situation;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                getData();
            }
        });
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<PresentSituationDetailsInfo>() {
            @Override
            public void onItemClick(View view, PresentSituationDetailsInfo info, int position, long childPosition) {
                loadDetails(info);
            }
        });
        recycler.setDivider(1, Color.parseColor("#EEEEEE"));
        recycler.setAdapter(normalAdapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Example: a load for page 3 is in flight with seq 0. A refresh makes loadSeq 1 and page
        // 1, so when the old reply returns, its seq 0 no longer matches. It then cannot append
        // page 3 rows to the new list or move page.
        loadSeq++;
        getData();
    }

    private void getData() {
        final int seq = loadSeq;
        presenter.loadLunwenDataList(page, new DataPageCallBack<PresentSituationDetailsInfo>() {
            @Override
            public void onSuccess(ArrayList<PresentSituationDetailsInfo> datas, boolean isLastPage) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                // A null page is handled as an empty one, so page 1 shows the no-data view and
                // later pages append nothing.
                if (datas == null) {
                    datas = new ArrayList<>();
                }
                if (page == 1) {
                    normalAdapter.setNewDatas(datas);
                    if (datas.size() == 0) {
                        empty.showNoData();
                    } else {
                        empty.hideNoData();
                    }
                } else {
                    normalAdapter.addDatas(datas);
                }
                // 回调的第二个参数在最后一页时为 true
                if (isLastPage) {
                    normalAdapter.setDataDrain();
                } else {
                    // page moves forward only on a non-final success, so after an error the next
                    // load-more asks for the same page again.
                    page++;
                    normalAdapter.setLoadSuccess();
                }
            }

            @Override
            public void onError(String code, String message) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                // A failed first page shows the retry view and resets the footer with
                // setLoadSuccess. A failed later page keeps its rows and marks the footer failed.
                if (page == 1) {
                    empty.showRetryData();
                    normalAdapter.setLoadSuccess();
                } else {
                    normalAdapter.setLoadFailed();
                }
                toast(message);
            }
        });
    }

    /**
     * 列表只带摘要，正文要按 id 再取一次
     */
    private void loadDetails(final PresentSituationDetailsInfo item) {
        presenter.loadLunwenDetails(item.getId(), new DataCallBack<PresentSituationDetailsInfo>() {
            @Override
            public void onSuccess(PresentSituationDetailsInfo data) {
                // A missing reply or empty content stops here with a toast and no navigation. The
                // title prefers the detail's name and falls back to the list item's name.
                String content = data == null ? null : data.getContent();
                if (TextUtils.isEmpty(content)) {
                    toast("暂无内容");
                    return;
                }
                Jump.jumpWebDataActivity(activity, TextUtils.isEmpty(data.getName()) ? item.getName() : data.getName(), content);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    class ViewHolder extends BaseViewHolder<PresentSituationDetailsInfo> {
        TextView title;
        TextView desc;
        TextView read;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            read = itemView.findViewById(R.id.read);
        }

        @Override
        public void setContent(PresentSituationDetailsInfo info, int position) {
            tx(title, info.getName());
            // Joins author and create time with two spaces and skips whichever is empty; with
            // neither, the line is blank. Example: author set and time empty gives just the
            // author.
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty(info.getAuthor())) {
                sb.append(info.getAuthor());
            }
            if (!TextUtils.isEmpty(info.getCreateTime())) {
                if (sb.length() > 0) sb.append("  ");
                sb.append(info.getCreateTime());
            }
            tx(desc, sb.toString());
            // An empty view count is shown as 0.
            tx(read, String.format("阅读 %1$s", TextUtils.isEmpty(info.getViewNum()) ? "0" : info.getViewNum()));
        }
    }
}
