package com.ralvario.mvp.presenter;
import android.text.TextUtils;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.PreferenceUtils;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.ChujikuaijiShouYeInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.LiveFlowWaterInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LogRefreshInfo;
import com.ralvario.info.MbaShouYeInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ProductModelInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.ResourcesInfo;
import com.ralvario.info.ShopBookDetailInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.info.TiKuPaper;
import com.ralvario.info.TongxinShouYeInfo;
import com.ralvario.info.TuanGouActDetailInfo;
import com.ralvario.info.VideoFlowWaterInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter that issues the app's network requests. Most methods return early when no view is
 * attached. Otherwise they map the response, compose it with observableToMain() and deliver it to
 * the caller's DataCallBack through MyObserver.
 */
public class MainPresenter extends BasePresenter {

    /**
     * 加载高频错题章节树
     */
    public void loadHighlyErrorSectionTree(final DataCallBack<ArrayList<KnowledgeInfo>> back) {
        // When no view is attached, this returns before any request and back is never called. Most
        // methods below follow the same rule.
        if (!isViewAttached()) {
            return;
        }
        // Chooses the subject code. Chujikuaiji uses TIKU_SUBJECT_CODE, MBA uses the fixed
        // "10141045", and everything else uses SUBJECT_CODE. The same three-way choice appears in
        // loadShitiCollectionSectionTree and loadTiKuPaperType, so a change must be made in all
        // three.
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
        // Same subject-code choice as loadHighlyErrorSectionTree; keep the two in step.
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
        // Always sends SUBJECT_CODE, without the Chujikuaiji/MBA switch used by the question-bank
        // loaders.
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
        // Builds envId as mdType_siteType_siteData. An empty siteType becomes "non", and an empty
        // siteData falls back to planId. Example: mdType "click", siteType "", siteData "", planId
        // "12" gives "click_non_12". A null planId in that case is concatenated as the text
        // "null".
        String envId = mdType + "_" + (TextUtils.isEmpty(siteType) ? "non" : siteType) + "_" + (TextUtils.isEmpty(siteData) ? planId : siteData);
        Map<String, String> parmMap = new ParamsUtil().put("mdId", mdId).put("envId", envId).encryptionParm().build();
        // This is fire-and-forget. It runs on the io scheduler, is not moved to the main thread
        // and reports to no callback, so callers learn nothing about success or failure.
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
        // Same subject-code choice as the section-tree loaders, passed directly rather than
        // through ParamsUtil.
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
        // Shop paging uses the keys "pageInfo.page" and "pageInfo.limit", not the plain
        // "page"/"limit" used by the product lists.
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("pageInfo.page", page).put("pageInfo.limit", limit).encryptionParm().build();
        // Shop endpoints are built on BASE_EDUCITY_URL(), not BASE_API_URL().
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
        // Every entry of the caller's map is copied into the request before the parameters are
        // encrypted.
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
        // A user who is not logged in gets onSuccess(null) rather than an error, so callers must
        // handle a null WxGroupInfo.
        if (!isLogin()) {
            back.onSuccess(null);
            return;
        }

        // Reads the last stored time in system milliseconds, keyed by the user id plus "wx". The
        // default 0 means a user with no stored time always passes the one-week check.
        long weekFromWeChat = (long) PreferenceUtils.getInstance().get(MyApplication.getInstance().getUserId_2() + "wx", 0L); //系统毫秒
        // One week is 7*24*60*60*1000L = 604,800,000 ms. Within that window the callback gets null
        // and no request is made. This method only reads the timestamp and never writes it.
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
        // Any type outside 1–10 leaves typeName empty, and the request is still sent with an empty
        // "type". Several codes share one name: 1 and 10 both send "Click", 4 and 8 "Playback", 5
        // and 9 "Live".
        String typeName = "";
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
            case 4:
            case 8:
                typeName = "Playback";
                break;
            case 5:
            case 9:
                typeName = "Live";
                break;
            case 6:    //公开课回放
                typeName = "OpenPlayback";
                break;
            case 7:    //公开课直播
                typeName = "OpenLive";
                break;
        }
        // id is sent under "tcId" and coursePlanId under "planId"; the server keys differ from the
        // parameter names.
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
        // productId is sent under "tcId" and tcId under "tccId". buyTuanGou uses the same mapping,
        // and the two methods must stay consistent.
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
        // Same tcId/tccId mapping as loadTuanGouInfo, plus the activity ids actId and actLogId.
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
        // There is no isViewAttached() check, so playback reports go out even after the view
        // detaches. productId goes under "tccId" and planId under "coursePlanId". Like
        // maiDianTongJi, it runs on io with empty consumers so failures never crash or surface.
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
        // A null or empty list returns without invoking back, so callers cannot rely on a callback
        // arriving. There is no view-attached check here, and results go through NotObserver
        // rather than MyObserver.
        if (list == null || list.size() == 0) {
            return;
        }
        // The whole list is serialized into one JSON string and sent as the single "logs"
        // parameter.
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
        // planId is sent under the key "videoId". There is no view check, and results and errors
        // are dropped.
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
        // Same contract as offlineLiveFlowWater: an empty or null list means no request and no
        // callback.
        if (list == null || list.size() == 0) {
            return;
        }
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
        // Same contract as the other offline uploads: an empty or null list means no request and
        // no callback.
        if (list == null || list.size() == 0) {
            return;
        }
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
        // There is no isViewAttached() check, so the request is made and the callback invoked even
        // after the view detaches.
        model.loadGongZhongImg()
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 公众号 是否绑定公众号
     */
    public void hasBindGongZhong(final DataCallBack<String> back) {
        // There is no isViewAttached() check, unlike most methods in this class.
        model.hasBindGongZhong()
                .map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }

    /**
     * 公众号 解绑公众号
     */
    public void cancelBindGongZhong(final DataCallBack<Boolean> back) {
        // There is no isViewAttached() check; the unbind request is always issued.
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
        Map<String, String> parmMap = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        // Tongxin builds load the tongxin index endpoint, but the response is still parsed as
        // ChujikuaijiShouYeInfo. Other builds load the kuaiji index.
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
        // Besides the view check, this returns silently when Constant.isNewVersion() is false. In
        // that case back is never called.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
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
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        // The page size is fixed at 15; callers supply only the page number.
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
        Map<String, String> parmMap = new ParamsUtil().put("skuId", skuId).put("productId", productId).put("courseId", courseId).put("courseItemId", courseItemId).put("planId", planId).put("relateCourseId", relateCourseId).put("relateCourseItemId", relateCourseItemId).put("userResExtType", userResExtType).encryptionParm().build();
        // The response is mapped by RetrofitExtraDataMapFunc, and the two-type callback is wrapped
        // in ModelExtraDataMapCallBacks. This lets one response feed
        // DataCallBacks<ResourcesDetailInfo, LivePlanProductInfo> instead of a single-type
        // callback.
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
        // The page size is fixed at 15, matching the video resource list.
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
        // The parameter order differs from loadWoDeVideoResourcesCatalogs: userResExtType comes
        // before planId here. Check call sites when editing either method.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }
        Map<String, String> parmMap = new ParamsUtil().put("productId", productId).put("courseId", courseId).put("skuId", skuId).put("courseItemId", courseItemId).put("userResExtType", userResExtType).put("planId", planId).encryptionParm().build();
        model.loadWoDeLiveResourcesCatalogs(Constant.BASE_UCENTER_URL() + "app/user/zhibo/cataLog.do", parmMap)
                .map(new RetrofitFunc<ResourcesDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver<>(back));
    }
}
