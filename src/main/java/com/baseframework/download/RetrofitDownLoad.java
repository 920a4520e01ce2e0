/*
 * Downloads a URL to a file with one shared OkHttpClient and reports progress, success or failure
 * to a listener registered under that URL, always on the main thread. Progress reads the listener
 * map, while success and failure remove the entry. Each listener therefore hears at most one
 * outcome and must be added again before the same URL is downloaded a second time. When the
 * ralvario.api system property is set, the request's scheme, host and port come from that value,
 * and the original host travels in the X-Original-Host header.
 */
package com.baseframework.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：先按地址 addDownloadCallListener，再 downLoad(保存路径, 地址)；回调在主线程，结束后移除监听
 * 系统属性 ralvario.api 有值时（后端替身），请求发到该地址，原 host 放在 X-Original-Host 头里
 */
public class RetrofitDownLoad {
    private static final String API_PROPERTY = "ralvario.api";
    private static final String ORIGINAL_HOST = "X-Original-Host";

    private static RetrofitDownLoad instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A concurrent map, because entries are read and removed on OkHttp's callback threads as well
     * as added by callers.
     */
    private final Map<String, DownloadCallListener> listeners = new ConcurrentHashMap<>();

    /**
     * Lazily created under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized RetrofitDownLoad getInstance() {
        if (instance == null) {
            instance = new RetrofitDownLoad();
        }
        return instance;
    }

    /**
     * 同一地址只保留最后添加的监听
     */
    public void addDownloadCallListener(String url, DownloadCallListener listener) {
        if (url != null && listener != null) {
            listeners.put(url, listener);
        }
    }

    /**
     * 异步下载 url 到 path
     */
    public void downLoad(final String path, final String url) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // An unparseable URL fails at once, through the same listener path as network errors.
            fail(url, "url error");
            return;
        }
        Request.Builder builder = new Request.Builder();
        String api = System.getProperty(API_PROPERTY);
        if (!TextUtils.isEmpty(api)) {
            HttpUrl target = HttpUrl.get(api);
            builder.header(ORIGINAL_HOST, httpUrl.host());
            // Only scheme, host and port change; path and query stay as given.
            httpUrl = httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        client.newCall(builder.url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(url, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(url, "HTTP " + response.code());
                        return;
                    }
                    // The file is fully written before success is posted; an IOException while
                    // saving becomes a fail instead.
                    save(response.body(), path, url);
                    final DownloadCallListener listener = listeners.remove(url);
                    if (listener != null) {
                        handler.post(() -> listener.success(path));
                    }
                } catch (IOException e) {
                    fail(url, e.getMessage());
                } finally {
                    // Closing in finally covers the error-status, success and exception paths
                    // alike.
                    response.close();
                }
            }
        });
    }

    private void save(ResponseBody body, String path, String url) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long total = body.contentLength();
        long read = 0;
        int lastProgress = -1;
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                read += len;
                // The percentage is truncated to an integer: 8,192 of 50,000 bytes gives 16. With
                // an unknown length (-1) or 0 it stays 0, so only the first chunk reports
                // progress.
                int progress = total > 0 ? (int) (read * 100 / total) : 0;
                // Posting only on a change limits progress updates to one per percentage step, not
                // one per buffer read.
                if (progress != lastProgress) {
                    lastProgress = progress;
                    progress(url, read, total, progress);
                }
            }
        } finally {
            out.close();
            in.close();
        }
    }

    private void progress(String url, final long read, final long total, final int progress) {
        // Uses get, not remove, because the listener must stay registered for later progress and
        // the final result.
        final DownloadCallListener listener = listeners.get(url);
        if (listener != null) {
            handler.post(() -> listener.download(read, total, progress));
        }
    }

    private void fail(String url, final String message) {
        final DownloadCallListener listener = listeners.remove(url);
        if (listener != null) {
            handler.post(() -> listener.fail(message));
        }
    }
}
