/*
 * Supplies the about screen's layout and sets its toolbar title to a fixed prefix followed by the
 * app name; it does nothing with bus events.
 */
package com.ralvario.activity;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;

public class AboutActivity extends BaseActivity {


    @Override
    public void init() {
        setBaseToolBarTitle("关于"+getResources().getString(R.string.app_name));
    }


    @Override
    public int getContentView() {
        return R.layout.activity_about;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }



}
