/*
 * Shows the registration choice screen and routes each tap: back closes it, the email entry opens
 * RegisterEmailActivity and the phone entry opens RegisterPhoneActivity. All three views share
 * this activity as their one click listener, and onClick tells them apart by comparing view ids
 * resolved by name.
 */
package com.evrorex.tcp001.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evrorex.tcp001.MCResource;

public class RegisterActivity extends Activity implements View.OnClickListener{
	private Button back;
	private RelativeLayout registerEmail,registerPhone;
	private  MCResource res;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		res = MCResource.getInstance(this);
		setContentView(res.getLayoutId("register"));
		initView();
	}
	
	private void initView() {
		back = (Button) findViewById(res.getViewId("back"));
		back.setOnClickListener(this);
		registerEmail=(RelativeLayout)findViewById(res.getViewId("registeremail"));
		registerEmail.setOnClickListener(this);
		registerPhone=(RelativeLayout)findViewById(res.getViewId("registerphone"));
		registerPhone.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// These are separate ifs rather than else-ifs, but a view has one id, so at most one
		// branch runs. res is set in onCreate before any listener is registered.
		if(v.getId() == res.getViewId("back")) {
			RegisterActivity.this.finish();
		}
		if(v.getId()==res.getViewId("registeremail")){
			Intent it=new Intent(RegisterActivity.this,RegisterEmailActivity.class);
			startActivity(it);
			
		}
		if(v.getId()==res.getViewId("registerphone")){
			Intent it=new Intent(RegisterActivity.this, RegisterPhoneActivity.class);
			startActivity(it);
		}
	}
}
