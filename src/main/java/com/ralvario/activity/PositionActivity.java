/*
 * Lets the user pick a region from a list loaded through the presenter and reports the choice over
 * the event bus. init reads the current region from the intent, wires the adapter and turns the
 * spinner on. onRefresh fetches the list, puts a default PositionInfo first unless the reply
 * already holds id 1, and hands the result to the adapter. The row holder compares each row's id
 * with current to colour the selected one, and a click posts the chosen PositionInfo and closes
 * the screen.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.ConstantEventBus;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 地区选择（非自考版本，文章列表的地区筛选）：Jump.jumpPositionActivity 传入当前地区 "info"。
 * 列出全部地区（第一项为“全国”），当前地区高亮；点选后发 "position_select"（数据为所选 PositionInfo）并关闭。
 */
public class PositionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 进入时的地区，没有传入时为“全国”(id 1)。
     */
    PositionInfo current;
    BaseNormalAdapter<PositionInfo> adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_position;
    }

    @Override
    public void init() {
        // Falls back to a default PositionInfo so the id comparison in ViewHolder.setContent never
        // runs on null.
        current = getIntent().getParcelableExtra("info");
        if (current == null) {
            current = new PositionInfo();
        }
        swipe_refresh.setOnRefreshListener(this);
        (adapter = new BaseNormalAdapter<PositionInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_position;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<PositionInfo>() {
            @Override
            public void onItemClick(View view, PositionInfo info, int i, long l) {
                // The whole clicked PositionInfo goes out as event data under
                // ConstantEventBus.POSITION_SELECT, so a listener gets its id and name together.
                busPost(ConstantEventBus.POSITION_SELECT, info);
                finish();
            }
        });
        recycler.setDivider(1, Color.parseColor("#EEEEEE"));
        recycler.setAdapter(adapter);
        // Only turns the spinner on; the list itself is filled in onRefresh.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadPositionList(new DataCallBack<ArrayList<PositionInfo>>() {
            @Override
            public void onSuccess(ArrayList<PositionInfo> list) {
                // Builds a fresh list, so the adapter does not share the reply's list object.
                // Example: a reply of [id 3, id 5] becomes [default, id 3, id 5], a reply of [id
                // 1, id 3] is kept as it is, and a null reply becomes just [default].
                ArrayList<PositionInfo> datas = new ArrayList<>();
                // “全国”总在最前（id 1），接口里已有的不重复加
                boolean hasAll = false;
                if (list != null) {
                    for (PositionInfo info : list) {
                        if (info.getId() == 1) {
                            hasAll = true;
                            break;
                        }
                    }
                }
                if (!hasAll) {
                    datas.add(new PositionInfo());
                }
                if (list != null) {
                    datas.addAll(list);
                }
                empty.hideNoData();
                adapter.setNewDatas(datas);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                // On failure the rows already in the adapter stay; only the retry state is shown.
                empty.showRetryData();
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    class ViewHolder extends BaseViewHolder<PositionInfo> {
        TextView name;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            name = itemView.findViewById(R.id.name);
        }

        /**
         * The colour depends on the field current, so highlighting follows id equality rather than
         * object identity.
         */
        @Override
        public void setContent(PositionInfo info, int position) {
            tx(name, info.getName());
            // 当前地区用蓝色标出
            name.setTextColor(info.getId() == current.getId() ? Color.parseColor("#1E6FD0") : Color.parseColor("#333333"));
        }
    }
}
