// Stand-in for the Baidu map SDK (not served by any registry): an address result,
// which this stand-in's search never produces.
package com.baidu.mapapi.search;

public class MKAddrInfo {
	public AddressComponents addressComponents;

	public static class AddressComponents {
		public String city;
		public String district;
		public String street;
	}
}
