package com.ralvario.mvp.presenter;

import android.text.TextUtils;
import com.ralvario.constant.Constant;
import com.ralvario.info.AssessmentInfo;
import com.ralvario.info.BookCatalogInfo;
import com.ralvario.info.BookContentModelInfo;
import com.ralvario.info.BookDetailsInfo;
import com.ralvario.info.BookInfo;
import com.ralvario.info.BookmarkListInfo;
import com.ralvario.info.ClassInfo;
import com.ralvario.info.CoachingAgreementInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.LiveDetailsInfo;
import com.ralvario.info.LiveInfo;
import com.ralvario.info.MyNoteInfo;
import com.ralvario.info.MyQuestionInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.info.StudyInfo;
import com.ralvario.info.SubjectDetailsInfo;
import com.ralvario.info.SubjectGroupInfo;
import com.ralvario.info.SubjectTKD;
import com.ralvario.info.TeacherDetailsInfo;
import com.ralvario.info.TeacherInfo;
import com.ralvario.info.TermProcessInfo;
import com.ralvario.info.TermTagInfo;
import com.ralvario.info.VideoCatalogInfo;
import com.ralvario.info.VideoCourseDetailsInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.base.BasePage;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.mvp.network.function.RetrofitPageFunc;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Map;

/*
  在这里处理所有网络请求
 */
public class MainPresenter extends BasePresenter {

    //删除做题记录
    public void deleteShitiRecord(String pks, DataCallBack<Object> rback) {

        // When the view is detached the method returns without calling rback, so the caller gets
        // neither onSuccess nor onError. The same rule holds for every method below that checks
        // isViewAttached().
        if (!isViewAttached()) {
            return;
        }

        // pks is sent as one String, so a multi-record delete needs the keys already joined by the
        // caller.
        Map<String, String> body = new ParamsUtil().put("pks", pks)
                .encryptionParm().build();

        model.deleteShitiRecord(body).map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询历史做题记录
    public void loadShitiRecord(int page, String paperType, DataCallBack<ArrayList<RecordDetailInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The subject code is picked in order: the isChujikuaiji() check wins over isMBA(), and
        // SUBJECT_CODE applies only when neither matches. The MBA branch sends a fixed literal
        // instead of a value from Constant.
        Map<String, String> body = new ParamsUtil().put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .put("paperType", paperType)
                .put("subjectCode", Constant.isChujikuaiji() ? Constant.TIKU_SUBJECT_CODE : Constant.isMBA() ? "10141045" : Constant.SUBJECT_CODE)
                .encryptionParm().build();

        // RetrofitPageFunc unwraps the page into a plain list, so the caller gets only the current
        // page's items, 15 at most. For page 2 that means items 16 to 30.
        model.loadShitiRecord(body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<RecordDetailInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //清空做题记录
    public void clearAllTopicRecord(String paperType, DataCallBack<Object> rback) {


        if (!isViewAttached()) {
            return;
        }

        // Only paperType is sent, so every record of that type is cleared, whatever the subject.
        Map<String, String> body = new ParamsUtil().put("paperType", paperType)
                .encryptionParm().build();

        model.clearAllTopicRecord(body).map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //按科目分组试题收藏
    public void groupBySubject(DataCallBack<ArrayList<SubjectGroupInfo>> rback) {


        if (!isViewAttached()) {
            return;
        }

        model.groupBySubject()
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<SubjectGroupInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //试题收藏
    public void loadShiTiCollect(String subject, int page, DataCallBack<ArrayList<SubjectDetailsInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The subject comes from the caller here, unlike the record list, which derives it from
        // Constant. Pages hold 15 items.
        Map<String, String> body = new ParamsUtil().put("subjectCode", subject)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .encryptionParm().build();

        model.loadShiTiCollect(body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<SubjectDetailsInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));

    }

    //课程/视频笔记
    public void loadNoteList(String dataId, String dataType, DataCallBack<ArrayList<MyNoteInfo>> rback) {

        // This overload sends 0 and "0" for the child and teacher-class fields.
        loadNoteList(dataId, dataType, 0, "0", rback);
    }

    //课程/视频笔记
    public void loadNoteList(String dataId, String dataType, int dataChild, String dataTcId, DataCallBack<ArrayList<MyNoteInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The quoted key is sent as written, brackets and escaped quotes included. The parameters
        // are sent under these exact keys: dataId goes out as QsubjectCode, dataChild as dataId,
        // and dataTcId as dataChild.
        Map<String, String> body = new ParamsUtil()
                .put("queryParam[\"QsubjectCode\"]", dataId)
                .put("dataType", dataType)
                .put("dataId", dataChild)
                .put("dataChild", dataTcId)
                .encryptionParm()
                .build();

        model.loadNoteList(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<MyNoteInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程/视频问题讨论
    public void loadMyQuestionList(String dataId, String dataType, DataCallBack<ArrayList<MyQuestionInfo>> rback) {

        // This overload sends 0 for both dataChild and dataTcId.
        loadMyQuestionList(dataId, dataType, 0, 0, rback);
    }

    //课程/视频问题讨论
    public void loadMyQuestionList(String dataId, String dataType, int dataChild, int dataTcId, DataCallBack<ArrayList<MyQuestionInfo>> rback) {


        if (!isViewAttached()) {
            return;
        }

        // dataId is sent as subjectCode. dataChild and dataTcId go out as dataId and dataTcId.
        Map<String, String> body = new ParamsUtil()
                .put("dataType", dataType)
                .put("subjectCode", dataId)
                .put("dataId", dataChild)
                .put("dataTcId", dataTcId)
                .encryptionParm()
                .build();

        model.loadMyQuestionList(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<MyQuestionInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //删除我的课程、视频提问、笔记
    public void interactContentRemove(int pks, DataCallBack<Object> rback) {


        if (!isViewAttached()) {
            return;
        }

        // pks here is a single int, unlike the String pks used by the other delete calls.
        Map<String, String> body = new ParamsUtil().put("pks", pks)
                .encryptionParm()
                .build();

        model.interactContentRemove(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //学习规划获取信息
    public void loadStuCourse(DataCallBack<ArrayList<StudyInfo>> rback) {


        if (!isViewAttached()) {
            return;
        }

        model.loadStuCourse()
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<StudyInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //学习规划——学习计划信息
    public void loadLearningPlan(int id, DataCallBack<StudyInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The plan id is sent under the generic key pk.
        Map<String, String> body = new ParamsUtil().put("pk", id)
                .encryptionParm().build();

        model.loadLearningPlan(body)
                .map(new RetrofitFunc<>())
                .compose(this.<StudyInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //辅导协议
    public void loadCoachingAgreement(int termId, DataCallBack<CoachingAgreementInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The term id is sent under pk.
        Map<String, String> body = new ParamsUtil().put("pk", termId)
                .encryptionParm().build();

        model.loadCoachingAgreement(body)
                .map(new RetrofitFunc<>())
                .compose(this.<CoachingAgreementInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //获取考试时间
    public void getExamTime(String subjectCode, DataCallBack<Integer> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The full URL is rebuilt from BASE_API_URL() on every call, so a change to the base
        // address applies to the next request. RetrofitDataFunc yields the data value itself, here
        // an Integer.
        model.getExamTime(Constant.BASE_API_URL() + "app/info/getExamTime.do", subjectCode)
                .map(new RetrofitDataFunc<>())
                .compose(this.<Integer>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //按培训类型获取考点
    public void getSubjectTKDds(String subjectCode, int pointTrainType, DataCallBack<ArrayList<SubjectTKD>> rback) {

        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("trainType", pointTrainType)
                .encryptionParm()
                .build();

        // The trainType key carries pointTrainType. The URL is built per call from BASE_API_URL().
        model.getSubjectTKDds(Constant.BASE_API_URL() + "cms/subjectTKD/getSubjectTKDds.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<SubjectTKD>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //预约课程
    public void openCourseAppointSave(String subjectCode, String subjectName, int tcId, String tcName, String planId, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        ParamsUtil paramsUtil = new ParamsUtil()
                .put("subjectCode", subjectCode)
                .put("subjectName", subjectName)
                .put("tcId", tcId)
                .put("tcName", tcName);

        // TextUtils.isEmpty is true for both null and "", so in either case planId is left out of
        // the request entirely rather than sent empty. The conditional put stays ahead of
        // encryptionParm(), as in every other method, so the built map includes it when present.
        if (!TextUtils.isEmpty(planId)) {

            paramsUtil.put("planId", planId);
        }

        Map<String, String> body = paramsUtil.encryptionParm()
                .build();

        model.openCourseAppointSave(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播详情
    public void loadLiveDetails(String classInfoId, DataCallBack<LiveDetailsInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // classInfoId is passed straight to the model as a string, with no ParamsUtil body.
        model.loadLiveDetails(Constant.BASE_API_URL() + "course/zhibo/loadZhiboDetail.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<LiveDetailsInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播类型
    public void loadLiveClass(int subjectCode, DataCallBack<ArrayList<ClassInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // subjectCode is an int here, while most other methods take it as a String.
        model.loadLiveClass(Constant.BASE_API_URL() + "course/videoCourse/loadClass.do", subjectCode)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<ClassInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //购买直播
    public void buyLive(int tccId, DataCallBack<String> rback) {

        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil().put("tccId", tccId)
                .encryptionParm().build();

        // RetrofitDataFunc hands back the result as a String. What that string holds is decided by
        // the server.
        model.buyLive(body)
                .map(new RetrofitDataFunc<>())
                .compose(this.<String>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程详情（视频）
    public void loadMobileDetailByTcId(int classId, DataCallBack<String> rback) {

        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil().put("tcId", classId)
                .encryptionParm().build();

        // Despite the name, the result comes back as a raw String through RetrofitDataFunc, not as
        // a parsed details object.
        model.loadMobileDetailByTcId(Constant.BASE_API_URL() + "course/course/loadMobileDetailByTcId.do", body)
                .map(new RetrofitDataFunc<>())
                .compose(this.<String>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //加载老师
    public void loadTeacherResult(String teacherId,DataCallBack<ArrayList<TeacherInfo>> rback){

        if (!isViewAttached()) {
            return;
        }

        // teacherId goes to the model as it is, so any list of ids must already be in the form the
        // server expects.
        model.loadTeacherResult(Constant.BASE_API_URL()+"base/teacher/loadByIds.do",teacherId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<TeacherInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程老师详情
    public void loadVideoTeachers(int tcId, DataCallBack<ArrayList<TeacherDetailsInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil()
                .put("tcId", tcId)
                .encryptionParm()
                .build();

        model.loadVideoTeachers(Constant.BASE_API_URL() + "course/course/loadTeachersByTcId.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<TeacherDetailsInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播讲师详情
    public void loadLiveTeacher(String classTeacherId, int classInfoId, DataCallBack<ArrayList<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The subject is taken from Constant.SUBJECT_CODE, not from a parameter. classInfoId is
        // sent under the key tcId.
        Map<String, String> body = new ParamsUtil().put("classTeacherId", classTeacherId)
                .put("tcId", classInfoId)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();

        model.loadLiveTeacher(Constant.BASE_API_URL() + "course/zhibo/loadByTeacher.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void loadVideoTeacher(String teacherId, int classInfoId, DataCallBack<ArrayList<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Recorded-course counterpart of loadLiveTeacher. classInfoId goes out as tcId, and the
        // subject comes from Constant.SUBJECT_CODE.
        Map<String, String> body = new ParamsUtil().put("tcId", classInfoId)
                .put("teacherId", teacherId)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadVideoTeacher(Constant.BASE_API_URL() + "course/videoCourse/loadByTeacher.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播课课堂练习
    public void loadPracticeList(String classInfoId, DataCallBack<ArrayList<ExamPaperInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        model.loadPracticeList(Constant.BASE_API_URL() + "course/zhibo/loadPracticeList.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<ExamPaperInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //视频章节
    public void loadVideoTree(int classInfoId, DataCallBack<ArrayList<VideoCatalogInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        model.loadVideoTree(Constant.BASE_API_URL() + "course/videoCourse/loadTree.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<VideoCatalogInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //购买录播
    public void buyVideo(int tcId, DataCallBack<String> rback) {

        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil().put("tcId", tcId)
                .encryptionParm().build();

        // Recorded-course purchase: the key is tcId, while buyLive uses tccId.
        model.buyVideo(body)
                .map(new RetrofitDataFunc<>())
                .compose(this.<String>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //课程详情
    public void loadVideoCourseDetails(int classInfoId, DataCallBack<VideoCourseDetailsInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The id goes to the model without a ParamsUtil body.
        model.loadVideoCourseDetails(Constant.BASE_API_URL() + "course/course/loadByPK.do", classInfoId)
                .map(new RetrofitFunc<>())
                .compose(this.<VideoCourseDetailsInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播版块
    public void loadKechengLive(String trainTypes, String mostRecent, String already, int page, String teacherQuery, String newTeacherId, DataCallBack<ArrayList<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The parameters go out under different keys: trainTypes is sent as subjectCode and
        // teacherQuery as trainType. Results are always ordered by train_type descending, and a
        // page holds at most 15 items.
        Map<String, String> body = new ParamsUtil().put("subjectCode", trainTypes)
                .put("queryParam[\"recent\"]", mostRecent)
                .put("queryParam[\"completed\"]", already)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .put("trainType", teacherQuery)
                .put("teacherId", newTeacherId)
                .put("ordseg", "train_type.desc")
                .encryptionParm().build();

        model.loadKechengLive(Constant.BASE_API_URL() + "course/zhibo/dataList.do", body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    public void loadKechengVideo(String trainTypes, int page, String ordseg, String trainType, boolean isFree, DataCallBack<ArrayList<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // trainTypes is sent as subjectCode and trainType as trainType. isFree becomes "Y" or "N",
        // so the server always gets an explicit free filter and never an absent one.
        Map<String, String> body = new ParamsUtil().put("subjectCode", trainTypes)
                .put("pageInfo.page", page)
                .put("pageInfo.limit", 15)
                .put("ordseg", ordseg)
                .put("trainType", trainType)
                .put("queryParam[\"isFree\"]", isFree ? "Y" : "N")
                .encryptionParm().build();

        model.loadKechengVideo(Constant.BASE_API_URL() + "course/course/dataList.do", body)
                .map(new RetrofitPageFunc<>())
                .compose(this.<ArrayList<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //正确率
    public void findallAccuracy(DataCallBack<AssessmentInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // A logged-out user gets onError before any request is made. Callers must treat that error
        // as possibly meaning "not logged in", not only as a network failure.
        if (!isLogin()) {

            rback.onError("", "");
            return;
        }

        // The accuracy figures are always asked for Constant.SUBJECT_CODE, whichever subject the
        // screen shows.
        Map<String, String> body = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.findallAccuracy(body)
                .map(new RetrofitFunc<>())
                .compose(this.<AssessmentInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));

    }

    //按标签加载课程视频
    public void loadTagVideo(String chapterTagId, String subject, DataCallBack<ArrayList<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        Map<String, String> body = new ParamsUtil().put("subjectCode", subject)
                .put("tag", chapterTagId)
                .encryptionParm().build();

        // chapterTagId is sent under the key tag.
        model.loadTagVideo(Constant.BASE_API_URL() + "app/course/courseTagList.do", body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }


    //删除问题
    public void questionDelete(long ids, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // ids is passed straight to the model, with no ParamsUtil body or encryption step.
        model.questionDelete(ids)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }


    //录播课程收藏
    public void loadVideoCollect(int page, DataCallBack<BasePage<VideoInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // This goes through RetrofitFunc rather than RetrofitPageFunc, so the caller gets the
        // whole BasePage and not only the list. The dataType value "Video" picks recorded-course
        // favourites.
        Map<String, String> body = new ParamsUtil().put("pageInfo.page", page)
                .put("dataType", "Video")
                .put("pageInfo.limit", 15)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadVideoCollect(body)
                .map(new RetrofitFunc<>())
                .compose(this.<BasePage<VideoInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //直播课收藏
    public void loadLiveCollect(int page, DataCallBack<BasePage<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // This uses the same shape as loadVideoCollect, but with dataType "Zhibo" it picks
        // live-course favourites. The caller gets the whole BasePage.
        Map<String, String> body = new ParamsUtil().put("pageInfo.page", page)
                .put("dataType", "Zhibo")
                .put("pageInfo.limit", 15)
                .put("subjectCode", Constant.SUBJECT_CODE)
                .encryptionParm().build();

        model.loadLiveCollect(body)
                .map(new RetrofitFunc<>())
                .compose(this.<BasePage<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    /**
     * onlyBuy is sent as "Y" or "N". The subject always comes from Constant.SUBJECT_CODE.
     */
    public void loadBookList(boolean onlyBuy, DataCallBack<ArrayList<BookInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        model.loadBookList(Constant.SUBJECT_CODE, onlyBuy ? "Y" : "N")
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<BookInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //图书内容
    public void loadBookContent(int pk, DataCallBack<BookContentModelInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // The book id is sent under pk.
        Map<String, String> body = new ParamsUtil().put("pk", pk)
                .encryptionParm().build();

        model.loadBookContent(body)
                .map(new RetrofitFunc<>())
                .compose(this.<BookContentModelInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询图书考点
    public void loadBookChapter(int ebookId, DataCallBack<ArrayList<Integer>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // ebookId is sent under the key tcId, not ebookId.
        Map<String, String> body = new ParamsUtil().put("tcId", ebookId)
                .encryptionParm().build();

        model.loadBookChapter(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<Integer>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询图书详情
    public void loadBookDetail(int ebookId, DataCallBack<BookDetailsInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        model.loadBookDetail(Constant.BASE_API_URL() + "course/ebook/loadByPK.do", ebookId)
                .map(new RetrofitFunc<>())
                .compose(this.<BookDetailsInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //查询图书章节
    public void loadBookCatalog(int ebookId, DataCallBack<ArrayList<BookCatalogInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        model.loadBookCatalog(Constant.BASE_API_URL() + "course/ebook/loadTree.do", ebookId)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<BookCatalogInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //加载书签列表
    public void loadBookmarkList(int ebookId, int chapterId, DataCallBack<ArrayList<BookmarkListInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Only ebookId is sent, and chapterId does not reach the request.
        Map<String, String> body = new ParamsUtil().put("ebookId", ebookId)
                .encryptionParm().build();

        model.loadBookmarkList(body)
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<BookmarkListInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //添加书签
    public void stuBookmarkAdd(int ebookId, int chapterId, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // Both ids are sent, so the bookmark is tied to one chapter of the book.
        Map<String, String> body = new ParamsUtil().put("ebookId", ebookId)
                .put("chapterId", chapterId)
                .encryptionParm()
                .build();

        model.stuBookmarkAdd(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //删除书签
    public void stuBookmarkRemove(String pks, DataCallBack<Object> rback) {

        if (!isViewAttached()) {
            return;
        }

        // pks is sent as it is. It is a String, so a list of keys must be joined by the caller.
        Map<String, String> body = new ParamsUtil().put("pks", pks)
                .encryptionParm().build();

        model.stuBookmarkRemove(body)
                .map(new RetrofitFunc<>())
                .compose(this.<Object>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    //保存计划学习进度，结果和异常均忽略
    public void saveStudyPlan(String dataType, int dataId, int currChildId) {

        // Only the login check guards this call, not isViewAttached(), so progress is still saved
        // after the view has gone. The request runs on the io scheduler and both handlers are
        // empty, so nothing reaches the UI and failures are dropped without notice. The
        // subscription is not kept, so it cannot be cancelled.
        if (!isLogin()) {

            return;
        }

        Map<String, String> body = new ParamsUtil().put("dataType", dataType)
                .put("dataId", dataId)
                .put("currChildId", currChildId)
                .encryptionParm()
                .build();

        model.saveStudyPlan(body)
                .subscribeOn(Schedulers.io())
                .subscribe((response) -> {
                }, (throwable) -> {
                });
    }

    //协议获取标签信息
    public void getTermTagInfo(String tagId, DataCallBack<TermTagInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // tagId is handed to the model without a ParamsUtil body.
        model.getTermTagInfo(Constant.BASE_API_URL() + "course/pmpTerm/termInfo.do", tagId)
                .map(new RetrofitFunc<>())
                .compose(this.<TermTagInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    /**
     * Fetches the process info for a term tag. tagId and subjectCode are handed straight to the
     * model.
     */
    public void getTermProcessInfo(String tagId, String subjectCode, DataCallBack<TermProcessInfo> rback) {

        if (!isViewAttached()) {
            return;
        }

        // No encryption step runs here, unlike the ParamsUtil-based calls.
        model.getTermProcessInfo(Constant.BASE_API_URL() + "course/pmpTerm/processInfo.do", tagId, subjectCode)
                .map(new RetrofitFunc<>())
                .compose(this.<TermProcessInfo>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

    /**
     * onlyBuy is sent as "Y" or "N", matching loadBookList. The subject always comes from
     * Constant.SUBJECT_CODE.
     */
    public void loadMyLives(boolean onlyBuy, DataCallBack<ArrayList<LiveInfo>> rback) {

        if (!isViewAttached()) {
            return;
        }

        model.loadMyLives(Constant.SUBJECT_CODE, onlyBuy ? "Y" : "N")
                .map(new RetrofitFunc<>())
                .compose(this.<ArrayList<LiveInfo>>observableToMain())
                .subscribe(new MyObserver<>(rback));
    }

}
