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
 * Static helpers for local answer storage, splitting strings, catalog numbering, the update
 * download path and channel names.
 */
public class LocalTools {

    /**
     * Channel keys compared with Constant.UM_CHANNEL by equals, so case and spelling must match
     * exactly; the 360 channel is "c360".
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
            // A stored value that is empty or fails to parse yields an empty map, so this save
            // then replaces every earlier answer with only this one. A second save for the same id
            // overwrites the first, and the whole map is rewritten under "local_question" each
            // time.
            map.put(questionInfo.getId(), questionInfo);

        String json = GsonUtils.getInstance().toJson(map);
        PreferenceUtils.getInstance().put("local_question", json);
    }

    /**
     * 获取主观题，多客观题填空题答案
     */
    public static QuestionInfo getLocalAnswer(QuestionInfo questionInfo, int id){
        // The object passed in is changed in place and returned. A null argument gets a new
        // object, so the result is never null.
        if (questionInfo == null) {
            questionInfo = new QuestionInfo();
        }
        // The id is set even when nothing is stored for it, so the result then carries only this
        // id.
        questionInfo.setId(id);
        String json = (String) PreferenceUtils.getInstance().get("local_question", "");
        if (!TextUtils.isEmpty(json)) {
            QuestionInfo questionInfo2 = fromJsonToQuestionInfo(json).get(id);
            if (questionInfo2 != null) {
                // Only these five fields are copied, and any other fields of the object passed in
                // keep their values. A null field in the stored entry overwrites the caller's
                // value with null.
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
        // Always returns a new object. With no stored entry for the id, only the id is set.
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
        Map<Integer, QuestionInfo> map = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                Gson gson = new Gson();
                map = gson.fromJson(result, new TypeToken<Map<Integer, QuestionInfo>>() {}.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        // Never returns null: empty input, JSON that parses to null, and JSON that throws
        // JsonSyntaxException all give a new empty HashMap. The JSON object keys are strings, and
        // Gson turns them into Integer keys through the TypeToken.
        return map == null ? new HashMap<Integer, QuestionInfo>() : map;
    }

    /**
     * 字符串转list
     * @param cut 分割符
     */
    public static List<String> getList(String str, String cut){
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(str)) {
            // String.split takes a regular expression, so a cut such as "." or "|" must be
            // escaped. Trailing empty pieces are dropped and leading ones kept: "a,b," gives [a,
            // b], and ",a" gives ["", "a"].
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
        // Positions are 1-based within each level. The top call passes an empty zhang, which marks
        // those items as first. For example, if the second top item has children, they get zhang
        // "2", and if that item's third child has children of its own, they get "2.3".
        for (int index = 0; index < list.size(); index++) {
            ProductCatalogChildrenInfo info = list.get(index);
            info.setZhang(zhang);
            info.setFrist(TextUtils.isEmpty(zhang));
            info.setPosition(index + 1);
            // getChildren() must not return null here, since size() is called on it for every
            // item.
            if (info.getChildren().size() > 0) {
                String nextZhang;
                // info.getZhang() was just set to zhang, so this tests the argument passed in.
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
        String urlFileName = FileUtils.getUrlFileName(queryIndex >= 0 ? url.substring(0, queryIndex) : url);
        // 获取外部存储Download目录
        String directoryDownloads = FileUtils.get(Environment.DIRECTORY_DOWNLOADS);

        String filePath = directoryDownloads + File.separator + urlFileName;

        File file = new File(filePath);
        Uri data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, urlFileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/vnd.android.package-archive");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);
            // On Q and above the path built above is returned, and each call inserts a new
            // Downloads row with this name and the APK MIME type.
            data = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data = MyFileProvider.getUriForFile(context, "com.valvivio.zhuanshengben.file_provider", file);
            } else {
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
        // The lookup is first by package name and then by channel. The whole table is rebuilt on
        // every call.
        String packageName = activityContext.getPackageName();
            Map<String, Map<String, List<String>>> hashMap = new HashMap<>();

            Map<String, List<String>> token0 = new HashMap<>();
        token0.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token0.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex", token0);

        Map<String, List<String>> token1 = new HashMap<>();
        token1.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token1.put(OPPO, Arrays.asList( "示例机构甲", "我们"));
        token1.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        token1.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.pmp", token1);

        Map<String, List<String>> token5 = new HashMap<>();
        token5.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token5.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token5.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.yinhang", token5);

        Map<String, List<String>> token6 = new HashMap<>();
        token6.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token6.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.zhengjuan", token6);

        Map<String, List<String>> token7 = new HashMap<>();
        token7.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token7.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.jijin", token7);

        Map<String, List<String>> token10 = new HashMap<>();
        token10.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        token10.put(YINGYONGBAO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.zalberex.yijian", token10);

        Map<String, List<String>> token11 = new HashMap<>();
        token11.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        token11.put(YINGYONGBAO, Arrays.asList( "示例机构乙", "我们"));
        token11.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.erjian", token11);

        Map<String, List<String>> token12 = new HashMap<>();
        token12.put(VIVO, Arrays.asList( "示例机构丁", "我们"));
        token12.put(YINGYONGBAO, Arrays.asList( "示例机构丁", "我们"));
        token12.put(HUAWEI, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.tiku.yijizaojia", token12);

        Map<String, List<String>> token13 = new HashMap<>();
        token13.put(YINGYONGBAO, Arrays.asList( "示例机构戊", "我们"));
        token13.put(VIVO, Arrays.asList( "示例机构戊", "我们"));
        token13.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.tiku.kaoboyingyu", token13);

        Map<String, List<String>> token14 = new HashMap<>();
        token14.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token14.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.education.tikujingjishi", token14);

        Map<String, List<String>> token15 = new HashMap<>();
        token15.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token15.put(YINGYONGBAO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.zalberex.jiaoshizige", token15);

        Map<String, List<String>> token16 = new HashMap<>();
        token16.put(VIVO, Arrays.asList( "示例机构戊", "我们"));
        token16.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("xisai.zonghe.youerjiaoshi", token16);

        Map<String, List<String>> token17 = new HashMap<>();
        token17.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token17.put(YINGYONGBAO, Arrays.asList( "示例机构丙", "我们"));
        token17.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.tongxin", token17);

        Map<String, List<String>> token18 = new HashMap<>();
        token18.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token18.put(YINGYONGBAO, Arrays.asList( "示例机构乙", "我们"));
        hashMap.put("com.zalberex.chujikuaiji", token18);

        Map<String, List<String>> token19 = new HashMap<>();
        token19.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token19.put(YINGYONGBAO, Arrays.asList( "示例机构乙", "我们"));
        token19.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.chujikuaijitiku", token19);

        Map<String, List<String>> token20 = new HashMap<>();
        token20.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token20.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.norviren", token20);

        Map<String, List<String>> token21 = new HashMap<>();
        token21.put(HUAWEI, Arrays.asList( "示例机构丙", "我们"));
        token21.put(OPPO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.education.fashuo", token21);

        Map<String, List<String>> token22 = new HashMap<>();
        token22.put(HUAWEI, Arrays.asList( "示例机构丙", "我们"));
        token22.put(OPPO, Arrays.asList( "示例机构丙", "我们"));
        hashMap.put("com.education.mba", token22);

        Map<String, List<String>> token23 = new HashMap<>();
        token23.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("xuesai.education", token23);

        Map<String, List<String>> token24 = new HashMap<>();
        token24.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        token24.put(YINGYONGBAO, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.tiku.wangluogongcheng", token24);

        Map<String, List<String>> token25 = new HashMap<>();
        token25.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token25.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        token25.put(HUAWEI, Arrays.asList( "示例机构乙", "我们"));
        hashMap.put("com.zalberex.zhiyeyaoshi", token25);

        Map<String, List<String>> token26 = new HashMap<>();
        token26.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        token26.put(XIAOMI, Arrays.asList( "示例机构乙", "我们"));
        token26.put(HUAWEI, Arrays.asList( "示例机构己", "我们"));
        token26.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        token26.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token26.put(BAIDU, Arrays.asList( "示例机构乙", "我们"));
        token26.put(_360, Arrays.asList( "示例机构甲", "我们"));
        token26.put(WANDOUJIA, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.gongzuoshi", token26);

        Map<String, List<String>> token27 = new HashMap<>();
        token27.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token27.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        token27.put(HUAWEI, Arrays.asList( "示例机构己", "我们"));
        token27.put(MEIZU, Arrays.asList( "示例机构甲", "我们"));
        token27.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token27.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        token27.put(_360, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.qihuo", token27);

        Map<String, List<String>> token28 = new HashMap<>();
        token28.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token28.put(XIAOMI, Arrays.asList( "示例机构甲", "我们"));
        token28.put(HUAWEI, Arrays.asList( "示例机构乙", "我们"));
        token28.put(MEIZU, Arrays.asList( "示例机构甲", "我们"));
        token28.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token28.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        token28.put(_360, Arrays.asList( "示例机构甲", "我们"));
        token28.put(WANDOUJIA, Arrays.asList( "示例机构丁", "我们"));
        hashMap.put("com.zalberex.zhiyehushi", token28);

        Map<String, List<String>> token29 = new HashMap<>();
        token29.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        token29.put(VIVO, Arrays.asList( "示例机构庚", "我们"));
        token29.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token29.put(MEIZU, Arrays.asList( "示例机构庚", "我们"));
        token29.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.kuaiji", token29);

        Map<String, List<String>> token30 = new HashMap<>();
        token30.put(VIVO, Arrays.asList( "示例机构乙", "我们"));
        token30.put(XIAOMI, Arrays.asList( "示例机构己", "我们"));
        token30.put(HUAWEI, Arrays.asList( "示例机构己", "我们"));
        token30.put(YINGYONGBAO, Arrays.asList( "示例机构己", "我们"));
        token30.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        token30.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        token30.put(LENOVO, Arrays.asList( "示例机构乙", "我们"));
        token30.put(SOUGOU, Arrays.asList( "示例机构甲", "我们"));
        token30.put(YINGYONGHUI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.xiaofang", token30);

        Map<String, List<String>> token31 = new HashMap<>();
        token31.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token31.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        token31.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token31.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        token31.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        token31.put(LENOVO, Arrays.asList( "示例机构己", "我们"));
        token31.put(OPPO, Arrays.asList( "示例机构甲", "我们"));
        token31.put(PC6, Arrays.asList( "示例机构甲", "我们"));
        token31.put(SANGSUM, Arrays.asList( "示例机构甲", "我们"));
        token31.put(SOUGOU, Arrays.asList( "示例机构甲", "我们"));
        token31.put(YINGYONGHUI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.zalberex.jianli", token31);

        Map<String, List<String>> token99 = new HashMap<>();
        token99.put(VIVO, Arrays.asList( "示例机构甲", "我们"));
        token99.put(HUAWEI, Arrays.asList( "示例机构甲", "我们"));
        token99.put(YINGYONGBAO, Arrays.asList( "示例机构甲", "我们"));
        token99.put(BAIDU, Arrays.asList( "示例机构甲", "我们"));
        token99.put(MEIZU, Arrays.asList( "示例机构乙", "我们"));
        token99.put(LENOVO, Arrays.asList( "示例机构甲", "我们"));
        token99.put(OPPO, Arrays.asList( "示例机构甲", "我们"));
        token99.put(PC6, Arrays.asList( "示例机构甲", "我们"));
        token99.put(SANGSUM, Arrays.asList( "示例机构甲", "我们"));
        token99.put(SOUGOU, Arrays.asList( "示例机构甲", "我们"));
        token99.put(YINGYONGHUI, Arrays.asList( "示例机构甲", "我们"));
        hashMap.put("com.valvivio.zhuanshengben", token99);

            // The huawei channel gets a fixed pair, and every other channel reads the company and
            // short name from string resources. This pair is returned when the package is not in
            // the table or the channel has no entry for that package.
            List<String> defaultCompanys = Constant.UM_CHANNEL.equals(HUAWEI) ? Arrays.asList("示例机构甲", "示例甲") : Arrays.asList(activityContext.getString(R.string.company), activityContext.getString(R.string.shorter));

            if (hashMap.get(packageName) != null) {
                Map<String, List<String>> map = hashMap.get(packageName);
                // An empty list for the channel counts as missing and falls back to the default.
                if (map.get(Constant.UM_CHANNEL) != null && map.get(Constant.UM_CHANNEL).size() != 0) {
                    // The returned list comes from Arrays.asList, so it has a fixed size: callers
                    // can replace elements but cannot add or remove them. Each entry holds two
                    // names, the company name first.
                    return map.get(Constant.UM_CHANNEL);
                } else {
                    return defaultCompanys;
                }
            } else {
                return defaultCompanys;
            }
    }
}
