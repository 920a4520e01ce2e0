/*
 * Drives the activity screens from list to detail to sign-up form, once for a paid entry and once
 * for a free one. Each test instance registers itself on the default EventBus in setUp and records
 * every EvenBusInfo tag in events, so the paid test can check that sign_success was posted.
 * Intents are taken from each screen's queue of started activities and used to open the next
 * screen. The paid path ends on the payment page and on a detail count raised by one. The free
 * path starts no further screen and ends with the entry listed under 我的活动.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.testkit.Screens;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动：列出最新活动，点开看详情（名额、价格），报名填表提交，收费活动为它下单转去支付；
 * 免费活动报了名即成；“我的活动”列出报过的，新报的在前，详情显示已报名
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HuoDongActivityTest {

    /**
     * JUnit creates a fresh instance for each test, so this list starts empty every time and tags
     * never carry over between tests.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Must be public and annotated so EventBus finds it once this instance is registered.
     */
    @Subscribe
    public void onEvent(EvenBusInfo info) {
        events.add(info.getTag());
    }

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
        // Paired with unregister in tearDown; EventBus refuses to register the same object twice,
        // so a missed unregister would break the next registration.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        Screens.stopBackend();
    }

    @Test
    public void signsUpForAPaidActivity() throws Exception {
        HuoDongActivity list = Screens.open(HuoDongActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuoDongActivity.class));
        View root = list.getWindow().getDecorView();
        Screens.waitText(root, "活动地点：线上直播间");
        // The address line tells the two entries apart; the Zhengzhou entry carries id 3103.
        Screens.clickText(root, "活动地点：河南省郑州市金水区文化路66号");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(3103, intent.getIntExtra("id", 0));

        HuoDongDetailActivity detail = Screens.open(HuoDongDetailActivity.class, intent);
        View droot = detail.getWindow().getDecorView();
        // 36 of 60 places are taken before the test; after signing up, the same detail intent
        // shows 37.
        Screens.waitText(droot, "已报名 36 人/限 60 人");
        Screens.waitText(droot, "￥99.00");
        Screens.clickText(droot, "立即报名");
        Intent applyIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(HuoDongApplyActivity.class.getName(), applyIntent.getComponent().getClassName());
        // The default here is true, so the check passes only if the isfree extra is present and
        // set to false.
        assertFalse(applyIntent.getBooleanExtra("isfree", true));

        HuoDongApplyActivity apply = Screens.open(HuoDongApplyActivity.class, applyIntent);
        View aroot = apply.getWindow().getDecorView();
        // 姓名、手机号带出登录用户的
        assertEquals(Screens.DEMO_PHONE, ((EditText) aroot.findViewById(R.id.phone)).getText().toString());
        ((EditText) aroot.findViewById(R.id.name)).setText("林晓");
        Screens.clickText(aroot, "报名");
        // The form closes itself after a successful submit, and only then is the payment intent
        // read from its queue.
        Screens.waitUntil("报名后关页", apply::isFinishing);
        Intent pay = shadowOf(apply).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(true, events.contains("sign_success"));
        OrderPayActivity payScreen = Screens.open(OrderPayActivity.class, pay);
        // The trade number is assigned by the backend when the order is placed, so it is read from
        // the intent instead of being written into the test.
        Screens.waitText(payScreen, pay.getStringExtra("showTradeNo"));
        Screens.waitText(payScreen, "99.00");
        Screens.waitText(payScreen, "专升本高数冲刺训练营（郑州站）");

        // Reuses the first detail intent to reload the same entry, id 3103, and see the raised
        // count.
        HuoDongDetailActivity again = Screens.open(HuoDongDetailActivity.class, intent);
        Screens.waitText(again, "已报名 37 人/限 60 人");
    }

    @Test
    public void freeSignUpShowsInMyActivities() throws Exception {
        HuoDongActivity list = Screens.open(HuoDongActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuoDongActivity.class));
        View root = list.getWindow().getDecorView();
        Screens.clickText(root, "活动地点：线上直播间");
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(3104, intent.getIntExtra("id", 0));
        HuoDongDetailActivity detail = Screens.open(HuoDongDetailActivity.class, intent);
        Screens.waitText(detail, "已报名 208 人/限 500 人");
        Screens.clickText(detail.getWindow().getDecorView(), "立即报名");
        Intent applyIntent = shadowOf(detail).getNextStartedActivity();
        // The default here is false, so the free flag must have been set to true explicitly.
        assertTrue(applyIntent.getBooleanExtra("isfree", false));
        HuoDongApplyActivity apply = Screens.open(HuoDongApplyActivity.class, applyIntent);
        ((EditText) apply.findViewById(R.id.name)).setText("林晓");
        Screens.clickText(apply, "报名");
        Screens.waitUntil("报名后关页", apply::isFinishing);
        Screens.waitToast("报名成功");
        // A free entry is complete once signed up, so no payment page is started.
        assertNull(shadowOf(apply).getNextStartedActivity());

        // 我的活动：新报的在前，之前报过的还在
        HuoDongActivity mine = Screens.open(HuoDongActivity.class, new Intent(RuntimeEnvironment.getApplication(), HuoDongActivity.class));
        View mroot = mine.getWindow().getDecorView();
        Screens.waitText(mroot, "活动地点：线上直播间");
        Screens.clickText(mroot, "我的活动");
        // Both the earlier Nanjing entry and the one just signed up appear; their order is not
        // asserted here.
        Screens.waitText(mroot, "活动地点：江苏省南京市鼓楼区中山路88号");
        Screens.waitTextContaining(mroot, "专升本择校规划公益讲座");
    }
}
