/*
 * Holds one account's status snapshot. It records the subscription, level-test and level-up
 * eligibility strings, the go-live eligibility, status and dialog id, and experience-point totals
 * that are earned, spent on go-live, spent on level-up and required for each. Every field is a
 * boxed type, so any of them may be null. Equality and hashing cover all twelve fields, so two
 * snapshots are equal only when every value matches, with null counted as a value.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcAccountStatus implements Serializable {

    /**
     * This fixed id keeps existing serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -653506127050415173L;
    private Long accountId;
    private String subscription;
    private String levelTest;
    private String goLiveEligibility;
    private String goLiveStatus;
    private Long goLiveDialogId;
    private String levelUpEligibility;
    /**
     * These Integer counters can be null. Unboxing one into an int, for example when computing
     * earned minus consumed, throws a NullPointerException if it was never set.
     */
    private Integer totalExperiencePointsEarned;
    private Integer totalExperiencePointsConsumedOnGoLive;
    private Integer totalExperiencePointsConsumedOnLevelUp;
    private Integer requiredExperiencePointsToGoLive;
    private Integer requiredExperiencePointsToLevelUp;

    public EcAccountStatus() {
    }

    /**
     * Only the account id is set, and all eleven other fields stay null until their setters are
     * called.
     */
    public EcAccountStatus(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * The arguments follow the field declaration order. Several neighbours share a type, such as
     * the four Integer point counts and the run of Strings. Swapping two of them still compiles
     * but stores the values in the wrong fields.
     */
    public EcAccountStatus(Long accountId, String subscription, String levelTest, String goLiveEligibility, String goLiveStatus, Long goLiveDialogId, String levelUpEligibility, Integer totalExperiencePointsEarned, Integer totalExperiencePointsConsumedOnGoLive, Integer totalExperiencePointsConsumedOnLevelUp, Integer requiredExperiencePointsToGoLive, Integer requiredExperiencePointsToLevelUp) {
        this.accountId = accountId;
        this.subscription = subscription;
        this.levelTest = levelTest;
        this.goLiveEligibility = goLiveEligibility;
        this.goLiveStatus = goLiveStatus;
        this.goLiveDialogId = goLiveDialogId;
        this.levelUpEligibility = levelUpEligibility;
        this.totalExperiencePointsEarned = totalExperiencePointsEarned;
        this.totalExperiencePointsConsumedOnGoLive = totalExperiencePointsConsumedOnGoLive;
        this.totalExperiencePointsConsumedOnLevelUp = totalExperiencePointsConsumedOnLevelUp;
        this.requiredExperiencePointsToGoLive = requiredExperiencePointsToGoLive;
        this.requiredExperiencePointsToLevelUp = requiredExperiencePointsToLevelUp;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public String getSubscription() {
        return subscription;
    }

    public void setSubscription(String subscription) {
        this.subscription = subscription;
    }

    public String getLevelTest() {
        return levelTest;
    }

    public void setLevelTest(String levelTest) {
        this.levelTest = levelTest;
    }

    public String getGoLiveEligibility() {
        return goLiveEligibility;
    }

    public void setGoLiveEligibility(String goLiveEligibility) {
        this.goLiveEligibility = goLiveEligibility;
    }

    public String getGoLiveStatus() {
        return goLiveStatus;
    }

    public void setGoLiveStatus(String goLiveStatus) {
        this.goLiveStatus = goLiveStatus;
    }

    public Long getGoLiveDialogId() {
        return goLiveDialogId;
    }

    public void setGoLiveDialogId(Long goLiveDialogId) {
        this.goLiveDialogId = goLiveDialogId;
    }

    public String getLevelUpEligibility() {
        return levelUpEligibility;
    }

    public void setLevelUpEligibility(String levelUpEligibility) {
        this.levelUpEligibility = levelUpEligibility;
    }

    public Integer getTotalExperiencePointsEarned() {
        return totalExperiencePointsEarned;
    }

    public void setTotalExperiencePointsEarned(Integer totalExperiencePointsEarned) {
        this.totalExperiencePointsEarned = totalExperiencePointsEarned;
    }

    public Integer getTotalExperiencePointsConsumedOnGoLive() {
        return totalExperiencePointsConsumedOnGoLive;
    }

    public void setTotalExperiencePointsConsumedOnGoLive(Integer totalExperiencePointsConsumedOnGoLive) {
        this.totalExperiencePointsConsumedOnGoLive = totalExperiencePointsConsumedOnGoLive;
    }

    public Integer getTotalExperiencePointsConsumedOnLevelUp() {
        return totalExperiencePointsConsumedOnLevelUp;
    }

    public void setTotalExperiencePointsConsumedOnLevelUp(Integer totalExperiencePointsConsumedOnLevelUp) {
        this.totalExperiencePointsConsumedOnLevelUp = totalExperiencePointsConsumedOnLevelUp;
    }

    public Integer getRequiredExperiencePointsToGoLive() {
        return requiredExperiencePointsToGoLive;
    }

    public void setRequiredExperiencePointsToGoLive(Integer requiredExperiencePointsToGoLive) {
        this.requiredExperiencePointsToGoLive = requiredExperiencePointsToGoLive;
    }

    public Integer getRequiredExperiencePointsToLevelUp() {
        return requiredExperiencePointsToLevelUp;
    }

    public void setRequiredExperiencePointsToLevelUp(Integer requiredExperiencePointsToLevelUp) {
        this.requiredExperiencePointsToLevelUp = requiredExperiencePointsToLevelUp;
    }

    @Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof EcAccountStatus)) {
			return false;
		}
		
		// The exact-class check means a subclass instance never equals an EcAccountStatus, even
		// when every field matches.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		
		final EcAccountStatus other = (EcAccountStatus) obj;
		
		// All twelve fields are compared in declaration order. A field added to the class must be
		// added here and in hashCode, or equal-looking snapshots would compare differently from
		// how they hash.
		return (new EqualsBuilder()
			.append(this.accountId, other.accountId)
			.append(this.subscription, other.subscription)
			.append(this.levelTest, other.levelTest)
			.append(this.goLiveEligibility, other.goLiveEligibility)
			.append(this.goLiveStatus, other.goLiveStatus)
			.append(this.goLiveDialogId, other.goLiveDialogId)
			.append(this.levelUpEligibility, other.levelUpEligibility)
			.append(this.totalExperiencePointsEarned, other.totalExperiencePointsEarned)
			.append(this.totalExperiencePointsConsumedOnGoLive, other.totalExperiencePointsConsumedOnGoLive)
			.append(this.totalExperiencePointsConsumedOnLevelUp, other.totalExperiencePointsConsumedOnLevelUp)
			.append(this.requiredExperiencePointsToGoLive, other.requiredExperiencePointsToGoLive)
			.append(this.requiredExperiencePointsToLevelUp, other.requiredExperiencePointsToLevelUp)
			.isEquals());
	}
    
	@Override
	public int hashCode() {
		// The hash uses the same twelve fields as equals. Any setter call changes the hash, so an
		// instance should not be mutated while it is used as a key in a HashMap or HashSet.
		return new HashCodeBuilder()
			.append(this.accountId)
			.append(this.subscription)
			.append(this.levelTest)
			.append(this.goLiveEligibility)
			.append(this.goLiveStatus)
			.append(this.goLiveDialogId)
			.append(this.levelUpEligibility)
			.append(this.totalExperiencePointsEarned)
			.append(this.totalExperiencePointsConsumedOnGoLive)
			.append(this.totalExperiencePointsConsumedOnLevelUp)
			.append(this.requiredExperiencePointsToGoLive)
			.append(this.requiredExperiencePointsToLevelUp)
			.toHashCode();
	}
    
}
