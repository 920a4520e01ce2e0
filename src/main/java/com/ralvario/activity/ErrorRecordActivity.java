/*
 * Shows the current subject's wrong-answer records as a tree of knowledge nodes in a
 * pull-to-refresh list, and lets the user wipe them all. init wires the hint view, the refresh
 * listener and a node adapter onto the recycler. Each refresh calls setData, which asks the
 * presenter for the tree and either fills the adapter or shows the empty layout, stopping the
 * spinner in both outcomes. The toolbar's right action asks for confirmation before clearing every
 * record through the presenter.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.provider.cuotiku.CuotiKuProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题记录
 */
public class ErrorRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tishi)
    View tishi;//提示
    DataAdapter zhishidianAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_error_record;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {

    }


    @Override
    public void init() {
        // Tapping the hint dismisses it for the rest of this screen's life.
        tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tishi.setVisibility(View.GONE);
            }
        });
        swipe_refresh.setOnRefreshListener(this);
        zhishidianAdapter = new DataAdapter();
        recycler.setAdapter(zhishidianAdapter);
    }

    @Override
    public void onRefresh() {
        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen turns the refresh indicator on; only the success or error
        // branch of setData switches it off.
        swipe_refresh.setRefreshing(true);
    }

    private void setData() {
        presenter.loadErrorSectionTree(new DataCallBack<ArrayList<KnowledgeInfo>>() {

            @Override
            public void onSuccess(ArrayList<KnowledgeInfo> data) {
                // An empty result clears the adapter's current items and sets the empty view.
                if (data.size() == 0) {
                    zhishidianAdapter.setNewInstance(null);
                    zhishidianAdapter.setEmptyView(R.layout.view_empty);
                } else {
                    // The copy gives the adapter its own list rather than the one passed to the
                    // callback.
                    zhishidianAdapter.setNewInstance(new ArrayList<>(data));
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Every position reports item type 0, and the only registered provider is the full-span
     * CuotiKuProvider, so all rows are laid out by that provider.
     */
    class DataAdapter extends BaseNodeAdapter {

        public DataAdapter() {
            addFullSpanNodeProvider(new CuotiKuProvider());
        }

        @Override
        protected int getItemType(List<? extends BaseNode> data, int position) {
            return 0;
        }
    }


    @Override
    public void toolRight() {
        new TitleDialog(activity)
                .setMessage("确定清空当前科目所有的错题?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.clearAllError(new DataCallBack<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                toast("删除成功");
                                // On success the list is emptied the same way as an empty load,
                                // and a DELETE_REFRESH event is posted on the bus.
                                zhishidianAdapter.setNewInstance(null);
                                zhishidianAdapter.setEmptyView(R.layout.view_empty);
                                busPost("DELETE_REFRESH");
                            }

                            @Override
                            public void onError(String code, String msg) {
                                toast(msg);
                            }
                        });
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
