/*
 * Screen that sets a fixed toolbar title and shows the activity_xisaiappdownload layout. A tap on
 * downloadTv hands off to Utils.launchAppToStore; event bus messages are ignored.
 */
package com.ralvario.activity;

import android.view.View;

import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.Utils;

public class XisaiAppDownloadActivity extends BaseActivity{
    @Override
    public void init() {
        setBaseToolBarTitle("希赛网APP下载");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xisaiappdownload;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }

    /**
     * Dispatches by view id; downloadTv is the only id bound to this handler.
     */
    @OnClick({R.id.downloadTv})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.downloadTv:
                Utils.launchAppToStore(activity);
                break;
        }
    }
}
