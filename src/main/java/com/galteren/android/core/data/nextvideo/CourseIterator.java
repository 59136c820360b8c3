/*
 * Supplies the ids of dialogs that come after a given dialog in a course, read once in the site
 * language from preferences. The constructor queues one background loader, which orders the course
 * units by sequence and each unit's activity groups by key, then appends every dialog id after the
 * current one to a queue read under dialogIdsLock. next never triggers another load, so the queue
 * holds at most that single pass. hasNext can be false until the loader has appended its ids.
 */
package com.galteren.android.core.data.nextvideo;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;

public class CourseIterator extends NextDialogIdIterator {

    // Fields
    List<Long> dialogIds = new ArrayList<>();
    /**
     * Guards dialogIds between the loader thread and the caller.
     */
    Object dialogIdsLock = new Object();
    Context context;
    long dialogId;
    long courseId;
    String siteLanguage = "en";

    public CourseIterator(Context context, long courseId, long dialogId) {

        setup(context, courseId, dialogId);
    }

    /**
     * Public, so it can be called again to queue another load; ids already queued are not cleared,
     * and new ones are appended after them.
     */
    public void setup(Context context, long courseId, long dialogId) {

        this.context = context;
        this.courseId = courseId;
        this.dialogId = dialogId;

        getSiteLanuage();

        loadNextDialogIds();
    }

    @Override
    public boolean hasNext() {
        synchronized (dialogIdsLock) {
            return !dialogIds.isEmpty();
        }
    }

    @Override
    public Long next() {
        synchronized (dialogIdsLock) {
            if (!dialogIds.isEmpty()) {
                // Takes from the front so ids come out in course order.
                return dialogIds.remove(0);
            } else {
                return null;
            }
        }
    }

    @Override
    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    class NextDialogIdsLoader implements Runnable {

        @Override
        public void run() {
            // Holds the iterator's monitor so this load never overlaps another loader on the same
            // iterator.
            synchronized (CourseIterator.this) {
                try {
                    List<EcCourseCourseUnitMatch> ecCourseCourseUnitMatches
                        = EcContentManager.getInstance()
                                          .loadCourse(
                                              context,
                                              courseId,
                                              siteLanguage)
                                          .getCourseCourseUnitMatches();

                    // Sorts the returned list in place by ascending sequence, so units are walked
                    // in course order whatever order the load returned.
                    Collections
                        .sort(ecCourseCourseUnitMatches,
                              new Comparator<EcCourseCourseUnitMatch>() {
                                  @Override
                                  public int compare(EcCourseCourseUnitMatch lhs,
                                                     EcCourseCourseUnitMatch rhs) {
                                      return lhs.getSequence() - rhs.getSequence();
                                  }
                              }
                             );

                    // Collects the dialogs that come after the current one, in unit
                    // and activity group order.
                    boolean isFound = false;
                    int size = ecCourseCourseUnitMatches.size();
                    for (int i = 0; i < size; ++i) {
                        EcCourseCourseUnitMatch ecCourseCourseUnitMatch
                            = ecCourseCourseUnitMatches.get(i);

                        Map<Integer, EcActivityGroup> map
                            = ecCourseCourseUnitMatch.getEcCourseUnit().getActivityGroups();
                        // Keys are copied and sorted so groups within a unit are visited in
                        // ascending numeric key order, e.g. 1, 2, 10.
                        List<Integer> keys = new ArrayList<>(map.keySet());
                        Collections.sort(keys);

                        for (Integer key : keys) {
                            EcActivityGroup ecActivityGroup = map.get(key);

                            // Null groups and groups that are not dialogs are skipped and never
                            // count as the current dialog.
                            if (ecActivityGroup != null &&
                                ecActivityGroup.isDialog()) {

                                // The search runs across units: once found in one unit, dialogs in
                                // all later units are queued too. Only the first match counts as
                                // the current dialog; a later group with the same id is queued.
                                if (ecActivityGroup.getDialogId(context) == dialogId && !isFound) {
                                    isFound = true;
                                } else if (isFound) {
                                    synchronized (dialogIdsLock) {
                                        dialogIds.add(ecActivityGroup.getDialogId(context));
                                    }
                                }
                            }
                        }
                    }
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadNextDialogIds() {
        BackgroundExecutor.execute(new NextDialogIdsLoader());
    }

    private void getSiteLanuage() {
        Preferences ecPreferences = new Preferences(context);
        siteLanguage = ecPreferences.getSiteLanguage();
    }
}
