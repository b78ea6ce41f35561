/*
 * Presenter that posts account and password to the login endpoint and passes the resulting
 * LoginBean to LoginView.doLogin. The request Observable and an ApiSubscriber-wrapped callback go
 * to addIOSubscription; start shows the loading dialog, and both failure and completion hide it.
 */
package cn.calnefen.android.present;

import cn.calnefen.android.base.BasePresent;
import cn.calnefen.android.model.api.APIService;
import cn.calnefen.android.model.api.ApiCallBack;
import cn.calnefen.android.model.api.ApiSubscriber;
import cn.calnefen.android.model.api.RetrofitClient;
import cn.calnefen.android.model.bean.LoginBean;
import cn.calnefen.android.model.bean.ResponseBean;
import cn.calnefen.android.ui.activity.view.LoginView;

import rx.Observable;
import rx.schedulers.Schedulers;

public class LoginPresent extends BasePresent<LoginView> {
    /**
     * 登录
     */
    public void login(String account, String pwd) {
        Observable<ResponseBean<LoginBean>> observable = RetrofitClient.builderRetrofit()
                .create(APIService.class)
                .loginIn(account, pwd);
        observable.observeOn(Schedulers.io());
        addIOSubscription(observable, new ApiSubscriber<>(new ApiCallBack<LoginBean>() {

            @Override
            public void onStart() {
                super.onStart();
                // Each callback skips the view when getView() returns null, so results that arrive
                // after the view is gone do nothing.
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(LoginBean model) {
                if (getView() != null) {
                    // Success does not hide loading itself; that happens in onCompleted.
                    getView().doLogin(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().dismissLoading();
                    // Failures are shown to the user as the message text.
                    getView().showMessage(msg);
                }
            }

            @Override
            public void onCompleted() {
                if (getView() != null) {
                    getView().dismissLoading();
                }
            }
        }));
    }

}
