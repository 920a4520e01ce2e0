/*
 * RxJava map step that throws ApiException with the result code and message when the BaseModel
 * failed, and otherwise returns the value held in its BaseResult.
 */
package com.ralvario.mvp.network.function;

import com.baseframework.exception.ApiException;
import com.ralvario.info.base.BaseModel;
import com.ralvario.info.base.BaseResult;

import io.reactivex.functions.Function;

public class RetrofitResultFunc<T> implements Function<BaseModel<BaseResult<T>>, T> {

    @Override
    public T apply(BaseModel<BaseResult<T>> baseModel) throws Exception {

        if (!baseModel.isSuccess())
            throw new ApiException(baseModel.getResultCode(), baseModel.getResultMsg());
        return baseModel.getModel().getResult();
    }
}
