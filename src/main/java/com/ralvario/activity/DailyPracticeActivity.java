/*
 * Lists daily practice papers with pull to refresh and a search entry. ExaminationPaperTools loads
 * and shows the list, using the presenter, the empty view and the recycler. This activity only
 * tracks which page to request. Refresh requests page 1, load-more requests the stored pager, and
 * onDataDrain advances pager unless its flag is true.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.ExaminationPaperTools;

public class DailyPracticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private ExaminationPaperTools paperUtil;
    /**
     * Page the next load-more requests. setData overwrites it, and onDataDrain increments it.
     */
    private int pager = 1;
    @BindView(R.id.search_title)
    TextView search_title;

    @Override
    public int getContentView() {
        return R.layout.activity_daily_practice;
    }

    @Override
    public void init() {
        // The search bar hint shows Constant.SUBJECT_NAME.
        search_title.setHint(Constant.SUBJECT_NAME);
        swipe_refresh.setOnRefreshListener(this);
        paperUtil = new ExaminationPaperTools(this, presenter, empty, recycler, new ExaminationPaperTools.LoadMoreDataListener() {
            @Override
            public void loadMore() {
                setData(pager);
            }

            @Override
            public void onDataDrain(boolean isDraw) {
                // The refresh indicator stops on both success and failure. pager increments only
                // when isDraw is false, so with isDraw true the next load-more repeats the same
                // page.
                swipe_refresh.setRefreshing(false);
                if (!isDraw) {
                    pager++;
                }
            }

            @Override
            public void onFail(String msg) {
                swipe_refresh.setRefreshing(false);
                toast(msg);
            }
        });

        // Shows the refresh indicator when the screen opens.
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search://试题搜索
                Jump.jumpSearchActivity(this, "shiti");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefresh() {
        // A pull resets paging by requesting page 1.
        setData(1);
    }

    private void setData(int pager) {
        // Stores the requested page first, so a later load-more continues from it. For example, a
        // refresh sets pager to 1, and a successful reply with isDraw false raises it to 2.
        this.pager = pager;
        paperUtil.loadPaperDataList("DailyPractice", pager);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

}
