/*
 * Adds one field to CommonListBean; a null download URL means the download button starts nothing.
 */
package com.evrorex.tcp001.bean;

/**
 * A recommended app: a list item (title, description, thumbnail URL) with its Android download URL.
 */
public class RecommendBean extends CommonListBean {
	private String android_downurl;

	public String getAndroid_downurl() {
		return android_downurl;
	}

	public void setAndroid_downurl(String android_downurl) {
		this.android_downurl = android_downurl;
	}
}
