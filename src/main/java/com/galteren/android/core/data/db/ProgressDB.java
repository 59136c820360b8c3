/*
 * Lazily creates one ReflectionDB for the progress database, built on the application context.
 * reset clears it so that the next getInstance call builds a new one.
 */
package com.galteren.android.core.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class ProgressDB {
	private static ReflectionDB instance;
	public static String DB_NAME = "GalteRenProgress";

	public static ReflectionDB getInstance(Context context){
		if (instance == null)
			instance = new ReflectionDB(context.getApplicationContext(), DB_NAME);
		return instance;
	}
	
	/**
	 * Call getInstance first; while instance is null this throws NullPointerException.
	 */
	public static SQLiteDatabase openDB(){
		return instance.openDB();
	}
	
	public static void reset(Context ctx){
		ReflectionDB r=getInstance(ctx);
		if (r!=null && instance!=null){
			instance.reset();
			instance=null;
		}
	}
}
