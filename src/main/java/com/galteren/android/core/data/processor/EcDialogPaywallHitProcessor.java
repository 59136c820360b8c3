/*
 * Records and clears dialog paywall hits for an account in the progress database. Reads go
 * straight to ecProgressDb, while writes are wrapped in transaction objects passed to callInTx, so
 * that the load-then-write steps of add and clear run inside one transaction. Adding writes a hit
 * only when none is stored for that dialog and account. Clearing flags active hits inactive rather
 * than deleting them.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogPaywallHit;

import java.util.Date;
import java.util.List;

public class EcDialogPaywallHitProcessor extends EcProgressProcessor {

    public EcDialogPaywallHitProcessor(Context context, EcBaseManager baseManager) {
        super(context, baseManager);
    }

    /**
     * Delegates using the dialog's id, so the dialog must not be null.
     */
    public List<EcDialogPaywallHit> addDialogPaywallHits(EcDialog dialog, long accountId) throws EcException {
        return addDialogPaywallHits(dialog.getDialogId(), accountId);
    }

    public List<EcDialogPaywallHit> addDialogPaywallHits(long dialogId, long accountId) throws EcException {
        EcAddDialogPaywallHitPersistTx tx = new EcAddDialogPaywallHitPersistTx(dialogId, accountId);
        return ecProgressDb.callInTx(tx);
    }

    public List<EcDialogPaywallHit> getDialogPaywallHits(long accountId, Date date) {
        return ecProgressDb.loadDialogPaywallHits(accountId, date);
    }

    /**
     * Parameters are taken as (accountId, dialogId), the reverse of the add methods, and passed on
     * in the same order.
     */
    public List<EcDialogPaywallHit> getDialogPaywallHits(long accountId, long dialogId) {
        return ecProgressDb.loadDialogPaywallHits(accountId, dialogId);
    }

    /**
     * Returns the hits that were just deactivated, not every hit for the account.
     */
    public List<EcDialogPaywallHit> clearDialogPaywallHits(long accountId) throws EcException {
        EcClearDialogPaywallHitPersistTx tx = new EcClearDialogPaywallHitPersistTx(accountId);
        return ecProgressDb.callInTx(tx);
    }

    private class EcAddDialogPaywallHitPersistTx extends ProgressPersistTx<List<EcDialogPaywallHit>> {

        /**
         * Fixed at construction, so each transaction instance serves one dialog and account pair.
         */
        private long dialogId;
        private long accountId;

        EcAddDialogPaywallHitPersistTx(long dialogId, long accountId) {
            super();

            this.dialogId = dialogId;
            this.accountId = accountId;
        }

        @Override
        public List<EcDialogPaywallHit> call() throws Exception {
            List<EcDialogPaywallHit> ecDialogPaywallHits = ecProgressDb.loadDialogPaywallHits(accountId, dialogId);

            // add the dialog paywall hit only if none is stored yet for this dialog
            if (ecDialogPaywallHits == null | ecDialogPaywallHits.isEmpty()) {
                // The new hit is appended to the loaded list. For example, if dialog 7 has no
                // stored hit, the result holds that one new hit; if one already exists, the list
                // comes back unchanged and nothing is written.
                ecDialogPaywallHits.add(persistDialogPaywallHit(createDialogPaywallHit(null, dialogId, accountId)));
            }

            return ecDialogPaywallHits;
        }
    }

    private class EcClearDialogPaywallHitPersistTx extends ProgressPersistTx<List<EcDialogPaywallHit>> {

        private long accountId;

        EcClearDialogPaywallHitPersistTx(long accountId) {
            super();

            this.accountId = accountId;
        }

        @Override
        public List<EcDialogPaywallHit> call() throws Exception {
            // retrieve all active dialog paywall hits for this account
            List<EcDialogPaywallHit> ecActiveDialogPaywallHits = ecProgressDb.loadActiveDialogPaywallHits(accountId);

            // update all paywall hits active to false
            for (EcDialogPaywallHit paywallHit : ecActiveDialogPaywallHits) {
                // Hits stay stored with only their flag changed; an empty list simply persists
                // nothing.
                paywallHit.setActive(false);
            }

            // save it
            return persistDialogPaywallHitsInTx(ecActiveDialogPaywallHits);
        }
    }
}
