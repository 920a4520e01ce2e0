/*
 * Runs question practice over the user's collected questions by setting hooks on
 * QuestionPracticeActivity. init builds the settings popup and hides the answer sheet view before
 * handing off to the base init. loadData picks a subject code from Constant, asks the presenter
 * for the collected-question scantron for the section from the intent, and either closes the
 * screen through a dialog when nothing is found or records the total and calls startExam. The
 * fixed hook results set this screen's mode: not an exam, with work answers and analysis on.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopSetting;

/**
 * 收藏试题
 */
public class ShitiCollectionPracticeActivity extends QuestionPracticeActivity {
    @BindView(R.id.title)
    WordImgTextView title;
    /**
     * Taken from the intent's "sectionCode" extra in loadData and passed to the presenter.
     */
    private String sectionCode;
    private PopSetting popSetting;

    @Override
    public int getContentView() {
        return R.layout.activity_shiti_collection_practice;
    }

    @Override
    public void init() {
        // The popup is anchored on the title view; -1 is passed through unchanged.
        popSetting = new PopSetting(this, title, -1);
        // Hidden before super.init so the answer sheet view is already gone when the base setup
        // runs.
        datika.setVisibility(View.GONE);
        super.init();
    }

    @Override
    void loadData() {
        sectionCode = getIntent().getStringExtra("sectionCode");
        // The subject code is chosen in order: TIKU_SUBJECT_CODE when isChujikuaiji, else
        // "10141045" when isMBA, else SUBJECT_CODE.
        presenter.loadShitiCollectionScantron(Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : (Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE), sectionCode, new DataCallBack<QuestionScantronInfo>() {
            @Override
            public void onSuccess(QuestionScantronInfo questionScantronInfo) {
                // Treated as empty when either the list is empty or the total is zero; the dialog
                // can't be dismissed by tapping outside, and confirming closes the screen.
                if (questionScantronInfo.getData().size() == 0 || questionScantronInfo.getTotal() == 0) {
                    new TitleDialog(activity)
                            .setMessage("暂无试题")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    finish();
                                }
                            })
                            .setCancelableOutside(false)
                            .show();
                    // Returning here skips startExam, so the base screen never receives an empty
                    // scantron.
                    return;
                }
                // totalSize is set before startExam so the base class sees the server's total.
                totalSize = questionScantronInfo.getTotal();
                startExam(questionScantronInfo);
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
            }
        });
    }

    @Override
    boolean getIsExam() {
        return false;
    }

    @Override
    boolean getWorkAnswer() {
        return true;
    }

    @Override
    int getSoure() {
        return Constant.QUESTION_EXAM;
    }

    @Override
    String dataMark() {
        return "E";
    }

    @Override
    boolean getAnalysis() {
        return true;
    }

    @OnClick({R.id.back,R.id.setting})
    public void onViewClicked(View view) {
        // Clicks are ignored while the pager is scrolling.
        if (pager.isScroll()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.setting:
                popSetting.showRead();
                break;
        }
    }
}
