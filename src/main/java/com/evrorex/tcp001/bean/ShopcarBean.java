/*
 * Mutable holder whose quantity and price are strings, so nothing here parses or checks them. The
 * cart row shows num as given and price after ￥, e.g. num 2 and price 9.5 show as 2 and ￥9.5.
 */
package com.evrorex.tcp001.bean;

/**
 * A cart item: name, description, quantity, price and image URL.
 */
public class ShopcarBean {
	private String name;
	private String des;
	private String num;
	private String price;
	private String url;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
