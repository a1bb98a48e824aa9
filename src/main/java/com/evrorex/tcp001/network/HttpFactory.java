/*
 * Builds each request's URL and form body, then starts the request on its own thread and returns
 * it at once; the answer arrives later through the listener's onFinish.
 */
package com.evrorex.tcp001.network;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Starts the app's requests to its server, at HttpType.URL with the action and site id.
 */
public class HttpFactory {

	/**
	 * Sends a new user's name, passwords and email; the server answers with a result code.
	 * The last string is the screen's second copy of the repeated password and is not sent.
	 */
	public static HttpRequest Register(Context context, HttpListener listener, String username,
			String password, String repassword, String email, String confirm) {
		// Every value is URL-encoded, so spaces, & or = in user input cannot split fields; for
		// example, a b&c is sent as a+b%26c.
		String body = "username=" + encode(username) + "&password=" + encode(password)
				+ "&repassword=" + encode(repassword) + "&email=" + encode(email);
		HttpRequest request = new HttpRequest(HttpType.URL + "?" + HttpType.REGISTER + "&siteid="
				+ encode(HttpType.SITEID), body, listener);
		request.start();
		return request;
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Unreachable in practice, because every Java platform supports UTF-8.
			throw new IllegalStateException(e);
		}
	}
}
