/*
 * Offers three fixed subjects as buttons built in code during BaseDialog construction, one per
 * entry of the parallel CODES and NAMES arrays. initView attaches a click handler to each button,
 * and show restyles them every time against the current subject code before the dialog appears. A
 * click saves the choice and posts the refresh event only when it differs from the current code,
 * and it always closes the dialog.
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
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.SubjectTools;

import org.greenrobot.eventbus.EventBus;

/**
 * PMP 版切换科目：PMP、PMI-ACP、NPDP 三选一，选了别的科目才保存并发 "subject_refresh"
 */
public class PMP_SubjectDialog extends BaseDialog {
    /**
     * Index-aligned with NAMES: the subject at index i is saved with CODES[i] and shown as
     * NAMES[i], so both arrays must keep the same order and length.
     */
    private static final String[] CODES = {Constant.SUBJECT_PMP, Constant.SUBJECT_ACP, Constant.SUBJECT_NPDP};
    private static final String[] NAMES = {Constant.SUBJECT_PMP_NAME, Constant.SUBJECT_ACP_NAME, Constant.SUBJECT_NPDP_NAME};
    // 视图在 BaseDialog 构造时搭建，字段不能带初始值
    private TextView[] items;

    public PMP_SubjectDialog(Context context) {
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
        root.setPadding(dp(20), dp(16), dp(20), dp(20));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        TextView title = new TextView(ctx);
        title.setText("切换科目");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(ctx.getResources().getColor(R.color.black));
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // One view per code; initView and show loop over this array, so it must be filled before
        // either runs.
        items = new TextView[CODES.length];
        for (int i = 0; i < CODES.length; i++) {
            TextView tv = new TextView(ctx);
            tv.setText(NAMES[i]);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Buttons are 42dp tall with 12dp gaps; the 21dp corner radius set in show is half
            // this height, which gives fully round ends.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(42));
            lp.topMargin = dp(12);
            root.addView(tv, lp);
            items[i] = tv;
        }
        super.setContentView(root);
    }

    @Override
    public void initView() {
        for (int i = 0; i < items.length; i++) {
            // Copied into a final local so each click handler keeps its own index.
            final int index = i;
            items[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!Constant.SUBJECT_CODE.equals(CODES[index])) {
                        // The third argument is passed as 0 for every subject here.
                        SubjectTools.setSubject(CODES[index], NAMES[index], 0);
                        // Posted only after setSubject has returned.
                        EventBus.getDefault().post(new EvenBusInfo("subject_refresh"));
                    }
                    // Picking the current subject just closes the dialog without saving or
                    // posting.
                    dismiss();
                }
            });
        }
    }

    /**
     * 每次显示时标出当前科目
     */
    @Override
    public void show() {
        // Styles are rebuilt on each show because the current subject can change while the dialog
        // object is kept.
        int main = getContext().getResources().getColor(R.color.main);
        for (int i = 0; i < items.length; i++) {
            boolean current = Constant.SUBJECT_CODE.equals(CODES[i]);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(21));
            bg.setStroke(dp(1), current ? main : getContext().getResources().getColor(R.color.grey));
            // The current subject is filled with the main color and gets white text; the others
            // are white with a grey outline and dark text.
            bg.setColor(current ? main : Color.WHITE);
            items[i].setBackground(bg);
            items[i].setTextColor(current ? Color.WHITE : getContext().getResources().getColor(R.color.black_3));
        }
        super.show();
    }

    private int dp(int value) {
        // Rounds to the nearest pixel, e.g. dp(21) at density 2.75 is 57.75 + 0.5 → 58.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
