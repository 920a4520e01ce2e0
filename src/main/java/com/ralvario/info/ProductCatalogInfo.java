/*
 * Models a catalog section that groups ProductCatalogChildrenInfo entries as the child nodes of an
 * expandable tree, and that can be sent through a Parcel. Both constructors leave the section
 * collapsed. getChildNode hands the entries in courseItemList to the tree as a copied BaseNode
 * list.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogInfo  extends BaseExpandNode implements Parcelable {
    public ProductCatalogInfo(){
        setExpanded(false);
    }
    /**
     * Fields are read as id, courseType, name and then the entry list, which matches
     * writeToParcel. The list comes from its field initializer, so readTypedList fills a non-null
     * list.
     */
    public ProductCatalogInfo(Parcel in) {
        setExpanded(false);
        this.id = in.readInt();
        this.courseType = in.readString();
        this.name = in.readString();
        in.readTypedList(this.courseItemList, ProductCatalogChildrenInfo.CREATOR);
    }
    public static final Creator<ProductCatalogInfo> CREATOR = new Creator<ProductCatalogInfo>() {
        @Override
        public ProductCatalogInfo createFromParcel(Parcel in) {
            return new ProductCatalogInfo(in);
        }

        @Override
        public ProductCatalogInfo[] newArray(int size) {
            return new ProductCatalogInfo[size];
        }
    };


    private int id;
    private String name;
    private String courseType;
    private List<ProductCatalogChildrenInfo> courseItemList = new ArrayList<>();


    @Override
    public List<BaseNode> getChildNode() {
        // getCourseItemList never returns null, so a section whose list was set to null still
        // yields an empty child list rather than null.
        return new ArrayList<>(getCourseItemList());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.courseType);
        dest.writeString(this.name);
        // Each entry is written through its own writeToParcel, so nested children and related
        // courses travel with the section.
        dest.writeTypedList(this.courseItemList);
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

    public String getCourseType() {
        return courseType == null ? "" : courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType == null ? "" : courseType;
    }

    public List<ProductCatalogChildrenInfo> getCourseItemList() {
        if (courseItemList == null) courseItemList = new ArrayList<>();
        return courseItemList;
    }

    public void setCourseItemList(List<ProductCatalogChildrenInfo> courseItemList) {
        this.courseItemList = courseItemList;
    }
}
