/*
 * Builds the "my" page for the current subject, which has a header, a banner and a grid of entry
 * points. The header shows the subject name, and if the user is logged in it also shows the stored
 * user's name, their head image and the scan button. The banner list is fetched through the
 * inherited presenter for the subject codes held in Constant. Its items, and each tapped view, are
 * passed to Jump helpers or to dialogs. Event-bus messages rerun the header and banner loads, so
 * they pick up a subject change or a new login.
 */
package com.zenbetia.fragment;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.customview.CircleImageView;
import com.baseframework.customview.banner.Banner;
import com.baseframework.tools.GlideTools;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.CommonQuestionActivity;
import com.ralvario.activity.SettingActivity;
import com.ralvario.activity.UserInformationActivity;
import com.ralvario.activity.YaoQingActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.OnlineServiceTools;

import java.util.ArrayList;

public class ZiKao_WoDeFragment extends BaseFragment {
    @BindView(R.id.head)
    CircleImageView head;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.banner)
    Banner<BannerInfo> banner;
    @BindView(R.id.scan)
    View scan;

    @Override
    public int getContentView() {
        return R.layout.frag_zikao_wode;
    }

    @Override
    public void onActivityCreated() {
        // Registers this fragment as the lifecycle owner that the banner observes.
        banner.addBannerLifecycleObserver(this);
        banner.setOnItemClickListener(new Banner.OnItemClickListener<BannerInfo>() {
            @Override
            public void onItemClick(BannerInfo data, int position) {
                // Passes the tapped item together with an empty string and the current subject
                // code, so the jump is made for the subject active at tap time.
                Jump.jumpBanner(getContext(), presenter, data, "", Constant.SUBJECT_CODE);
            }
        });
        loadSubjectBanner();
    }

    private void loadSubjectBanner() {
        // Asks for the banner list for the current subject code and classify id. The 197 is passed
        // through as it stands.
        presenter.loadBanner(197, Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID, "", new DataCallBack<ArrayList<BannerInfo>>() {
            @Override
            public void onSuccess(ArrayList<BannerInfo> result) {
                // An empty list hides the banner and any other list shows it. setDatas runs in
                // both cases, so an empty result also replaces items from an earlier subject.
                if (result.size() == 0) {
                    banner.setVisibility(View.GONE);
                } else {
                    banner.setVisibility(View.VISIBLE);
                }
                banner.setDatas(result);
            }

            @Override
            public void onError(String code, String massage) {
                // A failed load only hides the banner and leaves its earlier data set.
                banner.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Does nothing until the inherited isLazyLoad flag is true. The event-bus refresh that
        // calls this method is a no-op until then as well.
        if (!isLazyLoad) {
            return;
        }
        // Reads Constant.SUBJECT_NAME on every call, so the label follows a subject_refresh.
        subject.setText("科目：" + Constant.SUBJECT_NAME);
        // When logged in, shows scan and loads the stored user's name and head image, with
        // wode_head passed as the default drawable. When logged out, resets to that drawable,
        // shows "未登录" and hides scan.
        if (isLogin()) {
            scan.setVisibility(View.VISIBLE);
            name.setText(MyApplication.getInstance().getStorageUser().getShowName());
            GlideTools.downloadImage(fragment, MyApplication.getInstance().getStorageUser().getHeadImg(), head,
                    R.drawable.wode_head);
        } else {
            head.setImageResource(R.drawable.wode_head);
            name.setText("未登录");
            scan.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler serves all fourteen ids. The binding class attaches a debouncing listener
     * to each of them that forwards here.
     */
    @OnClick({R.id.free_ziliao, R.id.head, R.id.name, R.id.subject, R.id.zhuxiao, R.id.scan,
            R.id.payall, R.id.paying, R.id.paysuccess, R.id.yaoqing, R.id.setting, R.id.question,
            R.id.online, R.id.phone})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.setting:
                Jump.to(getContext(), SettingActivity.class);
                break;
            // The head and the name share one target.
            case R.id.head:
            case R.id.name:
                Jump.needLoginTo(this, UserInformationActivity.class);
                break;
            case R.id.yaoqing:
                Jump.to(this, YaoQingActivity.class);
                break;
            // The three order entries differ only in the index they pass: payall 0, paying 1,
            // paysuccess 2.
            case R.id.payall:
                Jump.jumpOrderManagerActivity(getContext(), 0);
                break;
            case R.id.paying:
                Jump.jumpOrderManagerActivity(getContext(), 1);
                break;
            case R.id.paysuccess:
                Jump.jumpOrderManagerActivity(getContext(), 2);
                break;
            case R.id.question:
                Jump.to(this, CommonQuestionActivity.class);
                break;
            case R.id.free_ziliao:
                Jump.jumpWoDeWxMiniHuoDongActivity(getContext(), 0);
                break;
            case R.id.online:
                OnlineServiceTools.toOnlineService(fragment, presenter);
                break;
            case R.id.phone:
                // Shows the phone field as the message. Only the positive button asks for the call
                // permission, and it passes the same number. The negative button has no listener.
                new TitleDialog(getActivity()).setMessage(phone)
                        .setNegativeButton("取消", null)
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                requestCallPhonePermission(phone);
                            }
                        }).show();
                break;
            case R.id.zhuxiao:
                Jump.jumpZhuXiaoWeb(getContext());
                break;
            case R.id.subject:
                Jump.jumpSubJectActivity(getContext(), true);
                break;
            // Needs the host activity to be a BaseActivity, because of the cast.
            case R.id.scan:
                ((BaseActivity) getActivity()).startScan();
                break;
        }
    }

    @Override
    public void onEventBusMain(EvenBusInfo eventInfo) {
        // login_success refreshes only the header. subject_refresh refreshes both the header and
        // the banner.
        if (eventInfo.isTag("subject_refresh") || eventInfo.isTag("login_success")) {
            lazyLoad();
        }
        if (eventInfo.isTag("subject_refresh")) {
            loadSubjectBanner();
        }
    }

    /**
     * The number is shown in the call dialog and is also passed to the permission request.
     */
    String phone = "400-000-0000";
}
