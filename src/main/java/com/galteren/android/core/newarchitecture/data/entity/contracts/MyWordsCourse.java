/*
 * Read-only; the id and the word count are primitives, so only the name can be null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

/**
 * The MyWordsCourse contract: a course the user's words come from, offered in the My Words
 * course selector
 */
public interface MyWordsCourse {
    long getCourseId();

    String getCourseName();

    int getWordCount();
}
