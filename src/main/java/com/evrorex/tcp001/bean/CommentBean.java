/*
 * Mutable string holder whose fields are null until set. The creation time is kept as the text
 * given; the comment row shows it unchanged and puts a label before the content.
 */
package com.evrorex.tcp001.bean;

/**
 * A comment: who wrote it, when, and what.
 */
public class CommentBean {
	private String username;
	private String creat_at;
	private String content;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getCreat_at() {
		return creat_at;
	}

	public void setCreat_at(String creat_at) {
		this.creat_at = creat_at;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
