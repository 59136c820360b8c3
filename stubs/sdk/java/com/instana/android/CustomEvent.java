// Stand-in for the Instana Android agent (com.instana.android), which Maven Central does not serve.
package com.instana.android;

import java.util.Map;

public class CustomEvent {
    private final String eventName;
    private Long duration;
    private Map<String, String> meta;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setMeta(Map<String, String> meta) {
        this.meta = meta;
    }
}
