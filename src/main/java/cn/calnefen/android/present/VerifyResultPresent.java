/*
 * Presenter for VerifyResultView with no members beyond BasePresent.
 */
package cn.calnefen.android.present;

import cn.calnefen.android.base.BasePresent;
import cn.calnefen.android.ui.activity.view.VerifyResultView;

public class VerifyResultPresent extends BasePresent<VerifyResultView> {
}
