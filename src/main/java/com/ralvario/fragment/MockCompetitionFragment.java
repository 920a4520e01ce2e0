/*
 * Shows a pull-to-refresh, expandable list of exam groups for one of two sources, chosen by the
 * "competition" argument: loadmk when true, loadmkzb when false. Data is fetched only in
 * onRefresh, which the swipe gesture calls through the listener set up in onActivityCreated.
 * lazyLoad and onResume only switch the refresh indicator on. A list of group names is kept from
 * the adapter's expand events and is reapplied to the groups of each new load before the adapter
 * is refreshed.
 */
package com.ralvario.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseExpandableRecyclerViewAdapter;
import com.ralvario.R;
import com.ralvario.adapter.MockExpandableAdapter;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MockChildInfo;
import com.ralvario.info.MockInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @Function 模考或真题
 */
public class MockCompetitionFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private boolean competition;
    /**
     * Holds the names of groups whose expand event reported isExpand true, and drops a name when
     * the event reports false; List.remove drops only the first copy of a name.
     */
    private List<String> mFoldNames;
    private MockExpandableAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.base_empty_refresh_recycler;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void onActivityCreated() {
        // getArguments() must be non-null here; a missing "competition" key reads as false, which
        // picks the loadmkzb source.
        competition = getArguments().getBoolean("competition");
        swipe_refresh.setOnRefreshListener(this);
        mFoldNames = new ArrayList<>();
        adapter = new MockExpandableAdapter(getContext(), presenter, competition);
        adapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<MockInfo, MockChildInfo>() {
            @Override
            public boolean onInterceptGroupExpandEvent(MockInfo groupItem, boolean isExpand) {
                if (isExpand)
                    mFoldNames.add(groupItem.getGroupName());
                else
                    mFoldNames.remove(groupItem.getGroupName());
                return false;
            }

            @Override
            public void onGroupClicked(MockInfo info) {
            }

            @Override
            public void onChildClicked(MockInfo groupItem, MockChildInfo childItem) {
            }

            @Override
            public boolean onGroupLongClicked(MockInfo info) {
                return false;
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad) {
            swipe_refresh.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        DataCallBack<ArrayList<MockInfo>> callBack = new DataCallBack<ArrayList<MockInfo>>() {
            @Override
            public void onSuccess(ArrayList<MockInfo> mockInfos) {
                swipe_refresh.setRefreshing(false);
                // A null list and an empty list both show the empty view, but only null returns
                // before the adapter call, so an empty result still replaces the shown groups
                // while null keeps the previous ones.
                if (mockInfos == null || mockInfos.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                if (mockInfos == null) return;
                for (int i = 0; i < mockInfos.size(); i++) {
                    MockInfo info = mockInfos.get(i);
                    // Each loaded group is matched to the saved names: if "A" is in mFoldNames and
                    // "B" is not, removeGroupExpanding gets group A and addGroupExpanding gets
                    // group B.
                    if (mFoldNames.contains(info.getGroupName()))
                        adapter.removeGroupExpanding(info);
                    else
                        adapter.addGroupExpanding(info);
                }
                adapter.notifyDataSetChanged(mockInfos);
            }

            @Override
            public void onError(String exceptionCode, String msg) {
                // On failure only the message is shown and the spinner stopped; the list keeps
                // what it last held.
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        };
        if (competition) {
            presenter.loadmk(callBack);
        } else {
            presenter.loadmkzb(callBack);
        }
    }
}
