package com.ralvario.info;

import java.util.ArrayList;

public class StudyDataInfo {
	/**
	 * Getters replace a null list with a new empty list and store it, so callers never receive
	 * null. The setters still accept null.
	 */
	private ArrayList<StudyDataTwoInfo> Live;
	private ArrayList<StudyDataTwoInfo> Other;
	/**
	 * @return the live
	 */
	public ArrayList<StudyDataTwoInfo> getLive() {
		if ( null == Live ) {
			Live = new ArrayList<StudyDataTwoInfo>();
		}
		return Live;
	}
	/**
	 * @param live the live to set
	 */
	public void setLive(ArrayList<StudyDataTwoInfo> live) {
		Live = live;
	}
	/**
	 * @return the other
	 */
	public ArrayList<StudyDataTwoInfo> getOther() {
		if ( null == Other ) {
			Other = new ArrayList<StudyDataTwoInfo>();
		}
		return Other;
	}
	/**
	 * @param other the other to set
	 */
	public void setOther(ArrayList<StudyDataTwoInfo> other) {
		Other = other;
	}

}
