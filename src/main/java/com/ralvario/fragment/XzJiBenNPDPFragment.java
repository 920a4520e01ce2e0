/*
 * Displays and collects the NPDP applicant's personal details on the first step of the renewal
 * form. The fields are filled from the npdpbasic section of the XuZhengInfo passed under the
 * "data" argument. They are filled again whenever an xuzheng_refresh event brings a new
 * XuZhengInfo. Sex, birth date, job type and industry are set through pickers, and the other
 * fields are typed. When xuzheng_save_data_1 arrives, every field is read back into an
 * XzNPDPbasicInfo, which is posted as xuzheng_save_data_1_success.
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

import java.util.Arrays;
import java.util.List;

/**
 * 续证报名 NPDP -- 个人信息（报名页第一步）
 * 显示 XuZhengInfo 的 npdpbasic，收到 xuzheng_save_data_1 时把表单填回 npdpbasic 并发出 xuzheng_save_data_1_success。
 */
public class XzJiBenNPDPFragment extends BaseFragment {
    @BindView(R.id.regName)
    NoEmojiEditText regName;
    @BindView(R.id.password)
    NoEmojiEditText password;
    @BindView(R.id.name)
    NoEmojiEditText name;
    @BindView(R.id.namePinyin)
    NoEmojiEditText namePinyin;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.idCard)
    NoEmojiEditText idCard;
    @BindView(R.id.birthYear)
    TextView birthYear;
    @BindView(R.id.email)
    NoEmojiEditText email;
    @BindView(R.id.secEmail)
    NoEmojiEditText secEmail;
    @BindView(R.id.phone)
    NoEmojiEditText phone;
    @BindView(R.id.tell)
    NoEmojiEditText tell;
    @BindView(R.id.postcode)
    NoEmojiEditText postcode;
    @BindView(R.id.jobType)
    TextView jobType;
    @BindView(R.id.industryArea)
    TextView industryArea;
    @BindView(R.id.position)
    NoEmojiEditText position;
    @BindView(R.id.companyName)
    NoEmojiEditText companyName;
    @BindView(R.id.jobAddress)
    NoEmojiEditText jobAddress;

    /**
     * Fixed option lists for the picker fields. JOB_TYPES is package-visible because each
     * work-history row on the NPDP experience page offers the same job types.
     */
    static final List<String> SEX = Arrays.asList("男", "女");
    static final List<String> JOB_TYPES = Arrays.asList("全职", "兼职", "自由职业", "其他");

    /**
     * Holds the application data last received. It is set from the arguments and then replaced on
     * each refresh event, and it stays null if neither supplies one.
     */
    XuZhengInfo info;
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_ji_ben_npdp;
    }

    @Override
    public void onActivityCreated() {
        // Without arguments, info is null and setData returns early, so the form starts empty.
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        setData();
    }

    @Override
    public void lazyLoad() {
        // 表单在创建时和收到 xuzheng_refresh 时填好：没翻到的页卡也要在保存时交出已有的内容
    }

    private void setData() {
        // With no application, or one that has no NPDP basic section, the fields keep whatever
        // they already hold.
        if (info == null || info.getNpdpbasic() == null) return;
        XzNPDPbasicInfo b = info.getNpdpbasic();
        regName.setText(b.getRegName());
        password.setText(b.getPassword());
        name.setText(b.getName());
        namePinyin.setText(b.getNamePinyin());
        sex.setText(b.getSex());
        idCard.setText(b.getIdCard());
        birthYear.setText(b.getBirthYear());
        email.setText(b.getEmail());
        secEmail.setText(b.getSecEmail());
        phone.setText(b.getPhone());
        tell.setText(b.getTell());
        postcode.setText(b.getPostcode());
        jobType.setText(b.getJobType());
        industryArea.setText(b.getIndustryArea());
        position.setText(b.getPosition());
        companyName.setText(b.getCompanyName());
        jobAddress.setText(b.getJobAddress());
    }

    /**
     * One handler serves all four picker fields and branches on the id of the tapped view.
     */
    @OnClick({R.id.sex, R.id.birthYear, R.id.jobType, R.id.industryArea})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.sex:
                pop().show(sex, SEX);
                break;
            case R.id.birthYear:
                // 出生日期按 yyyy-MM-dd 填写
                new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
                    @Override
                    public void onClean(DatePickerDialog dialog) {
                        // Clear empties the field, so a later save sends an empty birth date.
                        birthYear.setText("");
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                        // Zero-pads the values into yyyy-MM-dd. For example, 1990, 3 and 7 become
                        // "1990-03-07".
                        birthYear.setText(String.format("%04d-%02d-%02d", year, monthOfYear, dayOfMonth));
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.jobType:
                pop().show(jobType, JOB_TYPES);
                break;
            case R.id.industryArea:
                // Industry uses the PMP page's list, so both certifications offer the same
                // industries.
                pop().show(industryArea, XzJiBenPMPFragment.INDUSTRY_AREAS);
                break;
        }
    }

    /**
     * 选择弹窗，第一次用时才创建
     */
    PopSelectSting pop() {
        // A single popup instance is shared by every picker field on this page.
        if (popSelect == null) popSelect = new PopSelectSting(this);
        return popSelect;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Only a payload that is a XuZhengInfo replaces info; any other payload under this tag is
        // ignored.
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        if (event.isTag("xuzheng_save_data_1")) {
            // Reuses the npdpbasic object from info when one exists, so fields this form does not
            // show keep their loaded values; otherwise a new object carries only the form's
            // values.
            XzNPDPbasicInfo b = info != null && info.getNpdpbasic() != null ? info.getNpdpbasic() : new XzNPDPbasicInfo();
            // Typed fields are trimmed, but the picker-filled fields (sex, birth date, job type
            // and industry) are taken exactly as shown.
            b.setRegName(regName.getText().toString().trim());
            b.setPassword(password.getText().toString().trim());
            b.setName(name.getText().toString().trim());
            b.setNamePinyin(namePinyin.getText().toString().trim());
            b.setSex(sex.getText().toString());
            b.setIdCard(idCard.getText().toString().trim());
            b.setBirthYear(birthYear.getText().toString());
            b.setEmail(email.getText().toString().trim());
            b.setSecEmail(secEmail.getText().toString().trim());
            b.setPhone(phone.getText().toString().trim());
            b.setTell(tell.getText().toString().trim());
            b.setPostcode(postcode.getText().toString().trim());
            b.setJobType(jobType.getText().toString());
            b.setIndustryArea(industryArea.getText().toString());
            b.setPosition(position.getText().toString().trim());
            b.setCompanyName(companyName.getText().toString().trim());
            b.setJobAddress(jobAddress.getText().toString().trim());
            // Posts the filled object under the success tag for whichever listener gathers step
            // one.
            busPost("xuzheng_save_data_1_success", b);
        }
    }
}
