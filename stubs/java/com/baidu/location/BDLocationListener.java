// Stand-in for the Baidu location SDK (not served by any registry): what the location client tells its listeners.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation poiLocation);
}
