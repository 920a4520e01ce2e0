/*
 * Holds one class offering's data and lets it travel between Android components as a Parcelable.
 * The data covers ids, codes, prices kept both as ints and as strings, display names, an enrol
 * flag and a UI selection flag. String getters and setters turn null into an empty string, so
 * callers such as notCanBuy can compare without null checks. The Parcel constructor and
 * writeToParcel must handle every field in exactly the same order and with the same types. CREATOR
 * is what the platform uses to rebuild an instance from that stream.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 班级
 */
public class ClassInfo implements Parcelable {
    private int id;//id
    private String name;//班级名称
    private int trainType;//阶段
    private int price;//标准价格
    private int discountPrice;//折扣价格
    private String subjectCode;//专业代码
    private String sectionCode;//科目代码
    private int tcId;
    private int classType;//班级类型
    /**
     * Only the exact value "N" makes notCanBuy return true; null, "", lowercase "n" or any other
     * value counts as buyable.
     */
    private String enrol;//是否可以购买：N=不可购买
    private String classTypeName;//班级类型描述
    private String priceStr;//标准价格
    private String discountPriceStr;//折扣价格
    private String subjectName;//专业名称
    private String trainTypeName;//阶段名称
    private String priceYuanStr;//标准价格(元为单位)
    private String sectionName;
    /**
     * Public, and also reachable through isSelect and setSelect, so both paths read and write the
     * same flag; it is parceled last, as one byte.
     */
    public boolean select;

    /**
     * Package-private, so code outside com.ralvario.info cannot call new ClassInfo() directly.
     */
    ClassInfo() {}

    /**
     * Goes through getEnrol rather than the field, so a null enrol becomes "" and the method
     * returns false instead of throwing.
     */
    public boolean notCanBuy() {
        return getEnrol().equals("N");
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Reordering or adding a field on only one
     * side shifts every later value, for example reading a string where an int was written.
     */
    protected ClassInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        trainType = in.readInt();
        price = in.readInt();
        discountPrice = in.readInt();
        subjectCode = in.readString();
        sectionCode = in.readString();
        tcId = in.readInt();
        classType = in.readInt();
        enrol = in.readString();
        classTypeName = in.readString();
        priceStr = in.readString();
        discountPriceStr = in.readString();
        subjectName = in.readString();
        trainTypeName = in.readString();
        // A string that was written as null reads back as null here; the getters then report it as
        // "".
        priceYuanStr = in.readString();
        sectionName = in.readString();
        // Any nonzero byte counts as true, and writeToParcel only ever writes 0 or 1.
        select = in.readByte() != 0;
    }

    /**
     * The Parcelable contract needs this static field: the platform looks it up to rebuild
     * ClassInfo objects and arrays from a Parcel.
     */
    public static final Creator<ClassInfo> CREATOR = new Creator<ClassInfo>() {
        @Override
        public ClassInfo createFromParcel(Parcel in) {
            return new ClassInfo(in);
        }

        @Override
        public ClassInfo[] newArray(int size) {
            return new ClassInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        // Never returns null: a name that was never set, or was left null by the Parcel
        // constructor, reads as an empty string.
        return name != null ? name : "";
    }

    public void setName(String name) {
        // Setters store "" for null, so after any setter call the field is non-null; only the
        // Parcel constructor can still leave a null in place.
        this.name = name != null ? name : "";
    }

    public int getTrainType() {
        return trainType;
    }

    public void setTrainType(int trainType) {
        this.trainType = trainType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getSubjectCode() {
        return subjectCode != null ? subjectCode : "";
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode != null ? subjectCode : "";
    }

    public String getSectionCode() {
        return sectionCode != null ? sectionCode : "";
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode != null ? sectionCode : "";
    }

    public int getTcId() {
        return tcId;
    }

    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getEnrol() {
        return enrol != null ? enrol : "";
    }

    public void setEnrol(String enrol) {
        this.enrol = enrol != null ? enrol : "";
    }

    public String getClassTypeName() {
        return classTypeName != null ? classTypeName : "";
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName != null ? classTypeName : "";
    }

    public String getPriceStr() {
        return priceStr != null ? priceStr : "";
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr != null ? priceStr : "";
    }

    public String getDiscountPriceStr() {
        return discountPriceStr != null ? discountPriceStr : "";
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr != null ? discountPriceStr : "";
    }

    public String getSubjectName() {
        return subjectName != null ? subjectName : "";
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName != null ? subjectName : "";
    }

    public String getTrainTypeName() {
        return trainTypeName != null ? trainTypeName : "";
    }

    public void setTrainTypeName(String trainTypeName) {
        this.trainTypeName = trainTypeName != null ? trainTypeName : "";
    }

    public String getPriceYuanStr() {
        return priceYuanStr != null ? priceYuanStr : "";
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = priceYuanStr != null ? priceYuanStr : "";
    }

    public String getSectionName() {
        return sectionName != null ? sectionName : "";
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName != null ? sectionName : "";
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format that the Parcel constructor reads back, so the two
        // must change together. The flags argument is not used.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(trainType);
        dest.writeInt(price);
        dest.writeInt(discountPrice);
        dest.writeString(subjectCode);
        dest.writeString(sectionCode);
        dest.writeInt(tcId);
        dest.writeInt(classType);
        dest.writeString(enrol);
        dest.writeString(classTypeName);
        dest.writeString(priceStr);
        dest.writeString(discountPriceStr);
        dest.writeString(subjectName);
        dest.writeString(trainTypeName);
        dest.writeString(priceYuanStr);
        dest.writeString(sectionName);
        // The boolean goes out as a single byte, 1 for true and 0 for false, matching the readByte
        // in the Parcel constructor.
        dest.writeByte((byte) (select ? 1 : 0));
    }
}
