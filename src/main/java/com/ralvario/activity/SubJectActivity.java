/*
 * Runs a two-pane subject picker: the left list (one) shows top-level groups from subjectInfos,
 * and the right list (two) shows the children of the group passed to setTwoDate. getData collects
 * groups from up to three sources, the user's own subjects (id -1), the recommended subjects (id
 * -2) and the full list, and each source clears its isLoading flag and calls sortData, which acts
 * only once the flags it checks are false. Tapping a left row calls setTwoDate; tapping a child
 * tile makes it the current subject and either closes this screen or opens the child picker. In
 * the own group the del toggle switches on delete buttons that remove subjects locally and, when
 * logged in, on the server.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.EmptyView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.NetUtil;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class SubJectActivity extends BaseActivity {
    @BindView(R.id.one)
    BaseRecyclerView one;
    @BindView(R.id.del)
    TextView del;
    @BindView(R.id.two)
    BaseRecyclerView two;
    @BindView(R.id.empty)
    EmptyView empty;
    @BindView(R.id.tag)
    TextView tag;

    /**
     * oneAdapter shows the groups in subjectInfos; twoAdapter shows the filtered children of the
     * current group, and ChildHolder removes rows from it directly.
     */
    private BaseNormalAdapter<ExamSubjectInfo> oneAdapter, twoAdapter;

    /**
     * Taken from the selected group in setTwoDate; when true every right-hand row uses view type 1
     * (a name plus its own nested grid) in a vertical list, otherwise a two-column grid of
     * ChildHolder tiles.
     */
    private boolean showGrade;
    boolean isHome;
    /**
     * Id of the group shown on the right: -1 is the own group and -2 the recommended group.
     * OneHolder compares it with each row's id to mark the selection, and ChildHolder offers
     * delete buttons only when it is -1.
     */
    int parentId = 0;
    /**
     * One flag per source in getData: 1 the own subjects, 2 the recommended list, 3 the full list.
     * sortData returns early while a flag it checks is true, so each callback clears its flag
     * before calling sortData.
     */
    boolean isLoading1 = false, isLoading2 = false, isLoading3 = false;
    /**
     * Top-level groups from every source; cleared at the start of each getData, sorted in place by
     * sortData and then handed to oneAdapter.
     */
    private ArrayList<ExamSubjectInfo> subjectInfos;

    @Override
    public int getContentView() {
        return R.layout.activity_subject;
    }

    @Override
    public void init() {
        empty.setTextTip("暂无相关考试");
        subjectInfos = new ArrayList<>();
        // Defaults to true when the extra is missing; ChildHolder opens the main screen before
        // finishing only when this is false.
        isHome = getIntent().getBooleanExtra("isHome", true);
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected state of del is the edit-mode flag; ChildHolder reads it on each
                // bind, so the full refresh below is what shows or hides every delete button.
                del.setSelected(!del.isSelected());
                del.setText(del.isSelected() ? "取消" : "编辑");
                twoAdapter.notifyDataSetChanged();
            }
        });
        oneAdapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_subject;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                return new OneHolder(context, v);
            }
        };
        one.setAdapter(oneAdapter);
        // Every row gets the same view type from the current showGrade, so a change of showGrade
        // needs the full setNewDatas in setTwoDate to rebind rows with the other layout.
        twoAdapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public int getCustomViewType(int position) {
                return showGrade ? 1 : 0;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1) {
                    return R.layout.item_child_subject_text;
                } else {
                    return R.layout.item_child_subject_grid;
                }
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                if (viewType == 1) {
                    return new TextHolder(context, v);
                } else {
                    return new ChildHolder(context, v);
                }
            }
        };
        two.setAdapter(twoAdapter);
        two.setDivider(20, 0);
        // Loading starts only after both adapters exist, because every load path ends in sortData
        // and setTwoDate, which use them.
        getData();
    }

    /**
     * Shows one group's children on the right and records it as the selected group. Called by
     * sortData for the first pick and by OneHolder on each tap; the caller must refresh oneAdapter
     * so the selection marker moves.
     */
    void setTwoDate(ExamSubjectInfo info) {
        // getChildren must not be null here; the empty state is decided from the unfiltered
        // children, before the code filter below runs.
        if (info.getChildren().isEmpty()) {
            empty.showNoData();
        } else {
            empty.hideNoData();
        }
        showGrade = info.isShowGrade();
        parentId = info.getId();
        // -1 (own group) shows the section label and the edit toggle, reset to off; -2
        // (recommended) shows only the label; any other group hides both.
        if (info.getId() == -1) {
            del.setText("编辑");
            tag.setText("我的");
            del.setSelected(false);
            del.setVisibility(View.VISIBLE);
            tag.setVisibility(View.VISIBLE);
        } else if (info.getId() == -2) {
            tag.setText("热门推荐");
            del.setVisibility(View.GONE);
            tag.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
            tag.setVisibility(View.GONE);
        }

        RecyclerView.LayoutManager layoutManager;
        // The vertical list catches IndexOutOfBoundsException during layout and only prints it, so
        // such a layout pass does not crash the screen.
        if (showGrade) {
            layoutManager = new LinearLayoutManager(SubJectActivity.this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            };
        } else {
            layoutManager = new GridLayoutManager(this, 2);
        }
        two.setLayoutManager(layoutManager);

        // A new list is filled so the filter below does not alter the group's own child list.
        ArrayList<ExamSubjectInfo> infos = new ArrayList<>();
        infos.addAll(info.getChildren());
        // In these two builds only children whose subject code equals one of the four listed
        // values are kept, in their original order.
        if (Constant.isZhiyeyaoshi() || Constant.isGongzuoshi()) {
            List<ExamSubjectInfo> examSubjectInfos = new ArrayList<>();
            examSubjectInfos.clear();
            for (ExamSubjectInfo examSubjectInfo : infos) {
                if (("10131044".equals(examSubjectInfo.getSubjectCode()) ||
                        "10131045".equals(examSubjectInfo.getSubjectCode())) || ("10071018".equals(examSubjectInfo.getSubjectCode()) ||
                        "10071017".equals(examSubjectInfo.getSubjectCode()))) {
                    examSubjectInfos.add(examSubjectInfo);
                }
            }
            infos.clear();
            infos.addAll(examSubjectInfos);
        }
        twoAdapter.setNewDatas(infos);
    }

    /**
     * Left-hand row for one top-level group. It is selected, and potion shown, when its id equals
     * parentId; a tap shows that group on the right and rebinds every row so only the new
     * selection is marked.
     */
    class OneHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.potion)
        View potion;
        @BindView(R.id.title)
        WordImgTextView title;

        public OneHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final ExamSubjectInfo examSubjectInfo, int position) {
            title.setTitleFromHtml(examSubjectInfo.getShowName());
            itemView.setSelected(parentId == examSubjectInfo.getId());
            // INVISIBLE rather than GONE keeps potion's space, so selected and unselected rows lay
            // out alike.
            potion.setVisibility(parentId == examSubjectInfo.getId() ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTwoDate(examSubjectInfo);
                    oneAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Row used when showGrade is true: the item's name plus a nested grid of its children, each
     * drawn by ChildHolder.
     */
    class TextHolder extends BaseViewHolder<ExamSubjectInfo> {

        @BindView(R.id.name)
        WordImgTextView name;
        @BindView(R.id.children)
        BaseRecyclerView children;

        public TextHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo examSubjectInfo, int position) {
            name.setTitleFromHtml(examSubjectInfo.getShowName());
            // A recycled holder keeps its nested adapter, so the adapter is built once and later
            // binds only swap in the new children.
            if (children.getAdapter() == null) {
                children.setFocusable(false);
                children.setFocusableInTouchMode(false);
                BaseNormalAdapter<ExamSubjectInfo> adapter = new BaseNormalAdapter<ExamSubjectInfo>(mContext, examSubjectInfo.getChildren()) {
                    @Override
                    public int getCustomView(int viewType) {
                        return R.layout.item_child_subject_grid;
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType,
                                                                   View v) {
                        return new ChildHolder(context, v);
                    }
                };
                children.setAdapter(adapter);
                children.setDivider(20, 0);
            } else {
                ((BaseNormalAdapter<ExamSubjectInfo>) children.getAdapter()).setNewDatas(examSubjectInfo.getChildren());
            }
        }
    }

    /**
     * One subject tile, used both in the right list and in a TextHolder's nested grid. It reads
     * the activity's parentId, del, twoAdapter and isHome, so what it shows depends on the group
     * currently selected.
     */
    class ChildHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.delete)
        View delete;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        WordImgTextView name;

        public ChildHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final ExamSubjectInfo data, final int position) {
            // Delete buttons appear only in the own group (parentId -1), and only while edit mode,
            // the selected state of del, is on.
            if (parentId == -1) {
                if (del.isSelected()) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tile from twoAdapter, then from local storage by classify id
                        // or by code depending on Constant.isNewVersion, and when logged in asks
                        // the server to delete it, with no callback.
                        twoAdapter.removeDatas(position);
                        //更新本地
                        if (Constant.isNewVersion()) {
                            SubjectTools.removeLocalSubjectByClassifyId(data.getClassifyId());
                        } else {
                            SubjectTools.removeLocalSubject(data.getCode());
                        }

                        // Once the last subject is removed, edit mode is turned off and the empty
                        // view shown.
                        if (twoAdapter.getData().size() == 0) {
                            del.setText("编辑");
                            del.setSelected(false);
                            empty.showNoData();
                        }
                        //请求服务器
                        if (isLogin()) {
                            presenter.delUserSubject(data.getId() + "", null);
                        }
                    }
                });
            } else {
                delete.setVisibility(View.GONE);
            }

            // subject_def is shown when there is no icon and is also passed to
            // GlideTools.downloadImage along with the icon.
            if (TextUtils.isEmpty(data.getIcon())) {
                img.setImageResource(R.drawable.subject_def);
            } else {
                GlideTools.downloadImage(mContext, data.getIcon(), img, R.drawable.subject_def);
            }

            name.setTitleFromHtml(data.getShowName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a subject passes its id to saveUserSubject, stores it locally,
                    // makes it current and posts subject_refresh. A subject with no children, or
                    // any subject while offline, ends here: the main screen opens first unless the
                    // picker came from home, then this screen closes. Otherwise the child picker
                    // opens and this screen stays.
                    presenter.saveUserSubject(data.getId() + "", null);
                    SubjectTools.setLocalSubject(data);
                    SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
                    busPost("subject_refresh");
                    if (data.getChildren().size() == 0 || !NetUtil.isNetworkConnected(activity)) {
                        if (!isHome) {
                            Jump.jumpMainActivity(activity);
                        }
                        finish();
                        return;
                    }
                    Jump.jumpSubjectChildActivity(mContext, isHome, data.getId(), data.getCode(), data.getShowName());
                }
            });
        }
    }

    /**
     * Fills subjectInfos. For most builds: offline, it loads the cached full list, or the bundled
     * subject_json asset when the cache is empty, on a new thread; online, it loads the own,
     * recommended and full lists side by side. The three builds named below load only the full
     * list from the server. Every path ends in sortData.
     */
    void getData() {
        // All flags start true so sortData waits for every source; the offline path clears them at
        // once because it delivers one combined result.
        isLoading1 = isLoading2 = isLoading3 = true;
        subjectInfos.clear();
        if (!Constant.isZhiyeyaoshi() && !Constant.isKuaiji() && !Constant.isGongzuoshi()) {
            //无网络
            if (!NetUtil.isNetworkConnected(SubJectActivity.this)) {
                isLoading1 = isLoading2 = isLoading3 = false;
                Observable.create(new ObservableOnSubscribe<ArrayList<ExamSubjectInfo>>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArrayList<ExamSubjectInfo>> emitter) throws Exception {
                        try {
                            ArrayList<ExamSubjectInfo> info = SubjectTools.getSubjectAll();
                            // Reads the whole asset into a buffer sized by available() and parses
                            // it as a JSON list of ExamSubjectInfo.
                            if (info == null || info.size() == 0) {
                                InputStream is = getAssets().open("subject_json");
                                int size = is.available();
                                byte[] buffer = new byte[size];
                                is.read(buffer);
                                String json = new String(buffer, StandardCharsets.UTF_8);
                                is.close();
                                info = GsonUtils.getInstance().fromJsonToList(json, ExamSubjectInfo.class);
                            }
                            for (int i = 0; i < info.size(); i++) {
                                // Type 2 marks full-list entries, as in the online path; the own
                                // and recommended groups get types 0 and 1.
                                info.get(i).setType(2);
                            }
                            emitter.onNext(info);
                        } catch (IOException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        }
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ArrayList<ExamSubjectInfo>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                showLoading();
                            }

                            @Override
                            public void onNext(ArrayList<ExamSubjectInfo> value) {
                                // The offline result replaces subjectInfos outright, and sortData
                                // acts at once because every flag is already false.
                                subjectInfos.clear();
                                subjectInfos.addAll(value);
                                sortData();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                hideLoading();
                            }
                        });
                return;
            }

            // A logged-in user's locally stored subjects are first sent as a comma-joined id list,
            // e.g. ids 3, 7 and 12 give "3,7,12"; the user's subjects are fetched next whether
            // that save succeeds or fails.
            if (isLogin()) {
                StringBuilder classId = new StringBuilder();
                // This local list shadows the field subjectInfos and holds only the locally stored
                // subjects.
                List<ExamSubjectInfo> subjectInfos = SubjectTools.getLocalSubjectAll();
                if (!subjectInfos.isEmpty()) {
                    for (int i = 0; i < subjectInfos.size(); i++) {
                        ExamSubjectInfo info = subjectInfos.get(i);
                        if (i == 0) {
                            classId.append(info.getId() + "");
                        } else {
                            classId.append("," + info.getId());
                        }
                    }
                }

                if (classId.toString().length() > 0) {
                    presenter.saveUserSubject(classId.toString(), new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            getUesrSubject();
                        }

                        @Override
                        public void onError(String resultCode, String msg) {
                            getUesrSubject();
                        }
                    });
                } else {
                    getUesrSubject();
                }
            } else {
                //我的考试
                setWoDeData(null);
            }

            //热门推荐
            presenter.loadRecommentSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
                @Override
                public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                    // Wraps the recommended subjects in a group with id -2 and type 1 so
                    // setTwoDate and sortData can tell it apart.
                    ExamSubjectInfo info = new ExamSubjectInfo();
                    info.setName("热门推荐");
                    info.setType(1);
                    info.setId(-2);
                    info.setChildren(data);
                    subjectInfos.add(info);
                    isLoading2 = false;
                    sortData();
                }

                @Override
                public void onError(String resultCode, String msg) {
                    isLoading2 = false;
                    sortData();
                }
            });

            //所有考试
            ArrayList<ExamSubjectInfo> info = SubjectTools.getSubjectAll();
            // The cached full list is reused only when it is non-empty and its getSubjectTime date
            // (yyyy-MM-dd) is today; a list cached on one day is fetched again on the next.
            if (info == null || info.size() == 0 || !((String) PreferenceUtils.getInstance()
                    .get("getSubjectTime", ""))
                    .equals(DateUtil.LongToString(System.currentTimeMillis(), "yyyy-MM-dd"))) {
                presenter.loadAllSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                        // A fresh list is marked type 2, appended, cached, and today's date
                        // stored, so later opens on the same day skip the request.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setType(2);
                        }
                        subjectInfos.addAll(data);
                        PreferenceUtils.getInstance()
                                .put("getSubjectTime", DateUtil.LongToString((System.currentTimeMillis()),
                                        "yyyy-MM-dd"));
                        SubjectTools.saveSubjectAll(data);
                        isLoading3 = false;
                        sortData();
                    }

                    @Override
                    public void onError(String resultCode, String msg) {
                        // On failure the flag is still cleared so the other groups can be shown,
                        // and the server message is toasted.
                        isLoading3 = false;
                        sortData();
                        toast(msg);
                    }
                });
            } else {
                subjectInfos.addAll(info);
                isLoading3 = false;
                sortData();
            }
        } else {
            // These builds load no own or recommended group, and sortData waits only on isLoading3
            // for them.
            presenter.loadAllSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
                @Override
                public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setType(2);
                    }
                    subjectInfos.addAll(data);
                    PreferenceUtils.getInstance()
                            .put("getSubjectTime", DateUtil.LongToString((System.currentTimeMillis()),
                                    "yyyy-MM-dd"));
                    SubjectTools.saveSubjectAll(data);
                    isLoading3 = false;
                    sortData();
                }

                @Override
                public void onError(String resultCode, String msg) {
                    isLoading3 = false;
                    sortData();
                    toast(msg);
                }
            });
        }
    }

    /**
     * Builds the own group (id -1, type 0) from locally stored subjects plus any server subjects
     * not already stored, then clears isLoading1 and calls sortData. Matching uses classify id
     * when Constant.isNewVersion, otherwise subject code, and a server entry with an empty key is
     * never added; e.g. local codes A and B with server codes B and C give A, B, C.
     */
    void setWoDeData(ArrayList<ExamSubjectInfo> data) {
        //我的考试
        ArrayList<ExamSubjectInfo> myInfos = SubjectTools.getLocalSubjectAll();
        //同步本地数据
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                boolean add = true;
                for (int j = 0; j < myInfos.size(); j++) {
                    if (Constant.isNewVersion()) {
                        if (TextUtils.isEmpty(data.get(i).getClassifyId()) || myInfos.get(j).getClassifyId().equals(data.get(i).getClassifyId())) {
                            add = false;
                            break;
                        }
                    } else {
                        if (TextUtils.isEmpty(data.get(i).getSubjectCode()) || myInfos.get(j).getSubjectCode().equals(data.get(i).getSubjectCode())) {
                            add = false;
                            break;
                        }
                    }

                }
                if (add) {
                    myInfos.add(data.get(i));
                }
            }
        }
        // An empty result adds no group, so the left list then has no own-group row.
        if (myInfos.size() != 0) {
            ExamSubjectInfo info = new ExamSubjectInfo();
            info.setName("我的");
            info.setType(0);
            info.setId(-1);
            info.setChildren(myInfos);
            subjectInfos.add(info);
        }
        isLoading1 = false;

        //刷新数据
        sortData();
    }

    /**
     * Acts only once the flags it checks are false. For the three named builds it waits only on
     * the full list and keeps only the group whose id is 1939. It then sorts the groups by their
     * own ordering, shows the first group on the right, or the second when the first has no
     * children, and refreshes the left list.
     */
    void sortData() {
        if (Constant.isZhiyeyaoshi() || Constant.isKuaiji() || Constant.isGongzuoshi()) {
            if (isLoading3) {
                return;
            }
            Iterator<ExamSubjectInfo> it = subjectInfos.iterator();
            while (it.hasNext()) {
                ExamSubjectInfo examSubjectInfo = it.next();
                if (1939 != examSubjectInfo.getId()) {
                    it.remove();
                }
            }
        } else if (isLoading1 || isLoading2 || isLoading3) {
            return;
        }
        // With one group that has no children, that group is still shown and setTwoDate shows the
        // empty view.
        if (subjectInfos != null && !subjectInfos.isEmpty()) {
            Collections.sort(subjectInfos);
            if (subjectInfos.get(0).getChildren().isEmpty()) {
                if (subjectInfos.size() > 1) {
                    setTwoDate(subjectInfos.get(1));
                } else {
                    setTwoDate(subjectInfos.get(0));
                }
            } else {
                setTwoDate(subjectInfos.get(0));
            }
        }
        // Runs even when subjectInfos is empty, so the left list is cleared in that case.
        oneAdapter.setNewDatas(subjectInfos);
    }

    /**
     * Fetches the user's subjects and merges them through setWoDeData; on error the flag is
     * cleared and sortData runs, so the other groups appear without an own group.
     */
    void getUesrSubject() {
        // When logged out only the flag is cleared and sortData is not called here, so the display
        // waits for another source to call it.
        if (!isLogin()) {
            isLoading1 = false;
            return;
        }
        presenter.loadUserSubjects(new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                //我的考试
                setWoDeData(data);
            }

            @Override
            public void onError(String resultCode, String msg) {
                isLoading1 = false;
                sortData();
            }
        });
    }


    @Override
    public void toolRight() {
        SubjectTools.cleanSubjectAll();
        PreferenceUtils.getInstance().removeKey("getSubjectTime");
        getData();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_exit")) {
            finish();
        }
    }
}
