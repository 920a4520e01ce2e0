package com.ralvario.mvp.presenter;
import com.ralvario.constant.Constant;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.CollectionInfo;
import com.ralvario.info.JinQiLiveProductInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LivePlatFormInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.SearchProductInfo;
import com.ralvario.info.ShouYeProductInfo;
import com.ralvario.info.StudyDataBookInfo;
import com.ralvario.info.StudyDataLiveInfo;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.info.StudyDataUrlInfo;
import com.ralvario.info.StudyDataVideoInfo;
import com.ralvario.info.VideoPlatFormInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import java.util.ArrayList;
import java.util.Map;

/**
 * Presenter for the main screens. Every public method follows one pattern: return silently if the
 * view is detached, build the request parameters with ParamsUtil, call the matching model method,
 * map the response, and deliver it to the DataCallBack through an observer. An early return never
 * calls the callback, so callers get neither data nor an error and must not wait on it.
 */
public class MainPresenter extends BasePresenter{

    //获取 直播商品列表
    public void loadProductLiveList(int classifyAppId, String classifyId, int sort, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        // The three product list loaders also require Constant.isNewVersion(). When it is false
        // they return before any request, and the callback is never called.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }

        // In every request in this class, all parameters are put before encryptionParm(), and
        // build() comes last. New parameters should follow the same order. sort, page and limit
        // are passed through with no range check here.
        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        // The relative paths have no leading slash, so the value from the Constant base URL method
        // must end with one. For example, a base ending in "/" plus "app/product/zhibo.do" gives a
        // single separator.
        model.loadProductLiveList(Constant.BASE_PRODUCT_URL() + "app/product/zhibo.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 录播课程商品列表
    public void loadProductVideoList(int classifyAppId, String classifyId, int sort, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        // Like loadProductLiveList, this is also gated on Constant.isNewVersion(). It returns
        // without a request or a callback when that check fails.
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }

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
        // Like the other two product list loaders, this is also gated on Constant.isNewVersion().
        if (!isViewAttached() || !Constant.isNewVersion()) {
            return;
        }

        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .put("sort", sort)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        // The model method is named loadProducPkgList. Calls must use that exact name.
        model.loadProducPkgList(Constant.BASE_PRODUCT_URL() + "app/product/study.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 购买商品
    public void buyProduct(String type, int productId, int skuId, final DataCallBack<String> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("type", type)
                .put("productId", productId)
                .put("skuId", skuId)
                .encryptionParm()
                .build();
        // This is mapped through RetrofitDataFunc, as is loadStudyDataUrl; every other request
        // here uses RetrofitFunc. Both of these deliver a String to their callback.
        model.buyProduct(Constant.BASE_UCAPI_URL() + "uc/buy/buyProduct.do", map)
                .map(new RetrofitDataFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }


    //获取近期直播产品列表
    public void loadJinQiLiveProduct(int classifyAppId, String classifyId, final DataCallBack<ArrayList<JinQiLiveProductInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        // This shares its parameters and result type with loadWangQiLiveProduct. Only the path
        // differs: recentZhiboTimeLine here and backZhiboTimeLine there.
        model.loadJinQiLiveProduct(Constant.BASE_PRODUCT_URL() + "app/product/recentZhiboTimeLine.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取往期直播产品列表
    public void loadWangQiLiveProduct(int classifyAppId, String classifyId, final DataCallBack<ArrayList<JinQiLiveProductInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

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

        // The search name is sent as given. Null or empty text is not checked in this method.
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

        Map map = new ParamsUtil().put("dataType", dataType)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        // The collection list is read from the BASE_UCENTER_URL host, while add and cancel above
        // are sent to BASE_PRODUCT_URL.
        model.loadWoDeCollectionList(Constant.BASE_UCENTER_URL() + "app/user/collection/list.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播资源观看直播平台
    public void loadLiveResourcesLivePlatform(int courseId, int courseItemId, final DataCallBack<LivePlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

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

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("playbackId", playbackId)
                .encryptionParm()
                .build();
        // This is the same as loadLiveResourcesLivePlatform plus playbackId, which picks the
        // replay. The path is playbackPlayer.do instead of livePlayer.do.
        model.loadLiveResourcesPlayBackPlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/playbackPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播课程点播视频观看平台
    public void loadLiveResourcesClickPlatform(int courseId, int courseItemId, int planId, int videoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // videoId is put before planId, the reverse of the argument order. Each value is keyed by
        // name, so the order here does not matter.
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

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("relateCourseId", relateCourseId)
                .put("relateCourseItemId", relateCourseItemId)
                .put("relateVideoId", relateVideoId)
                .encryptionParm()
                .build();
        // This takes the same five ids as loadVideoResourcesChapterVideoPlatform. Only the path
        // segment differs ("zhibo" here, "shipin" there), so pick the method by the kind of course
        // that owns the chapter.
        model.loadLiveResourcesChapterVideoPlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/relateVideoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 直播资源笔记问答视频平台
    public void loadLiveResourcesNoteQuestionVideoPlatform(int courseId, int courseItemId, int videoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("videoId", videoId)
                .encryptionParm()
                .build();
        // Only videoId is added to the course and chapter ids here. There is no planId, unlike
        // loadLiveResourcesClickPlatform.
        model.loadLiveResourcesNoteQuestionVideoPlatform(Constant.BASE_UCENTER_URL() + "app/user/zhibo/twVideoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 录播资源观看视频平台
    public void loadVideoResourcesPlatform(int courseId, int courseItemId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .encryptionParm()
                .build();
        // Only the course and chapter ids are sent. The server picks the video from those.
        model.loadVideoResourcesPlatform(Constant.BASE_UCENTER_URL() + "app/user/shipin/videoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 录播资源关联其他课程的录播课程列表观看视频平台
    public void loadVideoResourcesChapterVideoPlatform(int courseId, int courseItemId, int relateCourseId, int relateCourseItemId, int relateVideoId, final DataCallBack<VideoPlatFormInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .put("relateCourseId", relateCourseId)
                .put("relateCourseItemId", relateCourseItemId)
                .put("relateVideoId", relateVideoId)
                .encryptionParm()
                .build();
        // This is the recorded-course counterpart of loadLiveResourcesChapterVideoPlatform, with
        // the same parameters under the "shipin" path.
        model.loadVideoResourcesChapterVideoPlatform(Constant.BASE_UCENTER_URL() + "app/user/shipin/relateVideoPlayer.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }


    //获取 进行中的直播
    public void loadIngLiveResources(int classifyAppId, String classifyId, final DataCallBack<ArrayList<ResourcesDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        // The zhiboPopup endpoint returns the lives in progress as a plain list, not a page, so no
        // page or limit is sent.
        model.loadIngLiveResources(Constant.BASE_PRODUCT_URL() + "app/product/zhiboPopup.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 分类下的协议签署情况
    public void isSignProductAgreeClassifyId(int classifyAppId, String classifyId, final DataCallBack<ArrayList<AgreementInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        Map map = new ParamsUtil().put("classifyAppId", classifyAppId)
                .put("classifyId", classifyId)
                .encryptionParm()
                .build();
        // The result is a list, one AgreementInfo per entry, for the given classify.
        // isSignProductAgree returns a single entry for the current subject.
        model.isSignProductAgreeClassifyId(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadStuSignByClassify.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取 当前科目的协议签署情况
    public void isSignProductAgree(final DataCallBack<AgreementInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // The subject code is taken from Constant.SUBJECT_CODE, not from a parameter. This method
        // therefore always asks about the current subject, unlike loadWenZhangLive and
        // loadWenZhangVideo, which take it from the caller.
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

        Map map = new ParamsUtil().put("orderId", orderId)
                .put("outTradeNo", outTradeNo)
                .encryptionParm()
                .build();
        // Both orderId and outTradeNo are sent. Neither is checked here, so a null outTradeNo is
        // passed on as given.
        model.isSignProductAgreeOrder(Constant.BASE_UCENTER_URL() + "ucenter2/agree/loadStuSignByOrder.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //保存 协议签署信息
    public void saveProductAgree(int id, String realName, String identityCard, String phone, String areaCode, String addr, final DataCallBack<Object> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // Identity and contact details go into the same encrypted parameter map as every other
        // request. id picks the agreement record being saved.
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

        Map map = new ParamsUtil().put("subjectCode", subjectCode)
                .put("page", page)
                .put("limit", limit)
                .encryptionParm()
                .build();
        // This shares its parameter set with loadWenZhangVideo. The path chooses live lists or
        // free video lists for the subject code.
        model.loadWenZhangLive(Constant.BASE_PRODUCT_URL() + "app/product/zhiboListForSubjectCode.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取文章推荐的免费视频列表
    public void loadWenZhangVideo(String subjectCode, int page, int limit, final DataCallBack<BasePage<ProductDetailInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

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

        // paperId, paperType and subjectCode are sent together. The verification endpoint is under
        // the BASE_UCENTER_URL host.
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

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("studyId", studyId)
                .encryptionParm()
                .build();
        // This uses RetrofitDataFunc like buyProduct, not RetrofitFunc. The callback type String
        // depends on that choice.
        model.loadStudyDataUrl(Constant.BASE_UCENTER_URL() + "app/user/study/studyDown.do", map)
                .map(new RetrofitDataFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }

    //获取我的直播学习资源
    public void loadWoDeStudyLiveDatas(int classifyAppId, String classifyId, int page, int limit, final DataCallBack<BasePage<StudyDataLiveInfo>> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }

        // The four "WoDeStudy" loaders share the page.do endpoint and differ only in the type
        // value. Here it is fixed to "live", and the response is read as StudyDataLiveInfo.
        // Changing the string changes which records come back but not the parsed type.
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

        // type is fixed to "shipin" on the shared page.do endpoint. Results are read as
        // StudyDataVideoInfo.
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

        // type is fixed to "ebook" on the shared page.do endpoint. Results are read as
        // StudyDataBookInfo.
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

        // Here type comes from the caller unchecked. Any value is sent as is, and the result is
        // always read as StudyDataOtherInfo.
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

        Map map = new ParamsUtil().put("courseId", courseId)
                .put("courseItemId", courseItemId)
                .encryptionParm()
                .build();
        // The result is a list of StudyDataUrlInfo for one chapter. Single download links come
        // from loadStudyDataUrl instead.
        model.loadStudyDataFromChapter(Constant.BASE_UCENTER_URL() + "app/user/study/material.do", map)
                .map(new RetrofitFunc<>()).compose(observableToMain()).subscribe(new MyObserver(dataCallBack));
    }


    //获取轮播数据
    public void loadNewBanner(int seatId, String classifyId, String specialId, boolean loadBack, final DataCallBack<ArrayList<BannerInfo>> dataCallBack) {
        // Unlike every other method here, loadBack lets the banner request run even when no view
        // is attached. Such a request is subscribed with NotObserver instead of MyObserver, so a
        // change to either observer affects only its own path.
        if (!loadBack && !isViewAttached()) {
            return;
        }

        // specialId is sent only for banners. loadNewRecommendInfos calls the same circular.do
        // endpoint without it, so the two are told apart only by seatId and the model method used.
        Map map = new ParamsUtil()
                .put("classifyId", classifyId)
                .put("specialId", specialId)
                .put("seatId", seatId)
                .encryptionParm()
                .build();
        // This shares circular.do with loadNewRecommendInfos. The seatId passed in selects what
        // comes back, and the result is read as BannerInfo here and RecommendInfo there.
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

        Map map = new ParamsUtil()
                .put("classifyId", classifyId)
                .put("seatId", seatId)
                .encryptionParm()
                .build();
        // This uses the same circular.do path as loadNewBanner. The recommend request never runs
        // with the view detached, because it has no loadBack option.
        model.loadRecommendInfos(Constant.BASE_PRODUCT_URL() + "app/tmpl/circular.do", map)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

}
