/*
 * Mutable string holder that RecommendBean extends. thumb may be null or empty, and in either case
 * the list row hides its image instead of loading one.
 */
package com.evrorex.tcp001.bean;

/**
 * A plain list row: title, description and an optional thumbnail URL.
 */
public class CommonListBean {
	private String title;
	private String description;
	private String thumb;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}
}
