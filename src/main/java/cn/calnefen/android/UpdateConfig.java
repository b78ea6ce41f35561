/*
 * Configures the update library with a GET check against the upgrade endpoint under the base API
 * URL and a custom dialog layout. When a check response arrives, the parser turns the server's
 * JSON envelope into the library's Update object.
 */
package cn.calnefen.android;

import android.content.Context;

import cn.calnefen.android.model.bean.ResponseBean;
import cn.calnefen.android.model.bean.UpdateBean;

import com.dou361.update.ParseData;
import com.dou361.update.UpdateHelper;
import com.dou361.update.bean.Update;
import com.dou361.update.type.RequestType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class UpdateConfig {

    /**
     * Holds the full check URL; it stays empty until init runs.
     */
    private static String checkUrl = "";

    public static void init(final Context context) {
        checkUrl = BaseConfig.API_BASE_URL + "api/upgrade";

        UpdateHelper.init(context);
        UpdateHelper.getInstance()
                .setMethod(RequestType.get)
                .setCheckUrl(checkUrl)
                .setClearCustomLayoutSetting()
                .setDialogLayout(R.layout.dialog_update)
                .setCheckJsonParser(new ParseData() {
                    @Override
                    public Update parse(String response) {
                        Gson gson = new Gson();
                        // A TypeToken subclass keeps the generic ResponseBean<UpdateBean> type,
                        // which Gson cannot recover from a plain class because of erasure.
                        Type type = new TypeToken<ResponseBean<UpdateBean>>() {
                        }.getType();

                        ResponseBean<UpdateBean> data = gson.fromJson(response, type);

                        UpdateBean bean = data.getData();

                        Update update = new Update();
                        update.setUpdateUrl(bean.getUrl());
                        update.setVersionCode(bean.getVersion());
                        // The version name shown is the app's name string rather than a value
                        // taken from the response.
                        update.setVersionName(context.getString(R.string.app_name));
                        update.setUpdateContent(bean.getUpdateContent());
                        // Every parsed update is marked forced.
                        update.setForce(true);
                        return update;
                    }
                });
    }
}
