/*
 * Presenter that submits a card number, password and scenery id to the verify endpoint and hands
 * the CheckBean result to CheckResultView. The Observable goes to addIOSubscription wrapped in an
 * ApiSubscriber; the callbacks show loading on start, hide it on failure or completion, and report
 * outcomes through verifyResult.
 */
package cn.calnefen.android.present;

import cn.calnefen.android.base.BasePresent;
import cn.calnefen.android.model.api.APIService;
import cn.calnefen.android.model.api.ApiCallBack;
import cn.calnefen.android.model.api.ApiSubscriber;
import cn.calnefen.android.model.api.RetrofitClient;
import cn.calnefen.android.model.bean.CheckBean;
import cn.calnefen.android.model.bean.ResponseBean;
import cn.calnefen.android.ui.activity.view.CheckResultView;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CheckResultPresent extends BasePresent<CheckResultView> {

    /**
     * 核验用户
     */
    public void verify(String account, String pwd, String sceneryId) {
        Observable<ResponseBean<CheckBean>> observable = RetrofitClient.builderRetrofit()
                .create(APIService.class)
                .verify(account, pwd, sceneryId);
        observable.observeOn(Schedulers.io());
        addIOSubscription(observable, new ApiSubscriber<>(new ApiCallBack<CheckBean>() {

            @Override
            public void onStart() {
                super.onStart();
                // The null check on getView() in each callback drops results when no view is
                // available.
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(CheckBean model) {
                if (getView() != null) {
                    // An empty message marks success; the loading dialog is hidden later in
                    // onCompleted.
                    getView().verifyResult(model, "");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().dismissLoading();
                    // A null model tells the view the verification failed, with msg explaining
                    // why.
                    getView().verifyResult(null, msg);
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
