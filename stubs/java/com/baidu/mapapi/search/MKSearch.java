// Stand-in for the Baidu map SDK (not served by any registry): a small working replacement
// for its POI search server, over the POI data file pois.tsv beside this class's resources.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Finds POIs by keyword near a point and answers its listener on the main thread.
 */
public class MKSearch {
	/** The error a search answers with when it finds nothing. */
	private static final int ERROR_RESULT_NOT_FOUND = 100;

	private static final double EARTH_RADIUS_M = 6371000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();
	private final List<String> kinds = new ArrayList<String>();
	private MKSearchListener listener;

	public MKSearch() {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				MKSearch.class.getResourceAsStream("pois.tsv"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				if (line.isEmpty() || line.startsWith("#")) {
					continue;
				}
				String[] f = line.split("\t");
				MKPoiInfo poi = new MKPoiInfo();
				poi.uid = f[0];
				poi.name = f[1];
				poi.pt = new GeoPoint((int) (Double.parseDouble(f[3]) * 1e6),
						(int) (Double.parseDouble(f[4]) * 1e6));
				pois.add(poi);
				kinds.add(f[2]);
			}
		} catch (IOException e) {
			throw new IllegalStateException("pois.tsv", e);
		}
	}

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	/** The POIs whose name or kind holds key, within radius metres of center, nearest first. */
	public int poiSearchNearBy(String key, final GeoPoint center, int radius) {
		final ArrayList<MKPoiInfo> found = new ArrayList<MKPoiInfo>();
		for (int i = 0; i < pois.size(); i++) {
			MKPoiInfo poi = pois.get(i);
			if ((poi.name.contains(key) || kinds.get(i).contains(key))
					&& distance(center, poi.pt) <= radius) {
				found.add(poi);
			}
		}
		Collections.sort(found, new Comparator<MKPoiInfo>() {
			@Override
			public int compare(MKPoiInfo a, MKPoiInfo b) {
				return Double.compare(distance(center, a.pt), distance(center, b.pt));
			}
		});
		// All matches go into one result, while the real search hands them out a page at a time.
		final MKPoiResult result = found.isEmpty() ? null : new MKPoiResult(found);
		final int error = found.isEmpty() ? ERROR_RESULT_NOT_FOUND : 0;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetPoiResult(result, 0, error);
			}
		});
		return 0;
	}

	/** Answers 0 for a POI of the data file, ERROR_RESULT_NOT_FOUND for any other uid. */
	public int poiDetailSearch(String uid) {
		int found = ERROR_RESULT_NOT_FOUND;
		for (MKPoiInfo poi : pois) {
			if (poi.uid.equals(uid)) {
				found = 0;
			}
		}
		final int error = found;
		handler.post(new Runnable() {
			@Override
			public void run() {
				listener.onGetPoiDetailSearchResult(0, error);
			}
		});
		return 0;
	}

	/** Great-circle distance in metres. */
	static double distance(GeoPoint a, GeoPoint b) {
		double lat1 = Math.toRadians(a.getLatitudeE6() / 1e6);
		double lat2 = Math.toRadians(b.getLatitudeE6() / 1e6);
		double dLat = lat2 - lat1;
		double dLon = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1e6);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
	}
}
