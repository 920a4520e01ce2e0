/*
 * Wraps one TuanGouActDetailInfo; the getter returns null until setTuangouAct is called.
 */
package com.ralvario.info;

public class TuanGouActInfo {
    TuanGouActDetailInfo tuangouAct;

    public TuanGouActDetailInfo getTuangouAct() {
        return tuangouAct;
    }

    public void setTuangouAct(TuanGouActDetailInfo tuangouAct) {
        this.tuangouAct = tuangouAct;
    }
}
