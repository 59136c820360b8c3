// Stand-in for the Instana Android agent (com.instana.android), which Maven Central does not serve.
package com.instana.android.core;

public class InstanaConfig {
    private final String key;
    private final String reportingURL;

    public InstanaConfig(String key, String reportingURL) {
        this.key = key;
        this.reportingURL = reportingURL;
    }
}
