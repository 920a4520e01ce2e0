/*
 * Plain list adapter that only forwards both constructors, keeping the base's no-op load-more
 * methods and data-only row count.
 */
package com.baseframework.recycle;

import android.content.Context;

import java.util.List;

/**
 * 普通列表适配器（无加载更多）
 */
public abstract class BaseNormalAdapter<T> extends RecycleBaseAdapter<T> {

    public BaseNormalAdapter(Context context) {
        super(context);
    }

    public BaseNormalAdapter(Context context, List<T> datas) {
        super(context, datas);
    }
}
