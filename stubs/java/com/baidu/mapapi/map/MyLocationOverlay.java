// Stand-in for the Baidu map SDK (not served by any registry): the device's position on the map.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}

	/**
	 * No compass is shown here, unlike the real overlay.
	 */
	public void enableCompass() {
	}
}
