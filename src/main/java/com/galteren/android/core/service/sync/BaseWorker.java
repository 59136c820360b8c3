/*
 * Base for background workers of which only one per class may run at a time. run lowers the thread
 * priority, claims a per-class running flag with compare-and-set, and calls startWork only if the
 * claim succeeded. It always restores the priority and releases any flag it claimed.
 * hasWorkerRunning lets other code ask whether a worker with a given simple class name is running.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class BaseWorker implements Runnable {

	/**
	 * Keyed by simple class name, so classes with the same simple name in different packages share
	 * one flag.
	 */
	private static Map<String, AtomicBoolean> workerFlagMap = new ConcurrentHashMap<String, AtomicBoolean>();

	/**
	 * Creates the flag the first time this class name is seen; a new flag starts false, meaning
	 * not running.
	 */
	private synchronized AtomicBoolean getWorkerFlag() {
		String workerName = this.getClass().getSimpleName();
		AtomicBoolean appExitingFlag = workerFlagMap.get(workerName);
		if (appExitingFlag == null) {
			appExitingFlag = new AtomicBoolean(false);
			workerFlagMap.put(workerName, appExitingFlag);
		}
		return appExitingFlag;
	}

	public static boolean hasWorkerRunning(String workerName) {
		boolean result = false;

		// No entry means no worker of that name has run in this process, which is reported as not
		// running.
		AtomicBoolean workerRunningFlag = workerFlagMap.get(workerName);

		if (workerRunningFlag != null) {
			result = workerRunningFlag.get();
		} else {
			// we do nothing but return the already default worker status false
		}

		return result;
	}

	public void run() {
		int initialPriority = Thread.currentThread().getPriority();

		AtomicBoolean workerRunningFlag = getWorkerFlag();
		boolean acquired = false;

		try {
			Thread.currentThread().setPriority(getThreadPriority());
			// Only one thread can switch the flag from false to true; a concurrent run of the same
			// class sees true and skips startWork.
			acquired = workerRunningFlag.compareAndSet(false, true);
			if (acquired) {
				startWork();
			}
		} catch (Exception e) {
			CrashlyticsReporter.logNonFatalException(e);
			e.printStackTrace();
		} finally {
			Thread.currentThread().setPriority(initialPriority);
			// Only the thread that claimed the flag releases it, so a skipped run never clears
			// another run's flag.
			if (acquired) {
				workerRunningFlag.set(false);
			}
		}
	}

	private int getThreadPriority() {
		return Thread.MIN_PRIORITY;
	}

	public abstract void startWork();
}
