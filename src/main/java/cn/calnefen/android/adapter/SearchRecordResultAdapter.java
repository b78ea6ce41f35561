/*
 * Binds each verification record to a list row: its 1-based row number, the day it was updated,
 * and a person count.
 */
package cn.calnefen.android.adapter;

import android.content.Context;

import cn.calnefen.android.R;
import cn.calnefen.android.model.bean.SearchRecord;
import cn.calnefen.android.utils.TimeUtils;

import java.util.List;

public class SearchRecordResultAdapter extends CommonAdapter<SearchRecord.Record> {

    public SearchRecordResultAdapter(Context context, List<SearchRecord.Record> mData, int layoutId) {
        super(context, mData, layoutId);
    }

    @Override
    public void convert(int position, ViewHolder helper, SearchRecord.Record item) {
        helper.setText(R.id.tv_no, (position + 1) + "");

        // updated_at holds seconds as text; multiplying by 1000 gives milliseconds, so "90"
        // becomes 90000, and non-numeric text throws NumberFormatException.
        helper.setText(R.id.tv_verify_date, TimeUtils.millisToStringDate(Long.parseLong(item.getUpdated_at()) * 1000, "yyyy-MM-dd"));

        helper.setText(R.id.tv_person_num, item.getCount());
    }
}
