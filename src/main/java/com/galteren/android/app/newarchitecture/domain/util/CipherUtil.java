/*
 * Adapts the static cipher helper in the core package to the Cipher interface so callers can
 * inject it. encrypt and decrypt pass the injected Context to the helper. defaultDecrypt calls the
 * helper's decrypt overload that takes no Context, so its result does not depend on this
 * instance's Context.
 */
package com.galteren.android.app.newarchitecture.domain.util;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CipherUtil implements Cipher {

    private Context context;

    @Inject
    public CipherUtil(Context context) {
        this.context = context;
    }

    @Override
    public String encrypt(String input) throws Exception{
        return com.galteren.android.core.util.CipherUtil.encrypt(context, input);
    }

    @Override
    public String decrypt(String input) throws Exception{
        return com.galteren.android.core.util.CipherUtil.decrypt(context, input);
    }


    @Override
    public String defaultDecrypt(String input) throws Exception {
        return com.galteren.android.core.util.CipherUtil.decrypt(input);
    }
}
