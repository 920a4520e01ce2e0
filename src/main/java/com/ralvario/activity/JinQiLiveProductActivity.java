/*
 * Shows live-course products in a list with two tabs, live (status true) and backplay (status
 * false), and reloads them on pull-to-refresh. A tab click only records status and shows the
 * spinner. onRefresh then marks the selected tab and passes status to JinQiLiveProductAdapter. It
 * then asks the presenter for the current or past list, using the fixed Constant.SUBJECT_ID and
 * Constant.SUBJECT_CLASSIFY_ID.
 */
package com.ralvario.activity;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.adapter.JinQiLiveProductAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.JinQiLiveProductInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class JinQiLiveProductActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.live)
    View live;
    @BindView(R.id.backplay)
    View backplay;


    JinQiLiveProductAdapter normalAdapter;
    boolean status=true;


    @Override
    public void init() {


        swipe_refresh.setOnRefreshListener(this);
        // The adapter starts with status true; onRefresh updates it through setStatus before each
        // request, so the adapter holds the same tab value as the request.
        normalAdapter=new JinQiLiveProductAdapter(status);

        recycler.setAdapter(normalAdapter);
        swipe_refresh.setRefreshing(true);

    }





    @OnClick({R.id.live,R.id.backplay})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.live:
                status=true;
                swipe_refresh.setRefreshing(true);
                break;
            case R.id.backplay:
                status=false;
                swipe_refresh.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onRefresh() {

        live.setSelected(status);
        backplay.setSelected(!status);
        normalAdapter.setStatus(status);

        DataCallBack callBack=  new DataCallBack<ArrayList<JinQiLiveProductInfo>>() {


            @Override
            public void onSuccess(ArrayList<JinQiLiveProductInfo> data) {

                // The list is handed over as a new ArrayList copy, or as an empty one when data is
                // null, so the adapter never receives null. For example, null gives zero rows plus
                // the view_empty layout below.
                normalAdapter.setNewInstance(data==null?new ArrayList<>():new ArrayList<>(data));

                if (data==null||data.size()==0){
                    normalAdapter.setEmptyView(R.layout.view_empty);
                    normalAdapter.setUseEmpty(true);
                }else {
                    normalAdapter.setUseEmpty(false);
                }

                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String errorCode, String msg) {
                // On error the previous rows stay in place; only the spinner stops and msg is
                // shown as a toast.
                swipe_refresh.setRefreshing(false);

                toast(msg);

            }
        };

        if (status){
            presenter.loadJinQiLiveProduct( Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID,callBack);
        }else {
            presenter.loadWangQiLiveProduct( Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID,callBack);
        }


    }



    @Override
    public int getContentView() {
        return R.layout.activity_jinqi_live_product;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }




}
