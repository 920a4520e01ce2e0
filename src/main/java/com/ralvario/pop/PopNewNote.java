/*
 * Shows a bottom popup where a logged-in user writes a new note for a video position or edits an
 * existing note, then sends it through the shared MainPresenter. The caller first picks a mode
 * with addVideoNote or changeNote; each stores contentType and the ids that the confirm click
 * later passes on, and each shows the popup itself. The confirm click and the ObserverCall
 * callback both branch on that same contentType, so the mode picked at entry decides both the
 * request sent and the toast shown. In add mode, existing notes for the same video are fetched and
 * listed above the editor through NoteAdapter.
 */
package com.ralvario.pop;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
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
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgEditText;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

public class PopNewNote extends BasePopupWindow {
    
    /**
     * The two values of contentType; they are compared with equals, so the mode is decided by
     * string content.
     */
    private static final String ADD_NOTE = "addNote";
    private static final String CHANGE_NOTE = "changeNote";
    @BindView(R.id.biji_view)
    View biji_view;
    @BindView(R.id.q_view)
    View q_view;
    @BindView(R.id.note_public)
    TextView note_public;
    @BindView(R.id.note_privacy)
    TextView note_privacy;
    @BindView(R.id.note_content)
    WordImgEditText note_content;
    @BindView(R.id.bijis)
    BaseRecyclerView bijis;
    private MainPresenter presenter;
    
    //公开程度
    private String openLevel = "Public";
    
    //笔记类型   新增笔记：ADD_NOTE   或者    修改笔记：CHANGE_NOTE
    private String contentType;
    
    //课程名
    private String courseName;
    
    //课程code
    private String subjectCode;
    
    //视频code
    private int dataId;
    
    //资料Id
    private int dataItemId;
    
    //资料类型   "Video"
    private String dataType;
    
    //时间轴ID
    private int dataChildId;
    /**
     * Backs the bijis list; it is filled only in add mode and emptied by changeNote.
     */
    NoteAdapter bijiAdapter;
    /**
     * Assigned in changeNote and cleared in addVideoNote, so only edit saves notify it.
     */
    private SaveLinstener saveLinstener;
    
    /**
     * Used only for edit saves: success gets the submitted text, read before the editor is
     * cleared, and fail follows any server error.
     */
    public interface SaveLinstener {
        void success(String con);
        
        void fail();
    }
    
    public PopNewNote(BaseActivity activity, MainPresenter presenter) {
        super(activity, Gravity.BOTTOM);
        this.presenter = presenter;
    }
    
    public PopNewNote(BaseFragment activity, MainPresenter presenter) {
        super(activity, Gravity.BOTTOM);
        this.presenter = presenter;
    }
    
    /**
     * Starts with the public option selected, which matches the initial openLevel of "Public".
     */
    @Override
    public void initView() {
        note_public.setSelected(true);
        note_privacy.setSelected(false);
        bijiAdapter = new NoteAdapter();
        bijis.setAdapter(bijiAdapter);
        bijis.setDivider(2, activity.getResources().getColor(R.color.white_f4));
    }
    
    @OnClick({R.id.cancel, R.id.confirm, R.id.all, R.id.note_public, R.id.note_privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                hide();
                break;
            case R.id.confirm:
                // An empty editor stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(note_content.getText().toString())) {
                    ToastUtil.toast(activity, "请填写内容");
                    return;
                }
                
                String content = note_content.getText().toString();
                
                // Relies on contentType having been set by addVideoNote or changeNote. In edit
                // mode dataId holds the note id, so only that id and the new text go out.
                if (contentType.equals(CHANGE_NOTE)) {
                    presenter.changeNote(dataId, content, new ObserverCall());
                } else {
                    // Add mode sends every stored field plus the current openLevel; the popup
                    // stays open until ObserverCall reports the outcome.
                    presenter.saveVideoNote(courseName, content, subjectCode, dataId, dataItemId, dataChildId, dataType, openLevel, new ObserverCall());
                }
                break;
            case R.id.all:
                Jump.jumpWoDeRecordActivity(activity, 2);
                break;
            // The two options stay mutually exclusive because both selections are toggled
            // together. Neither entry method resets openLevel, so the last choice carries into
            // later add requests.
            case R.id.note_public:
                note_public.setSelected(true);
                note_privacy.setSelected(false);
                openLevel = "Public";
                break;
            case R.id.note_privacy:
                note_public.setSelected(false);
                note_privacy.setSelected(true);
                openLevel = "Private";
                break;
        }
    }
    
    /**
     * A new instance is made per request, and both modes share this class; it tells them apart by
     * reading contentType when the response arrives.
     */
    private class ObserverCall implements DataCallBack<Object> {
        
        @Override
        public void onSuccess(Object data) {
            // The listener is notified before the editor is cleared, so it receives the text that
            // was actually saved.
            if (saveLinstener != null) {
                saveLinstener.success(note_content.getText().toString());
            }
            note_content.setText("");
            if (contentType.equals(CHANGE_NOTE)) {
                ToastUtil.toast(activity, "修改笔记成功，请在我的笔记查看");
            } else {
                ToastUtil.toast(activity, "已做笔记，请在我的笔记查看");
            }
            // Success closes the popup, while onError below leaves it open with the text intact so
            // the user can retry.
            PopNewNote.this.hide();
        }
        
        @Override
        public void onError(String code, String message) {
            ToastUtil.toast(activity, message);
            if (saveLinstener != null) {
                saveLinstener.fail();
            }
        }
    }
    
    @Override
    public int getContentView() {
        return R.layout.pop_note;
    }
    
    /**
     * 视频笔记
     */
    public void addVideoNote(String courseName, String subjectCode, int dataId, int dataItemId, int dataChildId) {
        
        // A logged-out user is sent to login; the popup is not shown and the earlier field values
        // are kept.
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        
        this.courseName = courseName;
        this.subjectCode = subjectCode;
        this.dataId = dataId;
        this.dataItemId = dataItemId;
        this.dataType = "Video";
        this.contentType = ADD_NOTE;
        // Clearing the listener stops one left over from an earlier edit from firing for this add.
        this.saveLinstener = null;
        this.dataChildId = dataChildId;
        // The list and its header stay hidden until the request answers, so an empty or failed
        // load never shows an empty section.
        bijis.setVisibility(View.GONE);
        biji_view.setVisibility(View.GONE);
        q_view.setVisibility(View.VISIBLE);
        // show() runs right after this call without waiting for it, so the list can appear after
        // the popup is already visible.
        presenter.loadVideoNoteList(subjectCode, dataType, dataId, dataChildId, 1, 2, new DataCallBack<BasePage<MyNoteInfo>>() {
            @Override
            public void onSuccess(BasePage<MyNoteInfo> data) {
                bijiAdapter.setNewInstance(data.getDatas());
                if (data.getDatas().size() == 0) {
                    bijis.setVisibility(View.GONE);
                    biji_view.setVisibility(View.GONE);
                } else {
                    bijis.setVisibility(View.VISIBLE);
                    biji_view.setVisibility(View.VISIBLE);
                }
            }
            
            @Override
            public void onError(String code, String message) {
                // Only the header is hidden here; the list itself was already hidden before the
                // request.
                biji_view.setVisibility(View.GONE);
            }
        });
        show();
    }
    
    /**
     * 修改笔记
     */
    public void changeNote(int noteId, String con, SaveLinstener saveLinstener) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.saveLinstener = saveLinstener;
        this.dataId = noteId;
        // Loads the stored note as HTML into the editor, then puts the cursor at the end of the
        // text.
        note_content.setHtmlFromString(con);
        note_content.setSelection(note_content.getText().length());
        this.contentType = CHANGE_NOTE;
        biji_view.setVisibility(View.GONE);
        // INVISIBLE rather than GONE hides q_view but keeps its space in the layout.
        q_view.setVisibility(View.INVISIBLE);
        // Drops any notes left from an earlier add so the hidden list holds no stale rows.
        bijiAdapter.setNewInstance(null);
        show();
    }
    
    class NoteAdapter extends BaseQuickAdapter<MyNoteInfo, BaseViewHolder> {
        
        public NoteAdapter() {
            super(R.layout.item_pop_bijis);
        }
        
        @Override
        protected void convert(BaseViewHolder helper, MyNoteInfo item) {
            //初始化
            ImageView head = helper.getView(R.id.head);
            TextView name = helper.getView(R.id.name);
            TextView time = helper.getView(R.id.time);
            WordImgTextView content = helper.getView(R.id.content);
            
            // wode_head is passed as the default drawable for the avatar.
            GlideTools.downloadImage(getContext(), item.getHeadImg(), head, R.drawable.wode_head);
            name.setText(item.getUname());
            // The creation time is reformatted with the "MM-dd" pattern.
            time.setText(DateUtil.StringToString(item.getCreateTime(), "MM-dd"));
            content.setHtmlFromString(item.getContent());
            
        }
    }
}
