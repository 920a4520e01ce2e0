/*
 * Builds a title bar from a layout: a back icon on the left, a centered title, an optional
 * right-side text or icon, and a bottom divider, each configured from XML attributes. The
 * constructor first copies every attribute into fields. init then inflates the layout, finds the
 * child views and applies those fields, so init depends on that order. Clicks on the back icon,
 * title and right item all go to one OnClickListener set through setListener. onLayout pads the
 * title on its narrower side so it stays centered between side views of unequal width.
 */
package com.ralvario.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvario.R;
import com.ralvario.tools.TextViewTools;

public class BaseToolBar extends FrameLayout {
    /**
     * Compound drawables for the right item; only the one matching endDrawableDirec is assigned,
     * and the rest stay null so setCompoundDrawables shows a single icon.
     */
    private Drawable top = null;
    private Drawable bottom = null;
    private Drawable left = null;
    private Drawable right = null;

    private TextView tv;
    private ImageView back;
    private TextView end;
    private View line;
    private int bg;
    private String title;
    private int titleColor;
    private boolean startVisibility;
    private boolean lineVisibility;
    private int startImg;
    private String endTitle;
    /**
     * Resource id of the right item's icon; -1 means none was given.
     */
    private int endDrawable;
    /**
     * Side of the right text the icon sits on: 0 left, 1 top, 2 right, 3 bottom; any other value
     * leaves all four sides empty.
     */
    private int endDrawableDirec;
    private float endSize;
    private int endTextColor;

    public BaseToolBar(Context context) {
        this(context, null);
    }

    public BaseToolBar(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseToolBar(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position in the BaseToolBar styleable, so each index must match
        // that styleable's declared order; colors and images are kept as resource ids and resolved
        // later in init.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseToolBar);
        bg = a.getResourceId(0, R.color.white);
        title = a.getString(9);
        titleColor = a.getResourceId(10, R.color.black_3);
        startVisibility = a.getBoolean(8, true);
        lineVisibility = a.getBoolean(6, true);
        startImg = a.getResourceId(7, R.drawable.tabbar_back);
        endTitle = a.getString(5);
        endDrawable = a.getResourceId(1, -1);
        endDrawableDirec = a.getInt(2, 0);
        // getDimension returns pixels (30 px by default), which is why init applies this size with
        // COMPLEX_UNIT_PX.
        endSize = a.getDimension(3, 30);
        endTextColor = a.getResourceId(4, R.color.black_3);
        a.recycle();

        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.tool_bar, this);

        setBackgroundResource(bg);
        // Replaces any id the layout XML gave this view with the fixed basetool id.
        setId(R.id.basetool);

        back = (ImageView) findViewById(R.id.tool_back);
        line = findViewById(R.id.line);
        line.setVisibility(lineVisibility ? VISIBLE : GONE);
        tv = (TextView) findViewById(R.id.tool_title);
        tv.setSelected(true);
        // The stored value is resolved as a color resource here, so titleColor must be a resource
        // id, not a raw color.
        tv.setTextColor(getResources().getColor(titleColor));
        end = (TextView) findViewById(R.id.tool_end);

        //标题
        setTitle(title);

        // 返回
        if (startVisibility) {
            back.setVisibility(VISIBLE);
            back.setImageResource(startImg);
        } else {
            back.setVisibility(GONE);
        }

        // 右侧
        end.setTextColor(getResources().getColor(endTextColor));
        end.setTextSize(TypedValue.COMPLEX_UNIT_PX, endSize);
        // The right item is hidden only when it has neither text nor icon; with either one it is
        // shown and gets the click handler below, so a hidden item never reports right().
        if (TextUtils.isEmpty(endTitle) && endDrawable == -1) {
            //~ 都为空隐藏，不要挡住标题
            end.setVisibility(GONE);
        } else {
            end.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(endTitle)) {
                end.setText(endTitle);
            }
            if (endDrawable != -1) {
                switch (endDrawableDirec) {
                    case 0:
                        left = getResources().getDrawable(endDrawable);
                        left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
                        break;
                    case 1:
                        top = getResources().getDrawable(endDrawable);
                        top.setBounds(0, 0, top.getIntrinsicWidth(), top.getIntrinsicHeight());
                        break;
                    case 2:
                        right = getResources().getDrawable(endDrawable);
                        right.setBounds(0, 0, right.getIntrinsicWidth(), right.getIntrinsicHeight());
                        break;
                    case 3:
                        bottom = getResources().getDrawable(endDrawable);
                        bottom.setBounds(0, 0, bottom.getIntrinsicWidth(), bottom.getIntrinsicHeight());
                        break;
                }
                end.setCompoundDrawables(left, top, right, bottom);
            }

            end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.right();
                }
            });
        }

        // 返回事件接口
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.back();
            }
        });

        // 标题点击事件接口
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.centre();
            }
        });
    }

    // 是否居中
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Example: a 96 px back icon and a 160 px right item give sub = -64, so the title gets 64
        // px of left padding; a wider back icon pads the title's right side instead. Either way,
        // both sides of the title reserve equal width, which keeps its text centered in the bar.
        int sub = back.getMeasuredWidth() - end.getMeasuredWidth();
        if (sub < 0) {
            tv.setPadding(Math.abs(sub), tv.getPaddingTop(), tv.getPaddingRight(), tv.getPaddingBottom());
        } else {
            tv.setPadding(tv.getPaddingLeft(), tv.getPaddingTop(), Math.abs(sub), tv.getPaddingBottom());
        }
    }

    /**
     * Package-private and may be null; every click handler checks it, so clicks before setListener
     * are ignored.
     */
    OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    // 设置标题
    public void setTitle(String title) {
        // An empty or null title makes the view INVISIBLE rather than GONE, so it still keeps its
        // space in the layout.
        if (TextUtils.isEmpty(title)) {
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            SpannableString s = TextViewTools.setSpanR(title, new SpannableString(TextViewTools.replaceR(title)));
            tv.setText(s);
        }
    }

    // 设置标题
    public void setTitle(int s) {
        // Takes a string resource id and always shows the title, unlike the String overload, which
        // hides it when empty.
        tv.setVisibility(View.VISIBLE);
        tv.setText(s);
    }

    public String getTitle() {
        // Returns the displayed text, which can differ from the string passed to setTitle(String)
        // because that string goes through TextViewTools first.
        return tv.getText().toString();
    }

    // 设置右侧标题
    public void setRightTitle(String title) {
        end.setText(title);
    }

    public String getRightTitle() {
        // end is assigned in init during construction; if that has not happened, an empty string
        // is returned.
        if (end != null) {
            return end.getText().toString();
        }
        return "";
    }

    /**
     * One callback for each clickable part: back icon, right item and title.
     */
    public interface OnClickListener {
        void back();

        void right();

        void centre();
    }
}
