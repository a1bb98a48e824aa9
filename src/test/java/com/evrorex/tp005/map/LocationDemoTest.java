/*
 * Robolectric tests of the map screen LocationDemo. The device position comes from two system
 * properties, and each test opens the screen with a search keyword in the name extra. The tests
 * then check the map centre, the result overlay, tap details and toasts, stepping the main looper
 * by hand.
 */
package com.evrorex.tp005.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.evrorex.tcp001.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LocationDemoTest {

	@Before
	public void placeDevice() {
		// Every test starts from the same fix, 39.915 and 116.404, which the centre checks expect
		// as 39915000 and 116404000 in E6 units.
		moveDevice("39.915", "116.404");
	}

	@After
	public void clearPosition() {
		// Clears the properties so one test's position cannot carry into another test in the same
		// JVM.
		System.clearProperty("location.latitude");
		System.clearProperty("location.longitude");
	}

	private static void moveDevice(String latitude, String longitude) {
		System.setProperty("location.latitude", latitude);
		System.setProperty("location.longitude", longitude);
	}

	private static ActivityController<LocationDemo> open(String keyword) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocationDemo.class);
		ActivityController<LocationDemo> controller =
				Robolectric.buildActivity(LocationDemo.class, intent.putExtra("name", keyword)).create();
		// The first fix lands before onStart arms the real-time search timer, however slow the start.
		shadowOf(Looper.getMainLooper()).idle();
		// Runs the full lifecycle after create, so onStart and onResume happen as they would on a
		// device.
		controller.start().postCreate(null).resume().visible();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static MapView map(LocationDemo screen) {
		return screen.findViewById(R.id.bmapView);
	}

	private static void assertCentre(MapView map, int latitudeE6, int longitudeE6) {
		GeoPoint centre = map.getMapCenter();
		// A tolerance of 1 E6 unit absorbs rounding from degrees to integer micro-degrees.
		assertEquals(latitudeE6, centre.getLatitudeE6(), 1);
		assertEquals(longitudeE6, centre.getLongitudeE6(), 1);
	}

	/** Waits out the screen's 2 s search timer and returns its result overlay, or null. */
	private static MyPoiOverlay awaitResults(MapView map) throws InterruptedException {
		// Up to 60 rounds of 50 ms, about 3 s, which covers the 2 s timer with room to spare. Real
		// sleeps are needed because the timer runs on wall-clock time.
		for (int i = 0; i < 60; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			for (Overlay overlay : map.getOverlays()) {
				if (overlay instanceof MyPoiOverlay) {
					return (MyPoiOverlay) overlay;
				}
			}
		}
		return null;
	}

	@Test
	public void centresOnTheFirstFixAndAgainOnlyAfterRelocate() {
		// A keyword with no POI, so the screen's wall-clock search timer never moves the map.
		ActivityController<LocationDemo> controller = open("网吧");
		LocationDemo screen = controller.get();
		MapView map = map(screen);
		assertCentre(map, 39915000, 116404000);

		moveDevice("39.920", "116.410");
		// Two seconds of looper time with the device moved leave the centre unchanged, so only the
		// first fix recentres the map by itself.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertCentre(map, 39915000, 116404000);

		screen.findViewById(R.id.btn_new).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// After the relocate button is pressed, the next fix moves the centre to the new position.
		assertCentre(map, 39920000, 116410000);

		// Leaving stops the fixes: a relocate still pending when the screen goes moves nothing.
		moveDevice("39.925", "116.415");
		screen.findViewById(R.id.btn_new).performClick();
		screen.findViewById(R.id.back).performClick();
		assertTrue(screen.isFinishing());
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// The centre stays at the last position reached before leaving.
		assertCentre(map, 39920000, 116410000);
	}

	@Test
	public void searchShowsMatchesWithinTheRadiusNearestFirstAndDetailsOnTap() throws Exception {
		MapView map = map(open("银行").get());
		MyPoiOverlay results = awaitResults(map);
		assertEquals("长安街银行", results.getPoi(0).name);
		assertEquals("东单储蓄银行", results.getPoi(1).name);
		// Two overlays: the one the screen already had plus the result overlay.
		assertEquals(2, map.getOverlays().size());
		try {
			results.getPoi(2);
			throw new AssertionError("a bank beyond 2000 m was found");
		} catch (IndexOutOfBoundsException expected) {
		}
		// Once results arrive, the centre has moved off the device position to 39916000,
		// 116405000.
		assertCentre(map, 39916000, 116405000);

		results.onTap(0);
		shadowOf(Looper.getMainLooper()).idle();
		// A tap on a real result must not end in the not-found toast.
		assertNotEquals("未能找到查询结果", ShadowToast.getTextOfLatestToast());

		MKPoiInfo gone = new MKPoiInfo();
		gone.uid = "closed";
		ArrayList<MKPoiInfo> stale = new ArrayList<MKPoiInfo>();
		stale.add(gone);
		// Replaces the results with one whose uid matches nothing, so the detail search fails and
		// shows the not-found toast.
		results.setData(stale);
		results.onTap(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("未能找到查询结果", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void searchByKindAndNoMatchLeavesTheMap() throws Exception {
		MapView map = map(open("酒店").get());
		assertEquals("王府井大酒店", awaitResults(map).getPoi(0).name);

		map = map(open("网吧").get());
		assertEquals(null, awaitResults(map));
		// With no match, the map keeps only its one earlier overlay and the centre stays at the
		// device fix.
		assertEquals(1, map.getOverlays().size());
		assertCentre(map, 39915000, 116404000);
	}

	@Test
	public void tappedMapLabelShowsItsName() {
		MapPoi label = new MapPoi();
		label.strText = "城楼";
		map(open("银行").get()).clickMapPoi(label);
		// A tapped map label is toasted as its text followed by three exclamation marks.
		assertEquals("城楼!!!", ShadowToast.getTextOfLatestToast());
	}
}
