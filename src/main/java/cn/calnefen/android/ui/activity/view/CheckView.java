/*
 * Screen that receives a card check outcome: the card data plus a message.
 */
package cn.calnefen.android.ui.activity.view;

import cn.calnefen.android.base.BaseMvpView;
import cn.calnefen.android.model.bean.CheckBean;

public interface CheckView extends BaseMvpView {

    void checkResult(CheckBean check, String msg);
}
