/*
 * Holds the installment terms offered for a payment, using the term type defined in PopHuaBei.
 */
package com.ralvario.info;

import com.ralvario.pop.PopHuaBei;

import java.util.ArrayList;

/**
 * 分期付款（花呗/白条）：可选的分期。
 */
public class HuaBeiInfo {

    private ArrayList<PopHuaBei.TermInfo> termInfo;

    public ArrayList<PopHuaBei.TermInfo> getTermInfo() {
        // The list is created on first read, so a payment with no installment options yields an
        // empty list.
        if (termInfo == null) {
            termInfo = new ArrayList<>();
        }
        return termInfo;
    }

    public void setTermInfo(ArrayList<PopHuaBei.TermInfo> termInfo) {
        this.termInfo = termInfo;
    }
}
