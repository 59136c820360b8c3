/*
 * Describes a tutor session booked for an account: ids, session type and status, schedule, XP
 * cost, tutor account and contact details, cancel and reschedule deadlines, report and rating.
 * Staleness is checked by isStale against a time the caller passes in, beside the settable
 * time-to-live and fetch timestamps. Realtime and WebRTC checks sit alongside two vendor strings.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The TutorSession contract
 */
public interface TutorSession extends NullChecker {

    Long getSessionId();

    void setSessionId(Long sessionId);

    Long getDialogGoLive();

    void setDialogGoLive(Long dialogGoLive);

    Long getReportId();

    void setReportId(Long reportId);

    String getSessionType();

    void setSessionType(String sessionType);

    String getLocalSchedule();

    void setLocalSchedule(String localSchedule);

    /**
     * The schedule exists both as a Date and as the local schedule String, each with its own
     * setter, so nothing in this contract keeps the two in agreement.
     */
    Date getSchedule();

    void setSchedule(Date schedule);

    Integer getSessionCostXp();

    void setSessionCostXp(Integer sessionCostXp);

    Long getTutorAccountId();

    void setTutorAccountId(Long tutorAccountId);

    String getTimezone();

    TutorAccount getTutorAccount();

    String getSkypeId();

    void setSkypeId(String skypeId);

    String getPhone();

    void setPhone(String phone);

    void setTimezone(String timezone);

    Integer getStatus();

    void setStatus(Integer status);

    Long getAccountId();

    void setAccountId(Long accountId);

    void setTutorAccount(TutorAccount tutorAccount);

    Date getDateCreated();

    void setDateCreated(Date dateCreated);

    Date getDateCancelled();

    void setDateCancelled(Date dateCancelled);

    Integer getTransitionReasonId();

    void setTransitionReasonId(Integer transitionReasonId);

    Long getCsrAccountId();

    void setCsrAccountId(Long csrAccountId);

    String getStatusRemarks();

    void setStatusRemarks(String statusRemarks);

    Date getDateLatestAllowedReschedule();

    void setDateLatestAllowedReschedule(Date dateLatestAllowedReschedule);

    Date getDateLatestAllowedCancel();

    void setDateLatestAllowedCancel(Date dateLatestAllowedCancel);

    /**
     * Lesson start time, tutor report and session rating are read-only here, unlike most fields.
     */
    Date getLessonStartTime();

    Long getTimeFetchTimestamp();

    void setTimeFetchTimestamp(Long timeFetchTimestamp);

    TutorReport getTutorReport();

    Date getAutoCancelDateTime();

    void setAutoCancelDateTime(Date autoCancelDateTime);

    Long getTimeToLiveTimestamp();

    void setTimeToLiveTimestamp(Long timeToLiveTimestamp);

    /**
     * Boxed Boolean, so null is possible and must be checked before unboxing.
     */
    Boolean getEcPay();

    void setEcPay(Boolean ecPay);

    TutorSessionRating getTutorSessionRating();

    /**
     *
     * @return The duration of the session.
     */
    public int getDuration();

    /**
     * Check if the session is stale at the given time
     *
     * @param timestamp The time to check against
     * @return If the session is stale
     */
    boolean isStale(long timestamp);

    /**
     * Check if this session is realtime.
     */
    boolean isRealtime();

    /**
     * The two vendor strings are separate from the isWebRtc and isRealtime flags; this contract
     * does not tie them together.
     */
    String getRtcVendor();

    String getWebRtcVendor();

    boolean isWebRtc();
}
