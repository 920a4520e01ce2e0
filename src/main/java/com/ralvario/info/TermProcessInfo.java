/*
 * Holds one process record made of a long id, creation and update times, term ids, a record type
 * and a description. Each String getter turns an unset or null field into "" so that callers can
 * compare or display it without a null check. Setters store the value as given, null included, and
 * the id reads 0 until it is set.
 */
package com.ralvario.info;

public class TermProcessInfo {
    private long id;
    private String createTime;
    private String termId;
    private String recType;
    private String lastUptime;
    /**
     * The accessors keep the lowercase p, as getpTermId and setpTermId, so renaming the field or
     * either accessor should keep all three in step.
     */
    private String pTermId;
    private String recDesp;

    public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getpTermId() {
        if(pTermId==null){
            return "";
        }
		return pTermId;
	}

	public void setpTermId(String pTermId) {
		this.pTermId = pTermId;
	}

	public String getTermId() {
        if(this.termId==null){
            return "";
        }
		return termId;
	}

	public void setTermId(String termId) {
		this.termId = termId;
	}

	public String getRecType() {
        if(this.recType==null){
            return "";
        }
		return recType;
	}

	public void setRecType(String recType) {
		this.recType = recType;
	}

	public String getCreateTime() {
        if(createTime==null){
            return "";
        }
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLastUptime() {
        if(lastUptime==null){
            return "";
        }
		return lastUptime;
	}

	public void setLastUptime(String lastUptime) {
		this.lastUptime = lastUptime;
	}

	public String getRecDesp() {
        if(recDesp==null){
            return "";
        }
		return recDesp;
	}

	public void setRecDesp(String recDesp) {
		this.recDesp = recDesp;
	}

}
