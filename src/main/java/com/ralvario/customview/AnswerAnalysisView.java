/*
 * Fills the answer-and-analysis block of a question from a single openAnalysis call, with no
 * request of its own. When analysis is closed, only the notice is shown. Otherwise a non-null
 * choiceAnswers map selects choice mode, where showChoice compares each sub-question's sorted
 * letters with the correct ones. A null map selects the reference-answer mode. The analysis
 * section is shown in both open modes, with fallback text when it is empty.
 */
package com.ralvario.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvario.R;
import com.ralvario.info.ShiTiDetailsInfo;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * 试题解析区：选择题显示正确答案和你的答案（对绿错红），主观题显示参考答案，下面是答案解析。
 * 试卷未开放解析时只显示“暂未开放解析”。
 */
public class AnswerAnalysisView extends FrameLayout {
    private TextView noAnalysis;
    private View choiceView;
    private TextView rightAnswer;
    private TextView myAnswer;
    private View referenceView;
    private WordImgTextView reference;
    private View analysisView;
    private WordImgTextView analysis;

    public AnswerAnalysisView(Context context) {
        this(context, null);
    }

    public AnswerAnalysisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnswerAnalysisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this FrameLayout makes the inflated views its children, so the findViewById
        // calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_answer_analysis, this, true);
        noAnalysis = findViewById(R.id.no_analysis);
        choiceView = findViewById(R.id.choice_view);
        rightAnswer = findViewById(R.id.right_answer);
        myAnswer = findViewById(R.id.my_answer);
        referenceView = findViewById(R.id.reference_view);
        reference = findViewById(R.id.reference);
        analysisView = findViewById(R.id.analysis_view);
        analysis = findViewById(R.id.analysis);
    }

    /**
     * 解析内容都在试题里，不再请求，presenter 与 stId 不用
     *
     * @param stId           试题 id
     * @param isOpenAnalysis 试卷是否开放解析
     * @param analysisHtml   解析（HTML）
     * @param shiti          试题，选择题的正确答案取自 getAnswerArray()
     * @param choiceAnswers  选择题的作答，键为小题序号（从 0 起），值为选中的选项；主观题传 null
     * @param answerHtml     主观题的参考答案（HTML）；选择题传 null
     */
    public void openAnalysis(MainPresenter presenter, int stId, boolean isOpenAnalysis, String analysisHtml,
                             ShiTiDetailsInfo shiti, Map<Integer, ArrayList<String>> choiceAnswers, String answerHtml) {
        // When analysis is closed, every other section is hidden and the remaining arguments are
        // ignored.
        if (!isOpenAnalysis) {
            noAnalysis.setVisibility(VISIBLE);
            choiceView.setVisibility(GONE);
            referenceView.setVisibility(GONE);
            analysisView.setVisibility(GONE);
            return;
        }
        noAnalysis.setVisibility(GONE);
        // Null means a subjective question. An empty map still uses choice mode and shows every
        // sub-question as "未作答".
        if (choiceAnswers != null) {
            choiceView.setVisibility(VISIBLE);
            referenceView.setVisibility(GONE);
            showChoice(shiti, choiceAnswers);
        } else {
            choiceView.setVisibility(GONE);
            // An empty reference answer hides that block instead of showing an empty one.
            if (TextUtils.isEmpty(answerHtml)) {
                referenceView.setVisibility(GONE);
            } else {
                referenceView.setVisibility(VISIBLE);
                reference.setTitleFromHtml(answerHtml);
            }
        }
        analysisView.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(analysisHtml)) {
            analysis.setText("暂无解析");
        } else {
            analysis.setTitleFromHtml(analysisHtml);
        }
    }

    /**
     * 一道小题时显示“正确答案：A”“你的答案：B”；多道小题时按“问题1 A；问题2 C”列出。
     * 每道小题选项完全一致才算对，全部答对你的答案显示为绿色，否则为红色，没作答为灰色。
     */
    private void showChoice(ShiTiDetailsInfo shiti, Map<Integer, ArrayList<String>> choiceAnswers) {
        // With a null question there are no correct answers and the question count is 0.
        ArrayList<ArrayList<String>> rights = shiti == null ? new ArrayList<ArrayList<String>>() : shiti.getAnswerArray();
        int count = shiti == null ? 0 : shiti.getQuestionMap().size();
        // Rows are the larger of the question count and the answer count, with at least one row.
        // For example, 3 questions and 2 answers give 3 rows, the third showing "无".
        count = Math.max(count, rights.size());
        if (count == 0) {
            count = 1;
        }
        StringBuilder right = new StringBuilder("正确答案：");
        StringBuilder mine = new StringBuilder("你的答案：");
        boolean allRight = true;
        boolean answered = false;
        for (int i = 0; i < count; i++) {
            String r = letters(i < rights.size() ? rights.get(i) : null);
            // Keys start at 0; a missing key gives "" and shows "未作答".
            String m = letters(choiceAnswers.get(i));
            if (!TextUtils.isEmpty(m)) {
                answered = true;
            }
            // A sub-question is right only when answered and its letters match exactly. For
            // example, correct [A, C] and answer [C, A] both become "AC" and match.
            if (TextUtils.isEmpty(m) || !m.equals(r)) {
                allRight = false;
            }
            // Labels appear only with several sub-questions, giving for example "正确答案：问题1 A；问题2
            // C".
            if (count > 1) {
                if (i > 0) {
                    right.append("；");
                    mine.append("；");
                }
                right.append("问题").append(i + 1).append(" ");
                mine.append("问题").append(i + 1).append(" ");
            }
            right.append(TextUtils.isEmpty(r) ? "无" : r);
            mine.append(TextUtils.isEmpty(m) ? "未作答" : m);
        }
        rightAnswer.setText(right);
        myAnswer.setText(mine);
        int color;
        // For example, with two sub-questions, one correct and one blank, answered is true and
        // allRight is false, so the answer shows red.
        if (!answered) {
            color = R.color.grey;
        } else if (allRight) {
            color = R.color.choice_question_right;
        } else {
            color = R.color.choice_question_fail;
        }
        myAnswer.setTextColor(getResources().getColor(color));
    }

    /**
     * 选项按字母排好连在一起，如 [C, A] 为 "AC"，空的为 ""
     */
    private static String letters(ArrayList<String> list) {
        if (list == null || list.size() == 0) {
            return "";
        }
        ArrayList<String> sorted = new ArrayList<>();
        // Blank entries are skipped and the others trimmed. Duplicates are kept, so [A, A] gives
        // "AA", and sorting is plain string order.
        for (String s : list) {
            if (!TextUtils.isEmpty(s)) {
                sorted.add(s.trim());
            }
        }
        Collections.sort(sorted);
        return TextUtils.join("", sorted);
    }
}
