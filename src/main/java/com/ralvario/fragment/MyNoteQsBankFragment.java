/*
 * Shows the user's notes on question-bank items, grouped by subject in a tab strip, with
 * pull-to-refresh, tap-to-open and a confirmed delete. Every load starts in onRefresh. When there
 * are no tabs yet it fetches the subject groups and rebuilds the tabs; otherwise it fetches the
 * notes of the current subjectCode into the adapter. Selecting a tab only stores its code and
 * turns the refresh indicator on. Deleting a note reloads the subject groups. Both loads hide or
 * show the empty view and switch the indicator off when the reply arrives.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.SubjectGroupInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class MyNoteQsBankFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onActivityCreated; the load callbacks and the row holders use it, so they rely on
     * that having run first.
     */
    private BaseNormalAdapter<MyNoteInfo> adapter;
    @BindView(R.id.tablayout) BaseTabLayout<SubjectGroupInfo> tablayout;
    /**
     * The subject whose notes loadNoteList fetches; it starts at the default constant and changes
     * when a tab is selected.
     */
    private String subjectCode = Constant.SUBJECT_CODE;// 科目

    @Override
    public void onActivityCreated() {
        // Pull gestures call onRefresh, which is where every request in this class starts.
        swipe_refresh.setOnRefreshListener(this);
        (adapter = new BaseNormalAdapter<MyNoteInfo>(getActivity()) {

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_my_note;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View
                    rootView) {
                return new ViewHolder(context, rootView);
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<MyNoteInfo>() {
            @Override
            public void onItemClick(View view, MyNoteInfo info, int position, long itemId) {
                // Opens the analysis screen for the note's data id, passing the 0 and "C" as they
                // stand.
                Jump.jumpTopicAnalysisActivitiy(getContext(), info.getDataId(), 0, "C");
            }
        });
        recycler.setDivider(2, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Only turns the refresh indicator on; no request is sent here.
        swipe_refresh.setRefreshing(true);
    }

    private void loadNoteList() {
        // Notes of type "ShiTi" are requested for the current subjectCode.
        presenter.loadNoteList(subjectCode, "ShiTi", new DataCallBack<ArrayList<MyNoteInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyNoteInfo> myNoteInfos) {
                // Null and an empty list both count as no data, yet the list, possibly null, is
                // still passed to setNewDatas so the old rows are replaced.
                if (myNoteInfos == null || myNoteInfos.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                adapter.setNewDatas(myNoteInfos);
                // The indicator is switched off in both callbacks, so a reply of either kind ends
                // the refresh.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message) {
                toast(message);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Asks for confirmation first; the negative button has no listener, so choosing it sends
     * nothing.
     */
    private void interactContentDelete(int contentId) {
        new TitleDialog(getActivity()).setMessage("确认删除？").setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int i) {
                presenter.interactContentRemove(contentId, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The dialog is dismissed here only on success; on error just the message
                        // is shown.
                        dialogInterface.dismiss();
                        // Reloads the subject groups, which clears and rebuilds every tab; the
                        // note list itself is not requested here.
                        interactGroupBySubject();
                        toast("删除成功");
                    }

                    @Override
                    public void onError(String code, String message) {
                        toast(message);
                    }
                });
            }
        }).setNegativeButton("取消", null).show();
    }


    @Override
    public void onRefresh() {
        // For example, the first pull on an empty strip loads the groups, while a later pull with
        // three tabs reloads only the notes of subjectCode.
        if (tablayout.getTabCount() == 0) {
            interactGroupBySubject();
        } else {
            loadNoteList();
        }
    }

    // 科目分类
    private void interactGroupBySubject() {
        // Groups notes of kind "Note" and type "ShiTi" by subject. Each reply first removes all
        // tabs, so repeated loads do not stack tabs.
        presenter.noteGroupBySubject("Note", "ShiTi", new DataCallBack<ArrayList<SubjectGroupInfo>>() {

            @Override
            public void onSuccess(ArrayList<SubjectGroupInfo> subjectGroupInfos) {
                tablayout.removeAllTabs();
                // With no subjects, the strip is hidden, the indicator stopped, the empty view
                // shown and the list cleared, and no note request follows.
                if (subjectGroupInfos == null || subjectGroupInfos.size() == 0) {
                    tablayout.setVisibility(View.GONE);
                    swipe_refresh.setRefreshing(false);
                    empty.showNoData();
                    adapter.setNewDatas(null);
                } else {
                    tablayout.setVisibility(View.VISIBLE);
                    tablayout.setDatas(subjectGroupInfos);

                    tablayout.setOnSimpleListener(new BaseTabLayout.OnSimpleListener<SubjectGroupInfo>() {
                        @Override
                        public void onTabSelected(SubjectGroupInfo subjectGroupInfo, int position) {
                            // Remembers the chosen subject so the next loadNoteList fetches its
                            // notes.
                            subjectCode = subjectGroupInfo.getCode();
                            swipe_refresh.setRefreshing(true);// 选择了其他科目
                        }
                    });
                    // One tab per group is added in list order, labelled with the group's name.
                    for (int i = 0; i < subjectGroupInfos.size(); i++) {
                        tablayout.addCustomTab(subjectGroupInfos.get(i).getName());
                    }
                }
            }

            @Override
            public void onError(String code, String message) {
                toast(message);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_my_note;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    /**
     * Fields are filled by name in MyNoteQsBankFragment$ViewHolder_ViewBinding.
     */
    class ViewHolder extends BaseViewHolder<MyNoteInfo> {
        @BindView(R.id.name) TextView name;
        @BindView(R.id.time) TextView time;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.content) TextView content;
        @BindView(R.id.delete) View delete;
        @BindView(R.id.tigan) WordImgTextView tigan;

        public ViewHolder(Context c, View v) {
            super(c, v);
        }

        @Override
        public void setContent(final MyNoteInfo item, int position) {
            name.setText(item.getUname());
            time.setText(item.getCreateTime());
            // The title view is hidden when the title is null or empty; GONE makes it take no
            // space in the row.
            if (TextUtils.isEmpty(item.getTitle())) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(item.getTitle());
            }
            content.setText(item.getContent());
            // The question stem is rendered from HTML only when getShiti returns an object.
            if (item.getShiti() != null) {
                tigan.setVisibility(View.VISIBLE);
                tigan.setHtmlFromString(item.getShiti().getTigan());
            } else {
                tigan.setVisibility(View.GONE);
            }
            // Each bind sets a new listener that captures this row's item, so a reused holder
            // deletes the note it now shows.
            delete.setOnClickListener(v -> {
                interactContentDelete(item.getId());
            });

        }
    }

}
