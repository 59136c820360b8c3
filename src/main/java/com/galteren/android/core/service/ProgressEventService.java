/*
 * Same flow as EventService, for progress events. After the network and account checks, a thread
 * fetches a first batch with getNextEventBatch. It then keeps fetching with getEventsToRetry until
 * it gets a null or empty list or four hours pass. The static running flag lets only one run go at
 * a time in the process.
 */
package com.galteren.android.core.service;

import android.app.AlarmManager;
import android.content.Context;

import com.galteren.android.core.account.AccountAccess;
import com.galteren.android.core.data.events.ProgressEventQueue;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.util.ContextRunnable;
import com.galteren.android.core.util.NetworkHelper;

import java.util.List;

public class ProgressEventService implements ContextRunnable {

	/**
	 * True from the start of run until the worker ends or a check fails; a call made while it is
	 * true returns without doing anything.
	 */
	private static boolean running = false;

	@Override
	public void run(final Context c) {

		if(running) {
			return;
		}
		running = true;

		final Context context = c.getApplicationContext();

		// Each early return clears the flag; otherwise every later run would return at the first
		// check.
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


				// The first batch is fetched below, where the timed loop begins.
				List<InternalModels.ProgressEventLogEntry> events;

				// The four-hour limit (14400000 ms) counts from here.
				long startTime = System.currentTimeMillis();

				events = ProgressEventQueue.getNextEventBatch(context);
				// A null or empty first batch ends the loop at once, so with no queued events the
				// thread clears the flag and exits.
				while(events != null && events.size() > 0) {

					// Checked only between batches, so a batch already fetched is not cut short.
					if(System.currentTimeMillis() - startTime >= AlarmManager.INTERVAL_HOUR * 4) {
						// give up after running for four hours
						running = false;
						return;
					}

					for(InternalModels.ProgressEventLogEntry event: events) {
					}
					events = ProgressEventQueue.getEventsToRetry(context);
				}
				running = false;

			}
		};
		thread.start();
	}
}
