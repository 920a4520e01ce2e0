/*
 * Builds the app's main tabbed screen, where a tab bar drives a ViewPager of five fragments and a
 * subject bar shows above the first two tabs. init creates the dialogs and update engine, adds the
 * tabs, and sizes the pager adapter from the tab count, so the tab order fixes which fragment each
 * page gets. setSubject fills the subject label and asks the presenter for the days left until the
 * exam. Event bus messages can switch pages or refresh the subject, a second back press within two
 * seconds closes the screen, and onDestroy releases the update engine.
 */
package com.lorrovia.activity;

import android.os.Parcel;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.lorrovia.fragment.PMP_FaXianFragment;
import com.lorrovia.fragment.PMP_KeChengFragment;
import com.lorrovia.fragment.PMP_ShouYeFragment;
import com.lorrovia.fragment.PMP_WoDeFragment;
import com.lorrovia.fragment.PmHomeFragment;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.GuangGaoDialog;
import com.ralvario.dialog.PMP_SubjectDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.update.UpdateEngine;

public class PMP_MainActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public int getContentView() {
        return R.layout.activity_pmp_main;
    }

    @Override
    public void init() {
        // The dialogs and update engine are created before any tab is built, because the show call
        // at the end of init and the click handler use these fields.
        PMPSubjectDialog = new PMP_SubjectDialog(this);
        guangGaoDialog = new GuangGaoDialog(this, presenter);
        updateEngine = new UpdateEngine(this, presenter);
        updateEngine.start(true);

        // The order of these calls fixes tab indices 0 to 4, which must match the cases in
        // MainAdapter.getItem and the page index sent with a main_page event.
        tablayout.addCustomTab("首页", R.drawable.selector_home_shouye);

        tablayout.addCustomTab("选课中心", R.drawable.selector_home_xuanke);
        // Both branches add the same tab and change only its icon, so the tab count stays at five
        // either way.
        if (Constant.isZhouNian()) {
            tablayout.addCustomTab("创造营", R.drawable.selector_home_20);
        } else {
            tablayout.addCustomTab("创造营", R.drawable.selector_home_pm);
        }
        tablayout.addCustomTab("发现", R.drawable.selector_home_faxian);
        tablayout.addCustomTab("我的", R.drawable.selector_home_wode);
        // The adapter takes its count from the tab layout, so it must be set after all tabs are
        // added.
        pager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // With the limit equal to the page count, ViewPager keeps every page alive, so switching
        // tabs does not rebuild fragments.
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tab, int index) {
                // The subject bar is only shown on the first two tabs
                if (index == 0 || index == 1) {
                    subject_view.setVisibility(View.VISIBLE);
                } else {
                    subject_view.setVisibility(View.GONE);
                }
            }
        });
        guangGaoDialog.show();
        setSubject();
    }

    @OnClick(value = {R.id.tongzhi, R.id.xiaoxi, R.id.subject})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tongzhi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.xiaoxi:
                OnlineServiceTools.toOnlineService(this, presenter);
                break;
            case R.id.subject:
                PMPSubjectDialog.show();
                break;
        }
    }

    PMP_SubjectDialog PMPSubjectDialog;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(com.polyv.R.id.time)
    TextView time;
    @BindView(R.id.subject_view)
    View subject_view;

    void setSubject() {
        // Only the first ® is styled, since indexOf finds one position; for "A®B" the index is 1
        // and both spans cover the range 1 to 2.
        if (Constant.SUBJECT_NAME.contains("®")) {
            // Render the registered mark as a smaller superscript
            final SpannableString ss = new SpannableString(Constant.SUBJECT_NAME);
            Parcel p = Parcel.obtain();
            p.writeString("®");
            int index =  Constant.SUBJECT_NAME.indexOf("®");
            SuperscriptSpan ss1 = new SuperscriptSpan(p);
            ss.setSpan(ss1, index, index + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The parcel is returned to the pool once the span has been built from it.
            p.recycle();
            ss.setSpan(new RelativeSizeSpan(0.7f), index, index + 1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            subject.setText(ss);
        } else {
            subject.setText(Constant.SUBJECT_NAME);
        }
        // The exam time is requested on every call, including refreshes from events; on error the
        // label keeps its previous text.
        presenter.getExamTime(Constant.SUBJECT_CODE, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // A result of 30 shows as "距考试 30 天".
                time.setText(String.format("距考试 %1$s 天", String.valueOf(integer)));
            }

            @Override
            public void onError(String errorCode, String errorString) {
            }
        });
    }

    class MainAdapter extends FragmentPagerAdapter {
        public MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // An index outside 0 to 4 gets an empty Fragment, not an exception.
            switch (i) {
                case 0:
                    return new PMP_ShouYeFragment();

                case 1:
                    return new PMP_KeChengFragment();
                case 2:
                    return new PmHomeFragment();

                case 3:
                    return new PMP_FaXianFragment();

                case 4:
                    return new PMP_WoDeFragment();

                default:
                    return new Fragment();
            }
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }

    // Times of the last two back presses, used for "press again to exit"
    private long[] bf = new long[2];

    @Override
    public void toolBack() {
        // The newer time moves into slot 0 before the current time goes into slot 1; presses at
        // 10000 and 11500 ms give a gap of 1500, which finishes the screen, while a gap of 2500
        // only shows the toast.
        System.arraycopy(bf, 1, bf, 0, 1);
        bf[1] = SystemClock.uptimeMillis();
        if (bf[1] - bf[0] < 2000) {
            finish();
        } else {
            toast("再按一次退出");
        }
    }


    private UpdateEngine updateEngine;

    @Override
    protected void onDestroy() {
        // The field is cleared after release so a repeated call does not destroy the engine twice.
        if (updateEngine != null) {
            updateEngine.onDestroy();
            updateEngine = null;
        }
        MyApplication.getInstance().termilate();


        super.onDestroy();
    }

    GuangGaoDialog guangGaoDialog;

    @Override
    public void onEventBusMain(EvenBusInfo be) {
        if (be.isTag("main_page")) {
            // The payload must be a non-null Integer page index, or the cast or unboxing throws.
            int x = (Integer) be.getData();
            pager.setCurrentItem(x);
        } else if (be.isTag("subject_refresh")) {
            setSubject();
        }
    }
}
