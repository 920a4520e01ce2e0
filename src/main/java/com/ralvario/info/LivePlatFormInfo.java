/*
 * Carries what the Gensee SDK needs to join either a live session or a playback, by implementing
 * GenseeParam for the domain, number, password and identity. viewType picks the set of values.
 * When it equals "Live", getDomain, getNumber and getPwd return the zhibo fields; otherwise they
 * return the playback fields. The class is Parcelable so it can pass between Android components,
 * and the Parcel constructor and writeToParcel share one field order. String getters return empty
 * strings rather than null.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.gensee.GenseeParam;
import com.gensee.common.ServiceType;

public class LivePlatFormInfo implements Parcelable, GenseeParam {

    private int viewLogId;
    private String viewType;
    private String name;
    private long userId;
    private String nickName;
    /**
     * The default of 4 survives only for objects built with the no-argument constructor, because a
     * Parcel overwrites it with the value that was sent.
     */
    private int source = 4;

    private String playbackAuthCode;
    private String playbackNumber;
    private String playbackSite;

    private String zhiboClientAuthCode;
    private String zhiboNumber;
    private String zhiboSite;

    public LivePlatFormInfo() {

    }

    public LivePlatFormInfo(Parcel in) {
        // Reads must match writeToParcel's order exactly: int, string, string, long, string, int,
        // then six strings. A single mismatch shifts every field read after it.
        viewLogId = in.readInt();
        viewType = in.readString();
        name = in.readString();
        userId = in.readLong();
        nickName = in.readString();
        source = in.readInt();
        playbackAuthCode = in.readString();
        playbackNumber = in.readString();
        playbackSite = in.readString();
        zhiboClientAuthCode = in.readString();
        zhiboNumber = in.readString();
        zhiboSite = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewLogId);
        dest.writeString(viewType);
        dest.writeString(name);
        dest.writeLong(userId);
        dest.writeString(nickName);
        dest.writeInt(source);
        dest.writeString(playbackAuthCode);
        dest.writeString(playbackNumber);
        dest.writeString(playbackSite);
        dest.writeString(zhiboClientAuthCode);
        dest.writeString(zhiboNumber);
        dest.writeString(zhiboSite);
    }

    public static final Creator<LivePlatFormInfo> CREATOR = new Creator<LivePlatFormInfo>() {
        @Override
        public LivePlatFormInfo createFromParcel(Parcel in) {
            return new LivePlatFormInfo(in);
        }

        @Override
        public LivePlatFormInfo[] newArray(int size) {
            return new LivePlatFormInfo[size];
        }
    };

    public boolean isLive() {
        // The comparison is exact and case-sensitive, so "live", or a null viewType (read as ""),
        // counts as playback.
        return getViewType().equals("Live");
    }

    public String getStr() {
        return getName();
    }

    @Override
    public String getDomain() {
        // Example: with viewType "Live" this returns zhiboSite, and with any other value,
        // including unset, it returns playbackSite. getNumber and getPwd follow the same switch.
        return isLive() ? getZhiboSite() : getPlaybackSite();
    }

    @Override
    public String getLoginAccount() {
        // Always empty, as is getLoginPwd. The only credential this object supplies is the auth
        // code from getPwd.
        return "";
    }

    @Override
    public String getLoginPwd() {
        return "";
    }

    @Override
    public String getNumber() {
        return isLive() ? getZhiboNumber() : getPlaybackNumber();
    }

    @Override
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    @Override
    public ServiceType getServiceType() {
        return ServiceType.TRAINING;
    }

    @Override
    public String getPwd() {
        // Live sessions use the client auth code and playback uses its own auth code. Either one
        // is "" when unset.
        return isLive() ? getZhiboClientAuthCode() : getPlaybackAuthCode();
    }

    @Override
    public long getUserId() {
        return this.userId;
    }

    public void setNickName(String nickName) {
        // A null or empty nickname is replaced by a fixed default label. getNickName returns ""
        // only when this setter was never called.
        this.nickName = TextUtils.isEmpty(nickName) ? "游客" : nickName;
    }

    // stored with a fixed offset added to the app's user id
    public void setUserId(long userId) {
        // Example: setUserId(25) stores 1000000025. getUserId returns this shifted value, not the
        // app's id, so passing getUserId()'s result back into setUserId would add the offset
        // twice.
        this.userId = 1000000000l + userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getViewLogId() {
        return viewLogId;
    }

    public void setViewLogId(int viewLogId) {
        this.viewLogId = viewLogId;
    }

    public String getViewType() {
        return viewType == null ? "" : viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType == null ? "" : viewType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getPlaybackAuthCode() {
        return playbackAuthCode == null ? "" : playbackAuthCode;
    }

    public void setPlaybackAuthCode(String playbackAuthCode) {
        this.playbackAuthCode = playbackAuthCode == null ? "" : playbackAuthCode;
    }

    public String getPlaybackNumber() {
        return playbackNumber == null ? "" : playbackNumber;
    }

    public void setPlaybackNumber(String playbackNumber) {
        this.playbackNumber = playbackNumber == null ? "" : playbackNumber;
    }

    public String getPlaybackSite() {
        return playbackSite == null ? "" : playbackSite;
    }

    public void setPlaybackSite(String playbackSite) {
        this.playbackSite = playbackSite == null ? "" : playbackSite;
    }

    public String getZhiboClientAuthCode() {
        return zhiboClientAuthCode == null ? "" : zhiboClientAuthCode;
    }

    public void setZhiboClientAuthCode(String zhiboClientAuthCode) {
        this.zhiboClientAuthCode = zhiboClientAuthCode == null ? "" : zhiboClientAuthCode;
    }

    public String getZhiboNumber() {
        return zhiboNumber == null ? "" : zhiboNumber;
    }

    public void setZhiboNumber(String zhiboNumber) {
        this.zhiboNumber = zhiboNumber == null ? "" : zhiboNumber;
    }

    public String getZhiboSite() {
        return zhiboSite == null ? "" : zhiboSite;
    }

    public void setZhiboSite(String zhiboSite) {
        this.zhiboSite = zhiboSite == null ? "" : zhiboSite;
    }
}
