/*
 * A Thread subclass: start() runs run() off the main thread. run() posts the form body, reads the
 * whole answer and hands it to the listener through a Handler on the main looper, so listeners may
 * touch views.
 */
package com.evrorex.tcp001.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * One POST to the app's server, run on its own thread; the answer goes to the listener on the
 * main thread.
 */
public class HttpRequest extends Thread {
	private static final String TAG = "HttpRequest";

	private final String url;
	private final String body;
	private final HttpListener listener;
	/**
	 * Volatile because setDebug may be called from another thread after the request is built.
	 */
	private volatile boolean debug;

	HttpRequest(String url, String body, HttpListener listener) {
		this.url = url;
		this.body = body;
		this.listener = listener;
	}

	/** Logs what is sent and what comes back. */
	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	@Override
	public void run() {
		boolean success = false;
		String respond;
		try {
			if (debug) {
				Log.d(TAG, url + " " + body);
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(body.getBytes(StandardCharsets.UTF_8));
			}
			int code = connection.getResponseCode();
			ByteArrayOutputStream read = new ByteArrayOutputStream();
			// Codes of 400 and up carry their body on the error stream, which may be null, so both
			// streams are read the same way.
			try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
				if (in != null) {
					byte[] buffer = new byte[4096];
					for (int n; (n = in.read(buffer)) > 0;) {
						read.write(buffer, 0, n);
					}
				}
			}
			connection.disconnect();
			respond = read.toString("UTF-8").trim();
			// Only 200 counts as success; any other code still passes its body on with success
			// false, e.g. a 404 page.
			success = code == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			// Any exception, such as a bad URL or a lost connection, becomes a failure whose
			// answer is the exception's text.
			respond = e.toString();
		}
		if (debug) {
			Log.d(TAG, getName() + " <- " + respond);
		}
		final boolean ok = success;
		final String answer = respond;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onFinish(ok, answer, getName());
			}
		});
	}
}
