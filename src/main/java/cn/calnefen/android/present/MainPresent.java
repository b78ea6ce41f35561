/*
 * Presenter helper that launches another activity, optionally with extras, and can finish the
 * calling one.
 */
package cn.calnefen.android.present;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.calnefen.android.base.BasePresent;
import cn.calnefen.android.ui.activity.view.MainView;

public class MainPresent extends BasePresent<MainView> {

    public void startActivity(Activity mAct, Class mClass, Boolean isFinish, Bundle bundle) {
        Intent intent = new Intent(mAct, mClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mAct.startActivity(intent);
        // isFinish is unboxed here, so passing null throws NullPointerException; the short
        // overload passes false.
        if (isFinish)
            mAct.finish();
    }

    public void startActivity(Activity mAct, Class mClass) {
        startActivity(mAct, mClass, false, null);
    }
}
