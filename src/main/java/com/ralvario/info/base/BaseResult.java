package com.ralvario.info.base;

/**
 * model 里包一层 result 的返回: {"result": T}.
 */
public class BaseResult<T> {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
