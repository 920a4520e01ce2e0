/*
 * Stays hidden until loadShitiLog receives a log from MainPresenter, then fills its score, remark
 * and time children and shows itself. A null log or an error keeps it hidden or hides it again.
 * show branches on isRemark: an unmarked log hides score and time and puts a waiting message in
 * the remark field.
 */
package com.ralvario.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvario.R;
import com.ralvario.info.TestShitiLog;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

/**
 * 主观题的老师批阅：解析时按试卷作答记录和试题加载作答日志，已批阅显示得分、评语和批阅时间，
 * 未批阅显示提示。加载前和加载失败时不显示。
 */
public class TeacherRatingView extends FrameLayout {
    private TextView score;
    private WordImgTextView remark;
    private TextView time;

    public TeacherRatingView(Context context) {
        this(context, null);
    }

    public TeacherRatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_teacher_rating, this, true);
        score = findViewById(R.id.score);
        remark = findViewById(R.id.remark);
        time = findViewById(R.id.time);
        setVisibility(GONE);
    }

    /**
     * @param paperLogId 试卷作答记录 id
     * @param shitiId    试题 id
     */
    public void loadShitiLog(MainPresenter presenter, int paperLogId, int shitiId) {
        presenter.loadShitiLog(paperLogId, shitiId, new DataCallBack<TestShitiLog>() {
            @Override
            public void onSuccess(TestShitiLog log) {
                if (log == null) {
                    setVisibility(GONE);
                    return;
                }
                // Fills the children before the view becomes visible.
                show(log);
                setVisibility(VISIBLE);
            }

            @Override
            public void onError(String code, String message) {
                setVisibility(GONE);
            }
        });
    }

    private void show(TestShitiLog log) {
        // Also hides score and time in case an earlier marked log had shown them on this view.
        if (!log.isRemark()) {
            score.setVisibility(GONE);
            time.setVisibility(GONE);
            remark.setText("老师暂未批阅，请耐心等待");
            return;
        }
        // 得分如 “8分”，有满分时为 “8/10分”
        String my = TextUtils.isEmpty(log.getMyScore()) ? String.valueOf(log.getScore()) : log.getMyScore();
        // A score of "8" with a full score of "10" gives "8/10分"; without a full score it gives
        // "8分".
        score.setText(TextUtils.isEmpty(log.getSingleScore()) ? my + "分" : my + "/" + log.getSingleScore() + "分");
        score.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(log.getRemark())) {
            remark.setText("暂无评语");
        } else {
            // Non-empty remarks are rendered as HTML.
            remark.setTitleFromHtml(log.getRemark());
        }
        time.setText(log.getRemarkTime());
        // The time row is hidden when the log has no marking time.
        time.setVisibility(TextUtils.isEmpty(log.getRemarkTime()) ? GONE : VISIBLE);
    }
}
