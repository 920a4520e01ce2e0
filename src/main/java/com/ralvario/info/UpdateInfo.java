/*
 * Carries update data: a name, int version numbers, a download address and an update flag. String
 * getters and setters replace null with an empty string.
 */
package com.ralvario.info;

public class UpdateInfo {
    private String name;
    private int version;
    private String downloadUrl;
    private String update;
    private int updateVersion;

    /**
     * True only when the update flag is exactly "Y"; "y", "N", empty or null all give false, since
     * a null flag is read back as an empty string.
     */
    public boolean isUpdate(){
        return getUpdate().equals("Y");
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl == null ? "" : downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl == null ? "" : downloadUrl;
    }

    public String getUpdate() {
        return update == null ? "" : update;
    }

    public void setUpdate(String update) {
        this.update = update == null ? "" : update;
    }

    public int getUpdateVersion() {
        return updateVersion;
    }

    public void setUpdateVersion(int updateVersion) {
        this.updateVersion = updateVersion;
    }
}
