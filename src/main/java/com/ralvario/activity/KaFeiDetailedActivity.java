/*
 * Lists the payments made toward an order. init shows the amount passed in the intent and attaches
 * a list adapter whose rows use ViewHolder. It then requests the payment records for the orderId
 * extra and hands them to the adapter. The empty-state view is shown when the request fails or
 * returns no records, and hidden otherwise.
 */
package com.ralvario.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.KafeiMingXiInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class KaFeiDetailedActivity extends BaseActivity {
    @BindView(R.id.money)
    TextView money;

    private BaseNormalAdapter<KafeiMingXiInfo> normalAdapter;

    @Override
    public void init() {
        // String concatenation turns a missing money extra into the text null after the currency
        // sign.
        money.setText("￥" + getIntent().getStringExtra("money"));
        String orderId = getIntent().getStringExtra("orderId");

        normalAdapter = new BaseNormalAdapter<KafeiMingXiInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_kafei_mingxi;
            }
        };

        recycler.setAdapter(normalAdapter);
        recycler.setDivider(2, getResources().getColor(R.color.white_f4));

        presenter.saveKafeiMingXi(orderId, new DataCallBack<ArrayList<KafeiMingXiInfo>>() {
            @Override
            public void onSuccess(ArrayList<KafeiMingXiInfo> datas) {
                // The null check comes first so size() is never called on null; the list is passed
                // to the adapter in both branches.
                if (datas == null || datas.size() == 0) {
                    empty.showNoData();
                } else
                    empty.hideNoData();

                normalAdapter.setNewDatas(datas);
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
                // On failure the empty state is shown as well, so a failed load looks like an
                // empty one beneath the toast.
                empty.showNoData();
            }
        });
    }

    class ViewHolder extends BaseViewHolder<KafeiMingXiInfo> {
        @BindView(R.id.title)
        TextView title;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(KafeiMingXiInfo data, int position) {
            // Example: a payer name, an amount of 12.50 and a time string give two lines, with
            // payer and amount on the first and time on the second; values are inserted as
            // returned, and 元 follows the amount.
            title.setText(String.format("支付方：%1$s；支付金额：%2$s元；\n时间：%3$s", data.getPayWayName(), data.getPayAmountYuanStr(), data.getPayTime()));
        }
    }

    /**
     * No events are handled on this screen.
     */
    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_kafei_detailed;
    }
}
