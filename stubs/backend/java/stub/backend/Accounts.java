/*
 * 产品 HTTP API 的替身：账号、登录会话、资料、提示、订单与支付、收货地址、购物车、活动报名 (stand-in for the product's HTTP API:
 * accounts, sessions, profile, prompts, orders and payments, addresses, cart, activity sign-ups)。
 * 路由由 Api 的静态块注册，状态在 Api.reset() 时清空。每个手机号一个账号，它写下的（密码、资料、订单、地址、购物车 …）
 * 都记在账号里，读的接口由此算出；数据文件只给账号的起始内容（演示账号的资料、密码、地址 …，按手机号分）。
 * 订单一直是待付款：替身自己从不把订单标为已付，支付、分期的确认都答未付；只有测试能用 StubBackend.setPaid 把它标为已付。
 */
package stub.backend;

import static stub.backend.Api.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralvario.tools.AESTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stub.backend.StubBackend.Req;

final class Accounts {

    /** 一个账号：资料（StorageUser 的形状）和它写下的一切 */
    private static final class Account {
        JsonObject user;
        String password;
        /** 学籍资料（SchoolCardInfo） */
        JsonObject background;
        /** 默认收货地址（ReceiverAddressInfo），没有为 null */
        JsonObject address;
        boolean contactSaved;
        /** 确认已加入的学习群 id */
        final Set<Integer> groupsJoined = new HashSet<>();
        /** 签过的协议：协议 id → AgreeInfo（带签署人） */
        final Map<Integer, JsonObject> agreements = new LinkedHashMap<>();
        /** 下的订单，新的在前 */
        final List<Order> orders = new ArrayList<>();
        /** 购物车：图书 id → 本数，按加入顺序 */
        final Map<Integer, Integer> cart = new LinkedHashMap<>();
        /** 报名的活动（HuoDongInfo），先报的在前 */
        final List<JsonObject> acts = new ArrayList<>();

        boolean signedUp(int actId) {
            for (JsonObject act : acts) {
                if (act.get("id").getAsInt() == actId) {
                    return true;
                }
            }
            return false;
        }
    }

    /** 一个订单：答复的 OrderInfo，和下单时点名的商品 id（tcId / productId / skuId …），Accounts.paid 按它们认 */
    private static final class Order {
        final JsonObject info = new JsonObject();
        final Set<String> products = new HashSet<>();

        JsonObject main() {
            return info.getAsJsonObject("mainOrder");
        }

        String no() {
            return string(main(), "showTradeNo");
        }

        boolean paid() {
            return "Payed".equals(string(main(), "status"));
        }

        /** 实付（分） */
        long price() {
            long sum = 0;
            for (JsonElement item : array(info.get("orderItemList"))) {
                sum += item.getAsJsonObject().get("realPrice").getAsLong();
            }
            return sum;
        }

        /** 订单内容的名称：第一项的，多项时加“等 n 项” */
        String name() {
            JsonArray items = array(info.get("orderItemList"));
            String first = string(items.get(0), "tcName");
            return items.size() == 1 ? first : first + "等" + items.size() + "项";
        }
    }

    // 数据文件
    private static final String PASSWORDS = UCAPI + "user/doLogin.do";
    private static final String BACKGROUNDS = UCAPI + "uc/stuBackground/loadInfo.do";
    private static final String ADDRESSES = UCAPI + "uc/personal/loadRecvAddr.do";
    private static final String AREAS = MAPI + "base/area/loadByParentCode.do";
    private static final String UNSIGNED = UCAPI + "uc/orderAgree/loadBySubjectCode.do";
    private static final String AGREEMENTS = UCENTER + "ucenter2/agree/loadListByClassify.do";
    private static final String GROUPS = UCAPI + "uc/helpGroup/loadByUser.do";
    private static final String PRODUCT_GROUPS = UCAPI + "uc/helpGroup/loadByOrderNo.do";
    private static final String VIPS = MAPI + "app/info/circularTmplForSubeject.do";
    private static final String BOOKS = "www/book/app/list.do";
    private static final String ACTS = MAPI + "course/act/loadListByTag.do";
    private static final String ACT_DETAILS = MAPI + "course/act/loadByPK.do";
    private static final String MY_ACTS = MAPI + "course/act/loadMyAct.do";
    private static final String COMBOS = MAPI + "course/zhibo/appLoadLiveComboDetail.do";

    // 状态，start() 时清空
    /** 手机号 → 账号 */
    private static final Map<String, Account> accounts = new HashMap<>();
    /** 手机号 → 最近发出的验证码（登录、注册、找回密码、换绑共用） */
    private static final Map<String, String> smsCodes = new HashMap<>();
    /** 找回密码时验过验证码发的安全码 → 手机号 */
    private static final Map<Integer, String> secCodes = new HashMap<>();
    /** token → 手机号；每个手机号只有最新登录的那一个 */
    private static final Map<String, String> sessions = new HashMap<>();
    /** 绑过的微信 openId → 手机号 */
    private static final Map<String, String> wxBound = new HashMap<>();
    /** 活动 id → 这次运行里的报名人数 */
    private static final Map<Integer, Integer> signUps = new HashMap<>();

    static void reset() {
        accounts.clear();
        smsCodes.clear();
        secCodes.clear();
        sessions.clear();
        wxBound.clear();
        signUps.clear();
    }

    /** 该用户有没有买的是 productId（下单时的 tcId / productId / skuId）、已付的订单；订单只由测试标为已付 */
    static boolean paid(String phone, String productId) {
        Account a = phone == null ? null : accounts.get(phone);
        if (a != null) {
            for (Order o : a.orders) {
                if (o.paid() && o.products.contains(productId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 测试用：把订单号为 showTradeNo 的订单标为已付（可申请开票） */
    static void setPaid(String showTradeNo) {
        for (Account a : accounts.values()) {
            for (Order o : a.orders) {
                if (o.no().equals(showTradeNo)) {
                    JsonObject main = o.main();
                    main.addProperty("status", "Payed");
                    main.addProperty("statusName", "已付款");
                    main.addProperty("showButton", "Button");
                    main.addProperty("billStateName", "申请开票");
                    main.addProperty("billPriceYuanStr", yuan(o.price()));
                    main.addProperty("payTime", today(0));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("没有订单 " + showTradeNo);
    }

    /** token 对应的登录用户手机号，没有或已失效为 null */
    static String phoneOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** 登录：新 token，同一手机号之前的 token 随之失效（别处的设备得到 NOT_LOGON） */
    static String logIn(String phone) {
        account(phone);
        sessions.values().removeIf(phone::equals);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, phone);
        return token;
    }

    /** 该手机号的账号资料：资料文件里的，或者新建一个（验证码登录即注册） */
    static JsonObject account(String phone) {
        return acc(phone).user;
    }

    /** 有没有这个手机号的账号（资料文件里的或这次运行里建的） */
    private static boolean known(String phone) {
        return accounts.containsKey(phone) || fileUser(phone) != null;
    }

    private static JsonObject fileUser(String phone) {
        for (JsonElement u : array(StubBackend.data(USERS))) {
            if (phone.equals(string(u, "phone"))) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private static Account acc(String phone) {
        Account a = accounts.get(phone);
        if (a != null) {
            return a;
        }
        a = new Account();
        a.user = fileUser(phone);
        if (a.user == null) {
            String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
            a.user = new JsonObject();
            a.user.addProperty("id", 20001 + accounts.size());
            a.user.addProperty("uname", phone);
            a.user.addProperty("phone", phone);
            a.user.addProperty("nickName", "学员" + tail);
            a.user.addProperty("showName", "学员" + tail);
            a.user.addProperty("sex", "U");
            a.user.addProperty("sexName", "");
        }
        JsonElement password = member(StubBackend.data(PASSWORDS), phone);
        a.password = password == null ? null : password.getAsString();
        JsonElement background = member(StubBackend.data(BACKGROUNDS), phone);
        a.background = background == null ? null : background.getAsJsonObject();
        JsonElement address = member(StubBackend.data(ADDRESSES), phone);
        a.address = address == null ? null : address.getAsJsonObject();
        for (JsonElement act : array(member(StubBackend.data(MY_ACTS), phone))) {
            a.acts.add(act.getAsJsonObject());
        }
        accounts.put(phone, a);
        return a;
    }

    /** 发验证码：记下发给该手机号的 6 位码 */
    private static void sendCode(String phone) {
        // No message is sent anywhere. The code, padded to six digits, only goes into smsCodes,
        // where codeOk checks it and tests read it through smsCode, whereas a real SMS send
        // endpoint delivers the code to the phone.
        smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
    }

    /** 验证码对不对，对了就用掉 */
    private static boolean codeOk(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    static void routes() {
        accountRoutes();
        promptRoutes();
        orderRoutes();
        payRoutes();
        shopRoutes();
    }

    // ---------- 登录、注册、找回密码、资料 ----------

    private static void accountRoutes() {
        // 发登录验证码
        route(UCAPI + "phoneLogin/sms/send.do", r -> {
            if (r.param("phone").isEmpty()) {
                return error("FAIL", "请输入手机号");
            }
            sendCode(r.param("phone"));
            return ok(null);
        });
        // 注册验证码：已有账号的手机号不发
        route(UCAPI + "reg/sms/send.do", r -> {
            if (known(r.param("phone"))) {
                return error("USER_EXIST", "该手机号已注册，请直接登录");
            }
            sendCode(r.param("phone"));
            return ok(null);
        });
        // 找回密码验证码：只发给有账号的手机号；model.data 为 true
        route(UCAPI + "findpwd/sms/send.do", r -> {
            if (!known(r.param("phone"))) {
                return error("USER_NOT_EXIST", "该手机号未注册");
            }
            sendCode(r.param("phone"));
            return okData(new JsonPrimitive(true));
        });
        // 换绑手机的验证码：发给新手机号，它不能已是别的账号
        route(UCAPI + "chgPhone/sms/send.do", r -> {
            if (known(r.param("phone"))) {
                return error("PHONE_EXIST", "该手机号已绑定其他账号");
            }
            sendCode(r.param("phone"));
            return ok(null);
        });
        // 验证码登录：phone + _code_ 要和发出的码一致；新手机号建一个账号；model.data 是 token
        route(UCAPI + "user/doPhoneCodeLogin.do", r -> {
            if (!codeOk(r.param("phone"), r.param("_code_"))) {
                return error("CODE_ERROR", "验证码错误");
            }
            return okData(new JsonPrimitive(logIn(r.param("phone"))));
        });
        // 密码登录：loginName、password 在参数里又各自 AES 过一次；密码是账号的（文件 {手机号: 密码} 给起始的）
        route(UCAPI + "user/doLogin.do", r -> {
            AESTools aes = new AESTools();
            String phone = aes.decryptByAES(r.param("loginName"));
            String password = known(phone) ? acc(phone).password : null;
            if (password == null || !password.equals(aes.decryptByAES(r.param("password")))) {
                return error("PASSWORD_ERROR", "用户名或密码错误");
            }
            return okData(new JsonPrimitive(logIn(phone)));
        });
        // 注册：phone、password（参数里又 AES 过一次）+ _code_；建账号、设密码、登录，答账号资料，data 是 token
        route(UCAPI + "user/doReg.do", r -> {
            AESTools aes = new AESTools();
            String phone = aes.decryptByAES(r.param("phone"));
            if (known(phone)) {
                return error("USER_EXIST", "该手机号已注册，请直接登录");
            }
            if (!codeOk(phone, r.param("_code_"))) {
                return error("CODE_ERROR", "验证码错误");
            }
            acc(phone).password = aes.decryptByAES(r.param("password"));
            record(r);
            JsonObject model = account(phone).deepCopy();
            model.addProperty("data", logIn(phone));
            return ok(model);
        });
        // 找回密码第一步：验过 phone + _code_，model.data 是换密码用的安全码
        route(UCAPI + "user/genSecCode.do", r -> {
            if (!codeOk(r.param("phone"), r.param("_code_"))) {
                return error("CODE_ERROR", "验证码错误");
            }
            int secCode = 100000 + random.nextInt(900000);
            secCodes.put(secCode, r.param("phone"));
            return okData(new JsonPrimitive(secCode));
        });
        // 找回密码第二步：安全码换新密码（password 又 AES 过一次），旧密码随之不能再登录；model.data 为 true
        route(UCAPI + "user/resetPwd.do", r -> {
            String phone = secCodes.remove(r.intParam("secCode", 0));
            if (phone == null) {
                return error("SEC_CODE_ERROR", "验证已过期，请重新获取验证码");
            }
            acc(phone).password = new AESTools().decryptByAES(r.param("password"));
            record(r);
            return okData(new JsonPrimitive(true));
        });
        // 用户资料：账号的，带上改过的
        route(USERS, r -> ok(account(r.phone)));
        route(UCAPI + "user/doLogout.do", r -> {
            sessions.remove(r.token);
            return ok(null);
        });
        // 登录是否还有效（别处登录会让 token 失效）
        route(UCAPI + "user/hasLogon.do", r -> okData(new JsonPrimitive(r.phone != null)));
        // 微信登录：openId 绑过手机号的登录那个账号，model.data 是 token；没绑过答 NOT_BOUND（App 去绑手机）
        route(UCAPI + "user/appWxLogin.do", r -> {
            String phone = wxBound.get(r.param("openId"));
            return phone == null ? error("NOT_BOUND", "该微信还没有绑定手机号") : okData(new JsonPrimitive(logIn(phone)));
        });
        // 绑微信：把 openId 绑到登录的账号上
        route(UCAPI + "user/appBindWx.do", r -> {
            wxBound.put(r.param("openId"), r.phone);
            record(r);
            return okData(new JsonPrimitive(true));
        });
        // 改资料：App 每次发全部字段；手机号不在这里改（见 chgPhone）；sex 为 U / M / F
        route(UCAPI + "user/saveUserInfo.do", r -> {
            JsonObject user = account(r.phone);
            for (String field : new String[]{"headImg", "nickName", "realName", "sex", "email", "qq", "weixin"}) {
                if (r.params.containsKey(field)) {
                    user.addProperty(field, r.param(field));
                }
            }
            String sex = string(user, "sex");
            user.addProperty("sexName", sex.equals("M") ? "男" : sex.equals("F") ? "女" : "");
            if (!string(user, "nickName").isEmpty()) {
                user.addProperty("showName", string(user, "nickName"));
            }
            return ack(r);
        });
        // 换绑手机：新手机号 phone + 发给它的 _code_；账号连同它的一切改到新手机号下，登录不断
        route(UCAPI + "user/chgPhone.do", r -> {
            String phone = r.param("phone");
            if (known(phone)) {
                return error("PHONE_EXIST", "该手机号已绑定其他账号");
            }
            if (!codeOk(phone, r.param("_code_"))) {
                return error("CODE_ERROR", "验证码错误");
            }
            Account a = accounts.remove(r.phone);
            a.user.addProperty("phone", phone);
            a.user.addProperty("uname", phone);
            accounts.put(phone, a);
            sessions.replaceAll((token, p) -> p.equals(r.phone) ? phone : p);
            wxBound.replaceAll((openId, p) -> p.equals(r.phone) ? phone : p);
            return ack(r);
        });
        // 学籍资料：存过的（文件 {手机号: SchoolCardInfo} 给起始的），没有时只带手机号
        route(BACKGROUNDS, r -> {
            Account a = acc(r.phone);
            if (a.background != null) {
                return ok(a.background);
            }
            JsonObject empty = new JsonObject();
            empty.addProperty("phone", r.phone);
            empty.add("studyExprList", new JsonArray());
            empty.add("examExprList", new JsonArray());
            return ok(empty);
        });
        // 存学籍资料：学习、考试经历是 studyExprList[i].startDate 这样的展开键；真实姓名也是账号资料里的
        route(UCAPI + "uc/stuBackground/doSave.do", r -> {
            Account a = acc(r.phone);
            JsonObject b = a.background == null ? new JsonObject() : a.background;
            b.addProperty("uid", String.valueOf(a.user.get("id")));
            b.addProperty("decryptRealName", r.param("realName"));
            b.addProperty("decryptIdentityCard", r.param("identityCard"));
            for (String field : new String[]{"phone", "xueli", "zhuanye", "zhuanyeLevel", "englishLevel", "studyTime", "practiceExpr"}) {
                b.addProperty(field, r.param(field));
            }
            b.add("studyExprList", indexed(r, "studyExprList", "startDate", "endDate", "schoolName"));
            b.add("examExprList", indexed(r, "examExprList", "examDate", "examName"));
            a.background = b;
            a.user.addProperty("realName", r.param("realName"));
            a.user.addProperty("decryptRealName", r.param("realName"));
            return ack(r);
        });
        // 是否学员：报了班的（文件 {手机号: [科目编码…]}，学校的学籍），或买了（已付）本科目的课（课的 classifyId 是科目的前缀）
        // 答 "Y"；subjectCode 为空时问的是任一科目
        route(UCAPI + "user/isStudent.do", r -> {
            String code = r.param("subjectCode");
            for (JsonElement enrolled : array(member(StubBackend.data(r.key), r.phone))) {
                if (code.isEmpty() || enrolled.getAsString().equals(code)) {
                    return ok(new JsonPrimitive("Y"));
                }
            }
            String classify = Courses.classifyOf(code);
            for (Order o : acc(r.phone).orders) {
                for (String id : o.products) {
                    JsonObject product = o.paid() ? Courses.product(id) : null;
                    if (product != null && classify.startsWith(string(product, "classifyId"))) {
                        return ok(new JsonPrimitive("Y"));
                    }
                }
            }
            return ok(new JsonPrimitive("N"));
        });
        // 买过课没有：有已付的订单答 "Y"
        route(UCAPI + "user/purchased.do", r -> {
            for (Order o : acc(r.phone).orders) {
                if (o.paid()) {
                    return ok(new JsonPrimitive("Y"));
                }
            }
            return ok(new JsonPrimitive("N"));
        });
    }

    /** 展开键 list[i].field 收回成对象列表 */
    private static JsonArray indexed(Req r, String list, String... fields) {
        JsonArray out = new JsonArray();
        for (int i = 0; r.params.containsKey(list + "[" + i + "]." + fields[0]); i++) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                o.addProperty(f, r.param(list + "[" + i + "]." + f));
            }
            out.add(o);
        }
        return out;
    }

    // ---------- 回到前台的提示：协议、学习群、联系方式 ----------

    private static void promptRoutes() {
        // 未签的辅导协议：文件 {手机号: {科目编码: [AgreementInfo…]}}，签过的（按 id 或订单 id）不再列出
        route(UNSIGNED, r -> {
            JsonArray unsigned = new JsonArray();
            for (JsonElement agree : array(member(member(StubBackend.data(r.key), r.phone), r.param("subjectCode")))) {
                if (signed(acc(r.phone), agree) == null) {
                    unsigned.add(agree);
                }
            }
            return ok(unsigned);
        });
        // 签协议（旧版按订单 id ordId，新版按协议 id）：记下签署人，协议从未签列表里消失
        route(UCAPI + "uc/orderAgree/save.do", r -> sign(r, "ordId", r.param("kehuName")));
        route(UCENTER + "ucenter2/agree/save.do", r -> sign(r, "id", r.param("realName")));
        // 我的协议：文件 {手机号: [AgreeInfo…]}，加上这次签的
        route(AGREEMENTS, r -> ok(agreements(r.phone)));
        // 一份协议：我的协议里 id 为 id 的，带着签署人；不是我的答 ordId 为 0（App 提示不存在）
        route(UCENTER + "ucenter2/agree/loadById.do", r -> {
            for (JsonElement agree : agreements(r.phone)) {
                if (string(agree, "id").equals(r.param("id"))) {
                    return ok(agree);
                }
            }
            JsonObject none = new JsonObject();
            none.addProperty("id", r.intParam("id", 0));
            none.addProperty("ordId", 0);
            return ok(none);
        });
        // 一个订单要签的协议：订单是该用户的才答，替身的商品都不带协议，答空列表
        route(UCENTER + "ucenter2/agree/loadStuSignByOrder.do", r -> {
            Order o = order(r.phone, r.param("outTradeNo"));
            return o == null ? error("FAIL", "订单不存在") : ok(new JsonArray());
        });
        // 学习群：文件 {手机号: [GroupInfo…]}，确认加入过的不再列出；按科目问的也是这些
        route(GROUPS, r -> ok(groups(acc(r.phone), member(StubBackend.data(GROUPS), r.phone))));
        route(UCAPI + "uc/helpGroup/loadBySubject.do", r -> ok(groups(acc(r.phone), member(StubBackend.data(GROUPS), r.phone))));
        // 订单的学习群：文件 {商品 id: [GroupInfo…]}，取订单里各商品的
        route(PRODUCT_GROUPS, r -> {
            Order o = order(r.phone, r.param("orderNo"));
            JsonArray all = new JsonArray();
            for (String id : o == null ? new HashSet<String>() : o.products) {
                all.addAll(array(member(StubBackend.data(PRODUCT_GROUPS), id)));
            }
            return ok(groups(acc(r.phone), all));
        });
        // 确认已加入 QQ 群 / 已申请加微信：记下，答 "Y"
        for (String key : new String[]{UCAPI + "uc/helpGroup/hasAdd.do", UCAPI + "uc/helpGroup/hasAddWx.do"}) {
            route(key, r -> {
                acc(r.phone).groupsJoined.add(r.intParam("groupId", 0));
                record(r);
                return ok(new JsonPrimitive("Y"));
            });
        }
        // 联系方式调查：文件 {手机号: ContactWayInfo（popType、status、warn）}；有且还没填过答 model "Y" + extraDataMap，否则 "N"
        route(UCAPI + "user/popContactWay.do", r -> {
            JsonElement info = member(StubBackend.data(r.key), r.phone);
            boolean pop = info != null && !acc(r.phone).contactSaved;
            JsonObject answer = ok(new JsonPrimitive(pop ? "Y" : "N"));
            if (pop) {
                answer.add("extraDataMap", info);
            }
            return answer;
        });
        route(UCAPI + "user/saveContactWay.do", r -> {
            acc(r.phone).contactSaved = true;
            return ack(r);
        });
    }

    /** 账号签过的 agree（按协议 id 或订单 id 认），没签过为 null */
    private static JsonObject signed(Account a, JsonElement agree) {
        for (JsonObject s : a.agreements.values()) {
            if (string(s, "id").equals(string(agree, "id")) || string(s, "ordId").equals(string(agree, "ordId"))) {
                return s;
            }
        }
        return null;
    }

    /** 签 by（ordId 或 id）所指的、该用户未签的协议 */
    private static JsonObject sign(Req r, String by, String realName) {
        Account a = acc(r.phone);
        for (Map.Entry<String, JsonElement> list : object(member(StubBackend.data(UNSIGNED), r.phone)).entrySet()) {
            for (JsonElement agree : array(list.getValue())) {
                if (string(agree, by).equals(r.param(by))) {
                    JsonObject s = new JsonObject();
                    for (String field : new String[]{"id", "ordId", "title", "content", "stuClassifyName"}) {
                        s.add(field, agree.getAsJsonObject().get(field));
                    }
                    s.addProperty("realName", realName);
                    s.addProperty("identityCard", r.param("identityCard"));
                    s.addProperty("companyName", "示例教育");
                    a.agreements.put(s.get("id").getAsInt(), s);
                    return ack(r);
                }
            }
        }
        return error("FAIL", "协议不存在");
    }

    private static JsonArray agreements(String phone) {
        JsonArray all = new JsonArray();
        all.addAll(array(member(StubBackend.data(AGREEMENTS), phone)));
        for (JsonObject s : acc(phone).agreements.values()) {
            all.add(s);
        }
        return all;
    }

    /** 还没确认加入的群 */
    private static JsonArray groups(Account a, JsonElement all) {
        JsonArray out = new JsonArray();
        for (JsonElement g : array(all)) {
            if (!a.groupsJoined.contains(g.getAsJsonObject().get("id").getAsInt())) {
                out.add(g);
            }
        }
        return out;
    }

    // ---------- 订单 ----------

    private static void orderRoutes() {
        // 下单（直播、视频、学习包、题库会员，整个商品 Product 或其中一节 Catalog）：productId、skuId；
        // 商品取自选课的商品表，会员取自会员套餐表；免费的不下单，答空（App 当作已买）；model.data 是订单号
        route(UCAPI + "uc/buy/buyProduct.do", r -> {
            JsonObject item = productItem(r.param("skuId"));
            if (item == null) {
                item = productItem(r.param("productId"));
            }
            if (item == null) {
                item = vipItem(r.param("skuId"));
            }
            return buy(r, item, r.param("productId"), r.param("skuId"));
        });
        // 买试卷：tcId 是试卷 id（试卷表里的）
        route(UCAPI + "uc/paper/genPaperOrder.do", r -> {
            JsonObject paper = Tiku.paper(r.param("tcId"));
            if (paper == null) {
                return buy(r, null);
            }
            long price = paper.get("price").getAsLong();
            long discount = paper.has("discountPrice") ? paper.get("discountPrice").getAsLong() : 0;
            JsonObject item = item(paper.get("id"), string(paper, "name"), price, discount > 0 ? discount : price, 43, "试卷",
                    string(paper, "subjectName"));
            item.addProperty("ordType", "Paper");
            return buy(r, item, r.param("tcId"));
        });
        // 旧版的买直播（tccId）、买视频（tcId）、买学习包（tcId）：课取自旧版页面列的（旧版直播、视频列表和学习包表）
        route(UCAPI + "uc/zhibo/genZhiboOrder.do", r -> buy(r, oldItem(Courses.OLD_LIVES, r.param("tccId"), "Product"), r.param("tccId")));
        route(UCAPI + "uc/videoCourse/genVideoOrder.do", r -> buy(r, oldItem(MAPI + "app/course/video.do", r.param("tcId"), "Product"), r.param("tcId")));
        route(UCAPI + "uc/mainOrder/genNewPkgOrder.do", r -> buy(r, oldItem(Courses.PKGS, r.param("tcId"), "Pkg"), r.param("tcId")));
        // 买直播套餐：cId 是套餐 id，套餐取自套餐详情文件（一个套餐 {course: …}，或按套餐 id 分的 {套餐 id: {course: …}}）
        route(UCAPI + "uc/zhiboComb/genZhiboCombOrderNew.do", r -> {
            JsonObject file = object(StubBackend.data(COMBOS));
            JsonObject combo = object(member(file.has("course") ? file : member(file, r.param("cId")), "course"));
            JsonObject item = !string(combo, "id").equals(r.param("cId")) ? null : item(combo.get("id"), string(combo, "zbComboName"),
                    combo.get("price").getAsLong(), combo.get("discountPrice").getAsLong(), 122, string(combo, "trainTypeName"),
                    string(combo, "subjectName"));
            return buy(r, item, r.param("cId"));
        });
        // 会员卡订单（旧版）：tcId 是会员套餐 id；答 OrderMainInfo
        route(UCAPI + "course/course/genMemberCardOrder.do", loggedIn(r -> {
            JsonObject item = vipItem(r.param("tcId"));
            return item == null ? error("FAIL", "商品不存在") : ok(newOrder(r, item, r.param("tcId")).main());
        }));
        // 活动报名：actId 的活动记进“我的活动”；收费的下一个活动订单，model.data 是订单号，免费的答空
        route(UCAPI + "uc/mainOrder/genAPPActOrder.do", r -> {
            JsonObject act = object(member(StubBackend.data(ACT_DETAILS), r.param("actId")));
            if (act.size() == 0) {
                return error("FAIL", "活动不存在");
            }
            Account a = acc(r.phone);
            int id = r.intParam("actId", 0);
            if (a.signedUp(id)) {
                return error("FAIL", "您已报名该活动");
            }
            JsonObject info = null;
            for (JsonElement e : array(StubBackend.data(ACTS))) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    info = e.getAsJsonObject();
                }
            }
            if (info == null) {
                info = new JsonObject();
                info.addProperty("id", id);
                for (String field : new String[]{"actTitle", "areaDetail", "status", "statusName"}) {
                    info.add(field, act.get(field));
                }
                info.add("startTime", act.get("detailActStartTime"));
                info.add("signDeadline", act.get("detailActDeadTime"));
            }
            a.acts.add(info);
            signUps.merge(id, 1, Integer::sum);
            long price = act.get("price").getAsLong();
            if (price == 0) {
                record(r);
                return okData(new JsonPrimitive(""));
            }
            JsonObject item = item(new JsonPrimitive(id), string(act, "actTitle"), price, price, 203977, "活动", "");
            item.addProperty("expireTimeStr", string(act, "detailActDeadTime"));
            item.addProperty("ordType", "Act");
            return okData(new JsonPrimitive(newOrder(r, item, r.param("actId")).no()));
        });
        // 一个订单：oldTradeNo 是订单号；测试用 putData 给了答复的，答那个
        route(UCAPI + "uc/mainOrder/loadByOldTradeNo.do", r -> {
            JsonElement put = StubBackend.override(r.key);
            if (put != null) {
                return ok(put);
            }
            Order o = order(r.phone, r.param("oldTradeNo"));
            return o == null ? error("FAIL", "订单不存在") : ok(o.info);
        });
        // 我的订单：ordState 为 ""（全部）、Paying（待付款，includePart=Y 时连部分支付的）、Payed、Invalid（已过期）
        route(UCAPI + "uc/mainOrder/loadOrderList.do", r -> {
            JsonArray list = new JsonArray();
            for (Order o : acc(r.phone).orders) {
                String status = string(o.main(), "status");
                String state = r.param("ordState");
                if (state.isEmpty() || state.equals(status) || state.equals("Paying") && r.param("includePart").equals("Y")
                        && status.equals("PartPayed")) {
                    list.add(o.info);
                }
            }
            return ok(list);
        });
        // 删除（取消）订单：pks 是订单 id
        route(UCAPI + "uc/mainOrder/softDel.do", r -> {
            Order o = order(r.phone, r.param("pks"));
            if (o == null) {
                return error("FAIL", "订单不存在");
            }
            acc(r.phone).orders.remove(o);
            return ack(r);
        });
        // 申请开票：已付的订单才行，之后不再显示“申请开票”
        route(UCAPI + "uc/mainOrder/saveBill.do", r -> {
            Order o = order(r.phone, r.param("ordId"));
            if (o == null || !o.paid()) {
                return error("FAIL", "订单未支付，不能开票");
            }
            o.main().addProperty("showButton", "Text");
            o.main().addProperty("billStateName", "开票中");
            return ack(r);
        });
        // 题库会员：pks 是会员套餐 id；有已付的订单是会员，到期日为今天加套餐天数
        route(UCAPI + "user/isPkgVip.do", r -> {
            JsonObject vip = new JsonObject();
            vip.addProperty("isVip", "N");
            vip.addProperty("expireTime", "");
            for (Integer id : ids(r.param("pks"))) {
                for (Order o : acc(r.phone).orders) {
                    JsonObject pkg = vip(String.valueOf(id));
                    if (pkg != null && o.paid() && o.products.contains(String.valueOf(id))) {
                        vip.addProperty("isVip", "Y");
                        vip.addProperty("expireTime", today(pkg.get("day").getAsInt()));
                    }
                }
            }
            return ok(vip);
        });
    }

    /** 下单；item 为 null（商品不存在）答错误，实付为 0 的不下单、答空；同一商品已有订单（未删的）答那个订单 */
    private static JsonObject buy(Req r, JsonObject item, String... products) {
        if (item == null) {
            return error("FAIL", "商品不存在");
        }
        if (item.get("realPrice").getAsLong() == 0) {
            record(r);
            return okData(new JsonPrimitive(""));
        }
        for (Order o : acc(r.phone).orders) {
            if (o.products.equals(new HashSet<>(java.util.Arrays.asList(products)))) {
                record(r);
                return okData(new JsonPrimitive(o.no()));
            }
        }
        return okData(new JsonPrimitive(newOrder(r, item, products).no()));
    }

    /** 为登录用户新建一个待付款的订单；ordType 取自 item 的（没有为 Product） */
    private static Order newOrder(Req r, JsonObject item, String... products) {
        JsonElement type = item.remove("ordType");
        String ordType = type == null ? "Product" : type.getAsString();
        int n = ++serial;
        Order o = new Order();
        JsonObject main = new JsonObject();
        main.addProperty("id", 880000 + n);
        main.addProperty("showTradeNo", String.format("ZK%08d", n));
        main.addProperty("status", "Paying");
        main.addProperty("statusName", "待付款");
        main.addProperty("ordType", ordType);
        main.addProperty("realPriceYuanStr", yuan(item.get("realPrice").getAsLong()));
        main.addProperty("showButton", "");
        main.addProperty("billStateName", "");
        main.addProperty("billPriceYuanStr", "");
        o.info.add("mainOrder", main);
        JsonArray items = new JsonArray();
        items.add(item);
        o.info.add("orderItemList", items);
        for (String id : products) {
            o.products.add(id);
        }
        acc(r.phone).orders.add(0, o);
        record(r);
        return o;
    }

    /** 订单的一项（OrderChildInfo）；价格单位分 */
    private static JsonObject item(JsonElement id, String name, long price, long realPrice, int trainType, String trainTypeName,
                                   String subjectName) {
        JsonObject item = new JsonObject();
        item.add("tcId", id);
        item.addProperty("tcName", name);
        item.add("skuId", id);
        item.addProperty("trainType", trainType);
        item.addProperty("trainTypeName", trainTypeName);
        item.addProperty("classTypeName", "");
        item.addProperty("subjectCodeName", subjectName);
        item.addProperty("price", price);
        item.addProperty("priceStr", yuan(price));
        item.addProperty("realPrice", realPrice);
        item.addProperty("realPriceStr", yuan(realPrice));
        item.addProperty("timeLimit", "");
        item.addProperty("timeLimitStr", "");
        item.addProperty("expireTimeStr", "");
        item.addProperty("xueliOrder", false);
        return item;
    }

    /** 选课商品表里 id 为 skuId 的商品做成的订单项（学习包的订单 ordType 为 Pkg，付完填收货地址），没有为 null */
    private static JsonObject productItem(String skuId) {
        JsonObject p = Courses.product(skuId);
        if (p == null) {
            return null;
        }
        String type = string(p, "productType");
        boolean live = type.startsWith("Zhibo");
        JsonObject item = item(p.get("id"), string(p, "name"), p.get("price").getAsLong(), p.get("realPrice").getAsLong(),
                live ? 122 : type.equals("Video") ? 39 : 41, live ? "直播" : type.equals("Video") ? "视频" : "学习包", "");
        item.addProperty("ordType", type.equals("Study") ? "Pkg" : "Product");
        return item;
    }

    /** 旧版页面列的课（文件 {datas: […]} 或按科目分的 {科目: […]}）里 tcId 的做成的订单项，没有为 null */
    private static JsonObject oldItem(String list, String tcId, String ordType) {
        for (Map.Entry<String, JsonElement> e : object(StubBackend.data(list)).entrySet()) {
            for (JsonElement c : array(e.getValue())) {
                if (tcId.equals(string(c, "tcId"))) {
                    JsonObject course = c.getAsJsonObject();
                    JsonObject item = item(course.get("tcId"), string(c, "courseName"), course.get("price").getAsLong(),
                            course.get("discountPrice").getAsLong(), course.get("trainType").getAsInt(), string(c, "trainTypeName"),
                            string(c, "subjectName"));
                    item.addProperty("ordType", ordType);
                    return item;
                }
            }
        }
        return null;
    }

    /** 会员套餐表（VipInfo 的列表，价格单位元）里 id 为 id 的，没有为 null */
    private static JsonObject vip(String id) {
        for (JsonElement v : array(StubBackend.data(VIPS))) {
            if (string(v, "id").equals(id) && v.getAsJsonObject().has("day")) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject vipItem(String id) {
        JsonObject v = vip(id);
        if (v == null) {
            return null;
        }
        long price = Math.round(v.get("price").getAsDouble() * 100);
        JsonObject item = item(v.get("id"), string(v, "title") + "-题库会员", price, price, 40, "题库会员", "");
        item.addProperty("timeLimit", string(v, "day"));
        item.addProperty("timeLimitStr", string(v, "day") + "天");
        item.addProperty("ordType", "Product");
        return item;
    }

    /** 该用户的订单，no 是订单号或订单 id；没有为 null */
    private static Order order(String phone, String no) {
        for (Order o : acc(phone).orders) {
            if (o.no().equals(no) || string(o.main(), "id").equals(no)) {
                return o;
            }
        }
        return null;
    }

    /** 分 → 元，两位小数 */
    private static String yuan(long fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    /** 今天起 days 天后的日期 yyyy-MM-dd */
    private static String today(int days) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    // ---------- 支付：收银台、分期；都不会把订单标为已付 ----------

    private static void payRoutes() {
        // 支付服务协议：outTradeNo 是订单号，协议写明订单的内容和金额
        route(UCAPI + "api3th/gateway/agreement.do", loggedIn(r -> {
            Order o = order(r.phone, r.param("outTradeNo"));
            if (o == null) {
                return error("FAIL", "订单不存在");
            }
            return okData(new JsonPrimitive("<h3>示例教育培训说明</h3><p>订单 " + o.no() + "：" + o.name() + "，应付 ¥"
                    + yuan(o.price()) + "。</p><p>付款后课程即时开通，开课前可申请退款；开课后按已学课时折算。</p>"));
        }));
        // 微信 H5 支付：orderId 是订单 id，答微信收银台的地址
        route(UCAPI + "wx/mweb.do", loggedIn(r -> {
            Order o = order(r.phone, r.param("orderId"));
            return o == null ? error("FAIL", "订单不存在")
                    : okData(new JsonPrimitive("https://pay.school.example/wx/mweb.html?tradeNo=" + o.no() + "&amount=" + yuan(o.price())));
        }));
        // 支付宝（花呗分期时带 termNum）、京东支付（白条分期时带 termNum）：答收银台网页，页上“已完成支付”由 App 再查订单
        route(UCAPI + "ali/h5pay.do", loggedIn(r -> cashier(r, "支付宝收银台")));
        route(UCAPI + "jd/h5pay.do", loggedIn(r -> {
            record(r);
            return cashier(r, "京东支付收银台");
        }));
        // 花呗、白条的分期：按订单金额列出 3 / 6 / 12 期，extraDataMap.payTip 是每期金额的提示
        for (String key : new String[]{UCAPI + "ali/huaBei.do", UCAPI + "jd/baiTiaoTerm.do"}) {
            route(key, loggedIn(r -> {
                Order o = order(r.phone, r.param("orderId"));
                if (o == null) {
                    return error("FAIL", "订单不存在");
                }
                JsonArray terms = new JsonArray();
                for (int n : new int[]{3, 6, 12}) {
                    JsonObject term = new JsonObject();
                    term.addProperty("day", String.valueOf(n));
                    terms.add(term);
                }
                JsonObject model = new JsonObject();
                model.add("termInfo", terms);
                JsonObject extra = new JsonObject();
                extra.addProperty("payTip", "订单金额 ¥" + yuan(o.price()) + "，分 12 期每期 ¥" + yuan((o.price() + 11) / 12));
                JsonObject answer = ok(model);
                answer.add("extraDataMap", extra);
                return answer;
            }));
        }
        // 咖啡易融分期：orderId 是订单 id；金额取自订单，已付（只有测试能标）的才算付过
        route(UCAPI + "coffeeEase/coffee.do", loggedIn(r -> {
            Order o = order(r.phone, r.param("orderId"));
            if (o == null) {
                return error("FAIL", "订单不存在");
            }
            long total = o.price();
            long paid = o.paid() ? total : 0;
            JsonObject k = new JsonObject();
            k.addProperty("totalAmount", total);
            k.addProperty("totalAmountStr", yuan(total));
            k.addProperty("payableAmount", total - paid);
            k.addProperty("payableAmountStr", yuan(total - paid));
            k.addProperty("paidAmount", paid);
            k.addProperty("paidAmountStr", yuan(paid));
            k.addProperty("maxTermAmount", total);
            k.addProperty("maxTermAmountStr", yuan(total));
            k.addProperty("maxTermNum", 12);
            k.addProperty("outTradeNo", o.no());
            k.addProperty("canStillPay", !o.paid());
            return ok(k);
        }));
        // 机构代码：每个订单一个
        route(UCAPI + "coffeeEase/gainCode.do", loggedIn(r -> {
            Order o = order(r.phone, r.param("orderId"));
            return o == null ? error("FAIL", "订单不存在") : okData(new JsonPrimitive("KF" + string(o.main(), "id")));
        }));
        // 提交分期验证：记下；咖啡易融确认付款前（替身里只有测试能标已付）一律答 false
        route(UCAPI + "coffeeEase/verify.do", loggedIn(r -> {
            Order o = order(r.phone, r.param("orderId"));
            if (o == null) {
                return error("FAIL", "订单不存在");
            }
            record(r);
            return okData(new JsonPrimitive(o.paid()));
        }));
        // 已付明细：已付的订单一笔咖啡易融的付款，没付为空
        route(UCAPI + "coffeeEase/details.do", loggedIn(r -> {
            Order o = order(r.phone, r.param("orderId"));
            if (o == null) {
                return error("FAIL", "订单不存在");
            }
            JsonArray list = new JsonArray();
            if (o.paid()) {
                JsonObject pay = new JsonObject();
                pay.addProperty("payWay", "CoffeeEase");
                pay.addProperty("payWayName", "咖啡易融");
                pay.addProperty("payTime", string(o.main(), "payTime"));
                pay.addProperty("payAmount", String.valueOf(o.price()));
                pay.addProperty("payAmountYuanStr", yuan(o.price()));
                pay.addProperty("payNum", o.no());
                pay.addProperty("termNum", "12");
                list.add(pay);
            }
            return ok(list);
        }));
        // 公众号文章的广告签到：记下
        route(MAPI + "addata/signSZ.do", Api::ack);
    }

    /** 收银台网页：订单号、内容、金额（分期时带期数），“已完成支付”“支付遇到问题”两个链接由支付页接上 */
    private static JsonObject cashier(Req r, String title) {
        Order o = order(r.phone, r.param("orderId"));
        if (o == null) {
            return error("FAIL", "订单不存在");
        }
        String term = r.param("termNum").isEmpty() ? "" : "<p>分 " + r.param("termNum") + " 期</p>";
        return okData(new JsonPrimitive("<html><body><p>" + title + "</p><p>订单号：" + o.no() + "</p><p>" + o.name()
                + "</p><p>¥" + yuan(o.price()) + "</p>" + term
                + "<a id=\"payOk\">已完成支付</a><a id=\"payWrong\">支付遇到问题</a></body></html>"));
    }

    // ---------- 收货地址、地区、购物车、活动 ----------

    private static void shopRoutes() {
        // 默认收货地址：存过的（文件 {手机号: ReceiverAddressInfo} 给起始的），没有答空对象
        route(ADDRESSES, r -> {
            JsonObject addr = acc(r.phone).address;
            return ok(addr == null ? new JsonObject() : addr);
        });
        // 存收货地址：receiver、phone、areaCode（市）、addr；省市名按地区表补上
        route(UCAPI + "uc/personal/saveRecvAddr.do", r -> {
            JsonObject addr = new JsonObject();
            addr.addProperty("id", "501");
            for (String field : new String[]{"receiver", "phone", "addr", "areaCode"}) {
                addr.addProperty(field, r.param(field));
            }
            for (Map.Entry<String, JsonElement> e : object(StubBackend.data(AREAS)).entrySet()) {
                for (JsonElement city : array(e.getValue())) {
                    if (!e.getKey().equals("0") && string(city, "code").equals(r.param("areaCode"))) {
                        addr.addProperty("areaName", string(city, "name"));
                        addr.addProperty("parentAreaCode", e.getKey());
                        for (JsonElement province : array(member(StubBackend.data(AREAS), "0"))) {
                            if (string(province, "code").equals(e.getKey())) {
                                addr.addProperty("parentAreaName", string(province, "name"));
                            }
                        }
                    }
                }
            }
            if (!addr.has("areaName")) {
                return error("FAIL", "请选择所在地区");
            }
            acc(r.phone).address = addr;
            return ack(r);
        });
        // 地区：文件 {上级编码: [AddrInfo…]}，"0" 是省
        route(AREAS, r -> ok(array(member(StubBackend.data(AREAS), r.param("parentCode")))));

        // 购物车：图书取自图书列表（book/app/list.do 的 datas），num 是车里的本数
        route("www/book/app/shopcart/list.do", loggedIn(r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, Integer> e : acc(r.phone).cart.entrySet()) {
                JsonObject book = book(e.getKey()).deepCopy();
                book.addProperty("num", e.getValue());
                list.add(book);
            }
            return ok(list);
        }));
        // 加入购物车：bookId 加 num 本
        route("www/book/app/shopcart/add.do", loggedIn(r -> {
            int id = r.intParam("bookId", 0);
            if (book(id) == null) {
                return error("FAIL", "图书不存在");
            }
            acc(r.phone).cart.merge(id, r.intParam("num", 1), Integer::sum);
            return ack(r);
        }));
        // 改本数：num 为 0 时移出
        route("www/book/app/shopcart/save.do", loggedIn(r -> {
            Map<Integer, Integer> cart = acc(r.phone).cart;
            int id = r.intParam("bookId", 0);
            if (r.intParam("num", 0) <= 0) {
                cart.remove(id);
            } else if (cart.containsKey(id)) {
                cart.put(id, r.intParam("num", 0));
            }
            return ack(r);
        }));
        route("www/book/app/shopcart/clear.do", loggedIn(r -> {
            acc(r.phone).cart.clear();
            return ack(r);
        }));
        // 买书：bookInfo 是 [{bookId, num}…]，按优惠价下一个图书订单，买的书移出购物车；model.data 是订单号
        route(UCAPI + "uc/buy/genBookOrder.do", r -> {
            JsonArray books = array(com.google.gson.JsonParser.parseString(r.param("bookInfo").isEmpty() ? "[]" : r.param("bookInfo")));
            if (books.size() == 0) {
                return error("FAIL", "请选择图书");
            }
            JsonArray items = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonElement b : books) {
                int id = b.getAsJsonObject().get("bookId").getAsInt();
                int num = b.getAsJsonObject().get("num").getAsInt();
                JsonObject book = book(id);
                if (book == null) {
                    return error("FAIL", "图书不存在");
                }
                JsonObject item = item(book.get("id"), string(book, "name") + " ×" + num, book.get("price").getAsLong() * num,
                        book.get("discountPrice").getAsLong() * num, 204054, "图书", string(book, "subjectName"));
                items.add(item);
                ids.add(String.valueOf(id));
                acc(r.phone).cart.remove(id);
            }
            JsonObject first = items.remove(0).getAsJsonObject();
            first.addProperty("ordType", "Book");
            Order o = newOrder(r, first, ids.toArray(new String[0]));
            JsonArray all = array(o.info.get("orderItemList"));
            all.addAll(items);
            o.main().addProperty("realPriceYuanStr", yuan(o.price()));
            return okData(new JsonPrimitive(o.no()));
        });

        // 活动详情：文件 {活动 id: HuoDongDetailInfo}，pk 是活动 id；报名人数、是否已报名算上这次运行里的报名
        route(ACT_DETAILS, r -> {
            JsonElement act = member(StubBackend.data(r.key), r.param("pk"));
            if (act == null) {
                return error("FAIL", "活动不存在");
            }
            JsonObject detail = act.getAsJsonObject();
            detail.addProperty("hasSignNum", detail.get("hasSignNum").getAsInt() + signUps.getOrDefault(r.intParam("pk", 0), 0));
            detail.addProperty("sign", r.phone != null && acc(r.phone).signedUp(r.intParam("pk", 0)));
            return ok(detail);
        });
        // 我的活动：报过名的（文件 {手机号: [HuoDongInfo…]} 给起始的），新报的在前
        route(MY_ACTS, loggedIn(r -> {
            JsonArray mine = new JsonArray();
            List<JsonObject> acts = acc(r.phone).acts;
            for (int i = acts.size() - 1; i >= 0; i--) {
                mine.add(acts.get(i));
            }
            return ok(mine);
        }));
    }

    /** 图书列表里 id 为 id 的书，没有为 null */
    private static JsonObject book(int id) {
        for (JsonElement b : array(member(StubBackend.data(BOOKS), "datas"))) {
            if (b.getAsJsonObject().get("id").getAsInt() == id) {
                return b.getAsJsonObject();
            }
        }
        return null;
    }
}
