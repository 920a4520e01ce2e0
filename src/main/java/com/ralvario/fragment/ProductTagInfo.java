/*
 * Holds one product tag section for an expandable node list, either a banner section or a group of
 * products. Each instance starts expanded; getChildNode gives banner sections no children and
 * otherwise returns a copy of the product list, making those products the section's child nodes.
 * String getters and setters turn null into an empty string, and list getters create an empty list
 * on first access, so those getters never return null.
 */
package com.ralvario.fragment;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.ProductDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class ProductTagInfo extends BaseExpandNode {
    private String skuTagType;//标签类型
    private int skuTagId;
    private String skuTagName;
    private String icon;
    private ArrayList<ProductDetailInfo> products;
    private ArrayList<BannerInfo> tmplContents;
    private int drawableId;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public ProductTagInfo() {
        setExpanded(true);
    }

    @Override
    public List<BaseNode> getChildNode() {
        if (isBanner()) {
            // A banner section has no child nodes, so null is returned rather than the product
            // list.
            return null;
        }
        // Returning a copy means changes to the child list do not alter products.
        return new ArrayList<>(getProducts());
    }

    public boolean isBanner() {
        // Case-insensitive match, e.g. BANNER or Banner counts; a null type reads as empty and is
        // not a banner.
        return getSkuTagType().toLowerCase().equals("banner");
    }

    public String getSkuTagType() {
        return skuTagType == null ? "" : skuTagType;
    }

    public void setSkuTagType(String skuTagType) {
        this.skuTagType = skuTagType == null ? "" : skuTagType;
    }

    public int getSkuTagId() {
        return skuTagId;
    }

    public void setSkuTagId(int skuTagId) {
        this.skuTagId = skuTagId;
    }

    public String getSkuTagName() {
        return skuTagName == null ? "" : skuTagName;
    }

    public void setSkuTagName(String skuTagName) {
        this.skuTagName = skuTagName == null ? "" : skuTagName;
    }

    public ArrayList<ProductDetailInfo> getProducts() {
        if (products == null)
            products = new ArrayList<>();
        return products;
    }

    public void setProducts(ArrayList<ProductDetailInfo> products) {
        this.products = products;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon == null ? "" : icon;
    }

    public ArrayList<BannerInfo> getTmplContents() {
        if (tmplContents == null)
            tmplContents = new ArrayList<>();
        return tmplContents;
    }

    public void setTmplContents(ArrayList<BannerInfo> tmplContents) {
        this.tmplContents = tmplContents;
    }
}
