package com.zaldavia.huajiao.utils;

public class StringUtils {
    /** True for null, empty or only white space. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
