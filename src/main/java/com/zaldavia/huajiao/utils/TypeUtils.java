package com.zaldavia.huajiao.utils;

import net.sf.json.JSONObject;

/** Reads net.sf.json values, falling back to a default when a key is missing. */
public class TypeUtils {
    /** The object under key, or null. */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        return json.optJSONObject(key);
    }

    public static String getJsonString(JSONObject json, String key, String def) {
        return json.optString(key, def);
    }

    public static int getJsonInteger(JSONObject json, String key, int def) {
        return json.optInt(key, def);
    }
}
