/*
 * Holds one downloadable file's id, type, address and download count. The string getters give an
 * empty string for null, while the two int fields default to zero when never set.
 */
package com.ralvario.info;

/**
 * 资料的一个文件（studyMaterialDetailList 的一项）。
 */
public class ZiLiaoChildInfo {
    /**
     * Zero is both the default and a possible real value, so an unset id cannot be told apart from
     * an id of 0 by value alone.
     */
    private int id;
    /**
     * 文件格式，如 pdf
     */
    private String fileType;
    /**
     * 下载地址
     */
    private String dataUrl;
    /**
     * 下载次数
     */
    private int downloadCnt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileType() {
        return fileType == null ? "" : fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getDataUrl() {
        return dataUrl == null ? "" : dataUrl;
    }

    public void setDataUrl(String dataUrl) {
        this.dataUrl = dataUrl;
    }

    public int getDownloadCnt() {
        return downloadCnt;
    }

    public void setDownloadCnt(int downloadCnt) {
        this.downloadCnt = downloadCnt;
    }
}
