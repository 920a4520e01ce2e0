package com.ralvario.info;

/**
 * The String setters turn null into "", so these fields stay non-null once set.
 */
public class StudyDataBookInfo {
	private int id;
	private String name;
	private String subjectName;
	private String subjectCode;
	private StudyDataExtraInfo extraInfoDto;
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
		if ( null == name ) {
			name = "";
		}
		this.name = name;
	}

	/**
	 * @return the subjectName
	 */
	public String getSubjectName() {
		return null == subjectName ? "" : subjectName;
	}

	/**
	 * @param subjectName the subjectName to set
	 */
	public void setSubjectName(String subjectName) {
		if ( null == subjectName ) {
			subjectName = "";
		}
		this.subjectName = subjectName;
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
		if ( null == subjectCode ) {
			subjectCode = "";
		}
		this.subjectCode = subjectCode;
	}

	/**
	 * @return the extraInfoDto, or a new empty one when unset
	 */
	public StudyDataExtraInfo getExtraInfoDto() {
		// While the field is unset, each call builds a fresh object that is not stored, so edits
		// made to it are lost. Call setExtraInfoDto first to keep changes.
		return null == extraInfoDto ? new StudyDataExtraInfo() : extraInfoDto;
	}

	/**
	 * @param extraInfoDto the extraInfoDto to set
	 */
	public void setExtraInfoDto(StudyDataExtraInfo extraInfoDto) {
		this.extraInfoDto = extraInfoDto;
	}

}
