/*
 * Builds a bottom sheet in code, attached to a Fragment, with four equal-height rows over a light
 * grey background. The three contact rows only forward to the listener; the cancel row is the one
 * that hides the popup itself.
 */
package com.ralvario.pop;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baseframework.base.BasePopupWindow;
import com.ralvario.R;

/**
 * 底部弹出的联系客服：QQ、电话、在线客服和取消。
 * 三个选项只通知 listener，弹出框由调用方在确认后 hide()；取消直接收起。
 */
public class PopCustomerService extends BasePopupWindow {
    private OnClickListener listener;

    public interface OnClickListener {
        void qq();

        void phone();

        void online();
    }

    public PopCustomerService(Fragment fragment, OnClickListener listener) {
        super(fragment, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 createContentView
    }

    @Override
    protected View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(activity.getResources().getColor(R.color.white_f4));
        // The first row sits flush at the top. The next two get a raw 1-pixel top margin, not dp,
        // so the white_f4 background shows through as a hairline divider between rows.
        root.addView(item("QQ客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.qq();
            }
        }), params(0));
        root.addView(item("电话客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.phone();
            }
        }), params(1));
        root.addView(item("在线客服", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.online();
            }
        }), params(1));
        // Cancel gets a dp(8) gap, a wider band of background separating it from the contact rows.
        root.addView(item("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        }), params(dp(8)));
        return root;
    }

    /**
     * Each row is a centered white TextView whose click handler is the one passed in; its height
     * and margin come from params.
     */
    private TextView item(String text, View.OnClickListener click) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(activity.getResources().getColor(R.color.black_3));
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(click);
        return tv;
    }

    /**
     * Rows are full width and dp(50) tall, for example 100 px at density 2.0. topMargin is used in
     * pixels exactly as given.
     */
    private LinearLayout.LayoutParams params(int topMargin) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(50));
        lp.topMargin = topMargin;
        return lp;
    }

    @Override
    public void initView() {

    }

    private int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
