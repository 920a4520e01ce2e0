package com.ralvario.info;

/**
 * The ids in this class are Strings, so an unset id reads as "" rather than 0. Getters return ""
 * for null, while setters store null as given, so the field itself may still be null.
 */
public class StuBookmarkInfo {
	private String id;
	private String uid;
	private String ebookId;
	private String chapterId;
	private String createTime;
	private String lastUptime;
	/**
	 * @return the id
	 */
	public String getId() {
		return null == id ? "" : id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the uid
	 */
	public String getUid() {
		return null == uid ? "" : uid;
	}
	/**
	 * @param uid the uid to set
	 */
	public void setUid(String uid) {
		this.uid = uid;
	}
	/**
	 * @return the ebookId
	 */
	public String getEbookId() {
		return null == ebookId ? "" : ebookId;
	}
	/**
	 * @param ebookId the ebookId to set
	 */
	public void setEbookId(String ebookId) {
		this.ebookId = ebookId;
	}
	/**
	 * @return the chapterId
	 */
	public String getChapterId() {
		return null == chapterId ? "" : chapterId;
	}
	/**
	 * @param chapterId the chapterId to set
	 */
	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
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
}
