/*
 * Drives three profile-editing screens against the backend started before each test with the demo
 * account logged in, and checks what each Save button does. Selecting the woman option and saving
 * must send sex "F" in the saveUserInfo write and close the screen. Entering a new phone without a
 * verification code must only produce the toast. The receiver address reached from the profile
 * screen must be saved with the typed fields once the contact name has been prefilled.
 */
package com.ralvario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.testkit.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.backend.StubBackend;

/**
 * 改个人资料时标题栏右边的“保存”：选“女”存性别；换手机号没填验证码先提示；我的 → 资料 → 收货地址填好存到服务器
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ProfileEditControlsTest {

    @Before
    public void setUp() throws Exception {
        Screens.startBackend();
        Screens.logInDemo();
    }

    @After
    public void tearDown() {
        // Stopped after every test, so each test's setUp starts the backend again.
        Screens.stopBackend();
    }

    @Test
    public void pickWomanAndSave() throws Exception {
        SexSelectActivity sex = Screens.open(SexSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SexSelectActivity.class));
        View root = sex.getWindow().getDecorView();
        Screens.clickText(root, "女");
        // Clicking the label must mark the woman view selected before Save, otherwise the saved
        // sex would not reflect the choice.
        assertTrue(root.findViewById(R.id.woman).isSelected());

        Screens.clickText(root, "保存");
        // Waits for the write to this endpoint and reads its sex parameter; "F" is the value
        // expected for the 女 option.
        StubBackend.Write saved = Screens.waitWrite("ucapi/user/saveUserInfo.do");
        assertEquals("F", saved.params.get("sex"));
        // Closing happens after the save completes, so it is polled rather than asserted at once.
        Screens.waitUntil("存好后关页", sex::isFinishing);
    }

    @Test
    public void changePhoneAsksForTheCode() throws Exception {
        ChangePhoneActivity change = Screens.open(ChangePhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePhoneActivity.class));
        View root = change.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.phone)).setText("13900139000");
        Screens.clickText(root, "保存");
        // No code was typed, so the toast asking for the code is the whole expected outcome of
        // Save.
        Screens.waitToast("请输入验证码");
    }

    @Test
    public void saveTheReceiverAddressFromTheProfile() throws Exception {
        UserInformationActivity info = Screens.open(UserInformationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInformationActivity.class));
        Screens.clickText(info.getWindow().getDecorView(), "收货地址");
        // The address screen is built from the intent the profile screen started, so it gets
        // whatever extras that screen passes.
        ReceiverAddressActivity address = Screens.open(ReceiverAddressActivity.class, Screens.waitStarted(info));
        View root = address.getWindow().getDecorView();
        EditText name = root.findViewById(R.id.contact_name);
        // Waiting for the prefilled receiver name keeps the setText calls below from being
        // overwritten by the load.
        Screens.waitUntil("带出收货人", () -> name.getText().length() > 0);

        ((EditText) root.findViewById(R.id.manual_areaname)).setText("幸福路 8 号 3 单元");
        name.setText("林晓");
        ((EditText) root.findViewById(R.id.contact_phone)).setText("13900139000");
        Screens.clickText(root, "保存");
        Screens.waitToast("保存成功");
        // The three fields typed above must come back as the receiver, phone and addr parameters
        // of the saved write.
        StubBackend.Write saved = Screens.waitWrite("ucapi/uc/personal/saveRecvAddr.do");
        assertEquals("林晓", saved.params.get("receiver"));
        assertEquals("13900139000", saved.params.get("phone"));
        assertEquals("幸福路 8 号 3 单元", saved.params.get("addr"));
        assertTrue(address.isFinishing());
    }
}
