/*
 * Models one entry in a product's course catalog as an expandable tree node that can also be sent
 * through a Parcel. An entry is classified by the string in itemResType (Video, Catalog or Live)
 * and by "Y" flags in buy and free. Its nested entries in children become the node's child nodes
 * unless it is Live. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order, and both recurse into children and the two related-course lists through their
 * CREATOR objects. Getters turn a null string into "" or a display default, so the is... checks
 * can call equals without a null test.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogChildrenInfo extends BaseExpandNode implements Parcelable {
    /**
     * Entries built with the no-argument constructor start expanded, so their nested children show
     * at once.
     */
    ProductCatalogChildrenInfo(){
        setExpanded(true);
    }

    /**
     * Reads back exactly the sequence writeToParcel writes: four ints, eight strings, the plan,
     * three typed lists, the "Y"/"N" flag, position and zhang. Adding or moving a field in one
     * method without the other shifts every later read.
     */
    public ProductCatalogChildrenInfo(Parcel in){
        this.id = in.readInt();
        this.skuId = in.readInt();
        this.courseId = in.readInt();
        this.planId = in.readInt();
        this.title = in.readString();
        this.itemResType = in.readString();
        this.free = in.readString();
        this.buy = in.readString();
        this.saleStrategy = in.readString();
        this.userResExtType = in.readString();
        this.videoDuration = in.readString();
        this.videoViewRatio = in.readString();
        this.zhiboPlan = in.readParcelable(ProductZhiBoPlanInfo.class.getClassLoader());
        // The three lists already exist from their field initializers, which run before this body,
        // so readTypedList fills them in place. Each child entry is rebuilt recursively through
        // this class's own CREATOR.
        in.readTypedList(this.children, CREATOR);
        in.readTypedList(this.beforeRelateCourseItemDtos, ProductRelateCourseInfo.CREATOR);
        in.readTypedList(this.afterRelateCourseItemDtos, ProductRelateCourseInfo.CREATOR);
        // The flag travels as a string and only "Y" gives true. isSelect is not in the parcel, so
        // a rebuilt entry stays unselected.
        this.isFrist = in.readString().equals("Y");
        this.position = in.readInt();
        this.zhang = in.readString();
    }

    /**
     * Parcel uses this to rebuild entries, including the nested ones in children when a parent is
     * read.
     */
    public static final Creator<ProductCatalogChildrenInfo> CREATOR = new Creator<ProductCatalogChildrenInfo>() {
        @Override
        public ProductCatalogChildrenInfo createFromParcel(Parcel in) {
            return new ProductCatalogChildrenInfo(in);
        }

        @Override
        public ProductCatalogChildrenInfo[] newArray(int size) {
            return new ProductCatalogChildrenInfo[size];
        }
    };

    private int id;
    private int skuId;
    private int courseId;
    private int planId;
    private String title;
    private String itemResType;
    private String free;
    private String buy;
    private String saleStrategy;
    private String userResExtType;
    private String videoDuration;
    private String videoViewRatio;
    private ProductZhiBoPlanInfo zhiboPlan;
    /**
     * Nested entries. getChildren recreates the list if setChildren stored null.
     */
    private List<ProductCatalogChildrenInfo> children = new ArrayList<>();
    private List<ProductRelateCourseInfo> beforeRelateCourseItemDtos = new ArrayList<>();
    private List<ProductRelateCourseInfo> afterRelateCourseItemDtos = new ArrayList<>();

    /**
     * 是否是试看
     */
    private boolean isFrist = false;
    //选中的
    private boolean isSelect = false;
    //第几节
    private int position;
    private String zhang;

    /**
     * 是不是视频
     *
     * @return
     */
    public boolean isVideo() {
        // getItemResType returns "" for null, so an entry without a type is none of Video, Catalog
        // or Live, and no exception is thrown.
        return getItemResType().equals("Video");
    }

    /**
     * 是不是目录
     *
     * @return
     */
    public boolean isCatalog() {
        return getItemResType().equals("Catalog");
    }

    /**
     * 是不是直播
     *
     * @return
     */
    public boolean isLive() {
        return getItemResType().equals("Live");
    }

    /**
     * 是否单买
     *
     * @return
     */
    public boolean isJustSale() {
        // True only for the exact, case-sensitive string JustSale.
        return getSaleStrategy().equals("JustSale");
    }

    /**
     * 是购买
     *
     * @return
     */
    public boolean isBuy() {
        // An entry counts as bought when buy is "Y" or the entry is free. For example, buy "N"
        // with free "Y" gives true, and null in both gives false.
        return getBuy().equals("Y") || isFree();
    }

    /**
     * 是免费
     *
     * @return
     */
    public boolean isFree() {
        return getFree().equals("Y");
    }

    @Override
    public List<BaseNode> getChildNode() {
        // A Live entry reports no child nodes even when children is filled, so it has nothing to
        // expand.
        if (getItemResType().equals("Live")) return null;
        // Copies into a new BaseNode list because a List<ProductCatalogChildrenInfo> cannot be
        // returned as a List<BaseNode>. Adding to or removing from the returned list leaves
        // children untouched, but the entries themselves are shared.
        return new ArrayList<>(getChildren());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.skuId);
        dest.writeInt(this.courseId);
        dest.writeInt(this.planId);
        dest.writeString(this.title);
        dest.writeString(this.itemResType);
        dest.writeString(this.free);
        dest.writeString(this.buy);
        dest.writeString(this.saleStrategy);
        dest.writeString(this.userResExtType);
        dest.writeString(this.videoDuration);
        dest.writeString(this.videoViewRatio);
        // writeParcelable records the class name and accepts null, which is why the reader passes
        // ProductZhiBoPlanInfo's class loader.
        dest.writeParcelable(this.zhiboPlan, 0);
        // writeTypedList stores the size and then each element. The reader expects these same
        // three lists in this same order.
        dest.writeTypedList(this.children);
        dest.writeTypedList(this.beforeRelateCourseItemDtos);
        dest.writeTypedList(this.afterRelateCourseItemDtos);
        dest.writeString(this.isFrist ? "Y" : "N");
        dest.writeInt(this.position);
        dest.writeString(this.zhang);
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getPlanId() {
        return planId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getItemResType() {
        return itemResType == null ? "" : itemResType;
    }

    public void setItemResType(String itemResType) {
        this.itemResType = itemResType == null ? "" : itemResType;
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

    public String getSaleStrategy() {
        return saleStrategy == null ? "" : saleStrategy;
    }

    public void setSaleStrategy(String saleStrategy) {
        this.saleStrategy = saleStrategy == null ? "" : saleStrategy;
    }

    public String getUserResExtType() {
        return userResExtType == null ? "" : userResExtType;
    }

    public void setUserResExtType(String userResExtType) {
        this.userResExtType = userResExtType == null ? "" : userResExtType;
    }

    public String getVideoDuration() {
        // Both null and "" fall back to "00:00:00". The setter turns null into "", so a cleared
        // duration still shows this default.
        return TextUtils.isEmpty(videoDuration) ? "00:00:00" : videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration == null ? "" : videoDuration;
    }

    public String getVideoViewRatio() {
        // Both null and "" fall back to "0%". This matches how the duration getter above handles
        // an empty value.
        return TextUtils.isEmpty(videoViewRatio) ? "0%" : videoViewRatio;
    }

    public void setVideoViewRatio(String videoViewRatio) {
        this.videoViewRatio = videoViewRatio == null ? "" : videoViewRatio;
    }

    public ProductZhiBoPlanInfo getZhiboPlan() {
        return zhiboPlan;
    }

    public void setZhiboPlan(ProductZhiBoPlanInfo zhiboPlan) {
        this.zhiboPlan = zhiboPlan;
    }


    public List<ProductCatalogChildrenInfo> getChildren() {
        // The list is created lazily because setChildren may store null. After that the same list
        // is returned each time, so callers can add to it directly.
        if (children == null) children = new ArrayList<>();
        return children;
    }

    public void setChildren(List<ProductCatalogChildrenInfo> children) {
        this.children = children;
    }

    public List<ProductRelateCourseInfo> getBeforeRelateCourseItemDtos() {
        if (beforeRelateCourseItemDtos == null) beforeRelateCourseItemDtos = new ArrayList<>();
        return beforeRelateCourseItemDtos;
    }

    public void setBeforeRelateCourseItemDtos(List<ProductRelateCourseInfo> beforeRelateCourseItemDtos) {
        this.beforeRelateCourseItemDtos = beforeRelateCourseItemDtos;
    }

    public List<ProductRelateCourseInfo> getAfterRelateCourseItemDtos() {
        if (afterRelateCourseItemDtos == null) afterRelateCourseItemDtos = new ArrayList<>();
        return afterRelateCourseItemDtos;
    }

    public void setAfterRelateCourseItemDtos(List<ProductRelateCourseInfo> afterRelateCourseItemDtos) {
        this.afterRelateCourseItemDtos = afterRelateCourseItemDtos;
    }

    public boolean isFrist() {
        return isFrist;
    }

    public void setFrist(boolean frist) {
        isFrist = frist;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getZhang() {
        return zhang == null ? "" : zhang;
    }

    public void setZhang(String zhang) {
        this.zhang = zhang == null ? "" : zhang;
    }
}
