package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Domain User Case layer interface to be used in the search UI Layer.
 * User Cases execute Business Logic in the domain layer(Black Box).
 * They contain only Business Logic Rules (pure java).
 * The Data sources are not accessed directly by User Cases.
 * They can only use a Repository contracts to negotiate with the Data layer.
 */
public interface SearchCourseUseCase {

    /**
     * Method to search a course instance given a term.
     *
     * @param term   a String representing the term that is going to get searched for.
     * @param offset an int representing the offset of the list to be returned.
     * @param limit  an int representing the maximum number of items to display in the search result.
     * @return Observable of List of {@link CourseModel} typed elements, wrapped in
     * the Observable RxJava 2 pattern.
     */
    Observable<List<SearchResult<CourseModel>>> searchCourse(String term, int offset, int limit);

    /**
     * Method to receive updates regarding the total number of items matching a query term
     * that is currently being searched.
     *
     * @return Observable of Integer typed elements, wrapped in the Observable RxJava 2
     * pattern.
     */
    Observable<Integer> courseResultCountUpdates();
}
