/*
 * Tracks one download: a nullable Long key, the source url, an item id, a title, a storage path,
 * progress, status and type. Three constructors cover creation with an item id, creation without
 * one, and restoring every field; the no-arg constructor leaves everything at defaults. String
 * getters report "" in place of null.
 */
package com.ralvario.info;

/**
 * 下载对象
 */

public class DownLoadInfo {
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A boxed Long that starts as null, so an unset key can be told apart from 0, which is not
     * possible for the int id.
     */
    private Long _id = null;
    private String url;
    private int id;
    private String title;
    private String path;//储存路径
    private int progress;//进度
    private int status;
    private int type;


    /**
     * Constructor arguments pass null strings through unchanged; only the setters store "" for
     * null, while the getters still report "".
     */
    public DownLoadInfo(int id, String title, String url, String path, int type) {
        this.title = title;
        this.url = url;
        this.path = path;
        this.id = id;
        this.type = type;
    }


    /**
     * Leaves id, progress and status at 0 and _id at null.
     */
    public DownLoadInfo(String title, String url, String path, int type) {
        this.title = title;
        this.url = url;
        this.path = path;
        this.type = type;
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    /**
     * Sets every field, including _id and progress, so a stored record can be rebuilt in full.
     * Note that type comes before status in the parameter list.
     */
    public DownLoadInfo(Long _id, String url, int id, String title, String path, int progress, int type, int status) {
        this._id = _id;
        this.url = url;
        this.id = id;
        this.title = title;
        this.path = path;
        this.progress = progress;
        this.type = type;
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    public DownLoadInfo() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getUrl() {
        return url != null ? url : "";
    }

    public void setUrl(String url) {
        this.url = url != null ? url : "";
    }

    public String getPath() {
        return path != null ? path : "";
    }

    public void setPath(String path) {
        this.path = path != null ? path : "";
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
