package com.ralvario.info;

public class ExamPaperDataChildInfo {
    /**
     * id	integer($int32)
     * 			习题集id
     * 			tcId	integer($int32)
     * 			正针对哪个课时做的习题集
     * 			stType	integer($int32)
     * 			例题等的ID
     * 			ordNum	integer($int32)
     * 			习题顺序
     * 			title	string
     * 			习题标题
     * 			descp	string
     * 			习题子描述
     * 			status	string
     * 			习题状态
     * 			createTime	string
     * 			创建时间
     * 			lastUptime	string
     * 			最后修改时间
     * 			stTypeName	string
     * 			例题等的ID
     */
    private int id;//习题id
    private String title;
    private String descp;
    private String status;
    private String createTime;
    private String lastUptime;
    private String stTypeName;
    private int tcId;//课时id
    /**
     * stType and stTypeName are separate fields; nothing here keeps them in step.
     */
    private int stType;
    /**
     * Holds the position as received; nothing here sorts by it.
     */
    private int ordNum;//顺序

    /** 习题集id */
    public int getId() {
        return id;
    }

    /** 习题集id */
    public void setId(int id) {
        this.id = id;
    }

    /** 正针对哪个课时做的习题集 */
    public int getTcId() {
        return tcId;
    }

    /** 正针对哪个课时做的习题集 */
    public void setTcId(int tcId) {
        this.tcId = tcId;
    }

    /** 例题等的ID */
    public int getStType() {
        return stType;
    }

    /**
     * Stored as given; stTypeName is not updated with it.
     */
    public void setStType(int stType) {
        this.stType = stType;
    }

    /** 习题顺序 */
    public int getOrdNum() {
        return ordNum;
    }

    /** 习题顺序 */
    public void setOrdNum(int ordNum) {
        this.ordNum = ordNum;
    }

    /** 习题标题 */
    public String getTitle() {
        // The String getters in this class return an empty string, never null, and the setters
        // store an empty string for null.
        return title != null ? title : "";
    }

    /** 习题标题 */
    public void setTitle(String title) {
        this.title = title != null ? title : "";
    }

    /** 习题子描述 */
    public String getDescp() {
        return descp != null ? descp : "";
    }

    /** 习题子描述 */
    public void setDescp(String descp) {
        this.descp = descp != null ? descp : "";
    }

    /** 习题状态 */
    public String getStatus() {
        // Kept as an untyped string; no set of allowed values is checked here.
        return status != null ? status : "";
    }

    /** 习题状态 */
    public void setStatus(String status) {
        this.status = status != null ? status : "";
    }

    /** 创建时间 */
    public String getCreateTime() {
        // Time strings are stored and returned unparsed.
        return createTime != null ? createTime : "";
    }

    /** 创建时间 */
    public void setCreateTime(String createTime) {
        this.createTime = createTime != null ? createTime : "";
    }

    /** 最后修改时间 */
    public String getLastUptime() {
        return lastUptime != null ? lastUptime : "";
    }

    /** 最后修改时间 */
    public void setLastUptime(String lastUptime) {
        this.lastUptime = lastUptime != null ? lastUptime : "";
    }

    /** 例题等的ID */
    public String getStTypeName() {
        return stTypeName != null ? stTypeName : "";
    }

    /** 例题等的ID */
    public void setStTypeName(String stTypeName) {
        this.stTypeName = stTypeName != null ? stTypeName : "";
    }
}
