/*
 * Holds the app's shared settings as static members: server addresses, subject codes, numeric type
 * codes and mutable global state read and written across the program. The address getters check
 * the mutable IS_TEST flag on every call, so one assignment to IS_TEST switches all of them
 * between the two address sets. The is* flag methods return fixed values, and isNewVersion
 * combines them. The non-final static fields (SUBJECT_CODE, SUBJECT_ID, the TIKU_SUBJECT_* fields,
 * text size and flow flags) start at empty, zero or false defaults and are meant to be assigned at
 * runtime. Every reader then sees the latest value, with no synchronization.
 */
package com.ralvario.constant;

import java.util.Arrays;
import java.util.List;

public class Constant {
    /***测试/正式环境 start**********************************************************************/
    /**
     * 正式环境：false
     */
    public static boolean IS_TEST = true;

    public static final String IS_TEST_KEY = "test_key";
    /**
     * BASE_URL and REFERER_URL are final constants, not getters, so they keep their production
     * values even when IS_TEST is true.
     */
    public static final String BASE_URL = "https://www.school.example";
    public static final String REFERER_URL = "https://muc.school.example/";

    public static final String AGREEMENT_POLICY = "AgreementPolicy";

    /**
     * Each getter from here down to TOKEN_TAG evaluates IS_TEST when it is called and caches
     * nothing. A caller that stored an earlier result keeps the old address after IS_TEST changes.
     */
    public static String BASE_MUC_URL() {
        return IS_TEST ? "https://muc-test.school.example/" : "https://muc.school.example/";
    }

    public static String BASE_TEST_URL() {
        return IS_TEST ? "https://base-test.school.example/" : "https://base.school.example/";
    }

    public static String BASE_UCAPI_URL() {
        return IS_TEST ? "https://ucapi-test.school.example/" : "https://ucapi.school.example/";
    }

    public static String BASE_EDUCITY_URL() {
        return IS_TEST ? "https://www-test.school.example/" : "https://www.school.example/";
    }

    public static String BASE_M_URL() {
        return IS_TEST ? "https://m-test.school.example/" : "https://m.school.example/";
    }

    public static String BASE_PRODUCT_URL() {
        return IS_TEST ? "https://www-test.school.example/productapi/" : "https://www.school.example/productapi/";
    }

    public static String BASE_UCENTER_URL() {
        return IS_TEST ? "https://www-test.school.example/ucenterapi/" : "https://www.school.example/ucenterapi/";
    }

    public static String BASE_API_URL() {
        return IS_TEST ? "https://mapi-test.school.example/" : "https://mapi.school.example/";
    }

    public static String GENNSEE_DOMAIN() {
        return IS_TEST ? "live-test.school.example" : "live.school.example";
    }

    /**
     * The token tag also switches with IS_TEST, so a value stored under the test tag is not found
     * under the production tag.
     */
    public static String TOKEN_TAG() {
        return IS_TEST ? "cstkdev" : "cstk";
    }

    public static final String SUBJECT_PMP_NAME = "PMP®";
    public static final String SUBJECT_ACP_NAME = "PMI-ACP®";
    public static final String SUBJECT_NPDP_NAME = "NPDP";
    public static final float SMALL_TEXT_SIZE = 1.0f;
    public static final float MIDDLE_TEXT_SIZE = 1.5f;
    public static final float BIG_TEXT_SIZE = 2.0f;
    /**
     * These subject codes are compared as exact strings. isX checks SUBJECT_CODE against the same
     * three literals as SUBJECT_PMP, SUBJECT_ACP and SUBJECT_NPDP, so changing one of these values
     * here does not change isX.
     */
    public static final String SUBJECT_PMP = "10031006";
    public static final String SUBJECT_ACP = "10031008";
    public static final String SUBJECT_NPDP = "10031007";
    public static final String SUBJECT_LIANKAO = "10141045";
    /**
     * Both child codes start with the eight digits of SUBJECT_LIANKAO and add four more, so
     * "101410451004" extends "10141045".
     */
    public static final String SUBJECT_LIANKAO_YINGYU = "101410451004";
    public static final String SUBJECT_LIANKAO_ZONGHE = "101410451002";
    public static final String SUBJECT_MBA = "10141049";
    /**
     * SUBJECT_CODE starts empty, so isX returns false until code assigns a subject. Setting it to
     * null makes isX throw a NullPointerException, because equals is called on it.
     */
    public static String SUBJECT_CODE = "";
    public static String SUBJECT_NAME = "";
    //初级会计职称
    public static final String CHUJIKUAIJI_CHILD_1 = "100810191077";
    public static final String CHUJIKUAIJI_CHILD_2 = "100810191078";
    public static boolean IS_JUMP = true;

    public static String SK_VALUE = "Android";


    /**
     * The is* methods return constants, not state. Among them only isZiKAO returns true, and every
     * branch that depends on these flags follows from that.
     */
    public static boolean isMain() {
        return false;
    }

    public static boolean isKaoBo() {
        return false;
    }

    public static boolean isZiKAO() {
        return true;
    }

    public static boolean isKuaiji() {
        return false;
    }

    public static boolean isChujikuaiji() {
        return false;
    }

    public static boolean isJianli() {
        return false;
    }

    public static boolean isWangGong() {
        return false;
    }

    public static boolean isTongxin() {
        return false;
    }

    public static boolean isGongzuoshi() {
        return false;
    }

    public static boolean isPMP() {
        return false;
    }

    public static boolean isYijizaojia() {
        return false;
    }

    public static boolean isMBA() {
        return false;
    }

    public static boolean isZhiyehushi() {
        return false;
    }

    public static boolean isZhiyeyaoshi() {
        return false;
    }

    /**
     * isX returns true only for an exact match, for example SUBJECT_CODE "10031008". A code such
     * as "100310081001", which has one of the three as a prefix, returns false.
     */
    public static boolean isX() {
        return SUBJECT_CODE.equals("10031006") || SUBJECT_CODE.equals("10031008") || SUBJECT_CODE.equals("10031007");
    }

    public static boolean isZhouNian() {
        return false;
    }

    public static boolean isFaShuo() {
        return false;
    }

    public static boolean isQihuo() {
        return false;
    }

    public static boolean isNorviRen() {
        return false;
    }

    public static boolean isXiaoFang() {
        return false;
    }

    public static final String LIBRARY_KEY = "library:";

    /**
     * Question types are 0 for choice, 1 for subjective and 2 for thesis.
     */
    public static final int SUBJECTIVITY_QUESTION = 1;
    public static final int CHOICE_QUESTION = 0;
    public static final int THESIS_QUESTION = 2;
    public static boolean IS_ANALYSIS = false;
    /**
     * 知识考试
     */
    public static final int KNOWLEDGE_EXAM = 0;

    /**
     * 试卷
     */
    public static final int PAPER_EXAM = 2;

    /**
     * 题目考试
     */
    public static final int QUESTION_EXAM = 3;


    //  0：微信支付     1：支付宝     2：花呗      3：卡费      4:京东      5：白条
    public static final int WEIXIN_PAY_WAY = 0;
    /**
     * These match the legend above: 0 to 5 in order, one code per payment method.
     */
    public static final int ZHIFUBAO_PAY_WAY = 1;
    public static final int HUABEI_PAY_WAY = 2;
    public static final int KAFEI_PAY_WAY = 3;
    public static final int JINGDONG_PAY_WAY = 4;
    public static final int BAITIAO_PAY_WAY = 5;

    /**
     * 视频来源
     */
    public static final class VIDEO_SOURE {
        /**
         * 课程首页
         */
        public static final int VIDEO_RESOURCES_SOURE = 0;
        /**
         * 课程首页  课程章节
         */
        public static final int VIDEO_CHAPTER_SOURE = 1;
        /**
         * 直播点击进入的
         */
        public static final int LIVE_CLICK_SOURE = 2;
        /**
         * 直播 章节点击进入
         */
        public static final int LIVE_CHAPTER_SOURE = 3;
        /**
         * 视频进入笔记
         */
        public static final int LIVE_NOTE_QUESTION_SOURE = 4;
    }

    /**
     * 推送来的Token
     */
    public static String deviceToken;


    public static final String PROVINCE_NAME = "provinceName";
    public static final String PROVINCE_ID = "provinceId";

    /**
     * 视频类型
     */
    public static final int POLYV_LIVE = 1;//保利威视直播
    public static final int POLYV_KNOWLEDGE = 2;//保利威知识点视频
    public static final int POLYV_COURSE = 3;//保利威教程视频
    /**
     * 子系有版本号、有缓存功能
     */
    public static boolean isNewVersion() {
        // isZiKAO returns true, so this condition is true once isMain returns false, and
        // isNewVersion currently returns true. Changing a flag method's constant can change the
        // result.
        if (isMain() || isZiKAO() || isKuaiji() || isZhiyeyaoshi() || isXiaoFang() || isZhiyehushi() || isJianli() || isGongzuoshi() || isQihuo()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * SUBJECT_ID starts at 0 and, like SUBJECT_CODE, is process-wide mutable state.
     */
    public static int SUBJECT_ID = 0;

    public static final String SEARCH_LOCAL_KEY = "search_local";

    public static final String LOCAL_QUESTION = "local_question";
    //刷新本地题库的方式   主动/自动
    public static final String AUTOMATE_DOWNLOAD = "automateDownLoad";
    public static final String IS_READ = "isRead";
    public static final String IS_WRITE = "isWrite";
    public static final String IS_CAMERA = "isCamera";
    public static final String FIRST_SHOW_RED_CIRCLE = "FIRST_SHOW_RED_CIRCLE";
    public static final int GALLARY = 10021;
    public static final int CAMERA = 10020;
    public static String UM_CHANNEL = "";//友盟的渠道
    public static String UM_KEY = "";//友盟的key

    //题库
    public static String TIKU_SUBJECT_NAME = "";
    public static String TIKU_SUBJECT_CODE = "";
    /**
     * The three TIKU_SUBJECT fields start empty or 0 and are set separately from SUBJECT_CODE and
     * SUBJECT_ID.
     */
    public static int TIKU_SUBJECT_ID = 0;

    public static final String TIKU_SUBJECT_NAME_KEY = "tiku_subject_name";
    public static final String TIKU_SUBJECT_CODE_KEY = "tiku_subject_key";
    public static final String TIKU_SUBJECT_ID_KEY = "tiku_subject_id";
    public static String SUBJECT_CLASSIFY_ID = "";//用于限制课程在哪个大分类下展示
    /**
     * Arrays.asList gives a fixed-size list. Its elements can be replaced with set, but add or
     * remove throws UnsupportedOperationException, even though the field is final.
     */
    public static final List<String> HOT_SUBJECT = Arrays.asList(
            "100110011004",
            "100110011003",
            "100110011002",
            "100110031017",
            "100110021006",
            "100110021010");

    /**
     * The live and playback ids run from 4 to 10 with no repeats, so a switch on them can have one
     * case per id.
     */
    public static final int NEW_OPEN_GENNSEE_LIVE = 9;//固定id，新的gennseeLive

    public static final int NEW_OPEN_GENNSEE_PLAYBACK = 8;//固定id，新的gennseePlayback

    public static final int GENNSEE_COURSE_LIVE = 5;//id，来源于services的信息

    public static final int GENNSEE_COURSE_PLAYBACK = 4;//id，来源于services的信息

    public static final int GENNSEE_OPEN_LIVE = 7;//id，来源于services的信息

    public static final int GENNSEE_OPEN_PLAYBACK = 6;//id，来源于services的信息

    public static final int NEW_OPEN_POLYV_LIVE = 10;//固定id，新的保利威直播回放
    public static final int EXPERIENCE_LESSON_TYPE = 122;//体验课的漏斗，不在此处加从售卖中选取
    public static final int FINE_EXPERIENCE_LESSON_TYPE = 123;//精选体验课的漏斗，不在此处加从售卖中选取
    /**
     * PRESENT_TEXT_SIZE starts equal to SMALL_TEXT_SIZE, one of the three sizes 1.0, 1.5 and 2.0
     * defined above.
     */
    public static float PRESENT_TEXT_SIZE = 1.0f;

    //直播详情里边演示区全屏的时候 点击左下角那个3掉转动画结束后是否跳去演示文档
    public static boolean LIVE_WINDOW_MAIN_DOC = true;

    //动态题库的题库路由新旧判断
    public static boolean canNewFlow = false;
    /**
     * Both flow flags default to false, and each must be set on its own. Setting canNewFlow does
     * not change canNewFlow_LIVE.
     */
    public static boolean canNewFlow_LIVE = false;

}
