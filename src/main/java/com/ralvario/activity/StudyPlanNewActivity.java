/*
 * Lists the user's study plans and opens a tapped plan's HTML body in the web page screen. The
 * rows carry only summary fields, so loadDetail fetches the full plan by id and uses the detail's
 * own title and content for the page.
 */
package com.ralvario.activity;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StudyPlanInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 学习计划（新版）：列出当前分类下我的学习计划，点一项取详情，用网页内容页显示
 */
public class StudyPlanNewActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    PlanAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_study_plan_new;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new PlanAdapter();
        // Only the id is passed on; the title and body come from the detail response.
        adapter.setOnItemClickListener((a, view, position) -> loadDetail(adapter.getItem(position).getId()));
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadStudyPlanList(new DataCallBack<ArrayList<StudyPlanInfo>>() {
            @Override
            public void onSuccess(ArrayList<StudyPlanInfo> list) {
                swipe_refresh.setRefreshing(false);
                // A null list is shown as empty, with a tip.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.setNewInstance(list);
                if (list.size() == 0) {
                    empty.setTextTip("暂无学习计划");
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Failure keeps any rows already shown.
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
    }

    void loadDetail(int id) {
        presenter.loadStudyPlanDetail(id, new DataCallBack<StudyPlanInfo>() {
            @Override
            public void onSuccess(StudyPlanInfo info) {
                // A missing detail or an empty body gives a toast instead of opening an empty
                // page.
                if (info == null || TextUtils.isEmpty(info.getContent())) {
                    toast("学习计划暂未制定");
                    return;
                }
                // Unlike the course-based plan screen, the title comes from the plan itself rather
                // than a course name.
                Jump.jumpWebDataActivity(activity, info.getTitle(), info.getContent());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    class PlanAdapter extends BaseQuickAdapter<StudyPlanInfo, BaseViewHolder> {
        public PlanAdapter() {
            super(R.layout.item_study_plan);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyPlanInfo item) {
            helper.setText(R.id.name, item.getTitle());
            // The second line shows the plan's creation time.
            helper.setText(R.id.time, item.getCreateTime());
        }
    }
}
