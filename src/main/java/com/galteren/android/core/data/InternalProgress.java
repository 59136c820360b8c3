/*
 * Stores and reads progress entries keyed by an object's id, the simple name of its class and a
 * caller-chosen name. Both setProgress forms insert a new entry when none matches, do nothing when
 * the detail is unchanged, and otherwise update the entry. One form opens the progress database
 * itself; the other works on a connection the caller supplies. Both are static synchronized on the
 * class, so in-process calls cannot interleave reading the highest id with the insert.
 */
package com.galteren.android.core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.ModelHelper;

import java.util.List;

public class InternalProgress {

	/**
	 * Saves the information to the database so it can be checked later.
	 * 
	 * @param context
	 *            Used to get the progress database.
	 * @param model
	 *            The object to store progress related to.
	 * @param name
	 *            A concise name for the the related object.
	 * @param progressDetail
	 *            The progress measured, can use stringified numbers.
	 */
	public static synchronized void setProgress(Context context,
			AbstractModel model, String name, String progressDetail) {

		ReflectionDB db = ProgressDB.getInstance(context);
		// This lookup opens and closes its own connection to the progress database before the
		// insert or update below.
		InternalModels.ProgressEntry progressEntry = getProgressEntry(context, model, name);

		if (progressEntry == null) {

			int id;
			List<InternalModels.ProgressEntry> progressEntries;
			progressEntries = db.retrieveAll(InternalModels.ProgressEntry.class, "id DESC", "1");
			// A new id is the highest existing id plus one; for example, 7 gives 8, and an empty
			// table starts at 1.
			if (progressEntries == null || progressEntries.size() <= 0) {
				id = 1;
			} else {
				// increment last id to make sure we don't conflict.
				id = progressEntries.get(0).getId() + 1;
			}

			db.insert(ModelHelper.buildProgress(model, name, progressDetail,
					id));

			return;
		}

		// An identical detail skips the write entirely.
		if (progressEntry.getProgressDetail().equals(progressDetail)) {
			return;
		}

		ModelHelper.updateProgress(progressEntry, progressDetail);

		// A failed update is printed and swallowed, so the method returns normally even when the
		// stored detail did not change.
		try {
			db.updateById(progressEntry);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static synchronized void setProgress(Context context, SQLiteDatabase db, ReflectionDB reflectionDB,
			AbstractModel model, String name, String progressDetail) {

		// Same steps as the Context form, but every read and write goes through the caller's open
		// SQLiteDatabase, which this method neither opens nor closes.
		InternalModels.ProgressEntry progressEntry =  getProgressEntry(reflectionDB, db, context, model, name);

		if (progressEntry == null) {

			int id;
			List<InternalModels.ProgressEntry> progressEntries;
			progressEntries = reflectionDB.retrieveAll(db, InternalModels.ProgressEntry.class, "id DESC", "1");
			if (progressEntries == null || progressEntries.size() <= 0) {
				id = 1;
			} else {
				// increment last id to make sure we don't conflict.
				id = progressEntries.get(0).getId() + 1;
			}

			reflectionDB.insert(db, ModelHelper.buildProgress(model, name, progressDetail,
					id));

			return;
		}

		if (progressEntry.getProgressDetail().equals(progressDetail)) {
			return;
		}

		ModelHelper.updateProgress(progressEntry, progressDetail);

		try {
			reflectionDB.updateById(db, progressEntry);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static InternalModels.ProgressEntry getProgressEntry(ReflectionDB reflectionDB, SQLiteDatabase db, Context context,
			AbstractModel model, String name) {

		// Throws for any connection whose path does not contain ProgressDB.DB_NAME, so the
		// progress queries never run against another database.
		if (!db.getPath().contains(ProgressDB.DB_NAME)) {
			throw new RuntimeException("WRONG DB! USE PROGRESS!");
		}

		if (model == null) {
			Log.e("PROGRESS", "Could not retreive progress for null model.");
			return null;
		}

		List<InternalModels.ProgressEntry> progressEntries;

		// Matches on the model's id, the simple name of its class and the given name. When several
		// rows match, the first element of the returned list is used.
		progressEntries = reflectionDB.retrieveAll(db, InternalModels.ProgressEntry.class,
				new String[]{"objectId", "objectType", "name"},
				new String[]{Integer.toString(model.getId()), model.getClass().getSimpleName(), name},
				"id", false);

		if (progressEntries == null || progressEntries.size() == 0) {
			return null;
		}

		return progressEntries.get(0);
	}

	static InternalModels.ProgressEntry getProgressEntry(Context context, AbstractModel model,
			String name) {
		ReflectionDB db = ProgressDB.getInstance(context);
		// The connection is opened only for this lookup and closed before the entry is returned.
		SQLiteDatabase sqlite = db.openDB();
		InternalModels.ProgressEntry progressEntry = getProgressEntry(db, sqlite, context, model, name);
		sqlite.close();
		return progressEntry;
	}
}
