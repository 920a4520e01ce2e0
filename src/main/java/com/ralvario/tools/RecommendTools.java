/*
 * Binds a recommendation item to a view: it sets a Chinese type label on an optional TextView and
 * routes clicks by the item's type flags. Both methods test the flags in the same order, so an
 * item matching several flags takes the first match. For 资料 items the click also manages a file
 * download. It tracks state in DownLoadInfoHelper keyed by the link URL, registers callbacks that
 * update both that record and the label, starts InitIntentService, and opens the file once it is
 * complete. When the view is bound again, the label is read back from the same record.
 */
package com.ralvario.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.ralvario.MyApplication;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;

import java.io.File;

public class RecommendTools {
    /**
     * Passes a null tag, so only the click listener is set and no label is written.
     */
    public static void setRecommendContent(Context context, MainPresenter presenter, FileReaderUtil fileReaderUtil, RecommendInfo data, View view) {
        setRecommendContent(context, presenter, fileReaderUtil, data, view, null);
    }

    public static void setRecommendContent(final Context context, final MainPresenter presenter, final FileReaderUtil fileReaderUtil, final RecommendInfo data, View view, final TextView tag) {
        // The listener keeps data and tag, so a later click still updates this same TextView.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRecommendClick(context, presenter, fileReaderUtil, data, tag);
            }
        });
        // Every branch checks tag for null, so a missing label never stops the click listener from
        // being set.
        if (data.isWaibu()) {
            if (tag != null) tag.setText("推荐");
        } else if (data.isXuexibao()) {
            if (tag != null) tag.setText("学习包");
        } else if (data.isShipin()) {
            if (tag != null) tag.setText("视频");
        } else if (data.isZhibozuhe()) {
            if (tag != null) tag.setText("直播组合");
        } else if (data.isZhibo()) {
            if (tag != null) tag.setText("直播课");
        } else if (data.isOldgongkaike()) {
            // Both the old and the new open-class flags show the same 公开课 label.
            if (tag != null) tag.setText("公开课");
        } else if (data.isGongkaike()) {
            if (tag != null) tag.setText("公开课");
        } else if (data.isZixun()) {
            if (tag != null) tag.setText("资讯");
        } else if (data.isZiliao()) {
            // text starts as 资料, so status 2 (complete) leaves the label as 资料. For example,
            // status 1 with progress 42 shows "42 %", status 3 shows 下载错误, and any status outside
            // 0 to 3 clears the label.
            String text = "资料";
            if (tag != null) tag.setText("资料");
            String linkUrl = data.getLinkUrl();
            if (!TextUtils.isEmpty(linkUrl)) {
                DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(linkUrl);
                // With no record, the label stays 资料, the text already set above.
                if (downLoadInfo == null) {
                    if (tag != null) tag.setText("资料");
                } else {
                    // 状态：0 等待下载，1 下载中，2 下载完成，3 下载失败
                    switch (downLoadInfo.getStatus()) {
                        case 0:
                            text = "等待下载";
                            break;
                        case 1:
                            text = downLoadInfo.getProgress() + " %";
                            break;
                        case 2:
                            break;
                        case 3:
                            text = "下载错误";
                            break;
                        default:
                            text = "";
                            break;
                    }
                    if (tag != null) tag.setText(text);
                }
            }
        } else if (data.isPaper()) {
            if (tag != null) tag.setText("试卷");
        } else {
            if (tag != null) tag.setText("链接");
        }
    }

    /**
     * Every flagged branch logs with the same arguments before navigating, and where
     * Constant.isNewVersion() is true it opens the product detail page instead of the older
     * screen. Only the 资料 branch touches tag.
     */
    public static void setRecommendClick(final Context context, final MainPresenter presenter, final FileReaderUtil fileReaderUtil, final RecommendInfo data, final TextView tag) {
        if (data.isWaibu()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            Jump.jumpWebUrlActivity(context, data.getTitle(), data.getLinkUrl());
        } else if (data.isXuexibao()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            Jump.jumpLearningPackageActivity(context, data.getId(), Constant.SUBJECT_CODE);
        } else if (data.isShipin()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            if (Constant.isNewVersion()) {
                Jump.jumpVideoProductDetailsActivity(context, data.getId());
            } else {
                PolyvParameterUtils.courseTo(context, data.getId());
            }
        } else if (data.isZhibozuhe()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            if (Constant.isNewVersion()) {
                Jump.jumpLiveProductDetailsActivity(context, data.getId());
            } else {
                Jump.jumpLiveDetailsActivity(context, data.getId(), 2);
            }
        } else if (data.isZhibo()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            if (Constant.isNewVersion()) {
                Jump.jumpLiveProductDetailsActivity(context, data.getId());
            } else {
                Jump.jumpLiveDetailsActivity(context, data.getId(), 13);
            }
        } else if (data.isOldgongkaike()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            if (Constant.isNewVersion()) {
                Jump.jumpLiveProductDetailsActivity(context, data.getId());
            } else {
                Jump.jumpLiveDetailsActivity(context, data.getId(), 121);
            }
        } else if (data.isGongkaike()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            if (Constant.isNewVersion()) {
                Jump.jumpLiveProductDetailsActivity(context, data.getId());
            } else {
                Jump.jumpLiveDetailsActivity(context, data.getId(), 204028);
            }
        } else if (data.isZixun()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            Jump.jumpWenZhangDetail(context, data.getId());
        } else if (data.isZiliao()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            // The event is logged before the login check, so logged-out clicks are still recorded
            // but stop at the login screen.
            if (!MyApplication.getInstance().isLogin()) {
                Jump.jumpLoginActivity(context);
                return;
            }
            String linkUrl = data.getLinkUrl();
            // The target path is built in a FreeData folder from the URL's file name, before the
            // link is checked for being empty.
            String dirPath = FileUtils.getStringFileDir(context) + File.separator + "FreeData" + File.separator +
                    FileUtils.getUrlFileName(linkUrl);
            // With an empty link, nothing happens beyond the logged event and any login redirect.
            if (!TextUtils.isEmpty(linkUrl)) {
                DownLoadInfo query = DownLoadInfoHelper.getInstance().query(linkUrl);
                if (query == null) {
                    // A new record starts waiting, with status 0 and progress 0.
                    query = new DownLoadInfo(data.getTitle(), linkUrl, dirPath, 2);
                    query.setProgress(0);
                    query.setStatus(0);
                    DownLoadInfoHelper.getInstance().instarOrupdate(query);
                } else {
                    // A stored file opens only when its status is 2 and its path exists. Anything
                    // else, such as a complete record whose file was deleted, or a failed or
                    // in-progress record, is reset to waiting and downloaded again to dirPath.
                    if (new File(query.getPath()).exists() && query.getStatus() == 2) {
                        fileReaderUtil.openFileReader(query.getPath());
                        return;
                    }
                    query.setProgress(0);
                    query.setStatus(0);
                    DownLoadInfoHelper.getInstance().instarOrupdate(query);
                }
                if (tag != null) tag.setText("等待下载");
                if (!TextUtils.isEmpty(query.getUrl())) {
                    final String finalLinkUrl = query.getUrl();
                    // The listener is registered before startFileDown is called, so it is already
                    // in place when the service starts the transfer.
                    RetrofitDownLoad.getInstance().addDownloadCallListener(query.getUrl(), new DownloadCallListener() {
                        @Override
                        public void download(long current, long total, int progress) {
                            // Each callback re-reads the record by URL instead of reusing query,
                            // then marks it as downloading and stores the reported progress.
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalLinkUrl);
                            downLoadInfo.setStatus(1);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo, progress);
                            if (tag != null) {
                                tag.setText(progress + " %");
                            }
                        }

                        @Override
                        public void success(String path) {
                            // On success the label returns to 资料 and the record becomes status 2
                            // at 100, which is the state the open check above looks for.
                            if (tag != null) tag.setText("资料");
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalLinkUrl);
                            downLoadInfo.setProgress(100);
                            downLoadInfo.setStatus(2);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        }

                        @Override
                        public void fail(String error) {
                            // On failure the label shows the error message, while the stored
                            // status 3 makes a later rebind show 下载错误.
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(finalLinkUrl);
                            if (tag != null) {
                                tag.setText("下载错误" + ",ERROR:" + error);
                            }
                            downLoadInfo.setProgress(0);
                            downLoadInfo.setStatus(3);
                            DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                        }
                    });
                    InitIntentService.startFileDown(context, dirPath, linkUrl);
                }
                // This is reached after a download is queued but not when a finished file was
                // opened directly, because that case returned early.
                presenter.saveZiliao(data.getId());
            }
        } else if (data.isPaper()) {
            presenter.maiDianTongJi("3", Constant.SUBJECT_CODE, data.getType(), data.getTitle(),
                    data.getLinkUrl());
            TopicTool.getInstance().toExamFromPaperId(context, presenter, data.getId());
        } else {
            // Any item matching no flag is passed whole to Jump.jumpBanner without the logging
            // call the other branches make.
            Jump.jumpBanner(context, presenter,data, "3", Constant.SUBJECT_CODE);
        }
    }
}
