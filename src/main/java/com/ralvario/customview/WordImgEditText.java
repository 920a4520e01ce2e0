/*
 * Loads text into an EditText in one of two ways, chosen by a regex. Plain text goes in as it is,
 * while HTML is parsed by HtmlCompat with an ImageGetter. Each img tag gets an empty UrlDrawable
 * at once. Glide fills it later and sizes it to the view's content width, and onImageReady then
 * re-sets the matching ImageSpan so the text lays out again. Parsed HTML has its trailing
 * whitespace trimmed before it is set.
 */
package com.ralvario.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.regex.Pattern;

/**
 * 可显示图片的输入框：setHtmlFromString 传入 HTML（如服务端保存的作答、笔记）时按 HTML 显示，
 * 其中的 &lt;img&gt; 异步加载并按控件宽度缩放；传入的不是 HTML（本地保存的纯文字）时原样显示，保留换行。
 * 读取内容仍用 getText()。
 */
public class WordImgEditText extends AppCompatEditText {
    /**
     * 含有标签或字符实体时按 HTML 处理
     */
    private static final Pattern HTML = Pattern.compile("<[a-zA-Z/!][^>]*>|&[a-zA-Z]+;|&#\\d+;");

    public WordImgEditText(Context context) {
        super(context);
    }

    public WordImgEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordImgEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtmlFromString(String html) {
        // Null or empty input clears the field.
        if (TextUtils.isEmpty(html)) {
            setText("");
            return;
        }
        if (!HTML.matcher(html).find()) {
            // Plain text keeps its newlines because setText shows them directly.
            setText(html);
            return;
        }
        // The ImageGetter is asked once per img tag during parsing; no tag handler is used.
        Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, new ImageGetter(), null);
        // Copied into a mutable builder so trailing characters can be deleted.
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Html 会在段落后补换行，去掉末尾的空白
        while (builder.length() > 0 && Character.isWhitespace(builder.charAt(builder.length() - 1))) {
            builder.delete(builder.length() - 1, builder.length());
        }
        setText(builder);
    }

    /**
     * 图片加载完后按控件宽度定下大小，再把用到它的 span 重新设置一次，让输入框重新排版
     */
    private void onImageReady(UrlDrawable drawable) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // Only spans whose drawable is this holder are touched; other images keep their spans.
        for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
            if (span.getDrawable() != drawable) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            // Removing and re-adding the same span over the same range with the same flags counts
            // as a text change, so the EditText measures that line again with the new bounds.
            text.removeSpan(span);
            text.setSpan(span, start, end, flags);
        }
    }

    private class ImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Returned at once as a placeholder with zero bounds; the real image is filled in when
            // Glide delivers it.
            final UrlDrawable holder = new UrlDrawable();
            // An empty src keeps the blank placeholder and starts no load.
            if (TextUtils.isEmpty(source)) {
                return holder;
            }
            Glide.with(WordImgEditText.this).load(source).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Uses the content width. Before layout this is 0 or less, so the screen width
                    // is used instead.
                    int maxWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                    if (maxWidth <= 0) {
                        maxWidth = getResources().getDisplayMetrics().widthPixels;
                    }
                    int width = resource.getIntrinsicWidth();
                    int height = resource.getIntrinsicHeight();
                    // A drawable with no intrinsic size (reported as -1) is not sized, and the
                    // placeholder stays blank.
                    if (width <= 0 || height <= 0) {
                        return;
                    }
                    // Only larger images are scaled down, keeping the ratio: 1200×800 into 600 px
                    // gives 600×400.
                    if (width > maxWidth) {
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    // Both get the same bounds: the span measures the holder, while the holder's
                    // draw delegates to the loaded drawable.
                    resource.setBounds(0, 0, width, height);
                    holder.drawable = resource;
                    holder.setBounds(0, 0, width, height);
                    onImageReady(holder);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            return holder;
        }
    }

    /**
     * 图片到达前是 0 大小的空白占位
     */
    private static class UrlDrawable extends Drawable {
        /**
         * Null until Glide delivers the image; while null, draw paints nothing.
         */
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the content is absent or unknown.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
