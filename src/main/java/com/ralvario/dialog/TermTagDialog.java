/*
 * Builds a white, rounded dialog entirely in code: a title, a description capped at half the
 * screen height, and one full-width button. The views already exist once the constructor returns,
 * so show can be called on the same instance again and again. Each show call overwrites every page
 * parameter and the other side's id, refreshes the three texts, sets whether the button is
 * visible, and then displays the dialog. The two click handlers set up in initView read those
 * fields only when a tap happens, so they always use the values from the latest show.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.TermProcessInfo;
import com.ralvario.interfaces.HtmlTagClickListener;
import com.ralvario.mvp.presenter.MainPresenter;

/**
 * 过程与术语的关联说明。说明里点到的术语另开一页术语详情；
 * 底部按钮把对方（过程页看术语，术语页看过程）的 id 交给 OnViewClickListener，在当前页重新加载。
 */
public class TermTagDialog extends BaseDialog {
    // 视图在 BaseDialog 构造时搭建，字段不能带初始值
    private TextView title;
    /**
     * Filled in during super(context), so these must stay uninitialised. Java runs field
     * initializers after the super constructor returns, and even an explicit null here would wipe
     * out the built view.
     */
    private WordImgTextView content;
    private TextView look;
    /**
     * May be null; the button handler checks it before calling.
     */
    private OnViewClickListener listener;
    /** 说明里点术语时打开新页面用到的参数，show 时给出 */
    private String subjectCode, paperName;
    /**
     * Stored by show and read only when a term inside the description is tapped. Until show runs
     * they hold Java defaults (0 and null).
     */
    private int tcId, videoId, paperId;
    /**
     * Id of the other side: a term id on a process page, a process id on a term page. When it is
     * empty or null, the button is hidden and the click handler passes nothing on.
     */
    private String otherId;

    public interface OnViewClickListener {
        /**
         * Receives the non-empty otherId after the dialog has already been dismissed.
         */
        void onClick(String id);
    }

    /**
     * super(context) has already built the views through setContentView, so the listener is the
     * only thing left to store. The presenter argument is not kept.
     */
    public TermTagDialog(Context context, MainPresenter presenter, OnViewClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getContentView() {
        // The value is never inflated, because the override below ignores layoutResID and builds
        // its own root.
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

        title = new TextView(ctx);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(ctx.getResources().getColor(R.color.black));
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 说明较长时滚动，最高占屏幕一半
        final int maxHeight = ctx.getResources().getDisplayMetrics().heightPixels / 2;
        // Replaces the parent's height spec with AT_MOST maxHeight, so short text wraps tightly
        // while long text scrolls. For example, on a 1920px-tall screen the box stops growing at
        // 960px.
        ScrollView scroll = new ScrollView(ctx) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        content = new WordImgTextView(ctx);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(ctx.getResources().getColor(R.color.black_3));
        // content is the scroll view's only child; a ScrollView accepts just one.
        scroll.addView(content);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        root.addView(scroll, lp);

        look = new TextView(ctx);
        look.setGravity(Gravity.CENTER);
        look.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        look.setTextColor(Color.WHITE);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setCornerRadius(dp(20));
        btnBg.setColor(ctx.getResources().getColor(R.color.main));
        look.setBackground(btnBg);
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(40));
        btnLp.topMargin = dp(20);
        root.addView(look, btnLp);
        // Calls the View overload, not this int overload again, so there is no recursion.
        super.setContentView(root);
    }

    @Override
    public void initView() {
        content.setHtmlTagClickListener(new HtmlTagClickListener() {
            @Override
            public void onTermClick(String term) {
                // Dismisses before jumping so the dialog is not left over the new page. The jump
                // uses whatever parameters the last show call stored.
                dismiss();
                Jump.jumpTermTagActivity(getContext(), subjectCode, tcId, videoId, paperName, paperId, term);
            }
        });
        look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null && !TextUtils.isEmpty(otherId)) listener.onClick(otherId);
            }
        });
    }

    /**
     * @param isProcess 当前页是过程（点的是术语）还是术语（点的是过程）
     */
    public void show(boolean isProcess, TermProcessInfo info, String subjectCode, int tcId, int videoId,
                     String paperName, int paperId, String type) {
        this.subjectCode = subjectCode;
        this.tcId = tcId;
        this.videoId = videoId;
        this.paperName = paperName;
        this.paperId = paperId;
        // info must not be null, since it is dereferenced here and again below.
        otherId = isProcess ? info.getTermId() : info.getpTermId();
        title.setText(isProcess ? "术语在该过程中的说明" : "该术语所属过程的说明");
        // An empty or null description falls back to the placeholder text rather than leaving an
        // empty box.
        content.setTitleFromHtml(TextUtils.isEmpty(info.getRecDesp()) ? "暂无说明" : info.getRecDesp());
        look.setText(isProcess ? "查看术语" : "查看过程");
        // Same emptiness test as the click guard, so a visible button always has an id to pass on.
        look.setVisibility(TextUtils.isEmpty(otherId) ? View.GONE : View.VISIBLE);
        show();
    }

    private int dp(int value) {
        // Converts dp to pixels and rounds to the nearest pixel. For example, at density 2.625,
        // 20dp gives 52.5 + 0.5 = 53.0, which becomes 53.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
