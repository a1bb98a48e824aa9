/*
 * Shows ShopcarBean entries as shopcaritem rows with name, description, quantity, price, thumbnail
 * and a check box. Views are cached in map by position and convertView is never reused, so each
 * position keeps its own row and ViewHolder for the adapter's lifetime. Check state lives in
 * mChecked, one Boolean per position, which each box's click listener updates. setChooseAll sets a
 * flag that makes getView tick every box without writing to mChecked, then asks for a redraw.
 */
package com.evrorex.tcp001.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrorex.tcp001.IApplication;
import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.bean.ShopcarBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCarAdapter extends BaseAdapter {

	private MCResource res;
	private ShopcarBean bean;
	private Context context;
	private List<ShopcarBean> mList;
	private LayoutInflater inflater;
	private DisplayImageOptions options;
	/**
	 * Maps each position to the row built for it. Entries are added on first display and never
	 * removed, so the cache grows to the number of distinct positions shown.
	 */
	HashMap<Integer, View> map = new HashMap<Integer, View>(); 
	/**
	 * The constructor fills this with false, one entry per list item. getView reads
	 * mChecked.get(position), so if the list grows without this growing too, the new positions
	 * throw IndexOutOfBoundsException.
	 */
	public List<Boolean> mChecked;

	public boolean isChooseAll;

	public void setChooseAll(boolean isChooseAll) {
		this.isChooseAll = isChooseAll;
		// Makes the list call getView again, so the new flag reaches the visible rows.
		notifyDataSetChanged();
	}

	public ShopCarAdapter(Context context, List<ShopcarBean> mList) {
		this.context = context;
		this.mList = mList;
		res = MCResource.getInstance(context);
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		options = new DisplayImageOptions.Builder()
				.showStubImage(res.getDrawableId("ymhdefault")) // resource or
																// drawable
				.showImageOnFail(res.getDrawableId("ymhdefault")) // resource or
																	// drawable
				.imageScaleType(ImageScaleType.EXACTLY)
				.showImageForEmptyUri(res.getDrawableId("ymhdefault")).cacheInMemory(true)
				.cacheOnDisc(true).displayer(new FadeInBitmapDisplayer(300))
				.imageScaleType(ImageScaleType.EXACTLY).build();
		  
        mChecked = new ArrayList<Boolean>(); 
        // A null mList gives a count of 0 and skips the loop, which leaves mChecked empty.
        if(getCount()>0){
            for (int i = 0; i < mList.size(); i++) { 
                mChecked.add(false); 
            } 
        }
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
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
		// p is a final copy so the click listener can write back to this row's slot in mChecked.
		final int p = position; 
		ViewHolder holder;
		
		// Because the cache key is the position, the row built for position 3 is always returned
		// for position 3, and the p captured by its listener stays correct.
		if (map.get(position) == null) {    //第position没有已经加载过的view
			holder=new ViewHolder();
			convertView = inflater.inflate(res.getLayoutId("shopcaritem"), null);
			holder.name=(TextView) convertView.findViewById(res.getViewId("name"));
			holder.des=(TextView) convertView.findViewById(res.getViewId("des"));
			holder.money=(TextView) convertView.findViewById(res.getViewId("money"));
			holder.img=(ImageView) convertView.findViewById(res.getViewId("img"));
			holder.choose=(CheckBox) convertView.findViewById(res.getViewId("choose"));
			holder.num=(EditText) convertView.findViewById(res.getViewId("num"));
			
			map.put(position, convertView);  // 将已经加载的view放到容器中
			
			holder.choose.setOnClickListener(new View.OnClickListener() {  
                @Override 
                public void onClick(View v) {  
                    CheckBox cb = (CheckBox) v;  
                    mChecked.set(p, cb.isChecked());  
                } 
            });
			convertView.setTag(holder);
		}else {
			convertView = map.get(position);   //如果第position已经加载过viwe，则直接取出来
			 holder=(ViewHolder) convertView.getTag();
		}
		
        // While isChooseAll is true, every box shows checked whatever mChecked holds. When it is
        // false, boxes fall back to the per-position values, which a select-all never changed.
        // Example: with mChecked [true,false,false], choose-all on ticks all three rows, and
        // choose-all off ticks only row 0.
        if(isChooseAll){
            holder.choose.setChecked(true);  
        }else{
            holder.choose.setChecked(mChecked.get(position));  
        }  
		
		// Text and image are rebound on every call, cached rows included, so changed bean fields
		// appear after a redraw.
		holder.name.setText(mList.get(position).getName());
		holder.des.setText(mList.get(position).getDes());
		holder.num.setText(mList.get(position).getNum());
		holder.money.setText("￥"+mList.get(position).getPrice());
		IApplication.getInstance().imageLoader
		.displayImage(mList.get(position).getUrl(),
				holder.img,options);
		return convertView;
	}
	
	/**
	 * Holds the child views looked up for one cached row. It is stored as the row's tag, so later
	 * calls for that position skip findViewById.
	 */
	class ViewHolder{
		TextView name;
		TextView des;
		TextView money;
		ImageView img;
		CheckBox choose;
		EditText num;
		
	}

}
