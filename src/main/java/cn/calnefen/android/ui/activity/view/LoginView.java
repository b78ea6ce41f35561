/*
 * Screen that is handed the LoginBean returned by a login request.
 */
package cn.calnefen.android.ui.activity.view;

import cn.calnefen.android.base.BaseMvpView;
import cn.calnefen.android.model.bean.LoginBean;

public interface LoginView extends BaseMvpView {

    void doLogin(LoginBean loginBean);
}
