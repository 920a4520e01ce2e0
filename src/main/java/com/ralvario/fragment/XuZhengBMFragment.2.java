package com.ralvario.fragment;

import android.content.DialogInterface;
import android.text.TextUtils;
import com.baseframework.tools.DateUtil;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XzACPInfo;
import com.ralvario.info.XzACPbasicInfo;
import com.ralvario.info.XzNPDPInfo;
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.info.XzPMPInfo;
import com.ralvario.info.XzPMPbasicInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.tools.VerifyTools;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Collects a student's extended registration info through a chain of bus events, then saves it
 * and, when required, validates and submits it for review.
 */
public class XuZhengBMFragment extends BaseFragment {

    /**
     * Filled in step by step by the bus events and read by every save and check below.
     */
    XuZhengInfo info;
    /**
     * Chooses between save-only and save-then-submit when the last step arrives.
     */
    boolean save;

    /**
     * 接收订阅消息
     *
     * @param event
     */
    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Step one of a three-step chain: each "_success" event stores what that step returned and
        // posts the next request. The save runs only when step three arrives, so all parts are
        // collected on info first.
        if (event.isTag("xuzheng_save_data_1_success") && event.getData() != null) {
            // The payload is stored by its runtime type, so this step can carry the basic info of
            // any of the three kinds. A payload of any other type is ignored, but the chain still
            // moves on.
            if (event.getData() instanceof XzACPbasicInfo) {
                info.setAcpbasic((XzACPbasicInfo) event.getData());
            } else if (event.getData() instanceof XzNPDPbasicInfo) {
                info.setNpdpbasic((XzNPDPbasicInfo) event.getData());
            } else if (event.getData() instanceof XzPMPbasicInfo) {
                info.setPbasic((XzPMPbasicInfo) event.getData());
            }

            busPost("xuzheng_save_data_2");
        }

        if (event.isTag("xuzheng_save_data_2_success") && event.getData() != null) {
            if (event.getData() instanceof XzACPbasicInfo) {
                info.setAcpbasic((XzACPbasicInfo) event.getData());
            } else if (event.getData() instanceof XzNPDPbasicInfo) {
                info.setNpdpbasic((XzNPDPbasicInfo) event.getData());
            } else if (event.getData() instanceof XzPMPbasicInfo) {
                info.setPbasic((XzPMPbasicInfo) event.getData());
            }

            busPost("xuzheng_save_data_3");
        }

        if (event.isTag("xuzheng_save_data_3_success") && event.getData() != null) {
            ArrayList<XzNPDPInfo> nlistInfo=new ArrayList<XzNPDPInfo>();
            ArrayList<XzPMPInfo> plistInfo=new ArrayList<XzPMPInfo>();
            ArrayList<XzACPInfo> alistInfo=new ArrayList<XzACPInfo>();

            // Step three must deliver an ArrayList. Any other payload stops the chain here without
            // saving, and list elements of other types are skipped.
            if (event.getData() instanceof ArrayList){
                ArrayList<?> arrayList = (ArrayList<?>) event.getData();
                for (int i=0;i<arrayList.size();i++){
                    if(arrayList.get(i) instanceof XzNPDPInfo ){
                        nlistInfo.add((XzNPDPInfo)arrayList.get(i));
                    }else if(arrayList.get(i) instanceof XzPMPInfo ){
                        plistInfo.add((XzPMPInfo)arrayList.get(i));
                    }else if(arrayList.get(i) instanceof XzACPInfo ){
                        alistInfo.add((XzACPInfo)arrayList.get(i));
                    }
                }
                // An empty group leaves the list already on info unchanged rather than clearing
                // it.
                if(nlistInfo.size()!=0){
                    info.setNpdpinfo(nlistInfo);
                }
                if(plistInfo.size()!=0){
                    info.setPinfo(plistInfo);
                }
                if(alistInfo.size()!=0){
                    info.setAcpinfo(alistInfo);
                }

                // When save is true, the data is only stored and the view refreshed. Otherwise the
                // data is stored, validated, and offered for submission.
                if (save) {
                    DataCallBack<Object> callBack = new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            toast("保存成功");
                            setData();
                        }

                        @Override
                        public void onError(String code, String message) {
                            toast(message);
                        }
                    };
                    // Each subject code selects one save call. Any other code makes no call, so
                    // neither callback runs.
                    if (Constant.SUBJECT_CODE.equals("10031006")) {
                        presenter.savePmpBasic(info.getStu(), info.getPbasic(), info.getPinfo(), callBack);
                    } else if (Constant.SUBJECT_CODE.equals("10031007")) {
                        presenter.saveNpdpBasic(info.getStu(), info.getNpdpbasic(), info.getNpdpinfo(), callBack);
                    } else if (Constant.SUBJECT_CODE.equals("10031008")) {
                        presenter.saveAcpBasic(info.getStu(), info.getAcpbasic(), info.getAcpinfo(), callBack);
                    }
                } else {
                    // Submit path. The data is saved first, and the checks below run only inside
                    // onSuccess. A failing check stops before the confirmation dialog, but the
                    // save has already gone through.
                    DataCallBack<Object> callBack = new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            // Refreshes the view from the saved result before validating, so the
                            // view updates even when a check below stops the submit.
                            setData();
                            if (Constant.SUBJECT_CODE.equals("10031006")) {
                                if (info.getPbasic().getRegName().length() < 5) {
                                    toast("注册名须大于5个字符");
                                    return;
                                }
                                // The main email is optional and is format-checked only when it is
                                // filled in.
                                if(!TextUtils.isEmpty(info.getPbasic().getEmail())){
                                    if(!VerifyTools.isEmail(info.getPbasic().getEmail())){
                                        toast("常用邮箱格式不正确");
                                        return;
                                    }
                                }
                                if(!TextUtils.isEmpty(info.getPbasic().getEmail())){
                                    if(!VerifyTools.isEmail(info.getPbasic().getSecEmail())){
                                        toast("备用邮箱格式不正确");
                                        return;
                                    }
                                }

                                ArrayList<XzPMPInfo> list = info.getPinfo();
                                for (int i = 0; i < list.size(); i++) {
                                    XzPMPInfo p = list.get(i);
                                    String descpl = p.getDescp();
                                    String descpc = p.getCnDescp();
                                    if(!TextUtils.isEmpty(descpl)){
                                        // Limits count String.length(), which includes spaces.
                                        // Empty descriptions skip the check.
                                        if ( descpl.length() > 10000) {
                                            toast("项目描述（英文）字数限制在10000个字符之内（含空格）,当前字数：" + descpl.length());
                                            return;
                                        }
                                    }
                                    if(!TextUtils.isEmpty(descpc)){
                                        if ( descpc.length() > 550) {
                                            toast("项目描述（中文）字数限制在550个字符之内（含空格）,当前字数：" + descpc.length());
                                            return;
                                        }
                                    }
                                    // A later project must start at least one calendar month after
                                    // the previous project ends, compared field by field. For
                                    // example, if the previous project ends on day 15 of month 3
                                    // in the same year, a start in month 4 needs day 15 or later,
                                    // and any day in month 5 passes. A later year passes without
                                    // checking month or day. Entries without a start date, and the
                                    // first entry, skip this check.
                                    if(!TextUtils.isEmpty(p.getStartDate())&&i>0) {
                                        String startTime = p.getStartDate();
                                        String lastEndTime = list.get(i - 1).getEndDate();
                                        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(lastEndTime)) {
                                            Calendar lastCal = DateUtil.StringToCalendar(lastEndTime, "yyyy-MM-dd");
                                            int lastEndYear = lastCal.get(Calendar.YEAR);
                                            // Calendar.MONTH is zero-based, so 1 is added to get
                                            // months 1 to 12 before comparing.
                                            int lastEndMonth = lastCal.get(Calendar.MONTH) + 1;
                                            int lastEndDay = lastCal.get(Calendar.DATE);

                                            Calendar cal = DateUtil.StringToCalendar(startTime, "yyyy-MM-dd");
                                            int startYear = cal.get(Calendar.YEAR);
                                            int startMonth = cal.get(Calendar.MONTH) + 1;
                                            int startDay = cal.get(Calendar.DATE);

                                            if (startYear < lastEndYear) {
                                                toast("第二个项目开始时间最早要大于第一个项目结束时间一个月");
                                                return;
                                            } else if (startYear == lastEndYear) {
                                                if(startMonth<lastEndMonth+1){
                                                    toast("第二个项目开始时间最早要大于第一个项目结束时间一个月");
                                                    return;
                                                }else if(startMonth==lastEndMonth+1){
                                                    if(startDay<lastEndDay){
                                                        toast("第二个项目开始时间最早要大于第一个项目结束时间一个月");
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Certifier name, relation, email, and phone are required only
                                    // on the first project entry.
                                    if(i==0){
                                        if(TextUtils.isEmpty(p.getCertifier())){
                                            toast("证明人不能为空");
                                            return;
                                        }
                                        if(TextUtils.isEmpty(p.getRelation())){
                                            toast("证明人的关系不能为空");
                                            return;
                                        }
                                        String cerem = p.getCerEmail();
                                        if(TextUtils.isEmpty(cerem)){
                                            toast("证明人邮箱不能为空");
                                            return;
                                        }
                                        if(!VerifyTools.isEmail(cerem)){
                                            toast("证明人邮箱格式不正确");
                                            return;
                                        }
                                        if(TextUtils.isEmpty(p.getCerTell())){
                                            toast("证明人联系电话不能为空");
                                            return;
                                        }
                                    }
                                }
                            } else if (Constant.SUBJECT_CODE.equals("10031007")) {
                                // Both emails and the landline are required on this path and are
                                // checked in order. The first failure stops further checks.
                                if(TextUtils.isEmpty(info.getNpdpbasic().getEmail())){
                                    toast("电子邮箱不能为空");
                                    return;
                                }
                                if(!VerifyTools.isEmail(info.getNpdpbasic().getEmail())){
                                    toast("电子邮箱格式不正确");
                                    return;
                                }
                                if(TextUtils.isEmpty(info.getNpdpbasic().getSecEmail())){
                                    toast("备用邮箱不能为空");
                                    return;
                                }
                                if(!VerifyTools.isEmail(info.getNpdpbasic().getSecEmail())){
                                    toast("备用邮箱格式不正确");
                                    return;
                                }
                                // The phone is optional. When it is present and fails
                                // verisfyPhone, submission stops here without a toast.
                                if(!TextUtils.isEmpty(info.getNpdpbasic().getPhone())
                                        &&!VerifyTools.verisfyPhone(getContext(),info.getNpdpbasic().getPhone())){
                                    return;
                                }
                                if(TextUtils.isEmpty(info.getNpdpbasic().getTell())){
                                    toast("固定电话不能为空");
                                    return;
                                }

                                // Each non-empty duty description must be 50 to 200 characters
                                // inclusive. For example, 49 or 201 characters are rejected, while
                                // 50 and 200 pass.
                                for (int i = 0; i < info.getNpdpinfo().size(); i++) {
                                    String descp = info.getNpdpinfo().get(i).getDescp();
                                    if(!TextUtils.isEmpty(descp)){
                                        if (descp.length() < 50 || descp.length() > 200) {
                                            toast("工作职责描述需在50-200字之间,当前字数：" + descp.length());
                                            return;
                                        }
                                    }
                                }


                            } else if (Constant.SUBJECT_CODE.equals("10031008")) {
                                if (info.getAcpbasic().getRegName().length() < 5) {
                                    toast("注册名须大于5个字符");
                                    return;
                                }
                                if(!TextUtils.isEmpty(info.getAcpbasic().getEmail())){
                                    if(!VerifyTools.isEmail(info.getAcpbasic().getEmail())){
                                        toast("常用邮箱格式不正确");
                                        return;
                                    }
                                }

                                if(!TextUtils.isEmpty(info.getAcpbasic().getEmail())){
                                    if(!VerifyTools.isEmail(info.getAcpbasic().getSecEmail())){
                                        toast("备用邮箱格式不正确");
                                        return;
                                    }
                                }

                                ArrayList<XzACPInfo> list = info.getAcpinfo();
                                for (int i = 0; i < list.size(); i++) {
                                    XzACPInfo p = list.get(i);
                                    String descpl = p.getDescp();
                                    String descpc = p.getCnDescp();
                                    if(!TextUtils.isEmpty(descpl)){
                                        // Both English and Chinese descriptions share a limit of
                                        // 550 characters here.
                                        if ( descpl.length() > 550) {
                                            toast("项目描述（英文）字数限制在550个字符之内（含空格）,当前字数：" + descpl.length());
                                            return;
                                        }
                                    }
                                    if(!TextUtils.isEmpty(descpc)){
                                        if ( descpc.length() > 550) {
                                            toast("项目描述（中文）字数限制在550个字符之内（含空格）,当前字数：" + descpc.length());
                                            return;
                                        }
                                    }

                                    // Same one-month gap rule between consecutive entries as on
                                    // the other path.
                                    if(!TextUtils.isEmpty(p.getStartDate())&&i>0) {
                                        String startTime = p.getStartDate();
                                        String lastEndTime = list.get(i - 1).getEndDate();
                                        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(lastEndTime)) {
                                            Calendar lastCal = DateUtil.StringToCalendar(lastEndTime, "yyyy-MM-dd");
                                            int lastEndYear = lastCal.get(Calendar.YEAR);
                                            int lastEndMonth = lastCal.get(Calendar.MONTH) + 1;
                                            int lastEndDay = lastCal.get(Calendar.DATE);

                                            Calendar cal = DateUtil.StringToCalendar(startTime, "yyyy-MM-dd");
                                            int startYear = cal.get(Calendar.YEAR);
                                            int startMonth = cal.get(Calendar.MONTH) + 1;
                                            int startDay = cal.get(Calendar.DATE);

                                            if (startYear < lastEndYear) {
                                                toast("第二个项目开始时间最早要大于第一个项目结束时间一个月");
                                                return;
                                            } else if (startYear == lastEndYear) {
                                                if(startMonth<lastEndMonth+1){
                                                    toast("第二个项目开始时间最早要大于第一个项目结束时间一个月");
                                                    return;
                                                }else if(startMonth==lastEndMonth+1){
                                                    if(startDay<lastEndDay){
                                                        toast("第二个项目开始时间最早要大于第一个项目结束时间一个月");
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // On this path, the certifier fields are required only on the
                                    // second entry (index 1), not the first.
                                    if(i==1){
                                        if(TextUtils.isEmpty(p.getCertifier())){
                                            toast("敏捷项目管理证明人不能为空");
                                            return;
                                        }
                                        if(TextUtils.isEmpty(p.getRelation())){
                                            toast("与敏捷项目管理证明人的关系不能为空");
                                            return;
                                        }
                                        String cerem = p.getCerEmail();
                                        if(TextUtils.isEmpty(cerem)){
                                            toast("敏捷项目管理证明人邮箱不能为空");
                                            return;
                                        }
                                        if(!VerifyTools.isEmail(cerem)){
                                            toast("敏捷项目管理证明人邮箱格式不正确");
                                            return;
                                        }
                                        if(TextUtils.isEmpty(p.getCerTell())){
                                            toast("敏捷项目管理证明人联系电话不能为空");
                                            return;
                                        }
                                    }
                                }

                            }
                            // Submission needs explicit confirmation because it cannot be edited
                            // afterwards. Cancel leaves the saved data unsubmitted.
                            new TitleDialog(getActivity()).setMessage("提交审核之后不允许再修改，是否提交")
                                    .setNegativeButton("取消").setPositiveButton("提交", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Submits by student id only. The content itself was already
                                    // sent by the save above.
                                    presenter.upStuExtInfoCheck(info.getStu().getId(), new DataCallBack<Object>() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            toast("提交成功");
                                        }

                                        @Override
                                        public void onError(String code, String message) {
                                            toast(message);
                                        }
                                    });
                                }
                            }).show();
                        }

                        // If the save fails, no validation or dialog runs.
                        @Override
                        public void onError(String code, String message) {
                            toast(message);
                        }
                    };
                    if (Constant.SUBJECT_CODE.equals("10031006")) {
                        presenter.savePmpBasic(info.getStu(), info.getPbasic(), info.getPinfo(), callBack);
                    } else if (Constant.SUBJECT_CODE.equals("10031007")) {
                        presenter.saveNpdpBasic(info.getStu(), info.getNpdpbasic(), info.getNpdpinfo(), callBack);
                    } else if (Constant.SUBJECT_CODE.equals("10031008")) {
                        presenter.saveAcpBasic(info.getStu(), info.getAcpbasic(), info.getAcpinfo(), callBack);
                    }
                }
            }
        }
    }
}
