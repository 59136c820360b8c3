/*
 * Turns a stored EcCourseSearchResult into the CourseSearchResult contract. The total comes from
 * the record's count, while getResults wraps each match as a CourseEntity paired with highlights
 * computed for the given search string.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcCourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;

import io.reactivex.Observable;

import java.util.List;

public class CourseSearchResultEntity extends Model implements CourseSearchResult {

    private EcCourseSearchResult ecCourseSearchResult;

    /**
     * Leaves ecCourseSearchResult null, so both methods below need the other constructor.
     */
    public CourseSearchResultEntity(int id) {
        super(id);
    }

    public CourseSearchResultEntity(EcCourseSearchResult ecCourseSearchResult) {
        this.ecCourseSearchResult = ecCourseSearchResult;


    }

    @Override
    public int getResultTotal() {
        // Reads the record's stored count; the value is not derived from the list of matches.
        return ecCourseSearchResult.getCount();
    }

    @Override
    public List<SearchResult<Course>> getResults(String searchString) {
        // The Rx chain runs synchronously: fromIterable emits on the calling thread, map wraps
        // each match, and toList with blockingGet returns the collected list in match order.
        // Highlights are built eagerly for searchString as each match is mapped, and every call
        // rebuilds all the wrappers. An empty match list yields an empty list, and a null one
        // makes fromIterable throw.
        return Observable.fromIterable(ecCourseSearchResult.getCourseSearchResultMatches())
                .<SearchResult<Course>>map(courseSearchResultMatch -> {
                    final CourseEntity courseEntity = new CourseEntity(courseSearchResultMatch.getEcCourse());
                    final SearchHighlightsEntity searchHighlightsEntity = new SearchHighlightsEntity(courseSearchResultMatch.getCourseHighlights(searchString));
                    // Each result is an anonymous object holding the two wrappers built just
                    // above, so getContent and getHighlights return the same instances on every
                    // call.
                    return new SearchResult<Course>() {

                        @Override
                        public Course getContent() {
                            return courseEntity;
                        }

                        @Override
                        public SearchHighlights getHighlights() {
                            return searchHighlightsEntity;
                        }
                    };
                })
                .toList()
                .blockingGet();
    }
}
