/*
 * Holds two VideoInfo lists, frees and videos, whose getters create and keep an empty list when
 * the field is null, so callers can add to the result directly.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class XuanKeVideoInfo {

	ArrayList<VideoInfo> frees;
	ArrayList<VideoInfo> videos;
	public XuanKeVideoInfo() {
	}
	
	public ArrayList<VideoInfo> getFrees() {
		if (frees==null) {
			frees=new ArrayList<VideoInfo>();
		}
		return frees;
	}

	/**
	 * A null argument is stored as is, and the next getFrees call then replaces it with a fresh
	 * empty list.
	 */
	public void setFrees(ArrayList<VideoInfo> frees) {
		this.frees = frees;
	}

	public ArrayList<VideoInfo> getVideos() {
		if (videos==null) {
			videos=new ArrayList<VideoInfo>();
		}
		return videos;
	}

	public void setVideos(ArrayList<VideoInfo> videos) {
		this.videos = videos;
	}
}
