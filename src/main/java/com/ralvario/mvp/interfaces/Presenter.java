/*
 * Declares what a presenter offers its views: attaching a view, and a long set of data requests
 * whose payload types cover users, subjects, courses, live and video playback, exams and question
 * banks, books, articles, orders, payments and uploads. Nearly every request returns void and
 * passes its result to a DataCallBack typed with the expected payload. Paged data arrives either
 * as a BasePage inside a DataCallBack or through a DataPageCallBack, and loadPmpBasic alone uses a
 * two-type DataCallBacks. A group of logging, statistics and save methods take no callback, so
 * their callers get no result or error back.
 */
package com.ralvario.mvp.interfaces;

import com.ralvario.info.ADInfo;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.AssessmentInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.BillInfo;
import com.ralvario.info.BookCatalogInfo;
import com.ralvario.info.BookContentModelInfo;
import com.ralvario.info.BookDetailsInfo;
import com.ralvario.info.BookInfo;
import com.ralvario.info.BookmarkListInfo;
import com.ralvario.info.ClassInfo;
import com.ralvario.info.CoachingAgreementInfo;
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
import com.ralvario.info.HuoDongDetailInfo;
import com.ralvario.info.HuoDongInfo;
import com.ralvario.info.JinQiLiveInfo;
import com.ralvario.info.KafeiDetailInfo;
import com.ralvario.info.KafeiMingXiInfo;
import com.ralvario.info.KaoBoSchoolInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeScantronInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.LiveCombCatalogInfo;
import com.ralvario.info.LiveCombInfo;
import com.ralvario.info.LiveCombPracticeInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.LiveDiffSecondInfo;
import com.ralvario.info.LiveFlowWaterInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.LiveSetMealInfo;
import com.ralvario.info.LoadByPKInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.LogRefreshInfo;
import com.ralvario.info.MbaShouYeInfo;
import com.ralvario.info.MkFloat;
import com.ralvario.info.MockChildInfo;
import com.ralvario.info.MockInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.NewsInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.OrderMainInfo;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.PlayBackInfo;
import com.ralvario.info.PositionInfo;
import com.ralvario.info.PresentSituationDetailsInfo;
import com.ralvario.info.PublicLessonInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.info.RecentOrderSubjectInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.RecommendOldInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.info.SchoolAreaInfo;
import com.ralvario.info.SchoolCardInfo;
import com.ralvario.info.SearchInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.info.ShiTiReportInfo;
import com.ralvario.info.ShopBookDetailInfo;
import com.ralvario.info.ShopBookInfo;
import com.ralvario.info.ShouYeInfo;
import com.ralvario.info.StorageUser;
import com.ralvario.info.StudyDataInfo;
import com.ralvario.info.StudyInfo;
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
import com.ralvario.info.TuanGouActDetailInfo;
import com.ralvario.info.UpdateInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.info.VideoCourseDetailsInfo;
import com.ralvario.info.VideoDetailInfo;
import com.ralvario.info.VideoDownLoadInfo;
import com.ralvario.info.VideoFlowWaterInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.VideoTagInfo;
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
import com.ralvario.info.XzACPInfo;
import com.ralvario.info.XzACPbasicInfo;
import com.ralvario.info.XzNPDPInfo;
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.info.XzPMPInfo;
import com.ralvario.info.XzPMPbasicInfo;
import com.ralvario.info.XzPduInfo;
import com.ralvario.info.ZiLiaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.network.body.UploadProgressListeners;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every member is abstract, so each implementing presenter must supply all of them, overloads
 * included. Adding a method here means changing every implementing class. Parameters that sit next
 * to each other and share a type are only told apart by their position.
 */
public interface Presenter {
    //View操作
    void attachView(BaseView view);

    /**
     * Takes no argument, unlike attachView, so it cannot pick which view to drop. It acts on
     * whatever the implementation holds at the time of the call.
     */
    void detachView();

    /**
     * Returns its answer directly instead of through a callback. That makes it the one member a
     * caller can use to test the view state before touching the view from a callback.
     */
    boolean isViewAttached();

    /******************************用户登录*********************************/
    /*获取用户信息*/
    void loadUserInfo(DataCallBack<StorageUser> callBack);

    /*获取登录接口*/
    void getLoginToken(String phone, String pwd, DataCallBack<String> callBack);

    /*获取注册接口
     *
     * @param photo           电话号码
     * @param pwd             密码
     * @param repwd           确认密码
     * @param code            验证码
     * @param yijianma        邀请码
     * @param callBack        回调
     */
    void getRegister(String photo, String pwd, String repwd, String code, String yijianma, DataCallBack<StorageUser> callBack);

    /**
     * Pairs the new password with its repeat, as getRegister does. The outcome reaches the caller
     * only as a Boolean in the callback, and the account is chosen by an int moduleId rather than
     * a phone number.
     */
    void resetPwd(int moduleId, String pwd, String repwd, DataCallBack<Boolean> callBack);

    /**
     * Takes only the phone number, and the single String passed to the callback is the whole
     * result.
     */
    void gainCode(String phone, DataCallBack<String> callBack);

    /**
     * Has exactly the same parameters and result type as loadVerifyLogin, so the compiler cannot
     * catch a caller that invokes the wrong one of the two.
     */
    void loadVerifyError(String mobile, String code, String mobileToken, String area, DataCallBack<String> callBack);

    void loadVerifyLogin(String mobile, String code, String mobileToken, String area, DataCallBack<String> callBack);

    /**
     * The callback is typed Object, so callers get no structured payload back and can only react
     * to the fact that the call completed.
     */
    void getPhoneCode(String mobile, String code, DataCallBack<Object> callback);

    void getPhoneRegCode(String mobile, String instance, DataCallBack<Object> callback);

    /**
     * Takes four Strings and hands back a String, the same result type getLoginToken uses.
     * objectId and invite are plain Strings, so the compiler will not catch them being passed in
     * the wrong order.
     */
    void getPhoneLogin(String mobile, String code, String invite, String objectId, DataCallBack<String> callback);

    void loadSchools(DataCallBack<ArrayList<SchoolAreaInfo>> callback);

    /**
     * Takes no parameters and yields ArrayList<GroupInfo>, the same result as loadByUser.
     * loadByOrderId and loadByOrderNo return the same type but are keyed by an order.
     */
    void loadBySubject(DataCallBack<ArrayList<GroupInfo>> callback);

    /**
     * Has the same int-in, String-out shape as hasAdd. hasAddTeacherWx, by contrast, takes no user
     * id and reports back only through an Object callback.
     */
    void hasAddWx(int userId, DataCallBack<String> callback);

    void recentOrderSubject(int userId, DataCallBack<RecentOrderSubjectInfo> callback);

    void loadByUser(DataCallBack<ArrayList<GroupInfo>> callback);

    void hasAdd(int userId, DataCallBack<String> callback);

    /**
     * Returns a LogInfo through its callback. logRefresh and liveFlowWater have no callback at
     * all, so they cannot report anything back.
     */
    void logClick(int type, int userId, int subjectId, DataCallBack<LogInfo> callback);

    /**
     * Has the same signature as loadTreeByParentId: an int parent id and an
     * ArrayList<ExamSubjectInfo> result. loadChildSubjects differs only in naming its int
     * subjectId.
     */
    void loadByParentId(int parentId, DataCallBack<ArrayList<ExamSubjectInfo>> callback);

    /**
     * Takes a String code, and the address list comes back through the callback. loadCodeCity has
     * the same shape but takes a cityCode.
     */
    void loadByParentCode(String code, DataCallBack<ArrayList<AddrInfo>> callback);

    void isStudent(String phone, DataCallBack<String> callback);

    /**
     * The result is wrapped in BasePage, but the method has no page number or size parameter. The
     * implementation therefore decides which page is returned.
     */
    void loadShopBookList(int courseId, int positionId, DataCallBack<BasePage<ShopBookInfo>> callback);

    void loadShopBookDetail(int skuId, DataCallBack<ShopBookDetailInfo> callback);

    /**
     * Has the same int contentId and int contentNum signature as shopCartSave and stuBookmarkAdd.
     * Only the method name sets these calls apart.
     */
    void shopCartAdd(int contentId, int contentNum, DataCallBack<Object> callback);

    void findPasswordCode(String mobile, String code, DataCallBack<Boolean> callback);

    void loadLiveDetails(String packageType, DataCallBack<LiveDetailsInfo> callback);

    /**
     * Takes pageNum, pageSize and pageOffset. loadVideoList takes only pageSize and pageOffset, so
     * paging code cannot be shared between the two unchanged.
     */
    void loadLiveList(String bannerId, int pageNum, int pageSize, int pageOffset, DataCallBack<BasePage<LiveNewInfo>> callback);

    void loadVideoList(String subjectId, int teacherId, int pageSize, int pageOffset, DataCallBack<BasePage<VideoNewInfo>> callback);

    /**
     * Uses the same three paging ints as loadLiveList and also wraps its result in BasePage.
     */
    void loadXueXiList(String bannerId, int pageNum, int pageSize, int pageOffset, DataCallBack<BasePage<XueXiBaoInfo>> callback);

    void loadLearningPackDetail(String packageId, int type, DataCallBack<XueXiBaoList> callback);

    void hasLogon(DataCallBack<Boolean> callback);

    /**
     * Every filter arrives packed into the single params String, so the interface does not check
     * its format.
     */
    void loadTeacherResult(String params, DataCallBack<ArrayList<TeacherInfo>> callback);

    /**
     * Mixes String ids with an int moduleId. Callers must convert to match each position.
     */
    void loadSearch(String txt, String subjectId, String courseId, int moduleId, DataCallBack<SearchInfo> callback);

    void loadSearchHot(String type, String subjectId, DataCallBack<ArrayList<String>> callback);

    /**
     * Has no callback, so a failure here never reaches the caller. The date and time travel as two
     * separate Strings, and stopedTime is an int.
     */
    void liveFlowWater(int countId, int directId, int liveId, String name, String date, String time, int stopedTime);

    /**
     * All five arguments are Strings and there is no callback, so nothing is returned to the
     * caller.
     */
    void maiDianTongJi(String eventId, String key, String action, String label, String value);

    /**
     * Unlike liveFlowWater, it takes a whole List<LiveFlowWaterInfo> and reports completion
     * through an Object callback.
     */
    void offlineLiveFlowWater(List<LiveFlowWaterInfo> list, DataCallBack<Object> callback);

    /**
     * Takes a List<LogRefreshInfo> and reports back through a callback, which logRefresh and
     * logRefreshopen do not do.
     */
    void offlineLogRefresh(List<LogRefreshInfo> list, DataCallBack<Object> callback);

    /**
     * Has the same three-int signature as logRefreshopen, and both lack a callback. The two are
     * told apart only by name.
     */
    void logRefresh(int countId, int videoId, int playTime);

    void logRefreshopen(int countId, int videoId, int playTime);

    /**
     * Takes no arguments and no callback, so callers cannot learn whether it succeeded.
     */
    void saveUmPush();

    void updateApp(DataCallBack<UpdateInfo> callback);

    void doLogout(DataCallBack<Object> callback);

    /**
     * courseName goes along with the int countId, and completion arrives as Object.
     */
    void cancelCollect(int countId, String courseName, DataCallBack<Object> callback);

    /******************************首页获取数据*********************************/
    /*获取新版轮播图列表*/
    void loadBanner(int level, String subjectId, DataCallBack<ArrayList<BannerInfo>> callback);

    /**
     * An overload of loadBanner that adds two booleans after subjectId. Callers of the
     * two-argument form get whatever defaults the implementation applies to status and collect.
     */
    void loadBanner(int level, String subjectId, boolean status, boolean collect, DataCallBack<ArrayList<BannerInfo>> callback);

    void loadNews(String subjectId, DataCallBack<ArrayList<NewsInfo>> callback);

    void loadRecommend(DataCallBack<RecommendOldInfo> callback);

    /*获取新版公开课列表*/
    void loadLiveBack(int subjectId, DataCallBack<ArrayList<GenseeInfo>> callback);

    /*获取新版课程视频列表*/
    void loadKechengVideo(String subjectId, int courseId, String s, String studentId, boolean flag, DataCallBack<ArrayList<VideoInfo>> callback);

    /**
     * Differs from loadKechengVideo in the type of courseId (String here, int there) and in the
     * trailing arguments: an int status plus a String type, where loadKechengVideo has a boolean
     * flag.
     */
    void loadKechengLive(String subjectId, String courseId, String s, int status, String studentId, String type, DataCallBack<ArrayList<LiveInfo>> callback);

    void loadMiniList(DataCallBack<ArrayList<WxMiniInfo>> callback);

    /**
     * Takes the id as a String, while checkCbIsFree takes an int code. Both pass a String result
     * to the callback.
     */
    void checkIsFree(String skuId, DataCallBack<String> callback);

    void hasAddTeacherWx(DataCallBack<Object> callback);

    void loadWxGroup(DataCallBack<WxGroupInfo> callback);

    void loadGongZhongImg(DataCallBack<String> callback);

    void loadTabs(DataCallBack<ArrayList<TabInfo>> callback);

    void loadNoteList(String moduleId, String courseId, DataCallBack<ArrayList<MyNoteInfo>> callback);

    /**
     * This overload adds a page int and a String filter. The matching loadMyQuestionList overload
     * takes its filter as an int, so the two are not interchangeable.
     */
    void loadNoteList(String moduleId, String courseId, int page, String filter, DataCallBack<ArrayList<MyNoteInfo>> callback);

    void loadMyQuestionList(String moduleId, String courseId, DataCallBack<ArrayList<MyQuestionInfo>> callback);

    void loadMyQuestionList(String moduleId, String courseId, int page, int filter, DataCallBack<ArrayList<MyQuestionInfo>> callback);

    void loadOrderDetailByOldTradeNo(String oldTradeNo, DataCallBack<OrderInfo> callback);

    void loadPkgMobileDetail(String classType, int skuId, DataCallBack<String> callback);

    /**
     * Keyed by an int tcId, while loadPkgMobileDetail uses a String class type plus an int skuId.
     * Both return a String.
     */
    void loadMobileDetailByTcId(int tcId, DataCallBack<String> callback);


    void loadShouYes(DataCallBack<ShouYeInfo> callback);

    void loadNewLive(DataCallBack<LiveNewInfo> callback);

    void loadIngLive(DataCallBack<ArrayList<LiveNewInfo>> callback);

    void loadJinQiLive(String subjectId, DataCallBack<ArrayList<JinQiLiveInfo>> callback);

    void loadWangQiLive(String subjectId, DataCallBack<ArrayList<JinQiLiveInfo>> callback);

    void recommendWenZhangLive(String subjectId, DataCallBack<ArrayList<LiveNewInfo>> callback);

    void recommendWenZhangVideo(String subjectId, DataCallBack<ArrayList<VideoNewInfo>> callback);

    void loadNewLastOpenLesson(String subjectId, DataCallBack<PublicLessonInfo> callback);

    void loadLastOpenLesson(String subjectId, DataCallBack<PublicLessonInfo> callback);

    void loadExamResult(int testId, DataCallBack<ExamResultInfo> callback);

    /**
     * totalIds is a single int despite its plural name; share2 is a String.
     */
    void shareH5(int totalIds, String share2, DataCallBack<String> callback);

    void groupBySubject(DataCallBack<ArrayList<SubjectGroupInfo>> callback);

    /**
     * Takes two Strings, where questionGroupBySubject takes only subjectId, although both return
     * ArrayList<SubjectGroupInfo>.
     */
    void noteGroupBySubject(String subjectId, String secondType, DataCallBack<ArrayList<SubjectGroupInfo>> callback);

    void questionGroupBySubject(String subjectId, DataCallBack<ArrayList<SubjectGroupInfo>> callback);

    void loadKaoBoSubjects(DataCallBack<ArrayList<KaoBoSchoolInfo>> callback);

    void loadUserSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callback);

    void saveUserSubject(String subjectId, DataCallBack<Object> callback);

    void delUserSubject(String subjectId, DataCallBack<Object> callback);

    void clickSZ(String id, DataCallBack<Object> callback);

    void signSZ(String id, DataCallBack<Object> callback);

    void loadChildSubjects(int subjectId, DataCallBack<ArrayList<ExamSubjectInfo>> callback);

    /**
     * The argument order is flag then questionId. knowledgeCancelStFlag takes errorId then
     * questionId. All of these are ints, so swapping them compiles without complaint.
     */
    void knowledgeFlagSt(int flag, int questionId, DataCallBack<Boolean> callback);

    void knowledgeErrorLog(String errorType, DataCallBack<QuestionScantronInfo> callback);

    /**
     * The order is errorId, questionId. cancelShitiFlag takes the same two ints in the reverse
     * order, questionId then errorId.
     */
    void knowledgeCancelStFlag(int errorId, int questionId, DataCallBack<Boolean> callback);

    void knowledgeStartExamBefore(String subjectId, DataCallBack<Boolean> callback);

    /**
     * The boolean status is passed alongside the knowledge id, and the result is a
     * KnowledgeScantronInfo. startHighlyError instead takes an int status.
     */
    void knowledgeStartExam(String knowledgeId, boolean status, DataCallBack<KnowledgeScantronInfo> callback);

    void loadKnowledgeTreeAndNum(String subjectId, DataCallBack<KnowledgeTreeInfo> callback);

    void recommendOpenLive(String subjectId, DataCallBack<ArrayList<LiveNewInfo>> callback);

    void clearError(int questionId, int subjectId, DataCallBack<Object> callback);

    void loadKnowledgeTestLog(String subjectId, String testId, DataCallBack<ExamKnowledgeResultInfo> callback);

    void clearAllError(DataCallBack<Object> callback);

    /**
     * The result is a String. submitExam passes an Integer, so the two submit paths cannot share a
     * callback type.
     */
    void knowledgeSubmitExam(String label, int count, int source, DataCallBack<String> callback);

    /**
     * Has exactly the same signature as submitAnswer. Nothing but the method name decides which
     * one a caller reaches.
     */
    void knowledgeSubmitAnswer(int testId, int questionId, String remark, int status, DataCallBack<Object> callback);

    void flagShiti(int flag, int questionId, DataCallBack<Object> callback);

    void cancelShitiFlag(int questionId, int errorId, DataCallBack<Object> callback);

    void interactContentRemove(int questionId, DataCallBack<Object> callback);

    void isCollect(int status, String subjectId, String sectionId, DataCallBack<String> callback);

    void collect(int questionId, String subjectId, String sectionId, int status, DataCallBack<Object> callback);

    /**
     * Here status is a String, while submitAnswer takes an int status. This method also carries a
     * countId and an uploadImgs String.
     */
    void saveAnswer(int testId, int questionId, int countId, String remark, String uploadImgs, String status, DataCallBack<Object> callback);

    void loadScantron(int paperId, DataCallBack<PaperScantronInfo> callback);

    void loadQuestionScantron(int testId, DataCallBack<QuestionScantronInfo> callback);

    /**
     * The content id is an int, status is a boolean and type is a String. The Integer result is
     * the only value handed back.
     */
    void startExam(int contentId, boolean status, String type, DataCallBack<Integer> callback);

    void loadPaper(int paperId, DataCallBack<MockChildInfo> callback);

    void submitExam(int paperId, String remark, int status, DataCallBack<Integer> callback);

    void submitAnswer(int testId, int questionId, String remark, int status, DataCallBack<Object> callback);

    /**
     * Takes testId as a String, while loadExamResult and loadQuestionScantron take an int. Callers
     * must convert.
     */
    void getExamTime(String testId, DataCallBack<Integer> callback);

    void loadNotEndTestLog(int paperId, DataCallBack<RecordDetailInfo> callback);

    void loadPaperDetails(int paperId, DataCallBack<ExamPaperInfo> callback);

    void loadPracticeList(String subjectId, DataCallBack<ArrayList<ExamPaperInfo>> callback);

    void loadExperiencePracticeList(int subjectId, DataCallBack<ArrayList<ExamPaperInfo>> callback);

    /**
     * Paging is driven by pageNo and pageSize, and pages are delivered through DataPageCallBack
     * rather than a BasePage result.
     */
    void loadPaperDataList(String subjectId, int pageNo, int pageSize, String type, String year, String keyword, DataPageCallBack<ExamPaperInfo> callback);

    void clearAllTopicRecord(String subjectId, DataCallBack<Object> callback);

    void loadPaperDataInfo(String paperIds, DataCallBack<ArrayList<ExamPaperDataInfo>> callback);

    void loadStuCourse(DataCallBack<ArrayList<StudyInfo>> callback);

    void loadLearningPlan(int courseId, DataCallBack<StudyInfo> callback);

    /**
     * Has no callback, so callers cannot tell whether the plan was saved.
     */
    void saveStudyPlan(String planDate, int courseId, int status);

    void loadstuDataApp(DataCallBack<StudyDataInfo> callback);

    void loadHuoDongList(String s, DataCallBack<ArrayList<HuoDongInfo>> callback);

    void loadMyHuoDong(DataCallBack<ArrayList<HuoDongInfo>> callback);

    void loadOrderList(String payStatus, DataCallBack<ArrayList<OrderInfo>> callback);

    /**
     * All five parameters are ints, so passing them in the wrong order still compiles.
     */
    void buyTuanGou(int quGouNum, int skuId, int activeId, int quGouid, int tuangouId, DataCallBack<String> callback);

    void loadHuoDongDetail(int activeId, DataCallBack<HuoDongDetailInfo> callback);

    /**
     * Sends four free-text Strings alongside the int activeId, and the String result comes back
     * through the callback.
     */
    void loadHuoDongOrder(int activeId, String cityName, String schoolName, String zhiXiaoName, String huoDongInfo, DataCallBack<String> callback);

    void loadTuanGouInfo(int userId, int quGouId, int activeId, DataCallBack<TuanGouActDetailInfo> callback);

    void loadVideoTeacher(String phone, int price, DataCallBack<ArrayList<VideoInfo>> callback);

    void loadLiveTeacher(String phone, int price, DataCallBack<ArrayList<LiveInfo>> callback);

    void cancelBindGongZhong(DataCallBack<Boolean> callback);

    /**
     * Takes three Strings and yields an Integer.
     */
    void genSecCode(String phone, String flag, String code, DataCallBack<Integer> callback);

    void checkCbIsFree(int code, DataCallBack<String> callback);

    void getOrderNoAgree(String orderCode, DataCallBack<AgreementInfo> callback);

    void getTermTagInfo(String subjectId, DataCallBack<TermTagInfo> callback);

    /**
     * pageNo is passed as a String here and in isPayStudentPackage, unlike the int pageNo of
     * loadPaperDataList.
     */
    void getTermProcessInfo(String subjectId, String pageNo, DataCallBack<TermProcessInfo> callback);

    void loadRecommentSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callback);

    void getSubjectCodeAgree(DataCallBack<ArrayList<AgreementInfo>> callback);

    void isPayStudentPackage(String subjectCode, String pageNo, DataCallBack<String> callback);

    void loadAllSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callback);

    void loadTree(DataCallBack<ArrayList<ExamSubjectInfo>> callback);

    void loadTreeByParentId(int parentId, DataCallBack<ArrayList<ExamSubjectInfo>> callback);


    /**
     * logid is an int and targetId is a String, and completion arrives as Object.
     */
    void openCourseAppointSave(String name, String phone, int logid, String courseName, String targetId, DataCallBack<Object> callback);

    void loadLiveSetMeal(String bannerType, String subjectId, int orderCategory, int subjectVid, DataCallBack<LiveSetMealInfo> callback);

    /**
     * Takes four ints in a fixed order and yields an Integer.
     */
    void loadStuWatchPoint(int watchId, int playLength, int userId, int countId, DataCallBack<Integer> callback);

    void loadByOrderId(int orderId, DataCallBack<ArrayList<GroupInfo>> callback);

    void loadByOrderNo(String orderNo, DataCallBack<ArrayList<GroupInfo>> callback);

    void loadHighlyErrorSectionTree(DataCallBack<ArrayList<KnowledgeInfo>> callback);

    /**
     * Shares its knowledgeId and sectionId String pair, and its QuestionScantronInfo result, with
     * loadShitiCollectionScantron and loadErrScantron.
     */
    void loadHighlyErrorScantron(String knowledgeId, String sectionId, DataCallBack<QuestionScantronInfo> callback);

    /**
     * status is an int here, while knowledgeStartExam uses a boolean for the same role.
     */
    void startHighlyError(String knowledgeId, int status, DataCallBack<QuestionScantronInfo> callback);

    void loadCoachingAgreement(int agreementId, DataCallBack<CoachingAgreementInfo> callback);

    void loadErrorSectionTree(DataCallBack<ArrayList<KnowledgeInfo>> callback);

    void loadCodeCity(String cityCode, DataCallBack<ArrayList<AddrInfo>> callback);

    void loadAllCity(DataCallBack<ArrayList<AddrInfo>> callback);

    void loadShiTiCollect(String bannerId, int bannerType, DataCallBack<ArrayList<SubjectDetailsInfo>> callback);

    void loadShitiCollectionSectionTree(DataCallBack<ArrayList<KnowledgeInfo>> callback);

    void loadShitiCollectionScantron(String knowledgeId, String sectionId, DataCallBack<QuestionScantronInfo> callback);

    void loadShitiInfo(int shitiId, DataCallBack<ShiTiInfo> callback);

    void loadShiTiReport(int shitiId, DataCallBack<ShiTiReportInfo> callback);

    void loadShitiRecord(int shitiId, String bannerId, DataCallBack<ArrayList<RecordDetailInfo>> callback);

    void loadShitiLog(int shitiId, int bannerType, DataCallBack<TestShitiLog> callback);

    void deleteShitiRecord(String shitiId, DataCallBack<Object> callback);

    void loadTiKuPaperType(DataCallBack<TiKuPaper> callback);

    void loadNPDPArea(DataCallBack<ArrayList<String>> callback);

    void loadChkInfo(DataCallBack<XuZhengStuInfo> callback);

    /**
     * The only method using DataCallBacks. Its two type arguments, a String-to-String map and a
     * XuZhengInfo, both reach the caller through that one object.
     */
    void loadPmpBasic(DataCallBacks<Map<String, String>, XuZhengInfo> callbacks);

    void loadPduScore(DataCallBack<XzPduInfo> callback);

    void saveAgree(int userId, String guize, String type, String shouji, String qq, String shenfen, DataCallBack<Object> callback);

    void saveBill(BillInfo info, DataCallBack<Object> callback);

    /**
     * Has the same shape as savePmpBasic and saveAcpBasic: the shared XuZhengStuInfo, a
     * variant-specific basic info, and a list of variant-specific entries.
     */
    void saveNpdpBasic(XuZhengStuInfo info, XzNPDPbasicInfo basicInfo, ArrayList<XzNPDPInfo> attachInfo, DataCallBack<Object> callback);

    void savePmpBasic(XuZhengStuInfo info, XzPMPbasicInfo basicInfo, ArrayList<XzPMPInfo> attachInfo, DataCallBack<Object> callback);

    void saveAcpBasic(XuZhengStuInfo info, XzACPbasicInfo basicInfo, ArrayList<XzACPInfo> attachInfo, DataCallBack<Object> callback);

    void loadStudentInfo(DataCallBack<SchoolCardInfo> callback);

    void saveStudentInfo(SchoolCardInfo info, DataCallBack<Object> callback);

    void findallAccuracy(DataCallBack<AssessmentInfo> callback);

    /**
     * Takes a code and a type String. payWeiXin takes only the code, and all three return a
     * String.
     */
    void payZhiFuBao(String code, String type, DataCallBack<String> callback);

    void payWeiXin(String code, DataCallBack<String> callback);

    void payJingDong(String code, String type, DataCallBack<String> callback);

    void startSectionExam(String sectionId, DataCallBack<QuestionScantronInfo> callback);

    void loadHighlyExamList(String bannerId, DataCallBack<HighKnowledgeTreeInfo> callback);

    void submitOtherAnswer(int recordId, int examId, String remark, DataCallBack<Object> callback);

    void submitSubjectiveAnswer(int recordId, int examId, String remark, String uploadImgs, int questionId, String status, String id, DataCallBack<Object> callback);

    void loadErrScantron(String knowledgeId, String sectionId, DataCallBack<QuestionScantronInfo> callback);

    /**
     * Has the same String code to HuaBeiInfo shape as payBaitiao.
     */
    void payHuabei(String code, DataCallBack<HuaBeiInfo> callback);

    void payBaitiao(String code, DataCallBack<HuaBeiInfo> callback);

    /**
     * Takes the time stamp as an int, while testmkTime takes its tsp as a long.
     */
    void loadErrBook(int timeStamp, DataCallBack<QuestionScantronInfo> callback);

    /**
     * Takes a publicKey String and an int tiKuSource.
     */
    void getSubjectTKDds(String publicKey, int tiKuSource, DataCallBack<ArrayList<SubjectTKD>> callback);

    void newRead(String objId, DataCallBack<Object> callback);

    void loadStudyReport(String totalName, DataCallBack<StudyReportInfo> callback);

    void loadTikuReport(String totalName, DataCallBack<StudyReportInfo> callback);

    void testmkTime(long tsp, DataCallBack<Object> callback);

    void loadmkzb(DataCallBack<ArrayList<MockInfo>> callback);

    void loadmk(DataCallBack<ArrayList<MockInfo>> callback);

    void loadmkApp(DataCallBack<MkFloat> callback);

    void loadmkfloatApp(DataCallBack<MkFloat> callback);

    /**
     * A boolean is the only selector, and the result is a list of BookInfo.
     */
    void loadBookList(boolean status, DataCallBack<ArrayList<BookInfo>> callback);

    void loadBookCatalog(int bookId, DataCallBack<ArrayList<BookCatalogInfo>> callback);

    /**
     * The result is a plain list of Integer values rather than an info type.
     */
    void loadBookChapter(int bookId, DataCallBack<ArrayList<Integer>> callback);

    void loadBookContent(int catalogId, DataCallBack<BookContentModelInfo> callback);

    void stuBookmarkAdd(int contentId, int contentNum, DataCallBack<Object> callback);

    /**
     * Removes by a String entityId, although stuBookmarkAdd adds with two ints.
     */
    void stuBookmarkRemove(String entityId, DataCallBack<Object> callback);

    void loadBookmarkList(int index, int moduleId, DataCallBack<ArrayList<BookmarkListInfo>> callback);

    void upStuExtInfoCheck(String currentBookId, DataCallBack<Object> callback);

    void loadVideoCourseDetails(int countId, DataCallBack<VideoCourseDetailsInfo> callback);

    void loadVideoTree(int countId, DataCallBack<ArrayList<VideoCatalogInfo>> callback);

    void loadSectionVideo(String sectionId, DataCallBack<ArrayList<VideoDetailInfo>> callback);

    void loadShouYeWenZhangList(DataCallBack<ArrayList<WenZhangInfo>> callback);

    /**
     * Takes two ints followed by two Strings.
     */
    void loadWenZhangList(int position, int countId, String status, String sourceTable, DataCallBack<ArrayList<WenZhangInfo>> callback);

    void loadWenZhangDetail(int countId, DataCallBack<WenZhangInfo> callback);

    void loadByDictType(DataCallBack<ArrayList<XueLiInfo>> callback);

    void loadPositionList(DataCallBack<ArrayList<PositionInfo>> callback);

    void loadWenZhangCollect(DataCallBack<ArrayList<WenZhangInfo>> callback);

    void loadVideoCollect(int countId, DataCallBack<ArrayList<VideoInfo>> callback);

    void loadLiveCollect(int countId, DataCallBack<ArrayList<LiveInfo>> callback);

    void loadLunwenDetails(int countId, DataCallBack<PresentSituationDetailsInfo> callback);

    void wenZhangLike(int countId, DataCallBack<String> callback);

    void deleteOrder(int flag, DataCallBack<Object> callback);

    /**
     * Takes pageNo only. The page size is left to the implementation, and pages arrive through
     * DataPageCallBack.
     */
    void loadLunwenDataList(int pageNo, DataPageCallBack<PresentSituationDetailsInfo> callback);

    void logVideo(int countId, int videoId, DataCallBack<LogInfo> callback);

    void logVideoSection(int sectionId, DataCallBack<LogInfo> callback);

    void logLive(int countId, int videoId, DataCallBack<LogInfo> callback);

    void logPlayback(int countId, int videoId, int status, DataCallBack<LogInfo> callback);

    /**
     * Has the same int-only, callback-free shape as sendADClick, so neither reports back.
     */
    void sendADSign(int statId);

    void sendADClick(int statId);

    /**
     * Takes an int moduleId and a String PKName.
     */
    void loadRecommendInfos(int moduleId, String PKName, DataCallBack<ArrayList<RecommendInfo>> callback);

    void loadRecvAddr(DataCallBack<ReceiverAddressInfo> callback);

    void saveRecvAddr(ReceiverAddressInfo info, DataCallBack<Object> callback);

    void buyShopBook(String parentId, String isOutline, DataCallBack<String> callback);

    void loadBookDetail(int countId, DataCallBack<BookDetailsInfo> callback);

    void loadTagVideo(String tagId, String type, DataCallBack<ArrayList<VideoInfo>> callback);

    void shopCartSave(int contentId, int contentNum, DataCallBack<Object> callback);

    void shopCartList(DataCallBack<ArrayList<ShopBookInfo>> callback);

    void buyLearningPackage(int organizeId, DataCallBack<String> callback);

    void shopCartClear(DataCallBack<Object> callback);

    void getLiveDiffSecond(int liveNum, DataCallBack<LiveDiffSecondInfo> callback);

    void loadMBAShouYe(DataCallBack<MbaShouYeInfo> callback);

    /**
     * Has ten parameters, mostly Strings, with int type and status in the middle. Because of that,
     * misordered String arguments are not caught at compile time.
     */
    void saveQuestion(String bannerId, String id, String subjectId, int type, int status, String title, String redioItem, String duoItem, String moduleId, DataCallBack<Object> callback);

    /**
     * The int questionId sits among seven Strings, and status and typeId are Strings too.
     */
    void saveNote(String bannerId, String id, String remark, int questionId, String contentId, String status, String typeId, String moduleId, DataCallBack<Object> callback);

    void changeNote(int noteM, String content, DataCallBack<Object> callback);

    /**
     * The three ids are String, String and int, in that order, and the result is a String.
     */
    void buyLiveSetMeal(String id, String id1, int id2, DataCallBack<String> callback);

    /**
     * questionId is a long, unlike the int question ids elsewhere in this interface.
     */
    void questionDelete(long questionId, DataCallBack<Object> callback);

    void submitFeedback(String type, String content, String email, String imgs, String name, DataCallBack<Object> callback);

    /**
     * Shares the int-in, String-out shape with buyLive and buyVideo.
     */
    void buyPaper(int paperId, DataCallBack<String> callback);

    void buyLive(int liveId, DataCallBack<String> callback);

    void buyVideo(int videoId, DataCallBack<String> callback);

    void hasBindGongZhong(DataCallBack<Boolean> callback);

    void loadSectionByPK(String countId, DataCallBack<LoadByPKInfo> callback);

    void loadLiveOpenDetails(int liveNum, DataCallBack<LiveDetailsInfo> callback);

    void loadVideoTag(DataCallBack<ArrayList<VideoTagInfo>> callback);

    /**
     * This overload adds a boolean status. The no-argument form leaves that choice to the
     * implementation.
     */
    void loadVideoTag(boolean status, DataCallBack<ArrayList<VideoTagInfo>> callback);

    void loadLiveCombCatalogs(int liveNum, DataCallBack<ArrayList<LiveCombCatalogInfo>> callback);

    void loadLiveCombDetails(int liveNum, DataCallBack<LiveCombInfo> callback);

    void loadLiveCombPractices(int liveNum, DataCallBack<ArrayList<LiveCombPracticeInfo>> callback);

    void getKafeiDetail(String kafeiId, DataCallBack<KafeiDetailInfo> callback);

    void saveKafeiMingXi(String kafeiId, DataCallBack<ArrayList<KafeiMingXiInfo>> callback);

    void loadLive(int liveNum, DataCallBack<GenseeInfo> callback);

    void uploadDownLoad(Map<String, String> params, DataCallBack<Object> callback);

    /**
     * The DataCallBack comes before the UploadProgressListeners, so the callback is not the last
     * parameter here.
     */
    void uploadImg(String path, String type, DataCallBack<String> callback, UploadProgressListeners listeners);

    /**
     * Takes a list of paths and, on completion, passes back an ArrayList<String>, with the same
     * listener type as uploadImg.
     */
    void uploadImgList(ArrayList<String> paths, String type, DataCallBack<ArrayList<String>> callback, UploadProgressListeners listeners);

    void loadNewOpenLive(int liveNum, DataCallBack<GenseeInfo> callback);

    void saveUserInfo(StorageUser userInfo, DataCallBack<Object> callback);

    void loadZiliaos(String subjectId, int courseType, int pageNo, String type, DataPageCallBack<ZiLiaoInfo> callback);

    /**
     * Has no pageNo, unlike the other loadZiliaos overload. The implementation picks the page, and
     * results still come through DataPageCallBack.
     */
    void loadZiliaos(String subjectId, int courseType, String type, DataPageCallBack<ZiLiaoInfo> callback);

    /**
     * Has no callback, so the caller gets no confirmation.
     */
    void saveZiliao(int ziliaoId);

    void loadResByVideoId(int videoId, int resourceType, DataCallBack<VideoDownLoadInfo> callback);

    void loadServiceResByVideoId(int videoId, int resourceType, DataCallBack<VideoDownLoadInfo> callback);

    /**
     * Takes two ArrayList<Integer> arguments in place of single ids. Nothing in the signature ties
     * their lengths together.
     */
    void loadResListByVideoId(ArrayList<Integer> videoIds, ArrayList<Integer> resourceTypes, DataCallBack<ArrayList<VideoDownLoadInfo>> callback);

    void loadMyVideos(boolean status, DataCallBack<ArrayList<VideoInfo>> callback);

    void loadMyLives(boolean status, DataCallBack<ArrayList<LiveInfo>> callback);

    /**
     * Three unnamed Strings, s, s2 and s3, come after two ints, and there is no callback.
     */
    void videoFlowWater(int sid, int countId, String s, String s2, String s3, int stopedTime);

    /**
     * The list-based form takes a List<VideoFlowWaterInfo> and reports completion through an
     * Object callback.
     */
    void offlineVideoFlowWater(List<VideoFlowWaterInfo> lmcList, DataCallBack<Object> callback);

    /**
     * Four separate int scores follow the content and tags Strings, in a fixed order.
     */
    void stuVideoGrade(int videoId, String content, String tags, int score1, int score2, int score3, int score4, DataCallBack<Object> callback);

    void stuVideoGradeLoadlog(int videoId, String type, String sectionId, DataCallBack<GradeInfo> callback);

    void getVipOrder(int level, int type, DataCallBack<OrderMainInfo> callback);

    void loadWxShare(int category, DataCallBack<WxShareInfo> callback);

    void loadVideoTeachers(int videoSubjectId, DataCallBack<ArrayList<TeacherDetailsInfo>> callback);

    /**
     * Takes five Strings and passes the outcome as a Boolean.
     */
    void saveKafeiVerify(String kafeiId, String telePhone, String name, String code, String remark, DataCallBack<Boolean> callback);

    void canCoffeePay(String orderCode, DataCallBack<Boolean> callback);

    void loadLiveClass(int moduleId, DataCallBack<ArrayList<ClassInfo>> callback);

    void loadOpenLive(int videoId, DataCallBack<GenseeInfo> callback);

    void loadWatchLog(int userId, DataCallBack<WatchLogInfo> callback);

    void genExperienceOrder(int levelId, DataCallBack<String> callback);

    void loadWxTeacher(boolean status, DataCallBack<WxGroupInfo> callback);

    /**
     * appVersion is an int here and in logOpenLive, and both yield LogInfo.
     */
    void logOpenPlayback(int videoId, int appVersion, DataCallBack<LogInfo> callback);

    void logOpenLive(int videoId, int appVersion, DataCallBack<LogInfo> callback);

    /**
     * Takes the new and old mobile numbers. chgPhone also takes a code.
     */
    void chgPhoneSms(String mobile, String oldMobile, DataCallBack<Object> callback);

    //获取置顶广告
    void getAD(List<Integer> adTypeList, DataCallBack<ArrayList<ADInfo>> callback);

    /**
     * Keyed by liveId, while getLiveDiffSecond takes a liveNum. Both yield LiveDiffSecondInfo.
     */
    void getNewLiveDiffSecond(int liveId, DataCallBack<LiveDiffSecondInfo> callback);

    void loadPlayBack(int liveId, DataCallBack<PlayBackInfo> callback);

    /**
     * Has the same int liveId to PlayBackInfo shape as loadPlayBack.
     */
    void loadLivePolyvList(int liveId, DataCallBack<PlayBackInfo> callback);

    void chgPhone(String phone, String newPhone, String code, DataCallBack<Object> callback);

    /**
     * Takes two String ids, and completion arrives as Object.
     */
    void delNpdpInfo(String npdpId, String id, DataCallBack<Object> callback);
}
