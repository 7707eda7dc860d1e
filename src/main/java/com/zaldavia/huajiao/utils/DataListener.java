package com.zaldavia.huajiao.utils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * A listener for the answers of the /api services (HttpUtil): onData gets the answer when its code
 * is SUCCESS, onRefused any other; by default a refusal, error or cancel is ignored, so the screen
 * stays as it was.
 */
public abstract class DataListener implements HttpUtil.HttpUtilListener {
    protected abstract void onData(JSONObject answer) throws JSONException;

    protected void onRefused(JSONObject answer) throws JSONException {
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject answer = new JSONObject(result);
            if (answer.getString("code").equals("SUCCESS")) {
                onData(answer);
            } else {
                onRefused(answer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
