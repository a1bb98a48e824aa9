/*
 * Binds CommentBean entries to item_comment rows showing username, creation time and content, and
 * inflates a new row on every getView call. creat_at is displayed exactly as stored, with no date
 * formatting. A null list gives a count of zero, so getView is never reached for it.
 */
package com.evrorex.tcp001.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evrorex.tcp001.MCResource;
import com.evrorex.tcp001.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends BaseAdapter {

	private MCResource res;
	/**
	 * Holds only the most recently bound comment; each getView overwrites it.
	 */
	private CommentBean bean;
	private Context context;
	private List<CommentBean> list;
	private LayoutInflater inflater;
	
	public CommentAdapter(List<CommentBean> list,Context context) {
		res=MCResource.getInstance(context);
		this.list=list;
		this.context=context;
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
		View view=inflater.inflate(res.getLayoutId("item_comment"), null);
		TextView nameTv=(TextView) view.findViewById(res.getViewId("name_tv"));
		TextView dateTv=(TextView) view.findViewById(res.getViewId("date_tv"));
		TextView contentTv=(TextView) view.findViewById(res.getViewId("content_tv"));
		bean=list.get(position);
		nameTv.setText(bean.getUsername());
		dateTv.setText(bean.getCreat_at());
		// The content follows a fixed label. A null content would appear as the text null after
		// the label, because string concatenation turns null into "null".
		contentTv.setText("内容:"+bean.getContent());
		return view;
	}

}
