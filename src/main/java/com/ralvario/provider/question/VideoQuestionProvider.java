/*
 * Binds a "my question" row tied to a video: the author, the time, HTML content, an optional video
 * card, a nested answer list and a nested image list. The QuestionListener from the constructor
 * goes to the nested MyQuestionAnswerAdapter and to the delete button, which calls cancel with the
 * whole item. A tap on the row picks one of four destinations. Constant.isNewVersion decides
 * first, then either the course type or dataTcId, so changing either switch changes where the row
 * leads.
 */
package com.ralvario.provider.question;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseframework.recycle.BaseRecyclerView;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.MyQuestionAnswerAdapter;
import com.ralvario.adapter.MyQuestionImgAdapter;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.interfaces.QuestionListener;
import com.ralvario.tools.PolyvParameterUtils;

public class VideoQuestionProvider extends BaseItemProvider<MyQuestionInfo> {

    QuestionListener listener;

    public VideoQuestionProvider(QuestionListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable MyQuestionInfo data) {
        View delete = helper.getView(R.id.delete);
        TextView name = helper.getView(R.id.name);
        TextView time = helper.getView(R.id.time);
        WordImgTextView content = helper.getView(R.id.content);
        WordImgTextView image = helper.getView(R.id.image);
        WordImgTextView videoName = helper.getView(R.id.video_name);
        TextView teacher = helper.getView(R.id.teacher);
        BaseRecyclerView recycler = helper.getView(R.id.recycler);
        LinearLayout llVideo = helper.getView(R.id.ll_video);
        BaseRecyclerView imgs = helper.getView(R.id.imgs);

        name.setText(data.getUidName());
        time.setText(data.getTime());

        if (TextUtils.isEmpty(data.getContent())) {
            content.setVisibility(View.GONE);
        } else {
            content.setVisibility(View.VISIBLE);
            content.setTitleFromHtml(data.getContent());
        }
        // The card shows only when getVideo is non-null. The video name is rendered as HTML and
        // teacher shows the teacher name. image gets the video_img_shape background, and its text
        // is the fixed label literal when isNewVersion is true, or the subject name otherwise.
        if (data.getVideo() != null) {
            VideoInfo face = data.getVideo();
            llVideo.setVisibility(View.VISIBLE);
            videoName.setTitleFromHtml(face.getName());
            teacher.setText(face.getTeacherName());
            image.setBackgroundResource(R.drawable.video_img_shape);
            image.setTitleFromHtml(Constant.isNewVersion() ? "课程" : face.getSubjectName());
        } else {
            llVideo.setVisibility(View.GONE);
        }

        // getAnswerlist must be non-null. The answer adapter and its 2-unit white_f4 divider are
        // created on the first bind of this view only, and later binds swap data through
        // setNewInstance.
        if (data.getAnswerlist().size() == 0) {
            recycler.setVisibility(View.GONE);
        } else {
            recycler.setVisibility(View.VISIBLE);
            if (recycler.getAdapter() == null) {
                MyQuestionAnswerAdapter answerAdapter = new MyQuestionAnswerAdapter(data.getAnswerlist(), listener);
                recycler.setDivider(2, getContext().getResources().getColor(R.color.white_f4));
                recycler.setAdapter(answerAdapter);
            } else {
                ((MyQuestionAnswerAdapter) recycler.getAdapter()).setNewInstance(data.getAnswerlist());
            }
        }
        // Images use the same once-per-view setup with a 20-unit divider and need a non-null
        // getUrls.
        if (data.getUrls().size() == 0) {
            imgs.setVisibility(View.GONE);
        } else {
            imgs.setVisibility(View.VISIBLE);
            if (imgs.getAdapter() == null) {
                MyQuestionImgAdapter myQuestionImgAdapter = new MyQuestionImgAdapter(data.getUrls());
                imgs.setDivider(20, 0);
                imgs.setAdapter(myQuestionImgAdapter);
            } else {
                ((MyQuestionImgAdapter) imgs.getAdapter()).setNewInstance(data.getUrls());
            }
        }

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.cancel(data);
            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read at click time, not at bind time, so a row follows whatever the
                // flag says when it is tapped.
                if (Constant.isNewVersion()) {
                    // In this branch, getCourseType must be non-null, since equals is called on
                    // it. "Live" opens the live-note entry with tcId, itemId, dataId and subject
                    // code. Any other type opens the video resources entry with only tcId and
                    // itemId.
                    if (data.getCourseType().equals("Live")) {
                        Jump.jumpVideoResourcesDetailsActivityFromLiveNoteQuestion(getContext(),
                                data.getDataTcId(),
                                data.getDataItemId(),
                                data.getDataId(),
                                data.getSubjectCode());
                    } else {
                        Jump.jumpVideoResourcesDetailsActivityFromVideoResources(getContext(),
                                data.getDataTcId(),
                                data.getDataItemId());
                    }
                } else {
                    // Without the flag, dataTcId picks the entry, and both calls pass dataTcId and
                    // dataId. For example, dataTcId 0 with dataId 42 calls knowledgeTo(context, 0,
                    // 42), while dataTcId 3 calls courseTo(context, 3, 42).
                    if (data.getDataTcId() == 0) {
                        //知识点类型
                        PolyvParameterUtils.knowledgeTo(getContext(), data.getDataTcId(), data.getDataId());
                    } else {
                        PolyvParameterUtils.courseTo(getContext(), data.getDataTcId(), data.getDataId());
                    }
                }
            }
        });
    }

    @Override
    public int getItemViewType() {
        // The adapter must report 1 for video rows; the Shiti rows use 0, the book rows 2 and the
        // Zhuan rows 3.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_wode_wenti_video;
    }

}
