/*
 * Shows an ad banner dialog only when a usable banner is found. show() combines a student check
 * with a banner load, filters the result by link and stored preferences, and then opens the
 * dialog. Tapping the image jumps to the banner's target through Jump and dismisses; cancel just
 * dismisses. Preferences keep a last-shown date per user and a flag per subject, which limit how
 * often the ad appears.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.info.BannerInfo;
import com.ralvario.mvp.presenter.MainPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GuangGaoDialog extends BaseDialog {
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.cancel)
    View cancel;

    MainPresenter presenter;

    BannerInfo bannerInfo;

    public GuangGaoDialog(Context context, MainPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bannerInfo is set only inside show's zip, so a tap before a banner is chosen
                // does nothing.
                if (bannerInfo == null) return;
                Jump.jumpBanner(context, presenter, bannerInfo, "16", Constant.SUBJECT_CODE);
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // zip waits for both the student flag and the banner list; a logged-out user counts as "N"
        // without a request. The subscriber ignores both the result and any error, so a failure in
        // either source simply means no dialog.
        Observable.zip(
                (MyApplication.getInstance().isLogin() ?
                        presenter.isStudent(Constant.SUBJECT_CODE) : Observable.just("N"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                presenter.loadBanner(180, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, ""),
                (s, bannerInfos) -> {
                    // Students see the ad at most once per day: today's date is stored under the
                    // user id plus "guanggao", and a stored date equal to today ends here. The
                    // date is saved before the banners are checked, so a day with no usable banner
                    // still counts.
                    if (s.equals("Y")) {
                        String today = DateUtil.LongToString(System.currentTimeMillis(), "yyyy-MM-dd");
                        String saveDate = (String) PreferenceUtils.getInstance().get(MyApplication.getInstance().getUserId_2() + "guanggao", "");
                        if (saveDate.equals(today)) {
                            return "";
                        }
                        PreferenceUtils.getInstance().put(MyApplication.getInstance().getUserId_2() + "guanggao", today);
                    }
                    if (bannerInfos != null && bannerInfos.size() > 0) {
                        bannerInfo = bannerInfos.get(0);
                        // An empty link, or a link equal to "1", means no dialog is shown.
                        if (TextUtils.isEmpty(bannerInfo.getLinkUrl()) || bannerInfo.getLinkUrl().equals("1")) {
                            return "";
                        }
                        // Links starting with "zhuanxiang" show once per subject. The flag
                        // defaults to true and is set to false on the first show; after that the
                        // second banner is used instead, or nothing if there is only one.
                        if (bannerInfo.getLinkUrl().startsWith("zhuanxiang")) {
                            boolean b = (boolean) PreferenceUtils.getInstance().get("zhuanxiang" + Constant.SUBJECT_CODE, true);
                            if (!b) {
                                if (bannerInfos.size() > 1) {
                                    bannerInfo = bannerInfos.get(1);
                                } else {
                                    return "";
                                }
                            } else {
                                PreferenceUtils.getInstance().put("zhuanxiang" + Constant.SUBJECT_CODE, false);
                            }
                        }
                        // Banners of type "jumpwxmini" report to the presenter through
                        // saveWxMiniNumber before they are shown.
                        if(bannerInfo.getType().equals("jumpwxmini")){
                            presenter.saveWxMiniNumber(202,Constant.SUBJECT_NAME,"");
                        }
                        // The image starts loading before the dialog opens. super.show() is used
                        // because this class's own show() would start the whole zip again.
                        bannerInfo.downloadImgUrl(context, img);
                        super.show();
                    }
                    // The returned string is never used; it only gives the zip a result value.
                    return "";
                }
        ).subscribe((s) -> {
        }, (throwable) -> {
        });
    }


    @Override
    public int getContentView() {
        return R.layout.dialog_guanggao;
    }
}
