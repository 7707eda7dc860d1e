/*
 * Checks mobile numbers against one precompiled pattern.
 */
package com.zaldavia.huajiao.progress;

import java.util.regex.Pattern;

public class RegexUtils {
    /** Mainland mobile number: 11 digits, 1 then 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The whole input must match, so spaces or a +86 prefix fail, and null throws.
     */
    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }
}
