/*
 * Puts a single live-course fragment into R.id.frame when the screen starts. Constant.isNewVersion
 * picks WoDeLiveResourcesFragment; otherwise WoDeLiveFragment is used, and both are added, shown
 * and committed in the same way.
 */
package com.ralvario.activity;

import androidx.fragment.app.FragmentTransaction;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.fragment.WoDeLiveFragment;
import com.ralvario.fragment.WoDeLiveResourcesFragment;
import com.ralvario.info.EvenBusInfo;

public class WoDeLiveActivity extends BaseActivity {
    @Override
    public int getContentView() {
        return R.layout.activity_wode_live;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        if (Constant.isNewVersion()) {
            WoDeLiveResourcesFragment fragment = new WoDeLiveResourcesFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Both branches use the tag "liveFragment", so a lookup by tag finds whichever
            // fragment was added.
            transaction.add(R.id.frame, fragment, "liveFragment");
            transaction.show(fragment);
            // commitAllowingStateLoss commits even after the activity state has been saved, where
            // commit would throw.
            transaction.commitAllowingStateLoss();
            // The visibility hint is set by hand because no pager adapter is there to set it for
            // this fragment.
            fragment.setUserVisibleHint(true);
        } else {
            WoDeLiveFragment fragment = new WoDeLiveFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.frame, fragment, "liveFragment");
            transaction.show(fragment);
            transaction.commitAllowingStateLoss();
            fragment.setUserVisibleHint(true);
        }
    }
}
