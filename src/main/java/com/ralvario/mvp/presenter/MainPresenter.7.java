package com.ralvario.mvp.presenter;
import com.ralvario.constant.Constant;
import com.ralvario.info.ADInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.ExamSubjectInfo;
import com.ralvario.info.JinQiLiveInfo;
import com.ralvario.info.KaoBoSchoolInfo;
import com.ralvario.info.KaoBoSubjectInfo;
import com.ralvario.info.KnowledgeInfo;
import com.ralvario.info.KnowledgeScantronInfo;
import com.ralvario.info.LiveNewInfo;
import com.ralvario.info.PaperScantronInfo;
import com.ralvario.info.QuestionScantronInfo;
import com.ralvario.info.RecentOrderSubjectInfo;
import com.ralvario.info.RecommendInfo;
import com.ralvario.info.SearchInfo;
import com.ralvario.info.ShiTiReportInfo;
import com.ralvario.info.StudyReportInfo;
import com.ralvario.info.VideoNewInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.XueXiBaoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitFunc;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the main screens. Nearly every method follows one order: build the parameters with
 * ParamsUtil (encryptionParm() last, then build()), call the model, map the reply through
 * RetrofitFunc, switch threads with observableToMain(), and deliver to the callback through
 * MyObserver.
 */
public class MainPresenter extends BasePresenter {

    public void loadIngLive(DataCallBack<ArrayList<LiveNewInfo>> callBack) {
        // When no view is attached the request is never sent and the callback is never called, not
        // even with an error. Callers must not wait on it. Every loader below except the ad
        // reports and saveUserSubject has the same guard.
        if (!isViewAttached()) {
            return;
        }
        // The subject comes from Constant.SUBJECT_CODE, not from a parameter, so this always
        // follows the current global subject.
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
        // MBA builds use their own recent-live path. Both paths get the same subjectCode
        // parameter.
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
        // Playback mirrors loadJinQiLive: an MBA-specific path, the same parameters and the same
        // result type.
        model.loadWangQiLive(Constant.BASE_API_URL() + (Constant.isMBA() ? "app/mba/recentPlayback.do" : "app/live/playback.do"), params)
                .map(new RetrofitFunc<ArrayList<JinQiLiveInfo>>())
                .compose(this.<ArrayList<JinQiLiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    /**
     * Fire-and-forget report. There is no view check, so it is sent even after the screen has
     * gone.
     */
    public void sendADClick(int adId) {
        Map<String, String> params = new ParamsUtil()
                .put("adId", adId)
                .encryptionParm().build();
        // Runs on the io scheduler with no switch back to the main thread. Both the result and any
        // error are dropped by the empty lambdas, so a failed report has no visible effect. The
        // lambda parameter named model shadows the field.
        model.sendAD(Constant.BASE_API_URL() + "addata/click.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    /**
     * Same fire-and-forget pattern as sendADClick, sent to the sign path.
     */
    public void sendADSign(int adId) {
        Map<String, String> params = new ParamsUtil()
                .put("adId", adId)
                .encryptionParm().build();
        model.sendADSign(Constant.BASE_API_URL() + "addata/sign.do", params)
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                }, e -> {
                });
    }

    /**
     * adIds must not be null, because size() is read before any request is made.
     */
    public void getAD(List<Integer> adIds, DataCallBack<ArrayList<ADInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }

        // Joins the ids with commas and no spaces, for example [3, 7, 12] gives "3,7,12". An empty
        // list sends an empty pks value.
        StringBuilder sb = new StringBuilder();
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
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", Constant.isMBA() ? "10141049" : Constant.SUBJECT_CODE)
                .encryptionParm().build();
        model.loadShouYeWenZhangList(Constant.BASE_API_URL() + "app/article/lanmuArticle.do", params)
                .map(new RetrofitFunc<ArrayList<WenZhangInfo>>())
                .compose(this.<ArrayList<WenZhangInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    /**
     * sort, pageNum and pageSize go to the server as given. This method does no paging arithmetic
     * or range checks.
     */
    public void loadLiveList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<LiveNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sort", sort)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        model.loadLiveList(Constant.BASE_API_URL() + (Constant.isMBA() ? "app/mba/live.do" : "app/course/live.do"), params)
                .map(new RetrofitFunc<BasePage<LiveNewInfo>>())
                .compose(this.<BasePage<LiveNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadXueXiList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<XueXiBaoInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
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
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sort", sort)
                .put("pageNum", pageNum)
                .put("pageSize", pageSize)
                .encryptionParm().build();
        // Shares model.loadVideoList with loadVideoList. Only the path differs (freeVideo.do
        // against video.do).
        model.loadVideoList(Constant.BASE_API_URL() + "app/course/freeVideo.do", params)
                .map(new RetrofitFunc<BasePage<VideoNewInfo>>())
                .compose(this.<BasePage<VideoNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadVideoList(String subjectCode, int sort, int pageNum, int pageSize, DataCallBack<BasePage<VideoNewInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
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
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .encryptionParm().build();
        model.recommendOpenLive(Constant.BASE_API_URL() + "app/course/recommLiveCourse.do", params)
                .map(new RetrofitFunc<ArrayList<LiveNewInfo>>())
                .compose(this.<ArrayList<LiveNewInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }


    /**
     * The overload for screen use: isOnlyData is false, so the view guard and MyObserver apply.
     */
    public void loadBanner(int seatId, String subjectCode, String name, String code, DataCallBack<ArrayList<BannerInfo>> callBack) {
        loadBanner(seatId, subjectCode, name, code, false, callBack);
    }

    public void loadBanner(int seatId, String subjectCode, String name, String code, boolean isOnlyData, DataCallBack<ArrayList<BannerInfo>> callBack) {
        // With isOnlyData set, the request goes ahead even with no view attached. This lets data
        // be fetched in the background.
        if (!isOnlyData && !isViewAttached()) {
            return;
        }
        // The new-version path drops subjectCode and passes name, code and isOnlyData to
        // loadNewBanner.
        if (Constant.isNewVersion()) {
            loadNewBanner(seatId, name, code, isOnlyData, callBack);
        } else {
            Map<String, String> params = new ParamsUtil()
                    .put("subjectCode", subjectCode)
                    .put("seatId", seatId)
                    .put("addComment", "false")
                    .encryptionParm().build();
            // The path is sent exactly as spelled. Changing the spelling points the request at a
            // different endpoint. loadRecommendInfos uses the same path, and only seatId tells the
            // two requests apart.
            model.loadBanner(Constant.BASE_API_URL() + "app/info/circularTmplForSubeject.do", params)
                    .map(new RetrofitFunc<ArrayList<BannerInfo>>())
                    .compose(this.<ArrayList<BannerInfo>>observableToMain())
                    .subscribe(isOnlyData ? new NotObserver<>(callBack) : new MyObserver<>(callBack));
        }
    }

    public void loadRecommendInfos(int seatId, String code, String name, DataCallBack<ArrayList<RecommendInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // The new-version path passes only seatId and name. The code argument is not used there.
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
        // The orderSize argument is sent under the key orderId.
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
        // The new version switches to the product base URL. The old version keeps the API base
        // URL. No parameters are sent either way.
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
        // The two versions differ in base URL, path and key name: classifyAppId against
        // subjectCodeFront. The same int goes into whichever key applies.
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
        Map<String, String> params = new ParamsUtil()
                .put("classifyAppId", subjectCode)
                .encryptionParm().build();
        // Always uses the product base URL, whatever the version. There is no old-version branch.
        model.loadChildSubjects(Constant.BASE_PRODUCT_URL() + "app/classify/child.do", params)
                .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadKaoBoSubjects(DataCallBack<ArrayList<KaoBoSchoolInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Old-style school list from the API base URL. loadKaoBoNewSubjects reads from the product
        // base URL and returns a different type.
        model.loadKaoBoSubjects(Constant.BASE_API_URL() + "app/subject/kaobo.do")
                .map(new RetrofitFunc<ArrayList<KaoBoSchoolInfo>>())
                .compose(this.<ArrayList<KaoBoSchoolInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadKaoBoNewSubjects(DataCallBack<ArrayList<KaoBoSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.loadKaoBoNewSubjects(Constant.BASE_PRODUCT_URL() + "app/classify/kaobao.do")
                .map(new RetrofitFunc<ArrayList<KaoBoSubjectInfo>>())
                .compose(this.<ArrayList<KaoBoSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void loadRecommentSubjects(DataCallBack<ArrayList<ExamSubjectInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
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
        model.loadUserSubjects(Constant.isNewVersion()? Constant.BASE_PRODUCT_URL() + "app/zjb/classify/userCommon.do"
                : Constant.BASE_API_URL() + "app/subject/userCommon.do")
                .map(new RetrofitFunc<ArrayList<ExamSubjectInfo>>())
                .compose(this.<ArrayList<ExamSubjectInfo>>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void saveUserSubject(String subjectCode, DataCallBack<Object> callBack) {
        // Gated on login rather than on an attached view. If the user is not logged in, the
        // callback, when one is given, gets onError with two empty strings and nothing is sent.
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
        // Unlike saveUserSubject, deletion checks only for an attached view and not for login.
        if (!isViewAttached()) {
            return;
        }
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
        // The num argument is sent under the key stId.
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
        // The count goes out as num, and the subject always comes from Constant.SUBJECT_CODE.
        // startHighlyError takes the subject as an argument instead.
        Map<String, String> params = new ParamsUtil()
                .put("num", count)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();
        // From here on, the model calls take no URL. The model chooses the endpoint.
        model.loadErrBook(params)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(this.<QuestionScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void startHighlyError(String code, int count, DataCallBack<QuestionScantronInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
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
        // removeId is sent under the plain key id.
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
        // The id goes straight to the model, with no ParamsUtil map and no encryptionParm() step.
        model.loadScantron(id)
                .map(new RetrofitFunc<PaperScantronInfo>())
                .compose(this.<PaperScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }

    public void changeNote(int id, String content, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // content is passed as given. This method does not check for null or empty text.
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
        // Precedence matters here. The isChujikuaiji check comes first, so it wins even in an MBA
        // build. Otherwise MBA uses a fixed code, and any other build uses Constant.SUBJECT_CODE.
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
        // The subject and section come only from the arguments and are not checked against
        // Constant here.
        Map<String, String> params = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("sectionCode", sectionCode)
                .encryptionParm().build();
        model.loadErrScantron(params)
                .map(new RetrofitFunc<QuestionScantronInfo>())
                .compose(this.<QuestionScantronInfo>observableToMain())
                .subscribe(new MyObserver<>(callBack));
    }
}
