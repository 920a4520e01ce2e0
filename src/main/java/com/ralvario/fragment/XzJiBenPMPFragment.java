/*
 * Displays and collects the PMP applicant's basic details on the first step of the renewal form.
 * The form is filled from the pbasic section of the XuZhengInfo argument and is filled again on
 * each xuzheng_refresh event that carries a XuZhengInfo. Birth year, industry, function area and
 * four yes/no questions are set by pickers, and all other fields are typed. When
 * xuzheng_save_data_1 arrives, every field is copied into an XzPMPbasicInfo, which is posted as
 * xuzheng_save_data_1_success. The industry and function lists defined here are also used by the
 * NPDP pages and the ACP project rows.
 */
package com.ralvario.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.NoEmojiEditText;
import com.baseframework.customview.PasswordEditText;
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
 * 续证报名 PMP -- 基本信息（报名页第一步）
 * 显示 XuZhengInfo 的 pbasic，收到 xuzheng_save_data_1 时把表单填回 pbasic 并发出 xuzheng_save_data_1_success。
 */
public class XzJiBenPMPFragment extends BaseFragment {
    @BindView(R.id.name)
    NoEmojiEditText name;
    @BindView(R.id.lastName)
    NoEmojiEditText lastName;
    @BindView(R.id.birthYear)
    TextView birthYear;
    @BindView(R.id.workExp)
    NoEmojiEditText workExp;
    @BindView(R.id.manageExp)
    NoEmojiEditText manageExp;
    @BindView(R.id.regName)
    NoEmojiEditText regName;
    @BindView(R.id.password)
    PasswordEditText password;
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
     * Package-visible option lists. The NPDP personal page and each ACP project row read these
     * same lists, so editing one here changes those pickers as well.
     */
    static final List<String> INDUSTRY_AREAS = Arrays.asList("信息技术", "金融服务", "制造业", "建筑工程", "通信", "能源", "医疗卫生", "政府机构", "教育培训", "咨询服务", "其他");
    static final List<String> FUNC_AREAS = Arrays.asList("项目管理", "信息技术", "研发", "工程", "运营", "市场营销", "财务", "人力资源", "销售", "其他");
    /**
     * Choices for the four yes/no questions. yesNo produces these same two strings, so a value
     * loaded from the server looks the same as one picked on screen.
     */
    static final List<String> YES_NO = Arrays.asList("Yes", "NO");

    /**
     * The application data last received: first taken from the arguments, then replaced by refresh
     * events.
     */
    XuZhengInfo info;
    PopSelectSting popSelect;

    @Override
    public int getContentView() {
        return R.layout.fragment_xz_ji_ben_pmp;
    }

    @Override
    public void onActivityCreated() {
        // 报名页创建时放入的 info，加载完成后由 xuzheng_refresh 换成新的
        info = getArguments() == null ? null : getArguments().getParcelable("data");
        setData();
    }

    @Override
    public void lazyLoad() {
        // 表单在创建时和收到 xuzheng_refresh 时填好：没翻到的页卡也要在保存时交出已有的内容
    }

    private void setData() {
        // No application, or no PMP basic section, means nothing is filled in and the fields keep
        // their current text.
        if (info == null || info.getPbasic() == null) return;
        XzPMPbasicInfo b = info.getPbasic();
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
        pm.setText(yesNo(b.getPm()));
        pmOffice.setText(yesNo(b.getPmOffice()));
        pmOfficeLeader.setText(yesNo(b.getPmOfficeLeader()));
        projJudge.setText(yesNo(b.getProjJudge()));
        birthplace.setText(b.getBirthplace());
        phone.setText(b.getPhone());
    }

    /**
     * Turns a stored code into the text shown. Null or empty gives "", "Y" or "Yes" gives "Yes",
     * and any other value gives "NO"; for example "N" or "yes" (lower case) gives "NO".
     */
    static String yesNo(String code) {
        if (code == null || code.length() == 0) return "";
        // Accepting "Yes" as well as "Y" means display text fed back in still maps to "Yes".
        return code.equals("Y") || code.equals("Yes") ? "Yes" : "NO";
    }

    /**
     * All picker fields share this handler, which branches on the id of the tapped view.
     */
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
                        // Only the year is kept. Confirming 1985, 6 and 20 shows "1985", and the
                        // month and day are dropped.
                        birthYear.setText(String.valueOf(year));
                        dialog.dismiss();
                    }
                });
                break;
            // The next two pickers use this class's own option lists.
            case R.id.industryArea:
                pop().show(industryArea, INDUSTRY_AREAS);
                break;
            case R.id.funcArea:
                pop().show(funcArea, FUNC_AREAS);
                break;
            case R.id.pm:
            case R.id.pmOffice:
            case R.id.pmOfficeLeader:
            case R.id.projJudge:
                // The four yes/no fields fall through to one case, and the tapped view itself is
                // passed to the picker instead of a named field.
                pop().show(view, YES_NO);
                break;
        }
    }

    /**
     * 选择弹窗，第一次用时才创建
     */
    PopSelectSting pop() {
        // A single popup instance is shared by every picker on this page.
        if (popSelect == null) popSelect = new PopSelectSting(this);
        return popSelect;
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Ignores refresh events whose payload is not a XuZhengInfo.
        if (event.isTag("xuzheng_refresh") && event.getData() instanceof XuZhengInfo) {
            info = event.getData();
            setData();
        }
        if (event.isTag("xuzheng_save_data_1")) {
            // Starts from the loaded pbasic object when there is one, so fields this form does not
            // show keep their values; otherwise it starts from a new object.
            XzPMPbasicInfo b = info != null && info.getPbasic() != null ? info.getPbasic() : new XzPMPbasicInfo();
            b.setName(name.getText().toString().trim());
            b.setLastName(lastName.getText().toString().trim());
            // The birth year is set only by the picker, so it is taken as shown without trimming,
            // just like the other picker fields below.
            b.setBirthYear(birthYear.getText().toString());
            b.setWorkExp(workExp.getText().toString().trim());
            b.setManageExp(manageExp.getText().toString().trim());
            b.setRegName(regName.getText().toString().trim());
            // The password is trimmed like the other typed fields, so leading or trailing spaces
            // are not saved.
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
            // Posts the filled object under the success tag for whichever listener gathers step
            // one.
            busPost("xuzheng_save_data_1_success", b);
        }
    }
}
