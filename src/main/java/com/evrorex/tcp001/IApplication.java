/*
 * Application subclass that stores itself in a static field on creation and sets up the shared
 * image loader with the library's default configuration, so any code can reach both through
 * getInstance().
 */
package com.evrorex.tcp001;

import android.app.Application;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The application: holds the shared image loader and the map engine that the map screen creates
 * on its first visit.
 */
public class IApplication extends Application {
	/**
	 * Null until Android calls onCreate, so getInstance() called before the application starts
	 * returns null.
	 */
	private static IApplication instance;

	public ImageLoader imageLoader;

	public BMapManager mBMapManager;

	public static IApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * The map engine's general listener; the map screen hands it to BMapManager.init.
	 */
	public static class MyGeneralListener implements MKGeneralListener {
	}
}
