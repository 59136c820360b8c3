/*
 * Wraps one stored link between a dialog search and a matching dialog, forwarding the link's own
 * id, its search id and its dialog id to the EcDialogSearchDialogMatch, and offering the linked
 * dialog, when the record holds one, as a DialogEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class DialogSearchMatchEntity extends Model implements DialogSearchMatch {

    private EcDialogSearchDialogMatch ecDialogSearchDialogMatch;

    public DialogSearchMatchEntity() {
        ecDialogSearchDialogMatch = new EcDialogSearchDialogMatch();
    }

    public DialogSearchMatchEntity(EcDialogSearchDialogMatch ecDialogSearchDialogMatch) {
        this.ecDialogSearchDialogMatch = ecDialogSearchDialogMatch;
    }

    @Override
    public Long getId() {
        return ecDialogSearchDialogMatch.getId();
    }

    @Override
    public void setId(Long id) {
        ecDialogSearchDialogMatch.setId(id);
    }

    @Override
    public Long getDialogSearchId() {
        return ecDialogSearchDialogMatch.getDialogSearchId();
    }

    @Override
    public void setDialogSearchId(Long dialogSearchId) {
        ecDialogSearchDialogMatch.setDialogSearchId(dialogSearchId);
    }

    @Override
    public Long getDialogId() {
        return ecDialogSearchDialogMatch.getDialogId();
    }

    @Override
    public void setDialogId(Long dialogId) {
        ecDialogSearchDialogMatch.setDialogId(dialogId);
    }

    @Override
    public Dialog getDialog() {
        EcDialog ecDialog = ecDialogSearchDialogMatch.getEcDialog();
        // A match whose dialog record is not attached yields null rather than an empty
        // DialogEntity; otherwise a new wrapper is made on every call around the same record, so
        // two calls return distinct objects.
        if (ecDialog == null) {
            return null;
        } else {
            return new DialogEntity(ecDialog);
        }
    }

    @Override
    public void setDialog(Dialog dialog) {

    }
}
