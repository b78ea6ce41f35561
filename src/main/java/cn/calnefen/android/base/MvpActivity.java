/*
 * Base for the MVP screens. onCreate sets the layout, binds views, creates and attaches the
 * presenter, then runs initView, initData and initEvent in that order; onDestroy detaches and
 * unbinds. It also implements the shared view callbacks: short toasts and a single progress dialog
 * created on first use.
 */
package cn.calnefen.android.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.calnefen.android.mvp.MvpPresenter;

/**
 * 所有界面的基类：设置布局、绑定控件、创建并关联 Presenter
 */
public abstract class MvpActivity<P extends MvpPresenter> extends Activity implements BaseMvpView {

    protected P mPresenter;

    private ProgressDialog progressDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife finds the fields in the inflated
        // layout.
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        // Attached before the init hooks, so requests started in initData can already call back
        // into this screen.
        mPresenter.attachView(this);
        initView();
        initData();
        initEvent();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initEvent() {
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        mPresenter.detachView(false);
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void showMessage(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
