/*
 * Builds the cells of a category strip, one freshly inflated mian_top_item view per call, with
 * convertView ignored. Each cell shows the ClassBean's catname. The main_top_bottom image is
 * visible only at the position equal to the static CategoryListActivity.arg. That field is read on
 * every getView, so a change to arg shows only when the strip redraws.
 */
package com.evrorex.tcp001.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.activity.CategoryListActivity;
import com.evrorex.tcp001.activity.MainActivity;
import com.evrorex.tcp001.bean.ClassBean;

import java.util.List;

public class CategoryListTopAdapter extends BaseAdapter{

	private List<ClassBean> list;
	private Context context;
	private  MCResource res;
	private LayoutInflater inflater;
	private ClassBean bean;
	public CategoryListTopAdapter(List<ClassBean> list,Context context) {
		res = MCResource.getInstance(context);
		this.list = list;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, boxed, rather than the ClassBean at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view=inflater.inflate(res.getLayoutId("mian_top_item"), null);
		TextView tv=(TextView) view.findViewById(res.getViewId("tv"));
		ImageView imgv=(ImageView) view.findViewById(res.getViewId("main_top_bottom"));
		bean=list.get(position);
		tv.setText(bean.getCatname());
		Log.d("TAG", ""+MainActivity.arg);
		// Example: with arg 2, only the third cell shows the marker; every other cell sets it
		// GONE, so the hidden image takes no space.
		if (CategoryListActivity.arg==position) {
			imgv.setVisibility(View.VISIBLE);
		}else {
			imgv.setVisibility(View.GONE);
		}
		return view;
	}

}
