/*
 * Groups a PaperDati, two lists of ScantronDetailsInfo records and a type name, and getShitiList
 * picks one of the two lists by a flag. No getter returns null. The lists are created on first
 * read and kept in their fields, so items added to a returned list stay. A missing paperDati
 * instead gives a fresh PaperDati that is never stored, so changes to it are lost.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class ScantronDataInfo {
    private PaperDati paperDati;
    private ArrayList<ScantronDetailsInfo> shitiLogList;
    private ArrayList<ScantronDetailsInfo> errStLogList;
    private String stTypeName;

    /**
     * For example, true returns errStLogList and false returns shitiLogList. Either way, an unset
     * list comes back empty, never null.
     */
    public ArrayList<ScantronDetailsInfo> getShitiList(boolean isError) {
        return isError ? getErrStLogList() : getShitiLogList();
    }



    public PaperDati getPaperDati() {
        return paperDati == null ? new PaperDati() : paperDati;
    }

    public void setPaperDati(PaperDati paperDati) {
        this.paperDati = paperDati;
    }

    public ArrayList<ScantronDetailsInfo> getShitiLogList() {
        if(shitiLogList == null){
            shitiLogList = new ArrayList<>();
        }
        return shitiLogList;
    }

    public void setShitiLogList(ArrayList<ScantronDetailsInfo> shitiLogList) {
        this.shitiLogList = shitiLogList;
    }

    public String getStTypeName() {
        return stTypeName == null ? "" : stTypeName;
    }

    public void setStTypeName(String stTypeName) {
        this.stTypeName = stTypeName;
    }

    public ArrayList<ScantronDetailsInfo> getErrStLogList() {
        if(errStLogList == null){
            errStLogList = new ArrayList<>();
        }
        return errStLogList;
    }

    public void setErrStLogList(ArrayList<ScantronDetailsInfo> errStLogList) {
        this.errStLogList = errStLogList;
    }
}
