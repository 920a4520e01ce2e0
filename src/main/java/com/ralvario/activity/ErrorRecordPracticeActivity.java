/*
 * Runs a practice session over the error-question answer sheet of one section. loadData reads the
 * sectionCode extra and loads that sheet for the current subject. An empty result shows a dialog
 * that cannot be dismissed by tapping outside and whose button closes the page; otherwise
 * totalSize is set and startExam begins the session. The overrides choose a non-exam mode with no
 * analysis and the data mark "E", and the back and setting buttons share one click handler.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.view.View;

import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopSetting;

/**
 * 错题本：某一节的错题重做（Jump.jumpErrorRecordPracticeActivity，要登录），带 "sectionCode" 额外参数。
 * 与 HighErrorPracticeActivity 相同的练习页，题目来自该节的错题答题卡（loadErrScantron）。
 */
public class ErrorRecordPracticeActivity extends QuestionPracticeActivity {

    WordImgTextView title;
    private String sectionCode;
    private PopSetting popSetting;

    @Override
    public int getContentView() {
        return R.layout.activity_error_record_practice;
    }

    @Override
    public void init() {
        title = findViewById(R.id.title);
        title.setHtmlFromString("错题练习");
        // The settings pop-up is anchored to the title view.
        popSetting = new PopSetting(this, title, -1);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        findViewById(R.id.back).setOnClickListener(listener);
        findViewById(R.id.setting).setOnClickListener(listener);
        // super.init runs last, after title and popSetting have been created.
        super.init();
    }

    @Override
    void loadData() {
        // Read in loadData rather than in init; if the extra is missing, null is passed to
        // loadErrScantron.
        sectionCode = getIntent().getStringExtra("sectionCode");
        presenter.loadErrScantron(Constant.SUBJECT_CODE, sectionCode, new DataCallBack<QuestionScantronInfo>() {
            @Override
            public void onSuccess(QuestionScantronInfo data) {
                // 没有错题时只能点按钮关闭本页
                if (data == null || data.getData().size() == 0 || data.getTotal() == 0)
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
                    // totalSize takes getTotal(), not the length of getData().
                    totalSize = data.getTotal();
                    startExam(data);
                }
            }

            @Override
            public void onError(String code, String msg) {
                // A load failure only shows a toast and does not close the page.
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

    public void onViewClicked(View view) {
        // 翻页过程中不响应
        if (pager.isScroll())
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.setting:
                // Passes getIsExam(), which is always false here.
                popSetting.showExam(getIsExam());
                break;
        }
    }
}
