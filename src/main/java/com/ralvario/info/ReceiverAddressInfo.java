/*
 * Holds one receiver address record as eleven string fields and lets it travel between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the fields in one
 * fixed order, and CREATOR rebuilds instances from that stream. The getters turn any null field
 * into an empty string, while the setters store values unchanged.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Fields are filled either through the setters after the no-argument constructor or from a Parcel;
 * no field has to be set.
 */
public class ReceiverAddressInfo implements Parcelable {

    /**
     * id : 39
     * uid : 01574
     * createTime : 20200102120407
     * lastUptime : 20200102120407
     * areaCode : 250
     * areaName : 上海
     * parentAreaCode : 100
     * parentAreaName : 中国
     */

    private String id;
    private String uid;
    private String receiver;
    private String phone;
    private String addr;
    private String createTime;
    private String lastUptime;
    private String areaCode;
    private String areaName;
    private String parentAreaCode;
    private String parentAreaName;

    public ReceiverAddressInfo(){}

    /**
     * Reads the strings in exactly the order writeToParcel writes them, id first and
     * parentAreaName last. Adding, removing or reordering a field in one method but not the other
     * shifts every later value into the wrong field.
     */
    protected ReceiverAddressInfo(Parcel in) {
        id = in.readString();
        uid = in.readString();
        receiver = in.readString();
        phone = in.readString();
        addr = in.readString();
        createTime = in.readString();
        lastUptime = in.readString();
        areaCode = in.readString();
        areaName = in.readString();
        parentAreaCode = in.readString();
        parentAreaName = in.readString();
    }


    /**
     * The Parcelable framework looks up this static field to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<ReceiverAddressInfo> CREATOR = new Creator<ReceiverAddressInfo>() {
        @Override
        public ReceiverAddressInfo createFromParcel(Parcel in) {
            return new ReceiverAddressInfo(in);
        }

        @Override
        public ReceiverAddressInfo[] newArray(int size) {
            return new ReceiverAddressInfo[size];
        }
    };

    /**
     * Returns 0 because every field is a plain string, so the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes null fields as null, so a null comes back null after the round trip. The flags
     * argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(receiver);
        dest.writeString(phone);
        dest.writeString(addr);
        dest.writeString(createTime);
        dest.writeString(lastUptime);
        dest.writeString(areaCode);
        dest.writeString(areaName);
        dest.writeString(parentAreaCode);
        dest.writeString(parentAreaName);
    }


    /**
     * Like every getter in this class, returns an empty string for a null field, so callers never
     * see null even though the setters accept it.
     */
    public String getId() {
        return id != null ? id : "";
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid != null ? uid : "";
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getReceiver() {
        return receiver != null ? receiver : "";
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPhone() {
        return phone != null ? phone : "";
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddr() {
        return addr != null ? addr : "";
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getCreateTime() {
        return createTime != null ? createTime : "";
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLastUptime() {
        return lastUptime != null ? lastUptime : "";
    }

    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime;
    }

    public String getAreaCode() {
        return areaCode != null ? areaCode : "";
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName != null ? areaName : "";
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getParentAreaCode() {
        return parentAreaCode != null ? parentAreaCode : "";
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }

    public String getParentAreaName() {
        return parentAreaName != null ? parentAreaName : "";
    }

    public void setParentAreaName(String parentAreaName) {
        this.parentAreaName = parentAreaName;
    }
}
