/*
 * Turns server JSON objects into ORM model objects, and manages the on-device cache of each
 * dialog's video, audio and thumbnail files. Builders read required keys with JSONObject getters,
 * which throw JSONException when a key is absent. Optional keys go through the opt helpers, which
 * fall back to a default. Max-age and fetch-time values are static, process-wide state: callers
 * must set them through the setters before building topics, dialogs or service keys, or every
 * model is stamped with 0. The caching methods map a dialog id to a fixed file name in one of
 * three folders and use Download for lookup, fetching and eviction.
 */
package com.galteren.android.core.data.models;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.download.Download;
import com.galteren.android.core.data.events.Event;
import com.galteren.android.core.data.events.ProgressEvent;
import com.galteren.android.core.util.NetworkHelper;

import java.io.File;
import java.net.URI;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class ModelHelper. Contains helper functions for generating ORM models.
 */
public class ModelHelper {

    /**
     * Max ages copied into every Topic and Dialog built afterwards; they stay 0 until their
     * setters run.
     */
    private static long topicMaxAge;
    private static long dialogMaxAge;

    /**
     * Max age stamped onto each DialogServiceKey, written by setDialogServiceKey.
     */
    private static long dialogSeviceKeyMaxAge;
    /**
     * Fetch timestamp copied, as a string, into every Dialog built afterwards, so callers set it
     * before parsing a batch.
     */
    private static long dialogFetchedTime;
    private static final boolean DEBUG_MISSING_JSON = false;

    /**
     * JSONObject.isNull is true both for an absent key and for an explicit JSON null, so either
     * case returns null. Any other value goes through getString.
     */
    private static String optString(JSONObject input, String key) throws JSONException {
        if (input.isNull(key)) {
            logMissingField(key, null);
            return null;
        }
        return input.getString(key);
    }

    /**
     * Returns defaultValue for an absent or null key; a present value that getInt cannot coerce
     * still throws JSONException.
     */
    private static int optInt(JSONObject input, String key, int defaultValue) throws JSONException {
        if (input.isNull(key)) {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
        return input.getInt(key);
    }
    private static boolean optBoolean(JSONObject input, String key, boolean defaultValue) throws JSONException {
        if (input.isNull(key)) {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
        return input.getBoolean(key);
    }
    private static double optDouble(JSONObject input, String key, double defaultValue) throws JSONException {
        if (input.isNull(key)) {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
        return input.getDouble(key);
    }
    /**
     * The default is an int, widened to long on return, so a fallback can never exceed the int
     * range.
     */
    private static long optLong(JSONObject input, String key, int defaultValue) throws JSONException {
        if (input.isNull(key)) {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
        return input.getLong(key);
    }

    /**
     * Called by every opt helper with the missing key and the fallback it returned; optString
     * passes null.
     */
    private static void logMissingField(String key, Object defaultValue) {
    }

    /**
     * goalID and title are required and throw if absent, while summary and description may be
     * null.
     */
    public static Models.Topic buildTopic(JSONObject input) throws JSONException {
        Models.Topic topic = new Models.Topic();
        topic.setId(input.getInt("goalID"));
        topic.setName(input.getString("title"));
        topic.setSummary(optString(input, "summary"));
        topic.setDescription(optString(input, "description"));

        // The max age comes from static state, not from the JSON.
        topic.setMaxAge(getTopicMaxAge());
        return topic;
    }

    /**
     * Builds a pseudo-topic with id -1 and max age 0, without reading any input.
     */
    public static Models.Topic buildTopicAll() {
        Models.Topic topic = new Models.Topic();
        topic.setId(-1);
        topic.setName("All");
        topic.setSummary("All Topics");
        topic.setDescription("All Topics");


        topic.setMaxAge(0);
        return topic;
    }

    /**
     * Same fixed summary, description and zero max age as buildTopicAll, but with the caller's id
     * and name.
     */
    public static Models.Topic buildTopicForEC(int id, String name) {
        Models.Topic topic = new Models.Topic();
        topic.setId(id);
        topic.setName(name);
        topic.setSummary("All Topics");
        topic.setDescription("All Topics");


        topic.setMaxAge(0);
        return topic;
    }

    public static Models.Course buildCourse(JSONObject input) throws JSONException {
        Models.Course course = new Models.Course();
        course.setId(input.getInt("courseID"));
        course.setName(input.getString("name"));
        // The cost is fixed at 100 whatever the input holds.
        course.setCost(100);

        course.setThumbnailURL(optString(input, "bannerURL"));

        course.setDescription(optString(input, "description"));
        // Difficulty -1 marks an absent or null value.
        course.setDifficulty(optInt(input, "difficulty", -1));

        return course;
    }

    /**
     * Only unitID and name are read. Both activity event dates start as null.
     */
    public static Models.Unit buildUnit(JSONObject input) throws JSONException {
        Models.Unit unit = new Models.Unit();
        unit.setId(input.getInt("unitID"));
        unit.setName(input.getString("name"));

        unit.setStartActivityEventDate(null);
        unit.setCompleteActivityEventDate(null);
        return unit;
    }

    public static Models.ECActivity buildActivity(JSONObject input) throws JSONException {
        Models.ECActivity activity = new Models.ECActivity();
        activity.setId(input.getInt("activityID"));

        // The child id comes from dialogID and is -1 when absent. The type id defaults to 0.
        activity.setChildId(optInt(input, "dialogID", -1));


        activity.setTypeId(optInt(input, "activityTypeID", 0));


        return activity;
    }

    /**
     * Reads no JSON; the quiz takes its parent's id as its own.
     */
    public static InternalModels.VocabQuiz buildVocabQuiz(int parentId) throws JSONException {
        InternalModels.VocabQuiz quiz = new InternalModels.VocabQuiz();
        quiz.setId(parentId);

        return quiz;
    }

    public static InternalModels.QuizWord buildQuizWord(JSONObject input) throws JSONException {
        // The cast holds because buildBaseWord returns the same QuizWord it was given.
        InternalModels.QuizWord word = (InternalModels.QuizWord) buildBaseWord(input, new InternalModels.QuizWord());

        return word;
    }

    /**
     * The id comes from wordHeadID, and the quiz word id passed in is stored as the link back.
     */
    public static InternalModels.RootQuizWord buildRootQuizWord(JSONObject input, int quizWordId) throws JSONException {
        InternalModels.RootQuizWord word = new InternalModels.RootQuizWord();
        word.setId(input.getInt("wordHeadID"));
        word.setTheQuizWordId(quizWordId);

        return word;
    }

    /**
     * Shared with buildDialogMetaData, which passes its own subclass instance into the same
     * private filler.
     */
    public static Models.Dialog buildDialog(JSONObject input) throws JSONException {
        Models.Dialog dialog = new Models.Dialog();
        return buildDialog(input, dialog);
    }

    /**
     * Fills the given instance in place and returns it, so callers can cast the result back to the
     * type they passed in.
     */
    private static Models.Dialog buildDialog(JSONObject input,
                                             Models.Dialog dialog) throws JSONException {
        dialog.setDescription(optString(input, "description"));
        dialog.setName(optString(input, "title"));
        dialog.setId(input.getInt("dialogID"));


        dialog.setSlowAudioUrl(optString(input, "slowSpeakAudioURL"));
        dialog.setDialogM4aAudioURL(optString(input, "dialogM4aAudioURL"));

        // demoPictureURL is read with getString, so a dialog JSON without it throws. The same
        // value is stored again below as the demo picture URL.
        dialog.setThumbnailURL(input.getString("demoPictureURL"));

        // prefer the small video, fall back to the medium one
        String videoURL = optString(input, "smallVideoURL");
        // Example: small absent and medium "m.mp4" gives "m.mp4". Both absent gives null, after
        // two error logs.
        if (videoURL == null) {
            Log.e("VIDEO URL: ", "null from smallURL");
            videoURL = optString(input, "mediumVideoURL");

            if (videoURL == null) {
                Log.e("VIDEO URL: ", "null from mediumURL");
            }
        }
        dialog.setVideoURL(videoURL);
        // Both source URLs are kept as they arrived, whichever one videoURL ended up holding.
        dialog.setSmallVideoURL(optString(input, "smallVideoURL"));
        dialog.setMediumVideoURL(optString(input, "mediumVideoURL"));

        dialog.setDialogURL(optString(input, "dialogURL"));


        // difficulty arrives as a string and is parsed to int. Absent leaves the field untouched,
        // and a non-numeric string throws NumberFormatException.
        String difficultyString = optString(input, "difficulty");
        if (difficultyString != null) {
            dialog.setDifficulty(Integer.parseInt(difficultyString));
        }
        dialog.setDuration(optString(input, "duration"));

        dialog.setViewCountsMonthly(optInt(input, "viewCountsMonthly", 0));
        dialog.setViewCountsTotal(optInt(input, "viewCountsTotal", 0));
        dialog.setPopularityWeight(optString(input, "popularityWeight"));
        dialog.setFeaturePictureURL(optString(input, "featurePictureURL"));
        dialog.setDemoPictureURL(optString(input, "demoPictureURL"));
        dialog.setSeriesID(optInt(input, "seriesID", -1));


        dialog.setSeriesSequence(optInt(input, "seriesSequence", -1));


        dialog.setSeriesThumbnailURL(optString(input, "seriesThumbnail"));
        // Stored as a string, e.g. a max age of 86400 becomes "86400".
        dialog.setMaxAge(getDialogMaxAge() + "");
        dialog.setDateModified(optString(input, "dateModified"));
        dialog.setDateFirstPublished(optString(input, "dateFirstPublished"));
        dialog.setDateFetchedFromServer(getDialogFetchedTime() + "");
        dialog.setGoalID(optInt(input, "goalID", 0));

        // Every build resets last-access to "" and status to -1, whatever the same dialog held
        // locally before.
        dialog.setDateLastAccessed("");
        dialog.setDialogStatus(-1);

        return dialog;
    }

    public static Models.DialogMetaData buildDialogMetaData(JSONObject input) throws JSONException {
        Models.DialogMetaData dialogMetaData = new Models.DialogMetaData();
        // The cast holds because the private buildDialog returns the DialogMetaData instance it
        // received.
        return (Models.DialogMetaData) buildDialog(input, dialogMetaData);
    }


    public static Models.DialogServiceKey buildDialogServiceKey(Integer dialog_id, String key) {
        Models.DialogServiceKey dialog_service_key = new Models.DialogServiceKey();
        // A null dialog id is stored as 0.
        dialog_service_key.setId(dialog_id != null ? dialog_id : 0);
        dialog_service_key.setKey(key);
        dialog_service_key.setMaxAge(getDialogServiceKeyMaxAge() + "");

        return dialog_service_key;
    }

    /**
     * Downloads or locates the dialog's video and records its local URI on the dialog and in the
     * database. Returns false when storage is unavailable, the URL is null, or nothing could be
     * cached.
     */
    public static boolean cacheVideo(Context context, Models.Dialog dialog, ReflectionDB db) {

        if (!Download.isExternalStorageAvailable()) {
            return false;
        }


        // checking if we're connected to the Internet and if the connection is reasonable
        if (NetworkHelper.isConnectionReasonable(context)) {
            // download, cache file and record cached local storage file in local SQLite
            String videoFile = cacheFile(context, ModelHelper.getVideoCacheFolderName(), ModelHelper.getVideoCacheFileName(dialog.getId()), dialog.getVideoURL());

            // On this path the dialog row is only updated after a successful cache, so a failure
            // leaves it untouched.
            if (videoFile == null) {
                return false;
            }

            dialog.setVideoFile(videoFile);
            try {

                // Updates the row matched on the "id" column. A database failure is only printed
                // and does not change the true result.
                db.update(dialog, "id");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // otherwise record the local storage path first
        else {
            // Without a reasonable connection, the expected local URI is written to the dialog and
            // the database before any cache attempt.
            File videoSavedFileObject = Download.getLocalFile(context, ModelHelper.getVideoCacheFolderName(), ModelHelper.getVideoCacheFileName(dialog.getId()));
            URI videoSavedFileUriObject = videoSavedFileObject.toURI();

            String videoSavedFileUri = videoSavedFileUriObject.toString();

            // The path stays recorded even if the cache attempt below fails and false is returned.
            dialog.setVideoFile(videoSavedFileUri);
            try {

                db.update(dialog, "id");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // check for cached file, downloading it if missing
            String videoFile = cacheFile(context, ModelHelper.getVideoCacheFolderName(), ModelHelper.getVideoCacheFileName(dialog.getId()), dialog.getVideoURL());

            if (videoFile == null) {
                return false;
            }
        }

        // True means a file URI was obtained, either from an existing file or from a fresh
        // download.
        return true;
    }

    /**
     * Example: dialog id 42 maps to "dialog-42.mp4" in the video folder.
     */
    public static String getVideoCacheFileName(int dialogId) {
        return "dialog-" + dialogId + ".mp4";
    }

    /**
     * Caches the slow-speed audio only; the dialog's M4A audio URL is not used here.
     */
    public static boolean cacheAudio(Context context, Models.Dialog dialog) {

        if (!Download.isExternalStorageAvailable()) {
            return false;
        }

        String audioFile = cacheFile(context, ModelHelper.getAudioCacheFolderName(), ModelHelper.getAudioCacheFileName(dialog.getId()), dialog.getSlowAudioUrl());
        if (audioFile == null) {
            return false;
        }

        // The URI is set on the dialog in memory only; unlike cacheVideo, nothing is written to
        // the database here.
        dialog.setSlowAudioFile(audioFile);

        return true;
    }

    public static String getAudioCacheFileName(int dialogId) {
        return "dialog-" + dialogId + ".mp3";
    }

    /**
     * Uses thumbnailURL, which buildDialog filled from demoPictureURL.
     */
    public static boolean cacheThumbnail(Context context, Models.Dialog dialog) {
        if (!Download.isExternalStorageAvailable()) {
            return false;
        }

        String thumbnailFile = cacheFile(context, ModelHelper.getThumbnailCacheFolderName(), ModelHelper.getThumbnailCacheFileName(dialog.getId()), dialog.getThumbnailURL());
        if (thumbnailFile == null) {
            return false;
        }

        dialog.setThumbnailFile(thumbnailFile);
        return true;
    }

    public static String getThumbnailCacheFileName(int dialogId) {
        return "dialog-" + dialogId + ".jpg";
    }

    /**
     * Returns the local file URI string, or null when there is no URL or the download gave nothing
     * back.
     */
    private static String cacheFile(Context context, String folder, String filename, String downloadUrl) {
        if (downloadUrl == null) {
            return null;
        }

        // An existing file is returned at once, with no network access and no freshness check.
        File file = Download.getLocalFile(context, folder, filename);
        if (file.exists()) {
            return file.toURI().toString();
        }

        // The call gets the folder, URL and target file name, and returns either a local path or
        // the original URL.
        String filePath = Download.get(context, folder, downloadUrl, filename, false);

        // the download returned the original URL, so nothing was cached
        if (downloadUrl.equals(filePath)) {
            return null;
        }

        System.out.println("Downloaded file from " + downloadUrl + " to " + filePath);

        return filePath;
    }

    /**
     * Returns the file's URI string when it exists on disk, otherwise null.
     */
    private static String isFileCached(Context context, String folder, String filename) {
        File file = Download.getLocalFile(context, folder, filename);
        return file.exists() ? file.toURI().toString() : null;
    }

    /**
     * Returns null without creating the file when it is absent.
     */
    private static String touchFile(Context context, String folder, String filename) {
        File file = Download.getLocalFile(context, folder, filename);
        if (!file.exists()) {
            return null;
        }

        // Moves the last-modified time to now.
        file.setLastModified(new Date().getTime());

        return file.toURI().toString();
    }

    /**
     * An absent file counts as removed and returns true; otherwise the result of File.delete is
     * returned.
     */
    private static boolean removeFile(Context context, String folder, String filename) {
        File file = Download.getLocalFile(context, folder, filename);
        return file.exists() ? file.delete() : true;
    }

    /**
     * Each of the three folders is trimmed on its own with the same count, so a dialog can keep
     * its video but lose its audio.
     */
    public static void removeLeastRecentCachedDialogAssets(Context context, int numberOfDialogsToLeaveInCache) {
        Download.removeLeastRecentlyUsedFilesFromFolder(context, ModelHelper.getVideoCacheFolderName(), numberOfDialogsToLeaveInCache);
        Download.removeLeastRecentlyUsedFilesFromFolder(context, ModelHelper.getAudioCacheFolderName(), numberOfDialogsToLeaveInCache);
        Download.removeLeastRecentlyUsedFilesFromFolder(context, ModelHelper.getThumbnailCacheFolderName(), numberOfDialogsToLeaveInCache);
    }

    /**
     * Each field becomes the URI, or null when that asset is not on disk, so a missing file also
     * clears the stored path.
     */
    public static void touchCachedDialogAsset(Context context, Models.Dialog dialog) {
        dialog.setVideoFile(touchFile(context, ModelHelper.getVideoCacheFolderName(), ModelHelper.getVideoCacheFileName(dialog.getId())));
        dialog.setSlowAudioFile(touchFile(context, ModelHelper.getAudioCacheFolderName(), ModelHelper.getAudioCacheFileName(dialog.getId())));
        dialog.setThumbnailFile(touchFile(context, ModelHelper.getThumbnailCacheFolderName(), ModelHelper.getThumbnailCacheFileName(dialog.getId())));
    }

    /**
     * A dialog counts as cached only when all three files exist.
     */
    public static boolean isDialogCached(Context context, int dialogId) {
        String videoFile = isFileCached(context, ModelHelper.getVideoCacheFolderName(), ModelHelper.getVideoCacheFileName(dialogId));
        String audioFile = isFileCached(context, ModelHelper.getAudioCacheFolderName(), ModelHelper.getAudioCacheFileName(dialogId));
        String thumbnailFile = isFileCached(context, ModelHelper.getThumbnailCacheFolderName(), ModelHelper.getThumbnailCacheFileName(dialogId));

        return videoFile == null || audioFile == null || thumbnailFile == null ? false : true;
    }

    /**
     * The removeFile results are ignored, so a failed delete goes unreported.
     */
    public static void removeCachedDialogAsset(Context context, int dialogId) {
        removeFile(context, ModelHelper.getVideoCacheFolderName(), ModelHelper.getVideoCacheFileName(dialogId));
        removeFile(context, ModelHelper.getAudioCacheFolderName(), ModelHelper.getAudioCacheFileName(dialogId));
        removeFile(context, ModelHelper.getThumbnailCacheFolderName(), ModelHelper.getThumbnailCacheFileName(dialogId));
    }

    /**
     * All timing fields and the character id default to -1 when absent.
     */
    public static InternalModels.Line buildLine(JSONObject input) throws JSONException {
        InternalModels.Line line = buildBareLine(input);
        line.setEndTime(optInt(input, "cueEnd",-1));
        line.setStartTime(optInt(input, "cueStart",-1));
        line.setAudioStart(optInt(input, "slowSpeakStart",-1));
        line.setAudioEnd(optInt(input, "slowSpeakEnd",-1));
        line.setCharacterId(optInt(input, "characterID",-1));


        return line;
    }

    /**
     * dialogLineID and transcript are required, and the translation may be null. Shared by
     * buildLine and buildQuizExample.
     */
    private static InternalModels.Line buildBareLine(JSONObject input) throws JSONException {
        InternalModels.Line line = new InternalModels.Line();
        line.setId(input.getInt("dialogLineID"));
        line.setText(input.getString("transcript"));
        line.setTranslation(optString(input, "translation"));

        return line;
    }

    /**
     * Reads no JSON; the list takes the parent quiz word's id.
     */
    public static InternalModels.QuizExampleList buildQuizExampleList(int parentQuizWordId) throws JSONException {
        InternalModels.QuizExampleList list = new InternalModels.QuizExampleList();
        list.setId(parentQuizWordId);

        return list;
    }

    /**
     * Copies only id, text and translation from a bare line, so cue and audio timings are never
     * parsed for examples.
     */
    public static InternalModels.QuizExample buildQuizExample(JSONObject input) throws JSONException {
        InternalModels.Line bareLine = buildBareLine(input);
        InternalModels.QuizExample example = new InternalModels.QuizExample();
        example.setId(bareLine.getId());
        example.setText(bareLine.getText());
        example.setTranslation(bareLine.getTranslation());

        return example;
    }

    /**
     * The ids come from the caller; only orthography is read from the JSON, and it is required.
     */
    public static InternalModels.QuizExampleWordOrthogrophy buildExampleOrthography(int id, int parentId, JSONObject input) throws JSONException {
        InternalModels.QuizExampleWordOrthogrophy exampleOrthography = new InternalModels.QuizExampleWordOrthogrophy();
        exampleOrthography.setId(id);
        exampleOrthography.setExampleId(parentId);
        exampleOrthography.setName(input.getString("orthography"));

        return exampleOrthography;
    }

    /**
     * Uses a plain BaseWord. Subclasses go through the private overload with their own instance.
     */
    public static InternalModels.BaseWord buildBaseWord(JSONObject input) throws JSONException {
        return buildBaseWord(input, new InternalModels.BaseWord());
    }

    private static InternalModels.BaseWord buildBaseWord(JSONObject input, InternalModels.BaseWord word) throws JSONException {
        // Quiz words never use wordInstanceID, so their id comes from the root or head id.
        int instanceId = (!(word instanceof InternalModels.QuizWord)) ? optInt(input, "wordInstanceID",-1) : -1;
        int rootId = optInt(input, "wordRootID",-1);
        int headId = optInt(input, "wordHeadID",-1);

        int definitionId = optInt(input, "wordRootDefinitionID",-1);

        word.setWordDefinitionId(definitionId);
        word.setDescription(optString(input, "definition"));

        word.setWordInstanceId(instanceId);
        word.setWordHeadId(headId);
        word.setWordRootId(rootId);
        word.setName(input.getString("orthography"));

        word.setPartOfSpeech(optString(input, "partOfSpeech"));

        word.setPronunciation(optString(input, "pronunciation"));

        word.setAudioURL(optString(input, "audioURL"));


        // id priority: instance, then root, then head, else a random id
        if (instanceId != -1) {
            word.setId(instanceId);
        } else if (rootId != -1) {
            word.setId(rootId);
        } else if (headId != -1) {
            word.setId(headId);
        } else {
            System.out.println("No valid ids found for BaseWord '" + word.getName() + "', generating random id.");
            // Draws a value from 0 up to Integer.MAX_VALUE, different on every build, so the same
            // word parsed twice gets different ids.
            word.setId((int) (Math.random() * Integer.MAX_VALUE));
        }

        return word;
    }

    /**
     * Links a line to a word by copying ids; the line word's own id comes from the caller.
     */
    public static InternalModels.LineWord buildLineWord(int id, InternalModels.BaseWord word, InternalModels.Line line) {
        InternalModels.LineWord lineWord = new InternalModels.LineWord();
        lineWord.setId(id);
        lineWord.setLineId(line.getId());
        lineWord.setBaseWordId(word.getId());
        lineWord.setRootWordId(word.getWordRootId());

        return lineWord;
    }

    /**
     * accountID, name and email are required and throw if absent.
     */
    public static Models.Account buildAccount(JSONObject input) throws JSONException {
        Models.Account account = new Models.Account();
        account.setId(input.getInt("accountID"));

        account.setName(input.getString("name"));
        account.setEmail(input.getString("email"));
        // Stored as 1 or 0; an absent flag counts as 0.
        account.setTeacher(optBoolean(input, "isTeacher", false)?1:0);

        // Stores the array as JSON text, e.g. "[3,5]". Any failure, including a missing key,
        // leaves the class list unset without failing the build.
        try {
            JSONArray studentClassIDs = input.getJSONArray("studentClassIDs");
            account.setClassList(studentClassIDs.toString());
        } catch (Exception ex) {
            // ignore; class list is optional
        }

        return account;
    }

    /**
     * Only the id is set, to 0; every other field keeps its default.
     */
    public static Models.Account buildDefaultAccount() throws JSONException {
        Models.Account account = new Models.Account();
        account.setId(0);

        return account;
    }

    public static InternalModels.FeaturedWord buildFeaturedWord(int activityId, int lineId, int wordRootId) {
        InternalModels.FeaturedWord word = new InternalModels.FeaturedWord();
        word.setActivityId(activityId);
        word.setLineId(lineId);
        word.setWordRootId(wordRootId);

        return word;
    }

    /**
     * objectType is the runtime simple class name, so a Models.Dialog parent gives "Dialog".
     */
    public static InternalModels.ProgressEntry buildProgress(AbstractModel parent, String name, String progressDetail, int id) {
        InternalModels.ProgressEntry entry = new InternalModels.ProgressEntry();
        entry.setId(id);
        entry.setName(name);
        entry.setObjectId(parent.getId());
        entry.setObjectType(parent.getClass().getSimpleName());
        entry.setProgressDetail(progressDetail);

        return entry;
    }


    /**
     * Changes only the in-memory entry; persisting it is left to the caller.
     */
    public static void updateProgress(InternalModels.ProgressEntry entry, String progressDetail){

        entry.setProgressDetail(progressDetail);
    }

    /**
     * Delegates to the parent with the ReflectionDB instance returned by ReflectionDB.getInstance.
     */
    public static void updateChild(Context context, AbstractModel parent, AbstractModel child) {
        parent.updateChild(child, ReflectionDB.getInstance(context));
    }

    /**
     * The id comes from wordHeadID and is -1 when absent. Favorite and known are stored as 1 or 0,
     * and the bucket defaults to 0.
     */
    public static InternalModels.WordState buildWordState(JSONObject input) throws JSONException {
        int wordHeadID = optInt(input, "wordHeadID",-1);
        int favorite = optBoolean(input, "favorite",false)?1:0;
        int known = optBoolean(input, "known",false)?1:0;
        int bucket = optInt(input, "bucket", 0);
        String readyDate = optString(input, "readyDate");

        InternalModels.WordState wordState = new InternalModels.WordState();
        wordState.setId(wordHeadID);
        wordState.setFavorite(favorite);
        wordState.setKnown(known);
        wordState.setBucket(bucket);
        wordState.setReadyDate(readyDate);
        // Both match modes and their dates reset on every build; they are not read from the JSON.
        wordState.setMatchMode(0);
        wordState.setReverseMatchMode(0);
        wordState.setMatchModeDate(null);
        wordState.setReverseMatchModeDate(null);
        
        return wordState;
    }

    public static InternalModels.EventLogEntry buildEvent(Event event) {
        InternalModels.EventLogEntry model = new InternalModels.EventLogEntry();
        model.setJson(event.toString());
        // Known-type events put their reference into knownId and others into refId, so exactly one
        // of the two is set.
        if (event.isKnownTypeEvent()) {
            model.setKnownId(event.getRefId());
        } else {
            model.setRefId(event.getRefId());
        }

        return model;
    }

    /**
     * The overload is chosen by the argument's declared type; this one always writes refId.
     */
    public static InternalModels.ProgressEventLogEntry buildEvent(ProgressEvent event) {
        InternalModels.ProgressEventLogEntry model = new InternalModels.ProgressEventLogEntry();
        model.setJson(event.toString());
        model.setRefId(event.getRefId());

        return model;
    }

    /**
     * Both overloads delegate to the model's own grading.
     */
    public static double getNumericGrade(Context context, AbstractModel model) {
        return model.getNumericGrade(context);
    }

    public static double getNumericGrade(Context context, SQLiteDatabase db, ReflectionDB manager, AbstractModel model) {
        return model.getNumericGrade(context, db, manager);
    }

    public static long getTopicMaxAge() {
        return topicMaxAge;
    }

    public static void setTopicMaxAge(long topicMaxAgeIn) {
        topicMaxAge = topicMaxAgeIn;
    }

    public static long getDialogMaxAge() {
        return dialogMaxAge;
    }

    public static void setDialogMaxAge(long dialogMaxAgeIn) {
        dialogMaxAge = dialogMaxAgeIn;
    }

    public static long getDialogServiceKeyMaxAge() {
        return dialogSeviceKeyMaxAge;
    }

    /**
     * Writes the service-key max age returned by getDialogServiceKeyMaxAge.
     */
    public static void setDialogServiceKey(long dialogServiceKeyMaxAge) {
        dialogSeviceKeyMaxAge = dialogServiceKeyMaxAge;
    }

    public static long getDialogFetchedTime() {
        return dialogFetchedTime;
    }

    public static void setDialogFetchedTime(long dialogFetchedTimeIn) {
        dialogFetchedTime = dialogFetchedTimeIn;
    }

    /**
     * The three folder names below separate the dialog assets that the cache and eviction methods
     * work on.
     */
    public static String getAudioCacheFolderName() {
        return "audio";
    }

    public static String getThumbnailCacheFolderName() {
        return "thumbnail";
    }

    public static String getVideoCacheFolderName() {
        return "video";
    }
}
