/*
 * Builds the text to sign from an ordered map: values are appended unescaped, a null value becomes
 * "null", and an empty map yields the empty string.
 */
package com.zaldavia.huajiao.utils;

import java.util.LinkedHashMap;
import java.util.Map;

public class SignUtil {
    /** The text that is signed: "k=v&k2=v2..." in the map's order. */
    public static String getSign(LinkedHashMap<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : map.entrySet()) {
            // The separator goes before each pair but the first, so {a=1, b=2} gives "a=1&b=2".
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
