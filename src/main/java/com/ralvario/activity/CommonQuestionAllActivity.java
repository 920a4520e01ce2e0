/*
 * Shows help questions by type under a tab bar, with a search button. init loads the type list
 * once, adds one tab per type, and registers a listener that switches typeId. Tab selection,
 * pull-to-refresh and the adapter's load-more all call getData, which fetches 15 questions per
 * page. page holds the next page to request. loadSeq lets getData drop replies from requests sent
 * before the latest reset.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.CommonQuestionAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.CommonQuestionTypeInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class CommonQuestionAllActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    CommonQuestionAdapter adapter;

    @BindView(R.id.tablayout)
    BaseTabLayout<CommonQuestionTypeInfo> tablayout;

    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;
    /**
     * The type whose questions are shown. It starts at 1 and is replaced by the id of each
     * selected tab.
     */
    int typeId = 1;

    @Override
    public void init() {

        swipe_refresh.setOnRefreshListener(this);
        adapter = new CommonQuestionAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getData();
            }
        });
        recycler.setAdapter(adapter);

        presenter.loadCommonQuestionTypeList(new DataCallBack<ArrayList<CommonQuestionTypeInfo>>() {
            @Override
            public void onSuccess(ArrayList<CommonQuestionTypeInfo> data) {
                tablayout.setDatas(data);
                tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<CommonQuestionTypeInfo>() {
                    @Override
                    public void onTabSelected(CommonQuestionTypeInfo commonQuestionTypeInfo, int position) {
                        // Switching tabs restarts at page 1 and bumps loadSeq, so a slow reply for
                        // the previous tab cannot land in the new tab's list.
                        typeId = commonQuestionTypeInfo.getId();
                        page = 1;
                        loadSeq++;
                        getData();
                    }
                });
                // Tabs follow the order of the reply, one per type. An empty reply adds no tabs.
                for (int i = 0; i < data.size(); i++) {
                    tablayout.addCustomTab(data.get(i).getTypeName());
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }





    @Override
    public void onRefresh() {
        // A refresh reloads the current type from page 1. It does not reload the tab list.
        page = 1;
        loadSeq++;

        getData();
    }

    void getData() {
        // Captured when the request is sent and compared when the reply arrives. For example, a
        // page-2 request sent at loadSeq 5 whose reply comes after a tab switch raised it to 6 is
        // discarded.
        final int seq = loadSeq;
        presenter.loadCommonQuestionList(typeId, page, 15, new DataCallBack<BasePage<CommonQuestionInfo>>() {
            @Override
            public void onSuccess(BasePage<CommonQuestionInfo> data) {
                if(seq != loadSeq) return;
                ArrayList<CommonQuestionInfo> list = data.getDatas();
                // page is read when the reply arrives. This works because every reset that changes
                // page also bumps loadSeq, and the check above has already returned for stale
                // replies.
                if(page ==1){
                    adapter.setNewInstance(new ArrayList<>(list));
                    if(list.size() ==0){
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.setEmptyView(R.layout.view_empty);
                    }else{
                        if(data.isHasNextPage()){
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }else
                            adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }else{
                    adapter.addData(list);
                    if(data.isHasNextPage()){
                        // For example, a page-2 reply that has a next page moves page to 3.
                        // Without a next page, load-more ends and page stays at 2.
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }else
                        adapter.getLoadMoreModule().loadMoreEnd();
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                if(seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);

                // A failure on the first page leaves load-more complete. A failure on a later page
                // is marked failed and page keeps its value, so a retry asks for the same page.
                if(page ==1)
                    adapter.getLoadMoreModule().loadMoreComplete();
                else
                    adapter.getLoadMoreModule().loadMoreFail();
                toast(msg);
            }
        });


    }

    @OnClick({R.id.search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                Jump.to(this, CommonQuestionSearchActivity.class);
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_common_question_all;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
