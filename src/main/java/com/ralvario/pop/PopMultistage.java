/*
 * Shows a bottom popup with two wheels, one for a parent area and one for its child areas, loaded
 * in two steps through MainPresenter. loadProvince fetches the parent list with parent code "0"
 * and selects the entry whose code matches parentAreaCode. It then loads the child list of the
 * selected parent and selects the entry matching areaCode, and the popup is shown only once a
 * child list arrives. Turning the parent wheel reloads the child list the same way. Confirm passes
 * both selected items to OnWheelViewListener unless a request is running or either wheel's
 * completedFuture returns false.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.customview.wheel.WheelView;
import com.ralvario.R;
import com.ralvario.info.AddrInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;

public class PopMultistage extends BasePopupWindow {

    @BindView(R.id.parentArea)
    WheelView<AddrInfo> parentArea;

    @BindView(R.id.area)
    WheelView<AddrInfo> area;

    MainPresenter presenter;

    private OnWheelViewListener listener;

    /**
     * Codes to preselect, which should be set before loadProvince; a null or empty code selects
     * the first entry.
     */
    private String parentAreaCode;
    private String areaCode;

    /**
     * Set by loadProvince and when the parent changes, and cleared when the province or city
     * request ends. Confirm is ignored
     * while it is true.
     */
    private boolean loading = false;

    public PopMultistage(Activity activity, MainPresenter presenter, OnWheelViewListener listener) {
        super(activity, Gravity.BOTTOM);
        this.listener = listener;
        this.presenter = presenter;
    }

    public PopMultistage(Fragment fragment, MainPresenter presenter, OnWheelViewListener listener){
        super(fragment, Gravity.BOTTOM);
        this.listener = listener;
        this.presenter = presenter;
    }

    @OnClick({R.id.confirm, R.id.cancel})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // Each guard returns without hiding, so the popup stays open and confirm can be
                // tapped again.
                if (loading) {
                    return;
                }
                if (!parentArea.completedFuture()) {
                    return;
                }
                if (!area.completedFuture()) {
                    return;
                }
                listener.onConfirmSelected(parentArea.getSelectedItem(), area.getSelectedItem());
                this.hide();
                break;
            case R.id.cancel:
                this.hide();
                break;
        }
    }

    /**
     * 设置省
     */
    private void setParentArea(ArrayList<AddrInfo> data, int index) {
        // init empties and hides both wheels first, so the old child items are gone until loadCity
        // fills the child wheel again.
        init();
        parentArea.setVisibility(View.VISIBLE);
        parentArea.setItems(data, index);
        parentArea.setOnItemSelectedListener(new WheelView.OnItemSelectedListener<AddrInfo>() {
            @Override
            public void onItemSelected(int i, AddrInfo item) {
                // Changing the parent reloads the child list. loading is set on this path, so
                // confirm is ignored during that request.
                loading = true;
                loadCity(item.getCode());
            }
        });
    }

    private void init() {
        parentArea.setVisibility(View.GONE);
        area.setVisibility(View.GONE);

        parentArea.setItems(null, 0);
        area.setItems(null, 0);
    }

    /**
     * 设置市
     */
    private void setArea(ArrayList<AddrInfo> data, int index) {
        area.setVisibility(View.VISIBLE);
        area.setItems(data, index);
    }

    public void loadProvince() {
        loading = true;
        presenter.loadByParentCode("0", new DataCallBack<ArrayList<AddrInfo>>() {
            @Override
            public void onSuccess(ArrayList<AddrInfo> result) {
                int index = 0;
                // If parentAreaCode matches the third result, index becomes 2; with no match or an
                // empty code it stays 0.
                for (int i = 0; !TextUtils.isEmpty(parentAreaCode) && i < result.size(); i++) {
                    if (parentAreaCode.equals(result.get(i).getCode())) {
                        index = i;
                        break;
                    }
                }
                setParentArea(result, index);
                // loading stays true until this child request ends, so confirm waits for both
                // lists.
                loadCity(parentArea.getSelectedItem().getCode());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure only the flag is reset: the popup is not shown and neither wheel
                // changes.
                loading = false;
            }
        });
    }

    private void loadCity(String parentCode) {
        presenter.loadByParentCode(parentCode, new DataCallBack<ArrayList<AddrInfo>>() {
            @Override
            public void onSuccess(ArrayList<AddrInfo> result) {
                int index = 0;
                for (int i = 0; !TextUtils.isEmpty(areaCode) && i < result.size(); i++) {
                    if (areaCode.equals(result.get(i).getCode())) {
                        index = i;
                        break;
                    }
                }
                setArea(result, index);
                // show runs on every child load, including after a parent change while the popup
                // is already open.
                show();
                loading = false;
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // After a failed reload, confirm acts on the child list that was already in the
                // wheel.
                loading = false;
            }
        });
    }

    /**
     * Never returns null; an unset code comes back as an empty string.
     */
    public String getParentAreaCode() {
        return parentAreaCode == null ? "" : parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public int getContentView() {
        return R.layout.pop_multistage;
    }

    @Override
    public void initView() {
    }


    /**
     * Receives the selected parent and child items when confirm passes its guards.
     */
    public interface OnWheelViewListener {
        void onConfirmSelected(AddrInfo parentArea, AddrInfo area);

    }

}
