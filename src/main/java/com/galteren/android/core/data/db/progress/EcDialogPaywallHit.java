/*
 * Holds one paywall-hit record: the dialog and account ids, when the hit happened and whether it
 * is active, plus a database id that stays null until EcDialogPaywallHitDao sets it on insert.
 * create fills in or builds an instance in one step, and equals and hashCode both use all five
 * fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;
import java.util.Date;

public class EcDialogPaywallHit implements Serializable {

    private static final long serialVersionUID = -2516521707834306633L;


	public EcDialogPaywallHit() {
    }

    public EcDialogPaywallHit(Long dialogPaywallHitId) {
        this.dialogPaywallHitId = dialogPaywallHitId;
    }

    /**
     * Parameter order matches the table's column order, and EcDialogPaywallHitDao.readEntity calls
     * this with values taken straight from a cursor.
     */
    public EcDialogPaywallHit(Long dialogPaywallHitId, long dialogId, long accountId, Date hitTimestamp, boolean active) {
        this.dialogPaywallHitId = dialogPaywallHitId;
        this.dialogId = dialogId;
        this.accountId = accountId;
        this.hitTimestamp = hitTimestamp;
        this.active = active;
    }

    private Long dialogPaywallHitId;	
    private long dialogId;	
    private long accountId;	
    /**
     * Must be non-null before the entity is saved, since the DAO binds its getTime() without a
     * null check.
     */
    private Date hitTimestamp;	
    private boolean active;	

	public Long getDialogPaywallHitId() {
		return dialogPaywallHitId;
	}
	
	public void setDialogPaywallHitId(Long dialogPaywallHitId) {
		this.dialogPaywallHitId = dialogPaywallHitId;
	}
	public long getDialogId() {
		return dialogId;
	}
	
	public void setDialogId(long dialogId) {
		this.dialogId = dialogId;
	}
	public long getAccountId() {
		return accountId;
	}
	
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}
	public Date getHitTimestamp() {
		return hitTimestamp;
	}
	
	public void setHitTimestamp(Date hitTimestamp) {
		this.hitTimestamp = hitTimestamp;
	}
	public boolean getActive() {
		return active;
	}
	
	public void setActive(boolean active) {
		this.active = active;
	}

    /**
     * Reuses the given instance when it is not null and otherwise makes a new one; the id is never
     * touched. Example: create(null, 5, 9, when, true) returns a new hit for dialog 5 and account
     * 9 with a null id.
     */
    public static EcDialogPaywallHit create(EcDialogPaywallHit dialogPaywallHit,
    		long dialogId, long accountId, Date hitTimstamp, boolean active) {
    	if(dialogPaywallHit == null)
    		dialogPaywallHit = new EcDialogPaywallHit();
    	dialogPaywallHit.setDialogId(dialogId);
    	dialogPaywallHit.setAccountId(accountId);
    	dialogPaywallHit.setHitTimestamp(hitTimstamp);
    	dialogPaywallHit.setActive(active);
    	return dialogPaywallHit;
    }
    
    /**
     * The class check rejects subclasses even where instanceof passes; the id is compared too, so
     * an unsaved copy never equals its saved row.
     */
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj == this)
            return true;
        if (!(obj instanceof EcDialogPaywallHit))
            return false;
        if (obj.getClass() != this.getClass())
            return false;

        EcDialogPaywallHit eqCheck = (EcDialogPaywallHit) obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(dialogPaywallHitId, eqCheck.dialogPaywallHitId);
        eb.append(dialogId, eqCheck.dialogId);
        eb.append(accountId, eqCheck.accountId);
        eb.append(hitTimestamp, eqCheck.hitTimestamp);
        eb.append(active, eqCheck.active);
        return eb.isEquals();
    }
    
    /**
     * Uses the same five fields as equals, so equal objects hash alike; changing a field while the
     * object sits in a hash-based set moves it to a different bucket.
     */
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(dialogPaywallHitId);
        hcb.append(dialogId);
        hcb.append(accountId);
        hcb.append(hitTimestamp);
        hcb.append(active);
        return hcb.toHashCode();
    }
}
