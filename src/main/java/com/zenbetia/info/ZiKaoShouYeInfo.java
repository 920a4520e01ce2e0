/*
 * Groups the lists for a home page: study items, banners, a slideshow, live items, open live items
 * and product tags. Each getter creates and stores an empty list when its field is null, so
 * callers can iterate or add without a null check. The list returned is the object's own field, so
 * adding to it changes this object. Setters store whatever they are given, null included, and a
 * null is replaced by a new empty list on the next get.
 */
package com.zenbetia.info;

import com.ralvario.fragment.ProductTagInfo;
import com.ralvario.info.BannerInfo;
import com.ralvario.info.ProductDetailInfo;

import java.util.ArrayList;

public class ZiKaoShouYeInfo {


    private ArrayList<ProductDetailInfo> study;
    private ArrayList<BannerInfo> banners;
    private ArrayList<BannerInfo> slideshow;
    private ArrayList<ProductDetailInfo> zhibo;
    private ArrayList<ProductDetailInfo> zhiboOpen;
    private ArrayList<ProductTagInfo> productTags;

    /**
     * The list is created once and then reused, so two calls return the same list.
     */
    public ArrayList<ProductDetailInfo> getZhiboOpen() {
        if (zhiboOpen == null) {
            zhiboOpen = new ArrayList<>();
        }
        return zhiboOpen;
    }

    /**
     * Keeps the caller's list itself, so later edits by the caller show through the getter.
     */
    public void setZhiboOpen(ArrayList<ProductDetailInfo> zhiboOpen) {
        this.zhiboOpen = zhiboOpen;
    }



    public ArrayList<ProductDetailInfo> getZhibo() {
        if (zhibo == null) {
            zhibo = new ArrayList<>();
        }

        return zhibo;
    }

    public void setZhibo(ArrayList<ProductDetailInfo> zhibo) {
        this.zhibo = zhibo;
    }

    public ArrayList<BannerInfo> getSlideshow() {
        if (slideshow == null) {
            slideshow = new ArrayList<>();
        }
        return slideshow;
    }

    public void setSlideshow(ArrayList<BannerInfo> slideshow) {
        this.slideshow = slideshow;
    }



    public ArrayList<ProductDetailInfo> getStudy() {
        if (study == null) {
            study = new ArrayList<>();
        }
        return study;
    }

    public void setStudy(ArrayList<ProductDetailInfo> study) {
        this.study = study;
    }

    public ArrayList<BannerInfo> getBanners() {
        if (banners == null) {
            banners = new ArrayList<>();
        }
        return banners;
    }

    public void setBanners(ArrayList<BannerInfo> banners) {
        this.banners = banners;
    }









    /**
     * An unset tag list comes back empty rather than null, so code that loops over the tags runs
     * zero times instead of failing.
     */
    public ArrayList<ProductTagInfo> getProductTags() {
        if (productTags == null) {
            productTags = new ArrayList<>();
        }

        return productTags;
    }

    public void setProductTags(ArrayList<ProductTagInfo> productTags) {
        this.productTags = productTags;
    }







}
