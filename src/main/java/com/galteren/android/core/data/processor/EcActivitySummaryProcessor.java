/*
 * Fetches an account's activity summary and completed-activity counts from the report card service
 * and caches them in the progress database. getActivitySummary gates the network call through
 * networkRequestTimeRecorder. When the gate is closed it returns the cached row. Otherwise it
 * merges the response into that row inside a transaction run by PersistActivitySummaryTx, which
 * may also post an experience-changed event. The completed-activity methods query from a given
 * date up to today and upsert each returned record; the multi-type variant reduces the dialog
 * counts to the smallest of its watch, learn and speak totals.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcActivitySummary;
import com.galteren.android.core.data.db.progress.EcCompletedActivity;
import com.galteren.android.core.newdesign.events.EcExperienceChangedEvent;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants.ActivityType;
import com.galteren.android.core.util.EcConstants.QueryParamKey;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcActivitySummaryProcessor extends EcBaseProcessor {

    public EcActivitySummaryProcessor(Context context, EcBaseManager manager) {
        super(context, manager);
    }

    public EcActivitySummary getActivitySummaryFromCache(long accountId) {
        EcActivitySummary activitySummary = ecProgressDb.loadActivitySummary(accountId);
        return activitySummary;
    }

    public void updateActivitySummary(EcActivitySummary activitySummary) {
        ecProgressDb.updateActivitySummary(activitySummary);
    }

    /**
     * Gives 0 when no summary row is cached or its total is null, so callers always get a plain
     * int.
     */
    public int getTotalActivityPoints(long accountId) {
        EcActivitySummary activitySummary = getActivitySummaryFromCache(accountId);
        return activitySummary != null && activitySummary.getTotalActivityPoints() != null
                ? activitySummary.getTotalActivityPoints(): 0;
    }

    /**
     * startDate and endDate only count as a pair. If either is null, no DATE_RANGES is sent and
     * the transaction writes the response total into the all-time total field rather than the
     * seven-day field.
     */
    public EcActivitySummary getActivitySummary(long accountId, String startDate, String endDate) throws EcException {
        Map<QueryParamKey, String> params = createActivitySummaryParameters(accountId, startDate, endDate);
        boolean isDateRangesPresent = (startDate != null) && (endDate != null);
        // The network is used only when recordIfExpired returns true for this method name,
        // parameter map and the value 5000L. Otherwise the cached row is returned, which is null
        // if nothing was ever persisted for the account.
        if (networkRequestTimeRecorder.recordIfExpired("getActivitySummary()", params, 5000L)) {
            JSONObject activitySummary = getActivitySummaryFromNetwork(params);
            // callInTx keeps the load, optional insert and update of the summary row in one
            // transaction; the value returned is the row as it stands after the merge.
            return ecProgressDb.callInTx(new PersistActivitySummaryTx(accountId, isDateRangesPresent,
                    activitySummary));
        } else {
            EcActivitySummary activitySummaryFromCache = getActivitySummaryFromCache(accountId);
            return activitySummaryFromCache;
        }
    }

    private JSONObject getActivitySummaryFromNetwork(Map<QueryParamKey, String> params) throws EcException {
        // Runs the base class's non-anonymous account check before any request is sent.
        checkNonAnonymousAccountRequired();
        return ecReportCardService.getActivitySummary(params);
    }


    private Map<QueryParamKey, String> createActivitySummaryParameters(long accountId, String startDate,
                                                                        String endDate){
        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACCOUNT_IDS, Long.toString(accountId));

        if ((startDate != null) && (endDate !=null)) {
            // For example, start "S" and end "E" produce a DATE_RANGES value of "S,E".
            String dateRanges = startDate.concat(",").concat(endDate);
            params.put(QueryParamKey.DATE_RANGES, String.valueOf(dateRanges));
        }

        return params;
    }

    public EcCompletedActivity getCompletedActivityByActivityTypeId (long accountId, long activityTypeId,
                                                                                Date date) throws EcException, JSONException {
        EcCompletedActivity completedActivity = null;
        Date currentDate = new Date(System.currentTimeMillis());
        long difference = currentDate.getTime() - date.getTime();
        // TimeUnit.convert truncates toward zero, so only whole days count. A date in the future
        // yields a negative difference.
        long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        // The pattern ends in a literal Z; which time zone the digits are rendered in depends on
        // formatLongToDate.
        String serverDate = ECStringUtils.formatLongToDate(date.getTime(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACCOUNT_IDS, Long.toString(accountId));
        params.put(QueryParamKey.ACTIVITY_TYPE_IDS, String.valueOf(activityTypeId));
        params.put(QueryParamKey.START_DATE, serverDate);
        // Worked example: a date 36 hours ago gives 129,600,000 ms, which truncates to 1 day, so
        // DAYS is sent as "2" and the partial current day is still covered.
        params.put(QueryParamKey.DAYS, String.valueOf(days+1));//+1 is include here

        // The single result is both upserted into the progress database and returned to the
        // caller.
        JSONObject jsonObject = ecReportCardService.getCompletedActivity(params);
        completedActivity = EcCompletedActivity.create(jsonObject);
        ecProgressDb.upsertCompletedActivities(completedActivity);
        return completedActivity;
    }

    public int getCompletedActivityByActivityTypeIds (long accountId, List<Long> activityTypeIds,
                                                  Date date) throws EcException, JSONException {
        EcCompletedActivity completedActivity = null;
        Date currentDate = new Date(System.currentTimeMillis());
        long difference = currentDate.getTime() - date.getTime();
        long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        String serverDate = ECStringUtils.formatLongToDate(date.getTime(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

        // Joins the ids with commas, so [3, 7] becomes "3,7". An empty list makes deleteCharAt(-1)
        // throw StringIndexOutOfBoundsException, so callers must pass at least one id; a null
        // element fails on unboxing.
        StringBuilder ids = new StringBuilder();
        for (Long id : activityTypeIds) {
            long l = id.longValue();
            ids.append(l);
            ids.append(",");
        }
        ids.deleteCharAt(ids.length()-1);

        Map<QueryParamKey, String> params = new HashMap<>();
        params.put(QueryParamKey.ACCOUNT_IDS, Long.toString(accountId));
        params.put(QueryParamKey.ACTIVITY_TYPE_IDS, ids.toString());
        params.put(QueryParamKey.START_DATE, serverDate);
        params.put(QueryParamKey.DAYS, String.valueOf(days+1));//+1 is include here

        JSONArray jsonArray = ecReportCardService.getActivities(params);
        List<EcCompletedActivity> list = new ArrayList<>();
        // Each record is upserted on its own as it is parsed, not inside a transaction. A
        // JSONException part-way through leaves the earlier records stored.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            completedActivity = EcCompletedActivity.create(jsonObject);
            ecProgressDb.upsertCompletedActivities(completedActivity);
            list.add(completedActivity);
        }
        int dialogWatches=0;
        int dialogLearn=0;
        int dialogSpeak=0;
        // Sums completedActivities per dialog type; a type that appears in several records adds
        // up, and ids of other types are ignored.
        for (EcCompletedActivity completedActivities : list) {
            if (completedActivities.getActivityTypeID() == ActivityType.DIALOG_WATCH.getValue()) {
                dialogWatches = dialogWatches + completedActivities.getCompletedActivities();
            } else if (completedActivities.getActivityTypeID() == ActivityType.DIALOG_LEARN.getValue()) {
                dialogLearn = dialogLearn + completedActivities.getCompletedActivities();
            } else if (completedActivities.getActivityTypeID() == ActivityType.DIALOG_SPEAK.getValue()) {
                dialogSpeak = dialogSpeak + completedActivities.getCompletedActivities();
            }
        }
        // Yields the number of full dialog sets. For example, watch 5, learn 3 and speak 4 give 3,
        // and any of the three types missing from the response keeps its sum at 0 and makes the
        // result 0.
        return Math.min(Math.min(dialogWatches, dialogLearn), dialogSpeak);
    }


    /**
     * Reads only the local progress database and makes no request.
     */
    public EcCompletedActivity getCompletedActivityByActivityTypeIdFromCache(long accountId, long activityTypeId) throws EcException {
        return ecProgressDb.loadCompletedActivity(accountId, activityTypeId);
    }

    /**
     * Callable passed to ecProgressDb.callInTx so that its reads and writes share one transaction.
     */
    private class PersistActivitySummaryTx implements Callable<EcActivitySummary> {
        private JSONObject json;
        private boolean isDateRangesPresent;
        private long accountId;

        public PersistActivitySummaryTx(long accouId, boolean isDateRangesPresent, JSONObject json) {
            this.json = json;
            this.accountId = accouId;
            this.isDateRangesPresent = isDateRangesPresent;
        }

        @Override
        public EcActivitySummary call() throws Exception {
            EcActivitySummary activitySummary = ecProgressDb.loadActivitySummary(accountId);
            // Inserts an empty row first when none exists, so the later updateActivitySummary
            // always has a stored row to update.
            if (activitySummary == null) {
                activitySummary = new EcActivitySummary(accountId);
                ecProgressDb.insertActivitySummary(activitySummary);
            }

            // The merge runs only when the stored total is null, the stored total is at most the
            // incoming totalActivityPoints (missing counts as 0), or a date range was sent. For
            // example, stored 120 and incoming 100 with no range writes nothing, posts no event
            // and returns the row unchanged; incoming 120 would be written.
            if (activitySummary.getTotalActivityPoints() == null ||
                    activitySummary.getTotalActivityPoints() <= JsonUtil.optInt(json,
                            "totalActivityPoints", 0) || isDateRangesPresent ) {

                activitySummary.setTotalActivityPointsWhilePremiumOrPlatinum(JsonUtil.optInt(json,
                        "totalActivityPointsWhilePremiumOrPlatinum", 0));

                activitySummary.setTotalPointsConsumedOnGoLive(JsonUtil.optInt(json,
                        "totalPointsConsumedOnGoLive", 0));

                activitySummary.setActivitiesStarted(JsonUtil.optInt(json,
                        "activitiesStarted", 0));

                activitySummary.setActivitiesCompleted(JsonUtil.optInt(json,
                        "activitiesCompleted", 0));

                activitySummary.setAllTimeActivityPoints(JsonUtil.optInt(json,
                        "allTimeActivityPoints", 0));

                // A ranged response puts totalActivityPoints into the seven-day field and leaves
                // the stored total untouched. This is why ranged requests bypass the comparison
                // above.
                if(isDateRangesPresent) {
                    activitySummary.setTotalActivityPointsInSevenDays(JsonUtil.optInt(json,
                            "totalActivityPoints", 0));
                }else {

                    activitySummary.setTotalActivityPoints(JsonUtil.optInt(json,
                            "totalActivityPoints", 0));
                }
                ecProgressDb.updateActivitySummary(activitySummary);
                // The event is posted from inside the transaction callable, before callInTx
                // returns to getActivitySummary.
                EventBus.getDefault().post(new EcExperienceChangedEvent());
            }
            return activitySummary;

        }
    }
}
