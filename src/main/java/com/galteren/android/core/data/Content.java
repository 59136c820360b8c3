/*
 * Static access layer over the local ReflectionDB content store and ProgressDB progress store,
 * returning courses, quizzes, dialogs, topics and activities. Several lookups read the store, ask
 * Loader to fetch from the network on a miss, and then read the store again, so a result can still
 * be null when loading fails. Paged dialog lists are stored under string service keys built by
 * createServiceKey and reused only while unexpired. The reset methods clear both stores and log
 * the account out.
 */
package com.galteren.android.core.data;

import android.content.Context;
import android.util.TimingLogger;

import com.galteren.android.core.R;
import com.galteren.android.core.account.AccountAccess;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.Actions;
import com.galteren.android.core.data.models.InternalModels.VocabQuiz;
import com.galteren.android.core.data.models.Models.Course;
import com.galteren.android.core.data.models.Models.Dialog;
import com.galteren.android.core.data.models.Models.DialogMetaData;
import com.galteren.android.core.data.models.Models.DialogServiceKey;
import com.galteren.android.core.data.models.Models.ECActivity;
import com.galteren.android.core.data.models.Models.ServiceKey;
import com.galteren.android.core.data.models.Models.Topic;
import com.galteren.android.core.data.models.Models.TutorSchedule;
import com.galteren.android.core.data.models.Models.Unit;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ContextRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

@Deprecated
public class Content {

    /**
     * Each bucket maps to the raw difficulty numbers it spans: beginner 1–2, intermediate 3–4,
     * advanced 5–7, and ALL covering 1 through 7.
     */
    public enum DifficultyLevel {
        BEGINNER(new int[]{1, 2}),
        INTERMEDIATE(new int[]{3, 4}),
        ADVANCED(new int[]{5, 6, 7}),
        ALL(new int[]{1, 2, 3, 4, 5, 6, 7});

        private int[] value;

        private DifficultyLevel(int[] value) {
            this.value = value;
        }

        private int[] getValue() {
            return value;
        }

        /**
         * Joins the numbers with commas and no spaces, e.g. ADVANCED gives "5,6,7". The initial
         * capacity of length*2-1 fits single-digit values exactly: 3 digits plus 2 commas is 5.
         */
        public String getRangeCSV() {
            StringBuffer values = new StringBuffer(value.length * 2 - 1);
            for (int i = 0; i < value.length; i++) {
                values.append(value[i]);
                if (i < value.length - 1) {
                    values.append("," );
                }
            }
            return values.toString();
        }

        /**
         * Translates a 1-based bucket index into its number range: 1 beginner, 2 intermediate, 3
         * advanced, 4 all. Any other value, including 0 or negatives, falls back to the beginner
         * range {1, 2}.
         */
        public static int[] getDiffRange(int difficulty){
            switch (difficulty){
                case 1:
                    return BEGINNER.getValue();
                case 2:
                    return INTERMEDIATE.getValue();
                case 3:
                    return ADVANCED.getValue();
                case 4:
                    return ALL.getValue();
                default:
                    return BEGINNER.getValue();
            }
        }
    }

    /**
     * The store is read a second time only when Loader reports a successful network load; a failed
     * load returns the first read, which is null.
     */
    public static Course getCourse(Context ctx, int id, boolean ownedCourse) {
        Course result = getCourseOrNull(ctx, id);
        if (result == null) {
            if (Loader.loadCourseFromNetwork(ctx, id, ownedCourse)) {
                return getCourseOrNull(ctx, id);
            }
        }
        return result;
    }

    public static Integer getActiveClass(Context ctx) throws JSONException {
        return 0;
    }
    /**
     * Returns whatever courses are in the content store, with no network fallback.
     */
    public static List<Course> getOwnedCourses(Context ctx) {
        List<Course> cachedCourses = getCachedCourses(ctx);

        if (cachedCourses != null && cachedCourses.size() > 0) {
            return cachedCourses;
        }

        return getCachedCourses(ctx);
    }

    public static List<Course> getOwnedCourses(Context ctx, int classId) {
        List<Course> cachedCourses = getCachedCourses(ctx);

        if (cachedCourses != null && cachedCourses.size() > 0) {
            return cachedCourses;
        }

        return getCachedCourses(ctx);
    }

    /**
     * The cleanup runs whenever the stored list is non-null, even when it is empty. It resets
     * Loader's priority quiz queue and deletes the class-dependent rows in both stores, and then
     * the courses are read again after the deletion.
     */
    public static List<Course> getOwnedCoursesThenDeleteOldDataWhenClassChanges(Context ctx, int classId) {
        List<Course> cachedCourses = getCachedCourses(ctx);

        if (cachedCourses != null) {
            ReflectionDB rdb = ReflectionDB.getInstance(ctx);
            // ProgressDB.getInstance is assigned to a ReflectionDB variable, so the progress store
            // is used through the same interface as the content store.
            ReflectionDB pdb = ProgressDB.getInstance(ctx);
            try {
                Loader.priorityQuizzes = new LinkedList<>();
                rdb.deleteContentDataWhenActiveClassChanged();
                pdb.deleteProgressDataWhenActiveClassChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return getCachedCourses(ctx);
    }

    public static List<Course> getCachedCourses(Context ctx) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        return rdb.retrieveAll(Course.class);
    }

    public static Course getCourse(Context ctx, int id) {
        return getCourse(ctx, id, false);
    }

    /**
     * On a miss, looks up the ECActivity that has the quiz's id and passes it, with unitId, to
     * Loader.loadVocabQuiz. This relies on the quiz and its activity sharing one id.
     */
    public static VocabQuiz getQuiz(Context ctx, int id, int unitId) {
        VocabQuiz result = getQuizOrNull(ctx, id);
        if (result == null) {
            try {
                ReflectionDB rdb = ReflectionDB.getInstance(ctx);
                ECActivity a = (ECActivity) rdb.retrieveById(ECActivity.class, id);
                Loader.loadVocabQuiz(ctx, a, unitId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The re-read happens even when loading threw JSONException, so the result can be
            // null.
            return getQuizOrNull(ctx, id);
        }
        return result;
    }

    public static VocabQuiz getQuizOrNull(Context ctx, int id) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        return (VocabQuiz) rdb.retrieveById(VocabQuiz.class, id);
    }

    public static boolean hasQuiz(Context ctx, int id) {
        return getQuizOrNull(ctx, id) != null;
    }

    public static boolean hasCourse(Context ctx, int id) {
        return getCourseOrNull(ctx, id) != null;
    }

    /**
     * Tries to load course with id = `id` from DB, if it exists.
     */
    private static Course getCourseOrNull(Context ctx, int id) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        return (Course) rdb.retrieveById(Course.class, id);
    }

    /**
     * Tries to load dialog with id = `id` from the local DB, or null if it
     * doesn't exist.
     */
    private static Dialog getDialogOrNull(Context ctx, int id) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        return (Dialog) rdb.retrieveById(Dialog.class, id);
    }

    public static boolean hasDialog(Context ctx, int id) {
        return getDialogOrNull(ctx, id) != null;
    }

    /**
     * Media caching runs only for a dialog fetched from the network in this call. A dialog already
     * in the store is returned without caching.
     */
    public static Dialog getDialog(Context ctx, int id) {
        Dialog result = getDialogOrNull(ctx, id);

        if (result == null) {
            if (Loader.loadSingleDialog(ctx, id)) {
                result = getDialogOrNull(ctx, id);
                if (result != null) {
                    Loader.cacheMediaForDialog(ctx, id);
                }
            }
        }

        return result;
    }
    /**
     * Unlike getDialog, this reloads only a dialog that is already stored but lacks a watch, learn
     * or speak activity. An absent dialog is not fetched, and null is returned. After a reload,
     * media is cached only when the next-video setting is off. The TimingLogger splits bracket
     * this work under the TIMING tag.
     */
    public static Dialog getDialogWithActivities(Context ctx, int id) {
        TimingLogger logger = new TimingLogger("TIMING", "Get Dialog w/ Activities");
        logger.addSplit("Before");
        Dialog result = getDialogOrNull(ctx, id);

        if (!hasWLSActivities(ctx, id)) {
            if (result != null) {
                if (Loader.loadSingleDialog(ctx, id)) {
                    result = getDialogOrNull(ctx, id);
                    if (result != null && !Config.getEnableNextVideo(ctx))
                        Loader.cacheMediaForDialog(ctx, id);
                }
            }
        }
        logger.addSplit("After");
        logger.dumpToLog();
        return result;
    }

    /**
     * Tries the store first, then Loader. A load failure of any kind is printed and swallowed, so
     * null means the metadata is neither stored nor loadable.
     */
    public static DialogMetaData getDialogMetaData(Context ctx, int dialogId) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        DialogMetaData meta = (DialogMetaData) rdb.retrieveById(DialogMetaData.class, dialogId);

        if (meta == null) {
            try {
                meta = Loader.loadDialogMetaData(ctx, dialogId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return meta;
    }

    /**
     * Groups a dialog's child activities, meaning rows whose childId equals the dialog id, read in
     * id order, under QUIZ, WATCH, LEARN or SPEAK. Quiz activities are checked first. Other
     * non-dialog activities are skipped, and dialog activities are keyed by the class of their
     * action. When several rows match one key, the later one in id order replaces the earlier.
     * Throws when the dialog itself is not stored.
     */
    private static Map<String, ECActivity> WLSActivities(Context ctx, int id) throws Exception {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);

        Dialog d = (Dialog) rdb.retrieveById(Dialog.class, id);
        if (d == null) {

            Exception ex = new Exception("Dialog with id " + id + " cannot be found in the database.");
            throw ex;
        }

        List<ECActivity> items = rdb.retrieveAll(ECActivity.class, new String[]{"childId"}, new String[]{Integer.toString(id)}, "id", false);
        Map<String, ECActivity> activities = new HashMap<>(3);
        for (ECActivity a : items) {
            if (a.isQuiz(ctx)) {
                activities.put("QUIZ", a);
                continue;
            }
            if (!a.isDialog(ctx))
                continue;
            ContextRunnable action = a.getAction(ctx);
            if (action instanceof Actions.WatchAction) {
                activities.put("WATCH", a);
                continue;
            }
            if (action instanceof Actions.LearnAction) {
                activities.put("LEARN", a);
                continue;
            }
            if (action instanceof Actions.SpeakAction) {
                activities.put("SPEAK", a);
            }
        }

        return activities;
    }

    /**
     * Each of these four getters rebuilds the whole map, so every call queries the store again. A
     * kind with no matching activity yields null.
     */
    public static ECActivity getWatchActivity(Context ctx, int id) throws Exception {
        Map<String, ECActivity> activities = WLSActivities(ctx, id);
        return activities.get("WATCH");
    }

    public static ECActivity getLearnActivity(Context ctx, int id) throws Exception {
        Map<String, ECActivity> activities = WLSActivities(ctx, id);
        return activities.get("LEARN");
    }

    public static ECActivity getSpeakActivity(Context ctx, int id) throws Exception {
        Map<String, ECActivity> activities = WLSActivities(ctx, id);
        return activities.get("SPEAK");
    }

    public static ECActivity getQuizActivity(Context ctx, int id) throws Exception {
        Map<String, ECActivity> activities = WLSActivities(ctx, id);
        return activities.get("QUIZ");
    }

    /**
     * Clears the content store, then the progress store, then logs out, passing false to
     * AccountAccess.logout.
     */
    public static void reset(Context ctx) {
        ReflectionDB.reset(ctx);
        ProgressDB.reset(ctx);
        AccountAccess.logout(ctx, false);
    }

    public static void resetProgressDB(Context ctx) {
        ProgressDB.reset(ctx);
    }

    public static void resetReflectionDB(Context ctx) {
        ReflectionDB.reset(ctx);
    }

    public static void resetAccountAccess(Context ctx) {
        AccountAccess.logout(ctx, false);
    }

    public static void setDialogCacheSize(int size) {
        Loader.setDialogCacheSize(size);
    }

    /**
     * Reports the cache as usable only when the first page is present and unexpired for both the
     * popular-now and the most-recent sort. That page is page 0, size 25, all difficulties, with
     * no site language. The loop stops at the first miss and returns false.
     */
    public static boolean getDialogsPresentInDB(Context ctx,
                                                Integer goalId) {

        // need to check popularNow and not popularNow for the db to be good.
        boolean retVal = true;
        boolean usePopularNow[] = {true, false};
        for (boolean popularNow : usePopularNow) {
            retVal = isServiceKeyAleadyInDb(ctx, goalId,
                    DifficultyLevel.ALL, 0, 25, popularNow);
            if (retVal == false) {
                break;
            }
        }

        return retVal;
    }

    /**
     * Sort code 4 selects popular-now ordering in the service key and the network request.
     */
    public static List<Dialog> getPopularNowDialogs(Context ctx,
                                                    Integer goalId, DifficultyLevel difficulty, Integer pageNumber,
                                                    Integer pageSize) {

        // sort by popular now
        List<Dialog> dialogs = getDialogs(ctx, goalId, 4, difficulty,
                pageNumber, pageSize);
        return dialogs;
    }

    /**
     * Sort code 2 selects most-recent ordering.
     */
    public static List<Dialog> getMostRecentDialogs(Context ctx,
                                                    Integer goalId, DifficultyLevel difficulty, Integer pageNumber,
                                                    Integer pageSize) {

        // sort by most recent
        List<Dialog> dialogs = getDialogs(ctx, goalId, 2, difficulty,
                pageNumber, pageSize);
        return dialogs;
    }

    /**
     * Builds the service key and reuses the stored entry when it exists and has not expired.
     * Otherwise it asks Loader to fill the entry, passing the old entry (which may be null) along
     * with the key string and query parameters. The site language part of the key is always null
     * here.
     */
    private static List<Dialog> getDialogs(Context ctx, Integer goalId,
                                           Integer sortBy, DifficultyLevel difficulty, Integer pageNumber,
                                           Integer pageSize) {

        String serviceKey = createServiceKey(
                ctx.getString(R.string.dialog_api), goalId,
                sortBy, difficulty, null,
                pageNumber, pageSize);

        ServiceKey sKey = getServiceKeyFromDB(ctx, serviceKey);

        // if we don't have it, or it's stale, let's go find it off the
        // network...
        if (sKey == null || sKey.hasExpired()) {
            // Whether the load succeeded is not checked here; the re-read below decides the
            // outcome.
            Loader.loadDialogsInServiceKey(ctx,sKey, serviceKey, goalId,
                    sortBy, difficulty, pageNumber, pageSize);
        }

        // Re-read so the result reflects whatever Loader stored under this key.
        sKey = getServiceKeyFromDB(ctx, serviceKey);

        // if we still don't have it after trying to hit the network, this
        // function will return null...
        List<Dialog> dialogs = null;
        // Null is returned only when no entry exists even after loading. An entry with no dialogs
        // gives an empty list.
        if (sKey != null) {
            dialogs = new ArrayList<>();
            for (AbstractModel model : sKey.getDialogs(ctx)) {
                Dialog dialog = (Dialog) model;
                dialogs.add(dialog);
            }
        }

        return dialogs;
    }

    /**
     * Looks up an existing service key by its full string with no network fallback, returning null
     * when the key is unknown.
     */
    public static List<Dialog> getDialogsToPlayNext(Context ctx, String key) {
        ServiceKey sKey = getServiceKeyFromDB(ctx, key);

        if (sKey == null) {
            return null;
        }
        List<Dialog> dialogs = new ArrayList<Dialog>();
        for (AbstractModel model : sKey.getDialogs(ctx)) {
            Dialog dialog = (Dialog) model;
            dialogs.add(dialog);
        }

        return dialogs;
    }

    private static ServiceKey getServiceKeyFromDB(Context ctx, String key) {

        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        return (ServiceKey) rdb.retrieve(ServiceKey.class, "key", key);
    }

    /**
     * Concatenates the parts into one underscore-separated key, turning each slash in api into an
     * underscore. For example, api "a/b", goal 7, sort 4, ALL, null language, page 0 and size 25
     * gives
     * a_b_goalID_7_sortBy_4_difficultyLevel_[1,2,3,4,5,6,7]_siteLanguage_null_page_0_pageSize_25.
     * Null parts are written as "null", so a stored key matches only when every part is built the
     * same way. api and difficulty must be non-null.
     */
    public static String createServiceKey(
            String api, Integer goalId,
            Integer sortBy,
            DifficultyLevel difficulty, String siteLanguage,
            Integer pageNumber, Integer pageSize) {

        StringBuffer sb = new StringBuffer();

        sb.append(api.replace("/", "_"));

        sb.append("_goalID_");
        sb.append(goalId);

        sb.append("_sortBy_");
        sb.append(sortBy);

        sb.append("_difficultyLevel_");
        sb.append("[" + difficulty.getRangeCSV() + "]");

        sb.append("_siteLanguage_");
        sb.append(siteLanguage);

        sb.append("_page_");
        sb.append(pageNumber);

        sb.append("_pageSize_");
        sb.append(pageSize);

        return sb.toString();
    }

    /**
     * Builds exactly the key getDialogs would build for the same arguments, so a true result means
     * getDialogs would be served from the store without a network call.
     */
    public static boolean isServiceKeyAleadyInDb(Context ctx,
                                                 Integer goalId, DifficultyLevel difficulty,
                                                 Integer pageNumber, Integer pageSize, boolean popularNow) {
        // 4 sorts by popular now, 2 by most recent
        Integer sort = popularNow? 4:2;
        String serviceKey = createServiceKey(
                ctx.getString(R.string.dialog_api), goalId,
                sort, difficulty, null,
                pageNumber, pageSize);

        ServiceKey sKey = getServiceKeyFromDB(ctx, serviceKey);

        return (sKey != null && !sKey.hasExpired());
    }

    public static DialogServiceKey getDialogServiceKey(Context ctx,
                                                       String key) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        DialogServiceKey dsk = null;
        dsk = (DialogServiceKey) rdb.retrieve(DialogServiceKey.class, "key", key);
        return dsk;
    }

    /**
     * Returns 0 for an empty table; otherwise it returns the id of the last row, in the order
     * retrieveAll gives them.
     */
    public static int getDialogServiceKeyMaxId(Context ctx) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        List<DialogServiceKey> dsks = rdb.retrieveAll(DialogServiceKey.class);
        if (dsks.size() == 0) {
            return 0;
        } else {
            return dsks.get(dsks.size() - 1).getId();
        }

    }

    public static Topic getTopic(Context ctx, int id) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);
        return (Topic) rdb.retrieveById(Topic.class, id);
    }

    /**
     * Inserts the topics one at a time with no existence check, so duplicate handling is up to
     * rdb.insert.
     */
    public static void insertTopicToDB(Context ctx, List<Topic> topics) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);

        for(Topic t : topics) {
            rdb.insert(t);
        }
    }

    /**
     * Matches dialogs whose difficulty column is one of the given numbers; the remaining arguments
     * are passed straight to the store query.
     */
    private static List<Dialog> getTopicDialogsFromDB(ReflectionDB rdb, int[] difficulty, boolean filter, int id, String ic, String siteLanguageCode){
        return rdb.retrieveAllDialogsByDifficulty(Dialog.class, new String[]{"difficulty"}, difficulty, filter, false, id, ic, siteLanguageCode);
    }

    /**
     * A missing dialog is only reported through a printed stack trace. The activity query still
     * runs, so the result is true whenever any stored activity has childId equal to id.
     */
    public static boolean hasActivities(Context ctx, int id) {
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);

        Dialog d = (Dialog) rdb.retrieveById(Dialog.class, id);
        if (d == null) {
            try {
                Exception ex = new Exception("Dialog with id "+id+" cannot be found in the database.");
                throw ex;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List<ECActivity> items = rdb.retrieveAll(ECActivity.class, new String[]{"childId"}, new String[]{Integer.toString(id)}, "id", false);
        return (items.size() != 0);
    }

    /**
     * Returns true only when the dialog's child activities include at least one learn, one speak
     * and one watch activity; each may come from a different row. A missing dialog is reported the
     * same way as in hasActivities.
     */
    public static boolean hasWLSActivities(Context ctx, int id) {
        TimingLogger logger = new TimingLogger("TIMING", "Has WLS Activities");
        ReflectionDB rdb = ReflectionDB.getInstance(ctx);

        Dialog d = (Dialog) rdb.retrieveById(Dialog.class, id);
        if (d == null) {
            try {
                Exception ex = new Exception("Dialog with id "+id+" cannot be found in the database.");
                throw ex;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        logger.addSplit("Before retrieve all");
        List<ECActivity> items = rdb.retrieveAll(ECActivity.class, new String[]{"childId"}, new String[]{Integer.toString(id)}, "id", false);
        logger.addSplit("After retrieve all");
        logger.addSplit("Before Checking dialog activities");
        boolean hasLearn = false;
        boolean hasSpeak = false;
        boolean hasWatch = false;
        for (ECActivity a : items) {
            if (a.isDialogLearn(ctx) && !hasLearn) {
                hasLearn = true;
            }
            if (a.isDialogSpeak(ctx) && !hasSpeak) {
                hasSpeak = true;
            }
            if (a.isDialogWatch(ctx) && !hasWatch) {
                hasWatch = true;
            }
        }
        logger.addSplit("After Checking dialog activities");
        logger.dumpToLog();
        return (hasLearn && hasSpeak && hasWatch);
    }

    /**
     * Reconciles a dialog received from the network with the stored copy. When none is stored, it
     * inserts the dialog, links it to the service key if one is given, and returns it. When the
     * stored copy is stale, it overwrites that copy by id with the new dialog, carrying over the
     * user's status and last-access date, and returns null. A fresh stored copy also yields null,
     * so a non-null result always means a newly inserted dialog.
     */
    public static Dialog checkDialogInDBOrNull(Context context, ReflectionDB rdb, Dialog dialog, DialogServiceKey key) {
        Dialog existing = (Dialog) rdb.retrieveById(Dialog.class, dialog.getId());

        if (existing == null) {
            rdb.insert(dialog);
            if (key != null) {
                rdb.addLink(
                        key,
                        key.getId(),
                        dialog.getId()
                );
            }
            existing = dialog;
        } else if (existing.isStale(context, existing)) {
            // Update errors are printed and swallowed, and the method still returns null.
            try {
                dialog.setDialogStatus(existing.getDialogStatus());
                dialog.setDateLastAccessed(existing.getDateLastAccessed());
                rdb.update(dialog, "id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            existing = null;
        } else {
            existing = null;
        }

        return existing;
    }

    /**
     * Status 0 marks in-progress dialogs, listed with the most recently accessed first.
     */
    public static List<Dialog> getInProgressDialogs(Context context) {
        ReflectionDB rdb = ReflectionDB.getInstance(context);
        return rdb.retrieveAll(Dialog.class, new String[]{"dialogStatus"}, new String[]{"0"}, "dateLastAccessed DESC", true);
    }

    /**
     * Status 1 marks completed dialogs, in the same most-recent-first order.
     */
    public static List<Dialog> getCompletedDialogs(Context context) {
        ReflectionDB rdb = ReflectionDB.getInstance(context);
        return rdb.retrieveAll(Dialog.class, new String[]{"dialogStatus"}, new String[]{"1"}, "dateLastAccessed DESC", true);
    }

    /**
     * Looks up stored dialogs for a difficulty bucket index, converted through getDiffRange, and
     * stops scanning at the first stale one.
     */
    public static boolean isDialogsStale(Context context, int classId, int topicId, int difficulty, int id, boolean filter, String ic, String siteLanguageCode) {
        ReflectionDB rdb = ReflectionDB.getInstance(context);
        List<Dialog> dialogs = getTopicDialogsFromDB(rdb,Content.DifficultyLevel.getDiffRange(difficulty), filter, id, ic, siteLanguageCode);

        boolean isStale = false;


        if (dialogs.size() != 0) {
            for (Dialog d : dialogs) {
                if (d.isStale(context, d)) {
                    isStale = true;
                    break;
                }
            }
        }
        // Fewer than 25 stored dialogs, including none, counts as stale whatever the per-dialog
        // check found. For example, 24 fresh dialogs give true, and 25 fresh ones give false.
        isStale = (dialogs.size() < 25)? true : isStale;

        return isStale;
    }

    public static List<TutorSchedule> getLTTutorScheduleList(Context ctx) throws JSONException {
        return new ArrayList<>();
    }

    /**
     * Reads the unit from the progress store. A non-null complete-activity event date means the
     * event has already been recorded.
     */
    public static boolean isCompleteActivityEventSent(Context ctx, int unitID) {
        ReflectionDB pdb = ProgressDB.getInstance(ctx);
        Unit unit = (Unit) pdb.retrieveById(Unit.class, unitID);
        if (unit.getCompleteActivityEventDate() == null) {
            return false;
        }

        return true;
    }

}
