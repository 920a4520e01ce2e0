package com.ralvario.info.base;

/**
 * model 里包一层 data 的返回: {"data": T}.
 */
public class BaseData<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
