/*
 * Reads stored session ratings from the progress database and submits new ratings to the tutor
 * service. Submitting first requires a non-anonymous account, then validates the arguments and
 * flattens them into a query map, then posts it. A validation failure throws EcException before
 * any request is made.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.progress.EcTutorSessionRating;
import com.galteren.android.core.util.EcConstants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EcTutorSessionRatingProcessor extends EcBaseProcessor {

    public EcTutorSessionRatingProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    public EcTutorSessionRating getSessionRating(long sessionId) throws EcException{
        return ecProgressDb.loadTutorSessionRating(sessionId);
    }

    public void rateSession(long sessionId, int rating, String remarks, List<Long> ratingReasonIds) throws EcException {
        // Runs before the parameters are built, so this check comes ahead of validation and
        // posting.
        checkNonAnonymousAccountRequired();
        Map<EcConstants.QueryParamKey, String> queryMap = createPostSessionRatingParameters(
                sessionId, rating, remarks, ratingReasonIds);

        ecTutorService.postRating(context, queryMap);
    }

    private Map<EcConstants.QueryParamKey, String> createPostSessionRatingParameters(
            long sessionId, int rating, String remarks, List<Long> ratingReasonIds)
                    throws EcException{

        // Only a session id of exactly zero is rejected; negative ids pass.
        validateSessionId(sessionId);
        validateRatingValue(rating);
        Map<EcConstants.QueryParamKey, String> queryMap = new HashMap<>();
        queryMap.put(EcConstants.QueryParamKey.SESSION_ID, Long.toString(sessionId));
        queryMap.put(EcConstants.QueryParamKey.RATING , Integer.toString(rating));

        // Null or empty remarks leave the remarks key out of the map entirely.
        if(remarks != null && !remarks.isEmpty()){
            queryMap.put(EcConstants.QueryParamKey.RATING_REMARKS, remarks);
        }

        // ratingReasonIds must not be null; an empty list leaves out the reason-ids key.
        if(!ratingReasonIds.isEmpty()) {
            StringBuilder ratingReasonIdStr = new StringBuilder();
            int ratingReasonSize = ratingReasonIds.size();
            // A comma is added after each id and the last one is then cut: [3, 7] builds "3,7,"
            // and ends as "3,7".
            for(int i= 0; i<ratingReasonSize; i++){
                ratingReasonIdStr.append(ratingReasonIds.get(i));
                ratingReasonIdStr.append(",");
            }
            if (ratingReasonIdStr.length() > 0) ratingReasonIdStr.deleteCharAt(ratingReasonIdStr.length() - 1);
            queryMap.put(EcConstants.QueryParamKey.RATING_REASON_IDS, ratingReasonIdStr.toString());
        }
        return queryMap;
    }

    private static void validateSessionId(long sessionId) throws EcException{
        if(sessionId == 0){
            throw new EcException(EcException.Code.ASSERT, "Invalid sessionID value : " + sessionId);
        }
    }

    private static void validateRatingValue(int rating) throws EcException{
        // Accepts 1 to 5 inclusive; 0 or 6 throws with the ASSERT code.
        if(rating < 1 || rating > 5){
            throw new EcException(EcException.Code.ASSERT, "Invalid rating value : " + rating);
        }
    }
}
