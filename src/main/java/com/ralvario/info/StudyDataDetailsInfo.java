package com.ralvario.info;

/**
 * String getters return "" for null, while setters store what they are given, including null. Int
 * fields read 0 when never set.
 */
public class StudyDataDetailsInfo {
	private int id;
	private String name;
	/**
	 * Several values come in pairs: tcId/tcIdName, type/typeName, subjectCode/subjectCodeName,
	 * teacherId/teacherName and operId/operIdName. Each half is set separately, and nothing here
	 * keeps a name in step with its id or code.
	 */
	private int tcId;
	private String tcIdName;
	private int cpId;
	private int tccId;
	private String type;
	private String typeName;
	private String subjectCode;
	private String subjectCodeName;
	private String dataUrl;
	private int teacherId;
	private String teacherName;
	private int operId;
	private String operIdName;
	/**
	 * createTime, lastUptime, startTime and endTime are plain Strings. No format is parsed or
	 * checked here, and an unset value reads as "", which sorts before any non-empty text in a
	 * String comparison.
	 */
	private String createTime;
	private String lastUptime;
	/**
	 * state and checkState are separate Strings with no fixed set of values enforced here. Empty
	 * means unset as well as an empty value.
	 */
	private String state;
	private String startTime;
	private String endTime;
	/**
	 * courseHourId is a String while tcId, cpId and tccId are ints, so an unset courseHourId reads
	 * as "" but those read as 0.
	 */
	private String courseHourId;
	private String checkState;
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
	 * @return the cpId
	 */
	public int getCpId() {
		return cpId;
	}
	/**
	 * @param cpId the cpId to set
	 */
	public void setCpId(int cpId) {
		this.cpId = cpId;
	}
	/**
	 * @return the tccId
	 */
	public int getTccId() {
		return tccId;
	}
	/**
	 * @param tccId the tccId to set
	 */
	public void setTccId(int tccId) {
		this.tccId = tccId;
	}
	/**
	 * @return the type
	 */
	public String getType() {
		return null == type ? "" : type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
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
	 * @return the dataUrl
	 */
	public String getDataUrl() {
		return null == dataUrl ? "" : dataUrl;
	}
	/**
	 * @param dataUrl the dataUrl to set
	 */
	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}
	/**
	 * @return the teacherId
	 */
	public int getTeacherId() {
		return teacherId;
	}
	/**
	 * @param teacherId the teacherId to set
	 */
	public void setTeacherId(int teacherId) {
		this.teacherId = teacherId;
	}
	/**
	 * @return the operId
	 */
	public int getOperId() {
		return operId;
	}
	/**
	 * @param operId the operId to set
	 */
	public void setOperId(int operId) {
		this.operId = operId;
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
	 * @return the state
	 */
	public String getState() {
		return null == state ? "" : state;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return null == startTime ? "" : startTime;
	}
	/**
	 * @param startTime the startTime to set
	 */
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return null == endTime ? "" : endTime;
	}
	/**
	 * @param endTime the endTime to set
	 */
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	/**
	 * @return the courseHourId
	 */
	public String getCourseHourId() {
		return null == courseHourId ? "" : courseHourId;
	}
	/**
	 * @param courseHourId the courseHourId to set
	 */
	public void setCourseHourId(String courseHourId) {
		this.courseHourId = courseHourId;
	}
	/**
	 * @return the checkState
	 */
	public String getCheckState() {
		return null == checkState ? "" : checkState;
	}
	/**
	 * @param checkState the checkState to set
	 */
	public void setCheckState(String checkState) {
		this.checkState = checkState;
	}
	
	/**
	 * @return the subjectCodeName
	 */
	public String getSubjectCodeName() {
		return null == subjectCodeName ? "" : subjectCodeName;
	}
	/**
	 * @param subjectCodeName the subjectCodeName to set
	 */
	public void setSubjectCodeName(String subjectCodeName) {
		this.subjectCodeName = subjectCodeName;
	}
	
	/**
	 * @return the tcIdName
	 */
	public String getTcIdName() {
		return null == tcIdName ? "" : tcIdName;
	}
	/**
	 * @param tcIdName the tcIdName to set
	 */
	public void setTcIdName(String tcIdName) {
		this.tcIdName = tcIdName;
	}
	/**
	 * @return the teacherName
	 */
	public String getTeacherName() {
		return null == teacherName ? "" : teacherName;
	}
	/**
	 * @param teacherName the teacherName to set
	 */
	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}
	/**
	 * @return the operIdName
	 */
	public String getOperIdName() {
		return null == operIdName ? "" : operIdName;
	}
	/**
	 * @param operIdName the operIdName to set
	 */
	public void setOperIdName(String operIdName) {
		this.operIdName = operIdName;
	}
	
	/**
	 * @return the typeName
	 */
	public String getTypeName() {
		return null == typeName ? "" : typeName;
	}
	/**
	 * @param typeName the typeName to set
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

   
}
