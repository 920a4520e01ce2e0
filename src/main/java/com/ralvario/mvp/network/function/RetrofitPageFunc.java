/*
 * RxJava map step for paged responses: a failed BaseModel throws ApiException with its code and
 * message, otherwise only the item list of its BasePage is returned, without the page counters.
 */
package com.ralvario.mvp.network.function;

import com.baseframework.exception.ApiException;
import com.ralvario.info.base.BaseModel;
import com.ralvario.info.base.BasePage;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public class RetrofitPageFunc<T> implements Function<BaseModel<BasePage<T>>, ArrayList<T>> {

    @Override
    public ArrayList<T> apply(BaseModel<BasePage<T>> modelData) throws Exception {
        if (!modelData.isSuccess())
            throw new ApiException(modelData.getResultCode(), modelData.getResultMsg());
        return modelData.getModel().getDatas();
    }
}
