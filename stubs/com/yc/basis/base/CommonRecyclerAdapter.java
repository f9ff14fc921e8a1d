// Stand-in for the basis library.
package com.yc.basis.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class CommonRecyclerAdapter<T> extends ArrayAdapter<T> {
    public Context mContext;
    public int layoutId;

    public CommonRecyclerAdapter(Context context, List<T> mData, int layoutId) {
        super(context, layoutId, mData);
        this.mContext = context;
        this.layoutId = layoutId;
    }

    public abstract void convert(RecyclerViewHolder holder, T item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            convertView.setTag(new RecyclerViewHolder(convertView));
        }
        convert((RecyclerViewHolder) convertView.getTag(), getItem(position), position);
        return convertView;
    }
}
