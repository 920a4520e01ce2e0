/*
 * Searches subjects by typed text and switches between two modes: an idle mode showing stored
 * search history and hot searches, and a results mode showing matches from searchZiKaoSubject. A
 * search can start from the keyboard search action, the search button or a tap on a history or hot
 * entry. Each of these goes through search, which records the query in a capped history list saved
 * as JSON in preferences. Tapping a result sets it as the current subject, posts subject_refresh
 * and finishes; while results are shown, the search button works as cancel.
 */
package com.zenbetia.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.GsonUtils;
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

import java.util.ArrayList;

public class ZiKao_SubjectSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    BaseNormalAdapter<ExamSubjectInfo> contentAdapter;
    BaseNormalAdapter<String> localAdapter, hotAdapter;
    /**
     * Defaults to true when the extra is absent, so by default no main activity is opened after a
     * pick.
     */
    boolean isHome;
    /**
     * In-memory copy of the stored history, oldest first; search changes it and writes it back,
     * and delete clears it.
     */
    ArrayList<String> localList;
    /**
     * Last query passed to search, reused by pull-to-refresh.
     */
    String searchContent;
    @BindView(R.id.view)
    View view;
    @BindView(com.polyv.R.id.content)
    EditText content;
    @BindView(R.id.contents)
    BaseRecyclerView contents;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.local_view)
    View local_view;
    @BindView(R.id.delete)
    View delete;
    @BindView(R.id.locals)
    BaseRecyclerView locals;
    @BindView(R.id.hots)
    BaseRecyclerView hots;


    @Override
    public int getContentView() {
        return R.layout.activity_zikao_subject_search;
    }

    /**
     * Preference key holding the history as a JSON string array, or an empty string after the user
     * clears it.
     */
    private final String SEARCH_LOCAL_KEY = "subject_search_local";

    @Override
    public void init() {
        isHome = getIntent().getBooleanExtra("isHome", true);
        String string = (String) PreferenceUtils.getInstance().get(SEARCH_LOCAL_KEY, "");
        localList = GsonUtils.getInstance().fromJsonToList(string, String.class);
        swipe_refresh.setOnRefreshListener(this);
        content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(content.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box returns to idle mode, which reloads history and hot searches.
                if (TextUtils.isEmpty(s)) {
                    localView(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        contentAdapter = new BaseNormalAdapter<ExamSubjectInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new SubjectHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zikao_search_subject;
            }
        };
        contents.setAdapter(contentAdapter);
        contents.setDivider(20, 0);
        localAdapter = new BaseNormalAdapter<String>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new LocalHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_search_local;
            }
        };
        localAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View v, String data, int postion, long id) {
                content.setText(data.trim());
                // Fills the box and runs the search as if the entry had been typed.
                search(data);
            }
        });
        locals.setAdapter(localAdapter);
        locals.setDivider(20, 0);
        hotAdapter = new BaseNormalAdapter<String>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new LocalHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pop_search_hot;
            }
        };
        hotAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View v, String data, int postion, long id) {
                content.setText(data.trim());
                search(data);
            }
        });
        hots.setAdapter(hotAdapter);
        hots.setDivider(20, 0);

        // Start in idle mode, which also fills both lists.
        localView(true);
    }

    @Override
    public void onRefresh() {
        // Reruns the last query and moves it to the end of history; an empty query only shows the
        // prompt toast.
        search(searchContent);
    }

    void search(String data) {
        // Results are cleared first, so even a rejected empty query leaves the list empty.
        contentAdapter.setNewDatas(null);
        searchContent = data;
        if (TextUtils.isEmpty(data)) {
            toast("请输入搜索内容");
        } else {
            localView(false);
            // Caps history at 12. With 12 entries the oldest goes first, then any earlier copy of
            // the query. Example: 12 entries that already include the query leave 10 after both
            // removals and 11 after the add.
            if (localList.size() >= 12)
                localList.remove(0);
            if (localList.contains(data)) localList.remove(data);
            // The newest entry goes last.
            localList.add(data);//历史
            PreferenceUtils.getInstance().put(SEARCH_LOCAL_KEY, GsonUtils.getInstance().toJson(localList));
            loadSearch();// 搜索接口
        }
        // Moves the cursor to the end of the current text.
        content.setSelection(content.getText().toString().length());
    }

    //搜索接口
    void loadSearch() {
        presenter.searchZiKaoSubject(searchContent, new DataCallBack<ArrayList<ExamSubjectInfo>>() {
            @Override
            public void onSuccess(ArrayList<ExamSubjectInfo> data) {
                contentAdapter.setNewDatas(data);
                // An empty result shows the no-data view; the refresh spinner is stopped in both
                // callbacks.
                if (data.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // On failure the no-data view is hidden, and search has already cleared the old
                // results, so only the toast remains.
                empty.hideNoData();
                toast(msg);
            }
        });
    }

    //搜索/取消、清除搜索历史按钮
    @OnClick({R.id.search, R.id.delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                // Selected means results mode, where the button acts as cancel: it clears the box
                // and returns to idle mode.
                if (search.isSelected()) {
                    content.setText("");
                    localView(true);
                } else {
                    search(content.getText().toString());
                }
                break;
            case R.id.delete:
                // Clears the stored history, the in-memory list and the shown rows together so
                // they stay in step.
                PreferenceUtils.getInstance().put(SEARCH_LOCAL_KEY, "");
                localList.clear();
                localAdapter.setNewDatas(null);
                break;
        }
    }

    //切换历史/热门搜索布局与搜索结果布局
    void localView(boolean b) {
        // true selects idle mode and false selects results mode; the button's selected flag
        // records which mode is active for OnClick.
        if (b) {
            search.setText("搜索");
            search.setSelected(false);
            swipe_refresh.setVisibility(View.GONE);
            local_view.setVisibility(View.VISIBLE);
            //历史搜索
            String string = (String) PreferenceUtils.getInstance().get(SEARCH_LOCAL_KEY, "");
            localAdapter.setNewDatas(GsonUtils.getInstance().fromJsonToList(string, String.class));
            //更多大家都在搜
            presenter.loadSearchHot(Constant.SUBJECT_CODE, "", new DataCallBack<ArrayList<String>>() {
                @Override
                public void onSuccess(ArrayList<String> data) {
                    hotAdapter.setNewDatas(data);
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
     * Row for one search result; tapping its title picks that single subject.
     */
    class SubjectHolder extends BaseViewHolder<ExamSubjectInfo> {

        @BindView(R.id.title)
        TextView title;

        public SubjectHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ExamSubjectInfo data, int position) {
            tx(title, data.getShowName());
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SubjectTools.setLocalSubject(data);
                    // Saves only this subject's id, with no callback.
                    presenter.saveUserSubject("" + data.getId(), null);
                    SubjectTools.setSubject(data.getCode(), data.getShowName(), data.getId(), data.getClassifyId());
                    // ZiKao_SubJectChildActivity finishes when it receives subject_refresh.
                    busPost("subject_refresh");

                    if (!isHome) {
                        Jump.jumpMainActivity(mContext);
                    }

                    finish();
                }
            });
        }
    }

    /**
     * Shared by the history and hot adapters; the text is rendered as HTML through
     * WordImgTextView.
     */
    class LocalHolder extends BaseViewHolder<String> {

        @BindView(R.id.title)
        WordImgTextView title;

        public LocalHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(String data, int position) {
            title.setTitleFromHtml(data);
        }
    }


    /**
     * No bus events are handled on this screen.
     */
    @Override
    public void onEventBusMain(EvenBusInfo eventMessage) {
    }
}
