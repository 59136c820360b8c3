/*
 * Migrates data from two older SQLite databases into the version 1 format and reports its status
 * to registered listeners. The work runs at most once. It is skipped when the stored migration
 * flag is already set or when either old database file is missing, and in that case success is
 * reported at once on the caller's thread. Otherwise a new background thread opens both databases
 * read-only and hands them to ProgressMigrationV0ToV1, forwarding its progress to the listeners.
 * On success it notifies listeners and then sets the flag. On any exception it notifies an error
 * and leaves the flag unset, so a later start tries again. Listeners should be added before
 * calling startMigration.
 */
package com.galteren.android.core.util.migration;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.processor.ProgressMigrationV0ToV1;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Migrates the old (version 0) databases of the application to version 1.
 * Provides methods to start the migration and track the status
 */
public class MigrationV0ToV1 {
	/**
	 * Holds the persisted flag that marks the migration as done.
	 */
	private Preferences preferences;
	/**
	 * Every notify method loops over this list in the order listeners were added; the shown code
	 * never removes one.
	 */
	private List<MigrationStatusListener> migrationStatusListeners = new ArrayList<>();
	private Context context;

	public MigrationV0ToV1(Context context) {
		this.preferences = new Preferences(context);
		this.context = context;
	}

	public void startMigration() {
		if (!this.preferences.getDbMigration100() && hasOldDatabases()) {
			new Thread() {
				@Override
				public void run() {
					SQLiteDatabase progress = null;
					SQLiteDatabase content = null;
					// Reported before either database is opened, so listeners see onStarted even
					// when opening fails.
					MigrationV0ToV1.this.notifyStarted();
					try {
						// The progress database is opened first; if that throws, content stays
						// null and the finally block skips it.
						progress = SQLiteDatabase
								.openDatabase(getOldProgressDbLocation(), null, SQLiteDatabase.OPEN_READONLY);
						content = SQLiteDatabase.openDatabase(getOldContentDbLocation(), null, SQLiteDatabase.OPEN_READONLY);
						ProgressMigrationV0ToV1 progressMigration = new ProgressMigrationV0ToV1(context, progress, content);
						progressMigration.addOnProgressListener(new ProgressMigrationV0ToV1.MigrationProgressListener() {
							@Override
							public void onProgress(double progress) {
								notifyProgress(progress);
							}
						});
						// Blocks this worker thread until the migration returns, so the onProgress
						// callbacks above also run on this thread.
						progressMigration.startMigration();
						Log.i(MigrationV0ToV1.class.getSimpleName(), "Finished migration");
						MigrationV0ToV1.this.notifySuccess();
						// Reached only when no exception was thrown; listeners get onSuccess
						// before the flag is persisted.
						preferences.setDbMigration100(true);
					} catch (SQLiteException e) {
						MigrationV0ToV1.this.notifyError(e);
						e.printStackTrace();
					} catch (EcException e) {
						MigrationV0ToV1.this.notifyError(e);
						e.printStackTrace();
					} catch (Exception e) {
						MigrationV0ToV1.this.notifyError(e);
						e.printStackTrace();
					} finally {
						if (progress != null) {
							progress.close();
						}
						if (content != null) {
							content.close();
						}
					}

				}
			}.start();
		} else {
			// Runs synchronously on the caller's thread, with no onStarted call before it.
			MigrationV0ToV1.this.notifySuccess();
		}
	}

	/**
	 * Resolved inside the app's database directory, so the path depends on the context passed to
	 * the constructor.
	 */
	protected String getOldContentDbLocation() {
		return this.context.getDatabasePath("GalteRenDB").getAbsolutePath();
	}

	protected String getOldProgressDbLocation() {
		return this.context.getDatabasePath("GalteRenProgress").getAbsolutePath();
	}

	/**
	 * Checks to see if old databases exist
	 *
	 * @return true if both the old content and the old progress database exist
	 */
	public boolean hasOldDatabases() {
		return new File(getOldContentDbLocation()).exists() &&
				new File(getOldProgressDbLocation()).exists();
	}

	/**
	 * Adds a listener to be notified of migration status
	 * @param statusListener the listener to add
	 */
	public void addMigrationStatusListener(MigrationStatusListener statusListener) {
		this.migrationStatusListeners.add(statusListener);
	}

	protected void notifyProgress(double progress) {
		for (MigrationStatusListener listener : this.migrationStatusListeners) {
			listener.onProgress(progress);
		}
	}

	/**
	 * Listeners receive onError without the exception itself.
	 */
	protected void notifyError(Exception e) {
		for (MigrationStatusListener listener : this.migrationStatusListeners) {
			listener.onError();
		}
	}

	protected void notifyStarted() {
		for (MigrationStatusListener listener : this.migrationStatusListeners) {
			listener.onStarted();
		}
	}

	private void notifySuccess() {
		for (MigrationStatusListener listener : this.migrationStatusListeners) {
			listener.onSuccess();
		}
	}


	/**
	 * Listener for the migration status
	 */
	public interface MigrationStatusListener {
		public void onProgress(double progress);

		public void onError();

		public void onSuccess();

		public void onStarted();
	}

}
