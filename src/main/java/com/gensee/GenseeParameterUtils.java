/*
 * Builds a GenseeInfo for a live or playback session and opens GenseeLiveActivity with it. The
 * public overloads fill in defaults, such as a new Intent, needLogin true, or empty number and
 * token for live sessions. Course calls go through getLiveData and public-course calls through
 * getPublicLiveData. The two differ only in how the source code is chosen. Both end in newIntent,
 * which may open the login screen instead of the session.
 */
package com.gensee;

import android.content.Context;
import android.content.Intent;

import com.ralvario.MyApplication;
import com.ralvario.activity.jump.Jump;
import com.ralvario.constant.Constant;
import com.ralvario.info.GenseeInfo;

/**
 * <p>文件描述：直播回放参数配置utils<p>
 */
public class GenseeParameterUtils {

    /**
     * 直播
     * @param context
     * @param needLogin     是否需要判断登录
     * @param tcId              场次id，课程id
     * @param id             科目id
     * @param planId    课表id
     * @param subjectCode       科目cpde
     * @param name          课程名
     * @param trainType          课程类型
     */
    public static void playLiveGensee(Context context, Intent intent, boolean needLogin, int tcId, int id, int planId, String subjectCode, String name, int trainType) {
        // isLive true selects the live source; number and token are passed as empty strings for
        // live calls.
        getLiveData(context,intent, true, needLogin, tcId, id, planId, subjectCode, name, "", "", trainType);
    }
    public static void playLiveGensee(Context context,boolean needLogin, int tcId, int id, int planId, String subjectCode, String name, int trainType) {
        // Callers without their own Intent get a fresh one, so no extra flags or data are carried
        // over.
        getLiveData(context, new Intent(), true, needLogin, tcId, id, planId, subjectCode, name, "", "", trainType);
    }

    public static void playLiveGensee(Context context, int tcId, int id, int planId, String subjectCode, String name, int trainType) {
        // The shortest overload always requires a logged-in user.
        getLiveData(context, new Intent(), true, true, tcId, id, planId, subjectCode, name, "", "", trainType);
    }

    /**
     * 回放
     * @param context
     * @param needLogin     是否需要判断登录
     * @param tcId              场次id，课程id
     * @param id             科目id
     * @param planId    课表id
     * @param subjectCode       科目cpde
     * @param name          课程名
     * @param trainType          课程类型
     */
    public static void playBackLiveGensee(Context context, Intent intent,boolean needLogin, int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        // Playback passes the caller's number and token through unchanged, which the live
        // overloads never do.
        getLiveData(context,intent, false, needLogin, tcId, id, planId, subjectCode, name, number, token, trainType);
    }
    public static void playBackLiveGensee(Context context,boolean needLogin, int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        getLiveData(context, new Intent(), false, needLogin, tcId, id, planId, subjectCode, name, number, token, trainType);
    }

    public static void playBackLiveGensee(Context context, int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        getLiveData(context, new Intent(), false, true, tcId, id, planId, subjectCode, name, number, token, trainType);
    }

    /**
     * The only derived value is source: isLive true gives GENNSEE_COURSE_LIVE, false gives
     * GENNSEE_COURSE_PLAYBACK. Every other argument is copied into the GenseeInfo as given.
     */
    private static void getLiveData(Context context,Intent intent, boolean isLive, boolean needLogin, int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        GenseeInfo info = new GenseeInfo();
        info.setTcId(tcId);
        int source = isLive ? Constant.GENNSEE_COURSE_LIVE : Constant.GENNSEE_COURSE_PLAYBACK;
        info.setTrainType(trainType);
        info.setSource(source);
        info.setSubjectCode(subjectCode);
        info.setName(name);
        info.setId(id);
        info.setNumber(number);
        info.setToken(token);
        info.setPlanId(planId);
        newIntent(needLogin, context,intent, info);
    }


    /**
     * 直播公开课
     * @param context
     * @param tcId
     * @param id
     * @param planId
     * @param subjectCode
     * @param name
     * @param trainType
     */
    public static void playPublicLiveGensee(Context context, Intent intent, int tcId, int id, int planId, String subjectCode, String name, int trainType) {
        // Public-course entry points always pass needLogin true, so a logged-out user is sent to
        // login.
        getPublicLiveData(context, intent, true,true, tcId, id, planId, subjectCode, name, "", "", trainType);
    }

    public static void playPublicLiveGensee(Context context, int tcId, int id, int planId, String subjectCode, String name, int trainType) {
        getPublicLiveData(context, new Intent(), true,true, tcId, id, planId, subjectCode, name, "", "", trainType);
    }

    /**
     * 回放公开课
     * @param context
     * @param tcId
     * @param id
     * @param planId
     * @param subjectCode
     * @param name
     * @param number
     * @param token
     * @param trainType
     */
    public static void playPublicBackLiveGensee(Context context, Intent intent,int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        getPublicLiveData(context, intent,false,true, tcId, id, planId, subjectCode, name, number, token, trainType);
    }

    public static void playPublicBackLiveGensee(Context context, int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        getPublicLiveData(context, new Intent(), false, true, tcId, id, planId, subjectCode, name, number, token, trainType);
    }

    private static void getPublicLiveData(Context context,Intent intent, boolean isLive, boolean needLogin, int tcId, int id, int planId, String subjectCode, String name, String number, String token, int trainType) {
        GenseeInfo info = new GenseeInfo();
        info.setTcId(tcId);
        // Both isLive and trainType decide the source. For example, isLive false with trainType
        // 204028 gives NEW_OPEN_GENNSEE_PLAYBACK. isLive true with any other trainType gives
        // GENNSEE_OPEN_LIVE.
        int source = isLive ? trainType == 204028 ? Constant.NEW_OPEN_GENNSEE_LIVE : Constant.GENNSEE_OPEN_LIVE : trainType == 204028 ? Constant.NEW_OPEN_GENNSEE_PLAYBACK : Constant.GENNSEE_OPEN_PLAYBACK;
        info.setTrainType(trainType);
        info.setSource(source);
        info.setSubjectCode(subjectCode);
        info.setName(name);
        info.setId(id);
        info.setNumber(number);
        info.setToken(token);
        info.setPlanId(planId);
        newIntent(needLogin, context,intent, info);
    }

    private static void newIntent(boolean needLogin, Context context,Intent intent, GenseeInfo info) {
        if (needLogin) {
            // The login check runs only when needLogin is true. A logged-out user is sent to the
            // login screen, and info is dropped without starting the session.
            if (!MyApplication.getInstance().isLogin()) {
                Jump.jumpLoginActivity(context);
                return;
            }
        }
        // A null intent is replaced, so callers of the Intent overloads may pass null.
        if(intent == null){
            intent = new Intent();
        }
        // setClass replaces any component already on the caller's intent but keeps its flags and
        // extras.
        intent.setClass(context, GenseeLiveActivity.class);
        // The session reaches the activity under the "data" key, overwriting any extra the caller
        // put under that key.
        intent.putExtra("data", info);
        context.startActivity(intent);
    }
}
