/*
 * Loads the student's record through the presenter, shows its fields in editable views, and saves
 * the edited record back. init binds the views and starts loadData, whose callback stores the
 * record in info and fills the views. save copies the trimmed text back into that same object and
 * makes sure both list fields exist. It then submits the object, with the button disabled until
 * the reply.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ExamExprInfo;
import com.ralvario.info.SchoolCardInfo;
import com.ralvario.info.StudyExprInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

/**
 * 学籍信息（个人资料页“学籍”进入）：读出学员背景资料，修改后保存。
 * 学历只显示（xueli 原样回传），学习经历、考试经历列表原样回传。
 */
public class SchoolCardActivity extends BaseActivity {

    EditText realName;
    EditText identityCard;
    EditText phone;
    TextView xueli;
    EditText zhuanye;
    EditText zhuanyeLevel;
    EditText englishLevel;
    EditText studyTime;
    EditText practiceExpr;
    View submit;

    /**
     * 读到的资料；未读到时为 null，不允许保存，读到后保存时整份提交。
     */
    SchoolCardInfo info;

    @Override
    public int getContentView() {
        return R.layout.activity_school_card;
    }

    @Override
    public void init() {
        realName = findViewById(R.id.school_real_name);
        identityCard = findViewById(R.id.school_identity_card);
        phone = findViewById(R.id.school_phone);
        xueli = findViewById(R.id.school_xueli);
        zhuanye = findViewById(R.id.school_zhuanye);
        zhuanyeLevel = findViewById(R.id.school_zhuanye_level);
        englishLevel = findViewById(R.id.school_english_level);
        studyTime = findViewById(R.id.school_study_time);
        practiceExpr = findViewById(R.id.school_practice_expr);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        loadData();
    }

    void loadData() {
        // Runs only from init, so a failed load leaves the views empty and save refused for as
        // long as this screen stays open.
        presenter.loadStudentInfo(new DataCallBack<SchoolCardInfo>() {
            @Override
            public void onSuccess(SchoolCardInfo data) {
                // A null reply still produces an empty SchoolCardInfo, so save is allowed after
                // any successful load; only a failed load leaves info null.
                info = data == null ? new SchoolCardInfo() : data;
                realName.setText(info.getDecryptRealName());
                identityCard.setText(info.getDecryptIdentityCard());
                phone.setText(info.getPhone());
                xueli.setText(info.getXueliName());
                zhuanye.setText(info.getZhuanye());
                zhuanyeLevel.setText(info.getZhuanyeLevel());
                englishLevel.setText(info.getEnglishLevel());
                studyTime.setText(info.getStudyTime());
                practiceExpr.setText(info.getPracticeExpr());
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Only name and identity card are required; the other fields are copied even when empty. The
     * value shown in the TextView is not read back, so whatever the record held for it is
     * submitted unchanged.
     */
    void save() {
        if (info == null) {
            toast("资料未加载完成，请稍后再试");
            return;
        }
        String name = realName.getText().toString().trim();
        String card = identityCard.getText().toString().trim();
        // The checks run on trimmed text, so input made only of whitespace counts as empty.
        if (TextUtils.isEmpty(name)) {
            toast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            toast("请输入身份证号");
            return;
        }
        // Edits go into the loaded object itself, so fields the screen does not show keep their
        // loaded values when submitted.
        info.setDecryptRealName(name);
        info.setDecryptIdentityCard(card);
        info.setPhone(phone.getText().toString().trim());
        info.setZhuanye(zhuanye.getText().toString().trim());
        info.setZhuanyeLevel(zhuanyeLevel.getText().toString().trim());
        info.setEnglishLevel(englishLevel.getText().toString().trim());
        info.setStudyTime(studyTime.getText().toString().trim());
        info.setPracticeExpr(practiceExpr.getText().toString().trim());
        // 保存时两张列表都要逐项展开，不能为 null
        if (info.getStudyExprList() == null) {
            info.setStudyExprList(new ArrayList<StudyExprInfo>());
        }
        if (info.getExamExprList() == null) {
            info.setExamExprList(new ArrayList<ExamExprInfo>());
        }
        // Disabled to block a second submit while one is pending; both callbacks turn it back on.
        submit.setEnabled(false);
        presenter.saveStudentInfo(info, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                submit.setEnabled(true);
                toast("保存成功");
                // The screen closes only on success; on error it stays open with the user's edits.
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                submit.setEnabled(true);
                toast(msg);
            }
        });
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {

    }
}
