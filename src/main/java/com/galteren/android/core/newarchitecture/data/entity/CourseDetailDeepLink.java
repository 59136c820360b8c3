/*
 * A deep link value carrying a course id fixed at construction; getType always reports
 * DeepLink.LINK_TYPE.COURSE_DETAIL, which identifies it among the DeepLink kinds.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class CourseDetailDeepLink extends Model implements DeepLink.CourseDetailLink {

    private long courseId;

    public CourseDetailDeepLink(long courseId) {
        this.courseId = courseId;
    }

    @Override
    public long getCourseId() {
        return courseId;
    }

    @Override
    public int getType() {
        return DeepLink.LINK_TYPE.COURSE_DETAIL;
    }
}
