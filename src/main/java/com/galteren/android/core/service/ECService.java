/*
 * Background service that, on each start, runs a fixed list of task classes and then any task
 * classes recorded in private shared preferences. It re-arms the repeating alarm and stops itself.
 * runForClass finds each class's public run(Context) method by reflection and calls it on a new
 * instance made with the no-argument constructor. schedule arms the alarm that starts this service
 * every two minutes, and addToSchedule records extra classes by canonical name so later runs pick
 * them up.
 */
package com.galteren.android.core.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.lang.reflect.Method;
import java.util.Date;

public class ECService extends Service {

	private static final int FREQUENCY_IN_MINUTES = 2;  // every two minutes
	/**
	 * 2 minutes × 60000 ms = 120000 ms between alarms.
	 */
	private static final int FREQUENCY_IN_MS = FREQUENCY_IN_MINUTES * 60000;  

	// all services within this package are to be run.
	private static final Class<?>[] internalServices = new Class[] { EventService.class };

	private static final String PREFERENCES_NAME = "ECServicePreferences";

	/**
	 * Non-null while a run is in progress; onStartCommand starts a new thread only when this is
	 * null, so starts that arrive during a run do nothing.
	 */
	private Thread runThread = null;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Start-only service; binding is not supported.
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(runThread == null) {
			runThread = new RunServicesThread();
			runThread.start();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private class RunServicesThread extends Thread {

		@Override
		public void run() {

			Context context = getApplicationContext();

			for(Class<?> service: internalServices) {
				// An exception from one task is printed and the loop moves on to the next task.
				try {
					runForClass(context, service, service.getCanonicalName());
				} catch (Exception e) {
          e.printStackTrace();
				}
			}

			// load in preferences and do the same
			SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME,
					Context.MODE_PRIVATE);
			// Only the keys are used, each read as a fully qualified class name; the stored
			// boolean values are ignored.
			for(String key: prefs.getAll().keySet()) {
				try {
					Class<?> service = Class.forName(key);
					runForClass(context, service, key);
				} catch (Exception e) {
          e.printStackTrace();
				}
			}

			// This does nothing while the alarm's PendingIntent still exists; it restores the
			// alarm only after that intent is gone.
			ECService.schedule(context);
	
			// all services ran, this service can end
			stopSelf();
			runThread = null;

		}

	}

	private void runForClass(Context context, Class<?> service, String presentableName) throws Exception {
		// getMethod finds only public methods, and newInstance needs an accessible no-argument
		// constructor; if either is missing, the exception reaches the caller's catch.
		Method m = service.getMethod("run", Context.class);
		System.out.println("GalteRen to run " + presentableName + ". " + new Date());
		Object instance = service.newInstance();
		m.invoke(instance, context);
	}

	public static final void schedule(Context context) {
		Intent serviceIntent = new Intent(context, ECService.class);

		// FLAG_NO_CREATE returns null instead of creating a PendingIntent, so a non-null result
		// means a matching service intent with request code 0 is already registered.
		boolean alreadyActive = 
				PendingIntent.getService(context, 
						0, 
						serviceIntent, 
						PendingIntent.FLAG_NO_CREATE) != null; 

		if (!alreadyActive) {
			PendingIntent pending = PendingIntent.getService(context, 0, serviceIntent, 0);

			AlarmManager alarmManager = (AlarmManager)context.getSystemService(
					Context.ALARM_SERVICE);

			// RTC does not wake the device; the first alarm is set for 500 ms from now and later
			// ones every FREQUENCY_IN_MS.
			alarmManager.setRepeating(
					AlarmManager.RTC, 
					500 + System.currentTimeMillis(), 
					FREQUENCY_IN_MS, 
					pending);
		}	
	}


	public static final void addToSchedule(Context context,
			Class<?> service) {

		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME,
				Context.MODE_PRIVATE);
		String name = service.getCanonicalName();
		// A name that is already present is left as it is, so adding the same class twice writes
		// only once.
		if(!prefs.contains(name)) {
			prefs.edit().putBoolean(name, true).commit();
		}
	}

}
