/*
 * Async result callback: onSuccess gets the data, and onError gets a code and a message.
 */
package com.ralvario.mvp.interfaces;

public interface DataCallBack<T> {

    void onSuccess(T data);

    void onError(String code, String message);

}
