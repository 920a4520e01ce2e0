/*
 * Shows a popup list of KaoBoSubjectInfo entries and reports the one the user taps. initView
 * creates the adapter on the bound sheng list, and setDate replaces its rows. Each row's click
 * passes its item to the OnAreLinstener given to the constructor and then hides the popup. setDate
 * relies on initView having created areaAdapter first.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.info.KaoBoSubjectInfo;

import java.util.ArrayList;

public class PopNewSchool extends BasePopupWindow {

    @BindView(R.id.sheng)
    BaseRecyclerView sheng;

    AreaAdapter areaAdapter;

    /**
     * Row clicks call this without a null check, so the constructor must receive a non-null
     * listener.
     */
    OnAreLinstener linstener;

    public interface OnAreLinstener{
        void getAre(KaoBoSubjectInfo areaInfo);
    }

    public PopNewSchool(Activity context, View v,int flag,OnAreLinstener linstener) {
        super(context, v,flag);
        this.linstener=linstener;
    }

    @Override
    public void initView() {

        areaAdapter=new AreaAdapter(R.layout.item_pop_school_area);
        sheng.setAdapter(areaAdapter);
        sheng.setDivider(30,0);
    }

    public void setDate(ArrayList<KaoBoSubjectInfo> areaInfos){
        // setNewInstance replaces the adapter's whole list with areaInfos rather than appending to
        // it.
        areaAdapter.setNewInstance(areaInfos);
    }

    class AreaAdapter extends BaseQuickAdapter<KaoBoSubjectInfo, BaseViewHolder> {

        public AreaAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final KaoBoSubjectInfo areaInfo) {
            // Each row shows only the item's area name.
            baseViewHolder.setText(R.id.title,areaInfo.getAreaName());
            // The listener is set again each time convert runs, so a recycled row reports the item
            // it currently shows rather than an earlier one.
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    linstener.getAre(areaInfo);
                    hide();
                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.pop_school;
    }
}
