/*
 * Holds one account's lesson-eligibility row: a Long accountId and a subscription String.
 * EcAccountLessonEligibilityDao reads and writes it. Equality and hashing both cover the two
 * fields together, and both fields can be null.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

public class EcAccountLessonEligibility implements Serializable {

    private static final long serialVersionUID = 6669896560518575132L;
    private Long accountId;
    private String subscription;

    public EcAccountLessonEligibility() {
    }

    /**
     * The subscription field stays null with this constructor.
     */
    public EcAccountLessonEligibility(Long accountId) {
        this.accountId = accountId;
    }

    public EcAccountLessonEligibility(Long accountId, String subscription) {
        this.accountId = accountId;
        this.subscription = subscription;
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

    @Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof EcAccountLessonEligibility)) {
			return false;
		}
		
		// Because of this exact-class check, an instance is never equal to an instance of a
		// subclass, even when every field matches.
		if (obj.getClass() != this.getClass()) {
			return false;
		}
		
		final EcAccountLessonEligibility other = (EcAccountLessonEligibility) obj;
		
		return (new EqualsBuilder()
			.append(this.accountId, other.accountId)
			.append(this.subscription, other.subscription)
			.isEquals());
	}
    
	@Override
	public int hashCode() {
		// The hash uses the same two fields as equals, so the two stay consistent. Because the
		// fields are mutable, a setter call on an object already stored in a HashSet or HashMap
		// changes its hash and breaks lookups.
		return new HashCodeBuilder()
			.append(this.accountId)
			.append(this.subscription)
			.toHashCode();
	}
    
}
