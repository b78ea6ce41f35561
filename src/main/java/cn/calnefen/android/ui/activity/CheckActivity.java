/*
 * Verification entry screen where the user enters an account and password, either typed in or
 * prefilled from a "result" extra. The user submits them together with the scenery id stored at
 * login. Validation on the verify button gates the call to CheckPresent.check. The presenter
 * answers through checkResult, which opens CheckResultActivity with the outcome. The account and
 * pwd fields carry the submitted values from the click to that callback.
 */
package cn.calnefen.android.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.model.bean.CheckBean;
import cn.calnefen.android.present.CheckPresent;
import cn.calnefen.android.ui.activity.view.CheckView;
import cn.calnefen.android.utils.PreferenceUtils;

/**
 * 核验
 */
public class CheckActivity extends MvpActivity<CheckPresent> implements CheckView, View.OnClickListener {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.iv_clear_account)
    ImageView ivClearAccount;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.iv_clear_pwd)
    ImageView ivClearPwd;
    @Bind(R.id.btn_verify)
    Button btnVerify;

    /**
     * Set on each verify click and read later in checkResult, so the result screen shows the
     * values that were actually submitted.
     */
    private String account, pwd;
    /**
     * Null when the activity was started without extras. onResume uses that case to decide whether
     * to clear the form.
     */
    private Bundle bundle;

    @Override
    protected CheckPresent createPresenter() {
        return new CheckPresent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getString(R.string.check_title));
        // Shows the account clear icon only while the field has text. afterTextChanged also fires
        // on programmatic setText, so prefilling and clearing keep the icon in step.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    ivClearAccount.setVisibility(View.GONE);
                } else {
                    ivClearAccount.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same rule for the password clear icon.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ivClearPwd.setVisibility(View.GONE);
                } else {
                    ivClearPwd.setVisibility(View.VISIBLE);
                }
            }
        });

        // The watchers are registered above this point, so prefilled text here also reveals both
        // clear icons.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is split on underscores and used only when there are exactly two parts.
            // For example, "abc_123" fills account "abc" and password "123", while "a_b_c" gives
            // three parts and leaves both fields untouched.
            String[] arr = bundle.getString("result").split("_");
            if (arr.length == 2) {
                etAccount.setText(arr[0]);
                etPwd.setText(arr[1]);
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ivBack.setOnClickListener(this);
        ivClearAccount.setOnClickListener(this);
        ivClearPwd.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without launch extras, every resume empties both fields and focuses the account box, for
        // example when coming back from the result screen. With extras, the prefilled values are
        // kept.
        if (bundle == null) {
            etAccount.setText("");
            etPwd.setText("");
            etAccount.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_account:
                etAccount.setText("");
                break;
            case R.id.iv_card_pwd:
                etAccount.setText("");
                break;
            case R.id.iv_clear_pwd:
                etPwd.setText("");
                break;
            // Checks run in a fixed order: account, then password, then the stored scenery id.
            // Only the first failure is reported, and the matching field is focused.
            case R.id.btn_verify:
                account = etAccount.getText().toString();
                pwd = etPwd.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    showMessage(getString(R.string.msg_account));
                    etAccount.requestFocus();
                } else if (TextUtils.isEmpty(pwd)) {
                    showMessage(getString(R.string.msg_pwd));
                    etPwd.requestFocus();
                } else {
                    // scenery_id is written to preferences by LoginActivity.doLogin. If it is
                    // absent or empty, the request is never sent.
                    String sceneryId = PreferenceUtils.getInstance(this).getStringParam("scenery_id");
                    if (TextUtils.isEmpty(sceneryId)) {
                        showMessage(getString(R.string.msg_scenery));
                    } else {
                        mPresenter.check(account, pwd, sceneryId);
                    }
                }
                break;
        }
    }

    @Override
    public void checkResult(CheckBean check, String msg) {
        // A non-null bean means success. Account, password and avatar extras are added only then,
        // so a failed result carries just "succ" and "msg".
        Boolean succ = check != null;
        Intent intent = new Intent(this, CheckResultActivity.class);
        intent.putExtra("succ", succ);
        intent.putExtra("msg", msg);
        if (succ) {
            intent.putExtra("account", account);
            intent.putExtra("pwd", pwd);
            intent.putExtra("avatar", check.getAvatar());
        }
        startActivity(intent);
    }
}
