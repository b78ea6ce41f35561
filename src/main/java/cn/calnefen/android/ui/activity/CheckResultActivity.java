/*
 * Shows the outcome of a verification check passed in through intent extras. It displays either a
 * failure panel with the reason, or a success panel with avatar, account and password. On success
 * the user can confirm, which sends the displayed account and password plus the stored scenery id
 * to CheckResultPresent.verify. verifyResult then opens VerifyResultActivity. This screen closes
 * itself only when that verification succeeded.
 */
package cn.calnefen.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.model.bean.CheckBean;
import cn.calnefen.android.present.CheckResultPresent;
import cn.calnefen.android.ui.activity.view.CheckResultView;
import cn.calnefen.android.utils.PreferenceUtils;

import com.bumptech.glide.Glide;

public class CheckResultActivity extends MvpActivity<CheckResultPresent> implements CheckResultView, View.OnClickListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_failed)
    LinearLayout llFailed;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;
    @Bind(R.id.iv_avatar)
    ImageView ivAvatar;
    @Bind(R.id.tv_account)
    TextView tvAccount;
    @Bind(R.id.tv_pwd)
    TextView tvPwd;
    @Bind(R.id.btn_cancle)
    Button btnCancle;
    @Bind(R.id.btn_confirm_verify)
    Button btnConfirmVerify;

    /**
     * Filled from the displayed text on the confirm click, then read in verifyResult to pass the
     * account on.
     */
    private String account, pwd;
    /**
     * False when the success panel is shown and true when the failure panel is shown. onResume
     * reads it to decide whether to blank the success fields.
     */
    private Boolean isClear;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_result;
    }

    @Override
    protected CheckResultPresent createPresenter() {
        return new CheckResultPresent();
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getString(R.string.check_result_title));
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing "succ" extra defaults to false, so the failure panel is shown.
        Boolean suc = getIntent().getBooleanExtra("succ", false);
        if (suc) {
            isClear = false;
            llFailed.setVisibility(View.GONE);
            llSuccess.setVisibility(View.VISIBLE);
            // Glide loads the avatar URL from the extras into the image view and falls back to the
            // default avatar image if the load fails.
            Glide.with(this)
                    .load(getIntent().getStringExtra("avatar"))
                    .error(R.mipmap.ico_default_avatar)
                    .crossFade()
                    .into(ivAvatar);
            tvAccount.setText(getIntent().getStringExtra("account"));
            tvPwd.setText(getIntent().getStringExtra("pwd"));
        } else {
            isClear = true;
            llFailed.setVisibility(View.VISIBLE);
            llSuccess.setVisibility(View.GONE);
            // The reason text is the fixed prefix followed by the "msg" extra.
            tvReason.setText("失败原因：" + getIntent().getStringExtra("msg"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The success fields are blanked only when the success panel is visible and isClear is
        // true. Both conditions must hold.
        if (llSuccess.getVisibility() == View.VISIBLE && isClear) {
            tvAccount.setText("");
            tvPwd.setText("");
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ivBack.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
        btnConfirmVerify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_cancle:
                finish();
                break;
            case R.id.btn_confirm_verify:
                // The values come from the text views that initData filled from the extras, not
                // from user input.
                account = tvAccount.getText().toString();
                pwd = tvPwd.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showMessage(getString(R.string.empty_account));
                } else if (TextUtils.isEmpty(pwd)) {
                    showMessage(getString(R.string.empty_pwd));
                } else {
                    String sceneryId = PreferenceUtils.getInstance(this).getStringParam("scenery_id");
                    if (TextUtils.isEmpty(sceneryId)) {
                        showMessage(getString(R.string.msg_scenery));
                    } else {
                        // The result comes back through verifyResult.
                        mPresenter.verify(account, pwd, sceneryId);
                    }
                }
                break;
        }
    }

    @Override
    public void verifyResult(CheckBean check, String msg) {
        // Success is a non-null bean, and only then are the account and avatar extras attached.
        // After a failure this screen stays open, so confirm can be pressed again.
        Boolean succ = check != null;
        Intent intent = new Intent(this, VerifyResultActivity.class);
        intent.putExtra("succ", succ);
        intent.putExtra("msg", msg);
        if (succ) {
            intent.putExtra("account", account);
            intent.putExtra("avatar", check.getAvatar());
        }
        startActivity(intent);
        if (succ) {
            finish();
        }
    }
}
