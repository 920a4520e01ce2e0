/*
 * Shows a list of news entries and marks unread ones as read after loading. init builds an adapter
 * that inflates item_news for every row and wraps it in ViewHolder, attaches it to the inherited
 * recycler, and asks the inherited presenter for news. On success the list replaces the adapter's
 * data, and then each unread entry's id is sent to newRead. Load errors are ignored, so the list
 * stays empty.
 */
package com.ralvario.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.NewsInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class NewsActivity extends BaseActivity {
    private BaseNormalAdapter<NewsInfo> adapter;

    @Override
    public void init() {

        adapter = new BaseNormalAdapter<NewsInfo>(this) {

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {

                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_news;
            }
        };
        recycler.setAdapter(adapter);
        // A transparent divider of size 20 separates rows with blank space only.
        recycler.setDivider(20, Color.TRANSPARENT);
        presenter.loadNews("", new DataCallBack<ArrayList<NewsInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewsInfo> result) {
                adapter.setNewDatas(result);
                // Runs after the rows are set, so rows still show the data as loaded. Each unread
                // item causes its own newRead call, and the null callback ignores the result. For
                // example, three items with two unread give two calls.
                for (int i = 0; i < result.size(); i++) {
                    if (!result.get(i).isRead()) {
                        presenter.newRead(String.valueOf(result.get(i).getId()), null);
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_news;
    }


    @Override
    public void onEventBusMain(EvenBusInfo msg) {

    }

    /**
     * The generated binding class fills these fields from the item view, using the IDs in the
     * annotations.
     */
    class ViewHolder extends BaseViewHolder<NewsInfo> {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        WordImgTextView contet;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(NewsInfo data, int position) {

            // Every row gets the same fixed title ("system notice"), whatever the data holds.
            title.setText("系统通知");
            time.setText(data.getCreateTime());
            // The content is an HTML string, rendered by the custom view rather than set as plain
            // text.
            contet.setHtmlFromString(data.getConcent());
        }
    }
}
