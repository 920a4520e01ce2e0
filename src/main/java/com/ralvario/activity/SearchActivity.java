/*
 * Runs a search screen that switches between two panels: a history panel with saved and hot terms,
 * and a result list fed by paged requests to presenter.loadSearch. search() resets paging, records
 * the term in a history list persisted as JSON under the preference key search_local, and starts
 * the first load. The loadSearch callback builds a mixed list in which String section headers
 * precede live courses, video courses, learning packages and exam papers; later pages are spliced
 * into their sections with sectionEnd, and loadSeq lets replies from an older search be dropped.
 * Inner holders render each row kind, and paper rows start exams through TopicTool after a
 * permission check.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customspan.MyImageSpan;
import com.baseframework.customspan.RoundBackgroundColorSpan;
import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecycleLoadmoreAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.OnLoadMoreListener;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.SearchInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.TextViewTools;
import com.ralvario.tools.TopicTool;

import java.util.ArrayList;

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page number to request: search sets it to 1, and it advances only after a successful
     * load that reports a further page in any category, so a failed page is requested again on the
     * next load-more.
     */
    int page;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;
    /**
     * Result rows: String section headers mixed with LiveNewInfo, VideoNewInfo, XueXiBaoInfo and
     * ExamPaperInfo items, grouped in that section order.
     */
    BaseRecycleLoadmoreAdapter contentAdapter;
    /**
     * localAdapter shows the saved search terms and hotAdapter the terms returned by
     * loadSearchHot.
     */
    BaseNormalAdapter<String> localAdapter;
    BaseNormalAdapter<String> hotAdapter;
    /**
     * In-memory copy of the search history, oldest first; every change made by search is written
     * back to the search_local preference as JSON.
     */
    ArrayList<String> localList;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.delete)
    View delete;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.local_view)
    View local_view;
    @BindView(R.id.locals)
    BaseRecyclerView locals;
    @BindView(R.id.hots)
    BaseRecyclerView hots;
    @BindView(R.id.contents)
    BaseRecyclerView contents;

    @Override
    public void onEventBusMain(EvenBusInfo msg) {

    }

    @Override
    public void init() {
        // type comes from the launching intent and is forwarded unchanged to both the search and
        // the hot-term requests; it is null when the extra is absent.
        type = this.getIntent().getStringExtra("type");
        // History is read back from the same preference key that search writes, with an empty
        // string as the default when nothing has been saved.
        String saveList = (String) PreferenceUtils.getInstance().get("search_local", "");
        localList = GsonUtils.getInstance().fromJsonToList(saveList, String.class);
        swipe_refresh.setOnRefreshListener(this);
        content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false leaves the
                // action unconsumed, so the framework's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search(content.getText().toString());
                }
                return false;
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the input by any means, including the cancel button, switches back to
                // the history panel and refreshes it.
                if (TextUtils.isEmpty(s)) {
                    localView(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        (contentAdapter = new BaseRecycleLoadmoreAdapter(this) {

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewtype, View view) {
                // These numbers must match getCustomViewType below: 1 live, 2 video, 3 package, 4
                // paper; anything else, in practice the String headers, gets the title holder and
                // title layout.
                switch (viewtype) {
                    case 1:
                        return new LiveHolder(mContext, view);
                    case 2:
                        return new VideoHodelr(mContext, view);
                    case 3:
                        return new XueXiHolder(mContext, view);
                    case 4:
                        return new PaperHolder(mContext, view);
                    default:
                        return new TitleHolder(mContext, view);
                }
            }

            @Override
            public int getCustomView(int viewtype) {
                switch (viewtype) {
                    case 1:
                        return R.layout.item_search_live;
                    case 2:
                        return R.layout.item_search_video;
                    case 3:
                        return R.layout.item_search_package;
                    case 4:
                        return R.layout.item_search_paper;
                    default:
                        return R.layout.item_search_title;
                }
            }

            @Override
            public int getCustomViewType(int position) {
                // The type is picked from the row object's class, so a String header falls through
                // to 0.
                Object info = getData().get(position);
                if (info instanceof LiveNewInfo) {
                    return 1;
                } else if (info instanceof VideoNewInfo) {
                    return 2;
                } else if (info instanceof XueXiBaoInfo) {
                    return 3;
                } else if (info instanceof ExamPaperInfo) {
                    return 4;
                } else {
                    return 0;
                }
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                loadSearch();
            }
        });
        contentAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position, long id) {
                // Rows open a screen by kind: live rows pass course id and train type, video rows
                // go through PolyvParameterUtils, and package rows pass course id and subject
                // code. A paper row click runs no action; the buttons in PaperHolder start the
                // paper instead.
                if (data instanceof LiveNewInfo) {
                    LiveNewInfo info = (LiveNewInfo) data;
                    Jump.jumpLiveDetailsActivity(SearchActivity.this, info.getTcId(), info.getTrainType());
                } else if (data instanceof VideoNewInfo) {
                    PolyvParameterUtils.courseTo(SearchActivity.this, ((VideoNewInfo) data).getTcId());
                } else if (data instanceof XueXiBaoInfo) {
                    XueXiBaoInfo info = (XueXiBaoInfo) data;
                    Jump.jumpLearningPackageActivity(SearchActivity.this, info.getTcId(), info.getSubjectCode());
                } else if (data instanceof ExamPaperInfo) {

                }
            }
        });
        contents.setAdapter(contentAdapter);

        (localAdapter = new BaseNormalAdapter<String>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewtype, View view) {
                return new LocalHolder(mContext, view);
            }

            @Override
            public int getCustomView(int viewtype) {
                return R.layout.item_search_local;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position, long id) {
                content.setText(data.trim());
                // search receives the term as stored, so a tapped history entry matches itself in
                // localList and is moved to the end instead of duplicated.
                search(data);
            }
        });
        locals.setAdapter(localAdapter);
        locals.setDivider(20, 0);

        (hotAdapter = new BaseNormalAdapter<String>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int viewtype, View view) {
                return new LocalHolder(mContext, view);
            }

            @Override
            public int getCustomView(int viewtype) {
                return R.layout.item_pop_search_hot;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String data, int position, long id) {
                content.setText(data.trim());
                search(data);
            }
        });
        hots.setAdapter(hotAdapter);
        hots.setDivider(20, 0);
        // Starts on the history panel, which also sends the first hot-term request.
        localView(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    /**
     * 点击操作
     *
     * @param view
     */
    @OnClick({R.id.delete, R.id.search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.delete:
                // Clears the stored history, the in-memory list and the shown rows together, so
                // the next search starts a fresh history.
                PreferenceUtils.getInstance().put("search_local", "");
                localList.clear();
                localAdapter.setNewDatas(null);
                break;
            case R.id.search:
                // The button is selected only while results are shown (localView(false) sets it),
                // so here it acts as cancel; clearing the text also fires the TextWatcher, which
                // calls localView(true) as well.
                if (search.isSelected()) {
                    content.setText("");
                    localView(true);
                } else {
                    search(content.getText().toString());
                }
                break;
        }
    }

    /**
     * searchContent is the term of the current search and is what refresh and load-more re-send;
     * type is set once in init.
     */
    String type, searchContent;

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts the current term from page 1 under a new loadSeq.
        search(searchContent);
    }

    /**
     * 搜索
     *
     * @param text
     */
    void search(String text) {
        // The reset comes before the empty check, so even an empty submission clears the shown
        // results and invalidates pending replies.
        page = 1;
        loadSeq++;
        contentAdapter.setNewDatas(null);
        searchContent = text;
        if (TextUtils.isEmpty(text)) {
            // An empty term only shows a toast; the panels are not switched and no request is
            // sent.
            toast("请输入搜索内容");
        } else {
            localView(false);
            // Example with 12 saved terms and a new term: the oldest is removed and the new one
            // appended, keeping 12. With fewer than 12 and the term already saved, that entry is
            // moved to the end instead of repeated.
            if (localList.size() >= 12) {
                localList.remove(0);
            }
            if (localList.contains(text)) {
                localList.remove(text);
            }
            localList.add(text);
            // Written back on every search so the history survives restarts and is what
            // localView(true) reloads.
            PreferenceUtils.getInstance().put("search_local", GsonUtils.getInstance().toJson(localList));
            loadSearch();
        }
        // Puts the cursor at the end of the input after setText from a tap or a typed search.
        content.setSelection(content.getText().toString().length());
    }

    void loadSearch() {
        // Snapshot of the sequence when the request is sent; both callbacks compare it with the
        // current loadSeq.
        final int seq = loadSeq;
        // The callbacks read the page field at reply time; search resets it together with raising
        // loadSeq, so a reply that passes the check sees a page value from the same search.
        presenter.loadSearch(Constant.SUBJECT_CODE, searchContent, type, page, new DataCallBack<SearchInfo>() {
            @Override
            public void onSuccess(SearchInfo info) {
                if (seq != loadSeq) {
                    return;
                }
                // Stops the pull-to-refresh spinner for any reply that belongs to the current
                // search.
                swipe_refresh.setRefreshing(false);
                if (page == 1) {
                    // A first page with all four categories empty shows the empty state and leaves
                    // the list empty.
                    if (info.getLive().getDatas().size() == 0 && info.getVideo().getDatas().size() == 0 && info.getPkg().getDatas().size() == 0 && info.getShiti().getDatas().size() == 0) {
                        //暂无数据
                        empty.showNoData();
                        contentAdapter.setNewDatas(null);
                        contentAdapter.setLoadSuccess();
                    } else {
                        // Each non-empty category adds its header String followed by its items, in
                        // the fixed order live, video, package, paper. Example: 2 live items and 1
                        // paper give [live header, L1, L2, paper header, P1].
                        ArrayList list = new ArrayList();
                        if (info.getLive().getDatas().size() != 0) {
                            list.add("直播课堂");
                            list.addAll(info.getLive().getDatas());
                        }
                        if (info.getVideo().getDatas().size() != 0) {
                            list.add("视频课程");
                            list.addAll(info.getVideo().getDatas());
                        }
                        if (info.getPkg().getDatas().size() != 0) {
                            list.add("学习包");
                            list.addAll(info.getPkg().getDatas());
                        }
                        if (info.getShiti().getDatas().size() != 0) {
                            list.add("试卷");
                            list.addAll(info.getShiti().getDatas());
                        }
                        contentAdapter.setNewDatas(null);
                        contentAdapter.setNewDatas(list);
                        empty.hideNoData();
                        // More pages exist if any category reports one; page then advances and
                        // load-more stays enabled, otherwise the adapter is marked as drained.
                        if (info.getLive().isHasNextPage() || info.getVideo().isHasNextPage() || info.getPkg().isHasNextPage() || info.getShiti().isHasNextPage()) {
                            page++;
                            contentAdapter.setLoadSuccess();
                        } else {
                            contentAdapter.setDataDrain();
                        }
                    }
                } else {
                    //加载更多数据
                    empty.hideNoData();
                    // Each category's new items are appended to its group, after the rows already
                    // under its header. Each index is looked up only after the previous insert,
                    // because inserting shifts the later headers.
                    ArrayList list = contentAdapter.getData();
                    // If a category had no header from page 1, its items go in at position 0.
                    int liveIndex = sectionEnd(list, "直播课堂");
                    if (info.getLive().getDatas().size() != 0) {
                        list.addAll(liveIndex, info.getLive().getDatas());
                    }
                    // Example: [live header, L1, video header, V1] plus one live item becomes
                    // [live header, L1, L2, video header, V1]. The video header moves from index 2
                    // to 3.
                    int videoIndex = sectionEnd(list, "视频课程");
                    if (info.getVideo().getDatas().size() != 0) {
                        list.addAll(videoIndex, info.getVideo().getDatas());
                    }
                    // sectionEnd traced on [live header, L1, L2, video header, V1]: the live
                    // search starts at 1, steps over L1 and L2 and stops at 3 on the video header;
                    // the video search starts at 4 and stops at 5, the list size.
                    int pkgIndex = sectionEnd(list, "学习包");
                    if (info.getPkg().getDatas().size() != 0) {
                        list.addAll(pkgIndex, info.getPkg().getDatas());
                    }
                    int paperIndex = sectionEnd(list, "试卷");
                    if (info.getShiti().getDatas().size() != 0) {
                        list.addAll(paperIndex, info.getShiti().getDatas());
                    }
                    // The spliced list is passed back to the adapter so the inserted rows are
                    // shown.
                    contentAdapter.setNewDatas(list);
                    // Same rule as page 1: any category with a next page keeps load-more going and
                    // advances page.
                    if (info.getLive().isHasNextPage() || info.getVideo().isHasNextPage() || info.getPkg().isHasNextPage() || info.getShiti().isHasNextPage()) {
                        page++;
                        contentAdapter.setLoadSuccess();
                    } else {
                        contentAdapter.setDataDrain();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // Replies from an older search are ignored, so a late error cannot stop the
                // spinner or toast for the current one.
                if (seq != loadSeq) {
                    return;
                }
                swipe_refresh.setRefreshing(false);
                empty.hideNoData();
                // On page 1 the adapter gets setLoadSuccess, as after an empty result, and on
                // later pages setLoadFailed; page is left as it is, so the next load-more asks for
                // the same page again.
                if (page == 1) {
                    contentAdapter.setLoadSuccess();
                } else {
                    contentAdapter.setLoadFailed();
                }
                toast(msg);
            }
        });
    }

    /**
     * Where the rows under header end: the index of the next header, or the end of the list.
     */
    private static int sectionEnd(ArrayList list, String header) {
        // indexOf gives -1 when the header is absent, so the scan then starts at index 0. Only
        // String rows end a section, which holds because headers are the only Strings in the list.
        int i = list.indexOf(header) + 1;
        while (i < list.size() && !(list.get(i) instanceof String)) {
            i++;
        }
        return i;
    }

    void localView(boolean flag) {
        // true shows history: the button reads 搜索 and is unselected, results are hidden, saved
        // terms are reloaded from preferences and hot terms are requested again each time; a
        // failed hot-term request leaves the previous list as it was. false shows results and
        // turns the button into cancel.
        if (flag) {
            search.setText("搜索");
            search.setSelected(false);
            swipe_refresh.setVisibility(View.GONE);
            local_view.setVisibility(View.VISIBLE);
            String saveList = (String) PreferenceUtils.getInstance().get("search_local", "");
            localAdapter.setNewDatas(GsonUtils.getInstance().fromJsonToList(saveList, String.class));
            presenter.loadSearchHot(Constant.SUBJECT_CODE, type, new DataCallBack<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> strings) {
                    hotAdapter.setNewDatas(strings);
                }

                @Override
                public void onError(String code, String msg) {

                }
            });
        } else {
            search.setText("取消");
            search.setSelected(true);
            local_view.setVisibility(View.GONE);
            swipe_refresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders one history or hot term through WordImgTextView.setTitleFromHtml.
     */
    class LocalHolder extends BaseViewHolder<String> {
        @BindView(R.id.title)
        WordImgTextView title;

        public LocalHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(String info, int position) {
            title.setTitleFromHtml(info);
        }
    }

    /**
     * Renders a section header String, one of the four headers added by loadSearch.
     */
    class TitleHolder extends BaseViewHolder<String> {
        @BindView(R.id.title)
        TextView title;

        public TitleHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(String info, int position) {
            tx(title, info);
        }
    }


    /**
     * Renders a live course row; because RecyclerView reuses holders for other rows, setContent
     * sets each view's visibility and content on every bind.
     */
    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.icon1)
        ImageView icon1;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.hours)
        TextView hours;
        @BindView(R.id.teacher1)
        ViewGroup teacher1;
        @BindView(R.id.teacher2)
        ViewGroup teacher2;
        @BindView(R.id.teacher3)
        ViewGroup teacher3;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.state)
        View state;
        @BindView(R.id.state_tv)
        TextView state_tv;
        @BindView(R.id.price_view)
        View price_view;

        /**
         * Fills one teacher slot; the slot layout must have a CircleImageView as child 0 and a
         * TextView as child 1, or the casts fail. wode_head is the placeholder passed to
         * showImage.
         */
        void getTeacherView(ViewGroup view, String name, String urlImg) {
            CircleImageView imageView = (CircleImageView) view.getChildAt(0);
            TextView textView = (TextView) view.getChildAt(1);
            showImage(imageView, urlImg, R.drawable.wode_head);
            tx(textView, name);
        }

        public LiveHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(LiveNewInfo info, int position) {
            // icon1 is reset to visible first because a reused holder may have hidden it; only the
            // open-and-living and open-replay branches hide it again.
            icon1.setVisibility(View.VISIBLE);
            // Open courses show the free badge and one of three states: living, expecting (booked
            // or not) or replay. Closed courses show a badge only when isComb is true, and a state
            // of living or 进班学习.
            if (info.isOpen()) {
                icon.setVisibility(View.VISIBLE);
                // Holds only until the startTime check below, which sets time's visibility for
                // every row.
                time.setVisibility(View.GONE);
                //公开
                icon.setImageResource(R.drawable.live_free);
                if (info.isLiving()) {
                    //直播中
                    icon1.setVisibility(View.GONE);
                    tx(state_tv, "正在直播");
                    state.setBackgroundResource(R.drawable.shape_live_state_1);
                    state_tv.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable = getResources().getDrawable(R.drawable.live_state_1);
                    // setCompoundDrawables draws nothing without bounds, so each state icon is
                    // bounded to its intrinsic size before being placed left of the text.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                } else if (info.isExpect()) {
                    //预约中
                    if (info.isAppoint()) {
                        //已预约
                        tx(state_tv, "已预约");
                        state.setBackgroundResource(R.drawable.shape_live_state_1);
                        state_tv.setTextColor(getResources().getColor(R.color.white));
                        Drawable drawable = getResources().getDrawable(R.drawable.live_state_2);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);
                    } else {
                        //未预约
                        tx(state_tv, "预约提醒");
                        state.setBackgroundResource(R.drawable.shape_live_state_2);
                        state_tv.setTextColor(getResources().getColor(R.color.main));
                        Drawable drawable = getResources().getDrawable(R.drawable.live_state_5);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        state_tv.setCompoundDrawables(drawable, null, null, null);
                    }
                    icon1.setImageResource(R.drawable.live_appoint);
                } else {
                    //回放
                    tx(state_tv, "查看回放");
                    state.setBackgroundResource(R.drawable.shape_live_state_3);
                    state_tv.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable = getResources().getDrawable(R.drawable.live_state_3);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                    icon1.setVisibility(View.GONE);
                }
            } else {
                //未开放
                if (info.isComb()) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.xuanke_quan);
                } else {
                    icon.setVisibility(View.GONE);
                    icon.setImageResource(R.drawable.xuanke_dan);
                }
                icon1.setImageResource(R.drawable.xuanke_icon3);
                if (info.isLiving()) {
                    tx(state_tv, "正在直播");
                    state.setBackgroundResource(R.drawable.shape_live_state_1);
                    state_tv.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable = getResources().getDrawable(R.drawable.live_state_1);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tx(state_tv, "进班学习");
                    state.setBackgroundResource(R.drawable.shape_live_state_1);
                    state_tv.setTextColor(getResources().getColor(R.color.white));
                    Drawable drawable = getResources().getDrawable(R.drawable.live_state_4);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    state_tv.setCompoundDrawables(drawable, null, null, null);
                }
            }
            // A non-empty start time is reformatted by DateUtil to month/day hour:minute; an empty
            // one hides the label.
            if (TextUtils.isEmpty(info.getStartTime())) {
                time.setVisibility(View.GONE);
            } else {
                time.setVisibility(View.VISIBLE);
                tx(time, DateUtil.StringToString(info.getStartTime(), "MM/dd HH:mm"));
            }
            title.setTitleFromHtml(info.getCourseName());
            ArrayList list = new ArrayList();
            list.add(teacher1);
            list.add(teacher2);
            list.add(teacher3);
            // At most three teachers are shown, and slots past the teacher count are hidden. When
            // the teacher list is empty, all slots are hidden.
            if (info.getTeacherInfos().size() > 0) {
                // Example with two teachers: slots 0 and 1 are filled and shown, slot 2 is hidden.
                for (int i = 0; i < list.size(); i++) {
                    if (i < info.getTeacherInfos().size()) {
                        getTeacherView((ViewGroup) list.get(i), info.getTeacherInfos().get(i).getTeacherName(), info.getTeacherInfos().get(i).getTeacherImg());
                        ((ViewGroup) list.get(i)).setVisibility(View.VISIBLE);
                    } else {
                        ((ViewGroup) list.get(i)).setVisibility(View.GONE);
                    }
                }
            } else {
                teacher1.setVisibility(View.GONE);
                teacher2.setVisibility(View.GONE);
                teacher3.setVisibility(View.GONE);
            }
            // A discount price of 0 hides the price block with INVISIBLE, which keeps its layout
            // space, unlike GONE.
            if (info.getDiscountPrice() == 0) {
                price_view.setVisibility(View.INVISIBLE);
            } else {
                price_view.setVisibility(View.VISIBLE);
                tx(price, info.getDiscountPriceStr());
            }

            // The state button opens the same live detail screen as tapping the row; the listener
            // is replaced on every bind, so it always uses the current info.
            state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpLiveDetailsActivity(mContext, info.getTcId(), info.getTrainType());
                }
            });
            // Shows the course short name followed by the purchase count; the two spaces after the
            // name are part of the format.
            tx(hours, String.format("%1$s  已有%2$s人已购买", info.getCourseShortName(), info.getSubscribeNum()));
        }
    }

    /**
     * Renders a video course row with either its banner image or a text placeholder made of the
     * subject name and a video-course label.
     */
    class VideoHodelr extends BaseViewHolder<VideoNewInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.study)
        WordImgTextView study;

        public VideoHodelr(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(VideoNewInfo info, int position) {
            shortcut.setText(info.getSubjectName() + "\n视频课程");
            // An empty banner URL shows the text placeholder instead; the placeholder text is set
            // in both cases.
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, info.getBannerUrl(), R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }
            title.setTitleFromHtml(info.getCourseName());
            tx(desc, String.format("共%1$s课时 %2$s人已学", info.getDurationStr(), info.getSubscribeNum()));
            // A discount price of 0 hides the price prefix view and shows 免费 in place of the
            // amount.
            if (info.getDiscountPrice() == 0) {
                price_tv.setVisibility(View.GONE);
                tx(price, "免费");
            } else {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, info.getDiscountPriceStr());
            }
            // No view log, or a log whose videoId is 0, counts as not started; otherwise the last
            // watched video's name is shown.
            if (info.getStuViewLog() == null || info.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + info.getStuViewLog().getVideoName());
            }
        }
    }

    /**
     * Renders a learning package row: banner or text placeholder, title, follower count and
     * prices.
     */
    class XueXiHolder extends BaseViewHolder<XueXiBaoInfo> {
        @BindView(R.id.pkg_img)
        RoundImageView pkg_img;
        @BindView(R.id.pkg_shortcut)
        TextView pkg_shortcut;
        @BindView(R.id.pkg_title)
        WordImgTextView pkg_title;
        @BindView(R.id.pkg_price)
        TextView pkg_price;
        @BindView(R.id.pkg_oldPrice)
        TextView pkg_oldPrice;
        @BindView(R.id.pkg_number)
        TextView pkg_number;

        public XueXiHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(XueXiBaoInfo info, int position) {
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                pkg_shortcut.setText(info.getSubjectName() + "\n学习包");
                pkg_shortcut.setVisibility(View.VISIBLE);
                pkg_img.setVisibility(View.GONE);
            } else {
                pkg_img.setVisibility(View.VISIBLE);
                pkg_shortcut.setVisibility(View.GONE);
                // Loads the banner through GlideTools with loading_small_icon as placeholder.
                GlideTools.downloadImage(mContext, info.getBannerUrl(), pkg_img, R.drawable.loading_small_icon);
            }
            pkg_title.setTitleFromHtml(info.getCourseName());
            pkg_number.setText(String.format("%1$s 人已关注", info.getSubscribeNum()));
            // Both prices 0 show 免费 with no old price; equal prices show only the current price;
            // otherwise both are shown. Example: price 100 with discount 80 shows getPriceStr as
            // the old price and getDiscountPriceStr as the current one, each after the yuan sign;
            // discount 0 with price 100 also takes the last branch.
            if (info.getDiscountPrice() == 0 && info.getPrice() == 0) {
                pkg_oldPrice.setVisibility(View.GONE);
                pkg_price.setText("免费");
            } else {
                if (info.getDiscountPrice() == info.getPrice()) {
                    pkg_oldPrice.setVisibility(View.GONE);
                } else {
                    pkg_oldPrice.setVisibility(View.VISIBLE);
                    pkg_oldPrice.setText("￥ " + info.getPriceStr());
                }
                pkg_price.setText("￥ " + info.getDiscountPriceStr());
            }
        }
    }

    /**
     * Renders an exam paper row: a styled title, participation stats, and the do, analyse and redo
     * buttons chosen by the paper's worked state.
     */
    class PaperHolder extends BaseViewHolder<ExamPaperInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.jiexi)
        View jiexi;
        @BindView(R.id.zuoti)
        View zuoti;
        @BindView(R.id.chongzuo)
        View chongzuo;

        public PaperHolder(Context mContext, View view) {
            super(mContext, view);
        }

        @Override
        public void setContent(ExamPaperInfo data, int position) {
            String type = data.getPaperShitiTypeName();
            // The name is padded with three spaces on each side to separate it from the type tag
            // and the trailing markers.
            String newName = "   " + TextViewTools.replaceR(data.getName()) + "   ";
            MyImageSpan myImageSpan = new MyImageSpan(mContext, R.drawable.bizuo);
            MyImageSpan myImageSpan2 = new MyImageSpan(mContext, R.drawable.mianfei);

            SpannableString ss;
            // The marker characters after the name are covered by image spans: 必 by bizuo and 免 by
            // mianfei. Example with type length 2 and newName length 10: text length 14, bizuo
            // over [12, 13) and mianfei over [13, 14).
            if (data.isNecessary() && data.getDiscountPrice() == 0) {
                ss = new SpannableString(type + newName + "必免");
                ss.setSpan(myImageSpan, (type + newName).length(), ss.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(myImageSpan2, ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (data.isNecessary()) {
                ss = new SpannableString(type + newName + "必");
                ss.setSpan(myImageSpan, ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (data.getDiscountPrice() == 0) {
                ss = new SpannableString(type + newName + "免");
                ss.setSpan(myImageSpan2, ss.length() - 1, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ss = new SpannableString(type + newName);
            }

            RoundBackgroundColorSpan span;
            // The type tag gets a rounded background span over its first type.length() characters;
            // the color pair depends on Constant.isMBA().
            if (Constant.isMBA()) {
                span = new RoundBackgroundColorSpan(Color.parseColor("#FFE6F4EB"), Color.parseColor("#FF57B47B"), 1, 1, true);
            } else {
                span = new RoundBackgroundColorSpan(Color.parseColor("#FFFF7835"), Color.parseColor("#FFFFFFFF"), 1, 1, true);
            }
            ss.setSpan(span, 0, type.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            SpannableString spannableString = TextViewTools.setSpanR(ss.toString(), ss);
            title.setText(spannableString);

            // %% prints a literal percent sign after the accuracy value.
            desc.setText(String.format("共有%1$s人参与练习 平均正确率%2$s%%", data.getExerciseNum(), data.getAccuracy()));
            // Worked state Y shows analysis and redo; U and any other value show only the do
            // button.
            if (data.getWorked().equals("U")) {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            } else if (data.getWorked().equals("Y")) {
                zuoti.setVisibility(View.GONE);
                jiexi.setVisibility(View.VISIBLE);
                chongzuo.setVisibility(View.VISIBLE);
            } else {
                zuoti.setVisibility(View.VISIBLE);
                jiexi.setVisibility(View.GONE);
                chongzuo.setVisibility(View.GONE);
            }
            // Each button first runs TopicTool's permission check and acts only in yes(); no()
            // does nothing.
            jiexi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            // Analysis opens the exam screen with the paper's log id and
                            // isOpenAnalysis; the two boolean literals are passed as they stand.
                            TopicTool.getInstance().startExamActivity(mContext, data.getName(), false, true, data.isOpenAnalysis(), data.getId(), data.getTestPaperLogId(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
            zuoti.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            // Do and redo start the exam with identical arguments.
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
            chongzuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicTool.getInstance().getExamPermission(mContext, presenter, data, new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            TopicTool.getInstance().startExam(mContext, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                        }

                        @Override
                        public void no() {

                        }
                    });
                }
            });
        }
    }


}
