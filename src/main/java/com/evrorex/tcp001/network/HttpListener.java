/*
 * Callback interface; BaseActivity implements it, so each screen receives the answers to requests
 * it started with itself as listener.
 */
package com.evrorex.tcp001.network;

/**
 * Answered on the main thread when a request ends: success with the server's body, or failure
 * with the reason, and the name of the thread that ran the request.
 */
public interface HttpListener {
	void onFinish(boolean success, String respond, String threadName);
}
