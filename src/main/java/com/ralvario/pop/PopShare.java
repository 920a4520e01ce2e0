/*
 * A share popup that only forwards taps: the circle and wx buttons each call the matching method
 * of the listener given at construction, and initView does nothing.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.ralvario.R;

public class PopShare extends BasePopupWindow {

    OnClickListener listener;

    public PopShare(Activity context, OnClickListener listener) {
        super(context, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.circle, R.id.wx})
    public void OnClick(View v) {
        // The listener is called directly, so it must be set before either button is tapped. Ids
        // other than circle and wx fall through with no effect.
        switch (v.getId()) {
            case R.id.circle:
                listener.circle();
                break;
            case R.id.wx:
                listener.wx();
                break;
        }
    }


    /**
     * The caller's handlers, one for each share button.
     */
    public interface OnClickListener {
        public void wx();

        public void circle();
    }

    @Override
    public int getContentView() {
        return R.layout.pop_yaoqing;
    }
}
