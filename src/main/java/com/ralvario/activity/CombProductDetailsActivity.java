/*
 * Supplies the activity_video_comb_product layout. init loads no data and registers no listeners,
 * so the screen shows only what that layout holds.
 */
package com.ralvario.activity;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;

public class CombProductDetailsActivity extends BaseActivity {
    @Override
    public void init() {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_video_comb_product;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
