/*
 * Runs the email registration form. It reads the user name, email and two password fields, sends
 * them through HttpFactory.Register, and turns the server's numeric reply into a toast, closing
 * the screen only on success. A side frame shows an advertising image from Constant.adimgurl,
 * which the user can hide. setContentView must run before initView, because initView needs both
 * the resource helper and the image options built there.
 */
package com.evrorex.tcp001.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrorex.tcp001.BaseActivity;
import com.evrorex.tcp001.Constant;
import com.evrorex.tcp001.IApplication;
import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.network.HttpFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class RegisterEmailActivity extends BaseActivity implements View.OnClickListener {

	private EditText mUserName, mEmail, mPswd, mRePswd;

	/* 注册广告页面 */
	private ImageView mIvAd;
	private FrameLayout mAd;
	private Button mClearAd;

	private DisplayImageOptions options;

	private MCResource res;

	@Override
	protected void setContentView() {
		res = MCResource.getInstance(this);
		setContentView(res.getLayoutId("registeremail"));

		// The loading, failure and empty-URI fallbacks all use the same bundled drawable, so the
		// slot shows it whenever no real image is available.
		options = new DisplayImageOptions.Builder()
				.showStubImage(res.getDrawableId("ymhad"))
				.showImageOnFail(res.getDrawableId("ymhad"))
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageForEmptyUri(res.getDrawableId("ymhad"))
				.cacheInMemory(true) // 设置下载的图片是否缓存在内存中
				.cacheOnDisc(true) // 设置下载的图片是否缓存在SD卡中
				.displayer(new FadeInBitmapDisplayer(300)) // 是否图片加载好后渐入的动画时间
				.imageScaleType(ImageScaleType.EXACTLY).build();
	}

	@Override
	protected void initView() {
		mUserName = (EditText) findViewById(res.getViewId("et_register_username"));
		mEmail = (EditText) findViewById(res.getViewId("et_register_email"));
		mPswd = (EditText) findViewById(res.getViewId("et_register_pswd"));
		mRePswd = (EditText) findViewById(res.getViewId("et_register_repswd"));
		mIvAd = (ImageView) findViewById(res.getViewId("iv_ad"));
		mAd = (FrameLayout) findViewById(res.getViewId("rl_right_ad"));
		mClearAd = (Button) findViewById(res.getViewId("btn_right_clearad"));

		// With no ad URL the frame is hidden, yet displayImage still runs below; for an empty URI
		// the loader puts the empty-URI drawable into the hidden view.
		if (TextUtils.isEmpty(Constant.adimgurl)) {
			mAd.setVisibility(View.GONE);
		}

		IApplication.getInstance().imageLoader.displayImage(Constant.adimgurl, mIvAd, options);
	}

	@Override
	protected void setOnClickListener() {
		// Dismissing only hides the frame on this screen instance; nothing is stored, so the ad
		// shows again the next time the screen opens.
		mClearAd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mAd.setVisibility(View.GONE);
			}
		});
	}

	@Override
	protected void processLogic() {

	}

	@Override
	public void onFinish(boolean success, String respond, String threadName) {
		// The reply is read only on success. respond must be an integer string, because
		// Integer.parseInt throws NumberFormatException otherwise. A code outside 1 to -5 matches
		// no case and shows nothing, and only code 1 calls finish.
		super.onFinish(success, respond, threadName);
		if (success) {
			// the server answers with a numeric result code
			switch (Integer.parseInt(respond)) {
			case 1:
				alertToast("注册成功");
				finish();
				break;
			case 0:
				alertToast("注册失败");
				break;
			case -1:
				alertToast("用户名已存在");
				break;
			case -2:
				alertToast("两次输入密码不一致");
				break;
			case -3:
				alertToast("邮箱错误");
				break;
			case -4:
				alertToast("用户名为空");
				break;
			case -5:
				alertToast("邮箱已存在");
				break;
			}
		}
	}

	public void goBack(View v) {
		finish();
	}

	public void register(View v) {
		// Values are trimmed but not checked here, so empty fields are still sent and any
		// rejection has to come from the server's reply.
		String username = null, email = null, password = null, repassword = null;
		username = mUserName.getText().toString().trim();
		email = mEmail.getText().toString().trim();
		password = mPswd.getText().toString().trim();
		repassword = mRePswd.getText().toString().trim();

		request = HttpFactory.Register(this, this, username, password,
				repassword, email, repassword);
		request.setDebug(true);
	}

}
