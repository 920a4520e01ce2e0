/*
 * Lists the user's video courses in a single, unpaged load, with pull-to-refresh and the same
 * empty state and add-resource button as the live list. onRefresh asks the presenter for the whole
 * list and either shows it or switches to the empty state, and an error clears the list. Tapping a
 * row opens that course through PolyvParameterUtils using the video's id. The inner ViewHolder
 * draws each row: a banner or a text placeholder, the title, the expiry text, study progress and
 * the last watched video.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

public class WoDeVideoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shown, with the list hidden, when the load returns null or nothing, or fails.
     */
    @BindView(R.id.no_tv)
    View no_tv;
    @BindView(R.id.no_btn)
    View no_btn;
    private BaseNormalAdapter<VideoInfo> adapter;

    @Override
    public void onActivityCreated() {
        swipe_refresh.setOnRefreshListener(this);
        // A single holder type and a single row layout serve every viewType.
        adapter = new BaseNormalAdapter<VideoInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                    return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int viewType) {
                    return R.layout.item_wode_video;
            }
        };
        // Only the row's VideoInfo id is passed on; position and id are not used.
        adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
            @Override
            public void onItemClick(View view, VideoInfo info, int position, long id) {
                PolyvParameterUtils.courseTo(getContext(), info.getId());
            }
        });
        recycler.setAdapter(adapter);
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    @OnClick({R.id.no_btn})
    public void OnClick(View view) {
        if (view.getId() == R.id.no_btn) {//添加资源
            Jump.jumpKeChengActivity(getContext());
        }
    }


    /**
     * Each refresh reloads the full list and replaces the adapter data, so there is no page state
     * to reset.
     */
    @Override
    public void onRefresh() {
        presenter.loadMyVideos(false, new DataCallBack<ArrayList<VideoInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoInfo> data) {
                // null and an empty list are treated the same and both show the empty state.
                if (data == null || data.size() == 0) {
                    no_btn.setVisibility(View.VISIBLE);
                    no_tv.setVisibility(View.VISIBLE);
                    recycler.setVisibility(View.GONE);
                } else {
                    no_btn.setVisibility(View.GONE);
                    no_tv.setVisibility(View.GONE);
                    recycler.setVisibility(View.VISIBLE);
                }
                // The data is handed to the adapter even when it is null or empty, so the rows
                // from the previous load are replaced.
                adapter.setNewDatas(data);
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String message) {
                toast(message);
                // On failure, the old rows are dropped and the empty state is shown, the same as
                // for an empty reply.
                no_btn.setVisibility(View.VISIBLE);
                no_tv.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
                adapter.setNewDatas(null);
                swipe_refresh.setRefreshing(false);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.frag_wode_video_live;
    }

    /**
     * Row holder whose fields are filled by WoDeVideoFragment$ViewHolder_ViewBinding.
     */
    class ViewHolder  extends BaseViewHolder<VideoInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.order_indate)
        TextView order_indate;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.progress_tv)
        TextView progress_tv;
        @BindView(R.id.study)
        WordImgTextView study;

        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }


        @Override
        public void setContent(VideoInfo info, int position) {
            // The placeholder text is the subject name followed by a line break and a fixed
            // caption; it is shown only when there is no banner.
            shortcut.setText(info.getSubjectName() + "\n视频课程");
            // An empty or null banner URL shows the text placeholder. Otherwise the image loads
            // with a small loading drawable, and the placeholder is hidden.
            if (TextUtils.isEmpty(info.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                showImage(img, info.getBannerUrl(), R.drawable.loading_small_icon);
                shortcut.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
            }
            title.setText(info.getName());
            order_indate.setText(String.format("有效期至：%s", info.getCreateTimeStr()));
            // The same rate drives the bar and the text; for example, a rate of 40 sets the bar to
            // 40 and the label ends in "40%".
            int rate = info.getStuStudyLog().getRate();
            progress.setProgress(rate);
            progress_tv.setText("学习进度：  " + rate + "%");
            // The not-started text is used when there is no view log or its video id is 0;
            // otherwise the label names the last watched video.
            if (info.getStuViewLog() == null || info.getStuViewLog().getVideoId() == 0) {
                study.setTitleFromHtml("还未开始学习");
            } else {
                study.setTitleFromHtml("观看至：" + info.getStuViewLog().getVideoName());
            }
        }
    }
}
