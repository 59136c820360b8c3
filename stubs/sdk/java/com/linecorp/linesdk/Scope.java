// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
package com.linecorp.linesdk;

/** A permission asked of the LINE sign-in. */
public final class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");
    public static final Scope OC_EMAIL = new Scope("email");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
