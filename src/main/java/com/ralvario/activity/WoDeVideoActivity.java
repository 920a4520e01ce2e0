/*
 * Hosts one video list fragment in R.id.frame: WoDeVideoResourcesFragment when
 * Constant.isNewVersion() is true, and WoDeVideoFragment otherwise.
 */
package com.ralvario.activity;

import androidx.fragment.app.FragmentTransaction;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.fragment.WoDeVideoFragment;
import com.ralvario.fragment.WoDeVideoResourcesFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 视频列表
 */
public class WoDeVideoActivity extends BaseActivity {

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_wode_video;
    }

    @Override
    public void init() {
        // Both branches add under the tag "videoFragment", so a tag lookup finds whichever
        // fragment was chosen. commitAllowingStateLoss lets the commit run even after state is
        // saved, but such a change is not restored. The transaction itself does not set the
        // user-visible hint, so it is set to true on the new instance right after.
        if (Constant.isNewVersion()) {
            WoDeVideoResourcesFragment fragment = new WoDeVideoResourcesFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, fragment, "videoFragment");
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
            fragment.setUserVisibleHint(true);
        } else {
            WoDeVideoFragment fragment = new WoDeVideoFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, fragment, "videoFragment");
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
            fragment.setUserVisibleHint(true);
        }
    }


}
