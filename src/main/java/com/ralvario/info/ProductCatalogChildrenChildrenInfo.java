/*
 * Represents a node of a product catalog tree with an id, course id, title, resource type, child
 * nodes of the same type and two lists of related courses. It travels between Android components
 * as a Parcelable, and because children use this class's own CREATOR, a whole subtree is written
 * and read recursively. writeToParcel and the Parcel constructor must list the fields in the same
 * order.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogChildrenChildrenInfo extends ProductEntity implements Parcelable {
    /**
     * Package-private; leaves every field at its default, and the lists stay null until a getter
     * or setter runs.
     */
    ProductCatalogChildrenChildrenInfo() {

    }

    private int id;
    private int courseId;
    private String title;
    private String itemResType;
    private List<ProductCatalogChildrenChildrenInfo> children;
    private List<ProductRelateCourseInfo> beforeRelateCourseItemDtos;
    private List<ProductRelateCourseInfo> afterRelateCourseItemDtos;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, courseId, title, itemResType, children, then the before and after
        // lists; the constructor reads in this order, so a new field goes at the same spot in
        // both.
        dest.writeInt(this.id);
        dest.writeInt(this.courseId);
        dest.writeString(this.title);
        dest.writeString(this.itemResType);
        // Writing children calls each child's writeToParcel, so the parcel grows with the depth
        // and width of the tree.
        dest.writeTypedList(children);
        dest.writeTypedList(beforeRelateCourseItemDtos);
        dest.writeTypedList(afterRelateCourseItemDtos);
    }

    public ProductCatalogChildrenChildrenInfo(Parcel in) {
        this.id = in.readInt();
        this.courseId = in.readInt();
        this.title = in.readString();
        this.itemResType = in.readString();
        // readTypedList fills an existing list, so the getters create the lists first
        in.readTypedList(getChildren(), CREATOR);
        // These lists use ProductRelateCourseInfo.CREATOR, so that type has to stay Parcelable
        // with its own matching write and read order.
        in.readTypedList(getBeforeRelateCourseItemDtos(), ProductRelateCourseInfo.CREATOR);
        in.readTypedList(getAfterRelateCourseItemDtos(), ProductRelateCourseInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ProductCatalogChildrenChildrenInfo> CREATOR = new Parcelable.Creator<ProductCatalogChildrenChildrenInfo>() {
        @Override
        public ProductCatalogChildrenChildrenInfo createFromParcel(Parcel source) {
            return new ProductCatalogChildrenChildrenInfo(source);
        }

        @Override
        public ProductCatalogChildrenChildrenInfo[] newArray(int size) {
            return new ProductCatalogChildrenChildrenInfo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        // title and itemResType map null to "" on both set and get; a list setter can store null,
        // and the next list getter call then creates an empty list.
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

    public List<ProductCatalogChildrenChildrenInfo> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<ProductCatalogChildrenChildrenInfo> children) {
        this.children = children;
    }

    public List<ProductRelateCourseInfo> getBeforeRelateCourseItemDtos() {
        if (beforeRelateCourseItemDtos == null) {
            beforeRelateCourseItemDtos = new ArrayList<>();
        }
        return beforeRelateCourseItemDtos;
    }

    public void setBeforeRelateCourseItemDtos(List<ProductRelateCourseInfo> beforeRelateCourseItemDtos) {
        this.beforeRelateCourseItemDtos = beforeRelateCourseItemDtos;
    }

    public List<ProductRelateCourseInfo> getAfterRelateCourseItemDtos() {
        if (afterRelateCourseItemDtos == null) {
            afterRelateCourseItemDtos = new ArrayList<>();
        }
        return afterRelateCourseItemDtos;
    }

    public void setAfterRelateCourseItemDtos(List<ProductRelateCourseInfo> afterRelateCourseItemDtos) {
        this.afterRelateCourseItemDtos = afterRelateCourseItemDtos;
    }
}
