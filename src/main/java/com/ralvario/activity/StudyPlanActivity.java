/*
 * Lists the user's enrolled courses and, on a tap, fetches that course's study plan and opens its
 * HTML in the web page screen. onRefresh fills the adapter; each row's click hands the row item to
 * loadPlan, which uses its id for the request and its subject name as the page title.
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
import com.ralvario.info.StudyInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 学习计划（旧版）：列出我报名的课程，点一门课取它的学习规划，用网页内容页显示
 */
public class StudyPlanActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    CourseAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_study_plan;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        adapter = new CourseAdapter();
        // The item is read by position at tap time, so it comes from the adapter's current list.
        adapter.setOnItemClickListener((a, view, position) -> loadPlan(adapter.getItem(position)));
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadStuCourse(new DataCallBack<ArrayList<StudyInfo>>() {
            @Override
            public void onSuccess(ArrayList<StudyInfo> list) {
                swipe_refresh.setRefreshing(false);
                // A null result is treated as empty so the adapter and the empty view agree.
                if (list == null) {
                    list = new ArrayList<>();
                }
                adapter.setNewInstance(list);
                if (list.size() == 0) {
                    empty.setTextTip("暂无报名课程");
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // On error the rows already shown stay in place.
                toast(msg);
            }
        });
    }

    /**
     * 按课程 id 取学习规划
     */
    void loadPlan(StudyInfo course) {
        // The course object is captured so its subject name can title the page once the plan
        // arrives.
        presenter.loadLearningPlan(course.getId(), new DataCallBack<StudyInfo>() {
            @Override
            public void onSuccess(StudyInfo info) {
                // A missing plan and an empty body both count as not yet made, and nothing opens.
                if (info == null || TextUtils.isEmpty(info.getContent())) {
                    toast("学习计划暂未制定");
                    return;
                }
                Jump.jumpWebDataActivity(activity, course.getSubjectName(), info.getContent());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    class CourseAdapter extends BaseQuickAdapter<StudyInfo, BaseViewHolder> {
        public CourseAdapter() {
            super(R.layout.item_study_plan);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudyInfo item) {
            helper.setText(R.id.name, item.getSubjectName());
            // Rows show a fixed prompt instead of a date.
            helper.setText(R.id.time, "查看学习计划");
        }
    }
}
