/*
 * Holds a course search response: the total hit count and the hits, each pairing a Course with its
 * search highlights.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;

import java.util.List;

public interface CourseSearchResult extends NullChecker {
    int getResultTotal();
    /**
     * The result list needs a picture URL string, while getResultTotal takes no argument.
     */
    List<SearchResult<Course>> getResults(String pictureUrl);
}
