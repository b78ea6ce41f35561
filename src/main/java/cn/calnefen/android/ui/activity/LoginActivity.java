/*
 * Login screen that checks both inputs are non-empty and then passes them to LoginPresent.login.
 * On success the presenter calls doLogin, which stores the scenery id and name in preferences and
 * moves on to MainActivity. The check screens later read that scenery id. It can also start an
 * update check when launched with the "checkUpdate" flag.
 */
package cn.calnefen.android.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import cn.calnefen.android.R;
import cn.calnefen.android.base.MvpActivity;
import cn.calnefen.android.model.bean.LoginBean;
import cn.calnefen.android.present.LoginPresent;
import cn.calnefen.android.ui.activity.view.LoginView;
import cn.calnefen.android.utils.PreferenceUtils;

import com.dou361.update.UpdateHelper;
import com.dou361.update.type.UpdateType;

/**
 * 登录界面
 */
public class LoginActivity extends MvpActivity<LoginPresent> implements LoginView, View.OnClickListener {
    @Bind(R.id.et_account)
    EditText etAccount;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.btn_login)
    Button btnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresent createPresenter() {
        return new LoginPresent();
    }

    @Override
    protected void initData() {
        super.initData();
        // The update check runs only when the launching intent sets "checkUpdate" to true. A
        // missing extra means no check.
        if (getIntent().getBooleanExtra("checkUpdate", false)) {
            UpdateHelper.getInstance()
                    .setUpdateType(UpdateType.checkupdate)
                    .check(this);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // TextUtils.isEmpty accepts the Editable directly. Whitespace-only input counts as
                // non-empty and is sent.
                if (TextUtils.isEmpty(etAccount.getText())) {
                    showMessage(getString(R.string.msg_account));
                    etAccount.requestFocus();
                } else if (TextUtils.isEmpty(etPwd.getText())) {
                    showMessage(getString(R.string.msg_pwd));
                    etPwd.requestFocus();
                } else {
                    mPresenter.login(etAccount.getText().toString(), etPwd.getText().toString());
                }
                break;
        }
    }

    /**
     * The scenery id saved here is required by the verify actions on the check screens. Finishing
     * removes this screen from the back stack, so back from MainActivity does not return to login.
     */
    @Override
    public void doLogin(LoginBean loginBean) {
        PreferenceUtils.getInstance(this).saveParam("scenery_id", loginBean.getScenery_id());
        PreferenceUtils.getInstance(this).saveParam("name", loginBean.getName());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
