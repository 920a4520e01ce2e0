/*
 * RxJava map step that throws ApiException with the result code and message when the BaseModel
 * failed, and otherwise returns its model directly.
 */
package com.ralvario.mvp.network.function;

import com.baseframework.exception.ApiException;
import com.ralvario.info.base.BaseModel;

import io.reactivex.functions.Function;

public class RetrofitFunc<T> implements Function<BaseModel<T>, T> {

    @Override
    public T apply(BaseModel<T> baseModel) throws Exception {
        if (!baseModel.isSuccess())
            throw new ApiException(baseModel.getResultCode(), baseModel.getResultMsg());
        return baseModel.getModel();
    }
}
