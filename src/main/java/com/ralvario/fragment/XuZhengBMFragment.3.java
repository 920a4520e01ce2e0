package com.ralvario.fragment;

import com.baseframework.tools.LogManager;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;

/**
 * Fragment whose only shown behavior is supplying its layout resource through getContentView.
 */
public class XuZhengBMFragment extends BaseFragment {

    @Override
    public int getContentView() {
        return R.layout.frag_xuzheng_bm;
    }

    /*
     * ************************** 垃圾代码
     */
    void lajidaima() {

        // The string is a constant literal, so every log call emits identical text. The number of
        // calls alone decides how much is written.
        String s = "com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp--";
        // These are 100 consecutive calls with the same reference s. Adding or removing a line
        // changes the log output by exactly one entry.
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
    }

}
