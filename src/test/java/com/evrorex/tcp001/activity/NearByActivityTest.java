/*
 * Robolectric tests of the nearby screen. They type or tap keywords and press buttons found by
 * their visible text. Then they check which screen opens and with what extra, or that only a toast
 * appears.
 */
package com.evrorex.tcp001.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evrorex.tcp001.R;
import com.evrorex.tp005.map.LocationDemo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NearByActivityTest {

	/**
	 * Finds a button by its label anywhere in the window; throws IndexOutOfBoundsException if no
	 * view has that text.
	 */
	private static Button button(NearByActivity screen, String text) {
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return (Button) found.get(0);
	}

	private static String searched(NearByActivity screen) {
		// Takes the next started intent, so each call consumes one. That intent must open the map
		// screen, and the keyword travels in the name extra.
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(LocationDemo.class.getName(), intent.getComponent().getClassName());
		return intent.getStringExtra("name");
	}

	@Test
	public void typedKeywordOpensTheMapAndAnEmptyFieldOnlyToasts() {
		NearByActivity screen = Robolectric.setupActivity(NearByActivity.class);
		EditText field = screen.findViewById(R.id.nearedittext);
		field.setText("银行");
		button(screen, "搜索").performClick();
		assertEquals("银行", searched(screen));

		field.setText("");
		button(screen, "搜索").performClick();
		assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
		// An empty field starts nothing: the queue of started intents is empty after the previous
		// one was taken.
		assertNull(shadowOf(screen).getNextStartedActivity());

		button(screen, "返回").performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void eachKeywordButtonSearchesItsOwnKeyword() {
		NearByActivity screen = Robolectric.setupActivity(NearByActivity.class);
		int keywords = 0;
		for (View view : screen.getWindow().getDecorView().getTouchables()) {
			// Touchables that are not buttons are treated as the search control and skipped, so
			// only keyword buttons are clicked.
			String text = view instanceof Button ? ((Button) view).getText().toString() : "搜索";
			if (!text.equals("搜索") && !text.equals("返回")) {
				view.performClick();
				assertEquals(text, searched(screen));
				keywords++;
			}
		}
		// The screen is expected to offer exactly this many keyword buttons.
		assertEquals(31, keywords);
	}
}
