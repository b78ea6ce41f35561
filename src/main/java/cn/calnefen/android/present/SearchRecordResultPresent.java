/*
 * Presenter for SearchRecordResultView that adds nothing to BasePresent.
 */
package cn.calnefen.android.present;

import cn.calnefen.android.base.BasePresent;
import cn.calnefen.android.ui.activity.view.SearchRecordResultView;

public class SearchRecordResultPresent extends BasePresent<SearchRecordResultView> {
}
