/*
 * Lists exam groups, each followed by its subjects, and lets the user pick one subject. Any
 * locally cached list is shown at once. The server list then replaces it on screen and is saved
 * back to the cache. Picking a subject saves it on the server and locally, posts
 * "subject_refresh", and closes the screen. When the extra isHome is false, the main screen is
 * opened first. Another screen can also close this one by posting "subject_exit".
 */
package com.ralvario.activity;

import android.graphics.Typeface;
import android.widget.TextView;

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
 * 选择科目（一级造价）：按考试分组列出各科目，当前科目高亮；点科目即选定。
 * extra "isHome"：false（首次进入）选完后进首页
 */
public class YijizaojiaSubjectActivity extends BaseActivity {

    boolean isHome;

    SubjectAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_yijizaojia_subject;
    }

    @Override
    public void init() {
        // A missing extra counts as true, so only an explicit false leads on to the main screen
        // after selection.
        isHome = getIntent().getBooleanExtra("isHome", true);
        adapter = new SubjectAdapter();
        // Rows with children are group headers. Only rows without children are subjects and can be
        // selected.
        adapter.setOnItemClickListener((a, view, position) -> {
            ExamSubjectInfo data = adapter.getItem(position);
            // 分组标题不能选
            if (data.getChildren().size() == 0) {
                select(data);
            }
        });
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);

        ArrayList<ExamSubjectInfo> cache = SubjectTools.getSubjectAll();
        // The cached list is shown immediately so the screen is not blank while the request runs.
        // A null or empty cache is skipped.
        if (cache != null && cache.size() > 0) {
            showData(cache);
        }
        presenter.loadAllSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                // The fresh list is cached before it is shown, so the next visit starts from it.
                SubjectTools.saveSubjectAll(data);
                showData(data);
            }

            @Override
            public void onError(String code, String msg) {
                // On error, whatever was already shown, such as the cached list, stays on screen.
                toast(msg);
            }
        });
    }

    /**
     * 分组标题后面跟着它的科目
     */
    void showData(ArrayList<ExamSubjectInfo> data) {
        // Flattens exactly one level. For example, groups A(a1, a2) and B(b1) become A, a1, a2, B,
        // b1. Children of children are not added.
        ArrayList<ExamSubjectInfo> list = new ArrayList<>();
        if (data != null) {
            for (ExamSubjectInfo group : data) {
                list.add(group);
                list.addAll(group.getChildren());
            }
        }
        adapter.setNewInstance(list);
        // An empty or null input shows the no-data view instead of an empty list.
        if (list.size() == 0) {
            empty.showNoData();
        } else {
            empty.hideNoData();
        }
    }

    void select(ExamSubjectInfo data) {
        // The code does not wait on this call before updating local state. The local subject and
        // the Constant values are set right away.
        presenter.saveUserSubject(data.getId() + "", null);
        SubjectTools.setLocalSubject(data);
        SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
        // Posted after the local subject is set, so anything handling the event reads the new
        // choice.
        busPost("subject_refresh");
        // In the first-entry flow, the main screen is opened before this one finishes.
        if (!isHome) {
            Jump.jumpMainActivity(activity);
        }
        finish();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_exit")) {
            finish();
        }
    }

    class SubjectAdapter extends BaseQuickAdapter<ExamSubjectInfo, BaseViewHolder> {
        public SubjectAdapter() {
            super(R.layout.item_tongxin_subject_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExamSubjectInfo item) {
            TextView name = helper.getView(R.id.name);
            name.setText(item.getShowName());
            // A row with children is a group header: bold text at 30 px indent, against 60 px for
            // subjects.
            boolean group = item.getChildren().size() != 0;
            name.setTypeface(group ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            name.setPadding(group ? 30 : 60, 0, 0, 0);
            // Only a subject row whose code equals Constant.SUBJECT_CODE is coloured main. Group
            // headers are never highlighted.
            boolean current = !group && item.getCode().equals(Constant.SUBJECT_CODE);
            name.setTextColor(getContext().getResources().getColor(current ? R.color.main : R.color.black_3));
        }
    }
}
