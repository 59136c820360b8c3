/*
 * Parses course, unit, activity, vocabulary quiz and topic JSON into ReflectionDB models and
 * writes them through a caller-supplied or freshly opened SQLiteDatabase. Course loading runs one
 * transaction over the whole array: each course is inserted, then its units are linked to it, then
 * its activities are linked to units by the unitID in their JSON. Quiz JSON is first flattened by
 * prepareVocabQuiz into a list of models and a list of parent-child links, which a loadVocabQuiz
 * overload then writes in its own transaction, skipping ids already stored. Dialog media caching
 * runs on background threads and reads the static dialogCacheSize to bound the cache.
 */
package com.galteren.android.core.data;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.TimingLogger;

import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.InternalModels.QuizExample;
import com.galteren.android.core.data.models.InternalModels.QuizExampleList;
import com.galteren.android.core.data.models.InternalModels.QuizWord;
import com.galteren.android.core.data.models.InternalModels.RootQuizWord;
import com.galteren.android.core.data.models.InternalModels.VocabQuiz;
import com.galteren.android.core.data.models.ModelHelper;
import com.galteren.android.core.data.models.Models;
import com.galteren.android.core.data.models.Models.Course;
import com.galteren.android.core.data.models.Models.Dialog;
import com.galteren.android.core.data.models.Models.ECActivity;
import com.galteren.android.core.data.models.Models.Topic;
import com.galteren.android.core.data.models.Models.Unit;
import com.galteren.android.core.data.models.ParentChildHolder;
import com.galteren.android.core.util.ECStringUtils;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 
 * DEPRECATED. Loads content JSON into the local ReflectionDB models and db.
 */
@Deprecated
public class Loader {

	// PRIVATE
	private static int dialogCacheSize = 25;

	@Deprecated
	public static LinkedList<Integer> priorityQuizzes = new LinkedList<Integer>();

	// Returns the id following the highest stored LineWord id, or 1 if there is none.
	private static int getWordCounter(ReflectionDB courseDB, SQLiteDatabase sqLiteDB) {
		// The order "id DESC" with limit "1" fetches at most one row, so words.get(0) holds the
		// largest id; a largest id of 41 gives 42.
		List<?> words = courseDB.retrieveAll(sqLiteDB, InternalModels.LineWord.class, "id DESC", "1");
		if (words != null && words.size() != 0) {
			return ((InternalModels.LineWord) words.get(0)).getId() + 1;
		}
		return 1;
	}

	public static boolean loadCourseFromNetwork(Context context, int courseID,
			boolean loadDialogs) {
		return false;
	}

	static boolean loadCourseFromNetwork(Context context, int courseId,
			boolean loadDialogs, ReflectionDB db, SQLiteDatabase sqLiteDatabase) {
		return false;
	}

	public static boolean loadCoursesFromJSON(Context context,
			JSONArray courseJSON) {
		// One transaction covers every course in the array, so a JSONException from any course
		// skips setTransactionSuccessful and endTransaction rolls back all of them, including
		// courses already processed. The method returns true in that case too, and it closes the
		// database it opened.
		ReflectionDB courseDB = ReflectionDB.getInstance(context);
		SQLiteDatabase sqLiteDB = courseDB.openDB();
		sqLiteDB.beginTransaction();

		try {
			for (int i = 0; i < courseJSON.length(); ++i) {
				// The boolean result is not checked: a course whose activities failed still
				// commits its course and unit rows.
				loadCourseFromJSON(context,
						courseJSON.getJSONObject(i), false, courseDB, sqLiteDB);
			}

			sqLiteDB.setTransactionSuccessful();
		} catch (Exception e) {
			e.printStackTrace();
		}

		sqLiteDB.endTransaction();
		sqLiteDB.close();

		return true;
	}

	/**
	 * Inserts the course, then each unit with a link from the course, then hands the "activities"
	 * array to loadActivities. A null object or a missing "courseUnits" array or unit entry throws
	 * JSONException to the caller; any failure while loading activities is printed and becomes a
	 * false result instead.
	 */
	private static boolean loadCourseFromJSON(Context context,
			JSONObject courseJSON, boolean loadDialogs, ReflectionDB courseDB,
			SQLiteDatabase sqLiteDB) throws JSONException {
		if (courseJSON == null) {
			throw new JSONException("Course JSON == null!");
		}
		Course course = ModelHelper.buildCourse(courseJSON);
		courseDB.insert(sqLiteDB, course);

		JSONArray jUnits = courseJSON.getJSONArray("courseUnits");
		
		ReflectionDB progDB = ProgressDB.getInstance(context);
		
		Unit unit;
		for (int i = 0; i < jUnits.length(); ++i) {
			unit = ModelHelper.buildUnit(jUnits.getJSONObject(i));

			courseDB.insert(sqLiteDB, unit);
			courseDB.addLink(sqLiteDB, course, course.getId(), unit.getId());

			// Progress lives in ProgressDB: if it already holds this unit id, the stored start and
			// complete activity dates are copied onto the freshly built unit, and that merged unit
			// is written back with updateById; a failed update is printed and the loop carries on.
			Unit dbUnit = (Unit) progDB.retrieveById(Unit.class, unit.getId());
			if (dbUnit != null) {
				unit.setCompleteActivityEventDate(dbUnit.getCompleteActivityEventDate());
				unit.setStartActivityEventDate(dbUnit.getStartActivityEventDate());
				try {
					progDB.updateById(unit);
				} catch (Exception e) {e.printStackTrace();}
			}
		}

		// Load the activities...
		try {
			loadActivities(context, courseDB, sqLiteDB,
					courseJSON.getJSONArray("activities"), course.getId(),
					loadDialogs);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Inserts each activity, links it to its unit, stores a featured-word row for each word entry
	 * that has a wordRootID, and, only when loadDialogs is true, goes on to quiz or dialog content
	 * for it. All writes go through the caller's sqLiteDB and transaction; this method neither
	 * opens nor closes it. A JSONException from a malformed activity propagates and stops the
	 * loop.
	 */
	public static void loadActivities(Context context, ReflectionDB courseDB,
			SQLiteDatabase sqLiteDB, JSONArray jsonArray, final Integer courseId,
			boolean loadDialogs) throws JSONException {

		// TimingLogger only writes its splits to the log when the "TIMING" tag is loggable at
		// VERBOSE level.
		TimingLogger timings = new TimingLogger("TIMING", "ACTIVITY LOADER DB");
		timings.addSplit("before loading");

		if (jsonArray == null) {
			return;
		}
		// Remember if we've downloaded a dialog or not. If not, keep looking.
		boolean dialogLoaded = false;
		JSONArray jsonWords = null;

		// An empty Unit serves only as the parent type for addLink; the parent id passed is the
		// activity's unitID from JSON, not this object's id.
		Unit knownParent = new Unit();

		ECActivity modelActivity;

		for (int i = 0; i < jsonArray.length(); ++i) {

			JSONObject jActivity = jsonArray.getJSONObject(i);

			modelActivity = ModelHelper.buildActivity(jActivity);
			courseDB.insert(sqLiteDB, modelActivity);

			if (!jActivity.isNull("unitID")) {
				int unitID = jActivity.getInt("unitID");
				// A negative unitID leaves the activity unlinked, though its row is already
				// inserted.
				if (unitID >= 0)
					courseDB.addLink(sqLiteDB, knownParent, unitID,
							modelActivity.getId());
			}

			if (!jActivity.isNull("words")) {
				jsonWords = jActivity.getJSONArray("words");
				for (int x = 0; x < jsonWords.length(); ++x) {
					JSONObject jsonFeaturedWord = jsonWords.getJSONObject(x);

					// Word entries lacking wordRootID are skipped; for the rest both dialogLineID
					// and wordRootID must be present, or getInt throws JSONException.
					if (!jsonFeaturedWord.isNull("wordRootID")) {
						courseDB.insert(sqLiteDB, ModelHelper.buildFeaturedWord(
								modelActivity.getId(),
								jsonFeaturedWord.getInt("dialogLineID"),
								jsonFeaturedWord.getInt("wordRootID")));
					} else
						continue;
				}
			}
			if (loadDialogs) {
				if (modelActivity.isQuiz(context)) {
					
					// 17 is the vocabulary quiz activity type
					if (modelActivity.getTypeId() == 17) {
						loadVocabQuiz(context, courseDB, sqLiteDB, modelActivity, courseId);
					}

				} else if (modelActivity.isDialog(context)) {
					Dialog dialog = courseDB.retrieve(sqLiteDB, new Dialog(),
						"id", modelActivity.getChildId());
					// A dialog is loaded when it is not yet stored, when this is the first
					// activity, or while no dialog has been loaded in this call; once one load
					// succeeds, later dialogs already in the database are skipped. Example:
					// activities 0 to 2 are dialogs that are all stored, so only activity 0 calls
					// loadDialog.
					if (dialog == null || i == 0 || !dialogLoaded) {
						try {
							loadDialog(context, modelActivity.getChildId(), courseDB, sqLiteDB);
							dialogLoaded = true;
						} catch (android.content.res.Resources.NotFoundException rnfe) {
							try {
								//remove activity from db, since its child not found!
								courseDB.delete(sqLiteDB, modelActivity, "id");
							} catch (Exception e) {e.printStackTrace();
							}

						}
					}
				}
			}
		}

		timings.addSplit("after loading");
		timings.dumpToLog();

	}
	
	/**
	 * Finds the course for the unit whose first quiz activity has the id questId, searching the
	 * map keys in HashMap iteration order.
	 */
	@Deprecated
	private static Integer getCourseIdFromUnitsToLoadMap(Context context, HashMap<Unit, Course> unitFacets, final Integer questId){
		
		Unit unit = null;
		Course course = null;
		Iterator<Unit> unitIterator = unitFacets.keySet().iterator();
		while (unitIterator.hasNext()) {
			unit = unitIterator.next();
			List<AbstractModel> unitActivities = unit.getActivities(context);
			ECActivity activity = null;
			// only the first quiz activity of each unit is compared
			for (AbstractModel model : unitActivities) {
				ECActivity candidate = (ECActivity) model;

				if (candidate != null && candidate.isQuiz(context)) {
					activity = candidate;
					break;
				}
			}
			if (activity != null && questId.equals(activity.getId())) {
				break;
			}
			// Clearing unit here means it is non-null after the loop only when a match broke out
			// of it. Example: questId 42, unit A's first quiz is 17 and unit B's is 42, so A is
			// cleared, B breaks the loop and B's course id is returned; with no match the result
			// is null.
			unit = null;
		}

		Integer courseId = null;
		if (unit != null) {
			course = unitFacets.get(unit);
			if (course != null) {
				courseId = course.getId();
			}
		}

		return courseId;
	}

	/**
	 * Flattens objQuiz into models and links with prepareVocabQuiz, records the quiz's
	 * TotalBucketCount progress, then writes everything through the caller's sqLiteDB. A null
	 * objQuiz does nothing; a missing "quizWords" array throws JSONException before anything is
	 * written.
	 */
	@Deprecated
	private static void loadVocabQuiz(Context context, ReflectionDB courseDB, SQLiteDatabase sqLiteDB, 
			JSONObject objQuiz, final int activityId) throws JSONException{
		
		if(objQuiz == null)
			return;
		
		LinkedList<AbstractModel> toInsert = new LinkedList<AbstractModel>();
		
		LinkedList<ParentChildHolder> links = new LinkedList<ParentChildHolder>(); 
		
		VocabQuiz modelActivity = ModelHelper.buildVocabQuiz(activityId);
		
		JSONArray quizWords = objQuiz.getJSONArray("quizWords");
		
		prepareVocabQuiz(quizWords, modelActivity, toInsert, links);
		
		// Five buckets per quiz word, stored as a string: 8 quiz words give "40". This progress is
		// recorded before the models are written, so it stays even if the later write rolls back.
		InternalProgress.setProgress(context, modelActivity, "TotalBucketCount", Integer.toString(quizWords.length() * 5));
		
		//load quiz now with prepared models
		loadVocabQuiz(context, courseDB, sqLiteDB, objQuiz, activityId, toInsert, links);
	}

	/**
	 * Writes all prepared models, then all links, in one transaction on the caller's handle, which
	 * is left open. Any exception is printed and the whole batch rolls back, since
	 * setTransactionSuccessful is skipped.
	 */
	private static void loadVocabQuiz(Context context, ReflectionDB courseDB, SQLiteDatabase sqLiteDB, 
			JSONObject objQuiz, final int activityId, List<AbstractModel> toInsert, List<ParentChildHolder> links){
		
		//build the quiz words and prepare the linkage...
		sqLiteDB.beginTransaction();
		
		try {
			for(AbstractModel model : toInsert){
				insertIfNotExists(courseDB, sqLiteDB, model);
			}
			for(ParentChildHolder pch : links){
				courseDB.addLink(sqLiteDB, pch.parent, pch.parent.getId(), pch.child.getId());
			}
			
			sqLiteDB.setTransactionSuccessful();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sqLiteDB.endTransaction();
	}

	/**
	 * Same steps as the overload taking a caller's database, except that the write step opens and
	 * closes its own database through ReflectionDB.getInstance.
	 */
	private static void loadVocabQuiz(Context context, JSONObject objQuiz, final int activityId) throws JSONException{
		
		if(objQuiz == null)
			return;
		
		LinkedList<AbstractModel> toInsert = new LinkedList<AbstractModel>();
		
		LinkedList<ParentChildHolder> links = new LinkedList<ParentChildHolder>(); 
		
		VocabQuiz modelActivity = ModelHelper.buildVocabQuiz(activityId);
		
		JSONArray quizWords = objQuiz.getJSONArray("quizWords");
		
		prepareVocabQuiz(quizWords, modelActivity, toInsert, links);
		
		InternalProgress.setProgress(context, modelActivity, "TotalBucketCount", Integer.toString(quizWords.length() * 5));
		
		//load quiz now with prepared models
		loadVocabQuiz(context, objQuiz, activityId, toInsert, links);
	}
	
	/**
	 * Appends to toInsert, in order, the quiz, then for each quiz word its root word, the word
	 * itself, every distractor, an example list keyed by the root id, each example line and each
	 * example's orthography; links record quiz to root, root to distractor and example list to
	 * example line. A missing "word" or "distractors" entry throws JSONException, while a missing
	 * "examples" key only prints a message and yields an empty example list, which is still
	 * inserted.
	 */
	private static void prepareVocabQuiz(JSONArray quizWords, VocabQuiz modelActivity, List<AbstractModel> toInsert, List<ParentChildHolder> links) throws JSONException{
		
		toInsert.add(modelActivity);
		
		JSONObject objQuizWord = null;
		JSONObject objWord = null;
		JSONArray jsonDists = null;
		JSONObject objDist = null;
		JSONArray jsonExamples = null;
		JSONObject objExample = null;
		JSONObject objOrthog = null;
		
		RootQuizWord rootQuizWord = null;
		QuizWord quizWord = null;
		QuizWord distractor = null;
		QuizExampleList examples = null;
		QuizExample exampleLine = null;
		
		for(int i=0;i<quizWords.length();i++){
			objQuizWord = quizWords.getJSONObject(i);
			
			//get the quiz word
			objWord = objQuizWord.getJSONObject("word");
			
			//handle quiz word
			quizWord = ModelHelper.buildQuizWord(objWord);
			
			// The root word is built from the same word JSON and carries the new quiz word's id.
			rootQuizWord = ModelHelper.buildRootQuizWord(objWord, quizWord.getId());
			
			toInsert.add(rootQuizWord);
			toInsert.add(quizWord);
			
			links.add(new ParentChildHolder(modelActivity, rootQuizWord));
			
			//distractors
			jsonDists = objQuizWord.getJSONArray("distractors");
			for(int j=0;j<jsonDists.length();j++){
				objDist = jsonDists.getJSONObject(j);
				distractor = ModelHelper.buildQuizWord(objDist);
				toInsert.add(distractor);
				links.add(new ParentChildHolder(rootQuizWord, distractor));
			}
			
			//examples
			if(objQuizWord.has("examples"))
				jsonExamples = objQuizWord.getJSONArray("examples");
			else{
				//bad content
				System.out.println("BADCONTENT: quiz word:"+quizWord.getName()+" in activity:"+modelActivity.getId()+" has 0 examples! :"+objQuizWord);
				jsonExamples = new JSONArray();
			}
			examples = ModelHelper.buildQuizExampleList(rootQuizWord.getId());
			toInsert.add(examples);
			for(int j=0;j<jsonExamples.length();j++){
				objExample = jsonExamples.getJSONObject(j);
				exampleLine = ModelHelper.buildQuizExample(objExample);
				toInsert.add(exampleLine);
				links.add(new ParentChildHolder(examples, exampleLine));
				
				//orthographies
				if(!objExample.isNull("word")){
					objOrthog = objExample.getJSONObject("word");
					// Orthographies are keyed by root word id and example line id and get no link
					// entry.
					toInsert.add(ModelHelper.buildExampleOrthography(rootQuizWord.getId(), exampleLine.getId(), objOrthog));
				}
			}
		}		
	}

	/**
	 * Opens its own database, writes models then links in one transaction, and closes it
	 * afterwards; failures are printed and roll the batch back.
	 */
	private static void loadVocabQuiz(Context context, JSONObject objQuiz, final int activityId,
			List<AbstractModel> toInsert, List<ParentChildHolder> links){
		//open db
		ReflectionDB courseDB = ReflectionDB.getInstance(context);
		
		SQLiteDatabase sqLiteDB = courseDB.openDB();
		
		sqLiteDB.beginTransaction();
		
		try {
			for(AbstractModel model : toInsert){
				insertIfNotExists(courseDB, sqLiteDB, model);
			}
			for(ParentChildHolder pch : links){
				courseDB.addLink(sqLiteDB, pch.parent, pch.parent.getId(), pch.child.getId());
			}
			
			sqLiteDB.setTransactionSuccessful();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		sqLiteDB.endTransaction();
		
		sqLiteDB.close();
	}

	/**
	 * Opens a database for the ECActivity overload and closes it once that returns; activityId is
	 * passed in that overload's courseId position.
	 */
	static void loadVocabQuiz(Context context, ECActivity modelActivity, final int activityId) throws JSONException{
		//open db
		ReflectionDB courseDB = ReflectionDB.getInstance(context);
		
		SQLiteDatabase sqLiteDB = courseDB.openDB();
		
		loadVocabQuiz(context, courseDB, sqLiteDB, modelActivity, activityId);
		
		sqLiteDB.close();
	}

	/**
	 * Returns true only when the model was inserted. Duplicate ids in one batch are stored once: a
	 * distractor shared by two quiz words is inserted the first time and skipped the second,
	 * though both of its links are still added.
	 */
	public static final boolean insertIfNotExists(ReflectionDB courseDB, SQLiteDatabase sqLiteDB, AbstractModel model) {
		
		if(!alreadyExists(courseDB, sqLiteDB, model)){
			courseDB.insert(sqLiteDB, model);
			return true;
		}
		
		return false;
	}

	private static final boolean alreadyExists(ReflectionDB courseDB, SQLiteDatabase sqLiteDB, AbstractModel model) {
		
		try{
			// Existence is checked on the model's "id" column; any exception counts as not
			// existing, so an insert is attempted anyway.
			return courseDB.exists(sqLiteDB, model, "id", model.getId());
		}catch (Exception e) {
			//swallow
			return false;
		}
	}
	
	@Deprecated
	private static void loadVocabQuiz(Context context, ReflectionDB courseDB, SQLiteDatabase sqLiteDB, 
			ECActivity modelActivity, final Integer courseId) throws JSONException{
	}

	private static String getContentFolderName(Context context) {

		return "content";
	}
	
	private static void loadDialog(Context ctx, int inDialogId,
			ReflectionDB courseDB, SQLiteDatabase sqLiteDB) throws JSONException, android.content.res.Resources.NotFoundException {
	}
	
	public static void loadDialogsInServiceKey(Context context, final Models.ServiceKey serviceKey, final String setSearchQuery,
			Integer setGoalId, final Integer setRootCategoryId,
			final Content.DifficultyLevel setDifficulty, final Integer setPage, final Integer setPageSize) {
	}

	static Models.DialogMetaData loadDialogMetaData(Context ctx, int inDialogId) throws JSONException,
			Resources.NotFoundException {
		return null;
	}
	
	/**
	 * Calls countDown count times; calls after the latch reaches zero have no effect, so the count
	 * never goes below zero.
	 */
	private static void countDown(CountDownLatch countdownLatch, int count){
		for(int i=0;i<count;i++){
			countdownLatch.countDown();
		}
	}
	
	/**
	 * Call this before cacheMediaForDialog to change the number of dialogs cached.
	 * @param size Number of dialog media files to cache.
	 */
	public static void setDialogCacheSize(int size){
		Loader.dialogCacheSize = size;
	}
	
	/**
	 * Runs on a new thread using the application context; a dialog id with no row does nothing.
	 * When the media is not cached, video caching gets its own thread while thumbnail and audio
	 * are cached here, each success followed by a db.update of the dialog row, and older assets
	 * beyond dialogCacheSize are then removed. When it is cached, the asset is touched and the row
	 * updated.
	 */
	public static void cacheMediaForDialog(Context context, final int dialogId){
		final Context appCtx = context.getApplicationContext();
		Thread cacheAssets = new Thread(){
			public void run(){
				final ReflectionDB db = ReflectionDB.getInstance(appCtx);
				final Dialog dialog = (Dialog) db.retrieveById(Dialog.class, dialogId);
				
				if (dialog == null)
					return;
				
				if(!ModelHelper.isDialogCached(appCtx, dialogId)){
					new Thread( new Runnable(){
						@Override
						public void run() {
							ModelHelper.cacheVideo(appCtx, dialog, db);
						}
					}).start();
				
					if(ModelHelper.cacheThumbnail(appCtx, dialog)){
						try {
							db.update(dialog, "id");
						} catch (Exception e) {e.printStackTrace();}
					}
					
					if(ModelHelper.cacheAudio(appCtx, dialog)){
						try {
							db.update(dialog, "id");
						} catch (Exception e) {e.printStackTrace();}
					}
					
					//Removes old assets from cache that is out of scope
					ModelHelper.removeLeastRecentCachedDialogAssets(appCtx, dialogCacheSize);
				}
				else{
					//Keeps cached assets up to date
					ModelHelper.touchCachedDialogAsset(appCtx, dialog);
					try {
						db.update(dialog, "id");
					} catch (Exception e) {e.printStackTrace();
					}
				}
			}
		};
		cacheAssets.start();
	}
	
	/**
	 * Same work as the overload above, but counts countdownLatch down by two on each of its three
	 * paths: two at once for a missing dialog, two in finally for a cached one, and one from the
	 * video thread plus one after removal of old assets for an uncached one. A latch sized at two
	 * per call therefore reaches zero once all calls finish.
	 */
	public static void cacheMediaForDialog(Context context, final int dialogId, final CountDownLatch countdownLatch){
		final Context appCtx = context.getApplicationContext();
		Thread cacheAssets = new Thread(){
			public void run(){
				final ReflectionDB db = ReflectionDB.getInstance(appCtx);
				final Dialog dialog = (Dialog) db.retrieveById(Dialog.class, dialogId);
				
				if (dialog == null) {
					countDown(countdownLatch, 2);
					return;
				}
				
				if(!ModelHelper.isDialogCached(appCtx, dialogId)){
					
					new Thread( new Runnable(){
						@Override
						public void run() {
							ModelHelper.cacheVideo(appCtx, dialog, db);
							// This count does not wait for the thumbnail and audio work, so the
							// two counts may arrive in either order.
							countDown(countdownLatch, 1);
						}
					}).start();

					if(ModelHelper.cacheThumbnail(appCtx, dialog)){
						try {
							db.update(dialog, "id");
						} catch (Exception e) {e.printStackTrace();
						}
					}

					if(ModelHelper.cacheAudio(appCtx, dialog)){
						try {
							db.update(dialog, "id");
						} catch (Exception e) {e.printStackTrace();
						}
					}
					
					//Removes old assets from cache that is out of scope
					ModelHelper.removeLeastRecentCachedDialogAssets(appCtx, dialogCacheSize);
					countDown(countdownLatch, 1);
				}
				else{
					//Keeps cached assets up to date
					ModelHelper.touchCachedDialogAsset(appCtx, dialog);
					try {
						db.update(dialog, "id");
					} catch (Exception e) {e.printStackTrace();
					}finally{
						countDown(countdownLatch, 2);
					}
				}
			}
		};
		cacheAssets.start();
	}

	@Deprecated
	static boolean loadSingleDialog(Context appContext, int i) {
		new TimingLogger("TIMING", "Load Single Dialog");
		return false;
	}
	
	// Quiz loading
	@Deprecated
	public static void loadQuizzes(final Context context, final List<Integer> questIds,
				final HashMap<Unit,Course> unitsToLoad, final Handler handler) throws JSONException {
	}

	/**
	 * Reads an asset file into a string; returns null when the file cannot be opened or read, and
	 * ignores errors while closing.
	 */
	private static String getStringFromAssets(Context context, String filePath) {
		InputStream is = null;
		
		String jsonString = null;
		
		try {
			is = context.getAssets().open(filePath);
		} catch (Exception e1) {return jsonString;}
		
		try {
			jsonString = ECStringUtils.convertStreamToString(is);
		} catch (Exception e) {jsonString = null;}
		
		try{
			is.close();
		}catch(Exception e){}
		
		return jsonString;
	}

	static boolean loadTopicListFromNetwork(Context context, int partnerId,
			ReflectionDB courseDB, SQLiteDatabase sqLiteDB) {
		return false;
	}
	
	@Deprecated
	public static boolean loadTopicPartnerListFromNetwork(Context context,
			int aPartnerId) {
		return false;
	}
	
	@SuppressWarnings("unused")
	private static boolean loadTopicListFromJSON(Context context,
			JSONArray pTopicsJSON, ReflectionDB courseDB, SQLiteDatabase sqLiteDB) throws JSONException {
		
		// Inserts the built-in all-topics entry first, then every topic, in one transaction on the
		// caller's handle, which stays open. Returns true only when the transaction was marked
		// successful; any failure rolls back the whole list, the all-topics entry included.
		boolean success = false;
		sqLiteDB.beginTransaction();

		try {
			
			courseDB.insert(sqLiteDB, ModelHelper.buildTopicAll());
			
			for (int i = 0; i < pTopicsJSON.length(); ++i) {
				loadBuildPartnerTopicList(context,
						pTopicsJSON.getJSONObject(i), courseDB, sqLiteDB);
			}

			sqLiteDB.setTransactionSuccessful();
			success = true;
		} catch (Exception e) {
			e.printStackTrace();
		}

		sqLiteDB.endTransaction();
		
		return success;
	}
	
	/**
	 * Builds and inserts a single topic; a null object throws JSONException, which rolls back the
	 * caller's transaction.
	 */
	private static boolean loadBuildPartnerTopicList(Context context, JSONObject topicJSON,
															  ReflectionDB courseDB, SQLiteDatabase sqLiteDB)
			throws JSONException {
		if (topicJSON == null) {
			throw new JSONException("TOPIC JSON == null!");
		}
		
		Topic topic = ModelHelper.buildTopic(topicJSON);

		courseDB.insert(sqLiteDB, topic);
		
		return (topic != null);
	}
}
