/*
 * Lists agreements from the presenter and opens the detail screen for a tapped one. init attaches
 * the adapter before sending the request so the callback has something to fill. The list is
 * requested once, with no paging or refresh. DataAdapter shows each row's classify name as its
 * title and passes the row's id to CoachingAgreementContentNewActivity.
 */
package com.ralvario.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.AgreeInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class CoachingAgreementNewActivity extends BaseActivity {

    DataAdapter adapter;


    @Override
    public void init() {

        recycler.setAdapter(adapter = new DataAdapter());

        presenter.loadAgreeList(new DataCallBack<ArrayList<AgreeInfo>>() {
            @Override
            public void onSuccess(ArrayList<AgreeInfo> data) {

                // The reply replaces the adapter's list outright. An empty reply then shows the
                // empty layout, and otherwise the empty view is switched off.
                adapter.setNewInstance(data);

                if(data.size() ==0)
                    adapter.setEmptyView(R.layout.view_empty);
                else
                    adapter.setUseEmpty(false);

            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_coaching_agreement;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    class DataAdapter extends BaseQuickAdapter<AgreeInfo, BaseViewHolder> {

        public DataAdapter() {
            super(R.layout.item_coaching_agreement);
        }

        @Override
        protected void convert(BaseViewHolder helper, final AgreeInfo data) {
            helper.setText(R.id.title,data.getStuClassifyName());
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen is opened with the row's id, not its order id.
                    Intent intent = new Intent(getContext(),CoachingAgreementContentNewActivity.class);
                    intent.putExtra("id",data.getId());
                    startActivity(intent);
                }
            });
        }
    }
}
