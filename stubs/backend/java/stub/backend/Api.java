/*
 * 产品 HTTP API 的替身：各接口的答复 (stand-in for the product's HTTP API: what each endpoint answers).
 * 每个接口的数据在 stubs/backend/data/<主机>/<路径>.json，下面（和 Accounts、Tiku、Courses 里）每条路由写明文件的形状和它用哪些参数。
 * 没有路由但有数据文件的接口（答复不随参数变），文件内容就是 model；两样都没有的（写入除外）答 HTTP 404。
 * 按科目分的数据是一个对象，键是 classifyId（如 1:120:301:2101:）或科目编码（如 12011001）的前缀，
 * 请求的科目以哪个键开头就取哪个键下的列表（键 "" 对所有科目）。
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import stub.backend.StubBackend.Req;
import stub.backend.StubBackend.Write;

final class Api {

    interface Route {
        JsonObject answer(Req r);
    }

    // 主机（Constant 的 BASE_API_URL / BASE_PRODUCT_URL / BASE_UCENTER_URL / BASE_UCAPI_URL，也是 Retrofit 的 baseUrl）
    static final String MAPI = "mapi/";
    static final String PRODUCT = "www/productapi/";
    static final String UCENTER = "www/ucenterapi/";
    static final String UCAPI = "ucapi/";

    /** 要登录的接口：这些前缀下的，LOGIN_FREE 除外；没有有效 token 答 NOT_LOGON */
    private static final String[] LOGIN_PREFIXES = {UCAPI + "uc/", UCAPI + "user/", UCENTER, PRODUCT + "uc/",
            MAPI + "app/user/", MAPI + "app/tiku/", MAPI + "app/subject/userCommon"};
    private static final Set<String> LOGIN_FREE = new HashSet<>(Arrays.asList(
            UCAPI + "user/doPhoneCodeLogin.do", UCAPI + "user/doLogin.do", UCAPI + "user/doReg.do",
            UCAPI + "user/aKeyLogin.do", UCAPI + "user/aKeyLogWirte.do", UCAPI + "user/appWxLogin.do",
            UCAPI + "user/genSecCode.do", UCAPI + "user/resetPwd.do", UCAPI + "user/hasLogon.do"));

    static final String SUBJECTS = PRODUCT + "app/zjb/classify/combined.do";
    static final String LIVES = PRODUCT + "app/zjb/product/zhibo.do";
    static final String VIDEOS = PRODUCT + "app/zjb/product/video.do";
    static final String STUDIES = PRODUCT + "app/zjb/product/study.do";
    static final String USERS = UCAPI + "user/loadUserInfo.do";

    static final Map<String, Route> ROUTES = new HashMap<>();
    /** 按接口名认出的写入：保存、添加、删除、取消、提交、标已读、下单、使用、预约、绑定、校验、重置、清空、上传、学习记录、上报、曝光 … */
    private static final Pattern WRITE = Pattern.compile(
            "(save|add|del|delete|remove|cancel|submit|flag|read|update|gen|buy|use|appoint|bind|appBind|verify|reset|clear|soft"
                    + "|upload|up|directly|enter|join|log|record|report|sign)(?=[A-Z.])|\\w*Save");

    // 状态，start() 时清空
    /** 手机号 → 常用科目 id（userCommonSave / userCommonDel） */
    private static final Map<String, List<Integer>> userSubjects = new HashMap<>();
    /** 点了“不再提示”加老师微信的、填过联系方式的用户 */
    private static final Set<String> teacherNeverPop = new HashSet<>();
    private static final List<Write> writes = new ArrayList<>();
    /** 订单号、记录 id 的流水 */
    static int serial;
    static final Random random = new Random();

    static synchronized void reset() {
        userSubjects.clear();
        teacherNeverPop.clear();
        writes.clear();
        serial = 0;
        Accounts.reset();
        Tiku.reset();
        Courses.reset();
    }

    /** 答复；替身不认识的路径为 null（HTTP 404） */
    static synchronized JsonObject answer(Req r) {
        r.phone = Accounts.phoneOf(r.token);
        if (r.phone == null && needsLogin(r.key)) {
            return error("NOT_LOGON", "请先登录");
        }
        Route route = ROUTES.get(r.key);
        if (route != null) {
            return route.answer(r);
        }
        JsonElement file = StubBackend.data(r.key);
        // 没有自己路由的写入（标已读、点赞、预约、解绑 …）也记下；没有数据文件的答成功
        boolean write = WRITE.matcher(r.key.substring(r.key.lastIndexOf('/') + 1)).lookingAt();
        if (write) {
            record(r);
        }
        if (file != null) {
            // 答复另带 extraDataMap 的接口，它在旁边的 <路径>.extra.json 里
            JsonObject answer = ok(file);
            JsonElement extra = StubBackend.data(r.key + ".extra");
            if (extra != null) {
                answer.add("extraDataMap", extra);
            }
            return answer;
        }
        return write ? ok(null) : null;
    }

    static synchronized List<Write> writes() {
        return new ArrayList<>(writes);
    }

    static synchronized String smsCode(String phone) {
        return Accounts.smsCode(phone);
    }

    static synchronized String logIn(String phone) {
        return Accounts.logIn(phone);
    }

    static boolean needsLogin(String key) {
        if (LOGIN_FREE.contains(key)) {
            return false;
        }
        for (String prefix : LOGIN_PREFIXES) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** 要登录的接口（不在上面的登录前缀下的）：没登录答 NOT_LOGON */
    static Route loggedIn(Route route) {
        return r -> r.phone == null ? error("NOT_LOGON", "请先登录") : route.answer(r);
    }

    static void route(String key, Route route) {
        ROUTES.put(key, route);
    }

    static {
        Accounts.routes();
        Tiku.routes();
        Courses.routes();

        // ---------- 启动页、广告 ----------
        // 广告位（启动页 187、首页弹窗 180、我的 197、加老师微信 183 …）：文件 {seatId: [BannerInfo…]}
        route(PRODUCT + "app/tmpl/circular.do", r -> ok(array(member(StubBackend.data(r.key), r.param("seatId")))));
        // 检查更新：文件 {应用 id（@Query id，明文）: UpdateInfo}
        route(MAPI + "base/version/checkUpdate.do", r -> {
            JsonElement info = member(StubBackend.data(r.key), r.param("id"));
            return info == null ? error("FAIL", "未知的应用") : ok(info);
        });
        // 模考报名提示：文件 {科目编码: MkFloat}；没有模考的科目 cas 为 false
        route(MAPI + "cms/MockExam/loadmkApp.do", r -> {
            JsonElement mk = member(StubBackend.data(r.key), r.param("subjectCode"));
            if (mk == null) {
                JsonObject none = new JsonObject();
                none.addProperty("cas", false);
                return ok(none);
            }
            return ok(mk);
        });

        // ---------- 科目 ----------
        // 全部科目：文件 {remmon: [科目 id…], classify: [分组 {id,name,code,classifyId,children: [科目…]}…]}；
        // userCommon 是登录用户存过的常用科目，未登录为空
        route(SUBJECTS, r -> {
            JsonObject file = object(StubBackend.data(r.key));
            JsonArray tree = array(file.get("classify"));
            List<Integer> remmon = new ArrayList<>();
            for (JsonElement id : array(file.get("remmon"))) {
                remmon.add(id.getAsInt());
            }
            JsonObject model = new JsonObject();
            model.add("remmon", subjects(tree, remmon));
            model.add("userCommon", subjects(tree, r.phone == null ? new ArrayList<Integer>() : mySubjects(r.phone)));
            model.add("classify", tree);
            return ok(model);
        });
        // 子科目：科目树里 id 为 classifyAppId 的科目的 children
        route(PRODUCT + "app/classify/child.do", r -> {
            JsonObject subject = findSubject(array(member(StubBackend.data(SUBJECTS), "classify")), r.intParam("classifyAppId", 0));
            return ok(subject == null ? new JsonArray() : array(subject.get("children")));
        });
        // 搜科目：科目树里（分组除外）名字含 name 的
        route(PRODUCT + "app/zjb/classify/search.do", r -> {
            JsonArray found = new JsonArray();
            if (!r.param("name").trim().isEmpty()) {
                search(array(member(StubBackend.data(SUBJECTS), "classify")), r.param("name").trim(), found, 0);
            }
            return ok(found);
        });
        // 热门搜索词：按科目编码分的 {前缀: [词…]}
        route(MAPI + "app/course/keyword.do", r -> ok(bySubject(StubBackend.data(r.key), r.param("subjectCode"))));
        // 存 / 删常用科目：subjectFrontId 是逗号分隔的科目 id
        route(MAPI + "app/subject/userCommonSave.do", r -> {
            List<Integer> mine = mySubjects(r.phone);
            for (Integer id : ids(r.param("subjectFrontId"))) {
                if (!mine.contains(id)) {
                    mine.add(id);
                }
            }
            return ack(r);
        });
        route(MAPI + "app/subject/userCommonDel.do", r -> {
            mySubjects(r.phone).removeAll(ids(r.param("subjectFrontId")));
            return ack(r);
        });

        // ---------- 首页、选课 ----------
        // 首页：文件 {slideshow, banners, productTags}，各按 classifyId 分；hideTagBanner=Y 去掉广告标签；
        // 直播、公开课、精选取自选课的直播表和学习包表
        route(PRODUCT + "app/zjb/index/body.do", r -> {
            String cid = r.param("classifyId");
            JsonObject file = object(StubBackend.data(r.key));
            JsonArray tags = new JsonArray();
            for (JsonElement tag : bySubject(file.get("productTags"), cid)) {
                if (r.param("hideTagBanner").equals("Y") && "banner".equalsIgnoreCase(string(tag, "skuTagType"))) {
                    continue;
                }
                tags.add(tag);
            }
            JsonArray lives = bySubject(StubBackend.data(LIVES), cid);
            JsonObject model = new JsonObject();
            model.add("slideshow", bySubject(file.get("slideshow"), cid));
            model.add("banners", bySubject(file.get("banners"), cid));
            model.add("zhiboOpen", first(ofType(lives, "ZhiboOpen", true), 3));
            model.add("zhibo", first(ofType(lives, "ZhiboOpen", false), 4));
            model.add("study", first(bySubject(StubBackend.data(STUDIES), cid), 4));
            model.add("productTags", tags);
            return ok(model);
        });
        // 正在直播的提示条：直播表里本科目 currentStatus 为 Living 的，答 {id: 详情目录里它的课 courseId, name}
        route(PRODUCT + "app/product/zhiboPopup.do", r -> {
            JsonArray living = new JsonArray();
            for (JsonElement p : bySubject(StubBackend.data(LIVES), r.param("classifyId"))) {
                if ("Living".equals(string(p, "currentStatus"))) {
                    JsonObject o = new JsonObject();
                    o.add("id", member(array(member(Courses.byId(Courses.DETAILS, string(p, "productId")), "productCatalog")).get(0), "id"));
                    o.add("name", p.getAsJsonObject().get("name"));
                    living.add(o);
                }
            }
            return ok(living);
        });
        // 选课的直播 / 视频 / 学习包：文件按 classifyId 分的 [ProductDetailInfo…]，按 page / limit 分页
        for (String list : new String[]{LIVES, VIDEOS, STUDIES}) {
            route(list, r -> ok(page(bySubject(StubBackend.data(r.key), r.param("classifyId")),
                    r.intParam("page", 1), r.intParam("limit", 15))));
        }
        // 题库页的优选课程（TiKuYouInfo）：本科目直播、视频、学习包各前两个
        route(PRODUCT + "app/zjb/product/combined.do", r -> {
            String cid = r.param("classifyId");
            JsonObject model = new JsonObject();
            model.add("Zhibo", first(ofType(bySubject(StubBackend.data(LIVES), cid), "ZhiboOpen", false), 2));
            model.add("Video", first(bySubject(StubBackend.data(VIDEOS), cid), 2));
            model.add("Study", first(bySubject(StubBackend.data(STUDIES), cid), 2));
            return ok(model);
        });
        // 免费资料：按科目编码分的 [ZiLiaoInfo…]，按 pageInfo.page / pageInfo.limit 分页
        route(MAPI + "app/material/free.do", r -> ok(page(bySubject(StubBackend.data(r.key), r.param("subjectCode")),
                r.intParam("pageInfo.page", 1), r.intParam("pageInfo.limit", 10))));
        // 加老师微信：文件 {手机号: WxGroupInfo}；没有老师或点过“不再提示”答空对象
        route(UCAPI + "uc/pop/isPop.do", r -> {
            JsonElement teacher = member(StubBackend.data(r.key), r.phone);
            return ok(teacher == null || teacherNeverPop.contains(r.phone) ? new JsonObject() : teacher);
        });
        route(UCAPI + "uc/pop/neverPop.do", r -> {
            teacherNeverPop.add(r.phone);
            return ack(r);
        });

        // ---------- 发现、资讯 ----------
        // 资讯栏目：文件 {examType: [TabInfo…]}（examType 在地址的查询串里）
        route(MAPI + "cmsapi/app/xs/article/classify.do", r -> ok(array(member(StubBackend.data(r.key), r.param("examType")))));
        // 资讯列表：文件 {examType: {"栏目编码/省份 id": [WenZhangInfo…]}}，省份 0 是全国的；
        // 取 classifyCode 栏目（空为全部）本省和全国的文章，按 pageNum / pageSize 分页；pageInfo.page 为“已是最后一页”
        route(MAPI + "cmsapi/app/xs/article/page.do", r -> {
            String code = r.param("classifyCode");
            String province = r.param("provinceId");
            JsonArray all = new JsonArray();
            for (Map.Entry<String, JsonElement> e : object(member(StubBackend.data(r.key), r.param("examType"))).entrySet()) {
                String[] k = e.getKey().split("/");
                if ((code.isEmpty() || k[0].equals(code)) && (k[1].equals("0") || k[1].equals(province))) {
                    all.addAll(array(e.getValue()));
                }
            }
            int pageNum = r.intParam("pageNum", 1);
            int pageSize = r.intParam("pageSize", 15);
            JsonObject page = page(all, pageNum, pageSize);
            JsonObject pageInfo = new JsonObject();
            pageInfo.addProperty("pageNum", pageNum);
            pageInfo.addProperty("pageSize", pageSize);
            pageInfo.addProperty("total", all.size());
            pageInfo.addProperty("page", pageNum >= page.get("totalPages").getAsInt());
            JsonObject model = new JsonObject();
            model.add("articles", page.get("datas"));
            model.add("pageInfo", pageInfo);
            return ok(model);
        });
        // 小程序入口：按科目编码（明文字段 subjectCode）分的 [WxMiniInfo…]
        route(MAPI + "course/wxappInfo/loadRKWxappList.do", r -> ok(bySubject(StubBackend.data(r.key), r.param("subjectCode"))));

        // ---------- 题库 ----------
        // 活动 / 资料入口：按 classifyId 分的 [WxMiniHuoDongInfo…]，按 actTagId 归到 actTagIds 里的各键下
        route(UCAPI + "new/act/confList.do", r -> {
            JsonArray acts = bySubject(StubBackend.data(r.key), r.param("classifyId"));
            JsonObject model = new JsonObject();
            for (String tag : r.param("actTagIds").split(",")) {
                JsonArray list = new JsonArray();
                for (JsonElement act : acts) {
                    if (tag.trim().equals(string(act, "actTagId"))) {
                        list.add(act);
                    }
                }
                model.add(tag.trim(), list);
            }
            return ok(model);
        });

        // ---------- 写入：记下，答应答的 ----------
        // 只答成功的写入（答题、标记、收藏、笔记、地址、资料、反馈、订单的删除与发票、埋点、下载计数 …）按接口名认出，见 WRITE
    }

    // ---------- 信封 ----------

    static JsonObject ok(JsonElement model) {
        JsonObject o = envelope("SUCCESS", "");
        if (model != null) {
            o.add("model", model);
        }
        return o;
    }

    static JsonObject error(String code, String msg) {
        return envelope(code, msg);
    }

    private static JsonObject envelope(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("resultMsg", msg);
        return o;
    }

    /** model 里包一层 data（BaseData） */
    static JsonObject okData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    /** 记下写入，答成功 */
    static JsonObject ack(Req r) {
        record(r);
        return ok(null);
    }

    static void record(Req r) {
        writes.add(new Write(r.key, new LinkedHashMap<>(r.params), r.phone));
    }

    // ---------- 数据 ----------

    static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** 对象 e 的成员 name，没有为 null */
    static JsonElement member(JsonElement e, String name) {
        return name == null ? null : object(e).get(name);
    }

    static String string(JsonElement e, String name) {
        JsonElement v = member(e, name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** 按科目分的数据里，subject 以其键开头的各列表，依文件顺序连起来 */
    static JsonArray bySubject(JsonElement file, String subject) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : object(file).entrySet()) {
            if (subject.startsWith(e.getKey())) {
                out.addAll(array(e.getValue()));
            }
        }
        return out;
    }

    /** BasePage：第 page 页（从 1 起），每页 limit 个 */
    static JsonObject page(JsonArray all, int page, int limit) {
        page = Math.max(page, 1);
        limit = Math.max(limit, 1);
        JsonArray datas = new JsonArray();
        for (int i = (page - 1) * limit; i < all.size() && i < page * limit; i++) {
            datas.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("datas", datas);
        o.addProperty("currPage", page);
        o.addProperty("totalPages", (all.size() + limit - 1) / limit);
        return o;
    }

    static JsonArray first(JsonArray all, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < n; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** productType 是 type 的（is 为 true）或不是 type 的（false） */
    static JsonArray ofType(JsonArray products, String type, boolean is) {
        JsonArray out = new JsonArray();
        for (JsonElement p : products) {
            if (type.equals(string(p, "productType")) == is) {
                out.add(p);
            }
        }
        return out;
    }

    /** 科目树里 id 为 id 的节点（分组、科目或子科目），没有为 null */
    static JsonObject findSubject(JsonArray nodes, int id) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (node.get("id").getAsInt() == id) {
                return node;
            }
            JsonObject child = findSubject(array(node.get("children")), id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** 科目树里编码为 code 的节点，没有为 null */
    static JsonObject subjectByCode(String code) {
        return subjectByCode(array(member(StubBackend.data(SUBJECTS), "classify")), code);
    }

    private static JsonObject subjectByCode(JsonArray nodes, String code) {
        for (JsonElement e : nodes) {
            if (string(e, "code").equals(code)) {
                return e.getAsJsonObject();
            }
            JsonObject child = subjectByCode(array(member(e, "children")), code);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    static JsonArray subjects(JsonArray tree, List<Integer> ids) {
        JsonArray out = new JsonArray();
        for (Integer id : ids) {
            JsonObject subject = findSubject(tree, id);
            if (subject != null) {
                out.add(subject);
            }
        }
        return out;
    }

    private static void search(JsonArray nodes, String word, JsonArray found, int depth) {
        for (JsonElement e : nodes) {
            if (depth > 0 && string(e, "name").contains(word)) {
                found.add(e);
            }
            search(array(member(e, "children")), word, found, depth + 1);
        }
    }

    static List<Integer> ids(String commaIds) {
        List<Integer> ids = new ArrayList<>();
        for (String id : commaIds.split(",")) {
            try {
                ids.add(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                // 空的或不是数字的跳过
            }
        }
        return ids;
    }

    private static List<Integer> mySubjects(String phone) {
        List<Integer> mine = userSubjects.get(phone);
        if (mine == null) {
            mine = new ArrayList<>();
            userSubjects.put(phone, mine);
        }
        return mine;
    }

}
