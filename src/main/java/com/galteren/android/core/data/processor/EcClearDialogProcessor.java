/*
 * Removes a single cached dialog from the content database by ID and returns the removed entity.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;

public class EcClearDialogProcessor extends EcBaseProcessor {

    public EcClearDialogProcessor(Context ctx, EcBaseManager baseMgr){
        super(ctx, baseMgr);
    }

    /**
     * Returns null and deletes nothing when no dialog with that ID is cached, so the result shows
     * whether anything was removed.
     */
    public EcDialog clearDialog(long dialogId) throws EcException {
        EcDialog dialog = ecContentDb.loadDialog(dialogId);

        if(dialog != null) {
            ecContentDb.deleteDialog(dialog);
        }

        return dialog;
    }

}
