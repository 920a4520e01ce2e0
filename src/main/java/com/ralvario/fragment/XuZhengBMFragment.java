package com.ralvario.fragment;
import android.content.Context;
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
import com.google.android.material.appbar.AppBarLayout;
import com.ralvario.MyApplication;
import com.ralvario.R;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.info.XuZhengInfo;
import com.ralvario.info.XuZhengStuInfo;
import com.ralvario.mvp.interfaces.DataCallBacks;
import java.util.Map;

public class XuZhengBMFragment extends BaseFragment {
    @BindView(R.id.state)           TextView state;
    @BindView(R.id.name)            TextView name;
    @BindView(R.id.id)              TextView id;
    @BindView(R.id.zhongwen)        TextView zhongwen;
    @BindView(R.id.yingwen)         TextView yingwen;
    @BindView(R.id.jiaofei)         TextView jiaofei;
    @BindView(R.id.canjia)          TextView canjia;
    @BindView(R.id.tongguo)         TextView tongguo;
    @BindView(R.id.peixun)          TextView peixun;

    @BindView(R.id.appBar)          AppBarLayout appBar;
    @BindView(R.id.desc)            TextView desc;
    @BindView(R.id.tablayout)       BaseTabLayout tabLayout;
    @BindView(R.id.pager)           ViewPager pager;

    XuZhengInfo info;
    boolean save;


    @Override
    public void onActivityCreated() {

        // Code 10031007 uses its own tab titles, and every other code uses the default set.
        if(Constant.SUBJECT_CODE.equals("10031007")){
            tabLayout.addCustomTab("个人信息");
            tabLayout.addCustomTab("教育背景");
            tabLayout.addCustomTab("工作经历");
        }else{
            tabLayout.addCustomTab("基本信息");
            tabLayout.addCustomTab("学历信息");
            tabLayout.addCustomTab("项目经验");
        }

        // Codes other than these three leave desc with its layout text.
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
        info = new XuZhengInfo();
        // Each position picks its page by subject code. An unknown code gets a blank Fragment, so
        // the tabs still line up.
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

                // The page is given the info object that exists at creation time.
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",info);
                fragment.setArguments(bundle);
                return fragment;
            }
            @Override
            public int getCount() {
                // The page count follows the tab count, which is always 3 here.
                return tabLayout.getTabCount();
            }
        });
        // Kept final so the tab listener below can use it.
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        //让所有标签页保持加载
        pager.setOffscreenPageLimit(tabLayout.getTabCount());
        tabLayout.setSimpleViewPager(pager, new BaseTabLayout.OnSimpleListener() {
            @Override
            public void onTabSelected(Object tabview, int position) {
                // Hide the keyboard on tab change, so the keyboard opened from a field on one page
                // does not stay over the next page.
                imm.hideSoftInputFromWindow(pager.getWindowToken(), 0);
            }
        });
    }

    @Override
    public void lazyLoad() {
        setData();
    }

    private void setData() {
        presenter.loadPmpBasic(new DataCallBacks<Map<String, String>,XuZhengInfo>() {
            @Override
            public void onSuccess(Map<String, String> stringStringMap, XuZhengInfo info) {
                // After this block, info and its stu are never null, so the many getStu() calls
                // below can be chained without checks.
                XuZhengBMFragment.this.info = info;
                if(XuZhengBMFragment.this.info == null){
                    XuZhengBMFragment.this.info = new XuZhengInfo();
                }
                // A new stu gets both the subject code and the user id. An existing stu only gets
                // the subject code, and only when it is empty; its uid is kept as loaded.
                if(XuZhengBMFragment.this.info.getStu() == null){
                    XuZhengBMFragment.this.info.setStu(new XuZhengStuInfo());
                    XuZhengBMFragment.this.info.getStu().setSubjectCode(Constant.SUBJECT_CODE);
                    XuZhengBMFragment.this.info.getStu().setUid(String.valueOf(MyApplication.getInstance().getUserId_2()));
                } else {
                    if( TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getSubjectCode()) ) {
                        XuZhengBMFragment.this.info.getStu().setSubjectCode(Constant.SUBJECT_CODE);
                    }
                }
                //设置所有数据
                String s = String.format("%1$S考试注册信息（%2$s）",Constant.SUBJECT_NAME,XuZhengBMFragment.this.info.getStu().getChkPassedName());
                SpannableString string = new SpannableString(s);
                // Only the first "®" is styled, because indexOf finds the first one. Superscript
                // plus 0.7 size are both applied to that single character.
                if(s.contains("®")) {
                    Parcel parcel = Parcel.obtain();
                    parcel.writeString("®");
                    int index = s.indexOf("®");
                    SuperscriptSpan span = new SuperscriptSpan(parcel);
                    string.setSpan(span,index,index+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The parcel is only used to build the span, so it goes back to the pool right
                    // away.
                    parcel.recycle();
                    // 设置R字符串大小
                    RelativeSizeSpan span2 = new RelativeSizeSpan(0.7f);
                    string.setSpan(span2, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                //字体颜色
                ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.main));
                // The color covers only the name inside the full-width brackets and leaves the
                // closing "）" plain. For example, a 3-character name in a 15-character string
                // gives the range [11, 14).
                string.setSpan(span, s.length() - XuZhengBMFragment.this.info.getStu().getChkPassedName().length()-1, s.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                XuZhengBMFragment.this.state.setText(string);
                XuZhengBMFragment.this.name.setText(String.format("姓名：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getUidName())?"--":XuZhengBMFragment.this.info.getStu().getUidName())); //姓名
                XuZhengBMFragment.this.id.setText(String.format("用户编号：%1$s", TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getUid())?"--":XuZhengBMFragment.this.info.getStu().getUid())); //用户编号
                // Only "Y" reads as 是. Every other non-empty value reads as 否.
                XuZhengBMFragment.this.zhongwen.setText(String.format("是否中文报名：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getZhSignType())?"--":XuZhengBMFragment.this.info.getStu().getZhSignType().equals("Y")?"是":"否")); //是否中文报名
                // Dates are shown as yyyy-MM-dd, or "--" when empty.
                XuZhengBMFragment.this.yingwen.setText(String.format("英文报名日期：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getEnSignDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getEnSignDate(),"yyyy-MM-dd"))); //英文报名日期
                XuZhengBMFragment.this.jiaofei.setText(String.format("缴费日期：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getFeePayedDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getFeePayedDate(),"yyyy-MM-dd"))); //缴费日期
                XuZhengBMFragment.this.canjia.setText(String.format("参加考试日期：%1$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getExamDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getExamDate(),"yyyy-MM-dd"))); //参加考试日期
                // Known codes are Y, N, U and WO. Any other non-empty value shows "无", and an
                // empty one shows "--".
                String tongguo = TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getTestPassed())?"--":XuZhengBMFragment.this.info.getStu().getTestPassed().equals("Y")?"通过考试":
                        XuZhengBMFragment.this.info.getStu().getTestPassed().equals("N")?"未通过考试":XuZhengBMFragment.this.info.getStu().getTestPassed().equals("U")?"缺考":
                                XuZhengBMFragment.this.info.getStu().getTestPassed().equals("WO")?"未查询到结果":"无";
                XuZhengBMFragment.this.tongguo.setText(String.format("考试结果：%1$s",tongguo));
                // The two ends of the training range fall back to "--" independently.
                XuZhengBMFragment.this.peixun.setText(String.format("培训证明：%1$s 至 %2$s",TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getChkStartDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getChkStartDate(),"yyyy-MM-dd"),TextUtils.isEmpty(XuZhengBMFragment.this.info.getStu().getChkEndDate())?"--":DateUtil.StringToString(XuZhengBMFragment.this.info.getStu().getChkEndDate(),"yyyy-MM-dd"))); //培训证明开始日期及结束日期

                busPost("xuzheng_refresh",XuZhengBMFragment.this.info);
            }

            @Override
            public void onError(String errorCode, String msg) {
                toast(msg);
            }
        });
    }
    @OnClick({R.id.submit,R.id.save})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.save:
                showLoading();
                // Both buttons post the same event, and this flag is the only difference between
                // them. Set it before posting.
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

}
