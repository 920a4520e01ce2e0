/*
 * Runs a knowledge practice session on top of QuestionPracticeActivity. loadData takes the answer
 * sheet's source from the intent: with no csId it starts a section exam from the code extra,
 * otherwise it loads the sheet for that csId. Both paths end in toExam. On an empty sheet it shows
 * a dialog that closes the screen; otherwise it records the total and hands the sheet to the
 * parent's startExam. The overridden flags turn off analysis, exam mode and work answers and mark
 * data with N.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.widget.TextView;

import butterknife.BindView;

import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

public class KnowledgePagesPracticeActivity extends QuestionPracticeActivity {
    @Override
    int getSoure() {
        return Constant.QUESTION_EXAM;
    }

    @BindView(R.id.title)
    TextView title;

    @Override
    public void init() {
        String titles = getIntent().getStringExtra("title");

        // The title is filled before super.init() so it is set before the parent's setup runs.
        title.setSelected(true);
        title.setText(titles);

        super.init();
    }

    @Override
    void loadData() {
        csId = getIntent().getIntExtra("csId", 0);
        // A missing csId extra reads as 0, so both an absent extra and an explicit 0 start a new
        // exam.
        if (csId == 0) {
            startExam();
        } else {
            testExam();
        }
    }

    private void startExam() {
        String code = getIntent().getStringExtra("code");

        presenter.startSectionExam(code, new DataCallBack<QuestionScantronInfo>() {
            @Override
            public void onSuccess(QuestionScantronInfo questionScantronInfo) {
                // Both request paths lead here, so the empty check and total handling live in one
                // place.
                toExam(questionScantronInfo);
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
            }
        });
    }

    private void testExam() {
        presenter.loadQuestionScantron(csId, new DataCallBack<QuestionScantronInfo>() {

            @Override
            public void onSuccess(QuestionScantronInfo questionScantronInfo) {
                toExam(questionScantronInfo);
            }

            @Override
            public void onError(String code, String error) {
                toast(error);
            }
        });
    }

    private void toExam(QuestionScantronInfo questionScantronInfo) {
        // Either an empty list or a total of zero counts as empty; for example a sheet with items
        // but a total of 0 still shows the dialog.
        if (questionScantronInfo.getData().size() == 0 || questionScantronInfo.getTotal() == 0) {
            // Tapping outside cannot dismiss the dialog, so confirming, which finishes the
            // activity, is the way out; the early return keeps startExam from running.
            new TitleDialog(activity)
                    .setMessage("暂无知识点练习")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setCancelableOutside(false)
                    .show();

            return;
        }

        // The parent's totalSize is set before startExam so it is already in place when the exam
        // begins.
        totalSize = questionScantronInfo.getTotal();

        // Calls the parent's startExam that takes the sheet, not the private no-argument method
        // above that requests one.
        startExam(questionScantronInfo);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_knowledgepages_practice;
    }

    @Override
    boolean getAnalysis() {
        return false;
    }

    @Override
    boolean getIsExam() {
        return false;
    }

    @Override
    boolean getWorkAnswer() {
        return false;
    }

    @Override
    String dataMark() {
        return "N";
    }
}
