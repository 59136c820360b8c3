/*
 * Loads metadata for one dialog in the site language from the service preferences. It checks no
 * continue condition, and any exception is reported and dropped.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class LoadDialogMetadataRunnable implements Runnable {

	private long dialogId;
	private SyncService syncService;

	public LoadDialogMetadataRunnable(SyncService syncService, long dialogId) {
		this.dialogId = dialogId;
		this.syncService = syncService;
	}

	@Override
	public void run() {
		try {
			startWork();
		} catch (Exception e) {
            CrashlyticsReporter.logNonFatalException(e);
		}
	}

	private void startWork() throws EcException {
		EcContentManager.getInstance().loadDialogMetadata(syncService,
				dialogId, syncService.getPreferences().getSiteLanguage());
	}

}
