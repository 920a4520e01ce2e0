/*
 * Shows a course's video catalogue as nested lists: parent rows carry their own recycler of
 * children, and leaf rows show one video with its badge and play state. loadVideoTree fetches the
 * tree through the presenter when online or reads a stored offline copy, fills the top adapter,
 * and posts the list on the bus as "video_catalog". The integers list holds the ids of parent rows
 * whose children are shown; online loading numbers each node and fills it, and row clicks toggle
 * ids in it. A "video_play_success" event sets the current video, and tapping a leaf posts
 * "video_play".
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.NetUtil;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.helper.OfflineCourseInfoHelper;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.OfflineCourseInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;
import java.util.ListIterator;

public class VideoCatalogFragment extends BaseFragment {


    private String subjectCode;

    /**
     * Video ids reported as played while this fragment lives, kept without duplicates; rows whose
     * video is listed turn grey.
     */
    private ArrayList<Integer> lastVideos;
    /**
     * The video to highlight; 0 means none was passed in, and positionView then seeds its path
     * from the first leaf it reaches.
     */
    private int videoId;
    private int tcId;
    /**
     * Ids of parent rows whose nested list is visible; ViewHolder reads it on each bind, and its
     * click toggles it.
     */
    ArrayList<Integer> integers;
    /**
     * When true, leaf rows show neither the free view nor the suo view.
     */
    boolean isPermission;

    @Override
    public void onActivityCreated() {
        // getArguments() must be non-null; a missing int key reads as 0, a missing boolean as
        // false, and a missing string as null.
        isPermission = getArguments().getBoolean("isPermission");
        tcId = getArguments().getInt("tcId");
        videoId = getArguments().getInt("videoId");
        subjectCode = getArguments().getString("subjectCode");

        // Both lists and the adapter are created here, before lazyLoad can call loadVideoTree,
        // which uses all three.
        lastVideos = new ArrayList<>();
        integers = new ArrayList<>();
        adapter = new BaseNormalAdapter<VideoCatalogInfo>(getContext()) {

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                if (viewType == 1) {
                    return new ViewHolder(context, view);
                } else
                    return new ChildHolder(context, view);
            }

            @Override
            public int getCustomViewType(int position) {
                // A node with a non-empty children list uses the parent layout (type 1), otherwise
                // the leaf layout (type 0); getChildren() must never be null, since size() is
                // called on it.
                if (getData().get(position).getChildren().size() > 0) {
                    return 1;
                }
                return 0;
            }

            @Override
            public int getCustomView(int viewType) {
                if (viewType == 1)
                    return R.layout.item_curriculum_catalog;
                return R.layout.child_item_curriculum_catalog;
            }
        };

        recycler.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        loadVideoTree();
    }

    private BaseNormalAdapter<VideoCatalogInfo> adapter;

    private void loadVideoTree() {
        // Cleared on each load so that expansion state from a previous tree does not carry over;
        // the offline branch never refills it, so every parent row starts collapsed there.
        integers.clear();
        if (NetUtil.isNetworkConnected(getContext())) {
            presenter.loadVideoTree(tcId, new DataCallBack<ArrayList<VideoCatalogInfo>>() {
                @Override
                public void onSuccess(ArrayList<VideoCatalogInfo> videoCatalogInfos) {
                    if (videoCatalogInfos != null) {
                        positionView(videoCatalogInfos);
                        setZhangJie(videoCatalogInfos, "");
                    }
                    // A null result skips numbering and is still passed on: the adapter receives
                    // null, and the bus post carries null.
                    if (videoCatalogInfos == null || videoCatalogInfos.size() == 0)
                        empty.showNoData();
                    else
                        empty.hideNoData();
                    adapter.setNewDatas(videoCatalogInfos);
                    busPost("video_catalog", videoCatalogInfos);
                }

                @Override
                public void onError(String code, String errMsg) {

                }
            });
        } else {
            //获取离线数据
            OfflineCourseInfo offlineCourseInfo = OfflineCourseInfoHelper.getInstance().formTcId(tcId);
            // Offline data is used as stored; no numbering or expansion pass runs on it.
            if (offlineCourseInfo == null || offlineCourseInfo.getKeChengCatalogs() == null || offlineCourseInfo.getKeChengCatalogs().size() == 0) {
                adapter.setNewDatas(null);
                busPost("video_catalog", null);
                empty.showNoData();
            } else {
                adapter.setNewDatas(offlineCourseInfo.getKeChengCatalogs());
                busPost("video_catalog", offlineCourseInfo.getKeChengCatalogs());
                empty.hideNoData();
            }
        }
    }

    /**
     * Walks the tree depth-first, children before their parent, and adds to integers the id of the
     * target node followed by the id of each ancestor.
     */
    private void positionView(ArrayList<VideoCatalogInfo> datas) {
        for (ListIterator<VideoCatalogInfo> it = datas.listIterator(); it.hasNext(); ) {
            VideoCatalogInfo data = it.next();
            if (data.getChildren().size() != 0) {
                positionView(data.getChildren());
            }
            // A node is chosen only while integers is empty, so the first match wins; with videoId
            // 0, the first node visited, which is the deepest node on the first branch, is chosen.
            if (videoId != 0 && videoId == data.getVideoId() && integers.size() == 0) {
                integers.add(data.getId());
            } else if (videoId == 0 && integers.size() == 0) {
                integers.add(data.getId());
            }
            // Example: A(id 1, parent 0) holds B(id 2, parent 1), which holds leaf C(id 3, parent
            // 2, video 7), and videoId is 7. At C, 3 is added, then 2, and the loop breaks. Back
            // in B, 2 is present, so 1 is added; back in A, 0 is added, giving [3, 2, 1, 0]. The
            // break stops scanning siblings once the parent is recorded.
            if (integers.contains(data.getId()) && !integers.contains(data.getParentId())) {
                integers.add(data.getParentId());
                break;
            }
        }
    }

    /**
     * Gives each node a dotted number from its position and adds every node's id to integers, so
     * after an online load every parent row is expanded.
     */
    private void setZhangJie(ArrayList<VideoCatalogInfo> datas, String fatherName) {
        for (int i = 0; i < datas.size(); i++) {
            VideoCatalogInfo data = datas.get(i);
            // Top-level nodes get an empty number; the children of the second top node become 2.1,
            // 2.2, and their children 2.1.1 and so on.
            data.setZhang(TextUtils.isEmpty(fatherName) ? "" : fatherName + "." + (i + 1));
            if (!integers.contains(data.getId())) {
                integers.add(data.getId());
            }
            if (data.getChildren().size() > 0) {
                setZhangJie(data.getChildren(), TextUtils.isEmpty(fatherName) ? String.valueOf(i + 1) : fatherName + "." + (i + 1));
            }
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // The adapter check skips events that arrive before onActivityCreated has built it.
        if (event.isTag("video_play_success") && adapter != null) {
            // The cast assumes the event data is an Integer video id.
            videoId = (int) event.getData();
            if (!lastVideos.contains(videoId)) {
                lastVideos.add(videoId);
            }
            // Rebinding every top row also hands each nested adapter its children again through
            // setNewDatas in ViewHolder.setContent.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_video_catalog;
    }

    class ViewHolder extends BaseViewHolder<VideoCatalogInfo> {

        @BindView(R.id.title) TextView title;
        @BindView(R.id.dropdown) ImageView dropdown;
        @BindView(R.id.recycler) BaseRecyclerView recycler;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final VideoCatalogInfo data, int position) {
            // An empty number marks a top-level node, which is numbered from its list position
            // with no indent (position 0 shows "1.Name"); nested parents show their dotted number
            // with a left padding of 15.
            if (TextUtils.isEmpty(data.getZhang())) {
                tx(title, String.valueOf(position + 1) + "." + data.getName());
                itemView.setPadding(0, 0, 0, 0);
            } else {
                tx(title, data.getZhang() + "." + data.getName());
                itemView.setPadding(15, 0, 0, 0);
            }
            // Grey marks a section whose own video was played in this session or is recorded as
            // watched by the student; otherwise the title uses the main colour.
            if (lastVideos.contains(data.getVideoId()) || data.isStuWatch()) {
                title.setTextColor(mContext.getResources().getColor(R.color.grey));
            } else
                title.setTextColor(mContext.getResources().getColor(R.color.main));
            if (integers.contains(data.getId())) {
                recycler.setVisibility(View.VISIBLE);
            } else {
                recycler.setVisibility(View.GONE);
            }
            // A recycled holder keeps its nested adapter, so only the data is swapped; a new
            // adapter is built only the first time.
            if (recycler.getAdapter() == null) {
                // The nested adapter uses the same parent/leaf rule as the top one, so the tree
                // can nest to any depth.
                BaseNormalAdapter adapter = new BaseNormalAdapter<VideoCatalogInfo>(mContext, data.getChildren()) {
                    @Override
                    public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                        if (viewType == 1) {
                            return new ViewHolder(context, view);
                        } else
                            return new ChildHolder(context, view);
                    }

                    @Override
                    public int getCustomViewType(int position) {
                        if (getData().get(position).getChildren().size() > 0) {
                            return 1;
                        }
                        return 0;
                    }

                    @Override
                    public int getCustomView(int viewType) {
                        if (viewType == 1)
                            return R.layout.item_curriculum_catalog;
                        return R.layout.child_item_curriculum_catalog;
                    }
                };
                recycler.setAdapter(adapter);
            } else {
                BaseNormalAdapter adapter = (BaseNormalAdapter) recycler.getAdapter();
                adapter.setNewDatas(data.getChildren());
            }

            dropdown.setSelected(recycler.getVisibility() == View.VISIBLE);
            // The listener is set again on every bind so that it captures the current row's data.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recycler.getVisibility() == View.VISIBLE) {
                        recycler.setVisibility(View.GONE);
                        // Integer.valueOf makes remove delete the id by value; remove(int) would
                        // treat the id as an index.
                        integers.remove(Integer.valueOf(data.getId()));

                    } else {
                        recycler.setVisibility(View.VISIBLE);
                        integers.add(data.getId());
                    }
                    dropdown.setSelected(recycler.getVisibility() == View.VISIBLE);
                }
            });
        }
    }

    class ChildHolder extends BaseViewHolder<VideoCatalogInfo> {

        @BindView(R.id.play) ImageView play;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.desc) TextView desc;
        @BindView(R.id.free) View free;
        @BindView(R.id.suo) View suo;

        public ChildHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(final VideoCatalogInfo data, int position) {
            tx(name, data.getZhang() + "  " + data.getName());
            // Permission hides both badges; otherwise a free item shows free, and any other item
            // shows suo.
            if (isPermission) {
                free.setVisibility(View.GONE);
                suo.setVisibility(View.GONE);
            } else if (data.isFree()) {
                free.setVisibility(View.VISIBLE);
                suo.setVisibility(View.GONE);
            } else {
                suo.setVisibility(View.VISIBLE);
                free.setVisibility(View.GONE);
            }
            // The current video is drawn in the main colour ahead of the watched grey; all others
            // use black_3.
            if (data.getVideoId() == videoId) {
                name.setTextColor(mContext.getResources().getColor(R.color.main));
            } else if (lastVideos.contains(data.getVideoId()) || data.isStuWatch()) {
                name.setTextColor(mContext.getResources().getColor(R.color.grey));
            } else {
                name.setTextColor(mContext.getResources().getColor(R.color.black_3));
            }
            play.setSelected(data.getVideoId() == videoId);
            desc.setSelected(data.getVideoId() == videoId);
            // getVideoDuration() is multiplied by 60 as a long before formatting, so 5 becomes
            // 300.
            desc.setText(String.format("%1$s时长  %2$s人学习", DateUtil.generateSecondTime(data.getVideoDuration() * 60L), data.getViewNum()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row does not start playback itself; it posts the item on the bus under
                    // "video_play".
                    busPost("video_play", data);
                }
            });
        }
    }
}
