package com.ralvario.info;

/**
 * Every String field is guarded twice: setters turn null into "", and getters return "" for null.
 * A field stays null only if it was never set or was passed as null to the full constructor, and
 * even then it reads as "".
 */
public class StorageUser {
	/**
	 * _id is a boxed Long that starts as null and has no null guard, unlike the other fields. It
	 * is separate from the int id. Check it for null before unboxing, or a NullPointerException
	 * follows.
	 */
	private Long _id = null;

	/**
	 * id is a primitive int, so a user never given one reads as 0, not as missing.
	 */
	private int id;

	private String data;

	private String uname;

	private String nickName;

	private String realName;

	private String showName;

	/**
	 * The name is spelled passowrd in the field, getter, setter and constructor parameter alike.
	 * Renaming only some of them splits callers between two names.
	 */
	private String passowrd;

	private String headImg;

	private String sex;

	private String phone;

	private String fromUrl;

	private String fromCode;

	private String status;

	private String createTime;

	private String lastUptime;

	private String normal;

	private String sexName;

	private String areaName;

	private String statusName;

	private String decryptRealName;

	private String email;

	private String qq;

	private String weixin;

	public StorageUser() {
	}

	/**
	 * Arguments are assigned with no null handling, so null strings passed here stay null in the
	 * fields until a setter overwrites them. The getters still return "" for them. The second
	 * parameter, _id_original, fills id, not _id; the first parameter fills _id.
	 */
	public StorageUser(Long _id, int _id_original, String data, String uname, String nickName,
					   String realName, String showName, String passowrd, String headImg, String sex, String phone,
					   String fromUrl, String fromCode, String status, String createTime, String lastUptime,
					   String normal, String sexName, String areaName, String statusName,
					   String decryptRealName, String email, String qq, String weixin) {
		this._id = _id;
		this.id = _id_original;
		this.data = data;
		this.uname = uname;
		this.nickName = nickName;
		this.realName = realName;
		this.showName = showName;
		this.passowrd = passowrd;
		this.headImg = headImg;
		this.sex = sex;
		this.phone = phone;
		this.fromUrl = fromUrl;
		this.fromCode = fromCode;
		this.status = status;
		this.createTime = createTime;
		this.lastUptime = lastUptime;
		this.normal = normal;
		this.sexName = sexName;
		this.areaName = areaName;
		this.statusName = statusName;
		this.decryptRealName = decryptRealName;
		this.email = email;
		this.qq = qq;
		this.weixin = weixin;
	}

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
	 * @return the data
	 */
	public String getData() {
		return null == data ? "" : data;
	}

	/**
	 * @param data the data to set
	 */
	public void setData(String data) {
		if (null == data) {
			data = "";
		}
		this.data = data;
	}

	/**
	 * @return the uname
	 */
	public String getUname() {
		return null == uname ? "" : uname;
	}

	/**
	 * @param uname the uname to set
	 */
	public void setUname(String uname) {
		if (null == uname) {
			uname = "";
		}
		this.uname = uname;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return null == nickName ? "" : nickName;
	}

	/**
	 * @param nickName the nickName to set
	 */
	public void setNickName(String nickName) {
		if (null == nickName) {
			nickName = "";
		}
		this.nickName = nickName;
	}

	/**
	 * @return the realName
	 */
	public String getRealName() {
		return null == realName ? "" : realName;
	}

	/**
	 * @param realName the realName to set
	 */
	public void setRealName(String realName) {
		if (null == realName) {
			realName = "";
		}
		this.realName = realName;
	}

	/**
	 * @return the showName
	 */
	public String getShowName() {
		return null == showName ? "" : showName;
	}

	/**
	 * @param showName the showName to set
	 */
	public void setShowName(String showName) {
		if (null == showName) {
			showName = "";
		}
		this.showName = showName;
	}

	/**
	 * @return the passowrd
	 */
	public String getPassowrd() {
		return null == passowrd ? "" : passowrd;
	}

	/**
	 * @param passowrd the passowrd to set
	 */
	public void setPassowrd(String passowrd) {
		if (null == passowrd) {
			passowrd = "";
		}
		this.passowrd = passowrd;
	}

	/**
	 * @return the headImg
	 */
	public String getHeadImg() {
		return null == headImg ? "" : headImg;
	}

	/**
	 * @param headImg the headImg to set
	 */
	public void setHeadImg(String headImg) {
		if (null == headImg) {
			headImg = "";
		}
		this.headImg = headImg;
	}

	/**
	 * @return the sex
	 */
	public String getSex() {
		return null == sex ? "" : sex;
	}

	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex) {
		if (null == sex) {
			sex = "";
		}
		this.sex = sex;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return null == phone ? "" : phone;
	}

	/**
	 * @param phone the phone to set
	 */
	public void setPhone(String phone) {
		if (null == phone) {
			phone = "";
		}
		this.phone = phone;
	}

	/**
	 * @return the fromUrl
	 */
	public String getFromUrl() {
		return null == fromUrl ? "" : fromUrl;
	}

	/**
	 * @param fromUrl the fromUrl to set
	 */
	public void setFromUrl(String fromUrl) {
		if (null == fromUrl) {
			fromUrl = "";
		}
		this.fromUrl = fromUrl;
	}

	/**
	 * @return the fromCode
	 */
	public String getFromCode() {
		return null == fromCode ? "" : fromCode;
	}

	/**
	 * @param fromCode the fromCode to set
	 */
	public void setFromCode(String fromCode) {
		if (null == fromCode) {
			fromCode = "";
		}
		this.fromCode = fromCode;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return null == status ? "" : status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		if (null == status) {
			status = "";
		}
		this.status = status;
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
		if (null == createTime) {
			createTime = "";
		}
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
		if (null == lastUptime) {
			lastUptime = "";
		}
		this.lastUptime = lastUptime;
	}

	/**
	 * @return the normal
	 */
	public String getNormal() {
		return null == normal ? "" : normal;
	}

	/**
	 * @param normal the normal to set
	 */
	public void setNormal(String normal) {
		if (null == normal) {
			normal = "";
		}
		this.normal = normal;
	}

	/**
	 * @return the sexName
	 */
	public String getSexName() {
		return null == sexName ? "" : sexName;
	}

	/**
	 * @param sexName the sexName to set
	 */
	public void setSexName(String sexName) {
		if (null == sexName) {
			sexName = "";
		}
		this.sexName = sexName;
	}

	/**
	 * @return the areaName
	 */
	public String getAreaName() {
		return null == areaName ? "" : areaName;
	}

	/**
	 * @param areaName the areaName to set
	 */
	public void setAreaName(String areaName) {
		if (null == areaName) {
			areaName = "";
		}
		this.areaName = areaName;
	}

	/**
	 * @return the statusName
	 */
	public String getStatusName() {
		return null == statusName ? "" : statusName;
	}

	/**
	 * @param statusName the statusName to set
	 */
	public void setStatusName(String statusName) {
		if (null == statusName) {
			statusName = "";
		}
		this.statusName = statusName;
	}

	/**
	 * @return the decryptRealName
	 */
	public String getDecryptRealName() {
		return null == decryptRealName ? "" : decryptRealName;
	}

	/**
	 * @param decryptRealName the decryptRealName to set
	 */
	public void setDecryptRealName(String decryptRealName) {
		if (null == decryptRealName) {
			decryptRealName = "";
		}
		this.decryptRealName = decryptRealName;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return null == email ? "" : email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		if (null == email) {
			email = "";
		}
		this.email = email;
	}

	/**
	 * @return the qq
	 */
	public String getQq() {
		return null == qq ? "" : qq;
	}

	/**
	 * @param qq the qq to set
	 */
	public void setQq(String qq) {
		if (null == qq) {
			qq = "";
		}
		this.qq = qq;
	}

	/**
	 * @return the weixin
	 */
	public String getWeixin() {
		return null == weixin ? "" : weixin;
	}

	/**
	 * @param weixin the weixin to set
	 */
	public void setWeixin(String weixin) {
		if (null == weixin) {
			weixin = "";
		}
		this.weixin = weixin;
	}


	/**
	 * @return the _id
	 */
	public Long get_id() {
		// Unlike every other getter here, this one can return null, for example on a new
		// StorageUser().
		return _id;
	}

	/**
	 * @param _id the _id to set
	 */
	public void set_id(Long _id) {
		this._id = _id;
	}

}
