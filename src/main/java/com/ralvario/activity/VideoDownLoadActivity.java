/*
 * Lists a course's catalogue as a flat list of chapters, each followed by its sections, and lets
 * the user tick sections to download. Chapters (videoId 0) and sections that already have a row in
 * the download table cannot be ticked, either by tap or by select-all, and the adapter draws them
 * without a selection state. download gathers the ticked sections, asks for storage permission and
 * checks the network. It then hands the list to PolyvDownLoadTools, and when that reports the end,
 * the screen posts "download_start", opens the download list and closes.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.baseframework.tools.NetUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.helper.PolyvDownInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PolyvDownLoadTools;

import java.util.ArrayList;

/**
 * 视频下载（旧版）：extra "id" 课程 id、"name" 课程名。列出课程目录里的视频，勾选后下载，
 * 已在下载表里的视频标“已下载”不可再选；开始下载后进入我的下载
 */
public class VideoDownLoadActivity extends BaseActivity {

    int id;
    String name;

    TextView all;

    CatalogAdapter adapter;

    private TitleDialog dialog;

    @Override
    public int getContentView() {
        return R.layout.activity_video_download;
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    @Override
    public void init() {
        id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        setBaseToolBarTitle(name);
        all = findViewById(R.id.all);
        all.setOnClickListener(v -> selectAll());
        findViewById(R.id.download).setOnClickListener(v -> download());

        adapter = new CatalogAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            VideoCatalogInfo info = adapter.getItem(position);
            // Taps on chapters and on already downloaded sections are ignored.
            if (isChapter(info) || isDownloaded(info)) {
                return;
            }
            // The tick is stored on the catalogue object itself, so it survives rebinding and is
            // what download reads later.
            info.setSelect(!info.isSelect());
            adapter.notifyItemChanged(position);
        });
        recycler.setDivider(1, getResources().getColor(R.color.white_f4));
        recycler.setAdapter(adapter);

        presenter.loadVideoTree(id, new DataCallBack<ArrayList<VideoCatalogInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoCatalogInfo> result) {
                // 章在前，节（视频）跟在它的章后面
                ArrayList<VideoCatalogInfo> list = new ArrayList<>();
                if (result != null) {
                    for (VideoCatalogInfo chapter : result) {
                        list.add(chapter);
                        // Only one level of children is flattened, and any deeper nodes are not
                        // listed.
                        list.addAll(chapter.getChildren());
                    }
                }
                adapter.setNewInstance(list);
                // The empty view depends on the flattened list, so a result with only empty
                // chapters still counts as data.
                if (list.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * 没有视频 id 的是章
     */
    boolean isChapter(VideoCatalogInfo info) {
        return info.getVideoId() == 0;
    }

    boolean isDownloaded(VideoCatalogInfo info) {
        // Any row in the download table counts, finished or not, so a section still downloading
        // cannot be picked again.
        return PolyvDownInfoHelper.getInstance().query(info.getVideoId()) != null;
    }

    void selectAll() {
        // The button's state is flipped first and then copied to every selectable row. The first
        // tap ticks them all and the second clears them, overwriting ticks made by hand.
        all.setSelected(!all.isSelected());
        all.setText(all.isSelected() ? "取消全选" : "全选");
        for (VideoCatalogInfo info : adapter.getData()) {
            if (!isChapter(info) && !isDownloaded(info)) {
                info.setSelect(all.isSelected());
            }
        }
        adapter.notifyDataSetChanged();
    }

    void download() {
        ArrayList<VideoCatalogInfo> downloads = new ArrayList<>();
        for (VideoCatalogInfo info : adapter.getData()) {
            // Downloaded rows never need filtering here, because they can never be ticked in the
            // first place.
            if (!isChapter(info) && info.isSelect()) {
                downloads.add(info);
            }
        }
        if (downloads.size() == 0) {
            toast("请选择要下载的视频");
            return;
        }
        PermissionUtil.setWritePermission("权限提醒", "“" + getResources().getString(R.string.app_name) + "”" + "请求使用SD卡读写权限，来帮您实现视频下载保存", this, new OnPermissionListener() {
            @Override
            public void success() {
                // The network check runs only after permission is granted; a refusal reaches the
                // empty fail() and leaves the screen as it is.
                checkNetWork(() -> PolyvDownLoadTools.startDownLoad(activity, presenter, id, name, downloads, new PolyvDownLoadTools.OnDownLoadListeners() {
                    @Override
                    public void end() {
                        // The event is posted and the download list is opened before this screen
                        // finishes, so the download list is shown in its place.
                        busPost("download_start");
                        Jump.jumpMyDownloadActivity(activity, id, name, true);
                        finish();
                    }

                    @Override
                    public void fail(String errorStr) {
                        toast(errorStr);
                    }
                }));
            }

            @Override
            public void fail() {
            }
        });
    }

    /**
     * WIFI 直接下；没网提示；用流量先问一下
     */
    private void checkNetWork(Runnable play) {
        // Any earlier network dialog is dismissed so repeated taps do not stack dialogs.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        String type = NetUtil.GetNetworkType(activity);
        // WIFI starts the download at once, "未连接" only shows a message, and any other network type
        // asks before continuing.
        if (type.equals("WIFI")) {
            play.run();
        } else if (type.equals("未连接")) {
            dialog = new TitleDialog(activity).setMessage("暂无网络。。").setNegativeButton("取消", null);
            dialog.show();
        } else {
            dialog = new TitleDialog(activity)
                    .setMessage("正在使用非WIFI下载视频，是否继续")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            play.run();
                        }
                    });
            dialog.show();
        }
    }

    class CatalogAdapter extends BaseQuickAdapter<VideoCatalogInfo, BaseViewHolder> {
        public CatalogAdapter() {
            super(R.layout.item_video_download);
        }

        @Override
        protected void convert(BaseViewHolder helper, VideoCatalogInfo info) {
            TextView title = helper.getView(R.id.title);
            TextView state = helper.getView(R.id.state);
            title.setText(info.getName());
            if (isChapter(info)) {
                title.setPadding(0, 0, 0, 0);
                state.setVisibility(View.GONE);
                helper.itemView.setSelected(false);
                return;
            }
            // Sections are indented by 30 pixels under their chapter and show a state label that
            // chapters hide.
            title.setPadding(30, 0, 0, 0);
            state.setVisibility(View.VISIBLE);
            // Downloaded rows always draw unselected, whatever their tick flag says.
            if (isDownloaded(info)) {
                state.setText("已下载");
                helper.itemView.setSelected(false);
            } else {
                state.setText(info.isSelect() ? "已选" : "未选");
                helper.itemView.setSelected(info.isSelect());
            }
        }
    }
}
