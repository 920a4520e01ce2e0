/*
 * Holds one tag entry for an expandable-node list: a name, an int data type, and lists of banners,
 * ZiLiaoInfo items and articles. Each list is created empty on first read and kept in its field.
 */
package com.zenbetia.info;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.WenZhangInfo;
import com.ralvario.info.ZiLiaoInfo;

import java.util.ArrayList;
import java.util.List;

public class ShouYeTagInfo extends BaseExpandNode {


    String name;//	标签code
    /**
     * Defaults to 0 when not set, since ints have no null fallback.
     */
    int dataType;//	数据类型

    List<BannerInfo> banners;
    List<ZiLiaoInfo> ziLiaoInfos;
    List<WenZhangInfo> articles;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<BannerInfo> getBanners() {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        return banners;
    }

    public void setBanners(List<BannerInfo> banners) {
        this.banners = banners;
    }

    public List<ZiLiaoInfo> getZiLiaoInfos() {
        if (ziLiaoInfos == null) {
            ziLiaoInfos = new ArrayList<>();
        }
        return ziLiaoInfos;
    }

    public void setZiLiaoInfos(List<ZiLiaoInfo> ziLiaoInfos) {
        this.ziLiaoInfos = ziLiaoInfos;
    }

    public List<WenZhangInfo> getArticles() {
        if (articles == null) {
            articles = new ArrayList<>();
        }
        return articles;
    }

    public void setArticles(List<WenZhangInfo> articles) {
        this.articles = articles;
    }


    @Override
    public List<BaseNode> getChildNode() {
        // Returns null rather than a list, so this node offers no child nodes to expand; its
        // content lives in the three lists instead.
        return null;
    }
}
