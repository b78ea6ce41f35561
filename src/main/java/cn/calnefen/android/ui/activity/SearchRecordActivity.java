/*
 * Search form for records over a date range. The user picks start and end dates through a date
 * picker; the search button checks that both are filled, converts them to epoch seconds and passes
 * them, with the stored scenery id, to SearchRecordPresent. The presenter reports back through
 * showResult, which opens SearchRecordResultActivity with the SearchRecord under "record". A
 * single Calendar is shared by both pickers, so each picker opens on the last date chosen in
 * either field.
 */
package cn.calnefen.android.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.model.bean.SearchRecord;
import cn.calnefen.android.present.SearchRecordPresent;
import cn.calnefen.android.ui.activity.view.SearchRecordView;
import cn.calnefen.android.utils.PreferenceUtils;
import cn.calnefen.android.utils.TimeUtils;

import java.util.Calendar;

public class SearchRecordActivity extends MvpActivity<SearchRecordPresent> implements SearchRecordView, View.OnClickListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_scenery_name)
    TextView tvSceneryName;
    @Bind(R.id.et_start_time)
    EditText etStartTime;
    @Bind(R.id.et_end_time)
    EditText etEndTime;
    @Bind(R.id.btn_search)
    Button btnSearch;

    /**
     * Set on each picker selection and read to pre-fill the next dialog; it starts at the current
     * date and time.
     */
    private Calendar calendar;

    @Override
    protected SearchRecordPresent createPresenter() {
        return new SearchRecordPresent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_record;
    }

    @Override
    protected void initView() {
        super.initView();
        calendar = Calendar.getInstance();
        tvTitle.setText(getString(R.string.search));
        // Shows the scenery label followed by the name saved in preferences, the key that
        // MainActivity.logout removes.
        tvSceneryName.setText(getString(R.string.scenery) + PreferenceUtils.getInstance(SearchRecordActivity.this).getStringParam("name"));
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ivBack.setOnClickListener(this);
        etStartTime.setOnClickListener(this);
        etEndTime.setOnClickListener(this);
        btnSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.et_start_time:
                showSelectDate(etStartTime);
                break;
            case R.id.et_end_time:
                showSelectDate(etEndTime);
                break;
            case R.id.btn_search:
                startSearch();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Opens a date picker seeded from calendar and writes the chosen date into et, formatted with
     * TimeUtils.format1.
     */
    private void showSelectDate(final EditText et){
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Calendar.set replaces only year, month and day and keeps the existing time
                // fields; monthOfYear is zero-based, as in Calendar.
                calendar.set(year, monthOfYear, dayOfMonth);
                et.setText(DateFormat.format(TimeUtils.format1, calendar));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void startSearch(){
        // The start field is checked first, so when both are empty only the start hint shows and
        // focus goes to the start field.
        if (TextUtils.isEmpty(etStartTime.getText())){
            showMessage(getString(R.string.hint_start_time));
            etStartTime.requestFocus();
        }else if (TextUtils.isEmpty(etEndTime.getText())){
            showMessage(getString(R.string.hint_end_time));
            etEndTime.requestFocus();
        }else{
            String startTime = etStartTime.getText().toString();
            String endTime = etEndTime.getText().toString();

            String sceneryId = PreferenceUtils.getInstance(this).getStringParam("scenery_id");
            // Parses the text back with the same format that produced it, then divides by 1000 for
            // whole seconds, sent as a string; for example 1500000000123 ms becomes "1500000000".
            startTime = String.valueOf(TimeUtils.string2Millis(startTime, TimeUtils.format1)/1000);
            endTime = String.valueOf(TimeUtils.string2Millis(endTime, TimeUtils.format1)/1000);

            mPresenter.searchRecord(sceneryId,startTime,endTime);
        }
    }

    /**
     * The presenter calls this; model goes into the intent as a Serializable, matching
     * getSerializableExtra in SearchRecordResultActivity.
     */
    @Override
    public void showResult(SearchRecord model) {
        Intent intent = new Intent(this,SearchRecordResultActivity.class);
        intent.putExtra("record",model);
        startActivity(intent);
    }
}
