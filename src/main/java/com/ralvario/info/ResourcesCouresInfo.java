/*
 * Records one downloaded course for local storage: course id, SKU, name, a catalog list and a list
 * of user ids. Both lists are kept as strings produced by GsonUtils. initData fills a new record
 * and adds the current user, setUidStr(long) adds more users without duplicates, and the list
 * getters decode the strings on each call.
 */
package com.ralvario.info;

import android.text.TextUtils;

import com.baseframework.tools.GsonUtils;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载过的课程资料
 */
public class ResourcesCouresInfo extends BaseExpandNode {

    private Long _id = null;//本地ID
    private int id;//课程id
    private int skuId;//sku
    private String name;//课程名
    private String catalogStr;//课程目录以及下边资料列表
    private String uidStr;//用户id列表

    public ResourcesCouresInfo() {
    }

    /**
     * Takes the stored strings as they are, with no encoding. The no-argument constructor followed
     * by initData is the path that encodes lists.
     */
    public ResourcesCouresInfo(Long _id, int id, int skuId, String name, String catalogStr, String uidStr) {
        this._id = _id;
        this.id = id;
        this.skuId = skuId;
        this.name = name;
        this.catalogStr = catalogStr;
        this.uidStr = uidStr;
    }

    /**
     * The last step passes the current user id from MyApplication to whichever setUidStr overload
     * matches its type.
     */
    public void initData(int id, int skuId, String name, List<ProductCatalogChildrenInfo> catalogStr) {
        setId(id);
        setSkuId(skuId);
        setName(name);
        setCatalogStr(catalogStr);
        setUidStr(MyApplication.getInstance().getUserId_2());
    }

    public void setUidStr(List<Long> uidList) {
        uidStr = GsonUtils.getInstance().toJson(uidList);
    }

    /**
     * Decodes the stored list, appends uid only if it is absent, then re-encodes. For example, a
     * record holding user 5 holds 5 and 7 after adding 7, while adding 5 again leaves it
     * unchanged. The long is boxed to Long, so contains compares by value.
     */
    public void setUidStr(long uid) {
        List<Long> list = getUidList();
        if (!list.contains(uid)) {
            list.add(uid);
        }
        setUidStr(list);
    }

    /**
     * An empty or null string returns a new empty list without decoding. Each call decodes afresh,
     * so edits to the returned list are kept only if the list is passed back to setUidStr.
     */
    public List<Long> getUidList() {
        if (TextUtils.isEmpty(getUidStr())) {
            return new ArrayList<>();
        }
        return GsonUtils.getInstance().fromJsonToList(getUidStr(), Long.class);
    }

    public void setCatalogStr(List<ProductCatalogChildrenInfo> courseItemList) {
        catalogStr = GsonUtils.getInstance().toJson(courseItemList);
    }

    public ArrayList<ProductCatalogChildrenInfo> getCourseItemList() {
        if (TextUtils.isEmpty(getCatalogStr())) {
            return new ArrayList<>();
        }
        return GsonUtils.getInstance().fromJsonToList(getCatalogStr(), ProductCatalogChildrenInfo.class);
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

    public String getName() {
        return name != null ? name : "";
    }

    public void setName(String name) {
        this.name = name != null ? name : "";
    }

    public String getCatalogStr() {
        return catalogStr != null ? catalogStr : "";
    }

    public void setCatalogStr(String catalogStr) {
        this.catalogStr = catalogStr != null ? catalogStr : "";
    }

    public String getUidStr() {
        return uidStr != null ? uidStr : "";
    }

    public void setUidStr(String uidStr) {
        this.uidStr = uidStr != null ? uidStr : "";
    }

    public Long get_id() {
        return this._id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns null rather than a list, so this node has no child nodes.
     */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

}
