/*
 * Shows a bottom popup for asking a question about a video, asking an expert question that also
 * needs a title, or replying to an existing question; the text and any photos go to the server
 * through MainPresenter. Each entry method (addVideoQuestion, professionShow, answerShow) checks
 * login, stores the ids for its request, sets contentType and openLevel, and switches which inputs
 * are visible. On confirm, selected photos are uploaded first and the returned URLs are joined
 * with commas. saveQuestionOrNote then picks the question or answer request by contentType, and
 * ObserverCall clears the inputs, notifies the SaveLinstener and hides the popup. Both asking
 * modes also fetch the user's earlier questions and show the popup only once that fetch answers.
 */
package com.ralvario.pop;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.adapter.MyQuestionAnswerAdapter;
import com.ralvario.adapter.MyQuestionImgAdapter;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.PhotoGridView;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PopNewQuestion extends BasePopupWindow {
    
    /**
     * The two values of contentType; QUESTION_ASK is also reused as the dataType in the expert
     * mode.
     */
    private static final String QUESTION_ASK = "Question";
    private static final String QUESTION_RESPONSE = "Answer";
    
    @BindView(R.id.title)
    TextView viewTitle;
    
    @BindView(R.id.tiwen_view)
    View tiwen_view;
    
    @BindView(R.id.question_title_tv)
    TextView question_title_tv;
    
    //公开程度
    private String openLevel = "Public";
    
    private MainPresenter presenter;
    
    //提问或者回复类型   提问:QUESTION_ASK   回复:QUESTION_RESPONSE
    private String contentType;
    
    //课程名
    private String courseName;
    
    //课程code
    private String subjectCode;
    
    //主题code
    private String sectionCode;
    
    //标识
    private String dataMark;
    
    //资料类型   "Video"
    private String dataType;
    
    //视频code
    private int dataId;
    
    //资料Id
    private int dataItemId;
    
    //时间轴ID
    private int dataTcId;
    
    @BindView(R.id.question_content)
    EditText question_content;
    
    @BindView(R.id.question_title)
    EditText question_title;
    
    @BindView(R.id.photo)
    PhotoGridView photo;
    
    @BindView(R.id.tiwens)
    BaseRecyclerView tiwens;
    
    //主题id
    private int topicId;
    
    //问题ID
    private int quesId;
    
    //被回复人id
    private int tagUid;
    
    //被回复的类型
    private String tagType;
    
    QuestionAdapter normalAdapter;
    /**
     * Set once at construction and told the outcome of every upload or save, in every mode.
     */
    private SaveLinstener saveLinstener;
    
    public interface SaveLinstener {
        void success();
        
        void fail();
    }
    
    /**
     * The photo grid is handed the host here; picked photos come back through onActivityResult.
     */
    public PopNewQuestion(BaseActivity activity, MainPresenter presenter, SaveLinstener saveLinstener) {
        super(activity, Gravity.BOTTOM);
        this.saveLinstener = saveLinstener;
        this.presenter = presenter;
        photo.create(activity);
    }
    
    public PopNewQuestion(BaseFragment activity, MainPresenter presenter, SaveLinstener saveLinstener) {
        super(activity, Gravity.BOTTOM);
        this.saveLinstener = saveLinstener;
        this.presenter = presenter;
        photo.create(activity);
    }
    
    @Override
    public void initView() {
        normalAdapter = new QuestionAdapter();
        tiwens.setAdapter(normalAdapter);
    }
    
    /**
     * The host has to forward its results here. Only RESULT_OK results reach the photo grid, so a
     * cancelled pick changes nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            photo.getResult(requestCode, data);
        }
    }
    
    @OnClick({R.id.cancel, R.id.confirm, R.id.all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                hide();
                break;
            case R.id.confirm:
                // Content is required in every mode, but the title only when openLevel is
                // "Profession", which only professionShow sets.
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
                
                String content = question_content.getText().toString();
                // With photos, saving waits for the upload to finish; without photos it goes out
                // at once with an empty URL string.
                if (photo.getDatas().size() > 0) {
                    //上传图片，并获取回调，后续操作
                    presenter.uploadImgList(photo.getDatas(), "question", new DataCallBack<ArrayList<String>>() {
                        @Override
                        public void onSuccess(ArrayList<String> data) {
                            // Joins the URLs with commas and no trailing comma: ["a","b","c"]
                            // gives "a,b,c", a single URL gives just "a", and null gives "".
                            StringBuilder urls = new StringBuilder();
                            if (data != null) {
                                for (int i = 0; i < data.size(); i++) {
                                    if (i == 0) {
                                        urls.append(data.get(0));
                                    } else {
                                        urls.append(",");
                                        urls.append(data.get(i));
                                    }
                                }
                            }
                            saveQuestionOrNote(content, urls.toString());
                        }
                        
                        @Override
                        public void onError(String code, String message) {
                            // An upload failure reports fail and closes the popup, unlike a save
                            // failure, which keeps the popup open.
                            ToastUtil.toast(activity, message);
                            if (saveLinstener != null) {
                                saveLinstener.fail();
                            }
                            PopNewQuestion.this.hide();
                        }
                    }, null);
                } else {
                    //不上传图片
                    saveQuestionOrNote(content, "");
                }
                
                break;
            case R.id.all:
                Jump.jumpWoDeRecordActivity(activity, 0);
                break;
        }
    }
    
    private void saveQuestionOrNote(String content, String urls) {
        String title = question_title.getText().toString();
        // Branches on contentType; a value other than the two constants sends nothing.
        switch (contentType) {
            case QUESTION_ASK:
                // Asking sends the stored video ids, the title and the comma-joined URLs.
                presenter.saveVideoQuestion(courseName, title,
                                            content, subjectCode, dataId, dataItemId, dataTcId, dataType, urls
                        , new ObserverCall());
                break;
            case QUESTION_RESPONSE:
                // A reply sends only the reply target fields, the content and the URLs; the stored
                // video fields are not used.
                presenter.saveAnswer(topicId, quesId, tagUid, tagType, content, urls, new ObserverCall());
                break;
        }
    }
    
    private class ObserverCall implements DataCallBack<Object> {
        
        @Override
        public void onSuccess(Object data) {
            // Both inputs are cleared before the listener is told, so a reopened popup starts
            // empty.
            question_title.setText("");
            question_content.setText("");
            if (saveLinstener != null) {
                saveLinstener.success();
            }
            String toastStr = "";
            // The toast depends on the mode. A reply also posts a "question_reply" EventBus event
            // so that subscribers learn a reply was saved.
            switch (contentType) {
                case QUESTION_ASK:
                    if (openLevel.equals("Profession")) {
                        toastStr = "已向专家提问";
                    } else {
                        toastStr = "已向老师提问，请在我的提问查看";
                    }
                    break;
                case QUESTION_RESPONSE:
                    toastStr = "成功";
                    EventBus.getDefault().post(new EvenBusInfo("question_reply"));
                    break;
            }
            ToastUtil.toast(activity, toastStr);
            PopNewQuestion.this.hide();
        }
        
        @Override
        public void onError(String code, String message) {
            // A save error keeps the popup open with the inputs intact so the user can retry.
            ToastUtil.toast(activity, message);
            if (saveLinstener != null) {
                saveLinstener.fail();
            }
        }
    }
    
    @Override
    public int getContentView() {
        return R.layout.pop_question;
    }
    
    /**
     * 视频问答
     */
    public void addVideoQuestion(String courseName, String subjectCode, int dataId, int dataItemId, int dataTcId) {
        // A logged-out user is sent to login and the popup is not shown.
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        
        this.courseName = courseName;
        this.subjectCode = subjectCode;
        this.dataId = dataId;
        this.dataItemId = dataItemId;
        this.dataTcId = dataTcId;
        this.dataType = "Video";
        // Resets openLevel to "Public" so an earlier expert show does not leave the title check
        // switched on.
        this.openLevel = "Public";
        this.contentType = QUESTION_ASK;
        photo.setVisibility(View.VISIBLE);
        question_title_tv.setVisibility(View.GONE);
        question_title.setVisibility(View.GONE);
        viewTitle.setText("提问");
        photo.notifyDataSetChanged(null);
        // No show() here, because getMyTiWen shows the popup once its request answers.
        getMyTiWen();
    }
    
    public void professionShow(String subjectCode) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        
        this.subjectCode = subjectCode;
        // Uses the "Question" constant as dataType for both the list query and the save.
        this.dataType = QUESTION_ASK;
        this.contentType = QUESTION_ASK;
        this.dataMark = "C";
        this.openLevel = "Profession";
        question_title_tv.setVisibility(View.VISIBLE);
        question_title.setVisibility(View.VISIBLE);
        viewTitle.setText("专家提问");
        photo.setVisibility(View.VISIBLE);
        photo.notifyDataSetChanged(null);
        getMyTiWen();
    }
    
    /**
     * Hides the list first, then calls show() from both callbacks. The popup therefore appears
     * only after the request completes, and the list is visible only if rows came back.
     */
    void getMyTiWen() {
        tiwens.setVisibility(View.GONE);
        tiwen_view.setVisibility(View.GONE);
        presenter.loadVideoQuestionList(subjectCode, dataType, dataId, dataTcId, 1, 2, new DataCallBack<BasePage<MyQuestionInfo>>() {
            @Override
            public void onSuccess(BasePage<MyQuestionInfo> data) {
                normalAdapter.setNewInstance(data.getDatas());
                if (data.getDatas().size() == 0) {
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
     * 提问的回复
     */
    public void answerShow(int topicId, int qusId, int tagUid, String tagType) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.topicId = topicId;
        this.quesId = qusId;
        this.tagUid = tagUid;
        this.tagType = tagType;
        this.contentType = QUESTION_RESPONSE;
        // Reply mode shows the popup at once, without fetching the question list.
        this.openLevel = "Public";
        viewTitle.setText("回复");
        question_title_tv.setVisibility(View.GONE);
        question_title.setVisibility(View.GONE);
        photo.setVisibility(View.VISIBLE);
        photo.notifyDataSetChanged(null);
        show();
    }
    
    class QuestionAdapter extends BaseQuickAdapter<MyQuestionInfo, BaseViewHolder> {
        
        public QuestionAdapter() {
            super(R.layout.item_pop_tiwens);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, MyQuestionInfo item) {
            //初始化
            ImageView head = helper.getView(R.id.head);
            TextView name = helper.getView(R.id.name);
            TextView time = helper.getView(R.id.time);
            WordImgTextView myquestions_content = helper.getView(R.id.content);
            BaseRecyclerView recycler = helper.getView(R.id.recycler);
            BaseRecyclerView imgs = helper.getView(R.id.imgs);
            
            GlideTools.downloadImage(getContext(), item.getHeadImg(), head, R.drawable.wode_head);
            name.setText(item.getUidName());
            // The time string is passed with the "yyyy-MM-dd" and "MM-dd" patterns for display.
            time.setText(DateUtil.StringToString(item.getTime(), "yyyy-MM-dd", "MM-dd"));
            myquestions_content.setHtmlFromString(item.getContent());
            //初始化回复列表
            if (item.getAnswerlist().size() == 0) {
                recycler.setVisibility(View.GONE);
            } else {
                recycler.setVisibility(View.VISIBLE);
                if (recycler.getAdapter() == null) {
                    MyQuestionAnswerAdapter answerAdapter = new MyQuestionAnswerAdapter(item.getAnswerlist(), null);
                    recycler.setDivider(2, getContext().getResources().getColor(R.color.white_f4));
                    recycler.setAdapter(answerAdapter);
                } else {
                    ((MyQuestionAnswerAdapter) recycler.getAdapter()).setNewInstance(item.getAnswerlist());
                }
            }
            
            //初始化图片列表
            if (item.getUrls().size() == 0) {
                imgs.setVisibility(View.GONE);
            } else {
                imgs.setVisibility(View.VISIBLE);
                if (imgs.getAdapter() == null) {
                    MyQuestionImgAdapter imgAdapter = new MyQuestionImgAdapter(item.getUrls());
                    imgs.setDivider(20, 0);
                    imgs.setAdapter(imgAdapter);
                } else {
                    ((MyQuestionImgAdapter) imgs.getAdapter()).setNewInstance(item.getUrls());
                }
            }
        }
    }
}
