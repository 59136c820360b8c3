/*
 * Records that an account shared a dialog, with the share date and whether a credit was used,
 * keyed by a nullable id. It is a plain value holder with no session or persistence calls of its
 * own. Equality compares all five fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;
import java.util.Date;

public class EcDialogShared  implements Serializable {

	private static final long serialVersionUID = 373123585944100483L;
	private Long id;
    private Long dialogId;
    private Long accountId;
    private Date dateShared;
    /**
     * Boxed, so null means unknown and is kept apart from false in equals.
     */
    private Boolean creditUsed;

    public EcDialogShared() {
    }

    public EcDialogShared(Long id) {
        this.id = id;
    }

    public EcDialogShared(Long id, Long dialogId, Long accountId, Date dateShared, Boolean creditUsed) {
        this.id = id;
        this.dialogId = dialogId;
        this.accountId = accountId;
        this.dateShared = dateShared;
        this.creditUsed = creditUsed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Date getDateShared() {
        return dateShared;
    }

    public void setDateShared(Date dateShared) {
        this.dateShared = dateShared;
    }

    public Boolean getCreditUsed() {
        return creditUsed;
    }

    public void setCreditUsed(Boolean creditUsed) {
        this.creditUsed = creditUsed;
    }
    
    @Override
    public boolean equals(Object obj) {
       if (obj == null) { return false; }
       if (obj == this) { return true; }
       if (!(obj instanceof EcDialogShared)){
          return false;
       }
       // The exact class check keeps equals symmetric when subclasses are involved.
       if (obj.getClass() != getClass()) {
	         return false;
	   }
       EcDialogShared rhs = (EcDialogShared) obj;
       return new EqualsBuilder()
             .append(this.id, rhs.id)
             .append(this.accountId, rhs.accountId)
             .append(this.dialogId, rhs.dialogId)
             .append(this.dateShared, rhs.dateShared)
             .append(this.creditUsed, rhs.creditUsed)
             .isEquals();
    }

    @Override
    public int hashCode() {
       // dateShared is left out, unlike in equals; equal objects still hash alike, while objects
       // that differ only in share date collide.
       return new HashCodeBuilder()
             .append(id)
             .append(accountId)
             .append(dialogId)
             .append(creditUsed)
             .toHashCode();
    }
}
