/*
 * Loads metadata for one course in the site language from the service preferences, only if the
 * continue condition passes when run is called. Any exception is reported and dropped, so nothing
 * leaves run.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class LoadCourseMetadataRunnable implements Runnable {

	private long courseId;
	private SyncService syncService;
	private ContinueWorkCondition continueWorkCondition;

	public LoadCourseMetadataRunnable(SyncService syncService, long courseId) {
		this.courseId = courseId;
		this.syncService = syncService;
		this.continueWorkCondition  = new ContinueWorkCondition(syncService);
	}

	@Override
	public void run() {
		try {
			if (continueWorkCondition.canContinue()) {
				startWork();
			}
		} catch (Exception e) {
            CrashlyticsReporter.logNonFatalException(e);
		}
	}

	private void startWork() throws EcException {
		EcContentManager.getInstance().loadCourseMetadata(syncService,
				courseId, syncService.getPreferences().getSiteLanguage());
	}
}
