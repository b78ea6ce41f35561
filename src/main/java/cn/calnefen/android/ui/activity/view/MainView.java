/*
 * Main screen, whose one presenter callback is logout.
 */
package cn.calnefen.android.ui.activity.view;

import cn.calnefen.android.base.BaseMvpView;

public interface MainView extends BaseMvpView {

    void logout();
}
