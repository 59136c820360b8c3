// Stand-in for the Instana Android agent (com.instana.android), which Maven Central does not serve.
// The real agent wraps the connection to time it; this one hands it back unchanged.
package com.instana.android.instrumentation.urlConnection;

import java.net.URLConnection;

public final class UrlConnectionInstrumentation {
    private UrlConnectionInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
