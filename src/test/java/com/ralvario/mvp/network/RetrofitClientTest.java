/*
 * Runs a JDK HttpServer on a free local port and points RetrofitClient at it through the API
 * system property, then checks what actually arrives. The handler records each request's path,
 * original-host header, Cookie and body in order, and always answers with one fixed success JSON.
 * clean() runs after setting and after clearing the property, so a client built for another
 * address is not reused. The test sends isStudent once with a token and once after logging out,
 * then compares both captured requests.
 */
package com.ralvario.mvp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;
import com.ralvario.tools.AESTools;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * ralvario.api 有值时请求改发到该地址（原 host 在 X-Original-Host），登录后带 token Cookie，未登录不带
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class RetrofitClientTest {
    private HttpServer server;
    /**
     * 收到的请求：路径、原 host、Cookie、表单
     */
    private final List<String[]> requests = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // The body is read in full before answering; it is the URL-encoded form that
            // formParams later decodes.
            while ((len = in.read(buffer)) != -1) {
                body.write(buffer, 0, len);
            }
            requests.add(new String[]{exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst(RetrofitClient.ORIGINAL_HOST),
                    exchange.getRequestHeaders().getFirst("Cookie"),
                    body.toString("UTF-8")});
            // One fixed answer in the success envelope lets blockingFirst return for any endpoint.
            byte[] answer = "{\"resultCode\":\"SUCCESS\",\"resultMsg\":\"\",\"model\":\"1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact byte length is sent, so the client reads a fixed-length body rather than a
            // chunked one.
            exchange.sendResponseHeaders(200, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        server.start();
        System.setProperty(RetrofitClient.API_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Dropping the cached client makes the next getInstance() read the address just set.
        RetrofitClient.clean();
    }

    @After
    public void tearDown() {
        System.clearProperty(RetrofitClient.API_PROPERTY);
        RetrofitClient.clean();
        server.stop(0);
    }

    @Test
    public void sendsToStandInWithTokenOnlyWhenLoggedIn() throws Exception {
        MyApplication.getInstance().logInToken("token-1");
        RetrofitClient.getInstance().isStudent(new ParamsUtil().put("subjectCode", "1001").encryptionParm().build())
                .blockingFirst();
        // An empty token counts as logged out, which must leave the Cookie header off entirely.
        MyApplication.getInstance().logInToken("");
        RetrofitClient.getInstance().isStudent(new ParamsUtil().put("subjectCode", "1002").encryptionParm().build())
                .blockingFirst();

        assertEquals(2, requests.size());
        String[] loggedIn = requests.get(0);
        assertEquals("/user/isStudent.do", loggedIn[0]);
        // The header carries the host of the UCAPI base URL, showing the request was redirected
        // here instead of going there.
        assertEquals(URI.create(Constant.BASE_UCAPI_URL()).getHost(), loggedIn[1]);
        assertEquals(Constant.TOKEN_TAG() + "=token-1", loggedIn[2]);
        assertEquals("1001", formParams(loggedIn[3]).get("subjectCode"));

        String[] loggedOut = requests.get(1);
        assertNull(loggedOut[2]);
        assertEquals("1002", formParams(loggedOut[3]).get("subjectCode"));
    }

    /**
     * 表单 params=... 解密成参数
     */
    private static Map<String, String> formParams(String form) throws Exception {
        String prefix = ParamsUtil.PARAMS_KEY + "=";
        // The form must begin with params=, so no other field comes before it.
        assertEquals(0, form.indexOf(prefix));
        // The value is URL-decoded before decryption because form encoding escapes reserved
        // characters in it.
        String json = new AESTools().decryptByAES(URLDecoder.decode(form.substring(prefix.length()), "UTF-8"));
        return new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }
}
