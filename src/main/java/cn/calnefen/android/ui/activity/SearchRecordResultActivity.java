/*
 * Shows a SearchRecord received under the intent extra "record": its count goes into a text view,
 * and either an empty-state layout or a list of its entries built with SearchRecordResultAdapter
 * is shown. The back icon closes the screen.
 */
package cn.calnefen.android.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.adapter.SearchRecordResultAdapter;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.model.bean.SearchRecord;
import cn.calnefen.android.present.SearchRecordResultPresent;
import cn.calnefen.android.ui.activity.view.SearchRecordResultView;

public class SearchRecordResultActivity extends MvpActivity<SearchRecordResultPresent> implements SearchRecordResultView, View.OnClickListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.ll_result)
    LinearLayout llResult;
    @Bind(R.id.lv_result)
    ListView lvResult;
    @Bind(R.id.ll_nothing)
    LinearLayout llNothing;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_record_result;
    }

    @Override
    protected SearchRecordResultPresent createPresenter() {
        return new SearchRecordResultPresent();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getString(R.string.search_result));
    }

    @Override
    protected void initData() {
        super.initData();
        // Filled by SearchRecordActivity.showResult, and dereferenced right away.
        SearchRecord record = (SearchRecord)getIntent().getSerializableExtra("record");
        // Appending "" turns the count into decimal text; setText with a bare int would be read as
        // a string resource id.
        tvNum.setText(record.getCount()+"");

        // Exactly one of the two layouts is visible, and GONE also frees the hidden one's space. A
        // count of 0 shows the empty state without building an adapter, whatever the list holds.
        if (record.getCount() == 0) {
            llNothing.setVisibility(View.VISIBLE);
            llResult.setVisibility(View.GONE);
        }else{
            llNothing.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);
            // The adapter gets the record's list and item_search_record as the row layout.
            SearchRecordResultAdapter adapter = new SearchRecordResultAdapter(this,record.getList(),R.layout.item_search_record);
            lvResult.setAdapter(adapter);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
