package com.ralvario.mvp.presenter;

import com.baseframework.tools.GsonUtils;
import com.mirevia.info.KB_XuanKeInfo;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.info.AgreeInfo;
import com.ralvario.info.ContactWayInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.HighKnowledgeTreeInfo;
import com.ralvario.info.HuoDongAllInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.Old_ZiXunInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ResourcesInfo;
import com.ralvario.info.StudyPlanInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.zenbetia.info.SubjectInfo;
import com.zenbetia.info.TiKuYouInfo;
import com.zenbetia.info.ZiKaoShouYeInfo;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Map;

/**
 * Presenter whose methods mostly follow one order: guard, build the parameter map ending with
 * encryptionParm() then build(), call the model, map the response, move to the main thread, and
 * pass the caller's callback to MyObserver. Numbers given to put end up as strings, since build()
 * returns a Map<String, String>.
 */
public class MainPresenter extends BasePresenter {

    /**
     * 真题导航 获取试卷
     */
    public void getMyWxMiniTiKuPaper(int pageNum, int pageSize, String paperType, DataCallBack<BasePage<ExamPaperInfo>> callBack) {
        // Most request methods start with this guard. When no view is attached, the method returns
        // before any request is built. The callback then gets neither onSuccess nor onError, so
        // callers must not wait on it.
        if (!isViewAttached()) return;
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
        // This request is built without the isViewAttached guard that the other loaders use. It is
        // sent even when no view is attached.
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
        // No parameters are sent; the request only sets the URL.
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
        if (!isLogin()) return;
        Map<String, String> params = new ParamsUtil()
                .put("courseItemId", liveId)
                .encryptionParm()
                .build();
        // There is no map step, and the observer is given a null callback, so the response is not
        // passed back anywhere. Only logged-in users report; view attachment is not checked here.
        model.joinLiveSuccess(Constant.BASE_UCENTER_URL() + "app/user/zhibo/join.do", params)
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(null));
    }

    /**
     * 协议列表
     */
    public void loadAgreeList(DataCallBack<ArrayList<AgreeInfo>> callBack) {
        if (!isViewAttached()) return;
        // No parameters are sent; the list is fetched by URL alone.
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
        // No parameters are sent; the list is fetched by URL alone.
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
        // Only login is checked, not view attachment, so the report is still sent after the view
        // has gone. A logged-out user sends nothing and gets no feedback.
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
        // Fire-and-forget report. It runs on the io scheduler with no switch back to the main
        // thread, since nothing here touches the view. The empty error lambda must stay: without
        // an error consumer, RxJava 2 sends a failure to its global error handler, which by
        // default crashes the app. The lambda parameter named model is the emitted response and
        // hides the field only inside the lambda.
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
        // RetrofitDataFunc is used where the callback takes a String, as in the login, error
        // report and news calls.
        model.loadWenJuan(Constant.BASE_UCAPI_URL() + "wenjuan/topWenjuan.do")
                .map(new RetrofitDataFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 是否需要弹窗记录联系方式（需要登录）
     */
    public void popContactWay(DataCallBacks<String, ContactWayInfo> callBacks) {
        // Two silent exits, for no view attached and for not logged in. In both cases callBacks is
        // never called, so a logged-out user gets no popup decision at all.
        if (!isViewAttached()) return;
        if (!isLogin()) return;
        Map<String, String> params = new ParamsUtil()
                .put("ver", 1)
                .encryptionParm()
                .build();
        // RetrofitExtraDataMapFunc together with ModelExtraDataMapCallBacks delivers two values.
        // Here they are typed String and ContactWayInfo, matching the two type parameters of
        // DataCallBacks.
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
        // There is no mapping step, so the raw-typed callBack receives whatever
        // model.saveContactWay emits.
        model.saveContactWay(Constant.BASE_UCAPI_URL() + "user/saveContactWay.do", params)
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(callBack));
    }

    /**
     * 加载选课数据
     */
    public void loadKbXuanKe(DataCallBack<KB_XuanKeInfo> callBack) {
        if (!isViewAttached()) return;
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
                        ArrayList<Old_ZiXunInfo> infos = GsonUtils.getInstance().fromJsonToList(bean, Old_ZiXunInfo.class);
                        callBack.onSuccess(infos);
                    }

                    @Override
                    public void onError(String code, String message) {
                        callBack.onError(code, message);
                    }
                }));
    }

    public void loadRkNoHomeVideos(String subjectCode, boolean isAll, DataCallBack<ArrayList<VideoInfo>> callBack) {
        if (!isViewAttached()) return;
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
        Map<String, String> params = new ParamsUtil()
                .put("appId", "YOUR_WX_APP_ID")
                .put("openId", openid)
                .put("unionId", unionid)
                .put("nickName", nickName)
                .put("avatarUrl", avatarUrl)
                .encryptionParm()
                .build();
        // Same fire-and-forget shape as the stall report: io scheduler, with results and errors
        // discarded. The empty error lambda keeps a failed request away from RxJava's global error
        // handler. The caller never learns whether the binding succeeded.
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
        Map<String, String> params = new ParamsUtil()
                .put("taskId", 20)
                .put("elemId", elemid)
                .put("contextParam", contentId)
                .encryptionParm()
                .build();
        // Results and errors are discarded on the io scheduler. Keep the empty error lambda for
        // the same reason as the other fire-and-forget calls.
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
        // No parameter map is built and encryptionParm() is not applied. The subject code and
        // classify id go straight to the model as separate arguments. The callbacks receive a list
        // of WxMiniInfo and a single WxMiniInfo.
        model.loadZiliaoGet(Constant.BASE_PRODUCT_URL() + "app/act/recomm.do", Constant.SUBJECT_CODE, Constant.SUBJECT_CLASSIFY_ID)
                .map(new RetrofitExtraDataMapFunc<>())//做数据处理
                .compose(observableToMain())//主线程工作
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(callBacks)));
    }

}
