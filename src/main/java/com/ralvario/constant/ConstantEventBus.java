/*
 * Defines the string keys that publishers and subscribers use to name events: login, payment,
 * network state, downloads, live sessions and the question bank. Senders and listeners match
 * events by string value alone, so each key must stay unique, and editing a value breaks matching
 * unless both sides use this constant. All members are compile-time constants, and the class holds
 * no state or logic.
 */
package com.ralvario.constant;

public class ConstantEventBus {

    // 登录成功
    public static final String LOGIN_SUCCESS = "login_success";
    // 登录接口回调
    public static final String LOGIN_CALLBACK = "login_callback";
    //支付
    // 支付回调
    public static final String PAY_STATUS = "pay_status";

    //网络状态变化
    public static final String NETWORK_WIFI = "NetWork_WIFI";
    /**
     * The five network keys cover WIFI, mobile, no network, failure and other. A listener that
     * handles only some of them ignores the rest.
     */
    public static final String NETWORK_MOBILE = "NetWork_MOBILE";
    public static final String NETWORK_NOTNET = "NetWork_NOTNET";
    public static final String NETWORK_FAIL = "NetWork_FAIL";
    public static final String NETWORK_OTHER = "NetWork_OTHER";

    //知识点刷新
    public static final String KNOWLEDGE_CANCEL_BACK = "KNOWLEDGE_CANCEL_BACK";

    //下载开始
    public static final String DOWNLOAD_START = "download_start";
    //下载刷新
    public static final String DOWNLOAD_STATE_REFRESH = "download_state_refresh";
    //下载删除
    public static final String DOWNLOAD_DELETE = "download_delete";
    //刷新字体大小
    public static final String CHANGE_TEXT_SIZE = "changeTextSize";

    //意见反馈
    public static final String REPLY_SHOW = "reply_show";

    //题库界面教师微信
    /*教师微信刷新*/
    public static final String TEACHER_WX_SHOW = "teacher_wx_show";
    public static final String TEACHER_WX_ADD = "teacher_wx_add";

    //视频详情页划屏
    public static final String VIDEO_CATALOG = "video_catalog";

    public static final String XUZHENG_REFRESH = "xuzheng_refresh";
    /*续证的保存的三个flag*/
    public static final String XUZHENG_SAVE_DATA_1 = "xuzheng_save_data_1";
    /**
     * Each of the three save keys has a matching success key, one to request the save and one to
     * report it finished. Keep the pairs aligned when adding a step.
     */
    public static final String XUZHENG_SAVE_DATA_1_SUCCESS = "xuzheng_save_data_1_success";
    public static final String XUZHENG_SAVE_DATA_2 = "xuzheng_save_data_2";
    public static final String XUZHENG_SAVE_DATA_2_SUCCESS = "xuzheng_save_data_2_success";
    public static final String XUZHENG_SAVE_DATA_3 = "xuzheng_save_data_3";
    public static final String XUZHENG_SAVE_DATA_3_SUCCESS = "xuzheng_save_data_3_success";

    /**
     * The values in this group are not all built from their constant names, so search for the
     * constant, not the string.
     */
    public static final String ONIDC_LIST = "onIdcList";
    public static final String LIVE_START = "live_start";
    public static final String LIVE_BUY = "live_buy";
    public static final String SIGN_SUCCESS = "sign_success";
    public static final String BILL_SUCCESS = "bill_success";
    public static final String FORGET_SUCCESS = "forget_success";
    public static final String SUBJECT_REFRESH = "subject_refresh";
    public static final String SUBJECT_EXIT = "subject_exit";
    public static final String FAPIAO_STATUS = "fapiao_status";
    //数据删除成功
    public static final String DELETE_REFRESH = "DELETE_REFRESH";
    /*题库底部tabLayout*/
    public static final String TI_KU_TAB = "tiku_tab";
    /**
     * These two keys belong with TI_KU_TAB and the page keys below: all of them name which bottom
     * tab or page was selected.
     */
    public static final String POSITION_SELECT = "position_select";

    public static final String XUANKE_PAGE = "xuanke_page";
    public static final String MAIN_PAGE = "main_page";
    public static final String PM_PAGE = "pm_page";
    public static final String TIKU_PAGE = "tiku_page";

    /**
     * The value "ResetAccount" does not follow the spelling of the constant's name. Senders and
     * listeners still match, because both refer to the constant.
     */
    public static final String ACCPUNT_RESET = "ResetAccount";

    public static final String LIBRARY_MARK = "library_mark";
    public static final String LIBRARY_JUMP = "library_jump";

    public static final String LIBRARY_STUDY = "library_study";

    //通知直播详情合并单选和多选
    public static final String PAGER_ARROW_SCROLL = "pagerarrowScroll";

    public static final String UM_SHARE = "um_share";
    //开始播放视频的广播
    public static final String VIDEO_PLAY = "video_play";
    //视频播放成功
    public static final String VIDEO_PLAY_SUCCESS = "video_play_success";
    //直播详情里
    public static final String QUESTIONS_REPLY = "question_reply";

    /**
     * This shares its name with the boolean field of the same name in Constant. Check the import
     * or class qualifier, since one is an event key and the other a runtime flag.
     */
    public static final String LIVE_WINDOW_MAIN_DOC = "live_window_main_doc";
    public static final String LIVE_WINDOW_CHANGE = "live_window_change";

    //刷新云题库引导页数据
    public static final String QUESTIONS_RENEWAL = "questions_renewal";
    //回答答案保存
    public static final String PRACTICE_ANSWER = "practice_answer";
    //关闭云题库页面
    public static final String QUESTIONS_CLOSE = "questions_close";
    //是否已经提交答案显示或隐藏
    public static final String SUBMIT_ANSWERED_VISIBLE = "submit_answered_visible";
    //提交查看解析
    public static final String QUESTIONS_ANALYSIS = "questions_analysis";
    //打开答案解析
    public static final String OPEN_ANALYSIS = "open_analysis";
    //提交答案刷新
    public static final String SUBMIT_ANSWERED = "submit_answered";
    //解析错题
    public static final String QUESTIONS_ERROR_ANALYSIS = "questions_error_analysis";
    //将所是提交题目信息发送到做题页面
    public static final String QUESTIONS_ANSWERED_DATA = "questions_answered_data";
    //论文题的查看和回答选择题或判断题
    public static final String QUESTIONS_THESIS_VIEW = "questions_thesis_view";
    /**
     * The view and select keys come as a pair for thesis questions, so a listener for one usually
     * also needs the other.
     */
    public static final String QUESTIONS_THESIS_SELECT = "questions_thesis_select";
    //查看解析页面隐藏
    public static final String LOOK_QUESTIONS_ANALYSIS_VISIBILITY = "look_questions_analysis_Visibility";
}
