/*
 * Shows a Baidu map that re-centres on the device's position once per request and can run a nearby
 * place search. Location fixes arrive from the LocationClient about every 1000 ms.
 * MyLocationListener copies a fix into locationData only while flag_new is set, then clears it;
 * the re-locate button sets it again. If the activity was started with extras, a timer task fires
 * 2000 ms after onStart and searches around locationData for the "name" extra. SearchListsen then
 * draws the results as an overlay and moves to the first one that has coordinates.
 */
package com.evrorex.tp005.map;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.evrorex.tcp001.IApplication;
import com.evrorex.tcp001.MCResource;

import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class LocationDemo extends Activity{
	
	private MapView mapView;
	private MapController mapController;
	private IApplication app;
	private Button btn_new;
	private ImageView btn_back;
	private MKMapViewListener mapViewListener;
	private MKSearch mkSearch;
	private Bundle extras;
	private LocationClient locationClient;
	/**
	 * Created with the activity instance; init registers it with the location client.
	 */
	private MyLocationListener bdLocationListener = new MyLocationListener();
	private MyLocationOverlay myLocationOverlay = null;
	private LocationData locationData = null;
	/**
	 * Starts true so the first fix centres the map; MyLocationListener sets it back to false after
	 * using one fix.
	 */
	private boolean flag_new = true;
	/**
	 * Runs its tasks on its own background thread; it is cancelled in onDestroy.
	 */
	Timer timer = new Timer();

	private MCResource res;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		res = MCResource.getInstance(this);
		setContentView(res.getLayoutId("basemapview"));
		// Has to follow setContentView and the res assignment, because init looks up bmapView in
		// the inflated layout.
		init();
		btn_new = (Button) findViewById(res.getViewId("btn_new"));
		btn_back = (ImageView) findViewById(res.getViewId("back"));
		btn_back.setOnClickListener(new View.OnClickListener() {//返回
			public void onClick(View v) {
				LocationDemo.this.finish();
			}
		});
		// Only re-arms flag_new; the map moves when the next fix arrives.
		btn_new.setOnClickListener(new View.OnClickListener() {//重新定位
			public void onClick(View v) {
				flag_new = true;
			
			}
		});
		mapViewListener = new MKMapViewListener() {
			public void onMapMoveFinish() {
				Toast.makeText(LocationDemo.this, "~~QQQQ~", Toast.LENGTH_LONG).show();

			}
			// Tapping a map POI toasts its text; a null POI gets a generic toast instead.
			public void onClickMapPoi(MapPoi mapPoiInfo) {
				if (mapPoiInfo != null) {

					String title = mapPoiInfo.strText;
					Toast.makeText(LocationDemo.this, title + "!!!", Toast.LENGTH_SHORT).show();

				} else {
					Toast.makeText(LocationDemo.this, "~~~", Toast.LENGTH_LONG).show();
				}
			}
			public void onGetCurrentMap(Bitmap bitmap) {

			}
			public void onMapAnimationFinish() {

			}
		};
		// An immediate fix is requested only if the client reports that it has started; otherwise
		// fixes come from the periodic scan set up in init.
		if (locationClient != null && locationClient.isStarted()) {
			Log.i("start", "location服务开始");
			locationClient.requestLocation();
		} else
			Log.i("LocSDK_2.0_Demo1", "locClient is null or not started");
		/**
		 * 请求POI信息
		 */
		if (locationClient != null && locationClient.isStarted())
			locationClient.requestPoi();
		// Registers the listener built above with the shared map manager.
		mapView.regMapViewListener(IApplication.getInstance().mBMapManager,
				mapViewListener);
		myLocationOverlay = new MyLocationOverlay(mapView);
		// The timer task reads these coordinates whether or not a fix has arrived yet.
		locationData = new LocationData();
		mapView.getOverlays().add(myLocationOverlay);
		myLocationOverlay.enableCompass();
		mapView.refresh();
		// Stored for the timer task scheduled in onStart, which runs after onCreate returns.
		extras = this.getIntent().getExtras();
	}

	public void init() {
		app = (IApplication) this.getApplication();
		// The map manager is created once and kept on the application object, so later activities
		// reuse it.
		if (app.mBMapManager == null) {
			app.mBMapManager = new BMapManager(LocationDemo.this);
			app.mBMapManager
					.init("YOUR_BAIDU_MAP_KEY",
							new IApplication.MyGeneralListener());
		}
		/**
		 * 初始化Location 参数
		 */
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(bdLocationListener);

		mapView = (MapView) findViewById(res.getViewId("bmapView"));
		mapController = mapView.getController();
		/**
		 * 侦听mapView各种事件
		 */
		mapView.regMapViewListener(app.mBMapManager, mapViewListener);
		mapController.setZoom(15);
		mapController.enableClick(true);
		mapView.setLongClickable(true);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 是否打开GPS
		option.setCoorType("gcj02");// 返回的定位结果坐标系为gcj02
		option.setScanSpan(1000);// 设置发起定位请求的间隔时间为1000ms
		locationClient.setLocOption(option);

		locationClient.start();

		/**
		 * 初始化MKSearch
		 */
		mkSearch = new MKSearch();
		mkSearch.init(app.mBMapManager, new SearchListsen());
	}

	public class SearchListsen implements MKSearchListener {

		public void onGetPoiDetailSearchResult(int type, int error) {
			if (error != 0) {
				Toast.makeText(LocationDemo.this, "未能找到查询结果", Toast.LENGTH_SHORT).show();
				return;
			}
		}

		public void onGetPoiResult(MKPoiResult res, int type, int error) {
			
			// Draws anything only if the search succeeded and returned at least one POI.
			if (res != null && error == 0 && res.getCurrentNumPois() > 0) {
				
				MyPoiOverlay poiOverlay = new MyPoiOverlay(LocationDemo.this, mapView,
						mkSearch);
				poiOverlay.setData(res.getAllPoi());
				if (!poiOverlay.equals("") && poiOverlay != null && mapView != null
						&& mapView.isShown()) {
					mapView.getOverlays().add(poiOverlay);
					mapView.refresh();
				}
				// 移动到第一个带坐标的结果
				Iterator<MKPoiInfo> iterator = res.getAllPoi().iterator();
				MKPoiInfo poi;
				// Skips POIs without coordinates. For results [A without pt, B with pt], the loop
				// stops at B and the map animates there; if no POI has pt, it returns without
				// moving.
				do {
					if (!iterator.hasNext()){
						return;
					}
					poi = iterator.next();

				} while (poi.pt == null);
				if (mapView != null && mapView.isShown())
					mapView.getController().animateTo(poi.pt);
			}

		}

		public void onGetAddrResult(MKAddrInfo itemInfo, int iError) {

			if (iError != 0) {
				
				Toast.makeText(LocationDemo.this, String.format("错误号：%d", iError), Toast.LENGTH_LONG).show();
			} else {

				// The parts are joined with no separators, for example a city, district and street
				// run together into one string.
				String str = itemInfo.addressComponents.city
						+ itemInfo.addressComponents.district
						+ itemInfo.addressComponents.street;
				Toast.makeText(LocationDemo.this, str, Toast.LENGTH_LONG).show();

			}
		}

		public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {

		}

		@Override
		public void onGetSuggestionResult(MKSuggestionResult result, int error) {

		}

		@Override
		public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {

		}

		@Override
		public void onGetBusDetailResult(MKBusLineResult result, int error) {

		}

		@Override
		public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {

		}
	}

	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// Fixes keep arriving every second, but only the first one after flag_new is set
			// updates the overlay and the view.
			if (location != null&&flag_new) {
				// 更改定位数据
				locationData.latitude = location.getLatitude();
				locationData.longitude = location.getLongitude();
				// 设定方向
				locationData.direction = 2.0f;
				locationData.accuracy = location.getRadius();
				locationData.direction = location.getDerect();
				// 更新定位数据
				myLocationOverlay.setData(locationData);
				// 刷新地图
				mapView.refresh();
				// GeoPoint takes integer microdegrees: a latitude of 39.915 becomes 39915000 after
				// multiplying by 1e6 and truncating.
				mapController.animateTo(new GeoPoint(
						(int) (locationData.latitude * 1e6),
						(int) (locationData.longitude * 1e6)));
			   flag_new = false;
			}
		}

		@Override
		public void onReceivePoi(BDLocation poiLocation) {
			if (poiLocation == null) {
				Toast.makeText(LocationDemo.this, "null", Toast.LENGTH_LONG)
						.show();
				return;
			} else {
				Toast.makeText(LocationDemo.this, "111111", Toast.LENGTH_LONG)
						.show();
				Log.i("onReceivePoi", "______________________");
			}

		}
	}

	@Override
	protected void onStart() {
		// Each onStart, including one after onRestart, schedules another one-shot search 2000 ms
		// later on the timer thread; the search radius is 2000.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (extras != null && !extras.equals("")) {
					// The "name" extra is the search keyword, and the current locationData is the
					// centre of the search.
					String str = extras.getString("name");
					mkSearch.poiSearchNearBy(str, new GeoPoint(
							(int) (locationData.latitude * 1e6),
							(int) (locationData.longitude * 1e6)), 2000);
				}

			}
		}, 2000);
		super.onStart();
	}
	
	@Override
	protected void onRestart() {
		Log.d("呵呵", "onRestart");
		super.onRestart();
	}

	@Override
	protected void onPause() {
		// The map view is paused and resumed in step with the activity.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mapView.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// The fixes, the pending search and the map view are released before the activity
		// finishes tearing down.
		locationClient.stop();
		timer.cancel();
		mapView.destroy();
		super.onDestroy();
	}

}
