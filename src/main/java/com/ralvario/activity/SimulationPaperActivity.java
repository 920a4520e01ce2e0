/*
 * Shows a paged list of papers that the user can pull to refresh and sort. Pulling down calls
 * onRefresh, which calls setData(1). setData passes "Analog", the page and the chosen sort tag to
 * ExaminationPaperTools.loadPaperDataList. The tool then calls back into loadMore, onDataDrain or
 * onFail, and these share the pager field with setData. The toolbar's right button opens a pop-up
 * of sort options, and the chosen one is used by later loads.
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

/**
 * 仿真试卷
 */
public class SimulationPaperActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.search_title)
    TextView search_title;

    /**
     * Page to request next. setData overwrites it, and onDataDrain increments it after a page that
     * was not the last.
     */
    private int pager =1;//分页
    private PopCharpterPracticeTypeChoose pop;
    private List<RankInfo> rankBeans;
    /**
     * Index into rankBeans. It starts at 0, which is the first option built in init.
     */
    private int rankPosition = 0;
    private ExaminationPaperTools paperUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_simulation_paper;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }

    @Override
    public void init() {
        search_title.setHint(Constant.SUBJECT_NAME);
        // Fixed list of sort options. Each tag is sent as the sort argument of the request.
        rankBeans = Arrays.asList(new RankInfo("默认排序", ""), new RankInfo("测试价格", "discountPrice.asc"), new RankInfo("发布时间", "create_time.desc"), new RankInfo("练习次数", "exercise_num.desc"));
        getBaseToolBar().setRightTitle(rankBeans.get(rankPosition).getTitle());
        swipe_refresh.setOnRefreshListener(this);
        pop = new PopCharpterPracticeTypeChoose(this, getBaseToolBar(), new PopCharpterPracticeTypeChoose.OnClickListener() {
            @Override
            public void onItemClick(int position, RankInfo info) {
                // Only records the choice and shows the spinner. The new tag is read by the next
                // setData.
                rankPosition = position;
                getBaseToolBar().setRightTitle(info.getTitle());
                swipe_refresh.setRefreshing(true);//刷新
            }
        });
        paperUtil = new ExaminationPaperTools(this, presenter, empty, recycler, new ExaminationPaperTools.LoadMoreDataListener() {
            @Override
            public void loadMore() {//加载更多数据
                // Requests pager, which onDataDrain has already moved past the page just loaded.
                setData(pager);
            }

            @Override
            public void onDataDrain(boolean isDrain) {
                swipe_refresh.setRefreshing(false);//停止刷新
                // Example: page 1 loads and more pages remain, so onDataDrain(false) sets pager to
                // 2, and the next loadMore asks for page 2. A drained list leaves pager unchanged.
                if (!isDrain) {//没被耗尽 既可以继续加载下一页
                    pager++;
                }
            }

            @Override
            public void onFail(String s) {
                swipe_refresh.setRefreshing(false);//停止刷新
                toast(s);
            }
        });
    }

    @OnClick(value = {R.id.search})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.search:
                Jump.jumpSearchActivity(this,"shiti");
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        swipe_refresh.setRefreshing(true);// 进来刷新
    }
    @Override
    public void onRefresh() {
        // Restarts from the first page with the currently selected sort tag.
        setData(1);//下拉刷新数据
    }
    private void setData(int page) {
        // Stored before the request, so that a later increment continues from this page.
        pager = page;
        paperUtil.loadPaperDataList("Analog", pager, rankBeans.get(rankPosition).getTag(),"");
    }

    @Override
    public void toolRight() {
        super.toolRight();
        // The whole option list is handed to the pop-up each time it opens.
        pop.show(rankBeans);
    }
}
