/*
 * Shows the details of one live course combo, whose id comes from the "tcId" intent extra. init
 * builds the share popup and calls setData, which loads the combo through the presenter, fills the
 * header, prices and favourite state, and only then builds the three tabs, whose fragments receive
 * tcId. onResume calls changeStatus, which shows or hides the purchase views; both it and setData
 * set the original-price label, so the order in which their callbacks arrive decides whether that
 * label shows. Tapping buy posts a "live_buy" event, and onEventBusMain answers it with a
 * confirmation dialog that places the order and opens the payment screen.
 */
package com.ralvario.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.customview.LineTextView;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.fragment.LiveCombCatalogFragment;
import com.ralvario.fragment.LiveCombPracticeFragment;
import com.ralvario.fragment.LiveIntroduceFragment;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.LiveCombDetailsInfo;
import com.ralvario.info.LiveCombInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopShare;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.TopicTool;
import com.ralvario.tools.UmShareTools;

public class LiveCombDetailsActivity extends BaseActivity implements UMShareListener {

    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.subjectName)
    TextView subjectName;
    @BindView(R.id.classRoom)
    TextView classRoom;
    @BindView(R.id.banner)
    ImageView banner;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tablayout)
    BaseTabLayout tabLayout;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id.enshrine)
    TextView enshrine;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.original)
    LineTextView original;
    @BindView(R.id.buy)
    View buy;

    /**
     * Set from the "tcId" extra in init, and 0 when the extra is missing; used for loading,
     * sharing and the free check, and put into every tab fragment's arguments.
     */
    int tcId;
    /**
     * Type tag sent with both the favourite query in setData and the favourite toggle in onClick.
     */
    String dataType = "Zhibo";
    String subjectCode; // 科目code

    PopShare popShare;
    /**
     * Stays null until a details load succeeds with a non-null course; the click handler and both
     * share callbacks return early while it is null.
     */
    LiveCombDetailsInfo data;

    /**
     * Set on every successful load, even when the course itself is null; initTabLayout runs after
     * this assignment, so the introduce tab gets the loaded value.
     */
    String teacherIds;

    @Override
    public int getContentView() {
        return R.layout.activity_live_comb_detail;
    }

    @Override
    public void init() {
        // Both popup options fetch a share link for tcId first, then share it through UmShareTools
        // with this activity as the listener, so results arrive in onResult, onError or onCancel.
        popShare = new PopShare(this, new PopShare.OnClickListener() {
            @Override
            public void circle() {
                presenter.shareH5(tcId, "zhibo", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // The link can come back before the details have loaded, and the title and
                        // banner come from data.
                        if (data == null) return;
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN_CIRCLE, "直播组合分享", data.getZbComboName(), url, data.getBannerUrl(), data.getZbComboName(), LiveCombDetailsActivity.this);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void wx() {
                presenter.shareH5(tcId, "zhibo", new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String url) {
                        if (data == null) return;
                        UmShareTools.shareUrl(activity, SHARE_MEDIA.WEIXIN, "直播组合分享", data.getZbComboName(), url, data.getBannerUrl(), data.getZbComboName(), LiveCombDetailsActivity.this);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }
        });
        // Read after the popup is built; that is fine because the share callbacks only read tcId
        // when an option is tapped.
        tcId = getIntent().getIntExtra("tcId", 0);

        setData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the purchase views are checked again each time the screen
        // returns to the foreground.
        changeStatus();
    }

    private void initTabLayout() {
        tabLayout.addCustomTab("课程目录");
        tabLayout.addCustomTab("课程介绍");
        tabLayout.addCustomTab("课后练习");

        // Tabs are added before the adapter is set because getCount reads the tab count.
        pager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
        // The limit equals the tab count (3), so all three pages are kept alive instead of being
        // rebuilt on swipe.
        pager.setOffscreenPageLimit(tabLayout.getTabCount());

        tabLayout.setSimpleViewPager(pager);
    }

    private void setData() {
        presenter.loadLiveCombDetails(tcId, new DataCallBack<LiveCombInfo>() {
            @Override
            public void onSuccess(LiveCombInfo t) {
                // Read before the null check below, so the introduce tab can still receive teacher
                // ids.
                teacherIds = t.getTeacherIds();
                data = t.getCourse();
                if (data == null) return;
                // With no banner URL, the subject and classroom text block is shown in place of
                // the image.
                if (TextUtils.isEmpty(data.getBannerUrl())) {
                    subject_ll.setVisibility(View.VISIBLE);
                    banner.setVisibility(View.GONE);
                } else {
                    subject_ll.setVisibility(View.GONE);

                    banner.setVisibility(View.VISIBLE);
                    GlideTools.downloadImage(activity, data.getBannerUrl(), banner, R.drawable.loading_big_icon);
                }

                subjectCode = data.getSubjectCode();
                subjectName.setText(data.getSubjectName());
                classRoom.setText(data.getTrainTypeName());
                title.setText(data.getZbComboName());
                discount.setText("￥ " + data.getDiscountPriceStr());
                // When the two prices match, the original-price label stays hidden and its text is
                // never set.
                if (data.getDiscountPrice() == (data.getPrice()))
                    original.setVisibility(View.GONE);
                else {
                    original.setText("￥ " + data.getPriceYuanStr());
                    // Copies buy's current visibility, so if changeStatus has already hidden buy,
                    // the label stays hidden too.
                    original.setVisibility(buy.getVisibility());
                }

                presenter.isCollect(data.getId(), dataType, subjectCode, new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Any non-empty answer other than "N" counts as favourited.
                        if (!TextUtils.isEmpty(s) && !s.equals("N"))
                            enshrine.setSelected(true);
                        else
                            enshrine.setSelected(false);
                    }

                    // Errors are ignored, so the favourite view keeps whatever selected state it
                    // already had.
                    @Override
                    public void onError(String code, String msg) {

                    }
                });

                // Tabs are built only here, so a failed load or a null course leaves the pager
                // without an adapter.
                initTabLayout();
            }

            @Override
            public void onError(String code, String msg) {
                toast(msg);
            }
        });
    }

    private void changeStatus() {
        // A yes answer hides the purchase views and a no answer shows them.
        checkCbIsFree(tcId, new PermissionUtil.OnIsListener() {
            @Override
            public void yes() {
                buyVisibility(false);
            }

            @Override
            public void no() {
                buyVisibility(true);
            }

        });
    }

    private void buyVisibility(boolean isBuy) {
        if (isBuy) {
            discount.setVisibility(View.VISIBLE);
            original.setVisibility(View.VISIBLE);
            buy.setVisibility(View.VISIBLE);
            // An empty label is hidden again; it is empty before the details load, and stays empty
            // when the prices match.
            if (original.getText().toString().trim().isEmpty())
                original.setVisibility(View.GONE);
        } else {
            discount.setVisibility(View.GONE);
            original.setVisibility(View.GONE);
            buy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.enshrine, R.id.buy, R.id.kefu})
    public void onClick(View view) {
        // Every click is ignored until the details have loaded, because each branch needs data.
        if (data == null) return;
        switch (view.getId()) {
            case R.id.enshrine:
                // The selected state decides the toggle: selected asks to remove the favourite
                // (false), unselected asks to add it (true). The view only changes when the call
                // succeeds.
                if (enshrine.isSelected()) {
                    TopicTool.getInstance().collect(LiveCombDetailsActivity.this, presenter, false,
                            data.getId(), subjectCode, data.getId(), dataType, new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    enshrine.setSelected(false);
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                } else {
                    TopicTool.getInstance().collect(LiveCombDetailsActivity.this, presenter, true,
                            data.getId(), subjectCode, data.getId(), dataType, new DataCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    enshrine.setSelected(true);
                                }

                                @Override
                                public void onError(String code, String msg) {

                                }
                            });
                }
                break;
            case R.id.buy:
                // Logged-out users go to login; otherwise the purchase goes through the "live_buy"
                // event handled in onEventBusMain.
                if (!isLogin()) {
                    Jump.jumpLoginActivity(this);
                    return;
                }
                busPost("live_buy");

                break;
            case R.id.kefu:
                OnlineServiceTools.toOnlineService(this, presenter);

                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Login is checked again here and again when the dialog button is pressed, since the
        // session can change while the dialog is open.
        if (info.isTag("live_buy")) {
            if (!isLogin()) {
                toLogin();
                return;
            }

            TitleDialog dialog = new TitleDialog(this)
                    .setMessage("确定购买该课程")
                    .setPositiveButton("立即购买", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (isLogin()) {
                                // The string the order call returns is passed straight to the
                                // payment screen.
                                presenter.buyLiveSetMeal("Y", "", data.getId(), new DataCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Jump.jumpOrderPayActivity(activity, s);
                                    }

                                    @Override
                                    public void onError(String code, String msg) {
                                        ToastUtil.toast(activity,msg);
                                    }
                                });
                            } else {
                                Jump.jumpLoginActivity(LiveCombDetailsActivity.this);
                            }

                        }
                    })
                    .setNegativeButton("取消", null);
            dialog.show();

        }
    }

    @Override
    public void toolRight() {
        popShare.show();
    }

    /**
     * A fresh fragment is built for each position, and every one gets a bundle carrying tcId.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            bundle.putInt("tcId", tcId);
            switch (position) {
                case 0:
                    fragment = new LiveCombCatalogFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    fragment = new LiveIntroduceFragment();
                    // Only the introduce tab receives teacherIds.
                    bundle.putString("teacherIds",teacherIds);
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    fragment = new LiveCombPracticeFragment();
                    fragment.setArguments(bundle);
                    break;
                // Not reached while there are exactly three tabs; it returns an empty fragment so
                // the return value is never null.
                default:
                    fragment = new Fragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Follows the tab count, which is three once initTabLayout has run.
            return tabLayout.getTabCount();
        }
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        toast("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        toast(throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        toast("分享取消");
    }
}
