/*
 * Builds query-parameter maps for four content-access searches and sends them to ecBridgeService,
 * returning the ids the server lists. The user and class dialog searches go through
 * searchVideoContentFromNetwork, and the user and class course searches go through
 * searchCourseContentFromNetwork. Each builder adds optional keys only when the caller supplies
 * them, so an unused filter is left out of the request rather than sent empty. Both network
 * methods turn the returned JSON array into a list of longs, and they return null rather than an
 * empty list when nothing comes back.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class AccessedContentProcessor extends EcBaseProcessor {
    public AccessedContentProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    /**
     * Dialog search for the user's own filters. ecDifficultyLevel must be non-null because its
     * range CSV is always sent. Goal, status and page are each left out when null, while the page
     * size is always sent.
     */
    public List<Long> searchUserDialogAccess(EcDialog.DifficultyLevel ecDifficultyLevel, Long goalId, String dialogSessionStatus, Integer page, int pageSize) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParamMap = new HashMap<EcConstants.QueryParamKey, String>();
        queryParamMap.put(EcConstants.QueryParamKey.DIFFICULTY, ecDifficultyLevel.getRangeCSV());

        // A status matching COMPLETED, ignoring case, is sent as the progress value "GoLiveReady",
        // so "completed" becomes "GoLiveReady". Any other status string passes through unchanged.
        if (dialogSessionStatus != null) {
            if (dialogSessionStatus.equalsIgnoreCase(EcConstants.SessionStatus.COMPLETED.toString())) {
                queryParamMap.put(EcConstants.QueryParamKey.PROGRESS, "GoLiveReady");
            } else {
                queryParamMap.put(EcConstants.QueryParamKey.PROGRESS, dialogSessionStatus);
            }
        }

        if (goalId != null) {
            queryParamMap.put(EcConstants.QueryParamKey.GOAL_ID, Long.toString(goalId));
        }

        if (page != null) {
            queryParamMap.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        }

        queryParamMap.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));

        // The sort order is fixed here, while the other three searches take it as an argument.
        queryParamMap.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(6));

        return searchVideoContentFromNetwork(queryParamMap);
    }

    /**
     * Class dialog search: class id, page, page size and sort are always sent. A groupId of 0
     * means no group filter, so the GROUP_ID key is left out.
     */
    public List<Long> searchClassDialogAccess(long classId, long groupId, Integer page, int pageSize, int sortBy) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParamMap = new HashMap<EcConstants.QueryParamKey, String>();
        queryParamMap.put(EcConstants.QueryParamKey.CLASS_ID, Long.toString(classId));
        queryParamMap.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        queryParamMap.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        queryParamMap.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(sortBy));

        if (groupId != 0) {
            queryParamMap.put(EcConstants.QueryParamKey.GROUP_ID, Long.toString(groupId));
        }

        return searchVideoContentFromNetwork(queryParamMap);
    }

    /**
     * Course search for the user. Unlike the dialog search, a null status is sent as "All" instead
     * of being left out, so PROGRESS is always present.
     */
    public List<Long> searchUserCourseAccess(EcDialog.DifficultyLevel ecDifficultyLevel, String courseSessionStatus, Integer page, int pageSize, int sortBy) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParamMap = new HashMap<EcConstants.QueryParamKey, String>();
        queryParamMap.put(EcConstants.QueryParamKey.DIFFICULTY, ecDifficultyLevel.getRangeCSV());

        if (courseSessionStatus != null) {
            queryParamMap.put(EcConstants.QueryParamKey.PROGRESS, courseSessionStatus);
        } else {
            queryParamMap.put(EcConstants.QueryParamKey.PROGRESS, "All");
        }


        if (page != null) {
            queryParamMap.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        }

        queryParamMap.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        queryParamMap.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(sortBy));

        return searchCourseContentFromNetwork(queryParamMap);
    }

    /**
     * Class course search. Page is a primitive here, so it is always sent. A groupId of 0 leaves
     * the group filter out.
     */
    public List<Long> searchClassCourseAccess(long classId, long groupId, int page, int pageSize, int sortBy) throws EcException {
        Map<EcConstants.QueryParamKey, String> queryParamMap = new HashMap<EcConstants.QueryParamKey, String>();
        queryParamMap.put(EcConstants.QueryParamKey.CLASS_ID, Long.toString(classId));
        queryParamMap.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        queryParamMap.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        queryParamMap.put(EcConstants.QueryParamKey.SORT_BY, Integer.toString(sortBy));

        if (groupId != 0) {
            queryParamMap.put(EcConstants.QueryParamKey.GROUP_ID, Long.toString(groupId));
        }
        return searchCourseContentFromNetwork(queryParamMap);
    }

    /**
     * Returns the dialog ids in the order the server gives them. It returns null, not an empty
     * list, when the service returns null or an empty array, so callers must null-check.
     */
    public List<Long> searchVideoContentFromNetwork(Map<EcConstants.QueryParamKey, String> paramMap) throws EcException {
        JSONArray jsonArray = ecBridgeService.searchVideoContentAccess(context, paramMap);
        if (jsonArray != null && jsonArray.length() > 0) {
            try {
                List<Long> dialogIds = new ArrayList<Long>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    // org.json's JSONObject.NULL equals null, so JSON null entries are skipped
                    // instead of failing in getLong. For example, [12, null, 7] yields [12, 7].
                    if (!jsonArray.get(index).equals(null)) {
                        long dialogId = jsonArray.getLong(index);
                        dialogIds.add(dialogId);
                    }
                }
                return dialogIds;

            } catch (JSONException e) {
                // A non-numeric entry makes getLong throw, and the error is rethrown as an
                // UNHANDLED EcException. Because of this, a partially filled list is never
                // returned.
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse dialog ids", e);
            }
        }
        return null;
    }

    /**
     * Same as the video method, but it calls searchCourseContentAccess. It has the same
     * null-on-empty result and the same skipping of JSON null entries.
     */
    public List<Long> searchCourseContentFromNetwork(Map<EcConstants.QueryParamKey, String> paramMap) throws EcException {
        JSONArray jsonArray = ecBridgeService.searchCourseContentAccess(context, paramMap);
        if (jsonArray != null && jsonArray.length() > 0) {
            try {
                List<Long> courseIds = new ArrayList<Long>();
                for (int index = 0; index < jsonArray.length(); index++) {
                    if (!jsonArray.get(index).equals(null)) {
                        long courseId = jsonArray.getLong(index);
                        courseIds.add(courseId);
                    }
                }
                return courseIds;

            } catch (JSONException e) {
                throw new EcException(EcException.Code.UNHANDLED, "Unable to parse course ids", e);
            }
        }
        return null;
    }
}
