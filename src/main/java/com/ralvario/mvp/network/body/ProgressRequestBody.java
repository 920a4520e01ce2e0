/*
 * Sends a byte array as an application/octet-stream upload body, writing it in 8 KiB pieces and
 * reporting the running byte count after each piece. A null array becomes empty, so contentLength
 * is 0 and writeTo writes nothing and calls no listener.
 */
package com.ralvario.mvp.network.body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 带上传进度的文件请求体，listener 可为空
 */
public class ProgressRequestBody extends RequestBody {
    private static final int SEGMENT_SIZE = 8 * 1024;

    private final String filePath;
    private final byte[] bytes;
    private final UploadProgressListeners listener;

    public ProgressRequestBody(String filePath, byte[] bytes, UploadProgressListeners listener) {
        this.filePath = filePath;
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("application/octet-stream");
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = bytes.length;
        int offset = 0;
        while (offset < bytes.length) {
            // The last piece is the remainder: 20000 bytes go out as 8192, 8192 and 3616,
            // reporting 8192, 16384 and 20000 of 20000.
            int count = Math.min(SEGMENT_SIZE, bytes.length - offset);
            sink.write(bytes, offset, count);
            offset += count;
            if (listener != null) {
                listener.onProgress(filePath, offset, total);
            }
        }
        sink.flush();
    }
}
