/*
 * RxJava map step that checks success without unwrapping: failure throws ApiException with the
 * result code and message, and success passes the whole object on so its model and extra data map
 * both reach the subscriber.
 */
package com.ralvario.mvp.network.function;

import com.baseframework.exception.ApiException;
import com.ralvario.info.base.BaseModelExtraDataMap;

import io.reactivex.functions.Function;

public class RetrofitExtraDataMapFunc<T, E> implements Function<BaseModelExtraDataMap<T, E>, BaseModelExtraDataMap<T, E>> {
    @Override
    public BaseModelExtraDataMap<T, E> apply(BaseModelExtraDataMap<T, E> baseModelExtraDataMap) throws Exception {
        if (!baseModelExtraDataMap.isSuccess())
            throw new ApiException(baseModelExtraDataMap.getResultCode(), baseModelExtraDataMap.getResultMsg());
        return baseModelExtraDataMap;
    }
}
