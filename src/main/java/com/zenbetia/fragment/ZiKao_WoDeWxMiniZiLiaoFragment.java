/*
 * Shows the signed-in user's study materials as a swipe-to-refresh list fetched fifteen at a time
 * through presenter.getMyWxMiniZiliaos, with a download or open button on each row. onRefresh
 * resets the page and a sequence number, and loadZiliaos sends the request; the adapter's
 * load-more listener calls loadZiliaos again for the following page. Each row reads its button
 * state from DownLoadInfoHelper, keyed by the file URL. A click stores a queued record, registers
 * a RetrofitDownLoad listener under the same URL and starts InitIntentService to fetch the file,
 * and that listener writes progress, success or failure back into the store and onto the button
 * still tagged with the URL.
 */
package com.zenbetia.fragment;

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
import com.ralvario.base.BaseFragment;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * 微信小程序 - 我的资料
 */
public class ZiKao_WoDeWxMiniZiLiaoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onActivityCreated; the list callbacks and the row click handlers all write to
     * this one adapter.
     */
    DataAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.frag_wode_wxmini_ziliao;
    }

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        fileReaderUtil = new FileReaderUtil(getActivity());
        adapter = new DataAdapter();
        // Load-more reuses loadZiliaos with whatever page the last successful reply left, so
        // nothing is reset here.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadZiliaos();
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void lazyLoad() {
        // Only switches the refresh indicator on; no request is sent from this method.
        swipe_refresh.setRefreshing(true);
    }

    /**
     * Page number sent with the next request; onRefresh sets it to 1, and only a successful reply
     * that reports a next page advances it.
     */
    int page;
    // Raised on each reload from page 1, so replies to page requests sent before it are dropped.
    int loadSeq = 0;

    @Override
    public void onRefresh() {
        page = 1;
        // Example: a page-3 request sent while loadSeq was 4 still carries 4 after a pull raises
        // it to 5, so its reply is thrown away instead of being appended to the new page-1 list.
        loadSeq++;
        loadZiliaos();
    }

    void loadZiliaos() {
        final int seq = loadSeq;
        // Requests fifteen items of the current page; seq is captured so the callbacks can tell
        // whether a newer reload has started since.
        presenter.getMyWxMiniZiliaos(page, 15, new DataCallBack<BasePage<ZiLiaoInfo>>() {
            @Override
            public void onSuccess(BasePage<ZiLiaoInfo> basePage) {
                if (seq != loadSeq) return;
                ArrayList<ZiLiaoInfo> datas = basePage.getDatas();
                if (page == 1) {
                    // A fresh ArrayList is handed to the adapter, so it holds its own list rather
                    // than the one inside basePage.
                    adapter.setNewInstance(new ArrayList<>(datas));
                    // An empty first page both stops load-more and shows the empty layout; every
                    // other successful outcome turns the empty view off.
                    if (datas.size() == 0) {
                        adapter.getLoadMoreModule().loadMoreEnd();
                        adapter.setEmptyView(R.layout.view_empty);
                    } else {
                        adapter.setUseEmpty(false);
                        // Example: page 1 arrives with a next page, so page becomes 2 and the next
                        // load-more asks for page 2; without a next page, page stays put and
                        // load-more is ended.
                        if (basePage.isHasNextPage()) {
                            page++;
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Later pages are appended to the rows already shown.
                    adapter.addData(datas);
                    adapter.setUseEmpty(false);
                    if (basePage.isHasNextPage()) {
                        page++;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String error, String msg) {
                if (seq != loadSeq) return;
                swipe_refresh.setRefreshing(false);
                adapter.setUseEmpty(false);
                // A failed first page leaves load-more in its normal state, while a failed later
                // page puts it in the failed state; page is not changed, so a retry asks for the
                // same page again.
                if (page == 1) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                toast(msg);
            }
        });
    }


    /**
     * Binds one row per material; implementing LoadMoreModule is what gives getLoadMoreModule a
     * module to return in this adapter library.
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
            if (TextUtils.isEmpty(data.getImgUrl())) {
                img.setImageResource(R.drawable.ziliao_icon);
            } else {
                GlideTools.downloadImage(getContext(), data.getImgUrl(), img, R.drawable.ziliao_icon);
            }

            download.setSelected(true);
            ZiLiaoChildInfo info;
            // Only the first detail entry drives the row; an empty list or a null first entry
            // falls back to a default-constructed ZiLiaoChildInfo, so the count and URL can still
            // be read.
            if (data.getStudyMaterialDetailList().size() == 0 || data.getStudyMaterialDetailList().get(0) == null) {
                info = new ZiLiaoChildInfo();
            } else {
                info = data.getStudyMaterialDetailList().get(0);
            }
            number.setText("下载次数：" + info.getDownloadCnt());

            String url = info.getDataUrl();
            // With no URL the button reads as not uploaded, and no download state is looked up.
            if (TextUtils.isEmpty(url)) {
                download.setText("未上传");
            } else {
                // 获取下载状态
                DownLoadInfo downloadInfo = DownLoadInfoHelper.getInstance().query(url);
                if (downloadInfo == null) {
                    download.setText("立即下载");
                } else {
                    // Stored status 0 shows waiting, 1 shows the percentage (progress 42 reads "42
                    // %"), 2 shows open, 3 shows a download error, and any other value leaves the
                    // text blank.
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
                download.setSelected(true);
            }
            // Rows are recycled, so the tag records which URL this button currently shows;
            // download callbacks compare against it before touching the view.
            download.setTag(url);

            ZiLiaoChildInfo childInfo = info;
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }

                    // The URL is read back from the tag, so the click acts on whatever item the
                    // view is bound to at click time.
                    String url = (String) v.getTag();
                    // The target file sits in FreeData under the directory FileUtils returns,
                    // named by FileUtils.getUrlFileName from the URL.
                    String filePath = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(url);
                    if (!TextUtils.isEmpty(url)) {
                        DownLoadInfo downloadInfo = DownLoadInfoHelper.getInstance().query(url);
                        // The first click for this URL stores a new record at progress 0 and
                        // status 0 before the download starts.
                        if (downloadInfo == null) {
                            downloadInfo = new DownLoadInfo(data.getName(), url, filePath, 2);
                            downloadInfo.setProgress(0);
                            downloadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downloadInfo);
                        } else {
                            // 如果文件已存在且已下载完成，则打开
                            File file = new File(downloadInfo.getPath());
                            // Only a record at status 2 whose file is still on disk opens the
                            // file; a failed record, or a finished one whose file is gone, is
                            // reset to 0 and downloaded again.
                            if (file.exists() && downloadInfo.getStatus() == 2) {
                                fileReaderUtil.openFileReader(downloadInfo.getPath());
                                return;
                            }

                            downloadInfo.setProgress(0);
                            downloadInfo.setStatus(0);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downloadInfo);
                        }
                        download.setText("等待下载");


                        // 设置下载状态走回调
                        String finalUrl = downloadInfo.getUrl();
                        // The listener is registered under the URL before the service is started,
                        // so it is in place for the first progress report.
                        RetrofitDownLoad.getInstance().addDownloadCallListener(downloadInfo.getUrl(), new DownloadCallListener() {
                            @Override
                            public void download(long totalRead, long total, int progress) {
                                // Both the stored progress and the button text are updated only
                                // while this button is still tagged with the URL.
                                if (finalUrl.equals(download.getTag())) {
                                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalUrl);
                                    downLoadInfo.setStatus(1);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);

                                    download.setText(progress + " %");
                                }
                            }

                            @Override
                            public void success(String result) {
                                // Success and failure always update the stored record; success
                                // then rebinds all rows, so convert shows the open state from
                                // status 2.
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
                                DownLoadInfo info = DownLoadInfoHelper.getInstance().query(finalUrl);
                                info.setProgress(0);
                                info.setStatus(3);
                                DownLoadInfoHelper.getInstance().instarOrupdate(info);
                                if (finalUrl.equals(download.getTag())) {
                                    download.setText("下载错误");
                                }
                            }
                        });
                        InitIntentService.startFileDown(getContext(), filePath, url);

                        // Records the material against the detail entry captured for this row,
                        // once the download has been started.
                        presenter.saveZiliao(childInfo.getId());
                    }
                }
            });
        }
    }


    /**
     * 文件打开工具
     */
    FileReaderUtil fileReaderUtil;
}
