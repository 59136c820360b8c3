/*
 * Loads macro progress for a list of dialogs, then tells clients the dialog macro progress list
 * was updated. The message is sent only after a load that did not throw; if the condition fails or
 * the load throws EcException, clients are not told.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

class LoadDialogMacroProgressRunnable implements Runnable {

	private SyncService syncService;
	/**
	 * Stored as the caller's list itself, so any change the caller makes before run is seen by the
	 * load.
	 */
	private List<Long> dialogIds;
	private ContinueWorkCondition continueWorkCondition;

	public LoadDialogMacroProgressRunnable(SyncService syncService,
			List<Long> dialogIds) {
		this.syncService = syncService;
		this.dialogIds = dialogIds;
		this.continueWorkCondition = new ContinueWorkCondition(syncService);
	}

	@Override
	public void run() {
		try {
			if (continueWorkCondition.canContinue()) {
				EcProgressManager.getInstance().loadDialogProgressMacroByIds(
						syncService, dialogIds);
				syncService.getClientMessengerHandler()
						.send(EcConstants.ServiceMessage.DIALOG_PROGRESS_MACRO_LIST_UPDATED
								.getValue());
			}
		} catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
			e.printStackTrace();
		}
	}

}
