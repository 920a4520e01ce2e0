/*
 * Runs question and exam flows through a MainPresenter: collect and mark toggles gated on login, a
 * question fragment chosen by question type, and exam start-up. A paper start runs
 * toExamFromPaperId, then the permission chain in getExamPermission, then startExam. startExam
 * first asks the server for an unfinished test log and either offers to resume it or opens the
 * practice/exam mode picker. The chosen mode calls presenter.startExam, and the id it returns
 * becomes csId in the Intent built by startExamActivity. Each step continues inside an
 * asynchronous callback.
 */
package com.ralvario.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.activity.PaperPracticeActivity;
import com.ralvario.activity.VipActivity;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseFragment;
import com.ralvario.dialog.BuyDialog;
import com.ralvario.dialog.ExamPatternDialog;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.dialog.XueYuanDialog;
import com.ralvario.fragment.ChoiceQuestionFragment;
import com.ralvario.fragment.SubjectivityFragment;
import com.ralvario.fragment.ThesisFragment;
import com.ralvario.info.ExamPaperInfo;
import com.ralvario.info.RecordDetailInfo;
import com.ralvario.info.ScantronDetailsInfo;
import com.ralvario.info.ShiTiInfo;
import com.ralvario.info.VipInfo;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

import java.util.ArrayList;

public class TopicTool {

    /**
     * Lazily created shared instance; the class holds no other state.
     */
    private static TopicTool topicTool;

    public static TopicTool getInstance(){
        if (topicTool == null){
            topicTool = new TopicTool();
        }
        return topicTool;
    }

    /**
     * 收藏
     * @param presenter
     * @param isCollect
     * @param id
     * @param name
     * @param stType
     * @param type
     * @param call
     */
    public void collect(Context context, MainPresenter presenter, boolean isCollect, int id, String name, int stType, String type, DataCallBack<Object> call){

        // A logged-out user is sent to login; neither presenter method runs, so call never
        // receives a result.
        if (!MyApplication.getInstance().isLogin()){
            Jump.jumpLoginActivity(context);
            return;
        }

        // Adding needs name and stType; removing needs only id and type.
        if (isCollect) {
            presenter.collect(id, type, name, stType, call);
        } else {
            presenter.cancelCollect(id, type, call);
        }
    }

    /**
     * 标记题目
     * @param presenter
     * @param isFlag
     * @param shitiId
     * @param csId
     * @param call
     */
    public void mark(Context context, MainPresenter presenter, boolean isFlag, int shitiId, int csId, DataCallBack<Object> call){

        // Same login gate as collect: call is not invoked for a logged-out user.
        if (!MyApplication.getInstance().isLogin()){
            Jump.jumpLoginActivity(context);
            return;
        }

        if (isFlag) {
            presenter.flagShiti(shitiId, csId, call);
        } else {
            presenter.cancelShitiFlag(shitiId, csId, call);
        }
    }

    /**
     * 加载试题
     * @param presenter
     * @param id
     * @param call
     */
    public void loadShiti(MainPresenter presenter, int id, DataCallBack<ShiTiInfo> call){
        // Delegates straight to the presenter with no login check, unlike collect and mark.
        presenter.loadShitiInfo(id, call);
    }

    /**
     * 获取试题页面
     * @param arg
     * @param stId
     * @param isExam
     * @param csId
     * @param stType
     * @param workAnswer
     * @param isOpenAnalysis
     * @param workZongFen
     * @return
     */
    public Fragment getSubjectFragment(Bundle arg, int stId, boolean isExam, int csId, int stType, boolean workAnswer, boolean isOpenAnalysis, int workZongFen){

        // Writes into the caller's Bundle, so keys the overloads below put there first, such as
        // answers or the question data, reach the fragment together with these flags.
        arg.putBoolean("isOpenAnalysis", isOpenAnalysis);
        // The workAnswer parameter is stored under the key isAnalysis, and workZongFen is stored
        // under source.
        arg.putBoolean("isAnalysis", workAnswer);
        arg.putInt("stId", stId);
        arg.putInt("source", workZongFen);
        arg.putBoolean("isExam", isExam);
        arg.putInt("csId", csId);
        return getSubjectFragment(arg, stType);
    }

    /**
     * Picks the fragment class from stType alone; the same Bundle becomes the arguments whichever
     * class is picked.
     */
    public Fragment getSubjectFragment(Bundle arg, int stType) {

        BaseFragment bf;

        // Codes 95, 96, 97 and 105 share ChoiceQuestionFragment and 99 gets ThesisFragment; every
        // other code, including unknown ones, falls to SubjectivityFragment.
        switch (stType){
            case 95:
            case 96:
            case 97:
            case 105:
                ChoiceQuestionFragment cqf = new ChoiceQuestionFragment();
                cqf.setArguments(arg);
                bf = cqf;
                break;
            case 99:
                ThesisFragment tf = new ThesisFragment();
                tf.setArguments(arg);
                bf = tf;
                break;
            default:
                SubjectivityFragment sf  = new SubjectivityFragment();
                sf.setArguments(arg);
                bf = sf;
        }
        return bf;
    }

    /**
     * workAnswer decides whether stored answers go into the arguments, while isAnalysis is what
     * ends up under the isAnalysis key.
     */
    public Fragment getSubjectFragment(ScantronDetailsInfo data, boolean isExam, int csId, boolean workAnswer, boolean isAnalysis, boolean isOpenAnalysis, int workZongFen){

        Bundle args = new Bundle();
        int stType = data.getStType();

        // Uses the same code groups as the fragment switch: choice codes get the answer array, and
        // every other code, 99 included, gets the four subjective strings.
        switch (stType){
            case 95:
            case 96:
            case 97:
            case 105:
                // With workAnswer false the key is still written, holding null.
                args.putSerializable("workAnswer", workAnswer ? data.getMyAnswerArray() : null);
                break;
            default:
                // When workAnswer is false, non-choice answers are empty strings rather than null.
                args.putString("subjectiveAnswer", workAnswer ? data.getSubjectiveAnswer() : "");
                args.putString("subjectiveAnswerImg", workAnswer ? data.getSubjectiveAnswerImg() : "");
                args.putString("introduction", workAnswer ? data.getIntroduction() : "");
                args.putString("introductionImg", workAnswer ? data.getIntroductionImg() : "");
                break;
        }

        // isAnalysis, not workAnswer, is passed as the workAnswer parameter of the eight-argument
        // overload.
        return getSubjectFragment(args, data.getStId(), isExam, csId, data.getStType(), isAnalysis, isOpenAnalysis, workZongFen);
    }

    public Fragment getSubjectFragment(ShiTiInfo data, boolean isExam, int csId, boolean workAnswer, boolean isOpenAnalysis, int workZongFen){
        Bundle args = new Bundle();
        // The whole question goes in under data; its id and stType fill the shared keys and choose
        // the fragment.
        args.putParcelable("data", data);
        return getSubjectFragment(args, data.getShiti().getId(), isExam, csId, data.getShiti().getStType(), workAnswer, isOpenAnalysis, workZongFen);
    }

    /**
     * 启动考试
     * @param context
     * @param presenter
     * @param name
     * @param id
     * @param isOpenAnalysis
     * @param paperType
     */
    public void startExam(Context context, MainPresenter presenter, String name, int id, boolean isOpenAnalysis, String paperType){
        // A fresh start always passes workAnswer as false.
        startExam(context, presenter, name, id, false, isOpenAnalysis, paperType);
    }

    public void startExam(final Context context, final MainPresenter presenter, final String name, final int id, final boolean workAnswer, boolean isOpenAnalysis, final String paperType){

        // A non-null log with a non-zero id counts as an unfinished test and offers resume or
        // restart. Otherwise the mode picker opens directly. On error the message is shown and no
        // exam starts.
        presenter.loadNotEndTestLog(id, new DataCallBack<RecordDetailInfo>() {
            @Override
            public void onSuccess(RecordDetailInfo data) {

                if (data == null || data.getId() == 0){
                    startExamModel(context, presenter, name, workAnswer, isOpenAnalysis, id, paperType);
                }else {
                    ExamPatternDialog patternDialog = new ExamPatternDialog(context);
                    patternDialog.setTitleMsg("有未完成的测试，是否继续！")
                            .setBtn1Msg("继续答题", new ExamPatternDialog.OnBtn1Listener() {
                                @Override
                                public void onBtn1(ExamPatternDialog dialog) {
                                    // Resuming reuses the log's own exam flag and passes the log
                                    // id as csId, so no new session is requested.
                                    startExamActivity(context, name, data.isExam(), workAnswer, isOpenAnalysis, id, data.getId(), paperType);
                                    dialog.dismiss();
                                }
                            }).setBtn2Msg("重新开始", new ExamPatternDialog.OnBtn2Listener() {
                                @Override
                                public void onBtn2(ExamPatternDialog dialog) {
                                    // Restart ignores the unfinished log and goes through the mode
                                    // picker, which requests a new session.
                                    startExamModel(context, presenter, name, workAnswer, isOpenAnalysis, id, paperType);
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }

            @Override
            public void onError(String err_no, String err_msg) {
                ToastUtil.toast(context, err_msg);
            }
        });

    }

    public void startExam(Context context, MainPresenter presenter, String name, boolean isExam, boolean workAnswer, boolean isOpenAnalysis, int id, String paperType){

        // The server creates the session, and the Integer it returns is passed on as csId.
        presenter.startExam(id, isExam, paperType, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // The local_question preference is reset to empty on each successful start, before
                // the page opens.
                PreferenceUtils.getInstance().put("local_question", "");
                startExamActivity(context, name, isExam, workAnswer, isOpenAnalysis, id, data, paperType);
            }

            @Override
            public void onError(String err_no, String err_msg) {
                ToastUtil.toast(context, err_msg);
            }
        });
    }

    /**
     * Same as the overload above, but restTime is carried through to the Intent.
     */
    public void startExam(Context context, MainPresenter presenter, String name, boolean isExam, boolean workAnswer, boolean isOpenAnalysis, int id, int restTime, String paperType){

        presenter.startExam(id, isExam, paperType, new DataCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                PreferenceUtils.getInstance().put("local_question", "");
                startExamActivity(context, name, isExam, workAnswer, isOpenAnalysis, id, data, restTime, paperType);
            }

            @Override
            public void onError(String err_no, String err_msg) {
                ToastUtil.toast(context, err_msg);
            }
        });
    }

    /**
     * Button one starts practice with isExam false and button two starts exam mode with isExam
     * true; each button dismisses the dialog after the call.
     */
    private void startExamModel(final Context context, final MainPresenter presenter, final String name, final boolean workAnswer, final boolean isOpenAnalysis, final int id, final String paperType){

        ExamPatternDialog patternDialog = new ExamPatternDialog(context);
        patternDialog.setTitleMsg("请选择题目模式")
                .setBtn1Msg("练习模式", new ExamPatternDialog.OnBtn1Listener() {
                    @Override
                    public void onBtn1(ExamPatternDialog dialog) {
                        startExam(context, presenter, name, false, workAnswer, isOpenAnalysis, id, paperType);
                        dialog.dismiss();
                    }
                }).setBtn2Msg("考试模式", new ExamPatternDialog.OnBtn2Listener() {
                    @Override
                    public void onBtn2(ExamPatternDialog dialog) {
                        startExam(context, presenter, name, true, workAnswer, isOpenAnalysis, id, paperType);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Forwards with isAnalysis fixed to true.
     */
    public void startExamActivity(Context context, String name, boolean isExam, boolean workAnswer, boolean isOpenAnalysis, int id, int csId, int restTime, String paperType){
        startExamActivity(context, name, isExam, workAnswer, true, isOpenAnalysis, id, csId, restTime, paperType);
    }

    /**
     * Forwards with isAnalysis true and restTime 0.
     */
    public void startExamActivity(Context context, String name, boolean isExam, boolean workAnswer, boolean isOpenAnalysis, int id, int csId, String paperType) {
        startExamActivity(context, name, isExam, workAnswer, true, isOpenAnalysis, id, csId, 0, paperType);
    }

    /**
     * Extra names do not all match parameter names, so code reading these extras must go by key:
     * toAnalysis holds workAnswer, workAnswer holds isAnalysis, tcId holds the paper id and csId
     * holds the session or log id.
     */
    public void startExamActivity(Context context, String name, boolean isExam, boolean workAnswer, boolean isAnalysis, boolean isOpenAnalysis, int id, int csId, int restTime, String paperType) {
        Intent intent = new Intent(context, PaperPracticeActivity.class);
        intent.putExtra("isOpenAnalysis", isOpenAnalysis);
        intent.putExtra("toAnalysis", workAnswer);
        intent.putExtra("isExam", isExam);
        intent.putExtra("csId", csId);
        intent.putExtra("tcId", id);
        intent.putExtra("workAnswer", isAnalysis);
        intent.putExtra("restTime", restTime);
        intent.putExtra("paperType", paperType);
        intent.putExtra("title", name);
        context.startActivity(intent);
    }

    /**
     * 获取是否有考试权限，有权限时回调isListener.yes()
     */
    public void getExamPermission(Context context, MainPresenter presenter, ExamPaperInfo data, PermissionUtil.OnIsListener isListener){
        // Checks run in order and stop at the first that grants access: login plus free access,
        // then a bought student package, then a logged-in student for student-only papers.
        // isListener.no() is called on no path here; a refusal ends in a dialog or a screen change
        // instead.
        PermissionUtil.isLoginAndIsFree(context, presenter, data.getAccessId(), new PermissionUtil.OnIsListener() {
            @Override
            public void yes() {
                isListener.yes();//有权限去做题
            }

            // The second check uses the subject code and the paper type's description.
            @Override
            public void no() {
                //接着判断购买学生套餐
                PermissionUtil.isPayStudentPackage(context, presenter, data.getSubjectCode(), data.getPaperType().getNameDescp(), new PermissionUtil.OnIsListener() {
                    @Override
                    public void yes() {
                        isListener.yes();//有权限去做题
                    }

                    // Student-only papers go to the student check; every other paper offers a
                    // purchase at its discount price.
                    @Override
                    public void no() {
                        //再判断是否是学员
                        if (data.isStudent()){
                            //去判断是否登录学员,再去查看套餐详情
                            PermissionUtil.isLoginAndStudent(context, presenter, data.getSubjectCode(), new PermissionUtil.OnIsListener() {
                                @Override
                                public void yes() {
                                    isListener.yes();//有权限去做题
                                }

                                // A failed student check loads the subject's package list to
                                // decide between the student login dialog and the package page.
                                @Override
                                public void no() {
                                    //非学员去购买对应套餐
                                    presenter.loadVipLis(data.getSubjectCode(), new DataCallBack<ArrayList<VipInfo>>() {
                                        @Override
                                        public void onSuccess(ArrayList<VipInfo> list) {
                                            // An empty list shows the student login dialog; a
                                            // non-empty list opens VipActivity.
                                            if (list.size() == 0){
                                                //进入学员登录
                                                XueYuanDialog xueYuanDialog = new XueYuanDialog(context, presenter, data.getSubjectCode());
                                                xueYuanDialog.setTitleMsg("小主，很抱歉此题库仅为学员专用")
                                                        .show();
                                            }else{
                                                //跳转套餐
                                                Jump.to(context, VipActivity.class);
                                            }
                                        }

                                        // A failed load falls back to the same student login
                                        // dialog as an empty list.
                                        @Override
                                        public void onError(String err_no, String err_msg) {
                                            //进入学员登录
                                            XueYuanDialog xueYuanDialog = new XueYuanDialog(context, presenter, data.getSubjectCode());
                                            xueYuanDialog.setTitleMsg("小主，很抱歉此题库仅为学员专用")
                                                    .show();
                                        }
                                    });
                                }
                            });
                        }else{
                            //弹出购买窗口
                            BuyDialog buyDialog = new BuyDialog(context);
                            // Cancel only closes the dialog; no callback fires.
                            buyDialog.setCancelButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).setBuyButton("立即购买", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Creates an order for this paper; the String given to
                                    // onSuccess shadows the outer data and is handed to the order
                                    // payment page.
                                    presenter.buyPaper(data.getId(), new DataCallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            //去订单支付
                                            Jump.jumpOrderPayActivity(context, data);
                                        }

                                        @Override
                                        public void onError(String err_no, String err_msg) {
                                            ToastUtil.toast(context,err_msg);
                                        }
                                    });
                                }
                            }).setMessage("￥" + data.getCourseDiscountPriceYuanStr()).show();
                        }
                    }
                });

            }
        });
    }

    /**
     * 调用获取单个试卷详情 开始答题，重新答题
     *
     * @param context
     * @param paperId
     */
    public void toExamFromPaperId(final Context context, final MainPresenter presenter, int paperId) {
        // Every route below that opens a paper passes through getExamPermission first.
        presenter.loadPaperDetails(paperId, new DataCallBack<ExamPaperInfo>() {
            @Override
            public void onSuccess(final ExamPaperInfo data) {

                // An id of 0 means no usable paper: a toast is shown and nothing starts.
                if (data.getId() == 0) {
                    ToastUtil.toast(context, "暂无试卷");
                    return;
                } else {

                    // Y means the paper was done before, so the user picks between redoing it and
                    // viewing the analysis; any other value starts directly. getWorked() must not
                    // return null here, or equals throws.
                    if (data.getWorked().equals("Y")) {
                        TitleDialog titleDialog = new TitleDialog(context);
                        titleDialog.setMessage("是否重新做题").setPositiveButton("重新做题", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TopicTool.getInstance().getExamPermission(context, presenter, data, new PermissionUtil.OnIsListener() {
                                    @Override
                                    public void yes() {
                                        // Redo goes through startExam, so an unfinished test log
                                        // can still be resumed.
                                        TopicTool.getInstance().startExam(context, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                                    }

                                    @Override
                                    public void no() {

                                    }
                                });
                            }
                        }).setNegativeButton("查看解析", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                TopicTool.getInstance().getExamPermission(context, presenter, data, new PermissionUtil.OnIsListener() {
                                    @Override
                                    public void yes() {
                                        // The analysis view passes isExam false, workAnswer true
                                        // (sent as toAnalysis) and the paper's test log id as
                                        // csId.
                                        TopicTool.getInstance().startExamActivity(context, data.getName(), false, true, data.isOpenAnalysis(), data.getId(), data.getTestPaperLogId(), data.getPaperType().getNameDescp());
                                    }

                                    @Override
                                    public void no() {

                                    }
                                });
                            }
                        })
                                .show();
                    } else {
                        TopicTool.getInstance().getExamPermission(context, presenter, data, new PermissionUtil.OnIsListener() {
                            @Override
                            public void yes() {
                                TopicTool.getInstance().startExam(context, presenter, data.getName(), data.getId(), data.isOpenAnalysis(), data.getPaperType().getNameDescp());
                            }

                            @Override
                            public void no() {

                            }
                        });
                    }

                }

            }

            @Override
            public void onError(String err_no, String err_msg) {
                Toast.makeText(context, err_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
