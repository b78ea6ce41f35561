/*
 * Update-check callbacks: subclasses must handle no-update and check errors, while the
 * update-found and cancel hooks do nothing by default.
 */
package com.dou361.update.listener;

import com.dou361.update.bean.Update;

/**
 * 更新状态回调
 */
public abstract class UpdateListener {

    /**
     * 检查到有更新时回调
     */
    public void hasUpdate(Update update) {

    }

    /**
     * 用户取消
     */
    public void onUserCancel() {
    }

    /**
     * 用户取消下载
     */
    public void onUserCancelDowning() {
        // Falls back to the generic cancel hook, so overriding only onUserCancel also covers a
        // cancelled download.
        onUserCancel();
    }

    /**
     * 用户取消安装
     */
    public void onUserCancelInstall() {
        // Same fallback for a cancelled install.
        onUserCancel();
    }

    /**
     * 没有更新时回调
     */
    public abstract void noUpdate();

    /**
     * 检查更新错误时回调
     */
    public abstract void onCheckError(int code, String error);

}
