/*
 * Shows one common question, chosen by the int extra "qaId" (0 if the extra is absent), and lets
 * the user set a two-way mark on it and share it to WeChat. init builds the share popup, then
 * makes two presenter requests. The first loads the details, which fill the title and the web
 * view. The second loads a log value that decides which of the user and nouser buttons is
 * selected. Clicking either button saves the choice, and the selection changes only after the save
 * succeeds. The activity is also the share listener and reports success, failure and cancel as
 * toasts.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.tools.UmShareTools;

public class CommonQuestionDetailsActivity extends BaseActivity implements UMShareListener {
    PopShare popShare;
    /**
     * Read once in init, then passed to every presenter call in this class.
     */
    int qaId;
    /**
     * Set only when the details load succeeds. The share callbacks return early while it is null,
     * so a share tapped before the details arrive does nothing.
     */
    CommonQuestionInfo info;
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.nouser)
    TextView nouser;

    @Override
    public int getContentView() {
        return R.layout.activity_common_question_details;
    }

    @Override
    public void init() {
        qaId = getIntent().getIntExtra("qaId", 0);
        // Both share targets first ask the presenter for a share URL for this question. Each then
        // passes that URL, with the loaded title and content, to UmShareTools. The two targets
        // differ only in the SHARE_MEDIA value: WEIXIN_CIRCLE or WEIXIN.
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void circle() {
                presenter.shareH5CommonQuestion(qaId, new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (info == null) {
                            return;
                        }
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE,
                                "常见问题分享",info.getQaTitle(), data, "", info.getQaContent(), CommonQuestionDetailsActivity.this);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void wx() {
                presenter.shareH5CommonQuestion(qaId, new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (info == null) {
                            return;
                        }
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN,
                                "常见问题分享",info.getQaTitle(), data, "", info.getQaContent(), CommonQuestionDetailsActivity.this);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }
        });

        presenter.loadCommonQuestionDetails(qaId, new DataCallBack<CommonQuestionInfo>() {
            @Override
            public void onSuccess(CommonQuestionInfo data) {
                info = data;
                // The title is passed as an HTML string, so any markup in it is rendered, not
                // shown as text.
                title.setHtmlFromString(data.getQaTitle());
                // Null or empty content hides the web view completely instead of loading an empty
                // page.
                if (TextUtils.isEmpty(data.getQaContent())) {
                    webView.setVisibility(View.GONE);
                } else {
                    webView.setVisibility(View.VISIBLE);
                    // The content is loaded as an HTML string, not a URL, with "about:blank" as
                    // its base, UTF-8 encoding and no history URL.
                    webView.loadDataWithBaseURL("about:blank", data.getQaContent(), "text/html", "utf-8", null);
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
        // The log value maps to button states: "Y" selects user, "N" selects nouser, and "U"
        // clears both. Any other value leaves the buttons as they are, and a failed request
        // changes nothing and shows no message.
        presenter.loadCommonQuestionLog(qaId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                if (data.equals("Y")) {
                    user.setSelected(true);
                    nouser.setSelected(false);
                } else if (data.equals("N")) {
                    user.setSelected(false);
                    nouser.setSelected(true);
                } else if (data.equals("U")) {
                    user.setSelected(false);
                    nouser.setSelected(false);
                }
            }

            @Override
            public void onError(String code, String msg) {

            }
        });
    }

    /**
     * user saves true and nouser saves false. The selection changes only in onSuccess, so a failed
     * save keeps the previous state and toasts the error.
     */
    @OnClick({R.id.user, R.id.nouser})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.user:
                presenter.saveCommonQuestionLog(qaId, true, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        user.setSelected(true);
                        nouser.setSelected(false);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.nouser:
                presenter.saveCommonQuestionLog(qaId, false, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        user.setSelected(false);
                        nouser.setSelected(true);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
        }
    }

    @Override
    public void toolRight() {
        // Opens the popup built in init; its two callbacks start the share requests.
        popShare.show();
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Share failures show the throwable's message as the toast text.
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }
}
