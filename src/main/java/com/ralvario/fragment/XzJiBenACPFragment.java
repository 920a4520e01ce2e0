/*
 * Form for the basic-information step of PMI-ACP renewal. It is prefilled from the "data" argument
 * and refilled whenever a xuzheng_refresh event carries a new XuZhengInfo. The date and list
 * fields open a date picker or a shared selection popup, with option lists reused from
 * XzJiBenPMPFragment. On xuzheng_save_data_1 the form is read back into an XzACPbasicInfo and
 * posted with the success tag, which lets the enclosing page collect this step.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.EditText;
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
import com.ralvario.pop.PopSelectSting;

/**
 * 续证报名 PMI-ACP -- 基本信息（报名页第一步）
 * 显示 XuZhengInfo 的 acpbasic，收到 xuzheng_save_data_1 时把表单填回 acpbasic 并发出 xuzheng_save_data_1_success。
 */
public class XzJiBenACPFragment extends BaseFragment {
    @BindView(R.id.name)
    NoEmojiEditText name;
    @BindView(R.id.lastName)
    NoEmojiEditText lastName;
    @BindView(R.id.birthYear)
    TextView birthYear;
    @BindView(R.id.workExp)
    EditText workExp;
    @BindView(R.id.manageExp)
    EditText manageExp;
    @BindView(R.id.regName)
    NoEmojiEditText regName;
    @BindView(R.id.password)
    NoEmojiEditText password;
    @BindView(R.id.email)
    NoEmojiEditText email;
    @BindView(R.id.secEmail)
    NoEmojiEditText secEmail;
    @BindView(R.id.houseAddress)
    NoEmojiEditText houseAddress;
    @BindView(R.id.postCode)
    NoEmojiEditText postCode;
    @BindView(R.id.jobAddress)
    NoEmojiEditText jobAddress;
    @BindView(R.id.companyName)
    NoEmojiEditText companyName;
    @BindView(R.id.industryArea)
    TextView industryArea;
    @BindView(R.id.funcArea)
    TextView funcArea;
    @BindView(R.id.position)
    NoEmojiEditText position;
    @BindView(R.id.pm)
    TextView pm;
    @BindView(R.id.pmOffice)
    TextView pmOffice;
    @BindView(R.id.pmOfficeLeader)
    TextView pmOfficeLeader;
    @BindView(R.id.projJudge)
    TextView projJudge;
    @BindView(R.id.birthplace)
    NoEmojiEditText birthplace;
    @BindView(R.id.phone)
    NoEmojiEditText phone;

    /**
     * The renewal data being edited. Saving writes into its acpbasic object in place when one
     * exists.
     */
    XuZhengInfo info;
    /**
     * Created lazily by pop() and then reused for every selection field.
     */
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_ji_ben_acp;
    }

    @Override
    public void onActivityCreated() {
        // 报名页创建时放入的 info，加载完成后由 xuzheng_refresh 换成新的
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        // The form is filled at creation, not in lazyLoad, so that saving works even if this tab
        // was never shown.
        setData();
    }

    @Override
    public void lazyLoad() {
        // 表单在创建时和收到 xuzheng_refresh 时填好：没翻到的页卡也要在保存时交出已有的内容
    }

    private void setData() {
        // With no data, the fields keep whatever they already show.
        if (info == null || info.getAcpbasic() == null) return;
        XzACPbasicInfo b = info.getAcpbasic();
        name.setText(b.getName());
        lastName.setText(b.getLastName());
        birthYear.setText(b.getBirthYear());
        workExp.setText(b.getWorkExp());
        manageExp.setText(b.getManageExp());
        regName.setText(b.getRegName());
        password.setText(b.getPassword());
        email.setText(b.getEmail());
        secEmail.setText(b.getSecEmail());
        houseAddress.setText(b.getHouseAddress());
        postCode.setText(b.getPostCode());
        jobAddress.setText(b.getJobAddress());
        companyName.setText(b.getCompanyName());
        industryArea.setText(b.getIndustryArea());
        funcArea.setText(b.getFuncArea());
        position.setText(b.getPosition());
        // 接口存 Y/N，页面显示 Yes/NO
        pm.setText(b.getPmStr());
        pmOffice.setText(b.getPmOfficeStr());
        pmOfficeLeader.setText(b.getPmOfficeLeaderStr());
        projJudge.setText(b.getProjJudgeStr());
        birthplace.setText(b.getBirthplace());
        phone.setText(b.getPhone());
    }

    @OnClick({R.id.birthYear, R.id.industryArea, R.id.funcArea, R.id.pm, R.id.pmOffice, R.id.pmOfficeLeader, R.id.projJudge})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.birthYear:
                new DatePickerDialog(getContext()).show(new DatePickerDialog.OnDateChangedListener() {
                    @Override
                    public void onClean(DatePickerDialog dialog) {
                        birthYear.setText("");
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(DatePickerDialog dialog, int year, int monthOfYear, int dayOfMonth) {
                        // Only the year is kept. The month and day picked in the dialog are
                        // dropped.
                        birthYear.setText(String.valueOf(year));
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.industryArea:
                // The tapped TextView is passed as the popup's anchor, together with the option
                // list shared with the PMP form.
                pop().show(industryArea, XzJiBenPMPFragment.INDUSTRY_AREAS);
                break;
            case R.id.funcArea:
                pop().show(funcArea, XzJiBenPMPFragment.FUNC_AREAS);
                break;
            case R.id.pm:
            case R.id.pmOffice:
            case R.id.pmOfficeLeader:
            case R.id.projJudge:
                // The four yes/no fields share one option list, and the clicked view is passed as
                // the anchor.
                pop().show(view, XzJiBenPMPFragment.YES_NO);
                break;
        }
    }

    /**
     * 选择弹窗，第一次用时才创建
     */
    PopSelectSting pop() {
        // Built on first use only, so one popup instance serves every list field.
        if (popSelect == null) popSelect = new PopSelectSting(this);
        return popSelect;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // A refresh whose payload is not a XuZhengInfo is ignored. Otherwise the form is refilled
        // from the new object.
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        if (event.isTag("xuzheng_save_data_1")) {
            // Writes into the existing acpbasic when present. Otherwise it uses a new object,
            // which is not stored in info and reaches the receiver only through the posted event.
            XzACPbasicInfo b = info != null && info.getAcpbasic() != null ? info.getAcpbasic() : new XzACPbasicInfo();
            // Typed text is trimmed. Fields filled by a picker or popup (birth year, areas and
            // yes/no) are copied as they are shown.
            b.setName(name.getText().toString().trim());
            b.setLastName(lastName.getText().toString().trim());
            b.setBirthYear(birthYear.getText().toString());
            b.setWorkExp(workExp.getText().toString().trim());
            b.setManageExp(manageExp.getText().toString().trim());
            b.setRegName(regName.getText().toString().trim());
            b.setPassword(password.getText().toString().trim());
            b.setEmail(email.getText().toString().trim());
            b.setSecEmail(secEmail.getText().toString().trim());
            b.setHouseAddress(houseAddress.getText().toString().trim());
            b.setPostCode(postCode.getText().toString().trim());
            b.setJobAddress(jobAddress.getText().toString().trim());
            b.setCompanyName(companyName.getText().toString().trim());
            b.setIndustryArea(industryArea.getText().toString());
            b.setFuncArea(funcArea.getText().toString());
            b.setPosition(position.getText().toString().trim());
            // 是/否项按显示文字（Yes/NO）交给 set 方法
            b.setPm(pm.getText().toString());
            b.setPmOffice(pmOffice.getText().toString());
            b.setPmOfficeLeader(pmOfficeLeader.getText().toString());
            b.setProjJudge(projJudge.getText().toString());
            b.setBirthplace(birthplace.getText().toString().trim());
            b.setPhone(phone.getText().toString().trim());
            // The filled object goes out under the success tag, so whoever posted the save request
            // can pick it up.
            busPost("xuzheng_save_data_1_success", b);
        }
    }
}
