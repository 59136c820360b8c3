/*
 * Fetches the signed-in account's lesson eligibility from ecTutorService, caches it in
 * ecProgressDb, and serves cached reads and direct writes by account id and session type. The
 * network path requires a non-anonymous account. The response is parsed and stored inside one
 * ecProgressDb.callInTx call made by PersistAccountStatusEligibilityInTx. That callable upserts
 * the account-level row first, then one lesson-eligibility row for each of the LT, GL, LUT and OT
 * session types present under "lessonEligibility". The cache getters only read what an earlier
 * fetch or update stored.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.progress.EcAccountLessonEligibility;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.JsonUtil;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcAccountLessonEligibilityProcessor extends EcBaseProcessor {

    public EcAccountLessonEligibilityProcessor(Context context, EcBaseManager ecDataManager) {
        super(context, ecDataManager);
    }

    /**
     * The ecAccount argument is not read: the stored row is keyed by getCurrentUserAccountId().
     * The non-anonymous check runs first, so no network call is made for an anonymous user.
     */
    public EcAccountLessonEligibility getAccountLessonEligibility(EcAccount ecAccount) throws EcException {
        checkNonAnonymousAccountRequired();
        JSONObject json = ecTutorService.getAccountStatusEligibility(context);
        return parseForAccountLessonEligibility(json, getCurrentUserAccountId());
    }
    /**
     * This overload also ignores its argument and reads the current user's cached row.
     */
    public EcAccountLessonEligibility getAccountLessonEligibilityFromCache(EcAccount ecAccount) throws EcException {
        return ecProgressDb.loadAccountLessonEligibility(getCurrentUserAccountId());
    }
    public EcAccountLessonEligibility getAccountLessonEligibilityFromCache(long accountId) throws EcException {
        return ecProgressDb.loadAccountLessonEligibility(accountId);
    }

    /**
     * Returns every cached per-session-type eligibility row stored for the account.
     */
    public List<EcLessonEligibility> getLessonEligibilities(long accountId) throws EcException
    {
        return ecProgressDb.getLessonEligibilities(accountId);
    }

    /**
     * Each per-type getter reads the cached row for one session type and account. LT, GL, LUT and
     * OT are the four types the parse step writes.
     */
    public EcLessonEligibility getLtEligibilityFromCache(long accountId) throws EcException {
        return ecProgressDb.loadLessonEligibility(SessionType.LT, accountId);
    }

    public EcLessonEligibility getGlEligibilityFromCache(long accountId) throws EcException {
        return ecProgressDb.loadLessonEligibility(SessionType.GL, accountId);
    }

    /**
     * Writes straight to ecProgressDb, without the load-then-insert-or-update choice used when
     * parsing.
     */
    public void updateLessonEligibility(EcLessonEligibility lessonEligibility){
        ecProgressDb.updateLessonEligibility(lessonEligibility);
    }

    public EcLessonEligibility getLutEligibilityFromCache(long accountId) throws EcException{
        return ecProgressDb.loadLessonEligibility(SessionType.LUT, accountId);
    }

    public EcLessonEligibility getOTEligibilityFromCache(long accountId) throws EcException {
        return ecProgressDb.loadLessonEligibility(SessionType.OT, accountId);
    }

    public void updateAccountLessonEligibility(EcAccountLessonEligibility accountLessonEligibility){
        ecProgressDb.updateAccountLessonEligibility(accountLessonEligibility);
    }

    /**
     * Parsing and saving both run inside ecProgressDb.callInTx, so the returned object is the
     * account row as it was saved.
     */
    private EcAccountLessonEligibility parseForAccountLessonEligibility(JSONObject json, long accountId) throws EcException {
        return ecProgressDb.callInTx(new PersistAccountStatusEligibilityInTx(json, accountId));
    }

    /**
     * Callable holding one response and its account id. It loads the existing row or creates one,
     * so repeated fetches update the cached row instead of adding new ones.
     */
    private class PersistAccountStatusEligibilityInTx implements Callable<EcAccountLessonEligibility> {
        private JSONObject json;
        private long accountId;

        public PersistAccountStatusEligibilityInTx(JSONObject json, long accountId) {
            this.json = json;
            this.accountId = accountId;
        }

        public EcAccountLessonEligibility call() throws Exception {
            EcAccountLessonEligibility ecAccountLessonEligibility = ecProgressDb.loadAccountLessonEligibility(accountId);
            boolean isInsert = false;
            // isInsert records whether a cached row existed, which later decides between insert
            // and update.
            if (ecAccountLessonEligibility == null) {
                ecAccountLessonEligibility = new EcAccountLessonEligibility();
                isInsert = true;
            }
            try {
                ecAccountLessonEligibility.setAccountId(accountId);
                // The cached subscription is passed as the fallback, so a response without
                // "subscription" keeps the stored value. For a new row, the fallback is the new
                // object's initial value.
                ecAccountLessonEligibility.setSubscription(JsonUtil.optString(json, "subscription", ecAccountLessonEligibility.getSubscription()));

                // The account row is saved before any per-type rows are parsed.
                if (isInsert) {
                    ecProgressDb.insertAccountLessonEligibility(ecAccountLessonEligibility);
                } else {
                    ecProgressDb.updateAccountLessonEligibility(ecAccountLessonEligibility);
                }

                // If the response has no "lessonEligibility" object, only the account row changes
                // and the existing per-type rows stay as they were.
                if (json.has("lessonEligibility")) {
                    JSONObject lessonEligibilityJson = json.getJSONObject("lessonEligibility");
                    // Each type is looked up under its machine name. For example, a block holding
                    // only the LT and GL keys updates those two rows and leaves the cached LUT and
                    // OT rows alone.
                    parseAndSaveLessonEligibility (accountId, SessionType.LT, lessonEligibilityJson);
                    parseAndSaveLessonEligibility (accountId, SessionType.GL, lessonEligibilityJson);
                    parseAndSaveLessonEligibility (accountId, SessionType.LUT, lessonEligibilityJson);
                    parseAndSaveLessonEligibility (accountId, SessionType.OT, lessonEligibilityJson);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A "lessonEligibility" value that is not an object makes getJSONObject throw. The
                // error is wrapped as an UNHANDLED EcException, which propagates out of callInTx.
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly parse lesson account eligibility JSON object.", e);
            }
            return ecAccountLessonEligibility;
        }

        /**
         * Uses the same load-or-create upsert as call(), applied to the row for one session type.
         * Nothing happens when the type's key is absent.
         */
        private void parseAndSaveLessonEligibility(long accountId, SessionType sessionType, JSONObject lessonEligibilityJson) throws EcException {
            try {
                String sessionTypeName = sessionType.getMachineName();
                if (lessonEligibilityJson.has(sessionTypeName)) {
                    JSONObject json = lessonEligibilityJson.getJSONObject(sessionTypeName);
                    EcLessonEligibility ecLessonEligibility = ecProgressDb.loadLessonEligibility(sessionType, accountId);
                    boolean isInsert = false;
                    if (ecLessonEligibility == null) {
                        ecLessonEligibility = new EcLessonEligibility();
                        isInsert = true;
                    }
                    ecLessonEligibility.setAccountId(accountId);
                    ecLessonEligibility.setSessionType(sessionTypeName);
                    // Every field passes its cached value as the fallback, so a partial per-type
                    // object changes only the keys it carries. Note that the dialog key is spelled
                    // "dialogID" in the response.
                    ecLessonEligibility.setIsEligible(JsonUtil.optBoolean(json, "isEligible", ecLessonEligibility.getIsEligible()));
                    ecLessonEligibility.setCredits(JsonUtil.optInt(json, "credits", ecLessonEligibility.getCredits()));
                    ecLessonEligibility.setXtraCredits(JsonUtil.optInt(json, "xtraCredits", ecLessonEligibility.getXtraCredits()));
                    ecLessonEligibility.setGivenLimitLeft(JsonUtil.optInt(json, "givenLimitLeft", ecLessonEligibility.getGivenLimitLeft()));
                    ecLessonEligibility.setRenewalLimitLeft(JsonUtil.optInt(json, "renewalLimitLeft", ecLessonEligibility.getRenewalLimitLeft()));
                    ecLessonEligibility.setEligibilityReasons(JsonUtil.optString(json, "eligibilityReasons", ecLessonEligibility.getEligibilityReasons()));
                    ecLessonEligibility.setStatus(JsonUtil.optString(json, "status", ecLessonEligibility.getStatus()));
                    ecLessonEligibility.setDialogId(JsonUtil.optLong(json, "dialogID", ecLessonEligibility.getDialogId()));
                    ecLessonEligibility.setThresholdExperiencePoints(JsonUtil.optInt(json, "thresholdExperiencePoints", ecLessonEligibility.getThresholdExperiencePoints()));
                    ecLessonEligibility.setRequiredExperiencePoints(JsonUtil.optInt(json, "requiredExperiencePoints", ecLessonEligibility.getRequiredExperiencePoints()));
                    ecLessonEligibility.setDateLimitRefresh(JsonUtil.optLong(json, "dateLimitRefresh", ecLessonEligibility.getDateLimitRefresh()));
                    
                    // A row created above is inserted; a row loaded from the cache is updated in
                    // place.
                    if (isInsert) {
                        ecProgressDb.insertLessonEligibility(ecLessonEligibility);
                    } else {
                        ecProgressDb.updateLessonEligibility(ecLessonEligibility);
                    }
                }                
            } catch (JSONException e) {
                e.printStackTrace();
                // A value under the machine name that is not a JSON object ends up here and is
                // rethrown as an UNHANDLED EcException.
                throw new EcException(EcException.Code.UNHANDLED, "Unable to properly parse lesson eligibility JSON object.", e);
            }
        }
    }
}
