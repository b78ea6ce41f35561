/*
 * Base list adapter. getView asks ViewHolder for a row, which inflates mLayoutId only when no
 * recycled view is offered. It then passes the holder, position and item to the subclass's convert
 * to fill the row, and returns the row view. Subclasses must implement only convert.
 */
package cn.calnefen.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表通用适配器，每行由 convert 填充
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutId;

    public CommonAdapter(Context context, List<T> mData, int layoutId) {
        this.mContext = context;
        this.mData = mData;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list means zero rows, so the list shows nothing instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(position, holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(int position, ViewHolder helper, T item);
}
