/*
 * greenDAO entity that records one app update download: the target version, source URL, local file
 * path, progress and status, keyed by an auto-increment id.
 */
package com.ralvario.info;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * App 更新包下载记录
 * status: 0 开始, 1 下载中, 2 完成, 3 失败
 */
@Entity
public class AppDownloadInfo {
    /**
     * Left null on new records so greenDAO assigns the next id on insert. A non-null value points
     * at an existing row.
     */
    @Id(autoincrement = true)
    private Long _id = null;

    private int version;//新版本号
    private String url;//下载地址
    private String path;//储存路径
    private int progress;//进度
    private int status;

    /**
     * greenDAO calls this when it loads rows. It stores url and path as given, unlike the setters,
     * and the getters still mask any null.
     */
    public AppDownloadInfo(Long _id, int version, String url, String path, int progress, int status) {
        this._id = _id;
        this.version = version;
        this.url = url;
        this.path = path;
        this.progress = progress;
        this.status = status;
    }

    public AppDownloadInfo() {
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        // Null is stored as "", so once a setter has run this field holds text, never null.
        this.url = url == null ? "" : url;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public void setPath(String path) {
        this.path = path == null ? "" : path;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
