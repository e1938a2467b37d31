package com.student.xiaomuxc.util;

/**
 * Base64 text for the signer's keys and signatures.
 */
public class Base64 {

    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps the text on one line, with no newlines inside.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
