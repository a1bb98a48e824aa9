// Stand-in for the Baidu location SDK (not served by any registry): the device's location. The position comes
// from the setting location.properties beside this class's resources, where a system property
// location.latitude (likewise longitude, radius, direction) overrides a value; it is read at
// each fix, so a changed setting is a device that has moved.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Once started, gives its listeners a fix on the main thread every scan span.
 */
public class LocationClient {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Properties settings = new Properties();
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable scan = new Runnable() {
		@Override
		public void run() {
			deliver(false);
			// Any positive span repeats here, even one under 1000 ms, while the real client gives
			// a single fix for spans under a second; a span of 0 gives one fix per start.
			if (option.scanSpan > 0) {
				handler.postDelayed(this, option.scanSpan);
			}
		}
	};

	public LocationClient(Context context) {
		try (InputStream in = LocationClient.class.getResourceAsStream("location.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("location.properties", e);
		}
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(scan);
		}
	}

	/** No more fixes until the next start. */
	public void stop() {
		started = false;
		handler.removeCallbacks(scan);
	}

	public boolean isStarted() {
		return started;
	}

	/** One fix now, beside the periodic ones. */
	public void requestLocation() {
		post(false);
	}

	/** The POIs around the device: answered through onReceivePoi with the current fix. */
	public void requestPoi() {
		post(true);
	}

	private void post(final boolean poi) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				deliver(poi);
			}
		});
	}

	private void deliver(boolean poi) {
		BDLocation location = new BDLocation(setting("latitude"), setting("longitude"),
				(float) setting("radius"), (float) setting("direction"));
		for (BDLocationListener listener : listeners) {
			if (poi) {
				listener.onReceivePoi(location);
			} else {
				listener.onReceiveLocation(location);
			}
		}
	}

	private double setting(String name) {
		return Double.parseDouble(System.getProperty("location." + name, settings.getProperty(name)));
	}
}
