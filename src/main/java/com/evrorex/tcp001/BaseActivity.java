/*
 * Template for the app's screens. Android's onCreate drives four hooks that each subclass fills
 * in, so views exist before listeners are attached and before any work starts. The same screen is
 * also the HttpListener for the requests it starts.
 */
package com.evrorex.tcp001;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evrorex.tcp001.network.HttpListener;
import com.evrorex.tcp001.network.HttpRequest;

/**
 * Base screen: onCreate runs setContentView, initView, setOnClickListener and processLogic in that
 * order, and the screen answers the requests it starts through onFinish.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener, HttpListener {

	/** The request this screen has running, or null. */
	protected HttpRequest request;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView();
		initView();
		setOnClickListener();
		processLogic();
	}

	protected abstract void setContentView();

	protected abstract void initView();

	protected abstract void setOnClickListener();

	protected abstract void processLogic();

	public void alertToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	/** Screens that set this screen as a view's listener override it. */
	@Override
	public void onClick(View v) {
	}

	@Override
	public void onFinish(boolean success, String respond, String threadName) {
		// Only failures are logged, tagged with the subclass's simple name.
		if (!success) {
			Log.w(getClass().getSimpleName(), threadName + ": " + respond);
		}
		// Cleared on every answer, success or not, so the screen does not keep a finished request.
		request = null;
	}
}
