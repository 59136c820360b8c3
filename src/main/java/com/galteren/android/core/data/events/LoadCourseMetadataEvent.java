/*
 * Holds one course id; unlike the other classes in this package it does not extend Event and
 * builds no JSON.
 */
package com.galteren.android.core.data.events;

public class LoadCourseMetadataEvent {

    private long courseId;

    public LoadCourseMetadataEvent(long courseId) {
        this.setCourseId(courseId);
    }


    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }
}
