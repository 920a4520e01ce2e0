/*
 * Shows the name and key point of one section, which is loaded by the code passed in the fragment
 * arguments. onActivityCreated reads that code and then starts loadSectionByPK. That method asks
 * the presenter for the section. Its success callback shows or hides each view depending on
 * whether the matching text is empty.
 */
package com.ralvario.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LoadByPKInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class KnowledgePagesGistFragment extends BaseFragment {
    private String mCode;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_point)
    WordImgTextView tv_point;

    @Override
    public void onActivityCreated() {
        // mCode must be set before loadSectionByPK runs, because the request sends it.
        mCode = getArguments().getString("code");
        loadSectionByPK();
    }

    @Override
    public int getContentView() {
        return R.layout.frag_pages_gist;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void lazyLoad() {

    }

    private void loadSectionByPK() {
        presenter.loadSectionByPK(mCode, new DataCallBack<LoadByPKInfo>() {
            @Override
            public void onSuccess(final LoadByPKInfo loadByPKInfo) {
                // TextUtils.isEmpty is true for both null and "", so a missing name hides the row
                // instead of leaving a blank label.
                if(TextUtils.isEmpty(loadByPKInfo.getName())){
                    tv_name.setVisibility(View.GONE);
                }else{
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(loadByPKInfo.getName());
                }
                if(TextUtils.isEmpty(loadByPKInfo.getKeyPoint())){
                    tv_point.setVisibility(View.GONE);
                }else{
                    tv_point.setVisibility(View.VISIBLE);
                    // The key point text is handed to WordImgTextView as HTML, not as plain text.
                    tv_point.setHtmlFromString(loadByPKInfo.getKeyPoint());
                }
            }

            // On error the views keep whatever visibility and text the layout gave them.
            @Override
            public void onError(String errCode, String msg) {

            }
        });
    }

}
