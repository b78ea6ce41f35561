/*
 * Screen that is handed the SearchRecord returned by a record query.
 */
package cn.calnefen.android.ui.activity.view;

import cn.calnefen.android.base.BaseMvpView;
import cn.calnefen.android.model.bean.SearchRecord;

public interface SearchRecordView extends BaseMvpView {

    void showResult(SearchRecord model);
}
