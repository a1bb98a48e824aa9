/*
 * Second phone-registration screen, which only wires its back button to close itself, using the
 * same name-based id lookup as the earlier steps.
 */
package com.evrorex.tcp001.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evrorex.tcp001.MCResource;

public class RegisterPhoneTwoActivity extends Activity implements View.OnClickListener{
	private Button back;
	private  MCResource res;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		res = MCResource.getInstance(this);
		setContentView(res.getLayoutId("registerphone1"));
		initView();
	}
	
	private void initView() {
		back = (Button) findViewById(res.getViewId("back"));
		back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A click from any view other than the back button does nothing.
		if(v.getId() == res.getViewId("back")) {
			RegisterPhoneTwoActivity.this.finish();
		}
	}
}
