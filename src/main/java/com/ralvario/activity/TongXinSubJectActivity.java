/*
 * Lets the user pick an exam subject from a two-level list: the left list holds categories, and
 * the right list shows the children of the category at parentPosition. init first draws any cached
 * full subject list. It then loads from the server, caches the result and redraws both lists
 * through showData. parentPosition is shared by the left click handler, showData and ParentHolder,
 * which uses it to highlight the chosen row. Tapping a child calls select, which records the
 * choice, broadcasts "subject_refresh" and closes the screen.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

/**
 * 选择科目（通信）：左边是考试大类，右边是选中大类下的科目；点科目即选定。
 * extra "isHome"：false（首次进入）选完后进首页
 */
public class TongXinSubJectActivity extends BaseActivity {

    @BindView(R.id.parent)
    BaseRecyclerView parent;
    @BindView(R.id.child)
    BaseRecyclerView child;

    boolean isHome;

    BaseNormalAdapter<ExamSubjectInfo> parentAdapter;
    BaseNormalAdapter<ExamSubjectInfo> childAdapter;

    /**
     * 左边选中的大类
     */
    int parentPosition = 0;

    @Override
    public int getContentView() {
        return R.layout.activity_tongxin_subject;
    }

    @Override
    public void init() {
        // The default is true, so when the extra is absent, choosing a subject only closes this
        // screen.
        isHome = getIntent().getBooleanExtra("isHome", true);

        (parentAdapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View view) {
                return new ParentHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_tongxin_subject_parent;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<ExamSubjectInfo>() {
            @Override
            public void onItemClick(View view, ExamSubjectInfo data, int position, long id) {
                parentPosition = position;
                // The whole list is redrawn so that both the previously highlighted row and the
                // new one rebind against the updated parentPosition.
                parentAdapter.notifyDataSetChanged();
                childAdapter.setNewDatas(data.getChildren());
            }
        });
        parent.setAdapter(parentAdapter);

        (childAdapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int viewType, View view) {
                return new ChildHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_tongxin_subject_child;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<ExamSubjectInfo>() {
            @Override
            public void onItemClick(View view, ExamSubjectInfo data, int position, long id) {
                select(data);
            }
        });
        child.setAdapter(childAdapter);
        child.setDivider(1, getResources().getColor(R.color.white_f4));

        // 当天取过的全部科目先用缓存
        ArrayList<ExamSubjectInfo> cache = SubjectTools.getSubjectAll();
        // The cached list is drawn at once, and the server request below still runs and replaces
        // it when it answers.
        if (cache != null && cache.size() > 0) {
            showData(cache);
        }
        presenter.loadAllSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                // The fresh list is cached before drawing so the next visit can show it
                // immediately.
                SubjectTools.saveSubjectAll(data);
                showData(data);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    void showData(ArrayList<ExamSubjectInfo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // This keeps the selected category in range. For example, if category 3 was chosen from
        // the cache and the server now returns two categories, the selection falls back to 0
        // instead of failing on get(3).
        if (parentPosition >= data.size()) {
            parentPosition = 0;
        }
        parentAdapter.setNewDatas(data);
        // With no categories the child list is given null rather than reading index 0 of an empty
        // list.
        childAdapter.setNewDatas(data.size() == 0 ? null : data.get(parentPosition).getChildren());
    }

    /**
     * 选定科目：记到服务器、本地和当前科目，通知刷新；首次进入的接着进首页
     */
    void select(ExamSubjectInfo data) {
        // The server save is started without waiting for it. Local state is set and the screen
        // closes whatever the request's outcome.
        presenter.saveUserSubject(data.getId() + "", null);
        SubjectTools.setLocalSubject(data);
        SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
        // Other screens listening for "subject_refresh" reload with the new subject.
        busPost("subject_refresh");
        // On a first entry (isHome false) the main screen is opened before this one finishes.
        if (!isHome) {
            Jump.jumpMainActivity(activity);
        }
        finish();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Another screen can close this one by posting "subject_exit".
        if (info.isTag("subject_exit")) {
            finish();
        }
    }

    class ParentHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.bg)
        View bg;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.name)
        TextView name;

        public ParentHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(name, data.getShowName());
            // A row is highlighted only when its adapter position matches the category chosen on
            // the left.
            boolean selected = position == parentPosition;
            bg.setSelected(selected);
            // A colour value of 0 is fully transparent, so unselected rows show the list's own
            // background.
            bg.setBackgroundColor(selected ? mContext.getResources().getColor(R.color.white) : 0);
            name.setSelected(selected);
            line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    class ChildHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.name)
        TextView name;

        public ChildHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(name, data.getShowName());
        }
    }
}
