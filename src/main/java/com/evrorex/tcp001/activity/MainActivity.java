/*
 * Static index shared app-wide; setting 1 marks the second category.
 */
package com.evrorex.tcp001.activity;

/**
 * The main screen's selected category, which MainTopAdapter marks. The screen itself is not part
 * of this code.
 */
public class MainActivity {
	public static int arg;
}
