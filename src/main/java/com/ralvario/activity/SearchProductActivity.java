/*
 * Searches products by name within the current subject and classify ids and keeps a short history
 * of search terms in preferences. init restores the history, wires the search key, the button,
 * history taps and the clear action, and shows the history panel. search trims the term, updates
 * and saves the history, switches to the results panel and calls loadSearch. loadSearch flattens
 * the reply into one list with a title row before each non-empty group, and pull-to-refresh reruns
 * the last submitted term.
 */
package com.ralvario.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.PreferenceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.adapter.SearchProductAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.SearchProductInfo;
import com.ralvario.info.TitleInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.ScreenUtils;

import java.util.ArrayList;

/**
 * 搜索商品（新版）：在当前分类下按名称搜直播、视频、学习包，分组显示；搜过的词记在本地
 */
public class SearchProductActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 搜索历史，存在 "search_product_local"（JSON 字符串列表），最新的在前，最多 12 个
     */
    private static final String LOCAL_KEY = "search_product_local";

    EditText content;
    TextView search;
    View local_view;
    BaseRecyclerView locals;

    SearchProductAdapter contentAdapter;
    LocalAdapter localAdapter;
    /**
     * In-memory history. The adapter always receives a new list built from it, so changes here
     * reach the screen only through setNewInstance.
     */
    ArrayList<String> localList;

    /**
     * 上一次提交的搜索词，下拉刷新时再搜一遍
     */
    String searchContent;

    @Override
    public int getContentView() {
        return R.layout.activity_search_product;
    }

    @Override
    public void init() {
        content = findViewById(R.id.content);
        search = findViewById(R.id.search);
        local_view = findViewById(R.id.local_view);
        locals = findViewById(R.id.locals);

        // A null parse result becomes an empty list, so later history edits never run on null.
        localList = GsonUtils.getInstance().fromJsonToList((String) PreferenceUtils.getInstance().get(LOCAL_KEY, ""), String.class);
        if (localList == null) {
            localList = new ArrayList<>();
        }

        swipe_refresh.setOnRefreshListener(this);
        contentAdapter = new SearchProductAdapter();
        recycler.setAdapter(contentAdapter);

        localAdapter = new LocalAdapter();
        // A history tap fills the box and searches that term, which also moves it to the front of
        // the history.
        localAdapter.setOnItemClickListener((adapter, view, position) -> {
            String text = localAdapter.getItem(position);
            content.setText(text);
            search(text);
        });
        locals.setAdapter(localAdapter);
        localAdapter.setNewInstance(new ArrayList<>(localList));

        content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search(content.getText().toString());
                }
                // Returning false leaves the action unconsumed, so the default handling of the key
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
                // 清空输入回到搜索历史
                if (TextUtils.isEmpty(s)) {
                    // Only clearing the text switches panels here; typing again does not bring the
                    // results back until a new search is submitted.
                    localView(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        search.setOnClickListener(v -> search(content.getText().toString()));
        // Clears memory, storage and adapter together so the three stay in step.
        findViewById(R.id.delete).setOnClickListener(v -> {
            localList.clear();
            PreferenceUtils.getInstance().put(LOCAL_KEY, "");
            localAdapter.setNewInstance(new ArrayList<>());
        });
        localView(true);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    /**
     * true 显示搜索历史，false 显示搜索结果
     */
    void localView(boolean show) {
        local_view.setVisibility(show ? View.VISIBLE : View.GONE);
        swipe_refresh.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // With nothing searched yet, a pull only stops the spinner.
        if (TextUtils.isEmpty(searchContent)) {
            swipe_refresh.setRefreshing(false);
            return;
        }
        loadSearch();
    }

    void search(String text) {
        text = text == null ? "" : text.trim();
        if (TextUtils.isEmpty(text)) {
            toast("请输入搜索内容");
            return;
        }
        ScreenUtils.hideSoftKeyboard(this);
        searchContent = text;
        // Removing before inserting keeps the terms unique. Example: [a, b, c] and a search for b
        // gives [b, a, c]. With 12 stored terms, a new one makes 13 and the loop drops the oldest,
        // which is the last.
        localList.remove(text);
        localList.add(0, text);
        while (localList.size() > 12) {
            localList.remove(localList.size() - 1);
        }
        PreferenceUtils.getInstance().put(LOCAL_KEY, GsonUtils.getInstance().toJson(localList));
        localAdapter.setNewInstance(new ArrayList<>(localList));
        // Puts the cursor at the end of the text, which matters after a history tap has set it.
        content.setSelection(content.getText().length());
        localView(false);
        swipe_refresh.setRefreshing(true);
        loadSearch();
    }

    void loadSearch() {
        presenter.loadSearchProduct(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, searchContent, new DataCallBack<SearchProductInfo>() {
            @Override
            public void onSuccess(SearchProductInfo info) {
                swipe_refresh.setRefreshing(false);
                ArrayList<BaseExpandNode> list = new ArrayList<>();
                if (info != null) {
                    // Groups go in the fixed order live, video, study pack, and a group with no
                    // items gets no title row. Example: zero live, 2 video and 1 pack gives [video
                    // title, v1, v2, pack title, p1].
                    if (info.getZhibo().size() != 0) {
                        list.add(new TitleInfo("直播课"));
                        list.addAll(info.getZhibo());
                    }
                    if (info.getVideo().size() != 0) {
                        list.add(new TitleInfo("视频课"));
                        list.addAll(info.getVideo());
                    }
                    if (info.getStudy().size() != 0) {
                        list.add(new TitleInfo("学习包"));
                        list.addAll(info.getStudy());
                    }
                }
                contentAdapter.setNewInstance(list);
                if (list.size() == 0) {
                    // The tip text is set before the no-data view is shown, so it reads as a
                    // search miss.
                    empty.setTextTip("没有找到相关课程");
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error the previous results stay visible.
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });
    }

    /**
     * Rows show the term in R.id.title; clicks are handled by the listener set in init.
     */
    class LocalAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public LocalAdapter() {
            super(R.layout.item_search_local);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ((TextView) helper.getView(R.id.title)).setText(item);
        }
    }
}
