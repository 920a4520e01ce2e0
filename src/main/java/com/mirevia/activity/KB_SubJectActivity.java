/*
 * Lists schools grouped by area, loaded through presenter.loadSchools, and lets the user pick one
 * as the current subject. init triggers the first load by setting the swipe layout refreshing.
 * Each AreaAdapter row builds its own two-column SchoolAdapter grid. Picking a school saves it to
 * the server and to SubjectTools, posts "subject_refresh" and closes the screen, opening the main
 * activity first when isHome is false.
 */
package com.mirevia.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.SchoolAreaInfo;
import com.ralvario.info.SchoolInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

/**
 * 考博英语版选择科目：科目就是院校，按地区分组（home/kaoBoEnApp/loadUniversities.do）。
 * 点一所院校即保存为当前科目；isHome 为 false（首次进入）时再打开首页。
 */
public class KB_SubJectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    boolean isHome;
    AreaAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_kb_subject;
    }

    @Override
    public void init() {
        // Defaults to true when the extra is absent. Only callers that pass false explicitly get
        // the main activity opened after a pick.
        isHome = getIntent().getBooleanExtra("isHome", true);
        adapter = new AreaAdapter();
        recycler.setAdapter(adapter);
        swipe_refresh.setOnRefreshListener(this);
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadSchools(new DataCallBack<ArrayList<SchoolAreaInfo>>() {
            @Override
            public void onSuccess(ArrayList<SchoolAreaInfo> list) {
                swipe_refresh.setRefreshing(false);
                // The list is copied so the adapter owns its own list. A null result becomes an
                // empty list instead of reaching the adapter.
                adapter.setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
                // The empty view shows only when no areas are loaded. On error the previous data
                // stays, so a failed refresh after a good one keeps the list visible.
                empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                toast(msg);
            }
        });
    }

    void select(SchoolInfo school) {
        // The school id is turned into a string by concatenation. The null second argument is
        // passed as it stands.
        presenter.saveUserSubject(school.getId() + "", null);
        SubjectTools.setLocalSubject(school.getCode(), school.getName(), school.getId(), "", "");
        // The school's code, name and id are stored both locally and as the current subject before
        // the refresh event is posted.
        SubjectTools.setSubject(school.getCode(), school.getName(), school.getId());
        busPost("subject_refresh");
        // When opened with isHome false, the main screen is opened before this one closes. In both
        // cases the activity finishes.
        if (!isHome) {
            Jump.jumpMainActivity(activity);
        }
        finish();
    }

    /**
     * 一行一个地区，下面是该地区院校的网格
     */
    class AreaAdapter extends BaseQuickAdapter<SchoolAreaInfo, BaseViewHolder> {
        AreaAdapter() {
            super(R.layout.item_kb_subject_area);
        }

        @Override
        protected void convert(BaseViewHolder holder, SchoolAreaInfo area) {
            holder.setText(R.id.title, area.getAreaName());
            RecyclerView grid = holder.getView(R.id.recycler);
            // Each bind creates a new grid layout manager and adapter, so a recycled area row
            // never shows another area's schools.
            grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
            SchoolAdapter schools = new SchoolAdapter();
            grid.setAdapter(schools);
            // A null school list for an area becomes an empty grid.
            schools.setNewInstance(area.getSubjectFront() == null ? new ArrayList<>() : new ArrayList<>(area.getSubjectFront()));
        }
    }

    class SchoolAdapter extends BaseQuickAdapter<SchoolInfo, BaseViewHolder> {
        SchoolAdapter() {
            super(R.layout.item_kb_subject_school);
        }

        @Override
        protected void convert(BaseViewHolder holder, final SchoolInfo school) {
            TextView name = holder.getView(R.id.name);
            name.setText(school.getName());
            // Marks the current subject by comparing its code with Constant.SUBJECT_CODE. A null
            // code from the server would throw here.
            name.setSelected(school.getCode().equals(com.ralvario.constant.Constant.SUBJECT_CODE));
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(school);
                }
            });
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Another screen can close this one by posting "subject_exit".
        if (info.isTag("subject_exit")) {
            finish();
        }
    }
}
