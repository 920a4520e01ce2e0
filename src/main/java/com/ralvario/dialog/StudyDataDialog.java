/*
 * Shows a list of study materials for a course in a dialog and lets each row be downloaded, opened
 * or deleted. The caller supplies a StudyDialogListener that turns each item into a title, a study
 * id and a course id, so the dialog works for any item type T. Each row reads its saved
 * DownLoadInfo record to pick its label. Tapping download asks MainPresenter for the file URL,
 * then either opens a web page or writes a fresh record, registers progress callbacks with
 * RetrofitDownLoad and starts InitIntentService. The adapter exists only after initView has run,
 * so setNewInstance must come after it.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.interfaces.StudyDialogListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StudyDataDialog<T> extends BaseDialog {

    @BindView(R.id.dialog_recycler)
    BaseRecyclerView recyclerView;

    /**
     * Created in initView and null until then, so every setNewInstance overload needs initView to
     * have run first.
     */
    StudyDataDialog<T>.DataAdapter adapter;

    private MainPresenter presenter;
    /**
     * Fallback course id, used when the listener reports 0 as an item's course id.
     */
    private int courseId;

    private FileReaderUtil fileReaderUtil;

    private StudyDialogListener<T> listener;

    /**
     * Study ids with a download in flight, shared by every instance of this dialog. An id is added
     * just before its download starts and removed on success or failure, so a second request for
     * the same id while it runs is ignored.
     */
    private static final Set<Integer> DOWNLOADING = new HashSet<>();

    public StudyDataDialog(Context context, MainPresenter presenter, FileReaderUtil fileReaderUtil, StudyDialogListener<T> listener) {
        super(context);
        this.presenter = presenter;
        this.fileReaderUtil = fileReaderUtil;
        this.listener = listener;
    }

    @Override
    public void initView() {
        recyclerView.setAdapter(adapter = new DataAdapter(R.layout.item_dialog_study_data));
        // Draws a one-unit divider between rows in the light color resource.
        recyclerView.setDivider(1, context.getResources().getColor(R.color.white_f4));
    }

    @OnClick({R.id.cancel})
    public void onClick(View view) {
        if (view.getId() == R.id.cancel) dismiss();
    }

    /**
     * Stores the fallback course id and replaces all rows; returns the dialog so calls can be
     * chained.
     */
    public StudyDataDialog setNewInstance(int courseId, List<T> list) {
        this.courseId = courseId;
        adapter.setNewInstance(list);
        return this;
    }

    public StudyDataDialog setNewInstance(int courseId, ArrayList<T> list) {
        this.courseId = courseId;
        adapter.setNewInstance(list);
        return this;
    }

    public StudyDataDialog setNewInstance(int courseId, T model) {
        this.courseId = courseId;
        // Wraps the single item in a one-element list.
        adapter.setNewInstance(Arrays.asList(model));
        return this;
    }

    /**
     * These three overloads assign courseId to itself, so they keep whatever an earlier call set;
     * if no course id was ever given, the fallback stays 0.
     */
    public StudyDataDialog setNewInstance(List<T> list) {
        this.courseId = courseId;
        adapter.setNewInstance(list);
        return this;
    }

    public StudyDataDialog setNewInstance(ArrayList<T> list) {
        this.courseId = courseId;
        adapter.setNewInstance(list);
        return this;
    }

    public StudyDataDialog setNewInstance(T model) {
        this.courseId = courseId;
        adapter.setNewInstance(Arrays.asList(model));
        return this;
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_study_data;
    }

    /**
     * Binds one row per item and asks the listener for the title and ids using the row's current
     * adapter position.
     */
    class DataAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        public DataAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder holder, T t) {
            WordImgTextView name = holder.getView(R.id.name);
            TextView download = holder.getView(R.id.download);
            TextView delete = holder.getView(R.id.delete);

            String title = listener.getStr(t, holder.getBindingAdapterPosition());
            int id = listener.getStudyId(t, holder.getBindingAdapterPosition());

            name.setTitleFromHtml(title);

            // The label comes from the stored record. No record means the item was never
            // downloaded, so only the download-now label shows and delete stays hidden.
            DownLoadInfo info = DownLoadInfoHelper.getInstance().queryFromId(id);
            if (info == null) {
                download.setText("立即下载");
                delete.setVisibility(View.GONE);
            } else {
                String str = "";
                // Status 0 means waiting, 1 shows the saved progress such as "42 %", 2 is finished
                // and offers to open the file, and 3 is an error. Any other value leaves the label
                // empty.
                switch (info.getStatus()) {
                    case 0:
                        str = "等待下载";
                        break;
                    case 1:
                        str = info.getProgress() + " %";
                        break;
                    case 2:
                        str = "打开";
                        break;
                    case 3:
                        str = "下载错误";
                        break;
                }
                // Delete is offered only for a finished download.
                if (info.getStatus() == 2) {
                    delete.setVisibility(View.VISIBLE);
                } else {
                    delete.setVisibility(View.GONE);
                }
                download.setText(str);
            }
            download.setSelected(true);
            // The tag holds the id this row is bound to now. Row views are reused, so the
            // callbacks below compare the tag with their own id before touching the label.
            download.setTag(id);
            download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int id = (int) view.getTag();
                    DownLoadInfo annexInfo = DownLoadInfoHelper.getInstance().queryFromId(id);
                    // Opens the file only when the record says finished and the file is still on
                    // disk. A finished record whose file is gone falls through and downloads
                    // again.
                    if (annexInfo != null
                            && annexInfo.getStatus() == 2
                            && new File(annexInfo.getPath()).exists()) {
                        fileReaderUtil.openFileReader(annexInfo.getPath());
                    } else {
                        int cId = listener.getCourseId(t, holder.getBindingAdapterPosition());
                        // An item course id of 0 means the dialog's own courseId is used.
                        presenter.loadStudyDataUrl(cId == 0 ? courseId : cId, listener.getStudyId(t, holder.getBindingAdapterPosition()), new DataCallBack<String>() {
                            @Override
                            public void onSuccess(final String url) {

                                // Links to web pages open in a web activity and are not
                                // downloaded.
                                if (url.endsWith(".html")) {
                                    Jump.jumpWebUrlActivity(getContext(), title, url);
                                    return;
                                }

                                // Set.add returns false when the id is already downloading, so a
                                // repeated request stops here.
                                if (!DOWNLOADING.add(id)) {
                                    return;
                                }

                                String urlFileName;
                                // Drops everything after the last '?' before taking the file name,
                                // so a URL like .../notes.pdf?t=1 is named from .../notes.pdf.
                                if (url.lastIndexOf("?") == -1) {
                                    urlFileName = FileUtils.getUrlFileName(url);
                                } else {
                                    urlFileName = FileUtils.getUrlFileName(url.substring(0, url.lastIndexOf("?")));
                                }

                                // Target path is the app's string file directory, then a StudyData
                                // subfolder, then the file name.
                                String lastUrl = FileUtils
                                        .getStringFileDir(getContext()) + File.separator
                                        + "StudyData"
                                        + File.separator
                                        + FileUtils.getUrlFileName(urlFileName);

                                DownLoadInfo info = DownLoadInfoHelper.getInstance().queryFromId(id);
                                download.setText("等待下载");
                                // A fresh record is always stored with progress 0 and status 0
                                // (waiting). Any old record for this id is first removed by its
                                // URL, so the new URL and path replace it.
                                if (info == null) {
                                    info = new DownLoadInfo(id, title, url, lastUrl, 2);
                                    info.setProgress(0);
                                    info.setStatus(0);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(info);
                                } else {
                                    DownLoadInfoHelper.getInstance().delete(info.getUrl());
                                    info = new DownLoadInfo(id, title, url, lastUrl, 2);
                                    info.setId(id);
                                    info.setUrl(url);
                                    info.setProgress(0);
                                    info.setStatus(0);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(info);
                                }
                                final DownLoadInfo finalInfo = info;
                                // Callbacks are keyed by URL and registered before the service
                                // starts the download, so progress for this URL always finds a
                                // listener.
                                RetrofitDownLoad.getInstance().addDownloadCallListener(url, new DownloadCallListener() {
                                    @Override
                                    public void download(long bytesRead, long contentLength, int progress) {
                                        // Writes progress only when it differs from the value held
                                        // in finalInfo, and marks the record as status 1. The
                                        // label changes only if the row still shows this id.
                                        if (url.equals(finalInfo.getUrl()) && finalInfo.getProgress() != progress) {
                                            finalInfo.setStatus(1);
                                            DownLoadInfoHelper.getInstance().instarOrupdate(finalInfo, progress);
                                            if ((int) download.getTag() == id) download.setText(progress + " %");
                                        }
                                    }

                                    @Override
                                    public void success(String path) {
                                        // Frees the id so it can be downloaded again, then stores
                                        // the record as finished at 100 and shows the saved path.
                                        DOWNLOADING.remove(id);
                                        if (url.equals(finalInfo.getUrl())) {
                                            finalInfo.setProgress(100);
                                            finalInfo.setStatus(2);
                                            DownLoadInfoHelper.getInstance().instarOrupdate(finalInfo);
                                            ToastUtil.toast(getContext(), "保存路径：" + path);
                                            if ((int) download.getTag() == id) {
                                                download.setText("打开");
                                                delete.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }

                                    @Override
                                    public void fail(String error) {
                                        // Frees the id and stores status 3 with progress 0, so the
                                        // row shows the error label the next time it is bound.
                                        DOWNLOADING.remove(id);
                                        if (url.equals(finalInfo.getUrl())) {
                                            if ((int) download.getTag() == id) download.setText("下载错误,ERROR:" + error);
                                            finalInfo.setProgress(0);
                                            finalInfo.setStatus(3);
                                            DownLoadInfoHelper.getInstance().instarOrupdate(finalInfo);
                                        }
                                    }
                                });

                                // Starts the actual download to lastUrl; results come back through
                                // the listener registered above.
                                InitIntentService.startFileDown(getContext(), lastUrl, url);

                            }

                            @Override
                            public void onError(String errorCode, String msg) {
                                // A failed URL lookup only shows the server message. The id was
                                // never added to DOWNLOADING, so the user can simply retry.
                                ToastUtil.toast(getContext(), msg);
                            }
                        });
                    }
                }
            });

            delete.setTag(id);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The id comes from the tag, so it matches the item the row is bound to now.
                    int annexId = (int) view.getTag();

                    DownLoadInfo info = DownLoadInfoHelper.getInstance().queryFromId(annexId);

                    // Removes the stored record and the file at its path. The row resets to the
                    // download-now label even if no record existed.
                    if (info != null) {
                        DownLoadInfoHelper.getInstance().delete(info.getUrl());
                        FileUtils.deleteDir(new File(info.getPath()));
                    }

                    download.setText("立即下载");
                    delete.setVisibility(View.GONE);
                }
            });
        }
    }
}
