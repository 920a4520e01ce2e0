/*
 * Picks one course-selection fragment from the Constant flags and adds it into R.id.frame under
 * the tag kechengFragment. The checks run in priority order: isMBA, then isFaShuo or isYijizaojia,
 * then isPMP, isZiKAO and isKaoBo. When none of these holds, isNewVersion chooses between
 * XuanKeProductFragment and XuanKeFragment.
 */
package com.ralvario.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorrovia.fragment.PMP_KeChengFragment;
import com.mirevia.fragment.KB_XuanKeFragment;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.fragment.MBA_XuanKeFragment;
import com.ralvario.fragment.XuanKeFragment;
import com.ralvario.fragment.XuanKeProductFragment;
import com.ralvario.fragment.fashuo.FaShuoXuanKeFragment;
import com.ralvario.info.EvenBusInfo;
import com.zenbetia.fragment.ZiKao_XuanKeFragment;

public class XuanKeActivity extends BaseActivity {
    @Override
    public void init() {
        Fragment ft;
        // If several flags are true, the earliest branch wins. For example, a build where both
        // isMBA and isPMP hold gets MBA_XuanKeFragment.
        if (Constant.isMBA()) {
            ft = new MBA_XuanKeFragment();
        } else if(Constant.isFaShuo() || Constant.isYijizaojia()) {
            ft = new FaShuoXuanKeFragment();
        }else {
            if(Constant.isPMP()) {
                ft = new PMP_KeChengFragment();
            } else if (Constant.isZiKAO()) {
                ft = new ZiKao_XuanKeFragment();
            } else if (Constant.isKaoBo()) {
                ft = new KB_XuanKeFragment();
            } else {
                if (Constant.isNewVersion()) {
                    ft = new XuanKeProductFragment();
                } else {
                    ft = new XuanKeFragment();
                }
            }
        }
        FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
        fr.add(R.id.frame, ft, "kechengFragment");
        fr.show(ft);
        // commitAllowingStateLoss does not throw when the activity state is already saved. The
        // cost is that the transaction may be missing after a state restore.
        fr.commitAllowingStateLoss();
        ft.setUserVisibleHint(true);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xuanke;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }
}
