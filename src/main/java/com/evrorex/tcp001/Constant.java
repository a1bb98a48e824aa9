package com.evrorex.tcp001;

/**
 * Values shared across screens.
 */
public class Constant {
	/** The register screen's ad image URL; empty unless something sets it, and while empty the ad frame is hidden. */
	public static String adimgurl = "";
}
