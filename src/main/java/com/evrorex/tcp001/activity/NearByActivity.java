/*
 * Runs a nearby-search screen where the user either types a keyword or taps one of many preset
 * category buttons, and every path ends by starting LocationDemo with that keyword in the "name"
 * extra. The BaseActivity hooks only inflate the layout and find the text field. setContentView
 * has to run before initView, because the resource helper it stores is what initView uses to
 * resolve the field id. Apart from that field the click handlers keep no state, so each one works
 * on its own.
 */
package com.evrorex.tcp001.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evrorex.tcp001.BaseActivity;
import com.evrorex.tcp001.MCResource;
import com.evrorex.tp005.map.LocationDemo;

public class NearByActivity extends BaseActivity {
	private EditText editText;
	/**
	 * Resolves layout and view ids by their string names instead of generated R constants; it is
	 * assigned in setContentView and then used by initView.
	 */
	private MCResource res;
	@Override
	protected void setContentView() {
		res = MCResource.getInstance(this);
		setContentView(res.getLayoutId("activity_nearyby"));
	}
	
	@Override
	protected void initView() {
		// The cast assumes the view named nearedittext is an EditText, and the name must match one
		// in the layout inflated in setContentView.
		editText=(EditText) findViewById(res.getViewId("nearedittext"));
	}

	@Override
	protected void setOnClickListener() {
	}

	@Override
	protected void processLogic() {
		
	}
	/**
	 * Handler for a typed search: an empty field shows a toast and starts nothing. Any other text,
	 * including spaces only since the check does not trim, is passed unchanged, so "  bank "
	 * arrives with its spaces.
	 */
	public void displayNearEditText(View v){
		if(editText.getText().toString().equals("")){
			this.alertToast("请输入搜索内容");
		}else{
			// The text is read again here instead of reusing the value from the check, so the
			// extra carries whatever the field holds at this moment.
			Intent intent = new Intent(this, LocationDemo.class);
			intent.putExtra("name", editText.getText().toString());
			startActivity(intent);
		}
	}
	/**
	 * Closes this screen and returns to the activity below it in the back stack.
	 */
	public void goBack(View v){
		finish();
	}
	/**
	 * Preset shortcut; every display method below follows this same pattern with its own fixed
	 * keyword. The public void (View) signature is the form Android requires for handlers named in
	 * a layout's onClick attribute.
	 */
	public void displayGroupby(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "团购");
		startActivity(intent);
	}
	public void displayNicefood(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "美食");
		startActivity(intent);
	}
	public void displayHotel(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "酒店");
		startActivity(intent);
	}
	public void displayBusstop(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "公交");
		startActivity(intent);
	}
	public void displayBank(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "银行");
		startActivity(intent);
	}
	/**
	 * The numbered handlers differ only in the keyword. LocationDemo receives nothing but that
	 * string, so two handlers sending the same keyword, such as display21 and display51, behave
	 * identically.
	 */
	public void display21(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "电影院");
		startActivity(intent);
	}
	public void display22(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "KTV行");
		startActivity(intent);
	}
	public void display23(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "丽人");
		startActivity(intent);
	}
	public void display24(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "超市");
		startActivity(intent);
	}
	public void display25(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "景点");
		startActivity(intent);
	}
	public void display30(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "美食");
		startActivity(intent);
	}
	public void display31(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "中餐");
		startActivity(intent);
	}
	public void display32(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "小吃快餐");
		startActivity(intent);
	}
	public void display33(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "火锅");
		startActivity(intent);
	}
	public void display34(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "外卖");
		startActivity(intent);
	}
	public void display35(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "川菜");
		startActivity(intent);
	}
	public void display36(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "肯德基");
		startActivity(intent);
	}
	public void display40(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "酒店");
		startActivity(intent);
	}
	public void display41(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "快捷酒店");
		startActivity(intent);
	}
	public void display42(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "星级酒店");
		startActivity(intent);
	}
	public void display43(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "度假村");
		startActivity(intent);
	}
	public void display44(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "青年旅社");
		startActivity(intent);
	}
	public void display45(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "旅馆");
		startActivity(intent);
	}
	public void display46(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "招待所");
		startActivity(intent);
	}
	public void display50(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "休闲娱乐");
		startActivity(intent);
	}
	public void display51(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "电影院");
		startActivity(intent);
	}
	public void display52(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "KTV");
		startActivity(intent);
	}
	public void display53(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "网吧");
		startActivity(intent);
	}
	public void display54(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "酒吧");
		startActivity(intent);
	}
	public void display55(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "咖啡厅");
		startActivity(intent);
	}
	public void display56(View v){
		Intent intent = new Intent(this, LocationDemo.class);
		intent.putExtra("name", "商城");
		startActivity(intent);
	}
	
	
}
