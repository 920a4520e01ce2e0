package com.ralvario.mvp.presenter;
import android.text.TextUtils;
import com.ralvario.constant.Constant;
import com.ralvario.info.ExamKnowledgeResultInfo;
import com.ralvario.info.ExamPaperDataInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.ExamResultInfo;
import com.ralvario.info.GenseeInfo;
import com.ralvario.info.HighKnowledgeTreeInfo;
import com.ralvario.info.KnowledgeTreeInfo;
import com.ralvario.info.LiveSetMealInfo;
import com.ralvario.info.LoadByPKInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.SubjectGroupInfo;
import com.ralvario.info.VideoDetailInfo;
import com.ralvario.info.VideoDownLoadInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataPageCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.mvp.network.function.RetrofitPageFunc;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Map;

/**
 * This presenter turns its arguments into request parameter maps, calls model and composes each
 * request with observableToMain() before subscribing. Most methods return without sending anything
 * or calling back when no view is attached. The exceptions are logRefresh, logRefreshopen and
 * loadServiceResByVideoId, which send regardless.
 */
public class MainPresenter extends BasePresenter {

    /**
     * 视频播放日志（视频单节播放）
     *
     * @param videoId
     * @param callBack
     */
    public void logVideoSection(int videoId, final DataCallBack<LogInfo> callBack) {
        // The order matters here. A detached view returns silently with no callback at all, so the
        // login check and its onError only run while a view is attached.
        if (!isViewAttached())
            return;
        // Login is checked only in the log methods. When it fails, the caller gets onError with an
        // empty code and an empty message, and no request is made.
        if (!isLogin()) {
            callBack.onError("", "");
            return;
        }
        // Every request in this class puts all its keys before encryptionParm() and build(), and
        // new keys belong in the same place.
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
        // This is a fire-and-forget progress report. Unlike the callback methods it does not
        // require an attached view, so it is still sent while the screen is going away. When the
        // user is not logged in it returns without sending anything.
        if (!isLogin()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("logId", logId).put("second", second).put("watchPoint", watchPoint).encryptionParm().build();
        // The work runs on the io scheduler with no observeOn, and both handlers are empty. The
        // result and any error are dropped and nothing reaches the UI. The lambda parameter named
        // model shadows the model field only inside the lambda.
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
        // This follows the same rules as logRefresh: no attach check, a silent return when not
        // logged in, and results and errors discarded. The endpoint URL is built here from
        // Constant.BASE_API_URL().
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
        // Unlike the log methods there is no login check here, and only an attached view is
        // required.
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
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("tcId", tcId).encryptionParm().build();
        // This reuses model.loadOpenLive, and only the endpoint path differs from loadOpenLive
        // above.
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

        // For a dataTcId of -5 to -1 the dataMark passed in is overwritten: -5 gives "C", -4 gives
        // "B", -3 gives "E", -2 gives "K" and -1 gives "N". Any other dataTcId keeps the caller's
        // dataMark. The negative dataTcId itself is still sent unchanged.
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
        // The sectionCode key contains literal double quotes, queryParam["sectionCode"], while
        // every other key in this request is a plain name.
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
        // dataId and dataType are sent under queryParam["..."] keys with literal quotes, while
        // subjectCode is sent as a plain key.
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
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("stId", stId).put("myAnswer", myAnswer)
                .put("restTime", restTime).encryptionParm().build();
        // Answer submissions here use ViewObserver rather than MyObserver, as
        // knowledgeSubmitAnswer also does.
        model.submitAnswer(parm).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    /**
     * 交卷
     */
    public void submitExam(int paperLogId, String isEnd, int restTime, final DataCallBack<Integer> callBack) {
        if (!isViewAttached())
            return;
        Map<String, String> parm = new ParamsUtil().put("paperLogId", paperLogId).put("isEnd", isEnd).put("restTime", restTime).encryptionParm().build();
        // The result is mapped with RetrofitDataFunc, not RetrofitFunc, and the callback receives
        // an Integer.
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
        if (!isViewAttached())
            return;
        // paperLogId is handed to the model directly, without a ParamsUtil map or
        // encryptionParm().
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
        if (!isViewAttached())
            return;
        // The subject comes from the global Constant.SUBJECT_CODE, not from the caller.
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
        // Constant.isChujikuaiji() is checked first, so when both it and isMBA() hold,
        // TIKU_SUBJECT_CODE wins. The MBA branch uses a fixed literal, and the fallback is the
        // global SUBJECT_CODE. The subject code never comes from the caller, and calculateAccuracy
        // is always "Y".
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
        Map<String, String> parm = new ParamsUtil().put("code", code).encryptionParm().build();
        // This is mapped with RetrofitPageFunc, although the callback receives a plain ArrayList
        // rather than a page callback.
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
        // Only an exact, case-sensitive "K" gives highExam "Y". Anything else, including null,
        // gives "N". Calling equals on the literal keeps a null examType from throwing.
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
        Map<String, String> parm = new ParamsUtil().put("sectionCode", sectionCode).encryptionParm().build();
        // The result is mapped with RetrofitDataFunc into a Boolean, as knowledgeCancelStFlag and
        // knowledgeFlagSt also do.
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
        Map<String, String> parm = new ParamsUtil().put("sectionCode", sectionCode).put("testLogId",testLogId).put("restTime",restTime).encryptionParm().build();
        // Unlike submitExam, this uses RetrofitFunc even though the callback takes a plain String.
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
        // There is no attach check here, so the request is always sent, even with no view
        // attached. The result goes through NotObserver instead of MyObserver.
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
        // Only tcId's size drives the loop, so videoId must have at least as many entries or
        // get(i) throws IndexOutOfBoundsException. Extra videoId entries are ignored, and a null
        // element fails on intValue(). Pairs share an index. For example, tcId [7, 9] and videoId
        // [3, 4] give vcResQuerys[0].tcId=7, vcResQuerys[0].videoId=3, vcResQuerys[1].tcId=9 and
        // vcResQuerys[1].videoId=4. Empty lists send no vcResQuerys keys at all.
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
        paramsUtil.put("isCombination", isCombination);
        // TextUtils.isEmpty is true for both null and "", so tccIds is left out of the request in
        // either case. A cId of 0 is likewise left out, while isCombination is always put.
        if (!TextUtils.isEmpty(tccIds)) {
            paramsUtil.put("tccIds", tccIds);
        }
        if (cId !=0) {
            paramsUtil.put("cId", cId);
        }
        Map<String, String> parm = paramsUtil.encryptionParm().build();
        // The result is mapped with RetrofitDataFunc into a String, as genExperienceOrder also
        // does.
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
        // tcId is handed to the model directly, without a ParamsUtil map or encryptionParm().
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
        Map<String, String> params = new ParamsUtil()
                .put("sectionCode", sectionCode).encryptionParm().build();
        model.startSectionExam(params).map(new RetrofitFunc<>()).compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }
}
