package com.ralvario.info;

/**
 * Int fields default to 0 when unset. String getters return "" for null, while setters store null
 * as given.
 */
public class StuStudyLog {
	private int id, uid;
	private String dataType;
	private int dataId;
	private int currChildId;
	/**
	 * studyChildIds is one String, not a list. Nothing here splits or checks it, and an empty
	 * value reads as "".
	 */
	private String studyChildIds;
	/**
	 * totalNum, studyNum and rate are stored independently. Nothing here derives rate from the two
	 * counts or bounds studyNum by totalNum, so whoever sets them must keep them consistent.
	 */
	private int totalNum, studyNum;
	private String createTime, lastUptime;
	private int rate;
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
	 * @return the uid
	 */
	public int getUid() {
		return uid;
	}
	/**
	 * @param uid the uid to set
	 */
	public void setUid(int uid) {
		this.uid = uid;
	}
	/**
	 * @return the dataType
	 */
	public String getDataType() {
		return null == dataType ? "" : dataType;
	}
	/**
	 * @param dataType the dataType to set
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	/**
	 * @return the dataId
	 */
	public int getDataId() {
		return dataId;
	}
	/**
	 * @param dataId the dataId to set
	 */
	public void setDataId(int dataId) {
		this.dataId = dataId;
	}
	/**
	 * @return the currChildId
	 */
	public int getCurrChildId() {
		return currChildId;
	}
	/**
	 * @param currChildId the currChildId to set
	 */
	public void setCurrChildId(int currChildId) {
		this.currChildId = currChildId;
	}
	/**
	 * @return the studyChildIds
	 */
	public String getStudyChildIds() {
		return null == studyChildIds ? "" : studyChildIds;
	}
	/**
	 * @param studyChildIds the studyChildIds to set
	 */
	public void setStudyChildIds(String studyChildIds) {
		this.studyChildIds = studyChildIds;
	}
	/**
	 * @return the totalNum
	 */
	public int getTotalNum() {
		return totalNum;
	}
	/**
	 * @param totalNum the totalNum to set
	 */
	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}
	/**
	 * @return the studyNum
	 */
	public int getStudyNum() {
		return studyNum;
	}
	/**
	 * @param studyNum the studyNum to set
	 */
	public void setStudyNum(int studyNum) {
		this.studyNum = studyNum;
	}
	/**
	 * @return the createTime
	 */
	public String getCreateTime() {
		return null == createTime ? "" : createTime;
	}
	/**
	 * @param createTime the createTime to set
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	/**
	 * @return the lastUptime
	 */
	public String getLastUptime() {
		return null == lastUptime ? "" : lastUptime;
	}
	/**
	 * @param lastUptime the lastUptime to set
	 */
	public void setLastUptime(String lastUptime) {
		this.lastUptime = lastUptime;
	}
	/**
	 * @return the rate
	 */
	public int getRate() {
		return rate;
	}
	/**
	 * @param rate the rate to set
	 */
	public void setRate(int rate) {
		this.rate = rate;
	}
	
}
