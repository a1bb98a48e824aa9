/*
 * Result overlay for an MKSearch. onTap lets PoiOverlay handle the tap first, then starts a detail
 * search by the tapped result's uid and reports the tap as handled.
 */
package com.evrorex.tp005.map;

import android.app.Activity;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.mapapi.search.MKSearch;

/**
 * Search results on the map; a tapped result asks the search it came from for its details.
 */
public class MyPoiOverlay extends PoiOverlay {

	private MKSearch mSearch;

	public MyPoiOverlay(Activity activity, MapView mapView, MKSearch search) {
		super(activity, mapView);
		mSearch = search;
	}

	@Override
	protected boolean onTap(int i) {
		super.onTap(i);
		mSearch.poiDetailSearch(getPoi(i).uid);
		return true;
	}
}
