/*
 * Carries a line id and a result string; the id is a boxed Long, so it may be null, and unboxing a
 * null id throws NullPointerException.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoSpeakResultPostAnimation extends EcBaseEvent {

    private Long lineId;
    private String result;

    public EcVideoSpeakResultPostAnimation(Long lineId, String result) {
        this.lineId = lineId;
        this.result = result;
    }

    public Long getLineId() {
        return lineId;
    }

    public String getResult() {
        return result;
    }
}
