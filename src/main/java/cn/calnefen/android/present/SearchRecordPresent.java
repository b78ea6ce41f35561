/*
 * Presenter that asks the search endpoint for verification records of a scenery between a start
 * and an end time and passes the SearchRecord to SearchRecordView.showResult. The Observable and
 * an ApiSubscriber wrapping the callbacks go to addIOSubscription; start shows the loading dialog,
 * failure hides it and shows the message, completion hides it.
 */
package cn.calnefen.android.present;

import cn.calnefen.android.base.BasePresent;
import cn.calnefen.android.model.api.APIService;
import cn.calnefen.android.model.api.ApiCallBack;
import cn.calnefen.android.model.api.ApiSubscriber;
import cn.calnefen.android.model.api.RetrofitClient;
import cn.calnefen.android.model.bean.ResponseBean;
import cn.calnefen.android.model.bean.SearchRecord;
import cn.calnefen.android.ui.activity.view.SearchRecordView;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SearchRecordPresent extends BasePresent<SearchRecordView> {
    /**
     * 查询核验记录
     */
    public void searchRecord(String sceneryId, String startTime, String endTime) {
        Observable<ResponseBean<SearchRecord>> observable = RetrofitClient.builderRetrofit()
                .create(APIService.class)
                .searchRecord(sceneryId, startTime, endTime);
        observable.observeOn(Schedulers.io());
        addIOSubscription(observable, new ApiSubscriber<>(new ApiCallBack<SearchRecord>() {

            @Override
            public void onStart() {
                super.onStart();
                // Every callback guards with getView() != null, dropping results when no view is
                // available.
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void onSuccess(SearchRecord model) {
                if (getView() != null) {
                    // Loading stays visible after success until onCompleted hides it.
                    getView().showResult(model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().dismissLoading();
                    // The failure code is not passed on; only the message reaches the view.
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
