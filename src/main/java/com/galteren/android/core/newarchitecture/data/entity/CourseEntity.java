/*
 * Exposes a stored EcCourse as the Course contract, mostly by delegating each getter to the
 * record. Two getters add logic: difficulty falls back to zero when unset, and the course-to-unit
 * links are rewrapped one by one as CourseUnitMatchEntity, so callers only see contract types.
 * Several contract names differ from the record's own names. For example, isAdded reads the
 * my-words flag and getTimeToFetchTimeStamp reads the fetch timestamp.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnitMatch;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CourseEntity extends Model implements Course {
    EcCourse ecCourse;

    public CourseEntity(EcCourse ecCourse) {
        this.ecCourse = ecCourse;
    }

    /**
     * Passing only an id leaves ecCourse null, and every getter here dereferences it.
     */
    public CourseEntity(int id) {
        super(id);
    }

    @Override
    public Long getCourseId() {
        return ecCourse.getCourseId();
    }

    @Override
    public String getName() {
        return ecCourse.getName();
    }

    @Override
    public String getNativeLanguage() {
        return ecCourse.getNativeLanguage();
    }

    @Override
    public String getDescription() {
        return ecCourse.getDescription();
    }

    @Override
    public int getDifficulty() {
        // The record's difficulty can be null while the contract returns an int, so null becomes 0
        // instead of failing on unboxing; a stored 3 returns 3.
        return ecCourse.getDifficulty() != null ? ecCourse.getDifficulty() : 0;
    }

    @Override
    public String bannerUrl() {
        return ecCourse.getBannerUrl();
    }

    @Override
    public String getLogoUrl() {
        return ecCourse.getLogoUrl();
    }

    @Override
    public String getKeyTopics() {
        return ecCourse.getKeyTopics();
    }

    @Override
    public int getGoalId() {
        return ecCourse.getGoalID();
    }

    @Override
    public int getAccessCount() {
        return ecCourse.getAccessCount();
    }

    @Override
    public Date getModified() {
        return ecCourse.getDateModified();
    }

    @Override
    public String getType() {
        return ecCourse.getType();
    }

    @Override
    public Long getProductId() {
        return ecCourse.getProductId();
    }

    @Override
    public int getDialogCount() {
        return ecCourse.getDialogCount();
    }

    @Override
    public int getUnitCount() {
        return ecCourse.getUnitCount();
    }

    @Override
    public int getClipListCount() {
        return ecCourse.getCliplistCount();
    }

    @Override
    public Long getTimeToLiveTimeStamp() {
        return ecCourse.getTimeToLiveTimestamp();
    }

    @Override
    public Long getTimeToFetchTimeStamp() {
        return ecCourse.getTimeFetchTimestamp();
    }

    @Override
    public boolean isAdded() {
        // isAdded reports the record's my-words course flag.
        return ecCourse.getIsMyWordsCourse();
    }

    @Override
    public boolean isStale() {
        // The record itself decides staleness; this method only forwards its answer.
        return ecCourse.isStale();
    }

    @Override
    public List<CourseUnitMatch> getCourseUnitMatches() {
      // A null link list and an empty one both return null rather than an empty list, so callers
      // must null-check before iterating. Otherwise each call builds a new list with one
      // CourseUnitMatchEntity per link, in the record's order; for example, three links give a
      // three-element list whose wrappers share the record's link objects.
      List<EcCourseCourseUnitMatch> courseCourseUnitMatches = ecCourse.getCourseCourseUnitMatches();
      if (courseCourseUnitMatches == null || courseCourseUnitMatches.isEmpty()) {
        return null;
      } else {
        List<CourseUnitMatch> courseUnitMatches = new ArrayList<>();
        for (EcCourseCourseUnitMatch ecCourseCourseUnitMatch : courseCourseUnitMatches) {
          CourseUnitMatchEntity courseUnitMatch = new CourseUnitMatchEntity(ecCourseCourseUnitMatch);
          courseUnitMatches.add(courseUnitMatch);
        }
        return courseUnitMatches;
      }
    }
}
