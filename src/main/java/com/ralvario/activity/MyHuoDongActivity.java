/*
 * Lists the activities the user signed up for in one unpaged list. Each refresh calls
 * presenter.loadMyHuoDong and replaces the whole adapter content with the result. Tapping a row
 * opens the activity detail by its id. Sign-up and payment events turn the refresh indicator back
 * on.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.HuoDongInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 我的活动：当前用户报名过的活动（WoDeFragment / PMP_WoDeFragment 登录后进入）。
 * 行与 HuoDongActivity 的“我的”页签相同，点击进入活动详情。
 */
public class MyHuoDongActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    BaseNormalAdapter<HuoDongInfo> adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_my_huodong;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        (adapter = new BaseNormalAdapter<HuoDongInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_my_huodong;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<HuoDongInfo>() {
            @Override
            public void onItemClick(View view, HuoDongInfo huoDongInfo, int i, long l) {
                Jump.jumpHuoDongDetailActivity(activity, huoDongInfo.getId());
            }
        });
        recycler.setDivider(10, 0);
        recycler.setAdapter(adapter);
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadMyHuoDong(new DataCallBack<ArrayList<HuoDongInfo>>() {
            @Override
            public void onSuccess(ArrayList<HuoDongInfo> huoDongInfos) {
                // Null and empty both show the no-data state. The result is still passed to
                // setNewDatas, so old rows are replaced either way.
                if (huoDongInfos == null || huoDongInfos.size() == 0)
                    empty.showNoData();
                else
                    empty.hideNoData();
                adapter.setNewDatas(huoDongInfos);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure the rows are cleared, not kept, and the page falls back to the
                // no-data state.
                toast(msg);
                empty.showNoData();
                adapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 报名或支付成功后刷新列表
        if (info.isTag("sign_success") || info.isTag("pay_status")) {
            swipe_refresh.setRefreshing(true);
        }
    }

    class ViewHolder extends BaseViewHolder<HuoDongInfo> {
        ImageView img;
        TextView title;
        TextView addr;
        TextView start;
        TextView end;
        TextView state;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
            addr = itemView.findViewById(R.id.addr);
            start = itemView.findViewById(R.id.start);
            end = itemView.findViewById(R.id.end);
            state = itemView.findViewById(R.id.state);
        }

        @Override
        public void setContent(HuoDongInfo huoDongInfo, int i) {
            // loading_big_icon is the placeholder while the image loads.
            showImage(img, huoDongInfo.getActImg(), R.drawable.loading_big_icon);
            // The tag is wrapped in 【】 before the title: tag "讲座" with title "X" gives "【讲座】X".
            // With no tag, only the title is shown.
            String tag = TextUtils.isEmpty(huoDongInfo.getTagName()) ? "" : "【" + huoDongInfo.getTagName() + "】";
            tx(title, tag + huoDongInfo.getActTitle());
            tx(addr, "活动地点：" + huoDongInfo.getAreaDetail());
            // Start and end times are joined with " 至 ".
            tx(start, "活动时间：" + huoDongInfo.getStartTime() + " 至 " + huoDongInfo.getEndTime());
            tx(end, "报名截止时间：" + huoDongInfo.getSignDeadline());
            tx(state, huoDongInfo.getStatusName());
        }
    }
}
