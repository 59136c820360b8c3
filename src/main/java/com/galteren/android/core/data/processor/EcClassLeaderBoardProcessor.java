/*
 * Fetches one page of a class leader board from the report card service and stores each entry in
 * the progress database. getLeaderBoard chains parameter validation and building, the network
 * call, and then parsing and insert-or-update of the JSON entries inside callInTx, emitting each
 * stored entry as its own item. Nothing runs until subscription, and invalid input or network
 * failures reach the subscriber as errors. Stored entries are keyed by class, board type, date
 * range and absolute position, with positions numbered from page * pageSize + 1.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcClassLeaderBoard;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class is responsible for fetching class leader board and perform corresponding data
 * persistence to database layer.
 */
public class EcClassLeaderBoardProcessor extends EcBaseProcessor {

    public EcClassLeaderBoardProcessor(Context ctx, EcBaseManager ecBaseManager) {
        super(ctx, ecBaseManager);
    }

    /**
     * The Observable is cold: each subscription repeats validation, the request and the database
     * writes. An IllegalArgumentException from createParameters and an EcException from the
     * service both end the stream with onError.
     */
    public Observable<EcClassLeaderBoard> getLeaderBoard(final long classId,
                                                         final Long groupId,
                                                         final int type,
                                                         final Date startDate,
                                                         final Date endDate,
                                                         final int page,
                                                         final int pageSize) {

        return Observable
                .fromCallable(
                    () -> createParameters(classId, groupId, type, startDate, endDate, page, pageSize)
                )
                .map(parameters -> {
                    try {
                        return getLeaderBoardFromNetwork(parameters);
                    } catch (EcException ecException) {
                        // Exceptions.propagate wraps the checked EcException in an unchecked
                        // exception, so it can leave the map lambda and travel down the stream as
                        // an error.
                        throw Exceptions.propagate(ecException);
                    }
                })
                .flatMap(jsonArray -> persistJsonLeaderBoard(classId, type, startDate, endDate, page * pageSize, jsonArray));
    }

    /**
     * Runs PersistClassLeaderBoardInTx through callInTx, then flattens the returned list so
     * subscribers get one emission per stored entry, in JSON array order.
     */
    private Observable<EcClassLeaderBoard> persistJsonLeaderBoard(final long classId,
                       final int type,
                       final Date startDate,
                       final Date endDate,
                       final int firstIndex,
                       final JSONArray jsonArray) {
        //fromCallable is used instead of "just" to perform tx operation lazy;
        return Observable.fromCallable(() ->
                ecProgressDb.callInTx(
                    new PersistClassLeaderBoardInTx(classId, type, startDate, endDate, firstIndex, jsonArray)))
                .flatMapIterable(items -> items);
    }

    /**
     * Makes a synchronous call; the EcException it throws is rethrown from the map step in
     * getLeaderBoard.
     */
    private JSONArray getLeaderBoardFromNetwork(Map<EcConstants.QueryParamKey, String> parameters) throws EcException {
        return ecReportCardService.getClassLeaderBoard(parameters);
    }

    /**
     * Helper method to create parameter map.
     * @return Map of query parameter
     */
    private Map<EcConstants.QueryParamKey, String> createParameters(long classId,
                                                           Long groupId,
                                                           int type,
                                                           Date startDate,
                                                           Date endDate,
                                                           int page,
                                                           int pageSize) {

        // Null dates are rejected first, so the getTime calls below never see null. Equal start
        // and end dates pass because before() is strict.
        if (startDate == null || endDate == null || endDate.before(startDate)) {
            throw new IllegalArgumentException("Unable to create parameters for class leader board" +
                    " with invalid date range: " + startDate + " - " + endDate);
        } else if (groupId != null && groupId <= 0) {
            throw new IllegalArgumentException("Unable to create parameters for class leader board" +
                    " with invalid gropu ID : " + groupId);
        }

        Map<EcConstants.QueryParamKey, String> parameters = new HashMap<>();
        //required
        parameters.put(EcConstants.QueryParamKey.CLASS_ID, Long.toString(classId));
        // An unknown type throws here, inside fromCallable, so it also surfaces as onError.
        parameters.put(EcConstants.QueryParamKey.REPORT_TYPES, leaderBoardTypeIntToString(type));
        parameters.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        parameters.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        // The pattern ends in a quoted Z, so the text always carries a literal Z suffix.
        parameters.put(EcConstants.QueryParamKey.START_DATE, ECStringUtils.formatLongToDate(startDate.getTime(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        parameters.put(EcConstants.QueryParamKey.END_DATE, ECStringUtils.formatLongToDate(endDate.getTime(),
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
        // This parameter and SORT below are constant for every request, whatever the caller
        // passes.
        parameters.put(EcConstants.QueryParamKey.INCLUDE_EMPTY, Boolean.toString(false));
        parameters.put(EcConstants.QueryParamKey.SORT, "1");

        //custom
        if (groupId != null) {
            // Sent only when a group was given; otherwise the request has no group parameter.
            parameters.put(EcConstants.QueryParamKey.GROUP_ID, Long.toString(groupId));
        }

        return parameters;
    }

    /**
     * Maps board type codes to report type names: 1 is xp, 2 is watch, 3 is learn and 5 is lines.
     * Any other code, such as 4, throws IllegalArgumentException.
     */
    private String leaderBoardTypeIntToString(int type) {
        String leaderBoard;
        switch (type) {
            case 1:
                leaderBoard = "xp";
                break;

            case 5:
                leaderBoard = "lines";
                break;

            case 2:
                leaderBoard = "watch";
                break;

            case 3:
                leaderBoard = "learn";
                break;

                default:
                    throw new IllegalArgumentException("Invalid leader board type: " +type);
        }
        return leaderBoard;
    }

    /**
     * Parse leader board from JSON and persists it into database.
     */
    class PersistClassLeaderBoardInTx extends EcBaseProcessor.ProgressPersistTx<List<EcClassLeaderBoard>> {

        /**
         * Request context copied from getLeaderBoard, used both to look up existing rows and to
         * stamp new ones.
         */
        private long classId;
        private int type;
        private Date startDate;
        private Date endDate;
        private int firstIndex;
        private JSONArray jsonArray;

        public PersistClassLeaderBoardInTx(long classId,
                                           int type,
                                           Date startDate,
                                           Date endDate,
                                           int firstIndex,
                                           JSONArray jsonArray) {
            this.classId = classId;
            this.type = type;
            this.startDate = startDate;
            this.endDate = endDate;
            this.firstIndex = firstIndex;
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcClassLeaderBoard> call() throws Exception {
            List<EcClassLeaderBoard> list = new ArrayList<>();
            //we have to count position by index of object in JSONArray
            //after the entries of the earlier pages, to make sure that positions will have no gaps
            int index = 0;
            // An empty array yields an empty list and writes nothing.
            for(; index < jsonArray.length(); index++) {
                // Positions are 1-based and continue from earlier pages: with firstIndex 20, array
                // indexes 0 and 1 become positions 21 and 22.
                EcClassLeaderBoard leaderBoard = parseAndPersistJson(jsonArray.getJSONObject(index), firstIndex + index + 1);
                if (leaderBoard != null) {
                    list.add(leaderBoard);
                }
            }

            return list;
        }

        /**
         * Perform JSON parsing and database persistence operations
         */
        private EcClassLeaderBoard parseAndPersistJson(JSONObject jsonObject,
                                              int position) throws JSONException {
            //load presented leaderBoard to make sure, that we insert or update leader board properly
            EcClassLeaderBoard classLeaderBoard = ecProgressDb.loadClassLeaderBoard(classId, position, type, startDate, endDate);
            // Looking up by class, position, type and dates first means that refetching a page
            // overwrites its rows instead of adding duplicates.
            boolean isInsert = classLeaderBoard == null;
            //parse result from json and update existing leader board
            classLeaderBoard = EcClassLeaderBoard.create(classLeaderBoard, jsonObject, position, classId, type, startDate, endDate);
            if (isInsert) {
                ecProgressDb.insertClassLeaderBoard(classLeaderBoard);
            } else {
                ecProgressDb.updateClassLeaderBoard(classLeaderBoard);
            }

            return classLeaderBoard;
        }
    }
}
