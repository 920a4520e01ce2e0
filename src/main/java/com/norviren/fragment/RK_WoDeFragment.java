/*
 * Drives a profile screen that shows either the stored user's name, avatar and three study figures
 * or a logged-out state, loads a banner list, and routes clicks on its controls to activities, a
 * customer-service popup or a bus event. onActivityCreated runs once to wire the banner click
 * handler and build the popup. lazyLoad redraws the screen and runs again whenever a
 * "subject_refresh" or "login_success" event arrives. The BindView fields are filled by
 * RK_WoDeFragment_ViewBinding, which also forwards clicks to OnClick. Several entries first call
 * DownLoadMainAppDialog.isShow and navigate only when it reports false.
 */
package com.norviren.fragment;

import android.content.DialogInterface;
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
import com.ralvario.activity.MockActivity;
import com.ralvario.activity.MyOfflineCourseActivity;
import com.ralvario.activity.NewsActivity;
import com.ralvario.activity.OrderManagerActivity;
import com.ralvario.activity.SettingActivity;
import com.ralvario.activity.StudyDataActivity;
import com.ralvario.activity.StudyRecordActivity;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.activity.UserInformationActivity;
import com.ralvario.activity.VipActivity;
import com.ralvario.activity.WoDeLiveActivity;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.activity.WoDeVideoActivity;
import com.ralvario.activity.XisaiAppDownloadActivity;
import com.ralvario.activity.YaoQingActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.DownLoadMainAppDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.AssessmentInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopCustomerService;
import com.ralvario.tools.OnlineServiceTools;

import java.util.ArrayList;

public class RK_WoDeFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.login)
    View login;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.subject_ll)
    View subject_ll;
    /**
     * Shows AssessmentInfo.getUseTime(), while today_time shows getWorkedNum() and today_work
     * shows getRightRate(); all three fall back to "0" when logged out, on a null result or on an
     * error.
     */
    @BindView(R.id.total_time)
    TextView total_time;
    @BindView(R.id.today_time)
    TextView today_time;
    @BindView(R.id.today_work)
    TextView today_work;

    /**
     * Stays null until onActivityCreated builds it, and both the kefu click and the dialog buttons
     * call it, so they depend on that method having run first.
     */
    PopCustomerService pop;
    /**
     * Shown as the confirm dialog's message and passed unchanged to requestCallPhonePermission
     * when the user confirms.
     */
    String phone="400-000-0000";

    @Override
    public void onActivityCreated() {
        // Hands this fragment to the banner as its lifecycle owner before any data is set.
        banner.addBannerLifecycleObserver(this);
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo bean, int position) {
                // Forwards the tapped item with an empty string and the current subject code, and
                // Jump.jumpBanner decides where to go.
                Jump.jumpBanner(getContext(), presenter,bean, "", Constant.SUBJECT_CODE);
            }
        });

        // Of the three callbacks, qq and phone ask for confirmation in a TitleDialog first, while
        // online goes straight to OnlineServiceTools.
        pop=new PopCustomerService(this, new PopCustomerService.OnClickListener() {
            @Override
            public void qq() {
                // The app name comes from the com.polyv.R string resource rather than this
                // module's R, and it is quoted inside the dialog message.
                String appName=getString(com.polyv.R.string.app_name);
                new TitleDialog(getActivity()).setMessage("“"+appName+"”想要打开QQ").setNegativeButton("取消",null)
                        .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.startQQ(getActivity(),"100000000");
                        // The popup is hidden only after the user confirms; cancelling the dialog
                        // leaves it open.
                        pop.hide();
                    }
                }).show();
            }

            @Override
            public void phone() {
                new TitleDialog(getActivity()).setMessage(phone).setNegativeButton("取消",null)
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hides the popup before the permission request, so the popup is already
                        // closed when any permission prompt appears.
                        pop.hide();
                        requestCallPhonePermission(phone);
                    }
                }).show();
            }

            @Override
            public void online() {
                // Unlike the other two callbacks, this one leaves the popup visible.
                OnlineServiceTools.toOnlineService(fragment,presenter);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Does nothing unless the inherited isLazyLoad flag is set, and event-driven refreshes
        // pass through the same guard.
        if (!isLazyLoad) return;
        // The subject name is set in both login states, but its container is shown only when
        // logged in.
        subject.setText(Constant.SUBJECT_NAME);
        if (isLogin()) {
            name.setText(MyApplication.getInstance().getStorageUser().getShowName());
            subject_ll.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            // Uses wode_head as the placeholder, which is the same drawable the logged-out branch
            // sets directly.
            GlideTools.downloadImage(fragment,MyApplication.getInstance().getStorageUser().getHeadImg(), head, R.drawable.wode_head);
            // The request is asynchronous, so the three figures keep their previous text until one
            // of the callbacks runs.
            presenter.findallAccuracy(new DataCallBack<AssessmentInfo>() {
                @Override
                public void onSuccess(AssessmentInfo info) {
                    if(info==null){
                        total_time.setText("0");
                        today_time.setText("0");
                        today_work.setText("0");
                    }else{
                        total_time.setText(info.getUseTime());
                        today_time.setText(info.getWorkedNum());
                        today_work.setText(info.getRightRate());
                    }
                }
                @Override
                public void onError(String code, String msg) {
                    total_time.setText("0");
                    today_time.setText("0");
                    today_work.setText("0");
                }
            });
        } else {
            // Resets every logged-in element, so switching from logged in to logged out leaves no
            // stale name, avatar or figures.
            head.setImageResource(R.drawable.wode_head);
            total_time.setText("0");
            today_time.setText("0");
            today_work.setText("0");
            name.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
            subject_ll.setVisibility(View.GONE);
        }

        // Runs in both login states, so the banner is refreshed on every lazyLoad call.
        presenter.loadBanner(182, Constant.SUBJECT_CODE,"","1",new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> datas) {
                banner.setDatas(datas);
                // For example, three items make the banner visible, while zero items or an error
                // hide it.
                if(datas.size()==0)
                    banner.setVisibility(View.GONE);
                else
                    banner.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(String code, String msg) {
                banner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.frag_rk_wode;
    }

    /**
     * Both name_ll and head lead to the same case, and the video id comes from
     * com.baseframework.R, which must match the case label below.
     */
    @OnClick({R.id.name_ll, R.id.setting, R.id.xiaoxi, R.id.wode_vip, R.id.jilu, R.id.live, R.id.tiku, R.id.read,R.id.testLog,com.baseframework.R.id.video, R.id.download, R.id.cuoti, R.id.sign,R.id.yaoqing,
    R.id.ziliao,R.id.mokao,R.id.order,R.id.subject,R.id.head,R.id.app_download,R.id.kefu})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.app_download:
                Jump.to(this, XisaiAppDownloadActivity.class);
                break;
            case R.id.kefu:
                pop.show();
                break;
            case R.id.subject:
                Jump.jumpSubJectActivity(getContext(), true);
                break;
            case R.id.name_ll:
            case R.id.head:
                // Jump.needLoginTo is used for user-specific screens, while Jump.to (setting,
                // wode_vip, app_download, yaoqing) opens its screen without that wrapper.
                Jump.needLoginTo(this, UserInformationActivity.class);
                break;
            case R.id.setting:
                Jump.to(getContext(), SettingActivity.class);
                break;
            case R.id.xiaoxi:
                Jump.needLoginTo(this, NewsActivity.class);
                break;
            case R.id.wode_vip:
                Jump.to(getContext(), VipActivity.class);
                break;
            case R.id.jilu:
                Jump.needLoginTo(this, StudyRecordActivity.class);
                break;
            case R.id.tiku:
                // Instead of opening an activity, tiku posts a "main_page" bus event with the
                // value 1, and only when isShow reports false; an error shows its message as a
                // toast.
                DownLoadMainAppDialog.isShow(getActivity(), presenter,  new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDialog) {
                        if (!isDialog) {
                            busPost("main_page",1);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.ziliao:
                // Follows the same gate as tiku: the screen opens only when isShow returns false,
                // and a failure shows only a toast. live, video, read and download repeat this
                // pattern.
                DownLoadMainAppDialog.isShow(getActivity(), presenter,  new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDialog) {
                        if (!isDialog) {
                            Jump.needLoginTo(getContext(), StudyDataActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.mokao:
                Jump.needLoginTo(this,MockActivity.class);
                break;
            case R.id.sign:
                Jump.needLoginTo(this,WoDeRecordActivity.class);
                break;
            case R.id.live:
                DownLoadMainAppDialog.isShow(getActivity(), presenter,  new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDialog) {
                        if (!isDialog) {
                            Jump.needLoginTo(getContext(), WoDeLiveActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case com.baseframework.R.id.video:
                DownLoadMainAppDialog.isShow(getActivity(), presenter,  new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDialog) {
                        if (!isDialog) {
                            Jump.needLoginTo(getContext(), WoDeVideoActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.read:
                DownLoadMainAppDialog.isShow(getActivity(), presenter,  new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDialog) {
                        if (!isDialog) {
                            Jump.jumpCloudReadActivity(getContext());
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.download:
                DownLoadMainAppDialog.isShow(getActivity(), presenter,  new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isDialog) {
                        if (!isDialog) {
                            Jump.needLoginTo(getContext(), MyOfflineCourseActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.testLog:
                Jump.needLoginTo(this, TestRecordActivity.class);
                break;
            case R.id.cuoti:
                // Calls a dedicated Jump helper rather than needLoginTo, so any login check
                // happens inside that helper.
                Jump.jumpErrorRecordActivity(getContext());
                break;
            case R.id.order:
                Jump.needLoginTo(this, OrderManagerActivity.class);
                break;
            case R.id.yaoqing:
                Jump.to(this, YaoQingActivity.class);
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Reuses lazyLoad for both tags, so a subject change or a login redraws the whole screen,
        // subject to the isLazyLoad guard.
        if (event.isTag("subject_refresh")||event.isTag("login_success")) {
            lazyLoad();
        }
    }
}
