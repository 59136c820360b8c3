/*
 * Holds one account's activity totals as nullable fields keyed by accountId, the row type that
 * EcActivitySummaryDao stores in EC_ACTIVITY_SUMMARY. The eight-argument constructor takes its
 * values in the DAO's column order. equals and hashCode are built from the same field list in the
 * same order, so summaries that compare equal also hash alike.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcActivitySummary implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after recompiling; changing it makes
     * previously serialized summaries fail to deserialize.
     */
    private static final long serialVersionUID = 7515185072546706303L;

    //entity fields
    private Long accountId; 
    /**
     * Integer rather than int so a SQL NULL column reads back as null; the same holds for the
     * counters below.
     */
    private Integer totalActivityPoints;
    private Integer totalActivityPointsWhilePremiumOrPlatinum;
    private Integer totalPointsConsumedOnGoLive;
    private Integer activitiesStarted;
    private Integer activitiesCompleted;
	private Integer allTimeActivityPoints;
	private Integer totalActivityPointsInSevenDays;
    
    /**
     * Leaves every field null, ready to be filled by setters or by the DAO's in-place readEntity.
     */
    public EcActivitySummary() {
        
    }

    /**
     * Sets only the key; the seven counters stay null.
     */
    public EcActivitySummary(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Parameter order follows the column order of EcActivitySummaryDao, whose readEntity passes
     * cursor columns 0 to 7 here in sequence.
     */
    public EcActivitySummary(
        Long accountId,
        Integer totalActivityPoints,
        Integer totalActivityPointsWhilePremiumOrPlatinum,
        Integer totalPointsConsumedOnGoLive,
        Integer activitiesStarted,
        Integer activitiesCompleted,
        Integer allTimeActivityPoints,
        Integer totalActivityPointsInSevenDays
    ) {
        this.accountId = accountId;
        this.totalActivityPoints = totalActivityPoints;
        this.totalActivityPointsWhilePremiumOrPlatinum = totalActivityPointsWhilePremiumOrPlatinum;
        this.totalPointsConsumedOnGoLive = totalPointsConsumedOnGoLive;
        this.activitiesStarted = activitiesStarted;
        this.activitiesCompleted = activitiesCompleted;
        this.allTimeActivityPoints = allTimeActivityPoints;
        this.totalActivityPointsInSevenDays = totalActivityPointsInSevenDays;
    }

    public Long getAccountId() {
		return accountId;
	}
	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
	public Integer getTotalActivityPoints() {
		return totalActivityPoints;
	}
	public void setTotalActivityPoints(Integer totalActivityPoints) {
		this.totalActivityPoints = totalActivityPoints;
	}
	public Integer getTotalActivityPointsWhilePremiumOrPlatinum() {
		return totalActivityPointsWhilePremiumOrPlatinum;
	}
	public void setTotalActivityPointsWhilePremiumOrPlatinum(
			Integer totalActivityPointsWhilePremiumOrPlatinum) {
		this.totalActivityPointsWhilePremiumOrPlatinum = totalActivityPointsWhilePremiumOrPlatinum;
	}
	public Integer getTotalPointsConsumedOnGoLive() {
		return totalPointsConsumedOnGoLive;
	}
	public void setTotalPointsConsumedOnGoLive(Integer totalPointsConsumedOnGoLive) {
		this.totalPointsConsumedOnGoLive = totalPointsConsumedOnGoLive;
	}
	public Integer getActivitiesStarted() {
		return activitiesStarted;
	}
	public void setActivitiesStarted(Integer activitiesStarted) {
		this.activitiesStarted = activitiesStarted;
	}
	public Integer getActivitiesCompleted() {
		return activitiesCompleted;
	}
	public void setActivitiesCompleted(Integer activitiesCompleted) {
		this.activitiesCompleted = activitiesCompleted;
	}
	public Integer getAllTimeActivityPoints() {
		return allTimeActivityPoints;
	}
	public void setAllTimeActivityPoints(Integer allTimeActivityPoints) {
		this.allTimeActivityPoints = allTimeActivityPoints;
	}
	
	

	public Integer getTotalActivityPointsInSevenDays() {
		return totalActivityPointsInSevenDays;
	}

	public void setTotalActivityPointsInSevenDays(Integer totalActivityPointsInSevenDays) {
		this.totalActivityPointsInSevenDays = totalActivityPointsInSevenDays;
	}

	@Override
	public boolean equals(final Object obj) {
		
		if (obj == null) { 
			return false; 
		}
		
		if (obj == this) { 
			return true; 
		}
		
		if (!(obj instanceof EcActivitySummary)) { 
			return false; 
		}

		// Requiring the exact class on top of instanceof keeps equals symmetric: a subclass
		// instance never equals a base instance, even though it would pass the instanceof test.
		if (obj.getClass() != getClass()) {
			return false;
		}
		
		final EcActivitySummary rhs = (EcActivitySummary) obj;
		
		// Compares the appended pairs in turn, and isEquals reports the combined result.
		return new EqualsBuilder()
			.append(this.accountId, rhs.accountId)
			.append(this.totalActivityPoints, rhs.totalActivityPoints)
			.append(this.totalActivityPointsWhilePremiumOrPlatinum, rhs.totalActivityPointsWhilePremiumOrPlatinum)
			.append(this.totalPointsConsumedOnGoLive, rhs.totalPointsConsumedOnGoLive)
			.append(this.activitiesStarted, rhs.activitiesStarted)
			.append(this.activitiesCompleted, rhs.activitiesCompleted)
			.append(this.allTimeActivityPoints, rhs.allTimeActivityPoints)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		
		// Appends the same fields in the same order as equals, so summaries that compare equal get
		// the same hash.
		return new HashCodeBuilder()
			.append(this.accountId)
			.append(this.totalActivityPoints)
			.append(this.totalActivityPointsWhilePremiumOrPlatinum)
			.append(this.totalPointsConsumedOnGoLive)
			.append(this.activitiesStarted)
			.append(this.activitiesCompleted)
			.append(this.allTimeActivityPoints)
			.toHashCode();
	}

}
