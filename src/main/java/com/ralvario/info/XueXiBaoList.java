/*
 * Wraps one list of XueXiBaoInfo; getPkgs creates and keeps an empty list when none is set, so it
 * never returns null.
 */
package com.ralvario.info;

import java.util.ArrayList;

public class XueXiBaoList {

	ArrayList<XueXiBaoInfo> pkgs;

	public XueXiBaoList() {
	}
	
	public ArrayList<XueXiBaoInfo> getPkgs() {
		if(pkgs==null){
			this.pkgs = new ArrayList<XueXiBaoInfo>();
		}
		
		return pkgs;
	}

	public void setPkgs(ArrayList<XueXiBaoInfo> pkgs) {
		this.pkgs = pkgs;
	}
	
	
}
