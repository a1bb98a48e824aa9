/*
 * Lists RecommendBean entries as recommenditem rows with title, description, a download button and
 * a thumbnail loaded through IApplication's shared image loader. Each button's click listener
 * captures the row position. At click time it reads that bean's android_downurl and opens it with
 * an ACTION_VIEW intent, or shows a toast when that fails. getItem returns the bean itself, and
 * getCount has no null guard, so the list passed in must not be null.
 */
package com.evrorex.tcp001.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrorex.tcp001.IApplication;
import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.bean.RecommendBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class RecommendAdapter extends BaseAdapter {

	private MCResource res;
	private RecommendBean bean;
	private Context context;
	private List<RecommendBean> mList;
	private LayoutInflater inflater;
	private DisplayImageOptions options;

	public RecommendAdapter(Context context, List<RecommendBean> mList) {

		this.context = context;
		this.mList = mList;
		res = MCResource.getInstance(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// All three placeholder states use the load drawable. Images are cached in memory and on
		// disc and fade in over 300 ms.
		options = new DisplayImageOptions.Builder()
				.showStubImage(res.getDrawableId("load")) // resource or
															// drawable
				.showImageOnFail(res.getDrawableId("load")) // resource or drawable
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageForEmptyUri(res.getDrawableId("load")).cacheInMemory(true)
				.cacheOnDisc(true).displayer(new FadeInBitmapDisplayer(300))
				.imageScaleType(ImageScaleType.EXACTLY).build();
	}

	@Override
	public int getCount() {
		// A null mList throws NullPointerException here.
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the bean at position; an index outside the list throws
		// IndexOutOfBoundsException.
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(res.getLayoutId("recommenditem"), null);
		ImageView img = (ImageView) view.findViewById(res.getViewId("img"));
		ImageView download = (ImageView) view
				.findViewById(res.getViewId("download"));
		TextView name = (TextView) view.findViewById(res.getViewId("name"));
		TextView des = (TextView) view.findViewById(res.getViewId("des"));
		bean = mList.get(position);
		name.setText(bean.getTitle());
		des.setText(bean.getDescription());
		IApplication.getInstance().imageLoader
				.displayImage(bean.getThumb(), img, options);
		download.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW hands the URL to whatever app handles it. Without a URL or a
				// handler, a toast says so. A non-Activity context would also need
				// FLAG_ACTIVITY_NEW_TASK.
				Intent intent = new Intent();        
		        intent.setAction("android.intent.action.VIEW");    
		        // The URL is read from the list at click time, not when the row was bound, so if
		        // the list changed in between, the click uses whatever bean now sits at that
		        // index.
		        String url = mList.get(position).getAndroid_downurl();
		        // Only null is screened out: Uri.parse does not validate its input, so an empty or
		        // malformed string still reaches startActivity.
		        if (url != null) {
		        	Uri content_url = Uri.parse(url);   
		        	intent.setData(content_url);  
		        	try {
		        		context.startActivity(intent);
		        		// Returning here skips the toast. A caught ActivityNotFoundException falls
		        		// through to it instead.
		        		return;
		        	} catch (ActivityNotFoundException e) {
		        	}
		        }
		        Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_SHORT).show();
			}
		});
		return view;
	}

}
