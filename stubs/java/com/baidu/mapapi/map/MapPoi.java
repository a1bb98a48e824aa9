// Stand-in for the Baidu map SDK (not served by any registry): a map label.
package com.baidu.mapapi.map;

public class MapPoi {
	public String strText;
}
