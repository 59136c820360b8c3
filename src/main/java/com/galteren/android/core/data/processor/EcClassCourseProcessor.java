package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcCourseProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process data for classes.
 */
public class EcClassCourseProcessor extends EcBaseProcessor {

    public EcClassCourseProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    //////////////////////////// Public Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Gets class courses metadata from cache.
     *
     * @param context
     * @param classId
     * @param level      If provided, will filter result based on difficulty level provided.
     *                   Otherwise, all courses will come back.
     * @param pageNumber
     * @param recCount
     * @return {@link java.util.List<EcCourse>}
     * @throws EcException
     */
    public List<EcCourse> loadClassCoursesMetadataFromCache(Context context,
                                                            long classId,
                                                            EcDialog.DifficultyLevel level,
                                                            int pageNumber,
                                                            int recCount)
            throws EcException {
        // Keying by courseId drops duplicate course ids (the last one wins) and loses the cache
        // order. The order is rebuilt from progress below.
        List<EcCourse> orderedCourses = ecContentDb.loadClassCourses(classId, level, pageNumber, recCount);
        Map<Long, EcCourse> filteredMap = new HashMap<>();

        for (EcCourse ecCourse : orderedCourses) {
            filteredMap.put(ecCourse.getCourseId(), ecCourse);
        }

        EcCourseProgressProcessor courseProgressProcessor = new EcCourseProgressProcessor(context, ecBaseManager);
        // Progress rows for this page's course ids, ordered by session. These set the order of the
        // courses that have progress.
        List<EcCourseProgress> courseProgressOrder = courseProgressProcessor.loadCoursesProgressOrderbySession(
                classId, new ArrayList<>(filteredMap.keySet()), pageNumber, recCount);

        //Clear orderedCourse list as to be use as the final ordered list between courses with and without courseProgress
        orderedCourses.clear();

        // Course ids are taken across the whole class at this level, not just this page. So page 0
        // can return more than recCount courses, with the courses that have no progress placed
        // first.
        if (pageNumber == 0) { //courses without progress are only added on the first page
            List<Long> courseIdsWithoutProgress = courseProgressProcessor
                    .loadCourseIdsWithoutProgress(classId, ecContentDb
                            .loadClassCourseIds(classId, level, 0, Integer.MAX_VALUE));
            List<EcCourse> coursesWithoutProgress = ecContentDb.loadCourses(courseIdsWithoutProgress);
            orderedCourses.addAll(coursesWithoutProgress);
        }

        // A progress row whose course is not on this page is skipped. A course on this page
        // without progress is added here only on page 0, through the step above, and is dropped on
        // later pages.
        for (EcCourseProgress ecCourseProgress : courseProgressOrder) {
            EcCourse ecCourse = filteredMap.get(ecCourseProgress.getCourseId());
            if (ecCourse != null) orderedCourses.add(ecCourse);
        }

        return orderedCourses;
    }

    /**
     * Checks if class courses exist in cache.
     *
     * @param classId
     * @return true if courses for classId exist, otherwise returns false.
     */
    public boolean hasClassCourses(long classId) {
        return ecContentDb.hasClassCourses(classId);
    }

    /**
     * Checks if class dialogs exist in cache.
     *
     * @param classId
     * @return true if dialogs for classId exist, otherwise returns false.
     */
    public boolean hasClassDialogs(long classId) {
        return ecContentDb.hasClassDialogs(classId);
    }

    /**
     * Loads class course metadata and returns list of courses filtered by language code.
     *
     * @param context
     * @param classId        the ID of the class to load courses for
     * @param difficultyLevel         the difficulty level to filter by
     * @param languageCode   the language code to filter courses by
     * @param pageNumber     the zero-based page number being requested
     * @param maxRecordCount the maximum number of items to be requested
     * @return {@link java.util.List<EcCourse>}
     * @throws EcException if an error occurs during the loading
     */
    public List<EcCourse> loadClassCoursesMetadata(Context context,
                                                   long classId,
                                                   EcDialog.DifficultyLevel difficultyLevel,
                                                   String languageCode,
                                                   int pageNumber,
                                                   int maxRecordCount) throws EcException {
        List<EcCourse> courses = loadClassCoursesMetadataFromCache(context, classId, difficultyLevel, pageNumber, maxRecordCount);
        // The language filter runs after ordering and paging, so a page can come back shorter than
        // maxRecordCount.
        return checkAndLoadCoursesByLanguage(courses, languageCode);
    }

}
