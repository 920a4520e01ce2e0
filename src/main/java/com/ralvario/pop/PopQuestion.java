/*
 * Bottom popup that lets a logged-in user ask a public question, ask an expert, or reply to an
 * answer, with optional photos. It also lists up to two of the user's own earlier questions with
 * their answers and pictures. One of the three *Show methods first stores the target ids and sets
 * contentType and openLevel, then shows the popup, after loading the list in the two ask modes.
 * Confirm validates the input, uploads any photos, joins their URLs and calls saveQuestion or
 * saveAnswer by contentType, and ObserverCall reports the outcome. The host must forward
 * onActivityResult so picked photos reach the grid.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.recycle.RecycleBaseAdapter;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.PhotoGridView;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.PreviewDialog;
import com.ralvario.info.AnswerListInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提问提问
 */
public class PopQuestion extends BasePopupWindow {

    /**
     * contentType holds one of these two values; it picks which presenter save call runs and which
     * success message is shown.
     */
    private static final String QUESTION_ASK = "Question";//提问
    private static final String QUESTION_RESPONSE = "Answer";//回复

    @BindView(R.id.question_title_tv)
    TextView question_title_tv;
    @BindView(R.id.question_title)
    EditText question_title;
    @BindView(R.id.question_content)
    EditText question_content;
    @BindView(R.id.photo)
    PhotoGridView photo;
    @BindView(R.id.title)
    TextView viewTitle;
    @BindView(R.id.tiwen_view)
    View tiwen_view;
    @BindView(R.id.tiwens)
    BaseRecyclerView tiwens;
    /**
     * "Profession" makes the title mandatory and changes the success message; every *Show method
     * sets this again.
     */
    private String openLevel = "Public";
    /**
     * dataId through dataMark, plus sectionCode and subjectCode, feed saveQuestion and
     * loadMyQuestionList and are set by questionShow or professionShow.
     */
    private int dataId;
    private String dataType, contentType, sectionCode;
    private int dataTcId;
    private String subjectCode;
    private int tagUid;
    private String tagType;
    private String dataMark;
    BaseNormalAdapter<MyQuestionInfo> normalAdapter;
    /**
     * quesId, topicId, tagUid and tagType are only set by answerShow and only used by saveAnswer.
     */
    private int quesId;
    private int topicId;
    private SaveLinstener saveLinstener;
    private MainPresenter presenter;

    /**
     * photo must already be non-null here, so the views have to be bound inside the super
     * constructor.
     */
    public PopQuestion(BaseActivity activity, MainPresenter presenter, SaveLinstener saveLinstener) {
        super(activity, Gravity.BOTTOM);
        this.saveLinstener = saveLinstener;
        this.presenter = presenter;
        photo.create(activity);
    }

    public PopQuestion(BaseFragment fragment, MainPresenter presenter, SaveLinstener saveLinstener) {
        super(fragment, Gravity.BOTTOM);
        this.saveLinstener = saveLinstener;
        this.presenter = presenter;
        photo.create(fragment);
    }

    @Override
    public int getContentView() {
        return R.layout.pop_question;
    }

    @Override
    public void initView() {
        // Adapter for the user's own questions; it is created once here and refilled by getMyTiWen
        // on each ask show.
        normalAdapter = new BaseNormalAdapter<MyQuestionInfo>(activity) {
            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pop_tiwens;
            }

            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new TiWenHolder(context, view);
            }

            @Override
            public int getItemCount() {
                // Caps the rows at two, e.g. five loaded questions give two rows and one question
                // gives one.
                return getData().size() < 2 ? getData().size() : 2;
            }
        };
        tiwens.setAdapter(normalAdapter);
    }

    /**
     * @param content 内容
     * @param imgurl  图片
     */
    private void saveQuestionOrNote(String content, String imgurl) {
        String title = question_title.getText().toString();
        switch (contentType) {
            case QUESTION_ASK:
                presenter.saveQuestion(title, content, subjectCode, dataId, dataTcId, dataType, dataMark, imgurl, sectionCode, new ObserverCall());
                break;
            case QUESTION_RESPONSE://回复问题
                presenter.saveAnswer(topicId, quesId, tagUid, tagType, content, imgurl, new ObserverCall());
                break;
        }
    }

    /**
     * Shared result handler for both save calls; success clears the inputs and closes the popup,
     * failure keeps them so the user can retry.
     */
    private class ObserverCall implements DataCallBack<Object> {

        @Override
        public void onSuccess(Object obj) {
            question_title.setText("");
            question_content.setText("");

            // The listener is optional and is told before the toast and hide.
            if (saveLinstener != null)
                saveLinstener.success();
            String message = "";
            switch (contentType) {
                case QUESTION_ASK:
                    // Expert questions and public questions get different confirmations, chosen by
                    // the openLevel set at show time.
                    message = openLevel.equals("Profession") ? "已向专家提问" : "已向老师提问，请在我的提问查看";
                    break;
                case QUESTION_RESPONSE://回复
                    message = "成功";
                    // Only a reply broadcasts this event, so other screens listening on the
                    // default bus can refresh their answer lists.
                    EventBus.getDefault().post(new EvenBusInfo("question_reply"));
                    break;
                default:
                    message = "成功";
                    break;
            }

            ToastUtil.toast(activity, message);
            hide();
        }

        @Override
        public void onError(String code, String message) {
            // On failure the popup stays open with the typed text intact and the server message is
            // shown.
            ToastUtil.toast(activity, message);
            if (saveLinstener != null)
                saveLinstener.fail();
        }
    }

    /**
     * Only RESULT_OK results reach the photo grid, so a cancelled pick leaves the chosen photos
     * unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            photo.getResult(requestCode, data);
        }
    }

    @OnClick({R.id.all, R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all://所有提问
                Jump.jumpWoDeRecordActivity(activity, 0);
                break;
            case R.id.cancel://取消
                hide();
                break;
            case R.id.confirm://提交
                // Content is always required; the title is checked only for expert questions,
                // where its field is visible.
                if (TextUtils.isEmpty(question_content.getText().toString())) {
                    ToastUtil.toast(activity, "请填写内容");
                    return;
                }
                if (openLevel.equals("Profession")) {
                    if (TextUtils.isEmpty(question_title.getText().toString())) {
                        ToastUtil.toast(activity, "请填写标题");
                        return;
                    }
                }
                // The text is captured now, so the asynchronous upload callback saves what was
                // entered at submit time.
                final String content = question_content.getText().toString();
                // With photos, the images are uploaded first and the save runs in the upload
                // callback with the returned URLs; without photos the save runs at once with an
                // empty URL string.
                if (photo.getDatas().size() > 0) {
                    presenter.uploadImgList(photo.getDatas(), "question", new DataCallBack<ArrayList<String>>() {
                        @Override
                        public void onSuccess(ArrayList<String> list) {
                            // Joins the URLs with commas and no trailing separator, e.g. [a, b, c]
                            // gives "a,b,c"; a null list gives "" and the save goes ahead with no
                            // images.
                            StringBuilder builder = new StringBuilder();
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (i == 0)
                                        builder.append(list.get(0));
                                    else {
                                        builder.append(",");
                                        builder.append(list.get(i));
                                    }
                                }
                            }
                            saveQuestionOrNote(content, builder.toString());
                        }

                        @Override
                        public void onError(String code, String message) {
                            ToastUtil.toast(activity, message);
                            if (saveLinstener != null)
                                saveLinstener.fail();
                            hide();
                        }
                    }, null);

                } else {
                    saveQuestionOrNote(content, "");
                }
                break;
        }
    }

    /**
     * 填充列表
     */
    void getMyTiWen() {
        // Clears and hides the list before loading, so rows from an earlier subject never show
        // while the new request runs.
        tiwens.setVisibility(View.GONE);
        tiwen_view.setVisibility(View.GONE);
        normalAdapter.setNewDatas(null);
        presenter.loadMyQuestionList(subjectCode, dataType, dataId, dataTcId, new DataCallBack<ArrayList<MyQuestionInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyQuestionInfo> obj) {
                // show() runs in both callbacks, so the popup appears only once the load has
                // finished, with the list section visible only when at least one question came
                // back.
                normalAdapter.setNewDatas(obj);
                if (obj.size() == 0) {
                    tiwens.setVisibility(View.GONE);
                    tiwen_view.setVisibility(View.GONE);
                } else {
                    tiwens.setVisibility(View.VISIBLE);
                    tiwen_view.setVisibility(View.VISIBLE);
                }
                show();
            }

            @Override
            public void onError(String code, String message) {
                tiwens.setVisibility(View.GONE);
                tiwen_view.setVisibility(View.GONE);
                show();
            }
        });
    }

    /**
     * Ask mode tied to one piece of content; logged-out users are sent to login and the popup is
     * not shown.
     */
    public void questionShow(String subjectCode, int dataId, int dataTcId, String dataType, String dataMark, String sectionCode) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.subjectCode = subjectCode;
        this.dataId = dataId;
        this.dataTcId = dataTcId;
        this.dataType = dataType;
        // Resets the mode and level, since a previous professionShow or answerShow may have
        // changed them.
        contentType = QUESTION_ASK;
        openLevel = "Public";
        this.dataMark = dataMark;
        this.sectionCode = sectionCode;

        photo.setVisibility(View.VISIBLE);
        // Public questions have no title, so the title label and field are hidden and the confirm
        // check skips the title.
        question_title_tv.setVisibility(View.GONE);
        question_title.setVisibility(View.GONE);
        viewTitle.setText("提问");
        photo.notifyDataSetChanged(null);
        getMyTiWen();
    }

    /**
     * Expert ask mode: only the subject is passed in, while dataId, dataTcId and sectionCode are
     * not set here and keep whatever an earlier questionShow stored, or 0 and null on first use.
     */
    public void professionShow(String subjectCode) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.subjectCode = subjectCode;
        dataType = "Question";
        contentType = QUESTION_ASK;
        openLevel = "Profession";
        dataMark = "C";
        // The title row is shown because expert questions require a title.
        question_title_tv.setVisibility(View.VISIBLE);
        question_title.setVisibility(View.VISIBLE);
        viewTitle.setText("专家提问");
        photo.setVisibility(View.VISIBLE);
        photo.notifyDataSetChanged(null);
        getMyTiWen();
    }

    /**
     * Reply mode: it stores the reply target, skips the question list and shows the popup
     * directly.
     */
    public void answerShow(int topicId, int quesId, int tagUid, String tagType) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.topicId = topicId;
        this.quesId = quesId;
        this.tagUid = tagUid;
        this.tagType = tagType;
        contentType = QUESTION_RESPONSE;
        openLevel = "Public";
        viewTitle.setText("回复");
        question_title_tv.setVisibility(View.GONE);
        question_title.setVisibility(View.GONE);
        photo.setVisibility(View.VISIBLE);
        photo.notifyDataSetChanged(null);
        show();
    }

    /**
     * Optional callback for the host: success after a save succeeds, fail after an upload or save
     * error.
     */
    public interface SaveLinstener {
        void success();

        void fail();
    }

    /**
     * Adapter for image URL lists, used by both question rows and answer rows.
     */
    class ImgsAdapter extends BaseNormalAdapter<String> {
        public ImgsAdapter(Context context, List<String> contactInfoList) {
            super(context, contactInfoList);
        }

        @Override
        public int getCustomView(int viewType) {
            return R.layout.item_wode_wenti_img;
        }

        @Override
        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
            return new ImgsHolder(context, view);
        }
    }

    /**
     * Shows one image URL, with a launcher mipmap as the fallback drawable.
     */
    class ImgsHolder extends BaseViewHolder<String> {
        @BindView(R.id.img)
        ImageView img;

        public ImgsHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(String s, int index) {
            showImage(img, s, R.mipmap.ic_launcher_zhounian);
        }
    }


    /**
     * Row for one of the user's questions: header data, then a nested answer list and a nested
     * image list, each hidden when empty.
     */
    class TiWenHolder extends BaseViewHolder<MyQuestionInfo> {
        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        WordImgTextView content;
        @BindView(R.id.recycler)
        BaseRecyclerView recycler;
        @BindView(R.id.imgs)
        BaseRecyclerView imgs;

        public TiWenHolder(Context context, View view) {
            super(context, view);
        }

        @Override
        public void setContent(MyQuestionInfo myQuestionInfo, int index) {
            GlideTools.downloadImage(mContext, myQuestionInfo.getHeadImg(), head, R.drawable.wode_head);
            name.setText(myQuestionInfo.getUidName());
            // Reformats the stored time from year-month-day to month-day only.
            time.setText(DateUtil.StringToString(myQuestionInfo.getTime(), "yyyy-MM-dd", "MM-dd"));
            content.setHtmlFromString(myQuestionInfo.getContent());
            if (myQuestionInfo.getAnswerlist().size() == 0) {
                recycler.setVisibility(View.GONE);
            } else {
                recycler.setVisibility(View.VISIBLE);
                // Each nested list gets its adapter once per holder; when the holder is reused for
                // another question only the data is swapped through setNewDatas.
                if (recycler.getAdapter() == null) {
                    BaseNormalAdapter<AnswerListInfo> adapter = new BaseNormalAdapter<AnswerListInfo>(mContext, myQuestionInfo.getAnswerlist()) {
                        @Override
                        public int getCustomView(int viewType) {
                            return R.layout.item_pop_answer;
                        }

                        @Override
                        public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                            // AnswerHolder receives the question author's uid so it can tell
                            // replies to the author from replies to other users.
                            return new AnswerHolder(context, view, myQuestionInfo.getUid());
                        }
                    };
                    recycler.setDivider(2, mContext.getResources().getColor(R.color.white_f4));
                    recycler.setAdapter(adapter);
                } else {
                    BaseNormalAdapter<AnswerListInfo> adapter = (BaseNormalAdapter<AnswerListInfo>) recycler.getAdapter();
                    adapter.setNewDatas(myQuestionInfo.getAnswerlist());
                }
            }

            if (myQuestionInfo.getUrls().size() == 0) {
                imgs.setVisibility(View.GONE);
            } else {
                imgs.setVisibility(View.VISIBLE);
                // Same create-once, refill-later pattern as the answer list; tapping an image
                // opens it in a PreviewDialog.
                if (imgs.getAdapter() == null) {
                    ImgsAdapter adapter = new ImgsAdapter(mContext, myQuestionInfo.getUrls());
                    adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
                        @Override
                        public void onItemClick(View view, String s, int position, long id) {
                            new PreviewDialog(mContext).setImgUrl(s).show();
                        }
                    });
                    imgs.setDivider(20, 0);
                    imgs.setAdapter(adapter);
                } else {
                    BaseNormalAdapter<String> adapter = (BaseNormalAdapter<String>) imgs.getAdapter();
                    adapter.setNewDatas(myQuestionInfo.getUrls());
                }
            }
            imgs.setFocusableInTouchMode(false);
            recycler.setFocusableInTouchMode(false);
        }
    }


    /**
     * Row for one answer under a question; uid is the question author's id and is compared with
     * each answer's tag uid.
     */
    class AnswerHolder extends BaseViewHolder<AnswerListInfo> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        WordImgTextView content;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.imgs)
        BaseRecyclerView imgs;
        private long uid;

        public AnswerHolder(Context context, View view, long uid) {
            super(context, view);
            this.uid = uid;
        }

        @Override
        public void setContent(AnswerListInfo answerListInfo, int index) {
            String uidName = answerListInfo.getUidName();
            String tagUidName = answerListInfo.getTagUidName();
            String text = "";
            // A reply aimed at the question author shows just "name : "; otherwise the header
            // names both sides as "name 回复 target : ".
            if (uid == answerListInfo.getTagUid()) {
                text = String.format("%1$s : ", uidName);
            } else {
                text = String.format("%1$s 回复 %2$s : ", uidName, tagUidName);
            }

            SpannableString ss = new SpannableString(text);
            if (uid == answerListInfo.getTagUid()) {
                // Only the replier's name is coloured; the trailing " : " keeps the default
                // colour.
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main)), 0, uidName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//跟换指定位置字符
            } else {
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main)), 0, uidName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//跟换指定位置字符
                // The +4 skips the four characters of " 回复 ", e.g. uidName "Ab" and target "Cd"
                // give "Ab 回复 Cd : " (length 11), so the span covers 6 to 11, i.e. "Cd : ".
                ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main)), uidName.length() + 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//跟换指定位置字符
            }
            name.setText(ss);

            // String.format turns a null content into the text "null" instead of throwing.
            String contents = String.format("%1$s", answerListInfo.getContent());
            content.setTitleFromHtml(contents);
            time.setText(answerListInfo.getTime());
            // The answer's images use the same ImgsAdapter with a tap-to-preview listener, created
            // once per holder and refilled on reuse.
            if (answerListInfo.getUrls().size() == 0) {
                imgs.setVisibility(View.GONE);
            } else {
                imgs.setVisibility(View.VISIBLE);
                if (imgs.getAdapter() == null) {
                    ImgsAdapter adapter = new ImgsAdapter(mContext, answerListInfo.getUrls());
                    adapter.setOnItemClickListener(new RecycleBaseAdapter.OnItemClickListener<String>() {
                        @Override
                        public void onItemClick(View view, String s, int position, long id) {
                            new PreviewDialog(mContext).setImgUrl(s).show();
                        }
                    });
                    imgs.setDivider(20, 0);
                    imgs.setAdapter(adapter);
                } else {
                    BaseNormalAdapter<String> adapter = (BaseNormalAdapter<String>) imgs.getAdapter();
                    adapter.setNewDatas(answerListInfo.getUrls());
                }
            }
            imgs.setFocusableInTouchMode(false);
        }
    }

}
