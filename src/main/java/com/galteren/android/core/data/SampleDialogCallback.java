package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.Models;

import java.util.List;

/**
 * Implements DialogCallback generating sample DialogNavigationIds. Ignores the current dialog and
 * returns random dialog ids as previous and next.
 * 
 */
public class SampleDialogCallback implements DialogNavigation.DialogCallback {

  /**
   * Both ids are drawn independently from all stored dialogs, so next and previous may be equal.
   * Either one may also be dialogId itself.
   */
  @Override
  public DialogNavigation.DialogNavigationIds getNextAndPreviousDialogIds(Context maCtx, int dialogId) {
    List<Models.Dialog> l =
        ReflectionDB.getInstance(maCtx).retrieveAll(Models.Dialog.class);
    int nextRandomId = l.get((int) (Math.random() * l.size())).getId();
    int prevRandomId = l.get((int) (Math.random() * l.size())).getId();
    
    return new DialogNavigation.DialogNavigationIds(nextRandomId, prevRandomId);
  }

}
