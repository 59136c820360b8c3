/*
 * Fetches a report for one account in one class over a date range, optionally for one group, and
 * saves it in the progress database. getReport validates its arguments while building the query
 * map, calls the report card service synchronously, and then runs PersistClassReport through
 * callInTx. That step updates the stored report with the same account, class and dates, or inserts
 * a new one, and returns the entity.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcClassReport;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 *  Provides functions for retrieving and storing ClassReport
 */
public class EcClassReportProcessor extends EcBaseProcessor {

    public EcClassReportProcessor(Context ctx, EcBaseManager ecBaseManager) {
        super(ctx, ecBaseManager);
    }

    /**
     * Loads report card data form network and persists it to fill
     * {@link com.galteren.android.core.data.db.progress.EcClassReport} entity.
     *
     * @param accountId ID of the account.
     * @param classId ID of the class.
     * @param groupId ID of the group.
     * @param startDate Start date of the range.
     * @param endDate End date of the range.
     * @return {@link com.galteren.android.core.data.db.progress.EcClassReport}
     * @throws EcException
     */
    public EcClassReport getReport(long accountId,
                                   long classId,
                                   @Nullable Long groupId,
                                   Date startDate,
                                   Date endDate) throws EcException {

       // Validation happens here, so bad arguments throw before any network request.
       Map<EcConstants.QueryParamKey, String> parameters =
               createGetReportParameters(accountId, classId, groupId, startDate, endDate);

        // The returned JSON object is handed unchanged to PersistClassReport.
        JSONObject jsonObject = ecReportCardService.getClassReport(parameters);
        // The stored row is matched on account, class and dates only; groupId shapes the request
        // but is not part of that key.
        EcClassReport report = ecProgressDb.callInTx(
                new PersistClassReport(accountId, classId, startDate, endDate, jsonObject));
        return report;
    }

    /**
     * Creates map of query parameters.
     */
    private Map<EcConstants.QueryParamKey, String> createGetReportParameters(long accountId,
                                                                     long classId,
                                                                     @Nullable Long groupId,
                                                                     Date startDate,
                                                                     Date endDate) throws EcException {
        // IDs must be positive, and the start may equal the end but not follow it. These failures
        // throw EcException with code ASSERT.
        if (accountId <= 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid accountId : " + accountId);
        } else if (classId <= 0) {
            throw new EcException(EcException.Code.ASSERT, "Invalid classId : " + classId);
        } else if (startDate == null || endDate == null || startDate.after(endDate)) {
            throw new EcException(EcException.Code.ASSERT, "Invalid date range : " + startDate + " -> " + endDate);
        } else if (groupId != null && groupId <= 0) {
            // A non-positive groupId throws the unchecked IllegalArgumentException instead, so it
            // is not covered by the throws EcException clause.
            throw new IllegalArgumentException("Unable to create get report parameters." +
                    " Invalid groupID:" + groupId);
        }

        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        parameters.put(EcConstants.QueryParamKey.ACCOUNT_ID, Long.toString(accountId));
        parameters.put(EcConstants.QueryParamKey.CLASS_ID, Long.toString(classId));

        // The pattern ends in a quoted Z, so both dates are sent with a literal Z suffix.
        parameters.put(EcConstants.QueryParamKey.START_DATE,
                ECStringUtils.formatLongToDate(startDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        parameters.put(EcConstants.QueryParamKey.END_DATE,
                ECStringUtils.formatLongToDate(endDate.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));

        // Every report type is requested in one call; the list is fixed and does not depend on the
        // arguments.
        parameters.put(EcConstants.QueryParamKey.REPORT_TYPES,
                "watch,learn,lines,goLive,goalCompletion,totalLines,totalLearn");
        if (groupId != null) {
            parameters.put(EcConstants.QueryParamKey.GROUP_ID, Long.toString(groupId));
        }

        return parameters;
    }

    class PersistClassReport extends EcBaseProcessor.ProgressPersistTx<EcClassReport> {

        /**
         * Key values and the service response, captured for call(), which runs inside callInTx.
         */
        private long accountId;
        private long classId;
        private Date startDate;
        private Date endDate;
        private JSONObject jsonObject;

        public PersistClassReport(long accountId,
                                  long classId,
                                  Date startDate,
                                  Date endDate,
                                  JSONObject jsonObject) {
            this.accountId = accountId;
            this.classId = classId;
            this.startDate = startDate;
            this.endDate = endDate;
            this.jsonObject = jsonObject;
        }

        @Override
        public EcClassReport call() throws Exception {
            // Looking up the existing report first means that repeated requests for the same
            // account, class and dates update one row instead of adding another.
            EcClassReport reportCard = ecProgressDb.loadClassReport(accountId, classId, startDate, endDate);
            boolean isInsert = reportCard == null;
            // create receives the existing report or null and fills it from the JSON. The insert
            // or update choice uses the lookup made before this call.
            reportCard = EcClassReport.create(reportCard, accountId, classId, startDate, endDate, jsonObject);

            if (isInsert) {
                ecProgressDb.insertClassReport(reportCard);
            } else {
                ecProgressDb.updateClassReport(reportCard);
            }

            return reportCard;
        }
    }
}
