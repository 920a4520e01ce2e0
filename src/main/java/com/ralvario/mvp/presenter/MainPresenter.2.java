package com.ralvario.mvp.presenter;
import android.text.TextUtils;
import com.ralvario.constant.Constant;
import com.ralvario.info.AddrInfo;
import com.ralvario.info.AgreementInfo;
import com.ralvario.info.BillInfo;
import com.ralvario.info.ExamExprInfo;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.GradeInfo;
import com.ralvario.info.GroupInfo;
import com.ralvario.info.HuaBeiInfo;
import com.ralvario.info.KafeiDetailInfo;
import com.ralvario.info.KafeiMingXiInfo;
import com.ralvario.info.LiveDiffSecondInfo;
import com.ralvario.info.LogInfo;
import com.ralvario.info.MkFloat;
import com.ralvario.info.MockChildInfo;
import com.ralvario.info.MockInfo;
import com.ralvario.info.OrderInfo;
import com.ralvario.info.PayWayInfo;
import com.ralvario.info.PublicLessonInfo;
import com.ralvario.info.ReceiverAddressInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.info.SchoolCardInfo;
import com.ralvario.info.StudyExprInfo;
import com.ralvario.info.XueLiInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Presenter whose methods each send one request through model and hand the result to the given
 * callback on the main thread via observableToMain(). Every method first checks isViewAttached().
 * With no view attached it returns before any request, and the callback is never called, so
 * callers must not wait on it in that case.
 */
public class MainPresenter extends BasePresenter {

    public void loadNotEndTestLog(int tcId, DataCallBack<RecordDetailInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Parameters are always added with put() before encryptionParm(), and build() comes last.
        // Every method in this class keeps that order.
        Map<String, String> parms = new ParamsUtil().put("tcId", tcId).encryptionParm().build();

        model.loadNotEndTestLog(parms).map(new RetrofitFunc<RecordDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * isExam selects the server model value: true sends "Exam" and false sends "Exercise".
     * paperType is passed through unchanged.
     */
    public void startExam(int tcId, boolean isExam, String paperType, DataCallBack<Integer> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("tcId", tcId)
                .put("model", isExam ? "Exam" : "Exercise").put("paperType", paperType).encryptionParm().build();

        model.startExam(parms).map(new RetrofitDataFunc<Integer>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void buyPaper(int tcId, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("tcId", tcId).encryptionParm()
                .build();

        model.buyPaper(parms).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadPaperDetails(int id, DataCallBack<ExamPaperInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }

        // The path is appended to Constant.BASE_API_URL() on each call, so the base URL is read
        // when the request is made.
        model.loadPaperDetails(Constant.BASE_API_URL() + "course/paper/loadInfoByPK.do", id)
                .map(new RetrofitFunc<ExamPaperInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * outerTradeNo is sent under the key "orderId".
     */
    public void payWeiXin(String outerTradeNo, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", outerTradeNo)
                .encryptionParm()
                .build();

        model.payWeiXin(parms).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * outerTradeNo goes out as "orderId" and payType as "termNum".
     */
    public void payZhiFuBao(String outerTradeNo, String payType, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", outerTradeNo)
                .put("termNum", payType)
                .encryptionParm()
                .build();
        model.payZhiFuBao(parms).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * The callback here takes a HuaBeiInfo plus a HashMap<String, String> rather than a single
     * result. It is wrapped in ModelExtraDataMapCallBacks before MyObserver receives it, and the
     * response is mapped with RetrofitExtraDataMapFunc instead of RetrofitFunc.
     */
    public void payHuabei(String orderId, DataCallBacks<HuaBeiInfo, HashMap<String, String>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", orderId)
                .encryptionParm()
                .build();

        model.payHuabei(parms).map(new RetrofitExtraDataMapFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(callBack)));
    }

    public void getKafeiDetail(String tcId, DataCallBack<KafeiDetailInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.getKafeiDetail(tcId).map(new RetrofitFunc<KafeiDetailInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void canCoffeePay(String outTradeNo, DataCallBack<Boolean> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.canCoffeePay(outTradeNo).map(new RetrofitDataFunc<Boolean>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void gainCode(String tcId, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.gainCode(tcId).map(new RetrofitDataFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * Several arguments are sent under keys that differ from their names: verifyUser as "name",
     * dontId as "phone" and verifyWord as "duration". orderId and redeemCode keep their names.
     */
    public void saveKafeiVerify(String orderId, String redeemCode, String verifyUser,
                                String dontId, String verifyWord, DataCallBack<Boolean> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil()
                .put("orderId", orderId)
                .put("redeemCode", redeemCode)
                .put("name", verifyUser)
                .put("phone", dontId)
                .put("duration", verifyWord)
                .encryptionParm()
                .build();
        model.saveKafeiVerify(parms).map(new RetrofitDataFunc<Boolean>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveKafeiMingXi(String orderNo, DataCallBack<ArrayList<KafeiMingXiInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.saveKafeiMingXi(orderNo).map(new RetrofitFunc<ArrayList<KafeiMingXiInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * originalTradeNo is sent under the key "oldTradeNo".
     */
    public void loadOrderDetailByOldTradeNo(String originalTradeNo, DataCallBack<OrderInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("oldTradeNo", originalTradeNo).encryptionParm().build();
        model.loadOrderDetailByOldTradeNo(parms).map(new RetrofitFunc<OrderInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void getAppPayTtype(DataCallBack<ArrayList<PayWayInfo>> callBack) {//支付方式
        if (!isViewAttached()) {
            return;
        }
        // No parameters are added, but the empty map still passes through encryptionParm(). The
        // URL is built on Constant.BASE_UCENTER_URL(), not BASE_API_URL().
        Map<String, String> parm = new ParamsUtil().encryptionParm().build();
        model.payWayInfo(Constant.BASE_UCENTER_URL() + "app/user/pay/payment.do", parm).map(new RetrofitFunc<ArrayList<PayWayInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadRecvAddr(DataCallBack<ReceiverAddressInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        model.loadRecvAddr().map(new RetrofitFunc<ReceiverAddressInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    /**
     * receiverAddressInfo must be non-null. Its four getters fill receiver, phone, areaCode and
     * addr.
     */
    public void saveRecvAddr(ReceiverAddressInfo receiverAddressInfo, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new ParamsUtil()
                .put("receiver", receiverAddressInfo.getReceiver())
                .put("phone", receiverAddressInfo.getPhone())
                .put("areaCode", receiverAddressInfo.getAreaCode())
                .put("addr", receiverAddressInfo.getAddr())
                .encryptionParm()
                .build();

        model.saveRecvAddr(map).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    // An empty parent code loads the top-level areas ("0")
    public void loadByParentCode(final String parent, final DataCallBack<ArrayList<AddrInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("parentCode", TextUtils.isEmpty(parent) ? "0" : parent)
                .put("includeAll", 0).encryptionParm().build();
        model.loadByParentCode(Constant.BASE_API_URL() + "base/area/loadByParentCode.do", parm).map(new RetrofitFunc<ArrayList<AddrInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    // 获取协议
    public void getOrderNoAgree(String orderNo, DataCallBack<AgreementInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil().put("orderNo", orderNo).encryptionParm().build();

        model.getOrderNoAgree(parm).map(new RetrofitFunc<AgreementInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    // 获取模板
    public void getSubjectCodeAgree(DataCallBack<ArrayList<AgreementInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }

        // The subject comes from Constant.SUBJECT_CODE, not from the caller, so every call asks
        // for the same subject.
        Map<String, String> parm = new ParamsUtil().put("subjectCode", Constant.SUBJECT_CODE).encryptionParm().build();
        model.getSubjectCodeAgree(parm).map(new RetrofitFunc<ArrayList<AgreementInfo>>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void saveAgree(int ordId, String realName, String identityCard, String phone, String receivArea, String addr, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // realName is sent as "kehuName" and receivArea as "areaCode". ordId keeps its name.
        Map<String, String> parm = new ParamsUtil().put("ordId", ordId)
                .put("kehuName", realName)
                .put("identityCard", identityCard)
                .put("phone", phone)
                .put("addr", addr)
                .put("areaCode", receivArea).encryptionParm().build();

        model.saveAgree(parm).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadByOrderId(int orderId, DataCallBack<ArrayList<GroupInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // Requires login. When isLogin() is false, the callback gets onError("0", "未登录") at once
        // and no request is made. loadBySubject, loadByUser, loadByOrderNo, hasAdd and hasAddWx
        // use the same check and the same error pair.
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadByOrderId(orderId).map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadBySubject(DataCallBack<ArrayList<GroupInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadBySubject(Constant.SUBJECT_CODE).map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadByUser(DataCallBack<ArrayList<GroupInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadByUser().map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void loadByOrderNo(String order, DataCallBack<ArrayList<GroupInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.loadByOrderNo(order).map(new RetrofitFunc<ArrayList<GroupInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void hasAdd(int id, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.hasAdd(id).map(new RetrofitFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void hasAddWx(int id, DataCallBack<String> callBack) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            callBack.onError("0", "未登录");
            return;
        }
        model.hasAddWx(id).map(new RetrofitFunc<String>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    /**
     * loadmkfloatApp and loadmkApp both map to MkFloat and send the same subject code. They differ
     * only in the endpoint path.
     */
    public void loadmkfloatApp(DataCallBack<MkFloat> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadmkfloatApp(Constant.BASE_API_URL() + "cms/MockExam/loadmkfloatApp.do", Constant.SUBJECT_CODE).map(new RetrofitFunc<MkFloat>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void loadmkApp(DataCallBack<MkFloat> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadmkApp(Constant.BASE_API_URL() + "cms/MockExam/loadmkApp.do", Constant.SUBJECT_CODE).map(new RetrofitFunc<MkFloat>())
                .compose(observableToMain())
                .subscribe(new ViewObserver(callBack));
    }

    public void loadmk(DataCallBack<ArrayList<MockInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadmk(Constant.SUBJECT_CODE).map(new RetrofitFunc<ArrayList<MockInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadmkzb(DataCallBack<ArrayList<MockInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadmkzb(Constant.SUBJECT_CODE).map(new RetrofitFunc<ArrayList<MockInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void testmkTime(long id, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.testmkTime(id).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadPaper(int id, DataCallBack<MockChildInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadPaper(id).map(new RetrofitFunc<MockChildInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadStudentInfo(DataCallBack<SchoolCardInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }

        model.loadStudentInfo().map(new RetrofitFunc<SchoolCardInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveStudentInfo(SchoolCardInfo schoolCardInfo, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil().put("realName", schoolCardInfo.getDecryptRealName())
                .put("identityCard", schoolCardInfo.getDecryptIdentityCard())
                .put("phone", schoolCardInfo.getPhone()).put("xueli", schoolCardInfo.getXueli()).put("zhuanye", schoolCardInfo.getZhuanye())
                .put("englishLevel", schoolCardInfo.getEnglishLevel()).put("zhuanyeLevel", schoolCardInfo.getZhuanyeLevel())
                .put("studyTime", schoolCardInfo.getStudyTime()).put("practiceExpr", schoolCardInfo.getPracticeExpr());

        // getStudyExprList() and getExamExprList() must not be null; an empty list adds no keys.
        // Each entry becomes indexed keys counting from 0. For example, two study entries give
        // studyExprList[0].startDate through studyExprList[1].schoolName, six keys in all.
        for (int i = 0; i < schoolCardInfo.getStudyExprList().size(); i++) {
            StudyExprInfo studyExprInfo = schoolCardInfo.getStudyExprList().get(i);
            paramsUtil.put("studyExprList[" + i + "].startDate", studyExprInfo.getStartDate()).put("studyExprList[" + i + "].endDate", studyExprInfo.getEndDate())
                    .put("studyExprList[" + i + "].schoolName", studyExprInfo.getSchoolName());
        }
        // Exam entries add two keys each, examDate and examName. Three entries give
        // examExprList[0] to examExprList[2], six keys.
        for (int i = 0; i < schoolCardInfo.getExamExprList().size(); i++) {
            ExamExprInfo examExprInfo = schoolCardInfo.getExamExprList().get(i);
            paramsUtil.put("examExprList[" + i + "].examDate", examExprInfo.getExamDate()).put("examExprList[" + i + "].examName", examExprInfo.getExamName())
            ;
        }
        // All list keys are already in paramsUtil when encryptionParm() is called here, matching
        // the order used everywhere else in this class.
        model.saveStudentInfo(paramsUtil.encryptionParm().build()).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadByDictType(DataCallBack<ArrayList<XueLiInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // dictType is fixed to "xueli", so this always loads that one dictionary, whatever the
        // caller.
        Map<String, String> parm = new ParamsUtil().put("dictType", "xueli").put("includeAll", 0).encryptionParm().build();
        model.loadByDictType(Constant.BASE_API_URL() + "base/dict/loadByDictType.do", parm).map(new RetrofitFunc<ArrayList<XueLiInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void saveBill(BillInfo billInfo, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parms = new ParamsUtil().put("ordId", billInfo.getOrdId()).put("title", billInfo.getTitle())
                .put("billType", billInfo.getBillType()).put("taxNo", billInfo.getTaxNo()).put("billAddress", billInfo.getBillAddress())
                .put("billBank", billInfo.getBillBank()).put("billPhone", billInfo.getBillPhone()).put("billBankno", billInfo.getBillBankno())
                .put("remark", billInfo.getRemark()).encryptionParm().build();

        model.saveBill(parms).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void deleteOrder(int orderNo, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // The single order id is sent under the key "pks".
        Map<String, String> parms = new ParamsUtil().put("pks", orderNo).encryptionParm().build();

        model.deleteOrder(parms).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadOrderList(String ordstate, DataCallBack<ArrayList<OrderInfo>> callBack) {
        if (!isViewAttached()) {
            return;
        }
        ParamsUtil paramsUtil = new ParamsUtil().put("ordState", ordstate);
        // ordstate must be non-null because equals is called on it. Only the exact, case-sensitive
        // value "Paying" adds includePart=Y.
        if (ordstate.equals("Paying")) {
            paramsUtil.put("includePart", "Y");
        }
        // showBookOrder=Y is added for every state, including "Paying".
        paramsUtil.put("showBookOrder", "Y");
        model.loadOrderList(paramsUtil.encryptionParm().build())
                .map(new RetrofitFunc<ArrayList<OrderInfo>>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void stuVideoGrade(int videoId, String subjectCode, String sectionCode, int contensGrade,
                              int styleGrade, int processGrade, int effectGrade, DataCallBack<Object> callBack) {
        if (!isViewAttached()) {
            return;
        }

        // videoType is fixed to "CoursePlan", the same value stuVideoGradeLoadlog sends, so saving
        // a grade and loading its log use the same video type.
        Map<String, String> parm = new ParamsUtil()
                .put("videoId", videoId).put("subjectCode", subjectCode)
                .put("sectionCode", sectionCode).put("contensGrade", contensGrade)
                .put("styleGrade", styleGrade).put("processGrade", processGrade)
                .put("effectGrade", effectGrade).put("videoType", "CoursePlan")
                .encryptionParm()
                .build();

        model.stuVideoGrade(parm).map(new RetrofitFunc<Object>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void stuVideoGradeLoadlog(int videoId, String subjectCode, String sectionCode, DataCallBack<GradeInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> parm = new ParamsUtil()
                .put("videoId", videoId).put("subjectCode", subjectCode)
                .put("sectionCode", sectionCode).put("videoType", "CoursePlan")
                .encryptionParm()
                .build();


        model.stuVideoGradeLoadlog(parm).map(new RetrofitFunc<GradeInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void loadLastOpenLesson(String sectionCode, DataCallBack<PublicLessonInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        // The sectionCode argument is sent under the key "subjectCode".
        Map<String, String> parm = new ParamsUtil()
                .put("subjectCode", sectionCode).encryptionParm().build();


        model.loadLastOpenLesson(Constant.BASE_API_URL() + "course/zhiboPlayback/loadLastOpenLesson.do",
                parm).map(new RetrofitFunc<PublicLessonInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    public void loadNewLastOpenLesson(String sectionCode, DataCallBack<PublicLessonInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("subjectCode", sectionCode).encryptionParm().build();

        // Reuses model.loadLastOpenLesson with a different path (loadLastNewOpenLesson.do). The
        // URL alone decides which endpoint answers.
        model.loadLastOpenLesson(Constant.BASE_API_URL() + "course/zhiboPlayback/loadLastNewOpenLesson.do",
                parm).map(new RetrofitFunc<PublicLessonInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }


    public void getLiveDiffSecond(int tcId, DataCallBack<LiveDiffSecondInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).encryptionParm().build();
        model.getLiveDiffSecond(Constant.BASE_API_URL() + "course/zhibo/getDiffSecond.do",
                parm).map(new RetrofitFunc<LiveDiffSecondInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void getNewLiveDiffSecond(int tcId, DataCallBack<LiveDiffSecondInfo> callBack) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).encryptionParm().build();

        // Reuses model.getLiveDiffSecond with the getNewDiffSecond.do path. The request parameters
        // are identical to getLiveDiffSecond.
        model.getLiveDiffSecond(Constant.BASE_API_URL() + "course/zhibo/getNewDiffSecond.do",
                parm).map(new RetrofitFunc<LiveDiffSecondInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(callBack));
    }

    public void logLive(int tcId, int planId, DataCallBack<LogInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }
        // When not logged in, the callback gets onError with an empty code and an empty message.
        // This differs from the "0"/"未登录" pair used by the group lookups, so callers matching on
        // "0" will not see this case.
        if (!isLogin()) {
            dataCallBack.onError("", "");
            return;
        }
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).put("coursePlanId", planId).encryptionParm().build();
        model.logLive(parm)
                .map(new RetrofitFunc<LogInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    public void logVideo(int tcId, int videoId, DataCallBack<LogInfo> dataCallBack) {
        if (!isViewAttached()) {
            return;
        }
        if (!isLogin()) {
            dataCallBack.onError("", "");
            return;
        }
        // Same as logLive, except the second id is sent as "videoId" where logLive sends
        // "coursePlanId". tcId is common to both.
        Map<String, String> parm = new ParamsUtil()
                .put("tcId", tcId).put("videoId", videoId).encryptionParm().build();
        model.logVideo(parm).map(new RetrofitFunc<LogInfo>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }


}
