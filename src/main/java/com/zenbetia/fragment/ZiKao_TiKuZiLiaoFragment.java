/*
 * Shows up to three sections of mini-program activity offers in one scrolling list, with a row of
 * tabs that jump to each section. A refresh asks the presenter for groups "1", "2" and "3". Each
 * non-empty group shows its tab and becomes a DataInfo header whose items are its children, and
 * the sorted headers go to a node adapter. Tab visibility set during a refresh is shared state:
 * setTabPage and the header provider both read it to choose the highlight and which titles to
 * hide, so it must be settled before the adapter receives data. Item clicks open either the user's
 * claimed list or a detail page.
 */
package com.zenbetia.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.FileReaderUtil;
import com.zenbetia.info.WxMiniHuoDongInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ZiKao_TiKuZiLiaoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tab1)
    TextView tab1;
    /**
     * tab1_v and tab2_v follow tab1 and tab2 in visibility; tab3 has no companion view, so it is
     * toggled alone everywhere below.
     */
    @BindView(R.id.tab1_v)
    View tab1_v;
    @BindView(R.id.tab2)
    TextView tab2;
    @BindView(R.id.tab2_v)
    View tab2_v;
    @BindView(R.id.tab3)
    TextView tab3;

    /**
     * One adapter is reused for every refresh; sortData replaces its data wholesale.
     */
    WxMiniHuoDongAdapter normalAdapter;
    FileReaderUtil fileReaderUtil;

    @Override
    public void onActivityCreated() {
        fileReaderUtil = new FileReaderUtil(getActivity());
        swipe_refresh.setOnRefreshListener(this);
        normalAdapter = new WxMiniHuoDongAdapter();
        // The layout manager routes smoothScrollToPosition through TopSmoothScroller, so
        // setTabPage lands a section header at the top of the list instead of merely bringing it
        // into view.
        recycler.setLayoutManager(new LinearLayoutManager(getContext()) {

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
                topSmoothScroller.setTargetPosition(position);
                startSmoothScroll(topSmoothScroller);
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    @Override
    public void lazyLoad() {
        // Only shows the refresh indicator; the loading itself is done in onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Holds the headers built by the current refresh. It is cleared at the start of each refresh,
     * so a failed load leaves it empty and sortData shows the empty view.
     */
    List<DataInfo> dataInfos = new ArrayList<>();

    @Override
    public void onRefresh() {
        dataInfos.clear();
        // Groups are requested with the keys "1,2,3" and read back by the same keys. Group 1
        // becomes type 0, group 2 type 1 and group 3 type 2, and that type doubles as the tab
        // index used by setTabPage.
        presenter.loadWxMiniHuoDong("1,2,3", new DataCallBack<HashMap<String, ArrayList<WxMiniHuoDongInfo>>>() {
            @Override
            public void onSuccess(HashMap<String, ArrayList<WxMiniHuoDongInfo>> data) {
                // The local lists tab1 to tab3 shadow the tab views, hence the qualified
                // ZiKao_TiKuZiLiaoFragment.this references. A missing or empty group hides its tab
                // and adds no header.
                ArrayList<WxMiniHuoDongInfo> tab1 = data.get("1");
                if (tab1 != null && tab1.size() != 0) {
                    ZiKao_TiKuZiLiaoFragment.this.tab1.setVisibility(View.VISIBLE);
                    tab1_v.setVisibility(View.VISIBLE);
                    DataInfo dataInfo = new DataInfo();
                    dataInfo.setType(0);
                    dataInfo.setTitle("文档资料");
                    // The group's items are appended to the header's own list, which getList
                    // creates on first use.
                    dataInfo.getList().addAll(tab1);
                    dataInfos.add(dataInfo);
                } else {
                    ZiKao_TiKuZiLiaoFragment.this.tab1.setVisibility(View.GONE);
                    tab1_v.setVisibility(View.GONE);
                }

                ArrayList<WxMiniHuoDongInfo> tab2 = data.get("2");
                if (tab2 != null && tab2.size() != 0) {
                    ZiKao_TiKuZiLiaoFragment.this.tab2.setVisibility(View.VISIBLE);
                    tab2_v.setVisibility(View.VISIBLE);
                    DataInfo dataInfo = new DataInfo();
                    dataInfo.setType(1);
                    dataInfo.setTitle("VIP题库");
                    dataInfo.getList().addAll(tab2);
                    dataInfos.add(dataInfo);
                } else {
                    ZiKao_TiKuZiLiaoFragment.this.tab2.setVisibility(View.GONE);
                    tab2_v.setVisibility(View.GONE);
                }

                ArrayList<WxMiniHuoDongInfo> tab3 = data.get("3");
                if (tab3 != null && tab3.size() != 0) {
                    ZiKao_TiKuZiLiaoFragment.this.tab3.setVisibility(View.VISIBLE);
                    DataInfo dataInfo = new DataInfo();
                    dataInfo.setType(2);
                    dataInfo.setTitle("VIP精选课程");
                    dataInfo.getList().addAll(tab3);
                    dataInfos.add(dataInfo);
                } else {
                    ZiKao_TiKuZiLiaoFragment.this.tab3.setVisibility(View.GONE);
                }

                // Visibility is settled above before sortData, so the header provider and
                // setTabPage see this refresh's tab state.
                sortData();
            }

            @Override
            public void onError(String code, String msg) {
                // On failure every tab is hidden and dataInfos stays empty, since onRefresh
                // cleared it, so sortData shows the empty view and stops the spinner.
                tab1.setVisibility(View.GONE);
                tab1_v.setVisibility(View.GONE);
                tab2.setVisibility(View.GONE);
                tab2_v.setVisibility(View.GONE);
                tab3.setVisibility(View.GONE);
                sortData();
            }
        });
    }

    /**
     * Publishes dataInfos to the adapter. An empty or null list shows the empty layout; otherwise
     * the headers are ordered by type and a copy is handed over, so clearing dataInfos on the next
     * refresh does not alter what is displayed. The spinner is stopped in both cases.
     */
    void sortData() {
        if (dataInfos == null || dataInfos.size() == 0) {
            normalAdapter.setEmptyView(R.layout.view_empty);
            normalAdapter.setNewInstance(null);
        } else {
            normalAdapter.setUseEmpty(false);
            // Sorting by type keeps the section order 0, 1, 2 whatever the insertion order;
            // DataProvider assumes this order when it hides the first section's title.
            Collections.sort(dataInfos);
            normalAdapter.setNewInstance(new ArrayList<BaseNode>(dataInfos));
            // Selects the first tab and scrolls to the type 0 header. When group 1 was empty no
            // header has type 0, so only the highlight changes.
            setTabPage(0);
        }
        swipe_refresh.setRefreshing(false);
    }

    /**
     * Tab clicks select a tab and scroll to its section. The get button opens the claimed list at
     * index 0, or goes to login first when the user is not signed in.
     */
    @OnClick({R.id.tab1, R.id.tab2, R.id.tab3,R.id.get})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tab1:
                setTabPage(0);
                break;
            case R.id.tab2:
                setTabPage(1);
                break;
            case R.id.tab3:
                setTabPage(2);
                break;
            case R.id.get:
                if (!MyApplication.getInstance().isLogin()) {
                    toLogin();
                } else {
                    Jump.jumpWoDeWxMiniHuoDongActivity(getContext(), 0);
                }
                break;
        }
    }


    /**
     * Highlights a tab, then scrolls to the header whose type equals tab. Hidden tabs shift the
     * mapping: with tab1 gone, index 0 or 1 highlights tab2; when only one tab is visible it is
     * highlighted whatever the index.
     */
    void setTabPage(int tab) {
        //设置选中
        if (tab1.getVisibility() == View.GONE && tab2.getVisibility() == View.GONE && tab3.getVisibility() == View.GONE) {
            //三个都隐藏
        } else {
            if (tab1.getVisibility() == View.GONE && tab2.getVisibility() == View.GONE) {
                tab3.setSelected(true);
            } else if (tab1.getVisibility() == View.GONE && tab3.getVisibility() == View.GONE) {
                tab2.setSelected(true);
            } else if (tab2.getVisibility() == View.GONE && tab3.getVisibility() == View.GONE) {
                tab1.setSelected(true);
            } else if (tab1.getVisibility() == View.GONE) {
                tab2.setSelected(tab == 0 || tab == 1);
                tab3.setSelected(tab == 2);
            } else if (tab2.getVisibility() == View.GONE) {
                tab1.setSelected(tab == 0);
                tab3.setSelected(tab == 2);
            } else if (tab3.getVisibility() == View.GONE) {
                tab1.setSelected(tab == 0);
                tab2.setSelected(tab == 1);
            } else {
                tab1.setSelected(tab == 0);
                tab2.setSelected(tab == 1);
                tab3.setSelected(tab == 2);
            }
        }

        // Scans the adapter's flattened data, headers with their items listed below them, for the
        // header of the requested type. Each type is added at most once per refresh, so at most
        // one scroll starts. Example: if section 0 has 4 items, the type 1 header sits at position
        // 5.
        for (int i = 0; i < normalAdapter.getData().size(); i++) {
            if (normalAdapter.getData().get(i) instanceof DataInfo) {
                if (((DataInfo) normalAdapter.getData().get(i)).getType() == tab) {
                    recycler.getLayoutManager().smoothScrollToPosition(recycler, new RecyclerView.State(), i);
                }
            }
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // A subject change or a sign-in shows the refresh indicator again, as lazyLoad does.
        if (info.isTag("subject_refresh") || info.isTag("login_success")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_zikao_tiku_ziliao;
    }


    /**
     * 自定义LinearSmoothScroller，滚动时将目标项对齐到列表顶部
     */
    class TopSmoothScroller extends LinearSmoothScroller {

        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Returns milliseconds per pixel. At 480 dpi that is 50/480 ≈ 0.104 ms, so a 1000 px
            // scroll takes about 104 ms; a larger constant slows the scroll.
            return 50f / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Ignores snapPreference and always aligns the target's start edge with the parent's
            // start edge. Example: a header starting at 300 px with a box start of 0 gives -300,
            // which brings the header to the top.
            return boxStart - viewStart;
        }
    }

    class WxMiniHuoDongAdapter extends BaseNodeAdapter {

        /**
         * Registers one provider per view type: 0 for DataInfo headers, and 1 to 3 for items
         * chosen by their tag id.
         */
        public WxMiniHuoDongAdapter() {
            addItemProvider(new ZiLiaoProvider());
            addItemProvider(new PaperProvider());
            addItemProvider(new KeChengProvider());
            addItemProvider(new DataProvider());
        }

        @Override
        protected int getItemType(List<? extends BaseNode> data, int position) {
            // An item's actTagId selects its provider directly, so only tag ids 1, 2 and 3 reach
            // an item provider. Headers and any other node map to 0.
            BaseNode node = data.get(position);
            if (node instanceof WxMiniHuoDongInfo) {
                return ((WxMiniHuoDongInfo) node).getActTagId();
            } else if (node instanceof DataInfo) {
                return 0;
            }
            return 0;
        }
    }

    /**
     * Section header: type is both the section index and the sort key, and its items are exposed
     * as child nodes.
     */
    class DataInfo extends BaseExpandNode implements Comparable<DataInfo> {
        String title;
        int type;
        ArrayList<WxMiniHuoDongInfo> list;

        @Override
        public List<BaseNode> getChildNode() {
            // Returns a fresh copy on each call, so changes to the returned list do not reach
            // list.
            return new ArrayList<>(getList());
        }

        public String getTitle() {
            // Title is never null: a null is stored and returned as an empty string.
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public ArrayList<WxMiniHuoDongInfo> getList() {
            // The list is created on first access, so onRefresh can add to it without a null
            // check.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(ArrayList<WxMiniHuoDongInfo> list) {
            this.list = list;
        }

        @Override
        public int compareTo(DataInfo o) {
            // Sorts ascending by type; types here are 0 to 2, so the subtraction cannot overflow.
            return getType() - o.getType();
        }
    }

    class DataProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_ziliao;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            DataInfo data = (DataInfo) item;
            TextView title = helper.getView(R.id.title);
            title.setText(data.getTitle());

            // Hides the title when only one section exists, and otherwise hides the title of the
            // first section in the list. With all tabs shown, or with tab2 or tab3 hidden, that is
            // type 0; with tab1 hidden it is type 1. The decision reads the tab visibility left by
            // the last refresh.
            if (tab1.getVisibility() == View.GONE && tab2.getVisibility() == View.GONE && tab3.getVisibility() == View.GONE) {
                //三个都隐藏
            } else if (tab1.getVisibility() == View.GONE && tab2.getVisibility() == View.GONE) {
                title.setVisibility(View.GONE);
            } else if (tab1.getVisibility() == View.GONE && tab3.getVisibility() == View.GONE) {
                title.setVisibility(View.GONE);
            } else if (tab2.getVisibility() == View.GONE && tab3.getVisibility() == View.GONE) {
                title.setVisibility(View.GONE);
            } else if (tab1.getVisibility() == View.GONE) {
                if (data.getType() == 1) {//tab2
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                }
            } else if (tab2.getVisibility() == View.GONE) {
                if (data.getType() == 0) {//tab1
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                }
            } else if (tab3.getVisibility() == View.GONE) {
                if (data.getType() == 0) {//tab1
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                }
            } else {
                if (data.getType() == 0) {//tab1
                    title.setVisibility(View.GONE);
                } else {
                    title.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    class ZiLiaoProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_ziliao_ziliao;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            WxMiniHuoDongInfo data = (WxMiniHuoDongInfo) item;
            ImageView img = helper.getView(R.id.img);
            TextView title = helper.getView(R.id.title);
            TextView num = helper.getView(R.id.num);
            TextView btn = helper.getView(R.id.btn);


            title.setText(data.getActTitle());
            if (TextUtils.isEmpty(data.getActImg())) {
                // The bundled icon is shown when actImg is empty, and it also serves as Glide's
                // placeholder.
                img.setImageResource(R.drawable.tiku_ziliao_icon);
            } else {
                GlideTools.downloadImage(getContext(), data.getActImg(), img, R.drawable.tiku_ziliao_icon);
            }
            num.setText(data.getActJoinNum() + "人已免费获取");
            // isReceive decides both the button text and the click target. A claimed item opens
            // the claimed list at index 0; any other item opens the detail page by actConfId.
            if (data.isReceive()) {
                btn.setText("点击查看");
            } else {
                btn.setText("免费获取");
            }
            // The listener is reset on every bind, because a recycled item view would otherwise
            // keep the previous item's data.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isReceive()) {
                        Jump.jumpWoDeWxMiniHuoDongActivity(getContext(), 0);
                    } else {
                        Jump.jumpWxMiniHuoDongDetailActivity(getContext(), data.getActConfId());
                    }
                }
            });

        }
    }

    class PaperProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 2;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_ziliao_paper;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            WxMiniHuoDongInfo data = (WxMiniHuoDongInfo) item;

            ImageView img = helper.getView(R.id.img);
            TextView shortcut = helper.getView(com.polyv.R.id.shortcut);
            TextView title = helper.getView(R.id.title);
            TextView num = helper.getView(R.id.num);
            TextView btn = helper.getView(R.id.btn);


            // With no image, the shortcut text shows actName in place of the picture. Both views
            // are set on each bind so a recycled row does not keep the other state.
            if (TextUtils.isEmpty(data.getActImg())) {
                img.setVisibility(View.GONE);
                shortcut.setVisibility(View.VISIBLE);
                shortcut.setText(data.getActName());
            } else {
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), data.getActImg(), img, R.drawable.loading_small_icon);
            }
            title.setText(data.getActTitle());
            num.setText(data.getActJoinNum() + "人已免费获取");
            if (data.isReceive()) {
                btn.setText("点击查看");
            } else {
                btn.setText("免费获取");
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isReceive()) {
                        // Index 1 matches this section's type, as 0 and 2 do for the other two
                        // item providers.
                        Jump.jumpWoDeWxMiniHuoDongActivity(getContext(), 1);
                    } else {
                        Jump.jumpWxMiniHuoDongDetailActivity(getContext(), data.getActConfId());
                    }
                }
            });

        }
    }


    class KeChengProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 3;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_zikao_tiku_ziliao_kecheng;
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode item) {
            WxMiniHuoDongInfo data = (WxMiniHuoDongInfo) item;
            ImageView img = helper.getView(R.id.img);
            TextView shortcut = helper.getView(com.polyv.R.id.shortcut);
            TextView title = helper.getView(butterknife.R.id.title);
            TextView teacher = helper.getView(R.id.teacher);
            TextView btn = helper.getView(R.id.btn);

            if (TextUtils.isEmpty(data.getActImg())) {
                img.setVisibility(View.GONE);
                shortcut.setVisibility(View.VISIBLE);
                shortcut.setText(data.getActName());
            } else {
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), data.getActImg(), img, R.drawable.loading_small_icon);
            }
            title.setText(data.getActTitle());
            // The teacher view shows the join count, with the same text as the other item layouts.
            teacher.setText(data.getActJoinNum() + "人已免费获取");
            if (data.isReceive()) {
                btn.setText("点击查看");
            } else {
                btn.setText("免费获取");
            }
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.isReceive()) {
                        // Claimed courses open the claimed list at index 2.
                        Jump.jumpWoDeWxMiniHuoDongActivity(getContext(), 2);
                    } else {
                        Jump.jumpWxMiniHuoDongDetailActivity(getContext(), data.getActConfId());
                    }
                }
            });

        }

    }

}
