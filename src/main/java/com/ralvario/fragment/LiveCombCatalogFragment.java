/*
 * Loads the lesson catalog of one live bundle, identified by the tcId argument, from the presenter
 * and shows it as numbered rows. The first lazy load fetches it and a live_buy event fetches it
 * again; each success replaces the whole list and toggles the empty view.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveCombCatalogInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 直播组合详情 -- 课程目录（LiveCombDetailsActivity 第一个页卡，参数 tcId）
 * 列出组合里的各节直播：名称、开播时间、老师。
 */
public class LiveCombCatalogFragment extends BaseFragment {
    private BaseNormalAdapter<LiveCombCatalogInfo> adapter;
    private int tcId;

    @Override
    public int getContentView() {
        return R.layout.fragment_live_comb_catalog;
    }

    @Override
    public void onActivityCreated() {
        // Read once here; getInt yields 0 if the argument is absent, and getArguments must not be
        // null.
        tcId = getArguments().getInt("tcId");
        adapter = new BaseNormalAdapter<LiveCombCatalogInfo>(getContext()) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_live_comb_catalog;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }
        };
        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        getData();
    }

    private void getData() {
        presenter.loadLiveCombCatalogs(tcId, new DataCallBack<ArrayList<LiveCombCatalogInfo>>() {
            @Override
            public void onSuccess(ArrayList<LiveCombCatalogInfo> data) {
                // Null and empty results both show the empty view; the adapter still receives the
                // result as its new data.
                if (data == null || data.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                adapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String msg) {
                // On failure only a message is shown, and the list keeps whatever it held.
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // 购买后重新加载目录
        if (info.isTag("live_buy") && isLazyLoad) {
            // Ignored until the first lazy load, so an event that arrives earlier does not trigger
            // a fetch.
            getData();
        }
    }

    /**
     * 目录一行（item_live_comb_catalog）；没有 ViewBinding，按 id 取控件
     */
    class ViewHolder extends BaseViewHolder<LiveCombCatalogInfo> {
        TextView number;
        TextView title;
        TextView time;
        TextView teacher;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
            number = itemView.findViewById(R.id.number);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            teacher = itemView.findViewById(R.id.teacher);
        }

        @Override
        public void setContent(LiveCombCatalogInfo info, int position) {
            // 序号补足两位：第 1 节显示 01
            tx(number, String.format("%02d", position + 1));
            // The padding only sets a minimum width, so past 99 the number simply grows: position
            // 99 shows 100.
            tx(title, info.getName());
            // An empty start time or teacher leaves the line blank instead of showing a bare
            // label.
            tx(time, TextUtils.isEmpty(info.getStartTime()) ? "" : "开播时间：" + info.getStartTime());
            tx(teacher, TextUtils.isEmpty(info.getTeacherName()) ? "" : "主讲：" + info.getTeacherName());
        }
    }
}
