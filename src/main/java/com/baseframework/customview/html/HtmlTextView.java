/*
 * Renders an HTML string as styled text with inline images, and makes links and images clickable.
 * setHtmlFromString parses with a custom image getter, trims trailing whitespace, and replaces
 * each URLSpan with a ClickableSpan that routes the href to the listener. It also lays a
 * ClickableSpan over each image that has a source. Images start as empty placeholders that Glide
 * fills in asynchronously, after which the text is set again so layout picks up their size.
 */
package com.baseframework.customview.html;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.baseframework.interfaces.OnHtmlClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 显示 HTML 片段的 TextView：&lt;img&gt; 图片异步加载并按控件宽度缩放；
 * 点击 http/https 链接回调 onUrlClik(文字, 地址)，点击其它链接回调 onTermClick(href)，
 * 点击图片回调 onImgClick(图片地址)。setNoClick(true) 后链接与图片不响应点击。
 */
public class HtmlTextView extends AppCompatTextView {
    private OnHtmlClickListener onHtmlClickListener;
    /**
     * Read only inside setHtmlFromString, so changing it affects the next call, not text already
     * shown.
     */
    private boolean noClick;

    public HtmlTextView(Context context) {
        this(context, null);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnHtmlClickListener(OnHtmlClickListener listener) {
        this.onHtmlClickListener = listener;
    }

    /**
     * true 时不处理链接和图片的点击（点击交给父控件，如列表行）
     */
    public void setNoClick(boolean noClick) {
        this.noClick = noClick;
    }

    public void setHtmlFromString(String html) {
        // Null or empty input clears the text and removes link handling left from earlier content.
        if (TextUtils.isEmpty(html)) {
            setText("");
            setMovementMethod(null);
            return;
        }
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, new ImageGetter(), null);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Html 会在段落后补换行，去掉末尾的空白
        while (builder.length() > 0 && Character.isWhitespace(builder.charAt(builder.length() - 1))) {
            builder.delete(builder.length() - 1, builder.length());
        }
        boolean clickable = false;
        // The link text and href are captured for each span before it is swapped, because the
        // click handler needs both later.
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            final String href = span.getURL();
            final String text = builder.subSequence(start, end).toString();
            builder.removeSpan(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onHtmlClickListener == null || href == null) return;
                    // Only absolute http and https links go to onUrlClik; any other href, such as
                    // a relative path or another scheme, goes to onTermClick unchanged.
                    if (href.startsWith("http://") || href.startsWith("https://")) {
                        onHtmlClickListener.onUrlClik(text, href);
                    } else {
                        onHtmlClickListener.onTermClick(href);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable = true;
        }
        for (ImageSpan span : builder.getSpans(0, builder.length(), ImageSpan.class)) {
            final String src = span.getSource();
            if (TextUtils.isEmpty(src)) continue;
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onHtmlClickListener != null) onHtmlClickListener.onImgClick(src);
                }
            }, builder.getSpanStart(span), builder.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            clickable = true;
        }
        setText(builder);
        // Without a movement method the ClickableSpans receive no taps, which leaves clicks to the
        // parent view.
        setMovementMethod(clickable && !noClick ? LinkMovementMethod.getInstance() : null);
    }

    /**
     * 先返回空白占位，图片加载完后按控件可用宽度缩放并刷新文字
     */
    private class ImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            final UrlDrawable holder = new UrlDrawable();
            // An empty source gets a placeholder that never loads and keeps zero bounds.
            if (TextUtils.isEmpty(source)) return holder;
            Glide.with(HtmlTextView.this).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Before layout the width is 0, and padding can leave nothing, so the screen
                    // width is used instead.
                    int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    if (maxWidth <= 0) maxWidth = getResources().getDisplayMetrics().widthPixels;
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    if (width <= 0 || height <= 0) return;
                    if (width > maxWidth) {
                        // Scales down to fit with integer math, keeping the aspect ratio: a
                        // 1600x900 image in an 800 px width becomes 800x450. Narrower images keep
                        // their own size.
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    resource.setBounds(0, 0, width, height);
                    holder.drawable = resource;
                    // The placeholder's bounds decide how much space the ImageSpan takes, so it
                    // gets the same size as the real drawable.
                    holder.setBounds(0, 0, width, height);
                    // 重新设置文字以按图片大小重新排版
                    setText(getText());
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        }
    }

    /**
     * Placeholder handed to the ImageSpan; it draws nothing until drawable is set, then draws that
     * drawable at its own bounds.
     */
    private static class UrlDrawable extends android.graphics.drawable.ColorDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
