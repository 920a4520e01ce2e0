/*
 * A dialog with a close control, a main action button (btn1) and a secondary button (btn2), backed
 * by a MainPresenter. When initView runs, it picks one of two live-content queries based on
 * Constant.isNewVersion(). If that query comes back empty, btn1 is hidden and btn2 is shown as a
 * plain dismiss button. Clicking btn1 runs the same query again, opens the matching detail screen,
 * then calls listener.xueyuan() and dismisses. Close paths that run without navigating call
 * listener.dismiss() first. A query error only shows a toast and leaves the dialog open.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

public class XueYuanDialog extends BaseDialog {
    /**
     * Optional callback; every call to it is null-checked, so the dialog works without a listener.
     */
    OnClickListener onClickListener;
  @BindView(R.id.delete)  View delete;
  @BindView(R.id.btn1)  View btn1;
  @BindView(R.id.btn2) TextView btn2;
  @BindView(R.id.title) TextView title;
    /**
     * dismiss() is called before the dialog closes without navigating; xueyuan() is called only
     * after a detail screen has been opened from btn1.
     */
    public interface OnClickListener{
        void dismiss();
        void xueyuan();
    }
    /**
     * May arrive as null from the constructor; initView then swaps in a fallback presenter before
     * any query runs.
     */
    MainPresenter presenter;
    String subjectCode;
    public XueYuanDialog(Context context, MainPresenter presenter, String subjectCode) {
        super(context);
        this.presenter=presenter;
        this.subjectCode=subjectCode;

    }

    /**
     * Writes straight into the bound title view, so it must be called only after the views are
     * bound. It returns this so calls can be chained with setOnclickListen.
     */
    public XueYuanDialog setTitleMsg(String msg) {
        title.setText(msg);
        return this;
    }

    public XueYuanDialog setOnclickListen(OnClickListener onclickList) {
        this.onClickListener = onclickList;
        return this;
    }


    @Override
    public void initView() {
        // The close control notifies the listener, then closes the dialog unconditionally.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.dismiss();
                }
                dismiss();
            }
        });
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same version switch as the preload at the end of initView, so the click
                // queries the same source that decided whether btn1 is visible.
                if (Constant.isNewVersion()){
                    presenter.loadProductLiveList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 1, 1, 1, new DataCallBack<BasePage<ProductDetailInfo>>() {
                        @Override
                        public void onSuccess(BasePage<ProductDetailInfo> info) {
                            // Only the first entry is used; with 3 products, the first product's
                            // id opens the detail screen. An empty list reports dismiss() instead
                            // of xueyuan(), and the dialog closes in both cases.
                            if (info.getDatas().size()>0){
                                Jump.jumpLiveProductDetailsActivity(context,info.getDatas().get(0).getId());
                                if (onClickListener != null) {
                                    onClickListener.xueyuan();
                                }
                            }else{
                                if (onClickListener != null) {
                                    onClickListener.dismiss();
                                }
                            }
                            dismiss();

                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            ToastUtil.toast(context, errorMsg);
                        }
                    });
                }else {
                    presenter.loadNewLive(new DataCallBack<LiveNewInfo>() {
                        @Override
                        public void onSuccess(LiveNewInfo info) {
                            // Navigates with the tcId and trainType from the response; there is no
                            // check on tcId here, unlike the preload.
                            Jump.jumpLiveDetailsActivity(context,info.getTcId(),info.getTrainType());

                            if (onClickListener != null) {
                                onClickListener.xueyuan();
                            }
                            dismiss();
                        }

                        @Override
                        public void onError(String errorCode, String errorMsg) {
                            ToastUtil.toast(context, errorMsg);

                        }
                    });
                }
            }
        });
        // btn2 behaves like the close control: it notifies the listener and dismisses.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.dismiss();
                }
                dismiss();
            }
        });
        // Must run before the preload below; btn1's click handler also reads the field later, so
        // it uses this fallback too.
        if (presenter==null){
            presenter=new MainPresenter(new BaseView() {
                @Override
                public void showLoading() {

                }
                @Override
                public void hideLoading() {

                }
            });
        }

        // The preload only changes the layout. When the result is null, has no data list or has an
        // empty one, btn1 is removed and btn2 becomes the visible button, labelled "知道了".
        if (Constant.isNewVersion()) {
            presenter.loadProductLiveList(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 1, 1, 1, new DataCallBack<BasePage<ProductDetailInfo>>() {
                @Override
                public void onSuccess(BasePage<ProductDetailInfo> info) {
                    if (info == null || info.getDatas() == null || info.getDatas().size() == 0) {
                        btn1.setVisibility(View.GONE);
                        btn2.setVisibility(View.VISIBLE);
                        btn2.setText("知道了");
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    ToastUtil.toast(context, errorMsg);
                }
            });
        } else {
            presenter.loadNewLive(new DataCallBack<LiveNewInfo>() {
                @Override
                public void onSuccess(LiveNewInfo info) {
                    // A tcId of 0 is treated the same as a missing response, meaning there is no
                    // live content to open.
                    if (info == null || info.getTcId() == 0) {
                        btn1.setVisibility(View.GONE);
                        btn2.setVisibility(View.VISIBLE);
                        btn2.setText("知道了");
                    }
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    ToastUtil.toast(context, errorMsg);
                }
            });

        }
    }


    @Override
    public int getContentView() {
        return R.layout.dialog_xueyuan;
    }
}
