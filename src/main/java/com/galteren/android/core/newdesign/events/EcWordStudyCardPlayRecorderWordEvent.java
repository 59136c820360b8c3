/*
 * Carries a start and an end time as boxed Long values; either may be null, and nothing checks
 * that start comes before end.
 */
package com.galteren.android.core.newdesign.events;

public class EcWordStudyCardPlayRecorderWordEvent extends EcBaseEvent {

    private Long startTime;
    private Long endTime;

    public EcWordStudyCardPlayRecorderWordEvent(Long startTime, Long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }
}
