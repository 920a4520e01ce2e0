/*
 * Fills the education section of the PMI-ACP renewal form from the record's acpbasic. On save it
 * writes the section back into an XzACPbasicInfo and posts it as the step-two result. The target
 * is the object step one posted with xuzheng_save_data_1_success, if that event came first;
 * otherwise it is the record's own acpbasic, and otherwise a new object. This puts step one's
 * fields and these fields in one object. Enrollment and graduation hold years only, chosen through
 * a date dialog.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.NoEmojiEditText;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.DatePickerDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XzACPbasicInfo;

/**
 * 续证报名 PMI-ACP -- 学历信息（报名页第二步）
 * 学历字段也在 acpbasic 里：收到 xuzheng_save_data_2 时填进第一步交出的 acpbasic，再发出 xuzheng_save_data_2_success。
 */
public class XzXueLiACPFragment extends BaseFragment {
    @BindView(R.id.eduBack)
    NoEmojiEditText eduBack;
    @BindView(R.id.enrollmentDate)
    TextView enrollmentDate;
    @BindView(R.id.graduateDate)
    TextView graduateDate;
    @BindView(R.id.major)
    NoEmojiEditText major;
    @BindView(R.id.graduateSchool)
    NoEmojiEditText graduateSchool;
    @BindView(R.id.schoolAddress)
    NoEmojiEditText schoolAddress;
    @BindView(R.id.schoolCity)
    NoEmojiEditText schoolCity;

    /**
     * Renewal record from the arguments or the latest refresh; it is read for display and used as
     * a fallback target on save.
     */
    XuZhengInfo info;
    /**
     * 第一步（基本信息）交出的 acpbasic，学历字段填在它上面
     */
    XzACPbasicInfo basic;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_xue_li_acp;
    }

    @Override
    public void onActivityCreated() {
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        setData();
    }

    @Override
    public void lazyLoad() {
        // 表单在创建时和收到 xuzheng_refresh 时填好：没翻到的页卡也要在保存时交出已有的内容
    }

    private void setData() {
        // Without a record or acpbasic, the views keep whatever they already show.
        if (info == null || info.getAcpbasic() == null) return;
        XzACPbasicInfo b = info.getAcpbasic();
        eduBack.setText(b.getEduBack());
        // The enrollment view maps to startYear and the graduation view to graduateYear.
        enrollmentDate.setText(b.getStartYear());
        graduateDate.setText(b.getGraduateYear());
        major.setText(b.getMajor());
        graduateSchool.setText(b.getGraduateSchool());
        schoolAddress.setText(b.getSchoolAddress());
        schoolCity.setText(b.getSchoolCity());
    }

    void pickDate(final TextView view) {
        new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
            @Override
            public void onClean(DatePickerDialog dialog) {
                view.setText("");
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                // 入学、毕业只填年份
                view.setText(String.valueOf(year));
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.enrollmentDate, R.id.graduateDate})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.enrollmentDate:
                pickDate(enrollmentDate);
                break;
            case R.id.graduateDate:
                pickDate(graduateDate);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        // This must arrive before xuzheng_save_data_2 for the education fields to be merged into
        // step one's object.
        if (event.isTag("xuzheng_save_data_1_success") && event.getData() instanceof XzACPbasicInfo) {
            basic = event.getData();
        }
        if (event.isTag("xuzheng_save_data_2")) {
            XzACPbasicInfo b = basic;
            // Fallback order: step one's object, then the record's acpbasic (edited in place),
            // then an empty object.
            if (b == null) b = info != null && info.getAcpbasic() != null ? info.getAcpbasic() : new XzACPbasicInfo();
            b.setEduBack(eduBack.getText().toString().trim());
            // The year views are not trimmed; in this code they are set only by setData and the
            // year picker.
            b.setStartYear(enrollmentDate.getText().toString());
            b.setGraduateYear(graduateDate.getText().toString());
            b.setMajor(major.getText().toString().trim());
            b.setGraduateSchool(graduateSchool.getText().toString().trim());
            b.setSchoolAddress(schoolAddress.getText().toString().trim());
            b.setSchoolCity(schoolCity.getText().toString().trim());
            // Cleared so that a later save does not reuse this step-one object unless step one
            // posts again.
            basic = null;
            busPost("xuzheng_save_data_2_success", b);
        }
    }
}
