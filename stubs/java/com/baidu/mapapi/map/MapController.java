// Stand-in for the Baidu map SDK (not served by any registry): moves the map; it keeps the zoom and centre.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	int zoom;
	GeoPoint center;
	boolean clickEnabled;

	public void setZoom(int zoom) {
		this.zoom = zoom;
	}

	public void enableClick(boolean enabled) {
		clickEnabled = enabled;
	}

	/**
	 * The centre is set at once; the real controller animates the move.
	 */
	public void animateTo(GeoPoint point) {
		center = point;
	}
}
