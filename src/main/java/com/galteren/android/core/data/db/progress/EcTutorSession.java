/*
 * Holds one tutor session row as a greenDAO entity: plain fields that mirror table columns, plus
 * lazily resolved links to a report, a tutor account and a rating. The links and the delete,
 * update and refresh calls go through the DaoSession injected by __setDaoSession; until that
 * happens, each of them throws DaoException. The report and account links are cached against their
 * foreign-key fields, reportId and tutorAccountId, and reload when those change. The rating is
 * found by querying on this session's own id. Equality and hashing share one subset of fields, and
 * isStale adds the fetch time to the time-to-live and compares the sum with the clock.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

public class EcTutorSession implements java.io.Serializable {

    /**
     * Primary key; getEcTutorSessionRating looks up the rating whose SessionId equals this value.
     */
    private Long sessionId;
    private String sessionType;
    private String localSchedule;
    private java.util.Date schedule;
    private Long accountId;
    private String phone;
    private String skypeId;
    private Long dialogGoLive;
    private Integer status;
    private String statusRemarks;
    private String timezone;
    private Boolean ecPay;
    /**
     * Foreign key behind getEcTutorReport; changing it makes the next getEcTutorReport call load
     * again.
     */
    private Long reportId;
    private Integer sessionCostXp;
    private java.util.Date dateCreated;
    private java.util.Date dateCancelled;
    /**
     * isStale adds this to timeFetchTimestamp and compares the sum with System.currentTimeMillis,
     * so both hold milliseconds.
     */
    private Long timeToLiveTimestamp;
    private Long timeFetchTimestamp;
    /**
     * Foreign key behind getEcTutorAccount; changing it makes the next getEcTutorAccount call load
     * again.
     */
    private Long tutorAccountId;
    private java.util.Date dateLatestAllowedReschedule;
    private java.util.Date dateLatestAllowedCancel;
    private Integer transitionReasonId;
    private Long csrAccountId;
    private java.util.Date autoCancelDateTime;
    private java.util.Date lessonStartTime;
    private String webrtcVendor;
    private Boolean realTime;
    private Boolean isWebrtc;
    private Integer duration;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcTutorSessionDao myDao;

    /**
     * Cached report plus the reportId it was loaded for; while the resolved key is null, the
     * getter treats the link as unresolved and loads.
     */
    private EcTutorReport ecTutorReport;
    private Long ecTutorReport__resolvedKey;

    private EcTutorAccount ecTutorAccount;
    private Long ecTutorAccount__resolvedKey;

    /**
     * Cached rating; its resolved key holds the rating's own id, not a key of this entity, so it
     * only marks that a rating was found or set.
     */
    private EcTutorSessionRating ecTutorSessionRating;
    private Long ecTutorSessionRating__resolvedKey;


    public EcTutorSession() {
    }

    /**
     * Sets only the key; every other field stays null, including the two timestamps isStale
     * unboxes.
     */
    public EcTutorSession(Long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Positional constructor whose 29 arguments follow field declaration order; swapping two
     * arguments of the same type still compiles but stores values in the wrong fields.
     */
    public EcTutorSession(Long sessionId, String sessionType, String localSchedule, java.util.Date schedule, Long accountId, String phone, String skypeId, Long dialogGoLive, Integer status, String statusRemarks, String timezone, Boolean ecPay, Long reportId, Integer sessionCostXp, java.util.Date dateCreated, java.util.Date dateCancelled, Long timeToLiveTimestamp, Long timeFetchTimestamp, Long tutorAccountId, java.util.Date dateLatestAllowedReschedule, java.util.Date dateLatestAllowedCancel, Integer transitionReasonId, Long csrAccountId, java.util.Date autoCancelDateTime, java.util.Date lessonStartTime, String webrtcVendor, Boolean realTime, Boolean isWebrtc, Integer duration) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.localSchedule = localSchedule;
        this.schedule = schedule;
        this.accountId = accountId;
        this.phone = phone;
        this.skypeId = skypeId;
        this.dialogGoLive = dialogGoLive;
        this.status = status;
        this.statusRemarks = statusRemarks;
        this.timezone = timezone;
        this.ecPay = ecPay;
        this.reportId = reportId;
        this.sessionCostXp = sessionCostXp;
        this.dateCreated = dateCreated;
        this.dateCancelled = dateCancelled;
        this.timeToLiveTimestamp = timeToLiveTimestamp;
        this.timeFetchTimestamp = timeFetchTimestamp;
        this.tutorAccountId = tutorAccountId;
        this.dateLatestAllowedReschedule = dateLatestAllowedReschedule;
        this.dateLatestAllowedCancel = dateLatestAllowedCancel;
        this.transitionReasonId = transitionReasonId;
        this.csrAccountId = csrAccountId;
        this.autoCancelDateTime = autoCancelDateTime;
        this.lessonStartTime = lessonStartTime;
        this.webrtcVendor = webrtcVendor;
        this.realTime = realTime;
        this.isWebrtc = isWebrtc;
        this.duration = duration;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // A null session also clears myDao, detaching the entity. Both fields are transient, so a
        // deserialized copy stays detached until this is called again.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getEcTutorSessionDao() : null;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getLocalSchedule() {
        return localSchedule;
    }

    public void setLocalSchedule(String localSchedule) {
        this.localSchedule = localSchedule;
    }

    public java.util.Date getSchedule() {
        return schedule;
    }

    public void setSchedule(java.util.Date schedule) {
        this.schedule = schedule;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSkypeId() {
        return skypeId;
    }

    public void setSkypeId(String skypeId) {
        this.skypeId = skypeId;
    }

    public Long getDialogGoLive() {
        return dialogGoLive;
    }

    public void setDialogGoLive(Long dialogGoLive) {
        this.dialogGoLive = dialogGoLive;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusRemarks() {
        return statusRemarks;
    }

    /** The status as a SessionStatus; null while no status is set. */
    public EcConstants.SessionStatus getSessionStatus() {
        return status == null ? null : EcConstants.SessionStatus.fromInt(status);
    }

    public void setStatusRemarks(String statusRemarks) {
        this.statusRemarks = statusRemarks;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Boolean getEcPay() {
        return ecPay;
    }

    public void setEcPay(Boolean ecPay) {
        this.ecPay = ecPay;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Integer getSessionCostXp() {
        return sessionCostXp;
    }

    public void setSessionCostXp(Integer sessionCostXp) {
        this.sessionCostXp = sessionCostXp;
    }

    public java.util.Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(java.util.Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public java.util.Date getDateCancelled() {
        return dateCancelled;
    }

    public void setDateCancelled(java.util.Date dateCancelled) {
        this.dateCancelled = dateCancelled;
    }

    public Long getTimeToLiveTimestamp() {
        return timeToLiveTimestamp;
    }

    public void setTimeToLiveTimestamp(Long timeToLiveTimestamp) {
        this.timeToLiveTimestamp = timeToLiveTimestamp;
    }

    public Long getTimeFetchTimestamp() {
        return timeFetchTimestamp;
    }

    public void setTimeFetchTimestamp(Long timeFetchTimestamp) {
        this.timeFetchTimestamp = timeFetchTimestamp;
    }

    public Long getTutorAccountId() {
        return tutorAccountId;
    }

    public void setTutorAccountId(Long tutorAccountId) {
        this.tutorAccountId = tutorAccountId;
    }

    public java.util.Date getDateLatestAllowedReschedule() {
        return dateLatestAllowedReschedule;
    }

    public void setDateLatestAllowedReschedule(java.util.Date dateLatestAllowedReschedule) {
        this.dateLatestAllowedReschedule = dateLatestAllowedReschedule;
    }

    public java.util.Date getDateLatestAllowedCancel() {
        return dateLatestAllowedCancel;
    }

    public void setDateLatestAllowedCancel(java.util.Date dateLatestAllowedCancel) {
        this.dateLatestAllowedCancel = dateLatestAllowedCancel;
    }

    public Integer getTransitionReasonId() {
        return transitionReasonId;
    }

    public void setTransitionReasonId(Integer transitionReasonId) {
        this.transitionReasonId = transitionReasonId;
    }

    public Long getCsrAccountId() {
        return csrAccountId;
    }

    public void setCsrAccountId(Long csrAccountId) {
        this.csrAccountId = csrAccountId;
    }

    public java.util.Date getAutoCancelDateTime() {
        return autoCancelDateTime;
    }

    public void setAutoCancelDateTime(java.util.Date autoCancelDateTime) {
        this.autoCancelDateTime = autoCancelDateTime;
    }

    public java.util.Date getLessonStartTime() {
        return lessonStartTime;
    }

    public void setLessonStartTime(java.util.Date lessonStartTime) {
        this.lessonStartTime = lessonStartTime;
    }

    public String getWebrtcVendor() {
        return webrtcVendor;
    }

    public void setWebrtcVendor(String webrtcVendor) {
        this.webrtcVendor = webrtcVendor;
    }

    public Boolean getRealTime() {
        return realTime;
    }

    public void setRealTime(Boolean realTime) {
        this.realTime = realTime;
    }

    public Boolean getIsWebrtc() {
        return isWebrtc;
    }

    public void setIsWebrtc(Boolean isWebrtc) {
        this.isWebrtc = isWebrtc;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorReport getEcTutorReport() {
        // Reloads whenever reportId differs from the key the cache was filled for: with report 5
        // cached, setReportId(7) makes the next call load report 7. While reportId is null the
        // resolved key also stays null, so every call goes back to the DAO.
        Long __key = this.reportId;
        if (ecTutorReport__resolvedKey == null || !ecTutorReport__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorReportDao targetDao = daoSession.getEcTutorReportDao();
            // The load runs outside the lock; only the cached object and its key are swapped
            // inside it, so a reader holding the lock never sees one without the other.
            EcTutorReport ecTutorReportNew = targetDao.load(__key);
            synchronized (this) {
                ecTutorReport = ecTutorReportNew;
            	ecTutorReport__resolvedKey = __key;
            }
        }
        return ecTutorReport;
    }

    public void setEcTutorReport(EcTutorReport ecTutorReport) {
        synchronized (this) {
            this.ecTutorReport = ecTutorReport;
            // Takes the key from the given report and marks it resolved, so the next get returns
            // this object without a load; passing null clears both the link and reportId.
            reportId = ecTutorReport == null ? null : ecTutorReport.getReportId();
            ecTutorReport__resolvedKey = reportId;
        }
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorAccount getEcTutorAccount() {
        // Same cache check as getEcTutorReport, keyed by tutorAccountId instead of reportId.
        Long __key = this.tutorAccountId;
        if (ecTutorAccount__resolvedKey == null || !ecTutorAccount__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorAccountDao targetDao = daoSession.getEcTutorAccountDao();
            EcTutorAccount ecTutorAccountNew = targetDao.load(__key);
            synchronized (this) {
                ecTutorAccount = ecTutorAccountNew;
            	ecTutorAccount__resolvedKey = __key;
            }
        }
        return ecTutorAccount;
    }

    public void setEcTutorAccount(EcTutorAccount ecTutorAccount) {
        synchronized (this) {
            this.ecTutorAccount = ecTutorAccount;
            // Copies the account's key into tutorAccountId and marks it resolved, so no load
            // follows; null clears both.
            tutorAccountId = ecTutorAccount == null ? null : ecTutorAccount.getTutorAccountId();
            ecTutorAccount__resolvedKey = tutorAccountId;
        }
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorSessionRating getEcTutorSessionRating() {
        // Only this null check guards the cache, so once a rating has been found, later changes to
        // sessionId trigger no new query; while none is found, the query runs again on every call.
        if (ecTutorSessionRating__resolvedKey == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorSessionRatingDao targetDao = daoSession.getEcTutorSessionRatingDao();
            QueryBuilder<EcTutorSessionRating> queryBuilder = targetDao.queryBuilder();
            queryBuilder.where(EcTutorSessionRatingDao.Properties.SessionId.eq(sessionId));
            // unique() expects at most one row for this sessionId and yields null when none
            // matches, which leaves the cache unresolved.
            EcTutorSessionRating ecTutorSessionRatingNew = queryBuilder.unique();
            if (ecTutorSessionRatingNew != null) {
                synchronized (this) {
                    ecTutorSessionRating = ecTutorSessionRatingNew;
                    ecTutorSessionRating__resolvedKey = ecTutorSessionRating.getSessionRatingId();
                }
            }
        }
        return ecTutorSessionRating;
    }

    public void setEcTutorSessionRating(EcTutorSessionRating ecTutorSessionRating) {
        synchronized (this) {
            this.ecTutorSessionRating = ecTutorSessionRating;
            // Leaves sessionId and the rating itself unchanged; passing null resets the cache, so
            // the next get queries again.
            ecTutorSessionRating__resolvedKey = ecTutorSessionRating == null ? null : ecTutorSessionRating.getSessionRatingId();
        }
    }
    
    @Override
	public boolean equals(Object obj) {
    	// Compares 23 column fields in the same order hashCode appends them, so equal sessions
    	// hash alike; autoCancelDateTime, lessonStartTime, webrtcVendor, realTime, isWebrtc,
    	// duration and the cached relations take no part.
    	if (obj == null) {
    		return false;
		}

		if (obj == this) {
			return true;
		}

		if (!(obj instanceof EcTutorSession)) {
			return false;
		}

		// After the instanceof test passes, this exact class match still rejects subclass
		// instances, which keeps equals symmetric.
		if (obj.getClass() != getClass()) {
			return false;
		}

		EcTutorSession other = (EcTutorSession) obj;

		return new EqualsBuilder().
				append(reportId, other.reportId).
				append(accountId, other.accountId).
				append(sessionId, other.sessionId).
				append(sessionType, other.sessionType).
				append(localSchedule, other.localSchedule).
				append(schedule, other.schedule).
				append(phone, other.phone).
				append(skypeId, other.skypeId).
				append(dialogGoLive, other.dialogGoLive).
				append(status, other.status).
				append(statusRemarks, other.statusRemarks).
				append(timezone, other.timezone).
				append(ecPay, other.ecPay).
				append(sessionCostXp, other.sessionCostXp).
				append(dateCreated, other.dateCreated).
				append(dateCancelled, other.dateCancelled).
				append(timeToLiveTimestamp, other.timeToLiveTimestamp).
				append(timeFetchTimestamp, other.timeFetchTimestamp).
				append(tutorAccountId, other.tutorAccountId).
				append(dateLatestAllowedCancel, other.dateLatestAllowedCancel).
				append(dateLatestAllowedReschedule, other.dateLatestAllowedReschedule).
				append(transitionReasonId, other.transitionReasonId).
				append(csrAccountId, other.csrAccountId).
				isEquals();
	}
	
	@Override
	public int hashCode() {
		// This field list must match equals field for field; a field added to one list but not the
		// other breaks the equals and hashCode contract in hash-based collections.
		return new HashCodeBuilder().
				append(reportId).
				append(accountId).
				append(sessionId).
				append(sessionType).
				append(localSchedule).
				append(schedule).
				append(phone).
				append(skypeId).
				append(dialogGoLive).
				append(status).
				append(statusRemarks).
				append(timezone).
				append(ecPay).
				append(sessionCostXp).
				append(dateCreated).
				append(dateCancelled).
				append(timeToLiveTimestamp).
				append(timeFetchTimestamp).
				append(tutorAccountId).
				append(dateLatestAllowedCancel).
				append(dateLatestAllowedReschedule).
				append(transitionReasonId).
				append(csrAccountId).
				toHashCode();
	}

    public boolean isStale(){
    	// Both timestamps are unboxed, so each must be set or a NullPointerException follows.
    	// Example: fetched at 1,000,000 ms with a time-to-live of 60,000 ms, the session turns
    	// stale once the clock passes 1,060,000.
    	return getTimeFetchTimestamp() + getTimeToLiveTimestamp() < System.currentTimeMillis();
    }
}
