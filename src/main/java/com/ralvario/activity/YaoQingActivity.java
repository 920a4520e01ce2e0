/*
 * Fills two title lines with Constant.SUBJECT_NAME and fetches a share image through
 * presenter.loadWxShare, then shows it in img. Tapping yaoqing opens a PopShare whose two choices
 * send that image through UmShareTools.shareImage to SHARE_MEDIA.WEIXIN or WEIXIN_CIRCLE. The
 * activity itself is the UMShareListener, and it turns a result, error or cancel into a toast.
 */
package com.ralvario.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.GlideTools;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.WxShareInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.tools.UmShareTools;

public class YaoQingActivity extends BaseActivity implements UMShareListener {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;

    PopShare popShare;

    /**
     * Set only by the loadWxShare success callback and read when a share option is chosen. Until
     * that reply arrives it holds null.
     */
    String imgStr;

    @Override
    public void init() {
        tvTitle1.setText(Constant.SUBJECT_NAME + "通关取证");
        tvTitle2.setText("邀请好友一起学" + Constant.SUBJECT_NAME + "核心考点");


        // The popup is built once here, so OnClick relies on init having run before any tap on
        // yaoqing.
        popShare = new PopShare(YaoQingActivity.this, new PopShare.OnClickListener() {
            @Override
            public void wx() {
                UmShareTools.shareImage(activity, SHARE_MEDIA.WEIXIN, "邀请好友", imgStr, imgStr, YaoQingActivity.this);
            }

            @Override
            public void circle() {
                UmShareTools.shareImage(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "邀请好友", imgStr, imgStr, YaoQingActivity.this);
            }
        });
        // The numeric argument depends on isFaShuo. On error only the message is toasted, and
        // imgStr keeps its previous value.
        presenter.loadWxShare(Constant.isFaShuo() ? 422 : 377, new DataCallBack<WxShareInfo>() {
            @Override
            public void onSuccess(WxShareInfo info) {
                imgStr = info.getImgUrl();
                GlideTools.downloadImage(activity, imgStr,img);
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_yaoqing;
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {

    }

    @OnClick({R.id.yaoqing})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.yaoqing:
                popShare.show();
                break;
        }
    }


    /**
     * No feedback is shown when sharing starts; only the three end states toast.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }

}
