/*
 * Static, so the marked index is shared app-wide; 0 marks the first entry.
 */
package com.evrorex.tcp001.activity;

/**
 * The category list screen's selected category, which CategoryListTopAdapter marks. The screen
 * itself is not part of this code.
 */
public class CategoryListActivity {
	public static int arg;
}
