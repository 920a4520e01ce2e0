/*
 * Shows a paged list of study books for Constant.SUBJECT_ID and Constant.SUBJECT_CLASSIFY_ID, 15
 * per request. Pull-to-refresh resets page to 1 and bumps loadSeq, and load-more asks for the
 * current page. The shared callback replaces the list for page 1 or appends to it for later pages,
 * advancing page only when the server reports another page. Tapping a row opens the read-detail
 * screen for that book.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StudyDataBookInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class CloudReadActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private DataAdapter dataAdapter;

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        dataAdapter = new DataAdapter();
        dataAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadWoDeStudyDataListPage();
            }
        });
        recycler.setAdapter(dataAdapter);
        // Only shows the spinner; setRefreshing(true) does not invoke onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Next page to request. It grows only after a reply with a further page: page 1 with more data
     * moves it to 2, while a last page leaves it unchanged.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    private void loadWoDeStudyDataListPage() {
        // Example: page 2 is in flight with seq 0 when the user refreshes, so loadSeq becomes 1.
        // The late page 2 reply sees 0 != 1 and returns without appending to the reset list or
        // changing page.
        final int seq = loadSeq;
        presenter.loadWoDeStudyBookDatas(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, 15, new DataCallBack<BasePage<StudyDataBookInfo>>() {
            @Override
            public void onSuccess(BasePage<StudyDataBookInfo> data) {
                if (seq != loadSeq) {
                    return;
                }
                ArrayList<StudyDataBookInfo> arrayList = data.getDatas();
                if (page == 1) {
                    // The list is copied so the adapter holds its own mutable list, which later
                    // addData calls extend.
                    dataAdapter.setNewInstance(new ArrayList<>(arrayList));
                    if (arrayList.size() == 0) {
                        // An empty first page ends load-more and shows the empty layout instead.
                        dataAdapter.getLoadMoreModule().loadMoreEnd();
                        dataAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        dataAdapter.setUseEmpty(false);
                        if (data.isHasNextPage()) {
                            page++;
                            dataAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            dataAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    dataAdapter.addData(arrayList);
                    dataAdapter.setUseEmpty(false);
                    if (data.isHasNextPage()) {
                        page++;
                        dataAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        dataAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message) {
                if (seq != loadSeq) {
                    return;
                }
                toast(message);
                swipe_refresh.setRefreshing(false);
                dataAdapter.setUseEmpty(false);
                // On page 1 load-more is simply ended. On later pages loadMoreFail keeps the
                // loaded rows and marks the footer failed; page is unchanged, so the same page is
                // asked for again.
                if (page == 1) {
                    dataAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    dataAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadSeq++;
        loadWoDeStudyDataListPage();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cloud_read;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    /**
     * Implementing LoadMoreModule is what makes getLoadMoreModule available on this
     * BaseQuickAdapter.
     */
    class DataAdapter extends BaseQuickAdapter<StudyDataBookInfo, BaseViewHolder> implements LoadMoreModule {

        public DataAdapter() {
            super(R.layout.item_cloud_read);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, StudyDataBookInfo studyDataNewInfo) {
            TextView shortcut = baseViewHolder.getView(R.id.shortcut);
            shortcut.setText("云阅读");
            TextView title = baseViewHolder.getView(R.id.title);
            TextView subject = baseViewHolder.getView(R.id.subject);
            TextView author = baseViewHolder.getView(R.id.author);
            title.setText(studyDataNewInfo.getName());
            author.setText(studyDataNewInfo.getExtraInfoDto().getAuthor());
            subject.setText(studyDataNewInfo.getSubjectName());

            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpReadDetailActivity(activity, studyDataNewInfo.getId());
                }
            });
        }
    }
}
