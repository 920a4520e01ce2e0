/*
 * Presents a two-list subject chooser: one lists subject groups, and two shows each group as a
 * titled section with a nested list of its subjects. sortData() gives both adapters the same group
 * list, so index i names the same group in each. getData() loads groups through the presenter,
 * puts the user's own and recommended groups first, and pads the last group. Scrolling two moves
 * the highlight in one through parentId, and tapping a group in one scrolls its section to the top
 * of two. Tapping a subject saves it, then opens its child list or ends the selection.
 */
package com.zenbetia.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.LogManager;
import com.baseframework.tools.NetUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.SubjectTools;
import com.zenbetia.info.SubjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 学科页面(选择科目)
 */
public class Zikao_SubJectActivity extends BaseActivity {
    @BindView(R.id.one)
    BaseRecyclerView one;
    @BindView(R.id.two)
    BaseRecyclerView two;
    /**
     * Group list shared by both adapters; it is cleared at the start of each getData() and
     * refilled in the load callback.
     */
    private ArrayList<ExamSubjectInfo> subjectInfos;
    /**
     * oneAdapter renders groups with OneHolder; twoAdapter renders the same groups as sections
     * with TextHolder.
     */
    private BaseNormalAdapter<ExamSubjectInfo> oneAdapter, twoAdapter;
    /**
     * Read from the intent, defaulting to true; it is passed on to the search and child screens,
     * and when false, picking a subject also opens the main activity.
     */
    boolean isHome;

    @Override
    public void init() {
        subjectInfos = new ArrayList<>();
        isHome = getIntent().getBooleanExtra("isHome", true);
        oneAdapter = new BaseNormalAdapter<ExamSubjectInfo>(Zikao_SubJectActivity.this) {
            @Override
            public int getCustomView(int CustomViewType) {
                return R.layout.item_zikao_subject;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new OneHolder(mContext, view);
            }

        };
        one.setAdapter(oneAdapter);

        twoAdapter = new BaseNormalAdapter<ExamSubjectInfo>(Zikao_SubJectActivity.this) {
            @Override
            public int getCustomView(int CustomViewType) {
                return R.layout.item_child_zikao_subject_text;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                return new TextHolder(mContext, view);
            }

        };
        two.setAdapter(twoAdapter);
        // Routes smooth scrolls on two through TopSmoothScroller, so the target section's top
        // lines up with the list's top instead of stopping as soon as it is visible.
        two.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
                topSmoothScroller.setTargetPosition(position);
                startSmoothScroll(topSmoothScroller);
            }
        });
        two.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll step; only the first visible position drives syncing, while
                // position2 and dy are only logged.
                LinearLayoutManager layoutManager = (LinearLayoutManager) two.getLayoutManager();
                int position = layoutManager.findFirstVisibleItemPosition();
                int position2 = layoutManager.findFirstCompletelyVisibleItemPosition();
                LogManager.e("滑动position：" + position + "   p:" + position2+"  "+dy);
                // The range check skips NO_POSITION (-1) when nothing is laid out; the id
                // comparison means one is scrolled and redrawn only when a different group reaches
                // the top. Example: scrolling two from index 2 to index 3 sets parentId to group
                // 3's id and scrolls one to index 3.
                if (position >= 0 && position < twoAdapter.getData().size() && parentId != twoAdapter.getData().get(position).getId()) {
                    parentId = twoAdapter.getData().get(position).getId();
                    one.smoothScrollToPosition(position);
                    oneAdapter.notifyDataSetChanged();
                }
            }
        });
        getData();
    }

    //自定义顶部平滑滚动，使用子View的top于父规定的top做差，差值dy正好作为RecyclerView滚动的量
    class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 480 dpi this gives 50 / 480 ≈ 0.104 ms per pixel, so a 1000 pixel scroll takes
            // about 104 ms.
            return 50f / displayMetrics.densityDpi; //返回滑动一个pixel需要多少毫秒
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference; e.g. a section starting 300 px below the list's top gives 0
            // - 300 = -300, moving it up exactly onto the top edge.
            return boxStart - viewStart; //将目标View置于RecyclerView的顶部
        }
    }

    void setTwoDate(ArrayList<ExamSubjectInfo> list) {
        twoAdapter.setNewDatas(list);
    }

    /**
     * Id of the group highlighted in one; it is written by sortData(), the scroll listener and
     * OneHolder clicks, and read when OneHolder binds.
     */
    int parentId = 0;
    /**
     * Edit mode for the user's own group, shared by all MyHolder rows; the bianji control toggles
     * it and MyHolder reads it when binding.
     */
    boolean isBianji = false;

    class TextHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.children)
        BaseRecyclerView children;
        @BindView(R.id.bianji)
        View bianji;
        /**
         * Id of the bound group, read later by the nested adapter's getCustomViewType to choose
         * the row type.
         */
        int groupId;

        public TextHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(name, data.getShowName());
            groupId = data.getId();
            if (data.getId() == -1) {
                bianji.setVisibility(View.VISIBLE);
            } else {
                bianji.setVisibility(View.GONE);
            }
            // Flipping the shared flag and refreshing this nested list rebinds its MyHolder rows,
            // so their delete views appear or hide.
            bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isBianji = !isBianji;
                    ((BaseNormalAdapter) children.getAdapter()).notifyDataSetChanged();
                }
            });
            // A recycled holder keeps its nested adapter and only swaps data; groupId is updated
            // above first, so row types follow the new group.
            if (children.getAdapter() == null) {
                children.setFocusable(false);
                children.setFocusableInTouchMode(false);

                // Rows of the -1 group get type 1, using MyHolder and the my layout; every other
                // group gets type 0, using ChildHolder and the grid layout.
                BaseNormalAdapter adapter = new BaseNormalAdapter<ExamSubjectInfo>(mContext, data.getChildren()) {
                    @Override
                    public int getCustomViewType(int position) {
                        //1=我的
                        if (groupId == -1) {
                            return 1;
                        }
                        return 0;
                    }

                    @Override
                    public int getCustomView(int CustomViewType) {
                        if (CustomViewType == 1) {
                            return R.layout.item_child_zikao_subject_my;
                        } else {
                            return R.layout.item_child_zikao_subject_grid;
                        }
                    }

                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewType, View view) {
                        if (viewType == 1) {
                            return new MyHolder(mContext, view);
                        }
                        return new ChildHolder(mContext, view);
                    }
                };
                children.setAdapter(adapter);
                children.setDivider(20, 0);
            } else {
                ((BaseNormalAdapter) children.getAdapter()).setNewDatas(data.getChildren());
            }
        }
    }

    /**
     * Row in the user's own group: tapping it selects the subject, and the delete view removes it.
     */
    class MyHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.delete)
        View delete;

        public MyHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(name, data.getShowName());
            if (isBianji) {
                delete.setVisibility(View.VISIBLE);
            } else {
                delete.setVisibility(View.GONE);
            }
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged-in users delete on the server first, and the list and local store
                    // change only in onSuccess; otherwise only the list and local store change.
                    if (isLogin()) {
                        presenter.delUserSubject(data.getId() + "", new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object result) {
                                // The user's group is added first in getData(), so the view at
                                // position 0 of two is taken as its section, and its nested list
                                // loses this row's bound position. If that view or list is
                                // missing, the method returns before the local record is removed.
                                if (two != null && two.getLayoutManager().getChildCount() > 0) {
                                    View firstView = two.getLayoutManager().findViewByPosition(0);
                                    if (firstView == null) {
                                        return;
                                    }
                                    RecyclerView childList = (RecyclerView) firstView.findViewById(R.id.children);
                                    if (childList == null) {
                                        return;
                                    }
                                    ((BaseNormalAdapter) childList.getAdapter()).removeDatas(position);
                                }
                                // Local removal keys on classifyId when Constant.isNewVersion()
                                // holds, otherwise on code.
                                if (Constant.isNewVersion()) {
                                    SubjectTools.removeLocalSubjectByClassifyId(data.getClassifyId());
                                } else {
                                    SubjectTools.removeLocalSubject(data.getCode());
                                }
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                    } else {
                        if (two != null && two.getLayoutManager().getChildCount() > 0) {
                            View firstView = two.getLayoutManager().findViewByPosition(0);
                            if (firstView == null) {
                                return;
                            }
                            RecyclerView childList = (RecyclerView) firstView.findViewById(R.id.children);
                            if (childList == null) {
                                return;
                            }
                            ((BaseNormalAdapter) childList.getAdapter()).removeDatas(position);
                        }
                        if (Constant.isNewVersion()) {
                            SubjectTools.removeLocalSubjectByClassifyId(data.getClassifyId());
                        } else {
                            SubjectTools.removeLocalSubject(data.getCode());
                        }
                    }
                }
            });
            // The choice is saved remotely with no callback, stored locally and made the current
            // subject before navigating.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.saveUserSubject(data.getId() + "", null);
                    SubjectTools.setLocalSubject(data);
                    SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
                    // With children and a network connection, the child subject screen opens;
                    // otherwise subject_refresh is posted and, when not opened from home, the main
                    // activity opens.
                    if (data.getChildren().size() != 0 && NetUtil.isNetworkConnected(activity)) {//如果有子分类并且有网络，跳转子科目列表
                        Jump.jumpSubjectChildActivity(mContext, isHome, data.getId(), data.getCode(), data.getShowName());
                    } else {//否则刷新科目
                        busPost("subject_refresh");
                        if (!isHome) {
                            Jump.jumpMainActivity(activity);
                        }
                    }
                    finish();
                }
            });
        }
    }

    /**
     * Grid cell for the recommended and classify groups; type 3 placeholders stay invisible but
     * keep their space.
     */
    class ChildHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.img)
        ImageView img;

        public ChildHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            // Type 3 cells are the padding added in getData(); INVISIBLE rather than GONE keeps
            // their cell size, and returning early sets no click listener for them.
            if (data.getType() == 3) {//补齐子科目
                name.setVisibility(View.INVISIBLE);
                img.setVisibility(View.INVISIBLE);
                return;
            } else {
                name.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
            }
            // An empty or null icon shows the default drawable; otherwise the icon is loaded with
            // that drawable passed along as well.
            if (TextUtils.isEmpty(data.getIcon())) {
                img.setImageResource(R.drawable.subject_def);
            } else {
                GlideTools.downloadImage(mContext, data.getIcon(), img, R.drawable.subject_def);
            }
            tx(name, data.getShowName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.saveUserSubject(data.getId() + "", null);
                    SubjectTools.setLocalSubject(data);
                    SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
                    // Same flow as MyHolder, but finish() runs only in the else branch, so this
                    // screen is not closed when the child subject screen opens.
                    if (data.getChildren().size() != 0 && NetUtil.isNetworkConnected(activity)) {
                        Jump.jumpSubjectChildActivity(mContext, isHome, data.getId(), data.getCode(), data.getShowName());
                    } else {
                        busPost("subject_refresh");
                        if (!isHome) {
                            Jump.jumpMainActivity(activity);
                        }
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Row in one naming a group; the -1 group gets its own text color and a visible potion marker.
     */
    class OneHolder extends BaseViewHolder<ExamSubjectInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.potion)
        View potion;

        public OneHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(title, data.getShowName());
            title.setTextColor(data.getId() == -1 ? 0xFFFE3336 : 0xFF333333);
            // Selected state follows parentId, so calling oneAdapter.notifyDataSetChanged() is
            // what moves the highlight.
            itemView.setSelected(parentId == data.getId());
            potion.setVisibility(data.getId() == -1 ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parentId = data.getId();
                    // Calling the layout manager directly uses TopSmoothScroller to bring the
                    // section at this position to the top of two; the scroll also fires
                    // onScrolled, which may then set parentId to whichever group is first visible.
                    two.getLayoutManager().smoothScrollToPosition(two, new RecyclerView.State(), position);
                    oneAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Selects the first group, then gives the same list to both adapters so that indexes in one
     * and two match; with no groups, parentId keeps its old value.
     */
    void sortData() {
        if (!subjectInfos.isEmpty()) {
            parentId = subjectInfos.get(0).getId();
        }
        setTwoDate(subjectInfos);
        oneAdapter.setNewDatas(subjectInfos);
    }

    @OnClick({R.id.search})
    public void OnClick(View v) {
        if (v.getId() == R.id.search) {
            Jump.jumpZiKaoSubjectSearchActivity(this, isHome);
        }
    }

    @Override
    public void toolRight() {
        getData();
    }

    /**
     * Clears the list at once, then rebuilds it in the load callback in this order: the user's
     * group (id -1), the recommended group (id -2), then the classify groups.
     */
    void getData() {
        subjectInfos.clear();
        presenter.loadZiKaoAllSubjects(new DataCallBack<SubjectInfo>() {
            @Override
            public void onSuccess(SubjectInfo data) {
                // When the server returns no user subjects, the locally stored ones are used
                // instead and sent to the server as comma-joined ids, e.g. local ids 5, 9 and 12
                // give "5,9,12"; the save result is ignored.
                if (data.getUserCommon().size() == 0) {
                    StringBuilder subjectId = new StringBuilder();
                    List<ExamSubjectInfo> subjectInfoArrayList = SubjectTools.getLocalSubjectAll();
                    if (!subjectInfoArrayList.isEmpty()) {
                        for (int i = 0; i < subjectInfoArrayList.size(); i++) {
                            ExamSubjectInfo info = subjectInfoArrayList.get(i);
                            if (i == 0) {
                                subjectId.append(info.getId() + "");
                            } else {
                                subjectId.append("," + info.getId());
                            }
                        }
                    }
                    if (subjectId.toString().length() > 0) {
                        presenter.saveUserSubject(subjectId.toString(), new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                            }

                            @Override
                            public void onError(String code, String msg) {

                            }
                        });
                    }
                    data.setUserCommon(new ArrayList<ExamSubjectInfo>(subjectInfoArrayList));
                }
                if (data.getUserCommon().size() != 0) {//我的学科
                    // Synthetic id -1 marks the user's own group everywhere: bianji and potion
                    // show, MyHolder rows are used, and its title color differs.
                    ExamSubjectInfo allSubjectInfo = new ExamSubjectInfo();
                    allSubjectInfo.setName("我的");
                    allSubjectInfo.setType(0);
                    allSubjectInfo.setId(-1);
                    allSubjectInfo.setChildren(data.getUserCommon());
                    subjectInfos.add(allSubjectInfo);
                }
                if (data.getRemmon().size() != 0) {//热门推荐
                    // Synthetic id -2 holds the recommended subjects, which are rendered as a grid
                    // like the classify groups.
                    ExamSubjectInfo remmonSubjectInfo = new ExamSubjectInfo();
                    remmonSubjectInfo.setName("热门推荐");
                    remmonSubjectInfo.setType(1);
                    remmonSubjectInfo.setId(-2);
                    remmonSubjectInfo.setChildren(data.getRemmon());
                    subjectInfos.add(remmonSubjectInfo);
                }
                // Pads only the last classify group to 40 children with type 3, id -3 entries,
                // e.g. 13 children get 27 placeholders; a group with 40 or more is left as is.
                if (data.getClassify().size() > 0) {//补位
                    ExamSubjectInfo lastSubject = data.getClassify().get(data.getClassify().size() - 1);
                    if (lastSubject.getChildren().size() < 40) {
                        ArrayList childrens = lastSubject.getChildren();
                        int size = 40 - childrens.size();
                        for (int i = 0; i < size; i++) {
                            ExamSubjectInfo subjectInfo = new ExamSubjectInfo();
                            subjectInfo.setName("空白页");
                            subjectInfo.setType(3);
                            subjectInfo.setId(-3);
                            childrens.add(subjectInfo);
                        }
                    }
                }
                subjectInfos.addAll(data.getClassify());
                sortData();
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the message is toasted and sortData() is not called, so the adapters
                // are not refreshed.
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo busInfo) {
        // A subject_exit event closes this screen.
        if (busInfo.isTag("subject_exit")) {
            finish();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_zikao_subject;
    }
}
