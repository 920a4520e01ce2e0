package com.ralvario.info;

import com.ralvario.fragment.ProductTagInfo;

import java.util.ArrayList;

/**
 * Each getter below never returns null. An unset or null list is replaced by a new empty list, and
 * that list is stored, so items a caller adds to it stay in this object.
 */
public class ShouYeProductInfo {
	private ArrayList<UserViewLogInfo> learningCourses;
	private ArrayList<BannerInfo> banners;
	private ArrayList<ProductTagInfo> productTags;
	private ArrayList<ProductDetailInfo> zhiboOpen;
	
	/**
	 * @return the learningCourses
	 */
	public ArrayList<UserViewLogInfo> getLearningCourses() {
		if ( null == learningCourses ) {
			learningCourses = new ArrayList<UserViewLogInfo>();
		}
		return learningCourses;
	}
	/**
	 * @param learningCourses the learningCourses to set
	 */
	public void setLearningCourses(ArrayList<UserViewLogInfo> learningCourses) {
		// Null is accepted here. The next getLearningCourses call swaps it for an empty list, as
		// the other setters' getters do.
		this.learningCourses = learningCourses;
	}
	/**
	 * @return the banners
	 */
	public ArrayList<BannerInfo> getBanners() {
		if ( null == banners ) {
			banners = new ArrayList<BannerInfo>();
		}
		return banners;
	}
	/**
	 * @param banners the banners to set
	 */
	public void setBanners(ArrayList<BannerInfo> banners) {
		this.banners = banners;
	}
	/**
	 * @return the productTags
	 */
	public ArrayList<ProductTagInfo> getProductTags() {
		if ( null == productTags ) {
			productTags = new ArrayList<ProductTagInfo>();
		}
		return productTags;
	}
	/**
	 * @param productTags the productTags to set
	 */
	public void setProductTags(ArrayList<ProductTagInfo> productTags) {
		this.productTags = productTags;
	}
	/**
	 * @return the zhiboOpen
	 */
	public ArrayList<ProductDetailInfo> getZhiboOpen() {
		if ( null == zhiboOpen ) {
			zhiboOpen = new ArrayList<ProductDetailInfo>();
		}
		return zhiboOpen;
	}
	/**
	 * @param zhiboOpen the zhiboOpen to set
	 */
	public void setZhiboOpen(ArrayList<ProductDetailInfo> zhiboOpen) {
		this.zhiboOpen = zhiboOpen;
	}
	
	
}
