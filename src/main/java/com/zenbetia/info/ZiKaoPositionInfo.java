/*
 * Holds a province entry with an id, a pinyin and a name; the string accessors swap null for an
 * empty string, while an unset id reads as 0.
 */
package com.zenbetia.info;

public class ZiKaoPositionInfo {

    /**
     * These fields are package-private, so code in this package can write them directly and skip
     * the null-to-empty setters.
     */
    int id;
    String pinyin;
    String province_name;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPinyin() {
        return pinyin == null ? "" : pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin == null ? "" : pinyin;
    }

    public String getProvince_name() {
        return province_name == null ? "" : province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name == null ? "" : province_name;
    }
}
