// Stand-in for the Baidu map SDK (not served by any registry): what the map view tells its listener.
package com.baidu.mapapi.map;

public interface MKMapViewListener {
	void onClickMapPoi(MapPoi mapPoiInfo);
}
