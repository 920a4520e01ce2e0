/*
 * Fills the education section of the PMP renewal form from the record's pbasic. On save it writes
 * the section into an XzPMPbasicInfo, which is posted as the step-two result. The target is the
 * object step one posted with xuzheng_save_data_1_success when that came first, otherwise the
 * record's pbasic, otherwise a new one, so the fields from both steps travel together. Enrollment
 * and graduation come from a date dialog, and the major comes from a popup list defined here.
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
import com.ralvario.info.XzPMPbasicInfo;
import com.ralvario.pop.PopSelectSting;

import java.util.Arrays;
import java.util.List;

/**
 * 续证报名 PMP -- 学历信息（报名页第二步）
 * 学历字段也在 pbasic 里：收到 xuzheng_save_data_2 时填进第一步交出的 pbasic，再发出 xuzheng_save_data_2_success。
 */
public class XzXueLiPMPFragment extends BaseFragment {
    @BindView(R.id.eduBack)
    NoEmojiEditText eduBack;
    @BindView(R.id.enrollmentDate)
    TextView enrollmentDate;
    @BindView(R.id.graduateDate)
    TextView graduateDate;
    @BindView(R.id.major)
    TextView major;
    @BindView(R.id.graduateSchool)
    NoEmojiEditText graduateSchool;
    @BindView(R.id.schoolAddress)
    NoEmojiEditText schoolAddress;
    @BindView(R.id.schoolCity)
    NoEmojiEditText schoolCity;

    /**
     * Major choices for the popup. XzXueLiNPDPFragment reads this list too, so a change shows on
     * both pages.
     */
    static final List<String> MAJORS = Arrays.asList("工学", "理学", "管理学", "经济学", "文学", "法学", "医学", "教育学", "艺术学", "农学", "哲学", "历史学", "其他");

    /**
     * Renewal record from the arguments or the latest refresh; it is shown on creation and used as
     * a fallback save target.
     */
    XuZhengInfo info;
    /**
     * 第一步（基本信息）交出的 pbasic，学历字段填在它上面
     */
    XzPMPbasicInfo basic;
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_xue_li_pmp;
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
        // If there is no record or no pbasic, the views are left untouched.
        if (info == null || info.getPbasic() == null) return;
        XzPMPbasicInfo b = info.getPbasic();
        eduBack.setText(b.getEduBack());
        enrollmentDate.setText(b.getEnrollmentDate());
        graduateDate.setText(b.getGraduateDate());
        major.setText(b.getMajor());
        graduateSchool.setText(b.getGraduateSchool());
        schoolAddress.setText(b.getSchoolAddress());
        schoolCity.setText(b.getSchoolCity());
    }

    /**
     * Clearing empties the view; confirming writes the date with year, month and day zero-padded
     * to four, two and two digits.
     */
    void pickDate(final TextView view) {
        new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
            @Override
            public void onClean(DatePickerDialog dialog) {
                view.setText("");
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                view.setText(String.format("%04d-%02d-%02d", year, monthOfYear, dayOfMonth));
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.enrollmentDate, R.id.graduateDate, R.id.major})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.enrollmentDate:
                pickDate(enrollmentDate);
                break;
            case R.id.graduateDate:
                pickDate(graduateDate);
                break;
            case R.id.major:
                pop().show(major, MAJORS);
                break;
        }
    }

    /**
     * 选择弹窗，第一次用时才创建
     */
    PopSelectSting pop() {
        if (popSelect == null) popSelect = new PopSelectSting(this);
        return popSelect;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        // Kept only for an XzPMPbasicInfo payload, and it must come before xuzheng_save_data_2 to
        // receive these fields.
        if (event.isTag("xuzheng_save_data_1_success") && event.getData() instanceof XzPMPbasicInfo) {
            basic = event.getData();
        }
        if (event.isTag("xuzheng_save_data_2")) {
            XzPMPbasicInfo b = basic;
            // Order of choice: step one's object, then the record's pbasic (edited in place), then
            // an empty object.
            if (b == null) b = info != null && info.getPbasic() != null ? info.getPbasic() : new XzPMPbasicInfo();
            b.setEduBack(eduBack.getText().toString().trim());
            // Date and major text is stored untrimmed, while the typed fields are trimmed.
            b.setEnrollmentDate(enrollmentDate.getText().toString());
            b.setGraduateDate(graduateDate.getText().toString());
            b.setMajor(major.getText().toString());
            b.setGraduateSchool(graduateSchool.getText().toString().trim());
            b.setSchoolAddress(schoolAddress.getText().toString().trim());
            b.setSchoolCity(schoolCity.getText().toString().trim());
            // Reset after each save, so a later save uses the fallbacks unless step one posts
            // again.
            basic = null;
            busPost("xuzheng_save_data_2_success", b);
        }
    }
}
