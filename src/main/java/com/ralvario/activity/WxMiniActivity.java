/*
 * Lists mini programs in a pull-to-refresh RecyclerView. Each refresh asks the presenter for the
 * list, swaps it into the adapter and toggles the empty view. Tapping a row opens that mini
 * program through WXMiniTool with the row's app id and URL. Rows use R.layout.item_faxian and are
 * filled by the inner ViewHolder.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.WXMiniTool;

import java.util.ArrayList;

/**
 * 发现
 */
public class WxMiniActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in init; each onRefresh replaces its whole data set rather than appending to it.
     */
    BaseNormalAdapter<WxMiniInfo> adapter;
    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_wxmini;
    }

    @Override
    public void init() {
        swipe_refresh.setOnRefreshListener(this);
        // Every view type gets the same item layout and ViewHolder.
        adapter = new BaseNormalAdapter<WxMiniInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context top, ViewGroup parent, int viewType, View layout) {
                return new ViewHolder(top,layout);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_faxian;
            }
        };

        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<WxMiniInfo>() {
            @Override
            public void onItemClick(View item, WxMiniInfo data, int position, long id) {
                // 打开小程序
                WXMiniTool.openMini(activity,presenter,data.getWxappId(),data.getWxappUrl());
            }
        });
        recycler.setAdapter(adapter);

        // This only turns the spinner on; both callbacks in onRefresh turn it off again.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadMiniList(new DataCallBack<ArrayList<WxMiniInfo>>() {
            @Override
            public void onSuccess(ArrayList<WxMiniInfo> data) {
                swipe_refresh.setRefreshing(false);
                // An empty list shows the no-data view but is still handed to the adapter.
                if (data.size() == 0){
                    empty.showNoData();
                }else {
                    empty.hideNoData();
                }
                adapter.setNewDatas(data);
            }

            @Override
            public void onError(String code, String content) {
                // A failed load looks the same as an empty one, and the error text passed in is
                // not shown to the user.
                swipe_refresh.setRefreshing(false);
                empty.showNoData();
                adapter.setNewDatas(null);
            }
        });
    }

    class ViewHolder extends BaseViewHolder<WxMiniInfo> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.desc)
        TextView desc;
        public ViewHolder(Context top, View view) {
            super(top, view);
        }

        @Override
        public void setContent(WxMiniInfo data, int pos) {
            // The image comes from wxappImg, with R.drawable.wode_head passed as the default
            // image.
            showImage(img,data.getWxappImg(),R.drawable.wode_head);
            tx(title,data.getName());
            tx(desc,data.getRemark());
        }
    }
}
