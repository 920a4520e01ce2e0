/*
 * Lists the videos for one tag, with the tag, title and subject code taken from the launching
 * intent. init builds an inline adapter that creates VideoHolder rows from item_video, and a
 * tapped row opens that course by its id. The presenter loads the tag's videos asynchronously; on
 * success the list is shown and the empty view toggled, and on error the list is cleared and the
 * message is shown. VideoHolder fills a row: either a banner image or a text placeholder, the
 * title, follower count and duration, a price that depends on group-buy and discount, and how far
 * the user has watched.
 */
package com.ralvario.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.customview.RoundImageView;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

public class VideoTagActivity extends BaseActivity{
    BaseNormalAdapter<VideoInfo> videoAdapter;
    String tag,name,subjectCode;

    @Override
    public int getContentView() {
        return R.layout.activity_video_tag;
    }

    @Override
    public void init() {
         tag = getIntent().getStringExtra("tag");
         name = getIntent().getStringExtra("name");
         subjectCode = getIntent().getStringExtra("subjectCode");
        setBaseToolBarTitle(name);
        (videoAdapter = new BaseNormalAdapter<VideoInfo>(this) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View itemView) {
                return new VideoHolder(context, itemView);
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_video;
            }
        }).setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoInfo>() {
            @Override
            public void onItemClick(View view, VideoInfo videoInfo, int pos, long id) {
                // Tapping a row only passes the video's id on; the row's data is not used for
                // anything else.
                PolyvParameterUtils.courseTo(activity, videoInfo.getId());
            }
        });
        recycler.setAdapter(videoAdapter);
        // An empty or null subject code falls back to Constant.SUBJECT_CODE.
        presenter.loadTagVideo(tag, TextUtils.isEmpty(subjectCode)?Constant.SUBJECT_CODE: subjectCode, new DataCallBack<ArrayList<VideoInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoInfo> videoInfos) {
                // The empty view follows the result size: zero items shows the no-data state.
                if (videoInfos.size() == 0) {
                    empty.showNoData();
                } else {
                    empty.hideNoData();
                }
                videoAdapter.setNewDatas(videoInfos);
            }

            @Override
            public void onError(String errCode, String msg) {
                // On error the list is cleared by passing null, and the no-data state is shown
                // with the server message.
                videoAdapter.setNewDatas(null);
                empty.showNoData();
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
    }

    class VideoHolder extends BaseViewHolder<VideoInfo> {
        @BindView(R.id.img)
        RoundImageView img;
        @BindView(R.id.shortcut)
        TextView shortcut;
        @BindView(R.id.title)
        WordImgTextView title;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.study)
        TextView study;
        @BindView(R.id.price_tv)
        TextView price_tv;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.youhui)
        View youhui;
        @BindView(R.id.youhui_icon)
        View youhui_icon;

        public VideoHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(VideoInfo data, int position) {
            // Without a banner URL, a text tile of the subject name plus a video course label
            // takes the image's place.
            if (TextUtils.isEmpty(data.getBannerUrl())) {
                shortcut.setText(data.getSubjectName() + "\n视频课程");
                shortcut.setVisibility(View.VISIBLE);
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                shortcut.setVisibility(View.GONE);
                showImage(img, data.getBannerUrl(), R.drawable.loading_small_icon);
            }

                // The group-buy badge area is shown only for group-buy videos.
                youhui.setVisibility(data.isTuanGou()? View.VISIBLE:View.GONE);

            title.setTitleFromHtml(data.getName());
            // Fills the line with the view count and the total duration string, for example "120
            // 人已关注  总课时：3小时".
            tx(number,String.format("%1$s 人已关注  总课时：%2$s", data.getViewNum(), data.getVideoDurationStr()));
            // Group-buy videos always show the group-buy price with the price label and icon; the
            // discount price is not checked for them.
            if (data.isTuanGou()) {
                price_tv.setVisibility(View.VISIBLE);
                tx(price, data.getTuangouPriceStr());
                youhui_icon.setVisibility(View.VISIBLE);
            } else {
                youhui_icon.setVisibility(View.GONE);

                // A discount price of exactly 0 shows "免费" (free) and hides the price label; any
                // other value shows the formatted discount price.
                if (data.getDiscountPrice() == 0) {
                    price_tv.setVisibility(View.GONE);
                    tx(price, "免费");
                } else {
                    price_tv.setVisibility(View.VISIBLE);
                    tx(price, data.getDiscountPriceStr());
                }
            }

            // No view log, or a log with video id 0, counts as not started; otherwise the name of
            // the last watched video is shown.
            if (data.getStuViewLog()==null||data.getStuViewLog().getVideoId() == 0) {
                tx(study, "还未开始学习");
            } else {
                tx(study, "观看至：" + data.getStuViewLog().getVideoName());
            }
        }
    }
}
