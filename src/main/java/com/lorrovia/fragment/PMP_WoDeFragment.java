/*
 * Builds the account screen: it shows login state, the chosen subject's name, study statistics and
 * two banners, and routes taps on its many entries to other screens. onActivityCreated runs once
 * to wire the banner tap handlers and create the subject dialog and the customer-service popup.
 * OnClick later relies on that popup and dialog. lazyLoad refreshes every piece of content from
 * the current login and subject state. It runs again whenever a "subject_refresh" or
 * "login_success" event arrives, so the screen follows subject switches and fresh logins.
 */
package com.lorrovia.fragment;

import android.content.DialogInterface;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.tools.AppUtils;
import com.baseframework.tools.GlideTools;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.CommonQuestionActivity;
import com.ralvario.activity.MockActivity;
import com.ralvario.activity.MyHuoDongActivity;
import com.ralvario.activity.MyOfflineCourseActivity;
import com.ralvario.activity.OrderManagerActivity;
import com.ralvario.activity.SettingActivity;
import com.ralvario.activity.StudyDataActivity;
import com.ralvario.activity.StudyRecordActivity;
import com.ralvario.activity.UserInformationActivity;
import com.ralvario.activity.WoDeLiveActivity;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.activity.WoDeStudyDataActivity;
import com.ralvario.activity.WoDeVideoActivity;
import com.ralvario.activity.XisaiAppDownloadActivity;
import com.ralvario.activity.YaoQingActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.DownLoadMainAppDialog;
import com.ralvario.dialog.PMP_SubjectDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.AssessmentInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopCustomerService;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.PermissionUtil;

import java.util.ArrayList;

public class PMP_WoDeFragment extends BaseFragment {//我的

    //客服电话
    String phone = "400-000-0000";
    /**
     * Customer-service popup created in onActivityCreated and shown by the kefu entry; its call
     * and QQ actions hide it again once the user confirms.
     */
    PopCustomerService pop;

    /**
     * Subject row, shown only while a user is logged in.
     */
    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;

    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.subject)
    TextView subject;

    @BindView(R.id.scan)
    View scan;
    /**
     * Login entry, visible only when logged out; lazyLoad always sets it opposite to name and
     * scan.
     */
    @BindView(R.id.login)
    View login;
    /**
     * Entry whose visibility is recomputed from Constant.isX() on every lazyLoad.
     */
    @BindView(R.id.xuzheng)
    View xuzheng;
    /**
     * total_time, today_time and today_work receive the use time, worked count and right rate from
     * findallAccuracy, and fall back to "0" when logged out, on a null result or on error.
     */
    @BindView(R.id.total_time)
    TextView total_time;
    @BindView(R.id.today_time)
    TextView today_time;
    @BindView(R.id.today_work)
    TextView today_work;

    @BindView(R.id.tiku)
    View tiku;
    @BindView(R.id.banner2)
    Banner<BannerInfo> banner2;


    @Override
    public int getContentView() {
        return R.layout.frag_pmp_wode;
    }

    @Override
    public void onActivityCreated() {
        banner.addBannerLifecycleObserver(this);
        // Both banners send a tapped item through Jump.jumpBanner with Constant.SUBJECT_CODE read
        // at tap time, so a later subject change takes effect without wiring the listeners again.
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                Jump.jumpBanner(getContext(), presenter, data, "", Constant.SUBJECT_CODE);
            }
        });

        banner2.addBannerLifecycleObserver(this);
        banner2.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                Jump.jumpBanner(getContext(), presenter, data, "", Constant.SUBJECT_CODE);
            }
        });

        // Created once here; the subject case in OnClick only shows it, so this must run before
        // that click can be handled.
        subjectDialog = new PMP_SubjectDialog(getContext());
        pop = new PopCustomerService(this, new PopCustomerService.OnClickListener() {
            @Override
            public void phone() {
                // The phone action first shows the number in a confirmation dialog; only the
                // positive button hides the popup and goes through the call-permission request
                // with the same number.
                new TitleDialog(getActivity()).setMessage(phone)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                pop.hide();
                                requestCallPhonePermission(phone);
                            }
                        }).show();
            }

            @Override
            public void online() {
                // The online action hands off to OnlineServiceTools with this fragment and the
                // shared presenter.
                OnlineServiceTools.toOnlineService(fragment, presenter);
            }

            @Override
            public void qq() {
                // The app name comes from the com.polyv resources and is quoted in the prompt text
                // before QQ is opened.
                String name = getString(com.polyv.R.string.app_name);
                new TitleDialog(getActivity()).setMessage("“" + name + "”想要打开QQ")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppUtils.startQQ(getActivity(), "1000000000");
                                pop.hide();
                            }
                        }).show();
            }
        });

    }

    @Override
    public void lazyLoad() {
        // Returns without touching any view while isLazyLoad is false, so nothing below runs in
        // that state.
        if (!isLazyLoad) {
            return;
        }
        if (Constant.isX()) {
            xuzheng.setVisibility(View.VISIBLE);
        } else {
            xuzheng.setVisibility(View.GONE);
        }
        // Only the first "®" found by indexOf is restyled; any later one keeps normal text.
        // Without the mark, the plain name is set instead.
        if (Constant.SUBJECT_NAME.contains("®")) {
            //将 ® 显示为缩小的上标
            SpannableString ss = new SpannableString(Constant.SUBJECT_NAME);
            // The superscript span is built from a Parcel holding "®", and the parcel is recycled
            // right after the span has been set.
            Parcel p = Parcel.obtain();
            p.writeString("®");
            SuperscriptSpan igapSpan = new SuperscriptSpan(p);
            // For a subject name like "PMP®", i is 3, so both spans cover the range 3 to 4, which
            // is exactly the mark.
            int i = Constant.SUBJECT_NAME.indexOf("®");
            ss.setSpan(igapSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //回收内存
            p.recycle();
            // The second span shrinks the same character to 0.7 of the text size, on top of the
            // superscript.
            ss.setSpan(new RelativeSizeSpan(0.7f), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            subject.setText(ss);
        } else {
            subject.setText(Constant.SUBJECT_NAME);
        }

        // Logged in: name, subject row and scan are shown, login is hidden, and the name and
        // avatar come from the stored user, with wode_head as the placeholder image.
        if (isLogin()) {
            subject_ll.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            scan.setVisibility(View.VISIBLE);
            name.setText(MyApplication.getInstance().getStorageUser().getShowName());
            GlideTools.downloadImage(fragment, MyApplication.getInstance().getStorageUser().getHeadImg(), head, R.drawable.wode_head);
            // Statistics are fetched on every lazyLoad and written straight into the three
            // TextViews when the callback returns.
            presenter.findallAccuracy(new DataCallBack<AssessmentInfo>() {
                @Override
                public void onSuccess(AssessmentInfo info) {
                    // A null result is treated the same as an error, so the counters never keep
                    // stale numbers from an earlier user or subject.
                    if (info == null) {
                        total_time.setText("0");
                        today_time.setText("0");
                        today_work.setText("0");
                    } else {
                        total_time.setText(info.getUseTime());
                        today_time.setText(info.getWorkedNum());
                        today_work.setText(info.getRightRate());
                    }
                }

                @Override
                public void onError(String chain, String msg) {
                    total_time.setText("0");
                    today_time.setText("0");
                    today_work.setText("0");
                }
            });

        } else {
            // Logged out: the avatar is reset to the default drawable and the counters to "0", so
            // a logout leaves nothing of the previous user on screen.
            name.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
            head.setImageResource(R.drawable.wode_head);
            subject_ll.setVisibility(View.GONE);
            scan.setVisibility(View.GONE);
            total_time.setText("0");
            today_time.setText("0");
            today_work.setText("0");
        }
        // The first banner is loaded with fixed arguments that do not depend on the subject; the
        // second one below passes the current subject code and classify id.
        presenter.loadBanner(182, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> info) {
                // The data is handed to the banner before the visibility check, so an empty list
                // clears it and then hides it.
                banner.setDatas(info);
                if (info.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String chain, String msg) {
                // A failed load hides the banner but leaves its earlier data in place.
                banner.setVisibility(View.GONE);
            }
        });
        presenter.loadBanner(197, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> info) {
                banner2.setDatas(info);
                if (info.size() == 0) {
                    banner2.setVisibility(View.GONE);
                } else {
                    banner2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String chain, String msg) {
                banner2.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Subject picker used only when Constant.isPMP() is true; other subjects go to the subject
     * activity instead.
     */
    PMP_SubjectDialog subjectDialog;

    /**
     * One handler for every clickable entry. Most entries either go through Jump.needLoginTo,
     * which handles the login requirement, or first ask DownLoadMainAppDialog.isShow and continue
     * only when it reports false.
     */
    @OnClick({R.id.login, R.id.name, R.id.head, R.id.subject, R.id.scan, R.id.huodong, R.id.order, R.id.ziliao,
            R.id.xuzheng, R.id.tiku, R.id.mokao, R.id.kefu, R.id.question, R.id.jilu, R.id.sign, R.id.live,
            R.id.yaoqing, R.id.setting, R.id.read, R.id.video, R.id.download, R.id.app_download, R.id.free_ziliao, R.id.zhuxiao})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Login, avatar and name deliberately fall through to the same user-information
            // target.
            case R.id.login:
            case R.id.head:
            case R.id.name:
                Jump.needLoginTo(this, UserInformationActivity.class);
                break;
            case R.id.read:
                // Checks login explicitly before the isShow query; an isShow error is shown as a
                // toast.
                if (!this.isLogin()) {
                    toLogin();
                } else {
                    DownLoadMainAppDialog.isShow(getActivity(), presenter, new DataCallBack<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isShow) {
                            if (!isShow) {
                                Jump.jumpCloudReadActivity(getContext());
                            }
                        }

                        @Override
                        public void onError(String chain, String msg) {
                            toast(msg);
                        }
                    });
                }
                break;
            case R.id.scan://扫一扫
                ((BaseActivity) getActivity()).startScan();
                break;
            case R.id.subject://换科目
                if (Constant.isPMP()) {
                    subjectDialog.show();
                } else {
                    Jump.jumpSubJectActivity(getContext(), true);
                }
                break;
            case R.id.huodong://我的活动
                Jump.needLoginTo(this, MyHuoDongActivity.class);
                break;
            case R.id.order://我的订单
                Jump.needLoginTo(this, OrderManagerActivity.class);
                break;
            case R.id.ziliao://我的资料
                // No login check happens first here. In the new version the target opens with
                // plain Jump.to; otherwise it goes through needLoginTo.
                DownLoadMainAppDialog.isShow(getActivity(), presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        if (!isShow) {
                            if (Constant.isNewVersion()) {
                                Jump.to(getContext(), WoDeStudyDataActivity.class);
                            } else {
                                Jump.needLoginTo(getContext(), StudyDataActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onError(String chain, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.zhuxiao:
                Jump.jumpZhuXiaoWeb(getContext());
                break;
            case R.id.xuzheng://续证
                // isLoginAndStudent decides the branch: yes() opens a web page, and no() shows the
                // member-only dialog for the current subject.
                isLoginAndStudent(Constant.SUBJECT_CODE, new PermissionUtil.OnIsListener() {
                    @Override
                    public void yes() {
                        // Only these three subject codes map to a page, each one to its own
                        // usercenter path; any other code makes yes() do nothing.
                        if (Constant.SUBJECT_CODE.equals("10031006")) {
                            Jump.jumpWebUrlActivity(getContext(), "报名续证", Constant.BASE_MUC_URL() + "usercenter/myApplication.html");
                        } else if (Constant.SUBJECT_CODE.equals("10031008")) {
                            Jump.jumpWebUrlActivity(getContext(), "报名续证", Constant.BASE_MUC_URL() + "usercenter/acpApplication.html");
                        } else if (Constant.SUBJECT_CODE.equals("10031007")) {
                            Jump.jumpWebUrlActivity(getContext(), "报名续证", Constant.BASE_MUC_URL() + "usercenter/npdpApplication.html");
                        }
                    }

                    @Override
                    public void no() {
                        XueYuanDialog dialog = new XueYuanDialog(getActivity(), presenter, Constant.SUBJECT_CODE);
                        dialog.setTitleMsg("小主，很抱歉此功能仅为学员专用").show();
                    }
                });
                break;
            case R.id.tiku://题库
                DownLoadMainAppDialog.isShow(getActivity(), presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        if (!isShow) {
                            // For PMP the question-bank screen opens at index 0; otherwise a
                            // "main_page" event with value 1 is posted on the bus for another
                            // component to handle.
                            if (Constant.isPMP()) {
                                Jump.jumpPMP_TikuActivity(getContext(), 0);
                            } else {
                                busPost("main_page", 1);
                            }
                        }
                    }

                    @Override
                    public void onError(String chain, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.mokao://模拟考
                Jump.needLoginTo(this, MockActivity.class);
                break;
            case R.id.jilu://学习记录
                Jump.needLoginTo(this, StudyRecordActivity.class);
                break;
            case R.id.kefu:
                // Uses the popup created in onActivityCreated.
                pop.show();
                break;
            case R.id.question:
                Jump.to(this, CommonQuestionActivity.class);
                break;
            case R.id.sign://签到
                Jump.needLoginTo(this, WoDeRecordActivity.class);
                break;
            case R.id.live://客户直播
                DownLoadMainAppDialog.isShow(getActivity(), presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        if (!isShow) {
                            Jump.needLoginTo(getContext(), WoDeLiveActivity.class);
                        }
                    }

                    @Override
                    public void onError(String chain, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.yaoqing://邀请有礼
                Jump.to(this, YaoQingActivity.class);
                break;
            case R.id.setting://系统设置
                Jump.to(getContext(), SettingActivity.class);
                break;
            // This case matches the video id from the com.baseframework R class rather than the
            // app's own R, so it only fires if the clicked view carries that id.
            case com.baseframework.R.id.video:
                DownLoadMainAppDialog.isShow(getActivity(), presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        if (!isShow) {
                            Jump.needLoginTo(getContext(), WoDeVideoActivity.class);
                        }
                    }

                    @Override
                    public void onError(String chain, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.download:
                DownLoadMainAppDialog.isShow(getActivity(), presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isShow) {
                        if (!isShow) {
                            Jump.needLoginTo(getContext(), MyOfflineCourseActivity.class);
                        }
                    }

                    @Override
                    public void onError(String chain, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.app_download:
                Jump.to(this, XisaiAppDownloadActivity.class);
                break;
            case R.id.free_ziliao://活动
                Jump.jumpWoDeWxMiniHuoDongActivity(getContext(), 0);
                break;
            default:
                break;
        }
    }


    @Override
    public void onEventBusMain(EvenBusInfo info) {
        // Each tag is checked on its own, so either a subject change or a successful login reruns
        // the full refresh, including both banner loads and the statistics request.
        if (info.isTag("subject_refresh")) {
            lazyLoad();
        }
        if (info.isTag("login_success")) {
            lazyLoad();
        }
    }
}
