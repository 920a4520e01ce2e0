/*
 * Shows one article. The id passed in the launch intent as "pk" drives a detail request whose
 * result fills the header texts, the WebView body and the collect, like and share counters. The
 * article's subject code then drives three more requests that fill the recommended video, live and
 * material lists, and each section is hidden when its request fails or returns no items. The
 * loaded article is kept in info, and every share, collect and like action returns early until it
 * is set. Share results come back through the UMShareListener methods at the end, which only show
 * toasts.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.RoundImageView;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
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
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.UmShareTools;

import java.io.File;
import java.util.ArrayList;

public class WenZhangDetailActivity extends BaseActivity implements UMShareListener {
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.shoucang)
    TextView shoucang;
    @BindView(R.id.dianzan)
    TextView dianzan;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.videos)
    BaseRecyclerView videos;
    @BindView(R.id.lives)
    BaseRecyclerView lives;
    @BindView(R.id.ziliaos)
    BaseRecyclerView ziliaos;
    /**
     * Adapters for the three recommendation lists; they are created in init, and setNewDatas
     * replaces their whole content when each request returns.
     */
    BaseNormalAdapter<ZiLiaoInfo> ziliaoAdapter;
    BaseNormalAdapter<LiveNewInfo> liveAdapter;
    BaseNormalAdapter<VideoNewInfo> videoAdapter;
    /**
     * Article id from the intent extra "pk"; it is 0 when the extra is missing, and it is used
     * only for the detail request.
     */
    int pk ;
    /**
     * Share popup opened by the share counter and by the toolbar's right action; its two buttons
     * run the same flows as the wx_ll and circle_ll cases of OnClick.
     */
    PopShare popShare;
    /**
     * Article from the detail request. It stays null until that request succeeds, which is why
     * every click handler checks it first.
     */
    WenZhangInfo info;
    /**
     * Opens material files that have finished downloading, from the material rows.
     */
    FileReaderUtil fileReaderUtil;
    /**
     * Section containers for the three lists, shown or hidden according to how many items each
     * recommendation request returns.
     */
    @BindView(R.id.video_view)
    View video_view;
    @BindView(R.id.live_view)
    View live_view;
    @BindView(R.id.ziliao_view)
    View ziliao_view;
    @Override
    public int getContentView() {
        return R.layout.activity_wenzhang_detail;
    }

    /**
     * Builds the popup and all three adapters before any request is sent, because the request
     * callbacks write into those adapters. The detail request is sent last, and the three list
     * requests are sent only from its success callback because they need the article's subject
     * code.
     */
    @Override
    public void init(){
        fileReaderUtil = new FileReaderUtil(this);
        popShare  = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void circle() {
                if (info==null){
                    return;
                }
                // Asks the server for a shareable id for this article, then shares it to the
                // WeChat moments channel with the article title and image; a failure only shows
                // the server's message.
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String id) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "文章分享",
                                info.getArtTitle(), id, info.getArtImg(), info.getArtTitle(),WenZhangDetailActivity.this);
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        toast(errorMes);
                    }
                });

            }

            @Override
            public void wx() {
                if (info==null){
                    return;
                }
                // Same flow as circle(), but for the WeChat friend channel.
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String id) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "文章分享",
                                info.getArtTitle(), id, info.getArtImg(), info.getArtTitle(),WenZhangDetailActivity.this);
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        toast(errorMes);
                    }
                });
            }
        });
        ziliaoAdapter = new BaseNormalAdapter<ZiLiaoInfo>(WenZhangDetailActivity.this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                return new ZiLiaoHolder(context,v);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wenzhang_ziliao;
            }
        };
        ziliaos.setAdapter(ziliaoAdapter);
        ziliaos.setDivider(1,getResources().getColor(R.color.white_f4));

        videoAdapter = new BaseNormalAdapter<VideoNewInfo>(WenZhangDetailActivity.this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                return new VideoHodelr(context,v);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wenzhang_video;
            }
        };
        // Tapping a video row opens that course by its tcId. The live list sets no item listener
        // and handles taps inside LiveHolder instead.
        videoAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoNewInfo>() {
            @Override
            public void onItemClick(View v, VideoNewInfo data, int position, long id) {
                PolyvParameterUtils.courseTo(activity,data.getTcId());
            }
        });
        videos.setAdapter(videoAdapter);
        videos.setDivider(20,0);

        liveAdapter = new BaseNormalAdapter<LiveNewInfo>(WenZhangDetailActivity.this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View v) {
                return new LiveHolder(context,v);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_wenzhang_live;
            }
        };
        lives.setAdapter(liveAdapter);
        // A missing extra gives 0, which is still sent to the server as the article id.
        pk = getIntent().getIntExtra("pk",0);

        presenter.loadWenZhangDetail(pk, new DataCallBack<WenZhangInfo>() {
            @Override
            public void onSuccess(WenZhangInfo d) {
                info = d;
                // The meta line joins the category name, the author and the creation date
                // reformatted to yyyy/MM/dd, separated by three spaces, with an editor label
                // before the author.
                desc.setText(String.format("%1$s   责任编辑：%2$s   %3$s",info.getZixunTypeName(),info.getAuthor(),DateUtil.StringToString(info.getCreateTime(),"yyyy/MM/dd")));
                // The article HTML is loaded with two remote stylesheet links placed in front of
                // it, using about:blank as the base URL.
                webView.loadDataWithBaseURL("about:blank", "<link rel=\"stylesheet\" href=\"https://cdn-one.example/site/h5/cmsng/css/home/detailsIndex.css?v=175621\">\n" +
                        "<link rel=\"stylesheet\" href=\"https://cdn-two.example/site/pc/cmsng/css/common.css?v=174812\" />\n"+d.getContent(), "text/html", "utf-8", null);

                title.setText(d.getArtTitle());
                shoucang.setText(String.valueOf(d.getCollectionCnt()));
                // Each selected state mirrors whether the user has already collected or liked the
                // article. OnClick reads these states to choose between collect and cancel and to
                // block a second like.
                shoucang.setSelected(d.isHasCollect());
                dianzan.setText(String.valueOf(d.getLikeCnt()));
                dianzan.setSelected(d.isHasLike());
                share.setText(String.valueOf(d.getShareCnt()));
                // The three follow-up requests are independent and may finish in any order; each
                // callback touches only its own adapter and section container.
                presenter.recommendWenZhangVideo(info.getSubjectCode(), new DataCallBack<ArrayList<VideoNewInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<VideoNewInfo> d) {
                        videoAdapter.setNewDatas(d);
                        // For example, an empty list hides the video section, while one or more
                        // items show it.
                        if (d.size()>0){
                            video_view.setVisibility(View.VISIBLE);
                        }else {
                            video_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        video_view.setVisibility(View.GONE);
                    }
                });
                presenter.recommendWenZhangLive(info.getSubjectCode(), new DataCallBack<ArrayList<LiveNewInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<LiveNewInfo> d) {
                        liveAdapter.setNewDatas(d);
                        if (d.size()>0){
                            live_view.setVisibility(View.VISIBLE);
                        }else {
                            live_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        live_view.setVisibility(View.GONE);
                    }
                });
                // Only the returned page is shown and hasNextPage is ignored; the ziliao_more
                // button opens ZiLiaoActivity for the full list.
                presenter.loadZiliaos(info.getSubjectCode(), 1, 2, "N", new DataPageCallBack<ZiLiaoInfo>() {
                    @Override
                    public void onSuccess(ArrayList<ZiLiaoInfo> d, boolean hasNextPage) {
                        ziliaoAdapter.setNewDatas(d);
                        if (d.size()>0){
                            ziliao_view.setVisibility(View.VISIBLE);
                        }else {
                            ziliao_view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        ziliao_view.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onError(String error, String errorMes) {
                // If the detail request fails, info stays null and no list request is sent, so the
                // share, collect and like actions return without sending a request.
                toast(errorMes);
            }
        });
    }
    /**
     * Handles the share counter, the inline WeChat buttons, collect, like and the more-materials
     * link; the two share branches repeat the popup's flows.
     */
    @OnClick({R.id.dianzan_ll,R.id.wx_ll,R.id.circle_ll,R.id.share,R.id.shoucang,R.id.ziliao_more})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.share:
                // This only opens the popup; the share itself happens in the popup's circle or wx
                // callbacks.
                popShare.show();
                break;
            case R.id.circle_ll:
                if (info==null){
                return;
            }
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String id) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "文章分享",
                                info.getArtTitle(), id, info.getArtImg(), info.getArtTitle(),WenZhangDetailActivity.this);
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        toast(errorMes);
                    }
                });

                break;
            case R.id.wx_ll:
                if (info==null){
                return;
            }
                presenter.shareH5(info.getId(), "article", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String id) {
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "文章分享",
                                info.getArtTitle(), id, info.getArtImg(), info.getArtTitle(),WenZhangDetailActivity.this);
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        toast(errorMes);
                    }
                });

                break;
            case R.id.shoucang:
                // Login is checked before info, so a logged-out user is sent to login even while
                // the article is still loading.
                if (!isLogin()){
                    toLogin();
                    return;
                }
                if (info==null){
                return;
            }
                // The button's selected state, not info, decides the action: selected means
                // already collected, so this branch cancels.
                if (shoucang.isSelected()){
                    presenter.cancelCollect(info.getId(), "Article", new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object d) {
                            toast("取消成功");
                            // The count is clamped at zero, so a stale count of 0 gives 0 - 1 =
                            // -1, which is shown as 0.
                            int cnt = info.getCollectionCnt()-1;
                            if(cnt<0)cnt=0;
                            info.setCollectionCnt(cnt);
                            shoucang.setText(String.valueOf(info.getCollectionCnt()));
                            shoucang.setSelected(false);
                        }

                        @Override
                        public void onError(String error, String errorMes) {
                            toast(errorMes);
                        }
                    });
                }else{
                    // Collects under the app's fixed subject code with 0 as the fourth argument.
                    // On success the count goes up by one locally and the article is not reloaded.
                    presenter.collect(info.getId(), "Article", Constant.SUBJECT_CODE, 0, new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object d) {
                            toast("收藏成功");
                            int cnt = info.getCollectionCnt()+1;
                            info.setCollectionCnt(cnt);
                            shoucang.setText(String.valueOf(info.getCollectionCnt()));
                            shoucang.setSelected(true);
                        }

                        @Override
                        public void onError(String error, String errorMes) {
                            toast(errorMes);
                        }
                    });
                }
                break;
            case R.id.dianzan_ll:
                if (!isLogin()){
                    toLogin();
                    return;
                }
                // Likes can only be added: a selected like button shows a toast and sends nothing,
                // and no unlike request exists here.
                if (dianzan.isSelected()){
                    toast("已点赞");
                    return;
                }
                if (info==null){
                return;
            }
                presenter.wenZhangLike(info.getId(), new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String d) {
                        // The count is raised locally, so 12 becomes 13, without reloading the
                        // article.
                        dianzan.setSelected(true);
                        int cnt = info.getLikeCnt()+1;
                        info.setLikeCnt(cnt);
                        dianzan.setText(String.valueOf(info.getLikeCnt()));
                    }

                    @Override
                    public void onError(String error, String errorMes) {
                        toast(errorMes);
                    }
                });
                break;
            case R.id.ziliao_more:
                // Opens the full material list without passing the subject code or the article id.
                Jump.to(this,ZiLiaoActivity.class);
                break;
        }
    }



    /**
     * Ignores every event delivered here.
     */
    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }
    /**
     * Row for one study material. It shows the first detail entry's download count and file type,
     * plus a download button whose label follows the locally stored download record for that
     * entry's URL.
     */
    class ZiLiaoHolder extends BaseViewHolder<ZiLiaoInfo>{
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.download)
        TextView download;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.type)
        TextView type;
        public ZiLiaoHolder(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(ZiLiaoInfo o, int position) {
            tx(title,o.getName());
            // An empty image URL uses the default icon directly; otherwise the same icon is the
            // placeholder while the image loads.
            if (TextUtils.isEmpty(o.getImgUrl())){
                img.setImageResource(R.drawable.ziliao_icon);
            }else {
                showImage(img,o.getImgUrl(),R.drawable.ziliao_icon);
            }
            ZiLiaoChildInfo childInfo;
            // Only the first detail entry is used. An empty list or a null first entry falls back
            // to a new ZiLiaoChildInfo, so the lines below always have an object to read.
            if (o.getStudyMaterialDetailList().size()==0||o.getStudyMaterialDetailList().get(0)==null){
                childInfo = new ZiLiaoChildInfo();
            }else {
                childInfo = o.getStudyMaterialDetailList().get(0);
            }

            // The prefix wording depends on Constant.isMBA(), and the raw count is appended after
            // it.
            tx(number,(Constant.isMBA()?"已下 ":"下载：")+childInfo.getDownloadCnt());
            tx(type,"格式："+childInfo.getFileType().toUpperCase());
            String url = childInfo.getDataUrl();
            // With no URL the button shows the not-uploaded text and stays unselected; any URL
            // selects it whatever the download status is.
            if (TextUtils.isEmpty(url)){
                download.setText("未上传");
                download.setSelected(false);
            }else {
                // The stored record is read on every bind, so a recycled row shows the state for
                // its own URL and not the previous item's.
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(url);
                if (downLoadInfo == null) {
                    download.setText("立即下载");
                } else {
                    String text = "";
                    // 0 waiting, 1 downloading, 2 done, 3 failed
                    switch (downLoadInfo.getStatus()) {
                        case 0:
                            text = "等待下载";
                            break;
                        case 1:
                            text = downLoadInfo.getProgress() + " %";
                            break;
                        case 2:
                            text = "打开";
                            break;
                        case 3:
                            text = "下载错误";
                            break;
                    }
                    download.setText(text);
                }
                download.setSelected(true);
            }
            // The URL is stored as the view tag so the download callbacks can tell whether this
            // button still shows the same material after the row is recycled.
            download.setTag(url);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isLogin()){
                        toLogin();
                        return;
                    }
                    String tag = (String) view.getTag();
                    String path = FileUtils.getStringFileDir(mContext) + File.separator + "FreeData"
                            + File.separator + FileUtils.getUrlFileName(tag);
                    if (!TextUtils.isEmpty(tag)) {
                        DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                        // Three cases: with no record, a new one is created in the waiting state;
                        // a finished record whose file still exists opens that file and stops;
                        // anything else, including a finished record whose file was deleted, is
                        // reset to waiting and downloaded again.
                        if (downLoadInfo == null) {
                            downLoadInfo = new DownLoadInfo(o.getName(), tag, path, 2);
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        } else if (new File(downLoadInfo.getPath()).exists() && downLoadInfo.getStatus() == 2) {
                            fileReaderUtil.openFileReader(downLoadInfo.getPath());
                            return;
                        } else {
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        }

                        download.setText("等待下载");
                        // The listener is keyed by URL. Each callback looks up the stored record
                        // again by tag instead of using the local downLoadInfo, and changes the
                        // label only if the button's tag still equals this URL.
                        RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                            @Override
                            public void download(long bytesRead, long contentLength, int progress) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                downLoadInfo.setStatus(1);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                                if (tag.equals(download.getTag())) {
                                    download.setText(progress + " %");
                                }
                            }

                            @Override
                            public void success(String path) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                downLoadInfo.setProgress(100);
                                downLoadInfo.setStatus(2);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                // On success the whole list is rebound, so setContent reads status
                                // 2 from the store and shows the open label.
                                ziliaoAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void fail(String message) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                                if (tag.equals(download.getTag())) {
                                    download.setText("下载错误,ERROR:"+message);
                                }
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(3);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                        });

                        // Starts the download service for this path and reports the material id to
                        // the server. Both happen on every click that does not open a file,
                        // retries included.
                        InitIntentService.startFileDown(mContext, path, tag);
                        presenter.saveZiliao(childInfo.getId());
                    }
                }
            });
        }
    }

    /**
     * Row for one recommended live course, with the teacher photo and an HTML title; tapping the
     * sign view opens the live course detail.
     */
    class LiveHolder extends BaseViewHolder<LiveNewInfo> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.sign)
        View sign;
        @BindView(R.id.content)
        FrameLayout content;
        /**
         * Holds the layout's original right padding, captured on the first bind; -1 means it has
         * not been captured yet.
         */
        int rightPadding = -1;
        public LiveHolder(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(LiveNewInfo o, int position) {
            // The padding is captured once because later binds overwrite it. For example, if the
            // layout gives 16 on the right, position 0 sets 0 and any later position restores 16;
            // top and bottom are always set to 0.
            if (rightPadding < 0){
                rightPadding = content.getPaddingRight();
            }
            if (position==0){
                content.setPadding(content.getPaddingLeft(), 0, 0, 0);
            }else {
                content.setPadding(content.getPaddingLeft(), 0, rightPadding, 0);
            }
            GlideTools.downloadImage(mContext, o.getTeacherInfo().getTeacherImg(), head,R.drawable.wode_head);
            title.setTitleFromHtml(o.getCourseName());
            // A new listener is set on each bind, so it uses the current item's tcId and
            // trainType.
            sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Jump.jumpLiveDetailsActivity(mContext,o.getTcId(),o.getTrainType());
                }
            });
        }
    }
    /**
     * Row for one recommended video course, showing a banner or a text fallback, the HTML title,
     * the follower count, the price and the last watched video.
     */
    class VideoHodelr extends BaseViewHolder<VideoNewInfo> {

        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.desc)
        TextView desc;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.study)
        WordImgTextView study;

        public VideoHodelr(Context context, View v) {
            super(context, v);
        }

        @Override
        public void setContent(VideoNewInfo o, int position) {
            shortcut.setText(o.getSubjectName()+"\n视频课程");
            // Without a banner URL, the text block with the subject name and a course label takes
            // the image's place. With a banner URL, the image is shown and the text is hidden.
            if (TextUtils.isEmpty(o.getBannerUrl())){
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            }else {
                showImage(img,o.getBannerUrl(),R.drawable.loading_small_icon);
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
            }

            title.setTitleFromHtml(o.getCourseName());
            tx(desc,String.format("%1$s人已关注",o.getSubscribeNum()));
            // A discount price of exactly 0 shows the free label and hides the price prefix view;
            // any other value shows the prefix and the formatted price string.
            if (o.getDiscountPrice()==0){
                price_tv.setVisibility(View.GONE);
                tx(this.price,"免费");;
            }else {
                price_tv.setVisibility(View.VISIBLE);
                tx(this.price,o.getDiscountPriceStr());;
            }
            // The watch log counts only when it is present and its video id is non-zero; a null
            // log or an id of 0 shows the not-started text.
            if (o.getStuViewLog()!=null&&o.getStuViewLog().getVideoId()!=0){
                study.setTitleFromHtml("观看至："+o.getStuViewLog().getVideoName());
            }else {
                study.setTitleFromHtml("还未开始学习");
            }

        }
    }

    /**
     * The toolbar's right action opens the same share popup as the share counter.
     */
    @Override
    public void toolRight() {
        popShare.show();;
    }

    /**
     * These UMShareListener callbacks receive the shares started through UmShareTools with this
     * activity as the listener; onResult, onError and onCancel only show toasts.
     */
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
    public void onStart(SHARE_MEDIA share_media) {

    }
}
