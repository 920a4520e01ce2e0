/*
 * Holds one pack entry with its names, subject, int prices, price strings and parent pinyin. It
 * builds a display name from the name and short name. Getters turn null strings into "" but
 * setters store values as given. getRealName checks the name against the defShortNames list to
 * decide whether to add the short name.
 */
package com.ralvario.info;

public class LearningPackContent {
    private int id;
    private String accessId;
    private String name;
    private String shortName;
    private String subjectCode;
    private String subjectName;
    private int price;
    private int discountPrice;
    private String priceYuanStr;//	价格
    private String discountPriceStr;//	优惠价格

    private String parentPinyin;

    /**
     * The list can be replaced through setDefShortNames. The getter returns this same array, so
     * changing its contents changes getRealName for this object.
     */
    private String[] defShortNames = new String[]{"学习包", "学习包组合", "学习包+视频", "题库", "模拟题", "视频+题库", "视频+题库+官方教材"};

    // the short name is only appended when the name doesn't already contain a default one
    public String getRealName() {
        for (int i = 0; i < defShortNames.length; i++) {
            // A plain substring test: the name "会计学习包" contains "学习包", so it is returned as it is.
            if (getName().contains(defShortNames[i])) {
                return getName();
            }
        }
        // The name "会计" with short name "题库" gives "会计题库". An empty name matches nothing in the
        // list, so the result is just the short name.
        return getName() + getShortName();
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccessId() {
        return accessId == null ? "" : accessId;
    }

    public void setAccessId(String accessId) {
        // Setters keep null as given, and the getters turn it into "" on read.
        this.accessId = accessId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSubjectCode() {
        return subjectCode == null ? "" : subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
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

    public String getSubjectName() {
        return subjectName == null ? "" : subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getPriceYuanStr() {
        return priceYuanStr == null ? "" : priceYuanStr;
    }

    public void setPriceYuanStr(String priceYuanStr) {
        this.priceYuanStr = priceYuanStr;
    }

    public String getDiscountPriceStr() {
        return discountPriceStr == null ? "" : discountPriceStr;
    }

    public void setDiscountPriceStr(String discountPriceStr) {
        this.discountPriceStr = discountPriceStr;
    }

    public String getParentPinyin() {
        return parentPinyin == null ? "" : parentPinyin;
    }

    public void setParentPinyin(String parentPinyin) {
        this.parentPinyin = parentPinyin;
    }

    public String[] getDefShortNames() {
        return defShortNames;
    }

    public void setDefShortNames(String[] defShortNames) {
        this.defShortNames = defShortNames;
    }
}
