package com.ralvario.mvp.presenter;
import com.ralvario.constant.Constant;
import com.ralvario.info.HuoDongDetailInfo;
import com.ralvario.info.HuoDongInfo;
import com.ralvario.info.TabInfo;
import com.ralvario.info.VideoInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.WxMiniInfo;
import com.ralvario.info.WxShareInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.info.XzACPInfo;
import com.ralvario.info.XzACPbasicInfo;
import com.ralvario.info.XzNPDPInfo;
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.info.XzPMPInfo;
import com.ralvario.info.XzPMPbasicInfo;
import com.ralvario.info.ZiXunInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.mvp.network.ParamsUtil;
import com.ralvario.mvp.network.function.RetrofitDataFunc;
import com.ralvario.mvp.network.function.RetrofitExtraDataMapFunc;
import com.ralvario.mvp.network.function.RetrofitFunc;
import com.ralvario.mvp.network.function.RetrofitPageFunc;
import com.zenbetia.info.WenZhangDetailInfo;
import java.util.ArrayList;
import java.util.Map;

/**
 * 说明：首页Presenter
 */
public class MainPresenter extends BasePresenter {


    //获取视频列表
    public void loadMyVideos(boolean isNo ,DataCallBack<ArrayList<VideoInfo>> dataCallBack){
        // Every request in this presenter starts with this check. With no view attached nothing is
        // sent and the callback is never called, so callers cannot count on a reply.
        if(!isViewAttached()){
            return;
        }
        // true is sent as "Y" and false as "N". The subject is always Constant.SUBJECT_CODE.
        model.loadMyVideos(Constant.SUBJECT_CODE,isNo?"Y":"N")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    //获取我的活动
    public void loadMyHuoDong(DataCallBack<ArrayList<HuoDongInfo>> myHDDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // BASE_API_URL() is called on every request rather than stored, so the base address in
        // effect at call time is the one used.
        model.loadMyHuoDong(Constant.BASE_API_URL()+"course/act/loadMyAct.do")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(myHDDataCallBack));
    }

    //活动详情信息
    public void loadHuoDongDetail(int actId, DataCallBack<HuoDongDetailInfo> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // actId is passed as-is. No range check is done here, so zero or a negative id still
        // reaches the server.
        model.loadHuoDongDetail(Constant.BASE_API_URL()+"course/act/loadByPK.do",actId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    /**
     * Loads activities for the current subject. unFinished is forwarded unchanged as the filter
     * value, and null is not replaced.
     */
    public void loadHuoDongList(String unFinished, DataCallBack< ArrayList<HuoDongInfo>> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        model.loadHuoDongList(Constant.BASE_API_URL()+"course/act/loadListByTag.do",Constant.SUBJECT_CODE,unFinished)
                .map(new RetrofitFunc<> ())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * Sign-up for an activity. The fields pass through encryptionParm before sending. Unlike the
     * loaders, the reply is mapped with RetrofitDataFunc and the callback receives a String.
     */
    public void loadHuoDongOrder(int actId,String name, String phone, String companyName, String companyPosition, DataCallBack<String> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        Map<String,String> params = new ParamsUtil()
                .put("actId",actId)
                .put("name",name)
                .put("phone",phone)
                .put("companyName",companyName)
                .put("companyPosition",companyPosition)
                .encryptionParm()
                .build();
        model.loadHuoDongOrder(params)
                .map(new RetrofitDataFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    /**
     * Shorthand that fixes the page size at 15. For example, pageNum 3 asks for page 3 with limit
     * 15.
     */
    public void loadWenZhangList(int tagId, int pageNum, String pageVersion, String lanmuId,DataCallBack<ArrayList<WenZhangInfo>> dataCallBack) {
        loadWenZhangList(tagId,pageNum,15,pageVersion,lanmuId,dataCallBack);
    }

    /**
     * Fills in Constant.SUBJECT_CODE as the subject.
     */
    public void loadWenZhangList(int tagId,int pageNum,int pageSize,String pageVersion,String lanmuId,DataCallBack<ArrayList<WenZhangInfo>> dataCallBack) {
        loadWenZhangList(Constant.SUBJECT_CODE,tagId,pageNum,pageSize ,pageVersion,lanmuId,dataCallBack);
    }

    /**
     * Full form. The server names differ from the parameter names: pageVersion goes out as "tag",
     * tagId as "zxTagId", and paging as "pageInfo.page" and "pageInfo.limit".
     */
    public void loadWenZhangList(String subjectCode,int tagId,int pageNum,int pageSize,String pageVersion,String lanmuId,DataCallBack<ArrayList<WenZhangInfo>> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        Map<String,String> params = new ParamsUtil()
                .put("tag",pageVersion)
                .put("lanmuId",lanmuId)
                .put("zxTagId",tagId)
                .put("pageInfo.page",pageNum)
                .put("pageInfo.limit",pageSize)
                .put("subjectCode",subjectCode)
                .encryptionParm()
                .build();
        // MBA builds call a different endpoint with the same parameter map. The reply goes through
        // RetrofitPageFunc, not the RetrofitFunc used by the non-paged loaders.
        model.loadWenZhangList(Constant.BASE_API_URL()+(Constant.isMBA() ? "app/mba/articleList.do" : "app/article/lanmuArticleList.do"),params)
                .map(new RetrofitPageFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }
    /**
     * examType is fixed to "ZhuanJieBen", the same value loadZiKaoTabs puts in its query string.
     * Paging here uses "pageNum" and "pageSize", not the "pageInfo.*" keys of loadWenZhangList.
     * The callback gets one ZiXunInfo rather than a list.
     */
    public void loadZiKaoWenZhangList(String categoryCode,int provinceId,int pageNum,int pageSize,DataCallBack<ZiXunInfo> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        Map<String,String> params = new ParamsUtil()
                .put("examType","ZhuanJieBen")
                .put("classifyCode",categoryCode)
                .put("provinceId",provinceId)
                .put("pageNum",pageNum)
                .put("pageSize",pageSize)
                .encryptionParm()
                .build();
        // The reply is mapped with RetrofitFunc even though the request is paged.
        model.loadZiKaoWenZhangList(Constant.BASE_API_URL()+"cmsapi/app/xs/article/page.do",params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    //文章详情信息
    public void loadWenZhangDetail(int wzId, DataCallBack<WenZhangInfo> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // wzId is sent unchanged, with no range check.
        model.loadWenZhangDetail(Constant.BASE_API_URL()+"cms/article/loadArticleDetail.do",wzId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    /**
     * The detail type comes from the com.zenbetia.info package, not the WenZhangInfo returned
     * by loadWenZhangDetail.
     */
    public void loadZiKaoWenZhangDetail(int wzId, DataCallBack<WenZhangDetailInfo> hdDetailInfoDataCallBack) {
        if(!isViewAttached()){
            return;
        }
        model.loadZiKaoWenZhangDetail(Constant.BASE_API_URL()+"cmsapi/app/xs/article/detail.do",wzId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(hdDetailInfoDataCallBack));
    }

    //更多
    public void loadMiniList(DataCallBack<ArrayList<WxMiniInfo>> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // The list is scoped to Constant.SUBJECT_CODE, so the result depends on the build's
        // subject.
        model.loadMiniList(Constant.BASE_API_URL()+"course/wxappInfo/loadRKWxappList.do",Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * 获取微信分享
     * @param appId 移动小程序ID
     * @param dataCallBack 回调
     */
    public void loadWxShare(int appId,DataCallBack<WxShareInfo> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // appId is sent together with the subject code, so the same appId can give different share
        // data per subject.
        model.loadWxShare(Constant.BASE_API_URL()+"course/wxappInfo/loadAdinfo.do",Constant.SUBJECT_CODE,appId)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    //获取tabs
    public void loadTabs(DataCallBack<ArrayList<TabInfo>> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // MBA builds ask for tabs with a fixed code in place of Constant.SUBJECT_CODE. Other
        // builds use the subject code.
        model.loadTabs(Constant.BASE_API_URL()+"cms/article/loadLanMuByCode.do",Constant.isMBA() ? "10141049" : Constant.SUBJECT_CODE)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }
    /**
     * Here examType travels in the URL query string, not in a parameter map, so it does not pass
     * through encryptionParm.
     */
    public void loadZiKaoTabs(DataCallBack<ArrayList<TabInfo>> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // The query string is already part of the URL. Any further query parameter must be
        // appended with "&".
        model.loadZiKaoTabs(Constant.BASE_API_URL()+"cmsapi/app/xs/article/classify.do?examType=ZhuanJieBen")
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * 获取PMP问卷基本配置信息
     * @param dataCallBack 回调
     */
    public void loadPmpBasic(DataCallBacks<Map<String,String>,XuZhengInfo> dataCallBack){
        if(!isViewAttached()){
            return;
        }
        // The only field is the subject code, taken from Constant.SUBJECT_CODE.
        Map<String,String> params = new ParamsUtil()
                .put("subjectCode",Constant.SUBJECT_CODE)
                .encryptionParm()
                .build();
        // RetrofitExtraDataMapFunc together with the ModelExtraDataMapCallBacks wrapper lets a
        // two-type DataCallBacks receive both the map part and the XuZhengInfo part.
        model.loadPmpBasic(params)
                .map(new RetrofitExtraDataMapFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(new ModelExtraDataMapCallBacks<>(dataCallBack)));
    }

    /**
     * 保存PMP问卷-基本情况
     *
     * @param stuExtInfo 学员考试基本信息
     * @param pmpBasic   基本情况
     * @param pmpInfos   工作经历
     */
    public void savePmpBasic(XuZhengStuInfo stuExtInfo, XzPMPbasicInfo pmpBasic, ArrayList<XzPMPInfo> pmpInfos, DataCallBack<Object> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Every section is optional. A null section adds none of its keys, so the server receives
        // only the sections that were passed.
        ParamsUtil paramsUtil = new ParamsUtil();
        // The stuExtInfo keys are the same in savePmpBasic, saveAcpBasic and saveNpdpBasic, so a
        // key change must be made in all three.
        if (stuExtInfo != null) {
            paramsUtil.put("stuExtInfo.subjectCode", stuExtInfo.getSubjectCode())
                    .put("stuExtInfo.chkStartDate", stuExtInfo.getChkStartDate())
                    .put("stuExtInfo.chkEndDate", stuExtInfo.getChkEndDate())
                    .put("stuExtInfo.enSignDate", stuExtInfo.getEnSignDate())
                    .put("stuExtInfo.zhSignDate", stuExtInfo.getZhSignDate())
                    .put("stuExtInfo.feePayedDate", stuExtInfo.getFeePayedDate())
                    .put("stuExtInfo.examDate", stuExtInfo.getExamDate())
                    .put("stuExtInfo.testPassed", stuExtInfo.getTestPassed())
                    .put("stuExtInfo.id", stuExtInfo.getId())
            ;
        }

        if (pmpBasic != null) {
            // Keys must match the server field names exactly, including the "pmpBasic." prefix.
            paramsUtil.put("pmpBasic.name", pmpBasic.getName())
                    .put("pmpBasic.lastName", pmpBasic.getLastName())
                    .put("pmpBasic.workExp", pmpBasic.getWorkExp())
                    .put("pmpBasic.manageExp", pmpBasic.getManageExp())
                    .put("pmpBasic.regName", pmpBasic.getRegName())
                    .put("pmpBasic.password", pmpBasic.getPassword())
                    .put("pmpBasic.email", pmpBasic.getEmail())
                    .put("pmpBasic.secEmail", pmpBasic.getSecEmail())
                    .put("pmpBasic.houseAddress", pmpBasic.getHouseAddress())
                    .put("pmpBasic.postCode", pmpBasic.getPostCode())
                    .put("pmpBasic.jobAddress", pmpBasic.getJobAddress())
                    .put("pmpBasic.companyName", pmpBasic.getCompanyName())
                    .put("pmpBasic.industryArea", pmpBasic.getIndustryArea())
                    .put("pmpBasic.funcArea", pmpBasic.getFuncArea())
                    .put("pmpBasic.position", pmpBasic.getPosition())
                    .put("pmpBasic.pm", pmpBasic.getPm())
                    .put("pmpBasic.pmOffice", pmpBasic.getPmOffice())
                    .put("pmpBasic.pmOfficeLeader", pmpBasic.getPmOfficeLeader())
                    .put("pmpBasic.projJudge", pmpBasic.getProjJudge())
                    .put("pmpBasic.birthplace", pmpBasic.getBirthplace())
                    .put("pmpBasic.birthYear", pmpBasic.getBirthYear())
                    .put("pmpBasic.phone", pmpBasic.getPhone())
                    .put("pmpBasic.eduBack", pmpBasic.getEduBack())
                    .put("pmpBasic.queryParam['enrollmentDate']", pmpBasic.getEnrollmentDate())
                    .put("pmpBasic.queryParam['graduateDate']", pmpBasic.getGraduateDate())
                    .put("pmpBasic.major", pmpBasic.getMajor())
                    .put("pmpBasic.graduateSchool", pmpBasic.getGraduateSchool())
                    .put("pmpBasic.schoolAddress", pmpBasic.getSchoolAddress())
                    .put("pmpBasic.schoolCity", pmpBasic.getSchoolCity());
        }

        // Each entry gets indexed keys, for example pmpInfos[0].projectName, then
        // pmpInfos[1].projectName. List order sets the index. An empty list adds nothing, and a
        // null element throws NullPointerException at get(i).
        if (pmpInfos != null) {
            for (int i = 0; i < pmpInfos.size(); i++) {
                paramsUtil.put("pmpInfos[" + i + "].projectName", pmpInfos.get(i).getProjectName())
                        .put("pmpInfos[" + i + "].id", pmpInfos.get(i).getId())
                        .put("pmpInfos[" + i + "].startDate", pmpInfos.get(i).getStartDate())
                        .put("pmpInfos[" + i + "].endDate", pmpInfos.get(i).getEndDate())
                        .put("pmpInfos[" + i + "].role", pmpInfos.get(i).getRole())
                        .put("pmpInfos[" + i + "].proIndustryArea", pmpInfos.get(i).getProIndustryArea())
                        .put("pmpInfos[" + i + "].cpName", pmpInfos.get(i).getCpName())
                        .put("pmpInfos[" + i + "].cpAddress", pmpInfos.get(i).getCpAddress())
                        .put("pmpInfos[" + i + "].cpCity", pmpInfos.get(i).getCpCity())
                        .put("pmpInfos[" + i + "].cpTell", pmpInfos.get(i).getCpTell())
                        .put("pmpInfos[" + i + "].certifier", pmpInfos.get(i).getCertifier())
                        .put("pmpInfos[" + i + "].relation", pmpInfos.get(i).getRelation())
                        .put("pmpInfos[" + i + "].cerEmail", pmpInfos.get(i).getCerEmail())
                        .put("pmpInfos[" + i + "].cerTell", pmpInfos.get(i).getCerTell())
                        .put("pmpInfos[" + i + "].descp", pmpInfos.get(i).getDescp())
                        .put("pmpInfos[" + i + "].cnDescp", pmpInfos.get(i).getCnDescp())
                        .put("pmpInfos[" + i + "].funcAreas", pmpInfos.get(i).getFuncAreas())
                        .put("pmpInfos[" + i + "].projectType", pmpInfos.get(i).getProjectType())
                        .put("pmpInfos[" + i + "].projectTeamSize", pmpInfos.get(i).getProjectTeamSize())
                        .put("pmpInfos[" + i + "].projectBudget", pmpInfos.get(i).getProjectBudget());
            }
        }

        // encryptionParm and build run only after every section has been added, the same order
        // used by the other requests.
        Map<String, String> params = paramsUtil
                .encryptionParm()
                .build();
        // The callback type is Object, so callers get whatever RetrofitFunc yields, without a
        // specific model.
        model.savePmpBasic(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }

    /**
     * 保存ACP问卷-基本情况
     *
     * @param stuExtInfo 学员考试基本信息
     * @param acpBasic   基本情况
     * @param acpInfos   工作经历
     */
    public void saveAcpBasic(XuZhengStuInfo stuExtInfo, XzACPbasicInfo acpBasic, ArrayList<XzACPInfo> acpInfos, DataCallBack<Object> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Same optional-section rule as savePmpBasic: a null section adds no keys.
        ParamsUtil paramsUtil = new ParamsUtil();
        if (stuExtInfo != null) {
            paramsUtil.put("stuExtInfo.subjectCode", stuExtInfo.getSubjectCode())
                    .put("stuExtInfo.chkStartDate", stuExtInfo.getChkStartDate())
                    .put("stuExtInfo.chkEndDate", stuExtInfo.getChkEndDate())
                    .put("stuExtInfo.enSignDate", stuExtInfo.getEnSignDate())
                    .put("stuExtInfo.zhSignDate", stuExtInfo.getZhSignDate())
                    .put("stuExtInfo.feePayedDate", stuExtInfo.getFeePayedDate())
                    .put("stuExtInfo.examDate", stuExtInfo.getExamDate())
                    .put("stuExtInfo.testPassed", stuExtInfo.getTestPassed())
                    .put("stuExtInfo.id", stuExtInfo.getId())
            ;
        }
        // Keys must match the server field names exactly, including the "acpBasic." prefix.
        if (acpBasic != null) {
            paramsUtil.put("acpBasic.name", acpBasic.getName())
                    .put("acpBasic.lastName", acpBasic.getLastName())
                    .put("acpBasic.birthYear", acpBasic.getBirthYear())
                    .put("acpBasic.workExp", acpBasic.getWorkExp())
                    .put("acpBasic.manageExp", acpBasic.getManageExp())
                    .put("acpBasic.regName", acpBasic.getRegName())
                    .put("acpBasic.password", acpBasic.getPassword())
                    .put("acpBasic.email", acpBasic.getEmail())
                    .put("acpBasic.secEmail", acpBasic.getSecEmail())
                    .put("acpBasic.houseAddress", acpBasic.getHouseAddress())
                    .put("acpBasic.postCode", acpBasic.getPostCode())
                    .put("acpBasic.jobAddress", acpBasic.getJobAddress())
                    .put("acpBasic.companyName", acpBasic.getCompanyName())
                    .put("acpBasic.industryArea", acpBasic.getIndustryArea())
                    .put("acpBasic.funcArea", acpBasic.getFuncArea())
                    .put("acpBasic.position", acpBasic.getPosition())
                    .put("acpBasic.pm", acpBasic.getPm())
                    .put("acpBasic.pmOffice", acpBasic.getPmOffice())
                    .put("acpBasic.pmOfficeLeader", acpBasic.getPmOfficeLeader())
                    .put("acpBasic.projJudge", acpBasic.getProjJudge())
                    .put("acpBasic.birthplace", acpBasic.getBirthplace())
                    .put("acpBasic.phone", acpBasic.getPhone())
                    .put("acpBasic.eduBack", acpBasic.getEduBack())
                    .put("acpBasic.startYear", acpBasic.getStartYear())
                    .put("acpBasic.graduateYear", acpBasic.getGraduateYear())
                    .put("acpBasic.major", acpBasic.getMajor())
                    .put("acpBasic.graduateSchool", acpBasic.getGraduateSchool())
                    .put("acpBasic.schoolAddress", acpBasic.getSchoolAddress())
                    .put("acpBasic.schoolCity", acpBasic.getSchoolCity());
        }

        // The indexing follows savePmpBasic: acpInfos[0].field, then acpInfos[1].field, in list
        // order. An empty list adds nothing, and a null element throws NullPointerException.
        if (acpInfos != null) {
            for (int i = 0; i < acpInfos.size(); i++) {
                paramsUtil.put("acpInfos[" + i + "].projectName", acpInfos.get(i).getProjectName())
                        .put("acpInfos[" + i + "].id", acpInfos.get(i).getId())
                        .put("acpInfos[" + i + "].startDate", acpInfos.get(i).getStartDate())
                        .put("acpInfos[" + i + "].endDate", acpInfos.get(i).getEndDate())
                        .put("acpInfos[" + i + "].role", acpInfos.get(i).getRole())
                        .put("acpInfos[" + i + "].funcArea", acpInfos.get(i).getFuncArea())
                        .put("acpInfos[" + i + "].proIndustryArea", acpInfos.get(i).getProIndustryArea())
                        .put("acpInfos[" + i + "].proType", acpInfos.get(i).getProType())
                        .put("acpInfos[" + i + "].proScale", acpInfos.get(i).getProScale())
                        .put("acpInfos[" + i + "].proBudget", acpInfos.get(i).getProBudget())
                        .put("acpInfos[" + i + "].proType", acpInfos.get(i).getProType())
                        .put("acpInfos[" + i + "].proScale", acpInfos.get(i).getProScale())
                        .put("acpInfos[" + i + "].proBudget", acpInfos.get(i).getProBudget())
                        .put("acpInfos[" + i + "].agileMethod", acpInfos.get(i).getAgileMethod())
                        .put("acpInfos[" + i + "].cpName", acpInfos.get(i).getCpName())
                        .put("acpInfos[" + i + "].cpAddress", acpInfos.get(i).getCpAddress())
                        .put("acpInfos[" + i + "].cpCity", acpInfos.get(i).getCpCity())
                        .put("acpInfos[" + i + "].cpTell", acpInfos.get(i).getCpTell())
                        .put("acpInfos[" + i + "].certifier", acpInfos.get(i).getCertifier())
                        .put("acpInfos[" + i + "].relation", acpInfos.get(i).getRelation())
                        .put("acpInfos[" + i + "].cerEmail", acpInfos.get(i).getCerEmail())
                        .put("acpInfos[" + i + "].cerTell", acpInfos.get(i).getCerTell())
                        .put("acpInfos[" + i + "].descp", acpInfos.get(i).getDescp())
                        .put("acpInfos[" + i + "].cnDescp", acpInfos.get(i).getCnDescp());
            }
        }

        Map<String, String> params = paramsUtil
                .encryptionParm()
                .build();
        model.saveAcpBasic(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }


    /**
     * 保存NPDP问卷-基本情况
     *
     * @param stuExtInfo 学员考试基本信息
     * @param npdpBasic  基本情况
     * @param npdpInfos  工作经历
     */
    public void saveNpdpBasic(XuZhengStuInfo stuExtInfo, XzNPDPbasicInfo npdpBasic, ArrayList<XzNPDPInfo> npdpInfos, DataCallBack<Object> dataCallBack) {
        if(!isViewAttached()){
            return;
        }
        // Same optional-section rule as savePmpBasic: a null section adds no keys.
        ParamsUtil paramsUtil = new ParamsUtil();
        if (stuExtInfo != null) {
            paramsUtil.put("stuExtInfo.subjectCode", stuExtInfo.getSubjectCode())
                    .put("stuExtInfo.chkStartDate", stuExtInfo.getChkStartDate())
                    .put("stuExtInfo.chkEndDate", stuExtInfo.getChkEndDate())
                    .put("stuExtInfo.enSignDate", stuExtInfo.getEnSignDate())
                    .put("stuExtInfo.zhSignDate", stuExtInfo.getZhSignDate())
                    .put("stuExtInfo.feePayedDate", stuExtInfo.getFeePayedDate())
                    .put("stuExtInfo.examDate", stuExtInfo.getExamDate())
                    .put("stuExtInfo.testPassed", stuExtInfo.getTestPassed())
                    .put("stuExtInfo.id", stuExtInfo.getId())
            ;
        }

        // The NPDP section uses its own set of fields, such as namePinyin, sex, idCard and
        // imageUrl, and writes its postcode key in lower case.
        if (npdpBasic != null) {
            paramsUtil.put("npdpBasic.regName", npdpBasic.getRegName())
                    .put("npdpBasic.password", npdpBasic.getPassword())
                    .put("npdpBasic.name", npdpBasic.getName())
                    .put("npdpBasic.namePinyin", npdpBasic.getNamePinyin())
                    .put("npdpBasic.sex", npdpBasic.getSex())
                    .put("npdpBasic.idCard", npdpBasic.getIdCard())
                    .put("npdpBasic.birthYear", npdpBasic.getBirthYear())
                    .put("npdpBasic.email", npdpBasic.getEmail())
                    .put("npdpBasic.secEmail", npdpBasic.getSecEmail())
                    .put("npdpBasic.jobAddress", npdpBasic.getJobAddress())
                    .put("npdpBasic.phone", npdpBasic.getPhone())
                    .put("npdpBasic.tell", npdpBasic.getTell())
                    .put("npdpBasic.postcode", npdpBasic.getPostcode())
                    .put("npdpBasic.jobType", npdpBasic.getJobType())
                    .put("npdpBasic.industryArea", npdpBasic.getIndustryArea())
                    .put("npdpBasic.position", npdpBasic.getPosition())
                    .put("npdpBasic.companyName", npdpBasic.getCompanyName())
                    .put("npdpBasic.graduateSchool", npdpBasic.getGraduateSchool())
                    .put("npdpBasic.eduBack", npdpBasic.getEduBack())
                    .put("npdpBasic.major", npdpBasic.getMajor())
                    .put("npdpBasic.startDate", npdpBasic.getStartDate())
                    .put("npdpBasic.graduateDate", npdpBasic.getGraduateDate())
                    .put("npdpBasic.imageUrl", npdpBasic.getImageUrl())
                    .put("npdpBasic.major", npdpBasic.getMajor())
            ;
        }

        // Indexed as npdpInfos[i].field in list order. An empty list adds nothing, and a null
        // element throws NullPointerException.
        if (npdpInfos != null) {
            for (int i = 0; i < npdpInfos.size(); i++) {
                paramsUtil.put("npdpInfos[" + i + "].companyName", npdpInfos.get(i).getCompanyName())
                        .put("npdpInfos[" + i + "].id", npdpInfos.get(i).getId())
                        .put("npdpInfos[" + i + "].jobAddress", npdpInfos.get(i).getJobAddress())
                        .put("npdpInfos[" + i + "].jobType", npdpInfos.get(i).getJobType())
                        .put("npdpInfos[" + i + "].industryArea", npdpInfos.get(i).getIndustryArea())
                        .put("npdpInfos[" + i + "].position", npdpInfos.get(i).getPosition())
                        .put("npdpInfos[" + i + "].startDate", npdpInfos.get(i).getStartDate())
                        .put("npdpInfos[" + i + "].endDate", npdpInfos.get(i).getEndDate())
                        .put("npdpInfos[" + i + "].cpTell", npdpInfos.get(i).getCpTell())
                        .put("npdpInfos[" + i + "].certifier", npdpInfos.get(i).getCertifier())
                        .put("npdpInfos[" + i + "].cerTell", npdpInfos.get(i).getCerTell())
                        .put("npdpInfos[" + i + "].cerEmail", npdpInfos.get(i).getCerEmail())
                        .put("npdpInfos[" + i + "].descp", npdpInfos.get(i).getDescp())
                        .put("npdpInfos[" + i + "].cpCity", npdpInfos.get(i).getCpCity());
            }
        }

        // Building happens only after all sections are in place, as in the other save methods.
        Map<String, String> params = paramsUtil
                .encryptionParm()
                .build();
        model.saveNpdpBasic(params)
                .map(new RetrofitFunc<>())
                .compose(observableToMain())
                .subscribe(new MyObserver(dataCallBack));
    }



}
