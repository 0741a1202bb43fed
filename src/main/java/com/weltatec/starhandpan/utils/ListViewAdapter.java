package com.weltatec.starhandpan.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * An adapter over a list of items: each cell is made from the layout id, or reused, and handed to
 * convert with its item and position.
 */
public abstract class ListViewAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final List<T> mData;
    private final int mLayoutId;

    public ListViewAdapter(Context context, List<T> mData, int layoutId) {
        this.mContext = context;
        this.mData = mData;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = convertView == null
                ? new ViewHolder(mContext, parent, mLayoutId) : (ViewHolder) convertView.getTag();
        convert(viewHolder, getItem(i), i);
        return viewHolder.getConvertView();
    }

    public abstract void convert(ViewHolder viewHolder, T item, int i);
}
