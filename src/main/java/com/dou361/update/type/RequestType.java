/*
 * UpdateHelper.check upper-cases a constant's name to get the HTTP method, so get becomes GET.
 */
package com.dou361.update.type;

/**
 * 检查更新的请求方式
 */
public enum RequestType {
    get
}
