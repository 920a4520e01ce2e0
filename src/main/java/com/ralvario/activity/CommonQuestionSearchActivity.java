/*
 * Searches common questions by keyword, 15 per page, and shows the results in the recycler through
 * CommonQuestionAdapter. A search starts on every text change, on the keyboard search action, or
 * from the search button. Each of these resets page to 1, and the adapter's load-more listener
 * calls search again with the current page. keyWord and page are shared between the triggers and
 * the reply: search captures both when it sends, and a reply whose values no longer match is
 * dropped. The click flag decides whether the loading indicator appears.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.ralvario.R;
import com.ralvario.adapter.CommonQuestionAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class CommonQuestionSearchActivity extends BaseActivity {
    String keyWord;
    /**
     * Next page to request. It starts at 1 and rises only after a successful reply that reports a
     * further page.
     */
    int page = 1;
    CommonQuestionAdapter adapter;
    /**
     * True for explicit searches (button or keyboard action), false for searches started by
     * typing; showLoading reads it.
     */
    boolean click = false;
    @BindView(R.id.content)
    EditText content;

    @Override
    public int getContentView() {
        return R.layout.activity_common_question_search;
    }

    @Override
    public void init() {
        content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = content.getText().toString();
                    click = true;
                    page = 1;
                    search();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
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
                // Clearing the text empties the list and shows the empty view instead of searching
                // for an empty keyword.
                if (TextUtils.isEmpty(s)) {
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    keyWord = s.toString();
                    click = false;
                    page = 1;
                    search();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter = new CommonQuestionAdapter();
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                search();
            }
        });
        recycler.setAdapter(adapter);
    }

    @OnClick({R.id.search, R.id.delete})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                keyWord = content.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    adapter.setNewInstance(null);
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    page = 1;
                    click = true;
                    search();
                }
                break;
            case R.id.delete:
                keyWord = "";
                // Setting the text to empty fires onTextChanged, which clears the list; this
                // branch does not touch the adapter itself.
                content.setText("");
                break;
        }
    }

    @Override
    public void showLoading() {
        // Typing-driven searches skip the base loading indicator so each keystroke does not show
        // it.
        if (click) {
            super.showLoading();
        }
    }

    void search() {
        // Copies taken at send time let the reply check staleness. For example, if the user types
        // "ab" then "abc", the reply for "ab" arrives while keyWord is "abc" and is discarded.
        final String requestKeyWord = keyWord;
        final int requestPage = page;
        presenter.searchCommonQuestionList(keyWord, page, 15, new DataCallBack<BasePage<CommonQuestionInfo>>() {
            @Override
            public void onSuccess(BasePage<CommonQuestionInfo> data) {
                // A reply for a keyword or page that is no longer current is dropped.
                if (requestPage != page || !TextUtils.equals(requestKeyWord, keyWord)) {
                    return;
                }
                ArrayList<CommonQuestionInfo> datas = data.getDatas();
                if (page == 1) {
                    // Page 1 replaces the list with a copy of the returned data. An empty result
                    // ends load-more and shows the empty view.
                    adapter.setNewInstance(new ArrayList<>(datas));
                    if (datas.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.setEmptyView(R.layout.view_empty);
                    } else {
                        if (data.isHasNextPage()) {
                            // Advancing page only here means the next load-more asks for page 2.
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages append, with the same rule for advancing page or ending
                    // load-more.
                    adapter.addData(datas);
                    if (data.isHasNextPage()) {
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // page is unchanged on error, so the next load-more attempt asks for the same
                // page. Only pages after the first are marked as a failed load-more.
                if (page == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        });
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
