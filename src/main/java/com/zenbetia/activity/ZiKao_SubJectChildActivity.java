/*
 * Lists the child subjects of the subject id passed in the intent and lets the user tick several
 * of them. Tapping a row adds it to or removes it from subjectInfos and redraws the list. The
 * complete button joins the ticked ids into a comma-separated string for saveUserSubject, stores
 * each subject locally, makes the first one current and then closes through toolRight. onRefresh
 * fills the list from loadChildSubjects, and a subject_refresh bus event closes this screen.
 */
package com.zenbetia.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

public class ZiKao_SubJectChildActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    String name;
    private BaseNormalAdapter<ExamSubjectInfo> adapter;
    /**
     * Ticked subjects in tap order. Membership uses contains and remove, so it relies on
     * ExamSubjectInfo equality, and the list is kept across list refreshes.
     */
    private ArrayList<ExamSubjectInfo> subjectInfos;
    private int id;
    /**
     * Defaults to false when the extra is absent; toolRight then opens the main activity before
     * finishing.
     */
    private boolean isHome;

    @Override
    public int getContentView() {
        return R.layout.activity_zikao_subject_child;
    }

    @Override
    public void init() {
        subjectInfos = new ArrayList<>();
        isHome = getIntent().getBooleanExtra("isHome", false);
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        setBaseToolBarTitle(name);
        swipe_refresh.setOnRefreshListener(this);
        adapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new ViewHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zikao_subject_child;
            }
        };
        recycler.setAdapter(adapter);
        recycler.setDivider(30, 0);
        // The spinner is switched off in either callback of onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.complete, R.id.search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.complete:
                if (subjectInfos.size() > 0) {

                    // Builds the id list without a trailing comma: ids 5, 9 and 12 give "5,9,12".
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < subjectInfos.size(); i++) {
                        if (i == 0)
                            builder.append("" + subjectInfos.get(i).getId());
                        else
                            builder.append("," + subjectInfos.get(i).getId());

                        SubjectTools.setLocalSubject(subjectInfos.get(i));
                    }
                    // A null callback means the save result is not observed here.
                    presenter.saveUserSubject(builder.toString(), null);

                    // The earliest subject that is still ticked becomes the current one.
                    ExamSubjectInfo subjectInfo = subjectInfos.get(0);
                    SubjectTools.setSubject(subjectInfo.getCode(), subjectInfo.getShowName(), subjectInfo.getId(), subjectInfo.getClassifyId());
                    toolRight();

                } else {
                    toast("请选择科目");
                }
                break;
            case R.id.search:
                // isHome is forwarded so the search screen knows whether to open the main activity
                // after a pick.
                Jump.jumpZiKaoSubjectSearchActivity(this, isHome);
                break;
        }
    }


    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        presenter.loadChildSubjects(id, new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                // Replaces the shown rows; ticks already in subjectInfos stay, even for subjects
                // missing from the new data.
                adapter.setNewDatas(data);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void toolRight() {
        // subject_refresh is also the tag this class's onEventBusMain handles by finishing.
        busPost("subject_refresh");
        busPost("subject_exit");

        if (!isHome) {
            Jump.jumpMainActivity(this);
        }

        finish();
    }

    class ViewHolder extends BaseViewHolder<ExamSubjectInfo> {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.select)
        View select;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(title, data.getShowName());

            // Ticked rows get the selected state on both title and row, plus a visible marker.
            // Unticked rows must be reset as well, because holders are reused.
            title.setSelected(subjectInfos.contains(data));
            itemView.setSelected(subjectInfos.contains(data));

            if (subjectInfos.contains(data))
                select.setVisibility(View.VISIBLE);
            else
                select.setVisibility(View.GONE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subjectInfos.contains(data)) {
                        subjectInfos.remove(data);
                    } else {
                        subjectInfos.add(data);
                    }
                    // Redraws every row so each one recomputes its selected state from
                    // subjectInfos.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventMessage) {
        if (eventMessage.isTag("subject_refresh")) {
            finish();
        }
    }
}
