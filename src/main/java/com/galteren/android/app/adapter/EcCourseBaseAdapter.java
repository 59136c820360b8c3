/*
 * Courses are read on BackgroundExecutor and handed to the main thread through mainHandler, where
 * the list, the progress map and loadedPageCount are replaced whole. Every load reads from offset
 * 0 up to the end of page pageCount, so a later call replaces the list rather than extending it,
 * and reloadCourse repeats the last page count. The spinner event with false is posted on the
 * calling thread before the read. The one with true is posted after the list is shown or the read
 * fails.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import com.galteren.android.app.fragments.events.HideCourseListSpinner;
import com.galteren.android.app.fragments.events.MaximumPageReachedEvent;
import com.galteren.android.app.fragments.events.ShowNoCoursesScreen;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.progress.EcCourseProgress;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The learner's courses (or the class's) for one My English tab, from the cache, pages 0 to
 * pageCount, with their progress. Loading is announced on the event bus: the spinner
 * (HideCourseListSpinner), no courses (ShowNoCoursesScreen) and the last page
 * (MaximumPageReachedEvent), each for the tab.
 */
public abstract class EcCourseBaseAdapter extends BaseAdapter {

    protected static final int PAGE_SIZE = 25;

    protected Context context;
    protected List<EcCourse> ecCourses = new ArrayList<>();
    protected Map<Long, EcCourseProgress> ecCourseProgressMap = new HashMap<>();
    protected MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EventBus eventBus = EventBus.getDefault();
    /**
     * Page count of the last load shown, reused by reloadCourse.
     */
    private int loadedPageCount;

    public EcCourseBaseAdapter(Context context) {
        this.context = context;
    }

    protected void loadMyCoursesMetadataFromCache(int pageCount, MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        loadInBackground(tab, pageCount, false);
    }

    protected void loadClassCoursesMetadataFromCache(int pageCount, MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        loadInBackground(tab, pageCount, true);
    }

    /**
     * Reads the pages loaded so far again, as the progress behind them changed.
     */
    public void reloadCourse(boolean isClassCourses) {
        loadInBackground(myEnglishTabFilter, loadedPageCount, isClassCourses);
    }

    private void loadInBackground(final MyEnglishTabFiltersUtil.MyEnglishTabs tab, final int pageCount,
                                  final boolean isClassCourses) {
        // Posted before the background work, so the spinner shows even if the read fails at once.
        eventBus.post(new HideCourseListSpinner(tab, false));
        BackgroundExecutor.execute(() -> {
            try {
                loadCoursesFromBackground(tab, pageCount, isClassCourses);
            } catch (EcException e) {
                e.printStackTrace();
                // On failure the list and the page count stay as they were.
                eventBus.post(new HideCourseListSpinner(tab, true));
            }
        });
    }

    /**
     * Loads pages 0 to pageCount of the tab from the cache on the calling (background) thread and
     * shows them on the main thread.
     */
    public void loadCoursesFromBackground(MyEnglishTabFiltersUtil.MyEnglishTabs tab, int pageCount,
                                          boolean isClassCourses) throws EcException {
        final MyEnglishTabFiltersUtil.MyEnglishTabs filter = tab == null ? MyEnglishTabFiltersUtil.MyEnglishTabs.ALL : tab;
        // Pages are counted from 0: pageCount 0 gives limit 25 and pageCount 2 gives 75, all read
        // from offset 0.
        int limit = (pageCount + 1) * PAGE_SIZE;
        List<EcCourse> courses = isClassCourses
                ? EcProgressManager.getInstance().loadClassCoursesFromCache(context, progressStatusOf(filter), 0, limit)
                : EcProgressManager.getInstance().loadCoursesFromCache(context, progressStatusOf(filter), 0, limit);
        final List<EcCourse> shown = new ArrayList<>();
        List<Long> courseIds = new ArrayList<>();
        if (courses != null) {
            for (EcCourse course : courses) {
                // The in-progress and completed tabs keep every level. Other tabs keep courses in
                // their range or without a difficulty.
                if (course.getDifficulty() == null || filter.isInRange(course.getDifficulty())
                        || filter == MyEnglishTabFiltersUtil.MyEnglishTabs.INPROGRESS
                        || filter == MyEnglishTabFiltersUtil.MyEnglishTabs.COMPLETED) {
                    shown.add(course);
                    courseIds.add(course.getCourseId());
                }
            }
        }
        // Progress is asked for only when at least one course is kept. A null map from the cache
        // is replaced by an empty one on the main thread.
        final Map<Long, EcCourseProgress> progress = courseIds.isEmpty()
                ? new HashMap<>() : EcProgressManager.getInstance().loadCoursesProgressMapFromCache(context, courseIds);
        // Compared with the raw count before level filtering. Example: 60 courses for limit 75
        // mark the last page, even if fewer are shown.
        final boolean lastPage = courses == null || courses.size() < limit;
        mainHandler.post(() -> {
            // Fields are assigned only on the main thread, so rows are never drawn from a list
            // that is still being built.
            ecCourses = shown;
            ecCourseProgressMap = progress == null ? new HashMap<>() : progress;
            loadedPageCount = pageCount;
            notifyDataSetChanged();
            // Events follow this order: the last-page state, then the empty screen if nothing
            // passed the filter, then the spinner is hidden.
            eventBus.post(new MaximumPageReachedEvent(filter, lastPage));
            if (shown.isEmpty()) {
                eventBus.post(new ShowNoCoursesScreen(filter));
            }
            eventBus.post(new HideCourseListSpinner(filter, true));
        });
    }

    /**
     * Maps the tab to the cache's status filter: STARTED for in progress, COMPLETED for completed,
     * and null for every other tab.
     */
    private static EcConstants.ProgressStatus progressStatusOf(MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        if (tab == MyEnglishTabFiltersUtil.MyEnglishTabs.INPROGRESS) {
            return EcConstants.ProgressStatus.STARTED;
        } else if (tab == MyEnglishTabFiltersUtil.MyEnglishTabs.COMPLETED) {
            return EcConstants.ProgressStatus.COMPLETED;
        }
        return null;
    }
}
