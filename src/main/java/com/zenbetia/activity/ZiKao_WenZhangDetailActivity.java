/*
 * Shows one article fetched by the integer "pk" from the launching intent. On success the
 * article's text, author line and HTML body are filled in, and only then are two side lists
 * requested: a list of downloadable items and a list of products, each shown or hidden by whether
 * it returned rows. The loaded article is kept in info, which both share buttons need before they
 * can ask the presenter for a share URL and hand it to UmShareTools with this activity as the
 * share callback. Each row of the downloadable list is bound by ZiLiaoHolder, which reads the
 * stored download record for the row's URL to label its button and, on click, starts or reopens
 * the download.
 */
package com.zenbetia.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.FileUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.activity.XuanKeActivity;
import com.ralvario.activity.ZiLiaoActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.XuanKeProductAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.UmShareTools;
import com.zenbetia.info.WenZhangDetailInfo;

import java.io.File;
import java.util.ArrayList;

public class ZiKao_WenZhangDetailActivity extends BaseActivity implements UMShareListener {
    /**
     * Null until the detail request succeeds; the two share cases in OnClick return early while it
     * is null.
     */
    WenZhangDetailInfo info;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.ziliao_view)
    View ziliao_view;

    @BindView(R.id.ziliaos)
    BaseRecyclerView ziliaos;

    @BindView(R.id.dan_view)
    View dan_view;

    @BindView(R.id.dans)
    BaseRecyclerView dans;

    @BindView(butterknife.R.id.title)
    WordImgTextView title;

    BaseNormalAdapter<ZiLiaoInfo> ziliaoAdapter;
    XuanKeProductAdapter normalAdapter;
    FileReaderUtil fileReaderUtil;
    /**
     * Read from the intent with 0 as the default when the extra is missing, and sent as-is to the
     * detail request.
     */
    int pk;

    @Override
    public void init() {
        // Created before any row can be clicked, since a finished download is opened through it.
        fileReaderUtil = new FileReaderUtil(this);
        ziliaos.setAdapter(ziliaoAdapter = new BaseNormalAdapter<ZiLiaoInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ZiLiaoHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_zikao_wenzhang_ziliao;
            }
        });
        ziliaos.setDivider(1, getResources().getColor(com.baseframework.R.color.white_f4));
        dans.setAdapter(normalAdapter = new XuanKeProductAdapter());
        pk = getIntent().getIntExtra("pk", 0);
        // The two side-list requests are nested in this success branch, so if the detail fails
        // only a toast appears and neither section's visibility is changed here.
        presenter.loadZiKaoWenZhangDetail(pk, new DataCallBack<WenZhangDetailInfo>() {
            @Override
            public void onSuccess(WenZhangDetailInfo s) {
                info = s;
                // The third part is the creation time reformatted by DateUtil to year/month/day
                // separated by slashes.
                desc.setText(String.format("%1$s   责任编辑：%2$s   %3$s", info.getProvinceName(), info.getAuthor(), DateUtil.StringToString(info.getCreateTime(), "yyyy/MM/dd")));
                // The body is HTML text, loaded as a string with about:blank as its base URL and
                // UTF-8 encoding.
                webView.loadDataWithBaseURL("about:blank", s.getContent(), "text/html", "utf-8", null);
                title.setText(s.getArtTitle());
                presenter.loadZiKaoZiliaos(Constant.SUBJECT_CODE, 1, 2, "N", new DataCallBack<ArrayList<ZiLiaoInfo>>() {

                    @Override
                    public void onSuccess(ArrayList<ZiLiaoInfo> result) {
                        // The result replaces the adapter's data even when it is empty, so rows
                        // from an earlier load do not linger behind the hidden section.
                        ziliaoAdapter.setNewDatas(result);
                        if (result.size() > 0) {
                            ziliao_view.setVisibility(View.VISIBLE);
                        } else {
                            ziliao_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        ziliao_view.setVisibility(View.GONE);
                    }
                });
                presenter.loadZiKaoXuanKePkg(Constant.SUBJECT_ID, Constant.SUBJECT_CLASSIFY_ID, 0, 1, 2, new DataCallBack<BasePage<ProductDetailInfo>>() {

                    @Override
                    public void onSuccess(BasePage<ProductDetailInfo> result) {
                        ArrayList<ProductDetailInfo> datas = result.getDatas();
                        if (datas.size() > 0) {
                            // The page's list is copied into a fresh ArrayList before it reaches
                            // the adapter; on an empty page the adapter keeps whatever it held and
                            // only the section is hidden.
                            normalAdapter.setNewInstance(new ArrayList<>(datas));
                            dan_view.setVisibility(View.VISIBLE);
                        } else {
                            dan_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        // A failed request hides the section and shows no message.
                        dan_view.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
            }
        });
    }


    @Override
    public int getContentView() {
        return R.layout.activity_zikao_wenzhang_detail;
    }

    /**
     * One handler serves four buttons; the two share cases differ only in the SHARE_MEDIA target,
     * WEIXIN versus WEIXIN_CIRCLE.
     */
    @OnClick({R.id.wx_ll, R.id.ziliao_more, R.id.circle_ll, R.id.dan_more})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.wx_ll:
                // Ignores taps before the detail has loaded, since the share needs the article's
                // id, title and image URL.
                if (info == null) {
                    return;
                }
                // The presenter returns the URL to share; it becomes the link, the article title
                // fills both the title and description slots, and this activity receives the
                // outcome through its UMShareListener methods.
                presenter.wenZhangShare(info.getId(), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "文章分享",
                                info.getArtTitle(), result, info.getImgUrl(), info.getArtTitle(), ZiKao_WenZhangDetailActivity.this);
                    }

                    @Override
                    public void onError(String code, String error) {
                        toast(error);
                    }
                });
                break;
            case R.id.circle_ll:
                if (info == null) {
                    return;
                }
                presenter.wenZhangShare(info.getId(), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "文章分享",
                                info.getArtTitle(), result, info.getImgUrl(), info.getArtTitle(), ZiKao_WenZhangDetailActivity.this);
                    }

                    @Override
                    public void onError(String code, String error) {
                        toast(error);
                    }
                });
                break;
            case R.id.ziliao_more:
                // Both "more" buttons open their list screens without extras.
                Jump.to(this, ZiLiaoActivity.class);
                break;
            case R.id.dan_more:
                Jump.to(this, XuanKeActivity.class);
                break;
        }
    }

    /**
     * Start is ignored; only result, error and cancel give the user a toast, and the error toast
     * shows the throwable's message.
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

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    /**
     * Binds one downloadable-item row. It is an inner class so that it can reach the activity's
     * fileReaderUtil and ziliaoAdapter.
     */
    class ZiLiaoHolder extends BaseViewHolder<ZiLiaoInfo> {
        @BindView(R.id.img)
        ImageView img;

        @BindView(butterknife.R.id.title)
        TextView title;

        @BindView(R.id.num)
        TextView num;

        @BindView(R.id.btn)
        TextView btn;

        @BindView(R.id.type)
        TextView type;

        public ZiLiaoHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(ZiLiaoInfo data, int position) {
            tx(title, data.getName());
            // The button starts out selected; only a missing data URL turns it off below.
            btn.setSelected(true);
            // An empty image URL shows the default icon; otherwise the same icon is passed to
            // showImage as its fallback.
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.tiku_ziliao_icon);
            } else {
                showImage(img, data.getImgUrl(), R.drawable.tiku_ziliao_icon);
            }
            ZiLiaoChildInfo studyMaterialDetailList;
            // Only the first entry of the detail list is used. An empty list or a null first entry
            // is replaced by a blank ZiLiaoChildInfo, so the labels below still have an object to
            // read.
            if (data.getStudyMaterialDetailList().size() == 0 || data.getStudyMaterialDetailList().get(0) == null) {
                studyMaterialDetailList = new ZiLiaoChildInfo();
            } else {
                studyMaterialDetailList = data.getStudyMaterialDetailList().get(0);
            }
            tx(num, "下载：" + studyMaterialDetailList.getDownloadCnt());
            tx(type, "格式：" + studyMaterialDetailList.getFileType().toLowerCase());
            String dataUrl = studyMaterialDetailList.getDataUrl();
            if (TextUtils.isEmpty(dataUrl)) {
                btn.setText("未上传");
                btn.setSelected(false);
            } else {
                // The stored download record for this URL decides the label; no record means this
                // item was never started.
                DownLoadInfo info = DownLoadInfoHelper.getInstance().query(dataUrl);
                if (info == null) {
                    btn.setText("立即下载");
                } else {
                    // status: 0 waiting, 1 downloading, 2 finished, 3 failed
                    String s = "";
                    // A status outside 0 to 3 leaves the text empty. In state 1 a stored progress
                    // of 42 shows as "42 %".
                    switch (info.getStatus()) {
                        case 0:
                            s = "等待下载";
                            break;
                        case 2:
                            s = "打开";
                            break;
                        case 1:
                            s = info.getProgress() + " %";
                            break;
                        case 3:
                            s = "下载错误";
                            break;
                    }
                    btn.setText(s);
                }
                btn.setSelected(true);
            }
            // The URL is stored on the button so that clicks and download callbacks know which
            // item it currently shows. Because rows are recycled, each callback compares its own
            // URL with this tag before touching the button.
            btn.setTag(dataUrl);
            // An effectively final copy, so that the click listener can capture it.
            ZiLiaoChildInfo finalStudyMaterialDetailList = studyMaterialDetailList;
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked before anything else, so logged-out users never reach the
                    // download logic.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    String tag = (String) v.getTag();
                    // Computed before the empty-tag check; it is used only when a new record is
                    // created and when the download service is started.
                    String localPath = FileUtils.getStringFileDir(mContext) + File.separator + "FreeData" + FileUtils.getUrlFileName(tag);
                    if (TextUtils.isEmpty(tag)) {
                        return;
                    }
                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                    // A new record is saved in waiting state, with status 0 and progress 0. An
                    // existing record is reused, and a finished download whose file still exists
                    // is opened instead of being fetched again.
                    if (info == null) {
                        info = new DownLoadInfo(data.getName(), tag, localPath, 2);
                        info.setProgress(0);
                        info.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(info);
                    } else {
                        // If the status is 2 but the file is gone, or the status is anything else,
                        // the code falls through and the record is reset to waiting, so the file
                        // is downloaded again.
                        File file = new File(info.getPath());
                        if (file.exists() && info.getStatus() == 2) {
                            fileReaderUtil.openFileReader(info.getPath());
                            return;
                        }
                        info.setProgress(0);
                        info.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(info);
                    }
                    btn.setText("等待下载");
                    // The progress listener is registered under the URL before the download
                    // service is started below.
                    RetrofitDownLoad.getInstance().addDownloadCallListener(info.getUrl(), new DownloadCallListener() {
                        @Override
                        public void download(long current, long total, int progress) {
                            // Checks that the button still shows this URL, because the holder may
                            // have been rebound to another row meanwhile; if it does not, neither
                            // the record nor the text is updated here.
                            if (tag.equals(btn.getTag())) {
                                DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                                info.setStatus(1);
                                DownLoadInfoHelper.getInstance().instarOrupdate(info, progress);
                                btn.setText(progress + " %");
                            }
                        }

                        @Override
                        public void success(String path) {
                            if (tag.equals(btn.getTag())) {
                                DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                                info.setProgress(100);
                                info.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(info);
                                // Rebinding every row lets setContent read the finished record and
                                // relabel the button from it.
                                ziliaoAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void fail(String msg) {
                            // Unlike the other two callbacks, this one writes the failed state to
                            // the record even when the button now shows another item; only the
                            // text change is guarded.
                            DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                            info.setProgress(0);
                            info.setStatus(3);
                            DownLoadInfoHelper.getInstance().instarOrupdate(info);
                            if (tag.equals(btn.getTag())) {
                                btn.setText("下载错误");
                            }
                        }
                    });
                    // Starts the download in the service with the local path and URL, then passes
                    // the detail entry's id to the presenter's saveZiliao.
                    InitIntentService.startFileDown(mContext, localPath, tag);
                    presenter.saveZiliao(finalStudyMaterialDetailList.getId());
                }
            });
        }
    }
}
