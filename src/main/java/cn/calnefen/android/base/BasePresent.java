/*
 * Presenter base that subscribes requests on the IO scheduler and delivers results on the Android
 * main thread. It collects every subscription so that detachView can cancel them all when the view
 * goes away.
 */
package cn.calnefen.android.base;

import cn.calnefen.android.mvp.MvpBasePresenter;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresent<V extends BaseMvpView> extends MvpBasePresenter<V> {

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * 在 IO 线程请求，在主线程回调；界面解除关联时取消
     */
    protected <T> void addIOSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        subscriptions.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // clear unsubscribes everything but leaves the composite usable, so the presenter can be
        // attached and used again.
        subscriptions.clear();
    }
}
