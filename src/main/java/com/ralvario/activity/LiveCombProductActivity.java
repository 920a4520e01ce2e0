/*
 * Inner page for a live combo, and it only provides its layout; both init and the event handler do
 * nothing.
 */
package com.ralvario.activity;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;

/**
 * 直播组合的内页
 */
public class LiveCombProductActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_live_comb_product;
    }

    @Override
    public void init() {

    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
