package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Domain User Case layer interface to be used in the search UI Layer.
 * User Cases execute Business Logic in the domain layer(Black Box).
 * They contain only Business Logic Rules (pure java).
 * The Data sources are not accessed directly by User Cases.
 * They can only use a Repository contracts to negotiate with the Data layer.
 */
public interface SearchWordsUseCase extends UseCase {

    /**
     * Method to search a word instance given a term.
     *
     * @param term   a String representing the term that is going to get searched for.
     * @param offset an int representing the offset of the list to be returned.
     * @param limit  an int representing the maximum number of items to display in the search result.
     * @return Observable of List of {@link WordModel} typed elements,
     * wrapped in the Observable RxJava 2 pattern.
     */
    Observable<List<WordModel>> searchWords(String term, int offset, int limit);

    /**
     * Method to receive updates regarding the total number of items matching a query term
     * that is currently being searched.
     *
     * @return Observable of Integer typed elements, wrapped in the Observable RxJava 2
     * pattern.
     */
    Observable<Integer> wordResultCountUpdates();

    /**
     * Method to retrieve word progress for the found words.
     *
     * @param wordIds - ids of the found words.
     * @return Observable of List of {@link MyWord} typed elements, first from the cache
     *         and then from the network.
     */
    Observable<List<MyWord>> retrieveWordProgress(List<Long> wordIds);

    /**
     * Method allows to mark/unmark the given word as favorite.
     *
     * @param wordId - The id of word local instance, to be favorite.
     * @param favorite - Whether the word is being marked or unmarked as favorite.
     * @return Completable that completes on success and signals an error on failure.
     */
    Completable favoriteWord(final long wordId, final boolean favorite);

}
