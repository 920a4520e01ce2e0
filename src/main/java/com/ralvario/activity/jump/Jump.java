/*
 * Opens the app's screens from static helpers. Each helper builds an explicit Intent, puts its
 * arguments in as extras under fixed keys, and calls startActivity on the given context. Many
 * helpers first read the login flag from MyApplication and send a logged-out user to the login
 * flow. Others pick the target screen from the product-line and version flags in Constant.
 * jumpBanner turns a banner's type and link string into one of these jumps, and jumpLocalClass
 * resolves its target class by name at run time. None of the helpers adds FLAG_ACTIVITY_NEW_TASK,
 * so callers are expected to pass an Activity context.
 */
package com.ralvario.activity.jump;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.baseframework.customview.banner.BannerInterface;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.ToastUtil;
import com.gensee.GenseePlatFormActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.lorrovia.activity.PMP_MainActivity;
import com.lorrovia.activity.PMP_SubJectActivity;
import com.lorrovia.activity.PMP_TikuActivity;
import com.norviren.activity.RK_MainActivity;
import com.norviren.activity.RK_SubJectActivity;
import com.mirevia.activity.KB_MainActivity;
import com.mirevia.activity.KB_SubJectActivity;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.activity.AnswerCardActivity;
import com.ralvario.activity.BiDuActivity;
import com.ralvario.activity.BiDuJingCuiAcitivty;
import com.ralvario.activity.BookShopActivity;
import com.ralvario.activity.BookShopDetailActivity;
import com.ralvario.activity.ChapterPracticeActivity;
import com.ralvario.activity.Chujikuaiji_MainActivity;
import com.ralvario.activity.CloudReadActivity;
import com.ralvario.activity.CombProductDetailsActivity;
import com.ralvario.activity.CommonQuestionDetailsActivity;
import com.ralvario.activity.DailyPracticeActivity;
import com.ralvario.activity.DongTaiActivity;
import com.ralvario.activity.ErrorRecordActivity;
import com.ralvario.activity.ErrorRecordPracticeActivity;
import com.ralvario.activity.FaShuoSubJectActivity;
import com.ralvario.activity.ForgetActivity;
import com.ralvario.activity.GongZhongActivity;
import com.ralvario.activity.HighErrorActivity;
import com.ralvario.activity.HighErrorPracticeActivity;
import com.ralvario.activity.HighFrequencyActivity;
import com.ralvario.activity.HuoDongApplyActivity;
import com.ralvario.activity.HuoDongDetailActivity;
import com.ralvario.activity.JinQiLiveActivity;
import com.ralvario.activity.JinQiLiveProductActivity;
import com.ralvario.activity.KaFeiActivity;
import com.ralvario.activity.KaFeiDetailedActivity;
import com.ralvario.activity.KnowledgePagesActivity;
import com.ralvario.activity.KnowledgePointActivity;
import com.ralvario.activity.KnowledgePracticeActivity;
import com.ralvario.activity.LearningPackageActivity;
import com.ralvario.activity.LiveCombDetailsActivity;
import com.ralvario.activity.LiveDetailsActivity;
import com.ralvario.activity.LiveMoreActivity;
import com.ralvario.activity.LiveOpenDetailsActivity;
import com.ralvario.activity.LiveProductDetailsActivity;
import com.ralvario.activity.LiveResourcesDetailsActivity;
import com.ralvario.activity.MBA_MainActivity;
import com.ralvario.activity.MainActivity;
import com.ralvario.activity.MyDownloadActivity;
import com.ralvario.activity.MyKeChengActivity;
import com.ralvario.activity.MyNewDownloadActivity;
import com.ralvario.activity.MyOfflineCourseActivity;
import com.ralvario.activity.OrderManagerActivity;
import com.ralvario.activity.OrderPayActivity;
import com.ralvario.activity.PassWordLoginActivity;
import com.ralvario.activity.PayWebActivity;
import com.ralvario.activity.PhoneLoginActivity;
import com.ralvario.activity.PkgProductDetailsActivity;
import com.ralvario.activity.PositionActivity;
import com.ralvario.activity.PresentSituationActivity;
import com.ralvario.activity.ProductMoreActivity;
import com.ralvario.activity.ProductTagActivity;
import com.ralvario.activity.QsBankNoteActivity;
import com.ralvario.activity.ReadContentActivity;
import com.ralvario.activity.ReadDetailActivity;
import com.ralvario.activity.RegisterActivity;
import com.ralvario.activity.ScanLoginActivity;
import com.ralvario.activity.SchoolSubjectActivity;
import com.ralvario.activity.SchoolSubjectNewActivity;
import com.ralvario.activity.SearchActivity;
import com.ralvario.activity.ShitiCollectionPracticeActivity;
import com.ralvario.activity.SimulationPaperActivity;
import com.ralvario.activity.SubJectActivity;
import com.ralvario.activity.SubJectChildActivity;
import com.ralvario.activity.TermTagActivity;
import com.ralvario.activity.TestRecordActivity;
import com.ralvario.activity.TongXinSubJectActivity;
import com.ralvario.activity.Tongxin_MainActivity;
import com.ralvario.activity.TopicAnalysisActivitiy;
import com.ralvario.activity.TopicAssessmentActivity;
import com.ralvario.activity.TopicCollectionActivitiy;
import com.ralvario.activity.VideoDownLoadActivity;
import com.ralvario.activity.VideoMoreActivity;
import com.ralvario.activity.VideoProductDetailsActivity;
import com.ralvario.activity.VideoResourcesDetailsActivity;
import com.ralvario.activity.VideoResourcesDownLoadActivity;
import com.ralvario.activity.VideoTagActivity;
import com.ralvario.activity.WXPhoneActivity;
import com.ralvario.activity.WebDataActivity;
import com.ralvario.activity.WebUrlActivity;
import com.ralvario.activity.WenZhangActivity;
import com.ralvario.activity.WenZhangDetailActivity;
import com.ralvario.activity.WenZhangPoductDetailActivity;
import com.ralvario.activity.WoDeHuoDongActivity;
import com.ralvario.activity.WoDeRecordActivity;
import com.ralvario.activity.WxMiniActivity;
import com.ralvario.activity.WxPublicActivity;
import com.ralvario.activity.XuanKeActivity;
import com.ralvario.activity.XueXiBaoMoreActivity;
import com.ralvario.activity.YaoQingActivity;
import com.ralvario.activity.YearSubjectActivity;
import com.ralvario.activity.YijizaojiaSubjectActivity;
import com.ralvario.activity.ZhuanXiangActivity;
import com.ralvario.activity.ZiLiaoActivity;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.DownLoadMainAppDialog;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;
import com.ralvario.tools.LoginTools;
import com.ralvario.tools.PermissionUtil;
import com.ralvario.tools.PolyvParameterUtils;
import com.ralvario.tools.WXMiniTool;
import com.zenbetia.activity.ZiKao_MainActivity;
import com.zenbetia.activity.ZiKao_SubJectChildActivity;
import com.zenbetia.activity.ZiKao_SubjectSearchActivity;
import com.zenbetia.activity.ZiKao_WenZhangActivity;
import com.zenbetia.activity.ZiKao_WenZhangDetailActivity;
import com.zenbetia.activity.ZiKao_WoDeWxMiniHuoDongActivity;
import com.zenbetia.activity.ZiKao_WxMiniHuoDongDetailActivity;
import com.zenbetia.activity.Zikao_SubJectActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no fields and no instance state. Every member is static, and the results depend only on the
 * arguments and on the login flag and Constant flags as they read at call time, so the same call
 * can open different screens in different product builds.
 */
public class Jump {


    /**
     * 普通跳转到下一个Activity
     *
     * @param context
     * @param to_class
     */
    public static void to(Context context, Class to_class) {
        // Launches the class with no extras. It works for any Activity subclass declared in the
        // manifest; if the class is not declared there, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(context, to_class));
    }

    /**
     * 从Fragment普通跳转到下一个Activity
     *
     * @param fragment
     * @param to_class
     */
    public static void to(Fragment fragment, Class to_class) {
        // Fragment.getContext() returns null while the fragment is not attached, so the next line
        // would throw NullPointerException. Only call this between onAttach and onDetach.
        Context context = fragment.getContext();
        context.startActivity(new Intent(context, to_class));
    }

    /**
     * 需要登录
     *
     * @param context
     * @param to_class
     */
    public static void needLoginTo(Context context, Class to_class) {
        // Login is checked when the call is made. A logged-out user is sent to login and to_class
        // is not handed to the login flow, so the user has to trigger this jump again after
        // signing in.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
        } else {
            context.startActivity(new Intent(context, to_class));
        }
    }

    /**
     * 需要登录
     *
     * @param fragment
     * @param to_class
     */
    public static void needLoginTo(Fragment fragment, Class to_class) {
        // Same gate as the Context overload, with the same attached-fragment precondition as the
        // plain Fragment overload above.
        Context context = fragment.getContext();
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
        } else {
            context.startActivity(new Intent(context, to_class));
        }
    }

    /**
     * 要登录
     *
     * @param context
     */
    public static void jumpLoginActivity(Context context) {
        // Creates a new LoginTools on each call. Several helpers further down use
        // PermissionUtil.toLogin for this instead, so the two kinds of login redirect are not
        // interchangeable without checking both paths.
        new LoginTools().toLogin(context);
    }

    /**
     * 扫码登录:HUAWEI 扫码
     *
     * @param context
     */
    public static void jumpScanLoginActivity(Context context, HmsScan scan) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        // Passes the scan result object whole under the key SCAN_RESULT. ScanLoginActivity must
        // read it back with that exact key and type.
        intent.putExtra("SCAN_RESULT", scan);
        context.startActivity(intent);
    }

    /**
     * 获取验证码登录
     *
     * @param context
     * @param phoneStr
     */
    public static void jumpPhoneLoginActivity(Context context, String phoneStr) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        // phoneStr pre-fills the phone field. jumpRegisterActivity is called from the banner with
        // an empty string, so receivers must accept "" as well as a number.
        intent.putExtra("phoneStr", phoneStr);
        context.startActivity(intent);
    }

    /**
     * 密码登录
     *
     * @param context
     * @param phoneStr
     */
    public static void jumpPassWordLoginActivity(Context context, String phoneStr) {
        // Uses the same phoneStr key as the code-login screen, so the user can switch between the
        // two login modes without losing the number typed so far.
        Intent intent = new Intent(context, PassWordLoginActivity.class);
        intent.putExtra("phoneStr", phoneStr);
        context.startActivity(intent);
    }

    /**
     * 忘记密码
     *
     * @param context
     */
    public static void jumpForgetActivity(Context context, String phoneStr, boolean showLogin) {
        // showLogin is forwarded as given. What it changes is up to ForgetActivity.
        Intent intent = new Intent(context, ForgetActivity.class);
        intent.putExtra("phoneStr", phoneStr);
        intent.putExtra("showLogin", showLogin);
        context.startActivity(intent);
    }

    /**
     * 注册
     *
     * @param context
     */
    public static void jumpRegisterActivity(Context context, String phoneStr) {
        // Registration also takes phoneStr under the shared key. The banner's zhuce keyword passes
        // "" here only when the user is logged out.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("phoneStr", phoneStr);
        context.startActivity(intent);
    }

    /**
     * 跳转到应用内网页
     *
     * @param context
     * @param title
     * @param url
     */
    public static void jumpWebUrlActivity(Context context, String title, String url) {
        // The generic in-app browser. The url is used as given, with no scheme check; jumpBanner
        // does its own http check before it calls this.
        Intent intent = new Intent(context, WebUrlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * 跳转到网页内容页面
     */
    public static void jumpWebDataActivity(Context context, String title, String html) {
        // Sends raw HTML under the key html rather than a URL, for content that has no address of
        // its own.
        Intent intent = new Intent(context, WebDataActivity.class);
        intent.putExtra("html", html);
        intent.putExtra("title", title);
        context.startActivity(intent);

    }

    /**
     * 通用文章详情页面
     */
    public static void jumpWenZhangDetail(Context context, int pk) {
        // The checks run in order: the ZiKao product line wins first, then the new-version flag,
        // and the old article screen is the fallback. For example, with isZiKAO false and
        // isNewVersion true, WenZhangPoductDetailActivity opens with pk.
        Intent intent = new Intent(context, Constant.isZiKAO() ? ZiKao_WenZhangDetailActivity.class : Constant.isNewVersion() ? WenZhangPoductDetailActivity.class : WenZhangDetailActivity.class);
        intent.putExtra("pk", pk);
        context.startActivity(intent);
    }

    /**
     * 用户协议
     *
     * @param context
     */
    public static void jumpUserAgreementWeb(Context context) {
        // The page address is BASE_M_URL() joined directly to a relative path, so BASE_M_URL()
        // must end with a slash for the link to resolve.
        jumpWebUrlActivity(context, "用户协议", Constant.BASE_M_URL() + "hzzx/xieyi.html");
    }

    /**
     * 隐私协议
     *
     * @param context
     */
    public static void jumpUserPrivacyWeb(Context context) {
        // The app name from string resources is added as the appName query value exactly as it is,
        // with no URL encoding. Spaces or non-ASCII characters in that name go into the URL
        // unchanged.
        jumpWebUrlActivity(context, "隐私协议", Constant.BASE_M_URL() + "hzzx/privacy.html?appName=" + context.getString(R.string.app_name));
    }

    /**
     * 跳转到订单支付页面
     */
    public static void jumpOrderPayActivity(Context context, String showTradeNo) {
        // The return after the redirect keeps the pay screen from opening for a logged-out user.
        // The trade number is not kept for after login.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("showTradeNo", showTradeNo);
        context.startActivity(intent);
    }

    /**
     * 跳转到卡迷(未兑换码)页面
     */
    public static void jumpKaFeiActivity(Context context, String orderId) {
        // Opens the card screen for one order; orderId is passed as a String, not as a number.
        Intent intent = new Intent(context, KaFeiActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    /**
     * 跳转到活动已兑换码许多
     */
    public static void jumpKaFeiDetailedActivity(Context context, String orderId, String money) {
        // money is carried as a String, so any formatting or parsing happens on the receiving
        // screen.
        Intent intent = new Intent(context, KaFeiDetailedActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * 跳转到模考大赛页面
     */
    public static void jumpMock(Context context, String titleUrl) {
        // A thin wrapper that fixes the page title; titleUrl is passed on unchecked as the page
        // URL.
        Jump.jumpWebUrlActivity(context, "模考大赛", titleUrl);
    }

    /**
     * 问题评定
     */
    public static void jumpQuestionAssessmentActivity(Context context, int stId, int csId, int source) {
        // Gated by login like the other assessment launchers. Nothing is stored when the user is
        // sent to login.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, TopicAssessmentActivity.class);
        intent.putExtra("total", csId);
        intent.putExtra("csId", stId);
        // The source goes under the key soure. TopicAssessmentActivity, AnswerCardActivity and
        // VideoResourcesDetailsActivity are all launched with this same spelling throughout the
        // class.
        intent.putExtra("soure", source);
        context.startActivity(intent);
    }

    /**
     * 试卷评定
     */
    public static void jumpPaperAssessmentActivity(Context context, int stId, String t_type) {
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, TopicAssessmentActivity.class);
        intent.putExtra("csId", stId);
        // Paper mode always sends Constant.PAPER_EXAM as the source, together with t_type. No
        // total extra is set, unlike the question-mode launcher above.
        intent.putExtra("soure", Constant.PAPER_EXAM);
        intent.putExtra("t_type", t_type);
        context.startActivity(intent);
    }

    /**
     * 问题答题卡
     */
    public static void jumpQuestionAnswerCardActivity(Context context, int stId, int csId, int source, ArrayList<Integer> st_ids) {
        // There is no login gate here, unlike the assessment launchers. The answer-card screens
        // are opened directly whether or not the user is logged in.
        Intent intent = new Intent(context, AnswerCardActivity.class);
        intent.putExtra("stId", csId);
        intent.putExtra("csId", stId);
        intent.putExtra("soure", source);
        context.startActivity(intent);
    }


    /**
     * 试卷答题卡
     */
    public static void jumpPaperAnswerCardActivity(Context context, int stId, int csId) {
        Intent intent = new Intent(context, AnswerCardActivity.class);
        intent.putExtra("stId", csId);
        intent.putExtra("csId", stId);
        // The paper answer card uses the literal source 2, while the knowledge answer card below
        // uses 0. Keep these literals in step with the values AnswerCardActivity reads.
        intent.putExtra("soure", 2);
        context.startActivity(intent);
    }

    /**
     * 错题记录
     */
    public static void jumpErrorRecordActivity(Context context) {
        // The same login gate as elsewhere, written with the branches the other way round. A
        // logged-out user gets the login flow and nothing else.
        if (MyApplication.getInstance().isLogin()) {
            context.startActivity(new Intent(context, ErrorRecordActivity.class));
        } else {
            jumpLoginActivity(context);
        }
    }


    /**
     * 错题记录：错题点章节练习
     *
     * @param sectionCode 错题的 section_code
     */
    public static void jumpErrorRecordPracticeActivity(Context context,
                                                       String sectionCode) {
        if (MyApplication.getInstance().isLogin()) {
            Intent intent = new Intent(context, ErrorRecordPracticeActivity.class);
            // sectionCode selects which group of wrong answers to practise. It is passed as given,
            // with no empty check.
            intent.putExtra("sectionCode", sectionCode);
            context.startActivity(intent);
        } else {
            jumpLoginActivity(context);
        }
    }

    /**
     * 知识点页面
     *
     * @param title  方向名称
     * @param code   方向的分类
     * @param status 状态
     */
    public static void jumpTopicKnowledgePagesActivity(Context context,
                                                       String title,
                                                       String code,
                                                       int status,
                                                       String dataMark) {
        // Knowledge pages need a login. title, code, status and dataMark are all forwarded
        // unchanged for KnowledgePagesActivity to read.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, KnowledgePagesActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        intent.putExtra("status", status);
        intent.putExtra("dataMark", dataMark);
        context.startActivity(intent);
    }

    /**
     * 知识点章节练习
     *
     * @param title  知识点名称
     * @param code   知识点的代号
     * @param status 状态
     */
    public static void jumpKnowledgePracticeActivity(Context context,
                                                     String title,
                                                     String subjectCode,
                                                     String code,
                                                     int status,
                                                     String dataMark) {
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        // Takes the same extras as the knowledge pages screen plus subjectCode. The
        // redirect-and-return order means no practice screen opens behind the login flow.
        Intent intent = new Intent(context, KnowledgePracticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("subjectCode", subjectCode);
        intent.putExtra("code", code);
        intent.putExtra("status", status);
        intent.putExtra("dataMark", dataMark);
        context.startActivity(intent);

    }


    /**
     * 知识点试卷
     *
     * @param code 知识点的代号
     */
    public static void jumpKnowledgeAssessmentActivity(Context context,
                                                       String code, String dataMark) {
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, TopicAssessmentActivity.class);
        intent.putExtra("code", code);
        // Knowledge tests are keyed by code and Constant.KNOWLEDGE_EXAM instead of numeric ids, so
        // TopicAssessmentActivity is launched in three shapes by the methods of this class.
        intent.putExtra("soure", Constant.KNOWLEDGE_EXAM);
        intent.putExtra("dataMark", dataMark);
        context.startActivity(intent);
    }

    /**
     * 知识点答题卡页面
     *
     * @param code 知识点的代号
     * @param stId 题目的id
     */
    public static void jumpKnowledgeAnswerCardActivity(Context context,
                                                       String code,
                                                       int stId) {
        // The knowledge answer card uses source 0 and the knowledge code, with no login gate.
        Intent intent = new Intent(context, AnswerCardActivity.class);
        intent.putExtra("stId", stId);
        intent.putExtra("code", code);
        intent.putExtra("soure", 0);
        context.startActivity(intent);
    }

    /**
     * 题目解析
     *
     * @param stIds      题目的id
     * @param currentStI 当前题目
     * @param dataMark   数据标记
     */
    public static void jumpTopicAnalysisActivitiy(Context context, ArrayList<Integer> stIds, int currentStI, String dataMark) {
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, TopicAnalysisActivitiy.class);
        // putIntegerArrayListExtra needs an ArrayList<Integer>, so the ids keep their order and
        // currentId marks which of them is shown first.
        intent.putIntegerArrayListExtra("ids", stIds);
        intent.putExtra("currentId", currentStI);
        intent.putExtra("dataMark", dataMark);
        context.startActivity(intent);
    }

    /**
     * 题目解析
     *
     * @param stId       问题的id
     * @param currentStI 当前题目
     * @param dataMark   数据标记
     */
    public static void jumpTopicAnalysisActivitiy(Context context, int stId, int currentStI, String dataMark) {
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        // A single id is wrapped in a one-element list, so TopicAnalysisActivitiy always receives
        // ids as a list. For example, stId 57 becomes [57], and currentId says which entry to
        // show.
        ArrayList<Integer> integers = new ArrayList<>();
        integers.add(stId);
        Intent intent = new Intent(context, TopicAnalysisActivitiy.class);
        intent.putIntegerArrayListExtra("ids", integers);
        intent.putExtra("currentId", currentStI);
        intent.putExtra("dataMark", dataMark);
        context.startActivity(intent);
    }

    /**
     * 跳转到用户注销页面
     */
    public static void jumpZhuXiaoWeb(Context context) {
        // Opens the account-closing page in the in-app browser, built from the same BASE_M_URL()
        // base as the agreement pages.
        Jump.jumpWebUrlActivity(context, "注销账户", Constant.BASE_M_URL() + "hzzx/zhuxiao.html");
    }


    /**
     * 直播详情：按类型选择组合课、公开课或普通直播详情页面
     *
     * @param tcId
     * @param type
     */
    public static void jumpLiveDetailsActivity(Context context, int tcId, int type) {
        Intent intent = new Intent();
        // type 2 selects the combined-course screen, 204028 or 121 select the open-class screen,
        // and any other value the regular live screen. jumpBanner passes 13, which falls through
        // to LiveDetailsActivity.
        if (type == 2) {
            intent.setClass(context, LiveCombDetailsActivity.class);
        } else if (type == 204028 || type == 121) {
            //公开课
            intent.setClass(context, LiveOpenDetailsActivity.class);
        } else {
            intent.setClass(context, LiveDetailsActivity.class);
        }
        // All three screens receive the id under the same key, tcId, so callers need not know
        // which screen was chosen.
        intent.putExtra("tcId", tcId);
        context.startActivity(intent);
    }


    /**
     * bannner 跳转
     *
     * @param context
     * @param mPresenter
     * @param data
     */
    public static void jumpBanner(Context context, MainPresenter mPresenter, BannerInterface data, String mai_dian_jumpStr, String pageName) {
        // The presenter reports the tap before any link checks, so a banner with an empty link or
        // "1" is still reported whenever mai_dian_jumpStr is non-empty.
        if (!TextUtils.isEmpty(mai_dian_jumpStr)) {
            mPresenter.maiDianTongJi(mai_dian_jumpStr, pageName, data.getType(), data.getTitle(), data.getLinkUrl());
        }
        String linkUrl = data.getLinkUrl();
        // An empty link or the literal "1" means the banner has no target, so the method returns
        // before the type is read and nothing opens.
        if (TextUtils.isEmpty(linkUrl) || linkUrl.equals("1")) {
            return;
        }
        // External types ("waibu", "1" or "1.0") open only links that start with http, which also
        // covers https. Any other external link is ignored without a message. A banner type that
        // matches none of the four branches below also does nothing.
        if (data.getType().equals("waibu") || data.getType().equals("1") || data.getType().equals("1.0")) {
            if (linkUrl.startsWith("http")) {
                Jump.jumpWebUrlActivity(context, data.getTitle(), linkUrl);
            }
        } else if ((data.getType().equals("neibu") || data.getType().equals("2") || data.getType().equals("2.0"))) {
            // Internal links are either prefix:value schemes or bare keywords. They are tested in
            // the order below and only the first match acts, so a keyword must not also start with
            // one of the earlier prefixes.
            if (linkUrl.startsWith("zhibo:")) {
                // For example, "zhibo: 123" loses the prefix and becomes " 123"; trim gives "123"
                // and Integer.valueOf gives 123. A prefix with nothing after it gives an empty
                // string and is skipped.
                String idStr = linkUrl.replace("zhibo:", "").trim();
                if (!TextUtils.isEmpty(idStr)) {
                    try {
                        Integer tcId = Integer.valueOf(idStr);
                        //直播详情
                        if (Constant.isNewVersion()) {
                            // The new version opens the live product page, treating the number as
                            // a skuId. The old version treats it as a tcId and opens the regular
                            // live screen through type 13.
                            jumpLiveProductDetailsActivity(context, tcId);
                        } else {
                            jumpLiveDetailsActivity(context, tcId, 13);
                        }
                    } catch (NumberFormatException e) {
                        // A non-numeric or out-of-range id throws NumberFormatException. It is
                        // only printed, so the tap does nothing visible; the shortcuts for video,
                        // article, package and special activity below behave the same way.
                        e.printStackTrace();
                    }
                }
            } else if (linkUrl.startsWith("shipin:")) {
                String idStr = linkUrl.replace("shipin:", "").trim();
                if (!TextUtils.isEmpty(idStr)) {
                    try {
                        Integer tcId = Integer.valueOf(idStr);
                        //视频详情
                        if (Constant.isNewVersion()) {
                            // The new version treats the number as a video skuId. The old version
                            // hands it to PolyvParameterUtils.courseTo as a course id.
                            jumpVideoProductDetailsActivity(context, tcId);
                        } else {
                            PolyvParameterUtils.courseTo(context, tcId);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (linkUrl.startsWith("wenzhang:")) {
                String idStr = linkUrl.replace("wenzhang:", "").trim();
                if (!TextUtils.isEmpty(idStr)) {
                    try {
                        // The article id goes straight to jumpWenZhangDetail, which itself picks
                        // the ZiKao, new or old detail screen.
                        Integer tcId = Integer.valueOf(idStr);
                        //文章详情
                        Jump.jumpWenZhangDetail(context, tcId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (linkUrl.startsWith("wenzhanglist:")) {
                //文章列表页
                String idStr = linkUrl.replace("wenzhanglist:", "").trim();
                if (!TextUtils.isEmpty(idStr)) {
                    // "News&42" splits on & into the title "News" and the column id "42". Parts
                    // after the second are ignored, and a value without & opens nothing. The list
                    // opens with the default tag Recent.
                    String[] split = idStr.split("&");
                    if (split.length >= 2) {
                        String title = split[0];
                        String lanmuId = split[1];
                        Jump.jumpWenZhangActivity(context, title, lanmuId);
                    }
                }
            } else if (linkUrl.startsWith("xuexibao:")) {
                //学习包详情
                String idStr = linkUrl.replace("xuexibao:", "").trim();
                if (!TextUtils.isEmpty(idStr)) {
                    try {
                        Integer tcId = Integer.valueOf(idStr);
                        //学习包详情
                        if (Constant.isNewVersion()) {
                            // The new version opens the package product page directly. The old
                            // path passes an empty subjectCode, and jumpLearningPackageActivity
                            // checks isNewVersion again itself.
                            Jump.jumpPkgProductActivity(context, tcId);
                        } else {
                            jumpLearningPackageActivity(context, tcId, "");
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (linkUrl.startsWith("zhuanxiang:")) {
                //专享活动
                String idStr = linkUrl.replace("zhuanxiang:", "").trim();
                if (!TextUtils.isEmpty(idStr)) {
                    try {
                        // The special-activity id is passed as actConfId. Like the other numeric
                        // schemes, it is skipped when parsing fails.
                        Integer tcId = Integer.valueOf(idStr);
                        //专享活动
                        jumpZhuanXiangActivity(context, tcId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } else if (linkUrl.equals("meiriyilian")) {
                //每日一练
                to(context, DailyPracticeActivity.class);
            } else if (linkUrl.equals("gaopincuoti")) {
                //高频错题
                Jump.jumpHighErrorActivity(context);
            } else if (linkUrl.equals("monishijuan")) {
                //模拟试卷
                Jump.jumpSimulationPaperActivity(context, mPresenter);
            } else if (linkUrl.equals("linianzhenti")) {
                //历年真题
                to(context, YearSubjectActivity.class);
            } else if (linkUrl.equals("zhangjielianxi")) {
                //章节练习
                Jump.jumpChapterPracticeActivity(context, mPresenter);
            } else if (linkUrl.equals("gaopinkaodian")) {
                //高频考点
                Jump.jumpHighFrequencyActivity(context, mPresenter);
            } else if (linkUrl.equals("wodwtscbj")) {
                //我的笔记
                jumpWoDeRecordActivity(context, 0);
            } else if (linkUrl.equals("shitishoucang")) {
                //试题收藏
                to(context, TopicCollectionActivitiy.class);
            } else if (linkUrl.equals("zuotijilu")) {
                //做题历史
                Jump.needLoginTo(context, TestRecordActivity.class);
            } else if (linkUrl.equals("cuotiku")) {
                //错题库
                Jump.jumpErrorRecordActivity(context);
            } else if (linkUrl.equals("tikubiji")) {
                //题库笔记
                to(context, QsBankNoteActivity.class);
            } else if (linkUrl.equals("kechengzhongxin")) {
                //课程中心
                if (context instanceof MainActivity || context instanceof Chujikuaiji_MainActivity || context instanceof Tongxin_MainActivity) {
                    // Course center: in MainActivity, Chujikuaiji_MainActivity or
                    // Tongxin_MainActivity the course page is main_page index 2; in
                    // MBA_MainActivity or ZiKao_MainActivity it is index 1; from any other screen
                    // XuanKeActivity opens instead. The tiku branch below uses the opposite
                    // indices.
                    EventBus.getDefault().post(new EvenBusInfo("main_page", 2));
                } else if (context instanceof MBA_MainActivity || context instanceof ZiKao_MainActivity) {
                    EventBus.getDefault().post(new EvenBusInfo("main_page", 1));
                } else {
                    Jump.jumpKeChengActivity(context);
                }
            } else if (linkUrl.equals("faxian")) {
                //发现
                EventBus.getDefault().post(new EvenBusInfo("main_page", 3));
            } else if (linkUrl.equals("tiku")) {
                //题库
                if (context instanceof MainActivity || context instanceof Chujikuaiji_MainActivity || context instanceof Tongxin_MainActivity) {
                    // Question bank: index 1 in the first group of main screens and index 2 in the
                    // MBA/ZiKao group. From any other context nothing is posted and nothing opens.
                    EventBus.getDefault().post(new EvenBusInfo("main_page", 1));
                } else if (context instanceof MBA_MainActivity || context instanceof ZiKao_MainActivity) {
                    EventBus.getDefault().post(new EvenBusInfo("main_page", 2));
                }
            } else if (linkUrl.equals("tikuziliao")) {
                //题库资料
                EventBus.getDefault().post(new EvenBusInfo("tiku_tab", 1));
                // The tiku_tab event is posted before the main_page switch. Both carry fixed
                // indices whatever the current screen, unlike the course-center and tiku branches,
                // which check the context type.
                EventBus.getDefault().post(new EvenBusInfo("main_page", 2));
            } else if (linkUrl.equals("tikuzhongxin")) {
                //题库中心
                EventBus.getDefault().post(new EvenBusInfo("tiku_tab", 0));
                // Same pair of events as the branch above, with tiku tab 0 instead of 1 and the
                // same main_page index 2.
                EventBus.getDefault().post(new EvenBusInfo("main_page", 2));
            } else if (linkUrl.equals("yaoqinghaoyou")) {
                //邀请好友
                Jump.to(context, YaoQingActivity.class);
            } else if (linkUrl.equals("kaoshidongtai")) {
                //考试动态
                Jump.to(context, DongTaiActivity.class);
            } else if (linkUrl.equals("wodekecheng")) {
                //我的课程
                Jump.needLoginTo(context, MyKeChengActivity.class);
            } else if (linkUrl.equals("mianfeikecheng")) {
                //免费课程
                jumpVideoMoreActivity(context, true);
            } else if (linkUrl.equals("lixiankecheng")) {
                //离线课程
                needLoginTo(context, MyOfflineCourseActivity.class);
            } else if (linkUrl.equals("xuexibao")) {
                //学习包
                to(context, LearningPackageActivity.class);
            } else if (linkUrl.equals("zhuce")) {
                //注册
                if (MyApplication.getInstance().isLogin()) {
                    // The register and login keywords do nothing for a user who is already signed
                    // in. When logged out, registration opens with an empty phone pre-fill.
                    return;
                } else {
                    jumpRegisterActivity(context, "");
                }
            } else if (linkUrl.equals("denglu")) {
                //登录
                if (MyApplication.getInstance().isLogin()) {
                    return;
                } else {
                    // A logged-out user is sent to the shared LoginTools flow, the same one used
                    // by every needLoginTo call.
                    jumpLoginActivity(context);
                }
            } else if (linkUrl.equals("bidu")) {
                //必读
                to(context, BiDuActivity.class);
            } else if (linkUrl.equals("bidujingcui")) {
                //必读精粹
                to(context, BiDuJingCuiAcitivty.class);
            } else if (linkUrl.equals("jinqizhibo")) {
                //近期直播
                jumpJinQiLive(context);
            } else if (linkUrl.equals("gongzhonghao")) {
                //公众号
                to(context, WxPublicActivity.class);
            } else if (linkUrl.equals("xiaochengxu")) {
                //小程序
                to(context, WxMiniActivity.class);
            } else if (linkUrl.startsWith("biaoqianlist:")) {
                //标签列表
                String idStr = linkUrl.replace("biaoqianlist:", "").trim();
                // "hot&Hot courses" gives the tag "hot" and the name "Hot courses". The
                // three-argument overload fills subjectCode with "". A value without & is ignored.
                if (!TextUtils.isEmpty(idStr)) {
                    String[] split = idStr.split("&");
                    if (split.length >= 2) {
                        String tag = split[0];
                        String name = split[1];
                        Jump.jumpVideoTagActivity(context, tag, name);
                    }
                }
            } else if (linkUrl.equals("mianfeiziliao")) {
                //免费资料
                to(context, ZiLiaoActivity.class);
            } else if (linkUrl.equals("tushushangcheng")) {
                //图书商城
                Jump.to(context, BookShopActivity.class);
            } else if (linkUrl.equals("xuexibaolist")) {
                //学习包列表
                if (Constant.isNewVersion()) {
                    // The product list types used here are 2 for study packages and 1 for live
                    // lists (below). jumpVideoMoreActivity uses 0 for videos.
                    Jump.jumpProductMoreActivity(context, 2);
                } else {
                    Jump.to(context, XueXiBaoMoreActivity.class);
                }
            } else if (linkUrl.equals("shipinlist")) {
                //视频列表
                Jump.jumpVideoMoreActivity(context, false);
            } else if (linkUrl.equals("zhibolist")) {
                //直播列表
                if (Constant.isNewVersion()) {
                    Jump.jumpProductMoreActivity(context, 1);
                } else {
                    // The old version has a separate live list screen; the new version reuses
                    // ProductMoreActivity with type 1.
                    Jump.to(context, LiveMoreActivity.class);
                }
            }
        } else if (data.getType().equals("gongzhongruanwen")) {
            //公众号软文：参数格式 key==value&&key==value
            String[] split = linkUrl.split("&&");
            // Link format is key==value&&key==value. For example, "miniId==abc&&btnText==Go" gives
            // {miniId=abc, btnText=Go}. Parsing stops at the first item without ==, so every pair
            // after it is dropped, and a repeated key keeps its last value.
            Map<String, String> map = new HashMap<>();
            for (String item : split) {
                String[] keyValue = item.split("==");
                if (keyValue.length < 2) {
                    break;
                }
                map.put(keyValue[0], keyValue[1]);
            }
            String title = data.getTitle();
            String miniId = map.get("miniId");
            String miniPath = map.get("miniPath");
            String httpUrl = map.get("httpUrl");
            String btnText = map.get("btnText");
            Intent intent = new Intent(context, GongZhongActivity.class);
            // Each of the five extras falls back to "" when it is missing or empty, so
            // GongZhongActivity never receives null for these keys.
            intent.putExtra("title", TextUtils.isEmpty(title) ? "" : title);
            intent.putExtra("miniId", TextUtils.isEmpty(miniId) ? "" : miniId);
            intent.putExtra("miniPath", TextUtils.isEmpty(miniPath) ? "" : miniPath);
            intent.putExtra("httpUrl", TextUtils.isEmpty(httpUrl) ? "" : httpUrl);
            intent.putExtra("btnText", TextUtils.isEmpty(btnText) ? "" : btnText);
            context.startActivity(intent);
        } else if (data.getType().equals("jumpwxmini")) {
            //打开微信小程序：参数格式 key==value&&key==value
            String[] split = linkUrl.split("&&");
            // Parses the same key==value&&key==value format with the same stop-at-first-bad-item
            // rule as the branch above.
            Map<String, String> map = new HashMap<>();
            for (String item : split) {
                String[] keyValue = item.split("==");
                if (keyValue.length < 2) {
                    break;
                }
                map.put(keyValue[0], keyValue[1]);
            }
            // Unlike the previous branch, keys that are absent reach WXMiniTool.openMini as null,
            // not as empty strings.
            WXMiniTool.openMini(context, mPresenter, map.get("miniId"), map.get("miniPath"));
        }
    }

    /**
     * Intent intent 设置跳转对象
     *
     * @param className     类名
     * @param classDataName 数据类名
     * @param classDataJson 数据类
     * @param classDataKey  数据key
     * @param extraKeyJson  extra
     */
    public static void jumpLocalClass(Intent intent, Context context, String className, String classDataName, String classDataJson, String classDataKey, String extraKeyJson) {
        // An empty class name returns before anything is set on the intent, so nothing is launched
        // and the intent is left as the caller gave it.
        if (TextUtils.isEmpty(className)) {
            return;
        }
        try {
            // The target is looked up by fully qualified name at run time. A name that is not in
            // the app throws ClassNotFoundException, which is caught below, and no activity
            // starts.
            Class aClass = Class.forName(className);
            intent.setClass(context, aClass);
            // The data object is built only when both its JSON and its class name are non-empty.
            // It is converted to that class and cast to Serializable, so the class must implement
            // Serializable; otherwise a ClassCastException escapes this method. It is stored under
            // classDataKey.
            if (!TextUtils.isEmpty(classDataJson) && !TextUtils.isEmpty(classDataName)) {
                Class aClass1 = Class.forName(classDataName);
                intent.putExtra(classDataKey, (Serializable) GsonUtils.getInstance().fromJsonToClass(classDataJson, aClass1));
            }
            if (!TextUtils.isEmpty(extraKeyJson)) {
                // The extras JSON is read as a flat map of strings, and each pair becomes a String
                // extra. For example, {"page":"2"} adds the extra page with the value "2", as a
                // string, not an int.
                Map<String, String> map = GsonUtils.getInstance().fromJsonToString(extraKeyJson);
                for (String key : map.keySet()) {
                    intent.putExtra(key, map.get(key));
                }
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            // If only the data class is missing, the intent already has its target class set, but
            // nothing is started. Callers that reuse the intent will still see that class on it.
            e.printStackTrace();
        }
    }

    /**
     * API 接口数据
     *
     * @param className     类名
     * @param classDataName 数据类名
     * @param classDataJson 数据类
     * @param classDataKey  数据key
     * @param extraKeyJson  extra
     */
    public static void jumpLocalClass(Context context, String className, String classDataName, String classDataJson, String classDataKey, String extraKeyJson) {
        // Starts from a new Intent, so no flags or extras carry over. Use the other overload to
        // preset flags or extras before the named class is resolved.
        jumpLocalClass(new Intent(), context, className, classDataName, classDataJson, classDataKey, extraKeyJson);
    }

    /**
     * 标签列表
     *
     * @param context
     * @param tag     标签
     * @param name    名字
     */
    public static void jumpVideoTagActivity(Context context, String subjectCode, String tag, String name) {
        // The new version opens ProductTagActivity and leaves subjectCode out, and the tag is sent
        // there as skuTagType. Only the old VideoTagActivity receives subjectCode.
        if (Constant.isNewVersion()) {
            jumpProductTagActivity(context, tag, name);
        } else {
            Intent intent = new Intent(context, VideoTagActivity.class);
            intent.putExtra("subjectCode", subjectCode);
            intent.putExtra("tag", tag);
            intent.putExtra("name", name);
            context.startActivity(intent);
        }
    }

    public static void jumpVideoTagActivity(Context context, String tag, String name) {
        // The convenience overload used by jumpBanner, filling subjectCode with "".
        jumpVideoTagActivity(context, "", tag, name);
    }

    public static void jumpProductTagActivity(Context context, String tag, String name) {
        Intent intent = new Intent(context, ProductTagActivity.class);
        // The tag goes under skuTagType here but under tag for VideoTagActivity, so the two
        // screens read different keys for the same value.
        intent.putExtra("skuTagType", tag);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * 资料详情
     *
     * @param context
     * @param tcId    tcId
     */
    public static void jumpReadDetailActivity(Context context, int tcId) {
        // Uses id 0 when no item id is known, so ReadDetailActivity must treat 0 as no specific
        // item.
        jumpReadDetailActivity(context, tcId, 0);
    }

    public static void jumpReadDetailActivity(Context context, int tcId, int id) {
        Intent intent = new Intent(context, ReadDetailActivity.class);
        intent.putExtra("tcId", tcId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 资料阅读内容
     *
     * @param context
     * @param name
     * @param tcId
     */
    public static void jumpReadContentActivity(Context context, String name, String subjectCode, int tcId, int id) {
        // Forwards all four values unchanged; subjectCode may be empty when the caller has none.
        Intent intent = new Intent(context, ReadContentActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("tcId", tcId);
        intent.putExtra("id", id);
        intent.putExtra("subjectCode", subjectCode);
        context.startActivity(intent);
    }

    /**
     * 课程名称列表
     *
     * @param context
     * @param paperId
     */
    public static void jumpTermTagActivity(Context context, String subjectCode, int paperId, int id, String paperName, int initializationPPageNo, String type) {
        Intent intent = new Intent(context, TermTagActivity.class);
        intent.putExtra("subjectCode", subjectCode);
        intent.putExtra("tcId", paperId);
        intent.putExtra("videoId", id);
        intent.putExtra("paperId", initializationPPageNo);
        intent.putExtra("id", type);
        intent.putExtra("paperName", paperName);
        context.startActivity(intent);
    }

    /**
     * 资料下载
     *
     * @param context
     * @param name
     * @param id
     */
    public static void jumpVideoDownLoadActivity(Context context, String name, int id) {
        // Downloads need a login. The return keeps VideoDownLoadActivity from opening behind the
        // login flow.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, VideoDownLoadActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 新版资料下载
     *
     * @param context
     * @param name
     * @param id
     */
    public static void jumpVideoResourcesDownLoadActivity(Context context, int id, int skuId, String name, ArrayList<ProductCatalogChildrenInfo> infos) {
        Intent intent = new Intent(context, VideoResourcesDownLoadActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        intent.putExtra("skuId", skuId);
        // The catalog list is sent as a parcelable array list. putParcelableArrayListExtra only
        // accepts Parcelable element types, so ProductCatalogChildrenInfo must stay Parcelable for
        // this to compile.
        intent.putParcelableArrayListExtra("catalogs", infos);
        context.startActivity(intent);
    }

    /**
     * 我的下载
     *
     * @param context
     */
    public static void jumpMyDownloadActivity(Context context, int tcId, String name, boolean download) {
        Intent intent = new Intent(context, MyDownloadActivity.class);
        // The name is sent under tcName, not name, unlike most other launchers here.
        intent.putExtra("tcId", tcId);
        intent.putExtra("tcName", name);
        intent.putExtra("download", download);
        context.startActivity(intent);
    }

    public static void jumpMyDownloadActivity(Context context, int tcId, String name) {
        // The download flag defaults to false when not given.
        jumpMyDownloadActivity(context, tcId, name, false);
    }

    /**
     * 我的下载：新版
     *
     * @param context
     * @param download
     */
    public static void jumpMyNewDownloadActivity(Context context, int courseId, int catalogId, String courseName, boolean download) {
        Intent intent = new Intent(context, MyNewDownloadActivity.class);
        intent.putExtra("courseId", courseId);
        // catalogId is sent under the key skuId, so MyNewDownloadActivity reads the catalog id
        // from that key.
        intent.putExtra("skuId", catalogId);
        intent.putExtra("courseName", courseName);
        intent.putExtra("download", download);
        context.startActivity(intent);
    }

    public static void jumpMyNewDownloadActivity(Context context, int courseId, int catalogId, String courseName) {
        // The download flag defaults to false, as in the old-version overload.
        jumpMyNewDownloadActivity(context, courseId, catalogId, courseName, false);
    }

    /**
     * 跳转章节练习页面
     */
    public static void jumpChapterPracticeActivity(Context context, MainPresenter mPresenter) {
        // DownLoadMainAppDialog.isShow reports its decision through the callback. Only false
        // starts the practice screen; true starts nothing here. An error is shown as a toast with
        // the message given.
        DownLoadMainAppDialog.isShow(context, mPresenter, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (!data) {
                    Intent intent = new Intent(context, ChapterPracticeActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(context, msg);
            }
        });
    }


    /**
     * 模拟试卷
     */
    public static void jumpSimulationPaperActivity(Context context, MainPresenter mPresenter) {
        // Same dialog check and callback handling as jumpChapterPracticeActivity, here leading to
        // the simulation paper screen.
        DownLoadMainAppDialog.isShow(context, mPresenter, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (!data) {
                    Intent intent = new Intent(context, SimulationPaperActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(context, msg);
            }
        });
    }

    /**
     * 现状跳转
     *
     * @param context
     * @param info
     */
    public static void jumpPositionActivity(Context context, PositionInfo info) {
        Intent intent = new Intent(context, PositionActivity.class);
        // The whole PositionInfo object is put under info, so it must be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    /**
     * 支付
     *
     * @param context
     * @param Paytype
     * @param url
     */
    public static void jumpPayWebActivity(Context context, int Paytype, String url, String showTradeNo) {
        Intent intent = new Intent(context, PayWebActivity.class);
        // The key is Paytype with a capital P, exactly as PayWebActivity must read it. The trade
        // number goes with it so the pay result can be matched to the order.
        intent.putExtra("Paytype", Paytype);
        intent.putExtra("url", url);
        intent.putExtra("showTradeNo", showTradeNo);
        context.startActivity(intent);
    }

    /**
     * 学习包列表
     *
     * @param context
     * @param id
     * @param subjectCode
     */
    public static void jumpLearningPackageActivity(Context context, int id, String subjectCode) {
        // The new version opens the package product page with the id as a skuId and ignores
        // subjectCode.
        if (Constant.isNewVersion()) {
            jumpPkgProductActivity(context, id);
        } else {
            Intent intent = new Intent(context, LearningPackageActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("subjectCode", subjectCode);
            context.startActivity(intent);
        }
    }

    /**
     * 文章列表
     *
     * @param context
     * @param title
     * @param lanmuId
     */
    public static void jumpWenZhangActivity(Context context, String title, String lanmuId) {
        // The one-title overload chains through the next one, giving the defaults tag Recent and
        // subjectCode "".
        jumpWenZhangActivity(context, title, lanmuId, "Recent");
    }

    /**
     * 文章列表
     *
     * @param context
     * @param title
     * @param lanmuId
     * @param tag
     */
    public static void jumpWenZhangActivity(Context context, String title, String lanmuId, String tag) {
        // Fills subjectCode with "" before calling the full overload.
        jumpWenZhangActivity(context, title, lanmuId, tag, "");
    }


    /**
     * 文章列表
     *
     * @param context
     * @param title
     * @param lanmuId
     * @param subjectCode
     */
    public static void jumpWenZhangActivity(Context context, String title, String lanmuId, String tag, String subjectCode) {
        // The only overload that builds the intent; the shorter ones reach it with defaults.
        Intent intent = new Intent(context, WenZhangActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("lanmuId", lanmuId);
        intent.putExtra("title", title);
        intent.putExtra("subjectCode", subjectCode);
        context.startActivity(intent);
    }

    /**
     * 自考文章列表
     *
     * @param context
     * @param title
     * @param classifyCode
     */
    public static void jumpZiKao_WenZhangActivity(Context context, String title, String classifyCode) {
        // ZiKao article lists are keyed by classifyCode and have no tag or subjectCode.
        Intent intent = new Intent(context, ZiKao_WenZhangActivity.class);
        intent.putExtra("classifyCode", classifyCode);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 跳转到现状页面
     *
     * @param context
     * @param mPresenter
     */
    public static void jumpPresentSituationActivity(Context context, MainPresenter mPresenter) {
        // Two asynchronous checks in a row: the main-app dialog first, then
        // PermissionUtil.isLoginAndStudent. The screen opens only when the dialog reports false
        // and the user then passes as a student.
        DownLoadMainAppDialog.isShow(context, mPresenter, new DataCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (!data) {
                    // The subject code sent to the student check is TIKU_SUBJECT_CODE for
                    // Chujikuaiji, a fixed code for MBA, and SUBJECT_CODE otherwise. The dialog
                    // shown in no() always uses SUBJECT_CODE.
                    PermissionUtil.isLoginAndStudent(context, mPresenter, Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : (Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE), new PermissionUtil.OnIsListener() {
                        @Override
                        public void yes() {
                            // The student check passed, so the present-situation screen opens with
                            // no extras.
                            context.startActivity(new Intent(context, PresentSituationActivity.class));
                        }

                        @Override
                        public void no() {
                            XueYuanDialog xueYuanDialog = new XueYuanDialog(context, mPresenter, Constant.SUBJECT_CODE);
                            // setTitleMsg returns the dialog, which lets show() be chained. The
                            // title is set before the dialog is displayed.
                            xueYuanDialog.setTitleMsg("小主，很抱歉此论文范文仅为学员专用").show();
                        }
                    });
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(context, msg);
            }
        });
    }

    /**
     * 跳转到高频考点
     *
     * @param context
     * @param mPresenter
     */
    public static void jumpHighFrequencyActivity(Context context, MainPresenter mPresenter) {
        if (!MyApplication.getInstance().isLogin()) {
            // Redirects to login through PermissionUtil.toLogin rather than LoginTools; the
            // presenter argument is not read on this path.
            PermissionUtil.toLogin(context);
        } else {
            context.startActivity(new Intent(context, HighFrequencyActivity.class));
        }
    }

    /**
     * 跳转到高频错题
     *
     * @param context
     */
    public static void jumpHighErrorActivity(Context context) {
        if (!MyApplication.getInstance().isLogin()) {
            // Same PermissionUtil.toLogin redirect as the high-frequency screen.
            PermissionUtil.toLogin(context);
        } else {
            context.startActivity(new Intent(context, HighErrorActivity.class));
        }
    }

    /**
     * 跳转到高频错题知识点页面
     *
     * @param title 知识点名称
     * @param code  知识点的编号
     */
    public static void jumpHighErrorPracticeActivity(Context context, String code, String title) {
        if (MyApplication.getInstance().isLogin()) {
            Intent intent = new Intent(context, HighErrorPracticeActivity.class);
            // The knowledge code goes under sectionCode, the same key the wrong-answer practice
            // screen uses.
            intent.putExtra("sectionCode", code);
            intent.putExtra("title", title);
            context.startActivity(intent);
        } else {
            jumpLoginActivity(context);
        }
    }


    /**
     * 试题收藏
     */
    public static void jumpShitiCollectionPracticeActivity(Context context, String sectionCode) {
        if (MyApplication.getInstance().isLogin()) {
            // sectionCode selects which group of saved questions to practise. The screen opens
            // only for a logged-in user.
            Intent intent = new Intent(context, ShitiCollectionPracticeActivity.class);
            intent.putExtra("sectionCode", sectionCode);
            context.startActivity(intent);
        } else {
            jumpLoginActivity(context);
        }
    }


    /**
     * 选课中心
     *
     * @param context
     */
    public static void jumpKeChengActivity(Context context) {
        // Opens the course selection screen with no gate. jumpBanner uses it as the course-center
        // fallback outside the main screens.
        context.startActivity(new Intent(context, XuanKeActivity.class));
    }

    /**
     * 视频课程列表 -- 免费课程 / 全部课程
     *
     * @param context
     * @param isFree  是否免费
     */
    public static void jumpVideoMoreActivity(Context context, boolean isFree) {
        // The new version opens the shared product list with type 0 and passes isFree on; the old
        // version sends it as free.
        if (Constant.isNewVersion()) {
            jumpProductMoreActivity(context, 0, isFree);
        } else {
            Intent intent = new Intent(context, VideoMoreActivity.class);
            intent.putExtra("free", isFree);
            context.startActivity(intent);
        }
    }


    /**
     * 选择科目，用于总的首页
     */
    public static void jumpSubJectActivity(Context context, boolean isHome) {

        // The intent is created before the target class is known so that one branch can add its
        // own extras.
        Intent intent = new Intent();

        Class c;

        // The flags are tested in this order and the first true one wins, so if more than one
        // product-line flag were set, the earlier check decides.
        if (Constant.isZiKAO()) {
            c = Zikao_SubJectActivity.class;
        } else if (Constant.isPMP()) {
            c = PMP_SubJectActivity.class;
        } else if (Constant.isTongxin()) {
            c = TongXinSubJectActivity.class;
        } else if (Constant.isFaShuo()) {
            c = FaShuoSubJectActivity.class;
        } else if (Constant.isYijizaojia()) {
            c = YijizaojiaSubjectActivity.class;
        } else if (Constant.isKaoBo()) {
            c = KB_SubJectActivity.class;
        } else if (Constant.isNorviRen() || Constant.isWangGong()) {
            c = RK_SubJectActivity.class;
        } else if (Constant.isZhiyehushi() || Constant.isQihuo() || Constant.isJianli() || Constant.isXiaoFang()) {
            // These four product lines share the child subject screen, with the fixed id 1939 and
            // the configured SUBJECT_NAME instead of a top-level list.
            c = SubJectChildActivity.class;
            intent.putExtra("id", 1939);
            intent.putExtra("name", Constant.SUBJECT_NAME);
        } else {
            c = SubJectActivity.class;
        }

        intent.setClass(context, c);
        // isHome is added after the branch, so every target receives it.
        intent.putExtra("isHome", isHome);
        context.startActivity(intent);
    }

    /**
     * 跳转首页
     *
     * @param context
     */
    public static void jumpMainActivity(Context context) {
        Class c;

        // KaoBo is checked first. Lines not listed here, including FaShuo and Yijizaojia, which
        // have their own subject screens, open the default MainActivity.
        if (Constant.isKaoBo()) {
            c = KB_MainActivity.class;
        } else if (Constant.isZiKAO()) {
            c = ZiKao_MainActivity.class;
        } else if (Constant.isPMP()) {
            c = PMP_MainActivity.class;
        } else if (Constant.isMBA()) {
            c = MBA_MainActivity.class;
        } else if (Constant.isChujikuaiji()) {
            c = Chujikuaiji_MainActivity.class;
        } else if (Constant.isTongxin()) {
            c = Tongxin_MainActivity.class;
        } else if (Constant.isNorviRen() || Constant.isWangGong()) {
            c = RK_MainActivity.class;
        } else {
            c = MainActivity.class;
        }

        Jump.to(context, c);

    }


    /**
     * 选择科目，用于各个分类下
     */
    public static void jumpSubjectChildActivity(Context context, boolean isHome, int id, String subjectCode, String name) {
        Class c;
        // subjectCode must not be null, or startsWith throws. Codes with this prefix go to a
        // school subject screen, which receives no id.
        if (subjectCode.startsWith("10251001")) {
            c = Constant.isNewVersion() ? SchoolSubjectNewActivity.class : SchoolSubjectActivity.class;
            Intent intent = new Intent(context, c);
            intent.putExtra("isHome", isHome);
            intent.putExtra("name", name);
            context.startActivity(intent);
        } else {
            // All other codes open the ZiKao or general child subject screen with the numeric id.
            c = Constant.isZiKAO() ? ZiKao_SubJectChildActivity.class : SubJectChildActivity.class;
            Intent intent = new Intent(context, c);
            intent.putExtra("isHome", isHome);
            intent.putExtra("id", id);
            intent.putExtra("name", name);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转到知识点
     *
     * @param context
     */
    public static void jumpKnowledgePointActivity(Context context, MainPresenter mPresenter) {
        if (MyApplication.getInstance().isLogin()) {
            context.startActivity(new Intent(context, KnowledgePointActivity.class));
        } else {
            // Logged-out users go through PermissionUtil.toLogin; mPresenter is not read on either
            // branch.
            PermissionUtil.toLogin(context);
        }
    }

    /**
     * 跳转我的笔记
     *
     * @param type 类型
     */
    public static void jumpWoDeRecordActivity(Context context, int type) {
        // The note type is forwarded as given. The banner's note keyword passes 0.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, WoDeRecordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 跳转商城活动详情活动
     *
     * @param context
     * @param id
     */
    public static void jumpHuoDongDetailActivity(Context context, int id) {
        // There is no login gate for viewing an activity; applying for one, below, requires a
        // login.
        Intent intent = new Intent(context, HuoDongDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 跳转活动报名页面
     *
     * @param context
     */
    public static void jumpHuoDongApplyActivity(Context context, int id, String title, String money, boolean isfree) {
        // Applying needs a login. money is passed as a String and isfree as a separate flag, so
        // the two can disagree and the receiving screen decides which to trust.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, HuoDongApplyActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("money", money);
        intent.putExtra("isfree", isfree);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    /**
     * 跳转到图书详情
     *
     * @param context
     */
    public static void jumpBookShopDetailActivity(Context context, int id) {
        // The book id is sent under the generic key id.
        Intent intent = new Intent(context, BookShopDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 通用搜索
     *
     * @param context
     * @param type    搜索类型
     */
    public static void jumpSearchActivity(Context context, String type) {
        // The search type string is forwarded as given to SearchActivity.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 新版视频详情页面
     *
     * @param context
     * @param skuId   skuId
     */
    public static void jumpVideoProductDetailsActivity(Context context, int skuId) {
        // New-version video details are keyed only by skuId.
        Intent intent = new Intent(context, VideoProductDetailsActivity.class);
        intent.putExtra("skuId", skuId);
        context.startActivity(intent);
    }

    /**
     * 直播
     *
     * @param context
     * @param skuId   skuId
     */
    public static void jumpLiveProductDetailsActivity(Context context, int skuId) {
        // The live product counterpart of the video launcher; the banner's zhibo: scheme uses it
        // in the new version.
        Intent intent = new Intent(context, LiveProductDetailsActivity.class);
        intent.putExtra("skuId", skuId);
        context.startActivity(intent);
    }


    /**
     * 自动匹配 视频 直播 组合课程 跳转
     *
     * @param context
     */
    public static void jumpProductDetailsActivity(Context context, ProductDetailInfo info) {
        Intent intent = new Intent();
        // skuId comes from info.getId(). Live is tested before video and then combined, so an info
        // that reports more than one kind opens the first match, and one that matches none returns
        // without launching.
        intent.putExtra("skuId", info.getId());
        if (info.isLive()) {
            intent.setClass(context, LiveProductDetailsActivity.class);
        } else if (info.isVideo()) {
            intent.setClass(context, VideoProductDetailsActivity.class);
        } else if (info.isComb()) {
            intent.setClass(context, CombProductDetailsActivity.class);
        } else {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * 新版学习包页面
     *
     * @param context
     * @param skuId   skuId
     */
    public static void jumpPkgProductActivity(Context context, int skuId) {
        // The new-version package page; old-version package paths are redirected here when
        // isNewVersion is true.
        Intent intent = new Intent(context, PkgProductDetailsActivity.class);
        intent.putExtra("skuId", skuId);
        context.startActivity(intent);
    }

    /**
     * 跳转到近期直播
     */
    public static void jumpJinQiLive(Context context) {
        // Uses "" as the subject code, meaning no subject filter is passed on.
        jumpJinQiLive(context, "");
    }

    /**
     * 跳转到近期直播
     */
    public static void jumpJinQiLive(Context context, String subjectCode) {
        // The intent is built before the class is chosen, so subjectCode reaches whichever of the
        // two screens is picked.
        Intent intent = new Intent();
        intent.putExtra("subjectCode", subjectCode);
        if (Constant.isNewVersion()) {
            intent.setClass(context, JinQiLiveProductActivity.class);
        } else {
            intent.setClass(context, JinQiLiveActivity.class);
        }
        context.startActivity(intent);
    }


    /**
     * 当前课程详情：没有 skuId productId
     */
    public static void jumpVideoResourcesDetailsActivityFromVideoResources(Context context, int courseId) {
        // Every public overload below feeds the private launcher, with a fixed source from
        // Constant.VIDEO_SOURE and 0 or "" for the fields it does not carry. Here only courseId is
        // set.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, 0, 0, courseId, 0, "", 0, 0, 0, 0, "");
    }

    /**
     * 资料详情页面
     *
     * @param context
     * @param skuId     skuId
     * @param productId productId
     * @param courseId  courseId
     * @param extType   extType
     */
    public static void jumpVideoResourcesDetailsActivityFromVideoResources(Context context, int skuId, int productId, int courseId, String extType) {
        // Resources mode with product context: skuId, productId and extType are filled in, and
        // there is no sub-course.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, skuId, productId, courseId, 0, extType, 0, 0, 0, 0, "");
    }

    /**
     * 与当前课程有关联课程详情：没有 skuId productId
     */
    public static void jumpVideoResourcesDetailsActivityFromVideoResources(Context context, int courseId, int relateCourseId) {
        // Resources mode with a sub-course but no skuId or productId, both left at 0.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, 0, 0, courseId, relateCourseId, "", 0, 0, 0, 0, "");
    }

    /**
     * 与当前课程有关联课程详情 视频资料相互切换
     *
     * @param context
     * @param skuId          skuId
     * @param productId      productId
     * @param courseId       courseId 父课程id
     * @param relateCourseId 子课程id
     * @param extType        extType
     */
    public static void jumpVideoResourcesDetailsActivityFromVideoResources(Context context, int skuId, int productId, int courseId, int relateCourseId, String extType) {
        // Resources mode with full product context and a sub-course; the linked-course fields stay
        // 0.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.VIDEO_RESOURCES_SOURE, skuId, productId, courseId, relateCourseId, extType, 0, 0, 0, 0, "");
    }


    /**
     * 与当前课程有关联课程详情 视频讲次相互切换
     *
     * @param context
     * @param skuId           skuId
     * @param productId       productId
     * @param courseId        courseId 父课程id
     * @param relateCourseId  子课程id
     * @param extType         extType
     * @param courseId1       关联课程id
     * @param relateCourseId1 关联课程项id
     * @param relateVideoId   关联视频id
     */
    public static void jumpVideoResourcesDetailsActivityFromVideoChapter(Context context, int skuId, int productId, int courseId, int relateCourseId, String extType, int courseId1, int relateCourseId1, int relateVideoId) {
        // Chapter mode fills the linked course, linked item and linked video ids, and leaves
        // planId at 0.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.VIDEO_CHAPTER_SOURE, skuId, productId, courseId, relateCourseId, extType, courseId1, relateCourseId1, 0, relateVideoId, "");
    }

    /**
     * 回放点击
     *
     * @param context
     * @param skuId           skuId
     * @param productId       productId
     * @param courseId        courseId 父课程id
     * @param relateCourseId  子课程id
     * @param extType         extType
     * @param planId          planId
     * @param courseId1       关联课程id
     * @param relateCourseId1 关联课程项id
     * @param relateVideoId   关联视频id
     */
    public static void jumpVideoResourcesDetailsActivityFromLiveClick(Context context, int skuId, int productId, int courseId, int relateCourseId, String extType, int planId, int courseId1, int relateCourseId1, int relateVideoId) {
        // Live-click mode is the only caller that passes a non-zero planId.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.LIVE_CLICK_SOURE, skuId, productId, courseId, relateCourseId, extType, courseId1, relateCourseId1, planId, relateVideoId, "");
    }

    /**
     * 回放页面 课程切换
     *
     * @param context
     * @param skuId           skuId
     * @param productId       productId
     * @param courseId        courseId 父课程id
     * @param relateCourseId  子课程id
     * @param extType         extType
     * @param courseId1       关联课程id
     * @param relateCourseId1 关联课程项id
     * @param relateVideoId   关联视频id
     */
    public static void jumpVideoResourcesDetailsActivityFromLiveChapter(Context context, int skuId, int productId, int courseId, int relateCourseId, String extType, int courseId1, int relateCourseId1, int relateVideoId) {
        // Live-chapter mode takes the same arguments as the chapter mode above, with a different
        // source constant.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.LIVE_CHAPTER_SOURE, skuId, productId, courseId, relateCourseId, extType, courseId1, relateCourseId1, 0, relateVideoId, "");
    }


    /**
     * 当前详情页面 只有课程ID
     *
     * @param context
     * @param api
     * @param apiCourseItemId
     * @param apirelateVideoId
     */
    public static void jumpVideoResourcesDetailsActivityFromLiveNoteQuestion(Context context, int api, int apiCourseItemId, int apirelateVideoId, String subjectCode) {
        // Note-question mode passes api as the courseId, apiCourseItemId as the item, and
        // apirelateVideoId as the linked video, with no product context. It is the only mode that
        // sends a subjectCode.
        jumpVideoResourcesDetailsActivity(context, Constant.VIDEO_SOURE.LIVE_NOTE_QUESTION_SOURE, 0, 0, api, apiCourseItemId, "", 0, 0, 0, apirelateVideoId, subjectCode);
    }


    /**
     * The shared launcher for VideoResourcesDetailsActivity, always behind the login gate. Every
     * extra is written on every call, so unused fields arrive as 0 or "", not as missing.
     */
    private static void jumpVideoResourcesDetailsActivity(Context context, int source, int skuId, int productId, int courseId, int relateCourseId, String extType, int courseId1, int relateCourseId1, int planId, int relateVideoId, String subjectCode) {
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, VideoResourcesDetailsActivity.class);
        intent.putExtra("soure", source);
        intent.putExtra("skuId", skuId);
        intent.putExtra("productId", productId);
        intent.putExtra("courseId", courseId);
        // Parameter names differ from the keys: relateCourseId is sent as courseItemId, and
        // courseId1 and relateCourseId1 as relateCourseId and relateCourseItemId. Callers must
        // pass values by position, not by key name.
        intent.putExtra("courseItemId", relateCourseId);
        intent.putExtra("userResExtType", extType);
        intent.putExtra("relateCourseId", courseId1);
        intent.putExtra("relateCourseItemId", relateCourseId1);
        intent.putExtra("planId", planId);
        intent.putExtra("relateVideoId", relateVideoId);
        intent.putExtra("subjectCode", subjectCode);
        context.startActivity(intent);
    }

    /**
     * 视频回放
     *
     * @param context
     * @param cId      课程ID
     * @param courseId courseId
     * @param videoId  视频ID
     * @param isEnd
     */
    public static void jumpGenseePlatFormActivity(Context context, int cId, int courseId, int videoId, boolean isEnd) {
        Intent intent = new Intent(context, GenseePlatFormActivity.class);
        // cId is sent as courseId and the courseId parameter as courseItemId. Keep this mapping in
        // mind when passing ids from a course list.
        intent.putExtra("courseId", cId);
        intent.putExtra("courseItemId", courseId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("isLive", isEnd);
        context.startActivity(intent);
    }

    /**
     * 新版资料详情页面
     *
     * @param context
     * @param skuId     skuId
     * @param productId productId
     * @param courseId  courseId
     * @param extType   extType
     */
    public static void jumpLiveResourcesDetailsActivity(Context context, int skuId, int productId, int courseId, int relateCourseId, String extType, int planId) {
        // The live resources screen also needs a login, but it receives no source or linked-course
        // extras.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, LiveResourcesDetailsActivity.class);
        intent.putExtra("skuId", skuId);
        intent.putExtra("productId", productId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("courseItemId", relateCourseId);
        intent.putExtra("userResExtType", extType);
        intent.putExtra("planId", planId);
        context.startActivity(intent);
    }


    /**
     * 跳转到题库相关
     *
     * @param context
     * @param position
     */
    public static void jumpPMP_TikuActivity(Context context, int position) {
        Intent intent = new Intent(context, PMP_TikuActivity.class);
        // position is forwarded as given to PMP_TikuActivity.
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    /**
     * 跳转到常见问题详情
     *
     * @param context
     * @param qaId
     */
    public static void jumpCommonQuestionDetailsActivity(Context context, int qaId) {
        Intent intent = new Intent(context, CommonQuestionDetailsActivity.class);
        // Opens one FAQ entry by its qaId.
        intent.putExtra("qaId", qaId);
        context.startActivity(intent);
    }

    /**
     * 跳转到自考搜索
     *
     * @param context
     * @param isHome
     */
    public static void jumpZiKaoSubjectSearchActivity(Context context, boolean isHome) {
        Intent intent = new Intent(context, ZiKao_SubjectSearchActivity.class);
        // The ZiKao search screen receives only the isHome flag.
        intent.putExtra("isHome", isHome);
        context.startActivity(intent);
    }

    /**
     * 跳转到订单列表页面
     *
     * @param context
     * @param page    页签位置
     */
    public static void jumpOrderManagerActivity(Context context, int page) {
        // The order list needs a login. page picks the initial tab of OrderManagerActivity.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, OrderManagerActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    /**
     * 跳转到微信小程序模块页面
     *
     * @param context
     * @param actConfId
     */
    public static void jumpWxMiniHuoDongDetailActivity(Context context, int actConfId) {
        Intent intent = new Intent(context, ZiKao_WxMiniHuoDongDetailActivity.class);
        // No login gate for viewing the mini-program activity detail.
        intent.putExtra("actConfId", actConfId);
        context.startActivity(intent);
    }

    /**
     * 跳转到微信小程序我的模块页面
     *
     * @param context
     */
    public static void jumpWoDeWxMiniHuoDongActivity(Context context, int type) {
        // The user's own activity list needs a login. type is forwarded as given.
        if (!MyApplication.getInstance().isLogin()) {
            jumpLoginActivity(context);
            return;
        }
        Intent intent = new Intent(context, ZiKao_WoDeWxMiniHuoDongActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 更多
     *
     * @param context
     */
    public static void jumpProductMoreActivity(Context context, int type) {
        // Defaults free to false.
        jumpProductMoreActivity(context, type, false);
    }

    /**
     * 更多
     *
     * @param context
     */
    public static void jumpProductMoreActivity(Context context, int type, boolean free) {
        Intent intent = new Intent(context, ProductMoreActivity.class);
        // type picks the product kind, using the 0, 1 and 2 values described at the banner list
        // keywords.
        intent.putExtra("free", free);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 云阅读
     *
     * @param context
     */
    public static void jumpCloudReadActivity(Context context) {
        // Gated by login; otherwise CloudReadActivity opens with no extras.
        if (!MyApplication.getInstance().isLogin()) {
            Jump.jumpLoginActivity(context);
            return;
        }
        context.startActivity(new Intent(context, CloudReadActivity.class));
    }


    /**
     * 跳转到微信登录输入手机号
     *
     * @param context
     * @param openId
     * @param unionId
     * @param nickName
     * @param avatarUrl
     */
    public static void jumpWXPhoneActivity(Context context, String openId, String unionId,
                                           String nickName, String avatarUrl) {
        Intent intent = new Intent(context, WXPhoneActivity.class);
        // Carries the WeChat identity fields to the phone-binding screen, each under its own name.
        intent.putExtra("openId", openId);
        intent.putExtra("unionId", unionId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatarUrl", avatarUrl);
        context.startActivity(intent);
    }

    /**
     * 专享活动
     *
     * @param context
     * @param actConfId 专享活动ID
     */
    public static void jumpZhuanXiangActivity(Context context, int actConfId) {
        // Opens the special activity by its configuration id, used by the banner's zhuanxiang:
        // scheme.
        Intent intent = new Intent(context, ZhuanXiangActivity.class);
        intent.putExtra("actConfId", actConfId);
        context.startActivity(intent);
    }

    /**
     * 我的活动
     *
     * @param context
     * @param actConfId 我的活动ID
     */
    public static void jumpWoDeHuoDongActivity(Context context, int actConfId) {
        // Uses the same actConfId key as the special-activity screen, but opens
        // WoDeHuoDongActivity.
        Intent intent = new Intent(context, WoDeHuoDongActivity.class);
        intent.putExtra("actConfId", actConfId);
        context.startActivity(intent);
    }

}
