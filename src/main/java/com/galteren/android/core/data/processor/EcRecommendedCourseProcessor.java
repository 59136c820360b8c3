/*
 * Builds pages of recommended courses for an account. Each path reads the recommended course ids
 * from the progress database, has EcContentManager fetch metadata for ids missing from the local
 * cache, and narrows the ids by difficulty or by progress status. It then loads courses in the
 * order the progress database returns them by session time. Page 0 of the difficulty variant also
 * puts courses without progress ahead of the ordered ones.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

public class EcRecommendedCourseProcessor extends EcBaseProcessor {
    public EcRecommendedCourseProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
    }

    public List<EcCourse> loadRecommendedCoursesMetadata(long account, EcDialog.DifficultyLevel diffLevel,
                                                         String language, int page, int pageSize) throws EcException {
        List<Long> recommendedCourseIds = getRecommendedCourseIds(account);
        List<Long> courseIdsToDownload = new ArrayList<>();

        for (int i = 0, size = recommendedCourseIds.size(); i < size; i++) {
            EcCourse ecCourse = EcContentManager.getInstance().loadCourseFromCache(context, recommendedCourseIds.get(i), language);
            if (ecCourse == null) {
                courseIdsToDownload.add(recommendedCourseIds.get(i));
            }
        }

        // Metadata for uncached courses is fetched before the difficulty lookup, which reads from
        // the cache, so courses downloaded here can pass the filter.
        EcContentManager.getInstance().loadCoursesMetadata(context, courseIdsToDownload, language);
        List<Long> courseIds;
        // Both null and ALL mean no difficulty filter.
        if (diffLevel != null && diffLevel != EcDialog.DifficultyLevel.ALL) {
            courseIds = EcContentManager.getInstance().loadCourseIdsFromCache(context, recommendedCourseIds, diffLevel);
        } else {
            courseIds = recommendedCourseIds;
        }

        List<EcCourse> ecCourses = getCourseWithProgressOrderBySessionTimeKey(courseIds, page, pageSize, account);

        // Only the first page gets courses without progress, placed in front, so page 0 can exceed
        // pageSize: 2 such courses plus 6 ordered ones give 8.
        if (page == 0) {
            List<Long> coursesIdWithoutProgress = ecProgressDb.loadCoursesIdsWithoutProgress(account, courseIds);
            if (coursesIdWithoutProgress != null && !coursesIdWithoutProgress.isEmpty()) {

                List<EcCourse> coursesWithoutProgress = new ArrayList<>();
                for (int i = 0, size = coursesIdWithoutProgress.size(); i < size; i++) {
                    coursesWithoutProgress.add(ecContentDb.loadCourse(coursesIdWithoutProgress.get(i)));
                }

                coursesWithoutProgress.addAll(ecCourses);
                ecCourses = coursesWithoutProgress;
            }
        }

        return ecCourses;
    }

    /**
     * Here the progress status query does the paging itself, and only ids on that page have their
     * metadata fetched.
     */
    public List<EcCourse> loadRecommendedCoursesMetadata(long account, EcConstants.ProgressStatus progressStatus, String language, int page, int pageSize) throws EcException {
        List<Long> recommendedCourseIds = getRecommendedCourseIds(account);

        List<Long> courseIds;

        if (progressStatus != null) {
            courseIds = ecProgressDb.loadCourseIdsWithProgressOrderBySessionTimeKey(progressStatus, recommendedCourseIds, page, pageSize);
        } else {
            courseIds = recommendedCourseIds;
        }

        List<Long> courseIdsToDownload = new ArrayList<>();
        for (int i = 0, size = courseIds.size(); i < size; i++) {
            EcCourse ecCourse = EcContentManager.getInstance().loadCourseFromCache(context, courseIds.get(i), language);
            if (ecCourse == null) {
                courseIdsToDownload.add(courseIds.get(i));
            }
        }

        EcContentManager.getInstance().loadCoursesMetadata(context, courseIdsToDownload, language);

        // When a status was given the ids are already one page, so page 0 is passed to avoid
        // paging them a second time; without a status the caller's page applies here.
        return getCourseWithProgressOrderBySessionTimeKey(courseIds, progressStatus != null ? 0 : page, pageSize, account);
    }

    /**
     * Ids come back from the progress database already paged and ordered; each is then loaded from
     * the content database in that order.
     */
    private List<EcCourse> getCourseWithProgressOrderBySessionTimeKey(List<Long> courseIds, int page, int pageSize, long account) throws EcException {
        List<Long> orderedCourseIds = ecProgressDb.loadCourseIdsWithProgressOrderBySessionTimeKey(courseIds, page, pageSize, account);

        List<EcCourse> ecCourses = new ArrayList<>();

        for (int i = 0, size = orderedCourseIds.size(); i < size; i++) {
            EcCourse ecCourse = ecContentDb.loadCourse(orderedCourseIds.get(i));
            ecCourses.add(ecCourse);
        }

        return ecCourses;
    }

    public List<Long> getRecommendedCourseIds(long accountId) {
        return ecProgressDb.loadRecommendedCourseIds(accountId);
    }
}
