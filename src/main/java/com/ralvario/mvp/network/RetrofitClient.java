/*
 * Provides one shared RetrofitInterface whose calls go through OkHttp with 30-second timeouts,
 * Gson conversion and RxJava2 call adapters. getInstance builds it on first use, and clean drops
 * it. ApiInterceptor rewrites each outgoing request just before it is sent, so the token and the
 * redirect property are read per request rather than when the client is built.
 */
package com.ralvario.mvp.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralvario.MyApplication;
import com.ralvario.constant.Constant;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端：OkHttp + Gson + RxJava2
 * 每个请求带上登录 token（Cookie，名为 Constant.TOKEN_TAG()）；
 * 系统属性 ralvario.api（如 http://127.0.0.1:8080）有值时，所有请求发到该地址，原 host 放在 X-Original-Host 头里，路径不变
 */
public class RetrofitClient {
    /**
     * 后端替身地址的系统属性
     */
    public static final String API_PROPERTY = "ralvario.api";
    /**
     * 改发地址后保存原 host 的头
     */
    public static final String ORIGINAL_HOST = "X-Original-Host";

    private static final int TIME_OUT = 30;

    /**
     * Accessed only inside the two synchronized methods. Null means the next getInstance builds a
     * fresh client.
     */
    private static RetrofitInterface retrofitInterface;

    public static synchronized RetrofitInterface getInstance() {
        if (retrofitInterface == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(new ApiInterceptor())
                    .build();
            // 固定路径的接口（user/…、uc/…）在 ucapi 上
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_UCAPI_URL())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitInterface = retrofit.create(RetrofitInterface.class);
        }
        return retrofitInterface;
    }

    /**
     * 清除客户端，下次 getInstance() 按当前环境（IS_TEST）重建
     */
    public static synchronized void clean() {
        retrofitInterface = null;
    }

    /**
     * 加 token，按设置改发地址
     */
    private static class ApiInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            // A null application instance is treated like a missing token. An empty token adds no
            // Cookie header, so any Cookie header already on the request stays as it was.
            MyApplication app = MyApplication.getInstance();
            String token = app == null ? null : app.getToken();
            if (!TextUtils.isEmpty(token)) {
                builder.header("Cookie", Constant.TOKEN_TAG() + "=" + token);
            }

            String api = System.getProperty(API_PROPERTY);
            if (!TextUtils.isEmpty(api)) {
                // HttpUrl.get throws on a value it cannot parse. Only scheme, host and port are
                // swapped; path and query stay. When the property names no port, target.port() is
                // the scheme default: 80 for http, 443 for https.
                HttpUrl target = HttpUrl.get(api);
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                // The recorded host is read from the untouched original request, so it is the host
                // before rewriting.
                builder.url(url).header(ORIGINAL_HOST, request.url().host());
            }
            return chain.proceed(builder.build());
        }
    }
}
