/*
 * Two-button prompt with an optional title and message. The setters return the dialog so they can
 * be chained, and they use the bound views directly. The buy button passes its listener to
 * setOnClickListener with 1 and the cancel button passes it with 0; each button can optionally
 * dismiss the dialog first.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;

public class BuyDialog extends BaseDialog {
    @BindView(R.id.title)
    TextView titletv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.buy)
    TextView buy;

    public BuyDialog(Context context) {
        super(context);
    }

    /**
     * A null or empty message hides the content view rather than showing blank space; a later
     * non-empty call makes it visible again.
     */
    public BuyDialog setMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setText(msg);
        }
        return this;
    }

    public BuyDialog setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            titletv.setVisibility(View.GONE);
        } else {
            titletv.setVisibility(View.VISIBLE);
            titletv.setText(title);
        }
        return this;
    }

    /**
     * Defaults to dismissing the dialog when the button is tapped.
     */
    public BuyDialog setBuyButton(String btmStr, final DialogInterface.OnClickListener listener) {
        return setBuyButton(true, btmStr, listener);
    }

    /**
     * @param dismiss  点击按钮后是否关闭Dialog
     */
    public BuyDialog setBuyButton(final boolean dismiss, String btmStr, final DialogInterface.OnClickListener listener) {
        // An empty label leaves the button's text and click handling untouched, so no listener is
        // attached.
        if (!TextUtils.isEmpty(btmStr)) {
            buy.setText(btmStr);
            buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismiss) {
                        dismiss();
                    }
                    // When dismiss is true, the dialog is dismissed before the listener is
                    // notified.
                    setOnClickListener(listener, 1);
                }
            });
        }
        return this;
    }

    public BuyDialog setCancelButton(String btnStr, final DialogInterface.OnClickListener listener) {
        return setCancelButton(true, btnStr, listener);
    }

    public BuyDialog setCancelButton(final boolean dismiss, String btnStr, final DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(btnStr)) {
            cancel.setText(btnStr);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dismiss) {
                        dismiss();
                    }
                    setOnClickListener(listener, 0);
                }
            });
        }
        return this;
    }

    public BuyDialog setTitleColor(int color) {
        // 0 is treated as "keep the layout colour", so fully transparent black cannot be set
        // through this method.
        if (color != 0) {
            titletv.setTextColor(color);
        }
        return this;
    }

    public BuyDialog setMsgColor(int color) {
        if (color != 0) {
            content.setTextColor(color);
        }
        return this;
    }

    public BuyDialog setCancelTextColor(int color) {
        // Unlike the title and message setters, there is no zero check here, so 0 is applied as a
        // colour.
        cancel.setTextColor(color);
        return this;
    }

    public BuyDialog setBuyTextColor(int color) {
        buy.setTextColor(color);
        return this;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_buy;
    }

    @Override
    public void initView() {

    }
}
