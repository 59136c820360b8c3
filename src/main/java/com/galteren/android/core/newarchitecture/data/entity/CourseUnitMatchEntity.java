/*
 * Wraps one course-to-unit link record as a CourseUnitMatch, forwarding its ids and sequence and,
 * when present, returning the linked unit as a CourseUnitEntity. CourseEntity builds these
 * wrappers from a course's link list.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnitMatch;

public class CourseUnitMatchEntity extends Model implements CourseUnitMatch {

  /**
   * Unlike the sibling entities, this class has no id-only constructor, so an instance holds
   * whatever record reference the caller passed.
   */
  EcCourseCourseUnitMatch ecCourseCourseUnitMatch;

  public CourseUnitMatchEntity(EcCourseCourseUnitMatch courseCourseUnitMatch) {
    this.ecCourseCourseUnitMatch = courseCourseUnitMatch;
  }

  @Override
  public long getId() {
    return ecCourseCourseUnitMatch.getId();
  }

  @Override
  public long getCourseId() {
    return ecCourseCourseUnitMatch.getCourseId();
  }

  @Override
  public long getUnitId() {
    return ecCourseCourseUnitMatch.getCourseUnitId();
  }

  @Override
  public Integer getSequence() {
    return ecCourseCourseUnitMatch.getSequence();
  }

  @Override
  public CourseUnit getCourseUnit() {
    // When the link has no attached unit, null is returned instead of an empty wrapper; otherwise
    // each call makes a new CourseUnitEntity.
    EcCourseUnit ecCourseUnit = ecCourseCourseUnitMatch.getEcCourseUnit();
    if(ecCourseUnit!=null) {
      return new CourseUnitEntity(ecCourseUnit);
    } else {
      return null;
    }
  }
}
