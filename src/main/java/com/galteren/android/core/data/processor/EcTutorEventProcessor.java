/*
 * Sends a student-initiated event adding a tutor to the current user's contacts; nothing is stored
 * locally.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.util.EcConstants;

import java.util.HashMap;
import java.util.Map;

public class EcTutorEventProcessor extends EcBaseProcessor {

  public EcTutorEventProcessor(Context context, EcBaseManager ecManager) {
    super(context, ecManager);
  }

  /**
   * The non-anonymous check runs before the parameters are built, so an anonymous user fails
   * without any request.
   */
  public void sendAddTutorToContactEvent(long tutorAccountId, String addTutorSource) throws EcException {
    checkNonAnonymousAccountRequired();
    Map<EcConstants.QueryParamKey, String> params = createAddTutorContactEvent(tutorAccountId, addTutorSource);
    ecTutorService.postAddTutorContactEvent(params);
  }

  /**
   * The tutor id goes under STAFF_ID and the caller's source string under STAFF_TYPE.
   * IS_STUDENT_INITIATED is always "true" and STATUS is always the SENT value.
   */
  private Map<EcConstants.QueryParamKey, String> createAddTutorContactEvent(long tutorAccountId, String addTutorSource)
      throws EcException {
    Map<EcConstants.QueryParamKey, String> params = new HashMap<>();
    params.put(EcConstants.QueryParamKey.STAFF_ID, Long.toString(tutorAccountId));
    params.put(EcConstants.QueryParamKey.STUDENT_ACCOUNT_ID,
        Long.toString(getCurrentUserAccountId()));
    params.put(EcConstants.QueryParamKey.IS_STUDENT_INITIATED, Boolean.toString(true));
    params.put(EcConstants.QueryParamKey.STAFF_TYPE, addTutorSource);
    params.put(EcConstants.QueryParamKey.STATUS, EcConstants.StaffContactStatus.SENT.getValue());
    return params;
  }
}
