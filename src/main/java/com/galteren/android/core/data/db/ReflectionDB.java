/*
 * Maps model classes onto SQLite tables through reflection, so objects can be saved and loaded
 * without hand-written SQL. On first use the singleton scans the nested classes of Models and
 * InternalModels and records each one's String and int fields in a ReflectionDBMapping held in a
 * shared static map. It rebuilds the whole database whenever the joined mappings differ from the
 * fingerprint saved in SharedPreferences. Reads copy each cursor row back into fresh instances
 * field by field, writes turn the same fields into ContentValues, and parent–child relations live
 * in link tables named Parent_Child. Most public methods come in pairs: one opens and closes its
 * own connection, the other uses a handle the caller supplies and keeps open.
 */
package com.galteren.android.core.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.util.TimingLogger;

import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.Models;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Database wrapper with mappings to allow simple saving/loading of objects using the reflection API
 */
@Instrumented
public class ReflectionDB {

	/**
	 * Row cap used by the column-filtered retrieveAll, passed to the query as the string "25".
	 */
	private static final int DEFAULT_LIMIT = 25;
	/**
	 * Keyed by model class and filled by the constructor. It is static, so every instance shares
	 * the same map and a later constructor overwrites earlier entries. A class missing from it
	 * makes getValues and the row-copying loops fail with a NullPointerException on the absent
	 * mapping.
	 */
	private static Map<Class<?>, ReflectionDBMapping> dbMappings;
	/**
	 * Created lazily by getInstance and set back to null by reset(Context).
	 */
	private static ReflectionDB instance = null;
	private Context appContext = null;
	/**
	 * Serves as the database file name and also as the SharedPreferences file and key that hold
	 * the schema fingerprint; it is replaced only when a non-null name is passed in.
	 */
	private String databaseName = "GalteRenDB";

	static {
		dbMappings = new HashMap<Class<?>, ReflectionDBMapping>(16);
	}

	// In-memory cache for models retrieved by ID
	private RetrieveByIdCache idCache = null;

	/**
	 * Builds a mapping for every nested class of Models, then of InternalModels, and appends each
	 * mapping's toString() to one fingerprint string. If that fingerprint differs from the stored
	 * one, the database file is deleted and every table is recreated in a single transaction
	 * before the new fingerprint is saved. So any change to a model's fields wipes all stored
	 * rows. The id cache is created last because it is handed this instance.
	 */
	ReflectionDB(Context appContext, String name) {
		if (name != null) {
			databaseName = name;
		}
		this.appContext = appContext;
		SharedPreferences pref = appContext.getSharedPreferences(databaseName, Context.MODE_PRIVATE);
		// null on first run; it never equals the new fingerprint, so the tables are always created
		// then.
		String origPref = pref.getString(databaseName, null);
		StringBuffer newPref = new StringBuffer();
		ReflectionDBMapping mapping;
		Class<?>[] classes;
		// Class.getClasses returns only public member classes, so only public nested model classes
		// get tables.
		classes = Models.class.getClasses();
		for (Class<?> clazz : classes) {
			mapping = new ReflectionDBMapping(clazz);
			mapping = getAllFields(mapping, clazz);
			dbMappings.put(clazz, mapping);
			newPref.append(mapping.toString());
		}
		classes = InternalModels.class.getClasses();
		for (Class<?> clazz : classes) {
			mapping = new ReflectionDBMapping(clazz);
			mapping = getAllFields(mapping, clazz);
			dbMappings.put(clazz, mapping);
			newPref.append(mapping.toString());
		}
		// the schema changed since the last run: rebuild the database
		if (!newPref.toString().equals(origPref)) {
			// Deleting the file first means CREATE TABLE IF NOT EXISTS always starts from empty
			// tables that have the new columns.
			appContext.deleteDatabase(databaseName);
			SQLiteDatabase db = openDB();
			db.beginTransaction();
			try {
				for (Class<?> clazz : dbMappings.keySet()) {
					mapping = dbMappings.get(clazz);
					createTables(db, clazz, mapping);
				}
				// Reached only if every table was created; an exception skips it, and
				// endTransaction then rolls the creation back.
				db.setTransactionSuccessful();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				db.endTransaction();
			}
			db.close();

			// Saved after the rebuild, so the next start compares its mappings against the schema
			// just built.
			pref.edit().putString(databaseName, newPref.toString()).commit();
		}

		idCache = new RetrieveByIdCache(this);
	}

	/**
	 * The singleton keeps the application context rather than the caller's context. The first call
	 * builds the instance, and contexts passed on later calls are ignored.
	 */
	public static ReflectionDB getInstance(Context context) {
		if (instance == null) {
			instance = new ReflectionDB(context.getApplicationContext(), null);
		}

		return instance;
	}

	/**
	 * getInstance runs first, so when no instance exists one is built (possibly recreating the
	 * database) and then wiped at once. Because the stored fingerprint is cleared, the next
	 * getInstance rebuilds all tables.
	 */
	public static void reset(Context context) {
		if (getInstance(context) != null && instance != null) {
			instance.reset();
			instance = null;
		}
	}

	/**
	 * Deletes the database file, clears the whole preferences file that holds the fingerprint, and
	 * empties the id cache. The static mappings stay in place.
	 */
	void reset() {
		if (appContext != null) {
			appContext.deleteDatabase(databaseName);
			appContext.getSharedPreferences(databaseName, Context.MODE_PRIVATE).edit().clear().commit();

		}
		idCache.evictAll();
	}

	/**
	 * Opens the named database in private mode and retries on failure; callers must close the
	 * handle they receive.
	 */
	public SQLiteDatabase openDB() {
		return openDB(0);
	}

	/**
	 * After a failed open it sleeps (tries + 1) * 35 ms and tries again: 35, 70 and 105 ms, 210 ms
	 * in all. The fourth attempt, at tries == 3, runs outside the try block, so its exception
	 * reaches the caller. An interrupted sleep is only printed, and the retry still happens.
	 */
	private SQLiteDatabase openDB(int tries) {
		if (tries == 3) {
			return appContext.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
		}
		try {
			return appContext.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
		} catch (Exception e) {
			final long time = (tries + 1) * 35;
			try {
				Thread.sleep(time);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			return openDB(tries + 1);
		}

	}

	/**
	 * Creates the model's own table and, when the mapping names a child class, the Parent_Child
	 * link table as well.
	 */
	private void createTables(SQLiteDatabase db, Class<?> clazz, ReflectionDBMapping mapping) {

		String query = getCreateQuery(clazz, mapping);

		// db is declared as SQLiteDatabase, so this test is true for any non-null handle and the
		// statement goes through SQLiteInstrumentation. The same pattern recurs in every method
		// below.
		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			db.execSQL(query);
		else
			SQLiteInstrumentation.execSQL(db, query);

		Class<?> childClass = mapping.getChildClass();
		if (childClass != null) {
			query = getCreateQueryForChildTable(clazz, childClass);
			if (!isInstrumented)
				db.execSQL(query);
			else
				SQLiteInstrumentation.execSQL(db, query);
		}
	}

	/**
	 * Returns whatever the cache yields for the class and id pair. A non-null hit has
	 * invalidateChildren called on it before it is returned.
	 */
	public AbstractModel retrieveById(Class<?> clazz, Object id) {
		AbstractModel retObj = idCache.get(new RetrieveByIdCache.ClassAndId(clazz, id));
		if (retObj != null) {
			retObj.invalidateChildren();
		}
		return retObj;
	}

	/**
	 * Requires a public no-argument constructor. Returns null if instantiation fails or if no row
	 * matches.
	 */
	public AbstractModel retrieve(Class<?> clazz, String columnName, Object value) {
		try {
			Object retObj = clazz.newInstance();
			return (AbstractModel) retrieve(retObj, columnName, value);
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * With LIMIT 1 the count is either 0 or 1, so true means at least one row matches. A null
	 * cursor counts as no match.
	 */
	public <T> boolean exists(SQLiteDatabase db, T obj, String columnName, Object value) {
		Cursor result = getCursorForOneElement(db, obj.getClass(), columnName, value);
		if (result == null)
			return false;
		boolean exists = result.getCount() == 1;
		result.close();
		return exists;
	}

	/**
	 * columnName is spliced into the WHERE text, while value is bound as a string through
	 * toString, so value must not be null. Only the first matching row is returned.
	 */
	private Cursor getCursorForOneElement(SQLiteDatabase db, Class<?> clazz, String columnName, Object value) {
		Cursor result = null;
		String table = getTableName(clazz);
		String where = columnName + "=?";
		String[] values = new String[] { value.toString() };
		String limit = "1";

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			result = db.query(table, null, where, values, null, null, null, limit);
		else
			result = SQLiteInstrumentation.query(db, table, null, where, values, null, null, null,
					limit);

		return result;
	}

	/**
	 * Copies the first matching row into retObj: String fields through getString and int fields
	 * through getInt, each read from a column named after the field. A reflection error on one
	 * field is printed, and that field keeps its old value. When no row matches, the method
	 * returns null instead of retObj.
	 */
	public <T> T retrieve(SQLiteDatabase db, T retObj, String columnName, Object value) {
		Class<?> clazz = retObj.getClass();

		Cursor result = getCursorForOneElement(db, clazz, columnName, value);

		// A null cursor is reported as NoSuchElementException, while an empty one leads to a null
		// result below.
		if (result == null) {
			throw new NoSuchElementException();
		}

		if (result.moveToFirst()) {
			ReflectionDBMapping mapping = dbMappings.get(clazz);
			List<String> strings = mapping.getStrings();
			for (String stringColumn : strings) {
				try {
					Field field = getAccessibleField(clazz, stringColumn);
					field.set(retObj, result.getString(result.getColumnIndex(stringColumn)));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
			List<String> ints = mapping.getInts();
			for (String intColumns : ints) {
				try {
					Field field = getAccessibleField(clazz, intColumns);
					field.set(retObj, result.getInt(result.getColumnIndex(intColumns)));
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		} else {
			retObj = null;
		}

		if (result != null) {
			result.close();
		}
		return retObj;
	}

	/**
	 * Opens and closes its own connection around the single-row retrieve.
	 */
	public <T> T retrieve(T retObj, String columnName, Object value) {
		SQLiteDatabase db = openDB();
		T result = retrieve(db, retObj, columnName, value);
		db.close();
		return result;
	}

	public <T> List<T> retrieveAll(Class<T> clazz) {
		return retrieveAll(clazz, null, null);
	}

	public <T> List<T> retrieveAll(Class<T> clazz, String groupBy, String limit) {
		SQLiteDatabase db = openDB();
		List<T> retArray = retrieveAll(db, clazz, groupBy, limit);
		db.close();
		return retArray;
	}

	/**
	 * Reads every row of the class's table, optionally ordered and limited, into new instances. If
	 * instantiation fails, the loop breaks and the rows built so far are returned.
	 */
	public <T> List<T> retrieveAll(SQLiteDatabase db, Class<T> clazz, String orderBy, String limit) {
		List<T> retArray = new LinkedList<T>();
		Cursor result = null;
		String table = getTableName(clazz);

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			result = db.query(table, null, null, null, null, null, orderBy, limit);
		else
			result = SQLiteInstrumentation.query(db, table, null, null, null, null, null, orderBy,
					limit);

		if (result == null) {
			throw new NoSuchElementException();
		}

		// moveToFirst is false on an empty result, which leaves the list empty.
		if (result.moveToFirst()) {
			do {
				Object retObj = null;
				try {
					retObj = clazz.newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
					break;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					break;
				}
				ReflectionDBMapping mapping = dbMappings.get(clazz);
				List<String> strings = mapping.getStrings();
				for (String stringColumn : strings) {
					try {
						Field field = getAccessibleField(clazz, stringColumn);
						field.set(retObj, result.getString(result.getColumnIndex(stringColumn)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				List<String> ints = mapping.getInts();
				for (String intColumns : ints) {
					try {
						Field field = getAccessibleField(clazz, intColumns);
						field.set(retObj, result.getInt(result.getColumnIndex(intColumns)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				// add new object to array
				retArray.add((T) retObj);
			} while (result.moveToNext());
		}

		result.close();

		return retArray;
	}

	/**
	 * Wraps value in % wildcards for a LIKE match on one column: "cat" becomes "%cat%", which also
	 * matches "concatenate". At most 25 rows come back.
	 */
	public <T> List<T> retrieveAllFiltered(Class<T> clazz, String column, String value, String groupBy) {
		String[] columns = new String[] { column };
		String[] values = new String[] { "%" + value + "%" };
		return retrieveAll(clazz, columns, values, groupBy, true);
	}

	/**
	 * Convenience form that opens and closes its own connection.
	 */
	public <T> List<T> retrieveAll(Class<T> clazz, String[] columns, String[] values, String groupBy,
			boolean matchSubstring) {

		SQLiteDatabase db = openDB();
		List<T> retArray = retrieveAll(db, clazz, columns, values, groupBy, matchSubstring);
		db.close();
		return retArray;
	}

	/**
	 * The columns argument is not read; one "difficulty" entry is built per value instead. So
	 * values {1, 3} become columns {"difficulty", "difficulty"} and strings {"1", "3"}, which the
	 * query joins with OR to match dialogs of either difficulty.
	 */
	public <T> List<T> retrieveAllDialogsByDifficulty(Class<T> clazz, String[] columns, int[] values,
			boolean popularDialg, boolean matchSubstring, int topicId, String navigation, String idInstance) {
		String[] strValues = new String[values.length];
		String[] strColumns = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			strColumns[i] = "difficulty";
			strValues[i] = "" + values[i];
		}

		SQLiteDatabase db = openDB();
		List<T> retArray = retrieveAllDialogsByDifficulty(db, clazz, strColumns, strValues, popularDialg,
				matchSubstring, topicId, navigation, idInstance);
		db.close();
		return retArray;
	}

	/**
	 * Builds one placeholder per column, joined with AND. For example, columns {"name", "level"}
	 * without substring matching give "name =?  AND level =? ", so values must match columns in
	 * length and order. Results are capped at DEFAULT_LIMIT.
	 */
	public <T> List<T> retrieveAll(SQLiteDatabase db, Class<T> clazz, String[] columns, String[] values,
			String groupBy, boolean matchSubstring) {
		List<T> retArray = new LinkedList<T>();
		Cursor result = null;
		// LIKE only matches substrings when the values carry % wildcards
		String lookup = (matchSubstring ? " LIKE ? " : " =? ");
		StringBuffer query = new StringBuffer(15);
		for (int i = 0; i < columns.length; i++) {
			if (i > 0)
				query.append(" AND ");
			query.append(columns[i]).append(lookup);
		}
		String table = getTableName(clazz);
		String where = query.toString();
		String limit = Integer.toString(DEFAULT_LIMIT);

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			result = db.query(table, null, where, values, null, null, groupBy, limit);
		else
			result = SQLiteInstrumentation.query(db, table, null, where, values, null, null, groupBy,
					limit);

		if (result == null) {
			throw new NoSuchElementException();
		}

		// Each row is copied into a new instance by field name; a failed instantiation stops the
		// loop and keeps the rows built so far.
		if (result.moveToFirst()) {
			do {
				Object retObj = null;
				try {
					retObj = clazz.newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
					break;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					break;
				}
				ReflectionDBMapping mapping = dbMappings.get(clazz);
				List<String> strings = mapping.getStrings();
				for (String stringColumn : strings) {
					try {
						Field field = getAccessibleField(clazz, stringColumn);
						field.set(retObj, result.getString(result.getColumnIndex(stringColumn)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				List<String> ints = mapping.getInts();
				for (String intColumns : ints) {
					try {
						Field field = getAccessibleField(clazz, intColumns);
						field.set(retObj, result.getInt(result.getColumnIndex(intColumns)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				// add new object to array
				retArray.add((T) retObj);
			} while (result.moveToNext());
		}

		result.close();

		return retArray;
	}

	/**
	 * Runs SELECT MAX(id) over the table of the argument's class; the argument itself is used only
	 * for its class. The aggregate returns a single row, so the loop reads one value, and 0
	 * remains only if no row comes back.
	 */
	public int getMaxId(AbstractModel clazz) {
		SQLiteDatabase db = openDB();
		final String tableName = getTableName(clazz.getClass());
		Log.e("TABLE NAME", tableName);
		String query = "SELECT MAX(id) FROM " + tableName;
		int max = 0;
		Cursor cursor = null;
		boolean isInstrumented = (db instanceof SQLiteDatabase);
		if (!isInstrumented)
			cursor = db.rawQuery(query, null);
		else
			cursor = SQLiteInstrumentation.rawQuery(db, query, null);

		if (cursor.moveToFirst()) {
			do {
				max = cursor.getInt(0);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return max;
	}

	/**
	 * Joins Topics to Dialogs through the TOPIC_DIALOG link table and matches any of the column
	 * conditions, joined with OR. A topicId of -1 drops the topic filter. With navigation
	 * non-null, idInstance is parsed as a page number for 25-row pages, so "2" gives OFFSET 50; a
	 * non-numeric value throws NumberFormatException. popularDialg orders by popularityWeight
	 * instead of dateFirstPublished.
	 */
	public <T> List<T> retrieveAllDialogsByDifficulty(SQLiteDatabase db, Class<T> clazz, String[] columns,
			String[] values, boolean popularDialg, boolean useLike, int topicId, String navigation, String idInstance) {
		List<T> retArray = new LinkedList<T>();
		Cursor result = null;
		String lookup = (useLike ? " LIKE ? " : " =? ");
		StringBuffer query = new StringBuffer(20);
		query.append("SELECT DISTINCT * FROM Topics as t ");
		query.append(" JOIN TOPIC_DIALOG as td ");
		query.append(" ON td.Topic = t.id ");
		query.append(" JOIN Dialogs as d ");
		query.append(" ON d.id = td.Dialog ");
		if (topicId != -1) {
			query.append(" WHERE t.id =? AND ( ");
		} else {
			query.append(" WHERE ( ");
		}

		for (int i = 0; i < columns.length; i++) {
			if (i > 0)
				query.append(" OR ");
			query.append(columns[i]).append(lookup);
		}

		if (navigation != null) {
			if (popularDialg)
				query.append(" ) ORDER BY d.popularityWeight DESC LIMIT 25 OFFSET "
						+ Integer.parseInt(idInstance) * 25);
			else
				query.append(" ) ORDER BY d.dateFirstPublished DESC LIMIT 25 OFFSET "
						+ Integer.parseInt(idInstance) * 25);
		} else {
			if (popularDialg)
				query.append(" ) ORDER BY d.popularityWeight DESC LIMIT 25");
			else
				query.append(" ) ORDER BY d.dateFirstPublished LIMIT 25 ");
		}

		// When present, the topic id fills the first placeholder and the values shift one slot:
		// topicId 7 with values {"1", "3"} gives {"7", "1", "3"}.
		String[] queryValues = null;
		if (topicId == -1) {
			queryValues = new String[values.length];
		} else {
			queryValues = new String[values.length + 1];
		}
		for (int i = 0; i < queryValues.length; i++) {
			if (i == 0 && topicId != -1) {
				queryValues[i] = Integer.toString(topicId);
			} else {
				if (topicId == -1) {
					queryValues[i] = values[i];
				} else {
					queryValues[i] = values[i - 1];
				}
			}
		}
		String sql = query.toString();

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			result = db.rawQuery(sql, queryValues);
		else
			result = SQLiteInstrumentation.rawQuery(db, sql, queryValues);

		if (result == null) {
			throw new NoSuchElementException();
		}

		// Rows come from SELECT DISTINCT * over all three joined tables, and fields are filled by
		// column-name lookups on that combined row.
		if (result.moveToFirst()) {
			do {
				Object retObj = null;
				try {
					retObj = clazz.newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
					break;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					break;
				}
				ReflectionDBMapping mapping = dbMappings.get(clazz);
				List<String> strings = mapping.getStrings();
				for (String stringColumn : strings) {
					try {
						Field field = getAccessibleField(clazz, stringColumn);
						field.set(retObj, result.getString(result.getColumnIndex(stringColumn)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				List<String> ints = mapping.getInts();
				for (String intColumns : ints) {
					try {
						Field field = getAccessibleField(clazz, intColumns);
						field.set(retObj, result.getInt(result.getColumnIndex(intColumns)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				// add new object to array
				retArray.add((T) retObj);
			} while (result.moveToNext());
		}

		result.close();

		return retArray;
	}

	/**
	 * Opens its own connection and logs timing splits around the insert.
	 */
	public void addLink(AbstractModel parent, Object parentID, Object childID) {
		TimingLogger timings = new TimingLogger("TIMING", "DB Link");
		timings.addSplit("before link");
		SQLiteDatabase db = openDB();
		addLink(db, parent, parentID, childID);

		db.close();
		timings.addSplit("after link");
		timings.dumpToLog();
	}

	/**
	 * Inserts one row into the Parent_Child link table. The column names are the simple names of
	 * the parent's class and its child class, and both ids are stored as strings. The created
	 * table has no unique constraint, so linking the same pair twice stores two rows.
	 * parent.getChildClass() must not be null.
	 */
	public void addLink(SQLiteDatabase db, AbstractModel parent, Object parentID, Object childID) {
		TimingLogger timings = new TimingLogger("TIMING", "DB Link inside");
		Class<?> cParent = parent.getClass();
		Class<?> cChild = parent.getChildClass();
		ContentValues values = new ContentValues(2);
		String parentName = cParent.getSimpleName();
		String childName = cChild.getSimpleName();
		values.put(parentName, parentID.toString());
		values.put(childName, childID.toString());

		// For example, Course and Unit give the table Course_Unit with columns Course and Unit.
		String mappingTable = getMappingTableName(parentName, childName);

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			db.insert(mappingTable, null, values);
		else
			SQLiteInstrumentation.insert(db, mappingTable, null, values);

		timings.addSplit("after inside");
		timings.dumpToLog();
	}

	/**
	 * Returns, as strings, the child ids of every link row whose parent column equals parentID;
	 * the list is empty when there are none.
	 */
	public List<String> getLinks(AbstractModel parent, Object parentID) {
		SQLiteDatabase db = openDB();
		Class<?> cParent = parent.getClass();
		Class<?> cChild = parent.getChildClass();
		List<String> linkedObject = new LinkedList<String>();
		Cursor cursor = null;
		String parentName = cParent.getSimpleName();
		String childName = cChild.getSimpleName();
		String mappingTable = getMappingTableName(parentName, childName);
		String[] columns = new String[] { childName };
		String selection = parentName + "=?";
		String[] selectionArgs = new String[] { parentID.toString() };

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			cursor = db.query(mappingTable, columns, selection, selectionArgs, null, null, null);
		else
			cursor = SQLiteInstrumentation.query(db, mappingTable, columns, selection, selectionArgs,
					null, null, null);

		if (cursor == null) {
			return linkedObject;
		}

		if (cursor.moveToFirst()) {
			do {
				String childID = cursor.getString(0);
				linkedObject.add(childID);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		return linkedObject;
	}

	/**
	 * idColumn is used twice: as the name of the field read from parent, and as the column matched
	 * in the link table, whose columns are the parent and child simple names. The connection is
	 * closed even if the delete throws.
	 */
	public void deleteLinks(AbstractModel parent, String idColumn) throws Exception {
		SQLiteDatabase db = openDB();
		try {
			Class<?> cParent = parent.getClass();
			Class<?> cChild = parent.getChildClass();
			String parentName = cParent.getSimpleName();
			String childName = cChild.getSimpleName();
			Field field = getAccessibleField(cParent, idColumn);
			String id = "" + field.get(parent);

			String mappingTable = getMappingTableName(parentName, childName);
			String selection = idColumn + "=?";
			String[] selectionArgs = new String[] { id };

			boolean isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(mappingTable, selection, selectionArgs);
			else
				SQLiteInstrumentation.delete(db, mappingTable, selection, selectionArgs);

		} finally {
			db.close();
		}
	}

	/**
	 * Empties every Models and InternalModels table whose simple name does not contain "Account",
	 * then the Course table and three link tables, and finally swaps the id cache for a new one.
	 * The deletes are not wrapped in a transaction. If one throws, the earlier deletes stay done,
	 * and the exception reaches the caller after the connection is closed.
	 */
	public void deleteContentDataWhenActiveClassChanged() throws Exception {
		SQLiteDatabase db = openDB();

		try {

			Class<?>[] classes = Models.class.getClasses();
			for (Class<?> clazz : classes) {
				if (!clazz.getSimpleName().contains("Account")) {
					String tableName = getTableName(clazz);

					boolean isInstrumented = (db instanceof SQLiteDatabase);

					if (!isInstrumented)
						db.delete(tableName, null, null);
					else
						SQLiteInstrumentation.delete(db, tableName, null, null);

				}
			}

			classes = InternalModels.class.getClasses();
			for (Class<?> clazz : classes) {
				if (!clazz.getSimpleName().contains("Account")) {
					String tableName = getTableName(clazz);

					boolean isInstrumented = (db instanceof SQLiteDatabase);

					if (!isInstrumented)
						db.delete(tableName, null, null);
					else
						SQLiteInstrumentation.delete(db, tableName, null, null);
				}
			}

			String tableName = getTableName(Models.Course.class);

			boolean isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			// Link tables are not among the nested model classes, so each one to be emptied is
			// named here.
			tableName = getMappingTableName(Models.Course.class.getSimpleName(), Models.Unit.class.getSimpleName());

			isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			tableName = getMappingTableName(InternalModels.RootQuizWord.class.getSimpleName(),
					InternalModels.QuizWord.class.getSimpleName());

			isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			tableName = getMappingTableName(InternalModels.VocabQuiz.class.getSimpleName(),
					InternalModels.RootQuizWord.class.getSimpleName());

			isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			// Evicting and replacing the cache drops any models loaded from the tables just
			// emptied.
			idCache.evictAll();
			idCache = new RetrieveByIdCache(this);

		} finally {
			db.close();
		}
	}

	/**
	 * Performs the same clearing as the content variant, minus the separate Course step. Tables of
	 * classes whose names contain "Account" keep their rows.
	 */
	public void deleteProgressDataWhenActiveClassChanged() throws Exception {
		SQLiteDatabase db = openDB();
		try {

			Class<?>[] classes = Models.class.getClasses();
			for (Class<?> clazz : classes) {
				if (!clazz.getSimpleName().contains("Account")) {
					String tableName = getTableName(clazz);

					boolean isInstrumented = (db instanceof SQLiteDatabase);

					if (!isInstrumented)
						db.delete(tableName, null, null);
					else
						SQLiteInstrumentation.delete(db, tableName, null, null);

				}
			}

			classes = InternalModels.class.getClasses();
			for (Class<?> clazz : classes) {
				if (!clazz.getSimpleName().contains("Account")) {
					String tableName = getTableName(clazz);

					boolean isInstrumented = (db instanceof SQLiteDatabase);

					if (!isInstrumented)
						db.delete(tableName, null, null);
					else
						SQLiteInstrumentation.delete(db, tableName, null, null);

				}
			}

			String tableName = getMappingTableName(Models.Course.class.getSimpleName(), Models.Unit.class
					.getSimpleName());

			boolean isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			tableName = getMappingTableName(InternalModels.RootQuizWord.class.getSimpleName(),
					InternalModels.QuizWord.class.getSimpleName());

			isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			tableName = getMappingTableName(InternalModels.VocabQuiz.class.getSimpleName(),
					InternalModels.RootQuizWord.class.getSimpleName());

			isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(tableName, null, null);
			else
				SQLiteInstrumentation.delete(db, tableName, null, null);

			idCache.evictAll();
			idCache = new RetrieveByIdCache(this);

		} finally {
			db.close();
		}
	}

	/**
	 * Works like deleteLinks, but reads the value from the field objectField on parent and matches
	 * it against the link-table column idColumn, so the two names can differ.
	 */
	public void deleteLinksWithId(AbstractModel parent, String idColumn, String objectField) throws Exception {
		SQLiteDatabase db = openDB();
		try {
			Class<?> cParent = parent.getClass();
			Class<?> cChild = parent.getChildClass();
			String parentName = cParent.getSimpleName();
			String childName = cChild.getSimpleName();
			Field field = getAccessibleField(cParent, objectField);
			String id = "" + field.get(parent);

			String mappingTable = getMappingTableName(parentName, childName);
			String selection = idColumn + "=?";
			String[] selectionArgs = new String[] { id };
			boolean isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.delete(mappingTable, selection, selectionArgs);
			else
				SQLiteInstrumentation.delete(db, mappingTable, selection, selectionArgs);

		} finally {
			db.close();
		}
	}

	/**
	 * Opens and closes its own connection around the insert.
	 */
	public void insert(Object obj) {
		SQLiteDatabase db = openDB();
		insert(db, obj);
		db.close();
	}

	/**
	 * Writes the object's registered String and int fields as one new row. Reflection errors are
	 * printed, and the row is then skipped rather than an exception thrown. The row id returned by
	 * insert is not checked.
	 */
	public void insert(SQLiteDatabase db, Object obj) {
		TimingLogger timings = new TimingLogger("TIMING", "DB Insert");
		Class<?> clazz = obj.getClass();
		try {
			ContentValues values = getValues(obj, clazz);
			timings.addSplit("before insert");
			String tableName = getTableName(clazz);

			boolean isInstrumented = (db instanceof SQLiteDatabase);

			if (!isInstrumented)
				db.insert(tableName, null, values);
			else
				SQLiteInstrumentation.insert(db, tableName, null, values);

			timings.addSplit("after insert");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		timings.addSplit("finally");
		timings.dumpToLog();
	}

	/**
	 * Replaces the row whose id column matches obj.
	 */
	public void updateById(Object obj) throws Exception {
		update(obj, "id");
	}

	public void updateById(SQLiteDatabase db, Object obj) throws Exception {
		update(db, obj, "id");
	}

	/**
	 * Runs the delete and the insert on a fresh connection. Any exception is held, the transaction
	 * is ended and the connection closed, and only then is the exception rethrown, so a failure
	 * leaves the old row in place.
	 */
	public void update(Object obj, String columnName) throws Exception {
		// Runs the delete and the insert inside one transaction.
		SQLiteDatabase db = openDB();
		db.beginTransaction();
		Exception exception = null;
		try {
			delete(db, obj, columnName);
			insert(db, obj);
			db.setTransactionSuccessful();
		} catch (Exception e) {
			exception = e;
		} finally {
			db.endTransaction();
			db.close();
		}
		if (exception != null) {
			throw exception;
		}
	}

	/**
	 * Performs the same delete-then-insert without starting a transaction, so the caller decides
	 * whether the pair is atomic by wrapping it. Any exception is rethrown after the timings are
	 * logged.
	 */
	public void update(SQLiteDatabase db, Object obj, String columnName) throws Exception {
		Log.d("TIMING", "-- UPDATE START --");
		TimingLogger timings = new TimingLogger("TIMING", "DB_UPDATE");
		timings.addSplit("before delete insert");
		Exception exception = null;
		
		try {
			delete(db, obj, columnName);
			insert(db, obj);
			
			timings.addSplit("after db transaction success");
			
		} catch (Exception e) {
			exception = e;
		}	
		timings.addSplit("after delete insert");
		timings.dumpToLog();
		Log.d("TIMING", "-- UPDATE END --");
		
		if (exception != null) {
			throw exception;
		}
	}

	public void deleteById(Object obj) throws Exception {
		delete(obj, "id");
	}

	/**
	 * The connection is closed in finally, so it is released even if the delete throws.
	 */
	public void delete(Object obj, String columnName) throws Exception {
		SQLiteDatabase db = openDB();
		try {
			delete(db, obj, columnName);
		} finally {
			db.close();
		}
	}

	/**
	 * Reads the field named columnName from obj and deletes every row whose column holds that
	 * value in text form; a null field value becomes the string "null". Only deletions by "id"
	 * also remove the cached copy, keyed by class and the same string id.
	 */
	public void delete(SQLiteDatabase db, Object obj, String columnName) throws Exception {
		TimingLogger timings = new TimingLogger("TIMING", "DB Delete");
		Class<?> clazz = obj.getClass();
		Field field = getAccessibleField(clazz, columnName);
		String id = "" + field.get(obj);

		timings.addSplit("before delete");
		String tableName = getTableName(clazz);
		String selection = columnName + "=?";
		String[] selectionArgs = new String[] { id };

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			db.delete(tableName, selection, selectionArgs);
		else
			SQLiteInstrumentation.delete(db, tableName, selection, selectionArgs);

		timings.addSplit("after delete");
		// The cache key uses the id in string form, the same text that is bound into the delete.
		if (columnName.equals("id")) {
			idCache.remove(new RetrieveByIdCache.ClassAndId(clazz, id));
			timings.addSplit("after id cache");
		}
		timings.dumpToLog();
	}

	/**
	 * Builds the column values for an insert: String fields are stored as text or SQL NULL, and
	 * int fields as integers. clazz must be registered in dbMappings.
	 */
	private static ContentValues getValues(Object obj, Class<?> clazz) throws IllegalArgumentException,
			IllegalAccessException {
		ContentValues values = new ContentValues();
		ReflectionDBMapping mapping = dbMappings.get(clazz);
		List<String> strings = mapping.getStrings();
		for (String stringColumn : strings) {
			Field field = getAccessibleField(clazz, stringColumn);
			Object str = field.get(obj);
			values.put(stringColumn, str == null ? null : str.toString());
		}
		List<String> ints = mapping.getInts();
		for (String intColumns : ints) {
			Field field = getAccessibleField(clazz, intColumns);
			values.put(intColumns, field.getInt(obj));
		}

		return values;
	}

	/**
	 * Looks for the field on clazz and then on each superclass in turn, so inherited fields
	 * resolve. Returns null when no class declares it, and callers then fail with
	 * NullPointerException. The field found is made accessible so that private fields can be read
	 * and written.
	 */
	private static Field getAccessibleField(Class<?> clazz, String fieldName) {
		Field field = null;
		try {
			field = clazz.getDeclaredField(fieldName);
		} catch (NoSuchFieldException e) {
			Class<?> superClass = clazz.getSuperclass();
			if (superClass != null) {
				field = getAccessibleField(superClass, fieldName);
			}
		}

		if (field != null && !field.isAccessible()) {
			field.setAccessible(true);
		}

		return field;
	}

	/**
	 * Appends "s" to the simple class name, so Dialog becomes Dialogs; the raw SQL queries in this
	 * class depend on these names.
	 */
	private static String getTableName(Class<?> clazz) {
		return clazz.getSimpleName() + "s";
	}

	private static String getMappingTableName(String parent, String child) {
		return parent + "_" + child;
	}

	/**
	 * Column definitions come from the mapping's getBaseSQLTypes. IF NOT EXISTS means the
	 * statement has no effect on a table that already exists.
	 */
	private static String getCreateQuery(Class<?> clazz, ReflectionDBMapping mapping) {
		StringBuffer query;
		query = new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append(getTableName(clazz)).append('(').append(
				mapping.getBaseSQLTypes()).append(')');
		return query.toString();
	}

	/**
	 * Both link columns are declared INT, although addLink inserts the ids as strings.
	 */
	private static String getCreateQueryForChildTable(Class<?> clazz, Class<?> cChild) {
		String parentName = clazz.getSimpleName();
		String childName = cChild.getSimpleName();
		StringBuffer query;
		query =
				new StringBuffer().append("CREATE TABLE IF NOT EXISTS ").append(
						getMappingTableName(parentName, childName)).append('(').append(parentName).append(" INT, ")
						.append(childName).append(" INT)");

		return query.toString();
	}

	// retrieve the fields recursively in case of inheritance
	private static ReflectionDBMapping getAllFields(ReflectionDBMapping mapping, Class<?> clazz) {
		// Only non-static fields of type String or primitive int become columns. Integer, long and
		// every other type are ignored and never stored.
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			if (!Modifier.isStatic(field.getModifiers())) {
				Class<?> type = field.getType();
				if (type == String.class) {
					mapping.addString(field.getName());
				} else if (type == Integer.TYPE) {
					mapping.addInt(field.getName());
				}
			}
		}
		// While the mapping has no child class, each class in the chain is instantiated and asked
		// for one. Instantiation or cast failures, such as for Object at the top of the chain, are
		// silently ignored.
		if (mapping.getChildClass() == null) {
			try {
				// instantiate the model to ask it for its child class
				AbstractModel instance = (AbstractModel) clazz.newInstance();
				mapping.setChild(instance.getChildClass());
			} catch (Exception e) {
			}
		}
		// Recursion ends after Object, whose superclass is null, so fields from every ancestor are
		// added to the same mapping.
		Class<?> superClass = clazz.getSuperclass();
		if (superClass != null) {
			mapping = getAllFields(mapping, superClass);
		}
		return mapping;
	}

	/**
	 * Opens and closes its own connection around the word-state query.
	 */
	public <T> List<T> retrieveAllWordStates(Class<T> clazz, int unit) {
		SQLiteDatabase db = openDB();
		List<T> retArray = retrieveAllWordStates(db, clazz, unit);
		db.close();
		return retArray;
	}

	/**
	 * Joins Units to WordStates through the Unit_ECACtivity link table and returns the word states
	 * linked to one unit id, with no row limit. Rows are copied by field name as in the other
	 * retrieval methods, and the loop stops early if instantiation fails.
	 */
	private <T> List<T> retrieveAllWordStates(SQLiteDatabase db, Class<T> clazz, int unit) {
		List<T> retArray = new LinkedList<T>();
		Cursor result = null;

		String query = new StringBuffer(20).append("SELECT DISTINCT * FROM Units as u ").append(" JOIN Unit_ECACtivity as ue ").append(
				" ON ue.Unit = u.id ").append(" JOIN WordStates as w ").append(" ON w.id = ue.ECActivity ").append(
				" WHERE u.id =?").toString();
		String[] values = new String[] { "" + unit };

		boolean isInstrumented = (db instanceof SQLiteDatabase);

		if (!isInstrumented)
			result = db.rawQuery(query, values);
		else
			result = SQLiteInstrumentation.rawQuery(db, query, values);

		if (result == null) {
			throw new NoSuchElementException();
		}

		if (result.moveToFirst()) {
			do {
				Object retObj = null;
				try {
					retObj = clazz.newInstance();
				} catch (InstantiationException e) {
					e.printStackTrace();
					break;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					break;
				}
				ReflectionDBMapping mapping = dbMappings.get(clazz);
				List<String> strings = mapping.getStrings();
				for (String stringColumn : strings) {
					try {
						Field field = getAccessibleField(clazz, stringColumn);
						field.set(retObj, result.getString(result.getColumnIndex(stringColumn)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				List<String> ints = mapping.getInts();
				for (String intColumns : ints) {
					try {
						Field field = getAccessibleField(clazz, intColumns);
						field.set(retObj, result.getInt(result.getColumnIndex(intColumns)));
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
				// add new object to array
				retArray.add((T) retObj);
			} while (result.moveToNext());
		}

		result.close();

		return retArray;
	}
}
