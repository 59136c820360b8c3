/*
 * Holds one link between a word entry and a course, with a nullable id, word head id and course id
 * and a non-null myWordId. The static create builds an unsaved link from the two ids, leaving id
 * and wordHeadId null.
 */
package com.galteren.android.core.data.db.content;

import org.json.JSONException;

public class EcMyWordCourseMatch implements java.io.Serializable {

    private Long id;
    private Long wordHeadId;
    private Long courseId;
    /**
     * A primitive long, so it can never be null and is 0 until set.
     */
    private long myWordId;

    public EcMyWordCourseMatch() {
    }

    public EcMyWordCourseMatch(Long id) {
        this.id = id;
    }

    public EcMyWordCourseMatch(Long id, Long wordHeadId, Long courseId, long myWordId) {
        this.id = id;
        this.wordHeadId = wordHeadId;
        this.courseId = courseId;
        this.myWordId = myWordId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getWordHeadId() {
        return wordHeadId;
    }

    public void setWordHeadId(Long wordHeadId) {
        this.wordHeadId = wordHeadId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public long getMyWordId() {
        return myWordId;
    }

    public void setMyWordId(long myWordId) {
        this.myWordId = myWordId;
    }

    /**
     * Each call returns a new instance, and because courseId is boxed from the primitive argument
     * it is never null here.
     */
    public static EcMyWordCourseMatch create(long myWordId, long courseId) throws JSONException {
        final EcMyWordCourseMatch ecMyWordCourseMatch = new EcMyWordCourseMatch();
        ecMyWordCourseMatch.setCourseId(courseId);
        ecMyWordCourseMatch.setMyWordId(myWordId);
        return ecMyWordCourseMatch;
    }

}
