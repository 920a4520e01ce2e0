/*
 * RxJava map step that turns a failed BaseModel into an ApiException carrying its result code and
 * message, and otherwise returns the data held in its BaseData.
 */
package com.ralvario.mvp.network.function;

import com.baseframework.exception.ApiException;
import com.ralvario.info.base.BaseData;
import com.ralvario.info.base.BaseModel;

import io.reactivex.functions.Function;

public class RetrofitDataFunc<T> implements Function<BaseModel<BaseData<T>>, T> {

    @Override
    public T apply(BaseModel<BaseData<T>> baseModel) throws Exception {

        if (!baseModel.isSuccess())
            throw new ApiException(baseModel.getResultCode(), baseModel.getResultMsg());
        return baseModel.getModel().getData();
    }
}
