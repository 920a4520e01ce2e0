/*
 * Static helpers that cache per-question answers, split delimited strings, number a catalog tree,
 * resolve a download path and pick company names. Answers live as one JSON object, keyed by
 * question id, in the "local_question" preference. saveLocalAnswer rewrites that whole object, and
 * the getLocalAnswer overloads read one entry back. Both go through fromJsonToQuestionInfo, which
 * turns empty or unreadable text into an empty map. initCatalogPosition numbers the catalog tree
 * depth first, getDownLoadFilePath builds a URI according to the API level, and getCompanys looks
 * up a name pair by package name and then by channel.
 */
package com.ralvario.tools;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.baseframework.tools.FileUtils;
import com.baseframework.tools.GsonUtils;
import com.baseframework.tools.PreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralvario.R;
import com.ralvario.base.MyFileProvider;
import com.ralvario.constant.Constant;
import com.ralvario.info.ProductCatalogChildrenInfo;
import com.ralvario.info.QuestionInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; all members are static.
 */
public class LocalTools {

    /**
     * Channel keys that getCompanys compares against Constant.UM_CHANNEL through a case-sensitive
     * HashMap lookup, so a key must equal the channel string exactly. The field is named _360
     * because a Java identifier cannot start with a digit; the key string itself is "c360".
     */
    private final static String VIVO = "vivo";
    private final static String HUAWEI = "huawei";
    private final static String OPPO = "oppo";
    private final static String XIAOMI = "xiaomi";
    private final static String YINGYONGBAO = "yingyongbao";
    private final static String MEIZU = "meizu";
    private final static String BAIDU = "baidu";
    private final static String _360 = "c360";
    private final static String WANDOUJIA = "wandoujia";
    private final static String LENOVO = "lenovo";
    private final static String SOUGOU = "sougou";
    private final static String YINGYONGHUI = "yingyonghui";
    private final static String PC6 = "pc6";
    private final static String SANGSUM = "sangsum";

    /**
     * 缓存主观题，多客观题填空题答案
     */
    public static void saveLocalAnswer(QuestionInfo questionInfo){
        // 保存答案
        Map<Integer, QuestionInfo> map = fromJsonToQuestionInfo((String) PreferenceUtils.getInstance().get("local_question", ""));
            // Read-modify-write of the whole cache. The stored map is loaded (an empty map when
            // nothing is saved yet), the entry for this id is replaced, and every entry is
            // serialized back. A second save for the same id overwrites the first, while entries
            // for other ids are kept. The whole QuestionInfo is stored, but the getters copy back
            // only five of its fields.
            map.put(questionInfo.getId(), questionInfo);

        String json = GsonUtils.getInstance().toJson(map);
        // Must use the same key that the getLocalAnswer overloads read.
        PreferenceUtils.getInstance().put("local_question", json);
    }

    /**
     * 获取主观题，多客观题填空题答案
     */
    public static QuestionInfo getLocalAnswer(QuestionInfo questionInfo, int id){
        // Fills the given object, or a new one when it is null, with the cached answer for id. The
        // id is set in every case, even when nothing is cached. Only the subjective answer text
        // and image, the introduction text and image, and the choice answers are copied. Every
        // other field keeps the caller's value. If the preference is empty or holds no entry for
        // id, the object comes back with only its id changed.
        if (questionInfo == null) {
            questionInfo = new QuestionInfo();
        }
        questionInfo.setId(id);
        String json = (String) PreferenceUtils.getInstance().get("local_question", "");
        if (!TextUtils.isEmpty(json)) {
            // fromJsonToQuestionInfo returns an empty map rather than null, so only the looked-up
            // entry needs a null check.
            QuestionInfo questionInfo2 = fromJsonToQuestionInfo(json).get(id);
            if (questionInfo2 != null) {
                // Values are copied as stored, including nulls, so a cached entry without an image
                // clears the caller's image field.
                questionInfo.setSubjectiveAnswer(questionInfo2.getSubjectiveAnswer());
                questionInfo.setSubjectiveAnswerImg(questionInfo2.getSubjectiveAnswerImg());
                questionInfo.setIntroduction(questionInfo2.getIntroduction());
                questionInfo.setIntroductionImg(questionInfo2.getIntroductionImg());
                questionInfo.setChoiceAnswers(questionInfo2.getChoiceAnswers());
            }
        }
        return questionInfo;
    }

    /**
     * 获取主观题，多客观题填空题答案
     */
    public static QuestionInfo getLocalAnswer(int id){
        // Does the same lookup as the overload above, but always on a new QuestionInfo. The result
        // carries only the id and, when an entry is cached, the five answer fields.
        QuestionInfo questionInfo = new QuestionInfo();
        questionInfo.setId(id);
        String json = (String) PreferenceUtils.getInstance().get("local_question", "");
        if (!TextUtils.isEmpty(json)) {
            QuestionInfo questionInfo2 = fromJsonToQuestionInfo(json).get(id);
            if (questionInfo2 != null) {
                questionInfo.setId(id);
                questionInfo.setSubjectiveAnswer(questionInfo2.getSubjectiveAnswer());
                questionInfo.setSubjectiveAnswerImg(questionInfo2.getSubjectiveAnswerImg());
                questionInfo.setIntroduction(questionInfo2.getIntroduction());
                questionInfo.setIntroductionImg(questionInfo2.getIntroductionImg());
                questionInfo.setChoiceAnswers(questionInfo2.getChoiceAnswers());
            }
        }
        return questionInfo;
    }

    /**
     * json 转 map
     */
    public static Map<Integer, QuestionInfo> fromJsonToQuestionInfo(String result) {
        // Parses the cached JSON object into a map from question id to QuestionInfo. It returns a
        // new empty HashMap when the text is null or empty, when Gson throws JsonSyntaxException
        // (the stack trace is printed and the text is dropped), or when Gson yields null, as it
        // does for the literal text null. Callers can therefore read from and put into the result
        // without a null check. Because saveLocalAnswer writes back what it gets here, saving
        // after unreadable content replaces that content with a map holding only the new entry.
        Map<Integer, QuestionInfo> map = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                Gson gson = new Gson();
                // The anonymous TypeToken keeps the generic type, so Gson builds Integer keys and
                // QuestionInfo values instead of generic maps.
                map = gson.fromJson(result, new TypeToken<Map<Integer, QuestionInfo>>() {}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return map == null ? new HashMap<Integer, QuestionInfo>() : map;
    }

    /**
     * 字符串转list
     * @param cut 分割符
     */
    public static List<String> getList(String str, String cut){
        // Splits str on cut and returns the pieces in order as a mutable ArrayList; null or empty
        // input gives an empty list. cut is passed to String.split, so it is a regular expression:
        // "," works as is, but "." or "|" must be escaped. String.split drops trailing empty
        // strings, so "a,,b," split on "," gives a, an empty string, and b.
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            String[] splits = str.split(cut);
            for (String string : splits) {
                list.add(string);
            }
        }
        return  list;
    }

    /**
     * 初始化目录位置
     */

    public static void initCatalogPosition(List<ProductCatalogChildrenInfo> list, String zhang){
        // Assigns catalog numbers in place, depth first. Call it with an empty or null zhang for
        // the top level. Each item gets its 1-based index as its position and the parent prefix as
        // zhang, and is flagged as first-level only when that prefix is empty. Children receive
        // their parent's prefix plus the parent's position: items under the second top-level item
        // get "2", and items under that item's third child get "2.3". Every item must have a
        // non-null children list, since its size is read.
        for (int index = 0; index < list.size(); index++) {
            ProductCatalogChildrenInfo info = list.get(index);
            info.setZhang(zhang);
            info.setFrist(TextUtils.isEmpty(zhang));
            info.setPosition(index + 1);
            if (info.getChildren().size() > 0) {
                String nextZhang;
                if (TextUtils.isEmpty(info.getZhang())) {
                    nextZhang = info.getPosition()+"";
                } else {
                    nextZhang = info.getZhang() + "." +  info.getPosition();
                }
                initCatalogPosition(info.getChildren(), nextZhang);
            }
        }
    }

    /**
     * 获取更新保存地址
     */
    public static String getDownLoadFilePath(Context context, String url) {
        // 去掉查询参数；没有查询参数时使用完整地址
        int queryIndex = url.lastIndexOf("?");
        // Builds the target path in the public Downloads directory from the URL's file name and
        // returns it as a string. For a url ending in "/app.apk?v=3", only the part before the
        // last "?" is given to getUrlFileName. The url must be non-null, because lastIndexOf is
        // called on it.
        String urlFileName = FileUtils.getUrlFileName(queryIndex >= 0 ? url.substring(0, queryIndex) : url);
        // 获取外部存储Download目录
        String directoryDownloads = FileUtils.get(Environment.DIRECTORY_DOWNLOADS);

        String filePath = directoryDownloads + File.separator + urlFileName;

        // Wrapping the path in File creates nothing on disk; it only gives the URI builders below
        // a path to work with.
        File file = new File(filePath);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            // The display name, the APK MIME type and the Downloads relative path place the new
            // row under Downloads with the URL's file name. insert can return null, but on Q and
            // above the return statement does not read data.
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, urlFileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // On Q and above the path built above is returned, and each call inserts a new
            // Downloads row with this name and the APK MIME type.
            data = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N onward, exposing a file-scheme URI outside the app raises
                // FileUriExposedException, so a content URI is requested from MyFileProvider with
                // this authority.
                data = MyFileProvider.getUriForFile(context, "com.valvivio.zhuanshengben.file_provider", file);
            } else {
                // Below N, Uri.fromFile gives a file-scheme URI whose getPath equals filePath, and
                // the return statement relies on this.
                data = Uri.fromFile(file);
            }
        }
        // The pre-N file URI already holds the file-system path. On N and above the URI is a
        // content URI, so the file-system path built above is returned instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? filePath : data.getPath();
    }

    /**
     * 获取渠道对象的名字
     */
    public static List<String> getCompanys(Context activityContext) {
        // Returns a two-element name list for this app build. A table from package name to channel
        // to list is rebuilt on every call. The app's package name selects a table, and
        // Constant.UM_CHANNEL selects a list within it. A missing package, a missing channel or an
        // empty list falls back to defaultCompanys. For example, package "com.zalberex.pmp" with
        // channel "oppo" finds an entry, while the same package with channel "baidu" gets the
        // default. The lists come from Arrays.asList, so callers cannot add or remove elements.
        String packageName = activityContext.getPackageName();
            Map<String, Map<String, List<String>>> hashMap = new HashMap<>();

            Map<String, List<String>> zalberexCompanys = new HashMap<>();
        zalberexCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        zalberexCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        // Package names are exact keys; any other application id finds no table and gets the
        // default.
        hashMap.put("com.zalberex", zalberexCompanys);

        Map<String, List<String>> pmpCompanys = new HashMap<>();
        pmpCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        pmpCompanys.put(OPPO, Arrays.asList( "示例机构甲", "我们"));
        pmpCompanys.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        pmpCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.pmp", pmpCompanys);

        Map<String, List<String>> yinhangCompanys = new HashMap<>();
        yinhangCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        yinhangCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        yinhangCompanys.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.yinhang", yinhangCompanys);

        Map<String, List<String>> zhengjuanCompanys = new HashMap<>();
        zhengjuanCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        zhengjuanCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.zhengjuan", zhengjuanCompanys);

        Map<String, List<String>> jijinCompanys = new HashMap<>();
        jijinCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        jijinCompanys.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.jijin", jijinCompanys);

        Map<String, List<String>> yijianCompanys = new HashMap<>();
        yijianCompanys.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        yijianCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.zalberex.yijian", yijianCompanys);

        Map<String, List<String>> erjianCompanys = new HashMap<>();
        erjianCompanys.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        erjianCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构乙", "我们"));
        erjianCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.erjian", erjianCompanys);

        Map<String, List<String>> yijizaojiaCompanys = new HashMap<>();
        yijizaojiaCompanys.put(VIVO, Arrays.asList( "示例机构丁", "我们"));
        yijizaojiaCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构丁", "我们"));
        yijizaojiaCompanys.put(HUAWEI, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.tiku.yijizaojia", yijizaojiaCompanys);

        Map<String, List<String>> kaoboyingyuCompanys = new HashMap<>();
        kaoboyingyuCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构戊", "我们"));
        kaoboyingyuCompanys.put(VIVO, Arrays.asList( "示例机构戊", "我们"));
        kaoboyingyuCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.tiku.kaoboyingyu", kaoboyingyuCompanys);

        Map<String, List<String>> tikujingjishiCompanys = new HashMap<>();
        tikujingjishiCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        tikujingjishiCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.education.tikujingjishi", tikujingjishiCompanys);

        Map<String, List<String>> jiaoshizigeCompanys = new HashMap<>();
        jiaoshizigeCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        jiaoshizigeCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.zalberex.jiaoshizige", jiaoshizigeCompanys);

        Map<String, List<String>> youerjiaoshiCompanys = new HashMap<>();
        youerjiaoshiCompanys.put(VIVO, Arrays.asList( "示例机构戊", "我们"));
        youerjiaoshiCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("xisai.zonghe.youerjiaoshi", youerjiaoshiCompanys);

        Map<String, List<String>> tongxinCompanys = new HashMap<>();
        tongxinCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        tongxinCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构丙", "我们"));
        tongxinCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.tongxin", tongxinCompanys);

        Map<String, List<String>> chujikuaijiCompanys = new HashMap<>();
        chujikuaijiCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        chujikuaijiCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构乙", "我们"));
        hashMap.put("com.zalberex.chujikuaiji", chujikuaijiCompanys);

        Map<String, List<String>> chujikuaijitikuCompanys = new HashMap<>();
        chujikuaijitikuCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        chujikuaijitikuCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构乙", "我们"));
        chujikuaijitikuCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.chujikuaijitiku", chujikuaijitikuCompanys);

        Map<String, List<String>> norvirenCompanys = new HashMap<>();
        norvirenCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        norvirenCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.norviren", norvirenCompanys);

        Map<String, List<String>> fashuoCompanys = new HashMap<>();
        fashuoCompanys.put(HUAWEI, Arrays.asList( "示例机构丙", "我们"));
        fashuoCompanys.put(OPPO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.education.fashuo", fashuoCompanys);

        Map<String, List<String>> mbaCompanys = new HashMap<>();
        mbaCompanys.put(HUAWEI, Arrays.asList( "示例机构丙", "我们"));
        mbaCompanys.put(OPPO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.education.mba", mbaCompanys);

        Map<String, List<String>> xuesaiCompanys = new HashMap<>();
        xuesaiCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("xuesai.education", xuesaiCompanys);

        Map<String, List<String>> wangluogongchengCompanys = new HashMap<>();
        wangluogongchengCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        wangluogongchengCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.tiku.wangluogongcheng", wangluogongchengCompanys);

        Map<String, List<String>> zhiyeyaoshiCompanys = new HashMap<>();
        zhiyeyaoshiCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        zhiyeyaoshiCompanys.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        zhiyeyaoshiCompanys.put(HUAWEI, Arrays.asList( "示例机构乙", "我们"));
        hashMap.put("com.zalberex.zhiyeyaoshi", zhiyeyaoshiCompanys);

        Map<String, List<String>> gongzuoshiCompanys = new HashMap<>();
        gongzuoshiCompanys.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        gongzuoshiCompanys.put(XIAOMI, Arrays.asList( "示例机构乙", "我们"));
        gongzuoshiCompanys.put(HUAWEI, Arrays.asList( "示例机构己", "我们"));
        gongzuoshiCompanys.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        gongzuoshiCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        gongzuoshiCompanys.put(BAIDU, Arrays.asList( "示例机构乙", "我们"));
        gongzuoshiCompanys.put(_360, Arrays.asList( "示例机构甲", "我们"));
        gongzuoshiCompanys.put(WANDOUJIA, Arrays.asList( "示例机构丁", "我们"));
        // Each inner map lists only the channels that have their own pair. A channel not put here,
        // such as oppo for this package, gets the default.
        hashMap.put("com.zalberex.gongzuoshi", gongzuoshiCompanys);

        Map<String, List<String>> qihuoCompanys = new HashMap<>();
        qihuoCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        qihuoCompanys.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        qihuoCompanys.put(HUAWEI, Arrays.asList( "示例机构己", "我们"));
        qihuoCompanys.put(MEIZU, Arrays.asList( "示例机构甲", "我们"));
        qihuoCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        qihuoCompanys.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        qihuoCompanys.put(_360, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.qihuo", qihuoCompanys);

        Map<String, List<String>> zhiyehushiCompanys = new HashMap<>();
        zhiyehushiCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        zhiyehushiCompanys.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        zhiyehushiCompanys.put(HUAWEI, Arrays.asList( "示例机构乙", "我们"));
        zhiyehushiCompanys.put(MEIZU, Arrays.asList( "示例机构甲", "我们"));
        zhiyehushiCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        zhiyehushiCompanys.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        zhiyehushiCompanys.put(_360, Arrays.asList( "示例机构甲", "我们"));
        zhiyehushiCompanys.put(WANDOUJIA, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.zhiyehushi", zhiyehushiCompanys);

        Map<String, List<String>> kuaijiCompanys = new HashMap<>();
        kuaijiCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        kuaijiCompanys.put(VIVO, Arrays.asList( "示例机构庚", "我们"));
        kuaijiCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        kuaijiCompanys.put(MEIZU, Arrays.asList( "示例机构庚", "我们"));
        kuaijiCompanys.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.kuaiji", kuaijiCompanys);

        Map<String, List<String>> xiaofangCompanys = new HashMap<>();
        xiaofangCompanys.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        xiaofangCompanys.put(XIAOMI, Arrays.asList( "示例机构己", "我们"));
        xiaofangCompanys.put(HUAWEI, Arrays.asList( "示例机构己", "我们"));
        xiaofangCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构己", "我们"));
        xiaofangCompanys.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        xiaofangCompanys.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        xiaofangCompanys.put(LENOVO, Arrays.asList( "示例机构乙", "我们"));
        xiaofangCompanys.put(SOUGOU, Arrays.asList( "示例机构甲", "我们"));
        xiaofangCompanys.put(YINGYONGHUI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.xiaofang", xiaofangCompanys);

        Map<String, List<String>> jianliCompanys = new HashMap<>();
        jianliCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        jianliCompanys.put(LENOVO, Arrays.asList( "示例机构己", "我们"));
        jianliCompanys.put(OPPO, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(PC6, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(SANGSUM, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(SOUGOU, Arrays.asList( "示例机构甲", "我们"));
        jianliCompanys.put(YINGYONGHUI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.jianli", jianliCompanys);

        Map<String, List<String>> zhuanshengbenCompanys = new HashMap<>();
        zhuanshengbenCompanys.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        zhuanshengbenCompanys.put(LENOVO, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(OPPO, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(PC6, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(SANGSUM, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(SOUGOU, Arrays.asList( "示例机构甲", "我们"));
        zhuanshengbenCompanys.put(YINGYONGHUI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.valvivio.zhuanshengben", zhuanshengbenCompanys);

            // The default is computed before the lookup, so the resources are read even when the
            // table has a match. The huawei channel gets a fixed literal pair, and every other
            // channel reads the company and short names from string resources, which follow the
            // app's resources and locale. Constant.UM_CHANNEL must be non-null here, because
            // equals is called on it.
            List<String> defaultCompanys = Constant.UM_CHANNEL.equals(HUAWEI) ? Arrays.asList("示例机构甲", "示例甲") : Arrays.asList(activityContext.getString(R.string.company), activityContext.getString(R.string.shorter));

            if (hashMap.get(packageName) != null) {
                Map<String, List<String>> map = hashMap.get(packageName);
                // Every list put in the table above has two elements, so with this table only a
                // missing channel key reaches the default branch.
                if (map.get(Constant.UM_CHANNEL) != null && map.get(Constant.UM_CHANNEL).size() != 0) {
                    return map.get(Constant.UM_CHANNEL);
                } else {
                    return defaultCompanys;
                }
            } else {
                return defaultCompanys;
            }
    }
}
