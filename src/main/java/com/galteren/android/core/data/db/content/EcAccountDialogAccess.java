/*
 * Holds one access record linking an account to a dialog: its own id, the account and dialog ids,
 * two flags and two dates. Instances come from the JSON factory `create`, from the table DAO
 * reading a row, or from the constructors. `equals` and `hashCode` both use all seven fields, so
 * two records match only when every field, the id included, matches.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EcAccountDialogAccess implements Serializable {

    private static final long serialVersionUID = 1989579437257343264L;
    /**
     * Primary key. It stays null until set, and `create` never sets it; the DAO fills it after an
     * insert.
     */
    private Long accountDialogAccessId;
    private Long accountId;
    private Long dialogId;
    private Boolean hasAccess;
    /**
     * Stays null when the JSON omits it, unlike `hasAccess`, which defaults to false.
     */
    private Boolean subjectToPaywall;
    private Date dateCreated;
    private Date dateExpires;

    public EcAccountDialogAccess() { }
    
    /**
     * Sets only the key and leaves every other field null.
     */
    public EcAccountDialogAccess(Long accountDialogAccessId) {
        this.accountDialogAccessId = accountDialogAccessId;
    }

    /**
     * Parameter order matches the DAO's column order, so `readEntity` can pass cursor values
     * straight through.
     */
    public EcAccountDialogAccess(
        Long accountDialogAccessId,
        Long accountId,Long dialogId,
        Boolean hasAccess,
        Boolean subjectToPaywall,
        Date dateCreated,
        Date dateExpires) {

        this.accountDialogAccessId = accountDialogAccessId;
        this.accountId = accountId;
        this.dialogId = dialogId;
        this.hasAccess = hasAccess;
        this.subjectToPaywall=subjectToPaywall;
        this.dateCreated = dateCreated;
        this.dateExpires = dateExpires;
    }

    public Long getAccountDialogAccessId() {
        return accountDialogAccessId;
    }

    public void setAccountDialogAccessId(Long accountDialogAccessId) {
        this.accountDialogAccessId = accountDialogAccessId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public Boolean getHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(Boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public Boolean getSubjectToPaywall() {
        return subjectToPaywall;
    }

    public void setSubjectToPaywall(Boolean subjectToPaywall) {
        this.subjectToPaywall = subjectToPaywall;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    public Date getDateExpires() {
        return dateExpires;
    }

    public void setDateExpires(Date dateExpires) {
        this.dateExpires = dateExpires;
    }
    
    /**
     * Builds a record with no id, so a DAO insert treats it as new. Only the factory returns this
     * record; nothing is stored here.
     */
    public static EcAccountDialogAccess create(JSONObject json) throws JSONException, ParseException {

        EcAccountDialogAccess dialogAccess = new EcAccountDialogAccess();
    
        // `JSONObject.optLong` returns 0 for a missing or non-numeric key, so an absent id becomes
        // 0L, never null.
        dialogAccess.setAccountId(json.optLong("accountID"));
        dialogAccess.setDialogId(json.optLong("dialogID"));
        // Dates default to null when absent. `ParseException` is declared because of this parsing
        // step.
        dialogAccess.setDateCreated(JsonUtil.optDate(json, "dateCreated", null));
        dialogAccess.setDateExpires(JsonUtil.optDate(json, "dateExpires", null));
        // The false default makes a missing `hasAccess` read as no access, not as unknown.
        dialogAccess.setHasAccess(JsonUtil.optBoolean(json, "hasAccess", false));
        // The null default keeps "not stated" apart from an explicit false.
        dialogAccess.setSubjectToPaywall(JsonUtil.optBoolean(json, "subjectToPaywall", null));
        
        return dialogAccess;
    }

    /**
     * Compares all seven fields in the same order that `hashCode` uses, which keeps the two
     * methods consistent.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) { return false; }
        if (obj == this) { return true; }
        if (!(obj instanceof EcAccountDialogAccess)){return false;}
        // This exact-class check means a subclass instance never equals a base instance, even with
        // identical fields.
        if (obj.getClass() != getClass())
        {
            return false;
        }

        final EcAccountDialogAccess other = (EcAccountDialogAccess) obj;

        return new EqualsBuilder().append(this.accountDialogAccessId, other.accountDialogAccessId)
            .append(this.accountId, other.accountId).append(this.dialogId, other.dialogId)
            .append(this.hasAccess, other.hasAccess)
            .append(this.subjectToPaywall, other.subjectToPaywall)
            .append(this.dateCreated, other.dateCreated)
            .append(this.dateExpires, other.dateExpires)
            .isEquals();
    }

    /**
     * Hashes the same seven fields that `equals` compares, so equal records give equal hashes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.accountDialogAccessId)
            .append(this.accountId).append(this.dialogId).append(this.hasAccess)
            .append(this.subjectToPaywall).append(this.dateCreated).append(this.dateExpires)
            .toHashCode();
    }
}
