package com.ralvario.info;

public class StudyDataExtraInfo {
	String author;
	/**
	 * @return the author
	 */
	public String getAuthor() {
		return null == author ? "" : author;
	}

	/**
	 * @param author the author to set
	 */
	public void setAuthor(String author) {
		// Null becomes "", so author is never null after this setter.
		if( null == author ){
			author = "";
		}
		this.author = author;
	}

}
