/*
 * Plain data holder for an item's details: ids, prices, counts, states, names and timestamps, kept
 * exactly as received. Every String getter returns "" when its field is null, while the setters
 * store null as given, so the empty-string rule holds only on read. price, commRate, viewNum and
 * virtViewNum look numeric but are Strings, and nothing here parses them.
 */
package com.ralvario.info;

public class PresentSituationDetailsInfo {

	private int id;
	private String name;
	/**
	 * price and priceYuanStr are separate fields; nothing in this class converts one into the
	 * other, so each must be set on its own.
	 */
	private String price;
	private String commRate;
	private String subjectCode;
	private String src;
	private String remark;
	private String viewNum;
	private String virtViewNum;
	/**
	 * checkState sits beside checkStateName; the two are stored independently and are not kept in
	 * sync here.
	 */
	private String checkState; //审核状态
	/**
	 * The same holds for onState and onStateName.
	 */
	private String onState;//上下架状态
	private String createTime;
	private String lastUptime;
	/**
	 * tcId is a primitive int, so an unset value reads as 0, not null.
	 */
	private int tcId;
	private String content;
	private String author;
	private String subjectName; //大科目
	private String sectionName;//阶段
	private String parentSubjectName;//中等科目
	private String priceYuanStr;//价格(元)
	private String editorName;//编辑名字
	private String topStateName;//是否置顶 状态
	private String checkStateName;//课程状态
	private String onStateName;//是否上线
	/**
	 * topState is a boolean and topStateName a separate string; setting one does not change the
	 * other.
	 */
	private boolean topState;
	private String trainTypeName;//产品类型

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		// Null reads as "", so display code can use the result without a null check.
		return name == null ? "":name;
	}

	public void setName(String name) {
		// Stores null as given; only the getter substitutes "".
		this.name = name;
	}

	public String getPrice() {
		return price == null ? "" : price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCommRate() {
		return commRate == null ? "" : commRate;
	}

	public void setCommRate(String commRate) {
		this.commRate = commRate;
	}

	public String getSubjectCode() {
		return subjectCode == null ? "" : subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	public String getSrc() {
		return src == null ? "" : src;
	}

	public void setSrc(String src) {
		this.src = src;
	}

	public String getRemark() {
		return remark == null ? "" : remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getViewNum() {
		return viewNum == null ? "" : viewNum;
	}

	public void setViewNum(String viewNum) {
		this.viewNum = viewNum;
	}

	public String getVirtViewNum() {
		return virtViewNum == null ? "" : virtViewNum;
	}

	public void setVirtViewNum(String virtViewNum) {
		this.virtViewNum = virtViewNum;
	}

	public String getCheckState() {
		// An unset state reads as "", the same as a state set to "" on purpose.
		return checkState == null ? "" : checkState;
	}

	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}

	public String getOnState() {
		return onState == null ? "" : onState;
	}

	public void setOnState(String onState) {
		this.onState = onState;
	}

	public String getCreateTime() {
		return createTime == null ? "" : createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLastUptime() {
		return lastUptime == null ? "" : lastUptime;
	}

	public void setLastUptime(String lastUptime) {
		this.lastUptime = lastUptime;
	}

	public int getTcId() {
		return tcId;
	}

	public void setTcId(int tcId) {
		this.tcId = tcId;
	}

	public String getContent() {
		return content == null ? "" : content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAuthor() {
		return author == null ? "" : author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getSubjectName() {
		return subjectName == null ? "" : subjectName;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	public String getPriceYuanStr() {
		return priceYuanStr == null ? "" : priceYuanStr;
	}

	public void setPriceYuanStr(String priceYuanStr) {
		this.priceYuanStr = priceYuanStr;
	}

	public String getParentSubjectName() {
		return parentSubjectName == null ? "" : parentSubjectName;
	}

	public void setParentSubjectName(String parentSubjectName) {
		this.parentSubjectName = parentSubjectName;
	}

	public String getSectionName() {
		return sectionName == null ? "" : sectionName;
	}

	public void setSectionName(String sectionName) {
		this.sectionName = sectionName;
	}

	public String getEditorName() {
		// Same read-side rule: a null set through setEditorName comes back as "".
		return editorName == null ? "" :editorName;
	}

	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}

	public String getTopStateName() {
		return topStateName == null ? "" : topStateName;
	}

	public void setTopStateName(String topStateName) {
		this.topStateName = topStateName;
	}

	public boolean isTopState() {
		// Reads false when never set.
		return topState;
	}

	public void setTopState(boolean topState) {
		this.topState = topState;
	}

	public String getCheckStateName() {
		return checkStateName == null ? "" : checkStateName;
	}

	public void setCheckStateName(String checkStateName) {
		this.checkStateName = checkStateName;
	}

	public String getOnStateName() {
		return onStateName == null ? "" : onStateName;
	}

	public void setOnStateName(String onStateName) {
		this.onStateName = onStateName;
	}

	public String getTrainTypeName() {
		return trainTypeName == null ? "" : trainTypeName;
	}

	public void setTrainTypeName(String trainTypeName) {
		this.trainTypeName = trainTypeName;
	}
}
