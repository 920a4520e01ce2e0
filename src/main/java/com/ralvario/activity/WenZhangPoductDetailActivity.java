/*
 * Shows one article's detail page: it loads the article for the "pk" intent extra, fills the
 * header, counters and a web view with the article HTML, then uses its subject code to load
 * related video courses, live courses and study materials into three lists. Each list section is
 * shown only when its load returns at least one item. Users can collect or uncollect, like once,
 * share (a share URL is first fetched from the presenter) and download materials. Download state
 * is kept in DownLoadInfoHelper keyed by file url. The material adapter reads that state to label
 * each row, listens to RetrofitDownLoad progress and starts the transfer through
 * InitIntentService.startFileDown.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.UmShareTools;

import java.io.File;
import java.util.ArrayList;

/**
 * Implements UMShareListener so the activity itself is passed to UmShareTools.shareUrl, and the
 * share outcome is reported through the four callbacks at the end of the class.
 */
public class WenZhangPoductDetailActivity extends BaseActivity implements UMShareListener {

    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.desc)
    TextView desc;

    /**
     * Null until loadWenZhangDetail succeeds; share, collect and like handlers return early while
     * it is null, so nothing is sent without an article id.
     */
    WenZhangInfo info;
    /**
     * Taken from the "pk" intent extra, 0 when the extra is absent.
     */
    int pk;

    /**
     * Built in init; both the share counter click and toolRight only call show on it.
     */
    PopShare popShare;

    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.dianzan)
    TextView dianzan;


    @BindView(R.id.live_view)
    View live_view;
    @BindView(R.id.lives)
    BaseRecyclerView lives;
    LiveAdapter liveAdapter;

    /**
     * Binds a live-course row: the first teacher's image as avatar, the HTML title, and a click on
     * the sign view that opens the live detail screen by id.
     */
    class LiveAdapter extends BaseQuickAdapter<ProductDetailInfo, BaseViewHolder> {
        public LiveAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductDetailInfo data) {
            FrameLayout content = holder.getView(R.id.content);
            ImageView head = holder.getView(R.id.head);
            WordImgTextView title = holder.getView(R.id.title);
            View sign = holder.getView(R.id.sign);

            // The original right padding is cached in the view's tag on first bind, because later
            // binds overwrite it; e.g. layout padding 12 is stored, set to 0 at position 0, and
            // restored to 12 when that view is recycled to position 2.
            if (content.getTag(R.id.content) == null) {
                content.setTag(R.id.content, content.getPaddingRight());
            }
            int paddingRight = (Integer) content.getTag(R.id.content);
            // Top and bottom padding are always 0; only the first row also drops its right
            // padding.
            if (holder.getBindingAdapterPosition() == 0) {
                content.setPadding(content.getPaddingLeft(), 0, 0, 0);
            } else {
                content.setPadding(content.getPaddingLeft(), 0, paddingRight, 0);
            }

            // An empty teacher list hides the avatar; only the first teacher's image is used.
            if (data.getTeacherList().size() > 0) {
                head.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), data.getTeacherList().get(0).getShowImg(), head, R.drawable.wode_head);
            } else {
                head.setVisibility(View.GONE);
            }
            title.setTitleFromHtml(data.getName());

            sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpLiveProductDetailsActivity(getContext(), data.getId());
                }
            });

        }
    }

    @BindView(R.id.video_view)
    View video_view;
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    VideoAdapter videoAdapter;

    /**
     * Binds a video-course row: banner or short-name placeholder, title, follower count, price,
     * study progress and a click that opens the video detail by id.
     */
    class VideoAdapter extends BaseQuickAdapter<ProductDetailInfo, BaseViewHolder> {
        public VideoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ProductDetailInfo data) {
            ImageView img = holder.getView(R.id.img);
            TextView shortcut = holder.getView(R.id.shortcut);

            WordImgTextView title = holder.getView(R.id.title);
            TextView desc = holder.getView(R.id.desc);

            TextView price_tv = holder.getView(R.id.price_tv);
            TextView price = holder.getView(R.id.price);

            WordImgTextView study = holder.getView(R.id.study);

            shortcut.setText(data.getShortName());
            // Without a banner the short name text stands in for the image, and the two views swap
            // visibility.
            if (TextUtils.isEmpty(data.getBanner())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                GlideTools.downloadImage(getContext(), data.getBanner(), img, R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }

            title.setTitleFromHtml(data.getName());

            // Shows the view count followed by the "people following" text.
            desc.setText(String.format("%1$s人已关注", data.getViewNum()));

            // A real price of exactly 0 hides the price prefix view and shows the "free" text; any
            // other value shows getRealPrice2Y.
            if (data.getRealPrice() == 0) {
                price_tv.setVisibility(View.GONE);
                price.setText("免费");
            } else {
                price_tv.setVisibility(View.VISIBLE);
                price.setText(data.getRealPrice2Y());
            }

            // Progress text shows the last watched item only when a view log exists with a nonzero
            // course item id; otherwise a "not started" text is shown.
            if (data.getUserViewLog() != null && data.getUserViewLog().getCourseItemId() != 0) {
                study.setTitleFromHtml("观看至：" + data.getUserViewLog().getCourseItemName());
            } else {
                study.setTitleFromHtml("还未开始学习");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jump.jumpVideoProductDetailsActivity(getContext(), data.getId());
                }
            });

        }
    }

    @BindView(R.id.ziliao_view)
    View ziliao_view;
    @BindView(R.id.ziliaos)
    BaseRecyclerView ziliaos;
    ZiLiaoAdapter ziliaoAdapter;

    /**
     * Binds a study-material row and drives its download button, whose label comes from the stored
     * DownLoadInfo for the material's file url.
     */
    class ZiLiaoAdapter extends BaseQuickAdapter<ZiLiaoInfo, BaseViewHolder> {
        public ZiLiaoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, ZiLiaoInfo data) {
            TextView title = holder.getView(R.id.title);
            ImageView img = holder.getView(R.id.img);

            TextView download = holder.getView(R.id.download);
            TextView number = holder.getView(R.id.number);
            TextView type = holder.getView(R.id.type);

            title.setText(data.getName());
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.ziliao_icon);
            } else {
                GlideTools.downloadImage(getContext(), data.getImgUrl(), img, R.drawable.ziliao_icon);
            }


            ZiLiaoChildInfo childInfo;
            // Only the first detail entry is used; when the list is empty or that entry is null, a
            // blank ZiLiaoChildInfo takes its place so the getters below still run.
            if (data.getStudyMaterialDetailList().size() == 0 || data.getStudyMaterialDetailList().get(0) == null) {
                childInfo = new ZiLiaoChildInfo();
            } else {
                childInfo = data.getStudyMaterialDetailList().get(0);
            }

            // The prefix in front of the download count depends on Constant.isMBA().
            number.setText((Constant.isMBA() ? "已下 " : "下载：") + childInfo.getDownloadCnt());
            type.setText("格式：" + childInfo.getFileType().toUpperCase());

            String url = childInfo.getDataUrl();

            // No url means "not uploaded" and an unselected button; any url makes the button
            // selected.
            if (TextUtils.isEmpty(url)) {
                download.setText("未上传");
                download.setSelected(false);
            } else {
                // The label reflects the stored state at bind time; e.g. status 1 with progress 40
                // shows "40 %", status 2 shows "open".
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    // status: 0 waiting, 1 downloading, 2 finished, 3 failed
                    switch (downLoadInfo.getStatus()) {
                        case 0:
                            download.setText("等待下载");
                            break;
                        case 1:
                            download.setText(downLoadInfo.getProgress() + " %");
                            break;
                        case 2:
                            download.setText("打开");
                            break;
                        case 3:
                            download.setText("下载错误");
                            break;
                        default:
                            download.setText("");
                            break;
                    }
                }
                download.setSelected(true);
            }

            // The tag holds the url this row is bound to now; the click handler reads it and the
            // progress callbacks compare against it.
            download.setTag(url);

            // childInfo is assigned in two branches, so this final copy is what the click listener
            // captures.
            ZiLiaoChildInfo finalChildInfo = childInfo;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Downloads require login; otherwise the login screen is opened.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }

                    String tag = (String) v.getTag();

                    // Target path is the app's string file dir, then a FreeData folder, then the
                    // file name taken from the url.
                    String fileName = FileUtils.getStringFileDir(getContext())
                            + File.separator + "FreeData" + File.separator
                            + FileUtils.getUrlFileName(tag);

                    if (TextUtils.isEmpty(tag)) {
                        return;
                    }

                    // A new record starts as waiting with progress 0. An existing record whose
                    // status is 2 and whose file still exists is opened with FileReaderUtil
                    // instead of downloading. Any other existing record is reset to waiting and
                    // downloaded again.
                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                    if (downLoadInfo == null) {
                        downLoadInfo = new DownLoadInfo(data.getName(), tag, fileName, 2);
                        downLoadInfo.setProgress(0);
                        downLoadInfo.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                    } else {
                        if (((new File(downLoadInfo.getPath())).exists()
                                && downLoadInfo.getStatus() == 2)) {
                            fileReaderUtil.openFileReader(downLoadInfo.getPath());
                            return;
                        }
                        downLoadInfo.setProgress(0);
                        downLoadInfo.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);

                    }
                    // The button shows "waiting" at once, before any progress callback arrives.
                    download.setText("等待下载");

                    // The listener is registered for the url before startFileDown is called, so it
                    // is in place when the transfer begins.
                    RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                        @Override
                        public void download(long bytesWritten, long contentLength, int percent) {
                            // Rows are recycled, so this view may now be bound to another
                            // material. The stored progress and the text change only while the
                            // view's tag still equals the url this download was started for.
                            if (tag.equals(download.getTag())) {
                                // Progress is stored as status 1 together with the percent through
                                // the two-argument instarOrupdate.
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                downLoadInfo.setStatus(1);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, percent);
                                download.setText(percent + " %");
                            }
                        }

                        @Override
                        public void success(String path) {
                            // The finished state (progress 100, status 2) is stored whatever the
                            // row now shows. The list is refreshed only if the row is still bound
                            // to this url, and the refresh relabels the button from the stored
                            // status.
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                            downLoadInfo.setProgress(100);
                            downLoadInfo.setStatus(2);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            if (tag.equals(download.getTag())) {
                                ziliaoAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void fail(String err) {
                            // A failure stores status 3 with progress 0; the error text with its
                            // message appears only while the row is still bound to this url.
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(3);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            if (tag.equals(download.getTag())) {
                                download.setText("下载错误,ERROR:" + err);
                            }
                        }
                    });

                    // Starts the transfer with the target path and url; the callbacks above are
                    // looked up by the same url.
                    InitIntentService.startFileDown(getContext(), fileName, tag);

                    // Passes the material detail id to the presenter; it is the blank detail's id
                    // when the row had no detail entry.
                    presenter.saveZiliao(finalChildInfo.getId());

                }
            });

        }
    }

    /**
     * Created in init with this activity; used only to open files whose download has finished.
     */
    FileReaderUtil fileReaderUtil;

    /**
     * Adapters and the share popup are set up before the article request, and the three related
     * lists are requested only inside its success callback, because they need the article's
     * subject code.
     */
    @Override
    public void init() {
        fileReaderUtil = new FileReaderUtil(this);
        // Each popup callback fetches a share URL from presenter.shareH5 with type "article". It
        // then shares that URL with the article title and image to WEIXIN_CIRCLE or WEIXIN, the
        // same as the inline circle_ll and wx_ll buttons.
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void circle() {
                if (info == null) {
                    return;
                }
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "文章分享", info.getArtTitle(), o, info.getArtImg(), info.getArtTitle(), WenZhangPoductDetailActivity.this);
                    }

                    @Override
                    public void onError(String code, String err) {
                        toast(err);
                    }
                });
            }

            @Override
            public void wx() {
                if (info == null) {
                    return;
                }
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "文章分享", info.getArtTitle(), o, info.getArtImg(), info.getArtTitle(), WenZhangPoductDetailActivity.this);

                    }

                    @Override
                    public void onError(String code, String err) {
                        toast(err);
                    }
                });
            }
        });
        ziliaos.setAdapter(ziliaoAdapter = new ZiLiaoAdapter(R.layout.item_wenzhang_ziliao));
        ziliaos.setDivider(1, getResources().getColor(R.color.white_f4));

        videos.setAdapter(videoAdapter = new VideoAdapter(R.layout.item_wenzhang_video));
        videos.setDivider(20, 0);

        lives.setAdapter(liveAdapter = new LiveAdapter(R.layout.item_wenzhang_live));

        pk = getIntent().getIntExtra("pk", 0);
        presenter.loadWenZhangDetail(pk, new DataCallBack<WenZhangInfo>() {
            @Override
            public void onSuccess(WenZhangInfo o) {
                info = o;
                // The line reads: type name, responsible editor, and creation time reformatted by
                // DateUtil to yyyy/MM/dd.
                desc.setText(String.format("%1$s   责任编辑：%2$s   %3$s", info.getZixunTypeName(), info.getAuthor(), DateUtil.StringToString(info.getCreateTime(), "yyyy/MM/dd")));

                // Two stylesheet links are placed before the article HTML so the content is
                // rendered with them; the base URL is about:blank.
                webView.loadDataWithBaseURL("about:blank", "<link rel=\"stylesheet\" href=\"https://lstatic.example/h5/cmsng/css/home/detailsIndex.css?v=175621\">\n" +
                        "<link rel=\"stylesheet\" href=\"https://static-test.example/pc/cmsng/css/common.css?v=174812\" />\n" + info.getContent(), "text/html", "utf-8", null);

                title.setText(info.getArtTitle());

                // Selected state of the collect and like counters mirrors whether the user has
                // already collected or liked; OnClick relies on this.
                shoucang.setText(String.valueOf(info.getCollectionCnt()));
                shoucang.setSelected(info.isHasCollect());

                dianzan.setText(String.valueOf(info.getLikeCnt()));
                dianzan.setSelected(info.isHasLike());

                share.setText(String.valueOf(info.getShareCnt()));


                // Requests page 1 with 5 items; the video section is shown only for a non-empty
                // result, and an error hides it.
                presenter.loadWenZhangVideo(info.getSubjectCode(), 1, 5, new DataCallBack<BasePage<ProductDetailInfo>>() {
                    @Override
                    public void onSuccess(BasePage<ProductDetailInfo> o) {
                        videoAdapter.setNewInstance(o.getDatas());
                        if (o.getDatas().size() > 0) {
                            video_view.setVisibility(View.VISIBLE);
                        } else {
                            video_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String code, String err) {
                        video_view.setVisibility(View.GONE);
                    }
                });

                // Same rule for live courses: page 1, 5 items, hidden when empty or on error.
                presenter.loadWenZhangLive(info.getSubjectCode(), 1, 5, new DataCallBack<BasePage<ProductDetailInfo>>() {
                    @Override
                    public void onSuccess(BasePage<ProductDetailInfo> o) {
                        liveAdapter.setNewInstance(o.getDatas());
                        if (o.getDatas().size() > 0) {
                            live_view.setVisibility(View.VISIBLE);
                        } else {
                            live_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String code, String err) {
                        live_view.setVisibility(View.GONE);
                    }
                });

                // Requests page 1 with 2 materials; the section is hidden when the list is empty
                // or the request fails.
                presenter.loadZiliaos(info.getSubjectCode(), 1, 2, "N", new DataPageCallBack<ZiLiaoInfo>() {
                    @Override
                    public void onSuccess(ArrayList<ZiLiaoInfo> o, boolean page) {
                        ziliaoAdapter.setNewInstance(o);
                        if (o.size() > 0) {
                            ziliao_view.setVisibility(View.VISIBLE);
                        } else {
                            ziliao_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String code, String err) {
                        ziliao_view.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String code, String err) {
                toast(err);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_wenzhang_detail;
    }

    /**
     * Handles the header and footer buttons; collect and like go through the login check first,
     * and most branches need info to be loaded.
     */
    @OnClick({R.id.share, R.id.shoucang, R.id.ziliao_more, R.id.dianzan_ll, R.id.circle_ll, R.id.wx_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.share:
                popShare.show();
                break;
            case R.id.shoucang:
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                if (info == null) {
                    return;
                }

                // A selected collect counter means already collected, so the click cancels;
                // otherwise it collects.
                if (shoucang.isSelected()) {
                    presenter.cancelCollect(info.getId(), "Article", new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            toast("取消成功");
                            // The count is lowered by one but never below 0; e.g. 3 becomes 2 and
                            // 0 stays 0.
                            info.setCollectionCnt(info.getCollectionCnt() - 1 < 0 ? 0 : info.getCollectionCnt() - 1);
                            shoucang.setText(String.valueOf(info.getCollectionCnt()));
                            shoucang.setSelected(false);
                        }

                        @Override
                        public void onError(String code, String err) {
                            toast(err);
                        }
                    });
                } else {
                    // Collects the article with Constant.SUBJECT_CODE and 0 as extra arguments; on
                    // success the counter goes up by one and becomes selected.
                    presenter.collect(info.getId(), "Article", Constant.SUBJECT_CODE, 0, new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            toast("收藏成功");
                            info.setCollectionCnt(info.getCollectionCnt() + 1);
                            shoucang.setText(String.valueOf(info.getCollectionCnt()));
                            shoucang.setSelected(true);
                        }

                        @Override
                        public void onError(String code, String err) {
                            toast(err);
                        }
                    });
                }
                break;
            case R.id.dianzan_ll:
                if (!isLogin()) {
                    toLogin();
                    return;
                }

                // Liking is one-way: a selected counter only shows the "already liked" toast and
                // no request is sent.
                if (dianzan.isSelected()) {
                    toast("已点赞");
                } else {
                    if (info == null) {
                        return;
                    }
                    presenter.wenZhangLike(info.getId(), new DataCallBack<String>() {
                        @Override
                        public void onSuccess(String o) {
                            dianzan.setSelected(true);
                            info.setLikeCnt(info.getLikeCnt() + 1);
                            dianzan.setText(String.valueOf(info.getLikeCnt()));
                        }

                        @Override
                        public void onError(String code, String err) {
                            toast(err);
                        }
                    });
                }
                break;
            // Opens the full material list screen.
            case R.id.ziliao_more:
                Jump.to(this, ZiLiaoActivity.class);
                break;
            // Inline share buttons use the same flow as the popup's circle and wx callbacks.
            case R.id.circle_ll:
                if (info == null) {
                    return;
                }
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "文章分享", info.getArtTitle(), o, info.getArtImg(), info.getArtTitle(), WenZhangPoductDetailActivity.this);
                    }

                    @Override
                    public void onError(String code, String err) {
                        toast(err);
                    }
                });
                break;
            case R.id.wx_ll:
                if (info == null) {
                    return;
                }
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String o) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "文章分享", info.getArtTitle(), o, info.getArtImg(), info.getArtTitle(), WenZhangPoductDetailActivity.this);
                    }

                    @Override
                    public void onError(String code, String err) {
                        toast(err);
                    }
                });
                break;
        }
    }

    @Override
    public void toolRight() {
        popShare.show();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        // Shows the throwable's message as the error toast.
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
