/*
 * Hashes text with MD5 into lower-case hex, as used for request signatures.
 */
package com.zaldavia.huajiao.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Encoder {
    /** MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits. */
    public static String encode(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // The mask turns each byte into a value from 0 to 255, e.g. -1 into 255, printed
                // as ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is not expected to happen.
            throw new RuntimeException(e);
        }
    }
}
