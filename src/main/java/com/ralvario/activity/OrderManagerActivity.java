/*
 * Lists the user's orders in four tabs (all, awaiting payment, paid, expired), each backed by an
 * OrderManagerFragment that is told which order state to show. init adds the tabs, then builds a
 * pager whose page count is the tab count and links the two. The page to open first comes from the
 * "page" intent extra, default 0. A "pay_status" event carrying true moves to the paid tab.
 */
package com.ralvario.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baseframework.base.BaseTabLayout;
import com.ralvario.R;
import com.ralvario.base.BaseActivity;
import com.ralvario.fragment.OrderManagerFragment;
import com.ralvario.info.EvenBusInfo;

/**
 * 我的订单
 */
public class OrderManagerActivity extends BaseActivity {


    int page;
    @BindView(R.id.tablayout)
    BaseTabLayout tablayout;
    @BindView(R.id.pager)
    ViewPager pager;

    @Override
    public void init() {

        page =getIntent().getIntExtra("page",0);

        tablayout.addCustomTab("全部订单");
        tablayout.addCustomTab("待付款");
        tablayout.addCustomTab("已付款");
        tablayout.addCustomTab("已过期");

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                Bundle bundle = new Bundle();

                // Positions follow the tab order added above. An empty ordState on the first tab
                // stands for all orders. Since getCount is the tab count of 4, no position past 3
                // reaches this switch.
                switch (position) {
                    case 0:
                        bundle.putString("ordState", "");
                        break;
                    case 1:
                        bundle.putString("ordState", "Paying");
                        break;
                    case 2:
                        bundle.putString("ordState", "Payed");
                        break;
                    case 3:
                        bundle.putString("ordState", "Invalid");
                        break;
                }

                OrderManagerFragment fragment = new OrderManagerFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return tablayout.getTabCount();
            }
        });

        // A limit equal to the tab count keeps every page alive once created, so switching tabs
        // does not rebuild fragments.
        pager.setOffscreenPageLimit(tablayout.getTabCount());

        tablayout.setSimpleViewPager(pager);
        // Runs after the pager is linked to the tabs, so the tab strip can follow the starting
        // page.
        pager.setCurrentItem(page);

    }

    @Override
    public void onEventBusMain(EvenBusInfo msg) {

        // For this tag, getData must hold a Boolean. A value of false leaves the current tab as it
        // is.
        if (msg.isTag("pay_status") && (boolean) msg.getData()) {
            // Index 2 is the "paid" tab, the one whose fragment gets ordState "Payed".
            tablayout.getTabAt(2).select();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_manager;
    }

}
