/*
 * Robolectric tests of the list adapters. Each adapter gets a small list of beans and a plain
 * Activity as context. The tests build row views through getView with no recycled view and no
 * parent, then read texts, visibilities, clicks and toasts from them.
 */
package com.evrorex.tcp001.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrorex.tcp001.R;
import com.evrorex.tcp001.activity.CategoryListActivity;
import com.evrorex.tcp001.activity.MainActivity;
import com.evrorex.tcp001.bean.ClassBean;
import com.evrorex.tcp001.bean.CollectionBean;
import com.evrorex.tcp001.bean.CommentBean;
import com.evrorex.tcp001.bean.CommonListBean;
import com.evrorex.tcp001.bean.OrderListBean;
import com.evrorex.tcp001.bean.RecommendBean;
import com.evrorex.tcp001.bean.ShopcarBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
	private Activity screen;

	@Before
	public void openScreen() {
		// A bare Activity is enough, because the adapters only need a context to inflate rows and
		// start intents.
		screen = Robolectric.setupActivity(Activity.class);
	}

	private static String text(Adapter adapter, int position, int id) {
		return ((TextView) adapter.getView(position, null, null).findViewById(id)).getText().toString();
	}

	private static int visibility(Adapter adapter, int position, int id) {
		return adapter.getView(position, null, null).findViewById(id).getVisibility();
	}

	private static ClassBean category(String name) {
		ClassBean bean = new ClassBean();
		bean.setCatname(name);
		return bean;
	}

	/**
	 * The description is derived from the title, e.g. 乙 gives 乙说明, so a row's texts can be matched
	 * to its bean.
	 */
	private static CommonListBean item(String title, String thumb) {
		CommonListBean bean = new CommonListBean();
		bean.setTitle(title);
		bean.setDescription(title + "说明");
		bean.setThumb(thumb);
		return bean;
	}

	private static RecommendBean app(String title) {
		RecommendBean bean = new RecommendBean();
		bean.setTitle(title);
		bean.setDescription(title + "简介");
		// The download URL embeds the title, so the download test can tell which row's URL was
		// opened.
		bean.setAndroid_downurl("http://127.0.0.1/" + title + ".apk");
		return bean;
	}

	private static ShopcarBean cartItem(String name) {
		ShopcarBean bean = new ShopcarBean();
		bean.setName(name);
		bean.setDes(name + "规格");
		bean.setNum("2");
		bean.setPrice("9.5");
		return bean;
	}

	@Test
	public void rowsShowTheirBeansAsFormatted() {
		CollectionBean saved = new CollectionBean();
		saved.setTitle("茶杯");
		saved.setDes("白瓷");
		saved.setId("7");
		saved.setPrice("12");
		// Position 1 is read while position 0 holds an empty bean, so a row must show its own bean
		// and not the first one.
		Adapter collection = new CollectionAdapter(screen, Arrays.asList(new CollectionBean(), saved));
		assertEquals("茶杯", text(collection, 1, R.id.name));
		assertEquals("白瓷", text(collection, 1, R.id.des));
		// Prices show as ￥ followed by the stored text, unformatted.
		assertEquals("￥12", text(collection, 1, R.id.money));

		CommentBean comment = new CommentBean();
		comment.setUsername("小王");
		comment.setCreat_at("2014-05-01");
		comment.setContent("很好");
		Adapter comments = new CommentAdapter(Arrays.asList(new CommentBean(), comment), screen);
		assertEquals("小王", text(comments, 1, R.id.name_tv));
		assertEquals("2014-05-01", text(comments, 1, R.id.date_tv));
		// The content gets a label prefix, while name and date are shown as stored.
		assertEquals("内容:很好", text(comments, 1, R.id.content_tv));

		// Both thumbs here are null or empty, so these rows need no image loading.
		Adapter list = new ListViewAdapter(Arrays.asList(item("甲", null), item("乙", "")), screen);
		assertEquals("乙", text(list, 1, R.id.title));
		assertEquals("乙说明", text(list, 1, R.id.count));

		OrderListBean order = new OrderListBean();
		order.setOrder_sn("A100");
		order.setMoney("30");
		Adapter orders = new OrderListAdapte(screen, Arrays.asList(new OrderListBean(), order));
		assertEquals("订单号：A100", text(orders, 1, R.id.tv_name));
		assertEquals("￥30", text(orders, 1, R.id.tv_price));

		Adapter recommended = new RecommendAdapter(screen, Arrays.asList(app("甲"), app("乙")));
		assertEquals("乙", text(recommended, 1, R.id.name));
		assertEquals("乙简介", text(recommended, 1, R.id.des));

		Adapter cart = new ShopCarAdapter(screen, Arrays.asList(cartItem("甲"), cartItem("乙")));
		assertEquals("乙", text(cart, 1, R.id.name));
		assertEquals("乙规格", text(cart, 1, R.id.des));
		assertEquals("2", text(cart, 1, R.id.num));
		assertEquals("￥9.5", text(cart, 1, R.id.money));
	}

	@Test
	public void stripsMarkOnlyTheSelectedCategory() {
		// The strips read the selected index from these statics, so each adapter marks a different
		// row: main marks row 1 and the category list marks row 0.
		MainActivity.arg = 1;
		CategoryListActivity.arg = 0;
		Adapter main = new MainTopAdapter(Arrays.asList(category("推荐"), category("热门")), screen);
		Adapter categories = new CategoryListTopAdapter(Arrays.asList(category("推荐"), category("热门")), screen);
		assertEquals("热门", text(main, 1, R.id.tv));
		// An unselected category's marker is GONE rather than INVISIBLE.
		assertEquals(View.GONE, visibility(main, 0, R.id.main_top_bottom));
		assertEquals(View.VISIBLE, visibility(main, 1, R.id.main_top_bottom));
		assertEquals(View.VISIBLE, visibility(categories, 0, R.id.main_top_bottom));
		assertEquals(View.GONE, visibility(categories, 1, R.id.main_top_bottom));
	}

	@Test
	public void listRowDropsTheImageWithoutAThumbnail() {
		Adapter list = new ListViewAdapter(Arrays.asList(item("甲", "drawable://" + R.drawable.load), item("乙", ""), item("丙", null)), screen);
		assertEquals(View.VISIBLE, visibility(list, 0, R.id.imgv));
		assertEquals(View.GONE, visibility(list, 1, R.id.imgv));
		assertEquals(View.GONE, visibility(list, 2, R.id.imgv));
	}

	@Test
	public void downloadOpensTheRowsUrlOrSaysItCannot() {
		Adapter recommended = new RecommendAdapter(screen, Arrays.asList(app("甲"), app("乙")));
		// A tap on row 1's download must open that row's own URL with ACTION_VIEW.
		recommended.getView(1, null, null).findViewById(R.id.download).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://127.0.0.1/乙.apk", intent.getDataString());

		RecommendBean noUrl = app("丙");
		noUrl.setAndroid_downurl(null);
		recommended = new RecommendAdapter(screen, Arrays.asList(app("甲"), noUrl));
		recommended.getView(1, null, null).findViewById(R.id.download).performClick();
		// A row whose URL is null starts no activity at all.
		assertEquals(null, shadowOf(screen).getNextStartedActivity());
		// From here on, startActivity throws when no activity can take the intent. The ACTION_VIEW
		// for an apk URL therefore fails, and the adapter shows its cannot-open toast.
		shadowOf(screen.getApplication()).checkActivities(true);
		recommended.getView(0, null, null).findViewById(R.id.download).performClick();
		assertEquals("无法打开下载地址", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cartKeepsEachRowsCheckAndChooseAllOverridesIt() {
		ShopCarAdapter cart = new ShopCarAdapter(screen, Arrays.asList(cartItem("甲"), cartItem("乙")));
		// The click goes to the view returned here; later getView calls for the same row must show
		// the same checked state.
		cart.getView(0, null, null).findViewById(R.id.choose).performClick();
		CheckBox first = cart.getView(0, null, null).findViewById(R.id.choose);
		CheckBox second = cart.getView(1, null, null).findViewById(R.id.choose);
		assertTrue(first.isChecked());
		assertFalse(second.isChecked());

		// The test still holds the CheckBoxes fetched earlier, so each getView here must update
		// those same views; the cart adapter thus hands back one view per position.
		cart.setChooseAll(true);
		cart.getView(1, null, null);
		assertTrue(second.isChecked());
		// Turning choose-all off restores each row's own choice: row 0 stays checked from its
		// click and row 1 goes back to unchecked.
		cart.setChooseAll(false);
		cart.getView(0, null, null);
		cart.getView(1, null, null);
		assertTrue(first.isChecked());
		assertFalse(second.isChecked());
	}
}
