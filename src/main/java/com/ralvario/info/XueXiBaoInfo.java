/*
 * Plain data holder with ten String fields and four int fields, each read and written through its
 * own accessor. Every String getter returns "" for a null field and every String setter stores ""
 * in place of null, so callers never receive null from a String getter. The int fields start at 0
 * until set. No method reads another field, so no call order is needed.
 */
package com.ralvario.info;

public class XueXiBaoInfo {
	String courseName;
	String courseShortName;
	int tcId;
	String subjectCode;
	String kword;
	/**
	 * subscribeNum is kept as text; nothing here parses or checks it as a number.
	 */
	String subscribeNum;
	int trainType;
	/**
	 * price and discountPrice are independent of priceStr and discountPriceStr: setting one never
	 * updates the other, so callers must keep each pair in step themselves.
	 */
	int price;
	int discountPrice;
	String subjectName;
	String trainTypeName;
	String priceStr;
	String discountPriceStr;
	String bannerUrl;
	
	/**
	 * Leaves every String null and every int 0; the String getters still hand back "" until a
	 * setter runs.
	 */
	public XueXiBaoInfo() {
		
	}

	/**
	 * Returns "" when the field is null, as for a field never set; the same check is repeated in
	 * every String getter below.
	 */
	public String getKword() {
		if(kword==null){
			return "";
		}else{
			return kword;
		}
	}

	public void setKword(String kword) {
		if(kword==null){
			this.kword = "";
		}else{
			this.kword = kword;
		}
	}

	public int getTcId() {
		return tcId;
	}

	public void setTcId(int tcId) {
		this.tcId = tcId;
	}

	public String getCourseName() {
		if(courseName==null){
			return "";
		}else{
			return courseName;
		}
	}

	public void setCourseName(String courseName) {
		if(courseName==null){
			this.courseName = "";
		}else{
			this.courseName = courseName;
		}
	}

	public String getCourseShortName() {
		if(courseShortName==null){
			return "";
		}else{
			return courseShortName;
		}
	}

	public void setCourseShortName(String courseShortName) {
		if(courseShortName==null){
			this.courseShortName = "";
		}else{
			this.courseShortName = courseShortName;
		}
	}

	public String getSubjectCode() {
		if(subjectCode==null){
			return "";
		}else{
			return subjectCode;
		}
	}

	public void setSubjectCode(String subjectCode) {
		if(subjectCode==null){
			this.subjectCode = "";
		}else{
			this.subjectCode = subjectCode;
		}
	}

	public String getSubscribeNum() {
		if(subscribeNum==null){
			return "";
		}else{
			return subscribeNum;
		}
	}

	public void setSubscribeNum(String subscribeNum) {
		if(subscribeNum==null){
			this.subscribeNum = "";
		}else{
			this.subscribeNum = subscribeNum;
		}
	}

	public int getTrainType() {
		return trainType;
	}

	public void setTrainType(int trainType) {
		this.trainType = trainType;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getDiscountPrice() {
		return discountPrice;
	}

	public void setDiscountPrice(int discountPrice) {
		this.discountPrice = discountPrice;
	}

	public String getSubjectName() {
		if(subjectName==null){
			return "";
		}else{
			return subjectName;
		}
	}

	public void setSubjectName(String subjectName) {
		if(subjectName==null){
			this.subjectName = "";
		}else{
			this.subjectName = subjectName;
		}
	}

	public String getTrainTypeName() {
		if(trainTypeName==null){
			return "";
		}else{
			return trainTypeName;
		}
	}

	public void setTrainTypeName(String trainTypeName) {
		if(trainTypeName==null){
			this.trainTypeName = "";
		}else{
			this.trainTypeName = trainTypeName;
		}
	}

	public String getPriceStr() {
		if(priceStr==null){
			return "";
		}else{
			return priceStr;
		}
	}

	public void setPriceStr(String priceStr) {
		if(priceStr==null){
			this.priceStr = "";
		}else{
			this.priceStr = priceStr;
		}
	}

	public String getDiscountPriceStr() {
		if(discountPriceStr==null){
			return "";
		}else{
			return discountPriceStr;
		}
	}

	public void setDiscountPriceStr(String discountPriceStr) {
		if(discountPriceStr==null){
			this.discountPriceStr = "";
		}else{
			this.discountPriceStr = discountPriceStr;
		}
	}

	public String getBannerUrl() {
		if(bannerUrl==null){
			return "";
		}else{
			return bannerUrl;
		}
	}

	public void setBannerUrl(String bannerUrl) {
		if(bannerUrl==null){
			this.bannerUrl = "";
		}else{
			this.bannerUrl = bannerUrl;
		}
	}
	
	
}
