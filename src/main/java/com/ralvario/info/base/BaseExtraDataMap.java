/*
 * Holds one server response: a result code, a message and a payload of type T. The success and
 * not-logged-in checks compare the code with fixed, case-sensitive strings, and an unset message
 * reads as an empty string.
 */
package com.ralvario.info.base;

public class BaseExtraDataMap<T> {

    private String resultCode;
    private String resultMsg;
    private T extraDataMap;


    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        if(resultMsg == null){
            return "";
        }
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public T getExtraDataMap() {
        return extraDataMap;
    }

    public void setExtraDataMap(T extraDataMap) {
        this.extraDataMap = extraDataMap;
    }

    public boolean isSuccess(){
        // resultCode must be set before this or isNotLogin is called.
        return this.resultCode.equals("SUCCESS");
    }

    public boolean isNotLogin(){
        return this.resultCode.equals("NOT_LOGON");
    }
}
