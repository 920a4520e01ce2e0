/*
 * Like DataCallBack, but onSuccess delivers two values, of types T and E.
 */
package com.ralvario.mvp.interfaces;

public interface DataCallBacks<T,E> {

    void onSuccess(T t, E e);

    void onError(String code, String message);

}
