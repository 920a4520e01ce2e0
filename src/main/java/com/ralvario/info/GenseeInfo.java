/*
 * Carries what the Gensee SDK needs to open one live or recorded class, and travels between
 * screens as a Parcelable. As a GenseeParam it gives the SDK the domain from Constant, the room
 * number, nickname, password and user id, with training as the service type and empty login
 * credentials. The Parcel constructor must read the fields in the same order and types as
 * writeToParcel: five ints, then eight strings, then one long. isLive classifies the session by
 * source, so source must be set before a screen decides how to connect.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.gensee.GenseeParam;
import com.gensee.common.ServiceType;
import com.ralvario.constant.Constant;

/**
 * 一次直播/回放的房间数据，作为 Parcelable 传给直播页。
 * source：4 回放、5 直播（班级课），6/8 回放、7/9 直播（公开课）。
 * 房间号 number 与口令 token 由接口的 thirdNo、passport 填入。
 */
public class GenseeInfo implements Parcelable, GenseeParam {

    private int id;
    private int tcId;
    private int planId;
    private int source;
    private int trainType;
    private String subjectCode;
    private String subject;
    private String name;
    private String number;
    private String token;
    private String thirdNo;
    private String passport;
    private String nickName;
    /**
     * Holds the value after setUserId has added its offset, not the raw account id.
     */
    private long userId;

    public GenseeInfo() {
    }

    /**
     * 字段顺序与 writeToParcel 一致。
     */
    protected GenseeInfo(Parcel in) {
        id = in.readInt();
        tcId = in.readInt();
        planId = in.readInt();
        source = in.readInt();
        trainType = in.readInt();
        subjectCode = in.readString();
        subject = in.readString();
        name = in.readString();
        number = in.readString();
        token = in.readString();
        thirdNo = in.readString();
        passport = in.readString();
        nickName = in.readString();
        // Assigns the field straight from the parcel. The offset added earlier by setUserId is
        // carried over once and not applied a second time.
        userId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(tcId);
        dest.writeInt(planId);
        dest.writeInt(source);
        dest.writeInt(trainType);
        dest.writeString(subjectCode);
        dest.writeString(subject);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(token);
        dest.writeString(thirdNo);
        dest.writeString(passport);
        dest.writeString(nickName);
        dest.writeLong(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GenseeInfo> CREATOR = new Creator<GenseeInfo>() {
        @Override
        public GenseeInfo createFromParcel(Parcel in) {
            return new GenseeInfo(in);
        }

        @Override
        public GenseeInfo[] newArray(int size) {
            return new GenseeInfo[size];
        }
    };

    /**
     * 直播（5、7、9）为 true，回放为 false。
     */
    public boolean isLive() {
        // Any other source value, including 0 when it was never set, counts as playback.
        return source == Constant.GENNSEE_COURSE_LIVE || source == Constant.GENNSEE_OPEN_LIVE || source == Constant.NEW_OPEN_GENNSEE_LIVE;
    }

    /**
     * 列表和标题上显示的文字：名称。
     */
    public String getStr() {
        return getName();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public String getSubject() {
        return subject == null ? "" : subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        // Stored as given. getNumber further down reads a null back as "".
        this.number = number;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getThirdNo() {
        return thirdNo == null ? "" : thirdNo;
    }

    public void setThirdNo(String thirdNo) {
        this.thirdNo = thirdNo;
    }

    public String getPassport() {
        return passport == null ? "" : passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 与 LivePlatFormInfo 一样，存入时加上固定偏移。
     */
    public void setUserId(long userId) {
        // For example, setUserId(42) stores 1000000042. Passing getUserId() back in would add the
        // offset again.
        this.userId = 1000000000L + userId;
    }

    @Override
    public String getDomain() {
        // The domain comes from a Constant method on each call, not from a stored field.
        return Constant.GENNSEE_DOMAIN();
    }

    @Override
    public String getLoginAccount() {
        // No account login is supplied. The SDK receives the room number and getPwd instead.
        return "";
    }

    @Override
    public String getLoginPwd() {
        return "";
    }

    @Override
    public String getNumber() {
        return number == null ? "" : number;
    }

    @Override
    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    @Override
    public ServiceType getServiceType() {
        // Every session, live or playback, is reported as a training service.
        return ServiceType.TRAINING;
    }

    /**
     * 直播的加入口令、回放的点播口令，都是 token。
     */
    @Override
    public String getPwd() {
        // Reads through getToken, so an unset token gives "" rather than null.
        return getToken();
    }

    @Override
    public long getUserId() {
        return userId;
    }
}
