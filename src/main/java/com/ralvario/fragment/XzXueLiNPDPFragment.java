/*
 * Fills the education background section of the NPDP renewal form from the record's npdpbasic. On
 * save it writes the section into an XzNPDPbasicInfo, which is posted as the step-two result. The
 * target is step one's posted object if xuzheng_save_data_1_success arrived first, else the
 * record's npdpbasic, else a new object. The major is chosen from a popup list shared with the PMP
 * education page, and the two dates come from a date dialog.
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
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.pop.PopSelectSting;

/**
 * 续证报名 NPDP -- 教育背景（报名页第二步）
 * 学历字段也在 npdpbasic 里：收到 xuzheng_save_data_2 时填进第一步交出的 npdpbasic，再发出 xuzheng_save_data_2_success。
 */
public class XzXueLiNPDPFragment extends BaseFragment {
    @BindView(R.id.graduateSchool)
    NoEmojiEditText graduateSchool;
    @BindView(R.id.eduBack)
    NoEmojiEditText eduBack;
    @BindView(R.id.major)
    TextView major;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.graduateDate)
    TextView graduateDate;

    /**
     * Renewal record from the arguments or the latest refresh; it is displayed and used as the
     * fallback save target.
     */
    XuZhengInfo info;
    /**
     * 第一步（个人信息）交出的 npdpbasic，学历字段填在它上面
     */
    XzNPDPbasicInfo basic;
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_xue_li_npdp;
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
        // Without a record or npdpbasic, the views are left as they are.
        if (info == null || info.getNpdpbasic() == null) return;
        XzNPDPbasicInfo b = info.getNpdpbasic();
        graduateSchool.setText(b.getGraduateSchool());
        eduBack.setText(b.getEduBack());
        major.setText(b.getMajor());
        startDate.setText(b.getStartDate());
        graduateDate.setText(b.getGraduateDate());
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

    @OnClick({R.id.major, R.id.startDate, R.id.graduateDate})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.startDate:
                pickDate(startDate);
                break;
            case R.id.graduateDate:
                pickDate(graduateDate);
                break;
            case R.id.major:
                // The majors come from XzXueLiPMPFragment, so both pages offer the same choices.
                pop().show(major, XzXueLiPMPFragment.MAJORS);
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
        // Only an XzNPDPbasicInfo payload is kept, and it must arrive before the save event to be
        // the object filled in.
        if (event.isTag("xuzheng_save_data_1_success") && event.getData() instanceof XzNPDPbasicInfo) {
            basic = event.getData();
        }
        if (event.isTag("xuzheng_save_data_2")) {
            XzNPDPbasicInfo b = basic;
            // When the record's npdpbasic is used, it is changed in place rather than copied.
            if (b == null) b = info != null && info.getNpdpbasic() != null ? info.getNpdpbasic() : new XzNPDPbasicInfo();
            b.setGraduateSchool(graduateSchool.getText().toString().trim());
            b.setEduBack(eduBack.getText().toString().trim());
            // Values from the choice and date views are stored untrimmed, unlike the typed fields.
            b.setMajor(major.getText().toString());
            b.setStartDate(startDate.getText().toString());
            b.setGraduateDate(graduateDate.getText().toString());
            // Reset, so each save needs a fresh step-one object; otherwise the fallbacks apply.
            basic = null;
            busPost("xuzheng_save_data_2_success", b);
        }
    }
}
