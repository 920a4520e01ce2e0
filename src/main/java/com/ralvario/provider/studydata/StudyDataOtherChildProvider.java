/*
 * Binds a downloadable StudyDataZiLiaoInfo row, under view type 5, beneath a course node in the
 * study-data tree, and drives its download button. The button label comes from the stored download
 * record for the item id. A click either opens a finished file through FileReaderUtil, or asks
 * MainPresenter for the file URL, records a waiting download, registers progress callbacks with
 * RetrofitDownLoad and starts the transfer through InitIntentService. The callbacks keep the
 * stored record up to date through progress, success and failure. They also update the label, but
 * only while the recycled view still shows the same item.
 */
package com.ralvario.provider.studydata;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.StudyDataLiveChildInfo;
import com.ralvario.info.StudyDataLiveInfo;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.info.StudyDataVideoChildInfo;
import com.ralvario.info.StudyDataVideoInfo;
import com.ralvario.info.StudyDataZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;

import java.io.File;

public class StudyDataOtherChildProvider extends BaseNodeProvider {
    /**
     * Looks up the file URL for a course id and item id.
     */
    private MainPresenter presenter;
    /**
     * Opens files whose download has finished.
     */
    private FileReaderUtil fileReaderUtil;

    public StudyDataOtherChildProvider(MainPresenter presenter, FileReaderUtil fileReaderUtil) {
        this.fileReaderUtil = fileReaderUtil;
        this.presenter = presenter;
    }

    @Override
    public int getItemViewType() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_child_wode_study_data_other;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @NonNull BaseNode data) {
        StudyDataZiLiaoInfo info = (StudyDataZiLiaoInfo) data;

        WordImgTextView title_tv = helper.getView(R.id.title);
        title_tv.setTitleFromHtml(info.getTitle());

        TextView get = helper.getView(R.id.get);

        // A row with no parent in the adapter's list gets only its title; the button is bound only
        // for rows that sit below a parent node.
        int findParentNode = getAdapter().findParentNode(data);
        if (findParentNode != -1) {
            // The course id is taken from the parent node's id and stays 0 if the parent is none
            // of the listed types.
            int courseId = 0;
            BaseNode baseNode = getAdapter().getData().get(findParentNode);
            if (baseNode instanceof StudyDataLiveInfo) {
                courseId = ((StudyDataLiveInfo) baseNode).getId();
            } else if (baseNode instanceof StudyDataLiveChildInfo) {
                courseId = ((StudyDataLiveChildInfo) baseNode).getId();
            } else if (baseNode instanceof StudyDataVideoInfo) {
                courseId = ((StudyDataVideoInfo) baseNode).getId();
            } else if (baseNode instanceof StudyDataVideoChildInfo) {
                courseId = ((StudyDataVideoChildInfo) baseNode).getId();
            } else if (baseNode instanceof StudyDataOtherInfo) {
                courseId = ((StudyDataOtherInfo) baseNode).getId();
            }

            DownLoadInfo queryFromId = DownLoadInfoHelper.getInstance().queryFromId(info.getId());
            if (queryFromId == null) {
                get.setText("下载");
            } else {
                String downloadInfo = "";
                // Status 0 shows the waiting label, 1 the progress (for example 45 %), 2 the open
                // label and 3 the error label. Any other status leaves the label empty.
                switch (queryFromId.getStatus()) {
                    case 0:
                        downloadInfo = "等待";
                        break;
                    case 1:
                        downloadInfo = queryFromId.getProgress() + " %";
                        break;
                    case 2:
                        downloadInfo = "打开";
                        break;
                    case 3:
                        downloadInfo = "错误";
                        break;
                }
                get.setText(downloadInfo);
            }
            get.setSelected(true);
            // The tag records which item this recycled view currently shows. The callbacks below
            // compare it with their own id before touching the label.
            get.setTag(info.getId());

            int finalCourseId = courseId;
            get.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is read again at click time, so the click sees any state the
                    // callbacks have changed since the last bind.
                    int id = (int) v.getTag();
                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().queryFromId(id);
                    // A new URL is requested unless the record exists, has status 2 and its file
                    // is still on disk; in that case the finished file is opened instead.
                    if (downLoadInfo == null || downLoadInfo.getStatus() != 2 || !new File(downLoadInfo.getPath()).exists()) {
                        presenter.loadStudyDataUrl(finalCourseId, id, new DataCallBack<String>() {
                            @Override
                            public void onSuccess(String url) {
                                // A URL ending in .html is opened as a web page instead of being
                                // downloaded.
                                if (url.endsWith(".html")) {
                                    Jump.jumpWebUrlActivity(getContext(), info.getTitle(), url);
                                    return;
                                }

                                String fileName = "";
                                // Everything from the last question mark onward is cut off before
                                // the name is taken: for a/b.pdf?x=1 the helper receives a/b.pdf.
                                if (url.lastIndexOf("?") == -1) {
                                    fileName = FileUtils.getUrlFileName(url);
                                } else {
                                    fileName = FileUtils.getUrlFileName(url.substring(0, url.lastIndexOf("?")));
                                }

                                String savePath = FileUtils.getStringFileDir(getContext()) + File.separator + "StudyData" + File.separator
                                        + FileUtils.getUrlFileName(fileName);

                                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().queryFromId(id);
                                get.setText("等待");
                                // Whether the record is new or reused, it is set to progress 0 and
                                // status 0 and saved, so the row reads as waiting until the first
                                // progress callback arrives.
                                if (downLoadInfo == null) {
                                    downLoadInfo = new DownLoadInfo(id, info.getTitle(), url, savePath, 2);
                                    downLoadInfo.setProgress(0);
                                    downLoadInfo.setStatus(0);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                } else {
                                    downLoadInfo.setPath(savePath);
                                    downLoadInfo.setUrl(url);
                                    downLoadInfo.setProgress(0);
                                    downLoadInfo.setStatus(0);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                                }
                                // An effectively final copy so that the anonymous callback can
                                // capture it.
                                DownLoadInfo finalInfo = downLoadInfo;
                                // The callbacks are registered under the URL before the transfer
                                // is started through the service.
                                RetrofitDownLoad.getInstance().addDownloadCallListener(url, new DownloadCallListener() {
                                    @Override
                                    public void download(long bytesRead, long contentLength, int progress) {
                                        // Events take effect only while the record still holds
                                        // this URL.
                                        if (url.equals(finalInfo.getUrl())) {
                                            // Repeated reports of the same percentage are skipped,
                                            // so each new value is saved once and moves the status
                                            // to 1.
                                            if (finalInfo.getProgress() != progress) {
                                                finalInfo.setStatus(1);
                                                DownLoadInfoHelper.getInstance().instarOrupdate(finalInfo, progress);
                                                // The label changes only if the view's tag still
                                                // holds this item's id, because the row may have
                                                // been recycled for another item.
                                                if (Integer.valueOf(id).equals(get.getTag())) {
                                                    get.setText(progress + " %");
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void success(String path) {
                                        if (url.equals(finalInfo.getUrl())) {
                                            // Success stores progress 100 and status 2, which
                                            // later binds and clicks treat as ready to open.
                                            finalInfo.setProgress(100);
                                            finalInfo.setStatus(2);
                                            DownLoadInfoHelper.getInstance().instarOrupdate(finalInfo);
                                            if (Integer.valueOf(id).equals(get.getTag())) {
                                                get.setText("打开");
                                            }
                                            // The save-path toast is shown even when the row has
                                            // been recycled.
                                            ToastUtil.toast(getContext(), "保存路径：" + path);
                                        }
                                    }

                                    @Override
                                    public void fail(String error) {
                                        if (url.equals(finalInfo.getUrl())) {
                                            if (Integer.valueOf(id).equals(get.getTag())) {
                                                get.setText("下载错误,ERROR:" + error);
                                            }
                                            // Failure resets the progress and stores status 3, so
                                            // the next click requests the URL again.
                                            finalInfo.setProgress(0);
                                            finalInfo.setStatus(3);
                                            DownLoadInfoHelper.getInstance().instarOrupdate(finalInfo);
                                        }
                                    }
                                });
                                // Starts the file transfer through InitIntentService with the save
                                // path and the URL.
                                InitIntentService.startFileDown(getContext(), savePath, url);
                            }

                            // A failed URL lookup is only shown as a toast; the button label is
                            // left unchanged.
                            @Override
                            public void onError(String url, String error) {
                                ToastUtil.toast(getContext(), error);
                            }
                        });
                    } else {
                        fileReaderUtil.openFileReader(downLoadInfo.getPath());
                    }
                }
            });
        }
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        getAdapter().expandOrCollapse(position);
    }
}
