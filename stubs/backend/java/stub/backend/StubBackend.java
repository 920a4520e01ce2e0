/*
 * 产品 HTTP API 的替身 (stand-in for the product's HTTP API).
 * 127.0.0.1 上的小 HTTP 服务，测试和启动命令在同一个 JVM 里用 start() 启动、stop() 停止。
 * 请求按 RetrofitClient 的改道到来：原路径不变，原主机名在头 X-Original-Host 里（系统属性 ralvario.api 指向 start() 返回的地址）；
 * 参数按 ParamsUtil 加密在字段 params 里，登录 token 在 Cookie cstkdev / cstk 里。
 * 答复是 API 的信封 {"resultCode","resultMsg","model" / "extraDataMap"}，内容取自 stubs/backend/data/<主机>/<路径>.json，
 * 各接口怎么用参数见 Api。数据给出的下载链接（安装包、资料 …）的文件就放在数据目录里同样的位置（如 base/app/xxx.apk），
 * 原样答出；替身不认识的路径答 HTTP 404。
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.ralvario.tools.AESTools;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubBackend {

    /** 数据文件目录（相对工程根目录）：<主机>/<路径>.json，如 www/productapi/app/tmpl/circular.do.json */
    static final File DATA = new File("stubs/backend/data");

    static final Gson GSON = new Gson();
    private static final Type MAP_TYPE = new TypeToken<Map<String, String>>() {
    }.getType();

    private static HttpServer server;
    /** multipart 一部分的头：字段名，文件部分还有文件名 */
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
    /**
     * 这次运行里代替数据文件的内容（测试要另一种答复时用），start() 时清空
     */
    private static final Map<String, JsonElement> OVERRIDES = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * 在空闲端口上启动（已启动的先停掉），清空上次的状态（会话、验证码、写入记录）。
     *
     * @return 基地址，如 http://127.0.0.1:PORT
     */
    public static synchronized String start() throws IOException {
        stop();
        Api.reset();
        OVERRIDES.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StubBackend::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** 收到的写入（答题、笔记、收藏、订单、地址、常用科目……），按到达顺序 */
    public static List<Write> writes() {
        return Api.writes();
    }

    /** 最近一次发给该手机号的短信验证码，没发过为 null */
    public static String smsCode(String phone) {
        return Api.smsCode(phone);
    }

    /** 让该手机号的账号登录，返回 token（如同验证码登录成功），测试把它交给 MyApplication；该手机号之前的 token 随之失效 */
    public static String logIn(String phone) {
        return Api.logIn(phone);
    }

    /**
     * 只给测试用：把订单号为 showTradeNo 的订单标为已付（替身自己从不这样做，支付、分期的确认都答未付）
     */
    public static void setPaid(String showTradeNo) {
        synchronized (Api.class) {
            Accounts.setPaid(showTradeNo);
        }
    }

    /**
     * 一条写入
     */
    public static class Write {
        /** 主机+路径，如 mapi/app/subject/userCommonSave.do */
        public final String key;
        /** 解密后的参数 */
        public final Map<String, String> params;
        /** 登录用户的手机号，未登录为 null */
        public final String phone;

        Write(String key, Map<String, String> params, String phone) {
            this.key = key;
            this.params = params;
            this.phone = phone;
        }

        @Override
        public String toString() {
            return key + " " + params + (phone == null ? "" : " by " + phone);
        }
    }

    /**
     * 一个请求
     */
    static class Req {
        /** 主机（去掉 -test 和域名）+路径，如 www/productapi/app/zjb/index/body.do */
        String key;
        /** 解密后的参数，加上明文的表单/查询字段 */
        Map<String, String> params = new LinkedHashMap<>();
        /** Cookie 里的 token */
        String token;
        /** token 对应的登录用户手机号，未登录为 null（Api 填） */
        String phone;

        /** 参数值，没有为 "" */
        String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        JsonObject answer;
        try {
            Req r = read(ex);
            File file = new File(DATA, r.key);
            if (file.isFile()) {
                // 下载的文件
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                send(ex, 200, Files.readAllBytes(file.toPath()));
                return;
            }
            answer = Api.answer(r);
        } catch (Exception e) {
            // 替身自己的错也答成信封，不让请求断掉
            answer = Api.error("SYSTEM_ERROR", e.toString());
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        if (answer == null) {
            send(ex, 404, "{\"resultCode\":\"NOT_FOUND\",\"resultMsg\":\"接口不存在\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, byte[] bytes) throws IOException {
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.key = hostName(ex.getRequestHeaders().getFirst("X-Original-Host")) + ex.getRequestURI().getPath();
        Map<String, String> fields = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), fields);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(new String(body, StandardCharsets.ISO_8859_1), fields);
        }
        // ParamsUtil.encryptionParm(): 全部参数是一个 AES 加密的 JSON 对象
        String enc = fields.remove("params");
        if (enc != null) {
            Map<String, String> p = GSON.fromJson(new AESTools().decryptByAES(enc), MAP_TYPE);
            if (p != null) {
                fields.putAll(p);
            }
        }
        r.params = fields;
        r.token = cookie(ex.getRequestHeaders().getFirst("Cookie"));
        return r;
    }

    /** mapi-test.school.example → mapi，www.school.example → www；没有头为 "" */
    static String hostName(String host) {
        if (host == null || host.isEmpty()) {
            return "";
        }
        String name = host.split("[.:]")[0];
        if (name.endsWith("-test")) {
            name = name.substring(0, name.length() - "-test".length());
        }
        return name;
    }

    private static void form(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** multipart 的各部分：文件部分记下文件名（同名的以逗号相连），其余记下内容 */
    private static void multipart(String body, Map<String, String> into) {
        for (String part : body.split("\r\n--")) {
            Matcher m = PART_NAME.matcher(part);
            int start = part.indexOf("\r\n\r\n");
            if (!m.find() || start < 0) {
                continue;
            }
            // The stub keeps only the file name of a file part and drops its bytes, so uploaded
            // content is never stored. The name is re-read as UTF-8 because the body was decoded
            // as ISO-8859-1. When the same field name repeats, the names are joined with commas,
            // which is what the image-upload route splits on.
            String value = m.group(3) != null ? new String(m.group(3).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                    : new String(part.substring(start + 4).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            into.merge(m.group(1), value, (a, b) -> a + "," + b);
        }
    }

    /** Cookie: cstkdev=<token>（测试环境）或 cstk=<token> */
    private static String cookie(String header) {
        if (header == null) {
            return null;
        }
        for (String part : header.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && (kv[0].equals("cstkdev") || kv[0].equals("cstk")) && !kv[1].isEmpty()) {
                return kv[1];
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        byte[] buf = new byte[4096];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * 这次运行里用 json 代替数据文件 key（如 mapi/base/version/checkUpdate.do）的内容
     */
    public static void putData(String key, String json) {
        OVERRIDES.put(key, JsonParser.parseString(json));
    }

    /** 测试用 putData 给 key 的内容，没给为 null（由写入算出答复的接口，测试给了就答它） */
    static JsonElement override(String key) {
        JsonElement put = OVERRIDES.get(key);
        return put == null ? null : put.deepCopy();
    }

    /** 接口的数据文件，没有为 null */
    static JsonElement data(String key) {
        if (OVERRIDES.containsKey(key)) {
            return OVERRIDES.get(key).deepCopy();
        }
        File f = new File(DATA, key + ".json");
        if (!f.isFile()) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new IllegalStateException("读不了 " + f, e);
        }
    }
}
