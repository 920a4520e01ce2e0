/*
 * Lists the user's course materials in two tabs and opens a dialog with the chosen course's files.
 * One fetch fills studyDataInfo with both the live and the other groups; switching tabs only
 * changes type and rebuilds the list from that cached object through showList. The dialog is
 * generic over the file item type and learns each file's name, id and course id through the
 * listener given at creation.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.base.BaseTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.StudyDataDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StudyDataDetailsInfo;
import com.ralvario.info.StudyDataInfo;
import com.ralvario.info.StudyDataTwoInfo;
import com.ralvario.interfaces.StudyDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.FileReaderUtil;

import java.util.ArrayList;

/**
 * 我的资料（旧版）：当前科目下报名课程的资料，分“直播资料”和“其他资料”两页；
 * 点一门课弹出它的资料，下载后打开
 */
public class StudyDataActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    BaseTabLayout tablayout;

    DataAdapter adapter;

    StudyDataDialog<StudyDataDetailsInfo> studyDataDialog;

    /**
     * 最近一次取到的资料；切页不再请求
     */
    StudyDataInfo studyDataInfo;

    /**
     * 0 直播资料，1 其他资料
     */
    int type;

    @Override
    public int getContentView() {
        return R.layout.activity_study_data;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        setBaseToolBarTitle("我的资料");
        tablayout = findViewById(R.id.tablayout);
        // Maps a file entry to what the dialog needs: its name for display, its id, and its tcId
        // as the course id.
        studyDataDialog = new StudyDataDialog<>(this, presenter, new FileReaderUtil(this), new StudyDialogListener<StudyDataDetailsInfo>() {
            @Override
            public String getStr(StudyDataDetailsInfo paramsInfo, int position) {
                return paramsInfo.getName();
            }

            @Override
            public int getStudyId(StudyDataDetailsInfo paramsInfo, int position) {
                return paramsInfo.getId();
            }

            @Override
            public int getCourseId(StudyDataDetailsInfo paramsInfo, int position) {
                return paramsInfo.getTcId();
            }
        });

        adapter = new DataAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            StudyDataTwoInfo info = adapter.getItem(position);
            // A group with no files shows a toast instead of an empty dialog.
            if (info.getDatas().size() == 0) {
                toast("暂无资料");
                return;
            }
            studyDataDialog.setNewInstance(info.getDatas()).show();
        });
        recycler.setAdapter(adapter);
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));

        swipe_refresh.setOnRefreshListener(this);
        tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object model, int index) {
                // The tab index is used directly as type, so the tab order must match: the first
                // added is live, the second other.
                type = index;
                showList();
            }
        });
        tablayout.addCustomTab("直播资料");
        tablayout.addCustomTab("其他资料");
        // Only shows the spinner; the data arrives through onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadstuDataApp(new DataCallBack<StudyDataInfo>() {
            @Override
            public void onSuccess(StudyDataInfo info) {
                swipe_refresh.setRefreshing(false);
                studyDataInfo = info;
                showList();
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                toast(msg);
                // On failure the previous studyDataInfo is kept and redrawn, so earlier data stays
                // visible; with none yet the empty view shows.
                showList();
            }
        });
    }

    void showList() {
        ArrayList<StudyDataTwoInfo> list = new ArrayList<>();
        if (studyDataInfo != null) {
            // Copied into a new list so the adapter never holds the info object's own list.
            list.addAll(type == 0 ? studyDataInfo.getLive() : studyDataInfo.getOther());
        }
        adapter.setNewInstance(list);
        if (list.size() == 0) {
            empty.showNoData();
        } else {
            empty.hideNoData();
        }
    }

    class DataAdapter extends BaseQuickAdapter<StudyDataTwoInfo, BaseViewHolder> {

        public DataAdapter() {
            super(R.layout.item_study_data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyDataTwoInfo item) {
            helper.setText(R.id.name, item.getName());
            // Count of files in the group, e.g. "共3份资料" for three.
            helper.setText(R.id.number, "共" + item.getDatas().size() + "份资料");
            helper.getView(R.id.number).setVisibility(View.VISIBLE);
        }
    }
}
