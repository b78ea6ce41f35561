/*
 * UpdateHelper.check calls parse on its background thread with the raw response body.
 */
package com.dou361.update;

import com.dou361.update.bean.Update;

/**
 * 把检查更新接口的返回解析为 Update
 */
public abstract class ParseData {

    public abstract Update parse(String response);
}
