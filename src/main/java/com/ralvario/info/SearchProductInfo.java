/*
 * Holds three lists of ProductDetailInfo from a product search. The first time a getter finds
 * null, it creates an empty list and stores it. Later calls return that same list, so items added
 * to it stay. Passing null to a setter restarts this.
 */
package com.ralvario.info;

import java.util.ArrayList;

/**
 *搜索商品
 */
public class SearchProductInfo {

    private ArrayList<ProductDetailInfo> Zhibo;

    private ArrayList<ProductDetailInfo> Video;

    private ArrayList<ProductDetailInfo> Study;

    public ArrayList<ProductDetailInfo> getZhibo() {
        if (Zhibo == null) {
            Zhibo = new ArrayList<>();
        }
        return Zhibo;
    }

    public void setZhibo(ArrayList<ProductDetailInfo> zhibo) {
        Zhibo = zhibo;
    }

    public ArrayList<ProductDetailInfo> getVideo() {
        if (Video == null) {
            Video = new ArrayList<>();
        }
        return Video;
    }

    public void setVideo(ArrayList<ProductDetailInfo> video) {
        Video = video;
    }

    public ArrayList<ProductDetailInfo> getStudy() {
        if (Study == null) {
            Study = new ArrayList<>();
        }
        return Study;
    }

    public void setStudy(ArrayList<ProductDetailInfo> study) {
        Study = study;
    }
}
