/*
 * Worker that loads content access through the content manager, using the sync service's executor.
 * It then tells clients that course and dialog macro progress syncing has finished. As a
 * BaseWorker it runs at minimum thread priority, and only one instance runs at a time.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

public class LoadContentCourseAccessRunnable extends BaseWorker {

	private SyncService syncService;
	private ContinueWorkCondition continueWorkCondition;

	public LoadContentCourseAccessRunnable(SyncService syncService) {
		this.syncService = syncService;
		this.continueWorkCondition = new ContinueWorkCondition(syncService);
	}

	/**
	 * Checks this class's shared running flag without needing an instance.
	 */
	public static boolean hasWorkerRunning() {
		return hasWorkerRunning(LoadContentCourseAccessRunnable.class
				.getSimpleName());
	}

	@Override
	public void startWork() {
		try {

			if (continueWorkCondition.canContinue()) {
				EcContentManager.getInstance().loadContentAccess(syncService,
						syncService.getExecutorService());
			}

			// Checked again after the load, since login or service state can change while it runs;
			// if the check fails, clients get no finished messages.
			if (continueWorkCondition.canContinue()) {
				syncService.getClientMessengerHandler().send(
						EcConstants.ServiceMessage.FINISHED_SYNCING_COURSE_MACRO_PROGRESS.getValue());
				syncService.getClientMessengerHandler().send(
						EcConstants.ServiceMessage.FINISHED_SYNCING_DIALOG_MACRO_PROGRESS.getValue());
			}
		} catch (EcException e) {
            CrashlyticsReporter.logNonFatalException(e);
			e.printStackTrace();
		}

	}

}
