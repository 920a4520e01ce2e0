/*
 * Shows one image on a black background, with views built in code during BaseDialog construction
 * and the window stretched to the whole screen. setImgUrl hands the ImageView to
 * GlideTools.downloadImage, and img already exists once the constructor returns. A tap anywhere
 * closes the dialog.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.GlideTools;

/**
 * 全屏看一张图片，点任意处关闭
 */
public class PreviewDialog extends BaseDialog {
    // 视图在 BaseDialog 构造时搭建，字段不能带初始值
    private ImageView img;

    public PreviewDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return 0;// 没有布局文件，见 setContentView
    }

    /**
     * BaseDialog 构造时以 getContentView() 调用这里，视图用代码搭建
     */
    @Override
    public void setContentView(int layoutResID) {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(Color.BLACK);
        img = new ImageView(getContext());
        // FIT_CENTER keeps the whole image visible at its aspect ratio and leaves black bars where
        // the shapes differ.
        img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(img, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The ImageView is not clickable by default, so taps on the image also reach this root
        // listener.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        super.setContentView(root);
    }

    @Override
    public void initView() {

    }

    /**
     * 铺满屏幕
     */
    @Override
    protected void buildSize(int multiple) {
        Window window = getWindow();
        // Without a window there is nothing to size; the multiple argument is ignored here.
        if (window == null) return;
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * 网络地址或本地路径
     */
    public PreviewDialog setImgUrl(String url) {
        // Returns this so calls chain, e.g. new PreviewDialog(ctx).setImgUrl(url).show().
        GlideTools.downloadImage(getContext(), url, img);
        return this;
    }
}
