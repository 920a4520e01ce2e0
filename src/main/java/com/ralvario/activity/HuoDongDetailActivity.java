/*
 * Shows the detail screen for one event, picked by the integer id in the launching intent. The id
 * goes to presenter.loadHuoDongDetail, and a successful result fills the views and sets the state
 * of the apply button from the event's status and sign-up counts. Taps on apply go to login, a
 * WeChat mini program, a web sign-up page or the in-app apply form; taps on phone and QQ open
 * contact. Event-bus messages for login, sign-up and payment reload the detail. The shared info
 * field is null until the first good load, and every click is ignored until then.
 */
package com.ralvario.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.tools.AppUtils;
import com.baseframework.tools.LogManager;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.HuoDongDetailInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.WXMiniTool;

import java.util.HashMap;
import java.util.Map;

public class HuoDongDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.year)
    TextView year;
    @BindView(R.id.read)
    TextView read;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.addr)
    TextView addr;
    @BindView(R.id.end)
    TextView end;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.desc)
    WordImgTextView desc;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.phone)
    View phone;
    @BindView(R.id.qq)
    View qq;

    /**
     * Holds the last detail that loaded. It is written only when onSuccess gets a non-null result,
     * so a later empty result keeps the previous value on screen.
     */
    HuoDongDetailInfo info;
    /**
     * Defaults to 0 when the intent has no "id" extra. The same value is reused on every reload
     * and is passed to the in-app apply form.
     */
    int id;

    @Override
    public void init() {
        id = getIntent().getIntExtra("id", 0);
        loadHuoDongDetail();
    }

    private void loadHuoDongDetail() {
        // Each reload re-runs the whole binding below, so the screen shows fresh counts and sign
        // state after a login, sign-up or payment event.
        presenter.loadHuoDongDetail(id, new DataCallBack<HuoDongDetailInfo>() {
            @Override
            public void onSuccess(HuoDongDetailInfo d) {
                // A null result only shows a toast and returns. The info field and every view keep
                // what they held before.
                if (d == null) {
                    toast("暂无活动");
                    return;
                }
                info = d;
                title.setTitleFromHtml(info.getActTitle());
                year.setText(info.getDetailDateStr());
                read.setText(info.getViewNum());
                month.setText("活动时间：" + info.getDetailActStartTime());
                addr.setText("活动地址：" + info.getAreaDetail());
                end.setText(info.getDetailActDeadTime() + "  截止报名");
                // For example, hasSignNum 12 and maxSignNum 30 give "已报名 12 人/限 30 人".
                number.setText(String.format("已报名 %1$s 人/限 %2$s 人", info.getHasSignNum(), info.getMaxSignNum()));
                price.setText("￥" + info.getPriceYuanStr());
                desc.setHtmlFromString(info.getActRemark());

                // An empty QQ or phone value hides its button. OnClick still checks both values
                // again before acting.
                if (TextUtils.isEmpty(info.getQq())) {
                    qq.setVisibility(View.GONE);
                } else {
                    qq.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(info.getPhone())) {
                    phone.setVisibility(View.GONE);
                } else {
                    phone.setVisibility(View.VISIBLE);
                }
                // getStatus must not return null, because a switch on a null String throws
                // NullPointerException. Only the "Normal" status can leave the button clickable.
                switch (info.getStatus()) {
                    case "Normal":
//                        报名中
                        if (isLogin() && info.isSign()) {
//                        判断是否已经报名
                            apply.setSelected(true);
                            // ButterKnife attaches the click listener when the views are bound, so
                            // setting clickable to false afterwards stops taps on apply from
                            // reaching OnClick.
                            apply.setClickable(false);
                            apply.setText("已报名");
                        } else {
//                        未登录或未报名
                            if (info.getHasSignNum() >= info.getMaxSignNum()) {
                                // Capacity is checked only for users who are logged out or not yet
                                // signed up. With 30 of 30 places taken the button is disabled and
                                // shows "人数已满". With 29 of 30 it stays clickable and shows "立即报名".
                                apply.setSelected(false);
                                apply.setClickable(false);
                                apply.setText("人数已满");
                            } else {
                                apply.setSelected(true);
                                apply.setClickable(true);
                                apply.setText("立即报名");
                            }
                        }
                        break;
                    default:
//                        其他状态：不可报名，显示状态名称
                        apply.setSelected(false);
                        apply.setClickable(false);
                        apply.setText(info.getStatusName());
                }
            }

            @Override
            public void onError(String code, String m) {
                // The server message is shown as a toast. Views and info keep their earlier
                // content.
                toast(m);
            }
        });
    }

    /**
     * Apply, phone and QQ share this one handler, which tells them apart by view id.
     */
    @OnClick({R.id.apply, R.id.phone, R.id.qq})
    public void OnClick(View view) {
        // Before the first successful load there is no detail to act on, so taps do nothing.
        if (info == null) return;
        switch (view.getId()) {
            case R.id.apply:
//                立即报名
                if (!isLogin()) {
                    toLogin();
                } else {
                    // Once the user is logged in, the order is fixed: a non-empty appUrl wins over
                    // signUrl, and signUrl wins over the in-app apply form.
                    if (!TextUtils.isEmpty(info.getAppUrl())) {
                        // appUrl 形如 key==value&&key==value
                        String[] strings = info.getAppUrl().split("&&");
                        Map<String, String> finalUrls = new HashMap<>();
                        for (int i = 0; i < strings.length; i++) {
                            // For example, "miniId==abc&&miniPath==pages/x" gives the map
                            // {miniId=abc, miniPath=pages/x}. In "a==b==c", only "a" and "b" are
                            // used.
                            String[] url = strings[i].split("==");
                            if (url.length < 2) {
                                // The loop stops at the first segment that has no "==", so any
                                // later pairs are dropped. A key that never appears makes get
                                // return null, and that null is passed to openMini.
                                break;
                            }
                            finalUrls.put(url[0], url[1]);
                        }
                        String originId = finalUrls.get("miniId");// 小程序id
                        String path = finalUrls.get("miniPath");// 跳转路径
                        // The return ensures that opening the mini program never also opens the
                        // web page or the apply form.
                        WXMiniTool.openMini(HuoDongDetailActivity.this, presenter, originId, path);
                        return;
                    }
                    if (!TextUtils.isEmpty(info.getSignUrl())) {
                        Jump.jumpWebUrlActivity(this, info.getActTitle(), info.getSignUrl());
                    } else {
                        // The last argument is true only when getPrice() is exactly 0. The text
                        // form of the price from getPriceYuanStr is passed alongside it.
                        Jump.jumpHuoDongApplyActivity(this, id, info.getActTitle(), info.getPriceYuanStr(), info.getPrice() == 0);
                    }
                }
                break;
            case R.id.phone:
//                拨打电话进行咨询
                if (TextUtils.isEmpty(info.getPhone())) {
                    toast("暂无咨询");
                } else {
                    // The number goes to the permission request in the base activity, which
                    // continues the call flow.
                    requestCallPhonePermission(info.getPhone());
                }
                break;
            case R.id.qq:
//                打开QQ进行咨询
                if (TextUtils.isEmpty(info.getQq())) {
                    toast("暂无咨询");
                } else {
                    AppUtils.startQQ(HuoDongDetailActivity.this, info.getQq());
                }
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Only these three tags lead to a reload. Every other event is ignored here.
        if (info.isTag("login_success") || info.isTag("sign_success") || info.isTag("pay_status")) {
            if (info.isTag("pay_status")) {
                // The cast unboxes the event data, so a pay_status event must carry a non-null
                // Boolean. A value of false skips the reload.
                if (!(boolean) info.getData()) return;
                loadHuoDongDetail();
                return;
            }
            loadHuoDongDetail();
        }
    }


    @Override
    public int getContentView() {
        // The layout named here must contain every view id bound above, or binding them will fail.
        return R.layout.activity_huodong_detail;
    }

    /**
     * 垃圾代码: logs the same filler string one hundred times.
     */
    void lajidaima() {
        String filler = "com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp--";
        // Only logging happens here. No field, view or presenter call is read or changed.
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
        LogManager.e(filler);
    }
}
