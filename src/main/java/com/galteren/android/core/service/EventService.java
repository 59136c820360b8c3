/*
 * Task run by the scheduler service. After checking for a network connection and a current
 * account, it starts a thread that keeps fetching events to retry from the event queue until none
 * remain or four hours have passed. A static flag makes a call that overlaps a run return at once.
 */
package com.galteren.android.core.service;

import android.app.AlarmManager;
import android.content.Context;

import com.galteren.android.core.account.AccountAccess;
import com.galteren.android.core.data.events.EventQueue;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.util.ContextRunnable;
import com.galteren.android.core.util.NetworkHelper;

import java.util.List;

public class EventService implements ContextRunnable {

	/**
	 * Shared by all instances; set before the checks and cleared on each exit path, including the
	 * early returns and the end of the worker thread.
	 */
	private static boolean running = false;

	@Override
	public void run(final Context c) {

		if(running) {
			return;
		}
		running = true;

		// The worker thread holds the application context rather than the caller's context.
		final Context context = c.getApplicationContext();

		if(!NetworkHelper.verifyConnection(context)) {
			running = false;
			return;
		}

		if(AccountAccess.getCurrentAccount(context) == null) {
			running = false;
			return;
		}

		Thread thread = new Thread() {
			public void run() {

				long startTime = System.currentTimeMillis();

				List<InternalModels.EventLogEntry> events = EventQueue.getEventsToRetry(context);
				while(events != null && events.size() > 0) {

					// AlarmManager.INTERVAL_HOUR is 3600000 ms, so the limit is 14400000 ms,
					// checked once before each batch.
					if(System.currentTimeMillis() - startTime >= AlarmManager.INTERVAL_HOUR * 4) {
						// give up after running for four hours
						running = false;
						return;
					}

					for(InternalModels.EventLogEntry event: events) {
					}

					events = EventQueue.getEventsToRetry(context);
				}
				running = false;
			}
		};
		thread.start();
	}
}
