/*
 * Shows the courses stored on the device by reading two local tables into one list: the current
 * user's resource records first, then the older offline course records. Both onResume and
 * pull-to-refresh call loadData, which rebuilds the whole list, switches the empty view on or off
 * and stops the refresh spinner. The inner adapter picks a row provider by the record's class.
 */
package com.ralvario.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.helper.OfflineCourseInfoHelper;
import com.ralvario.helper.ResourcesCouresInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ResourcesCouresInfo;
import com.ralvario.provider.offline.OfflineCourseProvider;
import com.ralvario.provider.offline.ResourcesCouresProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线课程：本机已下载的课程，全部来自本地数据库。
 * 先列当前用户的新版课程资源（ResourcesCouresInfo，点开 MyNewDownloadActivity），再列旧版离线课程
 * （OfflineCourseInfo，点开 MyDownloadActivity）；行左滑可删除该课程的下载。回到本页时重新读库。
 */
public class MyOfflineCourseActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in init; loadData assumes it is already set.
     */
    DataAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_my_offline_course;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new DataAdapter();
        recycler.setAdapter(adapter);
        recycler.setDivider(1, 0xFFEEEEEE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从下载页返回时可能删了或下完了课程
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Replaces the list every time instead of merging, so deletions made elsewhere disappear. The
     * empty view is turned on only when both sources return nothing, and off otherwise so a stale
     * empty view cannot cover rows.
     */
    void loadData() {
        List<BaseExpandNode> list = new ArrayList<>();
        list.addAll(ResourcesCouresInfoHelper.getInstance().loadAllFromUid(MyApplication.getInstance().getUserId_2()));
        list.addAll(OfflineCourseInfoHelper.getInstance().getAll());
        adapter.setNewInstance(list);
        if (list.size() == 0) {
            adapter.setEmptyView(R.layout.view_empty);
            adapter.setUseEmpty(true);
        } else {
            adapter.setUseEmpty(false);
        }
        swipe_refresh.setRefreshing(false);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * 0：新版课程资源（ResourcesCouresProvider），1：旧版离线课程（OfflineCourseProvider）
     */
    class DataAdapter extends BaseProviderMultiAdapter<BaseExpandNode> {
        public DataAdapter() {
            super();
            addItemProvider(new ResourcesCouresProvider());
            addItemProvider(new OfflineCourseProvider());
        }

        @Override
        protected int getItemType(List<? extends BaseExpandNode> list, int i) {
            return list.get(i) instanceof ResourcesCouresInfo ? 0 : 1;
        }
    }
}
