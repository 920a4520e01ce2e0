package com.ralvario.mvp.presenter;
import android.annotation.SuppressLint;
import com.baseframework.tools.GsonUtils;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.CommonQuestionTypeInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.MiniVideoInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ResourcesFlowWaterInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.info.VipInfo;
import com.ralvario.info.VipTimeInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.mvp.network.function.RetrofitPageFunc;
import com.zenbetia.info.MiniTiKuTabInfo;
import com.zenbetia.info.WxMiniHuoDongDetailInfo;
import com.zenbetia.info.WxMiniHuoDongInfo;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Sends requests for live, video, note, question, common question and mini-program data through the model.
public class MainPresenter extends BasePresenter {
    //资源流水 直播
    @SuppressLint("CheckResult")
    public void uploadliveResourcesFlowWater(int courseId, int courseItemId, String videoType, int videoId, String statTime
            , String endTime, int watchPointNum) {
        // When the user is not logged in, this returns without sending anything and without any
        // notice, so the watch record for this session is lost rather than queued.
        if (!isLogin()) return;
        Map<String, String> map = new ParamsUtil().put("courseId", courseId).put("courseItemId", courseItemId)
                .put("videoType", videoType).put("videoId", videoId).put("startTime", statTime).put("endTime", endTime)
                .put("watchPoint", watchPointNum).encryptionParm().build();
        // The result and any error are both dropped, and no callback is given. The empty error
        // consumer is still needed: in RxJava 2, a subscribe call without an error handler sends
        // failures to the global plugin handler, which crashes the app by default. Because nothing
        // touches the view, there is no switch back to the main thread and no attached-view check,
        // so the upload runs even after the view is gone.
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
        // This has the same login rule and fire-and-forget handling as the live upload above. The
        // only difference is the endpoint, which takes recorded-video logs.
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
        // A null or empty list returns before any request is made, and the callback is never
        // called. A caller waiting on the callback to clear its local records must not expect a
        // reply in this case. This method checks neither login nor view attachment.
        if (mList == null || mList.size() == 0) return;
        // The whole list is sent as a single JSON array string under the key "logs", not as one
        // request per record.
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
        // The refresh is skipped when the user is logged out, and its result and errors are
        // discarded just as in the uploads above. Note that the videoType argument is sent under
        // the key "viewType".
        if (!isLogin()) return;
        Map<String, String> map = new ParamsUtil().put("viewType", videoType).put("logId", logId).put("second", second)
                .put("lastViewPoint", lastViewPoint)
                .encryptionParm().build();
        // This runs on the io scheduler only. The empty error consumer keeps a failed refresh from
        // reaching the global RxJava error handler.
        model.logResourcesRefresh(Constant.BASE_UCENTER_URL() + "uc/userViewLog/logRefresh.do", map)
                .subscribeOn(Schedulers.io())
                .subscribe(mResponse -> {
                }, throwable -> {
                });
    }


    public void loadTeacherProductList(String productType, int teacherId, int pageNum, int pageSize, final DataCallBacks<BasePage<ProductDetailInfo>, TeacherInfo> back) {
        // The request is also skipped when Constant.isNewVersion() is false. In both skip cases
        // the callback is never called, so a list waiting on it will not leave its loading state.
        if (!isViewAttached() || !Constant.isNewVersion()) return;
        Map<String, String> map = new ParamsUtil().put("classifyId", productType).put("teacherId", teacherId).put("page", pageNum).put("limit", pageSize)
                .encryptionParm().build();
        // This is the only call here that goes through RetrofitExtraDataMapFunc and
        // ModelExtraDataMapCallBacks. The callback's two type parameters are the product page and
        // the TeacherInfo, so changing either type means changing both the mapping function and
        // the observer.
        model.loadTeacherProductLiveList( Constant.BASE_PRODUCT_URL() + "app/product/teacherDetail.do", map)
                .map(new RetrofitExtraDataMapFunc<>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<BasePage<ProductDetailInfo>, TeacherInfo>(back)));
    }


    /**
     * 从套餐名称中获取VIP
     */


    public void loadVipLis(final DataCallBack<ArrayList<VipInfo>> back) {
        // This form uses the app-wide Constant.SUBJECT_CODE.
        loadVipLis(Constant.SUBJECT_CODE, back);
    }

    public void loadVipLis(String subjectCode, final DataCallBack<ArrayList<VipInfo>> back) {
        if (!isViewAttached()) return;
        // The seat id is the fixed value 209, and "addComment" is sent as the string "false".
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
        // Joins the package ids with commas and no leading comma. For example, ids 3, 7 and 12
        // give "3,7,12". An empty list sends an empty "pks" value, and a null list throws before
        // any request is built.
        StringBuilder all = new StringBuilder();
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
        // The subject code is sent under "classifyId", not "subjectCode".
        Map<String, String> map = new ParamsUtil().put("classifyId", subjectCode)
                .encryptionParm().build();
        model.loadFuDaoH5(Constant.BASE_UCENTER_URL() + "ucenter2/zhibo/fudao.do", map)
                .map(new RetrofitFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    public void loadYuYueH5(String subjectCode, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        // The subject code goes under "classifyId" here as well.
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
        // The course id is sent under the key "skuId".
        Map<String, String> map = new ParamsUtil().put("skuId", coureId).put("classifyId", subjectCode)
                .encryptionParm().build();
        model.appointOpenLive(Constant.BASE_PRODUCT_URL() + "uc/openLiveAppoint/add.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }


    public void loadPMPHomeLive(String subjectCode, final DataCallBack<ArrayList<LiveHomeInfo>> back) {
        if (!isViewAttached()) return;
        // Unlike the other requests, this passes the subject code to the model directly instead of
        // building a map through ParamsUtil.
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
        // The page size is fixed at 15 whatever the caller shows. Only the page number comes from
        // outside.
        Map<String, String> map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("pageInfo.page", pageNum)
                .put("pageInfo.limit", 15).encryptionParm().build();
        model.loadLiveBackMore(Constant.BASE_API_URL() + "course/course/gkRePlayPage2.do", map)
                .map(new RetrofitPageFunc<LiveHomeInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<LiveHomeInfo>>(back));
    }

    public void loadVipLiveBackMore(int pageNum, final DataCallBack<ArrayList<LiveHomeInfo>> back) {
        if (!isViewAttached()) return;
        // The page size is fixed at 15 here too. Both replay lists go through RetrofitPageFunc, so
        // the callback gets a plain list instead of a BasePage.
        Map<String, String> map = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).put("pageInfo.page", pageNum)
                .put("pageInfo.limit", 15).encryptionParm().build();
        model.loadVipLiveBackMore(Constant.BASE_API_URL() + "course/course/liveRePlayPage.do", map)
                .map(new RetrofitPageFunc<LiveHomeInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<ArrayList<LiveHomeInfo>>(back));
    }


    public void loadVideoNoteList(String dataTypes, int pageNum, int pageSize, final DataCallBack<BasePage<MyNoteInfo>> back) {
        // This short form sends an empty subject code and zero for both data ids.
        loadVideoNoteList("", dataTypes, 0, 0, pageNum, pageSize, back);
    }

    public void loadVideoNoteList(String subjectCode, String dataTypes, int dataId, int dataTcId, int pageNum, int pageSize, final DataCallBack<BasePage<MyNoteInfo>> back) {
        if (!isViewAttached()) return;
        // The subject key is the literal text queryParam["QsubjectCode"], with the quotes
        // included. The child id goes under "dataChild", while the question list below uses
        // "dataTcId".
        Map<String, String> map = new ParamsUtil().put("queryParam[\"QsubjectCode\"]", subjectCode).put("dataType", dataTypes).put("dataId", dataId)
                .put("dataChild", dataTcId).put("pageInfo.page", pageNum).put("pageInfo.limit", pageSize).encryptionParm().build();
        model.loadVideoNoteList(Constant.BASE_UCAPI_URL() + "uc/interactContent/loadNotePage.do", map)
                .map(new RetrofitFunc<BasePage<MyNoteInfo>>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<BasePage<MyNoteInfo>>(back));
    }


    public void loadVideoQuestionList(String dataTypes, int pageNum, int pageSize, final DataCallBack<BasePage<MyQuestionInfo>> back) {
        // Like the note overload, this sends an empty subject and zero ids.
        loadVideoQuestionList("", dataTypes, 0, 0, pageNum, pageSize, back);
    }

    public void loadVideoQuestionList(String subject, String dataTypes, int dataId, int dataTcId, int pageNum, int pageSize, final DataCallBack<BasePage<MyQuestionInfo>> back) {
        if (!isViewAttached()) return;
        // Paging uses the "pageInfo.page" and "pageInfo.limit" keys, the same as the note list.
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
        // The content type is always "Note" here. The question save below has no such key.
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
        // The image URLs are sent as one string exactly as given. Any joining of several URLs must
        // be done by the caller.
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
        // This request sends no parameters at all.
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
        // This endpoint takes "page" and "limit" rather than the pageInfo keys. Despite its name,
        // curPageSize is sent as the page number.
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
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).encryptionParm().build();
        model.loadCommonQuestionDetails(Constant.BASE_PRODUCT_URL() + "app/qaInfo/detail.do", map)
                .map(new RetrofitFunc<CommonQuestionInfo>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<CommonQuestionInfo>(back));
    }

    public void loadCommonQuestionLog(int qaId, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).encryptionParm().build();
        model.loadCommonQuestionLog(Constant.BASE_PRODUCT_URL() + "app/qaInfo/qaUseLog.do", map)
                .map(new RetrofitFunc<String>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<String>(back));
    }

    public void saveCommonQuestionLog(int qaId, boolean useEgyn, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // The boolean is sent as "Y" or "N", not as true or false.
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).put("useState", useEgyn ? "Y" : "N")
                .encryptionParm().build();
        model.saveCommonQuestionLog(Constant.BASE_PRODUCT_URL() + "app/qaInfo/use.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    public void shareH5CommonQuestion(int qaId, final DataCallBack<String> back) {
        if (!isViewAttached()) return;
        Map<String, String> map = new ParamsUtil().put("qaId", qaId).encryptionParm().build();
        // This uses RetrofitDataFunc instead of RetrofitFunc, as loadPayService does, so the
        // response is unwrapped by a different function than the other question calls.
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
        Map<String, String> map = new ParamsUtil().put("code", stringQrResult)
                .encryptionParm().build();
        model.startScanCode(Constant.BASE_UCAPI_URL() + "scan/login/scan.do", map)
                .map(new RetrofitFunc<Object>())
                .compose(this.observableToMain())
                .subscribe(new MyObserver<Object>(back));
    }

    public void scanCodeLogin(String stringQrResult, final DataCallBack<Object> back) {
        if (!isViewAttached()) return;
        // This sends the same scanned code as startScanCode, together with the current token from
        // MyApplication.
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
        // This always uses Constant.SUBJECT_CODE, with no way to pass another subject.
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
        // The mini-program calls pass no URL, because the model picks the endpoint. Each of them
        // sends the same three subject keys taken from Constant.
        Map<String, String> map = new ParamsUtil()
                .put("classifyAppId", Constant.SUBJECT_ID)
                .put("classifyId", Constant.SUBJECT_CLASSIFY_ID)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .put("actTagIds", actTagIds)
                .encryptionParm().build();
        // The result is a map from a string key to a list of activities, delivered to the callback
        // as is.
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
        // The mini-program lists page with "pageNum" and "pageSize", not with "page" or the
        // pageInfo keys.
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
        // This uses the same subject keys and paging keys as the other mini-program lists.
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
}
