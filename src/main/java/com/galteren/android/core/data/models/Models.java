/*
 * Groups the app's persistence models as static nested classes built on AbstractModel,
 * AbstractNameModel and AbstractNameDescModel. Constructors that call setChildClass link the
 * models into a tree: Course holds Units, Unit holds ECActivity, TutorSchedule, Topic and
 * ServiceKey hold Dialog, and Dialog holds InternalModels.Line, each read back through
 * getChildren(Context). Staleness checks take a stored fetch time and a maxAge, both as numeric
 * strings, and compare the elapsed milliseconds against the age. ECActivity turns its typeId into
 * an entry of R.array.activityTypes to pick a runnable action, and grades itself by summing
 * per-line speak points of its child Dialog from the progress database.
 */
package com.galteren.android.core.data.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.R;
import com.galteren.android.core.constants.Constants;
import com.galteren.android.core.data.Content;
import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.util.ContextRunnable;
import com.galteren.android.core.util.GA;
import com.galteren.android.core.util.LibUtils;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.io.File;
import java.net.URI;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class holds all our persistence models.
 */
public class Models {

	 /**
	  * Stores a scheduling request against a teacher, with its date, session type, slot count,
	  * target dialog id and reschedule flag.
	  */
	 public static class TutorSchedule extends AbstractNameDescModel{
	        private String date;
	        private String teacherId;
		private Constants.SessionType sessionType;
		private int enoughtSlots;
		private int dialogId;
	 	private boolean isReschedule;
		

		public TutorSchedule() {
			// Declares Dialog as the child type, so getDialogs returns Dialog models through
			// getChildren.
			setChildClass(Dialog.class);
		}

		public List<AbstractModel> getDialogs(Context con) {
			return super.getChildren(con);
		}
		
	        public String getDate(){
	            return this.date;
	        }
	        
	        public void setDate(String date){
	            this.date = date;
	        }

		public String getTeacherId() {
			return teacherId;
		}

		public void setTeacherId(String teacherId) {
			this.teacherId = teacherId;
		}
	       

		public Constants.SessionType getSessionType() {
			return sessionType;
		}

		public void setSessionType(Constants.SessionType sessionType) {
			this.sessionType = sessionType;
		}

		public int getEnoughtSlots() {
			return enoughtSlots;
		}

		public void setEnoughtSlots(int enoughtSlots) {
			this.enoughtSlots = enoughtSlots;
		}
	
		public int getDialogId() {
			return dialogId;
		}

		public void setDialogId(int dialogId) {
			this.dialogId = dialogId;
		}

		public boolean isReschedule() {
			return isReschedule;
		}

		public void setReschedule(boolean isReschedule) {
			this.isReschedule = isReschedule;
		}
	}
	 
	/**
	 * Holds a service key with its maxAge and fetch time as strings. isStale parses both, so they
	 * must hold whole milliseconds.
	 */
	public static class DialogServiceKey extends AbstractModel {
		private String key;
		private String maxAge;
		/**
		 * This is the time when we fetch the dialog meta data from the server
		 * we later compare this date with maxAge to know if the data is stale
		 * and should be refreshed again from the server
		 */
		private String dateFetchedFromServer;

		public String getKey() {
			return key;
		}

		/**
		 * The key and maxAge setters are package-private, so only code in this package can write
		 * them, while dateFetchedFromServer can be set from anywhere.
		 */
		void setKey(String key) {
			this.key = key;
		}

		public String getMaxAge() {
			return maxAge;
		}

		void setMaxAge(String maxAge) {
			this.maxAge = maxAge;
		}
		
		public String getDateFetchedFromServer() {
			return dateFetchedFromServer;
		}

		public void setDateFetchedFromServer(String from) {
			this.dateFetchedFromServer = from;
		}

		public List<AbstractModel> getDialogs(Context con) {
			return super.getChildren(con);
		}
		
		/**
		 * Elapsed time since the fetch is compared strictly against maxAge. For example, fetched
		 * at 1000, maxAge 500 and now 1600 gives 600 > 500, so the key is stale; an age of exactly
		 * 500 is not. Long.parseLong throws NumberFormatException if either string is null or not
		 * numeric.
		 */
		public boolean isStale(Context con){
			return  System.currentTimeMillis() - Long.parseLong(getDateFetchedFromServer()) > Long.parseLong(getMaxAge());
		}
	}
	/**
	 * Topic groups dialogs. Unlike the other models here, its maxAge is a long rather than a
	 * string.
	 */
	public static class Topic extends AbstractNameDescModel {
		
		private String summary;
		private long maxAge;
		
		
		private String tempNameForAll;

		public Topic() {
			setChildClass(Dialog.class);
		}

		public List<AbstractModel> getDialogs(Context con) {
			return super.getChildren(con);
		}
		
		/**
		 * The answer comes wholly from Content.isDialogsStale with the caller's arguments. None of
		 * this Topic's own fields are read.
		 */
		public boolean isDialogsStale(Context con,int topicID,int filter,int numDialogs, int goalsID, boolean newContent, String dateModified, String dateFirstPublished){
			return Content.isDialogsStale(con, topicID,filter, numDialogs, goalsID, newContent, dateModified, dateFirstPublished);
		}


		public String getSummary() {
			return summary;
		}

		public void setSummary(String summary) {
			this.summary = summary;
		}

		public long getMaxAge() {
			return maxAge;
		}

		public void setMaxAge(long maxAge) {
			this.maxAge = maxAge;
		}

		public String getTempNameForAll() {
			return tempNameForAll;
		}

		public void setTempNameForAll(String tempNameForAll) {
			this.tempNameForAll = tempNameForAll;
		}
	}

	/**
	 * Like DialogServiceKey, but it declares Dialog children and has its own id generation and
	 * expiry check.
	 */
	public static class ServiceKey extends AbstractModel {
		private String key;
		private String maxAge;
		private String fetchTime;

		public ServiceKey() {
			setChildClass(Dialog.class);
		}

		public List<AbstractModel> getDialogs(Context con) {
			return super.getChildren(con);
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getMaxAge() {
			return maxAge;
		}

		public void setMaxAge(String maxAge) {
			this.maxAge = maxAge;
		}

		public String getFetchTime() {
			return fetchTime;
		}

		public void setFetchTime(String fetchTime) {
			this.fetchTime = fetchTime;
		}
		
		
		/**
		 * Same strict rule as DialogServiceKey.isStale, reading the maxAge field directly. A
		 * fetchTime of 1000 with maxAge "500" is expired only once the clock passes 1500.
		 */
		public boolean hasExpired(){
			return  System.currentTimeMillis() - Long.parseLong(this.getFetchTime()) > Long.parseLong(this.maxAge);
		}

		/**
		 * The new id is one above the highest id ReflectionDB reports for this model, so a stored
		 * maximum of 41 gives 42. The id is only assigned to this object here.
		 */
		public void generateId(Context con) {
			ReflectionDB rdb = ReflectionDB.getInstance(con);
			int id = rdb.getMaxId(this) + 1;
			this.setId(id);
		}
	}

	@Instrumented
	public static class Account extends AbstractNameModel {
		private String email;
		/**
		 * Defaults to "en" until setLanguage is called.
		 */
		private String language = "en";
		/**
		 * Holds a JSON array of integer class ids as raw text; getClassList parses it on each
		 * call.
		 */
		private String classList;
		private int teacher;
		
	
		public String getEmail() {
			return email;
		}

		protected void setClassList(String list) {
			this.classList = list;
		}

		/**
		 * Each call builds a new list. For example, "[3,7]" gives [3, 7].
		 */
		public List<Integer> getClassList() {
			List<Integer> classList = new LinkedList<Integer>();
			// A null value or one of two characters or fewer, such as "[]", is skipped and yields
			// an empty list without parsing.
			if(this.classList != null && this.classList.length() > 2) {
				try {
					JSONArray array = JSONArrayInstrumentation.init(this.classList);
					for(int i = 0; i < array.length(); i ++) {
						classList.add(array.getInt(i));
					}
				} catch (JSONException e) {
					// On a parse error, the stack trace is printed and the ints added before the
					// failing element are still returned, so malformed input gives a partial or
					// empty list.
					e.printStackTrace();
				}
			}
			return classList;
		}

		void setEmail(String email) {
			this.email = email;
		}

		public String getLanguage() {
			return language;
		}

		void setLanguage(String language) {
			this.language = language;
		}
		
		/**
		 * Returns the raw int flag rather than a boolean, so callers compare it themselves.
		 */
		public int isTeacher() {
			return teacher;
		}

		public void setTeacher(int teach) {
			teacher = teach;	
		}
	}

	/**
	 * An activity in a Unit. typeId indexes R.array.activityTypes, and childId names the Dialog it
	 * grades against.
	 */
	public static class ECActivity extends AbstractModel {
		private int typeId;
		private int childId;
		
		public int getTypeId() {
			return typeId;
		}

		/**
		 * Activity type id. if its a dialog, then 
		 * it would be watch, learn , speak or quiz. 
		 * if its a direct quiz,  its type id would be quiz
		 * 
		 * @param type
		 */
		void setTypeId(int type) {
			typeId = type;
		}

		public boolean isQuiz(Context context) {
			String[] typeDescriptions = 
				context.getResources().getStringArray(R.array.activityTypes);
			// Each type check reloads the resource array and tests a substring of the entry at
			// typeId. A typeId at or past the array's end makes every check false.
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("|wordquiz");
		}
		
		public boolean isDialog(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("dialog");
		}
		
		private boolean isWatch(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("|watch");
		}

		private boolean isLearn(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("|learn");
		}

		private boolean isSpeak(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("|speak");
		}

		public boolean isDialogWatch(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("dialog|watch");
		}

		public boolean isDialogLearn(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("dialog|learn");
		}

		public boolean isDialogSpeak(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("dialog|speak");
		}
		
		public boolean isDialogQuiz(Context context) {
			String[] typeDescriptions = context.getResources().getStringArray(R.array.activityTypes);
			// The matched text contains "|wordquiz", so any entry that passes this check also
			// passes isQuiz.
			return typeId < typeDescriptions.length && typeDescriptions[typeId].contains("wordquiz-dialog|wordquiz");
		}

		/**
		 * This is the id of the sub activity. It might be a Dialog 
		 * @param id
		 */
		void setChildId(int id) {
			childId = id;
		}
		
		public int getChildId() {
			return childId;
		}
		
		/**
		 * Quiz is tested first, so an entry matching both "|wordquiz" and "dialog" becomes a
		 * QuizAction. A dialog entry without watch, learn or speak, or an entry matching neither
		 * branch, returns null. Every action is built from this activity's id, not childId.
		 */
		public ContextRunnable getAction(Context con) {
			ContextRunnable action = null;
			
			if (isQuiz(con)) {
				action = new Actions.QuizAction(this.getId());
			} else if (isDialog(con)) {
				if(isWatch(con)) {
					action = new Actions.WatchAction(this.getId());
				} else if(isLearn(con)) {
					action = new Actions.LearnAction(this.getId());
				} else if(isSpeak(con)) {
					action = new Actions.SpeakAction(this.getId());
				}
			}

			return action;
		}
		
		public static final String PERCENT_PROGRESS_NAME = "Activity%";
		public static final String STATE_PROGRESS_NAME = "ActivityState";
		
		/**
		 * Opens its own database from ProgressDB and closes it before returning. The overload
		 * below uses a database and ReflectionDB from the caller and leaves them open.
		 */
		@Override
		double getNumericGrade(Context con) {
			ReflectionDB pdb = ProgressDB.getInstance(con);
			
			// The Dialog is looked up through the ReflectionDB singleton by childId, while
			// progress entries come from the ProgressDB instance held in pdb.
			Dialog song = (Dialog) ReflectionDB.getInstance(con).retrieveById(Dialog.class, this.childId);
			List <AbstractModel> lines = new LinkedList<AbstractModel>(song.getLines(con));
			SQLiteDatabase db = pdb.openDB();
			double nInterpretation = 0D;
			double nTotalInterpretation = 0D;
			for (AbstractModel a : lines) {
				String lineSpeakPointIns = null;
				InternalModels.ProgressEntry e = InternalProgress.getProgressEntry(pdb, db, con, a, "LineSpeakPoints");
				if (e != null)
					lineSpeakPointIns = e.getProgressDetail();
				String lineMaxSpeakPoint = null;
				InternalModels.ProgressEntry max = InternalProgress.getProgressEntry(pdb, db, con, a, "LineMaxSpeakPoints");
				if (max != null)
					lineMaxSpeakPoint = max.getProgressDetail();
				// A line counts only when both its earned and maximum points are present and
				// non-empty, so numerator and denominator always cover the same lines. The values
				// must parse as ints.
				if (lineSpeakPointIns != null && lineSpeakPointIns.length() != 0 && 
						lineMaxSpeakPoint != null && lineMaxSpeakPoint.length() != 0) {
					nInterpretation += Integer.parseInt(lineSpeakPointIns);
					nTotalInterpretation += Integer.parseInt(lineMaxSpeakPoint);
				}
			}	    	
			db.close();
			// Returns earned over possible points: lines scoring 3 of 5 and 4 of 5, plus one line
			// without entries, give 7 / 10 = 0.7. If no line counts, the double division 0/0
			// yields NaN.
			return nInterpretation / nTotalInterpretation;
		}
		
		@Override
		double getNumericGrade(Context con, SQLiteDatabase db, ReflectionDB rdb) {
			Dialog song = (Dialog) ReflectionDB.getInstance(con).retrieveById(Dialog.class, this.childId);
			List <AbstractModel> lines = new LinkedList<AbstractModel>(song.getLines(con));
			double nInterpretation = 0D;
			double nTotalInterpretation = 0D;
			for (AbstractModel a : lines) {
				String lineSpeakPointIns = null;
				InternalModels.ProgressEntry e = InternalProgress.getProgressEntry(rdb, db, con, a, "LineSpeakPoints");
				if (e != null)
					lineSpeakPointIns = e.getProgressDetail();
				String lineMaxSpeakPoint = null;
				InternalModels.ProgressEntry max = InternalProgress.getProgressEntry(rdb, db, con, a, "LineMaxSpeakPoints");
				if (max != null)
					lineMaxSpeakPoint = max.getProgressDetail();
				if (lineSpeakPointIns != null && lineSpeakPointIns.length() != 0 && 
						lineMaxSpeakPoint != null && lineMaxSpeakPoint.length() != 0) {
					nInterpretation += Integer.parseInt(lineSpeakPointIns);
					nTotalInterpretation += Integer.parseInt(lineMaxSpeakPoint);
				}
			}	    	
			return nInterpretation / nTotalInterpretation;
		}
	
	}

	/**
	 * A unit of a Course. It holds ECActivity children and two event dates kept as strings.
	 */
	public static class Unit extends AbstractNameModel {
		private String completeActivityEventDate;
		private String startActivityEventDate;
		
		public String getStartActivityEventDate() {
			return startActivityEventDate;
		}

		public void setStartActivityEventDate(String date) {
			startActivityEventDate = date;
		}
		public String getCompleteActivityEventDate() {
			return completeActivityEventDate;
		}

		public void setCompleteActivityEventDate(String date) {
			completeActivityEventDate = date;
		}
		public Unit() {
			setChildClass(ECActivity.class);
		}
		
		public List <AbstractModel> getActivities(Context cxt) {
			return super.getChildren(cxt);
		}		
	}

	public static class Course extends AbstractNameDescModel {
		private String thumbnailURL;
		/**
		 * Defaults of 650 for cost and 0 for difficulty apply until the package-private setters
		 * change them.
		 */
		private int cost = 650;
		private int difficulty = 0;
		

		public Course() {
			setChildClass(Unit.class);
		}

		public int getCost() {
			return cost;
		}

		void setCost(int cost) {
			this.cost = cost;
		}

		public String getThumbnailURL() {
			return thumbnailURL;
		}

		void setThumbnailURL(String url) {
			this.thumbnailURL = url;
		}
		
		public List<AbstractModel> getUnits(Context cxt) {
			return super.getChildren(cxt);
		}

		public int getDifficulty() {
			return difficulty;
		}

		void setDifficulty(int difficulty) {
			this.difficulty = difficulty;
		}
	}

	/**
	 * A dialog's metadata and media locations. Several resources come as a local file plus a
	 * remote URL, and the get*Path methods choose between them. Children are InternalModels.Line
	 * entries.
	 */
	public static class Dialog extends AbstractNameDescModel {
		private String videoFile;
		private String videoURL;
		private String thumbnailURL;
		private String thumbnailFile;
		private int videoFileSize;
		private String slowAudioFile;
		private String slowAudioUrl;
		private String popularityWeight;
		private String featurePictureURL;
		private String dialogURL;
		private String dialogM4aAudioURL;
		private boolean newContent;
		private int seriesID;
		private int seriesSequence;
		private String demoPictureURL;
		private String seriesThumbnailURL;
		private int    filter;
		private int    dialogStatus;
		
		private String maxAge;
		private int difficulty = 0;
		
		private String smallVideoURL;
		private String mediumVideoURL;
		private String largeVideoURL;

		private String dateModified;
		private String dateFirstPublished;
		/**
		 * This is the time when we fetch the dialog meta data from the server
		 * we later compare this date with maxAge to know if the data is stale
		 * and should be refreshed again from the server
		 */
		private String dateFetchedFromServer;
		private String dateLastAccessed;
		
		private int viewCountsMonthly;
		private int viewCountsTotal;
		private int goalID;
		
		private String duration;
		public Dialog() {
			setChildClass(InternalModels.Line.class);
		}
		
		public int getVideoFileSize() {
			return videoFileSize;
		}
		
		void setVideoFileSize(int fileSize) {
			videoFileSize = fileSize;
		}
		
		public String getThumbnailURL() {
			return thumbnailURL;
		}
		
		void setThumbnailURL(String url) {
			this.thumbnailURL = url;
		}
		
		/**
		 * Returns the local video file when it exists, otherwise videoURL. getAudioPath and
		 * getThumbnailPath resolve their file and URL pairs the same way.
		 */
		public String getVideoPath() {
			return getPath(videoFile, videoURL);
		}

		public String getAudioPath() {
			return getPath(slowAudioFile, slowAudioUrl);
		}
		
		public String getThumbnailPath() {
			return getPath(thumbnailFile, thumbnailURL);
		}
		
		// Prefers the local file when it exists, otherwise falls back to the remote URL
		private String getPath(String primary, String backup) {
			String path;
			
			try {
				File file = new File(new URI(primary));
				if(file.exists()) {
				    path = primary;
				} else {
					path = backup;
				}
			} catch(Exception e) {
				path = backup;
			}
			
			return path;
		}
		
		public String getVideoURL() {
			return videoURL;
		}
		
		void setVideoURL(String url) {
			this.videoURL = url;
		}
		
		public List<AbstractModel> getLines(Context cxt) {
			return super.getChildren(cxt);
		}
		
		void setSlowAudioUrl(String url){
			this.slowAudioUrl = url;
		}
		
		String getSlowAudioUrl(){
			return this.slowAudioUrl;
		}
		
		void setSlowAudioFile(String url){
			this.slowAudioFile = url;
		}

		void setVideoFile(String path) {
			this.videoFile = path;
		}
		
		void setThumbnailFile(String path) {
			this.thumbnailFile = path;
		}
		
		/**
		 * Speed tracking for "TimeToShowWLS" starts before either branch. On tablets the watch
		 * activity's own action is returned as is, even if it is null. Any exception there falls
		 * through to a OneTwoThreeFourAction for this dialog's id, which is also the phone path.
		 */
		public ContextRunnable get1234Action(Context con) {
			GA.startSpeedTracking("TimeToShowWLS");
			if (LibUtils.isTablet(con)) {
				try {
					return Content.getWatchActivity(con, this.getId()).getAction(con);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			    return new Actions.OneTwoThreeFourAction(getId());
			
		}

		public int getDifficulty() {
			return difficulty;
		}

		void setDifficulty(int dif) {
			this.difficulty = dif;
		}

		public String getDuration() {
			return duration;
		}

		void setDuration(String duration) {
			this.duration = duration;
		}
		
		public int getViewCountsMonthly() {
			return viewCountsMonthly;
		}
		public void setViewCountsMonthly(int viewCountsMonthly) {
			this.viewCountsMonthly = viewCountsMonthly;
		}
		public int getViewCountsTotal() {
			return viewCountsTotal;
		}
		public void setViewCountsTotal(int viewCountsTotal) {
			this.viewCountsTotal = viewCountsTotal;
		}
		public String getPopularityWeight() {
			return popularityWeight;
		}
		public void setPopularityWeight(String popularityWeight) {
			this.popularityWeight = popularityWeight;
		}
		
		public String getFeaturePictureURL() {
			return featurePictureURL;
		}
		public void setFeaturePictureURL(String featurePictureURL) {
			this.featurePictureURL = featurePictureURL;
		}
		public String getDialogM4aAudioURL() {
			return dialogM4aAudioURL;
		}
		public void setDialogM4aAudioURL(String dialogM4aAudioURL) {
			this.dialogM4aAudioURL = dialogM4aAudioURL;
		}
		
		public boolean isNewContent() {
			return newContent;
		}
		public void setNewContent(boolean newContent) {
			this.newContent = newContent;
		}
		public int getSeriesID() {
			return seriesID;
		}
		public void setSeriesID(int seriesID) {
			this.seriesID = seriesID;
		}
		public int getSeriesSequence() {
			return seriesSequence;
		}
		public void setSeriesSequence(int seriesSequence) {
			this.seriesSequence = seriesSequence;
		}
		public String getDemoPictureURL() {
			return demoPictureURL;
		}
		public void setDemoPictureURL(String demoPictureURL) {
			this.demoPictureURL = demoPictureURL;
		}
		public String getSeriesThumbnailURL() {
			return seriesThumbnailURL;
		}
		public void setSeriesThumbnailURL(String seriesThumbnailURL) {
			this.seriesThumbnailURL = seriesThumbnailURL;
		}
		public int getFilter() {
			return filter;
		}
		public void setFilter(int filter) {
			this.filter = filter;
		}
		public int getDialogStatus() {
			return dialogStatus;
		}
		public void setDialogStatus(int dialogStatus) {
			this.dialogStatus = dialogStatus;
		}
		
		public String getMaxAge() {
			return maxAge;
		}

		/**
		 * Stored as a string. isStale parses it as milliseconds.
		 */
		public void setMaxAge(String maxAge2) {
			this.maxAge = maxAge2;
		}
		
		public String getSmallVideoURL() {
			return smallVideoURL;
		}

		public void setSmallVideoURL(String smallVideoURL) {
			this.smallVideoURL = smallVideoURL;
		}
		
		
		public String getMediumVideoURL() {
			return mediumVideoURL;
		}

		public void setMediumVideoURL(String mediumVideoURL) {
			this.mediumVideoURL = mediumVideoURL;
		}
		
		

		public String getLargeVideoURL() {
			return largeVideoURL;
		}

		public void setLargeVideoURL(String largeVideoURL) {
			this.largeVideoURL = largeVideoURL;
		}
		
		public String getDateModified() {
			return dateModified;
		}
		public void setDateModified(String dateModified) {
			this.dateModified = dateModified;
		}

		public String getDateFirstPublished() {
			return dateFirstPublished;
		}
		public void setDateFirstPublished(String dateFirstPublished) {
			this.dateFirstPublished = dateFirstPublished;
		}
	
		
		public String getDateFetchedFromServer() {
			return dateFetchedFromServer;
		}

		public void setDateFetchedFromServer(String from) {
			this.dateFetchedFromServer = from;
		}
		/**
		 * Reads the fetch time and maxAge of the Dialog passed in, not this object's. The strict
		 * comparison means an age equal to maxAge is not stale. Either string being null or
		 * non-numeric throws NumberFormatException.
		 */
		public boolean isStale(Context con, Dialog data){
			return  System.currentTimeMillis() - Long.parseLong(data.getDateFetchedFromServer()) > Long.parseLong(data.getMaxAge());
		}
		
		public int getGoalID() {
			return goalID;
		}
		public void setGoalID(int goalID) {
			this.goalID = goalID;
		}
		
		
		
		public String getDateLastAccessed() {
			return dateLastAccessed;
		}

		public void setDateLastAccessed(String dateLastAccessed) {
			this.dateLastAccessed = dateLastAccessed;
		}

		public String getDialogURL() {
			return dialogURL;
		}

		public void setDialogURL(String dialogURL) {
			this.dialogURL = dialogURL;
		}
		
		
	}
	/**
	 * Adds nothing to Dialog, so it inherits the same fields and the InternalModels.Line child
	 * type from Dialog's constructor.
	 */
	public static class DialogMetaData extends Dialog {
		

	}
}
