/*
 * Binds OrderListBean entries to orderlistitem rows that show the order number and the amount,
 * each behind a fixed prefix. A new row is inflated on every getView call. The constructor takes
 * its arguments in (context, list) order.
 */
package com.evrorex.tcp001.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.bean.OrderListBean;

import java.util.List;

public class OrderListAdapte extends BaseAdapter {

	private MCResource res;
	private OrderListBean bean;
	private Context context;
	private List<OrderListBean> list;
	private LayoutInflater inflater;
	
	public OrderListAdapte(Context context, List<OrderListBean> list) {
		res = MCResource.getInstance(context);
		this.context=context;
		this.list=list;
		inflater=(LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
		View view=inflater.inflate(res.getLayoutId("orderlistitem"),null);
		TextView name=(TextView) view.findViewById(res.getViewId("tv_name"));
		TextView price=(TextView) view.findViewById(res.getViewId("tv_price"));
		bean=list.get(position);
		// The order number follows a fixed label and is appended unformatted.
		name.setText("订单号："+bean.getOrder_sn());
		// Example: a money value of 30 shows as ￥30; a null value would show as ￥null.
		price.setText("￥"+bean.getMoney());
		return view;
	}

}
