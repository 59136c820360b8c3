/*
 * Read-only contract for one course, extending NullChecker. It covers counts of units, accesses,
 * clip lists and dialogs, text fields, difficulty and native language, and the course, product and
 * goal identifiers. It also exposes the course's unit matches, an added flag, and fetch and
 * time-to-live timestamps next to isStale.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;
import java.util.List;

public interface Course extends NullChecker {
    int getUnitCount();
    int getAccessCount();
    int getClipListCount();
    int getDialogCount();

    String getDescription();
    String getKeyTopics();
    String getName();
    String bannerUrl();
    String getType();

    int getDifficulty();
    String getNativeLanguage();

    String getLogoUrl();

    Date getModified();
    Long getCourseId();
    Long getProductId();

    List<CourseUnitMatch> getCourseUnitMatches();
    boolean isAdded();

    Long getTimeToFetchTimeStamp();
    Long getTimeToLiveTimeStamp();
    boolean isStale();

    int getGoalId();
}
