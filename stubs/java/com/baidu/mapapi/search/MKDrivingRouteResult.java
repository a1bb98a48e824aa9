// Stand-in for the Baidu map SDK (not served by any registry): a result type that
// MKSearchListener names; this stand-in's search never produces one.
package com.baidu.mapapi.search;

public class MKDrivingRouteResult {
}
