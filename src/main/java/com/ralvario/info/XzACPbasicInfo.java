/*
 * Carries a record of 34 String fields through the Android Parcelable protocol, with CREATOR
 * rebuilding instances through the Parcel constructor. Most accessors swap null for "". The three
 * flags pm, pmOffice and pmOfficeLeader are set from the display text "Yes" and stored as the
 * codes "Y" or "N". Each of these is read back either raw or through a matching Str getter that
 * turns the code into display text. projJudge is stored as given and mapped only when it is read.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class XzACPbasicInfo implements Parcelable {

	String uid;
	String name;
	String lastName;
	String birthYear;
	String workExp;
	String manageExp;
	String regName;
	String password;
	String email;
	String secEmail;
	String houseAddress;
	String jobAddress;
	String companyName;
	String industryArea;
	String funcArea;
	String position;
	/**
	 * After setPm has run, pm holds "Y" or "N"; a value never set or restored from a Parcel can be
	 * null or any other text, which the getters still handle.
	 */
	String pm;
	String pmOffice;
	String pmOfficeLeader;
	String projJudge;
	String birthplace;
	String phone;
	String chkState;
	String eduBack;
	String graduateYear;
	String startYear;
	String major;
	String graduateSchool;
	String schoolAddress;
	String schoolCity;
	String postCode;
	String createTime;
	String lastUptime;
	String operId;
	
	/**
	 * Leaves every field null; getters return "" until set, and getProjJudge returns "N".
	 */
	public XzACPbasicInfo() {
	}
	
	// postCode is part of the parcel
	public XzACPbasicInfo(Parcel in) {
		// 34 fields are read, in exactly the order writeToParcel writes them. Any change on one
		// side only shifts every later value into the wrong field.
		uid=in.readString();
		name=in.readString();
		lastName=in.readString();
		birthYear=in.readString();
		workExp=in.readString();
		manageExp=in.readString();
		regName=in.readString();
		password=in.readString();
		email=in.readString();
		secEmail=in.readString();
		houseAddress=in.readString();
		jobAddress=in.readString();
		companyName=in.readString();
		industryArea=in.readString();
		funcArea=in.readString();
		position=in.readString();
		pm=in.readString();
		pmOffice=in.readString();
		pmOfficeLeader=in.readString();
		projJudge=in.readString();
		birthplace=in.readString();
		phone=in.readString();
		chkState=in.readString();
		eduBack=in.readString();
		graduateYear=in.readString();
		startYear=in.readString();
		major=in.readString();
		graduateSchool=in.readString();
		schoolAddress=in.readString();
		schoolCity=in.readString();
		// postCode sits between schoolCity and createTime in the
		// stream.
		postCode=in.readString();
		createTime=in.readString();
		lastUptime=in.readString();
		operId=in.readString();
	}



	/**
	 * Writes the same 34 fields in the same order the Parcel constructor reads them. A field added
	 * here must be added at the same position there.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(uid);
		dest.writeString(name);
		dest.writeString(lastName);
		dest.writeString(birthYear);
		dest.writeString(workExp);
		dest.writeString(manageExp);
		dest.writeString(regName);
		dest.writeString(password);
		dest.writeString(email);
		dest.writeString(secEmail);
		dest.writeString(houseAddress);
		dest.writeString(jobAddress);
		dest.writeString(companyName);
		dest.writeString(industryArea);
		dest.writeString(funcArea);
		dest.writeString(position);
		dest.writeString(pm);
		dest.writeString(pmOffice);
		dest.writeString(pmOfficeLeader);
		dest.writeString(projJudge);
		dest.writeString(birthplace);
		dest.writeString(phone);
		dest.writeString(chkState);
		dest.writeString(eduBack);
		dest.writeString(graduateYear);
		dest.writeString(startYear);
		dest.writeString(major);
		dest.writeString(graduateSchool);
		dest.writeString(schoolAddress);
		dest.writeString(schoolCity);
		dest.writeString(postCode);
		dest.writeString(createTime);
		dest.writeString(lastUptime);
		dest.writeString(operId);
	}
	
	/**
	 * Android looks up this field by the name CREATOR; createFromParcel calls the Parcel
	 * constructor, and newArray allocates an empty array of the requested size.
	 */
	public static final Parcelable.Creator<XzACPbasicInfo> CREATOR = new Parcelable.Creator<XzACPbasicInfo>()
	{
		public XzACPbasicInfo createFromParcel(Parcel in){
			return new XzACPbasicInfo(in);
		}
		public XzACPbasicInfo[] newArray(int size){
			return new XzACPbasicInfo[size];
		}
	};

	/**
	 * Returns "" for null; most plain getters below follow the same pattern.
	 */
	public String getUid() {
		if (uid==null) {
			return "";
		}
		return uid;
	}

	/**
	 * The parameter is replaced before the assignment, so a null argument is stored as ""; the
	 * plain setters below work alike.
	 */
	public void setUid(String uid) {
		if (uid==null) {
			uid="";
		}
		this.uid = uid;
	}

	public String getName() {
		if (name==null) {
			return "";
		}
		return name;
	}

	public void setName(String name) {
		if (name==null) {
			name="";
		}
		this.name = name;
	}

	public String getLastName() {
		if (lastName==null) {
			return "";
		}
		return lastName;
	}

	public void setLastName(String lastName) {
		if (lastName==null) {
			lastName="";
		}
		this.lastName = lastName;
	}

	public String getBirthYear() {
		if (birthYear==null) {
			return "";
		}
		return birthYear;
	}

	public void setBirthYear(String birthYear) {
		if (birthYear==null) {
			birthYear="";
		}
		this.birthYear = birthYear;
	}

	public String getWorkExp() {
		if (workExp==null) {
			return "";
		}
		return workExp;
	}

	public void setWorkExp(String workExp) {
		if (workExp==null) {
			workExp="";
		}
		this.workExp = workExp;
	}

	public String getManageExp() {
		if (manageExp==null) {
			return "";
		}
		return manageExp;
	}

	public void setManageExp(String manageExp) {
		if (manageExp==null) {
			manageExp="";
		}
		this.manageExp = manageExp;
	}

	public String getRegName() {
		if (regName==null) {
			return "";
		}
		return regName;
	}

	public void setRegName(String regName) {
		if (regName==null) {
			regName="";
		}
		this.regName = regName;
	}

	public String getPassword() {
		if (password==null) {
			return "";
		}
		return password;
	}

	public void setPassword(String password) {
		if (password==null) {
			password="";
		}
		this.password = password;
	}

	public String getEmail() {
		if (email==null) {
			return "";
		}
		return email;
	}

	public void setEmail(String email) {
		if (email==null) {
			email="";
		}
		this.email = email;
	}

	public String getSecEmail() {
		if (secEmail==null) {
			return "";
		}
		return secEmail;
	}

	public void setSecEmail(String secEmail) {
		if (secEmail==null) {
			secEmail="";
		}
		this.secEmail = secEmail;
	}

	public String getHouseAddress() {
		if (houseAddress==null) {
			return "";
		}
		return houseAddress;
	}

	public void setHouseAddress(String houseAddress) {
		if (houseAddress==null) {
			houseAddress="";
		}
		this.houseAddress = houseAddress;
	}

	public String getJobAddress() {
		if (jobAddress==null) {
			return "";
		}
		return jobAddress;
	}

	public void setJobAddress(String jobAddress) {
		if (jobAddress==null) {
			jobAddress="";
		}
		this.jobAddress = jobAddress;
	}

	public String getCompanyName() {
		if (companyName==null) {
			return "";
		}
		return companyName;
	}

	public void setCompanyName(String companyName) {
		if (companyName==null) {
			companyName="";
		}
		this.companyName = companyName;
	}

	public String getIndustryArea() {
		if (industryArea==null) {
			return "";
		}
		return industryArea;
	}

	public void setIndustryArea(String industryArea) {
		if (industryArea==null) {
			industryArea="";
		}
		this.industryArea = industryArea;
	}

	public String getFuncArea() {
		if (funcArea==null) {
			return "";
		}
		return funcArea;
	}

	public void setFuncArea(String funcArea) {
		if (funcArea==null) {
			funcArea="";
		}
		this.funcArea = funcArea;
	}

	public String getPosition() {
		if (position==null) {
			return "";
		}
		return position;
	}

	public void setPosition(String position) {
		if (position==null) {
			position="";
		}
		this.position = position;
	}

	/**
	 * Returns the stored code ("Y", "N" or any restored text) without mapping it, or "" for null.
	 */
	public String getPm() {
		if (pm==null) {
			return "";
		}
		return pm;
	}

	/**
	 * Maps the code to display text: "Y" gives "Yes", any other non-null value such as "N" gives
	 * "NO", and null gives "".
	 */
	public String getPmStr() {
		if (pm==null) {
			return "";
		}else{
			if (pm.equals("Y")) {
				return "Yes";
			}else{
				return "NO";
			}
		}
	}
	/**
	 * Only the exact, case-sensitive text "Yes" stores "Y"; null or any other input, including
	 * "yes" and the code "Y", stores "N". Passing getPmStr output back in therefore keeps the
	 * flag, but passing getPm output does not.
	 */
	public void setPm(String pm) {
		if (pm==null) {
			pm="N";
		}else{
			if (pm.equals("Yes")) {
				pm="Y";
			}else {
				pm="N";
			}
		}
		this.pm = pm;
	}

	public String getPmOffice() {
		if (pmOffice==null) {
			return "";
		}
		return pmOffice;
	}

	/**
	 * Same mapping as getPmStr, applied to pmOffice.
	 */
	public String getPmOfficeStr() {
		if (pmOffice==null) {
			return "";
		}else{
			if (pmOffice.equals("Y")) {
				return "Yes";
			}else{
				return "NO";
			}
		}
	}
	
	/**
	 * Same mapping as setPm: only exact "Yes" stores "Y", and everything else, null included,
	 * stores "N".
	 */
	public void setPmOffice(String pmOffice) {
		if (pmOffice==null) {
			pmOffice="N";
		}else{
			if (pmOffice.equals("Yes")) {
				pmOffice="Y";
			}else {
				pmOffice="N";
			}
		}
		this.pmOffice = pmOffice;
	}

	public String getPmOfficeLeader() {
		if (pmOfficeLeader==null) {
			return "";
		}
		return pmOfficeLeader;
	}

	/**
	 * Same mapping as getPmStr, applied to pmOfficeLeader.
	 */
	public String getPmOfficeLeaderStr() {
		if (pmOfficeLeader==null) {
			return "";
		}else{
			if (pmOfficeLeader.equals("Y")) {
				return "Yes";
			}else{
				return "NO";
			}
		}
	}
	/**
	 * Same mapping as setPm: only exact "Yes" stores "Y", and everything else stores "N".
	 */
	public void setPmOfficeLeader(String pmOfficeLeader) {
		if (pmOfficeLeader==null) {
			pmOfficeLeader="N";
		}else{
			if (pmOfficeLeader.equals("Yes")) {
				pmOfficeLeader="Y";
			}else {
				pmOfficeLeader="N";
			}
		}
		this.pmOfficeLeader = pmOfficeLeader;
	}

	/**
	 * This getter maps rather than returns the stored value: the code "Y" or the display text
	 * "Yes" gives "Y", while null or any other text gives "N".
	 */
	public String getProjJudge() {
		if (projJudge==null) {
			return "N";
		}else{
			if (projJudge.equals("Yes") || projJudge.equals("Y")) {
				return "Y";
			}else{
				return "N";
			}
		}
	}

	/**
	 * Maps the stored value: null gives "", "Y" or "Yes" gives "Yes", anything else gives "NO".
	 */
	public String getProjJudgeStr() {
		if (projJudge==null) {
			return "";
		}else{
			if (projJudge.equals("Y") || projJudge.equals("Yes")) {
				return "Yes";
			}else{
				return "NO";
			}
		}
	}
	
	/**
	 * Unlike setPm, this stores the input as given, so "Yes" and "Y" are both kept and both read
	 * as "Y". A null argument is stored as "", which reads as "N" from getProjJudge and as "NO"
	 * from getProjJudgeStr. Only a field never set or restored as null gives "" from
	 * getProjJudgeStr.
	 */
	public void setProjJudge(String projJudge) {
		if (projJudge==null) {
			projJudge="";
		}
		this.projJudge = projJudge;
	}

	public String getBirthplace() {
		if (birthplace==null) {
			return "";
		}
		return birthplace;
	}

	public void setBirthplace(String birthplace) {
		if (birthplace==null) {
			birthplace="";
		}
		this.birthplace = birthplace;
	}

	public String getPhone() {
		if (phone==null) {
			return "";
		}
		return phone;
	}

	public void setPhone(String phone) {
		if (phone==null) {
			phone="";
		}
		this.phone = phone;
	}

	/**
	 * chkState is stored and returned as given; no mapping is applied to it.
	 */
	public String getChkState() {
		if (chkState==null) {
			return "";
		}
		return chkState;
	}

	public void setChkState(String chkState) {
		if (chkState==null) {
			chkState="";
		}
		this.chkState = chkState;
	}

	public String getEduBack() {
		if (eduBack==null) {
			return "";
		}
		return eduBack;
	}

	public void setEduBack(String eduBack) {
		if (eduBack==null) {
			eduBack="";
		}
		this.eduBack = eduBack;
	}

	/**
	 * graduateYear, like birthYear and startYear, is kept as text; nothing here parses or compares
	 * the years.
	 */
	public String getGraduateYear() {
		if (graduateYear==null) {
			return "";
		}
		return graduateYear;
	}

	public void setGraduateYear(String graduateYear) {
		if (graduateYear==null) {
			graduateYear="";
		}
		this.graduateYear = graduateYear;
	}

	public String getStartYear() {
		if (startYear==null) {
			return "";
		}
		return startYear;
	}

	public void setStartYear(String startYear) {
		if (startYear==null) {
			startYear="";
		}
		this.startYear = startYear;
	}

	public String getMajor() {
		if (major==null) {
			return "";
		}
		return major;
	}

	public void setMajor(String major) {
		if (major==null) {
			major="";
		}
		this.major = major;
	}

	public String getGraduateSchool() {
		if (graduateSchool==null) {
			return "";
		}
		return graduateSchool;
	}

	public void setGraduateSchool(String graduateSchool) {
		if (graduateSchool==null) {
			graduateSchool="";
		}
		this.graduateSchool = graduateSchool;
	}

	public String getSchoolAddress() {
		if (schoolAddress==null) {
			return "";
		}
		return schoolAddress;
	}

	public void setSchoolAddress(String schoolAddress) {
		if (schoolAddress==null) {
			schoolAddress="";
		}
		this.schoolAddress = schoolAddress;
	}

	public String getSchoolCity() {
		if (schoolCity==null) {
			return "";
		}
		return schoolCity;
	}

	public void setSchoolCity(String schoolCity) {
		if (schoolCity==null) {
			schoolCity="";
		}
		this.schoolCity = schoolCity;
	}

	/**
	 * createTime and lastUptime are plain text; nothing here sets them automatically or checks
	 * their format.
	 */
	public String getCreateTime() {
		if (createTime==null) {
			return "";
		}
		return createTime;
	}

	public void setCreateTime(String createTime) {
		if (createTime==null) {
			createTime="";
		}
		this.createTime = createTime;
	}

	public String getLastUptime() {
		if (lastUptime==null) {
			return "";
		}
		return lastUptime;
	}

	public void setLastUptime(String lastUptime) {
		if (lastUptime==null) {
			lastUptime="";
		}
		this.lastUptime = lastUptime;
	}

	public String getOperId() {
		if (operId==null) {
			return "";
		}
		return operId;
	}

	public void setOperId(String operId) {
		if (operId==null) {
			operId="";
		}
		this.operId = operId;
	}

	/**
	 * A copy rebuilt from a Parcel keeps postCode as written; null still returns "".
	 */
	public String getPostCode() {
		if (postCode==null) {
			return "";
		}
		return postCode;
	}

	/**
	 * A null argument is stored as "", so a later parcel round trip carries "" rather than null
	 * for this field.
	 */
	public void setPostCode(String postCode) {
		if (postCode==null) {
			postCode="";
		}
		this.postCode = postCode;
	}

	/**
	 * Static accessor that returns the same CREATOR instance.
	 */
	public static Parcelable.Creator<XzACPbasicInfo> getCREATOR() {
		return CREATOR;
	}

	/**
	 * 0 declares that no file descriptors are written, which fits because writeToParcel writes
	 * only strings.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

}
