/*
 * Fetches an account's status from ecTutorService, stores it in ecProgressDb, and serves cached
 * copies by account. getAccountStatus requires a non-anonymous account. It then runs
 * PersistAccountStatusInTx through ecProgressDb.callInTx, which loads the cached row, overlays the
 * response fields, and inserts or updates the row. The cache getters return only what a prior
 * fetch or updateAccountStatus stored.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.progress.EcAccountStatus;
import com.galteren.android.core.util.JsonUtil;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcAccountStatusProcessor extends EcBaseProcessor {

    public EcAccountStatusProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * The cached row is looked up by ecAccount.getAccountId(), so ecAccount must be non-null. The
     * non-anonymous check runs before any network call.
     */
    public EcAccountStatus getAccountStatus(EcAccount ecAccount) throws EcException {
        checkNonAnonymousAccountRequired();
        JSONObject json = ecTutorService.getAccountStatus(context);
        return parseForAccountStatus(json, ecAccount.getAccountId());
    }

    public EcAccountStatus getAccountStatusFromCache(EcAccount ecAccount) throws EcException {
        return ecProgressDb.loadAccountStatus(ecAccount.getAccountId());
    }

    public EcAccountStatus getAccountStatusFromCache(long accountId) throws EcException {
        return ecProgressDb.loadAccountStatus(accountId);
    }

    /**
     * Writes directly, without the load-then-insert-or-update choice used when parsing.
     */
    public void updateAccountStatus(EcAccountStatus accountStatus){
        ecProgressDb.updateAccountStatus(accountStatus);
    }

    /**
     * Parsing and persisting run in one callInTx call, and the method returns the row that was
     * saved.
     */
    private EcAccountStatus parseForAccountStatus(JSONObject json, long accountId) throws EcException {
        return ecProgressDb.callInTx(new PersistAccountStatusInTx(json, accountId));
    }

    /**
     * Callable for one status response. It reuses the cached row for accountId when one exists, so
     * repeated fetches do not add rows.
     */
    class PersistAccountStatusInTx implements Callable<EcAccountStatus> {
        private JSONObject json;
        private long accountId;

        public PersistAccountStatusInTx(JSONObject json, long accountId) {
            this.json = json;
            this.accountId = accountId;
        }

        public EcAccountStatus call() throws Exception {
            EcAccountStatus ecAccountStatus = ecProgressDb.loadAccountStatus(accountId);
            boolean isInsert = false;
            if (ecAccountStatus == null) {
                ecAccountStatus = new EcAccountStatus();
                isInsert = true;
            }

            try {
                // The stored account id comes from the response's "accountID", not from the
                // accountId used for the lookup. getLong throws when that key is missing, so such
                // a response fails as an UNHANDLED EcException before anything is written.
                ecAccountStatus.setAccountId(json.getLong("accountID"));
                // Every other field passes its cached value as the fallback, so keys the response
                // omits keep what was stored. On a new row, they keep the new object's initial
                // values.
                ecAccountStatus.setSubscription(JsonUtil.optString(json, "subscription", ecAccountStatus.getSubscription()));
                ecAccountStatus.setLevelTest(JsonUtil.optString(json, "levelTest", ecAccountStatus.getLevelTest()));
                ecAccountStatus.setGoLiveEligibility(JsonUtil.optString(json, "goLiveEligibility", ecAccountStatus.getGoLiveEligibility()));
                ecAccountStatus.setGoLiveStatus(JsonUtil.optString(json, "goLiveStatus", ecAccountStatus.getGoLiveStatus()));
                ecAccountStatus.setGoLiveDialogId(JsonUtil.optLong(json, "goLiveDialogID", ecAccountStatus.getGoLiveDialogId()));
                ecAccountStatus.setLevelUpEligibility(JsonUtil.optString(json, "levelUpEligibility", ecAccountStatus.getLevelUpEligibility()));
                ecAccountStatus.setTotalExperiencePointsEarned(JsonUtil.optInt(json, "totalExperiencePointsEarned", ecAccountStatus.getTotalExperiencePointsEarned()));
                ecAccountStatus.setTotalExperiencePointsConsumedOnGoLive(JsonUtil.optInt(json, "totalExperiencePointsConsumedOnGoLive", ecAccountStatus.getTotalExperiencePointsConsumedOnGoLive()));
                ecAccountStatus.setTotalExperiencePointsConsumedOnLevelUp(JsonUtil.optInt(json, "totalExperiencePointsConsumedOnLevelUp", ecAccountStatus.getTotalExperiencePointsConsumedOnLevelUp()));
                ecAccountStatus.setRequiredExperiencePointsToGoLive(JsonUtil.optInt(json, "requiredExperiencePointsToGoLive", ecAccountStatus.getRequiredExperiencePointsToGoLive()));
                ecAccountStatus.setRequiredExperiencePointsToLevelUp(JsonUtil.optInt(json, "requiredExperiencePointsToLevelUp", ecAccountStatus.getRequiredExperiencePointsToLevelUp()));

                // isInsert, set when no cached row was found, decides between insert and update.
                if (isInsert) {
                    ecProgressDb.insertAccountStatus(ecAccountStatus);
                } else {
                    ecProgressDb.updateAccountStatus(ecAccountStatus);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly parse account status JSON object.", e);
            }
            return ecAccountStatus;
        }
    }
}
