/*
 * Holds a reply's result code and message, together with a typed model T and a typed side map E.
 */
package com.ralvario.info.base;

/**
 * Response envelope with both a model (T) and an extra data map (E).
 */
public class BaseModelExtraDataMap<T, E> {

    private String resultCode;
    private String resultMsg;
    private T model;
    private E extraDataMap;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * A missing message reads as empty, so callers can show it without a null check.
     */
    public String getResultMsg() {
        if (resultMsg == null) {
            return "";
        }
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public E getExtraDataMap() {
        return extraDataMap;
    }

    public void setExtraDataMap(E extraDataMap) {
        this.extraDataMap = extraDataMap;
    }

    /**
     * Only an exact, case-sensitive "SUCCESS" counts. If resultCode was never set, this throws
     * instead of giving false.
     */
    public boolean isSuccess() {
        return this.resultCode.equals("SUCCESS");
    }
}
