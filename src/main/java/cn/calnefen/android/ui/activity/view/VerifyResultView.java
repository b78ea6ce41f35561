/*
 * Marker view type that declares nothing beyond BaseMvpView.
 */
package cn.calnefen.android.ui.activity.view;

import cn.calnefen.android.base.BaseMvpView;

public interface VerifyResultView extends BaseMvpView {
}
