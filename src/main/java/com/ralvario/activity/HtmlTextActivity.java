/*
 * Shows an HTML string, passed in the launching intent's html extra, in a WordImgTextView. The
 * title extra is used as the toolbar title.
 */
package com.ralvario.activity;

import butterknife.BindView;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;

public class HtmlTextActivity extends BaseActivity {
    @BindView(R.id.htmltext)
    WordImgTextView htmltext;

    /**
     * This screen handles no event-bus messages.
     */
    @Override
    public void onEventBusMain(EvenBusInfo message) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_html_text;
    }

    @Override
    public void init() {
        // Both extras are read as strings and passed on without any check for a missing value.
        String title = getIntent().getStringExtra("title");
        String html = getIntent().getStringExtra("html");
        getBaseToolBar().setTitle(title);
        htmltext.setHtmlFromString(html);
    }
}
