package com.zaldavia.huajiao.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zaldavia.huajiao.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POST of a parameter map to one address (the /apiv3 services). The answer
 * {"code":int,"msg":..,"data":{..}} reaches the HttpCallBack on the main thread: code 1000 as
 * onResponse(code, data as JSON text), any other code as onError(code, call, msg), a failed
 * connection as onError(-1, ..).
 */
public class HttpSender {
    private static final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String url;

    public HttpSender(Context context, String url) {
        this.url = url;
    }

    /**
     * The server setting: when MyApplication's "server" is set (e.g. http://127.0.0.1:8080), it
     * replaces the scheme, host and port of url; the path stays as written.
     */
    public static String serverUrl(String url) {
        String server = MyApplication.getString("server", "");
        if (server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return path < 0 ? server : server + url.substring(path);
    }

    public void requestPost(LinkedHashMap<String, String> params, final HttpCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        Request request = new Request.Builder().url(serverUrl(url)).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                handler.post(() -> callBack.onError(-1, call, e));
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    final JSONObject json = new JSONObject(response.body().string());
                    final int code = json.getInt("code");
                    if (code == 1000) {
                        handler.post(() -> callBack.onResponse(code, String.valueOf(json.opt("data"))));
                    } else {
                        handler.post(() -> callBack.onError(code, call, new Exception(json.optString("msg"))));
                    }
                } catch (IOException | JSONException e) {
                    handler.post(() -> callBack.onError(-1, call, e));
                }
            }
        });
    }
}
