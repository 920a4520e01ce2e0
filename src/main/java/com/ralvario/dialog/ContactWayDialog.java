/*
 * Shows a dialog the user cannot cancel, where they pick one contact preference (all, phone,
 * weixin, qq or not) and submit it through MainPresenter. show(ContactWayInfo) must come first: it
 * stores the info, preselects the option named by its status and then displays the dialog. Both
 * setSelect and the submit path read that stored info. Option clicks go through OnClick into
 * setSelect, which keeps one option selected, shows its check mark and updates the hint text.
 * Submit sends the selected tag with the info's pop type, and only a successful save closes the
 * dialog.
 */
package com.ralvario.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseDialog;
import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.info.ContactWayInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

public class ContactWayDialog extends BaseDialog {
    @BindView(R.id.all)
    View all;
    @BindView(R.id.all_select)
    View all_select;
    @BindView(R.id.phone)
    View phone;
    @BindView(R.id.phone_select)
    View phone_select;
    @BindView(R.id.weixin)
    View weixin;
    @BindView(R.id.weixin_select)
    View weixin_select;
    @BindView(R.id.qq)
    View qq;
    @BindView(R.id.qq_select)
    View qq_select;
    @BindView(R.id.not)
    View not;
    @BindView(R.id.not_select)
    View not_select;
    @BindView(R.id.selectTv)
    TextView selectTv;
    /**
     * These tags are shared by click handling, setSelect and the save request. The status in
     * ContactWayInfo is compared against these exact strings, so a status that differs in spelling
     * or case selects nothing.
     */
    private final String All = "All";
    private final String Tel = "Tel";
    private final String Wx = "Wx";
    private final String Qq = "Qq";
    private final String No = "No";
    MainPresenter presenter;
    ContactWayInfo wayInfo;

    @Override
    public int getContentView() {
        return R.layout.dialog_contactway;
    }

    public ContactWayDialog(Context context, MainPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void initView() {
        // The back key and outside touches do not close the dialog; within this class only a
        // successful submit calls dismiss.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @OnClick({R.id.all, R.id.phone, R.id.weixin, R.id.qq, R.id.not, R.id.submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                setSelect(All);
                break;
            case R.id.phone:
                setSelect(Tel);
                break;
            case R.id.weixin:
                setSelect(Wx);
                break;
            case R.id.qq:
                setSelect(Qq);
                break;
            case R.id.not:
                setSelect(No);
                break;
            case R.id.submit:
                // Whichever save call runs shares this one callback. On success the dialog closes;
                // on failure it stays open and the error message is shown as a toast.
                DataCallBack dataCallBack = new DataCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        dismiss();
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtil.toast(getContext(), errorMsg);
                    }
                };
                // setSelect leaves at most one option selected, so at most one save request goes
                // out. If the status matched no tag, nothing is selected and submit sends nothing.
                if (all.isSelected())
                    presenter.saveContactWay(All, wayInfo.getPopType(), dataCallBack);
                if (phone.isSelected())
                    presenter.saveContactWay(Tel, wayInfo.getPopType(), dataCallBack);
                if (weixin.isSelected())
                    presenter.saveContactWay(Wx, wayInfo.getPopType(), dataCallBack);
                if (qq.isSelected())
                    presenter.saveContactWay(Qq, wayInfo.getPopType(), dataCallBack);
                if (not.isSelected())
                    presenter.saveContactWay(No, wayInfo.getPopType(), dataCallBack);
                break;
        }
    }

    /**
     * This runs on each option click and once from show, and wayInfo must already be set. Example:
     * tag "Qq" selects only qq, makes only qq_select visible and sets the QQ hint.
     */
    private void setSelect(String tag) {

        // A non-empty "status" entry in the info's warn map replaces every built-in hint below,
        // whatever option is chosen. The default branch ignores it and clears the text.
        String text = wayInfo.getWarn().get("status");
        all.setSelected(tag.equals(All));
        all_select.setVisibility(tag.equals(All) ? View.VISIBLE : View.GONE);
        phone.setSelected(tag.equals(Tel));
        phone_select.setVisibility(tag.equals(Tel) ? View.VISIBLE : View.GONE);
        weixin.setSelected(tag.equals(Wx));
        weixin_select.setVisibility(tag.equals(Wx) ? View.VISIBLE : View.GONE);
        qq.setSelected(tag.equals(Qq));
        qq_select.setVisibility(tag.equals(Qq) ? View.VISIBLE : View.GONE);
        not.setSelected(tag.equals(No));
        not_select.setVisibility(tag.equals(No) ? View.VISIBLE : View.GONE);
        switch (tag) {
            case Tel:
                selectTv.setText(TextUtils.isEmpty(text) ? "您已选择电话联系方式，课程顾问会尽快联系您！" : text);
                break;
            case Wx:
                selectTv.setText(TextUtils.isEmpty(text) ? "您已选择微信联系方式，课程顾问会尽快添加您的微信，请您确认通过！" : text);
                break;
            case Qq:
                selectTv.setText(TextUtils.isEmpty(text) ? "您已选择QQ联系方式，课程顾问会尽快添加您的QQ，请您确认通过！" : text);
                break;
            case No:
                selectTv.setText(TextUtils.isEmpty(text) ? "您已选择“不联系”，课程顾问不会主动联系您。如果后续您有需求，可以在个人中心主动添加销售微信或拨打客服电话：400-000-0000" : text);
                break;
            case All:
                selectTv.setText(TextUtils.isEmpty(text) ? "您已选择电话/微信/QQ的联系方式，课程顾问会尽快联系您！" : text);
                break;
            default:
                selectTv.setText("");
                break;
        }

    }

    /**
     * The order matters. wayInfo is stored before setSelect reads it, and the selection is applied
     * before the dialog appears, so it opens with the saved option already marked.
     */
    public void show(ContactWayInfo wayInfo) {
        this.wayInfo = wayInfo;
        setSelect(wayInfo.getStatus());
        super.show();
    }


}
