// Stand-in for the Baidu map SDK (not served by any registry): the search's answers.
package com.baidu.mapapi.search;

/**
 * Lacks the real listener's onGetAddrResult and onGetTransitRouteResult.
 */
public interface MKSearchListener {
	void onGetPoiResult(MKPoiResult result, int type, int error);

	void onGetPoiDetailSearchResult(int type, int error);

	void onGetSuggestionResult(MKSuggestionResult result, int error);

	void onGetWalkingRouteResult(MKWalkingRouteResult result, int error);

	void onGetBusDetailResult(MKBusLineResult result, int error);

	void onGetDrivingRouteResult(MKDrivingRouteResult result, int error);
}
