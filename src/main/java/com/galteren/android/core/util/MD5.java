/*
 * Hashes the UTF-8 bytes of the text, so equal strings always give equal hex.
 */
package com.galteren.android.core.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of text, as 32 lowercase hex digits.
 */
public class MD5 {

    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking with 0xff keeps a negative byte positive, so -1 prints as "ff". The %02x
                // format pads single digits, so 10 prints as "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this is not expected; the unchecked
            // wrapper means callers need no catch.
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
