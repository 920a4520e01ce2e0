/*
 * Runs the user's personal page: a profile header, two banner carousels, a customer-service popup
 * and one click handler that routes each entry to its screen. onActivityCreated builds the
 * dialogs, banner listeners and popup that later calls use without null checks, so it has to run
 * before lazyLoad or OnClick. lazyLoad reads the login state and the Constant flags to decide
 * which views are visible, then asks the presenter for the recent order, the public-account
 * binding and both banner lists, each answered through a DataCallBack. The "subject_refresh" and
 * "login_success" bus events re-run lazyLoad, so a subject switch or a login redraws the whole
 * page.
 */
package com.ralvario.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.tools.AppUtils;
import com.baseframework.tools.GlideTools;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.CommonQuestionActivity;
import com.ralvario.activity.MockActivity;
import com.ralvario.activity.MyHuoDongActivity;
import com.ralvario.activity.MyOfflineCourseActivity;
import com.ralvario.activity.OrderManagerActivity;
import com.ralvario.activity.SettingActivity;
import com.ralvario.activity.StudyDataActivity;
import com.ralvario.activity.UserInformationActivity;
import com.ralvario.activity.WoDeGongZhongActivity;
import com.ralvario.activity.WoDeLiveActivity;
import com.ralvario.activity.WoDeStudyDataActivity;
import com.ralvario.activity.WoDeVideoActivity;
import com.ralvario.activity.YaoQingActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.DiaoChaDialog;
import com.ralvario.dialog.DownLoadMainAppDialog;
import com.ralvario.dialog.RecentOrderSubjectDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.RecentOrderSubjectInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.pop.PopCustomerService;
import com.ralvario.tools.OnlineServiceTools;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.SubjectTools;

import java.util.ArrayList;

public class WoDeFragment extends BaseFragment {

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.login)
    View login;
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.scan)
    View scan;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.banner2)
    Banner<BannerInfo> banner2;
    @BindView(R.id.subject_ll)
    View subject_ll;
    @BindView(R.id.xuzheng)
    View xuzheng;
    @BindView(R.id.gongzhonghao)
    View gongzhonghao;

    /**
     * Built once in onActivityCreated and reused by the recent-order callback in lazyLoad, which
     * only passes it new data.
     */
    RecentOrderSubjectDialog subjectDialog;
    /**
     * Created in onActivityCreated; the kefu click shows it, and its QQ and phone confirmations
     * hide it again.
     */
    PopCustomerService pop;

    /**
     * Shown as the message of the call dialog and passed unchanged to requestCallPhonePermission.
     */
    String phone="400-000-0000";
    /**
     * Null until onActivityCreated runs, which is why both places that show it check for null
     * first; setUserVisibleHint may be called before the view exists.
     */
    DiaoChaDialog diaoChaDialog;

    @Override
    public void onActivityCreated() {
        diaoChaDialog=new DiaoChaDialog(getContext());
        banner.addBannerLifecycleObserver(this);
        // Both banners share the same click behaviour: the tapped item goes to Jump.jumpBanner
        // with an empty string and the subject code read at click time, not at setup time.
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
        subjectDialog = new RecentOrderSubjectDialog(getContext());
        // Each of the three contact channels is one callback here; the popup only reports which
        // one was picked.
        pop = new PopCustomerService(this, new PopCustomerService.OnClickListener() {
            @Override
            public void qq() {
                String appName = getString(R.string.app_name);
                // The app name is read from resources so the confirmation names this build of the
                // app.
                new TitleDialog(getActivity())
                        .setMessage("“" + appName + "”想要打开QQ")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AppUtils.startQQ(getActivity(), "1000000000");
                                pop.hide();
                            }
                        })
                        .show();
            }

            @Override
            public void phone() {
                new TitleDialog(getActivity())
                        .setMessage(phone)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The popup is hidden before the permission request, so it is no
                                // longer on screen behind a permission prompt.
                                pop.hide();
                                requestCallPhonePermission(phone);
                            }
                        })
                        .show();
            }

            @Override
            public void online() {
                // Uses the fragment and presenter fields inherited from BaseFragment.
                OnlineServiceTools.toOnlineService(fragment,presenter);
            }
        });



    }

    /**
     * Rebuilds the whole page each time it runs: visibility, header, banners and the survey.
     * onEventBusMain calls it again, so every request below repeats on each refresh.
     */
    @Override
    public void lazyLoad() {
        // isLazyLoad comes from BaseFragment; until it is true, none of the views or requests
        // below are touched.
        if (!isLazyLoad) {
            return;
        }
        if(Constant.isX()){
            xuzheng.setVisibility(View.VISIBLE);
        }else {
            xuzheng.setVisibility(View.GONE);
        }
        subject.setText(Constant.SUBJECT_NAME);
        if (isLogin()) {
            // Even for a logged-in user, the subject row stays hidden in the MBA, Chujikuaiji and
            // Tongxin variants.
            if(Constant.isMBA()||Constant.isChujikuaiji()||Constant.isTongxin()){
                subject_ll.setVisibility(View.GONE);
            }else {
                subject_ll.setVisibility(View.VISIBLE);
            }
            name.setVisibility(View.VISIBLE);
            login.setVisibility(View.GONE);
            scan.setVisibility(View.VISIBLE);
            name.setText(MyApplication.getInstance().getStorageUser().getShowName());
            GlideTools.downloadImage(fragment, MyApplication.getInstance().getStorageUser().getHeadImg(), head, R.drawable.wode_head);
            // The recent-order check runs only in the main variant and only when isNewVersion is
            // false.
            if (Constant.isMain() && isLogin()&&!Constant.isNewVersion()) {
                // the last order already shown is remembered so its dialog appears only once
                int orderId = (int) PreferenceUtils.getInstance().get("recentOrderSubject", 0);
                presenter.recentOrderSubject(orderId, new DataCallBack<RecentOrderSubjectInfo>() {
                    @Override
                    public void onSuccess(RecentOrderSubjectInfo data) {
                        // Worked example: on first use the stored id is 0; if the server returns
                        // order 57 with a subject, 57 is saved and the dialog shows; the next
                        // refresh sends 57, gets 57 back, and nothing shows. A null result or a
                        // null subject saves nothing, so that order can still trigger the dialog
                        // later.
                        if (data != null && data.getSubject() != null && orderId != data.getOrderId()) {
                            PreferenceUtils.getInstance().put("recentOrderSubject", data.getOrderId());
                            subjectDialog.show(data);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
            }
            if (Constant.isMain()) {
                // The public-account bar is shown unless the server answers exactly "Y"; on an
                // error it stays hidden rather than asking the user to bind.
                presenter.hasBindGongZhong(new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                        gongzhonghao.setVisibility(data.equals("Y")?View.GONE:View.VISIBLE);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        gongzhonghao.setVisibility(View.GONE);
                    }
                });

            }
        } else {
            // Logged-out state resets the header to the default avatar and hides every view that
            // needs an account.
            gongzhonghao.setVisibility(View.GONE);
            scan.setVisibility(View.GONE);
            name.setVisibility(View.GONE);
            login.setVisibility(View.VISIBLE);
            head.setImageResource(R.drawable.wode_head);
            subject_ll.setVisibility(View.GONE);
            scan.setVisibility(View.GONE);
        }
        // The first banner is requested with fixed arguments and does not depend on the subject;
        // an empty list or an error hides it.
        presenter.loadBanner(182, "1", "", "1", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                banner.setDatas(data);
                if (data.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                banner.setVisibility(View.GONE);
            }
        });
        // The second banner is keyed on the current subject code and classify id, so it changes
        // after a subject switch triggers lazyLoad again.
        presenter.loadBanner(197, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> data) {
                banner2.setDatas(data);
                if (data.size() == 0) {
                    banner2.setVisibility(View.GONE);
                } else {
                    banner2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String code, String msg) {
                banner2.setVisibility(View.GONE);
            }
        });

        // The survey is offered from two places: here, after loading, and in setUserVisibleHint,
        // when the tab becomes visible. Both apply the same three conditions.
        if(getUserVisibleHint()&&isLazyLoad&&diaoChaDialog!=null){
            diaoChaDialog.show(presenter);

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Covers the case where the page finishes loading while hidden and becomes visible later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(getUserVisibleHint()&&isLazyLoad&&diaoChaDialog!=null){
            diaoChaDialog.show(presenter);

        }
    }

    /**
     * A single handler serves every listed id. The tiku, live, video, xiazai, ziliao and book
     * entries first go through DownLoadMainAppDialog.isShow and continue only when its callback
     * reports false; a failed check only shows a toast.
     */
    @OnClick({R.id.free_ziliao,R.id.dayi, R.id.head, R.id.scan, R.id.name, R.id.login, R.id.setting, R.id.order, R.id.xiazai, R.id.live, R.id.video, R.id.haoyou, R.id.kefu, R.id.ziliao, R.id.book, R.id.mokao, R.id.zhuxiao, R.id.tiku, R.id.huodong, R.id.subject,R.id.question,R.id.gongzhonghao_close,R.id.gongzhonghao_open,R.id.xuzheng})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.head:
                Jump.needLoginTo(this, UserInformationActivity.class);
                break;
            case R.id.question:
                Jump.to(this, CommonQuestionActivity.class);
                break;
            case R.id.huodong:
                Jump.needLoginTo(this,MyHuoDongActivity.class);
                break;
            case R.id.mokao:
                Jump.needLoginTo(this, MockActivity.class);
                break;
            case R.id.tiku:
                DownLoadMainAppDialog.isShow(getActivity(),presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        // Instead of opening a screen, this posts "main_page" to the bus with 2
                        // for the MBA variant and 1 for the others.
                        if(!data){
                            busPost("main_page",Constant.isMBA()?2:1);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });

                break;
            // The host activity must be a BaseActivity, because the cast is unchecked.
            case R.id.scan:
                ((BaseActivity) getActivity()).startScan();
                break;
            // The name and the login prompt fall through to the same destination as the avatar;
            // needLoginTo decides whether the login screen comes first.
            case R.id.name:
            case R.id.login:
                Jump.needLoginTo(this, UserInformationActivity.class);
                break;
            case R.id.zhuxiao:
                Jump.jumpZhuXiaoWeb(getContext());
                break;
            case R.id.setting:
                Jump.to(getContext(), SettingActivity.class);
                break;
            case R.id.order:
                Jump.needLoginTo(this, OrderManagerActivity.class);
                break;
            case R.id.live:
                DownLoadMainAppDialog.isShow(getActivity(),presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if(!data){
                            Jump.needLoginTo(getContext(), WoDeLiveActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });

                break;
            case R.id.video:
                DownLoadMainAppDialog.isShow(getActivity(),presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if(!data){
                            Jump.needLoginTo(getContext(), WoDeVideoActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });


                break;
            case R.id.xiazai:
                DownLoadMainAppDialog.isShow(getActivity(),presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if(!data){
                            Jump.needLoginTo(getContext(), MyOfflineCourseActivity.class);
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });
                break;
            case R.id.free_ziliao:
                Jump.jumpWoDeWxMiniHuoDongActivity(getContext(),0);
                break;
            case R.id.dayi:
                Jump.jumpWoDeRecordActivity(getContext(),0);
                break;
            case R.id.haoyou:
                Jump.to(this, YaoQingActivity.class);
                break;
            case R.id.kefu:
                pop.show();
                break;
            case R.id.gongzhonghao_open:
                Jump.to(this, WoDeGongZhongActivity.class);
                break;
            case R.id.gongzhonghao_close:
                gongzhonghao.setVisibility(View.GONE);
                break;
            case R.id.ziliao:
                // Unlike the other gated entries, this one checks login before the download check
                // and returns straight away, so no request is made for a logged-out user.
                if(!isLogin()){
                    toLogin();
                    return;
                }
                DownLoadMainAppDialog.isShow(getActivity(),presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if(!data){
                            // The new-version screen is opened without the login wrapper, which is
                            // enough only because login was already checked above.
                            if(Constant.isNewVersion()){
                                Jump.to(getContext(), WoDeStudyDataActivity.class);
                            }else {
                                Jump.needLoginTo(getContext(), StudyDataActivity.class);
                            }

                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });

                break;
            case R.id.book:
                DownLoadMainAppDialog.isShow(getActivity(),presenter, new DataCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if(!data){
                            Jump.jumpCloudReadActivity(getContext());
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        toast(msg);
                    }
                });

                break;
            case R.id.subject:
                // The MBA variant offers a two-choice dialog in place of the subject screen. Each
                // button switches only when its code differs from the current one; for example, if
                // the current code already equals the first choice, tapping that button does
                // nothing. A real switch posts "subject_refresh", which brings the flow back to
                // lazyLoad.
                if (Constant.isMBA()) {
                    new TitleDialog(getContext())
                            .setNegativeButton("综合能力", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!Constant.SUBJECT_CODE.equals("101410451002")) {
                                        SubjectTools.setSubject("101410451002", "综合能力", 0);
                                        busPost("subject_refresh");
                                    }
                                }
                            })
                            .setPositiveButton("英语", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!Constant.SUBJECT_CODE.equals("101410451004")) {
                                        SubjectTools.setSubject("101410451004", "英语", 0);
                                        busPost("subject_refresh");
                                    }
                                }
                            })
                            .setTitle("切换科目")
                            .setMessage("请选择切换科目")
                            .show();
                } else {
                    // Every other variant opens the subject picker, passing true.
                    Jump.jumpSubJectActivity(getContext(), true);
                }
                break;
            case R.id.xuzheng:
                // The yes branch maps each of three subject codes to its own web page; any other
                // code falls through all the branches and nothing opens. The no branch shows
                // XueYuanDialog for the current subject.
                isLoginAndStudent(Constant.SUBJECT_CODE, new PermissionUtil.OnIsListener() {
                    @Override
                    public void yes() {
                       if(Constant.SUBJECT_CODE.equals("10031006")){
                           Jump.jumpWebUrlActivity(getContext(),"报名续证",Constant.BASE_MUC_URL()+"usercenter/myApplication.html");
                       }else if(Constant.SUBJECT_CODE.equals("10031008")){
                           Jump.jumpWebUrlActivity(getContext(),"报名续证",Constant.BASE_MUC_URL()+"usercenter/acpApplication.html");
                       }else if(Constant.SUBJECT_CODE.equals("10031007")){
                           Jump.jumpWebUrlActivity(getContext(),"报名续证",Constant.BASE_MUC_URL()+"usercenter/npdpApplication.html");
                       }
                    }

                    @Override
                    public void no() {
                        new XueYuanDialog(getActivity(),presenter,Constant.SUBJECT_CODE)
                                .setTitleMsg("小主，很抱歉此功能仅为学员专用")
                                .show();
                    }
                });
                break;

        }
    }


    /**
     * Only these two tags trigger a reload; any other event is ignored here.
     */
    @Override
    public void onEventBusMain(EvenBusInfo evenBusInfo) {
        if (evenBusInfo.isTag("subject_refresh")||evenBusInfo.isTag("login_success")) {
            lazyLoad();
        }
    }

    @Override
    public int getContentView() {
        // The layout must contain every id used by @BindView and @OnClick above, because the
        // bindings are resolved against it.
        return R.layout.frag_wode;
    }


}
