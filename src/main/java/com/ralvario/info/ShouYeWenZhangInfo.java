package com.ralvario.info;

import java.util.ArrayList;

/**
 * The fields are package-private and may be null when read directly. Only the getters swap null
 * for a stored empty list.
 */
public class ShouYeWenZhangInfo {
	ArrayList<WenZhangInfo> hottest;
	ArrayList<WenZhangInfo> newest;
	/**
	 * @return the hottest
	 */
	public ArrayList<WenZhangInfo> getHottest() {
		if ( null == hottest ) {
			hottest = new ArrayList<WenZhangInfo>();
		}
		return hottest;
	}
	/**
	 * @param hottest the hottest to set
	 */
	public void setHottest(ArrayList<WenZhangInfo> hottest) {
		this.hottest = hottest;
	}
	/**
	 * @return the newest
	 */
	public ArrayList<WenZhangInfo> getNewest() {
		if ( null == newest ) {
			newest = new ArrayList<WenZhangInfo>();
		}
		return newest;
	}
	/**
	 * @param newest the newest to set
	 */
	public void setNewest(ArrayList<WenZhangInfo> newest) {
		this.newest = newest;
	}
}
