/*
 * Runs a practice session over the most-missed questions of one section, reusing
 * QuestionPracticeActivity for the question pager and answering flow. init shows the title from
 * the intent and builds the settings popup before handing over to the base init. loadData fetches
 * the answer sheet for the intent's section code, then either starts the exam or shows a dialog
 * that closes the screen. The overridden flags fix the mode: not an exam, no analysis, no work
 * answers.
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

public class HighErrorPracticeActivity extends QuestionPracticeActivity {
    @BindView(R.id.title)
    WordImgTextView title;
    private String sectionCode;
    private PopSetting popSetting;

    @Override
    public int getContentView() {
        return R.layout.activity_high_error_practice;
    }

    @Override
    public void init() {
        title.setHtmlFromString(getIntent().getStringExtra("title"));
        // Built here so the setting button always has a popup to show.
        popSetting = new PopSetting(this, title, -1);
        super.init();
    }

    @Override
    void loadData() {
        sectionCode = getIntent().getStringExtra("sectionCode");
        presenter.loadHighlyErrorScantron(Constant.SUBJECT_CODE, sectionCode, new DataCallBack<QuestionScantronInfo>() {
            @Override
            public void onSuccess(QuestionScantronInfo data) {
                // An empty list or a total of zero both mean nothing to practise. The dialog can't
                // be closed by tapping outside, so its button, which finishes the activity, is the
                // only way out.
                if (data.getData().size() == 0 || data.getTotal() == 0)
                    new TitleDialog(activity).setMessage("暂无错题")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            })
                            .setCancelableOutside(false)
                            .show();
                else {
                    // The server's total is recorded before the exam starts from the same data.
                    totalSize = data.getTotal();
                    startExam(data);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // On error the screen stays open with nothing loaded; only the message is shown.
                toast(msg);
            }
        });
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
    boolean getIsExam() {
        return false;
    }

    @Override
    boolean getAnalysis() {
        return false;
    }

    @Override
    boolean getWorkAnswer() {
        return false;
    }

    @OnClick({R.id.back, R.id.setting})
    public void onViewClicked(View view) {
        // Back and setting taps are ignored while the question pager is scrolling.
        if (pager.isScroll())
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.setting:
                popSetting.showExam(getIsExam());
                break;
        }
    }
}
