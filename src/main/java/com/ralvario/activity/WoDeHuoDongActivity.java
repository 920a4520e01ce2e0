/*
 * Shows the materials attached to one activity configuration as a grouped list. onRefresh asks the
 * presenter for that configuration by actConfId and turns each non-empty category of the reply
 * into a DataInfo header node, with that category's items as its children. DataAdapter draws
 * header nodes through TitleProvider and every other node through DataProvider. DataProvider binds
 * each item by its runtime class: videos, papers and question sets open other screens, and study
 * materials run a download flow. The download state lives in DownLoadInfoHelper records keyed by
 * the file URL, so it is read back whenever a row is bound.
 */
package com.ralvario.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baseframework.download.DownloadCallListener;
import com.baseframework.download.RetrofitDownLoad;
import com.baseframework.tools.FileUtils;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.helper.DownLoadInfoHelper;
import com.ralvario.info.DownLoadInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.ExamPaperType;
import com.ralvario.info.HuoDongAllInfo;
import com.ralvario.info.MiniVideoInfo;
import com.ralvario.info.ZiLiaoChildInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.service.InitIntentService;
import com.ralvario.tools.FileReaderUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.TopicTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WoDeHuoDongActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public int getContentView() {
        return R.layout.activity_wode_huodong;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    /**
     * Configuration id read from the launching intent in init; it stays 0 when the extra is absent
     * and is sent unchanged on every refresh.
     */
    int actConfId = 0;
    @Override
    public void init() {
        actConfId = getIntent().getIntExtra("actConfId", 0);
        swipe_refresh.setOnRefreshListener(this);
        fileReaderUtil = new FileReaderUtil(this);
        // The adapter and file reader are created here, before any reply can arrive, because
        // onSuccess and the DataProvider click handlers use them.
        adapter = new DataAdapter();
        recycler.setDivider(1, Color.parseColor("#EA8D77"));
        recycler.setAdapter(adapter);
        // Only turns the indicator on; in this class the request itself is made in onRefresh,
        // whose success and error branches both turn the indicator off again.
        swipe_refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadWoDeHuoDongFromId(actConfId, new DataCallBack<HuoDongAllInfo>() {
            @Override
            public void onSuccess(HuoDongAllInfo info) {
                // Groups are added in a fixed order: 文档, 试卷, 视频课程, 试题集. A category with no items
                // gets no header, so a reply with only papers and videos gives two header nodes.
                List<BaseNode> list = new ArrayList<>();
                if (info != null) {
                    if (info.getMaterial().size() != 0) {
                        // Copying into a new ArrayList lets a typed item list be held as the
                        // List<BaseNode> that DataInfo stores, apart from the reply object.
                        list.add(new DataInfo("文档", new ArrayList<>(info.getMaterial())));
                    }
                    if (info.getPaper().size() != 0) {
                        list.add(new DataInfo("试卷", new ArrayList<>(info.getPaper())));
                    }
                    if (info.getVideoCourse().size() != 0) {
                        list.add(new DataInfo("视频课程", new ArrayList<>(info.getVideoCourse())));
                    }
                    if (info.getShiti().size() != 0) {
                        list.add(new DataInfo("试题集", new ArrayList<>(info.getShiti())));
                    }
                }

                // A null reply takes the same path as a reply whose categories are all empty: an
                // empty list and the empty view.
                adapter.setNewInstance(list);
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.view_empty);
                } else {
                    adapter.setUseEmpty(false);
                }
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                // On error the list already shown is left as it was; only the message and the
                // indicator change.
                toast(msg);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Header node for one category: TitleProvider shows its name, and its item list is what the
     * node adapter expands beneath it as children.
     */
    class DataInfo extends BaseExpandNode {
        String name;
        List<BaseNode> datas;

        public DataInfo(String name, List<BaseNode> datas) {
            this.name = name;
            this.datas = datas;
        }

        @Override
        public List<BaseNode> getChildNode() {
            // Goes through getDatas, so the adapter gets an empty list rather than null when no
            // items were given.
            return getDatas();
        }

        public String getName() {
            // Null becomes "" so the title TextView is never given null.
            return name == null ? "" : name;
        }

        public void setName(String name) {
            // Same null-to-empty rule as getName, applied when the value is stored.
            if (name == null) {
                name = "";
            }
            this.name = name;
        }

        /**
         * Creates and keeps an empty list on first access when the constructor or setDatas
         * supplied null.
         */
        public List<BaseNode> getDatas() {
            if (datas == null) {
                datas = new ArrayList<>();
            }
            return datas;
        }

        public void setDatas(List<BaseNode> datas) {
            this.datas = datas;
        }
    }

    DataAdapter adapter;

    /**
     * Node adapter with one provider for headers and one for items, both registered as full-span
     * rows.
     */
    class DataAdapter extends BaseNodeAdapter {
        public DataAdapter() {
            addFullSpanNodeProvider(new TitleProvider());
            addFullSpanNodeProvider(new DataProvider());
        }

        @Override
        protected int getItemType(List<? extends BaseNode> list, int i) {
            BaseNode baseNode = list.get(i);
            if (baseNode instanceof DataInfo) {
                return 0;
            }
            return 1;
        }
    }

    class TitleProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_huodong_title;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode data) {
            baseViewHolder.setText(R.id.title, ((DataInfo) data).getName());
        }
    }

    class DataProvider extends BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wode_huodong_data;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode data) {
            // Each branch below sets the row's name, the button text and a new click listener for
            // one item class. Listeners are replaced on every bind, so a recycled row never keeps
            // the previous item's action.
            TextView view = baseViewHolder.getView(R.id.name);
            TextView look = baseViewHolder.getView(R.id.look);
            if (data instanceof MiniVideoInfo) {
                MiniVideoInfo info = (MiniVideoInfo) data;
                view.setText(info.getName());
                look.setText("点击查看");
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Constant.isNewVersion picks the target: the video-resources detail
                        // screen, or the Polyv course path. Both take the item id.
                        if (Constant.isNewVersion()) {
                            Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), info.getId());
                        } else {
                            PolyvParameterUtils.courseTo(getContext(), info.getId());
                        }
                    }
                });
            } else if (data instanceof ExamPaperInfo) {
                ExamPaperInfo info = (ExamPaperInfo) data;
                view.setText(info.getName());
                look.setText("点击查看");
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter is handed on so that TopicTool can load the paper before
                        // opening the exam.
                        TopicTool.getInstance().toExamFromPaperId(getContext(), presenter, info.getId());
                    }
                });
            } else if (data instanceof ZiLiaoInfo) {
                ZiLiaoInfo info = (ZiLiaoInfo) data;
                view.setText(info.getName());
                look.setText("立即下载");
                ZiLiaoChildInfo childInfo;
                // Only the first detail entry is used. When the list is empty or starts with null,
                // a new blank ZiLiaoChildInfo is used, so getDataUrl and the later getId are
                // called on an object rather than on null.
                if (info.getStudyMaterialDetailList().size() == 0 || info.getStudyMaterialDetailList().get(0) == null) {
                    childInfo = new ZiLiaoChildInfo();
                } else {
                    childInfo = info.getStudyMaterialDetailList().get(0);
                }
                // The file URL is both the key of the stored download record and the tag placed on
                // the button.
                String tag = childInfo.getDataUrl();
                if (TextUtils.isEmpty(tag)) {
                    look.setText("未上传");
                } else {
                    // The button text mirrors the stored record, so a record with status 1 and
                    // progress 40 shows "40 %" each time the row is bound.
                    DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                    if (downLoadInfo == null) {
                        /**
                         * 0=等待下载
                         * 1=下载中
                         * 2=下载完成
                         * 3=下载错误
                         * */
                        look.setText("立即下载");
                    } else {
                        int status = downLoadInfo.getStatus();
                        switch (status) {
                            case 0:
                                look.setText("等待下载");
                                break;
                            case 1:
                                look.setText(downLoadInfo.getProgress() + " %");
                                break;
                            case 2:
                                look.setText("打开");
                                break;
                            case 3:
                                look.setText("下载错误");
                                break;
                            default:
                                look.setText("");
                                break;
                        }
                    }
                }
                // The URL is put on the button rather than captured, because the row is recycled.
                // The click reads it back from the view, and the download callbacks compare it
                // with their own URL.
                look.setTag(tag);
                // childInfo is assigned in two branches and so cannot be captured by the anonymous
                // listener; this single-assignment copy can.
                ZiLiaoChildInfo finalChildInfo = childInfo;
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A login is required before any file is downloaded or opened.
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        String tag = (String) v.getTag();
                        // The destination is the app's file directory, then a FreeData folder,
                        // then the file name taken from the URL.
                        String saveFile = FileUtils.getStringFileDir(getContext()) + File.separator + "FreeData" + File.separator + FileUtils.getUrlFileName(tag);
                        // With no URL (the 未上传 case) nothing happens after the login check.
                        if (!TextUtils.isEmpty(tag)) {
                            DownLoadInfo downLoadInfo = DownLoadInfoHelper.getInstance().query(tag);
                            // A first download creates a record with progress 0 and status 0
                            // (waiting); the 2 given to the constructor is passed as it is.
                            if (downLoadInfo == null) {
                                downLoadInfo = new DownLoadInfo(info.getName(), tag, saveFile, 2);
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            } else {
                                // Only a finished record whose file still exists opens the file. A
                                // finished record whose file is gone, a failed record or a waiting
                                // record is reset to waiting and downloaded again.
                                if (new File(downLoadInfo.getPath()).exists() && downLoadInfo.getStatus() == 2) {
                                    fileReaderUtil.openFileReader(downLoadInfo.getPath());
                                    return;
                                }
                                downLoadInfo.setProgress(0);
                                downLoadInfo.setStatus(0);
                                DownLoadInfoHelper.getInstance().instarOrupdate(downLoadInfo);
                            }
                            look.setText("等待下载");
                            // The listener is registered under the record's URL before
                            // startFileDown is called. Inside its callbacks, info is the stored
                            // DownLoadInfo record and hides the outer ZiLiaoInfo.
                            RetrofitDownLoad.getInstance().addDownloadCallListener(downLoadInfo.getUrl(), new DownloadCallListener() {
                                @Override
                                public void download(long bytesRead, long contentLength, int progress) {
                                    // The stored record is always updated; the button text only
                                    // while the button still carries this URL.
                                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                                    // Every progress report marks the record as downloading
                                    // (status 1) along with the new progress.
                                    info.setStatus(1);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(info, progress);
                                    if (tag.equals(look.getTag())) {
                                        look.setText(progress + " %");
                                    }
                                }

                                @Override
                                public void success(String path) {
                                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                                    info.setProgress(100);
                                    info.setStatus(2);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(info);
                                    if (tag.equals(look.getTag())) {
                                        // Rather than setting text here, the whole list is
                                        // rebound, and convert reads status 2 from the record and
                                        // shows 打开.
                                        getAdapter().notifyDataSetChanged();
                                    }
                                }

                                @Override
                                public void fail(String msg) {
                                    DownLoadInfo info = DownLoadInfoHelper.getInstance().query(tag);
                                    info.setProgress(0);
                                    info.setStatus(3);
                                    DownLoadInfoHelper.getInstance().instarOrupdate(info);
                                    if (tag.equals(look.getTag())) {
                                        look.setText("下载错误");
                                    }
                                }
                            });
                            // The service is given the destination path and the URL; progress
                            // comes back through the listener registered above.
                            InitIntentService.startFileDown(getContext(), saveFile, tag);
                            // saveZiliao is sent with the first detail's id each time a download
                            // starts, retries included.
                            presenter.saveZiliao(finalChildInfo.getId());
                        }
                    }
                });
            } else if (data instanceof ExamPaperType) {
                ExamPaperType info = (ExamPaperType) data;
                view.setText(info.getDescp());
                look.setText("点击查看");
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each known nameDescp value opens its screen, two of them passing the
                        // presenter; any other value does nothing.
                        switch (info.getNameDescp()) {
                            case "DailyPractice":
                                Jump.to(getContext(), DailyPracticeActivity.class);
                                break;
                            case "HighlyExam":
                                Jump.jumpHighFrequencyActivity(getContext(), presenter);
                                break;
                            case "HighlyError":
                                Jump.jumpHighErrorActivity(getContext());
                                break;
                            case "Section":
                                Jump.jumpKnowledgePointActivity(getContext(), presenter);
                                break;
                        }
                    }
                });
            }
        }
    }

    /**
     * Opens finished downloads by their stored path; created in init.
     */
    FileReaderUtil fileReaderUtil;
}
