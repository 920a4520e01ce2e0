/*
 * Shows a paged, sortable list of "ZhenTi" papers for the current subject, with a search box that
 * opens question search. ExaminationPaperTools does the requests and rendering and reports back
 * through a listener: loadMore asks for the next page, onDataDrain ends the spinner and moves the
 * page counter, and onFail shows the error. The pager field is shared by setData and these
 * callbacks. The sort chosen in the popup is read on every request through rankPosition.
 */
package com.ralvario.activity;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

/**
 * 历年真题：当前科目 "ZhenTi" 类试卷的列表，可排序，点搜索框去搜试题
 */
public class YearSubjectActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Looked up in init; its hint is set to the current subject name.
     */
    TextView search_title;

    /**
     * 下一次请求的页码；刷新回到 1，还有数据才往后走
     */
    private int pager = 1;
    private PopCharpterPracticeTypeChoose pop;
    private List<RankInfo> rankBeans;
    private int rankPosition = 0;
    private ExaminationPaperTools paperUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_year_subject;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {
    }

    @Override
    public void init() {
        search_title = findViewById(R.id.search_title);
        search_title.setHint(Constant.SUBJECT_NAME);
        findViewById(R.id.search).setOnClickListener(v -> Jump.jumpSearchActivity(this, "shiti"));

        // 排序：默认、年份、练习次数
        rankBeans = Arrays.asList(new RankInfo("默认排序", ""), new RankInfo("发布时间", "create_time.desc"), new RankInfo("练习次数", "exercise_num.desc"));
        // The toolbar's right title shows the active sort, starting at index 0, whose tag is
        // empty.
        getBaseToolBar().setRightTitle(rankBeans.get(rankPosition).getTitle());
        swipe_refresh.setOnRefreshListener(this);
        pop = new PopCharpterPracticeTypeChoose(this, getBaseToolBar(), new PopCharpterPracticeTypeChoose.OnClickListener() {
            @Override
            public void onItemClick(int position, RankInfo info) {
                // Only the index is stored here. The next setData call reads the matching tag, so
                // the new order applies from the next request on.
                rankPosition = position;
                getBaseToolBar().setRightTitle(info.getTitle());
                swipe_refresh.setRefreshing(true);
            }
        });
        paperUtil = new ExaminationPaperTools(this, presenter, empty, recycler, new ExaminationPaperTools.LoadMoreDataListener() {
            @Override
            public void loadMore() {
                // Requests the page held in pager, which onDataDrain has already advanced after
                // the previous page arrived.
                setData(pager);
            }

            @Override
            public void onDataDrain(boolean isDrain) {
                swipe_refresh.setRefreshing(false);
                // The counter moves only while more data remains. For example, after page 1
                // arrives undrained pager becomes 2, and the next loadMore asks for page 2. Once
                // drained, it stays put.
                if (!isDrain) {
                    pager++;
                }
            }

            @Override
            public void onFail(String s) {
                swipe_refresh.setRefreshing(false);
                toast(s);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The refresh spinner is shown every time the screen comes back to the foreground.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1.
        setData(1);
    }

    private void setData(int page) {
        // The page is stored before the request, so onDataDrain increments from the page that was
        // actually asked for.
        pager = page;
        // The sort tag comes from the selected RankInfo; "默认排序" sends an empty tag.
        paperUtil.loadPaperDataList("ZhenTi", pager, rankBeans.get(rankPosition).getTag(), "");
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // The popup is built once in init and is given the same three sort entries each time it
        // opens.
        pop.show(rankBeans);
    }
}
