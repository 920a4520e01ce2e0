/*
 * Presenter that turns screen requests into server calls. Most public methods follow one path: a
 * guard (usually isViewAttached, sometimes isLogin or a check that an input is non-empty), then a
 * ParamsUtil chain ending in encryptionParm().build(), then a call on the inherited model. The
 * response is mapped by RetrofitFunc, RetrofitDataFunc, RetrofitPageFunc or
 * RetrofitExtraDataMapFunc, passed through observableToMain, and handed to a DataCallBack through
 * MyObserver, ViewObserver or NotObserver. When a guard fails, the method either returns silently
 * or answers the callback directly, before any request. Reporting methods that take no callback
 * subscribe on Schedulers.io with empty handlers, so their results and errors are dropped. Base
 * URLs come from Constant, and several methods choose an endpoint or subject code from Constant
 * flags such as isMBA, isChujikuaiji, isTongxin or isNewVersion.
 */
package com.ralvario.mvp.presenter;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import com.baseframework.exception.ApiException;
import com.baseframework.tools.FileUtils;
import com.baseframework.tools.NetUtil;
import com.umeng.analytics.MobclickAgent;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.NewsInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.info.StudyDataInfo;
import com.ralvario.info.TestShitiLog;
import com.ralvario.info.UpdateInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.mvp.interfaces.BaseView;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.body.ProgressRequestBody;
import com.ralvario.mvp.network.body.UploadProgressListeners;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.tools.DateUtils;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import org.greenrobot.eventbus.EventBus;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.BillInfo;
import com.ralvario.info.ExamExprInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.GradeInfo;
import com.ralvario.info.GroupInfo;
import com.ralvario.info.HuaBeiInfo;
import com.ralvario.info.KafeiDetailInfo;
import com.ralvario.info.KafeiMingXiInfo;
import com.ralvario.info.LiveDiffSecondInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.MkFloat;
import com.ralvario.info.MockChildInfo;
import com.ralvario.info.MockInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.PayWayInfo;
import com.ralvario.info.PublicLessonInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.info.SchoolCardInfo;
import com.ralvario.info.StudyExprInfo;
import com.ralvario.info.XueLiInfo;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.info.ExamKnowledgeResultInfo;
import com.ralvario.info.ExamPaperDataInfo;
import com.ralvario.info.ExamResultInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.HighKnowledgeTreeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.LiveSetMealInfo;
import com.ralvario.info.LoadByPKInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.SubjectGroupInfo;
import com.ralvario.info.VideoDetailInfo;
import com.ralvario.info.VideoDownLoadInfo;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.mvp.network.function.RetrofitPageFunc;
import io.reactivex.schedulers.Schedulers;
import com.ralvario.info.AssessmentInfo;
import com.ralvario.info.BookCatalogInfo;
import com.ralvario.info.BookContentModelInfo;
import com.ralvario.info.BookDetailsInfo;
import com.ralvario.info.BookInfo;
import com.ralvario.info.BookmarkListInfo;
import com.ralvario.info.ClassInfo;
import com.ralvario.info.CoachingAgreementInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.StudyInfo;
import com.ralvario.info.SubjectDetailsInfo;
import com.ralvario.info.SubjectTKD;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.info.TermProcessInfo;
import com.ralvario.info.TermTagInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.info.VideoCourseDetailsInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.info.HuoDongDetailInfo;
import com.ralvario.info.HuoDongInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.info.WxShareInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.info.XzACPInfo;
import com.ralvario.info.XzACPbasicInfo;
import com.ralvario.info.XzNPDPInfo;
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.info.XzPMPInfo;
import com.ralvario.info.XzPMPbasicInfo;
import com.ralvario.info.ZiXunInfo;
import com.zenbetia.info.WenZhangDetailInfo;
import com.mirevia.info.KB_ShouYeInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.LiveCombCatalogInfo;
import com.ralvario.info.LiveCombInfo;
import com.ralvario.info.LiveCombPracticeInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.PlayBackInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.info.PresentSituationDetailsInfo;
import com.ralvario.info.RecommendOldInfo;
import com.ralvario.info.SchoolAreaInfo;
import com.ralvario.info.ShouYeInfo;
import com.ralvario.info.VideoTagInfo;
import com.ralvario.info.WatchLogInfo;
import com.ralvario.info.XueXiBaoList;
import com.ralvario.info.XzPduInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.zenbetia.info.PositionLetterInfo;
import com.zenbetia.info.ZiKaoPositionInfo;
import com.ralvario.info.ADInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.JinQiLiveInfo;
import com.ralvario.info.KaoBoSchoolInfo;
import com.ralvario.info.KaoBoSubjectInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeScantronInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.RecentOrderSubjectInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.SearchInfo;
import com.ralvario.info.ShiTiReportInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.info.ChujikuaijiShouYeInfo;
import com.ralvario.info.LiveFlowWaterInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LogRefreshInfo;
import com.ralvario.info.MbaShouYeInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ProductModelInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.ResourcesInfo;
import com.ralvario.info.ShopBookDetailInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.info.TiKuPaper;
import com.ralvario.info.TongxinShouYeInfo;
import com.ralvario.info.TuanGouActDetailInfo;
import com.ralvario.info.VideoFlowWaterInfo;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import com.ralvario.info.CollectionInfo;
import com.ralvario.info.JinQiLiveProductInfo;
import com.ralvario.info.LivePlatFormInfo;
import com.ralvario.info.SearchProductInfo;
import com.ralvario.info.ShouYeProductInfo;
import com.ralvario.info.StudyDataBookInfo;
import com.ralvario.info.StudyDataLiveInfo;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.info.StudyDataUrlInfo;
import com.ralvario.info.StudyDataVideoInfo;
import com.ralvario.info.VideoPlatFormInfo;
import android.annotation.SuppressLint;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.CommonQuestionTypeInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.info.MiniVideoInfo;
import com.ralvario.info.ResourcesFlowWaterInfo;
import com.ralvario.info.VipInfo;
import com.ralvario.info.VipTimeInfo;
import com.zenbetia.info.MiniTiKuTabInfo;
import com.zenbetia.info.WxMiniHuoDongDetailInfo;
import com.zenbetia.info.WxMiniHuoDongInfo;
import com.mirevia.info.KB_XuanKeInfo;
import com.ralvario.info.AgreeInfo;
import com.ralvario.info.ContactWayInfo;
import com.ralvario.info.HuoDongAllInfo;
import com.ralvario.info.Old_ZiXunInfo;
import com.ralvario.info.StudyPlanInfo;
import com.zenbetia.info.SubjectInfo;
import com.zenbetia.info.TiKuYouInfo;
import com.zenbetia.info.ZiKaoShouYeInfo;






/**
 * Declares no fields of its own. model, aesTools, attachView, isViewAttached, isLogin,
 * observableToMain and the observer and adapter classes come from BasePresenter, so each request
 * carries its state only in its arguments and callback.
 */
public class MainPresenter extends BasePresenter {


    /**
     * Delegates with a null view, so no view is attached. Every method guarded by isViewAttached
     * then returns without a request until a view is attached.
     */
    public MainPresenter() {
        this(null);
    }

    /**
     * Attaches only a non-null view; passing null leaves the presenter in the same detached state
     * as the no-argument constructor.
     */
    public MainPresenter(BaseView baseView) {
        if (baseView != null) {
            attachView(baseView);
        }
    }

    /**
     * Password login. The attach check runs first, so a detached presenter gives no feedback even
     * for empty input.
     */
    public void getLoginToken(String loginName, String password, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // The two checks run in order, so an empty loginName is reported even when the password is
        // also empty. Either failure answers with code "0" directly and sends nothing.
        if (TextUtils.isEmpty(loginName)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError("0", "请输入密码");
            return;
        }

        try {
            // Encryption runs only after both fields passed validation. The password is encrypted
            // first and then the login name, and both replace the local variables used in the map
            // below.
            password = aesTools.encryptByAES(password);
            loginName = aesTools.encryptByAES(loginName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new ParamsUtil()
                .put("loginName", loginName)
                .put("password", password)
                .encryptionParm().build();
        // RetrofitDataFunc maps the reply, and the callback expects a String; getPhoneLogin
        // returns the same type for the SMS-code login path.
        Observable observer = model.getLoginToken(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Registration needs phone, password and the SMS code _code_, checked in that order. The first
     * empty one ends the call with onError("0", prompt).
     */
    public void getRegister(String phone, String password, String _code_, String pkey, String remark, DataCallBack<StorageUser> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError("0", "请输入密码");
            return;
        }
        if (TextUtils.isEmpty(_code_)) {
            callback.onError("0", "请输入验证码");
            return;
        }
        try {
            // Only phone and password go through aesTools. _code_, pkey and remark are put exactly
            // as passed, including null or empty values.
            phone = aesTools.encryptByAES(phone);
            password = aesTools.encryptByAES(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("password", password)
                .put("_code_", _code_)
                .put("pkey", pkey)
                .put("remark", remark)
                .encryptionParm().build();
        // RetrofitFunc maps the reply into the StorageUser the callback is typed for, unlike the
        // login calls, which use RetrofitDataFunc and a String.
        Observable observer = model.getRegister(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<StorageUser>(callback));
    }

    /**
     * Requests an SMS code for phone. Only the phone is validated; pkey is passed through
     * unchecked and the phone is not encrypted.
     */
    public void getPhoneCode(String phone, String pkey, DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.getPhoneCode(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Same validation and the same two fields as getPhoneCode. The two methods differ only in the
     * model method, and so the endpoint, that receives phone and pkey.
     */
    public void getPhoneRegCode(String phone, String pkey, DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.getPhoneRegCode(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * SMS-code login: phone, then code, must be non-empty. phone, _code_, pkey and remark are sent
     * without the AES step used by getLoginToken.
     */
    public void getPhoneLogin(String phone, String _code_, String pkey, String remark, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(_code_)) {
            callback.onError("0", "请输入验证码");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("_code_", _code_)
                .put("pkey", pkey)
                .put("remark", remark)
                .encryptionParm().build();
        Observable observer = model.getPhoneLogin(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * First step of password recovery: sends phone and pkey. RetrofitDataFunc maps the reply to
     * the Boolean the callback is typed for.
     */
    public void findPasswordCode(String phone, String pkey, DataCallBack<Boolean> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.findPasswordCode(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<Boolean>(callback));
    }

    /**
     * Sends phone with the received code. RetrofitDataFunc produces an Integer; resetPwd takes an
     * int secCode, which matches this result's type.
     */
    public void genSecCode(String phone, String _code_, String pkey, DataCallBack<Integer> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(_code_)) {
            callback.onError("0", "请输入验证码");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("_code_", _code_)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.genSecCode(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<Integer>(callback));
    }

    /**
     * Only the password is validated. secCode is sent as given, so 0 or a negative value reaches
     * the server unchanged.
     */
    public void resetPwd(int secCode, String password, String pkey, DataCallBack<Boolean> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError("0", "请输入密码");
            return;
        }

        try {
            // The new password is AES-encrypted like the login password; secCode and pkey are not.
            password = aesTools.encryptByAES(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> params = new ParamsUtil()
                .put("secCode", secCode)
                .put("password", password)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.resetPwd(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<Boolean>(callback));
    }

    /**
     * Asks the server whether the current session is logged on, with no parameters. This method
     * subscribes through ViewObserver rather than MyObserver.
     */
    public void hasLogon(DataCallBack<Boolean> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.hasLogon()
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new ViewObserver<Boolean>(callback));
    }

    /**
     * Logout request with no parameters. This method clears no local state itself; any cleanup
     * depends on what the callback does.
     */
    public void doLogout(DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }

        Observable observer = model.doLogout()
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Loads the profile as StorageUser. There is no isLogin gate, so a logged-out call still
     * reaches the server.
     */
    public void loadUserInfo(DataCallBack<StorageUser> callback) {
        if (!isViewAttached()) {
            return;
        }

        Observable observer = model.loadUserInfo()
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<StorageUser>(callback));
    }

    /**
     * Copies eight profile fields from info into the request. info must be non-null because its
     * getters run before any request, and nothing here validates the values.
     */
    public void saveUserInfo(StorageUser info, DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("headImg", info.getHeadImg())
                .put("nickName", info.getNickName())
                .put("realName", info.getRealName())
                .put("sex", info.getSex())
                .put("phone", info.getPhone())
                .put("email", info.getEmail())
                .put("qq", info.getQq())
                .put("weixin", info.getWeixin())
                .encryptionParm().build();
        Observable observer = model.saveUserInfo(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Requests an SMS code for changing the bound phone. The validation and fields match
     * getPhoneCode; only the model method differs.
     */
    public void chgPhoneSms(String phone, String pkey, DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.chgPhoneSms(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Completes the phone change: both the new phone and its code must be non-empty, checked in
     * that order.
     */
    public void chgPhone(String phone, String _code_, String pkey, DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(_code_)) {
            callback.onError("0", "请输入验证码");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("phone", phone)
                .put("_code_", _code_)
                .put("pkey", pkey)
                .encryptionParm().build();
        Observable observer = model.chgPhone(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Uploads one image as the multipart field imgfile with a separate module part, posted to
     * upload/img.do under BASE_TEST_URL. filePath is dereferenced right away, so it must be
     * non-null.
     */
    public void uploadImg(String filePath, String module, DataCallBack<String> callback, UploadProgressListeners progressListeners) {
        if (!isViewAttached()) {
            return;
        }
        // A path starting with "http" is already uploaded
        if (filePath.length() >= 4) {
            if (filePath.substring(0, 4).equals("http")) {
                callback.onSuccess(filePath);
                return;
            }
        }
        MultipartBody.Part file;
        // For content URIs the resolved File is used only to name the part. For both branches the
        // bytes come from FileUtils.byteFromPath on the original string, and ProgressRequestBody
        // reports upload progress to progressListeners.
        if (FileUtils.isContent(filePath)) {
            File file1 = new File(FileUtils.getPath(MyApplication.getInstance(), Uri.parse(filePath)));
            file = MultipartBody.Part.createFormData("imgfile", file1.getName(), new ProgressRequestBody(filePath, FileUtils.byteFromPath(MyApplication.getInstance(), filePath), progressListeners));
        } else {
            file = MultipartBody.Part.createFormData("imgfile", new File(filePath).getName(), new ProgressRequestBody(filePath, FileUtils.byteFromPath(MyApplication.getInstance(), filePath), progressListeners));
        }
        // RetrofitDataFunc maps the reply to the String the callback expects.
        Observable observer = model.uploadImg(Constant.BASE_TEST_URL() + "upload/img.do", file, MultipartBody.Part.createFormData("module", module))
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    public void uploadImgList(ArrayList<String> filePathList, String module, DataCallBack<ArrayList<String>> callback, UploadProgressListeners progressListeners) {
        if (!isViewAttached()) {
            return;
        }
        // final because the anonymous Observer below appends the server results to this same list.
        final ArrayList<String> imgList = new ArrayList<>();

        // Move already uploaded ("http") paths out of the upload list
        for (int i = 0; i < filePathList.size(); i++) {
            String filePath = filePathList.get(i);
            if (filePath.length() >= 4) {
                if (filePath.substring(0, 4).equals("http")) {
                    imgList.add(filePath);
                    // remove edits the caller's list in place, so after the call filePathList
                    // holds only the local paths that were uploaded.
                    filePathList.remove(i);
                    // Stepping back re-tests the slot that the next element shifted into; without
                    // it, two adjacent http entries would leave the second one in the upload list.
                    i--;
                }
            }
        }

        // When every path was remote, or the input list was empty, the callback is answered at
        // once and no request is made. An empty input yields an empty list.
        if (filePathList.size() == 0) {
            callback.onSuccess(imgList);
            return;
        }

        // The builder exists only to create one Part per file; parts() pulls them out so they can
        // be passed as a list alongside the module part.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (int i = 0; i < filePathList.size(); i++) {
            String file_ = filePathList.get(i);
            if (FileUtils.isContent(file_)) {
                File file1 = new File(FileUtils.getPath(MyApplication.getInstance(), Uri.parse(file_)));
                builder.addFormDataPart("imgfiles", file1.getName(), new ProgressRequestBody(file_, FileUtils.byteFromPath(MyApplication.getInstance(), file_), progressListeners));
            } else {
                builder.addFormDataPart("imgfiles", new File(file_).getName(), new ProgressRequestBody(file_, FileUtils.byteFromPath(MyApplication.getInstance(), file_), progressListeners));
            }
        }
        List<MultipartBody.Part> files = builder.build().parts();

        // RetrofitFunc maps the reply, and the Observer below is typed ArrayList<String>, so the
        // server is expected to return the new paths as a list.
        Observable observer = model.uploadImgList(Constant.BASE_TEST_URL() + "upload/imgs.do", files, MultipartBody.Part.createFormData("module", module))
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        // A hand-written Observer replaces MyObserver here because success must merge imgList with
        // the server list and the error path builds its own report.
        observer.subscribe(new Observer<ArrayList<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<String> value) {
                // Both the success and the error handler drop the result when the view detached
                // during the upload, so nothing is delivered to a closed screen.
                if (!isViewAttached()) {
                    return;
                }
                imgList.addAll(value);
                callback.onSuccess(imgList);
            }

            @Override
            public void onError(Throwable e) {
                if (!isViewAttached()) {
                    return;
                }
                String errorCode = "";
                String loadInfo = "";
                // ApiException supplies the server's code and message. Any other throwable becomes
                // code "-100" with the throwable's toString as its text.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    errorCode = apiException.getCode();
                    loadInfo = apiException.getMsg();
                } else {
                    errorCode = "-100";
                    loadInfo = e.toString();
                }
                String url = Constant.BASE_TEST_URL() + "upload/imgs.do";
                String times = DateUtils.now("yyyy-MM-dd HH:mm:ss");
                // The analytics value is url_time_userId_message_networkType joined by
                // underscores, with the time formatted as yyyy-MM-dd HH:mm:ss. It is stored in a
                // one-entry map keyed by the error code and sent as event NETWORK_ERROR.
                String errorType = url + "_" + times + "_" + MyApplication.getInstance().getUserId_2() + "_" + loadInfo + "_" + NetUtil.GetNetworkType(MyApplication.getInstance());
                Map<String, String> map = new HashMap<>();
                map.put(errorCode, errorType);
                MobclickAgent.onEvent(MyApplication.getInstance().getApplicationContext(), "NETWORK_ERROR", map);
                String info = "ErrorCode:" + errorCode + "，" + loadInfo;
                // For NOT_LOGON the error text is blanked after the EventBus post, so the screen
                // gets an empty message while the ResetAccount event handles the session.
                if (errorCode.equals("NOT_LOGON")) {
                    //请重新登录
                    EventBus.getDefault().post(new EvenBusInfo("ResetAccount"));
                    info = "";
                }
                // This check runs last, so "请检查网络连接" replaces both the ErrorCode text and the
                // blank NOT_LOGON text. The error code passed on keeps its original value.
                if (!NetUtil.isNetworkConnected(MyApplication.getInstance().getApplicationContext())) {
                    info = "请检查网络连接";
                }
                callback.onError(errorCode, info);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Checks for a newer app version at base/version/checkUpdate.do under BASE_API_URL, passing
     * token to the model exactly as given.
     */
    public void updateApp(String token, DataCallBack<UpdateInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.updateApp(Constant.BASE_API_URL() + "base/version/checkUpdate.do", token)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<UpdateInfo>(callback));
    }

    /**
     * Overload that fills in the fixed literal "301" as token. The attach check repeats in the
     * two-argument form, so the result is the same either way.
     */
    public void updateApp(DataCallBack<UpdateInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        updateApp("301", callback);
    }

    /**
     * Returns "N" directly, with no request, when the user is logged out or accessId is empty.
     * Otherwise the server's String answer reaches the callback.
     */
    public void checkIsFree(String accessId, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin() || TextUtils.isEmpty(accessId)) {
            callback.onSuccess("N");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("accessId", accessId)
                .encryptionParm().build();
        Observable observer = model.checkIsFree(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Same short-circuit as checkIsFree keyed on tcId: a tcId of 0 counts as missing, so the
     * callback gets "N" without a request.
     */
    public void checkCbIsFree(int tcId, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin() || tcId == 0) {
            callback.onSuccess("N");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        Observable observer = model.checkCbIsFree(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Logged-out users get "N" at once. subjectCode is not checked, so null or empty is sent as
     * given when the user is logged in.
     */
    public void isStudent(String subjectCode, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callback.onSuccess("N");
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        Observable observer = model.isStudent(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Unlike isStudent there is no login short-circuit; subjectCode and paperType go to the server
     * whatever the session state.
     */
    public void isPayStudentPackage(String subjectCode, String paperType, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("paperType", paperType)
                .encryptionParm().build();
        Observable observer = model.isPayStudentPackage(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Adds device details to the user's fields: appVersion is the fixed "1.0.0", unitType is
     * Build.MODEL, and systemVersion is "Android " plus the release string, e.g. "Android 11".
     */
    public void submitFeedback(String suggestImg, String suggestType, String concent, String thirdLog, String appName, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("suggestImg", suggestImg)
                .put("suggestType", suggestType)
                .put("concent", concent)
                .put("thirdLog", thirdLog)
                .put("appName", appName)
                .put("appVersion", "1.0.0")
                .put("unitType", Build.MODEL)
                .put("systemVersion", "Android " + Build.VERSION.RELEASE)
                .encryptionParm().build();
        Observable observer = model.submitFeedback(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Lists messages, passing the readed filter value through unchanged.
     */
    public void loadNews(String readed, DataCallBack<ArrayList<NewsInfo>> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("readed", readed)
                .encryptionParm().build();
        Observable observer = model.loadNews(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<ArrayList<NewsInfo>>(callback));
    }

    /**
     * Marks messages read. pks is sent as one string built by the caller, not assembled from a
     * list here.
     */
    public void newRead(String pks, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("pks", pks)
                .encryptionParm().build();
        Observable observer = model.newRead(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Reports a click to addata/clickSZ.do with the fixed literal 174 as the second model argument
     * and itemId as the third.
     */
    public void clickSZ(String itemId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.clickSZ(Constant.BASE_API_URL() + "addata/clickSZ.do", 174, itemId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Counterpart of clickSZ posting to addata/signSZ.do with the same fixed 174 and itemId.
     */
    public void signSZ(String itemId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.signSZ(Constant.BASE_API_URL() + "addata/signSZ.do", 174, itemId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Loads group info for Constant.SUBJECT_CODE; the subject cannot be chosen by the caller.
     */
    public void loadWxGroup(DataCallBack<WxGroupInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.loadWxGroup(Constant.BASE_API_URL() + "course/wxGroup/loadBySubject.do", Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<WxGroupInfo>(callback));
    }

    /**
     * Loads study-data info for Constant.SUBJECT_CODE, passed straight to the model without a
     * parameter map.
     */
    public void loadstuDataApp(DataCallBack<StudyDataInfo> callback) {
        if (!isViewAttached()) {
            return;
        }

        Observable observer = model.loadstuDataApp(Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<StudyDataInfo>(callback));
    }

    /**
     * Flags a question in a paper log. The question id is sent under the key stId, the same key
     * cancelShitiFlag uses to undo it.
     */
    public void flagShiti(int paperLogId, int shitiId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("paperLogId", paperLogId)
                .put("stId", shitiId)
                .encryptionParm().build();
        Observable observer = model.flagShiti(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Removes the flag set by flagShiti; the paperLogId and stId pair must match the one flagged.
     */
    public void cancelShitiFlag(int paperLogId, int shitiId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("paperLogId", paperLogId)
                .put("stId", shitiId)
                .encryptionParm().build();
        Observable observer = model.cancelShitiFlag(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Adds a favourite, identified by dataId, dataType, subjectCode and tcId.
     */
    public void collect(int dataId, String dataType, String subjectCode, int tcId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("dataId", dataId)
                .put("dataType", dataType)
                .put("subjectCode", subjectCode)
                .put("tcId", tcId)
                .encryptionParm().build();
        Observable observer = model.collect(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Removes a favourite using only dataId and dataType; the subjectCode and tcId sent by collect
     * are not needed here.
     */
    public void cancelCollect(int dataId, String dataType, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("dataId", dataId)
                .put("dataType", dataType)
                .encryptionParm().build();
        Observable observer = model.cancelCollect(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    /**
     * Asks whether an item is a favourite. The String result goes to the callback as returned by
     * RetrofitFunc.
     */
    public void isCollect(int dataId, String dataType, String subjectCode, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("dataId", dataId)
                .put("dataType", dataType)
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        Observable observer = model.isCollect(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Passes shitiId straight to the model with no parameter map, and subscribes through
     * ViewObserver.
     */
    public void loadShitiInfo(int shitiId, DataCallBack<ShiTiInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.loadShitiInfo(shitiId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new ViewObserver<ShiTiInfo>(callback));
    }

    /**
     * Loads one question's answer log in a paper log. The key here is shitiId, not the stId used
     * by flagShiti.
     */
    public void loadShitiLog(int paperLogId, int shitiId, DataCallBack<TestShitiLog> callback) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("paperLogId", paperLogId)
                .put("shitiId", shitiId)
                .encryptionParm().build();
        Observable observer = model.loadShitiLog(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<TestShitiLog>(callback));
    }



    /**
     * Looks up an unfinished test record for tcId and maps it to RecordDetailInfo.
     */
    public void loadNotEndTestLog(int tcId, DataCallBack<RecordDetailInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("tcId", tcId).encryptionParm().build();

        model.loadNotEndTestLog(parms).map(new RetrofitFunc<RecordDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * isExam chooses the model value "Exam" or "Exercise". RetrofitDataFunc maps the reply to the
     * Integer the callback expects.
     */
    public void startExam(int tcId, boolean isExam, String paperType, DataCallBack<Integer> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("tcId", tcId)
                .put("model", isExam ? "Exam" : "Exercise").put("paperType", paperType).encryptionParm().build();

        model.startExam(parms).map(new RetrofitDataFunc<Integer>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * Buys access to a paper by tcId. RetrofitDataFunc maps the reply to the String the callback
     * expects.
     */
    public void buyPaper(int tcId, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("tcId", tcId).encryptionParm()
                .build();

        model.buyPaper(parms).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * Loads a paper by id from course/paper/loadInfoByPK.do.
     */
    public void loadPaperDetails(int id, DataCallBack<ExamPaperInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadPaperDetails(Constant.BASE_API_URL() + "course/paper/loadInfoByPK.do", id)
                .map(new RetrofitFunc<ExamPaperInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * The trade number is sent under the key orderId, and the String from RetrofitDataFunc is
     * passed on unparsed.
     */
    public void payWeiXin(String outerTradeNo, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", outerTradeNo)
                .encryptionParm()
                .build();

        model.payWeiXin(parms).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * payType is sent under termNum; payJingDong uses the same key pair.
     */
    public void payZhiFuBao(String outerTradeNo, String payType, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", outerTradeNo)
                .put("termNum", payType)
                .encryptionParm()
                .build();
        model.payZhiFuBao(parms).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * RetrofitExtraDataMapFunc with ModelExtraDataMapCallBacks delivers two values, a HuaBeiInfo
     * and a HashMap<String, String>, as the DataCallBacks type declares. payBaitiao uses the same
     * wiring.
     */
    public void payHuabei(String orderId, DataCallBacks<HuaBeiInfo, HashMap<String, String>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", orderId)
                .encryptionParm()
                .build();

        model.payHuabei(parms).map(new RetrofitExtraDataMapFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(callBack)));
    }

    /**
     * Loads detail for tcId, passed to the model as a String.
     */
    public void getKafeiDetail(String tcId, DataCallBack<KafeiDetailInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.getKafeiDetail(tcId).map(new RetrofitFunc<KafeiDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * Asks whether outTradeNo can be paid this way; RetrofitDataFunc yields a Boolean.
     */
    public void canCoffeePay(String outTradeNo, DataCallBack<Boolean> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.canCoffeePay(outTradeNo).map(new RetrofitDataFunc<Boolean>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * Requests a code for tcId; the String comes from RetrofitDataFunc.
     */
    public void gainCode(String tcId, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.gainCode(tcId).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveKafeiVerify(String orderId, String redeemCode, String verifyUser,
                                String dontId, String verifyWord, DataCallBack<Boolean> callBack) {
        // Parameter names differ from the keys: verifyUser is sent as name, dontId as phone, and
        // verifyWord as duration.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", orderId)
                .put("redeemCode", redeemCode)
                .put("name", verifyUser)
                .put("phone", dontId)
                .put("duration", verifyWord)
                .encryptionParm()
                .build();
        model.saveKafeiVerify(parms).map(new RetrofitDataFunc<Boolean>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveKafeiMingXi(String orderNo, DataCallBack<ArrayList<KafeiMingXiInfo>> callBack) {
        // Passes orderNo to the model and maps the reply to a list of KafeiMingXiInfo; no
        // parameter map is built.
        if (!isViewAttached()) {
            return;
        }
        model.saveKafeiMingXi(orderNo).map(new RetrofitFunc<ArrayList<KafeiMingXiInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadOrderDetailByOldTradeNo(String originalTradeNo, DataCallBack<OrderInfo> callBack) {
        // originalTradeNo is sent under the key oldTradeNo.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("oldTradeNo", originalTradeNo).encryptionParm().build();
        model.loadOrderDetailByOldTradeNo(parms).map(new RetrofitFunc<OrderInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void getAppPayTtype(DataCallBack<ArrayList<PayWayInfo>> callBack) {//支付方式
        // Sends an encrypted map with no fields to app/user/pay/payment.do under BASE_UCENTER_URL.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().encryptionParm().build();
        model.payWayInfo(Constant.BASE_UCENTER_URL() + "app/user/pay/payment.do", parm).map(new RetrofitFunc<ArrayList<PayWayInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * Loads the saved receiver address with no parameters.
     */
    public void loadRecvAddr(DataCallBack<ReceiverAddressInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.loadRecvAddr().map(new RetrofitFunc<ReceiverAddressInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveRecvAddr(ReceiverAddressInfo receiverAddressInfo, DataCallBack<Object> callBack) {
        // Sends receiver, phone, areaCode and addr. receiverAddressInfo must be non-null because
        // its getters run first.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new ParamsUtil()
                .put("receiver", receiverAddressInfo.getReceiver())
                .put("phone", receiverAddressInfo.getPhone())
                .put("areaCode", receiverAddressInfo.getAreaCode())
                .put("addr", receiverAddressInfo.getAddr())
                .encryptionParm()
                .build();

        model.saveRecvAddr(map).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    // An empty parent code loads the top-level areas ("0")
    public void loadByParentCode(final String parent, final DataCallBack<ArrayList<AddrInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // includeAll is fixed to 0. loadCodeCity calls the same endpoint without includeAll and
        // without the "0" fallback.
        Map<String, String> parm = new ParamsUtil()
                .put("parentCode", TextUtils.isEmpty(parent) ? "0" : parent)
                .put("includeAll", 0).encryptionParm().build();
        model.loadByParentCode(Constant.BASE_API_URL() + "base/area/loadByParentCode.do", parm).map(new RetrofitFunc<ArrayList<AddrInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    // 获取协议
    public void getOrderNoAgree(String orderNo, DataCallBack<AgreementInfo> callBack) {
        // Loads the agreement tied to orderNo.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("orderNo", orderNo).encryptionParm().build();

        model.getOrderNoAgree(parm).map(new RetrofitFunc<AgreementInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    // 获取模板
    public void getSubjectCodeAgree(DataCallBack<ArrayList<AgreementInfo>> callBack) {
        // Loads agreement templates for Constant.SUBJECT_CODE, subscribing through ViewObserver.
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> parm = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.getSubjectCodeAgree(parm).map(new RetrofitFunc<ArrayList<AgreementInfo>>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void saveAgree(int ordId, String realName, String identityCard, String phone, String receivArea, String addr, DataCallBack<Object> callBack) {
        // realName is sent as kehuName and receivArea as areaCode. saveProductAgree sends the same
        // data to another endpoint under the key realName.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("ordId", ordId)
                .put("kehuName", realName)
                .put("identityCard", identityCard)
                .put("phone", phone)
                .put("addr", addr)
                .put("areaCode", receivArea).encryptionParm().build();

        model.saveAgree(parm).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadByOrderId(int orderId, DataCallBack<ArrayList<GroupInfo>> callBack) {
        // Logged-out callers get onError("0", "未登录") directly. loadBySubject, loadByUser,
        // loadByOrderNo, hasAdd and hasAddWx use the same gate.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadByOrderId(orderId).map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadBySubject(DataCallBack<ArrayList<GroupInfo>> callBack) {
        // Group list for Constant.SUBJECT_CODE, behind the same login gate as loadByOrderId.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadBySubject(Constant.SUBJECT_CODE).map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadByUser(DataCallBack<ArrayList<GroupInfo>> callBack) {
        // Group list for the current user. It shares the login gate but subscribes through
        // ViewObserver instead of MyObserver.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadByUser().map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void loadByOrderNo(String order, DataCallBack<ArrayList<GroupInfo>> callBack) {
        // Group list by order number, passed to the model as a String.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadByOrderNo(order).map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void hasAdd(int id, DataCallBack<String> callBack) {
        // Asks whether group id has been added; the String reply goes to the callback.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.hasAdd(id).map(new RetrofitFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void hasAddWx(int id, DataCallBack<String> callBack) {
        // Same as hasAdd but through model.hasAddWx.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.hasAddWx(id).map(new RetrofitFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    public void loadmkfloatApp(DataCallBack<MkFloat> callBack) {
        // Loads the floating item from cms/MockExam/loadmkfloatApp.do for Constant.SUBJECT_CODE,
        // subscribing through ViewObserver.
        if (!isViewAttached()) {
            return;
        }

        model.loadmkfloatApp(Constant.BASE_API_URL() + "cms/MockExam/loadmkfloatApp.do", Constant.SUBJECT_CODE).map(new RetrofitFunc<MkFloat>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void loadmkApp(DataCallBack<MkFloat> callBack) {
        // Same shape as loadmkfloatApp with loadmkApp.do and the same MkFloat result type.
        if (!isViewAttached()) {
            return;
        }

        model.loadmkApp(Constant.BASE_API_URL() + "cms/MockExam/loadmkApp.do", Constant.SUBJECT_CODE).map(new RetrofitFunc<MkFloat>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void loadmk(DataCallBack<ArrayList<MockInfo>> callBack) {
        // Lists MockInfo entries for Constant.SUBJECT_CODE.
        if (!isViewAttached()) {
            return;
        }

        model.loadmk(Constant.SUBJECT_CODE).map(new RetrofitFunc<ArrayList<MockInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadmkzb(DataCallBack<ArrayList<MockInfo>> callBack) {
        // Same as loadmk but through model.loadmkzb.
        if (!isViewAttached()) {
            return;
        }

        model.loadmkzb(Constant.SUBJECT_CODE).map(new RetrofitFunc<ArrayList<MockInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void testmkTime(long id, DataCallBack<Object> callBack) {
        // Takes a long id, unlike most ids here, and passes it straight to the model.
        if (!isViewAttached()) {
            return;
        }

        model.testmkTime(id).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadPaper(int id, DataCallBack<MockChildInfo> callBack) {
        // Loads a MockChildInfo by int id.
        if (!isViewAttached()) {
            return;
        }

        model.loadPaper(id).map(new RetrofitFunc<MockChildInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadStudentInfo(DataCallBack<SchoolCardInfo> callBack) {
        // Loads the student card info with no parameters.
        if (!isViewAttached()) {
            return;
        }

        model.loadStudentInfo().map(new RetrofitFunc<SchoolCardInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveStudentInfo(SchoolCardInfo schoolCardInfo, DataCallBack<Object> callBack) {
        // Sends the decrypted real name and identity card, read through getDecryptRealName and
        // getDecryptIdentityCard, together with the plain fields.
        if (!isViewAttached()) {
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil().put("realName", schoolCardInfo.getDecryptRealName())
                .put("identityCard", schoolCardInfo.getDecryptIdentityCard())
                .put("phone", schoolCardInfo.getPhone()).put("xueli", schoolCardInfo.getXueli()).put("zhuanye", schoolCardInfo.getZhuanye())
                .put("englishLevel", schoolCardInfo.getEnglishLevel()).put("zhuanyeLevel", schoolCardInfo.getZhuanyeLevel())
                .put("studyTime", schoolCardInfo.getStudyTime()).put("practiceExpr", schoolCardInfo.getPracticeExpr());

        // Each study entry becomes indexed keys. Two entries give studyExprList[0].startDate,
        // studyExprList[0].endDate, studyExprList[0].schoolName, then the same three keys for [1].
        // Both lists must be non-null because size() is called.
        for (int i = 0; i < schoolCardInfo.getStudyExprList().size(); i++) {
            StudyExprInfo studyExprInfo = schoolCardInfo.getStudyExprList().get(i);
            paramsUtil.put("studyExprList[" + i + "].startDate", studyExprInfo.getStartDate()).put("studyExprList[" + i + "].endDate", studyExprInfo.getEndDate())
                    .put("studyExprList[" + i + "].schoolName", studyExprInfo.getSchoolName());
        }
        // Exam experience follows the same indexing with examDate and examName, e.g.
        // examExprList[0].examDate.
        for (int i = 0; i < schoolCardInfo.getExamExprList().size(); i++) {
            ExamExprInfo examExprInfo = schoolCardInfo.getExamExprList().get(i);
            paramsUtil.put("examExprList[" + i + "].examDate", examExprInfo.getExamDate()).put("examExprList[" + i + "].examName", examExprInfo.getExamName())
            ;
        }
        // The loops add their keys to paramsUtil before encryptionParm().build(), so the indexed
        // entries go out with the same request as the plain fields.
        model.saveStudentInfo(paramsUtil.encryptionParm().build()).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadByDictType(DataCallBack<ArrayList<XueLiInfo>> callBack) {
        // Loads the dictionary for the fixed dictType "xueli" with includeAll 0.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("dictType", "xueli").put("includeAll", 0).encryptionParm().build();
        model.loadByDictType(Constant.BASE_API_URL() + "base/dict/loadByDictType.do", parm).map(new RetrofitFunc<ArrayList<XueLiInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveBill(BillInfo billInfo, DataCallBack<Object> callBack) {
        // Sends nine fields of billInfo, from ordId to remark. Empty or null getters are put as
        // they are.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("ordId", billInfo.getOrdId()).put("title", billInfo.getTitle())
                .put("billType", billInfo.getBillType()).put("taxNo", billInfo.getTaxNo()).put("billAddress", billInfo.getBillAddress())
                .put("billBank", billInfo.getBillBank()).put("billPhone", billInfo.getBillPhone()).put("billBankno", billInfo.getBillBankno())
                .put("remark", billInfo.getRemark()).encryptionParm().build();

        model.saveBill(parms).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void deleteOrder(int orderNo, DataCallBack<Object> callBack) {
        // The int order id is sent under pks.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("pks", orderNo).encryptionParm().build();

        model.deleteOrder(parms).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadOrderList(String ordstate, DataCallBack<ArrayList<OrderInfo>> callBack) {
        // ordstate must be non-null because equals is called on it.
        if (!isViewAttached()) {
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil().put("ordState", ordstate);
        // Only "Paying" adds includePart=Y, while showBookOrder=Y is added for every state. For
        // example, "Paying" sends three keys and any other state sends two.
        if (ordstate.equals("Paying")) {
            paramsUtil.put("includePart", "Y");
        }
        paramsUtil.put("showBookOrder", "Y");
        model.loadOrderList(paramsUtil.encryptionParm().build())
                .map(new RetrofitFunc<ArrayList<OrderInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void stuVideoGrade(int videoId, String subjectCode, String sectionCode, int contensGrade,
                              int styleGrade, int processGrade, int effectGrade, DataCallBack<Object> callBack) {
        // Sends four grades and fixes videoType to "CoursePlan".
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> parm = new ParamsUtil()
                .put("videoId", videoId).put("subjectCode", subjectCode)
                .put("sectionCode", sectionCode).put("contensGrade", contensGrade)
                .put("styleGrade", styleGrade).put("processGrade", processGrade)
                .put("effectGrade", effectGrade).put("videoType", "CoursePlan")
                .encryptionParm()
                .build();

        model.stuVideoGrade(parm).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void stuVideoGradeLoadlog(int videoId, String subjectCode, String sectionCode, DataCallBack<GradeInfo> callBack) {
        // Loads the grade log for the same video, subject and section, also with videoType
        // "CoursePlan".
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> parm = new ParamsUtil()
                .put("videoId", videoId).put("subjectCode", subjectCode)
                .put("sectionCode", sectionCode).put("videoType", "CoursePlan")
                .encryptionParm()
                .build();


        model.stuVideoGradeLoadlog(parm).map(new RetrofitFunc<GradeInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadLastOpenLesson(String sectionCode, DataCallBack<PublicLessonInfo> callBack) {
        // The sectionCode argument is sent under subjectCode.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("subjectCode", sectionCode).encryptionParm().build();


        model.loadLastOpenLesson(Constant.BASE_API_URL() + "course/zhiboPlayback/loadLastOpenLesson.do",
                parm).map(new RetrofitFunc<PublicLessonInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    public void loadNewLastOpenLesson(String sectionCode, DataCallBack<PublicLessonInfo> callBack) {
        // Same request as loadLastOpenLesson through the same model method; only the path,
        // loadLastNewOpenLesson.do, differs.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("subjectCode", sectionCode).encryptionParm().build();

        model.loadLastOpenLesson(Constant.BASE_API_URL() + "course/zhiboPlayback/loadLastNewOpenLesson.do",
                parm).map(new RetrofitFunc<PublicLessonInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    public void getLiveDiffSecond(int tcId, DataCallBack<LiveDiffSecondInfo> callBack) {
        // Calls course/zhibo/getDiffSecond.do with tcId.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).encryptionParm().build();
        model.getLiveDiffSecond(Constant.BASE_API_URL() + "course/zhibo/getDiffSecond.do",
                parm).map(new RetrofitFunc<LiveDiffSecondInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void getNewLiveDiffSecond(int tcId, DataCallBack<LiveDiffSecondInfo> callBack) {
        // Same model method as getLiveDiffSecond with getNewDiffSecond.do instead.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).encryptionParm().build();

        model.getLiveDiffSecond(Constant.BASE_API_URL() + "course/zhibo/getNewDiffSecond.do",
                parm).map(new RetrofitFunc<LiveDiffSecondInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void logLive(int tcId, int planId, DataCallBack<LogInfo> dataCallBack) {
        // A logged-out user gets onError with empty code and message, sent directly. logVideo,
        // logVideoSection, logOpenPlayback, logOpenLive, logPlayback and logClick use the same
        // pattern.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            dataCallBack.onError("", "");
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).put("coursePlanId", planId).encryptionParm().build();
        model.logLive(parm)
                .map(new RetrofitFunc<LogInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    public void logVideo(int tcId, int videoId, DataCallBack<LogInfo> dataCallBack) {
        // Logs a video view keyed by tcId and videoId behind the same login gate as logLive.
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            dataCallBack.onError("", "");
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).put("videoId", videoId).encryptionParm().build();
        model.logVideo(parm).map(new RetrofitFunc<LogInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }




    /**
     * 视频播放日志（视频单节播放）
     *
     * @param videoId
     * @param callBack
     */
    public void logVideoSection(int videoId, final DataCallBack<LogInfo> callBack) {
        // Single-section video log: only videoId is sent, behind the attach and login checks.
        if (!isViewAttached())
            return;
        if (!isLogin()) {
            callBack.onError("", "");
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("videoId", videoId).encryptionParm().build();
        model.logVideoSection(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 公开课回看日志
     *
     * @param tcId
     * @param coursePlanId
     * @param callBack
     */
    public void logOpenPlayback(int tcId, int coursePlanId, final DataCallBack<LogInfo> callBack) {
        // Posts tcId and coursePlanId to busi/StuViewLog/logOpenPlayback.do.
        if (!isViewAttached())
            return;
        if (!isLogin()) {
            callBack.onError("", "");
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).put("coursePlanId", coursePlanId).encryptionParm().build();
        model.logOpenPlayback(Constant.BASE_API_URL() + "busi/StuViewLog/logOpenPlayback.do", parm)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 公开课直播日志
     *
     * @param tcId
     * @param coursePlanId
     * @param callBack
     */
    public void logOpenLive(int tcId, int coursePlanId, final DataCallBack<LogInfo> callBack) {
        // Same fields as logOpenPlayback sent to logOpenLive.do.
        if (!isViewAttached())
            return;
        if (!isLogin()) {
            callBack.onError("", "");
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).put("coursePlanId", coursePlanId).encryptionParm().build();
        model.logOpenLive(Constant.BASE_API_URL() + "busi/StuViewLog/logOpenLive.do", parm).map(new RetrofitFunc<>())
                .compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 视频播放日志（视频单节播放）刷新，结果不回调
     *
     * @param logId 视频播放日志id
     * @param second 视频播放时长
     * @param watchPoint 观看时间点
     */
    public void logRefresh(int logId, int second, int watchPoint) {
        // There is no attach check, so reporting continues after the screen closes. It subscribes
        // on io with empty handlers and no observableToMain, so failures are dropped silently.
        if (!isLogin()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("logId", logId).put("second", second).put("watchPoint", watchPoint).encryptionParm().build();
        model.logRefresh(parm).subscribeOn(Schedulers.io()).subscribe(model -> {
        }, e -> {
        });
    }

    /**
     * 公开课回看时向后台上报观看时长，结果不回调
     *
     * @param logId
     * @param second
     * @param watchPoint
     */
    public void logRefreshopen(int logId, int second, int watchPoint) {
        // Same parameters and handling as logRefresh, posted to busi/StuViewLog/logRefreshopen.do.
        if (!isLogin()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("logId", logId).put("second", second).put("watchPoint", watchPoint).encryptionParm().build();
        model.logRefreshopen(Constant.BASE_API_URL() + "busi/StuViewLog/logRefreshopen.do", parm)
                .subscribeOn(Schedulers.io()).subscribe(model -> {
        }, e -> {
        });
    }

    /**
     * 加载公开直播课信息
     *
     * @param tcId
     * @param callBack
     */
    public void loadOpenLive(int tcId, final DataCallBack<GenseeInfo> callBack) {
        // Loads course/zhibo/loadOpen.do for tcId into a GenseeInfo.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).encryptionParm().build();
        model.loadOpenLive(Constant.BASE_API_URL() + "course/zhibo/loadOpen.do", parm).map(new RetrofitFunc<>())
                .compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 加载新版公开直播课信息
     *
     * @param tcId
     * @param callBack
     */
    public void loadNewOpenLive(int tcId, final DataCallBack<GenseeInfo> callBack) {
        // Same model method as loadOpenLive with loadNewOpen.do.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).encryptionParm().build();
        model.loadOpenLive(Constant.BASE_API_URL() + "course/zhibo/loadNewOpen.do", parm).map(new RetrofitFunc<>())
                .compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 加载公开课直播回放列表
     *
     * @param tcId
     * @param callBack
     */
    public void loadLiveBack(int tcId, final DataCallBack<ArrayList<GenseeInfo>> callBack) {
        // Loads playbacks for tcId as a list of GenseeInfo.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).encryptionParm().build();
        model.loadLiveBack(Constant.BASE_API_URL() + "course/zhiboPlayback/loadOpenLessonPlayback.do", parm)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 加载直播课程信息
     *
     * @param tcId
     * @param callBack
     */
    public void loadLive(int tcId, final DataCallBack<GenseeInfo> callBack) {
        // Loads live info for tcId through model.loadLive without a URL argument.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).encryptionParm().build();
        model.loadLive(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 笔记>保存笔记
     *
     * @param subjectCode（科目）
     */
    public void saveNote(String title, String content, String subjectCode, int dataId, String dataType, String contentType, String openLevel, String dataChildId, final DataCallBack<Object> callBack) {
        // Eight note fields are sent as given, with no validation; dataChildId is a String while
        // dataId is an int.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("title", title).put("content", content).put("subjectCode", subjectCode).put("dataId", dataId)
                .put("dataType", dataType).put("contentType", contentType).put("openLevel", openLevel).put("dataChildId", dataChildId).encryptionParm().build();
        model.saveNote(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 提问>发布问题，保存问题
     * dataTcId 为 -5 到 -1 时，dataMark 由 dataTcId 决定
     *
     * @param subjectCode（科目）
     */
    public void saveQuestion(String title, String content, String subjectCode, int dataId, int dataTcId, String dataType, String dataMark, String imgUrl,String sectionCode, final DataCallBack<Object> callBack) {
        if (!isViewAttached())
            return;

        // A dataTcId from -5 to -1 overrides the caller's dataMark: -5 becomes C, -4 B, -3 E, -2 K
        // and -1 N. Any other value, such as 12, keeps dataMark as passed.
        switch (dataTcId) {
            case -5:
                dataMark = "C";
                break;
            case -4:
                dataMark = "B";
                break;
            case -3:
                dataMark = "E";
                break;
            case -2:
                dataMark = "K";
                break;
            case -1:
                dataMark = "N";
                break;
        }
        // sectionCode is sent under the literal key queryParam["sectionCode"], quotes included,
        // while dataTcId goes out with its original value.
        Map<String, String> parm = new ParamsUtil().put("subjectCode", subjectCode).put("dataType", dataType)
                .put("dataId", dataId).put("dataTcId", dataTcId).put("dataMark", dataMark)
                .put("content", content).put("imgUrl", imgUrl).put("title", title).put("queryParam[\"sectionCode\"]",sectionCode).encryptionParm().build();
        model.saveQuestion(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 提问详情>回答问题，保存回答
     */
    public void saveAnswer(int topicId, int quesId, int tagUid, String tagType, String content, String imgUrl, final DataCallBack<Object> callBack) {
        // Posts an answer with topic, question, target user and tag type; content and imgUrl are
        // not checked.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("topicId", topicId).put("quesId", quesId).put("tagUid", tagUid).put("tagType", tagType)
                .put("content", content).put("imgUrl", imgUrl).encryptionParm().build();
        model.saveAnswer(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载提问列表
     *
     * @param subjectCode
     */
    public void loadQuestionListData(String subjectCode, String dataType, int dataId, final DataCallBack<ArrayList<MyQuestionInfo>> callBack) {
        if (!isViewAttached())
            return;
        // dataId and dataType are nested under queryParam["..."] keys, while subjectCode stays a
        // top-level key.
        Map<String, String> parm = new ParamsUtil().put("queryParam[\"dataId\"]", dataId)
                .put("subjectCode", subjectCode)
                .put("queryParam[\"dataType\"]", dataType).encryptionParm().build();
        model.loadQuestionListData(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * @param paperLogId
     * @param stId 题目id
     * @param myAnswer 当前作答
     * @param restTime 剩余答题时长
     */
    public void submitAnswer(int paperLogId, int stId, String myAnswer, int restTime, final DataCallBack<Object> callBack) {
        // Saves one answer with the remaining time. This method subscribes through ViewObserver.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("stId", stId).put("myAnswer", myAnswer)
                .put("restTime", restTime).encryptionParm().build();
        model.submitAnswer(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    /**
     * 交卷
     */
    public void submitExam(int paperLogId, String isEnd, int restTime, final DataCallBack<Integer> callBack) {
        // Hands in the paper. isEnd is a String flag, and RetrofitDataFunc yields the Integer for
        // the callback.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("isEnd", isEnd).put("restTime", restTime).encryptionParm().build();
        model.submitExam(parm).map(new RetrofitDataFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     *
     * @param paperLogId
     * @param stId 题目id
     * @param myAnswer 当前作答
     */
    public void submitOtherAnswer(int paperLogId, int stId, String myAnswer, final DataCallBack<Object> callBack) {
        // Like submitAnswer without restTime, and through MyObserver.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("stId", stId).put("myAnswer", myAnswer)
                .encryptionParm().build();
        model.submitOtherAnswer(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     *   提交主观题答案
     * @param paperLogId
     * @param stId 题目id
     * @param subjectiveAnswer 解题思路
     * @param subjectiveAnswerImg 解题图片
     * @param restTime  剩余答题时长
     * @param introduction 解题总结
     * @param introductionImg 解题图片
     * @param callBack
     */
    public void submitSubjectiveAnswer(int paperLogId, int stId, String subjectiveAnswer, String subjectiveAnswerImg, int restTime,  String introduction, String introductionImg, final DataCallBack<Object> callBack) {
        // Sends the method text, summary and their images with restTime. Empty strings are sent
        // unchanged.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("stId", stId).put("subjectiveAnswer", subjectiveAnswer).put("subjectiveAnswerImg", subjectiveAnswerImg).put("restTime", restTime).put("introduction",introduction).put("introductionImg",introductionImg).encryptionParm().build();
        model.submitSubjectiveAnswer(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 查看考试的结果
     *
     * @param paperLogId
     * @param callBack
     */
    public void loadExamResult(int paperLogId, final DataCallBack<ExamResultInfo> callBack) {
        // Passes paperLogId straight to the model with no map.
        if (!isViewAttached())
            return;
        model.loadExamResult(paperLogId).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 纠错消灭
     *
     * @param paperLogId
     * @param stId
     * @param callBack
     */
    public void clearError(int paperLogId, int stId, final DataCallBack<Object> callBack) {
        // Clears one wrong-answer record identified by paperLogId and stId.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("stId", stId).encryptionParm().build();
        model.clearError(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 一键清理
     *
     * @param callBack
     */
    public void clearAllError(final DataCallBack<Object> callBack) {
        // Clears all for Constant.SUBJECT_CODE; the caller cannot choose the subject.
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.clearAllError(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 试卷列表（分页）
     *
     * @param paperType
     * @param callBack
     */
    public void loadPaperDataList(String paperType, int page, int limit, String ordseg, String paperYear, String paperShitiType, final DataPageCallBack<ExamPaperInfo> callBack) {
        if (!isViewAttached())
            return;
        // The subject code is TIKU_SUBJECT_CODE when isChujikuaiji, else the literal "10141045"
        // when isMBA, else SUBJECT_CODE. calculateAccuracy is fixed to Y, and ModelPageCallBacks
        // adapts the page callback.
        Map<String, String> parm = new ParamsUtil()
                .put("subjectCode", Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : (Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE))
                .put("paperType", paperType).put("pageInfo.page", page).put("pageInfo.limit", limit)
                .put("ordseg", ordseg).put("paperYear", paperYear).put("paperShitiType", paperShitiType).put("calculateAccuracy", "Y").encryptionParm().build();
        model.loadPaperDataList(Constant.BASE_API_URL() + "course/paper/dataList.do", parm).map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelPageCallBacks<>(callBack)));
    }

    /**
     * 查看试卷的数据
     *
     * @param pks 试卷id
     * @param callBack
     */
    public void loadPaperDataInfo(String pks, final DataCallBack<ArrayList<ExamPaperDataInfo>> callBack) {
        if (!isViewAttached())
            return;
        // pks is passed as one string of paper ids.
        Map<String, String> parm = new ParamsUtil().put("pks", pks).encryptionParm().build();
        model.loadPaperDataInfo(Constant.BASE_API_URL() + "course/paper/loadDatiInfo.do", parm).map(new RetrofitFunc<>())
                .compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 重难点题目列表
     * @param subjectCode
     * @param callBack
     */
    public void loadHighlyExamList(String subjectCode, final DataCallBack<HighKnowledgeTreeInfo> callBack) {
        if (!isViewAttached())
            return;
        // Requests the heavy-topic tree for subjectCode.
        Map<String, String> parm = new ParamsUtil().put("subjectCode", subjectCode).encryptionParm().build();
        model.loadHighlyExamList(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    /**
     * 根据小节号查询视频资源
     *
     * @param code
     * @param callBack
     */
    public void loadSectionVideo(String code, final DataCallBack<ArrayList<VideoDetailInfo>> callBack) {
        if (!isViewAttached())
            return;
        // RetrofitPageFunc maps the page reply into the list the callback expects.
        Map<String, String> parm = new ParamsUtil().put("code", code).encryptionParm().build();
        model.loadSectionVideo(parm).map(new RetrofitPageFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 根据pk 查询视频小节
     *
     * @param pk
     * @param callBack
     */
    public void loadSectionByPK(String pk, final DataCallBack<LoadByPKInfo> callBack) {
        if (!isViewAttached())
            return;
        // The single key is pk.
        Map<String, String> parm = new ParamsUtil().put("pk", pk).encryptionParm().build();
        model.loadSectionByPK(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 获取笔记列表 按科目分组
     *
     * @param contentType
     * @param dataType
     * @param callBack
     */
    public void noteGroupBySubject(String contentType, String dataType, final DataCallBack<ArrayList<SubjectGroupInfo>> callBack) {
        if (!isViewAttached())
            return;
        // Groups notes by subject, filtered by contentType and dataType.
        Map<String, String> parm = new ParamsUtil().put("contentType", contentType).put("dataType", dataType).encryptionParm().build();
        model.noteGroupBySubject(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 提问列表按科目分组
     *
     * @param dataType
     * @param callBack
     */
    public void questionGroupBySubject(String dataType, final DataCallBack<ArrayList<SubjectGroupInfo>> callBack) {
        if (!isViewAttached())
            return;
        // Groups questions by subject, filtered by dataType.
        Map<String, String> parm = new ParamsUtil().put("dataType", dataType).encryptionParm().build();
        model.questionGroupBySubject(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载知识点树型数据、获取各个树型知识点下的题目数
     *
     * @param subjectCode
     * @param callBack
     */
    public void loadKnowledgeTreeAndNum(String subjectCode, final DataCallBack<KnowledgeTreeInfo> callBack) {
        if (!isViewAttached())
            return;
        // Loads the tree with question counts for subjectCode.
        Map<String, String> parm = new ParamsUtil().put("subjectCode", subjectCode).encryptionParm().build();
        model.loadKnowledgeTreeAndNum(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 获取知识点中心的测试报告
     *
     * @param sectionCode
     * @param examType 为 "K" 时查询重难点测试
     * @param callBack
     */
    public void loadKnowledgeTestLog(String sectionCode,String examType, final DataCallBack<ExamKnowledgeResultInfo> callBack) {
        if (!isViewAttached())
            return;
        // Only exactly "K" gives "Y"; null or any other value gives "N", because "K".equals(null)
        // is false.
        String highExam = "K".equals(examType)?"Y":"N";
        Map<String, String> parm = new ParamsUtil().put("sectionCode", sectionCode).put("highExam",highExam).encryptionParm().build();
        model.loadKnowledgeTestLog(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 知识点开始答题之前
     *
     * @param sectionCode
     * @param callBack
     */
    public void knowledgeStartExamBefore(String sectionCode, final DataCallBack<Boolean> callBack) {
        if (!isViewAttached())
            return;
        // RetrofitDataFunc yields the Boolean for the callback.
        Map<String, String> parm = new ParamsUtil().put("sectionCode", sectionCode).encryptionParm().build();
        model.knowledgeStartExamBefore(parm).map(new RetrofitDataFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 知识点提交答案
     *
     * @param testLogId
     * @param stId
     * @param myAnswer
     * @param useTime
     * @param callBack
     */
    public void knowledgeSubmitAnswer(int testLogId, int stId, String myAnswer, int useTime, final DataCallBack<Object> callBack) {
        if (!isViewAttached())
            return;
        // Sends testLogId, stId, myAnswer and useTime. This method subscribes through
        // ViewObserver.
        Map<String, String> parm = new ParamsUtil().put("testLogId",testLogId).put("stId",stId).put("myAnswer",myAnswer).put("useTime",useTime).encryptionParm().build();
        model.knowledgeSubmitAnswer(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    /**
     * 知识点点击取消标记
     *
     * @param testLogId
     * @param stId
     * @param callBack
     */
    public void knowledgeCancelStFlag(int testLogId, int stId, final DataCallBack<Boolean> callBack) {
        if (!isViewAttached())
            return;
        // Removes a question flag within knowledge test testLogId; RetrofitDataFunc yields a
        // Boolean.
        Map<String, String> parm = new ParamsUtil().put("testLogId",testLogId).put("stId",stId).encryptionParm().build();
        model.knowledgeCancelStFlag(parm).map(new RetrofitDataFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 知识点题目标记
     *
     * @param testLogId
     * @param stId
     * @param callBack
     */
    public void knowledgeFlagSt(int testLogId, int stId, final DataCallBack<Boolean> callBack) {
        if (!isViewAttached())
            return;
        // Counterpart of knowledgeCancelStFlag that sets the flag.
        Map<String, String> parm = new ParamsUtil().put("testLogId",testLogId).put("stId",stId).encryptionParm().build();
        model.knowledgeFlagSt(parm).map(new RetrofitDataFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 知识点提交试卷
     *
     * @param sectionCode
     * @param testLogId
     * @param restTime
     * @param callBack
     */
    public void knowledgeSubmitExam(String sectionCode, int testLogId, int restTime, final DataCallBack<String> callBack) {
        if (!isViewAttached())
            return;
        // Submits with sectionCode, testLogId and restTime, and receives a String.
        Map<String, String> parm = new ParamsUtil().put("sectionCode", sectionCode).put("testLogId",testLogId).put("restTime",restTime).encryptionParm().build();
        model.knowledgeSubmitExam(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    /**
     * 已购买课程根据课程节和课件id 查询资源
     * @param tcId
     * @param videoId
     * @param callBack
     */
    public void loadResByVideoId(int tcId,int videoId, final DataCallBack<VideoDownLoadInfo> callBack) {
        if (!isViewAttached())
            return;
        // Loads resources for one tcId and videoId pair from loadResByVideoId.do.
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).put("videoId", videoId).encryptionParm().build();
        model.loadResByVideoId(Constant.BASE_API_URL() + "course/videoCourse/loadResByVideoId.do", parm)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 根据课程节和课件id 查询资源，不要求界面已绑定
     * @param tcId
     * @param videoId
     * @param callBack
     */
    public void loadServiceResByVideoId(int tcId,int videoId, final DataCallBack<VideoDownLoadInfo> callBack) {
        // There is no attach check and it subscribes through NotObserver, so the request runs
        // without a view. Otherwise it matches loadResByVideoId.
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).put("videoId", videoId).encryptionParm().build();
        model.loadResByVideoId(Constant.BASE_API_URL() + "course/videoCourse/loadResByVideoId.do", parm)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new NotObserver(callBack));
    }

    /**
     * 已购买课程根据多个课件id 查询资源
     * @param tcId
     * @param videoId
     * @param callBack
     */
    public void loadResListByVideoId(ArrayList<Integer> tcId,ArrayList<Integer> videoId, final DataCallBack<ArrayList<VideoDownLoadInfo>> callBack) {
        if (!isViewAttached())
            return;
        ParamsUtil paramsUtil = new ParamsUtil();
        // Pairs the two lists by index. tcId [5, 6] with videoId [10, 11] gives
        // vcResQuerys[0].tcId=5, vcResQuerys[0].videoId=10, vcResQuerys[1].tcId=6 and
        // vcResQuerys[1].videoId=11. The loop follows tcId's size, so videoId must be at least as
        // long.
        for (int i=0;i<tcId.size();i++) {
            paramsUtil.put("vcResQuerys["+i+"].tcId", tcId.get(i).intValue()).put("vcResQuerys["+i+"].videoId", videoId.get(i).intValue());
        }
        model.loadResListByVideoId(Constant.BASE_API_URL() + "course/videoCourse/loadResListByVideoId.do",
                paramsUtil.encryptionParm().build()).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 直播回看套餐显示
     * @param subjectCode
     * @param termType
     * @param tcId
     * @param classType
     * @param callBack
     */
    public void loadLiveSetMeal(String subjectCode,String termType,int tcId, int classType, final DataCallBack<LiveSetMealInfo> callBack) {
        if (!isViewAttached())
            return;
        // Sends subjectCode, termType, tcId and classType to loadZhiboComboOne.do.
        Map<String, String> parm = new ParamsUtil().put("subjectCode", subjectCode).put("termType", termType).put("tcId", tcId).put("classType", classType).encryptionParm().build();
        model.loadLiveSetMeal(Constant.BASE_API_URL() + "course/course/loadZhiboComboOne.do", parm)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(callBack));
    }

    /**
     * 购买直播回看套餐，tccIds 为空或 cId 为 0 时不传
     * @param callBack
     */
    public void buyLiveSetMeal(String isCombination,String tccIds,int cId, final DataCallBack<String> callBack) {
        if (!isViewAttached())
            return;
        ParamsUtil paramsUtil = new ParamsUtil();
        // isCombination is always sent; the other two keys are optional.
        paramsUtil.put("isCombination", isCombination);
        // An empty or null tccIds leaves the key out of the map rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(tccIds)) {
            paramsUtil.put("tccIds", tccIds);
        }
        // A cId of 0 counts as absent and is left out.
        if (cId !=0) {
            paramsUtil.put("cId", cId);
        }
        Map<String, String> parm = paramsUtil.encryptionParm().build();
        model.buyLiveSetMeal(parm).map(new RetrofitDataFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 生成体验订单
     * @param tccId
     * @param callBack
     */
    public void genExperienceOrder(int tccId, final DataCallBack<String> callBack) {
        if (!isViewAttached())
            return;
        // RetrofitDataFunc yields the String for the callback.
        Map<String, String> parm = new ParamsUtil().put("tccId", tccId).encryptionParm().build();
        model.genExperienceOrder(parm).map(new RetrofitDataFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 直播体验-查看测试列表
     * @param tcId
     * @param callBack
     */
    public void loadExperiencePracticeList(int tcId, final DataCallBack<ArrayList<ExamPaperInfo>> callBack) {
        if (!isViewAttached())
            return;
        // Passes tcId directly to loadExperiencePracticeList.do.
        model.loadExperiencePracticeList(Constant.BASE_API_URL() + "course/zhibo/loadExperiencePracticeList.do", tcId)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(callBack));
    }


    /**
     * 开始作答 返回试卷
     * @param sectionCode
     */
    public void startSectionExam(String sectionCode,final DataCallBack<QuestionScantronInfo> callBack) {
        if (!isViewAttached())
            return;
        // Sends sectionCode and maps the reply to QuestionScantronInfo.
        Map<String, String> params = new ParamsUtil()
                .put("sectionCode", sectionCode).encryptionParm().build();
        model.startSectionExam(params).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    //删除做题记录
    public void deleteShitiRecord(String pks, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // pks is one string chosen by the caller.
        Map<String, String> body = new ParamsUtil().put("pks", pks)
                .encryptionParm().build();

        model.deleteShitiRecord(body).map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询历史做题记录
    public void loadShitiRecord(int page, String paperType, DataCallBack<ArrayList<RecordDetailInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The page size is fixed at 15, and the subject uses the same three-way choice as
        // loadPaperDataList.
        Map<String, String> body = new ParamsUtil().put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .put("paperType", paperType)
                .put("subjectCode", Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadShitiRecord(body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<RecordDetailInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //清空做题记录
    public void clearAllTopicRecord(String paperType, DataCallBack<Object> rback) {


        if (!isViewAttached()) {
            return;
        }

        // Clears all records of one paperType.
        Map<String, String> body = new ParamsUtil().put("paperType", paperType)
                .encryptionParm().build();

        model.clearAllTopicRecord(body).map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //按科目分组试题收藏
    public void groupBySubject(DataCallBack<ArrayList<SubjectGroupInfo>> rback) {


        if (!isViewAttached()) {
            return;
        }

        // No parameters; the reply is a list of SubjectGroupInfo.
        model.groupBySubject()
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<SubjectGroupInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //试题收藏
    public void loadShiTiCollect(String subject, int page, DataCallBack<ArrayList<SubjectDetailsInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The page size is fixed at 15, and subject is sent under subjectCode.
        Map<String, String> body = new ParamsUtil().put("subjectCode", subject)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .encryptionParm().build();

        model.loadShiTiCollect(body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<SubjectDetailsInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));

    }

    //课程/视频笔记
    public void loadNoteList(String dataId, String dataType, DataCallBack<ArrayList<MyNoteInfo>> rback) {

        // Overload that fills in dataChild 0 and dataTcId "0".
        loadNoteList(dataId, dataType, 0, "0", rback);
    }

    //课程/视频笔记
    public void loadNoteList(String dataId, String dataType, int dataChild, String dataTcId, DataCallBack<ArrayList<MyNoteInfo>> rback) {

        // Guards on the view, then posts the four values to model.loadNoteList.
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil()
                .put("queryParam[\"QsubjectCode\"]", dataId)
                .put("dataType", dataType)
                .put("dataId", dataChild)
                .put("dataChild", dataTcId)
                .encryptionParm()
                .build();

        model.loadNoteList(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<MyNoteInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程/视频问题讨论
    public void loadMyQuestionList(String dataId, String dataType, DataCallBack<ArrayList<MyQuestionInfo>> rback) {

        // Overload that fills in zero for both dataChild and dataTcId.
        loadMyQuestionList(dataId, dataType, 0, 0, rback);
    }

    //课程/视频问题讨论
    public void loadMyQuestionList(String dataId, String dataType, int dataChild, int dataTcId, DataCallBack<ArrayList<MyQuestionInfo>> rback) {


        // Guards on the view and posts the four values to model.loadMyQuestionList.
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil()
                .put("dataType", dataType)
                .put("subjectCode", dataId)
                .put("dataId", dataChild)
                .put("dataTcId", dataTcId)
                .encryptionParm()
                .build();

        model.loadMyQuestionList(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<MyQuestionInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //删除我的课程、视频提问、笔记
    public void interactContentRemove(int pks, DataCallBack<Object> rback) {


        if (!isViewAttached()) {
            return;
        }

        // Removes a note or question by int id, sent under pks.
        Map<String, String> body = new ParamsUtil().put("pks", pks)
                .encryptionParm()
                .build();

        model.interactContentRemove(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //学习规划获取信息
    public void loadStuCourse(DataCallBack<ArrayList<StudyInfo>> rback) {


        if (!isViewAttached()) {
            return;
        }

        // No parameters; the reply is a list of StudyInfo.
        model.loadStuCourse()
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<StudyInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //学习规划——学习计划信息
    public void loadLearningPlan(int id, DataCallBack<StudyInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // id is sent under the key pk.
        Map<String, String> body = new ParamsUtil().put("pk", id)
                .encryptionParm().build();

        model.loadLearningPlan(body)
                .map(new RetrofitFunc<>())
                .compose(this.<StudyInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //辅导协议
    public void loadCoachingAgreement(int termId, DataCallBack<CoachingAgreementInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // termId is sent under pk.
        Map<String, String> body = new ParamsUtil().put("pk", termId)
                .encryptionParm().build();

        model.loadCoachingAgreement(body)
                .map(new RetrofitFunc<>())
                .compose(this.<CoachingAgreementInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //获取考试时间
    public void getExamTime(String subjectCode, DataCallBack<Integer> rback) {

        if (!isViewAttached()) {
            return;
        }

        // RetrofitDataFunc yields the Integer for the callback.
        model.getExamTime(Constant.BASE_API_URL() + "app/info/getExamTime.do", subjectCode)
                .map(new RetrofitDataFunc<>())
                .compose(this.<Integer>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //按培训类型获取考点
    public void getSubjectTKDds(String subjectCode, int pointTrainType, DataCallBack<ArrayList<SubjectTKD>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // pointTrainType is sent under trainType.
        Map<String, String> body = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("trainType", pointTrainType)
                .encryptionParm()
                .build();

        model.getSubjectTKDds(Constant.BASE_API_URL() + "cms/subjectTKD/getSubjectTKDds.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<SubjectTKD>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //预约课程
    public void openCourseAppointSave(String subjectCode, String subjectName, int tcId, String tcName, String planId, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // subjectCode, subjectName, tcId and tcName are always sent.
        ParamsUtil paramsUtil = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("subjectName", subjectName)
                .put("tcId", tcId)
                .put("tcName", tcName);

        // planId is added only when it is non-empty.
        if (!TextUtils.isEmpty(planId)) {

            paramsUtil.put("planId", planId);
        }

        Map<String, String> body = paramsUtil.encryptionParm()
                .build();

        model.openCourseAppointSave(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播详情
    public void loadLiveDetails(String classInfoId, DataCallBack<LiveDetailsInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes classInfoId to loadZhiboDetail.do.
        model.loadLiveDetails(Constant.BASE_API_URL() + "course/zhibo/loadZhiboDetail.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<LiveDetailsInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播类型
    public void loadLiveClass(int subjectCode, DataCallBack<ArrayList<ClassInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The int subjectCode is passed to loadClass.do.
        model.loadLiveClass(Constant.BASE_API_URL() + "course/videoCourse/loadClass.do", subjectCode)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<ClassInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //购买直播
    public void buyLive(int tccId, DataCallBack<String> rback) {

        if (!isViewAttached()) {
            return;
        }

        // RetrofitDataFunc yields the String for the callback.
        Map<String, String> body = new ParamsUtil().put("tccId", tccId)
                .encryptionParm().build();

        model.buyLive(body)
                .map(new RetrofitDataFunc<>())
                .compose(this.<String>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程详情（视频）
    public void loadMobileDetailByTcId(int classId, DataCallBack<String> rback) {

        if (!isViewAttached()) {
            return;
        }

        // classId is sent as tcId; the String reply comes from RetrofitDataFunc.
        Map<String, String> body = new ParamsUtil().put("tcId", classId)
                .encryptionParm().build();

        model.loadMobileDetailByTcId(Constant.BASE_API_URL() + "course/course/loadMobileDetailByTcId.do", body)
                .map(new RetrofitDataFunc<>())
                .compose(this.<String>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //加载老师
    public void loadTeacherResult(String teacherId,DataCallBack<ArrayList<TeacherInfo>> rback){

        if (!isViewAttached()) {
            return;
        }

        // Passes teacherId to base/teacher/loadByIds.do.
        model.loadTeacherResult(Constant.BASE_API_URL()+"base/teacher/loadByIds.do",teacherId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<TeacherInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程老师详情
    public void loadVideoTeachers(int tcId, DataCallBack<ArrayList<TeacherDetailsInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Loads the teachers of tcId.
        Map<String, String> body = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm()
                .build();

        model.loadVideoTeachers(Constant.BASE_API_URL() + "course/course/loadTeachersByTcId.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<TeacherDetailsInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播讲师详情
    public void loadLiveTeacher(String classTeacherId, int classInfoId, DataCallBack<ArrayList<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Adds Constant.SUBJECT_CODE to classTeacherId and tcId.
        Map<String, String> body = new ParamsUtil().put("classTeacherId", classTeacherId)
                .put("tcId", classInfoId)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();

        model.loadLiveTeacher(Constant.BASE_API_URL() + "course/zhibo/loadByTeacher.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void loadVideoTeacher(String teacherId, int classInfoId, DataCallBack<ArrayList<VideoInfo>> rback) {

        // Adds Constant.SUBJECT_CODE to teacherId and tcId for recorded courses.
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil().put("tcId", classInfoId)
                .put("teacherId", teacherId)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadVideoTeacher(Constant.BASE_API_URL() + "course/videoCourse/loadByTeacher.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播课课堂练习
    public void loadPracticeList(String classInfoId, DataCallBack<ArrayList<ExamPaperInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes classInfoId to loadPracticeList.do.
        model.loadPracticeList(Constant.BASE_API_URL() + "course/zhibo/loadPracticeList.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<ExamPaperInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //视频章节
    public void loadVideoTree(int classInfoId, DataCallBack<ArrayList<VideoCatalogInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes classInfoId to videoCourse/loadTree.do.
        model.loadVideoTree(Constant.BASE_API_URL() + "course/videoCourse/loadTree.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<VideoCatalogInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //购买录播
    public void buyVideo(int tcId, DataCallBack<String> rback) {

        if (!isViewAttached()) {
            return;
        }

        // RetrofitDataFunc yields the String for the callback.
        Map<String, String> body = new ParamsUtil().put("tcId", tcId)
                .encryptionParm().build();

        model.buyVideo(body)
                .map(new RetrofitDataFunc<>())
                .compose(this.<String>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程详情
    public void loadVideoCourseDetails(int classInfoId, DataCallBack<VideoCourseDetailsInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes classInfoId to course/loadByPK.do.
        model.loadVideoCourseDetails(Constant.BASE_API_URL() + "course/course/loadByPK.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<VideoCourseDetailsInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播版块
    public void loadKechengLive(String trainTypes, String mostRecent, String already, int page, String teacherQuery, String newTeacherId, DataCallBack<ArrayList<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // trainTypes is sent as subjectCode and teacherQuery as trainType. The page size is 15 and
        // ordseg is fixed to "train_type.desc".
        Map<String, String> body = new ParamsUtil().put("subjectCode", trainTypes)
                .put("queryParam[\"recent\"]", mostRecent)
                .put("queryParam[\"completed\"]", already)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .put("trainType", teacherQuery)
                .put("teacherId", newTeacherId)
                .put("ordseg", "train_type.desc")
                .encryptionParm().build();

        model.loadKechengLive(Constant.BASE_API_URL() + "course/zhibo/dataList.do", body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void loadKechengVideo(String trainTypes, int page, String ordseg, String trainType, boolean isFree, DataCallBack<ArrayList<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // trainTypes is sent as subjectCode. isFree becomes queryParam["isFree"] Y or N, and the
        // page size is 15.
        Map<String, String> body = new ParamsUtil().put("subjectCode", trainTypes)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .put("ordseg", ordseg)
                .put("trainType", trainType)
                .put("queryParam[\"isFree\"]", isFree ? "Y" : "N")
                .encryptionParm().build();

        model.loadKechengVideo(Constant.BASE_API_URL() + "course/course/dataList.do", body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //正确率
    public void findallAccuracy(DataCallBack<AssessmentInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // A logged-out user gets onError("", "") directly.
        if (!isLogin()) {

            rback.onError("", "");
            return;
        }

        Map<String, String> body = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.findallAccuracy(body)
                .map(new RetrofitFunc<>())
                .compose(this.<AssessmentInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));

    }

    //按标签加载课程视频
    public void loadTagVideo(String chapterTagId, String subject, DataCallBack<ArrayList<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // chapterTagId is sent under tag.
        Map<String, String> body = new ParamsUtil().put("subjectCode", subject)
                .put("tag", chapterTagId)
                .encryptionParm().build();

        model.loadTagVideo(Constant.BASE_API_URL() + "app/course/courseTagList.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }


    //删除问题
    public void questionDelete(long ids, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Takes a long id passed straight to the model.
        model.questionDelete(ids)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }


    //录播课程收藏
    public void loadVideoCollect(int page, DataCallBack<BasePage<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // dataType is fixed to "Video" and the page size to 15, and the result is a BasePage.
        Map<String, String> body = new ParamsUtil().put("pageInfo.page", page)
                .put("dataType", "Video")
                .put("pageInfo.limit", 15)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadVideoCollect(body)
                .map(new RetrofitFunc<>())
                .compose(this.<BasePage<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播课收藏
    public void loadLiveCollect(int page, DataCallBack<BasePage<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Same as loadVideoCollect with dataType "Zhibo".
        Map<String, String> body = new ParamsUtil().put("pageInfo.page", page)
                .put("dataType", "Zhibo")
                .put("pageInfo.limit", 15)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadLiveCollect(body)
                .map(new RetrofitFunc<>())
                .compose(this.<BasePage<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void loadBookList(boolean onlyBuy, DataCallBack<ArrayList<BookInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // onlyBuy becomes "Y" or "N".
        model.loadBookList(Constant.SUBJECT_CODE, onlyBuy ? "Y" : "N")
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<BookInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //图书内容
    public void loadBookContent(int pk, DataCallBack<BookContentModelInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The key is pk.
        Map<String, String> body = new ParamsUtil().put("pk", pk)
                .encryptionParm().build();

        model.loadBookContent(body)
                .map(new RetrofitFunc<>())
                .compose(this.<BookContentModelInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询图书考点
    public void loadBookChapter(int ebookId, DataCallBack<ArrayList<Integer>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // ebookId is sent under tcId.
        Map<String, String> body = new ParamsUtil().put("tcId", ebookId)
                .encryptionParm().build();

        model.loadBookChapter(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<Integer>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询图书详情
    public void loadBookDetail(int ebookId, DataCallBack<BookDetailsInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes ebookId to ebook/loadByPK.do.
        model.loadBookDetail(Constant.BASE_API_URL() + "course/ebook/loadByPK.do", ebookId)
                .map(new RetrofitFunc<>())
                .compose(this.<BookDetailsInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询图书章节
    public void loadBookCatalog(int ebookId, DataCallBack<ArrayList<BookCatalogInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes ebookId to ebook/loadTree.do.
        model.loadBookCatalog(Constant.BASE_API_URL() + "course/ebook/loadTree.do", ebookId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<BookCatalogInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //加载书签列表
    public void loadBookmarkList(int ebookId, int chapterId, DataCallBack<ArrayList<BookmarkListInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Only ebookId is put in the map.
        Map<String, String> body = new ParamsUtil().put("ebookId", ebookId)
                .encryptionParm().build();

        model.loadBookmarkList(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<BookmarkListInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //添加书签
    public void stuBookmarkAdd(int ebookId, int chapterId, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Adds a bookmark for ebookId and chapterId.
        Map<String, String> body = new ParamsUtil().put("ebookId", ebookId)
                .put("chapterId", chapterId)
                .encryptionParm()
                .build();

        model.stuBookmarkAdd(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //删除书签
    public void stuBookmarkRemove(String pks, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // pks is one string of bookmark ids.
        Map<String, String> body = new ParamsUtil().put("pks", pks)
                .encryptionParm().build();

        model.stuBookmarkRemove(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //保存计划学习进度，结果和异常均忽略
    public void saveStudyPlan(String dataType, int dataId, int currChildId) {

        // There is no attach check, so the progress save goes out even after the screen closes, as
        // long as the user is logged in.
        if (!isLogin()) {

            return;
        }

        Map<String, String> body = new ParamsUtil().put("dataType", dataType)
                .put("dataId", dataId)
                .put("currChildId", currChildId)
                .encryptionParm()
                .build();

        model.saveStudyPlan(body)
                .subscribeOn(Schedulers.io())
                .subscribe((response) -> {
                }, (throwable) -> {
                });
    }

    //协议获取标签信息
    public void getTermTagInfo(String tagId, DataCallBack<TermTagInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes tagId to pmpTerm/termInfo.do.
        model.getTermTagInfo(Constant.BASE_API_URL() + "course/pmpTerm/termInfo.do", tagId)
                .map(new RetrofitFunc<>())
                .compose(this.<TermTagInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void getTermProcessInfo(String tagId, String subjectCode, DataCallBack<TermProcessInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Passes tagId and subjectCode to pmpTerm/processInfo.do.
        model.getTermProcessInfo(Constant.BASE_API_URL() + "course/pmpTerm/processInfo.do", tagId, subjectCode)
                .map(new RetrofitFunc<>())
                .compose(this.<TermProcessInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void loadMyLives(boolean onlyBuy, DataCallBack<ArrayList<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // onlyBuy becomes "Y" or "N".
        model.loadMyLives(Constant.SUBJECT_CODE, onlyBuy ? "Y" : "N")
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }


    /**
     * 说明：首页Presenter
     */


    //获取视频列表
    public void loadMyVideos(boolean isNo ,DataCallBack<ArrayList<VideoInfo>> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // isNo becomes "Y" or "N".
        model.loadMyVideos(Constant.SUBJECT_CODE,isNo?"Y":"N")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    //获取我的活动
    public void loadMyHuoDong(DataCallBack<ArrayList<HuoDongInfo>> myHDDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // No parameters besides the URL.
        model.loadMyHuoDong(Constant.BASE_API_URL()+"course/act/loadMyAct.do")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(myHDDataCallBack));
    }

    //活动详情信息
    public void loadHuoDongDetail(int actId, DataCallBack<HuoDongDetailInfo> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Passes actId to act/loadByPK.do.
        model.loadHuoDongDetail(Constant.BASE_API_URL()+"course/act/loadByPK.do",actId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    public void loadHuoDongList(String unFinished, DataCallBack< ArrayList<HuoDongInfo>> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // Adds Constant.SUBJECT_CODE to unFinished.
        model.loadHuoDongList(Constant.BASE_API_URL()+"course/act/loadListByTag.do",Constant.SUBJECT_CODE,unFinished)
                .map(new RetrofitFunc<> ())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    public void loadHuoDongOrder(int actId,String name, String phone, String companyName, String companyPosition, DataCallBack<String> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Sends actId and four sign-up fields as given; RetrofitDataFunc yields a String.
        Map<String,String> params = new ParamsUtil()
                .put("actId",actId)
                .put("name",name)
                .put("phone",phone)
                .put("companyName",companyName)
                .put("companyPosition",companyPosition)
                .encryptionParm()
                .build();
        model.loadHuoDongOrder(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    public void loadWenZhangList(int tagId, int pageNum, String pageVersion, String lanmuId,DataCallBack<ArrayList<WenZhangInfo>> dataCallBack) {
        // Overload that fixes the page size at 15.
        loadWenZhangList(tagId,pageNum,15,pageVersion,lanmuId,dataCallBack);
    }

    public void loadWenZhangList(int tagId,int pageNum,int pageSize,String pageVersion,String lanmuId,DataCallBack<ArrayList<WenZhangInfo>> dataCallBack) {
        // Overload that fills in Constant.SUBJECT_CODE.
        loadWenZhangList(Constant.SUBJECT_CODE,tagId,pageNum,pageSize ,pageVersion,lanmuId,dataCallBack);
    }

    public void loadWenZhangList(String subjectCode,int tagId,int pageNum,int pageSize,String pageVersion,String lanmuId,DataCallBack<ArrayList<WenZhangInfo>> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // pageVersion is sent as tag and tagId as zxTagId. Paging uses the pageInfo keys.
        Map<String,String> params = new ParamsUtil()
                .put("tag",pageVersion)
                .put("lanmuId",lanmuId)
                .put("zxTagId",tagId)
                .put("pageInfo.page",pageNum)
                .put("pageInfo.limit",pageSize)
                .put("subjectCode",subjectCode)
                .encryptionParm()
                .build();
        // isMBA chooses app/mba/articleList.do over app/article/lanmuArticleList.do; the
        // parameters are the same for both.
        model.loadWenZhangList(Constant.BASE_API_URL()+(Constant.isMBA() ? "app/mba/articleList.do" : "app/article/lanmuArticleList.do"),params)
                .map(new RetrofitPageFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }
    public void loadZiKaoWenZhangList(String categoryCode,int provinceId,int pageNum,int pageSize,DataCallBack<ZiXunInfo> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // examType is fixed to "ZhuanJieBen". Paging uses the pageNum and pageSize keys instead of
        // pageInfo.*.
        Map<String,String> params = new ParamsUtil()
                .put("examType","ZhuanJieBen")
                .put("classifyCode",categoryCode)
                .put("provinceId",provinceId)
                .put("pageNum",pageNum)
                .put("pageSize",pageSize)
                .encryptionParm()
                .build();
        model.loadZiKaoWenZhangList(Constant.BASE_API_URL()+"cmsapi/app/xs/article/page.do",params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    //文章详情信息
    public void loadWenZhangDetail(int wzId, DataCallBack<WenZhangInfo> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Passes wzId to cms/article/loadArticleDetail.do.
        model.loadWenZhangDetail(Constant.BASE_API_URL()+"cms/article/loadArticleDetail.do",wzId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    /**
     * The detail type comes from the com.zenbetia.info package, not the WenZhangInfo returned
     * by loadWenZhangDetail.
     */
    public void loadZiKaoWenZhangDetail(int wzId, DataCallBack<WenZhangDetailInfo> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Passes wzId to cmsapi/app/xs/article/detail.do.
        model.loadZiKaoWenZhangDetail(Constant.BASE_API_URL()+"cmsapi/app/xs/article/detail.do",wzId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    //更多
    public void loadMiniList(DataCallBack<ArrayList<WxMiniInfo>> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // Passes Constant.SUBJECT_CODE to loadRKWxappList.do.
        model.loadMiniList(Constant.BASE_API_URL()+"course/wxappInfo/loadRKWxappList.do",Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * 获取微信分享
     * @param appId 移动小程序ID
     * @param dataCallBack 回调
     */
    public void loadWxShare(int appId,DataCallBack<WxShareInfo> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // Passes Constant.SUBJECT_CODE and appId to loadAdinfo.do.
        model.loadWxShare(Constant.BASE_API_URL()+"course/wxappInfo/loadAdinfo.do",Constant.SUBJECT_CODE,appId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    //获取tabs
    public void loadTabs(DataCallBack<ArrayList<TabInfo>> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // isMBA replaces the subject code with the literal "10141049".
        model.loadTabs(Constant.BASE_API_URL()+"cms/article/loadLanMuByCode.do",Constant.isMBA() ? "10141049" : Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }
    public void loadZiKaoTabs(DataCallBack<ArrayList<TabInfo>> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // The examType value is part of the URL's query string, not the parameter map.
        model.loadZiKaoTabs(Constant.BASE_API_URL()+"cmsapi/app/xs/article/classify.do?examType=ZhuanJieBen")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * 获取PMP问卷基本配置信息
     * @param dataCallBack 回调
     */
    public void loadPmpBasic(DataCallBacks<Map<String,String>,XuZhengInfo> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // Sends Constant.SUBJECT_CODE; the two-value callback gets a Map<String, String> and a
        // XuZhengInfo.
        Map<String,String> params = new ParamsUtil()
                .put("subjectCode",Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();
        model.loadPmpBasic(params)
                .map(new RetrofitExtraDataMapFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(dataCallBack)));
    }

    /**
     * 保存PMP问卷-基本情况
     *
     * @param stuExtInfo 学员考试基本信息
     * @param pmpBasic   基本情况
     * @param pmpInfos   工作经历
     */
    public void savePmpBasic(XuZhengStuInfo stuExtInfo, XzPMPbasicInfo pmpBasic, ArrayList<XzPMPInfo> pmpInfos, DataCallBack<Object> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil();
        // Each of the three sections is optional: a null argument leaves all its keys out of the
        // request.
        if (stuExtInfo != null) {
            paramsUtil.put("stuExtInfo.subjectCode", stuExtInfo.getSubjectCode())
                    .put("stuExtInfo.chkStartDate", stuExtInfo.getChkStartDate())
                    .put("stuExtInfo.chkEndDate", stuExtInfo.getChkEndDate())
                    .put("stuExtInfo.enSignDate", stuExtInfo.getEnSignDate())
                    .put("stuExtInfo.zhSignDate", stuExtInfo.getZhSignDate())
                    .put("stuExtInfo.feePayedDate", stuExtInfo.getFeePayedDate())
                    .put("stuExtInfo.examDate", stuExtInfo.getExamDate())
                    .put("stuExtInfo.testPassed", stuExtInfo.getTestPassed())
                    .put("stuExtInfo.id", stuExtInfo.getId())
            ;
        }

        if (pmpBasic != null) {
            // Most keys are plain pmpBasic.field, but the two school dates use single-quoted
            // queryParam['...'] keys.
            paramsUtil.put("pmpBasic.name", pmpBasic.getName())
                    .put("pmpBasic.lastName", pmpBasic.getLastName())
                    .put("pmpBasic.workExp", pmpBasic.getWorkExp())
                    .put("pmpBasic.manageExp", pmpBasic.getManageExp())
                    .put("pmpBasic.regName", pmpBasic.getRegName())
                    .put("pmpBasic.password", pmpBasic.getPassword())
                    .put("pmpBasic.email", pmpBasic.getEmail())
                    .put("pmpBasic.secEmail", pmpBasic.getSecEmail())
                    .put("pmpBasic.houseAddress", pmpBasic.getHouseAddress())
                    .put("pmpBasic.postCode", pmpBasic.getPostCode())
                    .put("pmpBasic.jobAddress", pmpBasic.getJobAddress())
                    .put("pmpBasic.companyName", pmpBasic.getCompanyName())
                    .put("pmpBasic.industryArea", pmpBasic.getIndustryArea())
                    .put("pmpBasic.funcArea", pmpBasic.getFuncArea())
                    .put("pmpBasic.position", pmpBasic.getPosition())
                    .put("pmpBasic.pm", pmpBasic.getPm())
                    .put("pmpBasic.pmOffice", pmpBasic.getPmOffice())
                    .put("pmpBasic.pmOfficeLeader", pmpBasic.getPmOfficeLeader())
                    .put("pmpBasic.projJudge", pmpBasic.getProjJudge())
                    .put("pmpBasic.birthplace", pmpBasic.getBirthplace())
                    .put("pmpBasic.birthYear", pmpBasic.getBirthYear())
                    .put("pmpBasic.phone", pmpBasic.getPhone())
                    .put("pmpBasic.eduBack", pmpBasic.getEduBack())
                    .put("pmpBasic.queryParam['enrollmentDate']", pmpBasic.getEnrollmentDate())
                    .put("pmpBasic.queryParam['graduateDate']", pmpBasic.getGraduateDate())
                    .put("pmpBasic.major", pmpBasic.getMajor())
                    .put("pmpBasic.graduateSchool", pmpBasic.getGraduateSchool())
                    .put("pmpBasic.schoolAddress", pmpBasic.getSchoolAddress())
                    .put("pmpBasic.schoolCity", pmpBasic.getSchoolCity());
        }

        if (pmpInfos != null) {
            // Each work entry becomes twenty indexed keys, such as pmpInfos[0].projectName and
            // then pmpInfos[1].projectName.
            for (int i = 0; i < pmpInfos.size(); i++) {
                paramsUtil.put("pmpInfos[" + i + "].projectName", pmpInfos.get(i).getProjectName())
                        .put("pmpInfos[" + i + "].id", pmpInfos.get(i).getId())
                        .put("pmpInfos[" + i + "].startDate", pmpInfos.get(i).getStartDate())
                        .put("pmpInfos[" + i + "].endDate", pmpInfos.get(i).getEndDate())
                        .put("pmpInfos[" + i + "].role", pmpInfos.get(i).getRole())
                        .put("pmpInfos[" + i + "].proIndustryArea", pmpInfos.get(i).getProIndustryArea())
                        .put("pmpInfos[" + i + "].cpName", pmpInfos.get(i).getCpName())
                        .put("pmpInfos[" + i + "].cpAddress", pmpInfos.get(i).getCpAddress())
                        .put("pmpInfos[" + i + "].cpCity", pmpInfos.get(i).getCpCity())
                        .put("pmpInfos[" + i + "].cpTell", pmpInfos.get(i).getCpTell())
                        .put("pmpInfos[" + i + "].certifier", pmpInfos.get(i).getCertifier())
                        .put("pmpInfos[" + i + "].relation", pmpInfos.get(i).getRelation())
                        .put("pmpInfos[" + i + "].cerEmail", pmpInfos.get(i).getCerEmail())
                        .put("pmpInfos[" + i + "].cerTell", pmpInfos.get(i).getCerTell())
                        .put("pmpInfos[" + i + "].descp", pmpInfos.get(i).getDescp())
                        .put("pmpInfos[" + i + "].cnDescp", pmpInfos.get(i).getCnDescp())
                        .put("pmpInfos[" + i + "].funcAreas", pmpInfos.get(i).getFuncAreas())
                        .put("pmpInfos[" + i + "].projectType", pmpInfos.get(i).getProjectType())
                        .put("pmpInfos[" + i + "].projectTeamSize", pmpInfos.get(i).getProjectTeamSize())
                        .put("pmpInfos[" + i + "].projectBudget", pmpInfos.get(i).getProjectBudget());
            }
        }

        Map<String, String> params = paramsUtil
                .encryptionParm()
                .build();
        // All three sections go out in one request after encryptionParm().build().
        model.savePmpBasic(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * 保存ACP问卷-基本情况
     *
     * @param stuExtInfo 学员考试基本信息
     * @param acpBasic   基本情况
     * @param acpInfos   工作经历
     */
    public void saveAcpBasic(XuZhengStuInfo stuExtInfo, XzACPbasicInfo acpBasic, ArrayList<XzACPInfo> acpInfos, DataCallBack<Object> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil();
        // Same optional stuExtInfo block as savePmpBasic.
        if (stuExtInfo != null) {
            paramsUtil.put("stuExtInfo.subjectCode", stuExtInfo.getSubjectCode())
                    .put("stuExtInfo.chkStartDate", stuExtInfo.getChkStartDate())
                    .put("stuExtInfo.chkEndDate", stuExtInfo.getChkEndDate())
                    .put("stuExtInfo.enSignDate", stuExtInfo.getEnSignDate())
                    .put("stuExtInfo.zhSignDate", stuExtInfo.getZhSignDate())
                    .put("stuExtInfo.feePayedDate", stuExtInfo.getFeePayedDate())
                    .put("stuExtInfo.examDate", stuExtInfo.getExamDate())
                    .put("stuExtInfo.testPassed", stuExtInfo.getTestPassed())
                    .put("stuExtInfo.id", stuExtInfo.getId())
            ;
        }
        // A null acpBasic leaves out all acpBasic.* keys.
        if (acpBasic != null) {
            paramsUtil.put("acpBasic.name", acpBasic.getName())
                    .put("acpBasic.lastName", acpBasic.getLastName())
                    .put("acpBasic.birthYear", acpBasic.getBirthYear())
                    .put("acpBasic.workExp", acpBasic.getWorkExp())
                    .put("acpBasic.manageExp", acpBasic.getManageExp())
                    .put("acpBasic.regName", acpBasic.getRegName())
                    .put("acpBasic.password", acpBasic.getPassword())
                    .put("acpBasic.email", acpBasic.getEmail())
                    .put("acpBasic.secEmail", acpBasic.getSecEmail())
                    .put("acpBasic.houseAddress", acpBasic.getHouseAddress())
                    .put("acpBasic.postCode", acpBasic.getPostCode())
                    .put("acpBasic.jobAddress", acpBasic.getJobAddress())
                    .put("acpBasic.companyName", acpBasic.getCompanyName())
                    .put("acpBasic.industryArea", acpBasic.getIndustryArea())
                    .put("acpBasic.funcArea", acpBasic.getFuncArea())
                    .put("acpBasic.position", acpBasic.getPosition())
                    .put("acpBasic.pm", acpBasic.getPm())
                    .put("acpBasic.pmOffice", acpBasic.getPmOffice())
                    .put("acpBasic.pmOfficeLeader", acpBasic.getPmOfficeLeader())
                    .put("acpBasic.projJudge", acpBasic.getProjJudge())
                    .put("acpBasic.birthplace", acpBasic.getBirthplace())
                    .put("acpBasic.phone", acpBasic.getPhone())
                    .put("acpBasic.eduBack", acpBasic.getEduBack())
                    .put("acpBasic.startYear", acpBasic.getStartYear())
                    .put("acpBasic.graduateYear", acpBasic.getGraduateYear())
                    .put("acpBasic.major", acpBasic.getMajor())
                    .put("acpBasic.graduateSchool", acpBasic.getGraduateSchool())
                    .put("acpBasic.schoolAddress", acpBasic.getSchoolAddress())
                    .put("acpBasic.schoolCity", acpBasic.getSchoolCity());
        }

        if (acpInfos != null) {
            // Each work entry becomes indexed acpInfos[i].* keys.
            for (int i = 0; i < acpInfos.size(); i++) {
                paramsUtil.put("acpInfos[" + i + "].projectName", acpInfos.get(i).getProjectName())
                        .put("acpInfos[" + i + "].id", acpInfos.get(i).getId())
                        .put("acpInfos[" + i + "].startDate", acpInfos.get(i).getStartDate())
                        .put("acpInfos[" + i + "].endDate", acpInfos.get(i).getEndDate())
                        .put("acpInfos[" + i + "].role", acpInfos.get(i).getRole())
                        .put("acpInfos[" + i + "].funcArea", acpInfos.get(i).getFuncArea())
                        .put("acpInfos[" + i + "].proIndustryArea", acpInfos.get(i).getProIndustryArea())
                        .put("acpInfos[" + i + "].proType", acpInfos.get(i).getProType())
                        .put("acpInfos[" + i + "].proScale", acpInfos.get(i).getProScale())
                        .put("acpInfos[" + i + "].proBudget", acpInfos.get(i).getProBudget())
                        .put("acpInfos[" + i + "].proType", acpInfos.get(i).getProType())
                        .put("acpInfos[" + i + "].proScale", acpInfos.get(i).getProScale())
                        .put("acpInfos[" + i + "].proBudget", acpInfos.get(i).getProBudget())
                        .put("acpInfos[" + i + "].agileMethod", acpInfos.get(i).getAgileMethod())
                        .put("acpInfos[" + i + "].cpName", acpInfos.get(i).getCpName())
                        .put("acpInfos[" + i + "].cpAddress", acpInfos.get(i).getCpAddress())
                        .put("acpInfos[" + i + "].cpCity", acpInfos.get(i).getCpCity())
                        .put("acpInfos[" + i + "].cpTell", acpInfos.get(i).getCpTell())
                        .put("acpInfos[" + i + "].certifier", acpInfos.get(i).getCertifier())
                        .put("acpInfos[" + i + "].relation", acpInfos.get(i).getRelation())
                        .put("acpInfos[" + i + "].cerEmail", acpInfos.get(i).getCerEmail())
                        .put("acpInfos[" + i + "].cerTell", acpInfos.get(i).getCerTell())
                        .put("acpInfos[" + i + "].descp", acpInfos.get(i).getDescp())
                        .put("acpInfos[" + i + "].cnDescp", acpInfos.get(i).getCnDescp());
            }
        }

        Map<String, String> params = paramsUtil
                .encryptionParm()
                .build();
        // Sends the combined map to model.saveAcpBasic.
        model.saveAcpBasic(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }


    /**
     * 保存NPDP问卷-基本情况
     *
     * @param stuExtInfo 学员考试基本信息
     * @param npdpBasic  基本情况
     * @param npdpInfos  工作经历
     */
    public void saveNpdpBasic(XuZhengStuInfo stuExtInfo, XzNPDPbasicInfo npdpBasic, ArrayList<XzNPDPInfo> npdpInfos, DataCallBack<Object> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil();
        // Same optional stuExtInfo block as savePmpBasic.
        if (stuExtInfo != null) {
            paramsUtil.put("stuExtInfo.subjectCode", stuExtInfo.getSubjectCode())
                    .put("stuExtInfo.chkStartDate", stuExtInfo.getChkStartDate())
                    .put("stuExtInfo.chkEndDate", stuExtInfo.getChkEndDate())
                    .put("stuExtInfo.enSignDate", stuExtInfo.getEnSignDate())
                    .put("stuExtInfo.zhSignDate", stuExtInfo.getZhSignDate())
                    .put("stuExtInfo.feePayedDate", stuExtInfo.getFeePayedDate())
                    .put("stuExtInfo.examDate", stuExtInfo.getExamDate())
                    .put("stuExtInfo.testPassed", stuExtInfo.getTestPassed())
                    .put("stuExtInfo.id", stuExtInfo.getId())
            ;
        }

        // A null npdpBasic leaves out all npdpBasic.* keys.
        if (npdpBasic != null) {
            paramsUtil.put("npdpBasic.regName", npdpBasic.getRegName())
                    .put("npdpBasic.password", npdpBasic.getPassword())
                    .put("npdpBasic.name", npdpBasic.getName())
                    .put("npdpBasic.namePinyin", npdpBasic.getNamePinyin())
                    .put("npdpBasic.sex", npdpBasic.getSex())
                    .put("npdpBasic.idCard", npdpBasic.getIdCard())
                    .put("npdpBasic.birthYear", npdpBasic.getBirthYear())
                    .put("npdpBasic.email", npdpBasic.getEmail())
                    .put("npdpBasic.secEmail", npdpBasic.getSecEmail())
                    .put("npdpBasic.jobAddress", npdpBasic.getJobAddress())
                    .put("npdpBasic.phone", npdpBasic.getPhone())
                    .put("npdpBasic.tell", npdpBasic.getTell())
                    .put("npdpBasic.postcode", npdpBasic.getPostcode())
                    .put("npdpBasic.jobType", npdpBasic.getJobType())
                    .put("npdpBasic.industryArea", npdpBasic.getIndustryArea())
                    .put("npdpBasic.position", npdpBasic.getPosition())
                    .put("npdpBasic.companyName", npdpBasic.getCompanyName())
                    .put("npdpBasic.graduateSchool", npdpBasic.getGraduateSchool())
                    .put("npdpBasic.eduBack", npdpBasic.getEduBack())
                    .put("npdpBasic.major", npdpBasic.getMajor())
                    .put("npdpBasic.startDate", npdpBasic.getStartDate())
                    .put("npdpBasic.graduateDate", npdpBasic.getGraduateDate())
                    .put("npdpBasic.imageUrl", npdpBasic.getImageUrl())
                    .put("npdpBasic.major", npdpBasic.getMajor())
            ;
        }

        if (npdpInfos != null) {
            // Each work entry becomes indexed npdpInfos[i].* keys.
            for (int i = 0; i < npdpInfos.size(); i++) {
                paramsUtil.put("npdpInfos[" + i + "].companyName", npdpInfos.get(i).getCompanyName())
                        .put("npdpInfos[" + i + "].id", npdpInfos.get(i).getId())
                        .put("npdpInfos[" + i + "].jobAddress", npdpInfos.get(i).getJobAddress())
                        .put("npdpInfos[" + i + "].jobType", npdpInfos.get(i).getJobType())
                        .put("npdpInfos[" + i + "].industryArea", npdpInfos.get(i).getIndustryArea())
                        .put("npdpInfos[" + i + "].position", npdpInfos.get(i).getPosition())
                        .put("npdpInfos[" + i + "].startDate", npdpInfos.get(i).getStartDate())
                        .put("npdpInfos[" + i + "].endDate", npdpInfos.get(i).getEndDate())
                        .put("npdpInfos[" + i + "].cpTell", npdpInfos.get(i).getCpTell())
                        .put("npdpInfos[" + i + "].certifier", npdpInfos.get(i).getCertifier())
                        .put("npdpInfos[" + i + "].cerTell", npdpInfos.get(i).getCerTell())
                        .put("npdpInfos[" + i + "].cerEmail", npdpInfos.get(i).getCerEmail())
                        .put("npdpInfos[" + i + "].descp", npdpInfos.get(i).getDescp())
                        .put("npdpInfos[" + i + "].cpCity", npdpInfos.get(i).getCpCity());
            }
        }

        Map<String, String> params = paramsUtil
                .encryptionParm()
                .build();
        // Sends the combined map to model.saveNpdpBasic.
        model.saveNpdpBasic(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }




    
    /**
     * 查询学生是否提交过直播间赠送的自学包申请
     *
     * @param stuId 学生id
     */
    public void upStuExtInfoCheck(String stuId, final DataCallBack<Object> back) {
        // Runs without an attach check. It sends Constant.SUBJECT_CODE with stuId whether or not a
        // view is attached.
        Map<String, String> map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("stuId", stuId)
                .encryptionParm().build();
        model.upStuExtInfoCheck(map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 行政类 ： 继续教育 前端获取分数和学分
     * */
    public void loadPduScore(final DataCallBack<XzPduInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes Constant.SUBJECT_CODE to actScore/loadPduScore.do.
        String url = Constant.BASE_API_URL() + "course/actScore/loadPduScore.do";
        model.loadPduScore(url, Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 行政类 ： 无证书 前端获取分数和学分
     * */
    public void loadChkInfo(final DataCallBack<XuZhengStuInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes Constant.SUBJECT_CODE to actScore/loadChkInfo.do.
        String url = Constant.BASE_API_URL() + "course/actScore/loadChkInfo.do";
        model.loadChkInfo(url, Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 行政类 ： 继续教育 删除无证书
     * */
    public void delNpdpInfo(String id, String stuId, final DataCallBack<Object> back) {
        if (!isViewAttached()) {
            return;
        }
        // stuId is sent under the lowercase key stuid.
        Map<String, String> map = new ParamsUtil().put("id", id).put("stuid", stuId).encryptionParm().build();
        model.delNpdpInfo(map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 获取考试科目
     */
    public void loadByParentId(int parentId, final DataCallBack<ArrayList<ExamSubjectInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // series is fixed to "Def".
        final Map params = new ParamsUtil().put("series", "Def").put("parentId", parentId)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/subjectFront/loadByParentId.do";
        model.loadByParentId(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载论文成绩查询
     */
    public void loadLunwenDataList(int page, final DataPageCallBack<PresentSituationDetailsInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends only a page number with no limit, using the same three-way subject choice as
        // loadPaperDataList. ModelPageCallBacks adapts the page callback.
        final Map params = new ParamsUtil()
                .put("subjectCode", Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE :
                        Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE)
                .put("pageInfo.page", page)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/lunwen/dataList.do";
        model.loadLunwenDataList(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelPageCallBacks(back)));
    }
    
    /**
     * 加载论文成绩详情
     */
    public void loadLunwenDetails(int lunwenId, final DataCallBack<PresentSituationDetailsInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes lunwenId straight to the model.
        model.loadLunwenDetails(lunwenId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 首页职位
     */
    public void loadPositionList(final DataCallBack<ArrayList<PositionInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        final String url = Constant.BASE_API_URL() + "cms/zxtag/loadAll.do";
        model.loadPositionList(url)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 首页-定位-自考地图
     */
    public void locationZiKaoPosition(final DataCallBack<ZiKaoPositionInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        final String url = Constant.BASE_API_URL() + "app/article/ziKaoProvinceLocate.do";
        model.locationZiKaoPosition(url)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 首页-选择城市-自考地图
     */
    public void loadZiKaoPositionList(final DataCallBack<ArrayList<PositionLetterInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        final String url = Constant.BASE_API_URL() + "app/article/zikaoProvince.do";
        model.loadZiKaoPositionList(url)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 首页-自考热门
     */
    public void loadZiKaoPositionHots(final DataCallBack<ArrayList<ZiKaoPositionInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        final String url = Constant.BASE_API_URL() + "app/article/zikaoProvinceHot.do";
        model.loadZiKaoPositionHots(url)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 首页资料
     */
    public void loadZiliaos(String subjectCode, int page, String tag,
                            final DataPageCallBack<ZiLiaoInfo> back) {
        // Overload that fixes the limit at 15.
        loadZiliaos(subjectCode, page, 15, tag, back);
    }
    
    /**
     * 首页资料
     */
    public void loadZiliaos(String subjectCode, int page, int limit, String tag,
                            final DataPageCallBack<ZiLiaoInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Maps with RetrofitFunc and adapts through ModelPageCallBacks.
        final Map params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", limit)
                .put("tag", tag)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "home/jiaoZiApp/LoadstudyMaterialList.do";
        model.loadZiliaos(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelPageCallBacks(back)));
    }
    
    /**
     * 首页-自考资料
     */
    public void loadZiKaoZiliaos(String subjectCode, int page, int limit, String tag,
                                 final DataCallBack<ArrayList<ZiLiaoInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Uses RetrofitPageFunc into a plain list callback instead of ModelPageCallBacks.
        final Map params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", limit)
                .put("tag", tag)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "app/material/free.do";
        model.loadZiKaoZiliaos(url, params)
                .map(new RetrofitPageFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 保存免费资料的下载次数
     */
    public void saveZiliao(int id) {
        // There is no attach or login check, and it runs on io with empty handlers.
        final Map params = new ParamsUtil()
                .put("id", id)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "home/jiaoZiApp/addDownloadNum.do";
        model.saveZiliao(url, params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }
    
    /**
     * 自考文章分享时，增加的点击次数
     */
    public void wenZhangShare(int id, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // RetrofitDataFunc yields the String for the callback.
        final Map params = new ParamsUtil()
                .put("id", id)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "app/article/ziKaoArticleShare.do";
        model.wenZhangShare(url, params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 获取订单主要信息
     */
    public void getVipOrder(int tcId, int isVip, final DataCallBack<OrderMainInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Only tcId is put in the map.
        final Map<String, String> params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        model.getVipOrder(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载学习包详情
     */
    public void loadLearningPackDetail(String subjectCode, int tcId, final DataCallBack<XueXiBaoList> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode and tcId to app/course/pkgDetail.do.
        final String url = Constant.BASE_API_URL() + "app/course/pkgDetail.do";
        final Map params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("tcId", tcId)
                .encryptionParm().build();
        model.loadLearningPackDetail(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载web学习包详情
     */
    public void loadPkgMobileDetail(String subjectCode, int tcId, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // RetrofitDataFunc yields the String for the callback.
        final String url = Constant.BASE_API_URL() + "course/pkg/loadMobileCourseDetail.do";
        final Map params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("tcId", tcId)
                .encryptionParm().build();
        model.loadPkgMobileDetail(url, params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 通过接口获取学习包和学习卡的价格
     */
    public void buyLearningPackage(int tcId, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // RetrofitDataFunc yields the String for the callback.
        final Map<String, String> params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        model.buyLearningPackage(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 文章点赞
     */
    public void wenZhangLike(int dataId, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends dataId; RetrofitDataFunc yields a String.
        final Map<String, String> params = new ParamsUtil()
                .put("dataId", dataId)
                .encryptionParm().build();
        model.wenZhangLike(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 获取web页面分享的地址
     * */
    public void shareH5(int id, String type, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // RetrofitDataFunc yields the String for the callback.
        final String url = Constant.BASE_API_URL() + "course/course/shareH5Page.do";
        final Map params = new ParamsUtil()
                .put("id", id)
                .put("type", type)
                .encryptionParm().build();
        model.shareH5(url, params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 首页
     */
    public void loadShouYes(final DataCallBack<ShouYeInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to app/main/all.do.
        final String url = Constant.BASE_API_URL() + "app/main/all.do";
        final Map params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadShouYes(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 考博英语首页接口
     */
    public void loadKbShouYes(final DataCallBack<KB_ShouYeInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to loadHomeData.do.
        final String url = Constant.BASE_API_URL() + "home/kaoBoEnApp/loadHomeData.do";
        final Map params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadKbShouYes(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 文章收藏
     */
    public void loadWenZhangCollect(final DataCallBack<ArrayList<WenZhangInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to model.loadWenZhangCollect.
        final Map<String, String> params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadWenZhangCollect(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 获取推荐信息
     */
    public void loadRecommend(final DataCallBack<RecommendOldInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to app/main/recomm.do.
        final String url = Constant.BASE_API_URL() + "app/main/recomm.do";
        final Map params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadRecommend(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 直播间组合包详情
     */
    public void loadLiveCombDetails(int accessId, final DataCallBack<LiveCombInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // accessId is sent under accessIdOrPK.
        final Map params = new ParamsUtil()
                .put("accessIdOrPK", accessId)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/zhibo/appLoadLiveComboDetail.do";
        model.loadLiveCombDetails(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 直播间刷题区练习
     */
    public void loadLiveCombPractices(int tcId, final DataCallBack<ArrayList<LiveCombPracticeInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends tcId to apploadPracticeGroupByTcid.do.
        final Map params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/zhibo/apploadPracticeGroupByTcid.do";
        model.loadLiveCombPractices(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 直播间目录区练习
     */
    public void loadLiveCombCatalogs(int tcId, final DataCallBack<ArrayList<LiveCombCatalogInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends tcId to loadComboDataList.do.
        final Map params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/zhibo/loadComboDataList.do";
        model.loadLiveCombCatalogs(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载公开课详情
     */
    public void loadLiveOpenDetails(int classId, final DataCallBack<LiveDetailsInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes classId to newOpenLessDetail.do.
        final String url = Constant.BASE_API_URL() + "course/zhibo/newOpenLessDetail.do";
        model.loadLiveOpenDetails(url, classId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 获取大学
     */
    public void loadSchools(final DataCallBack<ArrayList<SchoolAreaInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        final String url = Constant.BASE_API_URL() + "home/kaoBoEnApp/loadUniversities.do";
        model.loadSchools(url)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载错题单
     */
    public void knowledgeErrorLog(String practiceId, final DataCallBack<QuestionScantronInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes practiceId straight to the model.
        model.knowledgeErrorLog(practiceId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 京东白条支付
     */
    public void payJingDong(String orderId, String enableInstallment, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // enableInstallment is sent under termNum.
        final Map<String, String> params = new ParamsUtil()
                .put("orderId", orderId)
                .put("termNum", enableInstallment)
                .encryptionParm().build();
        model.payJingDong(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 花呗分期免息
     */
    public void payBaitiao(String orderId, final DataCallBacks<HuaBeiInfo, HashMap<String, String>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Same two-value callback wiring as payHuabei.
        final Map<String, String> params = new ParamsUtil()
                .put("orderId", orderId)
                .encryptionParm().build();
        model.payBaitiao(params)
                .map(new RetrofitExtraDataMapFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks(back)));
    }
    
    /**
     * 获取观看历史
     */
    public void loadWatchLog(int tcId, final DataCallBack<WatchLogInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends tcId to model.loadWatchLog.
        final Map<String, String> params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        model.loadWatchLog(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 记录回放的日志
     */
    public void logPlayback(int tcId, int coursePlanId, int videoId, final DataCallBack<LogInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // A logged-out user gets onError("", "") directly.
        if (!isLogin()) {
            back.onError("", "");
            return;
        }
        final Map<String, String> params = new ParamsUtil()
                .put("tcId", tcId)
                .put("coursePlanId", coursePlanId)
                .put("videoId", videoId)
                .encryptionParm().build();
        model.logPlayback(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 记录试听的日志
     */
    public void logClick(int tcId, int coursePlanId, int videoId, final DataCallBack<LogInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Same gate as logPlayback; only the key order differs.
        if (!isLogin()) {
            back.onError("", "");
            return;
        }
        final Map<String, String> params = new ParamsUtil()
                .put("coursePlanId", coursePlanId)
                .put("tcId", tcId)
                .put("videoId", videoId)
                .encryptionParm().build();
        model.logClick(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载回放数据
     */
    public void loadPlayBack(int classId, final DataCallBack<PlayBackInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // classId is sent under planId.
        final Map params = new ParamsUtil()
                .put("planId", classId)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/zhibo/loadZhiboPlaybackAndScreencap.do";
        model.loadPlayBack(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载保利威回放数据
     */
    public void loadLivePolyvList(int classId, final DataCallBack<PlayBackInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes classId to loadExperienceClick.do.
        final String url = Constant.BASE_API_URL() + "course/zhibo/loadExperienceClick.do";
        model.loadLivePolyvList(url, classId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载验证参数
     * 获取激活验证授权信息
     */
    public void loadVerifyLogin(String token, String orderno, String sign,
                                String loginName, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // orderno is sent as umAKeyTk, sign as umVerifyId and loginName as remark. token travels
        // separately as the model's first argument.
        final Map<String, String> params = new ParamsUtil()
                .put("umAKeyTk", orderno)
                .put("umVerifyId", sign)
                .put("remark", loginName)
                .encryptionParm().build();
        model.loadVerifyLogin(token, params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 加载验证失败日志
     */
    public void loadVerifyError(String url, String code, String msg,
                                String traceId, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // The caller supplies the full url, so this reports to whatever endpoint it is given.
        final Map<String, String> params = new ParamsUtil()
                .put("code", code)
                .put("msg", msg)
                .put("traceId", traceId)
                .encryptionParm().build();
        model.loadVerifyError(url, params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
    /**
     * 推送别名：目前只检查登录状态
     */
    public void saveUmPush() {
        if (!isLogin()) {
            return;
        }
    }
    
    /**
     * 课程科目分类
     */
    public void loadTree(final DataCallBack<ArrayList<ExamSubjectInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Passes the fixed series "Def".
        final String url = Constant.BASE_API_URL() + "course/subjectFront/loadTreeBySeries.do";
        model.loadTree(url, "Def")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }

    /**
     * 获取考试科目
     */
    public void loadTreeByParentId(int parentId, final DataCallBack<ArrayList<ExamSubjectInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // series is fixed to "Def".
        final Map params = new ParamsUtil()
                .put("series", "Def")
                .put("parentId", parentId)
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "course/subjectFront/loadTreeByParentId.do";
        model.loadTreeByParentId(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }

    /**
     * 获取课程标签，默认显示 banner
     */
    public void loadVideoTag(final DataCallBack<ArrayList<VideoTagInfo>> back) {
        // Overload that sends showBanner Y.
        loadVideoTag(true, back);
    }
    /**
     * 获取课程标签
     */
    public void loadVideoTag(boolean describe, final DataCallBack<ArrayList<VideoTagInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // describe becomes showBanner "Y" or "N".
        final Map params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("showBanner", describe ? "Y" : "N")
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "app/course/courseTag.do";
        model.loadVideoTag(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    


    public void loadIngLive(DataCallBack<ArrayList<LiveNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to app/main/livePopup.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadIngLive(Constant.BASE_API_URL() + "app/main/livePopup.do", params)
                .map(new RetrofitFunc<ArrayList<LiveNewInfo>>())
                .compose(this.<ArrayList<LiveNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadJinQiLive(String subjectCode, DataCallBack<ArrayList<JinQiLiveInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        // isMBA chooses app/mba/recentLive.do over app/live/recent.do.
        model.loadJinQiLive(Constant.BASE_API_URL() + (Constant.isMBA() ? "app/mba/recentLive.do" : "app/live/recent.do"), params)
                .map(new RetrofitFunc<ArrayList<JinQiLiveInfo>>())
                .compose(this.<ArrayList<JinQiLiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadWangQiLive(String subjectCode, DataCallBack<ArrayList<JinQiLiveInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        // isMBA chooses app/mba/recentPlayback.do over app/live/playback.do.
        model.loadWangQiLive(Constant.BASE_API_URL() + (Constant.isMBA() ? "app/mba/recentPlayback.do" : "app/live/playback.do"), params)
                .map(new RetrofitFunc<ArrayList<JinQiLiveInfo>>())
                .compose(this.<ArrayList<JinQiLiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void sendADClick(int adId) {
        // There is no attach or login check; it runs on io and ignores the outcome.
        Map<String, String> params = new ParamsUtil()
                .put("adId", adId)
                .encryptionParm().build();
        model.sendAD(Constant.BASE_API_URL() + "addata/click.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    public void sendADSign(int adId) {
        // Same as sendADClick but posts to addata/sign.do.
        Map<String, String> params = new ParamsUtil()
                .put("adId", adId)
                .encryptionParm().build();
        model.sendADSign(Constant.BASE_API_URL() + "addata/sign.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    public void getAD(List<Integer> adIds, DataCallBack<ArrayList<ADInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        // Joins the ids with commas and no spaces: [3, 7, 9] becomes "3,7,9", and an empty list
        // sends "".
        for (int i = 0; i < adIds.size(); i++) {
            if (i == 0) {
                sb.append(adIds.get(i));
            } else {
                sb.append("," + String.valueOf(adIds.get(i)));
            }
        }

        Map<String, String> params = new ParamsUtil()
                .put("pks", sb.toString())
                .encryptionParm().build();
        model.getAD(Constant.BASE_API_URL() + "cms/adInfo/loadByPKs.do", params)
                .map(new RetrofitFunc<ArrayList<ADInfo>>())
                .compose(this.<ArrayList<ADInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadShouYeWenZhangList(DataCallBack<ArrayList<WenZhangInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // isMBA replaces the subject code with the literal "10141049".
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", Constant.isMBA() ? "10141049" : Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadShouYeWenZhangList(Constant.BASE_API_URL() + "app/article/lanmuArticle.do", params)
                .map(new RetrofitFunc<ArrayList<WenZhangInfo>>())
                .compose(this.<ArrayList<WenZhangInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadLiveList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<LiveNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Paging uses the pageNum and pageSize keys.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sort", sort)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        // isMBA chooses app/mba/live.do over app/course/live.do.
        model.loadLiveList(Constant.BASE_API_URL() + (Constant.isMBA() ? "app/mba/live.do" : "app/course/live.do"), params)
                .map(new RetrofitFunc<BasePage<LiveNewInfo>>())
                .compose(this.<BasePage<LiveNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadXueXiList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<XueXiBaoInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends the same paging keys to app/course/pkg.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sort", sort)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.loadXueXiList(Constant.BASE_API_URL() + "app/course/pkg.do", params)
                .map(new RetrofitFunc<BasePage<XueXiBaoInfo>>())
                .compose(this.<BasePage<XueXiBaoInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadFreeVideoList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<VideoNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Reuses model.loadVideoList with freeVideo.do; the URL alone separates it from
        // loadVideoList.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sort", sort)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.loadVideoList(Constant.BASE_API_URL() + "app/course/freeVideo.do", params)
                .map(new RetrofitFunc<BasePage<VideoNewInfo>>())
                .compose(this.<BasePage<VideoNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadVideoList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<VideoNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends the same paging keys to app/course/video.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sort", sort)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.loadVideoList(Constant.BASE_API_URL() + "app/course/video.do", params)
                .map(new RetrofitFunc<BasePage<VideoNewInfo>>())
                .compose(this.<BasePage<VideoNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadSearchHot(String subjectCode, String type, DataCallBack<ArrayList<String>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode and type to app/course/keyword.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("type", type)
                .encryptionParm().build();
        model.loadSearchHot(Constant.BASE_API_URL() + "app/course/keyword.do", params)
                .map(new RetrofitFunc<ArrayList<String>>())
                .compose(this.<ArrayList<String>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadSearch(String subjectCode, String courseName, String type, int pageNum, DataCallBack<SearchInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // pageSize is fixed at 15.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("courseName", courseName)
                .put("type", type)
                .put("pageNum", pageNum)
                .put("pageSize", 15)
                .encryptionParm().build();
        model.loadSearch(Constant.BASE_API_URL() + "app/course/search.do", params)
                .map(new RetrofitFunc<SearchInfo>())
                .compose(this.<SearchInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void recommendWenZhangLive(String subjectCode, DataCallBack<ArrayList<LiveNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode to latestLiveCourse.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        model.recommendWenZhangLive(Constant.BASE_API_URL() + "app/course/latestLiveCourse.do", params)
                .map(new RetrofitFunc<ArrayList<LiveNewInfo>>())
                .compose(this.<ArrayList<LiveNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void recommendWenZhangVideo(String subjectCode, DataCallBack<ArrayList<VideoNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode to freeVideoCourse.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        model.recommendWenZhangVideo(Constant.BASE_API_URL() + "app/course/freeVideoCourse.do", params)
                .map(new RetrofitFunc<ArrayList<VideoNewInfo>>())
                .compose(this.<ArrayList<VideoNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void recommendOpenLive(String subjectCode, DataCallBack<ArrayList<LiveNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode to recommLiveCourse.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        model.recommendOpenLive(Constant.BASE_API_URL() + "app/course/recommLiveCourse.do", params)
                .map(new RetrofitFunc<ArrayList<LiveNewInfo>>())
                .compose(this.<ArrayList<LiveNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }


    public void loadBanner(int seatId, String subjectCode, String name, String code, DataCallBack<ArrayList<BannerInfo>> callBack) {
        // Overload that sets isOnlyData to false.
        loadBanner(seatId, subjectCode, name, code, false, callBack);
    }

    public void loadBanner(int seatId, String subjectCode, String name, String code, boolean isOnlyData, DataCallBack<ArrayList<BannerInfo>> callBack) {
        // With isOnlyData true the request runs without an attached view and subscribes through
        // NotObserver; otherwise it needs a view and uses MyObserver.
        if (!isOnlyData && !isViewAttached()) {
            return;
        }
        // On the new version, name is forwarded as classifyId and code as specialId, and
        // subjectCode is not used.
        if (Constant.isNewVersion()) {
            loadNewBanner(seatId, name, code, isOnlyData, callBack);
        } else {
            Map<String, String> params = new ParamsUtil()
                    .put("subjectCode", subjectCode)
                    .put("seatId", seatId)
                    .put("addComment", "false")
                    .encryptionParm().build();
            model.loadBanner(Constant.BASE_API_URL() + "app/info/circularTmplForSubeject.do", params)
                    .map(new RetrofitFunc<ArrayList<BannerInfo>>())
                    .compose(this.<ArrayList<BannerInfo>>observableToMain())
                    .subscribe(isOnlyData ? new NotObserver<>(callBack) : new MyObserver<>(callBack));
        }
    }

    public void loadRecommendInfos(int seatId, String code, String name, DataCallBack<ArrayList<RecommendInfo>> callBack) {
        // On the new version only seatId and name are forwarded, as classifyId; code is used only
        // on the old path, as subjectCode.
        if (!isViewAttached()) {
            return;
        }
        if (Constant.isNewVersion()) {
            loadNewRecommendInfos(seatId, name, callBack);
        } else {
            Map<String, String> params = new ParamsUtil()
                    .put("subjectCode", code)
                    .put("seatId", seatId)
                    .put("addComment", "false")
                    .encryptionParm().build();
            model.loadRecommendInfos(Constant.BASE_API_URL() + "app/info/circularTmplForSubeject.do", params)
                    .map(new RetrofitFunc<ArrayList<RecommendInfo>>())
                    .compose(this.<ArrayList<RecommendInfo>>observableToMain())
                    .subscribe(new MyObserver<>(callBack));
        }
    }

    public void recentOrderSubject(int orderSize, DataCallBack<RecentOrderSubjectInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // orderSize is sent under the key orderId.
        Map<String, String> params = new ParamsUtil()
                .put("orderId", orderSize)
                .encryptionParm().build();
        model.recentOrderSubject(Constant.BASE_API_URL() + "app/user/recentOrderSubject.do", params)
                .map(new RetrofitFunc<RecentOrderSubjectInfo>())
                .compose(this.<RecentOrderSubjectInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadAllSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // isNewVersion switches both the base URL, BASE_PRODUCT_URL versus BASE_API_URL, and the
        // path.
        model.loadAllSubjects(Constant.isNewVersion()? Constant.BASE_PRODUCT_URL() + "app/zjb/classify/all.do"
                : Constant.BASE_API_URL() + "app/subject/all.do")
                .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadChildGroupSubjects(int subjectCode, DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // The new version sends classifyAppId to childGroup.do; the old one sends subjectCodeFront
        // to smallSubject.do.
        if (Constant.isNewVersion()) {
            Map<String, String> params = new ParamsUtil()
                    .put("classifyAppId", subjectCode)
                    .encryptionParm().build();
            model.loadChildGroupSubjects(Constant.BASE_PRODUCT_URL() + "app/classify/childGroup.do", params)
                    .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                    .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                    .subscribe(new MyObserver<>(callBack));
        } else {
            Map<String, String> params = new ParamsUtil()
                    .put("subjectCodeFront", subjectCode)
                    .encryptionParm().build();
            model.loadChildGroupSubjects(Constant.BASE_API_URL() + "app/subject/smallSubject.do", params)
                    .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                    .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                    .subscribe(new MyObserver<>(callBack));
        }
    }

    public void loadChildSubjects(int subjectCode, DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends classifyAppId to app/classify/child.do.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", subjectCode)
                .encryptionParm().build();
        model.loadChildSubjects(Constant.BASE_PRODUCT_URL() + "app/classify/child.do", params)
                .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadKaoBoSubjects(DataCallBack<ArrayList<KaoBoSchoolInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        model.loadKaoBoSubjects(Constant.BASE_API_URL() + "app/subject/kaobo.do")
                .map(new RetrofitFunc<ArrayList<KaoBoSchoolInfo>>())
                .compose(this.<ArrayList<KaoBoSchoolInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadKaoBoNewSubjects(DataCallBack<ArrayList<KaoBoSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        model.loadKaoBoNewSubjects(Constant.BASE_PRODUCT_URL() + "app/classify/kaobao.do")
                .map(new RetrofitFunc<ArrayList<KaoBoSubjectInfo>>())
                .compose(this.<ArrayList<KaoBoSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadRecommentSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // isNewVersion chooses between the two endpoints.
        model.loadRecommentSubjects(Constant.isNewVersion()? Constant.BASE_PRODUCT_URL() + "app/zjb/classify/remmon.do"
                : Constant.BASE_API_URL() + "app/subject/recomm.do")
                .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadUserSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // isNewVersion chooses between the two endpoints.
        model.loadUserSubjects(Constant.isNewVersion()? Constant.BASE_PRODUCT_URL() + "app/zjb/classify/userCommon.do"
                : Constant.BASE_API_URL() + "app/subject/userCommon.do")
                .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void saveUserSubject(String subjectCode, DataCallBack<Object> callBack) {
        // Checks login but not the view. The callBack null check covers only this logged-out
        // branch.
        if (!isLogin()) {
            if (callBack != null) {
                callBack.onError("", "");
            }
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("subjectFrontId", subjectCode)
                .encryptionParm().build();
        model.saveUserSubject(Constant.BASE_API_URL() + "app/subject/userCommonSave.do", params)
                .map(new RetrofitFunc<Object>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void delUserSubject(String subjectCode, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Removes a common subject, sent under subjectFrontId.
        Map<String, String> params = new ParamsUtil()
                .put("subjectFrontId", subjectCode)
                .encryptionParm().build();
        model.delUserSubject(Constant.BASE_API_URL() + "app/subject/userCommonDel.do", params)
                .map(new RetrofitFunc<Object>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadTikuReport(String code, DataCallBack<StudyReportInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode to app/tiku/main.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", code)
                .encryptionParm().build();
        model.loadTikuReport(Constant.BASE_API_URL() + "app/tiku/main.do", params)
                .map(new RetrofitFunc<StudyReportInfo>())
                .compose(this.<StudyReportInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadStudyReport(String code, DataCallBack<StudyReportInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode to learningReport.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", code)
                .encryptionParm().build();
        model.loadStudyReport(Constant.BASE_API_URL() + "app/tiku/learningReport.do", params)
                .map(new RetrofitFunc<StudyReportInfo>())
                .compose(this.<StudyReportInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadShiTiReport(int num, DataCallBack<ShiTiReportInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // num is sent under stId.
        Map<String, String> params = new ParamsUtil()
                .put("stId", num)
                .encryptionParm().build();
        model.loadShiTiReport(Constant.BASE_API_URL() + "app/tiku/stCount.do", params)
                .map(new RetrofitFunc<ShiTiReportInfo>())
                .compose(this.<ShiTiReportInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadErrBook(int count, DataCallBack<QuestionScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends the count as num with Constant.SUBJECT_CODE.
        Map<String, String> params = new ParamsUtil()
                .put("num", count)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadErrBook(params)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(this.<QuestionScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void startHighlyError(String code, int count, DataCallBack<QuestionScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends count as num and code as subjectCode.
        Map<String, String> params = new ParamsUtil()
                .put("num", count)
                .put("subjectCode", code)
                .encryptionParm().build();
        model.startHighlyError(params)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(this.<QuestionScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void knowledgeStartExam(String code, boolean isHighly,
                                   DataCallBack<KnowledgeScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // isHighly becomes highExam "Y" or "N".
        Map<String, String> params = new ParamsUtil()
                .put("sectionCode", code)
                .put("highExam", isHighly ? "Y" : "N")
                .encryptionParm().build();
        model.knowledgeStartExam(params)
                .map(new RetrofitFunc<KnowledgeScantronInfo>())
                .compose(this.<KnowledgeScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadQuestionScantron(int removeId, DataCallBack<QuestionScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // removeId is sent under id.
        Map<String, String> params = new ParamsUtil()
                .put("id", removeId)
                .encryptionParm().build();
        model.loadQuestionScantron(params)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(this.<QuestionScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadScantron(int id, DataCallBack<PaperScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Passes id straight to the model.
        model.loadScantron(id)
                .map(new RetrofitFunc<PaperScantronInfo>())
                .compose(this.<PaperScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void changeNote(int id, String content, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends id and content to model.changeNote.
        Map<String, String> params = new ParamsUtil()
                .put("id", id)
                .put("content", content)
                .encryptionParm().build();
        model.changeNote(params)
                .map(new RetrofitFunc<Object>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadErrorSectionTree(DataCallBack<ArrayList<KnowledgeInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same three-way subject choice as loadPaperDataList.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE
                        : Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadErrorSectionTree(params)
                .map(new RetrofitFunc<ArrayList<KnowledgeInfo>>())
                .compose(this.<ArrayList<KnowledgeInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadErrScantron(String subjectCode, String sectionCode,
                                DataCallBack<QuestionScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode and sectionCode.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sectionCode", sectionCode)
                .encryptionParm().build();
        model.loadErrScantron(params)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(this.<QuestionScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }


    /**
     * 加载高频错题章节树
     */
    public void loadHighlyErrorSectionTree(final DataCallBack<ArrayList<KnowledgeInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same three-way subject choice.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode",
                Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : (Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE)).encryptionParm().build();
        model.loadHighlyErrorSectionTree(parmMap)
                .map(new RetrofitFunc<ArrayList<KnowledgeInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载高频错题答题卡
     */
    public void loadHighlyErrorScantron(String subjectCode, String sectionCode, final DataCallBack<QuestionScantronInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode and sectionCode.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", subjectCode).put("sectionCode", sectionCode).encryptionParm().build();
        model.loadHighlyErrorScantron(parmMap)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载试题收藏章节树
     */
    public void loadShitiCollectionSectionTree(final DataCallBack<ArrayList<KnowledgeInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same three-way subject choice.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : (Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE)).encryptionParm().build();
        model.loadShitiCollectionSectionTree(parmMap)
                .map(new RetrofitFunc<ArrayList<KnowledgeInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载试题收藏答题卡
     */
    public void loadShitiCollectionScantron(String subjectCode, String sectionCode, final DataCallBack<QuestionScantronInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends subjectCode and sectionCode.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", subjectCode).put("sectionCode", sectionCode).encryptionParm().build();
        model.loadShitiCollectionScantron(parmMap)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载直播信息
     */
    public void loadNewLive(final DataCallBack<LiveNewInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to recentLiveCourse.do.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.loadNewLive(Constant.BASE_API_URL() + "app/course/recentLiveCourse.do", parmMap)
                .map(new RetrofitFunc<LiveNewInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 埋点统计
     */
    public void maiDianTongJi(String mdId, String mdType, String siteType, String siteData, String planId) {
        if (!isViewAttached()) {
            return;
        }
        // Empty siteType becomes "non", and empty siteData falls back to planId. mdType "A" with
        // planId "12" gives "A_non_12"; if planId is also null, concatenation gives "A_non_null".
        String envId = mdType + "_" + (TextUtils.isEmpty(siteType) ? "non" : siteType) + "_" + (TextUtils.isEmpty(siteData) ? planId : siteData);
        Map<String, String> parmMap = new ParamsUtil().put("mdId", mdId).put("envId", envId).encryptionParm().build();
        // It needs an attached view but still runs on io with empty handlers, so neither the
        // result nor an error reaches anyone.
        model.maiDianTongJi(Constant.BASE_API_URL() + "statdata/maidianAccessLog/saveAccessLog.do", parmMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 获取 NPDP 考试地区
     */
    public void loadNPDPArea(final DataCallBack<ArrayList<String>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        model.loadNPDPArea(Constant.BASE_API_URL() + "stu/exam/area.do")
                .map(new RetrofitFunc<ArrayList<String>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 获取真题试卷类型
     */
    public void loadTiKuPaperType(final DataCallBack<TiKuPaper> back) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same three-way subject choice, passed directly instead of through a map.
        model.loadTiKuPaperType(Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : (Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE))
                .map(new RetrofitFunc<TiKuPaper>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 商城 - 加载书籍列表
     */
    public void loadShopBookList(int page, int limit, final DataCallBack<BasePage<ShopBookInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // Uses BASE_EDUCITY_URL with the pageInfo paging keys.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("pageInfo.page", page).put("pageInfo.limit", limit).encryptionParm().build();
        model.loadShopBookList(Constant.BASE_EDUCITY_URL() + "book/app/list.do", parmMap)
                .map(new RetrofitFunc<BasePage<ShopBookInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 商城 - 书籍详情页
     */
    public void loadShopBookDetail(int bookId, final DataCallBack<ShopBookDetailInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends bookId to book/app/detail.do.
        Map<String, String> parmMap = new ParamsUtil().put("bookId", bookId).encryptionParm().build();
        model.loadShopBookDetail(Constant.BASE_EDUCITY_URL() + "book/app/detail.do", parmMap)
                .map(new RetrofitFunc<ShopBookDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 保存购物车
     */
    public void shopCartSave(int bookId, int num, final DataCallBack<Object> back) {
        if (!isViewAttached()) {
            return;
        }
        // Same parameters as shopCartAdd; only the path, save.do versus add.do, differs.
        Map<String, String> parmMap = new ParamsUtil().put("bookId", bookId).put("num", num).encryptionParm().build();
        model.shopCartSave(Constant.BASE_EDUCITY_URL() + "book/app/shopcart/save.do", parmMap)
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 添加购物车
     */
    public void shopCartAdd(int bookId, int num, final DataCallBack<Object> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends bookId and num to shopcart/add.do.
        Map<String, String> parmMap = new ParamsUtil().put("bookId", bookId).put("num", num).encryptionParm().build();
        model.shopCartAdd(Constant.BASE_EDUCITY_URL() + "book/app/shopcart/add.do", parmMap)
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 清空购物车
     */
    public void shopCartClear(final DataCallBack<Object> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        model.shopCartClear(Constant.BASE_EDUCITY_URL() + "book/app/shopcart/clear.do")
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 购物车列表
     */
    public void shopCartList(final DataCallBack<ArrayList<ShopBookInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        model.shopCartList(Constant.BASE_EDUCITY_URL() + "book/app/shopcart/list.do")
                .map(new RetrofitFunc<ArrayList<ShopBookInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 购买书籍
     */
    public void buyShopBook(String orderInfo, String orderName, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // orderInfo is sent under bookInfo.
        Map<String, String> parmMap = new ParamsUtil().put("bookInfo", orderInfo).encryptionParm().build();
        model.buyShopBook(parmMap)
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载全部地区
     */
    public void loadAllCity(final DataCallBack<ArrayList<AddrInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters besides the URL.
        model.loadAllCity(Constant.BASE_API_URL() + "base/area/loadAll.do")
                .map(new RetrofitFunc<ArrayList<AddrInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 根据父级编码加载地区
     */
    public void loadCodeCity(String parentCode, final DataCallBack<ArrayList<AddrInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // parentCode is sent as given, with no "0" fallback and no includeAll.
        Map<String, String> parmMap = new ParamsUtil().put("parentCode", parentCode).encryptionParm().build();
        model.loadCodeCity(Constant.BASE_API_URL() + "base/area/loadByParentCode.do", parmMap)
                .map(new RetrofitFunc<ArrayList<AddrInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 记录商品下载
     */
    public void uploadDownLoad(Map<String, String> parm, final DataCallBack<Object> back) {
        if (!isViewAttached()) {
            return;
        }
        // put(Map) copies every caller entry into the request before encryption.
        Map<String, String> parmMap = new ParamsUtil().put(parm).encryptionParm().build();
        model.uploadDownLoad(parmMap)
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 获取老师微信
     * 间隔一周
     */
    public void loadWxTeacher(boolean isStu, final DataCallBack<WxGroupInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Logged-out users get onSuccess(null), not an error.
        if (!isLogin()) {
            back.onSuccess(null);
            return;
        }

        // Reads a millisecond timestamp stored under the user id plus "wx". The default 0 lets the
        // first call through; this method only reads the value.
        long weekFromWeChat = (long) PreferenceUtils.getInstance().get(MyApplication.getInstance().getUserId_2() + "wx", 0L); //系统毫秒
        // The window is 7*24*60*60*1000 = 604,800,000 ms. If less than that has passed, the
        // callback gets null with no request; a timestamp from 3 days ago returns null.
        if (System.currentTimeMillis() - weekFromWeChat < 7 * 24 * 60 * 60 * 1000L) {
            back.onSuccess(null);
            return;
        }
        model.loadWxTeacher(isStu)
                .map(new RetrofitFunc<WxGroupInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 是否添加老师微信
     */
    public void hasAddTeacherWx(final DataCallBack<Object> back) {
        if (!isViewAttached()) {
            return;
        }
        // No parameters.
        model.hasAddTeacherWx()
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 学习点
     */
    public void loadStuWatchPoint(int type, int id, int coursePlanId, int videoId, final DataCallBack<Integer> back) {
        if (!isViewAttached()) {
            return;
        }
        String typeName = "";
        // Maps type to a name: 1 and 10 become Click, 2 VideoSection, 3 Video, and the Constant
        // cases Playback, Live, OpenPlayback or OpenLive. An unknown type sends an empty type.
        switch (type) {
            case 1:
            case 10:
                typeName = "Click";
                break;
            case 2:
                typeName = "VideoSection";
                break;
            case 3:
                typeName = "Video";
                break;
            case Constant.GENNSEE_COURSE_PLAYBACK:
            case Constant.NEW_OPEN_GENNSEE_PLAYBACK:
                typeName = "Playback";
                break;
            case Constant.GENNSEE_COURSE_LIVE:
            case Constant.NEW_OPEN_GENNSEE_LIVE:
                typeName = "Live";
                break;
            case Constant.GENNSEE_OPEN_PLAYBACK:    //公开课回放
                typeName = "OpenPlayback";
                break;
            case Constant.GENNSEE_OPEN_LIVE:    //公开课直播
                typeName = "OpenLive";
                break;
        }
        // id is sent as tcId and coursePlanId as planId; RetrofitDataFunc yields an Integer.
        Map<String, String> parmMap = new ParamsUtil().put("type", typeName).put("tcId", id).put("planId", coursePlanId).put("videoId", videoId).encryptionParm().build();
        model.loadStuWatchPoint(parmMap)
                .map(new RetrofitDataFunc<Integer>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * load团购
     */
    public void loadTuanGouInfo(int type, int productId, int tcId, final DataCallBack<TuanGouActDetailInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // type is sent as trainType, productId as tcId and tcId as tccId.
        Map<String, String> parmMap = new ParamsUtil().put("trainType", type).put("tcId", productId).put("tccId", tcId).encryptionParm().build();
        model.loadTuanGouInfo(Constant.BASE_API_URL() + "app/course/tuangou.do", parmMap)
                .map(new RetrofitFunc<TuanGouActDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 团购支付
     */
    public void buyTuanGou(int type, int productId, int tcId, int actId, int actLogId, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the same renaming as loadTuanGouInfo plus actId and actLogId.
        Map<String, String> parmMap = new ParamsUtil().put("trainType", type).put("tcId", productId).put("tccId", tcId).put("actId", actId).put("actLogId", actLogId).encryptionParm().build();
        model.buyTuanGou(parmMap)
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 直播流水
     */
    public void liveFlowWater(int tcId, int productId, int planId, String videoType, String startTime, String endTime, int watchPoint) {
        // There is no attach or login check, and it runs on io with empty handlers. productId is
        // sent as tccId and planId as coursePlanId.
        Map<String, String> parmMap = new ParamsUtil().put("tcId", tcId).put("tccId", productId).put("coursePlanId", planId).put("videoType", videoType).put("startTime", startTime).put("endTime", endTime).put("watchPoint", watchPoint).encryptionParm().build();
        model.liveFlowWater(parmMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 离线直播数据提交
     */
    public void offlineLiveFlowWater(List<LiveFlowWaterInfo> list, final DataCallBack<Object> back) {
        // A null or empty list returns without any call to back.
        if (list == null || list.size() == 0) {
            return;
        }
        // The whole list becomes one JSON array string under logs. NotObserver delivers the result
        // without needing a view.
        String logs = GsonUtils.getInstance().toJson(list);
        Map<String, String> parmMap = new ParamsUtil().put("logs", logs).encryptionParm().build();
        model.offlineLiveFlowWater(parmMap)
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new NotObserver<>(back));
    }

    /**
     * 视频流水
     */
    public void videoFlowWater(int tcId, int planId, String videoType, String startTime, String endTime, int watchPoint) {
        // planId is sent under videoId, and it runs fire-and-forget like liveFlowWater.
        Map<String, String> parmMap = new ParamsUtil().put("tcId", tcId).put("videoId", planId).put("videoType", videoType).put("startTime", startTime).put("endTime", endTime).put("watchPoint", watchPoint).encryptionParm().build();
        model.videoFlowWater(parmMap)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 离线视频数据提交
     */
    public void offlineVideoFlowWater(List<VideoFlowWaterInfo> list, final DataCallBack<Object> back) {
        // A null or empty list returns without any call to back.
        if (list == null || list.size() == 0) {
            return;
        }
        // Serialized the same way as offlineLiveFlowWater.
        String logs = GsonUtils.getInstance().toJson(list);
        Map<String, String> parmMap = new ParamsUtil().put("logs", logs).encryptionParm().build();
        model.offlineVideoFlowWater(parmMap)
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new NotObserver<>(back));
    }

    /**
     * 离线刷新课程
     */
    public void offlineLogRefresh(List<LogRefreshInfo> list, final DataCallBack<Object> back) {
        // A null or empty list returns without any call to back.
        if (list == null || list.size() == 0) {
            return;
        }
        // Serialized the same way as offlineLiveFlowWater.
        String logs = GsonUtils.getInstance().toJson(list);
        Map<String, String> parmMap = new ParamsUtil().put("logs", logs).encryptionParm().build();
        model.offlineLogRefresh(parmMap)
                .map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new NotObserver<>(back));
    }

    /**
     * 加载MBA界面数据
     */
    public void loadMBAShouYe(final DataCallBack<MbaShouYeInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to app/mba/index.do.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.loadMBAShouYe(Constant.BASE_API_URL() + "app/mba/index.do", parmMap)
                .map(new RetrofitFunc<MbaShouYeInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载公众号图片
     */
    public void loadGongZhongImg(final DataCallBack<String> back) {
        // There is no attach check; RetrofitDataFunc yields a String.
        model.loadGongZhongImg()
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 公众号 是否绑定公众号
     */
    public void hasBindGongZhong(final DataCallBack<String> back) {
        // There is no attach check; RetrofitDataFunc yields a String.
        model.hasBindGongZhong()
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 公众号 解绑公众号
     */
    public void cancelBindGongZhong(final DataCallBack<Boolean> back) {
        // There is no attach check; RetrofitDataFunc yields a Boolean.
        model.cancelBindGongZhong()
                .map(new RetrofitDataFunc<Boolean>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载初级会计界面数据
     */
    public void loadChujikuaijiShouYe(final DataCallBack<ChujikuaijiShouYeInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // isTongxin chooses app/tongxin/index.do over app/kuaiji/index.do.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.loadChujikuaijiShouYe(Constant.BASE_API_URL() + (Constant.isTongxin() ? "app/tongxin/index.do" : "app/kuaiji/index.do"), parmMap)
                .map(new RetrofitFunc<ChujikuaijiShouYeInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 加载通信界面数据
     */
    public void loadTongxinShouYe(final DataCallBack<TongxinShouYeInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends Constant.SUBJECT_CODE to app/tongxin/index.do.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.loadTongxinShouYe(Constant.BASE_API_URL() + "app/tongxin/index.do", parmMap)
                .map(new RetrofitFunc<TongxinShouYeInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 获取在线客服地址
     */
    public void loadOnlineService(String subjectCode, final DataCallBack<String> back) {
        if (!isViewAttached()) {
            return;
        }
        // RetrofitDataFunc yields the String for the callback.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", subjectCode).encryptionParm().build();
        model.loadOnlineService(Constant.BASE_API_URL() + "app/subject/easyliao.do", parmMap)
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 商品详情
     */
    public void loadProductDetail(int skuId, final DataCallBack<ProductModelInfo> back) {
        if (!isViewAttached()) {
            return;
        }
        // Sends skuId to app/product/detail.do.
        Map<String, String> parmMap = new ParamsUtil().put("skuId", skuId).encryptionParm().build();
        model.loadProductDetail(Constant.BASE_PRODUCT_URL() + "app/product/detail.do", parmMap)
                .map(new RetrofitFunc<ProductModelInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 免费试听
     */
    public void loadFreeVideoProductList(int classifyAppId, String classifyId, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> back) {
        // Returns silently unless a view is attached and the new version is active.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        // Uses the page and limit keys under BASE_PRODUCT_URL.
        Map<String, String> parmMap = new ParamsUtil().put("classifyAppId", classifyAppId).put("classifyId", classifyId).put("page", page).put("limit", limit).encryptionParm().build();
        model.loadFreeVideoProductList(Constant.BASE_PRODUCT_URL() + "app/product/freeVideoList.do", parmMap)
                .map(new RetrofitFunc<BasePage<ProductDetailInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 我的视频资源
     */
    public void loadWoDeVideoResourcesList(int classifyAppId, String classifyId, int page, final DataCallBack<BasePage<ResourcesInfo>> back) {
        // Needs the new version. The limit is fixed at 15.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        Map<String, String> parmMap = new ParamsUtil().put("classifyAppId", classifyAppId).put("classifyId", classifyId).put("page", page).put("limit", 15).encryptionParm().build();
        model.loadWoDeVideoResourcesList(Constant.BASE_UCENTER_URL() + "app/user/shipin/page.do", parmMap)
                .map(new RetrofitFunc<BasePage<ResourcesInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 我的视频资源二级目录
     */
    public void loadWoDeVideoResourcesCatalogs(int courseId, int skuId, int productId, int courseItemId, int planId, String userResExtType, int relateCourseId, int relateCourseItemId, final DataCallBacks<ResourcesDetailInfo, LivePlanProductInfo> back) {
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        // Sends eight identifiers; the two-value callback gets ResourcesDetailInfo and
        // LivePlanProductInfo.
        Map<String, String> parmMap = new ParamsUtil().put("skuId", skuId).put("productId", productId).put("courseId", courseId).put("courseItemId", courseItemId).put("planId", planId).put("relateCourseId", relateCourseId).put("relateCourseItemId", relateCourseItemId).put("userResExtType", userResExtType).encryptionParm().build();
        model.loadWoDeVideoResourcesCatalogs(Constant.BASE_UCENTER_URL() + "app/user/shipin/cataLog.do", parmMap)
                .map(new RetrofitExtraDataMapFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(new ModelExtraDataMapCallBacks<>(back)));
    }

    /**
     * 我的直播资源
     */
    public void loadWoDeLiveResourcesList(int classifyAppId, String classifyId, int page, final DataCallBack<BasePage<ResourcesInfo>> back) {
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        // The limit is fixed at 15, using the zhibo/page.do endpoint.
        Map<String, String> parmMap = new ParamsUtil().put("classifyAppId", classifyAppId).put("classifyId", classifyId).put("page", page).put("limit", 15).encryptionParm().build();
        model.loadWoDeLiveResourcesList(Constant.BASE_UCENTER_URL() + "app/user/zhibo/page.do", parmMap)
                .map(new RetrofitFunc<BasePage<ResourcesInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 我的直播资源二级目录
     */
    public void loadWoDeLiveResourcesCatalogs(int courseId, int skuId, int productId, int courseItemId, String userResExtType, int planId, final DataCallBack<ResourcesDetailInfo> back) {
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        // Sends six identifiers to zhibo/cataLog.do.
        Map<String, String> parmMap = new ParamsUtil().put("productId", productId).put("courseId", courseId).put("skuId", skuId).put("courseItemId", courseItemId).put("userResExtType", userResExtType).put("planId", planId).encryptionParm().build();
        model.loadWoDeLiveResourcesCatalogs(Constant.BASE_UCENTER_URL() + "app/user/zhibo/cataLog.do", parmMap)
                .map(new RetrofitFunc<ResourcesDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }


    //获取 直播商品列表
    public void loadProductLiveList(int classifyAppId, String classifyId, int sort, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        // Requires the new version.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }

        // Sends the live product paging request to app/product/zhibo.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadProductLiveList(Constant.BASE_PRODUCT_URL() + "app/product/zhibo.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 录播课程商品列表
    public void loadProductVideoList(int classifyAppId, String classifyId, int sort, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }

        // Sends the same keys to app/product/video.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadProductVideoList(Constant.BASE_PRODUCT_URL() + "app/product/video.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 学习包商品列表
    public void loadProductPkgList(int classifyAppId, String classifyId, int sort, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }

        // Sends the same keys to app/product/study.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadProducPkgList(Constant.BASE_PRODUCT_URL() + "app/product/study.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 购买商品
    public void buyProduct(String type, int productId, int skuId, final DataCallBack<String> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Posts to uc/buy/buyProduct.do under BASE_UCAPI_URL; RetrofitDataFunc yields a String.
        Map map = new ParamsUtil().put("type", type)
                .put("productId", productId)
                .put("skuId", skuId)
                .encryptionParm()
                .build();
        model.buyProduct(Constant.BASE_UCAPI_URL() + "uc/buy/buyProduct.do", map)
                .map(new RetrofitDataFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }


    //获取近期直播产品列表
    public void loadJinQiLiveProduct(int classifyAppId, String classifyId, final DataCallBack<ArrayList<JinQiLiveProductInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends classifyAppId and classifyId to recentZhiboTimeLine.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        model.loadJinQiLiveProduct(Constant.BASE_PRODUCT_URL() + "app/product/recentZhiboTimeLine.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取往期直播产品列表
    public void loadWangQiLiveProduct(int classifyAppId, String classifyId, final DataCallBack<ArrayList<JinQiLiveProductInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends classifyAppId and classifyId to backZhiboTimeLine.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        model.loadWangQiLiveProduct(Constant.BASE_PRODUCT_URL() + "app/product/backZhiboTimeLine.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播计划的播放信息
    public void loadLivePlanPlayProductList(int planId, int courseId, int courseItemId, final DataCallBack<LivePlanProductInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends planId, courseId and courseItemId to zhiboPlan/loadPlayerInfo.do.
        Map map = new ParamsUtil().put("planId", planId)
                .put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .encryptionParm()
                .build();
        model.loadLivePlanPlayProductList(Constant.BASE_PRODUCT_URL() + "zhiboPlan/loadPlayerInfo.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 首页商品数据
    public void loadShouYeProduct(int classifyAppId, String classifyId, final DataCallBack<ShouYeProductInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends classifyAppId and classifyId to app/zjb/index/body.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        model.loadShouYeProduct(Constant.BASE_PRODUCT_URL() + "app/zjb/index/body.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 搜索商品结果
    public void loadSearchProduct(int classifyAppId, String classifyId, String name, final DataCallBack<SearchProductInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // name is the search text.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("name", name)
                .encryptionParm()
                .build();
        model.loadSearchProduct(Constant.BASE_PRODUCT_URL() + "app/product/search.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 标签分类视频列表
    public void loadProductTagVideo(int classifyAppId, String classifyId, String skuTag, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // skuTag selects the tag, with page and limit paging.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("skuTag", skuTag)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadProductTagVideo(Constant.BASE_PRODUCT_URL() + "app/product/tagVideoList.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //添加收藏
    public void addProductCollection(String dataType, int dataId, final DataCallBack<Object> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Adds a favourite by dataType and dataId.
        Map map = new ParamsUtil().put("dataType", dataType)
                .put("dataId", dataId)
                .encryptionParm()
                .build();
        model.addProductCollection(Constant.BASE_PRODUCT_URL() + "uc/collection/add.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //取消收藏
    public void cancelProductCollection(String dataType, int dataId, final DataCallBack<Object> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Same keys as addProductCollection, posted to cancel.do.
        Map map = new ParamsUtil().put("dataType", dataType)
                .put("dataId", dataId)
                .encryptionParm()
                .build();
        model.cancelProductCollection(Constant.BASE_PRODUCT_URL() + "uc/collection/cancel.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 我的收藏列表
    public void loadWoDeCollectionList(String dataType, int page, int limit, final DataCallBack<BasePage<CollectionInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Uses page and limit under BASE_UCENTER_URL.
        Map map = new ParamsUtil().put("dataType", dataType)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadWoDeCollectionList(Constant.BASE_UCENTER_URL() + "app/user/collection/list.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播资源观看直播平台
    public void loadLiveResourcesLivePlatform(int courseId, int courseItemId, final DataCallBack<LivePlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends courseId and courseItemId to livePlayer.do.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .encryptionParm()
                .build();
        model.loadLiveResourcesLivePlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/livePlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播资源观看回放平台
    public void loadLiveResourcesPlayBackPlatform(int courseId, int courseItemId, int playbackId, final DataCallBack<LivePlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Adds playbackId to the course identifiers.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("playbackId", playbackId)
                .encryptionParm()
                .build();
        model.loadLiveResourcesPlayBackPlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/playbackPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播课程点播视频观看平台
    public void loadLiveResourcesClickPlatform(int courseId, int courseItemId, int planId, int videoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends videoId and planId to shipin/clickPlayer.do.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("videoId", videoId)
                .put("planId", planId)
                .encryptionParm()
                .build();
        model.loadLiveResourcesClickPlatform(Constant.BASE_UCENTER_URL() + "app/user/shipin/clickPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播课程关联其他课程的录播课程列表观看视频平台
    public void loadLiveResourcesChapterVideoPlatform(int courseId, int courseItemId, int relateCourseId, int relateCourseItemId, int relateVideoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends the three relate* ids with the course identifiers.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("relateCourseId", relateCourseId)
                .put("relateCourseItemId", relateCourseItemId)
                .put("relateVideoId", relateVideoId)
                .encryptionParm()
                .build();
        model.loadLiveResourcesChapterVideoPlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/relateVideoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播资源笔记问答视频平台
    public void loadLiveResourcesNoteQuestionVideoPlatform(int courseId, int courseItemId, int videoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends videoId to zhibo/twVideoPlayer.do.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("videoId", videoId)
                .encryptionParm()
                .build();
        model.loadLiveResourcesNoteQuestionVideoPlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/twVideoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 录播资源观看视频平台
    public void loadVideoResourcesPlatform(int courseId, int courseItemId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends courseId and courseItemId to shipin/videoPlayer.do.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .encryptionParm()
                .build();
        model.loadVideoResourcesPlatform(Constant.BASE_UCENTER_URL() + "app/user/shipin/videoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 录播资源关联其他课程的录播课程列表观看视频平台
    public void loadVideoResourcesChapterVideoPlatform(int courseId, int courseItemId, int relateCourseId, int relateCourseItemId, int relateVideoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Same relate* keys as loadLiveResourcesChapterVideoPlatform, sent to
        // shipin/relateVideoPlayer.do.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("relateCourseId", relateCourseId)
                .put("relateCourseItemId", relateCourseItemId)
                .put("relateVideoId", relateVideoId)
                .encryptionParm()
                .build();
        model.loadVideoResourcesChapterVideoPlatform(Constant.BASE_UCENTER_URL() + "app/user/shipin/relateVideoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }


    //获取 进行中的直播
    public void loadIngLiveResources(int classifyAppId, String classifyId, final DataCallBack<ArrayList<ResourcesDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends classifyAppId and classifyId to zhiboPopup.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        model.loadIngLiveResources(Constant.BASE_PRODUCT_URL() + "app/product/zhiboPopup.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 分类下的协议签署情况
    public void isSignProductAgreeClassifyId(int classifyAppId, String classifyId, final DataCallBack<ArrayList<AgreementInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends classifyAppId and classifyId to loadStuSignByClassify.do.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        model.isSignProductAgreeClassifyId(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadStuSignByClassify.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 当前科目的协议签署情况
    public void isSignProductAgree(final DataCallBack<AgreementInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends Constant.SUBJECT_CODE to loadStuSign.do.
        Map map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();
        model.isSignProductAgree(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadStuSign.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 具体的一次订单的协议签署情况
    public void isSignProductAgreeOrder(int orderId, String outTradeNo, final DataCallBack<ArrayList<AgreementInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends orderId and outTradeNo to loadStuSignByOrder.do.
        Map map = new ParamsUtil().put("orderId", orderId)
                .put("outTradeNo", outTradeNo)
                .encryptionParm()
                .build();
        model.isSignProductAgreeOrder(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadStuSignByOrder.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //保存 协议签署信息
    public void saveProductAgree(int id, String realName, String identityCard, String phone, String areaCode, String addr, final DataCallBack<Object> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends six signing fields to ucenter2/agree/save.do.
        Map map = new ParamsUtil().put("id", id)
                .put("realName", realName)
                .put("identityCard", identityCard)
                .put("phone", phone)
                .put("addr", addr)
                .put("areaCode", areaCode)
                .encryptionParm()
                .build();
        model.saveProductAgree(Constant.BASE_UCENTER_URL() + "ucenter2/agree/save.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取文章推荐的直播列表
    public void loadWenZhangLive(String subjectCode, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends subjectCode with page and limit.
        Map map = new ParamsUtil().put("subjectCode", subjectCode)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadWenZhangLive(Constant.BASE_PRODUCT_URL() + "app/product/zhiboListForSubjectCode.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取文章推荐的免费视频列表
    public void loadWenZhangVideo(String subjectCode, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Same keys as loadWenZhangLive, sent to freeVideoListForSubjectCode.do.
        Map map = new ParamsUtil().put("subjectCode", subjectCode)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadWenZhangVideo(Constant.BASE_PRODUCT_URL() + "app/product/freeVideoListForSubjectCode.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取试卷权限
    public void loadChapterPaperPermission(int paperId, String paperType, String subjectCode, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends paperId, paperType and subjectCode to uc/resAuth/verifyPaper.do.
        Map map = new ParamsUtil().put("paperId", paperId)
                .put("paperType", paperType)
                .put("subjectCode", subjectCode)
                .encryptionParm()
                .build();
        model.loadChapterPaperPermission(Constant.BASE_UCENTER_URL() + "uc/resAuth/verifyPaper.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取学习资料Url
    public void loadStudyDataUrl(int courseId, int studyId, final DataCallBack<String> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // RetrofitDataFunc yields the String for the callback.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("studyId", studyId)
                .encryptionParm()
                .build();
        model.loadStudyDataUrl(Constant.BASE_UCENTER_URL() + "app/user/study/studyDown.do", map)
                .map(new RetrofitDataFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取我的直播学习资源
    public void loadWoDeStudyLiveDatas(int classifyAppId, String classifyId, int page, int limit, final DataCallBack<BasePage<StudyDataLiveInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // type is fixed to "live" on the shared study/page.do endpoint.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("type", "live")
                .put("limit", limit)
                .put("page", page)
                .encryptionParm()
                .build();
        model.loadWoDeStudyLiveDatas(Constant.BASE_UCENTER_URL() + "app/user/study/page.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取我的录播学习资源
    public void loadWoDeStudyVideoDatas(int classifyAppId, String classifyId, int page, int limit, final DataCallBack<BasePage<StudyDataVideoInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // type is fixed to "shipin".
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("type", "shipin")
                .put("limit", limit)
                .put("page", page)
                .encryptionParm()
                .build();
        model.loadWoDeStudyVideoDatas(Constant.BASE_UCENTER_URL() + "app/user/study/page.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取我的电子书学习资源
    public void loadWoDeStudyBookDatas(int classifyAppId, String classifyId, int page, int limit, final DataCallBack<BasePage<StudyDataBookInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // type is fixed to "ebook".
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("type", "ebook")
                .put("limit", limit)
                .put("page", page)
                .encryptionParm()
                .build();
        model.loadWoDeStudyBookDatas(Constant.BASE_UCENTER_URL() + "app/user/study/page.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取指定类型的其他学习资源
    public void loadWoDeStudyOtherDatas(int classifyAppId, String classifyId, String type, int page, int limit, final DataCallBack<BasePage<StudyDataOtherInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // The caller chooses type on the same endpoint.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("type", type)
                .put("limit", limit)
                .put("page", page)
                .encryptionParm()
                .build();
        model.loadWoDeStudyOtherDatas(Constant.BASE_UCENTER_URL() + "app/user/study/page.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取课程所属资料
    public void loadStudyDataFromChapter(int courseId, int courseItemId, final DataCallBack<ArrayList<StudyDataUrlInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Sends courseId and courseItemId to study/material.do.
        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .encryptionParm()
                .build();
        model.loadStudyDataFromChapter(Constant.BASE_UCENTER_URL() + "app/user/study/material.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }


    //获取轮播数据
    public void loadNewBanner(int seatId, String classifyId, String specialId, boolean loadBack, final DataCallBack<ArrayList<BannerInfo>> dataCallBack) {
        // With loadBack true it runs without an attached view and subscribes through NotObserver.
        if (!loadBack && !isViewAttached()) {
            return;
        }

        // Reuses model.loadBanner with app/tmpl/circular.do.
        Map map = new ParamsUtil()
                .put("classifyId", classifyId)
                .put("specialId", specialId)
                .put("seatId", seatId)
                .encryptionParm()
                .build();
        model.loadBanner(Constant.BASE_PRODUCT_URL() + "app/tmpl/circular.do", map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(loadBack ? new NotObserver(dataCallBack) : new MyObserver(dataCallBack));
    }

    //获取推荐数据
    public void loadNewRecommendInfos(int seatId, String classifyId, final DataCallBack<ArrayList<RecommendInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Reuses model.loadRecommendInfos with app/tmpl/circular.do.
        Map map = new ParamsUtil()
                .put("classifyId", classifyId)
                .put("seatId", seatId)
                .encryptionParm()
                .build();
        model.loadRecommendInfos(Constant.BASE_PRODUCT_URL() + "app/tmpl/circular.do", map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }


    //资源流水 直播
    @SuppressLint("CheckResult")
    public void uploadliveResourcesFlowWater(int courseId, int courseItemId, String videoType, int videoId, String statTime
            , String endTime, int watchPointNum) {
        // Login-gated only, with no view check, and runs on io with empty handlers.
        if (!isLogin()) return;
        Map<String, String> map = new ParamsUtil().put("courseId", courseId).put("courseItemId", courseItemId)
                .put("videoType", videoType).put("videoId", videoId).put("startTime", statTime).put("endTime", endTime)
                .put("watchPoint", watchPointNum).encryptionParm().build();
        model.uploadliveResourcesFlowWater(Constant.BASE_UCENTER_URL() + "uc/userViewLogDetail/zhiboSave.do", map)
                .subscribeOn(Schedulers.io())
                .subscribe(mResponse -> {
                }, throwable -> {
                });

    }
    //视频   录播
    @SuppressLint("CheckResult")
    public void uploadVideoResourcesFlowWater(int courseId, int courseItemId, String videoType, int videoId, String statTime
            , String endTime, int watchPointNum) {
        // Same fields as the live upload, sent to videoSave.do.
        if (!isLogin()) return;
        Map<String, String> map = new ParamsUtil().put("courseId", courseId).put("courseItemId", courseItemId)
                .put("videoType", videoType).put("videoId", videoId).put("startTime", statTime).put("endTime", endTime)
                .put("watchPoint", watchPointNum).encryptionParm().build();
        model.uploadVideoResourcesFlowWater(Constant.BASE_UCENTER_URL() + "uc/userViewLogDetail/videoSave.do", map)
                .subscribeOn(Schedulers.io())
                .subscribe(mResponse -> {
                }, throwable -> {
                });
    }
    //离线视频
    @SuppressLint("CheckResult")
    public void uploadOfflineVideoResourcesFlowWater(List<ResourcesFlowWaterInfo> mList, final DataCallBack<Object> back) {
        // A null or empty list returns without a callback; otherwise the list goes out as JSON
        // under logs through NotObserver.
        if (mList == null || mList.size() == 0) return;
        String videoInfo = GsonUtils.getInstance().toJson(mList);
        Map<String, String> map = new ParamsUtil().put("logs", videoInfo).encryptionParm().build();
        model.uploadOfflineVideoResourcesFlowWater(Constant.BASE_UCENTER_URL() + "uc/userViewLogDetail/offlineVideoSave.do", map)
                .map(new RetrofitFunc<>())
                .compose(this.observableToMain())
                .subscribe(new NotObserver<>(back));

    }

    //资源流水 刷新
    @SuppressLint("CheckResult")
    public void logResourcesRefresh(String videoType, int logId, int second, int lastViewPoint) {
        if (!isLogin()) return;
        // videoType is sent under viewType.
        Map<String, String> map = new ParamsUtil().put("viewType", videoType).put("logId", logId).put("second", second)
                .put("lastViewPoint", lastViewPoint)
                .encryptionParm().build();
        model.logResourcesRefresh(Constant.BASE_UCENTER_URL() + "uc/userViewLog/logRefresh.do", map)
                .subscribeOn(Schedulers.io())
                .subscribe(mResponse -> {
                }, throwable -> {
                });
    }


    public void loadTeacherProductList(String productType, int teacherId, int pageNum, int pageSize, final DataCallBacks<BasePage<ProductDetailInfo>, TeacherInfo> back) {
        // Requires a view and the new version. productType is sent as classifyId, and the
        // two-value callback gets a page and a TeacherInfo.
        if (!isViewAttached() || !Constant.isNewVersion()) return;
        Map<String, String> map = new ParamsUtil().put("classifyId", productType).put("teacherId", teacherId).put("page", pageNum).put("limit", pageSize)
                .encryptionParm().build();
        model.loadTeacherProductLiveList( Constant.BASE_PRODUCT_URL() + "app/product/teacherDetail.do", map)
                .map(new RetrofitExtraDataMapFunc<>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<BasePage<ProductDetailInfo>, TeacherInfo>(back)));
    }


    /**
     * 从套餐名称中获取VIP
     */


    public void loadVipLis(final DataCallBack<ArrayList<VipInfo>> back) {
        // Overload that fills in Constant.SUBJECT_CODE.
        loadVipLis(Constant.SUBJECT_CODE, back);
    }

    public void loadVipLis(String subjectCode, final DataCallBack<ArrayList<VipInfo>> back) {
        if (!isViewAttached()) return;
        // seatId is fixed to 209 on the circularTmplForSubeject.do endpoint also used by
        // loadBanner's old path.
        Map<String, String> map = new ParamsUtil().put("subjectCode", subjectCode).put("seatId", 209).put("addComment", "false")
                .encryptionParm().build();
        model.loadVipLis(Constant.BASE_API_URL() + "app/info/circularTmplForSubeject.do", map)
                .map(new RetrofitFunc<ArrayList<VipInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<VipInfo>>(back));
    }

    /**
     * 判断当前用户是否是VIP
     *
     * @param back
     */
    public void isVip(ArrayList<VipInfo> vipList, final DataCallBack<VipTimeInfo> back) {
        if (!isViewAttached()) return;
        StringBuilder all = new StringBuilder();
        // Joins the VIP ids with commas: ids 4 and 8 give "4,8", and an empty list sends "".
        for (int i = 0; i < vipList.size(); i++) {
            if (i == 0) {
                all.append(vipList.get(i).getId());
            } else {
                all.append("," + vipList.get(i).getId());
            }
        }
        Map<String, String> map = new ParamsUtil().put("pks", all.toString())
                .encryptionParm().build();
        model.isVip(Constant.BASE_UCAPI_URL() + "user/isPkgVip.do", map)
                .map(new RetrofitFunc<VipTimeInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<VipTimeInfo>(back));
    }
    /**
     * 获取辅导
     */

    public void loadFuDaoH5(String subjectCode, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        // subjectCode is sent as classifyId.
        Map<String, String> map = new ParamsUtil().put("classifyId", subjectCode)
                .encryptionParm().build();
        model.loadFuDaoH5(Constant.BASE_UCENTER_URL() + "ucenter2/zhibo/fudao.do", map)
                .map(new RetrofitFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    public void loadYuYueH5(String subjectCode, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        // subjectCode is sent as classifyId.
        Map<String, String> map = new ParamsUtil().put("classifyId", subjectCode)
                .encryptionParm().build();
        model.loadYuYueH5(Constant.BASE_UCENTER_URL() + "ucenter2/zhibo/myYuyue.do", map)
                .map(new RetrofitFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    /**
     * 预约公开课
     *
     * @param coureId
     * @param back
     */
    public void appointOpenLive(int coureId, String subjectCode, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // coureId is sent as skuId and subjectCode as classifyId.
        Map<String, String> map = new ParamsUtil().put("skuId", coureId).put("classifyId", subjectCode)
                .encryptionParm().build();
        model.appointOpenLive(Constant.BASE_PRODUCT_URL() + "uc/openLiveAppoint/add.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }


    public void loadPMPHomeLive(String subjectCode, final DataCallBack<ArrayList<LiveHomeInfo>> back) {
        if (!isViewAttached()) return;
        // Passes subjectCode to recentLiving.do.
        model.loadPMPHomeLive(Constant.BASE_API_URL() + "course/course/recentLiving.do", subjectCode)
                .map(new RetrofitFunc<ArrayList<LiveHomeInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<LiveHomeInfo>>(back));
    }


    /**
     * 官网公开课
     */
    public void loadLiveBackMore(int pageNum, final DataCallBack<ArrayList<LiveHomeInfo>> back) {
        if (!isViewAttached()) return;
        // The page size is fixed at 15; RetrofitPageFunc maps the page into a list.
        Map<String, String> map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("pageInfo.page", pageNum)
                .put("pageInfo.limit", 15).encryptionParm().build();
        model.loadLiveBackMore(Constant.BASE_API_URL() + "course/course/gkRePlayPage2.do", map)
                .map(new RetrofitPageFunc<LiveHomeInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<LiveHomeInfo>>(back));
    }

    public void loadVipLiveBackMore(int pageNum, final DataCallBack<ArrayList<LiveHomeInfo>> back) {
        if (!isViewAttached()) return;
        // Same paging as loadLiveBackMore on liveRePlayPage.do.
        Map<String, String> map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("pageInfo.page", pageNum)
                .put("pageInfo.limit", 15).encryptionParm().build();
        model.loadVipLiveBackMore(Constant.BASE_API_URL() + "course/course/liveRePlayPage.do", map)
                .map(new RetrofitPageFunc<LiveHomeInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<LiveHomeInfo>>(back));
    }


    public void loadVideoNoteList(String dataTypes, int pageNum, int pageSize, final DataCallBack<BasePage<MyNoteInfo>> back) {
        // Overload with an empty subject and zero ids.
        loadVideoNoteList("", dataTypes, 0, 0, pageNum, pageSize, back);
    }

    public void loadVideoNoteList(String subjectCode, String dataTypes, int dataId, int dataTcId, int pageNum, int pageSize, final DataCallBack<BasePage<MyNoteInfo>> back) {
        if (!isViewAttached()) return;
        // subjectCode goes under queryParam["QsubjectCode"] and dataTcId under dataChild.
        Map<String, String> map = new ParamsUtil().put("queryParam[\"QsubjectCode\"]", subjectCode).put("dataType", dataTypes).put("dataId", dataId)
                .put("dataChild", dataTcId).put("pageInfo.page", pageNum).put("pageInfo.limit", pageSize).encryptionParm().build();
        model.loadVideoNoteList(Constant.BASE_UCAPI_URL() + "uc/interactContent/loadNotePage.do", map)
                .map(new RetrofitFunc<BasePage<MyNoteInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<MyNoteInfo>>(back));
    }


    public void loadVideoQuestionList(String dataTypes, int pageNum, int pageSize, final DataCallBack<BasePage<MyQuestionInfo>> back) {
        // Overload with an empty subject and zero ids.
        loadVideoQuestionList("", dataTypes, 0, 0, pageNum, pageSize, back);
    }

    public void loadVideoQuestionList(String subject, String dataTypes, int dataId, int dataTcId, int pageNum, int pageSize, final DataCallBack<BasePage<MyQuestionInfo>> back) {
        if (!isViewAttached()) return;
        // Sends subjectCode, dataType, dataId and dataTcId with pageInfo paging.
        Map<String, String> map = new ParamsUtil().put("subjectCode", subject).put("dataType", dataTypes).put("dataId", dataId).put("dataTcId", dataTcId)
                .put("pageInfo.page", pageNum).put("pageInfo.limit", pageSize).encryptionParm().build();
        model.loadVideoQuestionList(Constant.BASE_UCAPI_URL() + "cms/Question/loadQuestionPage.do", map)
                .map(new RetrofitFunc<BasePage<MyQuestionInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<MyQuestionInfo>>(back));
    }

    public void saveVideoNote(String courseName, String content, String subjectCode, int dataId, int dataItemId, int dataChildId, String dataType
            , String openLevel, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // contentType is fixed to "Note".
        Map<String, String> map = new ParamsUtil().put("content", content).put("subjectCode", subjectCode).put("dataId", dataId)
                .put("dataItemId", dataItemId).put("dataType", dataType).put("contentType", "Note").put("openLevel", openLevel)
                .put("dataChildId", dataChildId).put("courseName", courseName)
                .encryptionParm().build();
        model.saveVideoNote(Constant.BASE_UCAPI_URL() + "uc/interactContent/saveNoteEdu.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    public void saveVideoQuestion(String courseName, String dataNameText, String content, String subjectCode, int dataId, int dataItemId, int dataTcId, String dataType
            , String imgUrls, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // dataNameText is sent as title and imgUrls as imgUrl.
        Map<String, String> map = new ParamsUtil().put("subjectCode", subjectCode).put("dataType", dataType).put("dataId", dataId)
                .put("dataItemId", dataItemId).put("dataTcId", dataTcId).put("content", content).put("imgUrl", imgUrls)
                .put("title", dataNameText).put("courseName", courseName)
                .encryptionParm().build();
        model.saveVideoQuestion(Constant.BASE_UCAPI_URL() + "cms/Question/saveQuestionEdu.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    /**
     * 重点提问问题类型列表
     *
     * @param back
     */
    public void loadCommonQuestionTypeList(final DataCallBack<ArrayList<CommonQuestionTypeInfo>> back) {
        if (!isViewAttached()) return;
        // No parameters besides the URL.
        model.loadCommonQuestionTypeList(Constant.BASE_PRODUCT_URL() + "app/qaType/list.do")
                .map(new RetrofitFunc<ArrayList<CommonQuestionTypeInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<CommonQuestionTypeInfo>>(back));
    }

    /**
     * 重点提问问题列表
     *
     * @param typeId
     * @param back
     */
    public void loadCommonQuestionList(int typeId, int pageNum, int pageSize, final DataCallBack<BasePage<CommonQuestionInfo>> back) {
        if (!isViewAttached()) return;
        // Sends typeId with pageInfo paging.
        Map<String, String> map = new ParamsUtil().put("typeId", typeId).put("pageInfo.page", pageNum).put("pageInfo.limit", pageSize)
                .encryptionParm().build();
        model.loadCommonQuestionList(Constant.BASE_PRODUCT_URL() + "app/qaInfo/list.do", map)
                .map(new RetrofitFunc<BasePage<CommonQuestionInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<CommonQuestionInfo>>(back));
    }

    /**
     * 重点提问搜索
     *
     * @param searchCount
     */
    public void searchCommonQuestionList(String searchCount, int curPageSize, int pageSize, final DataCallBack<BasePage<CommonQuestionInfo>> back) {
        if (!isViewAttached()) return;
        // searchCount is sent as text, and paging uses page and limit.
        Map<String, String> map = new ParamsUtil().put("text", searchCount).put("page", curPageSize).put("limit", pageSize)
                .encryptionParm().build();
        model.searchCommonQuestionList(Constant.BASE_PRODUCT_URL() + "app/qaInfo/s.do", map)
                .map(new RetrofitFunc<BasePage<CommonQuestionInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<CommonQuestionInfo>>(back));
    }


    /**
     * 重点提问问题详情
     *
     * @param qaId 问题id
     * @param back
     */
    public void loadCommonQuestionDetails(int qaId, final DataCallBack<CommonQuestionInfo> back) {
        if (!isViewAttached()) return;
        // Sends qaId to qaInfo/detail.do.
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).encryptionParm().build();
        model.loadCommonQuestionDetails(Constant.BASE_PRODUCT_URL() + "app/qaInfo/detail.do", map)
                .map(new RetrofitFunc<CommonQuestionInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<CommonQuestionInfo>(back));
    }

    public void loadCommonQuestionLog(int qaId, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        // Sends qaId to qaUseLog.do.
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).encryptionParm().build();
        model.loadCommonQuestionLog(Constant.BASE_PRODUCT_URL() + "app/qaInfo/qaUseLog.do", map)
                .map(new RetrofitFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    public void saveCommonQuestionLog(int qaId, boolean useEgyn, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // useEgyn becomes useState "Y" or "N".
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).put("useState", useEgyn ? "Y" : "N")
                .encryptionParm().build();
        model.saveCommonQuestionLog(Constant.BASE_PRODUCT_URL() + "app/qaInfo/use.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    public void shareH5CommonQuestion(int qaId, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        // RetrofitDataFunc yields the String for the callback.
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).encryptionParm().build();
        model.shareH5CommonQuestion(Constant.BASE_PRODUCT_URL() + "app/qaInfo/shareH5page.do", map)
                .map(new RetrofitDataFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    /**
     * 获取支付协议
     */
    public void loadPayService(String number, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        // number is sent as outTradeNo.
        Map<String, String> map = new ParamsUtil().put("outTradeNo", number)
                .encryptionParm().build();
        model.loadPayService(Constant.BASE_UCAPI_URL() + "api3th/gateway/agreement.do", map)
                .map(new RetrofitDataFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    /**
     * 扫码
     */
    public void startScanCode(String stringQrResult, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // The scanned text is sent as code.
        Map<String, String> map = new ParamsUtil().put("code", stringQrResult)
                .encryptionParm().build();
        model.startScanCode(Constant.BASE_UCAPI_URL() + "scan/login/scan.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    public void scanCodeLogin(String stringQrResult, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // Adds the current token from MyApplication to the scanned code.
        Map<String, String> map = new ParamsUtil().put("code", stringQrResult).put("token", MyApplication.getInstance().getToken())
                .encryptionParm().build();
        model.scanCodeLogin(Constant.BASE_UCAPI_URL() + "scan/login/enterLogin.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    /**
     * 获取直播详情首页数据
     *
     * @param back
     */
    public void loadShouYeLive(final DataCallBack<ArrayList<LiveNewInfo>> back) {
        if (!isViewAttached()) return;
        // Sends Constant.SUBJECT_CODE to recentOpenCourseForZikao.do.
        Map<String, String> map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadShouYeLive(Constant.BASE_API_URL() + "app/course/recentOpenCourseForZikao.do", map)
                .map(new RetrofitFunc<ArrayList<LiveNewInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<LiveNewInfo>>(back));
    }

    /**
     * 微信小程序首页活动
     *
     * @param actTagIds
     * @param back
     */
    public void loadWxMiniHuoDong(String actTagIds, final DataCallBack<HashMap<String, ArrayList<WxMiniHuoDongInfo>>> back) {
        if (!isViewAttached()) return;
        // Sends the three Constant identifiers with actTagIds; the result is a map of lists.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("actTagIds", actTagIds)
                .encryptionParm().build();
        model.loadWxMiniHuoDong(map)
                .map(new RetrofitFunc<HashMap<String, ArrayList<WxMiniHuoDongInfo>>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<HashMap<String, ArrayList<WxMiniHuoDongInfo>>>(back));
    }

    /**
     * 微信小程序活动详情
     *
     * @param actConfId
     * @param back
     */
    public void loadWxMiniHuoDongDetail(int actConfId, final DataCallBack<WxMiniHuoDongDetailInfo> back) {
        if (!isViewAttached()) return;
        // Adds actConfId to the three identifiers.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("actConfId", actConfId)
                .encryptionParm().build();
        model.loadWxMiniHuoDongDetail(map)
                .map(new RetrofitFunc<WxMiniHuoDongDetailInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<WxMiniHuoDongDetailInfo>(back));
    }

    /**
     * 微信小程序资料列表
     *
     * @param curpage
     * @param pageSize
     * @param back
     */
    public void getMyWxMiniZiliaos(int curpage, int pageSize, final DataCallBack<BasePage<ZiLiaoInfo>> back) {
        if (!isViewAttached()) return;
        // Paging uses pageNum and pageSize.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("pageNum", curpage)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.getMyWxMiniZiliaos(map)
                .map(new RetrofitFunc<BasePage<ZiLiaoInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<ZiLiaoInfo>>(back));
    }

    /**
     * 微信小程序小视频列表
     *
     * @param curpage
     * @param pageSize
     * @param back
     */
    public void getMyWxMiniVideos(int curpage, int pageSize, final DataCallBack<BasePage<MiniVideoInfo>> back) {
        if (!isViewAttached()) return;
        // Uses the same keys as getMyWxMiniZiliaos.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("pageNum", curpage)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.getMyWxMiniVideos(map)
                .map(new RetrofitFunc<BasePage<MiniVideoInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<MiniVideoInfo>>(back));
    }

    /**
     * 微信小程序题库tab
     *
     * @param back
     */
    public void getMyWxMiniTiKuTab(final DataCallBack<ArrayList<MiniTiKuTabInfo>> back) {
        if (!isViewAttached()) return;
        // Only the three identifiers are sent.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.getMyWxMiniTiKuTab(map)
                .map(new RetrofitFunc<ArrayList<MiniTiKuTabInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<MiniTiKuTabInfo>>(back));
    }

    /**
     * 微信小程序每日一练
     *
     * @param pageNum
     * @param pageSize
     * @param back
     */
    public void getMyWxMiniTiKuDay(int pageNum, int pageSize, final DataCallBack<BasePage<ExamPaperInfo>> back) {
        if (!isViewAttached()) return;
        // Paging uses pageNum and pageSize.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.getMyWxMiniTiKuDay(map)
                .map(new RetrofitFunc<BasePage<ExamPaperInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<ExamPaperInfo>>(back));
    }


    /**
     * 真题导航 获取试卷
     */
    public void getMyWxMiniTiKuPaper(int pageNum, int pageSize, String paperType, DataCallBack<BasePage<ExamPaperInfo>> callBack) {
        if (!isViewAttached()) return;
        // paperType is supplied by the caller.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .put("paperType", paperType)
                .encryptionParm()
                .build();
        model.getMyWxMiniTiKuPaper(params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 易错必考
     */
    public void getMyWxMiniTiKuKnowledgeInfo(DataCallBack<ArrayList<KnowledgeInfo>> callBack) {
        if (!isViewAttached()) return;
        // paperType is fixed to "HighlyError".
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("paperType", "HighlyError")
                .encryptionParm()
                .build();
        model.getMyWxMiniTiKuKnowledgeInfo(params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 真题导航 获取知识点树
     */
    public void getMyWxMiniTiKuKnowledgeTreeInfo(DataCallBack<KnowledgeTreeInfo> callBack) {
        if (!isViewAttached()) return;
        // paperType is fixed to "Section".
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("paperType", "Section")
                .encryptionParm()
                .build();
        model.getMyWxMiniTiKuKnowledgeTreeInfo(params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 高频考点
     */
    public void getMyWxMiniTiKuHighKnowledgeTreeInfo(DataCallBack<HighKnowledgeTreeInfo> callBack) {
        if (!isViewAttached()) return;
        // paperType is fixed to "HighlyExam".
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("paperType", "HighlyExam")
                .encryptionParm()
                .build();
        model.getMyWxMiniTiKuHighKnowledgeTreeInfo(params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载自考首页
     */
    public void loadZiKaoShouYe(int classifyAppId, String classifyId, DataCallBack<ZiKaoShouYeInfo> callBack) {
        // There is no attach check. hideTagBanner is fixed to Y, on the same path as
        // loadShouYeProduct.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("hideTagBanner", "Y")
                .encryptionParm()
                .build();
        model.loadZiKaoShouYe(Constant.BASE_PRODUCT_URL() + "app/zjb/index/body.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载自考选课直播
     */
    public void loadZiKaoXuanKeLive(int classifyAppId, String classifyId, int sort, int page, int limit, DataCallBack<BasePage<ProductDetailInfo>> callBack) {
        if (!isViewAttached()) return;
        // Sends sort, page and limit to zjb/product/zhibo.do.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadZiKaoXuanKeLive(Constant.BASE_PRODUCT_URL() + "app/zjb/product/zhibo.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载自考选课视频
     */
    public void loadZiKaoXuanKeVideo(int classifyAppId, String classifyId, int sort, int page, int limit, DataCallBack<BasePage<ProductDetailInfo>> callBack) {
        if (!isViewAttached()) return;
        // Sends the same keys to zjb/product/video.do.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadZiKaoXuanKeVideo(Constant.BASE_PRODUCT_URL() + "app/zjb/product/video.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载自考选课套餐
     */
    public void loadZiKaoXuanKePkg(int classifyAppId, String classifyId, int sort, int page, int limit, DataCallBack<BasePage<ProductDetailInfo>> callBack) {
        if (!isViewAttached()) return;
        // Sends the same keys to zjb/product/study.do.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        model.loadZiKaoXuanKePkg(Constant.BASE_PRODUCT_URL() + "app/zjb/product/study.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载自考题库优选
     */
    public void loadTiKuYouXuan(int classifyAppId, String classifyId, DataCallBack<TiKuYouInfo> callBack) {
        if (!isViewAttached()) return;
        // Sends classifyAppId and classifyId to zjb/product/combined.do.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        model.loadTiKuYouXuan(Constant.BASE_PRODUCT_URL() + "app/zjb/product/combined.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载题库我的课程
     */
    public void loadTiKuMyCourse(int classifyAppId, String classifyId, DataCallBack<ArrayList<ResourcesInfo>> callBack) {
        if (!isViewAttached()) return;
        // size is fixed to 10.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("size", 10)
                .encryptionParm()
                .build();
        model.loadTiKuMyCourse(Constant.BASE_UCENTER_URL() + "app/user/course/list.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }


    /**
     * 获取专业
     */
    public void loadZiKaoAllSubjects(DataCallBack<SubjectInfo> callBack) {
        if (!isViewAttached()) return;
        // No parameters besides the URL.
        model.loadZiKaoAllSubjects(Constant.BASE_PRODUCT_URL() + "app/zjb/classify/combined.do")
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 搜索专业
     */
    public void searchZiKaoSubject(String keyWord, DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) return;
        // keyWord is sent as name.
        Map<String, String> params = new ParamsUtil()
                .put("name", keyWord)
                .encryptionParm()
                .build();
        model.searchZiKaoSubject(Constant.BASE_PRODUCT_URL() + "app/zjb/classify/search.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 上报加入直播成功
     */
    public void joinLiveSuccess(int liveId) {
        // Login-gated with no view check. It applies no mapper and passes a null callback, so the
        // caller is not told the outcome.
        if (!isLogin()) return;
        Map<String, String> params = new ParamsUtil()
                .put("courseItemId", liveId)
                .encryptionParm()
                .build();
        // It still goes through observableToMain and MyObserver, unlike the io-only reporters
        // elsewhere in this class.
        model.joinLiveSuccess(Constant.BASE_UCENTER_URL() + "app/user/zhibo/join.do", params)
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(null));
    }

    /**
     * 协议列表
     */
    public void loadAgreeList(DataCallBack<ArrayList<AgreeInfo>> callBack) {
        if (!isViewAttached()) return;
        model.loadAgreeList(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadListByClassify.do")
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 协议详情
     */
    public void loadAgreeDetail(int agreeId, DataCallBack<AgreeInfo> callBack) {
        if (!isViewAttached()) return;
        Map<String, String> params = new ParamsUtil()
                .put("id", agreeId)
                .encryptionParm()
                .build();
        model.loadAgreeDetail(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadById.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 学习计划列表
     */
    public void loadStudyPlanList(DataCallBack<ArrayList<StudyPlanInfo>> callBack) {
        if (!isViewAttached()) return;
        model.loadStudyPlanList(Constant.BASE_UCENTER_URL() + "stu/studyPlay/loadListByClassify.do")
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 学习计划详情
     */
    public void loadStudyPlanDetail(int id, DataCallBack<StudyPlanInfo> callBack) {
        if (!isViewAttached()) return;
        Map<String, String> params = new ParamsUtil()
                .put("id", id)
                .encryptionParm()
                .build();
        model.loadStudyPlanDetail(Constant.BASE_UCENTER_URL() + "stu/studyPlay/loadById.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 上报视频卡顿（需要登录），结果不处理
     */
    public void uploadVideoKaDun(String vid, int pointTime, long waitingTime, String fromUrl) {
        // Checks login through MyApplication directly. platform is fixed to "PL" and clientType to
        // "Android", and it runs on io with empty handlers.
        if (!MyApplication.getInstance().isLogin()) return;
        Map<String, String> params = new ParamsUtil()
                .put("uid", MyApplication.getInstance().getUserId_2())
                .put("vid", vid)
                .put("pointTime", pointTime)
                .put("waitingTime", waitingTime)
                .put("fromUrl", fromUrl)
                .put("platform", "PL")
                .put("clientType", "Android")
                .encryptionParm()
                .build();
        model.uploadVideoKaDun(Constant.BASE_UCENTER_URL() + "waiting/video/report.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    /**
     * 加载问卷
     */
    public void loadWenJuan(DataCallBack<String> callBack) {
        if (!isViewAttached()) return;
        // RetrofitDataFunc yields the String for the callback.
        model.loadWenJuan(Constant.BASE_UCAPI_URL() + "wenjuan/topWenjuan.do")
                .map(new RetrofitDataFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 是否需要弹窗记录联系方式（需要登录）
     */
    public void popContactWay(DataCallBacks<String, ContactWayInfo> callBacks) {
        if (!isViewAttached()) return;
        // A logged-out user returns silently, so callBacks is never called.
        if (!isLogin()) return;
        // ver is fixed to 1; the two-value callback gets a String and a ContactWayInfo.
        Map<String, String> params = new ParamsUtil()
                .put("ver", 1)
                .encryptionParm()
                .build();
        model.popContactWay(Constant.BASE_UCAPI_URL() + "user/popContactWay.do", params)
                .map(new RetrofitExtraDataMapFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(callBacks)));
    }

    /**
     * 保存联系方式
     */
    public void saveContactWay(String contactWay, String popType, DataCallBack callBack) {
        if (!isViewAttached()) return;
        Map<String, String> params = new ParamsUtil()
                .put("contactWay", contactWay)
                .put("popType", popType)
                .encryptionParm()
                .build();
        // No mapper is applied before observableToMain.
        model.saveContactWay(Constant.BASE_UCAPI_URL() + "user/saveContactWay.do", params)
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载选课数据
     */
    public void loadKbXuanKe(DataCallBack<KB_XuanKeInfo> callBack) {
        if (!isViewAttached()) return;
        // Sends Constant.SUBJECT_CODE to loadCurriculaVariableData.do.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();
        model.loadKbXuanKe(Constant.BASE_API_URL() + "home/kaoBoEnApp/loadCurriculaVariableData.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载 入口处资讯
     */
    public void loadRkZiXuns(DataCallBack<ArrayList<Old_ZiXunInfo>> callBack) {
        if (!isViewAttached()) return;
        // id is fixed to 2685 and addComment to "false".
        Map<String, String> params = new ParamsUtil()
                .put("id", 2685)
                .put("addComment", "false")
                .encryptionParm()
                .build();
        model.loadRkZiXuns(Constant.BASE_API_URL() + "cms/tmpl/loadById.do", params)
                .map(new RetrofitDataFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(new DataCallBack<String>() {
                    @Override
                    public void onSuccess(String bean) {
                        // Gson turns the String into a list of Old_ZiXunInfo before forwarding it.
                        ArrayList<Old_ZiXunInfo> infos = GsonUtils.getInstance().fromJsonToList(bean, Old_ZiXunInfo.class);
                        callBack.onSuccess(infos);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Errors pass through unchanged.
                        callBack.onError(code, message);
                    }
                }));
    }

    public void loadRkNoHomeVideos(String subjectCode, boolean isAll, DataCallBack<ArrayList<VideoInfo>> callBack) {
        if (!isViewAttached()) return;
        // isAll becomes "Y" or "N".
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("isAll", isAll ? "Y" : "N")
                .encryptionParm()
                .build();
        model.loadRkNoHomeVideos(Constant.BASE_API_URL() + "course/courseTag/loadMianshiVCData.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    ///////////////////////////////公共调用///////////////////////////////////
    /**
     * 微信登陆
     */
    public void loginWx(String openid, String unionid, DataCallBack<String> callBack) {
        if (!isViewAttached()) return;
        // Sends appId with openId and unionId; RetrofitDataFunc yields a String.
        Map<String, String> params = new ParamsUtil()
                .put("appId", "YOUR_WX_APP_ID")
                .put("openId", openid)
                .put("unionId", unionid)
                .encryptionParm()
                .build();
        model.loginWx(Constant.BASE_UCAPI_URL() + "user/appWxLogin.do", params)
                .map(new RetrofitDataFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 关联微信
     */
    public void bindingWx(String openid, String unionid, String nickName, String avatarUrl) {
        if (!isViewAttached()) return;
        // Needs an attached view, then runs on io with empty handlers, so binding errors are
        // dropped.
        Map<String, String> params = new ParamsUtil()
                .put("appId", "YOUR_WX_APP_ID")
                .put("openId", openid)
                .put("unionId", unionid)
                .put("nickName", nickName)
                .put("avatarUrl", avatarUrl)
                .encryptionParm()
                .build();
        model.bindingWx(Constant.BASE_UCAPI_URL() + "user/appBindWx.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    /**
     * 上报错题
     *
     * @param questionId 试题id
     */
    public void loadShiTiError(int questionId, String studyCode, String content, DataCallBack<String> callBack) {
        if (!isViewAttached()) return;
        // dataType is fixed to "ShiTi".
        Map<String, String> params = new ParamsUtil()
                .put("dataType", "ShiTi")
                .put("dataId", questionId)
                .put("subjectCode", studyCode)
                .put("content", content)
                .encryptionParm()
                .build();
        model.loadShiTiError(Constant.BASE_UCAPI_URL() + "uc/errFix/save.do", params)
                .map(new RetrofitDataFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 直接领取活动
     */
    public void directlyRecive(int actConfId, DataCallBack<Object> callBack) {
        if (!isViewAttached()) return;
        // reciveClientType is fixed to "WXAPP".
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("actConfId", actConfId)
                .put("reciveClientType", "WXAPP")
                .encryptionParm()
                .build();
        model.directlyRecive(Constant.BASE_UCAPI_URL() + "new/act/directlyRecive.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 新用户礼包 首购
     */
    public void isNewPeople(DataCallBack<String> callBack) {
        if (!isViewAttached()) return;
        // Sends the three identifiers to user/purchased.do.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();
        model.isNewPeople(Constant.BASE_UCAPI_URL() + "user/purchased.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载我的活动项目
     */
    public void loadWoDeHuoDongFromId(int actConfId, DataCallBack<HuoDongAllInfo> callBack) {
        if (!isViewAttached()) return;
        // Adds actConfId to the three identifiers.
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("actConfId", actConfId)
                .encryptionParm()
                .build();
        model.loadWoDeHuoDongFromId(Constant.BASE_UCAPI_URL() + "new/act/resReciveRecord.do", params)
                .map(new RetrofitFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 保存访问埋点，结果不处理
     */
    public void saveWxMiniNumber(int elemid, String contentId, String number) {
        if (!isViewAttached()) return;
        // taskId is fixed to 20 and contentId is sent as contextParam; it runs on io with empty
        // handlers.
        Map<String, String> params = new ParamsUtil()
                .put("taskId", 20)
                .put("elemId", elemid)
                .put("contextParam", contentId)
                .encryptionParm()
                .build();
        model.saveWxMiniNumber(Constant.BASE_API_URL() + "datacenter/pageMaidian/saveAccessLog.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    /**
     * 加载资料活动
     */
    public void loadZiliaoGet(DataCallBacks<ArrayList<WxMiniInfo>, WxMiniInfo> callBacks) {
        if (!isViewAttached()) return;
        // Passes Constant.SUBJECT_CODE and SUBJECT_CLASSIFY_ID to the model; the two-value
        // callback gets a list of WxMiniInfo and one WxMiniInfo.
        model.loadZiliaoGet(Constant.BASE_PRODUCT_URL() + "app/act/recomm.do", Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID)
                .map(new RetrofitExtraDataMapFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(callBacks)));
    }

}
