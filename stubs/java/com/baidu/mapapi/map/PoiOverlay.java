// Stand-in for the Baidu map SDK (not served by any registry): search results on the map.
// The renderer calls onTap with the index of the result a user taps.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKPoiInfo;

import java.util.ArrayList;

public class PoiOverlay extends Overlay {
	private ArrayList<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();

	public PoiOverlay(Activity activity, MapView mapView) {
	}

	public void setData(ArrayList<MKPoiInfo> pois) {
		this.pois = pois;
	}

	public MKPoiInfo getPoi(int index) {
		return pois.get(index);
	}

	protected boolean onTap(int index) {
		return false;
	}
}
