/*
 * Builds a prompt with a message, an empty container for subject buttons and a decline button in
 * code during BaseDialog construction. The caller then uses show(info), which writes the message,
 * rebuilds the buttons from the order's subject and finally shows the dialog. A subject button
 * saves that subject through SubjectTools, posts the refresh event and closes; the decline button
 * only closes. Calling plain show() displays the last filled content, or an empty message and no
 * buttons the first time.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.RecentOrderSubjectInfo;
import com.ralvario.tools.SubjectTools;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 最近订单的科目与当前不同时，问要不要切换过去：列出该科目的子科目（没有子科目时列它自己），
 * 点一个即切换并发 "subject_refresh"
 */
public class RecentOrderSubjectDialog extends BaseDialog {
    // 视图在 BaseDialog 构造时搭建，字段不能带初始值
    private TextView message;
    /**
     * Holds only the buttons made by the latest show(info) call.
     */
    private LinearLayout subjects;

    public RecentOrderSubjectDialog(Context context) {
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
        Context ctx = getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        message = new TextView(ctx);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setTextColor(ctx.getResources().getColor(R.color.black));
        root.addView(message, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        subjects = new LinearLayout(ctx);
        subjects.setOrientation(LinearLayout.VERTICAL);
        root.addView(subjects, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView cancel = new TextView(ctx);
        cancel.setText("暂不切换");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cancel.setTextColor(ctx.getResources().getColor(R.color.grey_6));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the dialog without saving or posting anything.
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40));
        lp.topMargin = dp(8);
        root.addView(cancel, lp);
        super.setContentView(root);
    }

    @Override
    public void initView() {

    }

    public void show(RecentOrderSubjectInfo info) {
        ExamSubjectInfo subject = info.getSubject();
        // %1$s inserts the subject's display name into the message.
        message.setText(String.format("您最近购买了“%1$s”的课程，是否切换到该科目？", subject.getShowName()));
        ArrayList<ExamSubjectInfo> list = new ArrayList<>();
        // A subject with a non-empty children list is shown as its children; null or empty
        // children fall back to the subject itself, so at least one button is always made.
        if (subject.getChildren() != null && subject.getChildren().size() > 0) {
            list.addAll(subject.getChildren());
        } else {
            list.add(subject);
        }
        // Cleared first, so showing the dialog again does not keep buttons from an earlier order.
        subjects.removeAllViews();
        // Resolved once and used for both the text and the outline of every button.
        int main = getContext().getResources().getColor(R.color.main);
        for (final ExamSubjectInfo item : list) {
            TextView tv = new TextView(getContext());
            tv.setText(item.getShowName());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(main);
            GradientDrawable bg = new GradientDrawable();
            // Half of the 42dp button height, so the outline has fully round ends.
            bg.setCornerRadius(dp(21));
            bg.setStroke(dp(1), main);
            tv.setBackground(bg);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saves the clicked entry, which is a child subject when children exist, with
                    // its code, name, id and classify id.
                    SubjectTools.setSubject(item.getCode(), item.getShowName(), item.getId(), item.getClassifyId());
                    // Posted on every click, even if the clicked subject is already current.
                    EventBus.getDefault().post(new EvenBusInfo("subject_refresh"));
                    dismiss();
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(42));
            lp.topMargin = dp(12);
            subjects.addView(tv, lp);
        }
        // Shown only after the buttons are rebuilt, so the dialog never appears with the previous
        // order's subjects.
        show();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. dp(42) at density 2.75 is 115.5 + 0.5 → 116.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
