/*
 * Lets the user pick one of two subjects. Each option calls SubjectTools.setTiKuSubject with a
 * fixed code, name and number, then posts a "subject_refresh" EventBus event, and the dialog
 * closes whichever option is chosen.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.ralvario.R;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.tools.SubjectTools;

import org.greenrobot.eventbus.EventBus;

public class Chujikuaiji_SubjectChild_Dialog extends BaseDialog {

    public Chujikuaiji_SubjectChild_Dialog(Context context) {
        super(context);
    }

    @Override
    public int getContentView() {
        return R.layout.dialog_chujikuaiji_subjectchild;
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.tv1, R.id.tv2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                // Picking the subject that is already current skips both the update and the event,
                // so listeners are not refreshed for no change; the dialog still dismisses.
                if (!Constant.TIKU_SUBJECT_CODE.equals("100810191077")) {
                    SubjectTools.setTiKuSubject("100810191077", "经济法基础", 94);
                    EventBus.getDefault().post(new EvenBusInfo("subject_refresh"));
                }
                dismiss();
                break;
            case R.id.tv2:
                if (!Constant.TIKU_SUBJECT_CODE.equals("100810191078")) {
                    SubjectTools.setTiKuSubject("100810191078", "初级会计实务", 297);
                    EventBus.getDefault().post(new EvenBusInfo("subject_refresh"));
                }
                dismiss();
                break;
        }
    }
}
