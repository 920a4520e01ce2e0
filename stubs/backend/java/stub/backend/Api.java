/*
 * 产品 HTTP API 的替身：各接口的答复 (stand-in for the product's HTTP API: what each endpoint answers).
 * 每个接口的数据在 stubs/backend/data/<主机>/<路径>.json，下面每条路由写明文件的形状和它用哪些参数。
 * 没有路由但有数据文件的接口（答复不随参数变），文件内容就是 model；两样都没有的答 NOT_FOUND 信封。
 * 按科目分的数据是一个对象，键是 classifyId（如 1:120:301:2101:）或科目编码（如 12011001）的前缀，
 * 请求的科目以哪个键开头就取哪个键下的列表（键 "" 对所有科目）。
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralvario.tools.AESTools;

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

    private interface Route {
        JsonObject answer(Req r);
    }

    // 主机（Constant 的 BASE_API_URL / BASE_PRODUCT_URL / BASE_UCENTER_URL / BASE_UCAPI_URL，也是 Retrofit 的 baseUrl）
    private static final String MAPI = "mapi/";
    private static final String PRODUCT = "www/productapi/";
    private static final String UCENTER = "www/ucenterapi/";
    private static final String UCAPI = "ucapi/";

    /** 要登录的接口：这些前缀下的，LOGIN_FREE 除外；没有有效 token 答 NOT_LOGON */
    private static final String[] LOGIN_PREFIXES = {UCAPI + "uc/", UCAPI + "user/", UCENTER, PRODUCT + "uc/",
            MAPI + "app/user/", MAPI + "app/tiku/", MAPI + "app/subject/userCommon"};
    private static final Set<String> LOGIN_FREE = new HashSet<>(Arrays.asList(
            UCAPI + "user/doPhoneCodeLogin.do", UCAPI + "user/doLogin.do", UCAPI + "user/doReg.do",
            UCAPI + "user/aKeyLogin.do", UCAPI + "user/aKeyLogWirte.do", UCAPI + "user/appWxLogin.do",
            UCAPI + "user/genSecCode.do", UCAPI + "user/resetPwd.do", UCAPI + "user/hasLogon.do"));

    private static final String SUBJECTS = PRODUCT + "app/zjb/classify/combined.do";
    private static final String LIVES = PRODUCT + "app/zjb/product/zhibo.do";
    private static final String VIDEOS = PRODUCT + "app/zjb/product/video.do";
    private static final String STUDIES = PRODUCT + "app/zjb/product/study.do";
    private static final String USERS = UCAPI + "user/loadUserInfo.do";

    private static final Map<String, Route> ROUTES = new HashMap<>();
    /** 按接口名认出的写入：保存、添加、删除、取消、提交、标已读、下单、使用、预约、绑定、校验、重置、清空、上传 … */
    private static final Pattern WRITE = Pattern.compile(
            "(save|add|del|delete|remove|cancel|submit|flag|read|update|gen|buy|use|appoint|bind|appBind|verify|reset|clear|soft"
                    + "|upload|directly|enter|join)(?=[A-Z.])|offline\\w*Save");

    // 状态，start() 时清空
    /** 手机号 → 最近发出的验证码 */
    private static final Map<String, String> smsCodes = new HashMap<>();
    /** token → 手机号 */
    private static final Map<String, String> sessions = new HashMap<>();
    /** 验证码登录时新建的账号，手机号 → StorageUser */
    private static final Map<String, JsonObject> newUsers = new HashMap<>();
    /** 手机号 → 常用科目 id（userCommonSave / userCommonDel） */
    private static final Map<String, List<Integer>> userSubjects = new HashMap<>();
    /** 点了“不再提示”加老师微信的、填过联系方式的用户 */
    private static final Set<String> teacherNeverPop = new HashSet<>();
    private static final Set<String> contactSaved = new HashSet<>();
    private static final List<Write> writes = new ArrayList<>();
    /** 订单号、记录 id 的流水 */
    private static int serial;
    private static final Random random = new Random();

    static synchronized void reset() {
        smsCodes.clear();
        sessions.clear();
        newUsers.clear();
        userSubjects.clear();
        teacherNeverPop.clear();
        contactSaved.clear();
        writes.clear();
        serial = 0;
    }

    static synchronized JsonObject answer(Req r) {
        r.phone = r.token == null ? null : sessions.get(r.token);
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
        return write ? ok(null) : error("NOT_FOUND", "接口不存在：" + r.key);
    }

    static synchronized List<Write> writes() {
        return new ArrayList<>(writes);
    }

    static synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    static synchronized String logIn(String phone) {
        account(phone);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, phone);
        return token;
    }

    private static boolean needsLogin(String key) {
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

    private static void route(String key, Route route) {
        ROUTES.put(key, route);
    }

    static {
        // ---------- 登录 ----------
        // 发登录验证码：记下发给该手机号的 6 位码
        route(UCAPI + "phoneLogin/sms/send.do", r -> {
            if (r.param("phone").isEmpty()) {
                return error("FAIL", "请输入手机号");
            }
            smsCodes.put(r.param("phone"), String.format("%06d", random.nextInt(1000000)));
            return ok(null);
        });
        // 验证码登录：phone + _code_ 要和发出的码一致；新手机号建一个账号；model.data 是 token
        route(UCAPI + "user/doPhoneCodeLogin.do", r -> {
            String phone = r.param("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(r.param("_code_"))) {
                return error("CODE_ERROR", "验证码错误");
            }
            smsCodes.remove(phone);
            return okData(new JsonPrimitive(logIn(phone)));
        });
        // 密码登录：loginName、password 在参数里又各自 AES 过一次；文件 {手机号: 密码}
        route(UCAPI + "user/doLogin.do", r -> {
            AESTools aes = new AESTools();
            String phone = aes.decryptByAES(r.param("loginName"));
            JsonElement password = member(StubBackend.data(r.key), phone);
            if (password == null || !password.getAsString().equals(aes.decryptByAES(r.param("password")))) {
                return error("PASSWORD_ERROR", "用户名或密码错误");
            }
            return okData(new JsonPrimitive(logIn(phone)));
        });
        // 注册验证码：同登录验证码
        route(UCAPI + "reg/sms/send.do", ROUTES.get(UCAPI + "phoneLogin/sms/send.do"));
        // 注册：phone（参数里又 AES 过一次）+ _code_ 要和发出的码一致；建账号和会话，文件里答复的 data 换成新 token
        route(UCAPI + "user/doReg.do", r -> {
            String phone = new AESTools().decryptByAES(r.param("phone"));
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(r.param("_code_"))) {
                return error("CODE_ERROR", "验证码错误");
            }
            smsCodes.remove(phone);
            record(r);
            JsonObject model = object(StubBackend.data(r.key));
            model.addProperty("data", logIn(phone));
            return ok(model);
        });
        // 用户资料：文件是 StorageUser 的列表（按 phone 找）
        route(USERS, r -> ok(account(r.phone)));
        route(UCAPI + "user/doLogout.do", r -> {
            sessions.remove(r.token);
            return ok(null);
        });
        // 登录是否还有效（别处登录会让 token 失效）
        route(UCAPI + "user/hasLogon.do", r -> okData(new JsonPrimitive(r.phone != null)));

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
        // 未签的辅导协议：文件 {手机号: {科目编码: [AgreementInfo…]}}，没有为空列表
        route(UCAPI + "uc/orderAgree/loadBySubjectCode.do", r ->
                ok(array(member(member(StubBackend.data(r.key), r.phone), r.param("subjectCode")))));
        // 用户的学习群：文件 {手机号: [GroupInfo…]}
        route(UCAPI + "uc/helpGroup/loadByUser.do", r -> ok(array(member(StubBackend.data(r.key), r.phone))));
        // 联系方式调查：文件 {手机号: ContactWayInfo}；有且还没填过答 model "Y" + extraDataMap，否则 "N"
        route(UCAPI + "user/popContactWay.do", r -> {
            JsonElement info = member(StubBackend.data(r.key), r.phone);
            boolean pop = info != null && !contactSaved.contains(r.phone);
            JsonObject answer = ok(new JsonPrimitive(pop ? "Y" : "N"));
            if (pop) {
                answer.add("extraDataMap", info);
            }
            return answer;
        });
        route(UCAPI + "user/saveContactWay.do", r -> {
            contactSaved.add(r.phone);
            return ack(r);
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
        // 正在直播的提示条：直播表里本科目 currentStatus 为 Living 的，答 {id: productId, name}
        route(PRODUCT + "app/product/zhiboPopup.do", r -> {
            JsonArray living = new JsonArray();
            for (JsonElement p : bySubject(StubBackend.data(LIVES), r.param("classifyId"))) {
                if ("Living".equals(string(p, "currentStatus"))) {
                    JsonObject o = new JsonObject();
                    o.add("id", p.getAsJsonObject().get("productId"));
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
        // 做题统计：文件 {手机号: {科目编码: StudyReportInfo}}；没做过题的全为 0
        route(MAPI + "app/tiku/main.do", r -> {
            JsonElement report = member(member(StubBackend.data(r.key), r.phone), r.param("subjectCode"));
            return ok(report == null ? new JsonObject() : report);
        });
        // 我的课程：文件 {手机号: {classifyId 前缀: [ResourcesInfo…]}}，取前 size 个
        route(UCENTER + "app/user/course/list.do", r ->
                ok(first(bySubject(member(StubBackend.data(r.key), r.phone), r.param("classifyId")), r.intParam("size", 10))));
        // 是否学员：文件 {手机号: [报了班的科目编码…]}，答 "Y" / "N"
        route(UCAPI + "user/isStudent.do", r -> {
            boolean student = false;
            for (JsonElement code : array(member(StubBackend.data(r.key), r.phone))) {
                student |= code.getAsString().equals(r.param("subjectCode"));
            }
            return ok(new JsonPrimitive(student ? "Y" : "N"));
        });

        // ---------- 写入：记下，答应答的 ----------
        // 只答成功的写入（答题、标记、收藏、笔记、地址、资料、反馈、订单的删除与发票、埋点、下载计数 …）按接口名认出，见 WRITE
        // 下单：model.data 是订单号
        for (String key : new String[]{
                UCAPI + "uc/zhibo/genZhiboOrder.do", UCAPI + "uc/videoCourse/genVideoOrder.do",
                UCAPI + "uc/mainOrder/genNewPkgOrder.do", UCAPI + "uc/paper/genPaperOrder.do", UCAPI + "uc/buy/buyProduct.do"}) {
            route(key, r -> {
                record(r);
                return okData(new JsonPrimitive(String.format("ZK%08d", ++serial)));
            });
        }
        // 交卷：model.data 是这次做题记录的 id
        route(UCAPI + "uc/paper/submitExam.do", r -> {
            record(r);
            return okData(new JsonPrimitive(++serial));
        });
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
    private static JsonObject okData(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return ok(o);
    }

    /** 记下写入，答成功 */
    private static JsonObject ack(Req r) {
        record(r);
        return ok(null);
    }

    private static void record(Req r) {
        writes.add(new Write(r.key, new LinkedHashMap<>(r.params), r.phone));
    }

    // ---------- 数据 ----------

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject object(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** 对象 e 的成员 name，没有为 null */
    private static JsonElement member(JsonElement e, String name) {
        return name == null ? null : object(e).get(name);
    }

    private static String string(JsonElement e, String name) {
        JsonElement v = member(e, name);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** 按科目分的数据里，subject 以其键开头的各列表，依文件顺序连起来 */
    private static JsonArray bySubject(JsonElement file, String subject) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : object(file).entrySet()) {
            if (subject.startsWith(e.getKey())) {
                out.addAll(array(e.getValue()));
            }
        }
        return out;
    }

    /** BasePage：第 page 页（从 1 起），每页 limit 个 */
    private static JsonObject page(JsonArray all, int page, int limit) {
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

    private static JsonArray first(JsonArray all, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < n; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** productType 是 type 的（is 为 true）或不是 type 的（false） */
    private static JsonArray ofType(JsonArray products, String type, boolean is) {
        JsonArray out = new JsonArray();
        for (JsonElement p : products) {
            if (type.equals(string(p, "productType")) == is) {
                out.add(p);
            }
        }
        return out;
    }

    /** 科目树里 id 为 id 的节点（分组、科目或子科目），没有为 null */
    private static JsonObject findSubject(JsonArray nodes, int id) {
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

    private static JsonArray subjects(JsonArray tree, List<Integer> ids) {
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

    private static List<Integer> ids(String commaIds) {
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

    /** 该手机号的账号：资料文件里的，或者新建一个（验证码登录即注册） */
    private static JsonObject account(String phone) {
        for (JsonElement u : array(StubBackend.data(USERS))) {
            if (phone.equals(string(u, "phone"))) {
                return u.getAsJsonObject();
            }
        }
        JsonObject user = newUsers.get(phone);
        if (user == null) {
            String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
            user = new JsonObject();
            user.addProperty("id", 20001 + newUsers.size());
            user.addProperty("uname", phone);
            user.addProperty("phone", phone);
            user.addProperty("nickName", "学员" + tail);
            user.addProperty("showName", "学员" + tail);
            user.addProperty("sex", "0");
            user.addProperty("sexName", "保密");
            newUsers.put(phone, user);
        }
        return user;
    }
}
