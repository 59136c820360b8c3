/*
 * Searches courses by term through the content repository and returns each response as one list of
 * SearchResult items whose content is wrapped in a CourseVM and whose highlights are passed
 * through unchanged. As a side effect, every repository response pushes its total match count into
 * a subject shared by all searches on this instance. courseResultCountUpdates exposes that
 * subject, so a screen can show the overall total while only one page, set by offset and limit, is
 * returned.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseVM;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * @see SearchCourseUseCase
 */
public class SearchCourseImpl implements SearchCourseUseCase {

    private ContentRepository contentRepository;
    /**
     * A PublishSubject replays nothing, so a caller must subscribe to courseResultCountUpdates
     * before the search runs or it misses that search's total.
     */
    private PublishSubject<Integer> searchResultCountUpdates = PublishSubject.create();

    /**
     * Public constructor of SearchCourseImpl class.
     * Use Dagger to provide the dependencies of this domain object.
     *
     * @param contentRepository an instance of {@link ContentRepository} to be used
     *                          for retrieving data related to contents, such as
     *                          courses, videos and words
     */
    @Inject
    public SearchCourseImpl(final ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    @Override
    public Observable<List<SearchResult<CourseModel>>> searchCourse(String term, int offset, int limit) {
        return contentRepository.searchCoursesByTerm(term, offset, limit)
                .flatMap(courseSearchResult -> {
                    // Runs only when the returned Observable is subscribed and the repository
                    // emits, once per response, so the same search subscribed twice publishes its
                    // total twice.
                    searchResultCountUpdates.onNext(courseSearchResult.getResultTotal());

                    return Observable.fromIterable(courseSearchResult.getResults(term));
                })
                .<SearchResult<CourseModel>>map(result -> new SearchResult<CourseModel>() {
                    @Override
                    public CourseModel getContent() {
                        // A new CourseVM is built on every getContent call rather than once per
                        // result.
                        return new CourseVM(result.getContent());
                    }

                    @Override
                    public SearchHighlights getHighlights() {
                        return result.getHighlights();
                    }
                })
                .toList()
                .toObservable();
    }

    @Override
    public Observable<Integer> courseResultCountUpdates() {
        // hide() stops callers from casting back to the subject and pushing their own counts.
        return searchResultCountUpdates.hide();
    }
}
