/*
 * Declares string encryption and decryption operations; each may throw any checked exception.
 */
package com.galteren.android.app.newarchitecture.domain.util;

public interface Cipher {
    public String encrypt(String input) throws Exception;
    public String decrypt(String input) throws Exception;
    public String defaultDecrypt(String input)  throws Exception;
}
