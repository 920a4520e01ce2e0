/*
 * 产品 HTTP API 的替身：账号、登录会话、资料、提示、订单与支付 (stand-in for the product's HTTP API: accounts, sessions,
 * profile, prompts, orders and payments)。路由由 Api 的静态块注册，状态在 Api.reset() 时清空。
 */
package stub.backend;

import static stub.backend.Api.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ralvario.tools.AESTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {

    // 状态，start() 时清空
    /** 手机号 → 最近发出的验证码 */
    private static final Map<String, String> smsCodes = new HashMap<>();
    /** token → 手机号 */
    private static final Map<String, String> sessions = new HashMap<>();
    /** 验证码登录时新建的账号，手机号 → StorageUser */
    private static final Map<String, JsonObject> newUsers = new HashMap<>();
    private static final Set<String> contactSaved = new HashSet<>();
    /** 手机号 → 下的订单（MainOrder 的形状，status 为 Unpay / Paid），先下的在前 */
    private static final Map<String, List<JsonObject>> orders = new HashMap<>();

    static void reset() {
        smsCodes.clear();
        sessions.clear();
        newUsers.clear();
        contactSaved.clear();
        orders.clear();
    }

    /** 该用户有没有买的是 productId（下单时的 tcId / productId / skuId）、已付的订单；订单只由测试标为已付 */
    static boolean paid(String phone, String productId) {
        for (JsonObject order : orders.getOrDefault(phone, new ArrayList<>())) {
            if ("Paid".equals(string(order, "status")) && productId.equals(string(order, "productId"))) {
                return true;
            }
        }
        return false;
    }

    /** token 对应的登录用户手机号，没有或已失效为 null */
    static String phoneOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    static String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    static String logIn(String phone) {
        account(phone);
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, phone);
        return token;
    }

    /** 该手机号的账号：资料文件里的，或者新建一个（验证码登录即注册） */
    static JsonObject account(String phone) {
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

    static void routes() {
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
        // 是否学员：文件 {手机号: [报了班的科目编码…]}，答 "Y" / "N"
        route(UCAPI + "user/isStudent.do", r -> {
            boolean student = false;
            for (JsonElement code : array(member(StubBackend.data(r.key), r.phone))) {
                student |= code.getAsString().equals(r.param("subjectCode"));
            }
            return ok(new JsonPrimitive(student ? "Y" : "N"));
        });
        // 下单：model.data 是订单号
        for (String key : new String[]{
                UCAPI + "uc/zhibo/genZhiboOrder.do", UCAPI + "uc/videoCourse/genVideoOrder.do",
                UCAPI + "uc/mainOrder/genNewPkgOrder.do", UCAPI + "uc/paper/genPaperOrder.do", UCAPI + "uc/buy/buyProduct.do"}) {
            route(key, r -> {
                record(r);
                return okData(new JsonPrimitive(String.format("ZK%08d", ++serial)));
            });
        }
    }
}
