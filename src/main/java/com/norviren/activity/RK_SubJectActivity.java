/*
 * Shows a two-level subject picker. onRefresh loads the tree through the presenter; GroupAdapter
 * renders one row per category, and each row nests a two-column grid driven by SubjectAdapter with
 * that category's children. Tapping a subject calls select, which stores the choice on the server
 * and locally and posts subject_refresh before choosing the next screen. The isHome flag read in
 * init is shared by select and passed on to the child page.
 */
package com.norviren.activity;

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
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

/**
 * 软考（网工）版选择科目：科目分类树（course/subjectFront/loadTreeBySeries.do，series Def），
 * 一行一个大类，下面是它的科目。科目还有下级时进下级页，否则保存为当前科目；
 * isHome 为 false（首次进入）时再打开首页。
 */
public class RK_SubJectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Defaults to true when the intent has no extra, so only a caller that passes false gets the
     * main screen opened after a pick.
     */
    boolean isHome;
    GroupAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_rk_subject;
    }

    @Override
    public void init() {
        isHome = getIntent().getBooleanExtra("isHome", true);
        adapter = new GroupAdapter();
        recycler.setAdapter(adapter);
        // The listener must be set before setRefreshing(true) below, because that call is what
        // starts the first load.
        swipe_refresh.setOnRefreshListener(this);
        // NewSwipeRefresh 在 setRefreshing(true) 时回调 onRefresh
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadTree(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> list) {
                swipe_refresh.setRefreshing(false);
                // A null result becomes an empty list, which then shows the empty view; otherwise
                // the adapter gets its own copy of the callback's list.
                adapter.setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
                empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // On error the earlier data is kept, so the empty view appears only if nothing has
                // been loaded yet.
                empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                toast(msg);
            }
        });
    }

    /**
     * The choice is saved before the children check, so a subject that leads to a child page also
     * becomes the current subject and triggers subject_refresh.
     */
    void select(ExamSubjectInfo data) {
        // The callback is null, so the local state below is set without waiting for the server.
        presenter.saveUserSubject(data.getId() + "", null);
        SubjectTools.setLocalSubject(data);
        SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
        busPost("subject_refresh");
        // getChildren must not be null here. A non-empty list opens the child page with the same
        // isHome value and returns without finishing this page.
        if (data.getChildren().size() > 0) {
            Jump.jumpSubjectChildActivity(activity, isHome, data.getId(), data.getCode(), data.getShowName());
            return;
        }
        // When isHome is false the main screen is opened first, then this page finishes either
        // way.
        if (!isHome) {
            Jump.jumpMainActivity(activity);
        }
        finish();
    }

    /**
     * Binds one category per row: its title plus a nested grid of its child subjects.
     */
    class GroupAdapter extends BaseQuickAdapter<ExamSubjectInfo, BaseViewHolder> {
        GroupAdapter() {
            super(R.layout.item_kb_subject_area);
        }

        @Override
        protected void convert(BaseViewHolder holder, ExamSubjectInfo group) {
            holder.setText(R.id.title, group.getShowName());
            RecyclerView grid = holder.getView(R.id.recycler);
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous category's subjects.
            grid.setLayoutManager(new GridLayoutManager(getContext(), 2));
            SubjectAdapter subjects = new SubjectAdapter();
            grid.setAdapter(subjects);
            subjects.setNewInstance(new ArrayList<>(group.getChildren()));
        }
    }

    /**
     * Binds one selectable subject; each tap goes through select.
     */
    class SubjectAdapter extends BaseQuickAdapter<ExamSubjectInfo, BaseViewHolder> {
        SubjectAdapter() {
            super(R.layout.item_kb_subject_school);
        }

        @Override
        protected void convert(BaseViewHolder holder, final ExamSubjectInfo data) {
            TextView name = holder.getView(R.id.name);
            name.setText(data.getShowName());
            // Marks the subject whose code equals Constant.SUBJECT_CODE as selected; getCode must
            // not return null.
            name.setSelected(data.getCode().equals(Constant.SUBJECT_CODE));
            name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(data);
                }
            });
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Lets any part of the app close this page by posting subject_exit.
        if (info.isTag("subject_exit")) {
            finish();
        }
    }
}
