/*
 * Shows a popup at the bottom that lists strings; tapping a row writes that string into the view
 * passed to show and then hides the popup. initView builds the adapter with its row holder and
 * click listener and attaches it to the bound recycler, so it must run before either show
 * overload, because both dereference the adapter. Each show call stores the target view, replaces
 * the adapter data and displays the popup. The close button only hides the popup.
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

public class PopSelectSting extends BasePopupWindow  {

    @BindView(R.id.recycler)
    BaseRecyclerView recycler;

    BaseNormalAdapter<String> adapter;

    /**
     * Holds the view from the latest show call; each later show call replaces it, and taps write
     * into whichever view was stored last.
     */
    View textView;
    public PopSelectSting(Fragment fragment) {
        super(fragment, Gravity.BOTTOM);
    }

    @Override
    public void initView() {
        adapter=new BaseNormalAdapter<String>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context mContext, ViewGroup parent, int position, View contentView) {
                return new ViewHolder(mContext, contentView);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.item_pop_string;
            }
        };
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View itemView, String info, int position, long id) {
                // When the stored view is null or not a text view, the tap writes nothing but the
                // popup still hides.
                if(textView instanceof TextView)
                    ((TextView) textView).setText(info);
                else if (textView instanceof EditText)
                    ((EditText) textView).setText(info);
                hide();
            }
        });

        // The divider is set with 1 and the white_f4 colour before the adapter is attached.
        recycler.setDivider(1,activity.getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);
    }

    class ViewHolder extends BaseViewHolder<String> {

        @BindView(R.id.title)
        TextView title;

        public ViewHolder(Context mContext, View itemView) {
            super(mContext, itemView);
        }

        @Override
        public void setContent(String info, int position) {
            tx(title,info);
        }
    }

    /**
     * Both overloads do the same work; this one is chosen for ArrayList arguments. The target is
     * stored before the data swap, so a tap after showing always writes into this view.
     */
    public void show(View view,ArrayList<String> arrayList) {
        textView=view;
        adapter.setNewDatas(arrayList);
        super.show();
    }

    public void show(View view,List<String> arrayList) {
        textView=view;
        adapter.setNewDatas(arrayList);
        super.show();
    }

    @OnClick({R.id.close})
    public void OnClick(View v) {
        // Only the close id is handled; any other id passes through the switch with no effect.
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
