/*
 * Holds three lists of product details, Zhibo, Video and Study. Each getter creates and keeps an
 * empty list on first read, so callers never get null.
 */
package com.zenbetia.info;

import com.ralvario.info.ProductDetailInfo;

import java.util.ArrayList;

public class TiKuYouInfo {

    ArrayList<ProductDetailInfo> Zhibo;//	直播
    ArrayList<ProductDetailInfo> Video;//	点播
    ArrayList<ProductDetailInfo> Study;//	套餐班

    public ArrayList<ProductDetailInfo> getZhibo() {
        if (Zhibo == null) {
            Zhibo = new ArrayList<>();
        }
        return Zhibo;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * without this.
     */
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
