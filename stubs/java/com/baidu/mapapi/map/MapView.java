// Stand-in for the Baidu map SDK (not served by any registry): the map view. It draws no map (a renderer
// is not rebuilt here) but keeps its overlays and its controller's zoom and centre, and hands
// its listener the label taps that the renderer reports through clickMapPoi.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private final MapController controller = new MapController();
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private MKMapViewListener listener;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(0xE8, 0xE4, 0xD8));
	}

	public MapController getController() {
		return controller;
	}

	public void regMapViewListener(BMapManager manager, MKMapViewListener listener) {
		this.listener = listener;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return controller.center;
	}

	/** A tap on a map label, as the renderer reports it; ignored while clicks are off. */
	public void clickMapPoi(MapPoi poi) {
		if (controller.clickEnabled && listener != null) {
			listener.onClickMapPoi(poi);
		}
	}

	public void refresh() {
		invalidate();
	}

	/**
	 * These lifecycle calls do nothing here: no renderer is paused, resumed or freed, and no map
	 * state goes into or comes back from the bundle, as the real view does.
	 */
	public void onPause() {
	}

	public void onResume() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	public void destroy() {
	}
}
