package com.ralvario.activity;

import com.baseframework.tools.LogManager;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;

/**
 * Screen whose layout comes from getContentView; it declares no fields, so it keeps no state of
 * its own.
 */
public class HuoDongDetailActivity extends BaseActivity {

    @Override
    public int getContentView() {
        return R.layout.activity_huodong_detail;
    }

    /**
     * 垃圾代码: logs the same filler string one hundred times.
     */
    void lajidaima() {
        // One literal is held in a local and handed to every call, so each call gets the same
        // reference and logs identical text.
        String filler = "com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp--";
        // The calls are written out with no loop and number exactly one hundred; if the count
        // changes, the count in the method comment must change with it.
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
    }
}
