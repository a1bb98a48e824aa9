/*
 * Plain holder with one mutable field; a new bean's catname is null.
 */
package com.evrorex.tcp001.bean;

/**
 * A category in the category strips.
 */
public class ClassBean {
	private String catname;

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}
}
