/*
 * Singleton resource lookup: the first getInstance(Context) fixes the context, and every getXxxId
 * call turns a name into an id through Resources.getIdentifier for that one resource type.
 */
package com.evrorex.tcp001;

import android.content.Context;

/**
 * Looks the app's resources up by name, in the app's own package, so that code can name a layout,
 * view, drawable, string or style instead of using R.
 */
public class MCResource {
	private static MCResource instance;

	private final Context context;

	private MCResource(Context context) {
		this.context = context;
	}

	public static synchronized MCResource getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context rather than the caller's, so the singleton does not
			// hold on to a screen; later calls ignore their context argument.
			instance = new MCResource(context.getApplicationContext());
		}
		return instance;
	}

	/** The instance made by an earlier getInstance(Context). */
	public static MCResource getInstance() {
		return instance;
	}

	private int getId(String name, String type) {
		// Returns 0 when no resource of that name and type exists.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public int getLayoutId(String name) {
		return getId(name, "layout");
	}

	public int getViewId(String name) {
		return getId(name, "id");
	}

	public int getDrawableId(String name) {
		return getId(name, "drawable");
	}

	public int getStringId(String name) {
		return getId(name, "string");
	}

	public int getStyleId(String name) {
		return getId(name, "style");
	}
}
