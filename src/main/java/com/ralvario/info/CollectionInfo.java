/*
 * Describes one favorited item as a node for an expandable list built on BaseExpandNode. It stores
 * the favorite's id, the owner uid, a dataType string that tells a live stream from a video, the
 * target's id and an attached product SKU. isLive and isVideo compare dataType against fixed
 * strings, and the node reports no children.
 */
package com.ralvario.info;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * 收藏直播，视频
 */
public class CollectionInfo extends BaseExpandNode {

    /**
     * id
     * uid
     * data_type	string
     * 收藏的数据类型(Zhibo:直播,Video:视频)
     * data_id	integer($int32)
     * product	object
     * 商品
     */
    private int id;
    private int uid;
    private String dataType;
    private int dataId;
    private ProductSkuInfo productSku;

    /**
     * Goes through getDataType, so a null type gives false rather than throwing. The match is
     * exact and case-sensitive, so "zhibo" is neither live nor video.
     */
    public boolean isLive() {
        return getDataType().equals("Zhibo");
    }

    public boolean isVideo() {
        return getDataType().equals("Video");
    }

    /** id */
    public int getId() {
        return id;
    }

    /** id */
    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /** 收藏的数据类型(Zhibo:直播,Video:视频) */
    @NonNull
    public String getDataType() {
        return dataType != null ? dataType : "";
    }

    /** 收藏的数据类型(Zhibo:直播,Video:视频) */
    public void setDataType(String dataType) {
        this.dataType = dataType != null ? dataType : "";
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    /** 哪个商品 */
    public ProductSkuInfo getProductSku() {
        // May return null: unlike the String getters, there is no default object here.
        return productSku;
    }

    /** 哪个商品 */
    public void setProductSku(ProductSkuInfo productSku) {
        this.productSku = productSku;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Returning null here means the node has no child nodes to expand into.
        return null;
    }
}
