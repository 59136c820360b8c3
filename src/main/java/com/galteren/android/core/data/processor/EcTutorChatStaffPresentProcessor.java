/*
 * Fetches the number of chat staff currently present straight from the service, after requiring a
 * non-anonymous account; the value is returned, not stored.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;

public class EcTutorChatStaffPresentProcessor extends EcBaseProcessor {
  public EcTutorChatStaffPresentProcessor(Context context, EcBaseManager ecManager) {
    super(context, ecManager);
  }

  public Integer getChatPresentStaffFromNetwork() throws EcException {
    checkNonAnonymousAccountRequired();
    return ecTutorService.getChatStaffPresentCountFromNetwork(context);
  }
}
