/*
 * A fixed set of screen or placement labels that describe where an event came from. Each constant
 * carries a human-readable string.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data

enum class EventLocation(val location: String) {
    COURSE_DETAIL("Course Detail"), BROWSE_DRILL("Drilled-Down Browse"), VIDEO_SEARCH("Video Search"), COURSE_SEARCH("Course Search"),
    MY_VIDEOS("My Videos"), MY_ENGLISH("My English"), COMPLETED_VIDEO_POST_ROLL("Completed Video PostRoll"),
    LT_CONFIRMATION("LT Confirmation"),GL_CONFIRMATION("GL Confirmation"), RECOMMENDED_ACTION("Recommended"),
    HOME("Home"), CLASS_COURSE("Class Course"), LEVEL_TEST_REPORT("Level Test Report"),
    CAROUSEL("Carousel"), CLASSROOM("Classroom"), OTHER("Other");

    /**
     * Returns the label instead of the constant name, so string templates give "Course Detail"
     * rather than "COURSE_DETAIL".
     */
    override fun toString(): String {
        return location
    }

}
