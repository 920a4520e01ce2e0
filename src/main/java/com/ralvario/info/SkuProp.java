package com.ralvario.info;

public class SkuProp {
	private int skuId;
	private String name;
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
		// Null becomes "" on write, so name is never null once this setter has run.
		if ( null == name ) {
			name = "";
		}
		this.name = name;
	}
	
	/**
	 * @return the skuId
	 */
	public int getSkuId() {
		return skuId;
	}
	
	/**
	 * @param skuId the skuId to set
	 */
	public void setSkuId(int skuId) {
		this.skuId = skuId;
	}
	
}
