/*
 * Holds one shared Gson in an eagerly built singleton. json2Bean parses JSON text into the given
 * class, arrays included.
 */
package com.zaldavia.huajiao.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final GsonUtil instance = new GsonUtil();
    private final Gson gson = new Gson();

    public static GsonUtil getInstance() {
        return instance;
    }

    public <T> T json2Bean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
