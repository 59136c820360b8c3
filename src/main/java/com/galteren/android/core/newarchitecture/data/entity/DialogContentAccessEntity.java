/*
 * Wraps an EcDialogAccess record as a mutable DialogContentAccess, with the same shape as
 * CourseContentAccessEntity but keyed by dialog id. Getters read and setters write the one record
 * held by reference, so changes reach the caller's object. Unlike the course entities, it does not
 * extend Model and has only the record-based constructor.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcDialogAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogContentAccess;

import java.util.Date;

public class DialogContentAccessEntity implements DialogContentAccess {
    private EcDialogAccess ecDialogAccess;

    public DialogContentAccessEntity(EcDialogAccess ecDialogAccess) {
        this.ecDialogAccess = ecDialogAccess;
    }

    @Override
    public Long getId() {
        // The contract's id is the record's dialog access id, which is separate from the dialog id
        // further down.
        return ecDialogAccess.getDialogAccessId();
    }

    @Override
    public void setId(Long id) {
        ecDialogAccess.setDialogAccessId(id);
    }

    @Override
    public Date getDateCreated() {
        return ecDialogAccess.getDateCreated();
    }

    @Override
    public void setDateCreated(Date dateCreated) {
        ecDialogAccess.setDateCreated(dateCreated);
    }

    @Override
    public Date getDateExpires() {
        return ecDialogAccess.getDateExpires();
    }

    @Override
    public void setDateExpires(Date dateExpires) {
        ecDialogAccess.setDateExpires(dateExpires);
    }

    @Override
    public boolean hasAccess() {
        // The contract's hasAccess and isSubjectToPaywall names map onto the record's get-prefixed
        // flags.
        return ecDialogAccess.getHasAccess();
    }

    @Override
    public void setHasAccess(boolean hasAccess) {
        ecDialogAccess.setHasAccess(hasAccess);
    }

    @Override
    public boolean isSubjectToPaywall() {
        return ecDialogAccess.getSubjectToPaywall();
    }

    @Override
    public void setSubjectToPaywall(boolean subjectToPaywall) {
        ecDialogAccess.setSubjectToPaywall(subjectToPaywall);
    }

    @Override
    public long getDialogId() {
        return ecDialogAccess.getDialogId();
    }

    @Override
    public void setDialogId(long dialogId) {
        ecDialogAccess.setDialogId(dialogId);
    }
}
