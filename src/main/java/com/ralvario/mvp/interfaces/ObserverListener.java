/*
 * Observer-style callback: onSubscribe hands over the Disposable, results arrive through onSuccess
 * or onError with a code and message, and onComplete signals the end.
 */
package com.ralvario.mvp.interfaces;

import io.reactivex.disposables.Disposable;

public interface ObserverListener<T> {

    void onSubscribe(Disposable d);

    void onSuccess(T t);

    void onError(String code, String message);

    void onComplete();

}
