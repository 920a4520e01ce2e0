/*
 * Holds eight String flags, each with a getter, a setter and a boolean isX check that is true only
 * when the value equals "Y" exactly. Setters store "" in place of null, and getters also map null
 * to "". As a result, each isX method is false for null, empty text, a lowercase "y" or any other
 * value.
 */
package com.ralvario.info;

public class TiKuPaper{
	/**
	 * The fields have no access modifier, so other code in com.ralvario.info can assign null to
	 * them directly and bypass the setters. The null checks in the getters still cover that case.
	 */
	String section;
	String dailyPractice;
	String zhenTi;
	String highExam;
	String highError;
	String afterClassPractice;
	String analog;
	String lunwen;

	/**
	 * Goes through getSection rather than reading the field, which keeps equals from being called
	 * on null. The seven other isX methods do the same through their own getters.
	 */
	public boolean isSection() {
		return getSection().equals("Y");
	}

	public boolean isDailyPractice() {
		return getDailyPractice().equals("Y");
	}

	public boolean isZhenTi() {
		return getZhenTi().equals("Y");
	}

	public boolean ishighExam() {
		return getHighExam().equals("Y");
	}

	public boolean isHighError() {
		return getHighError().equals("Y");
	}

	public boolean isAfterClassPractice() {
		return getAfterClassPractice().equals("Y");
	}

	public boolean isAnalog() {
		return getAnalog().equals("Y");
	}

	public boolean isLunwen() {
		return getLunwen().equals("Y");
	}

	public String getSection() {
		if (section == null) {
			return "";
		}
		return section;
	}

	public void setSection(String section) {
		this.section = section == null ? "" : section;
	}

	public String getDailyPractice() {
		if (dailyPractice == null) {
			return "";
		}
		return dailyPractice;
	}

	public void setDailyPractice(String dailyPractice) {
		this.dailyPractice = dailyPractice == null ? "" : dailyPractice;
	}

	public String getZhenTi() {
		if (zhenTi == null) {
			return "";
		}
		return zhenTi;
	}

	public void setZhenTi(String zhenTi) {
		this.zhenTi = zhenTi == null ? "" : zhenTi;
	}

	public String getHighExam() {
		if (highExam == null) {
			return "";
		}
		return highExam;
	}

	public void setHighExam(String highExam) {
		this.highExam = highExam == null ? "" :highExam ;
	}

	public String getHighError() {
		if (highError == null) {
			return "";
		}
		return highError;
	}

	public void setHighError(String highError) {
		this.highError = highError == null ? "" : highError;
	}

	public String getAfterClassPractice() {
		if (afterClassPractice == null) {
			return "";
		}
		return afterClassPractice;
	}

	public void setAfterClassPractice(String afterClassPractice) {
		this.afterClassPractice = afterClassPractice == null ? "" : afterClassPractice;
	}

	public String getAnalog() {
		if (analog == null) {
			return "";
		}
		return analog;
	}

	public void setAnalog(String analog) {
		this.analog = analog == null ? "" : analog;
	}

	public String getLunwen() {
		if (lunwen == null) {
			return "";
		}
		return lunwen;
	}

	public void setLunwen(String lunwen) {
		this.lunwen = lunwen == null ? "" : lunwen;
	}

}
