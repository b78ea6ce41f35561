/*
 * Process-wide update checker. init creates the single instance, and getInstance returns null
 * until then; the chained setters set the check URL, HTTP method, parser and dialog layout. check
 * fetches the URL on a new thread with OkHttp, parses the body with the configured ParseData, and
 * posts the result back to the main looper. There the dialog appears only if the parsed version
 * code is above the installed one and the activity is not finishing.
 */
package com.dou361.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.dou361.update.bean.Update;
import com.dou361.update.type.RequestType;
import com.dou361.update.type.UpdateType;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 检查更新：请求检查地址，有新版本时弹出更新对话框
 */
public class UpdateHelper {

    private static final String TAG = "UpdateHelper";

    private static UpdateHelper instance;

    private final Context context;
    private RequestType method = RequestType.get;
    private String checkUrl;
    /**
     * Stays 0 until setDialogLayout is called. showUpdateDialog sets it as content and expects the
     * content, ok and cancel ids inside it.
     */
    private int dialogLayout;
    private ParseData jsonParser;
    private UpdateType updateType = UpdateType.checkupdate;

    private UpdateHelper(Context context) {
        // Only the application context is kept, so the shared instance holds no Activity; check
        // takes an activity on each call instead.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        instance = new UpdateHelper(context);
    }

    public static UpdateHelper getInstance() {
        return instance;
    }

    public UpdateHelper setMethod(RequestType method) {
        this.method = method;
        return this;
    }

    public UpdateHelper setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
        return this;
    }

    public UpdateHelper setClearCustomLayoutSetting() {
        this.dialogLayout = 0;
        return this;
    }

    public UpdateHelper setDialogLayout(int dialogLayout) {
        this.dialogLayout = dialogLayout;
        return this;
    }

    public UpdateHelper setCheckJsonParser(ParseData jsonParser) {
        this.jsonParser = jsonParser;
        return this;
    }

    public UpdateHelper setUpdateType(UpdateType updateType) {
        this.updateType = updateType;
        return this;
    }

    /**
     * 在后台请求检查地址，回到主线程后比较版本号
     */
    public void check(final Activity activity) {
        // Bound to the main looper rather than the caller's thread, so the posted comparison and
        // the dialog always run on the UI thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute blocks this thread until the whole body is read. A null checkUrl
                    // makes the builder throw, and that is caught below as a RuntimeException.
                    String body = new OkHttpClient().newCall(new Request.Builder()
                            .url(checkUrl)
                            .method(method.name().toUpperCase(), null)
                            .build()).execute().body().string();
                    final Update update = jsonParser.parse(body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The comparison is strict: with version 5 installed, a server version
                            // of 5 is ignored and 6 is offered. A finishing activity is skipped
                            // because it cannot host a new dialog.
                            if (update.getVersionCode() > installedVersionCode() && !activity.isFinishing()) {
                                showUpdateDialog(activity, update);
                            }
                        }
                    });
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "update check failed", e);
                }
            }
        }).start();
    }

    /**
     * Returns 0 when the package lookup fails, so any positive server version then counts as
     * newer.
     */
    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void showUpdateDialog(final Activity activity, final Update update) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(dialogLayout);
        ((TextView) dialog.findViewById(R.id.jjdxm_update_content)).setText(update.getUpdateContent());
        dialog.findViewById(R.id.jjdxm_update_id_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 交给系统下载并安装新版本
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUpdateUrl())));
                // For a forced update, the dialog stays showing after the link is opened.
                if (!update.isForce()) {
                    dialog.dismiss();
                }
            }
        });
        View cancel = dialog.findViewById(R.id.jjdxm_update_id_cancel);
        // When the update is forced, cancel is hidden and back presses or outside taps no longer
        // dismiss the dialog, so ok is the only action left.
        if (update.isForce()) {
            cancel.setVisibility(View.GONE);
            dialog.setCancelable(false);
        } else {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }
}
