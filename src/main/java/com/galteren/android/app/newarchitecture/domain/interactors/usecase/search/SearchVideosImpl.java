/*
 * Searches dialogs, exposed as videos, by term through the content repository. Each response
 * becomes one list of SearchResult items whose content is wrapped in a DialogVM and whose
 * highlights are passed through. Every response also publishes its total match count into a
 * subject shared by all searches on this instance. videoResultCountUpdates returns a read-only
 * view of that subject so callers can show the total separately from the page fetched by offset
 * and limit.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * @see SearchVideosUseCase
 */
public class SearchVideosImpl implements SearchVideosUseCase {

    private ContentRepository contentRepository;

    /**
     * Holds no value between emissions: late subscribers see only totals from searches that emit
     * after they subscribe.
     */
    private PublishSubject<Integer> searchResultCountUpdates = PublishSubject.create();

    /**
     * Public constructor of SearchVideosImpl class.
     * Use Dagger to provide the dependencies of this domain object.
     */
    @Inject
    public SearchVideosImpl(final ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }

    @Override
    public Observable<List<SearchResult<DialogModel>>> searchVideos(String term, int offset, int limit) {
        return contentRepository.searchDialogsByTerm(term, offset, limit)
                .flatMap(dialogSearchResult -> {
                    // Fires once per repository response and only while the returned Observable is
                    // subscribed.
                    searchResultCountUpdates.onNext(dialogSearchResult.getResultTotal());

                    return Observable.fromIterable(dialogSearchResult.getResults(term));
                })
                .<SearchResult<DialogModel>>map(result -> new SearchResult<DialogModel>() {
                    @Override
                    public DialogModel getContent() {
                        // getContent builds a new DialogVM each time it is called.
                        return new DialogVM(result.getContent());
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
    public Observable<Integer> videoResultCountUpdates() {
        // hide() keeps callers from pushing counts into the subject.
        return searchResultCountUpdates.hide();
    }
}
