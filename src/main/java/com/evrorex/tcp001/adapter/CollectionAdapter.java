/*
 * Binds CollectionBean entries to collectitem rows and inflates a new row on every call. The
 * constructor builds one DisplayImageOptions that every row reuses. getView hands each bean's
 * image URL to the loader held by the IApplication singleton, which fills the row's ImageView
 * asynchronously. getCount treats a null list as empty, so getView is only reached for positions
 * below that count.
 */
package com.evrorex.tcp001.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorex.tcp001.IApplication;
import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.bean.CollectionBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

/**
 * Rows for saved items: title, description, the ￥-prefixed price, and a thumbnail loaded through the
 * application's shared image loader.
 */
public class CollectionAdapter extends BaseAdapter {

	private MCResource res;
	private CollectionBean bean;
	private Context context;
	private List<CollectionBean> mList;
	private LayoutInflater inflater;
	private DisplayImageOptions options;
	
	public CollectionAdapter(Context context,List<CollectionBean> mList) {
		this.context=context;
		this.mList=mList;
		res=MCResource.getInstance(context);
		inflater=(LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The placeholder, failure and empty-URL images are all the ymhdefault drawable. Images
		// are cached in memory and on disc and fade in over 300 ms. The scale type EXACTLY is set
		// twice with the same value.
		options = new DisplayImageOptions.Builder()
				.showStubImage(res.getDrawableId("ymhdefault")) // resource or
																// drawable
				.showImageOnFail(res.getDrawableId("ymhdefault")) // resource or
																	// drawable
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageForEmptyUri(res.getDrawableId("ymhdefault")).cacheInMemory(true)
				.cacheOnDisc(true).displayer(new FadeInBitmapDisplayer(300))
				.imageScaleType(ImageScaleType.EXACTLY).build();
	}
	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the bean.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=inflater.inflate(res.getLayoutId("collectitem"), null);
		TextView name=(TextView) view.findViewById(res.getViewId("name"));
		TextView des=(TextView) view.findViewById(res.getViewId("des"));
		TextView money=(TextView) view.findViewById(res.getViewId("money"));
		ImageView img=(ImageView) view.findViewById(res.getViewId("img"));
		name.setText(mList.get(position).getTitle());
		des.setText(mList.get(position).getDes());
		// Example: a price of 12.5 displays as ￥12.5; the value is concatenated as it is, with no
		// number formatting.
		money.setText("￥" + mList.get(position).getPrice());
		IApplication.getInstance().imageLoader
		.displayImage(mList.get(position).getImg(), img,
				options);
		return view;
	}

}
