/*
 * Carries 22 String fields of a project record between Android components through the Parcelable
 * protocol. writeToParcel writes the fields one after another, and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order. The two sequences must stay aligned field
 * for field, because a Parcel stores values by position, not by name. Values restored from a
 * Parcel can be null; every getter returns "" for null and every setter stores "" in place of
 * null.
 */
package com.ralvario.info;

import android.os.Parcel;
import android.os.Parcelable;

public class XzACPInfo implements Parcelable {

	String id;
	String uid;
	String projectName;
	/**
	 * startDate and endDate are free text; nothing here parses, validates or orders them.
	 */
	String startDate;
	String endDate;
	String role;
	String proIndustryArea;
	String cpName;
	String cpAddress;
	String cpCity;
	String cpTell;
	String certifier;
	String relation;
	String cerEmail;
	String cerTell;
	String descp;
	String cnDescp;
	String funcArea;
	String proType;
	String proScale;
	String proBudget;
	String agileMethod;
	
	/**
	 * Leaves every field null until a setter runs; the getters still return "" for each of them.
	 */
	public XzACPInfo() {
	}
	
	/**
	 * Reads 22 strings by position only, so swapping two lines here or in writeToParcel silently
	 * exchanges their values, for example startDate and endDate, with no error.
	 */
	public XzACPInfo(Parcel in) {
		id=in.readString();
		uid=in.readString();
		projectName=in.readString();
		startDate=in.readString();
		endDate=in.readString();
		role=in.readString();
		proIndustryArea=in.readString();
		cpName=in.readString();
		cpAddress=in.readString();
		cpCity=in.readString();
		cpTell=in.readString();
		certifier=in.readString();
		relation=in.readString();
		cerEmail=in.readString();
		cerTell=in.readString();
		descp=in.readString();
		cnDescp=in.readString();
		funcArea=in.readString();
		proType=in.readString();
		proScale=in.readString();
		proBudget=in.readString();
		agileMethod=in.readString();
	}



	/**
	 * flags is ignored; every field is written as a plain String, null included, and the matching
	 * readString in the constructor returns that null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(uid);
		dest.writeString(projectName);
		dest.writeString(startDate);
		dest.writeString(endDate);
		dest.writeString(role);
		dest.writeString(proIndustryArea);
		dest.writeString(cpName);
		dest.writeString(cpAddress);
		dest.writeString(cpCity);
		dest.writeString(cpTell);
		dest.writeString(certifier);
		dest.writeString(relation);
		dest.writeString(cerEmail);
		dest.writeString(cerTell);
		dest.writeString(descp);
		dest.writeString(cnDescp);
		dest.writeString(funcArea);
		dest.writeString(proType);
		dest.writeString(proScale);
		dest.writeString(proBudget);
		dest.writeString(agileMethod);
	}
	
	/**
	 * Android finds this public static field by the name CREATOR when rebuilding objects;
	 * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
	 * of nulls of the given size.
	 */
	public static final Parcelable.Creator<XzACPInfo> CREATOR = new Parcelable.Creator<XzACPInfo>()
	{
		public XzACPInfo createFromParcel(Parcel in){
			return new XzACPInfo(in);
		}
		public XzACPInfo[] newArray(int size){
			return new XzACPInfo[size];
		}
	};

	/**
	 * Returns "" instead of null, which covers both a field never set and a null restored from a
	 * Parcel; every getter below follows the same rule.
	 */
	public String getId() {
		if (id==null) {
			return "";
		}
		return id;
	}

	/**
	 * Replaces the parameter, not the field, before the assignment, so a null argument ends up
	 * stored as ""; every setter below works the same way.
	 */
	public void setId(String id) {
		if (id==null) {
			id="";
		}
		this.id = id;
	}

	public String getUid() {
		if (uid==null) {
			return "";
		}
		return uid;
	}

	public void setUid(String uid) {
		if (uid==null) {
			uid="";
		}
		this.uid = uid;
	}

	public String getProjectName() {
		if (projectName==null) {
			return "";
		}
		return projectName;
	}

	public void setProjectName(String projectName) {
		if (projectName==null) {
			projectName="";
		}
		this.projectName = projectName;
	}

	public String getStartDate() {
		if (startDate==null) {
			return "";
		}
		return startDate;
	}

	public void setStartDate(String startDate) {
		if (startDate==null) {
			startDate="";
		}
		this.startDate = startDate;
	}

	public String getEndDate() {
		if (endDate==null) {
			return "";
		}
		return endDate;
	}

	public void setEndDate(String endDate) {
		if (endDate==null) {
			endDate="";
		}
		this.endDate = endDate;
	}

	public String getRole() {
		if (role==null) {
			return "";
		}
		return role;
	}

	public void setRole(String role) {
		if (role==null) {
			role="";
		}
		this.role = role;
	}

	public String getProIndustryArea() {
		if (proIndustryArea==null) {
			return "";
		}
		return proIndustryArea;
	}

	public void setProIndustryArea(String proIndustryArea) {
		if (proIndustryArea==null) {
			proIndustryArea="";
		}
		this.proIndustryArea = proIndustryArea;
	}

	public String getCpName() {
		if (cpName==null) {
			return "";
		}
		return cpName;
	}

	public void setCpName(String cpName) {
		if (cpName==null) {
			cpName="";
		}
		this.cpName = cpName;
	}

	public String getCpAddress() {
		if (cpAddress==null) {
			return "";
		}
		return cpAddress;
	}

	public void setCpAddress(String cpAddress) {
		if (cpAddress==null) {
			cpAddress="";
		}
		this.cpAddress = cpAddress;
	}

	public String getCpCity() {
		if (cpCity==null) {
			return "";
		}
		return cpCity;
	}

	public void setCpCity(String cpCity) {
		if (cpCity==null) {
			cpCity="";
		}
		this.cpCity = cpCity;
	}

	public String getCpTell() {
		if (cpTell==null) {
			return "";
		}
		return cpTell;
	}

	public void setCpTell(String cpTell) {
		if (cpTell==null) {
			cpTell="";
		}
		this.cpTell = cpTell;
	}

	public String getCertifier() {
		if (certifier==null) {
			return "";
		}
		return certifier;
	}

	public void setCertifier(String certifier) {
		if (certifier==null) {
			certifier="";
		}
		this.certifier = certifier;
	}

	public String getRelation() {
		if (relation==null) {
			return "";
		}
		return relation;
	}

	public void setRelation(String relation) {
		if (relation==null) {
			relation="";
		}
		this.relation = relation;
	}

	public String getCerEmail() {
		if (cerEmail==null) {
			return "";
		}
		return cerEmail;
	}

	public void setCerEmail(String cerEmail) {
		if (cerEmail==null) {
			cerEmail="";
		}
		this.cerEmail = cerEmail;
	}

	public String getCerTell() {
		if (cerTell==null) {
			return "";
		}
		return cerTell;
	}

	public void setCerTell(String cerTell) {
		if (cerTell==null) {
			cerTell="";
		}
		this.cerTell = cerTell;
	}

	public String getDescp() {
		if (descp==null) {
			return "";
		}
		return descp;
	}

	public void setDescp(String descp) {
		if (descp==null) {
			descp="";
		}
		this.descp = descp;
	}

	public String getCnDescp() {
		if (cnDescp==null) {
			return "";
		}
		return cnDescp;
	}

	public void setCnDescp(String cnDescp) {
		if (cnDescp==null) {
			cnDescp="";
		}
		this.cnDescp = cnDescp;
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

	public String getProType() {
		if (proType==null) {
			return "";
		}
		return proType;
	}

	public void setProType(String proType) {
		if (proType==null) {
			proType="";
		}
		this.proType = proType;
	}

	public String getProScale() {
		if (proScale==null) {
			return "";
		}
		return proScale;
	}

	public void setProScale(String proScale) {
		if (proScale==null) {
			proScale="";
		}
		this.proScale = proScale;
	}

	public String getProBudget() {
		if (proBudget==null) {
			return "";
		}
		return proBudget;
	}

	public void setProBudget(String proBudget) {
		if (proBudget==null) {
			proBudget="";
		}
		this.proBudget = proBudget;
	}

	/**
	 * Static accessor that returns the same CREATOR instance.
	 */
	public static Parcelable.Creator<XzACPInfo> getCREATOR() {
		return CREATOR;
	}

	public String getAgileMethod() {
		if (agileMethod==null) {
			return "";
		}
		return agileMethod;
	}

	public void setAgileMethod(String agileMethod) {
		if (agileMethod==null) {
			agileMethod="";
		}
		this.agileMethod = agileMethod;
	}

	/**
	 * 0 declares that the parcel holds no file descriptors, which fits because only strings are
	 * written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
}
