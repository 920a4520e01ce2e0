/*
 * Lists study materials under four tabs, one per material source, with pull-to-refresh and paged
 * loading. onRefresh resets paging, raises loadSeq and calls loadData, and load-more calls
 * loadData for the next page. loadData sends one request for the current type, with page size 100,
 * through a shared callback. The callback drops replies from an older sequence, removes groups
 * that have no children, then replaces or extends the list and updates the load-more state. The
 * tab bar is made unclickable while a request is in flight and clickable again when a reply is
 * handled.
 */
package com.ralvario.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvario.R;
import com.ralvario.adapter.StudyDataAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.FileReaderUtil;

import java.util.ArrayList;

public class WoDeStudyDataActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;

    @Override
    public int getContentView() {
        return R.layout.activity_wode_study_data;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    StudyDataAdapter dataAdapter;

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        // The file reader is shared with StudyDataAdapter, which receives it here together with
        // the presenter.
        fileReaderUtil = new FileReaderUtil(this);
        dataAdapter = new StudyDataAdapter(presenter, fileReaderUtil);
        // Load-more keeps the current loadSeq, so its reply is accepted unless a refresh starts
        // meanwhile.
        dataAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                tablayout.setClickable(false);
                loadData();
            }
        });
        recycler.setAdapter(dataAdapter);
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        // The empty view is registered but kept off until a first page comes back with no groups.
        dataAdapter.setEmptyView(R.layout.view_empty);
        dataAdapter.setUseEmpty(false);
        // Selecting a tab resets the page and type and shows the refresh indicator; it does not
        // call loadData or raise loadSeq itself.
        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object model, int index) {
                dataAdapter.setUseEmpty(false);
                page = 1;
                type = index;
                swipe_refresh.setRefreshing(true);
            }
        });
        // Tabs are added after the listener is set, and their order fixes the index that becomes
        // type, from 0 to 3.
        tablayout.addCustomTab("直播资料");
        tablayout.addCustomTab("视频资料");
        tablayout.addCustomTab("其他资料（网络班）");
        tablayout.addCustomTab("其他资料（视频）");
    }

    /**
     * Next page to ask for; it only advances when a reply is accepted and reports another page.
     */
    int page = 1;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public void onRefresh() {
        page = 1;
        // For example, if a refresh with loadSeq 3 is still waiting and a second refresh raises it
        // to 4, the reply for 3 is ignored.
        loadSeq++;
        tablayout.setClickable(false);
        loadData();
    }

    /**
     * 0 直播资料
     * 1 视频资料
     * 2 其他（网络班）
     * 3 其他（视频）
     */
    int type;

    private void loadData() {
        // The sequence current when the request is sent; both callback branches compare it with
        // loadSeq.
        final int seq = loadSeq;
        // 四个请求的回调共用这一个，各自的列表类型不同，所以这里用原始类型
        DataCallBack callBack = new DataCallBack<BasePage<BaseNode>>() {
            @Override
            public void onSuccess(BasePage<BaseNode> listBasePage) {
                if (seq != loadSeq) return;
                tablayout.setClickable(true);
                ArrayList<BaseNode> datas = listBasePage.getDatas();
                // Groups with no children are removed, and i is stepped back so the element
                // shifted into the gap is checked too. For [A(2), B(0), C(0), D(1)] this leaves
                // [A, D].
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getChildNode().size() == 0) {
                        datas.remove(i);
                        i--;
                    }
                }
                // The first page replaces the list; later pages are appended below.
                if (page == 1) {
                    dataAdapter.setNewInstance(datas);
                    // When only one group is left, it is opened at once together with its
                    // children.
                    if (datas.size() == 1) {
                        dataAdapter.expandAndChild(0);
                    }
                    // An empty first page ends load-more and shows the empty view.
                    if (datas.size() == 0) {
                        dataAdapter.getLoadMoreModule().loadMoreEnd();
                        dataAdapter.setEmptyView(R.layout.view_empty);
                    } else {
                        dataAdapter.setUseEmpty(false);
                        // page goes up only when the server reports a next page; otherwise
                        // load-more ends.
                        if (listBasePage.isHasNextPage()) {
                            page++;
                            dataAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            dataAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages are appended as they come, and page moves on by the same rule as
                    // for the first page.
                    dataAdapter.addData(datas);
                    dataAdapter.setUseEmpty(false);
                    if (listBasePage.isHasNextPage()) {
                        page++;
                        dataAdapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        dataAdapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errCode, String errMsg) {
                if (seq != loadSeq) return;
                tablayout.setClickable(true);
                swipe_refresh.setRefreshing(false);
                dataAdapter.setUseEmpty(false);
                // A failed first page ends load-more. A failed later page is marked as failed in
                // the load-more module and keeps the current page number.
                if (page == 1) {
                    dataAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    dataAdapter.getLoadMoreModule().loadMoreFail();
                }
                toast(errMsg);
            }
        };
        // The type picks the request. Types 2 and 3 call the same loader and differ only in the
        // "zother" or "sother" argument.
        switch (type) {
            case 0:
                presenter.loadWoDeStudyLiveDatas(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, 100, callBack);
                break;
            case 1:
                presenter.loadWoDeStudyVideoDatas(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, page, 100, callBack);
                break;
            case 2:
                presenter.loadWoDeStudyOtherDatas(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, "zother", page, 100, callBack);
                break;
            case 3:
                presenter.loadWoDeStudyOtherDatas(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, "sother", page, 100, callBack);
                break;
        }
    }

    private FileReaderUtil fileReaderUtil;
}
