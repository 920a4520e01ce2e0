/*
 * Shows one shop book's details. init reads the "id" extra, asks the presenter for the detail, and
 * fills the header, the prices and a two-tab pager from the result. The book, introduce and author
 * fields hold that result. The pager adapter and the click handlers read them later, so the tabs
 * are built only after the data arrives. Each resume reloads the cart to show the total quantity
 * on the number badge, whose tag holds that count as an Integer. A successful add raises the tag
 * by one locally instead of reloading. All three buttons require login, and join and buy also
 * require the book to be loaded.
 */
package com.ralvario.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.ChoiceView;
import com.baseframework.customview.banner.Banner;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.customview.WordImgTextView;
import com.ralvario.fragment.BookShopAuthorFragment;
import com.ralvario.fragment.BookShopIntroduceFragment;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.BookShopAuthorInfo;
import com.ralvario.info.BookShopIntroduceInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.ShopBookDetailInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.mvp.interfaces.DataCallBack;

import java.util.ArrayList;

public class BookShopDetailActivity extends BaseActivity {

    @BindView(R.id.subjectName)
    WordImgTextView subjectName;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.title)
    WordImgTextView title;
    @BindView(R.id.dicountPrice)
    TextView dicountPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tablayout)
    BaseTabLayout<String> tablayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.number)
    ChoiceView number;
    /**
     * Product id read from the launching intent; it is 0 when the "id" extra is absent.
     */
    int id;


    /**
     * Stays null until the detail response arrives, which is why join, buy and getItem check it
     * before use.
     */
    ShopBookInfo book;
    BookShopIntroduceInfo introduce;
    /**
     * Handed as it is to the author tab as a parcelable list under the "authors" key.
     */
    ArrayList<BookShopAuthorInfo> author;

    @Override
    public int getContentView() {
        return R.layout.activity_book_shop_detail;
    }

    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {

    }

    @Override
    public void init() {
        // Registers the banner with this activity's lifecycle so it can follow the screen's start
        // and stop.
        banner.addBannerLifecycleObserver(this);
        id = getIntent().getIntExtra("id", 0);
        presenter.loadShopBookDetail(id, new DataCallBack<ShopBookDetailInfo>() {
            @Override
            public void onSuccess(ShopBookDetailInfo result) {
                if (result == null) {
                    return;
                }
                book = result.getBook();
                author = result.getAuthor();
                introduce = result.getBookDetail();
                // With no first logo, the HTML subject name takes the banner's place; otherwise
                // the banner shows the book's banner entries and the name is hidden.
                if (TextUtils.isEmpty(book.getLogoOne())) {
                    subjectName.setTitleFromHtml(book.getSubjectName());
                    subjectName.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setDatas(book.getBannerInfo());
                    banner.setVisibility(View.VISIBLE);
                    subjectName.setVisibility(View.GONE);
                }
                title.setTitleFromHtml(book.getName());
                price.setText(book.getPrice2Yuan());
                // The plain price line is hidden when getDiscountPrice() == getPrice(), so only
                // the discount price shows for an undiscounted book.
                if (book.getDiscountPrice() == book.getPrice()) {
                    price.setVisibility(View.GONE);
                } else {
                    price.setVisibility(View.VISIBLE);
                }
                dicountPrice.setText(book.getDiscountPrice2Yuan());
                // Tabs and adapter are created only here, after book, author and introduce are
                // set, because getItem reads those fields.
                initTabLayout();
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                toast(errorMsg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.shopCartList(new DataCallBack<ArrayList<ShopBookInfo>>() {
            @Override
            public void onSuccess(ArrayList<ShopBookInfo> result) {
                // Totals getNum over every cart entry, e.g. entries with 2 and 3 give 5. The sum
                // is stored as the badge tag so the add handlers can read it back with an int
                // cast.
                int size = 0;
                for (int i = 0; i < result.size(); i++) {
                    size += result.get(i).getNum();
                }
                number.setTag(size);
                if (size == 0) {
                    // INVISIBLE rather than GONE, so the badge keeps its layout space while empty.
                    number.setVisibility(View.INVISIBLE);
                } else {
                    number.setVisibility(View.VISIBLE);
                    number.setText(String.valueOf(size));
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // On failure the badge is hidden but its tag keeps the last count.
                number.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * The adapter's count is the tab count, so the tabs are added before the adapter is attached.
     * An offscreen limit equal to that count keeps both pages alive.
     */
    private void initTabLayout() {
        tablayout.addCustomTab("商品详情");
        tablayout.addCustomTab("作者介绍");
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        pager.setOffscreenPageLimit(tablayout.getTabCount());
        tablayout.setSimpleViewPager(pager);
    }

    /**
     * Each branch sends a logged-out user to login and stops there.
     */
    @OnClick({R.id.shop_cart, R.id.join, R.id.buy})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.shop_cart:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                Jump.to(this, ShopCartActivity.class);
                break;
            case R.id.join:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                // Nothing happens until the detail has loaded, since the request needs the book
                // id.
                if (book == null) {
                    return;
                }
                presenter.shopCartAdd(book.getId(), 1, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // A missing tag counts as 0, so the first add before any cart load shows
                        // 1. The count rises by one per success, matching the quantity 1 sent.
                        int now = number.getTag() == null ? 0 : (int) number.getTag();
                        now++;
                        toast("添加购物车成功");
                        number.setTag(now);
                        number.setText(String.valueOf(now));
                        number.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
                break;
            case R.id.buy:
                if (!isLogin()) {
                    toLogin();
                    return;
                }
                if (book == null) {
                    return;
                }
                // Same single-item add as join, but on success it opens the cart screen instead of
                // showing a toast.
                presenter.shopCartAdd(book.getId(), 1, new DataCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        int now = number.getTag() == null ? 0 : (int) number.getTag();
                        now++;
                        number.setTag(now);
                        number.setText(String.valueOf(now));
                        number.setVisibility(View.VISIBLE);
                        Jump.to(activity, ShopCartActivity.class);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        toast(errorMsg);
                    }
                });
                break;
        }
    }


    /**
     * Builds each tab page from the loaded detail; the count follows the tab layout.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Before the detail has loaded, an empty placeholder fragment stands in for either
            // tab.
            if (book == null) {
                return new Fragment();
            }
            Bundle bundle = new Bundle();
            switch (position) {
                case 0: {
                    BookShopIntroduceFragment introduceFragment = new BookShopIntroduceFragment();
                    // The introduce page reads its text from the "content" and "attribute" keys.
                    bundle.putString("content", introduce.getMcontent());
                    bundle.putString("attribute", introduce.getAttributeList());
                    introduceFragment.setArguments(bundle);
                    return introduceFragment;
                }
                case 1: {
                    BookShopAuthorFragment authorFragment = new BookShopAuthorFragment();
                    bundle.putParcelableArrayList("authors", author);
                    authorFragment.setArguments(bundle);
                    return authorFragment;
                }
            }

            // Any position other than 0 or 1 gets a blank fragment.
            return new Fragment();
        }

        @Override
        public int getCount() {
            return tablayout.getTabCount();
        }
    }
}
