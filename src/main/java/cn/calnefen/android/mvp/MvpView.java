/*
 * Marker interface with no methods, used as the bound for presenter views.
 */
package cn.calnefen.android.mvp;

public interface MvpView {
}
