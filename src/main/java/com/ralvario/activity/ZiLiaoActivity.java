/*
 * Pages through the current subject's free materials, 15 per request, using one of two presenter
 * endpoints depending on the exam type. Refresh resets page and bumps loadSeq, and every callback
 * compares its captured sequence with loadSeq so that answers to older requests are dropped.
 * showPage replaces the list for page 1, appends for later pages, and advances page only when
 * another page exists. Each row's button tracks its first file in DownLoadInfoHelper. It starts a
 * download through InitIntentService and updates the row from download callbacks, and a finished
 * file whose path still exists opens in FileReaderUtil.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 免费资料：当前科目的资料列表，下载后用文件阅读器打开
 */
public class ZiLiaoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The page size sent to both endpoints. For self-study it is also the threshold for guessing
     * that another page exists.
     */
    private static final int LIMIT = 15;

    DataAdapter adapter;

    /**
     * 下一次请求的页码。刷新时回到 1，只有服务器说还有下一页才往后走
     */
    int page = 1;
    // 每次刷新递增，用于丢弃刷新前发出的分页请求的回调
    int loadSeq = 0;

    /**
     * 文件打开工具
     */
    FileReaderUtil fileReaderUtil;

    @Override
    public int getContentView() {
        return R.layout.activity_ziliao;
    }

    @Override
    public void init() {
        setBaseToolBarTitle("免费资料");
        fileReaderUtil = new FileReaderUtil(this);
        swipe_refresh.setOnRefreshListener(this);
        adapter = new DataAdapter();
        // Load-more requests the page held in page, which showPage already advanced after the
        // previous page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadZiliaos();
            }
        });
        recycler.setAdapter(adapter);
        // The refresh spinner is shown as soon as the screen is set up.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void onRefresh() {
        // Both resets happen before the request, so it asks for page 1 under a new sequence
        // number.
        page = 1;
        // Example: page 3 is in flight with seq 4, and a refresh makes loadSeq 5. The page 3 reply
        // sees 4 != 5 and returns, so it can neither append to the new list nor move page.
        loadSeq++;
        loadZiliaos();
    }

    /**
     * 自考走自考的免费资料接口（只回列表，取满一页当作还有下一页），其它走首页资料接口
     */
    void loadZiliaos() {
        // Each request remembers the sequence it was sent under, and its callbacks compare against
        // it.
        final int seq = loadSeq;
        if (Constant.isZiKAO()) {
            presenter.loadZiKaoZiliaos(Constant.SUBJECT_CODE, page, LIMIT, "", new DataCallBack<ArrayList<ZiLiaoInfo>>() {
                @Override
                public void onSuccess(ArrayList<ZiLiaoInfo> datas) {
                    if (seq != loadSeq) return;
                    // This endpoint returns only a list, so a full page counts as having more. For
                    // example, 15 items means hasNext and 7 means the end. If the last real page
                    // holds exactly 15, one more request follows and comes back short or empty,
                    // and that ends paging.
                    showPage(datas, datas != null && datas.size() >= LIMIT);
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    showError(msg);
                }
            });
        } else {
            presenter.loadZiliaos(Constant.SUBJECT_CODE, page, LIMIT, "", new DataPageCallBack<ZiLiaoInfo>() {
                @Override
                public void onSuccess(ArrayList<ZiLiaoInfo> datas, boolean isLast) {
                    if (seq != loadSeq) return;
                    // The other endpoint reports the last page itself.
                    showPage(datas, !isLast);
                }

                @Override
                public void onError(String code, String msg) {
                    if (seq != loadSeq) return;
                    showError(msg);
                }
            });
        }
    }

    /**
     * 第 1 页替换列表，后面的页接在后面
     */
    void showPage(ArrayList<ZiLiaoInfo> datas, boolean hasNext) {
        // A null result is handled as an empty page.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (page == 1) {
            // A copy of the list is handed to the adapter, so it does not share the callback's
            // list.
            adapter.setNewInstance(new ArrayList<>(datas));
            // An empty first page ends load-more, shows the empty layout, and returns early,
            // skipping setUseEmpty(false) below.
            if (datas.size() == 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.setEmptyView(R.layout.view_empty);
                swipe_refresh.setRefreshing(false);
                return;
            }
        } else {
            adapter.addData(datas);
        }
        adapter.setUseEmpty(false);
        // For example, page 1 arrives with hasNext true, page becomes 2, and the load-more footer
        // is re-armed to fetch page 2. Without a next page, load-more is ended.
        if (hasNext) {
            page++;
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        swipe_refresh.setRefreshing(false);
    }

    void showError(String msg) {
        swipe_refresh.setRefreshing(false);
        adapter.setUseEmpty(false);
        // page is never changed on error. A failed later page marks load-more as failed, and a
        // retry asks for the same page again.
        if (page == 1) {
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
        toast(msg);
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter the getLoadMoreModule used for
     * paging.
     */
    class DataAdapter extends BaseQuickAdapter<ZiLiaoInfo, BaseViewHolder> implements LoadMoreModule {

        public DataAdapter() {
            super(R.layout.item_wode_wxmini_ziliao);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ZiLiaoInfo data) {
            TextView title = baseViewHolder.getView(R.id.title);
            ImageView img = baseViewHolder.getView(R.id.img);
            TextView download = baseViewHolder.getView(R.id.download);
            TextView number = baseViewHolder.getView(R.id.number);

            title.setText(data.getName());
            // Without an image URL the default icon is set directly. Otherwise Glide loads the URL
            // with that icon as its fallback.
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.ziliao_icon);
            } else {
                GlideTools.downloadImage(getContext(), data.getImgUrl(), img, R.drawable.ziliao_icon);
            }

            // 只看第一份文件：下载次数、地址、按钮都跟它走
            ZiLiaoChildInfo info;
            // An empty detail list, or a null first entry, yields a fresh empty ZiLiaoChildInfo so
            // the row can still be filled.
            if (data.getStudyMaterialDetailList().size() == 0 || data.getStudyMaterialDetailList().get(0) == null) {
                info = new ZiLiaoChildInfo();
            } else {
                info = data.getStudyMaterialDetailList().get(0);
            }
            number.setText("下载次数：" + info.getDownloadCnt());

            String url = info.getDataUrl();
            // An empty URL shows "未上传", and the click handler also returns early when the tag is
            // empty.
            if (TextUtils.isEmpty(url)) {
                download.setText("未上传");
            } else {
                // The label comes from the stored record for this URL; with no record the row
                // offers "立即下载".
                DownLoadInfo downloadInfo = DownLoadInfoHelper.getInstance().query(url);
                if (downloadInfo == null) {
                    download.setText("立即下载");
                } else {
                    // 0 等待 1 下载中 2 完成 3 失败
                    switch (downloadInfo.getStatus()) {
                        case 0:
                            download.setText("等待下载");
                            break;
                        case 1:
                            download.setText(downloadInfo.getProgress() + " %");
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
            }
            download.setSelected(true);
            // 行会复用，按钮和回调都用 tag 里的地址认行
            download.setTag(url);

            // The first-file detail is captured for the click handler, which reports its id to
            // count the download.
            ZiLiaoChildInfo childInfo = info;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is checked before anything else, so a logged-out tap never creates a
                    // record or starts a download.
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    // The URL is read from the tag the row was last bound with.
                    String url = (String) v.getTag();
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The target is the app's file directory, then "FreeData", then the file name
                    // taken from the URL.
                    String filePath = FileUtils.getStringFileDir(activity) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(url);
                    DownLoadInfo downloadInfo = DownLoadInfoHelper.getInstance().query(url);
                    // A first tap creates a record in the waiting state (status 0, progress 0)
                    // before starting.
                    if (downloadInfo == null) {
                        downloadInfo = new DownLoadInfo(data.getName(), url, filePath, 2);
                        downloadInfo.setProgress(0);
                        downloadInfo.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(downloadInfo);
                    } else {
                        // 已下载完且文件还在就直接打开，否则重新下载
                        File file = new File(downloadInfo.getPath());
                        // Opens the file only when the record is complete and the file still
                        // exists. For example, a complete record whose file was deleted is reset
                        // to waiting and downloaded again.
                        if (file.exists() && downloadInfo.getStatus() == 2) {
                            fileReaderUtil.openFileReader(downloadInfo.getPath());
                            return;
                        }
                        downloadInfo.setProgress(0);
                        downloadInfo.setStatus(0);
                        DownLoadInfoHelper.getInstance().instarOrupdate(downloadInfo);
                    }
                    download.setText("等待下载");

                    String finalUrl = downloadInfo.getUrl();
                    // The listener is registered under this URL, and the download itself is
                    // started after it.
                    RetrofitDownLoad.getInstance().addDownloadCallListener(finalUrl, new DownloadCallListener() {
                        @Override
                        public void download(long totalRead, long total, int progress) {
                            // Progress is stored and shown only while this row view is still bound
                            // to the same URL. A recycled row showing another file is left alone.
                            if (finalUrl.equals(download.getTag())) {
                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                downLoadInfo.setStatus(1);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                                download.setText(progress + " %");
                            }
                        }

                        @Override
                        public void success(String result) {
                            // Completion is saved whatever the row shows. The whole list is
                            // redrawn only when the row still shows this URL, which turns its
                            // label into "打开".
                            DownLoadInfo info = DownLoadInfoHelper.getInstance().query(finalUrl);
                            info.setProgress(100);
                            info.setStatus(2);
                            DownLoadInfoHelper.getInstance().instarOrupdate(info);
                            if (finalUrl.equals(download.getTag())) {
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void fail(String message) {
                            // Failure resets progress, saves status 3, and relabels the row only
                            // if it still shows this URL.
                            DownLoadInfo info = DownLoadInfoHelper.getInstance().query(finalUrl);
                            info.setProgress(0);
                            info.setStatus(3);
                            DownLoadInfoHelper.getInstance().instarOrupdate(info);
                            if (finalUrl.equals(download.getTag())) {
                                download.setText("下载错误");
                            }
                        }
                    });
                    // The service is given the target path and the URL; the callbacks above report
                    // on this download by its URL.
                    InitIntentService.startFileDown(activity, filePath, url);
                    // 下载次数 +1
                    presenter.saveZiliao(childInfo.getId());
                }
            });
        }
    }
}
