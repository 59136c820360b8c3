/*
 * Each encrypt call draws a fresh IV, so the same text encrypted twice gives different output.
 * Decrypt reads the IV back from the first 16 decoded bytes, so both sides must use this exact
 * layout and the same key text. Every method declares Exception, which leaves callers to deal with
 * bad Base64, bad padding or missing cipher providers.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of short strings: the stored passwords and the replies of the open end points.
 *
 * Format: Base64 (no wrap) of a random 16-byte IV followed by the AES/CBC/PKCS5Padding cipher
 * text of the UTF-8 input. The AES-128 key is the first 16 bytes of the SHA-256 of the key text.
 * - {@link #encrypt(String, String)} / {@link #decrypt(String, String)} take the key text.
 * - The Context forms use this installation's key (values stored on the device).
 * - {@link #decrypt(String)} uses the key shared with the servers (encrypted replies).
 */
public class CipherUtil {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";
    private static final int IV_LENGTH = 16;
    private static final int KEY_LENGTH = 16;
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** Key shared with the servers for the encrypted replies. */
    private static final String DEFAULT_KEY = "ENCRYPTION_KEY_PLACEHOLDER";

    private CipherUtil() {
    }

    public static String encrypt(String key, String input) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        // CBC needs an unpredictable IV for each message; without it, equal inputs would start
        // with equal cipher blocks.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, getKey(key), new IvParameterSpec(iv));
        // PKCS5 padding rounds up to whole 16-byte blocks, and a full block is added when the
        // input already fills one. For example, 5 bytes of UTF-8 become 16 bytes of cipher text
        // and 16 bytes become 32, so the output before Base64 is 32 or 48 bytes.
        byte[] encrypted = cipher.doFinal(input.getBytes(UTF_8));
        byte[] output = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, output, 0, iv.length);
        System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
        return Base64.encodeToString(output, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String input) throws Exception {
        // trim drops surrounding whitespace. DEFAULT decoding also accepts wrapped input, not only
        // the NO_WRAP form that encrypt writes.
        byte[] data = Base64.decode(input.trim(), Base64.DEFAULT);
        // With exactly 16 bytes there would be an IV but no cipher text, and anything shorter has
        // no complete IV.
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("Input too short to hold an IV and cipher text.");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getKey(key), new IvParameterSpec(data, 0, IV_LENGTH));
        // A wrong key text or altered data typically fails here with a padding error rather than
        // returning garbage text.
        byte[] decrypted = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        return new String(decrypted, UTF_8);
    }

    public static String encrypt(Context context, String input) throws Exception {
        return encrypt(getDeviceKey(context), input);
    }

    public static String decrypt(Context context, String input) throws Exception {
        return decrypt(getDeviceKey(context), input);
    }

    public static String decrypt(String input) throws Exception {
        return decrypt(DEFAULT_KEY, input);
    }

    /**
     * Values stored under this key can be decrypted only while Installation.id returns the same
     * text.
     */
    private static String getDeviceKey(Context context) {
        return Installation.id(context);
    }

    private static SecretKeySpec getKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, KEY_LENGTH), ALGORITHM);
    }
}
