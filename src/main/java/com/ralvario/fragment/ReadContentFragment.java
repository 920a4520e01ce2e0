/*
 * Loads one chapter by the id argument, puts its content into the content view through
 * setHtmlFromString, and shows the video and paper buttons only when the chapter has a nonzero id
 * for them. Tapping a term passes the tapped string and the chapter's ids to
 * Jump.jumpTermTagActivity. Tapping video or paper goes through isLoginAndStudent, which calls yes
 * to start playback or the exam, or no to show a dialog. After loading, mark records whether the
 * mark's ebook and chapter ids match this chapter, and it is posted as library_mark whenever the
 * page is visible.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.BookContentInfo;
import com.ralvario.info.BookContentModelInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.interfaces.HtmlTagClickListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.TopicTool;

public class ReadContentFragment extends BaseFragment {
    @BindView(R.id.content)
    WordImgTextView content;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.paper)
    TextView paper;
    /**
     * Overwritten from the arguments in onActivityCreated; the -1 only lasts until then.
     */
    private int id = -1;
    private BookContentInfo data;
    private String chapterId;
    private String ebookId;
    /**
     * Stays false until the content has loaded, so a visibility change before then posts false.
     */
    boolean mark;
    private String subjectCode;

    @Override
    public void onActivityCreated() {
        id = getArguments().getInt("id");
        subjectCode = getArguments().getString("subjectCode");
        content.setHtmlTagClickListener(new HtmlTagClickListener() {
            @Override
            public void onTermClick(String str) {
                // Term taps that arrive before the chapter has loaded are ignored.
                if (null != data) {
                    Jump.jumpTermTagActivity(getContext(), subjectCode,data.getTcId(), data.getVideoId(), data.getPaperName(), data.getPaperId(), str);
                }
            }
        });
        presenter.loadBookContent(id, new DataCallBack<BookContentModelInfo>() {
            @Override
            public void onSuccess(BookContentModelInfo bookContentModelInfo) {
                data = bookContentModelInfo.getChapter();
                chapterId = bookContentModelInfo.getMark().getChapterId();
                ebookId = bookContentModelInfo.getMark().getEbookId();
                content.setHtmlFromString(data.getContent());
                /*设置标签显示*/
                if (data.getVideoId() != 0) {
                    video.setVisibility(View.VISIBLE);
                } else {
                    video.setVisibility(View.GONE);
                }
                // An id of 0 counts as no paper, just as a video id of 0 hides the video button.
                if (data.getPaperId() != 0) {
                    paper.setVisibility(View.VISIBLE);
                } else {
                    paper.setVisibility(View.GONE);
                }
                // Both sides are compared as strings. With ebookId "12", chapterId "40", tcId 12
                // and id 40, mark is true; if either pair differs, it is false.
                mark = ebookId.equals(String.valueOf(data.getTcId())) && chapterId.equals(String.valueOf(data.getId()));
                // This posts only if the page is already visible; otherwise setUserVisibleHint
                // posts mark once the page is shown.
                if (getUserVisibleHint()) {
                    busPost("library_mark", mark);
                }
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isAdded stops a post while the fragment is not attached, since the hint can change
        // before attachment.
        if (isAdded() && getUserVisibleHint()) {
            busPost("library_mark", mark);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.frag_read_content;
    }

    @Override
    public void lazyLoad() {

    }


    @OnClick({R.id.video, R.id.paper})
    public void OnClick(View view) {
        // Both buttons share the permission call, and the inner switch picks the action once yes
        // is called.
        switch (view.getId()) {
            case R.id.paper:
            case R.id.video:
                isLoginAndStudent(subjectCode, new PermissionUtil.OnIsListener() {
                    @Override
                    public void yes() {
                        switch (view.getId()) {
                            case R.id.paper:
                                TopicTool.getInstance().startExam(getContext(), presenter, data.getPaperName(), data.getPaperId(), true, "");
                                break;
                            case R.id.video:
                                PolyvParameterUtils.courseTo(getContext(), data.getTcId(), data.getVideoId());

                                break;
                        }
                    }

                    @Override
                    public void no() {
                        // The no branch shows a dialog instead of performing the action.
                        new XueYuanDialog(getActivity(), presenter,subjectCode).setTitleMsg("小主，很抱歉此功能仅为学员专用").show();
                    }
                });
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

}
