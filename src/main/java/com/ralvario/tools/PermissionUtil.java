/*
 * Gates features behind permission prompts and login or entitlement checks. The camera and
 * write-storage methods each have an activity and a fragment form. When a stored preference flag
 * is set they request the permission directly; otherwise they first show a dialog whose cancel
 * button calls listener.fail() and whose confirm button makes the request. The login-gated checks
 * ask the presenter for a string answer and map "Y" to OnIsListener.yes() and anything else to
 * no(). On a presenter error only a toast is shown and the listener is never called. Overloads
 * without a subject code use Constant.SUBJECT_CODE.
 */
package com.ralvario.tools;

import android.content.Context;
import android.content.DialogInterface;

import com.baseframework.tools.PreferenceUtils;
import com.baseframework.tools.ToastUtil;
import com.ralvario.MyApplication;
import com.ralvario.activity.jump.Jump;
import com.ralvario.base.BaseActivity;
import com.ralvario.base.BaseFragment;
import com.ralvario.constant.Constant;
import com.ralvario.dialog.TitleDialog;
import com.ralvario.interfaces.OnPermissionListener;
import com.ralvario.mvp.interfaces.DataCallBack;
import com.ralvario.mvp.presenter.MainPresenter;

/**
 * 强制 登录  判断  工具类
 */
public class PermissionUtil {

    /**
     * 用户  相机权限  自定义
     *
     * @param title    title
     * @param message  内容
     * @param activity BaseActivity
     * @param listener OnPermissionListener
     */
    public static void setCameraPermission(String title, String message, BaseActivity activity, OnPermissionListener listener) {
        // Preference flag, defaulting to false. When it is true the explanation dialog is skipped
        // and the permission is requested right away.
        boolean isCamera = (boolean) PreferenceUtils.getInstance().get("isCamera", false);
        if (isCamera) {
            activity.requestCameraPermission(listener);
        } else {
            // Outside taps cannot dismiss this dialog, so the user must pick a button. "取消"
            // reports fail() without requesting, and "使用" goes on to the real request.
            new TitleDialog(activity)
                    .setTitle(title)//提示
                    .setMessage(message)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消
                        public void onClick(DialogInterface dialog, int which) {
                            listener.fail();
                        }
                    }).setPositiveButton("使用", new DialogInterface.OnClickListener() {//使用
                public void onClick(DialogInterface dialog, int which) {
                    activity.requestCameraPermission(listener);
                }
            }).setCancelableOutside(false).show();
        }
    }

    /**
     * 用户  相机权限   自定义
     *
     * @param title    title
     * @param message  内容
     * @param fragment BaseFragment
     * @param listener OnPermissionListener
     */
    public static void setCameraPermission(String title, String message, BaseFragment fragment, OnPermissionListener listener) {
        // Fragment form of the camera gate. The dialog is built on the fragment's host activity,
        // while the request goes through the fragment itself.
        boolean isCamera = (boolean) PreferenceUtils.getInstance().get("isCamera", false);
        if (isCamera) {
            fragment.requestCameraPermission(listener);
        } else {
            new TitleDialog(fragment.getActivity())
                    .setTitle(title)//提示
                    .setMessage(message)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消
                        public void onClick(DialogInterface dialog, int which) {
                            listener.fail();
                        }
                    }).setPositiveButton("使用", new DialogInterface.OnClickListener() {//使用
                public void onClick(DialogInterface dialog, int which) {
                    fragment.requestCameraPermission(listener);
                }
            }).setCancelableOutside(false).show();
        }
    }


    /**
     * 用户  读写权限  自定义
     *
     * @param title    title
     * @param message  内容
     * @param activity BaseActivity
     * @param listener OnPermissionListener
     */
    public static void setWritePermission(String title, String message, BaseActivity activity, OnPermissionListener listener) {
        // Write-storage gate, keyed on the "isWrite" preference and otherwise identical to the
        // camera activity form.
        boolean isWrite = (boolean) PreferenceUtils.getInstance().get("isWrite", false);
        if (isWrite) {
            activity.requestWritePermission(listener);
        } else {
            new TitleDialog(activity)
                    .setTitle(title)//提示
                    .setMessage(message)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消
                        public void onClick(DialogInterface dialog, int which) {
                            listener.fail();
                        }
                    }).setPositiveButton("使用", new DialogInterface.OnClickListener() {//使用
                public void onClick(DialogInterface dialog, int which) {
                    activity.requestWritePermission(listener);
                }
            }).setCancelableOutside(false).show();
        }
    }

    /**
     * 用户  读写  权限   自定义
     *
     * @param title    title
     * @param message  内容
     * @param fragment BaseFragment
     * @param listener OnPermissionListener
     */
    public static void setWritePermission(String title, String message, BaseFragment fragment, OnPermissionListener listener) {
        // Fragment form of the write-storage gate, using the fragment's host activity for the
        // dialog.
        boolean isWrite = (boolean) PreferenceUtils.getInstance().get("isWrite", false);
        if (isWrite) {
            fragment.requestWritePermission(listener);
        } else {
            new TitleDialog(fragment.getActivity())
                    .setTitle(title)//提示
                    .setMessage(message)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消
                        public void onClick(DialogInterface dialog, int which) {
                            listener.fail();
                        }
                    }).setPositiveButton("使用", new DialogInterface.OnClickListener() {//使用
                public void onClick(DialogInterface dialog, int which) {
                    fragment.requestWritePermission(listener);
                }
            }).setCancelableOutside(false).show();
        }
    }


    /**
     * 登录
     */
    public static void toLogin(Context context) {
        // Only opens the login screen. Callers that route here for a logged-out user never call
        // their listener.
        Jump.jumpLoginActivity(context);
    }

    /**
     * 判断结果回调
     */
    public interface OnIsListener {
        /**
         * Called when the server answered exactly "Y".
         */
        void yes();

        /**
         * Called for any other answer, and by some checks when no user is logged in.
         */
        void no();
    }

    /**
     * A logged-out user is sent to login with no callback; a logged-in user goes on to
     * checkIsFree, which repeats the login check.
     */
    public static void isLoginAndIsFree(final Context context, MainPresenter presenter, String trainId, OnIsListener isListener) {
        if (MyApplication.getInstance().isLogin()) {
            checkIsFree(context, presenter, trainId, isListener);
        } else {
            toLogin(context);
        }
    }

    /**
     * 判断当前直播课是否支持免费领取
     * 直播
     *
     * @param context
     * @param presenter
     * @param vodClassId 直播课程id
     * @param isListener
     */
    public static void checkIsFree(final Context context, MainPresenter presenter, String vodClassId, OnIsListener isListener) {
        // Unlike isLoginAndIsFree, a logged-out user here gets no() instead of the login screen.
        if (!MyApplication.getInstance().isLogin()) {
            if (isListener != null) {
                isListener.no();
            }
            return;
        }
        presenter.checkIsFree(vodClassId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String info) {
                // Only the exact string "Y" counts as free; "N", an empty string or any other
                // value calls no().
                if (info.equals("Y")) {
                    if (isListener != null) {
                        isListener.yes();
                    }
                } else {
                    if (isListener != null) {
                        isListener.no();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                // The error path only shows a toast, so neither yes() nor no() fires and callers
                // must not wait on a callback.
                ToastUtil.toast(context, msg);
            }
        });
    }

    /**
     * 判断当前题库是否支持免费领取
     * 题库
     *
     * @param context
     * @param presenter
     * @param cbId       题库id
     * @param isListener
     */
    public static void checkCbIsFree(final Context context, MainPresenter presenter, int cbId, OnIsListener isListener) {
        // Same flow as checkIsFree, but for a question bank identified by an int id and checked
        // through checkCbIsFree.
        if (!MyApplication.getInstance().isLogin()) {
            if (isListener != null) {
                isListener.no();
            }
            return;
        }
        presenter.checkCbIsFree(cbId, new DataCallBack<String>() {
            @Override
            public void onSuccess(String info) {
                if (info.equals("Y")) {
                    if (isListener != null) {
                        isListener.yes();
                    }
                } else {
                    if (isListener != null) {
                        isListener.no();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(context, msg);
            }
        });
    }

    /**
     * 登录 并  网校学生  默认 网校学生
     *
     * @param context    context
     * @param presenter   MainPresenter
     * @param listener OnIsListener
     */
    public static void isLoginAndStudent(Context context, MainPresenter presenter, OnIsListener listener) {
        // Uses the app-wide subject code from Constant.
        isLoginAndStudent(context, presenter, Constant.SUBJECT_CODE, listener);
    }

    /**
     * 登录 并  网校学生
     *
     * @param context     context
     * @param presenter    MainPresenter
     * @param isStudent 判断是否是网校
     */
    public static void isLoginAndStudent(Context context, MainPresenter presenter, String subjectCode, OnIsListener isStudent) {
        // A logged-out user is sent to login and the listener is not called.
        if (MyApplication.getInstance().isLogin()) {
            isStudent(context, presenter, subjectCode, isStudent);
        } else {
            toLogin(context);
        }
    }

    /**
     * 判断学生课程
     *
     * @param context         context
     * @param presenter          MainPresenter
     * @param packageCode    学生课程code
     * @param isListener 判断是否是网校
     */
    public static void isPayStudentPackage(Context context, MainPresenter presenter, String packageCode, OnIsListener isListener) {
        // Uses the app-wide subject code from Constant.
        isPayStudentPackage(context, presenter, Constant.SUBJECT_CODE, packageCode, isListener);
    }

    /**
     * 判断学生课程
     *
     * @param context         context
     * @param presenter          MainPresenter
     * @param subjectCode        学生课程
     * @param packageCode    学生课程code
     * @param isListener 判断是否是网校
     */
    public static void isPayStudentPackage(Context context, MainPresenter presenter, String subjectCode, String packageCode, OnIsListener isListener) {
        // Logged-out users are sent to login here, rather than getting no() as in checkIsFree.
        if (!MyApplication.getInstance().isLogin()) {
            toLogin(context);
            return;
        }
        presenter.isPayStudentPackage(subjectCode, packageCode, new DataCallBack<String>() {
            @Override
            public void onSuccess(String info) {
                if (info.equals("Y")) {
                    if (isListener != null) {
                        isListener.yes();
                    }
                } else {
                    if (isListener != null) {
                        isListener.no();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(context, msg);
            }
        });
    }


    /**
     * 判断 是否是学生
     *
     * @param activity   context
     * @param subjectCode 学生课程
     * @param isListener  OnIsListener
     */
    private static void isStudent(final Context activity, MainPresenter presenter, String subjectCode, OnIsListener isListener) {
        // Within this class the method is reached only from isLoginAndStudent, which already
        // checked login; this check repeats it and answers no() if the state changed.
        if (!MyApplication.getInstance().isLogin()) {
            if (isListener != null) {
                isListener.no();
            }
            return;
        }
        presenter.isStudent(subjectCode, new DataCallBack<String>() {
            @Override
            public void onSuccess(String info) {
                if (info.equals("Y")) {
                    if (isListener != null) {
                        isListener.yes();
                    }
                } else {
                    if (isListener != null) {
                        isListener.no();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                ToastUtil.toast(activity, msg);
            }
        });
    }


}
