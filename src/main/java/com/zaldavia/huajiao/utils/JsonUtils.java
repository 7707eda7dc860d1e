/*
 * Parses text with json-lib, returning null instead of throwing on failure or when the result has
 * the wrong shape.
 */
package com.zaldavia.huajiao.utils;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JSONSerializer;

public class JsonUtils {
	public static JSONObject getJsonObject(String str) {
		JSONObject jsonObject = null;
		try {
			// For array text such as "[1,2]" the cast throws and the catch returns null.
			// getJsonArray mirrors this for object text.
			jsonObject = (JSONObject) JSONSerializer.toJSON(str);
		} catch (Exception e) {
			jsonObject = null;
			e.printStackTrace();
		}
		return jsonObject;
	}

	public static JSONArray getJsonArray(String str) {
		JSONArray jsonArray = null;
		try {
			jsonArray = (JSONArray) JSONSerializer.toJSON(str);
		} catch (Exception e) {
			jsonArray = null;
			e.printStackTrace();
		}
		return jsonArray;
	}
}
