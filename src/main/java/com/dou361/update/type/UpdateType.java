/*
 * Value held by UpdateHelper.setUpdateType; checkupdate is its default.
 */
package com.dou361.update.type;

/**
 * 更新方式
 */
public enum UpdateType {
    checkupdate
}
