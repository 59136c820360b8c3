/*
 * Adapts a stored tutor session record to the TutorSession contract, forwarding each getter and
 * setter to the wrapped EcTutorSession so all reads and writes share that record's state. The
 * linked report, tutor account and rating are wrapped on demand in their entity adapters: null
 * when the record has no link, a fresh wrapper otherwise. A few accessors turn nullable record
 * values into primitives, and the raw record stays reachable through getEcTutorSession.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionRating;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSessionRating;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class TutorSessionEntity extends Model implements TutorSession {

    /**
     * The one backing record for every accessor; which constructor ran decides whether it is new,
     * shared with the caller, or unassigned.
     */
    private EcTutorSession ecTutorSession;

    public TutorSessionEntity() {
        this.ecTutorSession = new EcTutorSession();
    }

    public TutorSessionEntity(EcTutorSession ecTutorSession) {
        // Keeps the caller's reference, so when TutorReportEntity.getTutorSession builds a wrapper
        // over the report's own session object, edits made here reach that object.
        this.ecTutorSession = ecTutorSession;
    }

    public TutorSessionEntity(int id) {
        // Passes the id to Model only; the backing record is not assigned and stays null.
        super(id);
    }

    @Override
    public Long getSessionId() {
        return ecTutorSession.getSessionId();
    }

    @Override
    public void setSessionId(Long sessionId) {
        this.ecTutorSession.setSessionId(sessionId);
    }

    @Override
    public String getSessionType() {
        return ecTutorSession.getSessionType();
    }

    @Override
    public void setSessionType(String sessionType) {
        this.ecTutorSession.setSessionType(sessionType);
    }

    @Override
    public String getLocalSchedule() {
        return ecTutorSession.getLocalSchedule();
    }

    @Override
    public void setLocalSchedule(String localSchedule) {
        this.ecTutorSession.setLocalSchedule(localSchedule);
    }

    @Override
    public Date getSchedule() {
        // The Date returned is whatever the record's getter gives back; this class adds no copy of
        // its own.
        return ecTutorSession.getSchedule();
    }

    @Override
    public void setSchedule(Date schedule) {
        this.ecTutorSession.setSchedule(schedule);
    }

    @Override
    public Long getAccountId() {
        return ecTutorSession.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        this.ecTutorSession.setAccountId(accountId);
    }

    @Override
    public String getPhone() {
        return ecTutorSession.getPhone();
    }

    @Override
    public void setPhone(String phone) {
        this.ecTutorSession.setPhone(phone);
    }

    @Override
    public String getSkypeId() {
        return ecTutorSession.getSkypeId();
    }

    @Override
    public void setSkypeId(String skypeId) {
        this.ecTutorSession.setSkypeId(skypeId);
    }

    @Override
    public Long getDialogGoLive() {
        return ecTutorSession.getDialogGoLive();
    }

    @Override
    public void setDialogGoLive(Long dialogGoLive) {
        this.ecTutorSession.setDialogGoLive(dialogGoLive);
    }

    @Override
    public Integer getStatus() {
        // Status is a nullable Integer code passed through unchanged; this class attaches no
        // meaning to its values.
        return ecTutorSession.getStatus();
    }

    @Override
    public void setStatus(Integer status) {
        this.ecTutorSession.setStatus(status);
    }

    @Override
    public String getStatusRemarks() {
        return ecTutorSession.getStatusRemarks();
    }

    @Override
    public void setStatusRemarks(String statusRemarks) {
        this.ecTutorSession.setStatusRemarks(statusRemarks);
    }

    @Override
    public String getTimezone() {
        return ecTutorSession.getTimezone();
    }

    @Override
    public void setTimezone(String timezone) {
        this.ecTutorSession.setTimezone(timezone);
    }

    @Override
    public Boolean getEcPay() {
        // Unlike isWebRtc, this Boolean is returned without a default, so an unset flag comes back
        // as null.
        return  ecTutorSession.getEcPay();
    }

    @Override
    public void setEcPay(Boolean ecPay) {
        this.ecTutorSession.setEcPay(ecPay );
    }

    @Override
    public Long getReportId() {
        return this.ecTutorSession.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorSession.setReportId(reportId);
    }

    @Override
    public Integer getSessionCostXp() {
        return this.ecTutorSession.getSessionCostXp();
    }

    @Override
    public void setSessionCostXp(Integer sessionCostXp) {
        this.ecTutorSession.setSessionCostXp(sessionCostXp);
    }

    @Override
    public Date getDateCreated() {
        return this.ecTutorSession.getDateCreated();
    }

    @Override
    public void setDateCreated(Date dateCreated) {
        this.ecTutorSession.setDateCreated(dateCreated);
    }

    @Override
    public Date getDateCancelled() {
        return this.ecTutorSession.getDateCancelled();
    }

    @Override
    public void setDateCancelled(Date dateCancelled) {
        this.ecTutorSession.setDateCancelled(dateCancelled);
    }

    @Override
    public Long getTimeToLiveTimestamp() {
        // Stored and returned as they are; isStale below does not read these through this class
        // but asks the record directly.
        return this.ecTutorSession.getTimeToLiveTimestamp();
    }

    @Override
    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        this.ecTutorSession.setTimeToLiveTimestamp(timeToLiveTimestamp);
    }

    @Override
    public Long getTimeFetchTimestamp() {
        return this.ecTutorSession.getTimeFetchTimestamp();
    }

    @Override
    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        this.ecTutorSession.setTimeFetchTimestamp(timeFetchTimestamp);
    }

    @Override
    public Long getTutorAccountId() {
        return this.ecTutorSession.getTutorAccountId();
    }

    @Override
    public void setTutorAccountId(Long tutorAccountId) {
        this.ecTutorSession.setTutorAccountId(tutorAccountId);
    }

    @Override
    public Date getDateLatestAllowedReschedule() {
        // Both latest-allowed dates are only stored and returned; this class does no check against
        // them before a reschedule or cancel.
        return this.ecTutorSession.getDateLatestAllowedReschedule();
    }

    @Override
    public void setDateLatestAllowedReschedule(Date dateLatestAllowedReschedule) {
        this.ecTutorSession.setDateLatestAllowedReschedule(dateLatestAllowedReschedule);
    }

    @Override
    public Date getDateLatestAllowedCancel() {
        return this.ecTutorSession.getDateLatestAllowedCancel();
    }

    @Override
    public void setDateLatestAllowedCancel(Date dateLatestAllowedCancel) {
        this.ecTutorSession.setDateLatestAllowedCancel(dateLatestAllowedCancel);
    }

    @Override
    public Integer getTransitionReasonId() {
        return this.ecTutorSession.getTransitionReasonId();
    }

    @Override
    public void setTransitionReasonId(Integer transitionReasonId) {
        this.ecTutorSession.setTransitionReasonId(transitionReasonId);
    }

    @Override
    public Long getCsrAccountId() {
        return this.ecTutorSession.getCsrAccountId();
    }

    @Override
    public void setCsrAccountId(Long csrAccountId) {
        this.ecTutorSession.setCsrAccountId(csrAccountId);
    }

    @Override
    public TutorReport getTutorReport() {
        // Each call wraps the record's linked report anew, so going from session to report and
        // back to session yields new wrapper objects at each step, never the starting one.
        EcTutorReport ecTutorReport = this.ecTutorSession.getEcTutorReport();
        if (ecTutorReport != null) {
            return new TutorReportEntity(ecTutorReport);
        }
        return null;
    }

    @Override
    public boolean isStale(long now) {
        // The now argument is not used: staleness comes solely from the record's own isStale(), so
        // passing a different time does not change the answer.
        return this.ecTutorSession.isStale();
    }

    @Override
    public Date getAutoCancelDateTime() {
        return this.ecTutorSession.getAutoCancelDateTime();
    }

    @Override
    public void setAutoCancelDateTime(Date autoCancelDateTime) {
        this.ecTutorSession.setAutoCancelDateTime(autoCancelDateTime);
    }

    @Override
    public TutorAccount getTutorAccount() {
        // Null when the session has no linked tutor account; otherwise a fresh TutorAccountEntity
        // on each call.
        EcTutorAccount ecTutorAccount = this.ecTutorSession.getEcTutorAccount();
        if (ecTutorAccount != null) {
            return new TutorAccountEntity(ecTutorAccount);
        }
        return null;
    }

    @Override
    public void setTutorAccount(TutorAccount tutorAccount) {
        // Not supported: the account is read from the underlying session.
    }

    @Override
    public boolean isWebRtc() {
        // A missing flag counts as false, so a record with isWebrtc unset reports a non-WebRTC
        // session instead of failing on unboxing.
        return ecTutorSession.getIsWebrtc() != null ? ecTutorSession.getIsWebrtc() : false;
    }

    @Override
    public String getWebRtcVendor() {
        // getWebRtcVendor and getRtcVendor both read the same record field.
        return ecTutorSession.getWebrtcVendor();
    }

    @Override
    public TutorSessionRating getTutorSessionRating() {
        // Null when no rating is linked; otherwise a new TutorSessionRatingEntity over the
        // record's rating.
        EcTutorSessionRating ecTutorSessionRating = this.ecTutorSession.getEcTutorSessionRating();
        if(ecTutorSessionRating != null) {
            return new TutorSessionRatingEntity(ecTutorSessionRating);
        }
        return null;
    }

    @Override
    public String getRtcVendor() {
        // Alias of getWebRtcVendor above, reading the identical record field.
        return this.ecTutorSession.getWebrtcVendor();
    }

    @Override
    public int getDuration() {
        // A missing duration yields 0; otherwise the value is narrowed with intValue(), so a
        // stored 45 returns 45.
        return ecTutorSession.getDuration() != null ? ecTutorSession.getDuration().intValue() : 0;
    }

    @Override
    public boolean isRealtime() {
        return this.ecTutorSession.getRealTime();
    }

    @Override
    public Date getLessonStartTime() {
        return this.ecTutorSession.getLessonStartTime();
    }

    public EcTutorSession getEcTutorSession() {
        // Not part of the TutorSession contract; exposes the backing record itself, so callers
        // changing it change what every accessor here returns.
        return ecTutorSession;
    }
}
