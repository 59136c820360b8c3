/*
 * Serializable bean holding one lesson-eligibility record for an account and session type. It
 * stores an eligibility flag, credit counts, remaining limits, reasons, status, a dialog id,
 * experience-point figures and a dateLimitRefresh value. It has no logic beyond accessors. equals
 * and hashCode compare only some of the fields, through the shared builder helpers.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

/**
 * Every field is a boxed type, so any of them can be null; code that unboxes one, such as using
 * getIsEligible() in a condition, throws NullPointerException on null.
 */
public class EcLessonEligibility implements Serializable {
	/**
	 * Fixed serial id, so a serialized form stays readable as long as the fields are compatible.
	 */
	private static final long serialVersionUID = 954793351769037524L;
	/**
	 * The only field that the one-argument constructor sets.
	 */
	private Long lessonEligibilityId;
	private Long accountId;
	private String sessionType;
	private Boolean isEligible;
	/**
	 * credits takes part in equals and hashCode, but xtraCredits, givenLimitLeft and
	 * renewalLimitLeft do not.
	 */
	private Integer credits;
	private Integer xtraCredits;
	private Integer givenLimitLeft;
	private Integer renewalLimitLeft;
	private String eligibilityReasons;
	private String status;
	private Long dialogId;
	private Integer thresholdExperiencePoints;
	private Integer requiredExperiencePoints;
	/**
	 * Boxed Long with no conversion applied; it is stored and returned exactly as given.
	 */
	private Long dateLimitRefresh;

	/**
	 * Leaves every field null; the setters fill it afterwards.
	 */
	public EcLessonEligibility() {
	}

	public EcLessonEligibility(Long lessonEligibilityId) {
		this.lessonEligibilityId = lessonEligibilityId;
	}

	/**
	 * Assigns each parameter to the field of the same name, with no checks, so nulls are stored as
	 * given.
	 */
	public EcLessonEligibility(Long lessonEligibilityId, Long accountId, String sessionType, Boolean isEligible, Integer credits, Integer xtraCredits, 
				Integer givenLimitLeft, Integer renewalLimitLeft, String eligibilityReasons, String status, Long dialogId,
				Integer thresholdExperiencePoints, Integer requiredExperiencePoints, Long dateLimitRefresh) {
		this.lessonEligibilityId = lessonEligibilityId;
		this.accountId = accountId;
		this.sessionType = sessionType;
		this.isEligible = isEligible;
		this.credits = credits;
		this.xtraCredits = xtraCredits;
		this.givenLimitLeft = givenLimitLeft;
		this.renewalLimitLeft = renewalLimitLeft;
		this.eligibilityReasons = eligibilityReasons;
		this.status = status;
		this.dialogId = dialogId;
		this.thresholdExperiencePoints = thresholdExperiencePoints;
		this.requiredExperiencePoints = requiredExperiencePoints;
		this.dateLimitRefresh = dateLimitRefresh;
	}

	public Long getLessonEligibilityId() {
		return this.lessonEligibilityId;
	}

	public void setLessonEligibilityId(Long lessonEligibilityId) {
		this.lessonEligibilityId = lessonEligibilityId;
	}

	public Long getAccountId() {
		return this.accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getSessionType() {
		return this.sessionType;
	}

	public void setSessionType(String sessionType) {
		this.sessionType = sessionType;
	}

	/**
	 * Returns the boxed flag, which is null when it was never set, so callers must check before
	 * testing it.
	 */
	public Boolean getIsEligible() {
		return this.isEligible;
	}

	public void setIsEligible(Boolean isEligible) {
		this.isEligible = isEligible;
	}

	public Integer getCredits() {
		return this.credits;
	}

	public void setCredits(Integer credits) {
		this.credits = credits;
	}

	public Integer getXtraCredits() {
		return this.xtraCredits;
	}

	public void setXtraCredits(Integer xtraCredits) {
		this.xtraCredits = xtraCredits;
	}

	public Integer getGivenLimitLeft() {
		return this.givenLimitLeft;
	}

	public void setGivenLimitLeft(Integer givenLimitLeft) {
		this.givenLimitLeft = givenLimitLeft;
	}

	public Integer getRenewalLimitLeft() {
		return this.renewalLimitLeft;
	}

	public void setRenewalLimitLeft(Integer renewalLimitLeft) {
		this.renewalLimitLeft = renewalLimitLeft;
	}

	public String getEligibilityReasons() {
		return this.eligibilityReasons;
	}

	public void setEligibilityReasons(String eligibilityReasons) {
		this.eligibilityReasons = eligibilityReasons;
	}

	public String getStatus() {
		return this.status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getDialogId() {
		return this.dialogId;
	}

	public void setDialogId(Long dialogId) {
		this.dialogId = dialogId;
	}

	public Integer getThresholdExperiencePoints() {
		return this.thresholdExperiencePoints;
	}

	public void setThresholdExperiencePoints(Integer thresholdExperiencePoints) {
		this.thresholdExperiencePoints = thresholdExperiencePoints;
	}

	public Integer getRequiredExperiencePoints() {
		return this.requiredExperiencePoints;
	}

	public void setRequiredExperiencePoints(Integer requiredExperiencePoints) {
		this.requiredExperiencePoints = requiredExperiencePoints;
	}

	public Long getDateLimitRefresh() {
		return dateLimitRefresh;
	}

	public void setDateLimitRefresh(Long dateLimitRefresh) {
		this.dateLimitRefresh = dateLimitRefresh;
	}

	/**
	 * Returns false for null, true for the same reference, and otherwise compares ten fields in
	 * order. xtraCredits, givenLimitLeft, renewalLimitLeft and dateLimitRefresh are skipped, so
	 * two records that differ only in renewalLimitLeft, say 3 against 0, are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EcLessonEligibility)) {
			return false;
		}
		// The exact class check, made after instanceof, rejects subclasses so equality stays
		// symmetric.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		EcLessonEligibility rhs = (EcLessonEligibility) obj;
		// The builder compares each pair through its object overload, and the result is true only
		// if every pair matches.
		return new EqualsBuilder().append(this.lessonEligibilityId, rhs.lessonEligibilityId)
			.append(this.accountId, rhs.accountId).append(this.sessionType, rhs.sessionType).append(this.isEligible, rhs.isEligible)
			.append(this.credits, rhs.credits).append(this.eligibilityReasons, rhs.eligibilityReasons)
			.append(this.status, rhs.status).append(this.dialogId, rhs.dialogId)
			.append(this.thresholdExperiencePoints, rhs.thresholdExperiencePoints)
			.append(this.requiredExperiencePoints, rhs.requiredExperiencePoints)
			.isEquals();
	}

	/**
	 * Hashes the same ten fields that equals compares, in the same order, so equal records hash
	 * alike. Changing a skipped field such as dateLimitRefresh leaves the hash unchanged.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.lessonEligibilityId).append(this.accountId).append(this.sessionType)
			.append(this.isEligible).append(this.credits).append(this.eligibilityReasons).append(this.status)
			.append(this.dialogId).append(this.thresholdExperiencePoints).append(this.requiredExperiencePoints)
			.toHashCode();
	}

}
