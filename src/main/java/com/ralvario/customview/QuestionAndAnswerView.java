/*
 * Fetches the questions for one item through MainPresenter and lists them in a nested
 * RecyclerView; a failed load ends in the same empty state as no results. Each question and each
 * reply is turned into one HTML string that WordImgTextView renders. Plain text is escaped and its
 * newlines become breaks, text that already looks like HTML passes through, and image urls are
 * appended as img tags. For each question, the replies are joined into one HTML block with colored
 * names. A reply-to name is added when a reply targets someone other than the asker.
 */
package com.ralvario.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.GlideTools;
import com.ralvario.R;
import com.ralvario.info.AnswerListInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * 解析下方的问答区：按科目、数据类型（如试题 "ShiTi"）和数据 id 加载大家对它的提问，
 * 每条显示提问人、时间、内容和图片，以及老师和同学的回复；没有提问时显示“暂无问答”。
 */
public class QuestionAndAnswerView extends FrameLayout {
    /**
     * Text counts as HTML when it has a tag starting with a letter, slash or exclamation mark, a
     * named entity such as &amp;, or a numeric entity such as &#39;.
     */
    private static final Pattern HTML = Pattern.compile("<[a-zA-Z/!][^>]*>|&[a-zA-Z]+;|&#\\d+;");

    private TextView title;
    private TextView empty;
    private BaseRecyclerView recycler;
    private BaseNormalAdapter<MyQuestionInfo> adapter;

    public QuestionAndAnswerView(Context context) {
        this(context, null);
    }

    public QuestionAndAnswerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionAndAnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_question_answer, this, true);
        title = findViewById(R.id.title);
        empty = findViewById(R.id.empty);
        recycler = findViewById(R.id.recycler);
        recycler.setNestedScrollingEnabled(false);
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        adapter = new BaseNormalAdapter<MyQuestionInfo>(context) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_view_question_answer;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new QuestionHolder(context, view);
            }
        };
        recycler.setAdapter(adapter);
    }

    /**
     * @param dataType 被提问的数据类型，如 "ShiTi"
     * @param dataId   被提问的数据 id，如试题 id
     */
    public void open(MainPresenter presenter, String subjectCode, int dataId, String dataType) {
        // The presenter takes the type before the id, the reverse of this method's parameters.
        presenter.loadQuestionListData(subjectCode, dataType, dataId, new DataCallBack<ArrayList<MyQuestionInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyQuestionInfo> list) {
                show(list);
            }

            @Override
            public void onError(String code, String message) {
                // A failed load is shown the same way as an empty list.
                show(null);
            }
        });
    }

    private void show(ArrayList<MyQuestionInfo> list) {
        adapter.setNewDatas(list);
        // The count is read back from the adapter after the data is replaced, so the title, empty
        // label and list all agree with what is shown.
        int count = adapter.getData().size();
        // With 3 questions the title reads 本题问答（3）; with none the number is dropped and the empty
        // label is shown instead of the list.
        title.setText(count == 0 ? "本题问答" : "本题问答（" + count + "）");
        empty.setVisibility(count == 0 ? VISIBLE : GONE);
        recycler.setVisibility(count == 0 ? GONE : VISIBLE);
    }

    /**
     * 纯文字转义并保留换行，已是 HTML 的原样返回
     */
    private static String toHtml(String text) {
        // Null or empty text yields an empty string, so withImages can still append images after
        // it.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Text that already has markup is returned unchanged so its tags render instead of being
        // escaped.
        if (HTML.matcher(text).find()) {
            return text;
        }
        // For example, "1 < 2\nok" has no tag, so it becomes "1 &lt; 2<br/>ok".
        return TextUtils.htmlEncode(text).replace("\n", "<br/>");
    }

    /**
     * 图片接在文字后面，每张一行，点图片预览
     */
    private static String withImages(String html, ArrayList<String> urls) {
        StringBuilder builder = new StringBuilder(html);
        if (urls != null) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    // Each url is HTML-escaped so a quote or ampersand inside it stays within the
                    // src attribute. The leading break puts every image on its own line.
                    builder.append("<br/><img src=\"").append(TextUtils.htmlEncode(url)).append("\"/>");
                }
            }
        }
        return builder.toString();
    }

    class QuestionHolder extends BaseViewHolder<MyQuestionInfo> {
        ImageView head;
        TextView name;
        TextView time;
        WordImgTextView content;
        WordImgTextView answer;

        QuestionHolder(Context context, View itemView) {
            super(context, itemView);
            head = itemView.findViewById(R.id.head);
            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
            content = itemView.findViewById(R.id.content);
            answer = itemView.findViewById(R.id.answer);
        }

        @Override
        public void setContent(MyQuestionInfo info, int position) {
            GlideTools.downloadImage(mContext, info.getHeadImg(), head, R.drawable.wode_head);
            tx(name, info.getUidName());
            tx(time, info.getTime());
            content.setHtmlFromString(withImages(toHtml(info.getContent()), info.getUrls()));
            // 回复：直接回复提问人的为“名字：内容”，回复别人的为“名字 回复 名字：内容”
            ArrayList<AnswerListInfo> answers = info.getAnswerlist();
            // Holders are reused, so the reply block is hidden explicitly here and made visible
            // again below when there are replies.
            if (answers.size() == 0) {
                answer.setVisibility(GONE);
                return;
            }
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < answers.size(); i++) {
                AnswerListInfo item = answers.get(i);
                if (i > 0) {
                    builder.append("<br/>");
                }
                // Names are escaped because they are inserted into markup, while reply content
                // goes through toHtml instead.
                builder.append("<font color=\"#2F7BF6\">").append(TextUtils.htmlEncode(item.getUidName()));
                // For a question by user 12, a reply whose target uid is 12 renders as "A：…",
                // while one targeting user 15 named B renders as "A 回复 B：…". An empty target name
                // also falls back to the short form.
                if (item.getTagUid() != info.getUid() && !TextUtils.isEmpty(item.getTagUidName())) {
                    builder.append("</font> 回复 <font color=\"#2F7BF6\">").append(TextUtils.htmlEncode(item.getTagUidName()));
                }
                // Closes whichever font tag is open, the replier's or the target's.
                builder.append("</font>：").append(withImages(toHtml(item.getContent()), item.getUrls()));
            }
            answer.setVisibility(VISIBLE);
            answer.setHtmlFromString(builder.toString());
        }
    }
}
