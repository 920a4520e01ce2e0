/*
 * Holds the header data of a product page: names, banner, prices, status, teachers, SKU properties
 * and "Y"/"N" flags. It is an expandable node with no children, and it is not Parcelable. Each
 * boolean check compares a string from a null-safe getter with one exact value, so a missing field
 * yields false rather than an exception. productType drives the kind checks, with isLive and
 * isComb grouping several types, while currentStatus drives isLiving, isCompleted and isExpect.
 */
package com.ralvario.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailInfo extends BaseExpandNode {

    private int id;
    private String name;
    private String shortName;
    private String banner;
    private String productType;
    private int productId;
    /**
     * Stored as an int next to a separate string in price2Yuan. The class keeps the two
     * independently, so setting one does not update the other; the same holds for realPrice and
     * realPrice2Y.
     */
    private int price;
    private String price2Yuan;
    private int realPrice;
    private String realPrice2Y;
    private String currentStatus;
    private String viewNum;
    private String startTime;
    private String startTimeStr;
    private UserViewLogInfo userViewLog;
    private ArrayList<ProductTeacherInfo> teacherList;
    private ArrayList<String> favoredReason;
    private String productDetail;
    private String free;
    private String buy;
    private String appoint;
    private String collection;
    private String needActLog;
    private String classifyId;

    private ArrayList<SkuProp> skuProps;

    public boolean isNeedActLog() {
        // Only "Y" counts. "N", "" and null all give false, and isCollection and isAppoint follow
        // the same rule.
        return getNeedActLog().equals("Y");
    }

    public boolean isCollection() {
        return getCollection().equals("Y");
    }

    public boolean isBuy() {
        // True when buy is "Y" or free is "Y", so a free product is always treated as bought.
        return getBuy().equals("Y") || isFree();
    }

    public boolean isFree() {
        return getFree().equals("Y");
    }

    public boolean isComb() {
        // Groups the two combination types: a productType of ZhiboComp or VideoComp returns true,
        // and any other value returns false.
        return isZhiboComp() || isVideoComb();
    }

    public boolean isVideoComb() {
        return getProductType().equals("VideoComp");
    }

    public boolean isZhiboComp() {
        return getProductType().equals("ZhiboComp");
    }

    public boolean isVideo() {
        return getProductType().equals("Video");
    }

    /**
     * 是不是直播
     *
     * @return
     */
    public boolean isLive() {
        // Any of four productTypes counts: Zhibo, Zhibo2Jingpin, ZhiboOpen or Zhibo2Video.
        // ZhiboComp is not among them, so a combination of that type is not live by this check.
        return isZhibo() || isZhibo2Jingpin() || isOpen() || isZhibo2Video();
    }

    /**
     * 直播
     *
     * @return
     */
    public boolean isZhibo() {
        return getProductType().equals("Zhibo");
    }

    /**
     * 直播转精品课
     *
     * @return
     */
    public boolean isZhibo2Jingpin() {
        return getProductType().equals("Zhibo2Jingpin");
    }

    /**
     * 直播转微课
     *
     * @return
     */
    public boolean isZhibo2Video() {
        return getProductType().equals("Zhibo2Video");
    }

    /**
     * 是不是公开课
     *
     * @return
     */
    public boolean isOpen() {
        return getProductType().equals("ZhiboOpen");
    }

    /**
     * 是不是试卷
     *
     * @return
     */
    public boolean isPaper() {
        return getProductType().equals("Paper");
    }

    /**
     * 是不是目录
     *
     * @return
     */
    public boolean isCatalog() {
        return getProductType().equals("Catalog");
    }

    /**
     * 复习
     *
     * @return
     */
    public boolean isStudy() {
        return getProductType().equals("Study");
    }

    public boolean isLiving() {
        // The three status checks exclude each other: currentStatus equals at most one of Living,
        // Completed and Expect. An unknown or null status gives false for all three.
        return getCurrentStatus().equals("Living");
    }

    public boolean isCompleted() {
        return getCurrentStatus().equals("Completed");
    }

    public boolean isExpect() {
        return getCurrentStatus().equals("Expect");
    }

    public boolean isAppoint() {
        return getAppoint().equals("Y");
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null makes this node a leaf with nothing to expand.
        return null;
    }





    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName == null ? "" : shortName;
    }

    public String getBanner() {
        return banner == null ? "" : banner;
    }

    public void setBanner(String banner) {
        this.banner = banner == null ? "" : banner;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType == null ? "" : productType;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPrice2Yuan() {
        return price2Yuan == null ? "" : price2Yuan;
    }

    public void setPrice2Yuan(String price2Yuan) {
        this.price2Yuan = price2Yuan == null ? "" : price2Yuan;
    }

    public int getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(int realPrice) {
        this.realPrice = realPrice;
    }

    public String getRealPrice2Y() {
        return realPrice2Y == null ? "" : realPrice2Y;
    }

    public void setRealPrice2Y(String realPrice2Y) {
        this.realPrice2Y = realPrice2Y == null ? "" : realPrice2Y;
    }

    public String getViewNum() {
        return viewNum == null ? "" : viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum == null ? "" : viewNum;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public String getStartTimeStr() {
        return startTimeStr == null ? "" : startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr == null ? "" : startTimeStr;
    }

    public String getCurrentStatus() {
        return currentStatus == null ? "" : currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus == null ? "" : currentStatus;
    }

    public ArrayList<ProductTeacherInfo> getTeacherList() {
        // Lists are created lazily because their setters accept null. After the first get the same
        // list is returned each time, so additions persist on the object.
        if (teacherList == null) teacherList = new ArrayList<>();
        return teacherList;
    }

    public void setTeacherList(ArrayList<ProductTeacherInfo> teacherList) {
        this.teacherList = teacherList;
    }

    public UserViewLogInfo getUserViewLog() {
        // Unlike the lists, userViewLog is returned as stored and may be null.
        return userViewLog;
    }

    public void setUserViewLog(UserViewLogInfo userViewLog) {
        this.userViewLog = userViewLog;
    }

    public ArrayList<String> getFavoredReason() {
        if (favoredReason == null) favoredReason = new ArrayList<>();
        return favoredReason;
    }

    public void setFavoredReason(ArrayList<String> favoredReason) {
        this.favoredReason = favoredReason;
    }

    public String getProductDetail() {
        return productDetail == null ? "" : productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail == null ? "" : productDetail;
    }

    public String getFree() {
        return free == null ? "" : free;
    }

    public void setFree(String free) {
        this.free = free == null ? "" : free;
    }

    public String getBuy() {
        return buy == null ? "" : buy;
    }

    public void setBuy(String buy) {
        this.buy = buy == null ? "" : buy;
    }

    public String getAppoint() {
        return appoint == null ? "" : appoint;
    }

    public void setAppoint(String appoint) {
        this.appoint = appoint == null ? "" : appoint;
    }

    public String getCollection() {
        return collection == null ? "" : collection;
    }

    public void setCollection(String collection) {
        this.collection = collection == null ? "" : collection;
    }

    public String getNeedActLog() {
        return needActLog == null ? "" : needActLog;
    }

    public void setNeedActLog(String needActLog) {
        this.needActLog = needActLog == null ? "" : needActLog;
    }

    public String getClassifyId() {
        return classifyId == null ? "" : classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId == null ? "" : classifyId;
    }

    public ArrayList<SkuProp> getSkuProps() {
        // Uses the same lazy creation as the other lists, so callers never receive null.
        if (skuProps == null) {
            skuProps = new ArrayList<>();
        }
        return skuProps;
    }

    public void setSkuProps(ArrayList<SkuProp> skuProps) {
        this.skuProps = skuProps;
    }

    //内部url
    private String accessUri;

    public String getAccessUri() {
        // Returns "" when the value is unset, like the other string getters.
        return accessUri == null ? "" : accessUri;
    }

    public void setAccessUri(String accessUri) {
        this.accessUri = accessUri == null ? "" : accessUri;
    }


}
