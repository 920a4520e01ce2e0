/*
 * Collects invoice details for one order and submits them as a BillInfo through
 * presenter.saveBill. The radio group decides the header type: a company header shows and requires
 * the tax-number block, and a personal one hides it. save() validates before sending the request.
 * The submit button is disabled while the request is pending and enabled again only on failure,
 * because success closes the page after posting the refresh event.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.ConstantEventBus;
import com.ralvario.info.BillInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

/**
 * 申请发票（订单列表里状态按钮为 "Button" 的订单进入）：OrderManagerFragment 传 "orderId"（字符串形式的订单 id）
 * 和 "billMoney"（开票金额，元）。填写抬头等信息后保存，成功发 "bill_success" 让订单列表刷新。
 */
public class IssueInvoiceActivity extends BaseActivity {

    /**
     * 抬头类型：个人只填抬头，单位还要填纳税人识别号，可选填地址、电话、开户行和账号。
     */
    static final String TYPE_PERSON = "Person";
    /**
     * Both type strings are sent unchanged as BillInfo's bill type.
     */
    static final String TYPE_COMPANY = "Company";

    TextView price;
    RadioGroup type;
    EditText title;
    View companyLayout;
    EditText taxNo;
    EditText address;
    EditText phone;
    EditText bank;
    EditText bankNo;
    EditText remark;
    View submit;

    /**
     * 0 when the extra is missing or not a number.
     */
    int orderId;

    @Override
    public int getContentView() {
        return R.layout.activity_issue_invoice;
    }

    @Override
    public void init() {
        price = findViewById(R.id.price);
        type = findViewById(R.id.type);
        title = findViewById(R.id.bill_title);
        companyLayout = findViewById(R.id.bill_company_ll);
        taxNo = findViewById(R.id.bill_tax_no);
        address = findViewById(R.id.bill_address);
        phone = findViewById(R.id.bill_phone);
        bank = findViewById(R.id.bill_bank);
        bankNo = findViewById(R.id.bill_bankno);
        remark = findViewById(R.id.bill_remark);
        submit = findViewById(R.id.submit);

        try {
            // Integer.parseInt throws NumberFormatException for null as well as for text like
            // "abc", so a missing extra and a bad one both end up as 0.
            orderId = Integer.parseInt(getIntent().getStringExtra("orderId"));
        } catch (NumberFormatException e) {
            orderId = 0;
        }
        String billMoney = getIntent().getStringExtra("billMoney");
        // An empty amount is shown as 0, giving "开票金额：￥ 0".
        price.setText("开票金额：\uffe5 " + (TextUtils.isEmpty(billMoney) ? "0" : billMoney));

        type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only visibility follows the radio selection. save() reads the checked id itself,
                // so anything left in the hidden fields does not matter for a personal header.
                companyLayout.setVisibility(checkedId == R.id.bill_type_company ? View.VISIBLE : View.GONE);
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    void save() {
        // Decided at save time from the checked button: any id other than the company one counts
        // as personal.
        boolean company = type.getCheckedRadioButtonId() == R.id.bill_type_company;
        String titleStr = title.getText().toString().trim();
        // The title is trimmed first, so input made only of spaces is rejected.
        if (TextUtils.isEmpty(titleStr)) {
            toast("请输入发票抬头");
            return;
        }
        BillInfo billInfo = new BillInfo();
        billInfo.setOrdId(orderId);
        billInfo.setTitle(titleStr);
        billInfo.setBillType(company ? TYPE_COMPANY : TYPE_PERSON);
        // Address, phone, bank and account are optional and may be empty strings. For a personal
        // header none of the company fields are set on BillInfo, even if the user typed into them
        // before switching.
        if (company) {
            String taxNoStr = taxNo.getText().toString().trim();
            if (TextUtils.isEmpty(taxNoStr)) {
                toast("请输入纳税人识别号");
                return;
            }
            billInfo.setTaxNo(taxNoStr);
            billInfo.setBillAddress(address.getText().toString().trim());
            billInfo.setBillPhone(phone.getText().toString().trim());
            billInfo.setBillBank(bank.getText().toString().trim());
            billInfo.setBillBankno(bankNo.getText().toString().trim());
        }
        billInfo.setRemark(remark.getText().toString().trim());
        // Stops a second tap from sending a duplicate invoice while saveBill is pending.
        submit.setEnabled(false);
        presenter.saveBill(billInfo, new DataCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                toast("提交成功");
                // The order list gets this event before the page closes, so it can reload.
                busPost(ConstantEventBus.BILL_SUCCESS);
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
