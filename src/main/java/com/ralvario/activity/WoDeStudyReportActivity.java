/*
 * Shows the signed-in user's study report. Name and avatar come from the stored user, then one
 * presenter request fills three rows: answer count, accuracy and study time. In each row the
 * ProgressBar's primary progress is the user's value and its secondary progress the site-wide
 * value. A failed request only toasts the message, leaving bars and labels as the layout defines
 * them.
 */
package com.ralvario.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.baseframework.tools.GlideTools;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 我的-学习报告
 */
public class WoDeStudyReportActivity extends BaseActivity {

    @BindView(R.id.tool_back)
    View tool_back;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.dati_progress)
    ProgressBar dati_progress;
    @BindView(R.id.dati_tv)
    TextView dati_tv;
    @BindView(R.id.dati_all)
    TextView dati_all;
    @BindView(R.id.rate_progress)
    ProgressBar rate_progress;
    @BindView(R.id.rate_tv)
    TextView rate_tv;
    @BindView(R.id.rate_all)
    TextView rate_all;
    @BindView(R.id.time_progress)
    ProgressBar time_progress;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.time_all)
    TextView time_all;

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_wode_study_report;
    }

    @Override
    public void init() {
        tool_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        name.setText(MyApplication.getInstance().getStorageUser().getShowName());
        // R.drawable.wode_head is passed to GlideTools as the default image for the avatar.
        GlideTools.downloadImage(this, MyApplication.getInstance().getStorageUser().getHeadImg(), head, R.drawable.wode_head);
        presenter.loadStudyReport(Constant.SUBJECT_CODE, new DataCallBack<StudyReportInfo>() {
            @Override
            public void onSuccess(StudyReportInfo data) {
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // first, 10 px wider than the intrinsic size, with the icon to the right of the
                // name; any other user gets all four drawables cleared.
                if (data.isStudent()){
                    Drawable report = getResources().getDrawable(R.drawable.report);
                    report.setBounds(0, 0, report.getIntrinsicWidth() + 10, report.getIntrinsicHeight());
                    name.setCompoundDrawables(null, null, report, null);
                }else {
                    name.setCompoundDrawables(null,null,null,null);
                }

                // The max leaves 20% headroom so the site's top count never fills the bar: a top
                // count of 100 gives a max of 120, the secondary mark at 100, and 30 user answers
                // fill 25%; integer division means a top count below 5 adds nothing.
                dati_progress.setMax(data.getGlobalUserMaxAnswerNum() + data.getGlobalUserMaxAnswerNum()/5);
                dati_progress.setProgress(data.getUserAnswerNum());
                dati_progress.setSecondaryProgress(data.getGlobalUserMaxAnswerNum());
                dati_tv.setText(String.format("我的答题量 %1$s", data.getUserAnswerNum()));
                dati_all.setText(String.format("全站最高答题量 %1$s", data.getGlobalUserMaxAnswerNum()));

                // Both accuracy strings must be whole-number text, since Integer.parseInt throws
                // on anything else, such as a decimal; this bar's max is not set here, so the
                // layout's value applies.
                rate_progress.setProgress(Integer.parseInt(data.getUserAccuracy()));
                rate_progress.setSecondaryProgress(Integer.parseInt(data.getGlobalUserAccuracy()));
                rate_tv.setText(String.format("我的正确率 %1$s%%", data.getUserAccuracy()));
                rate_all.setText(String.format("全站平均正确率 %1$s%%", data.getGlobalUserAccuracy()));

                // The max is the sum of both durations in seconds, so the marks split the bar in
                // proportion: 30 s against a top of 90 s gives a max of 120, progress at 25% and
                // the secondary mark at 75%.
                time_progress.setMax(data.getUserDurationToSecond() + data.getGlobalUserMaxDurationToSecond());
                time_progress.setProgress(data.getUserDurationToSecond());
                time_progress.setSecondaryProgress(data.getGlobalUserMaxDurationToSecond());
                time_tv.setText(String.format("我的 %1$s", data.getUserDurationToStr()));
                time_all.setText(String.format("全站最高 %1$s", data.getGlobalUserMaxDurationToStr()));
            }

            @Override
            public void onError(String code, String content) {
                toast(content);
            }
        });
    }
}
