/*
 * Base row holder for SelectDeleteView: subclasses supply the ids of the select marker and delete
 * button, which the list looks up and shows in manage mode, and fill the row in setContentData on
 * each bind.
 */
package com.baseframework.customview.selectdelete;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * SelectDeleteView 的行：内容区、单行删除按钮、选中标记三个控件的 id 由子类给出，
 * 内容由 setContentData 填入。构造时用 ButterKnife 绑定控件。
 */
public abstract class SelectHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public SelectHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        // ButterKnife binds this holder's fields to views inside itemView.
        ButterKnife.bind(this, itemView);
    }

    /**
     * 内容区 id
     */
    public abstract int getContentView();

    /**
     * 单行删除按钮 id（管理模式下显示）
     */
    public abstract int getDeleteView();

    /**
     * 选中标记 id（管理模式下显示）
     */
    public abstract int getSelectView();

    public abstract void setContentData(T data, int position);
}
