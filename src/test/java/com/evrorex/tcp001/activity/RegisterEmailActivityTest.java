/*
 * End-to-end tests of email registration. Each test starts an AppServer on the port of the site
 * string resource and drives the form as a user would. It then waits for the toast that the
 * server's answer produces and checks whether the screen closes. Another test covers the ad frame
 * tied to Constant.adimgurl.
 */
package com.evrorex.tcp001.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evrorex.tcp001.Constant;
import com.evrorex.tcp001.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import appserver.AppServer;

/** Registration through the real activity, HttpFactory and the stand-in server at the site setting. */
@RunWith(RobolectricTestRunner.class)
public class RegisterEmailActivityTest {
	private AppServer server;

	@Before
	public void startServer() throws Exception {
		// Only the port of the site string is used; the server listens on that port.
		Uri site = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.site));
		server = new AppServer(site.getPort());
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
		// Resets the shared static so that an ad URL set by one test cannot leak into the next.
		Constant.adimgurl = "";
	}

	/** Fills the form as a user does, presses register and returns the toast the answer shows. */
	private static String register(RegisterEmailActivity screen, String name, String email,
			String password, String repeated) throws InterruptedException {
		((EditText) screen.findViewById(R.id.et_register_username)).setText(name);
		((EditText) screen.findViewById(R.id.et_register_email)).setText(email);
		((EditText) screen.findViewById(R.id.et_register_pswd)).setText(password);
		((EditText) screen.findViewById(R.id.et_register_repswd)).setText(repeated);
		ArrayList<View> found = new ArrayList<View>();
		screen.getWindow().getDecorView().findViewsWithText(found, "注册", View.FIND_VIEWS_WITH_TEXT);
		// The toast count before the click tells a new answer apart from the toast of an earlier
		// step.
		int shown = ShadowToast.shownToastCount();
		found.get(0).performClick();
		// Polls up to 500 times at 10 ms, about 5 s in all. Each pass runs posted main-thread
		// work, so the request's onFinish can run and show its toast.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() == shown; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void newUserIsRegisteredAndTheScreenCloses() throws Exception {
		RegisterEmailActivity screen = Robolectric.setupActivity(RegisterEmailActivity.class);
		assertEquals("注册成功", register(screen, "alice", "alice@example.com", "secret", "secret"));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void eachRefusalShowsItsMessageAndKeepsTheScreen() throws Exception {
		RegisterEmailActivity screen = Robolectric.setupActivity(RegisterEmailActivity.class);
		// The first registration makes the name and email taken. A fresh screen is then opened
		// because a successful registration finishes the first one.
		register(screen, "bob", "bob@example.com", "pw", "pw");
		screen = Robolectric.setupActivity(RegisterEmailActivity.class);
		// The refusals reuse one screen, which works because a refused registration leaves it
		// open.
		assertEquals("用户名已存在", register(screen, "bob", "other@example.com", "pw", "pw"));
		assertEquals("邮箱已存在", register(screen, "carol", "bob@example.com", "pw", "pw"));
		assertEquals("两次输入密码不一致", register(screen, "carol", "carol@example.com", "pw", "px"));
		assertEquals("用户名为空", register(screen, "  ", "carol@example.com", "pw", "pw"));
		assertEquals("邮箱错误", register(screen, "carol", "carol.example.com", "pw", "pw"));
		// Empty passwords get the general failure message rather than a specific one.
		assertEquals("注册失败", register(screen, "carol", "carol@example.com", "", ""));
		assertFalse(screen.isFinishing());
	}

	@Test
	public void adFrameShowsOnlyWithAnAdUrlAndClears() {
		RegisterEmailActivity screen = Robolectric.setupActivity(RegisterEmailActivity.class);
		assertEquals(View.GONE, screen.findViewById(R.id.rl_right_ad).getVisibility());

		// A screen created after this line sees the URL: its frame becomes visible and its image
		// view shows the ymhad drawable.
		Constant.adimgurl = RuntimeEnvironment.getApplication().getString(R.string.site) + "?act=ad";
		screen = Robolectric.setupActivity(RegisterEmailActivity.class);
		View frame = screen.findViewById(R.id.rl_right_ad);
		assertEquals(View.VISIBLE, frame.getVisibility());
		ImageView ad = screen.findViewById(R.id.iv_ad);
		assertEquals(R.drawable.ymhad, shadowOf(ad.getDrawable()).getCreatedFromResId());
		// The clear button hides the frame at once, without a new screen.
		screen.findViewById(R.id.btn_right_clearad).performClick();
		assertEquals(View.GONE, frame.getVisibility());
	}
}
