/*
 * Maps an order item's train type code to what the order list shows and where a tap leads.
 * getOrderState fills the validity text and the course-type tag's background and label.
 * getOrderLink opens the detail screen for the same codes, choosing new SKU-based screens or older
 * id-based ones by Constant.isNewVersion(). Codes without a case fall back to the video background
 * in getOrderState and do nothing in getOrderLink.
 */
package com.ralvario.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baseframework.tools.ToastUtil;
import com.ralvario.R;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.OrderChildInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

/**
 * 订单列表的状态标签  幅度工具类
 */
public class OrderStateTools {
    /**
     * 订单列表的状态标签 幅度
     *
     * @param data          数据
     * @param tv_validity     有效期
     * @param tv_img_title    课种名称
     */
    public static void getOrderState(OrderChildInfo data, TextView tv_validity, TextView tv_img_title) {

        //判断学历
        if(data.isXueliOrder()){
            // Degree orders never show a validity line, whatever their train type; the tag below
            // is still set.
            tv_validity.setVisibility(View.INVISIBLE);
        }else {
            //判断  直播/面授
            if (data.getTrainType() == 122 || data.getTrainType() == 123) {
                //有效期Str  有时间限制 显示有效期  包含时间格式判断
                if (TextUtils.isEmpty(data.getTimeLimit())) {
                    tv_validity.setVisibility(View.INVISIBLE);
                } else {
                    tv_validity.setVisibility(View.VISIBLE);
                    tv_validity.setText(String.format("有效期：%1$s 天", data.getTimeLimit()));
                }
            }else if(data.getTrainType() == 203977){
                //线下活动
                if (TextUtils.isEmpty(data.getExpireTimeStr())) {
                    tv_validity.setVisibility(View.INVISIBLE);
                } else {
                    tv_validity.setVisibility(View.VISIBLE);
                    tv_validity.setText(String.format("有效期至：%s", data.getExpireTimeStr()));
                }
            }else {
                //ExpireTimeStr
                if (TextUtils.isEmpty(data.getExpireTimeStr())) {
                    // Every other type prefers the expiry date. When it is empty, the type falls
                    // back to the time-limit text, and it is hidden when both are empty.
                    if (TextUtils.isEmpty(data.getTimeLimitStr())) {
                        tv_validity.setVisibility(View.INVISIBLE);
                    } else {
                        tv_validity.setVisibility(View.VISIBLE);
                        tv_validity.setText(String.format("有效期：%s", data.getTimeLimitStr()));
                    }
                } else {
                    tv_validity.setVisibility(View.VISIBLE);
                    tv_validity.setText(String.format("有效期至：%s", data.getExpireTimeStr()));
                }
            }
        }

        //课种标签背景
        switch (data.getTrainType()) {
            // Background by type code. Several codes share a drawable: live-style for 13, 2, 122
            // and 123, learning-card style for 3, 40 and 41, video for 200, 39 and the default.
            // 204054 and 204103 fall through to the same book background.
            case 200://视频
                tv_img_title.setBackgroundResource(R.drawable.video_img_shape);
                break;
            case 39://视频产品
                tv_img_title.setBackgroundResource(R.drawable.video_img_shape);
                break;
            case 43://试卷
                tv_img_title.setBackgroundResource(R.drawable.paper_img_shape);
                break;
            case 1://面授
                tv_img_title.setBackgroundResource(R.drawable.face_img_shape);
                break;
            case 13://直播
                tv_img_title.setBackgroundResource(R.drawable.live_img_shape);
                break;
            case 44://题库
                tv_img_title.setBackgroundResource(R.drawable.library_img_shape);
                break;
            case 3://学习卡
                tv_img_title.setBackgroundResource(R.drawable.learning_img_shape);
                break;
            case 2://保过产品
                tv_img_title.setBackgroundResource(R.drawable.live_img_shape);
                break;
            case 40://功能卡
                tv_img_title.setBackgroundResource(R.drawable.learning_img_shape);
                break;
            case 41://在线课程
                tv_img_title.setBackgroundResource(R.drawable.learning_img_shape);
                break;
            case 122://直播产品类型
                tv_img_title.setBackgroundResource(R.drawable.live_img_shape);
                break;
            case 203977://活动产品
                tv_img_title.setBackgroundResource(R.drawable.huodong_img_shape);
                break;
            case 123://直播保过
                tv_img_title.setBackgroundResource(R.drawable.live_img_shape);
                break;
            case 204054://实体书
            case 204103://电子书
                tv_img_title.setBackgroundResource(R.drawable.book_shop_img_color);
                break;
             default:
                tv_img_title.setBackgroundResource(R.drawable.video_img_shape);
        }
        // A subject name that is blank after trimming counts as missing, so the train type name is
        // shown instead; otherwise the untrimmed subject name is used.
        if (TextUtils.isEmpty(data.getSubjectCodeName().trim())) {
            tv_img_title.setText(data.getTrainTypeName());
        } else {
            tv_img_title.setText(data.getSubjectCodeName());
        }
    }


    /**
     * Opens the detail screen for the order item's train type. Some types open nothing, and paper
     * types first load the paper details asynchronously.
     */
    public static void getOrderLink(Context context, MainPresenter presenter, OrderChildInfo data) {
        switch (data.getTrainType()) {
            case 200://视频
                // New-version builds open the product page by SKU id; older builds pass tcId as
                // both course arguments of courseTo.
                if(Constant.isNewVersion()){
                    Jump.jumpVideoProductDetailsActivity(context,data.getSkuId());
                }else{
                    PolyvParameterUtils.courseTo(context,data.getTcId(),data.getTcId());
                }

                break;
            case 39://视频产品
            // Offline trial classes are handled exactly like video products, using the
            // single-argument courseTo on older builds.
            case 204408://线下试听课
                if(Constant.isNewVersion()){
                    Jump.jumpVideoProductDetailsActivity(context,data.getSkuId());
                }else{
                    PolyvParameterUtils.courseTo(context,data.getTcId());
                }
                break;
            case 43://试卷
                // A paper cannot open immediately, because startExam needs the analysis flag and
                // paper type description from the loaded details; a load error only shows a toast.
                presenter.loadPaperDetails(data.getTcId(), new DataCallBack<ExamPaperInfo>() {
                    @Override
                    public void onSuccess(ExamPaperInfo info) {
                        TopicTool.getInstance().startExam(context, presenter, data.getTcName(), data.getTcId(), info.isOpenAnalysis(), info.getPaperType().getNameDescp());
                    }

                    @Override
                    public void onError(String code, String msg) {
                        ToastUtil.toast(context, msg);
                    }
                });
                break;
            // Face-to-face (1), learning card (3), function card (40) and online course (41) have
            // explicit empty cases, so tapping them does nothing.
            case 1://面授
                break;
            case 2://保过产品
            case 122://直播产品类型
            case 123://直播保过
            case 13://直播
                // The four live-style types share one route. The older screen also receives the
                // train type alongside tcId.
                if (Constant.isNewVersion()) {
                    Jump.jumpLiveProductDetailsActivity(context, data.getSkuId());
                } else {
                    Jump.jumpLiveDetailsActivity(context, data.getTcId(), data.getTrainType());
                }
                break;
            case 44://题库
                Jump.jumpReadDetailActivity(context, data.getTcId());
                break;
            case 3://学习卡
                break;
            case 40://功能卡
                break;
            case 41://在线课程
                break;
            case 203977://活动产品
                Jump.jumpHuoDongDetailActivity(context, data.getTcId());
                break;
            case 204054://实体书
            case 204103://电子书
                Jump.jumpBookShopDetailActivity(context, data.getTcId());
                break;
        }
    }
}
