/*
 * Both values stay strings; the order row puts a label before the number and ￥ before the amount.
 */
package com.evrorex.tcp001.bean;

/**
 * An order: its number and amount.
 */
public class OrderListBean {
	private String order_sn;
	private String money;

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}
}
