/*
 * Lists chapter practice papers, with a sort order chosen from a toolbar popup and loading in
 * pages. ExaminationPaperTools loads each page into the inherited recycler and empty views and
 * reports back through its listener. setData records which page was asked for. The listener
 * advances pager only when a load reports more data, and loadMore requests that value. A pull
 * refresh restarts at page 1 with the current sort, and onResume and a popup choice turn the
 * refresh indicator on.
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
import com.ralvario.info.RankInfo;
import com.ralvario.pop.PopCharpterPracticeTypeChoose;
import com.ralvario.tools.ExaminationPaperTools;

import java.util.Arrays;
import java.util.List;

public class ChapterPracticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.search_title)
    TextView search_title;

    /**
     * Next page to request; setData sets it and onDataDrain raises it.
     */
    private int pager = 1;
    private List<RankInfo> rankBeans;
    /**
     * Index into rankBeans of the chosen sort; 0 is the default entry, whose tag is empty.
     */
    private int rankPosition = 0;
    private PopCharpterPracticeTypeChoose pop;
    private ExaminationPaperTools paperUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_chapter_practice;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @OnClick({R.id.search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.search:
                Jump.jumpSearchActivity(this, "shiti");
                break;
            default:
                break;
        }
    }

    @Override
    public void init() {
        // The search box shows the current subject name as its hint.
        search_title.setHint(Constant.SUBJECT_NAME);

        swipe_refresh.setOnRefreshListener(this);
        // Four fixed sort options; each tag, e.g. "discountPrice.asc", is passed as the sort
        // argument when loading.
        rankBeans = Arrays.asList(new RankInfo("默认排序", ""), new RankInfo("测试价格", "discountPrice.asc"), new RankInfo("发布时间", "create_time.desc")
                , new RankInfo("练习次数", "exercise_num.desc"));
        getBaseToolBar().setRightTitle(rankBeans.get(rankPosition).getTitle());
        pop = new PopCharpterPracticeTypeChoose(this, getBaseToolBar(), new PopCharpterPracticeTypeChoose.OnClickListener() {
            @Override
            public void onItemClick(int position, RankInfo rankBean) {
                // Stores the chosen index so the next setData uses its tag.
                rankPosition = position;
                getBaseToolBar().setRightTitle(rankBean.getTitle());
                swipe_refresh.setRefreshing(true);
            }
        });

        paperUtil = new ExaminationPaperTools(this, presenter, empty, recycler, new ExaminationPaperTools.LoadMoreDataListener() {
            @Override
            public void loadMore() {
                // After page 1 loads with more data, pager is 2, so loadMore asks for page 2.
                setData(pager);
            }

            @Override
            public void onDataDrain(boolean isDrain) {
                swipe_refresh.setRefreshing(false);
                // pager stays the same once the data is drained, so further loadMore calls
                // re-request that page.
                if (!isDrain) pager++;
            }

            @Override
            public void onFail(String errorMsg) {
                swipe_refresh.setRefreshing(false);
                toast(errorMsg);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page.
        setData(1);
    }

    private void setData(int currentPager) {
        pager = currentPager;
        // The paper type is fixed to "AfterClassPractice", and the final argument is always empty.
        paperUtil.loadPaperDataList("AfterClassPractice", currentPager, rankBeans.get(rankPosition).getTag(), "");
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // Opens the popup over the toolbar with the same four options.
        pop.show(rankBeans);
    }
}
