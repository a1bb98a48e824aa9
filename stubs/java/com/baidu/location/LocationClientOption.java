// Stand-in for the Baidu location SDK (not served by any registry): how the client locates.
package com.baidu.location;

public class LocationClientOption {
	int scanSpan;

	/**
	 * Both setters below ignore their argument here, so fixes keep the settings' values; the real
	 * option switches GPS and picks the fixes' coordinate type.
	 */
	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	/** Milliseconds between fixes once the client is started. */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
