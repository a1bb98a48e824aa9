/*
 * Robolectric test of HeadSelectPop: it shows the popup over a plain screen, finds the shown
 * PopupWindow through the application shadow, and clicks its three buttons in turn.
 */
package com.evrorex.tcp001.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.evrorex.tcp001.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeadSelectPopTest {

	@Test
	public void photoAndAlbumReachTheListenerAndCancelCloses() {
		Activity screen = Robolectric.setupActivity(Activity.class);
		// Records each callback in order, so the assertion also proves that photo came before
		// album and that each ran once.
		final StringBuilder chosen = new StringBuilder();
		HeadSelectPop pop = new HeadSelectPop(screen);
		pop.setHeadActionListener(new HeadSelectPop.HeadPicListener() {
			@Override
			public void takePic() {
				chosen.append("photo ");
			}

			@Override
			public void userAlbum() {
				chosen.append("album");
			}
		});
		pop.show(screen.getWindow().getDecorView());
		// The application's latest popup window is the one show() just opened.
		PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		View content = window.getContentView();
		content.findViewById(R.id.btn_photo).performClick();
		content.findViewById(R.id.btn_album).performClick();
		assertEquals("photo album", chosen.toString());
		// Photo and album leave the window showing; cancel then dismisses it.
		assertTrue(window.isShowing());
		content.findViewById(R.id.btn_cancel).performClick();
		assertFalse(window.isShowing());
	}
}
