/*
 * Loads one live course by tcId and fills the header views and the schedule list from the returned
 * LiveDetailsInfo, which is kept in data. The state button's label comes from the first schedule
 * entry, and enter() works only once data is loaded. buy() places an order and opens payment when
 * a trade number comes back. A "pay_status" event reruns the whole load, so the page shows the
 * purchase after returning from payment. Both buy() and enter() send guests to login first.
 */
package com.ralvario.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.gensee.GenseeLiveActivity;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.LiveCatalogInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 直播详情（旧版普通直播；组合课、公开课另有页面）：Jump.jumpLiveDetailsActivity 传 "tcId"。
 * 显示课程信息和课程安排；“立即报名”下直播订单后去支付，“进入直播”取直播间参数后进入直播（或回放）。
 */
public class LiveDetailsActivity extends BaseActivity {

    TextView title;
    TextView subjectName;
    TextView classRoom;
    TextView number;
    TextView teacher;
    TextView buy;
    TextView state;

    int tcId;
    /**
     * Null until the first successful load, and also when the server returns no details; enter()
     * checks this.
     */
    LiveDetailsInfo data;
    /**
     * Rows reuse the item_live_more layout that the course list also uses.
     */
    BaseNormalAdapter<LiveCatalogInfo> adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_live_details;
    }

    @Override
    public void init() {
        title = findViewById(R.id.title);
        subjectName = findViewById(R.id.subjectName);
        classRoom = findViewById(R.id.classRoom);
        number = findViewById(R.id.number);
        teacher = findViewById(R.id.teacher);
        buy = findViewById(R.id.buy);
        state = findViewById(R.id.state);

        tcId = getIntent().getIntExtra("tcId", 0);
        adapter = new BaseNormalAdapter<LiveCatalogInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new PlanHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_live_more;
            }
        };
        // A divider of height 1 in opaque light grey (ARGB 0xFFEEEEEE).
        recycler.setDivider(1, 0xFFEEEEEE);
        recycler.setAdapter(adapter);

        // One listener serves both buttons and chooses the action by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.buy) {
                    buy();
                } else if (v.getId() == R.id.state) {
                    enter();
                }
            }
        };
        buy.setOnClickListener(listener);
        state.setOnClickListener(listener);
        setData();
    }

    private void setData() {
        // Shows the loading state on every call, including reloads after payment.
        empty.showLoadData();
        presenter.loadLiveDetails(String.valueOf(tcId), new DataCallBack<LiveDetailsInfo>() {
            @Override
            public void onSuccess(LiveDetailsInfo result) {
                data = result;
                // A null result shows the no-data state and leaves data null, so enter() does
                // nothing.
                if (data == null) {
                    empty.showNoData();
                    return;
                }
                getBaseToolBar().setTitle(data.getName());
                title.setText(data.getName());
                subjectName.setText(data.getSubjectName());
                classRoom.setText(data.getTrainTypeName());
                // For example, a view count of 12 shows "12人报名".
                number.setText(String.format("%s人报名", data.getViewNum()));
                // An empty teacher name clears the line instead of showing the label alone.
                teacher.setText(TextUtils.isEmpty(data.getTeacherName()) ? "" : "主讲老师：" + data.getTeacherName());
                ArrayList<LiveCatalogInfo> plans = data.getPlanList();
                adapter.setNewDatas(plans);
                // An empty schedule disables the state button, so enter() cannot be reached.
                if (plans.size() == 0) {
                    empty.showNoData();
                    state.setText("暂无课程安排");
                    state.setEnabled(false);
                } else {
                    empty.hideNoData();
                    state.setEnabled(true);
                    // 按第一节的状态给按钮文字
                    LiveCatalogInfo first = plans.get(0);
                    // Live is checked before playback. Anything else, such as a lesson that has
                    // not started, gets "进入教室".
                    if (first.isLive())
                        state.setText("进入直播");
                    else if (first.isPlayBack())
                        state.setText("查看回放");
                    else
                        state.setText("进入教室");
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                // A failed load offers retry instead of the no-data state.
                empty.showRetryData();
                toast(msg);
            }
        });
    }

    /**
     * 下直播订单；返回订单号就去支付页
     */
    private void buy() {
        if (!isLogin()) {
            toLogin();
            return;
        }
        presenter.buyLive(tcId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String tradeNo) {
                // An empty trade number is treated as a sign-up that needs no payment. Otherwise
                // the order number is passed to the pay page.
                if (TextUtils.isEmpty(tradeNo)) {
                    toast("报名成功");
                    return;
                }
                Jump.jumpOrderPayActivity(activity, tradeNo);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 取直播间参数后进入（参数里是直播还是回放由直播页自己判断）
     */
    private void enter() {
        if (data == null) {
            return;
        }
        if (!isLogin()) {
            toLogin();
            return;
        }
        presenter.loadLive(tcId, new DataCallBack<GenseeInfo>() {
            @Override
            public void onSuccess(GenseeInfo info) {
                // A null GenseeInfo means there are no room parameters yet, shown as "not
                // started".
                if (info == null) {
                    toast("直播暂未开始");
                    return;
                }
                Intent intent = new Intent(activity, GenseeLiveActivity.class);
                // The whole GenseeInfo is passed to the live screen under the key "data".
                intent.putExtra("data", info);
                startActivity(intent);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 支付成功后重新读详情
        if (info.isTag("pay_status")) {
            setData();
        }
    }

    /**
     * Binds a schedule entry onto the shared row layout: the title id holds the lesson name, state
     * holds the status, number holds the teacher, and the price view is hidden.
     */
    class PlanHolder extends BaseViewHolder<LiveCatalogInfo> {
        TextView name;
        TextView time;
        TextView status;
        TextView teacherName;

        public PlanHolder(Context context, View itemView) {
            super(context, itemView);
            name = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            status = itemView.findViewById(R.id.state);
            teacherName = itemView.findViewById(R.id.number);
            itemView.findViewById(R.id.price).setVisibility(View.GONE);
        }

        @Override
        public void setContent(LiveCatalogInfo info, int position) {
            tx(name, info.getName());
            // Start and end times are joined as given, e.g. "19:00 - 21:00".
            tx(time, info.getStartTime() + " - " + info.getEndTime());
            // Uses the same order as the button label: live, then ended (playback), then not
            // started.
            if (info.isLive())
                tx(status, "直播中");
            else if (info.isPlayBack())
                tx(status, "已结束");
            else
                tx(status, "未开始");
            tx(teacherName, info.getTeacherName());
        }
    }
}
