/*
 * Bottom popup for writing a new note on an item or editing an existing one, with a short preview
 * of other notes. Callers open it through addNote or changeNote. Each records the target ids and
 * mode in fields, resets the views and shows the popup. On confirm, contentType chooses between
 * presenter.changeNote and presenter.saveNote, and ObserverCall reports the outcome to the caller.
 * addNote also loads notes for the same item and previews at most two of them in bijis.
 */
package com.ralvario.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BasePopupWindow;
import com.baseframework.recycle.BaseNormalAdapter;
import com.baseframework.recycle.BaseRecyclerView;
import com.baseframework.recycle.BaseViewHolder;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.customview.WordImgEditText;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;

public class PopNote extends BasePopupWindow {
    /**
     * Values of contentType; confirm and ObserverCall compare against CHANGE_NOTE to tell editing
     * apart from adding.
     */
    private static final String CHANGE_NOTE = "changeNote";
    private static final String ADD_NOTE = "addNote";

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

    /**
     * Set only by changeNote; addNote clears it so a listener from an earlier edit is not called
     * for a new note.
     */
    private SaveLinstener saveLinstener;
    private String  dataChildId;
    /**
     * Holds the item id when adding and the note id when editing, since both modes pass it as the
     * presenter's id argument.
     */
    private int dataId;
    private String dataType;
    /**
     * Null until addNote or changeNote runs; confirm calls equals on it, so one of them must run
     * before confirm is pressed.
     */
    private String contentType;
    private String subjectCode;
    BaseNormalAdapter<MyNoteInfo> bijiAdapter;
    /**
     * Visibility sent with new notes; starts as Public to match the tab selected in initView, and
     * the two tabs switch it.
     */
    private String openLevel = "Public";

    public PopNote(BaseActivity context,MainPresenter presenter) {
        super(context,Gravity.BOTTOM);
        this.presenter=presenter;
    }

    public PopNote(BaseFragment context,MainPresenter presenter) {
        super(context,Gravity.BOTTOM);
        this.presenter=presenter;
    }


    public interface SaveLinstener {
        void success(String content);

        void fail();
    }




    @Override
    public void initView() {
        // Selected state mirrors the Public default of openLevel.
        note_public.setSelected(true);
        note_privacy.setSelected(false);


        bijiAdapter = new BaseNormalAdapter<MyNoteInfo>(activity) {
            @Override
            public RecyclerView.ViewHolder getCustomHolder(Context context, ViewGroup parent, int viewType, View view) {
                return new BiJiHolder(context, view);
            }

            @Override
            public int getItemCount() {
                // Caps the preview at two rows: 5 loaded notes show 2, 1 note shows 1, and none
                // shows 0.
                return getData().size() < 2 ? getData().size() : 2;
            }

            @Override
            public int getCustomView(int viewType) {
                return R.layout.item_pop_bijis;
            }
        };
        bijis.setAdapter(bijiAdapter);
        bijis.setDivider(2, activity.getResources().getColor(R.color.white_f4));
    }

    @OnClick({R.id.cancel, R.id.confirm, R.id.note_public, R.id.note_privacy, R.id.all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                hide();
                break;
            case R.id.confirm:
                // An empty editor stops here with a toast, and nothing is sent.
                if (TextUtils.isEmpty(note_content.getText().toString())){
                    ToastUtil.toast(activity,"请填写内容");
                    return;
                }

                final String content = note_content.getText().toString();
                // Edit mode sends only the note id and the new text; add mode also sends the
                // subject, item id, type, child id and chosen openLevel, with an empty first
                // argument and the literal "Note".
                if (contentType.equals(CHANGE_NOTE)) {
                    presenter.changeNote(dataId, content, new ObserverCall());
                } else {
                    presenter.saveNote("",content,subjectCode,dataId,dataType,"Note",openLevel,dataChildId,new ObserverCall());
                }
                break;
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
            case R.id.all:
                // Opens the user's record screen with the argument 2, leaving the popup as it is.
                Jump.jumpWoDeRecordActivity(activity,2);
                break;
        }
    }

    /**
     * Shared result handler for both save paths. On success, the text is read and passed to
     * saveLinstener before the editor is cleared, so the listener receives the saved content.
     */
    private class ObserverCall implements DataCallBack<Object> {

        @Override
        public void onSuccess(Object o) {
            if (null != saveLinstener)
                saveLinstener.success(note_content.getText().toString());
            note_content.setText("");
            // contentType still holds the mode of this save unless addNote or changeNote ran while
            // the request was pending.
            if(contentType.equals(CHANGE_NOTE)){
                ToastUtil.toast(activity,"修改笔记成功，请在我的笔记查看");
            }else {
                ToastUtil.toast(activity,"已做笔记，请在我的笔记查看");
            }
            hide();
        }

        @Override
        public void onError(String code, String e) {
            // The popup stays open on error, so the typed text remains for another try.
            ToastUtil.toast(activity,e);
            if (null != saveLinstener)
                saveLinstener.fail();
        }
    }

    public void addNote(String subjectCode,int dataId,String dataType,String dataChildId) {
        // Users who are not logged in go to the login screen, and the popup is not opened.
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.subjectCode = subjectCode;
        this.saveLinstener = null;
        // After an edit, the editor still holds the old note's text, so it is cleared; between two
        // adds, an unsent draft is kept.
        if (CHANGE_NOTE.equals(contentType)) {
            note_content.setText("");
        }

        this.dataId = dataId;
        this.dataType=dataType;

        contentType = ADD_NOTE;
        this.dataChildId=dataChildId;
        // The preview and its header stay hidden until the load below reports at least one note.
        bijis.setVisibility(View.GONE);
        biji_view.setVisibility(View.GONE);
        q_view.setVisibility(View.VISIBLE);

        // Clearing the old rows first keeps notes of a previously opened item from showing while
        // the new list loads.
        bijiAdapter.setNewDatas(null);

        presenter.loadNoteList(subjectCode,dataType,dataId,dataChildId,new DataCallBack<ArrayList<MyNoteInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyNoteInfo> myNoteInfos) {
                bijiAdapter.setNewDatas(myNoteInfos);
                // An empty result keeps the preview hidden; any other result shows it, capped at
                // two rows by getItemCount.
                if (myNoteInfos.size() == 0) {
                    bijis.setVisibility(View.GONE);
                    biji_view.setVisibility(View.GONE);
                }else {
                    bijis.setVisibility(View.VISIBLE);
                    biji_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String e) {
                // On a failed load only the header is hidden again, because bijis was already
                // hidden above.
                biji_view.setVisibility(View.GONE);
            }
        });

        // show runs at once without waiting for the load, so the preview appears later, when the
        // callback arrives.
        show();

    }

    public void changeNote(int noteId, String content,SaveLinstener saveLinstener) {
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(activity);
            return;
        }
        this.saveLinstener = saveLinstener;

        this.dataId = noteId;

         // Puts the existing note into the editor as formatted text and moves the cursor to its
         // end.
         this.note_content.setHtmlFromString(content);
         note_content.setSelection(note_content.getText().length());

        contentType = CHANGE_NOTE;
        biji_view.setVisibility(View.GONE);
        // INVISIBLE rather than GONE hides q_view in edit mode while keeping its space in the
        // layout.
        q_view.setVisibility(View.INVISIBLE);

        bijiAdapter.setNewDatas(null);
        show();
    }

    class BiJiHolder extends BaseViewHolder<MyNoteInfo> {

        @BindView(R.id.head)
        ImageView head;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        WordImgTextView content;

        public BiJiHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void setContent(MyNoteInfo data, int posion) {
            GlideTools.downloadImage(mContext, data.getHeadImg(), head, R.drawable.wode_head);
            name.setText(data.getUname());
            // Shows only the month and day of the creation time, in MM-dd form.
            time.setText(DateUtil.StringToString(data.getCreateTime(), "MM-dd"));

            content.setHtmlFromString(data.getContent());

        }
    }

    @Override
    public int getContentView() {
        return R.layout.pop_note;
    }
}
