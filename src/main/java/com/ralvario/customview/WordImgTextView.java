/*
 * Routes clicks inside rendered HTML. Link taps open WebUrlActivity with the link's url and title
 * as extras, image taps open a PreviewDialog on the image url, and term taps go to an optional
 * HtmlTagClickListener. setTitleFromHtml runs the markup through TextViewTools.replaceHtmlR before
 * handing it to the base class for rendering.
 */
package com.ralvario.customview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.baseframework.customview.html.HtmlTextView;
import com.baseframework.interfaces.OnHtmlClickListener;
import com.ralvario.activity.WebUrlActivity;
import com.ralvario.dialog.PreviewDialog;
import com.ralvario.interfaces.HtmlTagClickListener;
import com.ralvario.tools.TextViewTools;

/**
 * 带有图片或单词识别的TextView
 */
public class WordImgTextView extends HtmlTextView {
    /**
     * Stays null until setHtmlTagClickListener is called, so term taps that arrive before then are
     * dropped by the null check below.
     */
    HtmlTagClickListener htmlTagClickListener;

    public WordImgTextView(Context context) {
        this(context, null);
    }

    public WordImgTextView(Context context, AttributeSet attrs) {
        // With no style given, this falls back to the platform textViewStyle attribute, so the
        // view takes the same default look as a plain TextView.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public WordImgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor path ends here, so each instance installs this handler once; the link
        // and image cases need no outside setup, only term taps depend on the field.
        setOnHtmlClickListener(new OnHtmlClickListener() {
            @Override
            public void onUrlClik(String title, String url) {
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }

            @Override
            public void onImgClick(String url) {
                new PreviewDialog(context).setImgUrl(url).show();
            }

            @Override
            public void onTermClick(String term) {
                if (htmlTagClickListener != null) {
                    htmlTagClickListener.onTermClick(term);
                }
            }
        });
    }

    public void setTitleFromHtml(String html) {
        // Unlike calling setHtmlFromString directly, this passes the html through
        // TextViewTools.replaceHtmlR first.
        html = TextViewTools.replaceHtmlR(html);
        super.setHtmlFromString(html);
    }

    public void setHtmlTagClickListener(HtmlTagClickListener htmlTagClickListener) {
        this.htmlTagClickListener = htmlTagClickListener;
    }
}
