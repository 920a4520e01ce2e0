package com.baseframework.download;

/**
 * 下载回调（主线程）
 */
public abstract class DownloadCallListener {

    /**
     * 下载进度
     *
     * @param bytesRead     已下载字节数
     * @param contentLength 总字节数（未知为 -1）
     * @param progress      百分比 0-100
     */
    public void download(long bytesRead, long contentLength, int progress) {
    }

    /**
     * @param path 保存的文件路径
     */
    public abstract void success(String path);

    public abstract void fail(String message);
}
