/*
 * 产品 HTTP API 的替身：课程、视频、直播、资讯、答疑与图书 (stand-in for the product's HTTP API: courses, videos, lives,
 * articles, FAQ and books)。路由由 Api 的静态块注册，状态在 Api.reset() 时清空。
 * 商品（直播、视频、学习包）只有一份：选课的三张表（Api 的 LIVES / VIDEOS / STUDIES，按 classifyId 分）；详情、列表、搜索、
 * 老师的商品、近期直播都从它算。按 id 答的数据文件是对象 {id: 内容}，问的 id 没有答 FAIL（或调用方读作“没有”的空答复）。
 */
package stub.backend;

import static stub.backend.Api.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import stub.backend.Api.Route;
import stub.backend.StubBackend.Req;
import stub.backend.StubBackend.Write;

final class Courses {

    static final String DETAILS = PRODUCT + "app/product/detail.do";
    static final String TEACHERS = MAPI + "base/teacher/loadByIds.do";
    static final String COLLECTIONS = UCENTER + "app/user/collection/list.do";
    static final String VIDEO_PLAYER = UCENTER + "app/user/shipin/videoPlayer.do";
    static final String PLAYER_INFO = PRODUCT + "zhiboPlan/loadPlayerInfo.do";
    static final String ARTICLES = MAPI + "cms/article/loadArticleDetail.do";
    static final String QUESTIONS = PRODUCT + "app/qaInfo/list.do";
    static final String OLD_LIVES = MAPI + "app/course/live.do";
    static final String PKGS = MAPI + "app/course/pkg.do";
    static final String OLD_VIDEOS = MAPI + "course/course/loadByPK.do";
    static final String VIDEO_TREE = MAPI + "course/videoCourse/loadTree.do";
    static final String BOOK_TREE = MAPI + "course/ebook/loadTree.do";
    static final String PRACTICE_GROUPS = MAPI + "course/zhibo/apploadPracticeGroupByTcid.do";

    // 状态，start() 时清空
    /** 手机号 → 预约了的公开课 skuId（openLiveAppoint/add） */
    private static final Map<String, List<String>> appointed = new HashMap<>();
    /** 手机号 → 收藏的商品 "dataType/dataId"，先收藏的在前；第一次用时取文件里该用户已有的 */
    private static final Map<String, List<String>> collections = new HashMap<>();
    /** 手机号 → 预约了的公开课 tcId（openCourseAppoint/save） */
    private static final Map<String, List<String>> openAppointed = new HashMap<>();
    /** 手机号 → 标为已读的消息 id（stuMessage/read） */
    private static final Map<String, List<String>> readMessages = new HashMap<>();
    /** 常见问题 id → 手机号（未登录为 ""）→ 有用 Y / 没用 N（qaInfo/use） */
    private static final Map<String, Map<String, String>> qaVotes = new HashMap<>();
    /** 手机号 → 电子书书签（StuBookmarkInfo，id 即章节 id） */
    private static final Map<String, List<JsonObject>> bookmarks = new HashMap<>();
    /** 手机号 → 看过的视频 courseItemId → 上次看到的秒数（logRefresh） */
    private static final Map<String, Map<String, JsonElement>> watchPoints = new HashMap<>();
    /** 手机号 → courseId → 最近看的一讲（UserViewLogInfo） */
    private static final Map<String, Map<String, JsonObject>> lastViewed = new HashMap<>();

    static void reset() {
        appointed.clear();
        collections.clear();
        watchPoints.clear();
        lastViewed.clear();
        openAppointed.clear();
        bookmarks.clear();
        qaVotes.clear();
        readMessages.clear();
    }

    /** skuId 的商品（ProductDetailInfo：name、productType、price2Yuan、realPrice2Y …），没有为 null；下单时订单取它的名称和价格 */
    static JsonObject product(String skuId) {
        for (JsonElement p : products()) {
            if (skuId.equals(string(p, "id"))) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** 选课三张表里的全部商品 */
    static JsonArray products() {
        JsonArray all = new JsonArray();
        for (String list : new String[]{LIVES, VIDEOS, STUDIES}) {
            for (Map.Entry<String, JsonElement> e : object(StubBackend.data(list)).entrySet()) {
                all.addAll(array(e.getValue()));
            }
        }
        return all;
    }

    /** 商品详情（ProductModelInfo）：表里的商品，加上详情文件 {skuId: {productDetail: 另外的字段, productCatalog}} 的内容和这个用户的状态 */
    static JsonObject productModel(String skuId, String phone) {
        JsonObject base = product(skuId);
        if (base == null) {
            return null;
        }
        JsonObject file = object(member(StubBackend.data(DETAILS), skuId));
        JsonObject detail = base.deepCopy();
        for (Map.Entry<String, JsonElement> e : object(file.get("productDetail")).entrySet()) {
            detail.add(e.getKey(), e.getValue().deepCopy());
        }
        if (!detail.has("skuProps")) {
            JsonObject sku = new JsonObject();
            sku.add("skuId", base.get("id"));
            sku.add("name", base.get("shortName"));
            JsonArray skus = new JsonArray();
            skus.add(sku);
            detail.add("skuProps", skus);
        }
        for (JsonElement t : array(detail.get("teacherList"))) {
            // 老师的简介取老师表
            JsonObject teacher = object(member(teacher(string(t, "workerId")), "teacher"));
            for (String field : new String[]{"realName", "descp", "feature"}) {
                if (!t.getAsJsonObject().has(field) && teacher.has(field)) {
                    t.getAsJsonObject().add(field, teacher.get(field));
                }
            }
        }
        String buy = bought(phone, base) ? "Y" : "N";
        detail.addProperty("buy", buy);
        detail.addProperty("appoint", phone != null && appointed.getOrDefault(phone, new ArrayList<>()).contains(skuId) ? "Y" : "N");
        detail.addProperty("collection", phone != null && collected(phone).contains(collectionType(string(base, "productType")) + "/" + skuId) ? "Y" : "N");
        JsonArray catalog = array(file.get("productCatalog")).deepCopy();
        for (JsonElement chapter : catalog) {
            chapter.getAsJsonObject().addProperty("buy", buy);
            for (JsonElement item : array(member(chapter, "courseItemList"))) {
                item.getAsJsonObject().addProperty("buy", buy);
            }
        }
        JsonObject model = new JsonObject();
        model.add("productDetail", detail);
        model.add("productCatalog", catalog);
        return model;
    }

    /** 用户有没有付了款的这个商品的订单（订单只由测试标为已付） */
    static boolean bought(String phone, JsonElement product) {
        return phone != null && (Accounts.paid(phone, string(product, "id")) || Accounts.paid(phone, string(product, "productId")));
    }

    /** 按商品分的“我的”数据（文件 {skuId: 按科目分的条目}）里，这个用户有的课（付了款的，和免费的）在 subject 下的条目 */
    static JsonArray mine(JsonElement file, String phone, String subject) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : object(file).entrySet()) {
            JsonObject product = product(e.getKey());
            if (product != null && (bought(phone, product) || "Y".equals(string(product, "free")))) {
                out.addAll(bySubject(e.getValue(), subject));
            }
        }
        return out;
    }

    /** 收藏按两类列：直播（含公开课）和视频；学习包也记在视频下 */
    private static String collectionType(String productType) {
        return productType.startsWith("Zhibo") ? "Zhibo" : "Video";
    }

    /** 手机号 → 收藏；第一次取文件 {手机号: {dataType: [dataId…]}} */
    private static List<String> collected(String phone) {
        List<String> mine = collections.get(phone);
        if (mine == null) {
            mine = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : object(member(StubBackend.data(COLLECTIONS), phone)).entrySet()) {
                for (JsonElement id : array(e.getValue())) {
                    mine.add(e.getKey() + "/" + id.getAsString());
                }
            }
            collections.put(phone, mine);
        }
        return mine;
    }

    /** 老师表（TeacherInfo 的列表）里 workerId 为 id 的，没有为 null */
    static JsonObject teacher(String id) {
        for (JsonElement t : array(StubBackend.data(TEACHERS))) {
            if (id.equals(string(member(t, "teacher"), "workerId"))) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** teacherList 里有 workerId 为 id 的商品 */
    static boolean taughtBy(JsonElement product, String id) {
        for (JsonElement t : array(member(product, "teacherList"))) {
            if (id.equals(string(t, "workerId"))) {
                return true;
            }
        }
        return false;
    }

    /** 科目编码对应的 classifyId（科目树里按 code 找），没有为 "" */
    static String classifyOf(String subjectCode) {
        return subjectCode.isEmpty() ? "" : string(subjectByCode(subjectCode), "classifyId");
    }

    /** 本科目（classifyId 以商品的 classifyId 开头）的、满足 keep 的商品 */
    static JsonArray subjectProducts(String list, String classifyId, Predicate<JsonElement> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement p : bySubject(StubBackend.data(list), classifyId)) {
            if (keep.test(p)) {
                out.add(p);
            }
        }
        return out;
    }

    /** name 含 word 的（word 为空时都不算） */
    static boolean named(JsonElement item, String word, String... fields) {
        for (String field : fields) {
            if (!word.isEmpty() && string(item, field).contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** 数据文件里键为 id 的内容（按 id 答的接口），没有为 null */
    static JsonElement byId(String key, String id) {
        return member(StubBackend.data(key), id);
    }

    static JsonObject okOr(JsonElement found, String what) {
        return found == null ? error("FAIL", what + "不存在") : ok(found);
    }

    static void routes() {
        productRoutes();
        teacherRoutes();
        myCourseRoutes();
        liveRoutes();
        materialRoutes();
        articleRoutes();
        questionRoutes();
        messageRoutes();
        detailRoutes();
        oldCourseRoutes();
        wechatRoutes();
    }

    /** 商品 */
    private static void productRoutes() {
        // 商品详情：按 skuId，见 productModel；没有这个商品答空的 model（学习包页据此说“暂无学习包”）
        route(DETAILS, r -> {
            JsonObject model = productModel(r.param("skuId"), r.phone);
            return ok(model == null ? new JsonObject() : model);
        });
        // 预约公开课：记下，详情的 appoint 随之为 Y
        route(PRODUCT + "uc/openLiveAppoint/add.do", r -> {
            List<String> mine = appointed.computeIfAbsent(r.phone, k -> new ArrayList<>());
            if (!mine.contains(r.param("skuId"))) {
                mine.add(r.param("skuId"));
            }
            return ack(r);
        });
        // 收藏 / 取消收藏商品：dataType 是商品的 productType，dataId 是 skuId
        route(PRODUCT + "uc/collection/add.do", r -> {
            String item = collectionType(r.param("dataType")) + "/" + r.param("dataId");
            if (!collected(r.phone).contains(item)) {
                collected(r.phone).add(0, item);
            }
            return ack(r);
        });
        route(PRODUCT + "uc/collection/cancel.do", r -> {
            collected(r.phone).remove(collectionType(r.param("dataType")) + "/" + r.param("dataId"));
            return ack(r);
        });
        // 我的收藏：dataType 为 Zhibo / Video 的（CollectionInfo，商品在 productSku 里），后收藏的在前，按 page / limit 分页
        route(COLLECTIONS, r -> {
            JsonArray list = new JsonArray();
            for (String item : collected(r.phone)) {
                String[] typeId = item.split("/");
                JsonObject p = product(typeId[1]);
                if (!typeId[0].equals(r.param("dataType")) || p == null) {
                    continue;
                }
                JsonObject sku = new JsonObject();
                sku.add("id", p.get("id"));
                sku.add("productId", p.get("productId"));
                sku.add("price", p.get("price"));
                sku.add("price2Yuan", p.get("price2Yuan"));
                sku.add("realPrice", p.get("realPrice"));
                sku.add("realPrice2Yuan", p.get("realPrice2Y"));
                sku.add("viewNum", p.get("viewNum"));
                sku.add("productBanner", p.get("banner"));
                sku.add("productName", p.get("name"));
                sku.addProperty("effectTimeValueStr", string(p, "effectTimeValueStr"));
                JsonObject c = new JsonObject();
                c.addProperty("id", list.size() + 1);
                c.addProperty("dataType", typeId[0]);
                c.addProperty("dataId", Integer.parseInt(typeId[1]));
                c.add("productSku", sku);
                list.add(c);
            }
            return ok(page(list, r.intParam("page", 1), r.intParam("limit", 15)));
        });
        // 选课“更多”的直播 / 视频 / 学习包：本科目的，按 page / limit 分页
        String[][] lists = {{"zhibo", LIVES}, {"video", VIDEOS}, {"study", STUDIES}};
        for (String[] list : lists) {
            route(PRODUCT + "app/product/" + list[0] + ".do", r -> ok(page(bySubject(StubBackend.data(list[1]), r.param("classifyId")),
                    r.intParam("page", 1), r.intParam("limit", 15))));
        }
        // 免费视频：本科目 free 为 Y 的视频
        route(PRODUCT + "app/product/freeVideoList.do", r -> ok(page(subjectProducts(VIDEOS, r.param("classifyId"),
                p -> "Y".equals(string(p, "free"))), r.intParam("page", 1), r.intParam("limit", 15))));
        // 按标签的视频：首页本科目 skuTagType 为 skuTag 的标签下的商品
        route(PRODUCT + "app/product/tagVideoList.do", r -> {
            JsonArray tagged = new JsonArray();
            for (JsonElement tag : bySubject(member(StubBackend.data(PRODUCT + "app/zjb/index/body.do"), "productTags"), r.param("classifyId"))) {
                if (r.param("skuTag").equals(string(tag, "skuTagType"))) {
                    tagged.addAll(array(member(tag, "products")));
                }
            }
            return ok(page(tagged, r.intParam("page", 1), r.intParam("limit", 15)));
        });
        // 搜商品（SearchProductInfo）：本科目名字含 name 的，按直播、视频、学习包分
        route(PRODUCT + "app/product/search.do", r -> {
            JsonObject found = new JsonObject();
            String[][] groups = {{"Zhibo", LIVES}, {"Video", VIDEOS}, {"Study", STUDIES}};
            for (String[] g : groups) {
                found.add(g[0], subjectProducts(g[1], r.param("classifyId"), p -> named(p, r.param("name").trim(), "name")));
            }
            return ok(found);
        });
        // 文章页推荐的直播 / 免费视频：科目编码对应的科目的
        route(PRODUCT + "app/product/zhiboListForSubjectCode.do", r -> ok(page(subjectProducts(LIVES,
                classifyOf(r.param("subjectCode")), p -> true), r.intParam("page", 1), r.intParam("limit", 15))));
        route(PRODUCT + "app/product/freeVideoListForSubjectCode.do", r -> ok(page(subjectProducts(VIDEOS,
                classifyOf(r.param("subjectCode")), p -> "Y".equals(string(p, "free"))), r.intParam("page", 1), r.intParam("limit", 15))));
        // 近期直播 / 往期回放的时间线（JinQiLiveProductInfo：timeStr + data）：本科目的直播按开始日期分组，
        // 没结束的从早到晚，结束了的从晚到早；带这个用户的预约、购买状态
        route(PRODUCT + "app/product/recentZhiboTimeLine.do", r -> ok(timeLine(productLives(r), false, "currentStatus", "data")));
        route(PRODUCT + "app/product/backZhiboTimeLine.do", r -> ok(timeLine(productLives(r), true, "currentStatus", "data")));
    }

    /** 老师 */
    private static void teacherRoutes() {
        // 老师：ids 是逗号分隔的 workerId，按给的顺序答老师表里有的
        route(TEACHERS, r -> {
            JsonArray found = new JsonArray();
            for (String id : r.param("ids").split(",")) {
                JsonObject t = teacher(id.trim());
                if (t != null) {
                    found.add(t);
                }
            }
            return ok(found);
        });
        // 老师的商品：model 是这位老师（teacherId）讲的本类（classifyId 前缀，空为全部）商品的一页，extraDataMap 是老师（TeacherInfo）
        route(PRODUCT + "app/product/teacherDetail.do", r -> {
            String id = r.param("teacherId");
            JsonArray taught = new JsonArray();
            for (JsonElement p : products()) {
                if (taughtBy(p, id) && string(p, "classifyId").startsWith(r.param("classifyId"))) {
                    taught.add(p);
                }
            }
            JsonObject answer = ok(page(taught, r.intParam("page", 1), r.intParam("limit", 15)));
            JsonObject teacher = teacher(id);
            if (teacher != null) {
                answer.add("extraDataMap", teacher);
            }
            return answer;
        });
        // 旧版老师页的直播课 / 视频课：文件 {workerId: [LiveInfo / VideoInfo…]}，除去 tcId 那门
        for (String key : new String[]{MAPI + "course/zhibo/loadByTeacher.do", MAPI + "course/videoCourse/loadByTeacher.do"}) {
            route(key, r -> {
                String id = r.param("classTeacherId").isEmpty() ? r.param("teacherId") : r.param("classTeacherId");
                JsonArray out = new JsonArray();
                for (JsonElement c : array(byId(r.key, id))) {
                    if (!string(c, "id").equals(r.param("tcId"))) {
                        out.add(c);
                    }
                }
                return ok(out);
            });
        }
    }

    /** 我的视频课、直播课 */
    private static void myCourseRoutes() {
        // 我的视频课 / 直播课：文件 {skuId: {classifyId 前缀: [ResourcesInfo…]}}，这个用户有的课在本科目的，每页 limit 个；
        // userViewLog 是这个用户最近看的一讲
        for (String key : new String[]{UCENTER + "app/user/shipin/page.do", UCENTER + "app/user/zhibo/page.do"}) {
            route(key, r -> {
                JsonArray mine = mine(StubBackend.data(r.key), r.phone, r.param("classifyId")).deepCopy();
                for (JsonElement c : mine) {
                    viewedIn(r.phone, c.getAsJsonObject(), string(c, "courseId"));
                }
                return ok(page(mine, r.intParam("page", 1), r.intParam("limit", 15)));
            });
        }
        // 课程目录（ResourcesDetailInfo）：文件 {courseId: 目录}；视频课的另带 extraDataMap：planId 那次直播的回放（LivePlanProductInfo）
        route(UCENTER + "app/user/shipin/cataLog.do", r -> {
            JsonElement course = byId(r.key, r.param("courseId"));
            if (course == null) {
                return error("FAIL", "课程不存在");
            }
            JsonObject answer = ok(viewedIn(r.phone, course.getAsJsonObject().deepCopy(), r.param("courseId")));
            JsonElement plan = byId(PLAYER_INFO, r.param("planId"));
            if (plan != null) {
                answer.add("extraDataMap", plan);
            }
            return answer;
        });
        route(UCENTER + "app/user/zhibo/cataLog.do", r -> okOr(byId(r.key, r.param("courseId")), "课程"));
        // 一次直播的回放和录播（LivePlanProductInfo）：文件 {planId: …}
        route(PLAYER_INFO, r -> okOr(byId(r.key, r.param("planId")), "回放"));
        // 播放一讲视频（VideoPlatFormInfo）：文件 {courseItemId: …}；lastViewPoint 是这个用户上次看到的（logRefresh 记下的）
        route(VIDEO_PLAYER, r -> video(r, r.param("courseItemId")));
        // 课前课后的关联视频、直播课点播、直播的笔记提问视频：同一张视频表里的那一讲（关联的用 relateCourseItemId）
        route(UCENTER + "app/user/shipin/relateVideoPlayer.do", r -> video(r, r.param("relateCourseItemId")));
        route(UCENTER + "app/user/zhibo/relateVideoPlayer.do", r -> video(r, r.param("relateCourseItemId")));
        route(UCENTER + "app/user/shipin/clickPlayer.do", r -> video(r, r.param("courseItemId")));
        route(UCENTER + "app/user/zhibo/twVideoPlayer.do", r -> video(r, r.param("courseItemId")));
        // 进直播间（LivePlatFormInfo）：文件 {courseItemId: …}；看回放：文件 {playbackId: …}
        route(UCENTER + "app/user/zhibo/livePlayer.do", r -> okOr(byId(r.key, r.param("courseItemId")), "直播"));
        route(UCENTER + "app/user/zhibo/playbackPlayer.do", r -> okOr(byId(r.key, r.param("playbackId")), "回放"));
        // 学习打卡：logId 是播放时答的 viewLogId，lastViewPoint 是看到的秒数；记下，下次播这一讲从这里接着
        route(UCENTER + "uc/userViewLog/logRefresh.do", r -> {
            for (Map.Entry<String, JsonElement> e : object(StubBackend.data(VIDEO_PLAYER)).entrySet()) {
                if (r.param("logId").equals(string(e.getValue(), "viewLogId"))) {
                    watchPoints.computeIfAbsent(r.phone, k -> new HashMap<>()).put(e.getKey(), new JsonPrimitive(r.intParam("lastViewPoint", 0)));
                    JsonObject log = new JsonObject();
                    log.add("courseId", member(e.getValue(), "courseId"));
                    log.add("courseItemId", member(e.getValue(), "courseItemId"));
                    log.add("videoId", member(e.getValue(), "videoId"));
                    log.add("courseItemName", member(e.getValue(), "videoName"));
                    log.add("videoType", member(e.getValue(), "viewType"));
                    lastViewed.computeIfAbsent(r.phone, k -> new HashMap<>()).put(string(e.getValue(), "courseId"), log);
                }
            }
            return ack(r);
        });
        // 我的课程：文件 {skuId: {classifyId 前缀: [ResourcesInfo…]}}，这个用户有的课，取前 size 个
        route(UCENTER + "app/user/course/list.do", r ->
                ok(first(mine(StubBackend.data(r.key), r.phone, r.param("classifyId")), r.intParam("size", 10))));
    }

    /** 公开课、直播课、直播套餐（按 tcId） */
    private static void liveRoutes() {
        // 公开课详情（LiveDetailsInfo）：文件 {tcId: …}；appoint 是这个用户预约过没有
        route(MAPI + "course/zhibo/newOpenLessDetail.do", r -> {
            JsonElement found = byId(r.key, r.param("tcId"));
            if (found == null) {
                return error("FAIL", "课程不存在");
            }
            JsonObject live = found.getAsJsonObject().deepCopy();
            live.addProperty("appoint", openAppointed.getOrDefault(r.phone, new ArrayList<>()).contains(r.param("tcId")) ? "Y" : "N");
            return ok(live);
        });
        route(UCAPI + "uc/openCourseAppoint/save.do", r -> {
            List<String> mine = openAppointed.computeIfAbsent(r.phone, k -> new ArrayList<>());
            if (!mine.contains(r.param("tcId"))) {
                mine.add(r.param("tcId"));
            }
            return ack(r);
        });
        // 旧版直播课详情：文件 {tcId: LiveDetailsInfo}（参数 accessIdOrPK）
        route(MAPI + "course/zhibo/loadZhiboDetail.do", r -> okOr(byId(r.key, r.param("accessIdOrPK")), "课程"));
        // 直播套餐（LiveCombInfo）、它的课表：文件 {tcId: …}
        route(MAPI + "course/zhibo/appLoadLiveComboDetail.do", r -> okOr(byId(r.key, r.param("accessIdOrPK")), "课程"));
        route(MAPI + "course/zhibo/loadComboDataList.do", r -> ok(array(byId(r.key, r.param("tcId")))));
        // 能不能看这个直播套餐（tcId）：付了款的套餐订单答 "Y"（订单只由测试标为已付）
        route(UCAPI + "user/checkCbIsFree.do", r -> ok(new JsonPrimitive(Accounts.paid(r.phone, r.param("tcId")) ? "Y" : "N")));
        // 套餐的课后练习（LiveCombPracticeInfo）：文件 {tcId: [{subjectName, paperIds}]}，试卷取题库的试卷表
        route(PRACTICE_GROUPS, r -> {
            JsonArray groups = new JsonArray();
            for (JsonElement g : array(byId(r.key, r.param("tcId")))) {
                JsonObject group = new JsonObject();
                group.add("subjectName", member(g, "subjectName"));
                group.add("paperInfos", papers(array(member(g, "paperIds"))));
                groups.add(group);
            }
            return ok(groups);
        });
        // 体验课的练习：套餐各组的试卷；科目的练习：题库试卷表里这个科目的
        route(MAPI + "course/zhibo/loadExperiencePracticeList.do", r -> {
            JsonArray ids = new JsonArray();
            for (JsonElement g : array(byId(PRACTICE_GROUPS, r.param("tcId")))) {
                ids.addAll(array(member(g, "paperIds")));
            }
            return ok(papers(ids));
        });
        route(MAPI + "course/zhibo/loadPracticeList.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : array(StubBackend.data(Tiku.PAPERS))) {
                if (r.param("subjectCode").equals(string(p, "subjectCode"))) {
                    out.add(p);
                }
            }
            return ok(out);
        });
        // 课程介绍的 H5（model.data）：文件 {tcId: html}
        route(MAPI + "course/course/loadMobileDetailByTcId.do", r -> {
            JsonElement html = byId(r.key, r.param("tcId"));
            return html == null ? error("FAIL", "课程不存在") : okData(html);
        });
        // 分享页地址（model.data）：按 type、id 拼出 M 站的页面
        route(MAPI + "course/course/shareH5Page.do", r ->
                okData(new JsonPrimitive("https://m.school.example/share/" + r.param("type") + "/" + r.param("id") + ".html")));
        // 公开课的回放（GenseeInfo 列表）、回放和点播（PlayBackInfo）：文件 {tcId / planId: …}
        route(MAPI + "course/zhiboPlayback/loadOpenLessonPlayback.do", r -> ok(array(byId(r.key, r.param("tcId")))));
        route(MAPI + "course/zhibo/loadZhiboPlaybackAndScreencap.do", r -> okOr(byId(r.key, r.param("planId")), "回放"));
        // 推荐的公开课（LiveNewInfo）：按科目编码分的，除去这个科目以外的也列上（键是编码前缀）
        route(MAPI + "app/course/recommLiveCourse.do", r -> ok(bySubject(StubBackend.data(r.key), r.param("subjectCode"))));
        // 预约后的加群提示（SubjectTKD）：文件 {科目编码: […]}，取 trainType 的
        route(MAPI + "cms/subjectTKD/getSubjectTKDds.do", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : array(byId(r.key, r.param("subjectCode")))) {
                if (r.param("trainType").equals(string(t, "trainType"))) {
                    out.add(t);
                }
            }
            return ok(out);
        });
        // 旧版直播间：离开课还有几秒（LiveDiffSecondInfo）：公开课按开课时间，直播课按第一讲没上的
        for (String key : new String[]{MAPI + "course/zhibo/getDiffSecond.do", MAPI + "course/zhibo/getNewDiffSecond.do"}) {
            route(key, r -> {
                String start = string(byId(MAPI + "course/zhibo/newOpenLessDetail.do", r.param("tcId")), "openDate");
                for (JsonElement plan : array(member(byId(MAPI + "course/zhibo/loadZhiboDetail.do", r.param("tcId")), "planList"))) {
                    if (start.isEmpty() && "Expect".equals(string(plan, "currentStatus"))) {
                        start = string(plan, "startTime");
                    }
                }
                JsonObject diff = new JsonObject();
                long rest = 0;
                if (!start.isEmpty()) {
                    LocalDateTime at = LocalDateTime.parse((start.length() == 16 ? start + ":00" : start).replace(' ', 'T'));
                    rest = Math.max(0, Duration.between(LocalDateTime.now(), at).getSeconds());
                    JsonObject zhibo = new JsonObject();
                    zhibo.addProperty("openLessonTimeStr", start);
                    diff.add("zhibo", zhibo);
                }
                diff.addProperty("restTime", rest);
                return ok(diff);
            });
        }
        // 旧版直播间的场次（GenseeInfo：thirdNo、passport）：文件 {tcId: …}
        for (String key : new String[]{MAPI + "course/zhibo/loadOpen.do", MAPI + "course/zhibo/loadNewOpen.do", UCAPI + "uc/zhibo/loadLive.do"}) {
            route(key, r -> okOr(byId(r.key, r.param("tcId")), "直播"));
        }
        // 科目最近一次公开课（PublicLessonInfo）：文件 {科目编码: …}
        for (String key : new String[]{MAPI + "course/zhiboPlayback/loadLastOpenLesson.do", MAPI + "course/zhiboPlayback/loadLastNewOpenLesson.do"}) {
            route(key, r -> ok(byId(r.key, r.param("subjectCode")) == null ? new JsonObject() : byId(r.key, r.param("subjectCode"))));
        }
        // 评过这一讲没有（GradeInfo）：这个用户有没有 videoId 的评价（stuVideoGrade/save）
        route(UCAPI + "uc/stuVideoGrade/loadlog.do", r -> {
            JsonObject grade = new JsonObject();
            grade.addProperty("appraised", wrote(r.phone, UCAPI + "uc/stuVideoGrade/save.do", "videoId", r.param("videoId")) != null);
            return ok(grade);
        });
        // 旧版学习记录：开始看时记一条（LogInfo，id 是之后打卡的 logId）
        for (String key : new String[]{UCAPI + "uc/StuViewLog/logClick.do", UCAPI + "uc/StuViewLog/logVideoSection.do",
                UCAPI + "uc/StuViewLog/logVideo.do", UCAPI + "uc/StuViewLog/logPlayback.do", UCAPI + "uc/StuViewLog/logLive.do",
                MAPI + "busi/StuViewLog/logOpenPlayback.do", MAPI + "busi/StuViewLog/logOpenLive.do"}) {
            route(key, r -> {
                r.params.put("id", String.valueOf(++serial));
                record(r);
                JsonObject log = new JsonObject();
                for (String field : new String[]{"id", "tcId", "coursePlanId", "videoId"}) {
                    log.addProperty(field, r.intParam(field, 0));
                }
                return ok(log);
            });
        }
        // 上次看到哪（WatchLogInfo）：这个用户最近一条开始看 tcId 的记录
        route(UCAPI + "uc/StuViewLog/lastViewLog.do", r -> {
            JsonObject log = new JsonObject();
            for (Write w : writes()) {
                if (w.key.contains("StuViewLog/log") && r.param("tcId").equals(w.params.get("tcId")) && r.phone.equals(w.phone)) {
                    for (String field : new String[]{"tcId", "coursePlanId", "videoId"}) {
                        log.addProperty(field, Integer.parseInt(w.params.getOrDefault(field, "0")));
                    }
                }
            }
            return ok(log);
        });
        // 上次看到的秒数（model.data）：这一讲（tcId、planId）的记录最后一次打卡（logRefresh 的 logId、watchPoint）
        route(UCAPI + "uc/StuViewLog/loadLastWatchPoint.do", r -> {
            int point = 0;
            for (Write start : writes()) {
                if (start.key.contains("StuViewLog/log") && r.param("tcId").equals(start.params.get("tcId"))
                        && r.param("planId").equals(start.params.get("coursePlanId")) && r.phone.equals(start.phone)) {
                    Write refresh = wrote(r.phone, UCAPI + "uc/StuViewLog/logRefresh.do", "logId", start.params.get("id"));
                    point = refresh == null ? point : Integer.parseInt(refresh.params.getOrDefault("watchPoint", "0"));
                }
            }
            return okData(new JsonPrimitive(point));
        });
    }

    /** 我的资料、电子书 */
    private static void materialRoutes() {
        // 我的资料（直播 live / 视频 shipin / 其他 zother、sother / 电子书 ebook）：文件 {skuId: {type: {classifyId 前缀: […]}}}，
        // 这个用户有的课带的，分页
        route(UCENTER + "app/user/study/page.do", r -> {
            JsonObject ofType = new JsonObject();
            for (Map.Entry<String, JsonElement> e : object(StubBackend.data(r.key)).entrySet()) {
                JsonElement files = member(e.getValue(), r.param("type"));
                if (files != null) {
                    ofType.add(e.getKey(), files);
                }
            }
            return ok(page(mine(ofType, r.phone, r.param("classifyId")), r.intParam("page", 1), r.intParam("limit", 15)));
        });
        // 一份资料的下载地址（model.data）：文件 {studyId: 地址}
        route(UCENTER + "app/user/study/studyDown.do", r -> {
            JsonElement url = byId(r.key, r.param("studyId"));
            return url == null ? error("FAIL", "资料不存在") : okData(url);
        });
        // 电子书（BookDetailsInfo）、目录（BookCatalogInfo 的树）：文件 {书的 id: …}
        route(MAPI + "course/ebook/loadByPK.do", r -> okOr(byId(r.key, r.param("pk")), "电子书"));
        route(BOOK_TREE, r -> ok(array(byId(r.key, r.param("tcId")))));
        // 书的各页（目录的叶子）按顺序的 id
        route(UCAPI + "uc/ebookRes/getLeafIds.do", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject leaf : leaves(array(byId(BOOK_TREE, r.param("tcId"))), null, new ArrayList<>())) {
                ids.add(leaf.get("id"));
            }
            return ok(ids);
        });
        // 一页的内容（BookContentModelInfo）：文件 {章节 id: BookContentInfo}；mark 是这页的书签（没加为空）
        route(UCAPI + "uc/ebookRes/loadInfo.do", r -> {
            JsonElement chapter = byId(r.key, r.param("pk"));
            if (chapter == null) {
                return error("FAIL", "章节不存在");
            }
            JsonObject model = new JsonObject();
            model.add("chapter", chapter);
            JsonObject mark = new JsonObject();
            for (JsonObject m : bookmarks.getOrDefault(r.phone, new ArrayList<>())) {
                if (r.param("pk").equals(string(m, "chapterId"))) {
                    mark = m;
                }
            }
            model.add("mark", mark);
            return ok(model);
        });
        // 加 / 删书签（pks 是逗号分隔的书签 id，即章节 id）；书签列表（BookmarkListInfo）：这本书的，带章节和上一级
        route(UCAPI + "uc/stuBookmark/add.do", r -> {
            List<JsonObject> mine = bookmarks.computeIfAbsent(r.phone, k -> new ArrayList<>());
            mine.removeIf(m -> r.param("chapterId").equals(string(m, "chapterId")));
            JsonObject mark = new JsonObject();
            mark.addProperty("id", r.param("chapterId"));
            mark.addProperty("ebookId", r.param("ebookId"));
            mark.addProperty("chapterId", r.param("chapterId"));
            mark.addProperty("createTime", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            mine.add(mark);
            return ack(r);
        });
        route(UCAPI + "uc/stuBookmark/remove.do", r -> {
            List<String> pks = java.util.Arrays.asList(r.param("pks").split(","));
            bookmarks.getOrDefault(r.phone, new ArrayList<>()).removeIf(m -> pks.contains(string(m, "id")));
            return ack(r);
        });
        route(UCAPI + "uc/stuBookmark/loadList.do", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> parents = new ArrayList<>();
            List<JsonObject> pages = leaves(array(byId(BOOK_TREE, r.param("ebookId"))), null, parents);
            for (JsonObject m : bookmarks.getOrDefault(r.phone, new ArrayList<>())) {
                for (int i = 0; i < pages.size(); i++) {
                    if (string(m, "ebookId").equals(r.param("ebookId")) && string(m, "chapterId").equals(string(pages.get(i), "id"))) {
                        JsonObject item = new JsonObject();
                        item.add("chapter", pages.get(i));
                        item.add("parentChapter", parents.get(i));
                        item.add("stuBookmark", m);
                        list.add(item);
                    }
                }
            }
            return ok(list);
        });
        // 笔记列表（Tiku 的）：电子书的（dataType 为 Ebook）另按 dataChild（页，0 为全部）筛，每条带上它那一页（ebookRes）
        String notes = UCAPI + "uc/interactContent/loadNoteList.do";
        Route allNotes = ROUTES.get(notes);
        route(notes, r -> {
            JsonObject answer = allNotes.answer(r);
            if (!"Ebook".equals(r.param("dataType")) || !answer.has("model")) {
                return answer;
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : array(answer.get("model"))) {
                JsonObject note = e.getAsJsonObject().deepCopy();
                if (matches(r.param("dataChild"), string(note, "dataChildId"))) {
                    for (JsonObject page : leaves(array(byId(BOOK_TREE, string(note, "dataId"))), null, new ArrayList<>())) {
                        if (string(page, "id").equals(string(note, "dataChildId"))) {
                            note.add("ebookRes", page);
                        }
                    }
                    list.add(note);
                }
            }
            answer.add("model", list);
            return answer;
        });
        // 术语（TermTagInfo）：文件 {id: …}；术语和过程的关系（TermProcessInfo）：文件 {"tid/pid": …}
        route(MAPI + "course/pmpTerm/termInfo.do", r -> okOr(byId(r.key, r.param("id")), "术语"));
        route(MAPI + "course/pmpTerm/processInfo.do", r -> okOr(byId(r.key, r.param("tid") + "/" + r.param("pid")), "术语"));
    }

    /** 资讯 */
    private static void articleRoutes() {
        // 自考资讯详情：文件 {id: WenZhangDetailInfo}，不在其中的（栏目文章）取文章详情文件的；分享页（model.data）按 id
        route(MAPI + "cmsapi/app/xs/article/detail.do", r -> {
            JsonElement found = byId(r.key, r.param("id"));
            return okOr(found != null ? found : byId(ARTICLES, r.param("id")), "文章");
        });
        route(MAPI + "app/article/ziKaoArticleShare.do", r ->
                okData(new JsonPrimitive("https://m.school.example/zikao/article/" + r.param("id") + ".html")));
        // 栏目文章：文件是全部文章（WenZhangInfo，各带 lanmuId）；取 lanmuId 栏目的（空为全部），
        // tag 为 Hot 按阅读数、否则按时间从新到旧，按 pageInfo.page / pageInfo.limit 分页
        route(MAPI + "app/article/lanmuArticleList.do", r -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement a : array(StubBackend.data(r.key))) {
                if (r.param("lanmuId").isEmpty() || r.param("lanmuId").equals(string(a, "lanmuId"))) {
                    found.add(a);
                }
            }
            found.sort("Hot".equals(r.param("tag"))
                    ? (a, b) -> Integer.compare(Integer.parseInt(string(b, "viewNum")), Integer.parseInt(string(a, "viewNum")))
                    : (a, b) -> string(b, "createTime").compareTo(string(a, "createTime")));
            JsonArray sorted = new JsonArray();
            found.forEach(sorted::add);
            return ok(page(sorted, r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 15)));
        });
        // 文章详情：文件 {pk: WenZhangInfo}；收藏、点赞是这个用户的（stuCollection/add、cancel 和 stuLike/addLike 的写入），计数随之加一
        route(ARTICLES, r -> {
            JsonElement found = byId(r.key, r.param("pk"));
            if (found == null) {
                return error("FAIL", "文章不存在");
            }
            JsonObject a = found.getAsJsonObject().deepCopy();
            boolean collected = articleCollected(r.phone, r.param("pk"));
            boolean liked = wrote(r.phone, UCAPI + "uc/stuLike/addLike.do", "dataId", r.param("pk")) != null;
            a.addProperty("hasCollect", collected);
            a.addProperty("collectionCnt", a.get("collectionCnt").getAsInt() + (collected ? 1 : 0));
            a.addProperty("hasLike", liked);
            a.addProperty("likeCnt", a.get("likeCnt").getAsInt() + (liked ? 1 : 0));
            return ok(a);
        });
        // 收藏的文章：这个用户收藏着的（后收藏的在前），本科目（subjectCode）的
        route(UCAPI + "uc/stuCollection/collectArticleList.do", r -> {
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            List<Write> all = writes();
            for (int i = all.size() - 1; i >= 0; i--) {
                String id = all.get(i).params.get("dataId");
                JsonElement a = byId(ARTICLES, id == null ? "" : id);
                if (all.get(i).key.equals(UCAPI + "uc/stuCollection/add.do") && "Article".equals(all.get(i).params.get("dataType"))
                        && !seen.contains(id) && a != null && articleCollected(r.phone, id)
                        && (r.param("subjectCode").isEmpty() || r.param("subjectCode").equals(string(a, "subjectCode")))) {
                    seen.add(id);
                    list.add(a);
                }
            }
            return ok(list);
        });
        // 文章页推荐的直播课（LiveNewInfo，同推荐的公开课）、免费视频课（VideoNewInfo）：按科目编码前缀分的
        route(MAPI + "app/course/latestLiveCourse.do", r -> ok(bySubject(StubBackend.data(MAPI + "app/course/recommLiveCourse.do"), r.param("subjectCode"))));
        route(MAPI + "app/course/freeVideoCourse.do", r -> ok(bySubject(StubBackend.data(r.key), r.param("subjectCode"))));
    }

    /** 常见问题 */
    private static void questionRoutes() {
        // 问题列表：文件是全部问题（CommonQuestionInfo，各带 typeId）；取 typeId 类的，按 pageInfo.page / pageInfo.limit 分页
        route(QUESTIONS, r -> {
            JsonArray found = new JsonArray();
            for (JsonElement q : array(StubBackend.data(r.key))) {
                if (r.param("typeId").equals(string(q, "typeId"))) {
                    found.add(question(q));
                }
            }
            return ok(page(found, r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 15)));
        });
        // 搜问题：标题或内容含 text 的，按 page / limit 分页
        route(PRODUCT + "app/qaInfo/s.do", r -> {
            JsonArray found = new JsonArray();
            for (JsonElement q : array(StubBackend.data(QUESTIONS))) {
                if (named(q, r.param("text").trim(), "qaTitle", "qaContent")) {
                    found.add(question(q));
                }
            }
            return ok(page(found, r.intParam("page", 1), r.intParam("limit", 15)));
        });
        // 问题详情：按 qaId；有用 / 没用的人数加上投过的票
        route(PRODUCT + "app/qaInfo/detail.do", r -> {
            for (JsonElement q : array(StubBackend.data(QUESTIONS))) {
                if (r.param("qaId").equals(string(q, "id"))) {
                    return ok(question(q));
                }
            }
            return error("FAIL", "问题不存在");
        });
        // 投票（useState 为 Y / N）；这个用户投过的（没投为 U）
        route(PRODUCT + "app/qaInfo/use.do", r -> {
            qaVotes.computeIfAbsent(r.param("qaId"), k -> new HashMap<>()).put(r.phone == null ? "" : r.phone, r.param("useState"));
            return ack(r);
        });
        route(PRODUCT + "app/qaInfo/qaUseLog.do", r ->
                ok(new JsonPrimitive(qaVotes.getOrDefault(r.param("qaId"), new HashMap<>()).getOrDefault(r.phone == null ? "" : r.phone, "U"))));
        route(PRODUCT + "app/qaInfo/shareH5page.do", r ->
                okData(new JsonPrimitive("https://m.school.example/qa/" + r.param("qaId") + ".html")));
    }

    /** 消息 */
    private static void messageRoutes() {
        // 消息（NewsInfo）：文件 {手机号: […]}；标过已读的 readed 为 Y；readed 参数为 Y / N 时只列这一种
        route(UCAPI + "uc/stuMessage/loadList.do", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement m : array(member(StubBackend.data(r.key), r.phone))) {
                JsonObject news = m.getAsJsonObject().deepCopy();
                if (readMessages.getOrDefault(r.phone, new ArrayList<>()).contains(string(m, "id"))) {
                    news.addProperty("readed", "Y");
                }
                if (r.param("readed").isEmpty() || r.param("readed").equals(string(news, "readed"))) {
                    list.add(news);
                }
            }
            return ok(list);
        });
        // 标为已读：pks 是逗号分隔的消息 id
        route(UCAPI + "uc/stuMessage/read.do", r -> {
            readMessages.computeIfAbsent(r.phone, k -> new ArrayList<>()).addAll(java.util.Arrays.asList(r.param("pks").split(",")));
            return ack(r);
        });
    }

    /** 图书、活动、学习计划（按 id） */
    private static void detailRoutes() {
        // 图书详情（ShopBookDetailInfo）：文件 {bookId: …}
        route("www/book/app/detail.do", r -> okOr(byId(r.key, r.param("bookId")), "图书"));
        // 小程序活动详情（WxMiniHuoDongDetailInfo，originId 是小程序的原始 id）：文件 {actConfId: …}
        route(UCAPI + "new/act/confDetail.do", r -> okOr(byId(r.key, r.param("actConfId")), "活动"));
        // 学习计划详情（StudyPlanInfo）：文件 {id: …}
        route(UCENTER + "stu/studyPlay/loadById.do", r -> okOr(byId(r.key, r.param("id")), "学习计划"));
    }

    /** 旧版的选课、首页、搜索、视频课与学习资料 */
    private static void oldCourseRoutes() {
        // 旧版选课的直播 / 视频 / 免费视频（LiveNewInfo / VideoNewInfo）：文件 {datas: […]}，取本科目（subjectCode）的，按 pageNum / pageSize 分页
        for (String key : new String[]{OLD_LIVES, MAPI + "app/course/video.do", MAPI + "app/course/freeVideo.do"}) {
            route(key, r -> {
                JsonArray mine = new JsonArray();
                for (JsonElement c : array(member(StubBackend.data(r.key), "datas"))) {
                    if (r.param("subjectCode").equals(string(c, "subjectCode"))) {
                        mine.add(c);
                    }
                }
                return ok(page(mine, r.intParam("pageNum", 1), r.intParam("pageSize", 15)));
            });
        }
        // 搜索（SearchInfo）：本科目名字含 courseName 的直播、视频课、学习包、试卷，各自按 pageNum / pageSize 分页；type 不空时只搜这一类
        route(MAPI + "app/course/search.do", r -> {
            String word = r.param("courseName").trim();
            String[][] groups = {{"live", OLD_LIVES, "courseName"}, {"video", MAPI + "app/course/video.do", "courseName"},
                    {"pkg", PKGS, "courseName"}, {"shiti", Tiku.PAPERS, "name"}};
            JsonObject found = new JsonObject();
            for (String[] g : groups) {
                JsonArray items = g[1].equals(PKGS) ? bySubject(StubBackend.data(PKGS), r.param("subjectCode"))
                        : g[1].equals(Tiku.PAPERS) ? array(StubBackend.data(g[1])) : array(member(StubBackend.data(g[1]), "datas"));
                JsonArray hits = new JsonArray();
                for (JsonElement item : items) {
                    if ((r.param("type").isEmpty() || r.param("type").equals(g[0])) && named(item, word, g[2])
                            && r.param("subjectCode").equals(string(item, "subjectCode"))) {
                        hits.add(item);
                    }
                }
                found.add(g[0], page(hits, r.intParam("pageNum", 1), r.intParam("pageSize", 15)));
            }
            return ok(found);
        });
        // 近期直播 / 往期回放（JinQiLiveInfo：timeStr + courserData）：旧版直播表里本科目的，按开始日期分组
        route(MAPI + "app/live/recent.do", r -> ok(timeLine(oldLives(r.param("subjectCode")), false, "liveStatus", "courserData")));
        route(MAPI + "app/live/playback.do", r -> ok(timeLine(oldLives(r.param("subjectCode")), true, "liveStatus", "courserData")));
        // 正在直播的提示：本科目 liveStatus 为 Living 的；最近的直播课（一个 LiveNewInfo）：本科目还没结束的里最早开始的
        route(MAPI + "app/main/livePopup.do", r -> {
            JsonArray living = new JsonArray();
            for (JsonElement live : oldLives(r.param("subjectCode"))) {
                if ("Living".equals(string(live, "liveStatus"))) {
                    living.add(live);
                }
            }
            return ok(living);
        });
        route(MAPI + "app/course/recentLiveCourse.do", r -> {
            JsonElement next = null;
            for (JsonElement live : oldLives(r.param("subjectCode"))) {
                if (!"Completed".equals(string(live, "liveStatus")) && (next == null || string(live, "startTime").compareTo(string(next, "startTime")) < 0)) {
                    next = live;
                }
            }
            return ok(next == null ? new JsonObject() : next);
        });
        // 按标签的视频课（VideoInfo）：视频标签表里 courseTagType 为 tag 的那组课
        route(MAPI + "app/course/courseTagList.do", r -> {
            for (JsonElement tag : array(StubBackend.data(MAPI + "app/course/courseTag.do"))) {
                if (r.param("tag").equals(string(tag, "courseTagType"))) {
                    return ok(array(member(tag, "courseList")));
                }
            }
            return ok(new JsonArray());
        });
        // 学习包（XueXiBaoInfo）：按科目编码前缀分的；列表按 pageNum / pageSize 分页，详情（XueXiBaoList）是这个科目的全部学习包
        route(PKGS, r -> ok(page(bySubject(StubBackend.data(r.key), r.param("subjectCode")), r.intParam("pageNum", 1), r.intParam("pageSize", 15))));
        route(MAPI + "app/course/pkgDetail.do", r -> {
            JsonObject list = new JsonObject();
            list.add("pkgs", bySubject(StubBackend.data(PKGS), r.param("subjectCode")));
            return ok(list);
        });
        // 学习包（和题库会员卡）的介绍 H5（model.data）：文件 {tcId: html}
        route(MAPI + "course/pkg/loadMobileCourseDetail.do", r -> {
            JsonElement html = byId(r.key, r.param("tcId"));
            return html == null ? error("FAIL", "学习包不存在") : okData(html);
        });
        // 学习资料（ZiLiaoInfo）：按科目编码前缀分的，按 pageInfo.page / pageInfo.limit 分页
        route(MAPI + "home/jiaoZiApp/LoadstudyMaterialList.do", r -> ok(page(bySubject(StubBackend.data(r.key), r.param("subjectCode")),
                r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 10))));

        // 旧版视频课（VideoCourseDetailsInfo）、目录（VideoCatalogInfo 的树）、老师（TeacherDetailsInfo）：文件 {课程 id: …}
        route(OLD_VIDEOS, r -> okOr(byId(r.key, r.param("pk")), "课程"));
        route(VIDEO_TREE, r -> ok(array(byId(r.key, r.param("tcId")))));
        route(MAPI + "course/course/loadTeachersByTcId.do", r -> ok(array(byId(r.key, r.param("tcId")))));
        // 一讲视频（VideoDownLoadInfo）：课程目录里 videoId 那一讲，videoUrl 是它在播放平台上的视频
        route(MAPI + "course/videoCourse/loadResByVideoId.do", r -> {
            List<JsonObject> parents = new ArrayList<>();
            for (JsonObject res : leaves(array(byId(VIDEO_TREE, r.param("tcId"))), null, parents)) {
                if (r.param("videoId").equals(string(res, "videoId"))) {
                    JsonObject video = new JsonObject();
                    video.add("id", res.get("videoId"));
                    video.add("name", res.get("name"));
                    video.add("duration", res.get("videoDuration"));
                    video.addProperty("videoUrl", "a1b2c3d4e5_vid" + r.param("videoId"));
                    JsonArray teachers = array(byId(MAPI + "course/course/loadTeachersByTcId.do", r.param("tcId")));
                    video.addProperty("teacherName", teachers.size() == 0 ? "" : string(teachers.get(0), "nickName"));
                    video.addProperty("bannerUrl", string(byId(OLD_VIDEOS, r.param("tcId")), "bannerUrl"));
                    JsonObject answer = new JsonObject();
                    answer.add("videoDetail", video);
                    answer.add("course", byId(OLD_VIDEOS, r.param("tcId")));
                    answer.add("res", res);
                    return ok(answer);
                }
            }
            return error("FAIL", "视频不存在");
        });
    }

    /** 微信公众号通知、邀请海报 */
    private static void wechatRoutes() {
        // 绑没绑（model.data 为 Y / N）：文件 {手机号: "Y"} 是已绑的，这个用户解绑（removeBind）后为 N；绑定二维码按用户
        route(UCAPI + "uc/wechat/hasBind.do", r -> {
            boolean bound = "Y".equals(string(StubBackend.data(r.key), r.phone)) && wrote(r.phone, UCAPI + "uc/wechat/removeBind.do", "", null) == null;
            return okData(new JsonPrimitive(bound ? "Y" : "N"));
        });
        // 邀请海报、公众号二维码（WxShareInfo）：文件 {id: …}
        route(MAPI + "course/wxappInfo/loadAdinfo.do", r -> okOr(byId(r.key, r.param("id")), "海报"));
        route(UCAPI + "uc/wechat/bindQrcode.do", r ->
                okData(new JsonPrimitive("https://img.school.example/wechat/bind_qrcode_" + string(Accounts.account(r.phone), "id") + ".png")));
    }

    /** 问题带上投票后的有用 / 没用人数 */
    private static JsonObject question(JsonElement q) {
        JsonObject out = q.getAsJsonObject().deepCopy();
        for (String vote : qaVotes.getOrDefault(string(q, "id"), new HashMap<>()).values()) {
            String field = vote.equals("Y") ? "useCnt" : "nouseCnt";
            out.addProperty(field, out.get(field).getAsInt() + 1);
        }
        return out;
    }

    /** 这个用户现在是否收藏着文章 id（stuCollection 的 add / cancel 写入，最后一条算数） */
    private static boolean articleCollected(String phone, String id) {
        boolean collected = false;
        for (Write w : writes()) {
            if ((w.key.equals(UCAPI + "uc/stuCollection/add.do") || w.key.equals(UCAPI + "uc/stuCollection/cancel.do"))
                    && "Article".equals(w.params.get("dataType")) && id.equals(w.params.get("dataId")) && phone != null && phone.equals(w.phone)) {
                collected = w.key.endsWith("add.do");
            }
        }
        return collected;
    }

    /** 问的 id 为空或 0（不限），或正是 value */
    private static boolean matches(String asked, String value) {
        return asked.isEmpty() || asked.equals("0") || asked.equals(value);
    }

    /** 目录树的叶子（书的各页），按顺序；parents 收各页的上一级（顶层的为空对象） */
    private static List<JsonObject> leaves(JsonArray nodes, JsonObject parent, List<JsonObject> parents) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement n : nodes) {
            JsonArray children = array(member(n, "children"));
            if (children.size() == 0) {
                out.add(n.getAsJsonObject());
                parents.add(parent == null ? new JsonObject() : parent);
            } else {
                out.addAll(leaves(children, n.getAsJsonObject(), parents));
            }
        }
        return out;
    }

    /** 题库试卷表里这些 id 的试卷（ExamPaperInfo） */
    private static JsonArray papers(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject paper = Tiku.paper(id.getAsString());
            if (paper != null) {
                out.add(paper);
            }
        }
        return out;
    }

    /** 这个用户最后一条 key 的、参数 name 为 value（value 为 null 时不论参数）的写入，没有为 null */
    static Write wrote(String phone, String key, String name, String value) {
        Write found = null;
        for (Write w : writes()) {
            if (w.key.equals(key) && (value == null || value.equals(w.params.get(name))) && phone != null && phone.equals(w.phone)) {
                found = w;
            }
        }
        return found;
    }

    /** 视频表里 courseItemId 那一讲，带这个用户上次看到的位置 */
    private static JsonObject video(Req r, String courseItemId) {
        JsonElement video = byId(VIDEO_PLAYER, courseItemId);
        if (video == null) {
            return error("FAIL", "视频不存在");
        }
        JsonObject info = video.getAsJsonObject().deepCopy();
        JsonElement point = watchPoints.getOrDefault(r.phone, new HashMap<>()).get(courseItemId);
        if (point != null) {
            info.add("lastViewPoint", point);
        }
        return ok(info);
    }

    /** 课程（ResourcesInfo / ResourcesDetailInfo）的 userViewLog 换成这个用户最近看的那一讲（看过的话） */
    private static JsonObject viewedIn(String phone, JsonObject course, String courseId) {
        JsonObject log = lastViewed.getOrDefault(phone, new HashMap<>()).get(courseId);
        if (log != null) {
            course.add("userViewLog", log);
        }
        return course;
    }

    /** 近期（back 为 false）或往期直播的时间线：lives 按开始日期分组，状态字段 status 为 Completed 的是往期，分组的列表放在 listName 下 */
    private static JsonArray timeLine(JsonArray lives, boolean back, String status, String listName) {
        TreeMap<String, JsonArray> byDay = new TreeMap<>();
        for (JsonElement live : lives) {
            if (!string(live, "startTime").isEmpty() && "Completed".equals(string(live, status)) == back) {
                byDay.computeIfAbsent(string(live, "startTime").substring(0, 10), k -> new JsonArray()).add(live);
            }
        }
        String[] week = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JsonArray days = new JsonArray();
        for (Map.Entry<String, JsonArray> e : (back ? byDay.descendingMap() : byDay).entrySet()) {
            LocalDate day = LocalDate.parse(e.getKey());
            JsonObject d = new JsonObject();
            d.addProperty("timeStr", day.getMonthValue() + "月" + day.getDayOfMonth() + "日 " + week[day.getDayOfWeek().getValue() - 1]);
            d.add(listName, e.getValue());
            days.add(d);
        }
        return days;
    }

    /** 本科目的商品直播，带这个用户的购买、预约状态 */
    private static JsonArray productLives(Req r) {
        JsonArray lives = new JsonArray();
        for (JsonElement p : bySubject(StubBackend.data(LIVES), r.param("classifyId"))) {
            JsonObject live = p.getAsJsonObject().deepCopy();
            live.addProperty("buy", bought(r.phone, p) ? "Y" : "N");
            live.addProperty("appoint", r.phone != null
                    && appointed.getOrDefault(r.phone, new ArrayList<>()).contains(string(p, "id")) ? "Y" : "N");
            lives.add(live);
        }
        return lives;
    }

    /** 旧版直播表（LiveNewInfo，文件 {datas: […]}）里科目编码为 subjectCode 的 */
    private static JsonArray oldLives(String subjectCode) {
        JsonArray out = new JsonArray();
        for (JsonElement live : array(member(StubBackend.data(OLD_LIVES), "datas"))) {
            if (subjectCode.equals(string(live, "subjectCode"))) {
                out.add(live);
            }
        }
        return out;
    }
}
