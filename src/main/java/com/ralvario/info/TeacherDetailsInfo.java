/*
 * Describes a teacher with ids, names, images, descriptive text, status and timestamps. Two
 * display values have fallbacks: the nickname falls back to the real name, and the small image
 * falls back to the full image. The other String getters simply return "" for null.
 */
package com.ralvario.info;

import android.text.TextUtils;

public class TeacherDetailsInfo {

    private String workerId;
    private String nickName;
    private String realName;
    private String headImg;
    private String descp;
    private String feature;
    private String status;
    private String createTime;
    private String lastUptime;
    private String littleHeadImg;

    public String getWorkerId() {
        return workerId == null ? "" : workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public String getNickName() {
        // TextUtils.isEmpty treats null and "" alike, so a nickname of "" returns getRealName(),
        // which is itself "" when no real name was set.
        return TextUtils.isEmpty(nickName) ? getRealName() : nickName;
    }

    public void setNickName(String nickName) {
        // Null becomes "" here, and getNickName treats "" the same as null, so passing null still
        // triggers the real-name fallback.
        this.nickName = nickName == null ? "" : nickName;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getHeadImg() {
        return headImg == null ? "" : headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getDescp() {
        return descp == null ? "" : descp;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public String getFeature() {
        return feature == null ? "" : feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        return lastUptime == null ? "" : lastUptime;
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }

    public String getLittleHeadImg() {
        // A null or empty small image falls back to getHeadImg(), which can itself be "", so
        // callers may still receive an empty string.
        return TextUtils.isEmpty(littleHeadImg) ? getHeadImg() : littleHeadImg;
    }

    public void setLittleHeadImg(String littleHeadImg) {
        this.littleHeadImg = littleHeadImg;
    }
}
