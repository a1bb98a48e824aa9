/*
 * Robolectric tests of the registration chooser and the phone steps: each tap on a named view must
 * start the expected screen, and each back view must finish its screen.
 */
package com.evrorex.tcp001.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evrorex.tcp001.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	/**
	 * Clicks the view and checks the class of the next started intent; fails with a
	 * NullPointerException if nothing was started.
	 */
	private static void assertOpens(Activity from, int viewId, Class<?> screen) {
		from.findViewById(viewId).performClick();
		assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chooserOpensEmailOrPhoneRegistrationAndBackCloses() {
		RegisterActivity chooser = Robolectric.setupActivity(RegisterActivity.class);
		assertOpens(chooser, R.id.registeremail, RegisterEmailActivity.class);
		assertOpens(chooser, R.id.registerphone, RegisterPhoneActivity.class);
		chooser.findViewById(R.id.back).performClick();
		assertTrue(chooser.isFinishing());
	}

	@Test
	public void phoneStepsOpenTheNextAndBackClosesEach() {
		RegisterPhoneActivity first = Robolectric.setupActivity(RegisterPhoneActivity.class);
		assertOpens(first, R.id.getphone, RegisterPhoneTwoActivity.class);
		first.findViewById(R.id.back).performClick();
		assertTrue(first.isFinishing());

		// The second phone step is opened directly, because under Robolectric the first step's
		// click only records an intent and launches nothing.
		RegisterPhoneTwoActivity second = Robolectric.setupActivity(RegisterPhoneTwoActivity.class);
		second.findViewById(R.id.back).performClick();
		assertTrue(second.isFinishing());
	}
}
