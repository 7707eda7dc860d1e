/*
 * Chained setters collect a url, query parameters, a dialog flag and a listener, and get() then
 * sends the request with whatever was set. Every xUtils callback is forwarded to the listener
 * unchanged. onFinished first closes the dialog if one was shown.
 */
package com.zaldavia.huajiao.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.zaldavia.huajiao.network.HttpSender;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * GET through xUtils 3 (the /api services): the params go as query parameters, the whole answer
 * body reaches the listener's onSuccess. The server setting applies (HttpSender.serverUrl).
 */
public class HttpUtil {
    private final Context context;
    /**
     * Keeps parameters in insertion order. Putting the same key again replaces the earlier value.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String url;
    private boolean showDialog;
    /**
     * Must be set before get(), because each callback calls it with no null check.
     */
    private HttpUtilListener listener;

    public HttpUtil(Context context) {
        this.context = context;
    }

    public HttpUtil setUrl(String url) {
        this.url = url;
        return this;
    }

    public HttpUtil putParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    /** true shows a plain ProgressDialog until the request finishes (needs an Activity context). */
    public HttpUtil setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public HttpUtil setListener(HttpUtilListener listener) {
        this.listener = listener;
        return this;
    }

    public void get() {
        // The server setting may swap the scheme, host and port before the request is built.
        RequestParams requestParams = new RequestParams(HttpSender.serverUrl(url));
        for (Map.Entry<String, String> e : params.entrySet()) {
            requestParams.addQueryStringParameter(e.getKey(), e.getValue());
        }
        // The dialog opens before the request starts, and stays null when showDialog is false.
        final ProgressDialog dialog = showDialog ? ProgressDialog.show(context, null, "加载中...") : null;
        x.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                listener.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                listener.onError(ex, isOnCallback);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                listener.onCancelled(cex);
            }

            @Override
            public void onFinished() {
                // xUtils runs onFinished after success, error or cancel, so the dialog closes in
                // each case.
                if (dialog != null) {
                    dialog.dismiss();
                }
                listener.onFinished();
            }
        });
    }

    public interface HttpUtilListener {
        void onSuccess(String result);

        void onError(Throwable ex, boolean isOnCallback);

        void onCancelled(Callback.CancelledException cex);

        void onFinished();
    }
}
