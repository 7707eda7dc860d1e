package com.zaldavia.huajiao.network;

import okhttp3.Call;

/** The answer of one HttpSender.requestPost, called on the main thread. */
public abstract class HttpCallBack {
    protected final HttpSender sender;

    public HttpCallBack(HttpSender sender) {
        this.sender = sender;
    }

    /** code: the server's code, or -1 when the request failed; e carries the server's msg. */
    public abstract void onError(int code, Call call, Exception e);

    /** code 1000; response: the answer's data as JSON text. */
    public abstract void onResponse(int code, String response);
}
