package com.ralvario.mvp.presenter;

import com.mirevia.info.KB_ShouYeInfo;
import com.ralvario.constant.Constant;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.HuaBeiInfo;
import com.ralvario.info.LiveCombCatalogInfo;
import com.ralvario.info.LiveCombInfo;
import com.ralvario.info.LiveCombPracticeInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.PlayBackInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.info.PresentSituationDetailsInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.RecommendOldInfo;
import com.ralvario.info.SchoolAreaInfo;
import com.ralvario.info.ShouYeInfo;
import com.ralvario.info.VideoTagInfo;
import com.ralvario.info.WatchLogInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.info.XueXiBaoList;
import com.ralvario.info.XzPduInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.mvp.network.function.RetrofitPageFunc;
import com.zenbetia.info.PositionLetterInfo;
import com.zenbetia.info.ZiKaoPositionInfo;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the main screens. Every request goes through the model, is unwrapped by one of the
 * Retrofit*Func mappers and is delivered on the main thread through MyObserver. Most methods
 * return at once when no view is attached, and then the callback is never called, neither for
 * success nor for error.
 */
public class  MainPresenter extends BasePresenter {
    
    /**
     * 查询学生是否提交过直播间赠送的自学包申请
     *
     * @param stuId 学生id
     */
    public void upStuExtInfoCheck(String stuId, final DataCallBack<Object> back) {
        // This method has no isViewAttached check. The request is sent and the callback is called
        // even after the view has gone.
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
        String url = Constant.BASE_API_URL() + "course/actScore/loadPduScore.do";
        // SUBJECT_CODE is passed to the model directly rather than in an encrypted parameter map.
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
        String url = Constant.BASE_API_URL() + "course/actScore/loadChkInfo.do";
        // Same shape as loadPduScore: a fixed endpoint and a raw SUBJECT_CODE, with no ParamsUtil
        // map.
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
        // The key is "stuid" in lowercase, unlike "stuId" in upStuExtInfoCheck. Each key must
        // match what its own endpoint expects.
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
        // The series is fixed to "Def", the same value loadTree and loadTreeByParentId use.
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
        // The subject code has three choices and the first match wins. Chujikuaiji uses
        // TIKU_SUBJECT_CODE, MBA uses the fixed code "10141045", and everything else uses
        // SUBJECT_CODE. If both flags were true, the TIKU code would be sent.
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
        // The id is handed to the model as is and does not go through ParamsUtil or
        // encryptionParm.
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
        final String url = Constant.BASE_API_URL() + "cms/zxtag/loadAll.do";
        // No parameters are sent, so the list does not depend on the subject.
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
        final String url = Constant.BASE_API_URL() + "app/article/ziKaoProvinceLocate.do";
        // No parameters are sent, so the server has to work out the location itself.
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
        // Defaults the page size to 15 items.
        loadZiliaos(subjectCode, page, 15, tag, back);
    }
    
    /**
     * 首页资料
     */
    public void loadZiliaos(String subjectCode, int page, int limit, String tag,
                            final DataPageCallBack<ZiLiaoInfo> back) {
        // page and limit are sent unchecked. Whether they are zero-based or one-based is decided
        // by the server.
        if (!isViewAttached()) {
            return;
        }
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
        // Fire-and-forget counter update. It has no view check and no callback, runs on the io
        // scheduler and never switches to the main thread. The empty error handler is needed:
        // without one, RxJava routes the failure to its global error handler, which by default
        // crashes the app.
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
        // Only tcId goes into the request. isVip is not sent.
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
        final String url = Constant.BASE_API_URL() + "app/course/pkgDetail.do";
        // The package is identified by both subjectCode and tcId.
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
        final String url = Constant.BASE_API_URL() + "course/pkg/loadMobileCourseDetail.do";
        // Same parameters as loadLearningPackDetail, but the result is a String taken by
        // RetrofitDataFunc rather than a typed XueXiBaoList.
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
        final Map<String, String> params = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm().build();
        // The model decides the endpoint here. Only tcId is sent, and the result arrives as a
        // String through RetrofitDataFunc.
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
        final Map<String, String> params = new ParamsUtil()
                .put("dataId", dataId)
                .encryptionParm().build();
        // The article is identified by the key "dataId". No subject code is sent.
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
        final String url = Constant.BASE_API_URL() + "course/course/shareH5Page.do";
        // id and type are sent together, and the returned share address arrives as a String.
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
        final String url = Constant.BASE_API_URL() + "app/main/all.do";
        // The home screen is keyed by the app's own SUBJECT_CODE. No caller-supplied code is
        // accepted.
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
        final String url = Constant.BASE_API_URL() + "home/kaoBoEnApp/loadHomeData.do";
        // Same parameters as loadShouYes but a different endpoint, and the result is a
        // KB_ShouYeInfo.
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
        // The model decides the endpoint. Only SUBJECT_CODE is sent.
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
        // accessId is sent under the key "accessIdOrPK".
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
        // The practice list is selected by tcId alone.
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
        // Same tcId-only request as loadLiveCombPractices, but to a different endpoint that
        // returns catalog entries.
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
        final String url = Constant.BASE_API_URL() + "course/zhibo/newOpenLessDetail.do";
        // classId is passed to the model directly rather than in an encrypted map.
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
        final String url = Constant.BASE_API_URL() + "home/kaoBoEnApp/loadUniversities.do";
        // No parameters are sent, so every call returns the same university list.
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
        // practiceId is passed as is, with no ParamsUtil map, and the model decides the endpoint.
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
        // enableInstallment is sent under the key "termNum". The server reads that key, so it must
        // not be renamed to match the argument.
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
        final Map<String, String> params = new ParamsUtil()
                .put("orderId", orderId)
                .encryptionParm().build();
        // RetrofitExtraDataMapFunc and ModelExtraDataMapCallBacks work as a pair. The callback
        // receives a HuaBeiInfo and a HashMap<String, String> extra map, so changing one side
        // requires changing the other.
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
        // The watch history is requested per tcId.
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
        // Order matters here. A detached view is checked first, so it gets nothing even when
        // logged out. Only an attached view that is logged out gets onError, called synchronously
        // with two empty strings, and no request is made.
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
        // Same rule as logPlayback: a logged-out user gets an immediate onError("", "") and no
        // request is sent.
        if (!isLogin()) {
            back.onError("", "");
            return;
        }
        // Same three ids as logPlayback, but sent to logClick.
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
        // classId is sent under the key "planId".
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
        final String url = Constant.BASE_API_URL() + "course/zhibo/loadExperienceClick.do";
        // Returns the same PlayBackInfo type as loadPlayBack but uses a different endpoint.
        // classId is passed unencrypted.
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
        // The argument names differ from the wire keys: orderno is sent as "umAKeyTk", sign as
        // "umVerifyId" and loginName as "remark". The token goes to the model separately and is
        // not part of the encrypted map.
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
        // The endpoint comes from the caller and is not built from BASE_API_URL, so the caller
        // must pass a full URL.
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
        final String url = Constant.BASE_API_URL() + "course/subjectFront/loadTreeBySeries.do";
        // "Def" is passed to the model directly here, while loadTreeByParentId sends it inside the
        // encrypted map.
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
        final Map params = new ParamsUtil()
                .put("series", "Def")
                .put("parentId", parentId)
                .encryptionParm().build();
        // Same parameters as loadByParentId, with "Def" and parentId, but sent to the tree
        // endpoint.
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
        // The default shows the banner, so showBanner is sent as "Y".
        loadVideoTag(true, back);
    }
    /**
     * 获取课程标签
     */
    public void loadVideoTag(boolean describe, final DataCallBack<ArrayList<VideoTagInfo>> back) {
        if (!isViewAttached()) {
            return;
        }
        // describe maps to the flag "Y" or "N". The server receives a string, not a boolean.
        final Map params = new ParamsUtil()
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("showBanner", describe ? "Y" : "N")
                .encryptionParm().build();
        final String url = Constant.BASE_API_URL() + "app/course/courseTag.do";
        // Tags are requested for the app's SUBJECT_CODE only.
        model.loadVideoTag(url, params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(back));
    }
    
}
