/*
 * Hosts one note fragment in the frame container, added under a fixed tag so that it is attached
 * only once.
 */
package com.ralvario.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.MyNoteQsBankFragment;
import com.ralvario.info.EvenBusInfo;

public class QsBankNoteActivity extends BaseActivity {
    @Override
    public void init() {
        MyNoteQsBankFragment qsBankFragment= new MyNoteQsBankFragment();
        FragmentManager fm = getSupportFragmentManager();
        // When the tagged fragment already exists, the method returns and the newly built instance
        // is discarded, which avoids stacking a second copy.
        if (fm.findFragmentByTag("qesbanFragment") != null) {
            return;
        }
        FragmentTransaction tx = fm.beginTransaction();
        tx.add(R.id.frame, qsBankFragment, "qesbanFragment");
        tx.show(qsBankFragment);
        // Commits even if the activity state has already been saved.
        tx.commitAllowingStateLoss();
        qsBankFragment.setUserVisibleHint(true);
    }
    @Override
    public void onEventBusMain(EvenBusInfo even) {
    }
    @Override
    public int getContentView() {
        return R.layout.activity_qsbank_note;
    }

}
