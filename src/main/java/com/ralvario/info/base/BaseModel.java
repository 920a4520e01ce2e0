/*
 * Wraps one server response as a result code, a message and a model of type T, with checks for the
 * success and not-logged-in codes.
 */
package com.ralvario.info.base;

public class BaseModel<T> {


    private String resultCode;
    private String resultMsg;
    private T model;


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

    public T getModel() {
        if(model == null){
            // When no model was set, a new plain Object cast to T is returned instead of null.
            return (T) new Object();
        }
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public boolean isSuccess(){
        return this.resultCode.equals("SUCCESS");
    }

    public boolean isNotLogin(){
        return this.resultCode.equals("NOT_LOGON");
    }

}
