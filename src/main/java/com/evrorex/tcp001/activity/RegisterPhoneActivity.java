/*
 * First step of phone registration: a back button closes the screen and the get-phone button opens
 * RegisterPhoneTwoActivity. Both are handled by this activity's shared onClick, using ids looked
 * up by name.
 */
package com.evrorex.tcp001.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evrorex.tcp001.MCResource;

public class RegisterPhoneActivity extends Activity implements View.OnClickListener{
	private Button back,getPhone;
	private  MCResource res;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		res = MCResource.getInstance(this);
		setContentView(res.getLayoutId("registerphone"));
		initView();
	}
	
	private void initView() {
		back = (Button) findViewById(res.getViewId("back"));
		back.setOnClickListener(this);
		
		getPhone=(Button) findViewById(res.getViewId("getphone"));
		getPhone.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// At most one branch can match a given view id. res is assigned in onCreate before
		// initView registers the listeners, so it is set by the time a click arrives.
		if(v.getId() == res.getViewId("back")) {
			RegisterPhoneActivity.this.finish();
		}
		if(v.getId()==res.getViewId("getphone")){
			Intent it=new Intent(RegisterPhoneActivity.this, RegisterPhoneTwoActivity.class);
			startActivity(it);
		}
	}
}
