/*
 * Home screen that routes to scanning, card checking, record search, a call-service dialog and
 * logout, filled in through the MvpActivity hooks getLayoutId, createPresenter, initData, initView
 * and initEvent. All clicks go through one onClick switch on the view id, and navigation is handed
 * to the MainPresent presenter. A scan started for result comes back through onActivityResult and,
 * when it carries extras, opens CheckActivity with them. Back must be pressed twice within two
 * seconds to close, tracked in a two-slot timestamp array, and a static field exposes the current
 * instance.
 */
package cn.calnefen.android.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.present.MainPresent;
import cn.calnefen.android.ui.activity.view.MainView;
import cn.calnefen.android.utils.PreferenceUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.dou361.update.UpdateHelper;
import com.dou361.update.type.UpdateType;
import com.xys.libzxing.zxing.activity.CaptureActivity;

public class MainActivity extends MvpActivity<MainPresent> implements MainView, View.OnClickListener {

    @Bind(R.id.iv_scan_code)
    ImageView ivScanCode;
    @Bind(R.id.iv_card_pwd)
    ImageView ivCardPwd;
    @Bind(R.id.iv_scan_record)
    ImageView ivScanRecord;
    @Bind(R.id.ll_service)
    LinearLayout llService;
    @Bind(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Request code for the scanner, matched in onActivityResult to recognise its result.
     */
    public final int SCAN_CODE = 200;

    /**
     * Uptime of the last two back presses, oldest first; both slots are zero before any press.
     */
    private long[] mHits = new long[2];

    /**
     * Set in initView to the newest instance, and cleared when that instance is destroyed.
     */
    public static MainActivity mContext;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainPresent createPresenter() {
        return new MainPresent();
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing checkUpdate extra counts as false, so the update check runs only when the
        // launcher asked for it.
        if (getIntent().getBooleanExtra("checkUpdate",false)){
            UpdateHelper.getInstance().setUpdateType(UpdateType.checkupdate).check(this);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // All five views share this activity as listener, so onClick tells them apart by id.
        ivScanCode.setOnClickListener(this);
        ivCardPwd.setOnClickListener(this);
        ivScanRecord.setOnClickListener(this);
        tvLogout.setOnClickListener(this);
        llService.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        mContext=this;
    }

    @Override
    protected void onDestroy() {
        // Clears the field only while it still points here, so destroying an older instance does
        // not wipe a newer one that initView has already stored.
        if (mContext == this) {
            mContext = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Shifts the timestamps left, dropping the oldest, then stores this press in the last
        // slot. Example: presses at 10000 and 11500 ms give [10000, 11500], and 10000 >=
        // 11500-2000 closes the screen; a second press at 12500 fails 10000 >= 10500 and shows the
        // hint instead.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (mHits[0] >= (SystemClock.uptimeMillis() - 2000)) {
            finish();
        } else {
            // The format argument is mHits.length-1, which is 1: the number of further presses
            // needed.
            showMessage(String.format(getString(R.string.more_click),(mHits.length-1)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_scan_code:
                // The scanner's answer arrives in onActivityResult under SCAN_CODE.
                startActivityForResult(new Intent(this, CaptureActivity.class), SCAN_CODE);
                break;
            case R.id.iv_card_pwd:
                mPresenter.startActivity(this,CheckActivity.class);
                break;
            case R.id.iv_scan_record:
                mPresenter.startActivity(this,SearchRecordActivity.class);
                break;
            case R.id.ll_service:
                new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.call_info))
                        .setContentText(getString(R.string.phone_no))
                        .showCancelButton(true)
                        .setCancelText("取消")
                        .setConfirmText("确定")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                try {
                                    // ACTION_CALL places the call directly; without call
                                    // permission startActivity throws SecurityException, which is
                                    // caught to show a message instead. The dialog is dismissed
                                    // either way.
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + getString(R.string.phone_no));
                                    intent.setData(data);
                                    startActivity(intent);
                                }catch (SecurityException e){
                                    showMessage(getString(R.string.require_call));
                                }
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        }).show();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == SCAN_CODE) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // The scanner's extras are forwarded whole to CheckActivity, with false as the
                // flag where logout passes true.
                mPresenter.startActivity(this,CheckActivity.class,false,bundle);
            }else{
                showMessage(getString(R.string.scan_code_failed));
            }
        }
    }

    @Override
    public void logout() {
        // Removes the scenery_id and name keys, the same ones SearchRecordActivity reads, before
        // going to LoginActivity.
        PreferenceUtils.getInstance(this).removeKey("scenery_id");
        PreferenceUtils.getInstance(this).removeKey("name");
        mPresenter.startActivity(this,LoginActivity.class,true,null);
    }
}
