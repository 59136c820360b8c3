/*
 * Defines the model rows that ReflectionDB stores and loads, including quiz, word, line and
 * sync-log records. Parent rows name their child type through setChildClass and load those rows
 * with getChildren. The chains are VocabQuiz to RootQuizWord to QuizWord, QuizExampleList to
 * QuizExample, and Line to LineWord. VocabQuiz keeps its current quiz as a semicolon-joined id
 * string and writes itself back with updateById after every change. WordState holds the scheduling
 * data used to decide whether a word is ready to quiz. The log and progress entry classes hold
 * JSON payloads and status strings.
 */
package com.galteren.android.core.data.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.galteren.android.core.data.Progress;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.events.EventQueue;
import com.galteren.android.core.util.ECStringUtils;

import java.util.LinkedList;
import java.util.List;

public class InternalModels {

	/**
	 * Numerator and denominator both start at 0 until the package-private setters fill them.
	 */
	public static class Fraction extends AbstractNameModel
	{
		int numerator=0;
		int denominator=0;
		
		public int getNumerator() {
			return numerator;
		}
		void setNumerator(int numerator) {
			this.numerator = numerator;
		}
		public int getDenominator() {
			return denominator;
		}
		void setDenominator(int denominator) {
			this.denominator = denominator;
		}
	}
	
	/**
	 * Loads RootQuizWord rows as its children through getRootQuizWords.
	 */
	public static class VocabQuiz extends AbstractModel 
	{
		public final static String COMPLETED_BUCKETS = "UserBucketCount";
		public final static String TOTAL_BUCKETS = "TotalBucketCount";
		
		/**
		 * Root word ids of the current quiz joined by ';', or null once end has run.
		 */
		private String state;
		/**
		 * 1 means started and 0 means not started; isStarted only treats exactly 1 as true.
		 */
		private int started = 0;
		
		public VocabQuiz() {
			super();
			setChildClass(RootQuizWord.class);
		}
		
		/**
		 * Persists at once; a failed update is only printed, so the in-memory flag can be ahead of
		 * the stored row.
		 */
		public void flagAsStarted(Context context)
		{
			started = 1;
			try {
				ReflectionDB.getInstance(context).updateById(this);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		/**
		 * An empty array returns before touching state or saving, so the previous word list stays
		 * in place.
		 */
		public void setWordsToQuiz(int[] ids, Context context)
		{
			if (ids.length==0)
				return;
			// The capacity of four characters per id is only a starting size; the buffer grows as
			// needed.
			StringBuffer buf=new StringBuffer(ids.length*4);
			// The flag puts a ';' before every id except the first, so {12, 7, 305} becomes
			// "12;7;305".
			boolean rest=false;
			for (int id : ids)
			{
				if (rest)
					buf.append(';');
				else
					rest=true;
				buf.append(id);
			}
			state=buf.toString();
			
			try {
				ReflectionDB.getInstance(context).updateById(this);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		/**
		 * Clears both the word list and the started flag and saves them, so isInProgress is false
		 * afterwards.
		 */
		public void end(Context context)
		{
			state=null;
			started = 0;
			
			try {
				ReflectionDB.getInstance(context).updateById(this);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		
		/**
		 * A quiz that is flagged as started but has no stored word list does not count as in
		 * progress.
		 */
		public boolean isInProgress()
		{
			return isStarted() && state!=null && state.length()>0;
		}
		
		public boolean isStarted()
		{
			return started == 1;
		}
		
		/**
		 * Reverses setWordsToQuiz, so "12;7;305" gives {12, 7, 305]. An empty piece leaves 0 at
		 * its index, so "12;;7" gives {12, 0, 7}. String.split drops trailing empties, and a
		 * non-numeric piece throws NumberFormatException.
		 */
		public int[] getRootWordIdsInCurrentQuiz()
		{
			if (state==null || state.length()==0)
				return new int[0];
			String[] ids = state.split(";");
			int[] nums = new int[ids.length];
			for (int i=0;i<nums.length;i++)
			{
				String n=ids[i];
				if (n.length()==0)
					continue;
				nums[i] = Integer.valueOf(n);
			}
			return nums;
		}
		
		public List<AbstractModel>getRootQuizWords(Context context)
		{
			return getChildren(context);
		}
	}
	
	/**
	 * Its QuizWord children serve as the distractors for this root word.
	 */
	public static class RootQuizWord extends AbstractModel
	{
		public final static String MATCH_MODE_PROGRESS = "MatchModeProgress";
		public final static String REVERSE_MATCH_MODE_PROGRESS = "ReverseMatchModeProgress";
		
		/**
		 * Id of the QuizWord whose details getWordDetail loads.
		 */
		private int theQuizWord;
		
		void setTheQuizWordId(int theQuizWord)
		{
			this.theQuizWord = theQuizWord;
		}
		
		public RootQuizWord()
		{
			super();
			setChildClass(QuizWord.class);
		}
		
		public List<AbstractModel> getDistractors(Context context)
		{
			return getChildren(context);
		}
		
		/**
		 * Looks up the QuizExampleList whose id equals this root word's id, then returns that
		 * list's QuizExample children.
		 */
		public List<AbstractModel> getExamples(Context context)
		{
			ReflectionDB db = ReflectionDB.getInstance(context);
			QuizExampleList list = (QuizExampleList) db.retrieveById(QuizExampleList.class, this.getId());
			
			return list.getChildren(context);
		}
		
		public QuizWord getWordDetail(Context context)
		{
			ReflectionDB db = ReflectionDB.getInstance(context);
			return (QuizWord) db.retrieveById(QuizWord.class, theQuizWord);
		}
	}
	
	/**
	 * Holds ids that link a word to its definition, root, head and instance records, plus display
	 * fields; only this package can set them.
	 */
	public static class BaseWord extends AbstractNameDescModel
	{
		int wordDefinitionId;
		public int getWordDefinitionId() {
			return wordDefinitionId;
		}
		void setWordDefinitionId(int wordDefinitionId) {
			this.wordDefinitionId = wordDefinitionId;
		}
		int wordRootId;
		public int getWordRootId() {
			return wordRootId;
		}
		void setWordRootId(int wordRootId) {
			this.wordRootId = wordRootId;
		}
		int wordHeadId;
		public int getWordHeadId() {
			return wordHeadId;
		}
		void setWordHeadId(int wordHeadId) {
			this.wordHeadId = wordHeadId;
		}
		int wordInstanceId;
		public int getWordInstanceId() {
			return wordInstanceId;
		}
		void setWordInstanceId(int wordInstanceId) {
			this.wordInstanceId = wordInstanceId;
		}
		private String pronunciation;
		public String getPronunciation() {
			return pronunciation;
		}
		void setPronunciation(String pronunciation) {
			this.pronunciation = pronunciation;
		}
		private String partOfSpeech;
		public String getPartOfSpeech() {
			return partOfSpeech;
		}
		void setPartOfSpeech(String partOfSpeech) {
			this.partOfSpeech = partOfSpeech;
		}
		private String audioURL;
		public String getAudioURL() {
			return audioURL;
		}
		void setAudioURL(String audioURL) {
			this.audioURL = audioURL;
		}
	}
	
	public static class QuizWord extends BaseWord
	{
		private WordState wordState;
		
		public WordState getWordState() {
			return wordState;
		}
		
		public void setWordState(WordState wordState) {
			this.wordState = wordState;
		}
	}
	
	/**
	 * Clearing the child class stops an example from loading LineWord children as a plain Line
	 * would.
	 */
	public static class QuizExample extends Line
	{
		public QuizExample()
		{
			this.setChildClass(null);
		}
		
		/**
		 * Looks for a spelling row that matches both this word's id and this example's id. If no
		 * row matches, it falls back to the name of the word's QuizWord detail; if several match,
		 * the first one wins.
		 */
		public String getOrthogrophy(Context context, RootQuizWord word)
		{
			ReflectionDB db = ReflectionDB.getInstance(context);
			List<?>ortho_list = db.retrieveAll(QuizExampleWordOrthogrophy.class, 
					new String[]{"id", "exampleId"}, 
					new String[]{""+word.getId(), ""+getId()}, 
					null, false);
			if(ortho_list==null || ortho_list.size()==0)
			{
				return word.getWordDetail(context).getName();
			}
			
			return ((QuizExampleWordOrthogrophy) ortho_list.get(0)).getName();
		}
	}
	
	/**
	 * A spelling of a root word inside one example, matched by the word's id together with
	 * exampleId.
	 */
	public static class QuizExampleWordOrthogrophy extends AbstractNameModel {
		
		private int exampleId;
		void setExampleId(int exampleId)
		{
			this.exampleId=exampleId;
		}
		
	}
	
	public static class QuizExampleList extends AbstractModel
	{
		public QuizExampleList() {
			super();
			this.setChildClass(QuizExample.class);
		}
	}
	
	/**
	 * Passed as the last argument of retrieveAllFiltered when Line loads its words.
	 */
	public static final String ID_KEY = "id";
	/**
	 * One word occurrence within a line, with its timing, its line id and links to its base and
	 * root words.
	 */
	public static class LineWord extends AbstractModel {
		
		public final static String SPEAK_PROGRESS_NAME="SpeakProgress";
		public final static String LEARN_PROGRESS_NAME="LearnProgress";
		public static final String START_TIME_PROGRESS_NAME = "StartTime";
		public static final String END_TIME_PROGRESS_NAME = "EndTime";
		
		int baseWordId;
		public int getBaseWordId() {
			return baseWordId;
		}
		void setBaseWordId(int baseWordId) {
			this.baseWordId = baseWordId;
		}
		int rootWordId;
		public int getRootWordId() {
			return rootWordId;
		}
		void setRootWordId(int rootWordId) {
			this.rootWordId = rootWordId;
		}
		int startTime;
		public int getStartTime() {
			return startTime;
		}
		void setStartTime(int startTime) {
			this.startTime = startTime;
		}
		int endTime;
		public int getEndTime() {
			return endTime;
		}
		void setEndTime(int endTime) {
			this.endTime = endTime;
		}
		int lineId;
		public int getLineId() {
			return lineId;
		}
		void setLineId(int lineId) {
			this.lineId = lineId;
		}
		
		String learnModeInput;
		
		public String getLearnModeInput() {
			return learnModeInput;
		}
		public void setLearnModeInput(String learnModeInput) {
			this.learnModeInput = learnModeInput;
		}
	}
	
	/**
	 * Not a stored model; toString gives tab-separated fields, for example
	 * "FeaturedWord\tA:3\tL:10\tWR:42".
	 */
	public static class FeaturedWord
	{
		
		@Override
		public String toString() 
		{
			return FeaturedWord.class.getSimpleName() 
					+ "\tA:" + activityId
					+ "\tL:" + lineId
					+ "\tWR:" + wordRootId;
		}
		
		int activityId;
		public int getActivityId() {
			return activityId;
		}
		void setActivityId(int activityId) {
			this.activityId = activityId;
		}
		int lineId;
		public int getLineId() {
			return lineId;
		}
		void setLineId(int lineId) {
			this.lineId = lineId;
		}
		int wordRootId;
		public int getWordRootId() {
			return wordRootId;
		}
		void setWordRootId(int wordRootId) {
			this.wordRootId = wordRootId;
		}
	}
	
	public static class Line extends AbstractTextModel {
		
		private int startTime;
		public int getStartTime() {
			return startTime;
		}
		void setStartTime(int startTime) {
			this.startTime = startTime;
		}
		private int endTime;
		public int getEndTime() {
			return endTime;
		}
		void setEndTime(int endTime) {
			this.endTime = endTime;
		}
		
		private int characterId;
		public int getCharacterId() {
			return characterId;
		}
		public void setCharacterId(int characterId) {
			this.characterId = characterId;
		}
		
		/**
		 * Loads the LineWord rows whose lineId matches this line's id once and keeps them in
		 * children. Later calls return that same cached list and do not read the database again.
		 */
		public List<AbstractModel> getWords(Context context) {
			ReflectionDB db = ReflectionDB.getInstance(context);

			List<AbstractModel> list;
			// Words are loaded once and cached as this line's children
			if(children == null)
			{
				list = new LinkedList<AbstractModel>();
				children = new LinkedList<AbstractModel>();

				for(Object item : db.retrieveAllFiltered(LineWord.class, "lineId", Integer.toString(getId()), ID_KEY))
				{
					list.add((AbstractModel) item);
				}
				children = list;
			}
			
			list = children;
			
			return list;
		}
		
		/**
		 * Public list that is not filled anywhere in this class.
		 */
		public List<Integer> featuredWords = new LinkedList<Integer>();
		
		private String translation;
		
		public String getTranslation() {
			return translation;
		}
		
		void setTranslation(String translation) {
			this.translation = translation;
		}
		
		/**
		 * Reads the "LineSpeakLineScore" progress value as a double. Any exception, such as a
		 * missing or non-numeric value, gives 0.0.
		 */
		@Override
		double getNumericGrade(Context context) {
			try {
				return Double.valueOf(Progress.getProgress(context, this, Line.SPEAK_LINE_SCORE_PROGRESS_NAME));
			}
			catch(Exception e)
			{
				return 0.0D;
			}
		}
		
		/**
		 * Same as the other overload, but it passes the caller's open databases through to
		 * Progress.getProgress.
		 */
		@Override
		double getNumericGrade(Context context, SQLiteDatabase db, ReflectionDB rdb) {
			try {
				return Double.valueOf(Progress.getProgress(context, db, rdb, this, Line.SPEAK_LINE_SCORE_PROGRESS_NAME));
			}
			catch(Exception e)
			{
				return 0.0D;
			}
		}
		
		public static final String SPEAK_POINTS_PROGRESS_NAME = "LineSpeakPoints";
		public static final String LEARN_STATE_PROGRESS_NAME = "LineLearnState";
		public static final String WATCH_STATE_PROGRESS_NAME = "LineWatchState";
		public static final String SPEAK_MAX_POINTS_PROGRESS_NAME = "LineMaxSpeakPoints";
		public static final String SPEAK_LINE_SCORE_PROGRESS_NAME = "LineSpeakLineScore";
		public static final String SPEAK_STATUS_PROGRESS_NAME = "LineSpeakStatus";
		public Line() {
			setChildClass(LineWord.class);
		}
		
		private int audioStart;
		
		public int getAudioStart() {
			return audioStart;
		}
		void setAudioStart(int audioStart) {
			this.audioStart = audioStart;
		}
		
		private int audioEnd;
		
		public int getAudioEnd() {
			return audioEnd;
		}
		void setAudioEnd(int audioEnd) {
			this.audioEnd = audioEnd;
		}
	}
	
	/**
	 * The favorite and known flags are ints, even though their getters are named isFavorite and
	 * isKnown.
	 */
	public static class WordState extends AbstractModel
	{
		
		private int favorite;
		
		public int isFavorite() {
			return favorite;
		}
		
		public void setFavorite(int favorite) {
			this.favorite = favorite;
		}
		
		private int known;
		
		public int isKnown() {
			return known;
		}
		
		public void setKnown(int known) {
			this.known = known;
		}
		
		private int bucket;
		
		public int getBucket() {
			return bucket;
		}
		
		public void setBucket(int bucket) {
			this.bucket = bucket;
		}
		
		private String readyDate;
		
		public String getReadyDate() {
			return readyDate;
		}
		
		public void setReadyDate(String readyDate) {
			this.readyDate = readyDate;
		}
		
		/**
		 * Asks EventQueue whether this word must sleep locally, then passes that answer to the
		 * overload below.
		 */
		public static boolean isReadyToQuiz(Context context, int wordRootId, String readyDate)
		{
			return isReadyToQuiz(context, wordRootId, readyDate, 
					EventQueue.shouldForceLocalSleepOnWord(context, wordRootId));
		}
		
		public static boolean isReadyToQuiz(Context context, int wordRootId, String readyDate, boolean forceLocalSleep)
		{
			// A forced local sleep always gives false, without looking at readyDate.
			if(forceLocalSleep)
				return false;
			
			// Otherwise ECStringUtils decides, reading readyDate as a UTC timestamp with
			// milliseconds and a literal 'Z'.
			return ECStringUtils.isReadyToQuiz(context, readyDate, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");				
		}
		
		private int matchMode;
		
		public int getMatchMode() {
			return matchMode;
		}
		
		public void setMatchMode(int matchMode) {
			this.matchMode = matchMode;
		}
		
		private int reverseMatchMode;
		
		public int getReverseMatchMode() {
			return reverseMatchMode;
		}
		
		public void setReverseMatchMode(int reverseMatchMode) {
			this.reverseMatchMode = reverseMatchMode;
		}
		
		private String matchModeDate;
		
		public String getMatchModeDate() {
			return matchModeDate;
		}
		
		public void setMatchModeDate(String matchModeDate) {
			this.matchModeDate = matchModeDate;
		}
		
		private String reverseMatchModeDate;
		
		public String getReverseMatchModeDate() {
			return reverseMatchModeDate;
		}
		
		public void setReverseMatchModeDate(String reverseMatchModeDate) {
			this.reverseMatchModeDate = reverseMatchModeDate;
		}
	}
	
	/**
	 * Queued JSON event: status starts as "pending", and refId and knownId use -1 until a value is
	 * set.
	 */
	public static class EventLogEntry extends AbstractModel
	{
		public final static String PENDING="pending";
		public final static String RETRY = "retry";
		
		private String json;
		
		public String getJson()
		{
			return json;
		}
		
		void setJson(String json)
		{
			this.json=json;
		}
		
		private String status=PENDING;
		
		public String getStatus() {
			return status;
		}
		
		public void setStatus(String status) {
			this.status = status;
		}
		
		private int refId = -1;
		
		public int getRefId() {
			return refId;
		}
		
		void setRefId(int refId) {
			this.refId=refId;
		}
		
		private int knownId = -1;
		
		void setKnownId(int id)
		{
			knownId=id;
		}
	}
	
	/**
	 * Same shape as EventLogEntry without knownId: a JSON payload, a status starting at "pending",
	 * and a refId of -1 until set.
	 */
	public static class ProgressEventLogEntry extends AbstractModel
	{
		public final static String PENDING="pending";
		public final static String RETRY = "retry";
		
		private String json;
		
		public String getJson()
		{
			return json;
		}
		
		void setJson(String json)
		{
			this.json=json;
		}
		
		private String status=PENDING;
		
		public String getStatus() {
			return status;
		}
		
		public void setStatus(String status) {
			this.status = status;
		}
		
		private int refId = -1;
		
		public int getRefId() {
			return refId;
		}
		
		void setRefId(int refId) {
			this.refId=refId;
		}
	}
	
	/**
	 * Stores one progress value in progressDetail, linked to a stored object by its type name and
	 * id.
	 */
	public static class ProgressEntry extends AbstractNameModel
	{
		public ProgressEntry()
		{
			// The name starts as an empty string rather than null.
			setName("");
		}
		
		private String objectType;
		
		public String getObjectType() {
			return objectType;
		}
		
		void setObjectType(String objectType) {
			this.objectType = objectType;
		}
		
		private int objectId;
		
		public int getObjectId() {
			return objectId;
		}
		
		void setObjectId(int objectId) {
			this.objectId = objectId;
		}
		
		private String progressDetail;
		
		public String getProgressDetail() {
			return progressDetail;
		}
		
		void setProgressDetail(String progressDetail) {
			this.progressDetail = progressDetail;
		}
	}
}
