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

/**
 * Every public method returns without calling the callback when no view is attached. Local
 * validation failures are reported through onError with code "0" and a message, and no request is
 * made.
 */
public class MainPresenter extends BasePresenter {


    /**
     * Passes null, so this constructor attaches no view.
     */
    public MainPresenter() {
        this(null);
    }

    public MainPresenter(BaseView baseView) {
        if (baseView != null) {
            attachView(baseView);
        }
    }

    /**
     * Both values are checked for emptiness before encryption. The login name is checked first, so
     * only its message shows when both are empty.
     */
    public void getLoginToken(String loginName, String password, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Empty means null or zero length; a string of spaces passes.
        if (TextUtils.isEmpty(loginName)) {
            callback.onError("0", "请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError("0", "请输入密码");
            return;
        }

        try {
            password = aesTools.encryptByAES(password);
            loginName = aesTools.encryptByAES(loginName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loginName and password values put here are already the AES output from above, not
        // the user's text.
        Map<String, String> params = new ParamsUtil()
                .put("loginName", loginName)
                .put("password", password)
                .encryptionParm().build();
        Observable observer = model.getLoginToken(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    /**
     * Only phone and password are encrypted. _code_, pkey and remark go into the map as given, and
     * pkey and remark are not checked.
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
        Observable observer = model.getRegister(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<StorageUser>(callback));
    }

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
     * Unlike getLoginToken and getRegister, the phone number is sent here without the AES step.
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
     * secCode is not checked; any int, zero included, is sent as is.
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

    public void hasLogon(DataCallBack<Boolean> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.hasLogon()
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new ViewObserver<Boolean>(callback));
    }

    public void doLogout(DataCallBack callback) {
        if (!isViewAttached()) {
            return;
        }

        Observable observer = model.doLogout()
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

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
     * info must not be null. All eight fields are sent on every call, whether changed or not.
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
     * filePath must not be null. A remote path is handed back through onSuccess without any
     * request. Otherwise the file goes up as form field "imgfile" together with a "module" part.
     */
    public void uploadImg(String filePath, String module, DataCallBack<String> callback, UploadProgressListeners progressListeners) {
        if (!isViewAttached()) {
            return;
        }
        // A path starting with "http" is already uploaded
        if (filePath.length() >= 4) {
            // The length check above keeps substring from throwing on paths shorter than four
            // characters. The match is case-sensitive and covers any prefix "http", "https"
            // included.
            if (filePath.substring(0, 4).equals("http")) {
                callback.onSuccess(filePath);
                return;
            }
        }
        MultipartBody.Part file;
        if (FileUtils.isContent(filePath)) {
            // For content URIs the resolved file is only used for the part's file name. The bytes
            // are still read from the original filePath string.
            File file1 = new File(FileUtils.getPath(MyApplication.getInstance(), Uri.parse(filePath)));
            file = MultipartBody.Part.createFormData("imgfile", file1.getName(), new ProgressRequestBody(filePath, FileUtils.byteFromPath(MyApplication.getInstance(), filePath), progressListeners));
        } else {
            file = MultipartBody.Part.createFormData("imgfile", new File(filePath).getName(), new ProgressRequestBody(filePath, FileUtils.byteFromPath(MyApplication.getInstance(), filePath), progressListeners));
        }
        // Uploads are sent to BASE_TEST_URL, while the other absolute URLs in this class use
        // BASE_API_URL.
        Observable observer = model.uploadImg(Constant.BASE_TEST_URL() + "upload/img.do", file, MultipartBody.Part.createFormData("module", module))
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<String>(callback));
    }

    public void uploadImgList(ArrayList<String> filePathList, String module, DataCallBack<ArrayList<String>> callback, UploadProgressListeners progressListeners) {
        if (!isViewAttached()) {
            return;
        }
        final ArrayList<String> imgList = new ArrayList<>();

        // Move already uploaded ("http") paths out of the upload list
        for (int i = 0; i < filePathList.size(); i++) {
            String filePath = filePathList.get(i);
            if (filePath.length() >= 4) {
                if (filePath.substring(0, 4).equals("http")) {
                    imgList.add(filePath);
                    filePathList.remove(i);
                    // remove(i) shifts the next entry into slot i. Stepping back re-reads that
                    // slot, so two "http" entries in a row are both moved.
                    i--;
                }
            }
        }

        // Either everything was already remote or the list was empty. Success is reported at once
        // with no request, and an empty input yields an empty list.
        if (filePathList.size() == 0) {
            callback.onSuccess(imgList);
            return;
        }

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
        // MultipartBody.Builder.build() throws when no part was added, so the empty-list return
        // above must stay ahead of this loop. The builder is only used to produce the list of
        // parts.
        List<MultipartBody.Part> files = builder.build().parts();

        Observable observer = model.uploadImgList(Constant.BASE_TEST_URL() + "upload/imgs.do", files, MultipartBody.Part.createFormData("module", module))
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        // A plain Observer is used instead of MyObserver so the server's list can be appended to
        // the URLs collected above. Its error path does its own reporting and message building.
        observer.subscribe(new Observer<ArrayList<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<String> value) {
                // If the view detached while the request ran, the result is dropped and the
                // callback is never called.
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
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    errorCode = apiException.getCode();
                    loadInfo = apiException.getMsg();
                } else {
                    // Anything other than an ApiException is reported with code "-100" and the
                    // throwable's toString() as the message.
                    errorCode = "-100";
                    loadInfo = e.toString();
                }
                // Must stay the same URL as the one requested above, or the reported event names
                // the wrong endpoint.
                String url = Constant.BASE_TEST_URL() + "upload/imgs.do";
                String times = DateUtils.now("yyyy-MM-dd HH:mm:ss");
                // Built as url_time_userId_message_networkType, joined with underscores. The map
                // below holds this single string under the error code as key.
                String errorType = url + "_" + times + "_" + MyApplication.getInstance().getUserId_2() + "_" + loadInfo + "_" + NetUtil.GetNetworkType(MyApplication.getInstance());
                Map<String, String> map = new HashMap<>();
                map.put(errorCode, errorType);
                MobclickAgent.onEvent(MyApplication.getInstance().getApplicationContext(), "NETWORK_ERROR", map);
                String info = "ErrorCode:" + errorCode + "，" + loadInfo;
                // NOT_LOGON posts a "ResetAccount" event and blanks the message so the caller gets
                // an empty text for it.
                if (errorCode.equals("NOT_LOGON")) {
                    //请重新登录
                    EventBus.getDefault().post(new EvenBusInfo("ResetAccount"));
                    info = "";
                }
                // Checked last, so a missing connection replaces every other message, including
                // the blank one set for NOT_LOGON.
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
     * Delegates with a fixed token. The attached check is repeated inside the overload it calls.
     */
    public void updateApp(DataCallBack<UpdateInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        updateApp("301", callback);
    }

    /**
     * Logged-out users and an empty accessId get "N" locally, without a request.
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

    public void checkCbIsFree(int tcId, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // A tcId of 0 is treated like a missing id and answered with "N" locally.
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

    public void isStudent(String subjectCode, DataCallBack<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Logged-out users get "N" locally. subjectCode itself is not checked.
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
     * Unlike isStudent, this always makes the request, logged in or not.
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
     * appVersion is always sent as "1.0.0". Device model and OS text come from Build, e.g. release
     * "11" becomes "Android 11".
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

    public void clickSZ(String itemId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        // The full URL is built here and passed with every call, together with a fixed numeric
        // value that signSZ sends as well.
        Observable observer = model.clickSZ(Constant.BASE_API_URL() + "addata/clickSZ.do", 174, itemId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    public void signSZ(String itemId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.signSZ(Constant.BASE_API_URL() + "addata/signSZ.do", 174, itemId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

    public void loadWxGroup(DataCallBack<WxGroupInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.loadWxGroup(Constant.BASE_API_URL() + "course/wxGroup/loadBySubject.do", Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<WxGroupInfo>(callback));
    }

    public void loadstuDataApp(DataCallBack<StudyDataInfo> callback) {
        if (!isViewAttached()) {
            return;
        }

        Observable observer = model.loadstuDataApp(Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver<StudyDataInfo>(callback));
    }

    public void flagShiti(int paperLogId, int shitiId, DataCallBack<Object> callback) {
        if (!isViewAttached()) {
            return;
        }
        // The server key for the question id is "stId" here and in cancelShitiFlag, but "shitiId"
        // in loadShitiLog. Keep each endpoint's own key.
        Map<String, String> params = new ParamsUtil()
                .put("paperLogId", paperLogId)
                .put("stId", shitiId)
                .encryptionParm().build();
        Observable observer = model.flagShiti(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new MyObserver(callback));
    }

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

    public void loadShitiInfo(int shitiId, DataCallBack<ShiTiInfo> callback) {
        if (!isViewAttached()) {
            return;
        }
        Observable observer = model.loadShitiInfo(shitiId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain());
        observer.subscribe(new ViewObserver<ShiTiInfo>(callback));
    }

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

}
