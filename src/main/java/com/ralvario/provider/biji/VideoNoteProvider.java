/*
 * Binds one course-video note into the item_wode_biji_kecheng row, registered for view type 1.
 * convert fills the author header, the optional title and the HTML body. When the note carries a
 * VideoInfo, it also fills a course card with name, teacher and either a banner or a text badge.
 * Delete and edit taps go to the NoteListener passed in. Row taps pick one of three destinations
 * from Constant.isNewVersion() and the note's course type: a live-note screen, a video resource
 * screen or the PolyvParameterUtils course route.
 */
package com.ralvario.provider.biji;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.interfaces.NoteListener;
import com.ralvario.tools.PolyvParameterUtils;

public class VideoNoteProvider extends BaseItemProvider<MyNoteInfo> {
    NoteListener listener;

    public VideoNoteProvider(NoteListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MyNoteInfo data) {
        final ImageView head = helper.getView(R.id.head);
        final TextView name = helper.getView(R.id.name);
        final TextView time = helper.getView(R.id.time);
        final TextView title = helper.getView(R.id.title);
        final WordImgTextView content = helper.getView(R.id.content);
        final View delete = helper.getView(R.id.delete);
        ImageView bannerUrl = helper.getView(R.id.bannerUrl);
        TextView shortcut = helper.getView(R.id.shortcut);
        WordImgTextView video_name = helper.getView(R.id.video_name);
        TextView teacher = helper.getView(R.id.teacher);
        LinearLayout ll_video = helper.getView(R.id.ll_video);
        View bianji = helper.getView(R.id.bianji);

        GlideTools.downloadImage(getContext(), data.getHeadImg(), head, R.drawable.wode_head);
        name.setText(data.getUname());
        // The creation time is shown in the MM-dd pattern.
        time.setText(DateUtil.StringToString(data.getCreateTime(), "MM-dd"));
        // Each branch sets visibility because rows are recycled; an empty or null title hides the
        // title view.
        if (TextUtils.isEmpty(data.getTitle())) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
        content.setHtmlFromString(data.getContent());


        VideoInfo videoInfo = data.getVideo();
        // Without video info, the whole course card is hidden.
        if (videoInfo == null) {
            ll_video.setVisibility(View.GONE);
        } else {
            ll_video.setVisibility(View.VISIBLE);
            video_name.setText(videoInfo.getName());
            teacher.setText(videoInfo.getTeacherName());
            // In new-version mode the badge always reads 课程; otherwise it shows the video's
            // subject name.
            shortcut.setText(Constant.isNewVersion() ? "课程" : videoInfo.getSubjectName());
            // The badge is visible only when the banner URL is empty; a non-empty URL loads the
            // banner with loading_small_icon as placeholder and hides the badge.
            if (TextUtils.isEmpty(videoInfo.getBannerUrl())) {
                shortcut.setVisibility(View.VISIBLE);
                bannerUrl.setVisibility(View.GONE);
            } else {
                shortcut.setVisibility(View.GONE);
                bannerUrl.setVisibility(View.VISIBLE);
                GlideTools.downloadImage(getContext(), videoInfo.getBannerUrl(), bannerUrl, R.drawable.loading_small_icon);
            }
        }
        delete.setOnClickListener(v -> {
            listener.cancel(data);
        });
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit passes the content view, the note id and the raw content to the listener.
                listener.changeNote(content, data.getId(), data.getContent());
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In new-version mode, a course type of exactly "Live" opens the live-note route
                // with dataId, dataItemId, dataChildId and subject code, and any other type opens
                // the video resource with only dataId and dataItemId. Otherwise
                // PolyvParameterUtils.courseTo receives dataId and dataChildId.
                if (Constant.isNewVersion()) {
                    if (data.getCourseType().equals("Live")) {
                        Jump.jumpVideoResourcesDetailsActivityFromLiveNoteQuestion(getContext(), data.getDataId(), data.getDataItemId(), data.getDataChildId(), data.getSubjectCode());
                    } else {
                        Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(), data.getDataId(), data.getDataItemId());
                    }
                } else {
                    PolyvParameterUtils.courseTo(getContext(), data.getDataId(), data.getDataChildId());
                }
            }
        });

    }

    /**
     * Type 1 sits between the question-bank (0) and book (2) note types.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_biji_kecheng;
    }
}
