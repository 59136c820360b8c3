package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialogOfTheDay;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.JsonUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the Dialog of the day network retrieval, and does the
 * upsert in the content db.
 */
public class EcDialogOfTheDayProcessor extends EcBaseProcessor {

    public EcDialogOfTheDayProcessor(Context context, EcBaseManager parent) {
        super(context, parent);
    }

    /**
     * Load a list of dialog of the day from the network and store it in the content db.
     *
     * @param context   Context to get state from
     * @param startDate of type String representing the start date you want dialogs for
     * @param endDate   of type String representing the end date you want dialogs for
     * @return a list of EcDialogOfTheDay objects, empty if the network answers 404
     * @throws EcException if the request or the db operation fails
     */
    public List<EcDialogOfTheDay> loadDialogsOfTheDay(Context context, String startDate, String endDate) throws EcException {
        // The dates go out as one "start,end" value and are passed through unchecked.
        Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<EcConstants.QueryParamKey, String>();
        queryParams.put(EcConstants.QueryParamKey.DATES, startDate + "," + endDate);
        List<EcDialogOfTheDay> dialogOfTheDayList = new ArrayList<>();
        try {
            JSONArray jsonArray = getDialogsOfTheDayFromNetwork(context, queryParams);
            DialogsOfTheDayPersistTx tx = new DialogsOfTheDayPersistTx(jsonArray);
            dialogOfTheDayList = ecContentDb.callInTx(tx);
        } catch (EcException e) {
            // A 404 counts as "no dialogs" and returns an empty list. It is raised before the
            // transaction runs, so the stored dialogs are left as they were. Any other error is
            // rethrown.
            if (e.getCode() != EcException.Code.HTTP_404_NOT_FOUND) {
                throw e;
            }
        }

        return dialogOfTheDayList;
    }

    /**
     * Reads only the content db and never calls the network.
     */
    public EcDialogOfTheDay getDialogOfTheDayFromCache(long dialogId, Date date, String language) throws EcException {
        return this.ecContentDb.getDialogOfTheDay(dialogId, date, language);
    }

    /**
     * Get the dialog of the day objects for the given query params.
     *
     * @param context     of the request
     * @param queryParams of the request
     * @return an array of dialog of the day objects
     */
    private JSONArray getDialogsOfTheDayFromNetwork(Context context, Map<EcConstants.QueryParamKey, String> queryParams) throws EcException {
        return this.ecBridgeService.getDialogsOfTheDay(context, queryParams);
    }


    /**
     * Helper class for performing db operations for a dialog of the day list request
     */
    private class DialogsOfTheDayPersistTx implements Callable<List<EcDialogOfTheDay>> {
        private JSONArray dialogOfTheDayArray;

        public DialogsOfTheDayPersistTx(JSONArray dialogOfTheDayArray) {
            this.dialogOfTheDayArray = dialogOfTheDayArray;
        }

        @Override
        public List<EcDialogOfTheDay> call() throws Exception {
            List<EcDialogOfTheDay> ecDialogOfTheDays = new ArrayList<>();
            JSONObject dialogOfTheDayJsonObj;
            EcDialogOfTheDay ecDialogOfTheDay;
            int len = dialogOfTheDayArray.length();

            try {
                // The table is cleared before inserting, so it holds only the latest response. An
                // empty array leaves it empty.
                ecContentDb.deleteAllDialogsOfTheDay();
                for (int index = 0; index < len; index++) {
                    dialogOfTheDayJsonObj = dialogOfTheDayArray.getJSONObject(index);
                    ecDialogOfTheDay = this.parseEcDialogOfTheDay(dialogOfTheDayJsonObj);
                    ecDialogOfTheDay = ecContentDb.upsertDialogOfTheDay(ecDialogOfTheDay);
                    ecDialogOfTheDays.add(ecDialogOfTheDay);
                }
            } catch (JSONException ex) {
                CrashlyticsReporter.logNonFatalException(ex);
                throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + ex.getMessage());
            }

            return ecDialogOfTheDays;
        }

        /**
         * Convenience method for parsing JSON into EcDialogOfTheDay object
         *
         * @return EcDialogOfTheDay object for given JSON object
         * @throws EcException if the JSON or its date field can't be parsed
         */
        private EcDialogOfTheDay parseEcDialogOfTheDay(JSONObject dialogJsonObj) throws EcException {
            EcDialogOfTheDay dialogOfTheDay = new EcDialogOfTheDay();

            try {

                // dialogOfTheDayID is required and a missing one fails the whole response. The
                // other fields fall back to 0, null and false.
                dialogOfTheDay.setDialogOfTheDayID(dialogJsonObj.getLong("dialogOfTheDayID"));
                dialogOfTheDay.setDialogId(JsonUtil.optLong(dialogJsonObj, "dialogId", 0L));
                dialogOfTheDay.setLanguage(JsonUtil.optString(dialogJsonObj, "language", null));
                if (dialogJsonObj.has("date")) {
                    // The date is read as a plain day in UTC, giving midnight UTC of that day.
                    // Without a "date" key the date stays unset.
                    final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = formatter.parse(dialogJsonObj.getString("date"));
                    dialogOfTheDay.setDate(date);
                }
                dialogOfTheDay.setActive(JsonUtil.optBoolean(dialogJsonObj, "active", false));

            } catch (JSONException ex) {
                throw new EcException(EcException.Code.ASSERT, "Unable to parse dialog of the day JSON.", ex);
            } catch (ParseException ex) {
                throw new EcException(EcException.Code.ASSERT, "Unable to parse date field.", ex);
            }

            return dialogOfTheDay;
        }
    }


}
