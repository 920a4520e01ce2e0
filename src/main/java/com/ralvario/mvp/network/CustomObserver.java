/*
 * Adapts an RxJava Observer to an ObserverListener: subscribe, each emitted item (as onSuccess)
 * and completion pass straight through, while errors are reduced to a code and message string
 * before they reach the listener.
 */
package com.ralvario.mvp.network;

import com.baseframework.exception.ApiException;
import com.ralvario.mvp.interfaces.ObserverListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 把 Observer 的回调转给 ObserverListener；ApiException 给出服务器的错误码和提示，其它错误码为 "-100"
 */
public class CustomObserver<T> implements Observer<T> {
    private ObserverListener<T> listener;

    public CustomObserver(ObserverListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        listener.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            listener.onError(apiException.getCode(), apiException.getMsg());
        } else {
            // Any other Throwable reports its toString text, which includes the class name, as the
            // message.
            listener.onError("-100", e.toString());
        }
    }

    @Override
    public void onComplete() {
        listener.onComplete();
    }
}
