/*
 * Shows a generic list of items in a height-capped RecyclerView inside a dialog whose views are
 * created during BaseDialog construction. setNewDatas replaces the backing list and the current
 * id. The inner adapter renders each row from those two fields plus the ListDialogListener
 * supplied at construction. A row click dismisses the dialog and hands the bound item to the click
 * listener, which may be set before or after the data.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;
import com.ralvario.interfaces.ListDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表弹窗：每行文字由 ListDialogListener.getStr 给出，videoId 等于 setNewDatas 传入 id 的行标为当前。
 * 点一行关闭弹窗并把该项交给 l。
 */
public class ListDialog<T> extends BaseDialog {
    /** 选中回调，调用方也会直接拿它处理只有一项的情况 */
    public OnItemClickListener<T> l;
    /**
     * Supplies each row's text and the id compared with videoId; it is used on every bind without
     * a null check, so it must be set once rows exist.
     */
    private ListDialogListener<T> listener;
    // 视图在 BaseDialog 构造时搭建，字段不能带初始值
    private TextView title;
    private RecyclerView recycler;
    /**
     * Owned by this dialog: setNewDatas copies the items into it rather than keeping the caller's
     * list.
     */
    private ArrayList<T> datas;
    /**
     * Read on every bind, so a new value only shows once the adapter is notified.
     */
    private int videoId;

    public interface OnItemClickListener<T> {
        void onClick(T item);
    }

    public ListDialog(Context context, ListDialogListener<T> listener) {
        super(context);
        this.listener = listener;
        // Created before the adapter is attached, so getItemCount never sees null.
        datas = new ArrayList<>();
        // recycler was created by setContentView during super(context), so it exists here; this
        // one adapter is reused for every setNewDatas.
        recycler.setAdapter(new ItemAdapter());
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
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);

        title = new TextView(ctx);
        title.setText("请选择");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(ctx.getResources().getColor(R.color.black));
        title.setPadding(0, dp(16), 0, dp(12));
        root.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // 最高占屏幕的六成，多出的行滚动
        final int maxHeight = ctx.getResources().getDisplayMetrics().heightPixels * 6 / 10;
        recycler = new RecyclerView(ctx) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // The parent's height spec is replaced by AT_MOST maxHeight, so the list wraps its
                // rows but never grows beyond the cap.
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST));
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(ctx));
        root.addView(recycler, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        super.setContentView(root);
    }

    @Override
    public void initView() {

    }

    protected void setTitleText(String str) {
        title.setText(str);
    }

    /**
     * @param videoId 当前项的 id（与 getVideoId 比较），0 表示没有当前项
     */
    public ListDialog<T> setNewDatas(int videoId, List<? extends T> list) {
        this.videoId = videoId;
        // Clear then addAll, so a null list leaves the dialog empty rather than keeping old rows.
        datas.clear();
        if (list != null) datas.addAll(list);
        // videoId is set before this notify, so the rebound rows compare against the new id.
        recycler.getAdapter().notifyDataSetChanged();
        return this;
    }

    public ListDialog<T> setOnItemClickListener(OnItemClickListener<T> l) {
        this.l = l;
        return this;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Long texts stop at two lines with an ellipsis; minHeight keeps short rows at least
            // 48dp tall.
            tv.setMaxLines(2);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setMinHeight(dp(48));
            tv.setPadding(dp(20), dp(8), dp(20), dp(8));
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final T item = datas.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(listener.getStr(item, position));
            // Example: with videoId 12, only rows whose getVideoId returns 12 get the main color
            // and selected state; with videoId 0 none do, even if an item reports 0.
            boolean current = videoId != 0 && listener.getVideoId(item, position) == videoId;
            tv.setTextColor(getContext().getResources().getColor(current ? R.color.main : R.color.black_3));
            tv.setSelected(current);
            // The listener is replaced on every bind and captures the item for this position, so a
            // recycled view never fires for an old item.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss first, then pass the item; l is read at click time, so setting it
                    // after the data still works.
                    dismiss();
                    if (l != null) l.onClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }
    }
}
