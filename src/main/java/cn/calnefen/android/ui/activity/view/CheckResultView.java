/*
 * Screen that receives a verify outcome: the card data plus a message.
 */
package cn.calnefen.android.ui.activity.view;

import cn.calnefen.android.base.BaseMvpView;
import cn.calnefen.android.model.bean.CheckBean;

public interface CheckResultView extends BaseMvpView {

    void verifyResult(CheckBean check, String msg);
}
