/*
 * Hosts a three-tab registration form, shows a student's registration status header, and drives
 * saving and submitting the form. Tapping save or submit starts a chain of event-bus messages:
 * each `xuzheng_save_data_N` post is answered by a `_success` event whose payload is merged into
 * the shared `info` object, and that answer triggers the next post. After the third answer, the
 * presenter save call that matches `Constant.SUBJECT_CODE` is made. The `save` flag decides the
 * outcome: a plain save just reloads, while a submit also validates the form, asks for
 * confirmation and then calls `upStuExtInfoCheck`. `setData` reloads `info` from the presenter,
 * redraws the header and broadcasts the result as `xuzheng_refresh`.
 */
package com.ralvario.fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baseframework.base.BaseTabLayout;
import com.baseframework.tools.DateUtil;
import com.baseframework.tools.LogManager;
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.info.EvenBusInfo;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.info.XzACPInfo;
import com.ralvario.info.XzACPbasicInfo;
import com.ralvario.info.XzNPDPInfo;
import com.ralvario.info.XzNPDPbasicInfo;
import com.ralvario.info.XzPMPInfo;
import com.ralvario.info.XzPMPbasicInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.interfaces.DataCallBacks;
import com.ralvario.tools.VerifyTools;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;

public class XuZhengBMFragment extends BaseFragment {
    /**
     * Header views that `setData` fills with the loaded student record. A field with no value is
     * shown as "--".
     */
    @BindView(R.id.state)           TextView state;
    @BindView(R.id.name)            TextView name;
    @BindView(R.id.id)              TextView id;
    @BindView(R.id.zhongwen)        TextView zhongwen;
    @BindView(R.id.yingwen)         TextView yingwen;
    @BindView(R.id.jiaofei)         TextView jiaofei;
    @BindView(R.id.canjia)          TextView canjia;
    @BindView(R.id.tongguo)         TextView tongguo;
    @BindView(R.id.peixun)          TextView peixun;

    /**
     * Tab strip and pager for the three child forms. `onActivityCreated` wires them together, and
     * the tab count sets the pager's page count.
     */
    @BindView(R.id.appBar)          AppBarLayout appBar;
    @BindView(R.id.desc)            TextView desc;
    @BindView(R.id.tablayout)       BaseTabLayout tabLayout;
    @BindView(R.id.pager)           ViewPager pager;


    /**
     * Shared form state. It starts as an empty object in `onActivityCreated`, is replaced by each
     * `setData` load, and is filled piece by piece by the three `_success` events before the
     * presenter save call.
     */
    XuZhengInfo info;
    /**
     * Set by `OnClick` before the chain starts and read only when the third reply arrives. True
     * means save only; false means save, then validate and submit.
     */
    boolean save;

    /**
     * 接收订阅消息
     *
     * @param event
     */
    @Override
    public void onEventBusMain(EvenBusInfo event) {
        // Stage one of the chain. A basic-info payload of any of the three types is stored in its
        // slot on `info`, and then stage two is requested. A null payload does nothing, so the
        // chain stops here.
        if (event.isTag("xuzheng_save_data_1_success") && event.getData() != null) {
            if (event.getData() instanceof XzACPbasicInfo) {
                info.setAcpbasic((XzACPbasicInfo) event.getData());
            } else if (event.getData() instanceof XzNPDPbasicInfo) {
                info.setNpdpbasic((XzNPDPbasicInfo) event.getData());
            } else if (event.getData() instanceof XzPMPbasicInfo) {
                info.setPbasic((XzPMPbasicInfo) event.getData());
            }

            // Posting the next tag is what moves the chain forward; without this post the
            // stage-two reply never comes.
            busPost("xuzheng_save_data_2");
        }

        // Stage two repeats the same type-based merge as stage one, so either stage may carry any
        // of the three basic-info types; it then asks for stage three.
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

        // Stage three carries the list of entries. It is split by element type into three lists;
        // elements of any other type are dropped silently.
        if (event.isTag("xuzheng_save_data_3_success") && event.getData() != null) {
            ArrayList<XzNPDPInfo> nlistInfo=new ArrayList<XzNPDPInfo>();
            ArrayList<XzPMPInfo> plistInfo=new ArrayList<XzPMPInfo>();
            ArrayList<XzACPInfo> alistInfo=new ArrayList<XzACPInfo>();

            // A payload that is not an `ArrayList` ends the chain here with no presenter call.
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
                // Only non-empty lists replace the stored ones. A reply with no entries of a given
                // type keeps whatever list `info` already held for that type.
                if(nlistInfo.size()!=0){
                    info.setNpdpinfo(nlistInfo);
                }
                if(plistInfo.size()!=0){
                    info.setPinfo(plistInfo);
                }
                if(alistInfo.size()!=0){
                    info.setAcpinfo(alistInfo);
                }

                // Save-only path. On success the user gets a toast and `setData` reloads the
                // record from the presenter; on error the presenter's message is shown.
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
                    // Exactly one save call is chosen by subject code, each with its own basic
                    // object and list. A code matching none of the three makes no call, so neither
                    // callback ever runs.
                    if (Constant.SUBJECT_CODE.equals("10031006")) {
                        presenter.savePmpBasic(info.getStu(), info.getPbasic(), info.getPinfo(), callBack);
                    } else if (Constant.SUBJECT_CODE.equals("10031007")) {
                        presenter.saveNpdpBasic(info.getStu(), info.getNpdpbasic(), info.getNpdpinfo(), callBack);
                    } else if (Constant.SUBJECT_CODE.equals("10031008")) {
                        presenter.saveAcpBasic(info.getStu(), info.getAcpbasic(), info.getAcpinfo(), callBack);
                    }
                } else {
                    // Submit path. The data is saved first, and only the save's `onSuccess` runs
                    // the checks. So the entries are already stored when a check fails; the
                    // failure only stops the submission, with a toast naming the field.
                    DataCallBack<Object> callBack = new DataCallBack<Object>() {
                        @Override
                        public void onSuccess(Object result) {
                            // `setData` is started before the checks. The checks below read the
                            // `info` fields that were merged by the three stages.
                            setData();
                            if (Constant.SUBJECT_CODE.equals("10031006")) {
                                // A name of 5 or more characters passes. For example, a
                                // 4-character name is rejected. `getRegName` must not be null
                                // here, because `length()` is called directly.
                                if (info.getPbasic().getRegName().length() < 5) {
                                    toast("注册名须大于5个字符");
                                    return;
                                }
                                // The two email fields are optional for this code; a format check
                                // runs only when a value is present.
                                if(!TextUtils.isEmpty(info.getPbasic().getEmail())){
                                    if(!VerifyTools.isEmail(info.getPbasic().getEmail())){
                                        toast("常用邮箱格式不正确");
                                        return;
                                    }
                                }
                                if(!TextUtils.isEmpty(info.getPbasic().getSecEmail())){
                                    if(!VerifyTools.isEmail(info.getPbasic().getSecEmail())){
                                        toast("备用邮箱格式不正确");
                                        return;
                                    }
                                }

                                // Each entry in turn is checked for description lengths, start
                                // date against the previous entry, and, for the first entry only,
                                // certifier details. The loop stops at the first failure.
                                ArrayList<XzPMPInfo> list = info.getPinfo();
                                for (int i = 0; i < list.size(); i++) {
                                    XzPMPInfo p = list.get(i);
                                    String descpl = p.getDescp();
                                    String descpc = p.getCnDescp();
                                    if(!TextUtils.isEmpty(descpl)){
                                        // The English description may be at most 10000 characters
                                        // and the Chinese one at most 550; empty descriptions skip
                                        // both checks.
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
                                    // Entry i's start date is compared with entry i-1's end date,
                                    // so the first entry never gets this check. The check is
                                    // skipped if either date is empty.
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

                                            // Worked example: previous end 2019-03-15. A start of
                                            // 2019-04-10 is rejected because it is the next month
                                            // but day 10 < 15, while 2019-04-15 passes. Any start
                                            // in a later year passes without a month check. If the
                                            // previous end is in December of the same year,
                                            // lastEndMonth+1 is 13, so every same-year start is
                                            // rejected.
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

                                    // Certifier name, relation, email (non-empty and well-formed)
                                    // and phone are required only on the first entry (index 0).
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
                                // For this code, both email fields are required and must be
                                // well-formed, and the landline field is required.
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
                                // The mobile number is checked only when present. `verisfyPhone`
                                // gets the context, and this branch shows no toast of its own
                                // before returning.
                                if(!TextUtils.isEmpty(info.getNpdpbasic().getPhone())
                                        &&!VerifyTools.verisfyPhone(getContext(),info.getNpdpbasic().getPhone())){
                                    return;
                                }
                                if(TextUtils.isEmpty(info.getNpdpbasic().getTell())){
                                    toast("固定电话不能为空");
                                    return;
                                }

                                // Each work description that is present must be 50 to 200
                                // characters inclusive. For example, 49 or 201 characters are
                                // rejected; an empty one is allowed.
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
                                // Same rules as the other registration-name branch: at least 5
                                // characters, with optional emails checked only when present.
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

                                if(!TextUtils.isEmpty(info.getAcpbasic().getSecEmail())){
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
                                        // Here both the English and the Chinese descriptions are
                                        // capped at 550 characters.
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

                                    // Same start-after-previous-end rule and trace as the other
                                    // date check, applied from the second entry onward.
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


                                    // The certifier fields are required on the second entry (index
                                    // 1) only. A list with one entry never reaches this check.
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
                            // Reached only if every check for the current code passed, or if the
                            // code matched no branch. Submission waits for the user's confirmation
                            // in this dialog.
                            new TitleDialog(getActivity()).setMessage("提交审核之后不允许再修改，是否提交")
                                    .setNegativeButton("取消").setPositiveButton("提交", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is closed before the request starts. The request
                                    // needs only the student id, since the form contents were
                                    // saved by the call that led here.
                                    dialog.dismiss();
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

                        @Override
                        public void onError(String code, String message) {
                            toast(message);
                        }
                    };
                    // The same per-code save choice as the save-only path, but with the validating
                    // callback. An unmatched code again means no request and no dialog.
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


    /**
     * Builds the tabs, header text and pager once the view exists. The three tabs are created
     * before the adapter so that `getCount`, which reads the tab count, returns 3.
     */
    @Override
    public void onActivityCreated() {

        // One subject code gets different tab titles; every other code, including unknown ones,
        // gets the default three titles.
        if(Constant.SUBJECT_CODE.equals("10031007")){
            tabLayout.addCustomTab("个人信息");
            tabLayout.addCustomTab("教育背景");
            tabLayout.addCustomTab("工作经历");
        }else{
            tabLayout.addCustomTab("基本信息");
            tabLayout.addCustomTab("学历信息");
            tabLayout.addCustomTab("项目经验");
        }

        // Fills the guidance text for the three known codes; any other code leaves `desc` as set
        // by the layout.
        if(Constant.SUBJECT_CODE.equals("10031008")){
            desc.setText("本页面是在PMI官网上注册考试时需要填写的内容，所有内容都为必填，请您自己先填写完整，希赛的老师会进行审核。确认没有问题后，希赛的老师将为您在PMI官网上注册。\n" +
                    "示例人物说明：张三风，1990年9月14日出生于湖南永州，2012年6月毕业于中南大学人工智能专业（本科），毕业后就参加了工作，从2015年8月开始在湖南优积谷网络科技有限公司项目管理办公室工作，担任项目经理职务。填表的日期为2019年9月。");
        }else if(Constant.SUBJECT_CODE.equals("10031006")){
            desc.setText("本页面是在PMI官网上注册考试时需要填写的内容，所有内容都为必填，请您自己先填写完整，希赛的老师会进行审核。确认没有问题后，希赛的老师将为您在PMI官网上注册。\n" +
                    "示例人物说明：张三风，1990年9月14日出生于湖南永州，2012年6月毕业于中南大学人工智能专业（本科），毕业后就参加了工作，从2015年8月开始在湖南优积谷网络科技有限公司项目管理办公室工作，担任项目经理职务。填表的日期为2019年9月。");
        }else if(Constant.SUBJECT_CODE.equals("10031007")){
            desc.setText("以下内容是在国家外专局网上注册考试时需要填写的内容，请先在希赛网的我的报名里填好，希赛老师将为您进行初审，确定无误后，希赛老师将为您在网上注册报名。如果填写有问题，希赛将会联系您。\n" +
                    "下面的是一个名为花满楼的考生的范例，请替换成您对应的信息。所有信息务必都要填写，包括固定电话、邮编和备用邮箱，否则无法提交报名表！\n" +
                    "NPDP报名需要准备好一张1寸或者2寸的免冠照（证件照），大小限定5MB，背景为纯色。请大家记得在申请表底端上传证件照。");
        }
        // Fresh empty state, so that the child pages get a non-null object before the first
        // `setData` load finishes.
        info = new XuZhengInfo();
        // Each page is chosen by position and subject code. An unknown code or position gets a
        // plain empty `Fragment`, so the pager never receives null.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                switch (position){
                    case 0:
                        if(Constant.SUBJECT_CODE.equals("10031008")){
                            fragment = new XzJiBenACPFragment();
                        }else if(Constant.SUBJECT_CODE.equals("10031006")){
                            fragment = new XzJiBenPMPFragment();
                        }else if(Constant.SUBJECT_CODE.equals("10031007")){
                            fragment = new XzJiBenNPDPFragment();
                        }else{
                            fragment = new Fragment();
                        }
                        break;
                    case 1:
                        if(Constant.SUBJECT_CODE.equals("10031008")){
                            fragment = new XzXueLiACPFragment();
                        }else if(Constant.SUBJECT_CODE.equals("10031006")){
                            fragment = new XzXueLiPMPFragment();
                        }else if(Constant.SUBJECT_CODE.equals("10031007")){
                            fragment = new XzXueLiNPDPFragment();
                        }else{
                            fragment = new Fragment();
                        }
                        break;
                    case 2:
                        if(Constant.SUBJECT_CODE.equals("10031008")){
                            fragment = new XzXiangMuACPFragment();
                        }else if(Constant.SUBJECT_CODE.equals("10031006")){
                            fragment = new XzXiangMuPMPFragment();
                        }else if(Constant.SUBJECT_CODE.equals("10031007")){
                            fragment = new XzXiangMuNPDPFragment();
                        }else{
                            fragment = new Fragment();
                        }
                        break;
                    default:
                        fragment = new Fragment();
                        break;
                }

                // Every child receives the field's value at the time its page is created, under
                // the key "data".
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",info);
                fragment.setArguments(bundle);
                return fragment;
            }
            @Override
            public int getCount() {
                return tabLayout.getTabCount();
            }
        });
        // Looked up once and captured by the tab listener below.
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //让所有标签页保持加载
        pager.setOffscreenPageLimit(tabLayout.getTabCount());
        tabLayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tabview, int position) {
                // Hides the soft keyboard on each tab change, so it does not stay open over a
                // different form.
                imm.hideSoftInputFromWindow(pager.getWindowToken(), 0);
            }
        });
    }

    /**
     * Data is loaded on lazy load rather than in `onActivityCreated`. `setData` is also called
     * again after each successful save.
     */
    @Override
    public void lazyLoad() {
        setData();
    }

    /**
     * Asks the presenter for the record and rebuilds the header. A null result or a missing
     * student part is replaced with empty objects, and the student part gets the current subject
     * code and user id, so the later save calls always have a student object.
     */
    private void setData() {
        presenter.loadPmpBasic(new DataCallBacks<Map<String, String>,XuZhengInfo>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap, XuZhengInfo info) {
                XuZhengBMFragment.this.info = info;
                if(XuZhengBMFragment.this.info == null){
                    XuZhengBMFragment.this.info = new XuZhengInfo();
                }
                if(XuZhengBMFragment.this.info.getStu() == null){
                    XuZhengBMFragment.this.info.setStu(new XuZhengStuInfo());
                    XuZhengBMFragment.this.info.getStu().setSubjectCode(Constant.SUBJECT_CODE);
                    XuZhengBMFragment.this.info.getStu().setUid(String.valueOf(MyApplication.getInstance().getUserId_2()));
                } else {
                    // An existing student record keeps its own subject code unless that code is
                    // empty.
                    if( TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getSubjectCode()) ) {
                        XuZhengBMFragment.this.info.getStu().setSubjectCode(Constant.SUBJECT_CODE);
                    }
                }
                //设置所有数据
                String s = String.format("%1$S考试注册信息（%2$s）",Constant.SUBJECT_NAME,XuZhengBMFragment.this.info.getStu().getChkPassedName());
                // `%1$S` upper-cases the subject name. The status name appears in full-width
                // parentheses at the end of the text.
                SpannableString string = new SpannableString(s);
                // The first ® in the text gets a superscript span and a size of 0.7 of the normal
                // text.
                if(s.contains("®")) {
                    Parcel parcel = Parcel.obtain();
                    parcel.writeString("®");
                    int index = s.indexOf("®");
                    SuperscriptSpan span = new SuperscriptSpan(parcel);
                    string.setSpan(span,index,index+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    parcel.recycle();
                    // 设置R字符串大小
                    RelativeSizeSpan span2 = new RelativeSizeSpan(0.7f);
                    string.setSpan(span2, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                //字体颜色
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.main));
                // Colours exactly the status name. For example, with a 4-character name, s ends
                // "（" + name + "）", so the span runs from s.length-5 to s.length-1 and leaves the
                // closing parenthesis uncoloured.
                string.setSpan(span, s.length() - XuZhengBMFragment.this.info.getStu().getChkPassedName().length()-1, s.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                XuZhengBMFragment.this.state.setText(string);
                XuZhengBMFragment.this.name.setText(String.format("姓名：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getUidName())?"--":XuZhengBMFragment.this.info.getStu().getUidName())); //姓名
                XuZhengBMFragment.this.id.setText(String.format("用户编号：%1$s", TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getUid())?"--":XuZhengBMFragment.this.info.getStu().getUid())); //用户编号
                // "Y" shows yes; any other non-empty value shows no.
                XuZhengBMFragment.this.zhongwen.setText(String.format("是否中文报名：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getZhSignType())?"--":XuZhengBMFragment.this.info.getStu().getZhSignType().equals("Y")?"是":"否")); //是否中文报名
                XuZhengBMFragment.this.yingwen.setText(String.format("英文报名日期：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getEnSignDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getEnSignDate(),"yyyy-MM-dd"))); //英文报名日期
                XuZhengBMFragment.this.jiaofei.setText(String.format("缴费日期：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getFeePayedDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getFeePayedDate(),"yyyy-MM-dd"))); //缴费日期
                XuZhengBMFragment.this.canjia.setText(String.format("参加考试日期：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getExamDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getExamDate(),"yyyy-MM-dd"))); //参加考试日期
                // The result codes Y, N, U and WO each map to their own label. Any other non-empty
                // value shows "无", and an empty one shows "--".
                String tongguo = TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getTestPassed())?"--":XuZhengBMFragment.this.info.getStu().getTestPassed().equals("Y")?"通过考试":
                        XuZhengBMFragment.this.info.getStu().getTestPassed().equals("N")?"未通过考试":XuZhengBMFragment.this.info.getStu().getTestPassed().equals("U")?"缺考":
                                XuZhengBMFragment.this.info.getStu().getTestPassed().equals("WO")?"未查询到结果":"无";
                XuZhengBMFragment.this.tongguo.setText(String.format("考试结果：%1$s",tongguo));
                XuZhengBMFragment.this.peixun.setText(String.format("培训证明：%1$s 至 %2$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getChkStartDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getChkStartDate(),"yyyy-MM-dd"),TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getChkEndDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getChkEndDate(),"yyyy-MM-dd"))); //培训证明开始日期及结束日期

                // Broadcasts the freshly loaded state so that other listeners can refresh.
                busPost("xuzheng_refresh",XuZhengBMFragment.this.info);
            }

            @Override
            public void onError(String errorCode, String msg) {
                toast(msg);
            }
        });
    }
    /**
     * Both buttons start the same chain from stage one. They differ only in the `save` flag, which
     * must be set before the post because the stage-three handler reads it.
     */
    @OnClick({R.id.submit,R.id.save})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.save:
                showLoading();
                save = true;
                busPost("xuzheng_save_data_1");
                break;
            case R.id.submit:
                showLoading();
                save = false;
                busPost("xuzheng_save_data_1");
                break;
            default:
                break;
        }
    }


    /**
     * Layout inflated for this fragment.
     */
    @Override
    public int getContentView() {
        return R.layout.frag_xuzheng_bm;
    }

    /*
     * ************************** 垃圾代码
     */
    void lajidaima() {

        // Writes this one fixed string to the error log 100 times in a row. Nothing in the code
        // shown calls this method.
        String s = "com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp--com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp----com..pmp.pmp.pmp.pmp.pmp--";
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
        LogManager.e(s);
    }
}
