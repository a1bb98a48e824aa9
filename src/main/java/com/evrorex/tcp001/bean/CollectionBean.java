/*
 * Mutable holder whose fields are all strings, null until set. The price is kept as text, so a row
 * shows exactly what was stored, for example 12 as ￥12, with no number formatting.
 */
package com.evrorex.tcp001.bean;

/**
 * A saved item: title, description, id, the price shown after ￥, and its image URL.
 */
public class CollectionBean {
	private String title;
	private String des;
	private String id;
	private String price;
	private String img;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}
}
