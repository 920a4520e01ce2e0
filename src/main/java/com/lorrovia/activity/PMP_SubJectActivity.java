/*
 * Lets the user pick one of three subjects and saves it. init preselects the saved subject, and
 * each subject click moves the selection and refreshes the highlight and label. The go button
 * saves code with its name, posts subject_refresh so subject-dependent screens reload, opens the
 * main screen when isHome is false, and finishes. A subject_exit event also finishes it.
 */
package com.lorrovia.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.SubjectTools;

/**
 * PMP 版选择科目：PMP、PMI-ACP、NPDP 三选一，点"进入"保存科目。
 * isHome 为 false（首次进入）时保存后打开首页。
 */
public class PMP_SubJectActivity extends BaseActivity {
    @BindView(R.id.pmp)
    View pmp;
    @BindView(R.id.acp)
    View acp;
    @BindView(R.id.npdp)
    View npdp;
    @BindView(R.id.select)
    WordImgTextView select;

    boolean isHome;
    // 当前选中的科目，默认是已保存的科目
    String code;

    @Override
    public int getContentView() {
        return R.layout.activity_pmp_subject;
    }

    @Override
    public void init() {
        // Without the extra, isHome is true, so the main screen is not opened after saving.
        isHome = getIntent().getBooleanExtra("isHome", true);
        // Any saved code other than ACP or NPDP, null included, falls back to PMP.
        if (Constant.SUBJECT_ACP.equals(Constant.SUBJECT_CODE) || Constant.SUBJECT_NPDP.equals(Constant.SUBJECT_CODE)) {
            code = Constant.SUBJECT_CODE;
        } else {
            code = Constant.SUBJECT_PMP;
        }
        showSelect();
    }

    @OnClick({R.id.pmp, R.id.acp, R.id.npdp, R.id.go})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.pmp:
                code = Constant.SUBJECT_PMP;
                showSelect();
                break;
            case R.id.acp:
                code = Constant.SUBJECT_ACP;
                showSelect();
                break;
            case R.id.npdp:
                code = Constant.SUBJECT_NPDP;
                showSelect();
                break;
            case R.id.go:
                // 三个科目都没有分类 id，与 PMP_SubjectDialog 一样存 0
                SubjectTools.setSubject(code, getName(code), 0);
                // Posted before finishing so listeners such as the recent-live list and the course
                // centre reload for the new subject.
                busPost("subject_refresh");
                if (!isHome) {
                    Jump.jumpMainActivity(activity);
                }
                finish();
                break;
        }
    }

    /**
     * Any code that is not ACP or NPDP maps to the PMP name, matching the fallback in init.
     */
    String getName(String code) {
        if (Constant.SUBJECT_ACP.equals(code)) {
            return Constant.SUBJECT_ACP_NAME;
        } else if (Constant.SUBJECT_NPDP.equals(code)) {
            return Constant.SUBJECT_NPDP_NAME;
        }
        return Constant.SUBJECT_PMP_NAME;
    }

    void showSelect() {
        // Only the view whose constant equals code is selected, and the label repeats that
        // subject's name.
        pmp.setSelected(Constant.SUBJECT_PMP.equals(code));
        acp.setSelected(Constant.SUBJECT_ACP.equals(code));
        npdp.setSelected(Constant.SUBJECT_NPDP.equals(code));
        select.setText("已选择：" + getName(code));
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        if (info.isTag("subject_exit")) {
            finish();
        }
    }
}
