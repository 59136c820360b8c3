/*
 * Holds one saved tutor-session state row, with lesson, account, session type, status, badge flag
 * and schedule, and serves as the entity that EcTutorSessionStateDao reads and writes. Value
 * equality and hashing cover every field except accountId, and hasStateChanged compares the stored
 * status and schedule with an EcTutorSession.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;
import java.util.Date;

public class EcTutorSessionState implements Serializable {

	private static final long serialVersionUID = 8692835715099278389L;

	private Long id;
	private Long lessonId;
	private Long accountId;
	private String sessionType;
	private Integer status;
	private Boolean badgeSeen;
	private Date schedule;

	public EcTutorSessionState() {
	}

	public EcTutorSessionState(Long id) {
		this.id = id;
	}

	public EcTutorSessionState(Long id, Long lessonId, Long accountId, String sessionType, Integer status, Boolean badgeSeen, Date schedule) {
		this.id = id;
		this.lessonId = lessonId;
		this.accountId = accountId;
		this.sessionType = sessionType;
		this.status = status;
		this.badgeSeen = badgeSeen;
		this.schedule = schedule;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getLessonId() {
		return lessonId;
	}

	public void setLessonId(Long lessonId) {
		this.lessonId = lessonId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getSessionType() {
		return sessionType;
	}

	public void setSessionType(String sessionType) {
		this.sessionType = sessionType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Boolean getBadgeSeen() {
		return badgeSeen;
	}

	public void setBadgeSeen(Boolean badgeSeen) {
		this.badgeSeen = badgeSeen;
	}

	public Date getSchedule() {
		return schedule;
	}

	public void setSchedule(Date schedule) {
		this.schedule = schedule;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcTutorSessionState)) {
			return false;
		}
		// The exact class check makes an instance unequal to any subclass instance even when all
		// fields match.
		if (obj.getClass() != getClass()) {
			return false;
		}
		EcTutorSessionState rhs = (EcTutorSessionState) obj;
		// accountId is not compared, so two states that differ only in account are equal; hashCode
		// leaves it out as well, keeping equal objects on equal hash codes.
		return new EqualsBuilder().append(this.id, rhs.id).append(this.lessonId, rhs.lessonId).append(this.sessionType, rhs.sessionType).append(this.status, rhs.status).append(this.badgeSeen, rhs.badgeSeen).append(this.schedule, rhs.schedule).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.id).append(this.lessonId).append(this.sessionType).append(this.status).append(this.badgeSeen).append(this.schedule).toHashCode();
	}

	public boolean hasStateChanged(EcTutorSession ecTutorSession) {
		// Reports a change only when the session and this state's status and schedule are all
		// non-null and either the status or the schedule differs by equals; e.g. stored status 1
		// against session status 2 gives true, while a null stored status gives false whatever the
		// session holds.
		if (ecTutorSession != null && status != null && schedule != null && (!status.equals(ecTutorSession.getStatus()) || !schedule.equals(ecTutorSession.getSchedule()))) {
			return true;
		}
		else {
			return false;
		}

	}

}
