/*
 * Models a related course held in a catalog entry's before or after list, as a leaf node in an
 * expandable tree that can travel in a Parcel. It carries two ids, a title, the other string and a
 * list of ProductRelateCourseItemInfo items. Those items are parceled through their own CREATOR
 * but are never exposed as child nodes.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ProductRelateCourseInfo extends BaseExpandNode implements Parcelable {
    ProductRelateCourseInfo() {
        setExpanded(false);
    }

    private int id;
    private int courseId;
    private String title;
    private String other;

    private List<ProductRelateCourseItemInfo> itemRelateRes = new ArrayList<>();

    /**
     * Reads id, courseId, title, other and then the item list, the same order writeToParcel uses.
     * itemRelateRes already exists from its initializer, so readTypedList fills it in place.
     */
    public ProductRelateCourseInfo(Parcel in) {
        this.id = in.readInt();
        this.courseId = in.readInt();
        this.title = in.readString();
        this.other = in.readString();
        in.readTypedList(this.itemRelateRes, ProductRelateCourseItemInfo.CREATOR);
    }

    public static final Creator<ProductRelateCourseInfo> CREATOR = new Creator<ProductRelateCourseInfo>() {
        @Override
        public ProductRelateCourseInfo createFromParcel(Parcel in) {
            return new ProductRelateCourseInfo(in);
        }

        @Override
        public ProductRelateCourseInfo[] newArray(int size) {
            return new ProductRelateCourseInfo[size];
        }
    };

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null keeps this node a leaf, so itemRelateRes is not shown as children.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.courseId);
        dest.writeString(this.title);
        dest.writeString(this.other);
        dest.writeTypedList(this.itemRelateRes);
    }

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
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getOther() {
        return other == null ? "" : other;
    }

    public void setOther(String other) {
        this.other = other == null ? "" : other;
    }

    public List<ProductRelateCourseItemInfo> getItemRelateRes() {
        // The list is recreated if setItemRelateRes stored null, so callers always get a list they
        // can add to.
        if (itemRelateRes == null) itemRelateRes = new ArrayList<>();
        return itemRelateRes;
    }

    public void setItemRelateRes(List<ProductRelateCourseItemInfo> itemRelateRes) {
        this.itemRelateRes = itemRelateRes;
    }
}
