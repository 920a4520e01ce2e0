/*
 * A generic popup at the bottom that lists items of any type and gets each row's text from a
 * listener the caller supplies. initView builds the adapter and attaches it to the bound recycler,
 * so it must run before either show overload, which stores a target view and swaps in the list. A
 * tapped row writes the item's title into that target view and hides the popup. The close button
 * only hides the popup.
 */
package com.ralvario.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;

import java.util.ArrayList;
import java.util.List;

public class PopSelects<T> extends BasePopupWindow  {

    @BindView(R.id.recycler)
    BaseRecyclerView recycler;

    BaseNormalAdapter<T> adapter;

    View textView;

    /**
     * A raw-typed listener given at construction. Every row that is drawn and every tap calls
     * getTitle on it, so it must be non-null before rows appear.
     */
    OnSelectListener listener;


    /**
     * Maps one item to the text shown in its row, which is also the text written into the target
     * view when that item is chosen.
     */
    public interface OnSelectListener<E> {

        public String getTitle(E bean);
    }


    public PopSelects(Fragment fragment, OnSelectListener<T> listener) {
        super(fragment, Gravity.BOTTOM);
        this.listener = listener;
    }

    @Override
    public void initView() {
        adapter=new BaseNormalAdapter<T>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int position, View contentView) {
                return new ViewHolder(mContext, contentView);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_pop_string;
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<T>() {
            @Override
            public void onItemClick(View itemView, T info, int position, long id) {
                // The title is computed again from the tapped item rather than read from the row
                // view, so the row and the target always show the same getTitle result.
                if (textView instanceof TextView)
                    ((TextView) textView).setText(listener.getTitle(info));
                else if (textView instanceof EditText)
                    ((EditText) textView).setText(listener.getTitle(info));
                hide();
            }
        });

        recycler.setDivider(1, activity.getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);
    }

    class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.title)
        TextView title;

        public ViewHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(T info, int position) {
            tx(title, listener.getTitle(info));
        }
    }

    /**
     * This overload does the same as the List overload and is chosen for ArrayList arguments. The
     * target view is stored before the adapter data is replaced.
     */
    public void show(View view, ArrayList<T> arrayList) {
        textView=view;
        adapter.setNewDatas(arrayList);
        super.show();
    }

    public void show(View view, List<T> arrayList) {
        textView=view;
        adapter.setNewDatas(arrayList);
        super.show();
    }

    @OnClick({R.id.close})
    public void OnClick(View v) {
        // Only the close id is handled; other ids leave the popup as it is.
        switch (v.getId()){
            case R.id.close:
                hide();
                break;
        }
    }




    @Override
    public int getContentView() {
        return R.layout.pop_select_str;
    }
}
