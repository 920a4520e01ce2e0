/*
 * Lists the user's video courses in a pull-to-refresh list and shows an empty state when none come
 * back. onActivityCreated wires the refresh listener and the adapter. A refresh gesture calls
 * onRefresh, which calls getData to ask the presenter for the videos. Both callback paths stop the
 * spinner. Tapping a row opens the course through PolyvParameterUtils by its id. Each row shows a
 * banner or a text tile, the title, the follower count and duration, the price or "免费", and how
 * far the user has watched.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

/**
 * 类名： 学助详情->视频学习Fragment
 */
public class VideoStudyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public int getContentView() {
        return R.layout.base_empty_refresh_recycler;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void onActivityCreated() {
        // Must be set before the user can pull, or the gesture would load nothing.
        swipe_refresh.setOnRefreshListener(this);
        (adapter = new BaseNormalAdapter<VideoInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup viewGroup, int i, View view) {
                return new ViewHolder(context, view);
            }

            @Override
            public int getCustomView(int i) {
                return R.layout.item_study_video;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
            @Override
            public void onItemClick(View view, VideoInfo data, int position, long id) {
                // The video's id is passed as the course to open.
                PolyvParameterUtils.courseTo(getContext(),data.getId());

            }
        });

        recycler.setAdapter(adapter);
    }


    @Override
    public void lazyLoad() {
        swipe_refresh.setRefreshing(true);
    }

    BaseNormalAdapter<VideoInfo> adapter;


    @Override
    public void onRefresh() {
        getData();
    }

    void getData() {
        presenter.loadMyVideos(true, new DataCallBack<ArrayList<VideoInfo>>() {

            @Override
            public void onSuccess(ArrayList<VideoInfo> datas) {
                // The list is assumed non-null here. An empty list shows the no-data view, and the
                // adapter is still given the empty list.
                if (datas.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                adapter.setNewDatas(datas);
                // The spinner is stopped on success and on error alike.
                swipe_refresh.setRefreshing(false);
            }

            @Override
            public void onError(String code, String msg) {
                swipe_refresh.setRefreshing(false);
                // On failure, earlier rows are cleared so stale data is not shown under the
                // no-data view.
                adapter.setNewDatas(null);
                empty.showNoData();

                toast(msg);
            }
        });
    }

    class ViewHolder extends BaseViewHolder<VideoInfo> {
        public ViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.study)
        TextView study;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;

        @Override
        public void setContent(VideoInfo data, int layoutPosition) {
            // Without a banner, a text tile of the subject name plus "视频课程" replaces the image.
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setText(data.getSubjectName() + "\n视频课程");
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
            }

            tx(title, data.getName());
            // For example, viewNum 120 and a duration string of "3小时" give "120 人已关注  总课时：3小时".
            tx(number, String.format("%1$s 人已关注  总课时：%2$s", data.getViewNum(), data.getVideoDurationStr()));
            // A discount price of exactly 0 shows "免费" and hides the price label; any other value
            // shows the label and the formatted price string.
            if (data.getDiscountPrice() == 0) {
                price_tv.setVisibility(View.GONE);
                tx(price, "免费");
            } else {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, data.getDiscountPriceStr());
            }

            // No view log, or a log with video id 0, counts as not started; otherwise the last
            // watched video's name is shown.
            if (data.getStuViewLog() == null || data.getStuViewLog().getVideoId() == 0) {
                tx(study, "还未开始学习");
            } else {
                tx(study, "观看至：" + data.getStuViewLog().getVideoName());
            }

        }
    }
}
