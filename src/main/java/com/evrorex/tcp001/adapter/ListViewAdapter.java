/*
 * Renders CommonListBean items as lv_item rows with title, description and an optional thumbnail.
 * Unlike the adapters that use IApplication's loader, the constructor takes the ImageLoader
 * singleton itself and initialises it with a default configuration built from the context. It then
 * builds one DisplayImageOptions that uses the load drawable for stub, failure and empty URI.
 * getView inflates a new row on each call and hides the image view when the bean has no thumbnail
 * URL.
 */
package com.evrorex.tcp001.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.bean.CommonListBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {

	private MCResource res;
	private CommonListBean bean;
	private Context context;
	private List<CommonListBean> list;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	public ListViewAdapter(List<CommonListBean> list,Context context) {
		res=MCResource.getInstance(context);
		this.list=list;
		this.context=context;
		inflater=(LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context).build();
		imageLoader = ImageLoader.getInstance();
		// Must run before any displayImage call in getView, because the loader refuses to display
		// without a configuration. It runs on every construction of this adapter.
		imageLoader.init(config);
		// The options enable memory and disc caching and a 300 ms fade-in; the EXACTLY scale type
		// is set twice with the same value.
		options = new DisplayImageOptions.Builder()
				.showStubImage(res.getDrawableId("load")) // resource or
																// drawable
				.showImageOnFail(res.getDrawableId("load")) // resource or
																	// drawable
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageForEmptyUri(res.getDrawableId("load")).cacheInMemory(true)
				.cacheOnDisc(true).displayer(new FadeInBitmapDisplayer(300))
				.imageScaleType(ImageScaleType.EXACTLY).build();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=inflater.inflate(res.getLayoutId("lv_item"), null);
		TextView title=(TextView) view.findViewById(res.getViewId("title"));
		TextView count=(TextView) view.findViewById(res.getViewId("count"));
		ImageView imgv=(ImageView) view.findViewById(res.getViewId("imgv"));
		bean=list.get(position);
		title.setText(bean.getTitle());
		// The view named count receives the description text, not a number.
		count.setText(bean.getDescription());
		String image = bean.getThumb();
		// Null and the empty string both count as no thumbnail, and the view is set GONE so it
		// takes no space. Otherwise the background is cleared and the loader fills the image
		// asynchronously, showing the load stub meanwhile.
		if (image != null && !image.equals("")) {
			imgv.setBackgroundDrawable(null);
			imageLoader.displayImage(image,
					imgv, options);
			imgv.setVisibility(View.VISIBLE);
		} else {
			imgv.setVisibility(View.GONE);
		}
		return view;
	}

}
