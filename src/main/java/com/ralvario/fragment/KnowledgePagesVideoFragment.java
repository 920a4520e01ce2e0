/*
 * Lists the videos of one section, chosen by the "code" fragment argument. onActivityCreated reads
 * that code, builds an adapter whose rows use ViewHolder, and makes a tap open the tapped video by
 * its id. lazyLoad then asks the presenter for the list and passes it to the adapter, switching
 * the empty view between loading, no data and hidden. loadSectionVideo depends on mCode and
 * normalAdapter, which are both set in onActivityCreated.
 */
package com.ralvario.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.VideoDetailInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PolyvParameterUtils;

import java.util.ArrayList;

/**
 * 知识点讲解视频
 */
public class KnowledgePagesVideoFragment extends BaseFragment {


    private String mCode;                               //  节的步奏点
    private BaseNormalAdapter<VideoDetailInfo> normalAdapter;    //  适配器

    @Override
    public int getContentView() {

        return R.layout.frag_pages_video;
    }

    @Override
    public void onActivityCreated() {

        // This needs arguments to be set; if the "code" key is absent, mCode is null and is still
        // sent to the presenter.
        mCode =getArguments().getString("code");

        normalAdapter =new BaseNormalAdapter<VideoDetailInfo>(getContext()) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new ViewHolder(context,view);
            }

            @Override
            public int getCustomView(int position) {
                return R.layout.pages_video_item;
            }
        };
        // Only the tapped item's id is passed on, together with a fixed 0.
        normalAdapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<VideoDetailInfo>() {
            @Override
            public void onItemClick(View view, VideoDetailInfo detailInfo, int position, long mills) {
                PolyvParameterUtils.knowledgeTo(getContext(),0,detailInfo.getId());
            }
        });
        recycler.setAdapter(normalAdapter);
    }

    @Override
    public void lazyLoad() {

        loadSectionVideo();
    }

    /**
     * Bus events are ignored here.
     */
    @Override
    public void onEventBusMain(EvenBusInfo busInfo) {

    }

    /**
     * 加载视频
     */
    private void loadSectionVideo() {

        empty.showLoadData();
        presenter.loadSectionVideo(mCode,new DataCallBack<ArrayList<VideoDetailInfo>>() {
            @Override
            public void onSuccess(ArrayList<VideoDetailInfo> data) {

                // A null or empty result shows the no-data state, but it is still handed to the
                // adapter so that any earlier rows are replaced.
                if(data==null||data.size()==0){

                    empty.showNoData();
                }else {

                    empty.hideNoData();
                }
                normalAdapter.setNewDatas(data);
            }

            @Override
            public void onError(String errorCode, String message) {

                // On failure the list is cleared as well, so rows from an earlier load are not
                // left on screen.
                empty.showNoData();
                normalAdapter.setNewDatas(null);
            }
        });
    }

    /**
     * Its annotated fields are filled by the matching generated binding class when the holder is
     * built.
     */
    class ViewHolder extends BaseViewHolder<VideoDetailInfo>{

        @BindView(R.id.video_img)
        ImageView video_img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.progress)
        ProgressBar progress;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.teacher)
        TextView teacher;

        public ViewHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(VideoDetailInfo detailInfo, int position) {

            //  封面
            if(TextUtils.isEmpty(detailInfo.getBannerUrl())){

                // With no banner the cover alternates by row: position 0 gives (0+1)%2=1 and so
                // knowlog_2, and position 1 gives 0 and so knowlog_1.
                if((position+1)%2==0){
                    video_img.setImageResource(R.drawable.knowlog_1);
                }else {
                    video_img.setImageResource(R.drawable.knowlog_2);
                }
            }else {

                // Shows loading_small_icon while the banner image loads.
                showImage(video_img,detailInfo.getBannerUrl(),R.drawable.loading_small_icon);
            }
            //  视频标题
            title.setText(detailInfo.getName());
            //  老师
            teacher.setText(String.format("讲师:   %1$s",detailInfo.getTeacherName()));
            //  视频时长
            time.setText(detailInfo.getDuration()+"分钟");
            //  视频进度
            progress.setProgress(detailInfo.getWatchedProgress());

        }
    }

}
