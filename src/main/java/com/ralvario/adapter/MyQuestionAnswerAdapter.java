/*
 * Binds each answer in a question thread: a coloured name line, HTML content, a time, an optional
 * strip of images and a reply button. The reply button appears only when a QuestionListener was
 * given, and tapping it hands the answer to answerShow.
 */
package com.ralvario.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.AnswerListInfo;
import com.ralvario.interfaces.QuestionListener;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class MyQuestionAnswerAdapter extends BaseQuickAdapter<AnswerListInfo, BaseViewHolder> {
    QuestionListener listener;

    public MyQuestionAnswerAdapter(List<AnswerListInfo> data, QuestionListener listener) {
        super(R.layout.item_wode_answer, data);
        this.listener = listener;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, AnswerListInfo item) {
        TextView name, time, reply;
        WordImgTextView content;
        BaseRecyclerView imgsRV;
        name = helper.getView(R.id.name);
        content = helper.getView(R.id.content);
        time = helper.getView(R.id.time);
        reply = helper.getView(R.id.rply);
        imgsRV = helper.getView(R.id.imgs);
        String uidName = item.getUidName();
        String tagUidName = item.getTagUidName();
        String names = "";
        // When uid equals tagUid, only the author's name shows. Otherwise the line reads the
        // author, then the reply marker, then the target's name.
        if (item.getUid() == item.getTagUid()) {
            names = uidName + " : ";
        } else {
            names = String.format("%1$s%2$s%3$s : ", uidName, " 回复 ", tagUidName);
        }
        SpannableString spannable = new SpannableString(names);
        // The spans colour the author's name and, for replies, the tail after the 4-character
        // marker. With uidName "Ann" and tagUidName "Bob", names is "Ann 回复 Bob : " with length
        // 13, so the spans cover 0 to 3 and 7 to 13, which is "Bob : ".
        if (item.getUid() == item.getTagUid()) {
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.main)), 0, uidName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.main)), 0, uidName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.main)), uidName.length() + 4, names.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        name.setText(spannable);
        content.setTitleFromHtml(item.getContent());
        time.setText(item.getTime());
        // With no images the strip is hidden. Otherwise the nested adapter is created once per
        // recycled view, and later binds only swap in the URL list.
        if (item.getUrls().size() == 0) {
            imgsRV.setVisibility(View.GONE);
        } else {
            imgsRV.setVisibility(View.VISIBLE);
            if (imgsRV.getAdapter() == null) {
                MyQuestionImgAdapter adapter = new MyQuestionImgAdapter(item.getUrls());
                imgsRV.setDivider(20, 0);
                imgsRV.setAdapter(adapter);
            } else {
                ((MyQuestionImgAdapter) imgsRV.getAdapter()).setNewInstance(item.getUrls());
            }
        }
        // The button's visibility follows whether a listener was passed, so a hidden button keeps
        // onClick from running when there is no listener.
        if (listener == null) {
            reply.setVisibility(View.GONE);
        } else {
            reply.setVisibility(View.VISIBLE);
        }
        reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.answerShow(item);
            }
        });
    }


}
