/*
 * Declares the Retrofit service that maps each abstract method to one HTTP request for the app's
 * backend, covering viewing logs, live and video resources, products and orders, payments,
 * question banks, exams, collections and account calls. Retrofit builds the implementation as a
 * dynamic proxy, so the annotations are the whole contract: the verb, a fixed relative path or a
 * caller-supplied @Url, how arguments are encoded, and the type the reply is parsed into. Most
 * calls are form-encoded POSTs whose fields come from a caller-built Map. Others use GET with
 * query parameters, send a few named fields, or upload multipart parts. Every method returns an
 * RxJava Observable wrapping BaseModel or BaseModelExtraDataMap, so the request only runs once the
 * Observable is subscribed. The interface keeps no state; fixed paths resolve against the base URL
 * configured wherever the Retrofit instance is built.
 */
package com.ralvario.mvp.network;

import com.mirevia.info.KB_ShouYeInfo;
import com.mirevia.info.KB_XuanKeInfo;
import com.ralvario.info.ADInfo;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.AgreeInfo;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.AssessmentInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.BookCatalogInfo;
import com.ralvario.info.BookContentModelInfo;
import com.ralvario.info.BookDetailsInfo;
import com.ralvario.info.BookInfo;
import com.ralvario.info.BookmarkListInfo;
import com.ralvario.info.ChujikuaijiShouYeInfo;
import com.ralvario.info.ClassInfo;
import com.ralvario.info.CoachingAgreementInfo;
import com.ralvario.info.CollectionInfo;
import com.ralvario.info.CommonQuestionInfo;
import com.ralvario.info.CommonQuestionTypeInfo;
import com.ralvario.info.ContactWayInfo;
import com.ralvario.info.ExamKnowledgeResultInfo;
import com.ralvario.info.ExamPaperDataInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.ExamResultInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.GradeInfo;
import com.ralvario.info.GroupInfo;
import com.ralvario.info.HighKnowledgeTreeInfo;
import com.ralvario.info.HuaBeiInfo;
import com.ralvario.info.HuoDongAllInfo;
import com.ralvario.info.HuoDongDetailInfo;
import com.ralvario.info.HuoDongInfo;
import com.ralvario.info.JinQiLiveInfo;
import com.ralvario.info.JinQiLiveProductInfo;
import com.ralvario.info.KafeiDetailInfo;
import com.ralvario.info.KafeiMingXiInfo;
import com.ralvario.info.KaoBoSchoolInfo;
import com.ralvario.info.KaoBoSubjectInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeScantronInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.LiveCombCatalogInfo;
import com.ralvario.info.LiveCombInfo;
import com.ralvario.info.LiveCombPracticeInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.LiveDiffSecondInfo;
import com.ralvario.info.LiveHomeInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.LivePlanProductInfo;
import com.ralvario.info.LivePlatFormInfo;
import com.ralvario.info.LiveSetMealInfo;
import com.ralvario.info.LoadByPKInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.MbaShouYeInfo;
import com.ralvario.info.MiniVideoInfo;
import com.ralvario.info.MkFloat;
import com.ralvario.info.MockChildInfo;
import com.ralvario.info.MockInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.NewsInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.PayWayInfo;
import com.ralvario.info.PlayBackInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.info.PresentSituationDetailsInfo;
import com.ralvario.info.ProductDetailInfo;
import com.ralvario.info.ProductModelInfo;
import com.ralvario.info.PublicLessonInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.info.RecentOrderSubjectInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.RecommendOldInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.info.ResourcesDetailInfo;
import com.ralvario.info.ResourcesInfo;
import com.ralvario.info.SchoolAreaInfo;
import com.ralvario.info.SchoolCardInfo;
import com.ralvario.info.SearchInfo;
import com.ralvario.info.SearchProductInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.info.ShiTiReportInfo;
import com.ralvario.info.ShopBookDetailInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.info.ShouYeInfo;
import com.ralvario.info.ShouYeProductInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.info.StudyDataBookInfo;
import com.ralvario.info.StudyDataInfo;
import com.ralvario.info.StudyDataLiveInfo;
import com.ralvario.info.StudyDataOtherInfo;
import com.ralvario.info.StudyDataUrlInfo;
import com.ralvario.info.StudyDataVideoInfo;
import com.ralvario.info.StudyInfo;
import com.ralvario.info.StudyPlanInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.SubjectDetailsInfo;
import com.ralvario.info.SubjectGroupInfo;
import com.ralvario.info.SubjectTKD;
import com.ralvario.info.TabInfo;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.info.TermProcessInfo;
import com.ralvario.info.TermTagInfo;
import com.ralvario.info.TestShitiLog;
import com.ralvario.info.TiKuPaper;
import com.ralvario.info.TongxinShouYeInfo;
import com.ralvario.info.TuanGouActDetailInfo;
import com.ralvario.info.UpdateInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.info.VideoCourseDetailsInfo;
import com.ralvario.info.VideoDetailInfo;
import com.ralvario.info.VideoDownLoadInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.VideoPlatFormInfo;
import com.ralvario.info.VideoTagInfo;
import com.ralvario.info.VipInfo;
import com.ralvario.info.VipTimeInfo;
import com.ralvario.info.WatchLogInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.WxGroupInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.info.WxShareInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.info.XueLiInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.XueXiBaoList;
import com.ralvario.info.XzPduInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.ZiXunInfo;
import com.ralvario.info.base.BaseData;
import com.ralvario.info.base.BaseModel;
import com.ralvario.info.base.BaseModelExtraDataMap;
import com.ralvario.info.base.BasePage;
import com.zenbetia.info.MiniTiKuTabInfo;
import com.zenbetia.info.PositionLetterInfo;
import com.zenbetia.info.SubjectInfo;
import com.zenbetia.info.TiKuYouInfo;
import com.zenbetia.info.WenZhangDetailInfo;
import com.zenbetia.info.WxMiniHuoDongDetailInfo;
import com.zenbetia.info.WxMiniHuoDongInfo;
import com.zenbetia.info.ZiKaoPositionInfo;
import com.zenbetia.info.ZiKaoShouYeInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitInterface {

    /**
     * planId is a primitive int, so it is always added to the query string. Retrofit appends it to
     * any query already in url: for example "a/list.do?x=1" with planId 42 becomes
     * "a/list.do?x=1&planId=42".
     */
    @GET
    Observable<BaseModel<PlayBackInfo>> loadLivePolyvList(@Url String url, @Query("planId") int planId);

    /**
     * 刷新学生状态
     */
    @POST("uc/StuViewLog/logRefresh.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> logRefresh(@FieldMap Map<String, String> map);

    /**
     * 心跳日志
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> logRefreshopen(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 刷新学生状态
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> logResourcesRefresh(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 查询直播信息
     */
    @POST("uc/zhibo/loadLive.do")
    @FormUrlEncoded
    Observable<BaseModel<GenseeInfo>> loadLive(@FieldMap Map<String, String> map);

    /**
     * 上报正在直播 直接进入直播
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<LogInfo>> logOpenLive(@Url String url, @FieldMap Map<String, String> params);

    /**
     * 上报正在直播
     */
    @FormUrlEncoded
    @POST("uc/StuViewLog/logLive.do")
    Observable<BaseModel<LogInfo>> logLive(@FieldMap Map<String, String> map);

    /**
     * 上报直播回放
     */
    @FormUrlEncoded
    @POST("uc/StuViewLog/logPlayback.do")
    Observable<BaseModel<LogInfo>> logPlayback(@FieldMap Map<String, String> map);

    /**
     * 上报回放
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<LogInfo>> logOpenPlayback(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 上报视频学习
     */
    @FormUrlEncoded
    @POST("uc/StuViewLog/logVideo.do")
    Observable<BaseModel<LogInfo>> logVideo(@FieldMap Map<String, String> map);

    /**
     * 上报视频小节学习
     */
    @POST("uc/StuViewLog/logVideoSection.do")
    @FormUrlEncoded
    Observable<BaseModel<LogInfo>> logVideoSection(@FieldMap Map<String, String> map);

    /**
     * 上报点击弹题、话题
     */
    @FormUrlEncoded
    @POST("uc/StuViewLog/logClick.do")
    Observable<BaseModel<LogInfo>> logClick(@FieldMap Map<String, String> map);

    /**
     * 保存提问或笔记
     */
    @FormUrlEncoded
    @POST("uc/interactContent/saveQuestionOrNote.do")
    Observable<BaseModel<Object>> saveNote(@FieldMap Map<String, String> map);

    /**
     * 今日学习计划
     */
    @FormUrlEncoded
    @POST("uc/personal/loadLearningPlan.do")
    Observable<BaseModel<StudyInfo>> loadLearningPlan(@FieldMap Map<String, String> map);

    /**
     * 学生背景信息
     */
    @POST("uc/stuBackground/loadInfo.do")
    Observable<BaseModel<SchoolCardInfo>> loadStudentInfo();

    /**
     * 保存学生背景信息
     */
    @POST("uc/stuBackground/doSave.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveStudentInfo(@FieldMap Map<String, String> map);

    /**
     * 加权正确率
     */
    @FormUrlEncoded
    @POST("uc/LearnSituation/cntExercises.do")
    Observable<BaseModel<AssessmentInfo>> findallAccuracy(@FieldMap Map<String, String> map);

    /**
     * 刷新视频资源接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> uploadVideoResourcesFlowWater(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 刷新直播资源接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> uploadliveResourcesFlowWater(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 视频学习时间打卡
     */
    @POST("stu/watch/video/record.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> videoFlowWater(@FieldMap Map<String, String> map);

    /**
     * 离线用户的视频学习记录
     */
    @POST("uc/StuViewLog/video/offline/record.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> offlineLogRefresh(@FieldMap Map<String, String> map);

    /**
     * 离线用户的直播学习时间打卡
     */
    @POST("stu/watch/live/offline/record.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> offlineLiveFlowWater(@FieldMap Map<String, String> map);

    /**
     * 离线用户的视频学习时间打卡
     */
    @POST("stu/watch/video/offline/record.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> offlineVideoFlowWater(@FieldMap Map<String, String> map);

    /**
     * 刷新离线视频资源接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> uploadOfflineVideoResourcesFlowWater(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 查询视频课程详情
     */
    @GET
    Observable<BaseModel<VideoCourseDetailsInfo>> loadVideoCourseDetails(@Url String url, @Query("pk") int pk);

    /**
     * The payload is parsed as a map from string keys to lists of WxMiniHuoDongInfo, so each key
     * in the reply groups its own list. loadWxMiniHuoDongDetail below uses the same new/act/conf*
     * path family.
     */
    @FormUrlEncoded
    @POST("new/act/confList.do")
    Observable<BaseModel<HashMap<String, ArrayList<WxMiniHuoDongInfo>>>> loadWxMiniHuoDong(@FieldMap Map<String, String> map);

    /**
     * This is the single-item companion of loadWxMiniHuoDong and parses one
     * WxMiniHuoDongDetailInfo. All of the selection criteria travel as entries in the caller's
     * form map.
     */
    @FormUrlEncoded
    @POST("new/act/confDetail.do")
    Observable<BaseModel<WxMiniHuoDongDetailInfo>> loadWxMiniHuoDongDetail(@FieldMap Map<String, String> map);

    /**
     * The reply is a BaseModelExtraDataMap with two typed parts: a BasePage of ProductDetailInfo
     * first and a TeacherInfo second. One request therefore yields both the product page and the
     * teacher object.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModelExtraDataMap<BasePage<ProductDetailInfo>, TeacherInfo>> loadTeacherProductLiveList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is the video counterpart of loadTeacherProductLiveList and has the same request shape.
     * The reply is a plain BaseModel holding only the ProductDetailInfo page, with no TeacherInfo
     * part.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadTeacherProductVideoList(@Url String url, @FieldMap Map<String, String> map);

    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadAllSubjects(@Url String url);

    /**
     * This uses the same empty-body POST pattern as loadAllSubjects. Each element has the
     * AgreeInfo type that loadAgreeDetail returns for a single item.
     */
    @POST
    Observable<BaseModel<ArrayList<AgreeInfo>>> loadAgreeList(@Url String url);

    /**
     * 查询详情协议详情
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<AgreeInfo>> loadAgreeDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 扫码登陆
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> scanCodeLogin(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The payload is typed Object, so only the BaseModel wrapper has a declared shape.
     * scanCodeLogin above has the identical signature, and the url alone decides which endpoint
     * answers.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> startScanCode(@Url String url, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> saveProductAgree(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 删除商品收藏
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> cancelProductCollection(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 添加商品收藏
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> addProductCollection(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This belongs to the uc/pmpBasic prefix, which also serves upStuExtInfoCheck, loadPmpBasic,
     * saveNpdpBasic, saveAcpBasic and delNpdpInfo. None of these except loadPmpBasic declares a
     * typed payload.
     */
    @FormUrlEncoded
    @POST("uc/pmpBasic/savePmpBasic.do")
    Observable<BaseModel<Object>> savePmpBasic(@FieldMap Map<String, String> map);

    /**
     * 商品购买
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BaseData<String>>> buyProduct(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 根据订单号查询协议
     */
    @POST("uc/orderAgree/loadByOrderNo.do")
    @FormUrlEncoded
    Observable<BaseModel<AgreementInfo>> getOrderNoAgree(@FieldMap Map<String, String> map);

    /**
     * getOrderNoAgree parses one AgreementInfo, but this subject-code lookup parses a list of
     * them. Callers must therefore handle zero, one or many agreements.
     */
    @FormUrlEncoded
    @POST("uc/orderAgree/loadBySubjectCode.do")
    Observable<BaseModel<ArrayList<AgreementInfo>>> getSubjectCodeAgree(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed as TiKuYouInfo. Because the url is supplied per call, the same method
     * can reach different hosts without rebuilding the Retrofit instance.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<TiKuYouInfo>> loadTiKuYouXuan(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The map's entries become the form body, and the reply is parsed as one TongxinShouYeInfo.
     * loadMBAShouYe, loadChujikuaijiShouYe and loadZiKaoShouYe follow the same request pattern
     * with their own types.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<TongxinShouYeInfo>> loadTongxinShouYe(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The string payload sits inside BaseData, the same wrapper that shareH5 and wenZhangShare
     * use. It is not placed directly in BaseModel as loadCommonQuestionLog does.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> shareH5CommonQuestion(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is one of several calls on the cms/Question prefix, alongside loadQuestionListData,
     * questionGroupBySubject, questionDelete, saveQuestion and loadMyQuestionList.
     */
    @POST("cms/Question/saveAnswer.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveAnswer(@FieldMap Map<String, String> map);

    /**
     * The reply type is ignored here. loadCommonQuestionLog below has the same request shape but
     * parses its payload as a String.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveCommonQuestionLog(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The payload is read directly as a String inside BaseModel, without a BaseData layer.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<String>> loadCommonQuestionLog(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Like loadAllSubjects, this sends an empty POST body and parses an ExamSubjectInfo list, so
     * both results fit the same list-handling code.
     */
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadRecommentSubjects(@Url String url);

    /**
     * This is an empty-body POST. Any filtering must therefore be encoded in the url itself,
     * because the method takes no other argument.
     */
    @POST
    Observable<BaseModel<ArrayList<PositionInfo>>> loadPositionList(@Url String url);

    /**
     * 商品详情接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ProductModelInfo>> loadProductDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 全卷模拟
     */
    @GET
    Observable<BaseModel<BasePage<ExamPaperInfo>>> loadPaperDataList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * 全卷模拟
     */
    @GET
    Observable<BaseModel<ExamPaperInfo>> loadPaperDetails(@Url String url, @Query("pk") int pk);

    /**
     * Every map entry becomes a query parameter. An empty map adds none, and a null key or value
     * makes Retrofit throw; for example, {page=1} on "v/list.do" requests "v/list.do?page=1".
     */
    @GET
    Observable<BaseModel<ArrayList<VipInfo>>> loadVipLis(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The return type is the raw BaseModel, so no payload type is declared and the body is parsed
     * without a type argument.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel> joinLiveSuccess(@Url String urlString, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST
    Observable<BaseModel<LiveDiffSecondInfo>> getLiveDiffSecond(@Url String urlString, @FieldMap Map<String, String> map);

    /**
     * Like joinLiveSuccess, this declares the raw BaseModel, so only the wrapper's own fields
     * carry a known type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel> bindingWx(@Url String urlString, @FieldMap Map<String, String> map);

    /**
     * 获取标签名称
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<TermTagInfo>> getTermTagInfo(@Url String url, @Field("id") String id);

    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<SubjectTKD>>> getSubjectTKDds(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 相关文章
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<WenZhangInfo>>> loadShouYeWenZhangList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 推荐直播课
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<LiveNewInfo>>> recommendOpenLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 文章推荐视频课
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<VideoNewInfo>>> recommendWenZhangVideo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 文章推荐直播课
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<LiveNewInfo>>> recommendWenZhangLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 文章 直播课
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadWenZhangLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 文章 视频
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadWenZhangVideo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 免费视频
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadFreeVideoProductList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 套餐商品列表
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadProducPkgList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 选课 视频
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadZiKaoXuanKeVideo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 选课 套餐
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadZiKaoXuanKePkg(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 选课 直播
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadZiKaoXuanKeLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 频道标签
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<TabInfo>>> loadTabs(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * 查询购物车列表
     */
    @POST
    Observable<BaseModel<ArrayList<ShopBookInfo>>> shopCartList(@Url String url);

    /**
     * 保存购物车
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> shopCartSave(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 加入购物车
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> shopCartAdd(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This sits on the same uc/pmpBasic prefix as savePmpBasic and likewise declares no payload
     * type.
     */
    @FormUrlEncoded
    @POST("uc/pmpBasic/upStuExtInfoCheck.do")
    Observable<BaseModel<Object>> upStuExtInfoCheck(@FieldMap Map<String, String> map);

    /**
     * seatId is a primitive int and is always written to the body, but a null ztCode is dropped.
     * For example, (7, "a1") sends seatId=7&ztCode=a1, while (7, null) sends only seatId=7.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> signSZ(@Url String url, @Field("seatId") int seatId, @Field("ztCode") String ztCode);


    /**
     * The signature is identical to signSZ: two form fields, seatId and ztCode, sent to a caller
     * url. The url passed in is the only thing that sends the two calls to different endpoints.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> clickSZ(@Url String url, @Field("seatId") int seatId, @Field("ztCode") String ztCode);


    /**
     * The payload is untyped Object, so success can only be judged from the BaseModel wrapper.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> directlyRecive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is parsed as VipTimeInfo. loadVipLis, which fetches VipInfo, uses GET with query
     * parameters instead.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<VipTimeInfo>> isVip(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 查询默认地址
     */
    @POST("uc/personal/loadRecvAddr.do")
    Observable<BaseModel<ReceiverAddressInfo>> loadRecvAddr();

    /**
     * 获取自考职位数据
     */
    @GET
    Observable<BaseModel<ZiKaoPositionInfo>> locationZiKaoPosition(@Url String url);

    /**
     * 获取自考职位数据
     */
    @GET
    Observable<BaseModel<ArrayList<ZiKaoPositionInfo>>> loadZiKaoPositionHots(@Url String url);

    /**
     * 获取自考职位列表
     */
    @GET
    Observable<BaseModel<ArrayList<PositionLetterInfo>>> loadZiKaoPositionList(@Url String url);


    /**
     * The map becomes the form body of a save call whose reply payload is untyped.
     */
    @POST("uc/stuVideoReport/doSave.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> uploadDownLoad(@FieldMap Map<String, String> map);

    /**
     * 保存默认地址
     */
    @POST("uc/personal/saveRecvAddr.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveRecvAddr(@FieldMap Map<String, String> map);

    /**
     * The map travels in the POST body here, whereas loadTree below sends series as a GET query.
     * Both parse a list of ExamSubjectInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadTreeByParentId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * A null series is left out of the URL rather than sent as an empty value.
     */
    @GET
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadTree(@Url String url, @Query("series") String series);


    /**
     * 观看记录
     */
    @POST("uc/StuViewLog/lastViewLog.do")
    @FormUrlEncoded
    Observable<BaseModel<WatchLogInfo>> loadWatchLog(@FieldMap Map<String, String> map);

    /**
     * 根据视频id查询下载资源
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<VideoDownLoadInfo>> loadResByVideoId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 根据视频id查询下载资源列表
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<VideoDownLoadInfo>>> loadResListByVideoId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 保存视频提问
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveVideoQuestion(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 保存视频笔记
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveVideoNote(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 查询学生课程
     */
    @POST("uc/personal/loadStuCourse.do")
    Observable<BaseModel<ArrayList<StudyInfo>>> loadStuCourse();

    /**
     * The payload is read as a bare String inside BaseModel. loadYuYueH5 and isNewPeople use the
     * same reply shape.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<String>> loadFuDaoH5(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The string payload arrives wrapped in BaseData rather than directly in BaseModel.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> loadOnlineService(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns the raw BaseModel, so no payload type is declared. popContactWay below reads
     * ContactWayInfo from another caller url.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel> saveContactWay(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is a two-part BaseModelExtraDataMap: a String first and a ContactWayInfo second.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModelExtraDataMap<String, ContactWayInfo>> popContactWay(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 埋点统计
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> maiDianTongJi(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 微信登陆
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> loginWx(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The payload is a bare String inside BaseModel, matching loadFuDaoH5's reply shape.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<String>> loadYuYueH5(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 根据学生Id查询是否是新用户
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<String>> isNewPeople(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This shares its request and reply shape with wenZhangShare and shareH5CommonQuestion: a form
     * map to a caller url, with a BaseData<String> back.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> shareH5(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The request and response shape are identical to shareH5; the two differ only in the url
     * passed by the caller.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> wenZhangShare(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<String>, the same wrapper the payment and share calls here use for
     * string results.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> loadPayService(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same signature and reply type as loadPkgMobileDetail below.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> loadMobileDetailByTcId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is indistinguishable from loadMobileDetailByTcId except by name and the url the caller
     * passes.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> loadPkgMobileDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 问卷
     */
    @POST
    Observable<BaseModel<BaseData<String>>> loadWenJuan(@Url String url);

    /**
     * 保存协议
     */
    @POST("uc/orderAgree/save.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveAgree(@FieldMap Map<String, String> map);

    /**
     * 笔记列表
     */
    @POST("uc/interactContent/loadNoteList.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<MyNoteInfo>>> loadNoteList(@FieldMap Map<String, String> map);

    /**
     * 更新笔记
     */
    @POST("uc/interactContent/updateContent.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> changeNote(@FieldMap Map<String, String> map);

    /**
     * 删除问答
     */
    @POST("uc/interactContent/remove.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> interactContentRemove(@FieldMap Map<String, String> map);

    /**
     * 我的问答
     */
    @POST("cms/Question/loadQuestionListdata.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<MyQuestionInfo>>> loadQuestionListData(@FieldMap Map<String, String> map);

    /**
     * 我的视频
     */
    @POST("uc/videoCourse/loadList.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<VideoInfo>>> loadMyVideos(@Field("subjectCode") String subjectCode,
                                                             @Field("sort") String sort);

    /**
     * 我的直播
     */
    @POST("uc/zhibo/loadList.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<LiveInfo>>> loadMyLives(@Field("subjectCode") String subjectCode,
                                                           @Field("sort") String sort);

    /**
     * It takes no arguments, so the POST body is empty. The GroupInfo list it returns has the same
     * type as loadByOrderId, loadByOrderNo and loadBySubject.
     */
    @POST("uc/helpGroup/loadByUser.do")
    Observable<BaseModel<ArrayList<GroupInfo>>> loadByUser();

    /**
     * 查询该订单关联的小组列表
     */
    @FormUrlEncoded
    @POST("uc/helpGroup/loadByOrderId.do")
    Observable<BaseModel<ArrayList<GroupInfo>>> loadByOrderId(@Field("orderId") int orderId);

    /**
     * orderNo is the only form field, and a null orderNo leaves the body empty. loadByOrderId
     * sends an int orderId, which is always present.
     */
    @FormUrlEncoded
    @POST("uc/helpGroup/loadByOrderNo.do")
    Observable<BaseModel<ArrayList<GroupInfo>>> loadByOrderNo(@Field("orderNo") String orderNo);

    /**
     * subjectCode is the only form field, and a null value is omitted from the body.
     */
    @FormUrlEncoded
    @POST("uc/helpGroup/loadBySubject.do")
    Observable<BaseModel<ArrayList<GroupInfo>>> loadBySubject(@Field("subjectCode") String subjectCode);

    /**
     * 是否已经加入该小组
     */
    @FormUrlEncoded
    @POST("uc/helpGroup/hasAdd.do")
    Observable<BaseModel<String>> hasAdd(@Field("groupId") int groupId);

    /**
     * 是否直接跳转微信
     */
    @FormUrlEncoded
    @POST("uc/helpGroup/hasAddWx.do")
    Observable<BaseModel<String>> hasAddWx(@Field("groupId") int groupId);

    /**
     * This is a plain GET with no parameters. It shares the uc/pop prefix with loadWxTeacher's
     * isPop.do.
     */
    @GET("uc/pop/neverPop.do")
    Observable<BaseModel<Object>> hasAddTeacherWx();

    /**
     * 问答笔记 group
     */
    @POST("uc/interactContent/groupBySubject.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<SubjectGroupInfo>>> noteGroupBySubject(@FieldMap Map<String, String> map);

    /**
     * 问答 group
     */
    @POST("cms/Question/groupBySubject.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<SubjectGroupInfo>>> questionGroupBySubject(@FieldMap Map<String, String> map);

    /**
     * 删除问答
     */
    @POST("cms/Question/delete.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> questionDelete(@Field("pks") long pks);

    /**
     * 删除订单
     */
    @POST("uc/mainOrder/softDel.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> deleteOrder(@FieldMap Map<String, String> map);

    /**
     * 保存账单
     */
    @POST("uc/mainOrder/saveBill.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveBill(@FieldMap Map<String, String> map);

    /**
     * This shares the uc/stuMessage prefix with loadNews, which lists the messages.
     */
    @POST("uc/stuMessage/read.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> newRead(@FieldMap Map<String, String> map);

    /**
     * The payload is BaseData<Boolean>, the same type resetPwd returns for the follow-up step on
     * user/resetPwd.do.
     */
    @POST("findpwd/sms/send.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<Boolean>>> findPasswordCode(@FieldMap Map<String, String> map);

    /**
     * subjectCode is the only form field. loadmkzb parses the same MockInfo list from the
     * loadmkzbAppList path.
     */
    @POST("cms/MockExam/loadmkAppList.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<MockInfo>>> loadmk(@Field("subjectCode") String subjectCode);

    /**
     * tcId is a primitive int, so it is always in the body; for example, 15 sends tcId=15.
     */
    @POST("cms/MockExam/loadPaper.do")
    @FormUrlEncoded
    Observable<BaseModel<MockChildInfo>> loadPaper(@Field("tcId") int tcId);

    /**
     * mkid is a long and is always sent in full; for example, 9000000001 becomes mkid=9000000001
     * without truncation to int.
     */
    @POST("cms/MockExam/testmkTime.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> testmkTime(@Field("mkid") long mkid);

    /**
     * The request and response types mirror loadmk on a different cms/MockExam path.
     */
    @POST("cms/MockExam/loadmkzbAppList.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<MockInfo>>> loadmkzb(@Field("subjectCode") String subjectCode);

    /**
     * subjectCode is the only form field, and the reply is MkFloat, the same type loadmkApp
     * parses.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<MkFloat>> loadmkfloatApp(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * The signature and reply type match loadmkfloatApp, so the url alone selects the endpoint.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<MkFloat>> loadmkApp(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * chgPhoneSms posts to chgPhone/sms/send.do, a separate path from this user/chgPhone.do call.
     */
    @POST("user/chgPhone.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> chgPhone(@FieldMap Map<String, String> map);


    /**
     * The payload is a bare String. checkCbIsFree and isStudent share this shape on sibling user/
     * paths.
     */
    @POST("user/checkIsFree.do")
    @FormUrlEncoded
    Observable<BaseModel<String>> checkIsFree(@FieldMap Map<String, String> map);

    /**
     * This has the same request and reply shape as checkIsFree.
     */
    @POST("user/checkCbIsFree.do")
    @FormUrlEncoded
    Observable<BaseModel<String>> checkCbIsFree(@FieldMap Map<String, String> map);

    /**
     * The payload is a bare String inside BaseModel rather than a typed flag.
     */
    @POST("user/isStudent.do")
    @FormUrlEncoded
    Observable<BaseModel<String>> isStudent(@FieldMap Map<String, String> map);

    /**
     * This is one of several sms/send.do endpoints, each under its own prefix. findPasswordCode,
     * getPhoneCode and getPhoneRegCode are the others.
     */
    @POST("chgPhone/sms/send.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> chgPhoneSms(@FieldMap Map<String, String> map);
    /**
     * 登出
     */
    @POST("user/doLogout.do")
    Observable<BaseModel<Object>> doLogout();

    /**
     * 查询是否绑定公众号
     */
    @POST("uc/wechat/hasBind.do")
    Observable<BaseModel<BaseData<String>>> hasBindGongZhong();

    /**
     * 查询公众号二维码
     */
    @POST("uc/wechat/bindQrcode.do")
    Observable<BaseModel<BaseData<String>>> loadGongZhongImg();

    /**
     * 取消绑定公众号
     */
    @POST("uc/wechat/removeBind.do")
    Observable<BaseModel<BaseData<Boolean>>> cancelBindGongZhong();

    /**
     * tid and pid are separate string form fields, and either one is dropped when null. For
     * example, ("3", null) sends only tid=3.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<TermProcessInfo>> getTermProcessInfo(@Url String url, @Field("tid") String tid,
                                                              @Field("pid") String pid);

    /**
     * 发送手机验证码
     */
    @FormUrlEncoded
    @POST("phoneLogin/sms/send.do")
    Observable<BaseModel<Object>> getPhoneCode(@FieldMap Map<String, String> map);

    /**
     * 验证码登陆
     */
    @POST("user/doPhoneCodeLogin.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> getPhoneLogin(@FieldMap Map<String, String> map);

    /**
     * This shares the coffeeEase prefix with canCoffeePay, getKafeiDetail, saveKafeiVerify and
     * saveKafeiMingXi. Each of these, except saveKafeiVerify, takes one String orderId.
     */
    @FormUrlEncoded
    @POST("coffeeEase/gainCode.do")
    Observable<BaseModel<BaseData<String>>> gainCode(@Field("orderId") String orderId);

    /**
     * The payload is BaseData<Boolean>. A null orderId results in a form with no fields.
     */
    @POST("coffeeEase/canCoffeePay.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<Boolean>>> canCoffeePay(@Field("orderId") String orderId);

    /**
     * The reply is parsed as one KafeiDetailInfo. saveKafeiMingXi, on the same prefix, returns a
     * list of KafeiMingXiInfo.
     */
    @POST("coffeeEase/coffee.do")
    @FormUrlEncoded
    Observable<BaseModel<KafeiDetailInfo>> getKafeiDetail(@Field("orderId") String orderId);

    /**
     * 咖啡订单
     */
    @POST("coffeeEase/verify.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<Boolean>>> saveKafeiVerify(@FieldMap Map<String, String> map);

    /**
     * 咖啡订单
     */
    @POST("coffeeEase/details.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<KafeiMingXiInfo>>> saveKafeiMingXi(@Field("orderId") String orderId);

    /**
     * 白条分期
     */
    @POST("jd/baiTiaoTerm.do")
    @FormUrlEncoded
    Observable<BaseModelExtraDataMap<HuaBeiInfo, HashMap<String, String>>> payBaitiao(@FieldMap Map<String, String> map);

    /**
     * 花呗信息
     */
    @POST("ali/huaBei.do")
    @FormUrlEncoded
    Observable<BaseModelExtraDataMap<HuaBeiInfo, HashMap<String, String>>> payHuabei(@FieldMap Map<String, String> map);

    /**
     * 支付支持列表
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<PayWayInfo>>> payWayInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 京东支付
     */
    @POST("jd/h5pay.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> payJingDong(@FieldMap Map<String, String> map);

    /**
     * 支付宝支付
     */
    @POST("ali/h5pay.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> payZhiFuBao(@FieldMap Map<String, String> map);

    /**
     * 微信支付
     */
    @POST("wx/mweb.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> payWeiXin(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed as GradeInfo. stuVideoGrade below posts to save.do on the same prefix
     * with an untyped reply.
     */
    @POST("uc/stuVideoGrade/loadlog.do")
    @FormUrlEncoded
    Observable<BaseModel<GradeInfo>> stuVideoGradeLoadlog(@FieldMap Map<String, String> map);

    /**
     * This is a save call on the uc/stuVideoGrade prefix, and its reply payload is untyped.
     */
    @POST("uc/stuVideoGrade/save.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> stuVideoGrade(@FieldMap Map<String, String> map);

    /**
     * 添加书签
     */
    @POST("uc/stuBookmark/add.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> stuBookmarkAdd(@FieldMap Map<String, String> map);

    /**
     * 移除书签
     */
    @POST("uc/stuBookmark/remove.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> stuBookmarkRemove(@FieldMap Map<String, String> map);

    /**
     * 获取书籍章节
     */
    @POST("uc/ebookRes/getLeafIds.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<Integer>>> loadBookChapter(@FieldMap Map<String, String> map);

    /**
     * 获取书籍内容
     */
    @POST("uc/ebookRes/loadInfo.do")
    @FormUrlEncoded
    Observable<BaseModel<BookContentModelInfo>> loadBookContent(@FieldMap Map<String, String> map);

    /**
     * 获取所有城市
     */
    @POST
    Observable<BaseModel<ArrayList<AddrInfo>>> loadAllCity(@Url String url);

    /**
     * 根据字段查询城市
     */
    @GET
    Observable<BaseModel<ArrayList<AddrInfo>>> loadByParentCode(@Url String url, @QueryMap Map<String, String> map);

    /**
     * The method takes no query parameters, so the url must already contain any it needs.
     */
    @GET
    Observable<BaseModel<ArrayList<SchoolAreaInfo>>> loadSchools(@Url String url);

    /**
     * The list elements are KaoBoSchoolInfo, whereas loadKaoBoNewSubjects below parses
     * KaoBoSubjectInfo. Both send an empty POST body.
     */
    @POST
    Observable<BaseModel<ArrayList<KaoBoSchoolInfo>>> loadKaoBoSubjects(@Url String url);

    /**
     * 获取考博新科目
     */
    @POST
    Observable<BaseModel<ArrayList<KaoBoSubjectInfo>>> loadKaoBoNewSubjects(@Url String url);

    /**
     * This has the same request shape as saveUserSubject, and both declare an untyped reply.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> delUserSubject(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 查询最近订单的科目
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<RecentOrderSubjectInfo>> recentOrderSubject(@Url String url, @FieldMap Map<String, String> map);


    /**
     * This mirrors delUserSubject's request shape: a form map to a caller url with an Object
     * payload.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveUserSubject(@Url String url, @FieldMap Map<String, String> map);

    /**
     * sendAD below has the identical signature, so only the url separates the two.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> sendADSign(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same signature as sendADSign, and the caller's url decides which endpoint runs.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> sendAD(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is an empty-body POST returning the ExamSubjectInfo list type shared with
     * loadAllSubjects.
     */
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadUserSubjects(@Url String url);

    /**
     * 商品搜索接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<SearchProductInfo>> loadSearchProduct(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 获取搜索热榜接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<String>>> loadSearchHot(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 搜索接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<SearchInfo>> loadSearch(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The map is form-encoded, and the elements are parsed as XueLiInfo.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<XueLiInfo>>> loadByDictType(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is ShouYeProductInfo, which is separate from the ShouYeInfo that loadShouYes
     * returns.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ShouYeProductInfo>> loadShouYeProduct(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 首页接口
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ShouYeInfo>> loadShouYes(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 老师信息
     */
    @GET
    Observable<BaseModel<ArrayList<TeacherInfo>>> loadTeacherResult(@Url String url, @Query("ids") String ids);

    /**
     * The reply is a list of TeacherDetailsInfo. loadTeacherResult uses GET with an ids query
     * instead and parses TeacherInfo.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<TeacherDetailsInfo>>> loadVideoTeachers(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Several methods here parse this same VideoPlatFormInfo type from different caller urls. They
     * include loadLiveResourcesNoteQuestionVideoPlatform, loadVideoResourcesPlatform and
     * loadLiveResourcesClickPlatform.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<VideoPlatFormInfo>> loadVideoResourcesChapterVideoPlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * tcId is an int, so it is always added to the query; for example, tcId 8 appends tcId=8 to
     * url.
     */
    @GET
    Observable<BaseModel<ArrayList<VideoCatalogInfo>>> loadVideoTree(@Url String url, @Query("tcId") int tcId);

    /**
     * This returns a BasePage of ResourcesInfo. loadWoDeLiveResourcesList uses the same types and
     * the same request shape.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ResourcesInfo>>> loadWoDeVideoResourcesList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is a plain list of ResourcesDetailInfo, not a page.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<ResourcesDetailInfo>>> loadIngLiveResources(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 升级版本
     */
    @POST
    Observable<BaseModel<UpdateInfo>> updateApp(@Url String url, @Query("id") String id);

    /**
     * 公开课详情
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<GenseeInfo>> loadOpenLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 直播回放
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<PlayBackInfo>> loadPlayBack(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 我的活动
     */
    @POST
    Observable<BaseModel<ArrayList<HuoDongInfo>>> loadMyHuoDong(@Url String url);

    /**
     * The reply is parsed as MbaShouYeInfo, following the same pattern as the other *ShouYe
     * loaders.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<MbaShouYeInfo>> loadMBAShouYe(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is parsed as ChujikuaijiShouYeInfo.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ChujikuaijiShouYeInfo>> loadChujikuaijiShouYe(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 常见问题详情
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<CommonQuestionInfo>> loadCommonQuestionDetails(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a BasePage of WenZhangInfo, while loadShouYeWenZhangList returns a plain list
     * of the same type.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<WenZhangInfo>>> loadWenZhangList(@Url String url, @FieldMap Map<String, String> map);


    /**
     * pk is an int and is always sent; for example, 12 sends pk=12.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<WenZhangInfo>> loadWenZhangDetail(@Url String url, @Field("pk") int pk);

    /**
     * The reply has the same VideoPlatFormInfo type as the other *VideoPlatform calls.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<VideoPlatFormInfo>> loadLiveResourcesNoteQuestionVideoPlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * LivePlanProductInfo is also the second part of loadWoDeVideoResourcesCatalogs' two-part
     * reply.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<LivePlanProductInfo>> loadLivePlanPlayProductList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is a two-part BaseModelExtraDataMap, with ResourcesDetailInfo first and
     * LivePlanProductInfo second. loadWoDeLiveResourcesCatalogs returns only a ResourcesDetailInfo
     * in a plain BaseModel.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModelExtraDataMap<ResourcesDetailInfo, LivePlanProductInfo>> loadWoDeVideoResourcesCatalogs(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is an empty-body POST, so the url alone selects which question types come back.
     */
    @POST
    Observable<BaseModel<ArrayList<CommonQuestionTypeInfo>>> loadCommonQuestionTypeList(@Url String url);

    /**
     * The reply is the StudyDataUrlInfo list type that loadStudyDataFromChapter also returns.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<StudyDataUrlInfo>>> loadStudyDataFromOther(@Url String url, @FieldMap Map<String, String> map);

    /**
     * Retrofit adds every part in the list first and then device, following parameter order. Null
     * parts are skipped, and the reply is a list of strings.
     */
    @Multipart
    @POST
    Observable<BaseModel<ArrayList<String>>> uploadImgList(@Url String url, @Part List<MultipartBody.Part> part,
                                                           @Part MultipartBody.Part device);

    /**
     * This is the single-part version of uploadImgList: part then device, returning
     * BaseData<String> rather than a list.
     */
    @Multipart
    @POST
    Observable<BaseModel<BaseData<String>>> uploadImg(@Url String url, @Part MultipartBody.Part part,
                                                      @Part MultipartBody.Part device);

    /**
     * This belongs to the uc/sectionTestLog prefix, which also carries the flag, tree, start,
     * beforeAgain and submit calls further down.
     */
    @POST("uc/sectionTestLog/viewReportV1.do")
    @FormUrlEncoded
    Observable<BaseModel<ExamKnowledgeResultInfo>> loadKnowledgeTestLog(@FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<Boolean>, the same type knowledgeFlagSt returns from flagSt.do.
     */
    @POST("uc/sectionTestLog/cancelStFlag.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<Boolean>>> knowledgeCancelStFlag(@FieldMap Map<String, String> map);

    /**
     * This is the set counterpart of knowledgeCancelStFlag. Both return BaseData<Boolean>, whereas
     * flagShiti on uc/paper returns Object.
     */
    @POST("uc/sectionTestLog/flagSt.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<Boolean>>> knowledgeFlagSt(@FieldMap Map<String, String> map);

    /**
     * KnowledgeTreeInfo is also what getMyWxMiniTiKuKnowledgeTreeInfo parses from a new/act path.
     */
    @POST("uc/sectionTestLog/loadTreeAndCount.do")
    @FormUrlEncoded
    Observable<BaseModel<KnowledgeTreeInfo>> loadKnowledgeTreeAndNum(@FieldMap Map<String, String> map);

    /**
     * 练一练
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<ExamPaperInfo>>> loadExperiencePracticeList(@Url String url, @Field("tcId") int tcId);

    /**
     * This returns a page of CommonQuestionInfo, the same types as searchCommonQuestionList.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<CommonQuestionInfo>>> loadCommonQuestionList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The request and response types are the same as loadCommonQuestionList. The url and map
     * entries decide which query runs.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<CommonQuestionInfo>>> searchCommonQuestionList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * StudyReportInfo is also the reply type of loadStudyReport.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<StudyReportInfo>> loadTikuReport(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply type comes from com.mirevia.info rather than com.ralvario.info.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<KB_ShouYeInfo>> loadKbShouYes(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is KB_XuanKeInfo from the com.mirevia.info package.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<KB_XuanKeInfo>> loadKbXuanKe(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns BaseData<String> like the other order-generation calls, such as buyLive,
     * buyVideo and buyPaper.
     */
    @POST("uc/zhibo/genExperienceOrder.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> genExperienceOrder(@FieldMap Map<String, String> map);

    /**
     * The payload is a bare String, not a typed boolean.
     */
    @POST("uc/mainOrder/hasPkgPaperAuth.do")
    @FormUrlEncoded
    Observable<BaseModel<String>> isPayStudentPackage(@FieldMap Map<String, String> map);

    /**
     * This returns the raw BaseModel, so no payload type is declared.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel> uploadVideoKaDun(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same request and reply types as loadWoDeVideoResourcesList.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ResourcesInfo>>> loadWoDeLiveResourcesList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is RecommendOldInfo. loadRecommendInfos fetches RecommendInfo by GET instead.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<RecommendOldInfo>> loadRecommend(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 直播学习时间打卡
     */
    @POST("stu/watch/live/record.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> liveFlowWater(@FieldMap Map<String, String> map);

    /**
     * 学习中心 取消收藏
     */
    @POST("uc/stuCollection/cancel.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> cancelCollect(@FieldMap Map<String, String> map);

    /**
     * 学习中心 添加收藏
     */
    @POST("uc/stuCollection/add.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> collect(@FieldMap Map<String, String> map);

    /**
     * The reply is one LiveCombInfo. loadLiveCombCatalogs and loadLiveCombPractices fetch the
     * related lists from other caller urls.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<LiveCombInfo>> loadLiveCombDetails(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is a list of LiveCombCatalogInfo.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<LiveCombCatalogInfo>>> loadLiveCombCatalogs(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 学习中心 查询是否已收藏
     */
    @POST("uc/stuCollection/checkExist.do")
    @FormUrlEncoded
    Observable<BaseModel<String>> isCollect(@FieldMap Map<String, String> map);

    /**
     * The reply is a list of LiveCombPracticeInfo.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<LiveCombPracticeInfo>>> loadLiveCombPractices(@Url String url, @FieldMap Map<String, String> map);

    /**
     * subjectCode is the only form field, and the reply is the QuestionScantronInfo type shared by
     * the errBook, highly-error and collection scantron calls.
     */
    @POST("uc/sectionTestLog/startErrorLogExam.do")
    @FormUrlEncoded
    Observable<BaseModel<QuestionScantronInfo>> knowledgeErrorLog(@Field("subjectCode") String subjectCode);

    /**
     * KnowledgeInfo lists also come from loadShitiCollectionSectionTree and
     * loadHighlyErrorSectionTree, so one tree view can render all three.
     */
    @POST("uc/errBook/errBookSectionTree.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<KnowledgeInfo>>> loadErrorSectionTree(@FieldMap Map<String, String> map);

    /**
     * Map entries become query parameters, and a null key or value aborts the call.
     */
    @GET
    Observable<BaseModel<BasePage<PresentSituationDetailsInfo>>> loadLunwenDataList(@Url String url, @QueryMap Map<String, String> map);

    /**
     * pk goes in the query string; for example, 5 requests uc/lunwen/loadByPK.do?pk=5.
     */
    @GET("uc/lunwen/loadByPK.do")
    Observable<BaseModel<PresentSituationDetailsInfo>> loadLunwenDetails(@Query("pk") int pk);

    /**
     * WxGroupInfo is also what loadWxTeacher parses, but that call uses a fixed GET path.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<WxGroupInfo>> loadWxGroup(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * The primitive boolean is always sent as text; for example, true requests
     * uc/pop/isPop.do?noLog=true.
     */
    @GET("uc/pop/isPop.do")
    Observable<BaseModel<WxGroupInfo>> loadWxTeacher(@Query("noLog") boolean noLog);

    /**
     * This returns a page of ZiLiaoInfo, the same types as loadZiliaos and getMyWxMiniZiliaos.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<BasePage<ZiLiaoInfo>>> loadZiKaoZiliaos(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 首页二维码分享
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<WxShareInfo>> loadWxShare(@Url String url, @Field("subjectCode") String subjectCode, @Field("id") int classifyId);

    /**
     * 根据订单查看订单详情
     */
    @FormUrlEncoded
    @POST("uc/mainOrder/loadByOldTradeNo.do")
    Observable<BaseModel<OrderInfo>> loadOrderDetailByOldTradeNo(@FieldMap Map<String, String> map);

    /**
     * loadVideoTeacher and loadRkNoHomeVideos share this request shape and VideoInfo list reply.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<VideoInfo>>> loadTagVideo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply lists VideoTagInfo. loadTagVideo fetches the VideoInfo list itself.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<VideoTagInfo>>> loadVideoTag(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The request and reply shape are identical to loadTagVideo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<VideoInfo>>> loadVideoTeacher(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This lists the items that newRead marks on the same uc/stuMessage prefix.
     */
    @FormUrlEncoded
    @POST("uc/stuMessage/loadList.do")
    Observable<BaseModel<ArrayList<NewsInfo>>> loadNews(@FieldMap Map<String, String> map);

    /**
     * This returns BaseData<String> like the other gen*Order calls in this interface.
     */
    @FormUrlEncoded
    @POST("uc/tuangouActLog/genTuanGouOrder.do")
    Observable<BaseModel<BaseData<String>>> buyTuanGou(@FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<String>, even though the operation is an add.
     */
    @FormUrlEncoded
    @POST("uc/stuLike/addLike.do")
    Observable<BaseModel<BaseData<String>>> wenZhangLike(@FieldMap Map<String, String> map);

    /**
     * This is one of the order-generation calls that return BaseData<String>.
     */
    @FormUrlEncoded
    @POST("uc/zhibo/genZhiboOrder.do")
    Observable<BaseModel<BaseData<String>>> buyLive(@FieldMap Map<String, String> map);

    /**
     * This has the same reply shape as buyLive, on the uc/videoCourse prefix.
     */
    @FormUrlEncoded
    @POST("uc/videoCourse/genVideoOrder.do")
    Observable<BaseModel<BaseData<String>>> buyVideo(@FieldMap Map<String, String> map);

    /**
     * This is an order-generation call on the uc/buy prefix, returning BaseData<String>.
     */
    @FormUrlEncoded
    @POST("uc/buy/genBookOrder.do")
    Observable<BaseModel<BaseData<String>>> buyShopBook(@FieldMap Map<String, String> map);

    /**
     * The reply is ZiXunInfo, not a page, even though the name refers to a list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ZiXunInfo>> loadZiKaoWenZhangList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns the raw BaseModel, so no payload type is declared.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel> saveWxMiniNumber(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is LiveSetMealInfo. buyLiveSetMeal generates the corresponding order on a fixed
     * path.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<LiveSetMealInfo>> loadLiveSetMeal(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is the article list from the uc/stuCollection prefix, returning WenZhangInfo like the
     * article loaders.
     */
    @FormUrlEncoded
    @POST("uc/stuCollection/collectArticleList.do")
    Observable<BaseModel<ArrayList<WenZhangInfo>>> loadWenZhangCollect(@FieldMap Map<String, String> map);

    /**
     * clearError below removes single entries from the same uc/errBook prefix.
     */
    @FormUrlEncoded
    @POST("uc/errBook/deleteAll.do")
    Observable<BaseModel<Object>> clearAllError(@FieldMap Map<String, String> map);

    /**
     * clearAllTopicRecord posts to softDelAll.do on the same uc/testPaperLog prefix.
     */
    @FormUrlEncoded
    @POST("uc/testPaperLog/softDel.do")
    Observable<BaseModel<Object>> deleteShitiRecord(@FieldMap Map<String, String> map);

    /**
     * This is the single-item counterpart of clearAllError.
     */
    @FormUrlEncoded
    @POST("uc/errBook/deleteErrShiti.do")
    Observable<BaseModel<Object>> clearError(@FieldMap Map<String, String> map);

    /**
     * This is the all-records counterpart of deleteShitiRecord.
     */
    @FormUrlEncoded
    @POST("uc/testPaperLog/softDelAll.do")
    Observable<BaseModel<Object>> clearAllTopicRecord(@FieldMap Map<String, String> map);

    /**
     * This returns the same KnowledgeInfo tree type as loadErrorSectionTree.
     */
    @FormUrlEncoded
    @POST("uc/stuCollection/collectionSectionTree.do")
    Observable<BaseModel<ArrayList<KnowledgeInfo>>> loadShitiCollectionSectionTree(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed as ShiTiReportInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ShiTiReportInfo>> loadShiTiReport(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is HuoDongAllInfo, unlike loadMyHuoDong, which returns a HuoDongInfo list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<HuoDongAllInfo>> loadWoDeHuoDongFromId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * subjectCode is the only form field, and the reply is BaseData<Integer>.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BaseData<Integer>>> getExamTime(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * The reply is a two-part BaseModelExtraDataMap: a string-to-string map first and an
     * XuZhengInfo second.
     */
    @FormUrlEncoded
    @POST("uc/pmpBasic/loadPmpBasic.do")
    Observable<BaseModelExtraDataMap<Map<String, String>, XuZhengInfo>> loadPmpBasic(@FieldMap Map<String, String> map);

    /**
     * The reply is parsed as PublicLessonInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<PublicLessonInfo>> loadLastOpenLesson(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<String>.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BaseData<String>>> loadShiTiError(@Url String url, @FieldMap Map<String, String> map);

    /**
     * subjectCode is the only field. WxMiniInfo is the same element type used in both parts of
     * loadZiliaoGet.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<WxMiniInfo>>> loadMiniList(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * 购买学习包
     */
    @POST("uc/mainOrder/genNewPkgOrder.do")
    @FormUrlEncoded
    Observable<BaseModel<BaseData<String>>> buyLearningPackage(@FieldMap Map<String, String> params);

    /**
     * This returns QuestionScantronInfo, like the errBook and highly-error scantron calls.
     */
    @POST("uc/stuCollection/collectionSectionScantron.do")
    @FormUrlEncoded
    Observable<BaseModel<QuestionScantronInfo>> loadShitiCollectionScantron(@FieldMap Map<String, String> map);

    /**
     * This pairs with loadHighlyErrorSectionTree on the uc/shiti prefix and returns a scantron.
     */
    @FormUrlEncoded
    @POST("uc/shiti/highErrorSectionScantron.do")
    Observable<BaseModel<QuestionScantronInfo>> loadHighlyErrorScantron(@FieldMap Map<String, String> map);

    /**
     * The reply is the same QuestionScantronInfo type as the other start* calls on uc/shiti.
     */
    @FormUrlEncoded
    @POST("uc/shiti/startHighlyError.do")
    Observable<BaseModel<QuestionScantronInfo>> startHighlyError(@FieldMap Map<String, String> map);

    /**
     * This returns the KnowledgeInfo tree type shared with the errBook and collection trees.
     */
    @FormUrlEncoded
    @POST("uc/shiti/highErrorSectionTree.do")
    Observable<BaseModel<ArrayList<KnowledgeInfo>>> loadHighlyErrorSectionTree(@FieldMap Map<String, String> map);

    /**
     * This returns QuestionScantronInfo, as startHighlyError does.
     */
    @FormUrlEncoded
    @POST("uc/shiti/startSectionExam.do")
    Observable<BaseModel<QuestionScantronInfo>> startSectionExam(@FieldMap Map<String, String> map);

    /**
     * HighKnowledgeTreeInfo is also returned by getMyWxMiniTiKuHighKnowledgeTreeInfo.
     */
    @FormUrlEncoded
    @POST("uc/sectionTestLog/loadHighExamAndCountV1.do")
    Observable<BaseModel<HighKnowledgeTreeInfo>> loadHighlyExamList(@FieldMap Map<String, String> map);

    /**
     * submitAnswer and knowledgeSubmitAnswer post to submitAnswer.do under uc/paper and
     * uc/sectionTestLog. This one uses uc/shiti.
     */
    @POST("uc/shiti/submitAnswer.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> submitOtherAnswer(@FieldMap Map<String, String> map);

    /**
     * subjectCode and classifyId are string fields, and either is dropped when null. The reply has
     * a WxMiniInfo list first and a single WxMiniInfo second.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModelExtraDataMap<ArrayList<WxMiniInfo>, WxMiniInfo>> loadZiliaoGet(@Url String url, @Field("subjectCode") String subjectCode, @Field("classifyId") String classifyId);

    /**
     * The payload is untyped Object.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveZiliao(@Url String url, @FieldMap Map<String, String> map);

    /**
     * A null subjectCode is left out of the query string.
     */
    @GET("uc/sectionTestLog/hasShiti.do")
    Observable<BaseModel<TiKuPaper>> loadTiKuPaperType(@Query("subjectCode") String subjectCode);


    /**
     * 修改学习计划
     */
    @POST("uc/stuStudyLog/save.do")
    @FormUrlEncoded
    Observable<BaseModel<Object>> saveStudyPlan(@FieldMap Map<String, String> map);

    /**
     * 我的问题列表
     */
    @POST("cms/Question/loadQuestionList.do")
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<MyQuestionInfo>>> loadMyQuestionList(@FieldMap Map<String, String> map);

    /**
     * This returns the StudyDataUrlInfo list type shared with loadStudyDataFromOther.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<ArrayList<StudyDataUrlInfo>>> loadStudyDataFromChapter(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("user/resetPwd.do")
    Observable<BaseModel<BaseData<Boolean>>> resetPwd(@FieldMap Map<String, String> params);

    /**
     * 用户信息
     */
    @GET("user/loadUserInfo.do")
    Observable<BaseModel<StorageUser>> loadUserInfo();

    /**
     * Map entries become query parameters. An empty map sends none, and a null entry aborts the
     * call.
     */
    @GET
    Observable<BaseModel<ArrayList<RecommendInfo>>> loadRecommendInfos(@Url String url, @QueryMap Map<String, String> map);

    /**
     * This parses one AgreementInfo, while the ClassifyId and Order variants below parse lists.
     */
    @POST
    @FormUrlEncoded
    Observable<BaseModel<AgreementInfo>> isSignProductAgree(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The map goes in the query string of a GET, and the payload is BaseData<Integer>.
     */
    @GET("uc/paper/startExam.do")
    Observable<BaseModel<BaseData<Integer>>> startExam(@QueryMap Map<String, String> map);

    /**
     * The Java name paperLogId is sent under the key id; for example, 77 requests
     * uc/paper/loadShitiInfo.do?id=77.
     */
    @GET("uc/paper/loadShitiInfo.do")
    Observable<BaseModel<ShiTiInfo>> loadShitiInfo(@Query("id") int paperLogId);

    /**
     * This returns a list of AgreementInfo, as isSignProductAgreeOrder does.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<AgreementInfo>>> isSignProductAgreeClassifyId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The shape is identical to isSignProductAgreeClassifyId, and the url selects the endpoint.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<AgreementInfo>>> isSignProductAgreeOrder(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a list of the GenseeInfo type that loadLive and loadOpenLive return singly.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<GenseeInfo>>> loadLiveBack(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns LivePlatFormInfo, as loadLiveResourcesPlayBackPlatform does.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<LivePlatFormInfo>> loadLiveResourcesLivePlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This shares the VideoPlatFormInfo reply type with the other *VideoPlatform calls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<VideoPlatFormInfo>> loadVideoResourcesPlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The signature and reply type are the same as loadLiveResourcesLivePlatform.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<LivePlatFormInfo>> loadLiveResourcesPlayBackPlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The name refers to live resources, but the reply parses as VideoPlatFormInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<VideoPlatFormInfo>> loadLiveResourcesClickPlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * packageName is sent as an HTTP header and omitted when null, while the map goes in the form
     * body. loadVerifyLogin sends the same header.
     */
    @FormUrlEncoded
    @POST("user/aKeyLogWirte.do")
    Observable<BaseModel<BaseData<String>>> loadVerifyError(@Header("packageName") String packageName, @FieldMap Map<String, String> map);

    /**
     * This sends the same packageName header as loadVerifyError and returns BaseData<String>.
     */
    @FormUrlEncoded
    @POST("user/aKeyLogin.do")
    Observable<BaseModel<BaseData<String>>> loadVerifyLogin(@Header("packageName") String packageName, @FieldMap Map<String, String> map);

    /**
     * accessIdOrPK is a string query parameter and is omitted when null.
     */
    @GET
    Observable<BaseModel<LiveDetailsInfo>> loadLiveDetails(@Url String url, @Query("accessIdOrPK") String accessIdOrPK);

    /**
     * The reply type is the same as loadLiveDetails, but the key is an int tcId, which is always
     * sent.
     */
    @GET
    Observable<BaseModel<LiveDetailsInfo>> loadLiveOpenDetails(@Url String url, @Query("tcId") int tcId);

    /**
     * 近期直播
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<JinQiLiveInfo>>> loadJinQiLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 近期直播
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<JinQiLiveProductInfo>>> loadJinQiLiveProduct(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 往期直播
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<JinQiLiveInfo>>> loadWangQiLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 往期直播
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<JinQiLiveProductInfo>>> loadWangQiLiveProduct(@Url String url, @FieldMap Map<String, String> map);

    /**
     * 横幅
     */
    @GET
    Observable<BaseModel<ArrayList<BannerInfo>>> loadBanner(@Url String url, @QueryMap Map<String, String> map);

    /**
     * subjectCode is the only form field, and the reply is XzPduInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<XzPduInfo>> loadPduScore(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * subjectCode is the only form field, and the reply is XuZhengStuInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<XuZhengStuInfo>> loadChkInfo(@Url String url,@Field("subjectCode") String subjectCode);

    /**
     * The method takes no parameters and returns a plain list of strings.
     */
    @GET
    Observable<BaseModel<ArrayList<String>>> loadNPDPArea(@Url String url);

    /**
     * delNpdpInfo removes data on the same uc/pmpBasic prefix.
     */
    @FormUrlEncoded
    @POST("uc/pmpBasic/saveNpdpBasic.do")
    Observable<BaseModel<Object>> saveNpdpBasic(@FieldMap Map<String, String> map);

    /**
     * This is a save call on uc/pmpBasic with an untyped reply.
     */
    @FormUrlEncoded
    @POST("uc/pmpBasic/saveAcpBasic.do")
    Observable<BaseModel<Object>> saveAcpBasic(@FieldMap Map<String, String> map);

    /**
     * This returns the LiveNewInfo list type shared with recommendOpenLive and loadIngLive.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<LiveNewInfo>>> loadShouYeLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is a fixed-path save call with an untyped reply. appointOpenLive posts to a caller url
     * instead.
     */
    @FormUrlEncoded
    @POST("uc/openCourseAppoint/save.do")
    Observable<BaseModel<Object>> openCourseAppointSave(@FieldMap Map<String, String> map);

    /**
     * The reply is CoachingAgreementInfo, a type distinct from the AgreementInfo used by the
     * orderAgree calls.
     */
    @FormUrlEncoded
    @POST("uc/personal/loadCoachingAgreement.do")
    Observable<BaseModel<CoachingAgreementInfo>> loadCoachingAgreement(@FieldMap Map<String, String> map);

    /**
     * The payload is untyped Object.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<Object>> appointOpenLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns BaseData<String> like the other order-generation calls.
     */
    @FormUrlEncoded
    @POST("uc/zhiboComb/genZhiboCombOrderNew.do")
    Observable<BaseModel<BaseData<String>>> buyLiveSetMeal(@FieldMap Map<String, String> map);

    /**
     * This returns BaseData<String> like the other order-generation calls.
     */
    @FormUrlEncoded
    @POST("uc/paper/genPaperOrder.do")
    Observable<BaseModel<BaseData<String>>> buyPaper(@FieldMap Map<String, String> map);

    /**
     * flagShiti below sets the flag that this call clears, both on uc/paper.
     */
    @FormUrlEncoded
    @POST("uc/paper/cancelShitiFlag.do")
    Observable<BaseModel<Object>> cancelShitiFlag(@FieldMap Map<String, String> map);

    /**
     * This is the removal call for the data that saveNpdpBasic writes on the same prefix.
     */
    @FormUrlEncoded
    @POST("uc/pmpBasic/delNpdpInfo.do")
    Observable<BaseModel<Object>> delNpdpInfo(@FieldMap Map<String, String> map);

    /**
     * The reply is untyped, unlike knowledgeFlagSt, which returns BaseData<Boolean>.
     */
    @FormUrlEncoded
    @POST("uc/paper/flagShiti.do")
    Observable<BaseModel<Object>> flagShiti(@FieldMap Map<String, String> map);

    /**
     * The payload is BaseData<Integer>.
     */
    @FormUrlEncoded
    @POST("user/genSecCode.do")
    Observable<BaseModel<BaseData<Integer>>> genSecCode(@FieldMap Map<String, String> map);

    /**
     * This returns a list of ADInfo. sendAD and sendADSign post back to caller urls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ADInfo>>> getAD(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<String>, the same shape as getPhoneLogin and loginWx.
     */
    @FormUrlEncoded
    @POST("user/doLogin.do")
    Observable<BaseModel<BaseData<String>>> getLoginToken(@FieldMap Map<String, String> map);

    /**
     * This returns a page of ExamPaperInfo, as getMyWxMiniTiKuPaper does.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForDailyPractice.do")
    Observable<BaseModel<BasePage<ExamPaperInfo>>> getMyWxMiniTiKuDay(@FieldMap Map<String, String> map);

    /**
     * This and the next two methods all post to resReciveRecordForShiTi.do with a map and differ
     * only in how the reply is parsed, here as HighKnowledgeTreeInfo. The caller must pick the one
     * matching what the map requests.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForShiTi.do")
    Observable<BaseModel<HighKnowledgeTreeInfo>> getMyWxMiniTiKuHighKnowledgeTreeInfo(@FieldMap Map<String, String> map);

    /**
     * The request is the same as the method above, but the reply is parsed as a list of
     * KnowledgeInfo.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForShiTi.do")
    Observable<BaseModel<ArrayList<KnowledgeInfo>>> getMyWxMiniTiKuKnowledgeInfo(@FieldMap Map<String, String> map);

    /**
     * The request is the same again, but the reply is parsed as KnowledgeTreeInfo.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForShiTi.do")
    Observable<BaseModel<KnowledgeTreeInfo>> getMyWxMiniTiKuKnowledgeTreeInfo(@FieldMap Map<String, String> map);

    /**
     * This has the same page type as getMyWxMiniTiKuDay.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForPaper.do")
    Observable<BaseModel<BasePage<ExamPaperInfo>>> getMyWxMiniTiKuPaper(@FieldMap Map<String, String> map);

    /**
     * The reply is a list of MiniTiKuTabInfo.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForShiTiTab.do")
    Observable<BaseModel<ArrayList<MiniTiKuTabInfo>>> getMyWxMiniTiKuTab(@FieldMap Map<String, String> map);

    /**
     * The reply is a page of MiniVideoInfo.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForEduVideoCourse.do")
    Observable<BaseModel<BasePage<MiniVideoInfo>>> getMyWxMiniVideos(@FieldMap Map<String, String> map);

    /**
     * This returns the same page type as loadZiliaos and loadZiKaoZiliaos.
     */
    @FormUrlEncoded
    @POST("new/act/resReciveRecordForMaterial.do")
    Observable<BaseModel<BasePage<ZiLiaoInfo>>> getMyWxMiniZiliaos(@FieldMap Map<String, String> map);

    /**
     * getPhoneCode and findPasswordCode post to sms/send.do under other prefixes.
     */
    @FormUrlEncoded
    @POST("reg/sms/send.do")
    Observable<BaseModel<Object>> getPhoneRegCode(@FieldMap Map<String, String> map);

    /**
     * The reply parses as StorageUser, the same type loadUserInfo returns.
     */
    @FormUrlEncoded
    @POST("user/doReg.do")
    Observable<BaseModel<StorageUser>> getRegister(@FieldMap Map<String, String> map);

    /**
     * The reply is OrderMainInfo rather than the BaseData<String> the other order calls return.
     */
    @FormUrlEncoded
    @POST("course/course/genMemberCardOrder.do")
    Observable<BaseModel<OrderMainInfo>> getVipOrder(@FieldMap Map<String, String> map);

    /**
     * This is a parameterless GET on the uc/stuCollection prefix. noteGroupBySubject and
     * questionGroupBySubject return the same SubjectGroupInfo list by form POST.
     */
    @GET("uc/stuCollection/groupBySubject.do")
    Observable<BaseModel<ArrayList<SubjectGroupInfo>>> groupBySubject();

    /**
     * This is a parameterless GET, and the payload is BaseData<Boolean>.
     */
    @GET("user/hasLogon.do")
    Observable<BaseModel<BaseData<Boolean>>> hasLogon();

    /**
     * The reply is KnowledgeScantronInfo, not the QuestionScantronInfo the errBook calls return.
     */
    @FormUrlEncoded
    @POST("uc/sectionTestLog/startExamV1.do")
    Observable<BaseModel<KnowledgeScantronInfo>> knowledgeStartExam(@FieldMap Map<String, String> map);

    /**
     * This returns BaseData<Boolean> on the same prefix as knowledgeStartExam.
     */
    @FormUrlEncoded
    @POST("uc/sectionTestLog/beforeAgain.do")
    Observable<BaseModel<BaseData<Boolean>>> knowledgeStartExamBefore(@FieldMap Map<String, String> map);

    /**
     * This is the sectionTestLog counterpart of the uc/paper submitAnswer call, with an untyped
     * reply.
     */
    @FormUrlEncoded
    @POST("uc/sectionTestLog/submitAnswer.do")
    Observable<BaseModel<Object>> knowledgeSubmitAnswer(@FieldMap Map<String, String> map);

    /**
     * The payload is a bare String, while the uc/paper submitExam returns BaseData<Integer>.
     */
    @FormUrlEncoded
    @POST("uc/sectionTestLog/submitExam.do")
    Observable<BaseModel<String>> knowledgeSubmitExam(@FieldMap Map<String, String> map);

    /**
     * tcId is an int and is always added as a query parameter.
     */
    @GET
    Observable<BaseModel<ArrayList<BookCatalogInfo>>> loadBookCatalog(@Url String url, @Query("tcId") int tcId);

    /**
     * pk is an int and is always added as a query parameter.
     */
    @GET
    Observable<BaseModel<BookDetailsInfo>> loadBookDetail(@Url String url, @Query("pk") int pk);

    /**
     * It sends the same subjectCode and sort field pair as loadMyVideos and loadMyLives, and
     * either field is dropped when null.
     */
    @FormUrlEncoded
    @POST("uc/ebook/loadList.do")
    Observable<BaseModel<ArrayList<BookInfo>>> loadBookList(@Field("subjectCode") String subjectCode, @Field("sort") String sort);

    /**
     * stuBookmarkAdd and stuBookmarkRemove change the entries this call lists.
     */
    @FormUrlEncoded
    @POST("uc/stuBookmark/loadList.do")
    Observable<BaseModel<ArrayList<BookmarkListInfo>>> loadBookmarkList(@FieldMap Map<String, String> map);

    /**
     * This returns the ExamSubjectInfo list type shared with the other subject loaders.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadByParentId(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of ProductDetailInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadChapterPaperPermission(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same request and reply shape as loadChildSubjects.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadChildGroupSubjects(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns the ExamSubjectInfo list type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> loadChildSubjects(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns the same AddrInfo list as loadByParentCode, but sends its map as a form body
     * instead of query parameters.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<AddrInfo>>> loadCodeCity(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns QuestionScantronInfo like loadErrScantron on the same uc/errBook prefix.
     */
    @FormUrlEncoded
    @POST("uc/errBook/startExamMode.do")
    Observable<BaseModel<QuestionScantronInfo>> loadErrBook(@FieldMap Map<String, String> map);

    /**
     * The reply type is shared with loadErrBook.
     */
    @FormUrlEncoded
    @POST("uc/errBook/errBookSectionScantron.do")
    Observable<BaseModel<QuestionScantronInfo>> loadErrScantron(@FieldMap Map<String, String> map);

    /**
     * id is an int and is always in the query string.
     */
    @GET("uc/testPaperLog/loadTestReportV1.do")
    Observable<BaseModel<ExamResultInfo>> loadExamResult(@Query("id") int id);

    /**
     * pk is an int and is always in the body; for example, 3 sends pk=3.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<HuoDongDetailInfo>> loadHuoDongDetail(@Url String url, @Field("pk") int pk);

    /**
     * subjectCode and tag are separate form fields, and either is dropped when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<HuoDongInfo>>> loadHuoDongList(@Url String url, @Field("subjectCode") String subjectCode,
                                                                  @Field("tag") String tag);

    /**
     * This returns BaseData<String> like the other gen*Order calls.
     */
    @FormUrlEncoded
    @POST("uc/mainOrder/genAPPActOrder.do")
    Observable<BaseModel<BaseData<String>>> loadHuoDongOrder(@FieldMap Map<String, String> map);

    /**
     * The reply is a LiveNewInfo list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<LiveNewInfo>>> loadIngLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The map goes in the query string, whereas loadKechengVideo sends its map as a form body.
     */
    @GET
    Observable<BaseModel<BasePage<LiveInfo>>> loadKechengLive(@Url String url, @QueryMap Map<String, String> map);

    /**
     * This returns a page of VideoInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<VideoInfo>>> loadKechengVideo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is XueXiBaoList, not a BasePage. loadXueXiList returns pages.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<XueXiBaoList>> loadLearningPackDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same types as loadVipLiveBackMore.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<LiveHomeInfo>>> loadLiveBackMore(@Url String url, @FieldMap Map<String, String> map);

    /**
     * tcId is an int and is always in the body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ClassInfo>>> loadLiveClass(@Url String url, @Field("tcId") int tcId);

    /**
     * This shares uc/stuCollection/loadList.do with loadVideoCollect. Here the reply is parsed as
     * a page of LiveInfo and there as a page of VideoInfo, so the map must request matching items.
     */
    @FormUrlEncoded
    @POST("uc/stuCollection/loadList.do")
    Observable<BaseModel<BasePage<LiveInfo>>> loadLiveCollect(@FieldMap Map<String, String> map);

    /**
     * This returns a page of LiveNewInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<LiveNewInfo>>> loadLiveList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply shares the VideoPlatFormInfo type with the other *VideoPlatform calls.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<VideoPlatFormInfo>> loadLiveResourcesChapterVideoPlatform(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is a LiveInfo list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<LiveInfo>>> loadLiveTeacher(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is one LiveNewInfo, not a list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<LiveNewInfo>> loadNewLive(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is RecordDetailInfo, the element type loadShitiRecord pages.
     */
    @FormUrlEncoded
    @POST("uc/paper/loadNotEndTestLog.do")
    Observable<BaseModel<RecordDetailInfo>> loadNotEndTestLog(@FieldMap Map<String, String> map);

    /**
     * The reply is a plain OrderInfo list, not a page.
     */
    @FormUrlEncoded
    @POST("uc/mainOrder/loadOrderList.do")
    Observable<BaseModel<ArrayList<OrderInfo>>> loadOrderList(@FieldMap Map<String, String> map);

    /**
     * subjectCode is the only form field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<LiveHomeInfo>>> loadPMPHomeLive(@Url String url, @Field("subjectCode") String subjectCode);

    /**
     * The reply is a list of ExamPaperDataInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ExamPaperDataInfo>>> loadPaperDataInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * A null subjectCode is omitted from the query.
     */
    @GET
    Observable<BaseModel<ArrayList<ExamPaperInfo>>> loadPracticeList(@Url String url, @Query("subjectCode") String subjectCode);

    /**
     * loadProductTagVideo and loadProductVideoList below share this request shape and page type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadProductLiveList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same shape as loadProductLiveList.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadProductTagVideo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same shape as loadProductLiveList.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<ProductDetailInfo>>> loadProductVideoList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns QuestionScantronInfo, while loadScantron on uc/paper returns PaperScantronInfo.
     */
    @FormUrlEncoded
    @POST("uc/testPaperLog/loadVirtScantronV1.do")
    Observable<BaseModel<QuestionScantronInfo>> loadQuestionScantron(@FieldMap Map<String, String> map);

    /**
     * The reply is a VideoInfo list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<VideoInfo>>> loadRkNoHomeVideos(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<String>.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BaseData<String>>> loadRkZiXuns(@Url String url, @FieldMap Map<String, String> map);

    /**
     * paperLogId is an int and is always sent. Here the form key matches the Java name, unlike
     * loadShitiInfo, which sends it as id.
     */
    @FormUrlEncoded
    @POST("uc/paper/loadScantronV1.do")
    Observable<BaseModel<PaperScantronInfo>> loadScantron(@Field("paperLogId") int paperLogId);

    /**
     * The reply is LoadByPKInfo.
     */
    @FormUrlEncoded
    @POST("uc/Section/loadByPK.do")
    Observable<BaseModel<LoadByPKInfo>> loadSectionByPK(@FieldMap Map<String, String> map);

    /**
     * This returns a page of VideoDetailInfo.
     */
    @FormUrlEncoded
    @POST("uc/Section/loadSectionVedio.do")
    Observable<BaseModel<BasePage<VideoDetailInfo>>> loadSectionVideo(@FieldMap Map<String, String> map);

    /**
     * This returns a page of SubjectDetailsInfo.
     */
    @FormUrlEncoded
    @POST("uc/stuCollection/loadShitiList.do")
    Observable<BaseModel<BasePage<SubjectDetailsInfo>>> loadShiTiCollect(@FieldMap Map<String, String> map);

    /**
     * The reply is TestShitiLog.
     */
    @FormUrlEncoded
    @POST("uc/testPaperLog/loadShitiLog.do")
    Observable<BaseModel<TestShitiLog>> loadShitiLog(@FieldMap Map<String, String> map);

    /**
     * Map entries become query parameters on a GET, and a null entry aborts the call.
     */
    @GET("uc/testPaperLog/dataList.do")
    Observable<BaseModel<BasePage<RecordDetailInfo>>> loadShitiRecord(@QueryMap Map<String, String> map);

    /**
     * The reply is ShopBookDetailInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ShopBookDetailInfo>> loadShopBookDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * shopCartList returns the same ShopBookInfo element type as a plain list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<ShopBookInfo>>> loadShopBookList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This shares the uc/StuViewLog prefix with the log* reporting calls near the top, and the
     * payload is BaseData<Integer>.
     */
    @FormUrlEncoded
    @POST("uc/StuViewLog/loadLastWatchPoint.do")
    Observable<BaseModel<BaseData<Integer>>> loadStuWatchPoint(@FieldMap Map<String, String> map);

    /**
     * The reply is BaseData<String>.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BaseData<String>>> loadStudyDataUrl(@Url String url, @FieldMap Map<String, String> map);

    /**
     * loadStudyPlanList below returns a list of this same StudyPlanInfo type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<StudyPlanInfo>> loadStudyPlanDetail(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is an empty-body POST, so url alone selects the plans returned.
     */
    @POST
    Observable<BaseModel<ArrayList<StudyPlanInfo>>> loadStudyPlanList(@Url String url);

    /**
     * This shares the StudyReportInfo type with loadTikuReport.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<StudyReportInfo>> loadStudyReport(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is a plain ResourcesInfo list.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ResourcesInfo>>> loadTiKuMyCourse(@Url String url, @FieldMap Map<String, String> map);

    /**
     * The reply is TuanGouActDetailInfo. buyTuanGou creates the order on a fixed path.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<TuanGouActDetailInfo>> loadTuanGouInfo(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is the same path and request as loadLiveCollect, but the reply is parsed as a page of
     * VideoInfo.
     */
    @FormUrlEncoded
    @POST("uc/stuCollection/loadList.do")
    Observable<BaseModel<BasePage<VideoInfo>>> loadVideoCollect(@FieldMap Map<String, String> map);

    /**
     * This returns a page of VideoNewInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<VideoNewInfo>>> loadVideoList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * loadNoteList returns the same MyNoteInfo type as a plain list from a fixed path.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<MyNoteInfo>>> loadVideoNoteList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of MyQuestionInfo, the type loadMyQuestionList lists unpaged.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<MyQuestionInfo>>> loadVideoQuestionList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This has the same request and reply shape as loadLiveBackMore.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<LiveHomeInfo>>> loadVipLiveBackMore(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of CollectionInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<CollectionInfo>>> loadWoDeCollectionList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns only ResourcesDetailInfo, unlike loadWoDeVideoResourcesCatalogs' two-part
     * reply.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ResourcesDetailInfo>> loadWoDeLiveResourcesCatalogs(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This and the next three methods share one request shape. They differ only in the page
     * element type: StudyDataBookInfo here, then StudyDataLiveInfo, StudyDataOtherInfo and
     * StudyDataVideoInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<StudyDataBookInfo>>> loadWoDeStudyBookDatas(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of StudyDataLiveInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<StudyDataLiveInfo>>> loadWoDeStudyLiveDatas(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of StudyDataOtherInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<StudyDataOtherInfo>>> loadWoDeStudyOtherDatas(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of StudyDataVideoInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<StudyDataVideoInfo>>> loadWoDeStudyVideoDatas(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This returns a page of XueXiBaoInfo.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<XueXiBaoInfo>>> loadXueXiList(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is an empty-body POST, and the reply is one SubjectInfo from com.zenbetia.info.
     */
    @POST
    Observable<BaseModel<SubjectInfo>> loadZiKaoAllSubjects(@Url String url);

    /**
     * The reply is ZiKaoShouYeInfo from com.zenbetia.info.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ZiKaoShouYeInfo>> loadZiKaoShouYe(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is a parameterless GET. loadTabs returns the same TabInfo list by posting subjectCode.
     */
    @GET
    Observable<BaseModel<ArrayList<TabInfo>>> loadZiKaoTabs(@Url String url);

    /**
     * id is an int and is always in the body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<WenZhangDetailInfo>> loadZiKaoWenZhangDetail(@Url String url, @Field("id") int id);

    /**
     * This has the same page type as loadZiKaoZiliaos.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<BasePage<ZiLiaoInfo>>> loadZiliaos(@Url String url, @FieldMap Map<String, String> map);

    /**
     * code is the only form field, and a null code leaves the body empty.
     */
    @FormUrlEncoded
    @POST("uc/loadFiles/loadstuDataApp.do")
    Observable<BaseModel<StudyDataInfo>> loadstuDataApp(@Field("code") String code);

    /**
     * This is one of the cms/Question calls, with an untyped reply.
     */
    @FormUrlEncoded
    @POST("cms/Question/saveQuestion.do")
    Observable<BaseModel<Object>> saveQuestion(@FieldMap Map<String, String> map);

    /**
     * uid is a primitive long and is always sent, while a null appId or deviceToken is dropped.
     * For example, (5, null, "t") sends uid=5&deviceToken=t.
     */
    @FormUrlEncoded
    @POST("uc/umengInfo/doSave.do")
    Observable<BaseModel<Object>> saveUmPush(@Field("uid") long uid, @Field("appId") String appId,
                                             @Field("deviceToken") String deviceToken);

    /**
     * The reply is untyped; loadUserInfo reads the user back as StorageUser.
     */
    @FormUrlEncoded
    @POST("user/saveUserInfo.do")
    Observable<BaseModel<Object>> saveUserInfo(@FieldMap Map<String, String> map);

    /**
     * This returns the ExamSubjectInfo list type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseModel<ArrayList<ExamSubjectInfo>>> searchZiKaoSubject(@Url String url, @FieldMap Map<String, String> map);

    /**
     * This is an empty-body POST with an untyped reply.
     */
    @POST
    Observable<BaseModel<Object>> shopCartClear(@Url String url);

    /**
     * This shares the uc/paper prefix with submitExam and submitSubjectiveAnswer.
     */
    @FormUrlEncoded
    @POST("uc/paper/submitAnswer.do")
    Observable<BaseModel<Object>> submitAnswer(@FieldMap Map<String, String> map);

    /**
     * The payload is BaseData<Integer>, not the bare String that knowledgeSubmitExam returns.
     */
    @FormUrlEncoded
    @POST("uc/paper/submitExam.do")
    Observable<BaseModel<BaseData<Integer>>> submitExam(@FieldMap Map<String, String> map);

    /**
     * The payload is untyped Object.
     */
    @FormUrlEncoded
    @POST("uc/stuSuggestion/save.do")
    Observable<BaseModel<Object>> submitFeedback(@FieldMap Map<String, String> map);

    /**
     * This sits beside submitAnswer on uc/paper and has an untyped reply.
     */
    @FormUrlEncoded
    @POST("uc/paper/submitSubjectiveAnswer.do")
    Observable<BaseModel<Object>> submitSubjectiveAnswer(@FieldMap Map<String, String> map);
}
