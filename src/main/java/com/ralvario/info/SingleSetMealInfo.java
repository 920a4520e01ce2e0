package com.ralvario.info;

/**
 * String getters return "" in place of null, but setters store null as given. A null that is set
 * survives in the field and is hidden only on read. Numeric fields read 0 when never set, so 0
 * cannot be told apart from missing.
 */
public class SingleSetMealInfo {
	private int id;
	private String accessId;
	private String name;
	private String shortName;
	private String trainType;
	/**
	 * price and discountPrice are kept as long numbers and again as separate text in priceStr and
	 * discountPriceStr. Nothing here keeps a number and its text in step, so setting one never
	 * updates the other.
	 */
	private long price;
	private String priceStr;
	private String discountPriceStr;
	private long discountPrice;
	private String subjectCode;
	private String subjectName;
	private String sectionCode;
	private String stuSpecial;
	/**
	 * tcId and classType are primitive ints with no unset state; a value never set reads as 0.
	 */
	private int tcId;
	private int classType;
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the accessId
	 */
	public String getAccessId() {
		return null == accessId ? "" : accessId;
	}
	/**
	 * @param accessId the accessId to set
	 */
	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return null == name ? "" : name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the shortName
	 */
	public String getShortName() {
		return null == shortName ? "" : shortName;
	}
	/**
	 * @param shortName the shortName to set
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	/**
	 * @return the trainType
	 */
	public String getTrainType() {
		return null == trainType ? "" : trainType;
	}
	/**
	 * @param trainType the trainType to set
	 */
	public void setTrainType(String trainType) {
		this.trainType = trainType;
	}
	/**
	 * @return the price
	 */
	public long getPrice() {
		return price;
	}
	/**
	 * @param price the price to set
	 */
	public void setPrice(long price) {
		this.price = price;
	}
	/**
	 * @return the priceStr
	 */
	public String getPriceStr() {
		return null == priceStr ? "" : priceStr;
	}
	/**
	 * @param priceStr the priceStr to set
	 */
	public void setPriceStr(String priceStr) {
		this.priceStr = priceStr;
	}
	/**
	 * @return the discountPriceStr
	 */
	public String getDiscountPriceStr() {
		return null == discountPriceStr ? "" : discountPriceStr;
	}
	/**
	 * @param discountPriceStr the discountPriceStr to set
	 */
	public void setDiscountPriceStr(String discountPriceStr) {
		this.discountPriceStr = discountPriceStr;
	}
	/**
	 * @return the discountPrice
	 */
	public long getDiscountPrice() {
		return discountPrice;
	}
	/**
	 * @param discountPrice the discountPrice to set
	 */
	public void setDiscountPrice(long discountPrice) {
		this.discountPrice = discountPrice;
	}
	/**
	 * @return the subjectCode
	 */
	public String getSubjectCode() {
		return null == subjectCode ? "" : subjectCode;
	}
	/**
	 * @param subjectCode the subjectCode to set
	 */
	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}
	/**
	 * @return the subjectName
	 */
	public String getSubjectName() {
		return null == subjectName ? "" : subjectName;
	}
	/**
	 * @param subjectName the subjectName to set
	 */
	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}
	/**
	 * @return the sectionCode
	 */
	public String getSectionCode() {
		return null == sectionCode ? "" : sectionCode;
	}
	/**
	 * @param sectionCode the sectionCode to set
	 */
	public void setSectionCode(String sectionCode) {
		this.sectionCode = sectionCode;
	}
	/**
	 * @return the stuSpecial
	 */
	public String getStuSpecial() {
		return null == stuSpecial ? "" : stuSpecial;
	}
	/**
	 * @param stuSpecial the stuSpecial to set
	 */
	public void setStuSpecial(String stuSpecial) {
		this.stuSpecial = stuSpecial;
	}
	/**
	 * @return the tcId
	 */
	public int getTcId() {
		return tcId;
	}
	/**
	 * @param tcId the tcId to set
	 */
	public void setTcId(int tcId) {
		this.tcId = tcId;
	}
	/**
	 * @return the classType
	 */
	public int getClassType() {
		return classType;
	}
	/**
	 * @param classType the classType to set
	 */
	public void setClassType(int classType) {
		this.classType = classType;
	}
	
}
