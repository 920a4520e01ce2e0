package com.ralvario.mvp.network.body;

/**
 * 上传进度回调
 */
public interface UploadProgressListeners {
    /**
     * @param filePath 上传的文件
     * @param current  已写出的字节数
     * @param total    总字节数
     */
    void onProgress(String filePath, long current, long total);
}
