/*
 * Base row holder that binds annotated views at construction; subclasses then fill them in
 * setContent. The helpers tolerate null views and missing data. Given a non-null view, each helper
 * writes something even for null or empty input, which replaces whatever a recycled row showed
 * before.
 */
package com.baseframework.recycle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import butterknife.ButterKnife;

/**
 * 列表行的基类：构造时用 ButterKnife 绑定 itemView 上的控件，数据由 setContent 填入
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseViewHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * 绑定第 position 行的数据
     */
    public abstract void setContent(T data, int position);

    /**
     * 设置文字，null 显示为空
     */
    public void tx(TextView textView, CharSequence text) {
        if (textView == null) return;
        // Writing an empty string for null still clears text left over from the row's previous
        // data.
        textView.setText(text == null ? "" : text);
    }

    public void showImage(ImageView imageView, String url) {
        showImage(imageView, url, 0);
    }

    /**
     * 加载网络图片，地址为空或加载失败时显示 defaultRes（0 表示不设默认图）
     */
    public void showImage(ImageView imageView, String url, int defaultRes) {
        if (imageView == null) return;
        if (TextUtils.isEmpty(url)) {
            // Resetting or clearing the image here keeps a recycled row from showing an earlier
            // picture.
            if (defaultRes != 0) imageView.setImageResource(defaultRes);
            else imageView.setImageDrawable(null);
            return;
        }
        if (defaultRes != 0) {
            // The same resource serves as the placeholder while loading and as the error image.
            Glide.with(imageView).load(url).placeholder(defaultRes).error(defaultRes).into(imageView);
        } else {
            Glide.with(imageView).load(url).into(imageView);
        }
    }
}
