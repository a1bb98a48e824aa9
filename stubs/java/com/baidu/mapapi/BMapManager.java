// Stand-in for the Baidu map SDK (not served by any registry): the map engine.
// It does no key check, since no map service stands behind it.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {
	public BMapManager(Context context) {
	}

	public boolean init(String key, MKGeneralListener listener) {
		return true;
	}
}
