/*
 * Lets the user pick one or more exam subjects from a tree loaded for a parent group ID. onRefresh
 * fetches the tree and decides the layout: several groups are shown as titled sections, each
 * holding a nested list, while a single group is flattened to its children. Every selectable row,
 * at any depth, is a ChildHolder that toggles its item in the shared subjectInfos list and redraws
 * the whole tree. The complete button turns that list into a saved, comma-joined ID string and
 * makes the first pick the current subject; the toolbar's right action leaves without saving.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

public class SubJectChildActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Parent group whose children are loaded; 0 when the intent carries no "id" extra.
     */
    private int id;
    private BaseNormalAdapter<ExamSubjectInfo> adapter;
    /**
     * True when opened from the home screen, in which case leaving does not start the main
     * activity.
     */
    private boolean isHome;

    String name;
    /**
     * Set by onRefresh: true means the loaded data has several groups and every row uses the
     * section layout (view type 0), false means a flat list of ChildHolder rows (view type 1).
     */
    boolean isType;

    @Override
    public void init() {
        // The selection list must exist before any row binds, since ChildHolder reads it in
        // setContent.
        subjectInfos = new ArrayList<>();
        isHome = getIntent().getBooleanExtra("isHome", false);
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");

        swipe_refresh.setOnRefreshListener(this);
        // View type, layout and holder must agree: type 1 maps to item_child_subject_child and
        // ChildHolder, any other type to item_subject_child and ViewHolder.
        adapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup mParent, int viewType, View view) {
                if (viewType == 1)
                    return new ChildHolder(mContext, view);
                return new ViewHolder(mContext, view);
            }

            @Override
            public int getCustomViewType(int position) {
                // One flag covers all positions, so a list never mixes section rows and plain
                // rows.
                return isType ? 0 : 1;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1)
                    return R.layout.item_child_subject_child;
                return R.layout.item_subject_child;
            }
        };
        recycler.setAdapter(adapter);
        swipe_refresh.setRefreshing(true);

    }

    /**
     * Selected subjects in click order, shared by every ChildHolder at every depth; its first
     * element becomes the current subject on completion.
     */
    private ArrayList<ExamSubjectInfo> subjectInfos;

    @OnClick({R.id.complete})
    public void OnClick(View view) {
        if (view.getId() == R.id.complete) {
            if (subjectInfos.size() > 0) {
                StringBuilder ids = new StringBuilder();
                // For selected IDs 12 and 7 the loop builds "12,7", and it also stores each
                // subject locally as it goes.
                for (int i = 0; i < subjectInfos.size(); i++) {
                    if (i == 0)
                        ids.append("" + subjectInfos.get(i).getId());
                    else
                        ids.append("," + subjectInfos.get(i).getId());
                    SubjectTools.setLocalSubject(subjectInfos.get(i));
                }
                //保存科目信息
                presenter.saveUserSubject(ids.toString(), null);
                //保存选中科目信息
                ExamSubjectInfo sub = subjectInfos.get(0);
                // Only the first pick, index 0, becomes the active subject; the others are only
                // saved and stored locally.
                SubjectTools.setSubject(sub.getCode(), sub.getShowName(), sub.getId(), sub.getClassifyId());
                busPost("subject_refresh");
                busPost("subject_exit");
                // From the home screen the activity just closes; otherwise the main activity is
                // started first.
                if (!isHome)
                    Jump.jumpMainActivity(this);
                finish();
            } else {
                // Nothing is selected, so the user gets a prompt and the screen stays open.
                toast("请选择科目");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Each load replaces the whole list; subjectInfos is not cleared, so earlier picks remain
        // in it across reloads.
        presenter.loadChildGroupSubjects(id, new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                // Null or empty data empties the list. Exactly one group shows that group's
                // children directly, so a single group with three subjects gives three plain rows.
                // Two or more groups each get a section row.
                if (data == null || data.size() == 0) {
                    adapter.setNewDatas(null);
                    isType = false;
                } else {
                    if (data.size() > 1) {
                        isType = true;
                        adapter.setNewDatas(data);
                    } else {
                        isType = false;
                        adapter.setNewDatas(data.get(0).getChildren());
                    }
                }
                // Stops the refresh spinner; onError does the same, so the spinner stops after
                // either reply.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String statusCode, String message) {
                toast(message);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void toolRight() {
        // A fixed default subject is stored only when the isZhiyehushi check passes and no subject
        // code is set yet.
        if (Constant.isZhiyehushi() && TextUtils.isEmpty(Constant.SUBJECT_CODE))
            SubjectTools.setSubject("10101035", "执业护士", 223, "1:110:268:");
        // The rest mirrors the complete button's exit path but saves nothing to the server.
        busPost("subject_refresh");
        busPost("subject_exit");
        if (!isHome)
            Jump.jumpMainActivity(this);
        finish();
    }

    /**
     * Section row for the multi-group layout: a group title above a nested list of ChildHolder
     * rows for that group's children.
     */
    class ViewHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.exam)
        WordImgTextView exam;
        @BindView(R.id.child)
        BaseRecyclerView child;

        public ViewHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            exam.setTitleFromHtml(Constant.isNewVersion() ? data.getGroupName() : data.getClassifyName());
            //绑定数据
            if (child.getAdapter() == null) {
                BaseNormalAdapter childAdapter = new BaseNormalAdapter<ExamSubjectInfo>(mContext) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup mParent, int viewType, View view) {
                        return new ChildHolder(mContext, view);
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_subject_child;
                    }
                };
                child.setAdapter(childAdapter);
                child.setFocusable(false);
                child.setFocusableInTouchMode(false);
            }
            ((BaseNormalAdapter<ExamSubjectInfo>) child.getAdapter()).setNewDatas(data.getChildren());
        }
    }

    /**
     * Selectable subject row, used both at the top level and inside sections. When the subject has
     * children, it shows them in its own nested list of ChildHolders, so the tree can go any
     * number of levels deep.
     */
    class ChildHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.name)
        WordImgTextView name;
        @BindView(R.id.select)
        ImageView select;
        @BindView(R.id.three_child)
        BaseRecyclerView three_child;

        public ChildHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            name.setTitleFromHtml(data.getShowName());

            // A subject without children hides the nested list, so a recycled holder does not keep
            // showing the previous item's sub-list.
            if (data.getChildren().size() > 0) {
                three_child.setVisibility(View.VISIBLE);
                if (three_child.getAdapter() == null) {
                    BaseNormalAdapter threeChildAdapter = new BaseNormalAdapter<ExamSubjectInfo>(mContext) {
                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup mParent, int viewType, View view) {
                            return new ChildHolder(mContext, view);
                        }

                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_child_subject_child;
                        }
                    };
                    three_child.setAdapter(threeChildAdapter);
                    three_child.setFocusable(false);
                    three_child.setFocusableInTouchMode(false);
                }
                ((BaseNormalAdapter<ExamSubjectInfo>) three_child.getAdapter()).setNewDatas(data.getChildren());
            } else {
                three_child.setVisibility(View.GONE);
            }
            //设置数据
            name.setTextColor(getResources().getColor(R.color.grey_6));
            // The check mark follows membership in subjectInfos and is recomputed on every rebind.
            if (subjectInfos.contains(data)) {
                select.setVisibility(View.VISIBLE);
            } else {
                select.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind, so it toggles the item currently shown rather
            // than one from an earlier binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subjectInfos.contains(data)) {
                        subjectInfos.remove(data);
                    } else {
                        subjectInfos.add(data);
                    }
                    // Only the top-level adapter is notified; rebinding each parent row hands its
                    // children to the nested adapter again through setNewDatas.
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo o) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_subject_child;
    }
}
