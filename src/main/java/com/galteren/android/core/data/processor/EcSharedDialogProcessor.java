/*
 * Records that an account has shared a dialog and, for share actions, queues a progress event and
 * flushes the queue. A share row is inserted only when none exists for the dialog and account
 * pair. The event is queued only when that insert happened, and only while progress sync is
 * enabled. Both steps run inside one ecProgressDb transaction, and the flush runs afterwards on a
 * background executor. The remaining methods pass dialog-credit and shareable-progress queries
 * straight through to ecProgressDb, with the credit decrement wrapped in a transaction.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcDialogShared;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.Config;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import org.androidannotations.api.BackgroundExecutor;

public class EcSharedDialogProcessor extends EcBaseProcessor {
  public EcSharedDialogProcessor(Context context, EcBaseManager ec) {
    super(context, ec);
  }
  
  public boolean wasShared(long accountId, long dialogId) {
    return ecProgressDb.wasShared(accountId, dialogId);
  }

  /**
   * Inserts the share row without creating an event and outside an explicit transaction; a repeat
   * call for the same pair changes nothing.
   */
  public void setDialogAsShared(long dialogId, long accountId)
      throws EcException {
    createSharedDialogIfNotExist(dialogId, accountId);
  }

  public void setDialogAsSharedAndSendEvent(long dialogId, long accountId,
      String socialNetwork) throws EcException {
    ecProgressDb.callInTx(new SetDialogAsSharedTx(dialogId, accountId,
        socialNetwork));
    // The flush is started only after the transaction has returned, so the queued event is already
    // committed. It runs off the caller's thread, and a failure is reported as a non-fatal
    // exception instead of reaching the caller.
    BackgroundExecutor.execute(new Runnable() {
      public void run() {
        try {
          EcProgressManager.getInstance().flushEvents(context);
        } catch (EcException e) {
          CrashlyticsReporter.logNonFatalException(e);
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Returns true only when a new row was inserted and false when one already existed; the
   * transaction relies on this to avoid duplicate share events.
   */
  private boolean createSharedDialogIfNotExist(long dialogId, long accountId) {
    EcDialogShared dialogSharedTemp = ecProgressDb
        .loadDialogShared(dialogId, accountId);
    boolean wasDialogShared = false;
    if (dialogSharedTemp == null) {
      EcDialogShared dialogShared = new EcDialogShared();
      dialogShared.setAccountId(accountId);
      dialogShared.setDialogId(dialogId);
      dialogShared.setDateShared(new Date());
      ecProgressDb.insertDialogShared(dialogShared);
      wasDialogShared = true;
    }
    return wasDialogShared;
  }

  private class SetDialogAsSharedTx implements Callable<Void> {
    private long dialogId;
    private long accountId;
    private String socialNetwork;

    public SetDialogAsSharedTx(long dialogId, long accountId,
        String socialNetwork) {
      this.dialogId = dialogId;
      this.accountId = accountId;
      this.socialNetwork = socialNetwork;
    }

    @Override
    public Void call() throws Exception {
      boolean wasDialogShared = createSharedDialogIfNotExist(dialogId,
          accountId);
      if (wasDialogShared) {
        createShareEvent(dialogId, accountId, socialNetwork);
      }
      return null;
    }
  }

  private void createShareEvent(long dialogId, long accountId,
      String socialNetwork) throws EcException {
    // With progress sync disabled, the share row is still stored but no event is queued.
    if (!Config.getDisableProgressSync(context)) {
      EcProgressManager.getInstance().queueEvent(context,
          EcProgressManager.getInstance().createShareEvent(
              context, dialogId, socialNetwork));
    }
  }
  public int getDialogCredit(long accountId){
    return ecProgressDb.getDialogCredit(accountId);
  }
  public List<EcDialogProgress> loadShareableDialogProgressMacroRecentDownFromCache
          (final long accountId,final EcDialogProgress pivotDialogProgress,
           final int maxDialogProgressCount)
  {
    return ecProgressDb.loadShareableDialogProgressMacroRecentDownFromCache
            (accountId,pivotDialogProgress,maxDialogProgressCount);
  }
  /**
   * Same query as the overload above, but also leaves out the dialog with excludedDialogId.
   */
  public List<EcDialogProgress> loadShareableDialogProgressMacroRecentDownFromCache
          (final long accountId,final EcDialogProgress pivotDialogProgress,
           final long excludedDialogId, final int maxDialogProgressCount)
  {
    return ecProgressDb.loadShareableDialogProgressMacroRecentDownFromCache
            (accountId,pivotDialogProgress,excludedDialogId, maxDialogProgressCount);
  }
  /**
   * Static, so it has no outer instance and must be handed the database explicitly.
   */
  private static class DecrementDialogCreditInTx implements Runnable {
    private EcProgressDb ecProgressDb;
    private long accountId;

    public DecrementDialogCreditInTx(EcProgressDb ecProgressDb,
            long accountId) {
        this.ecProgressDb = ecProgressDb;
        this.accountId = accountId;
    }
    @Override
    public void run() {
            ecProgressDb.decrementDialogCredit(accountId);
    }
  }
  public void decrementDialogCredit(long accountId){
    ecProgressDb.runInTx(new DecrementDialogCreditInTx(ecProgressDb, accountId));
  }
}
