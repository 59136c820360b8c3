package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.model.WordVM;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @see SearchWordsUseCase
 */
public class SearchWordsImpl extends BaseUseCase implements SearchWordsUseCase {

    private ContentRepository contentRepository;

    private WordsRepository wordsRepository;

    /**
     * Shared by every searchWords call on this instance. Late subscribers miss totals already
     * sent.
     */
    private PublishSubject<Integer> searchResultCountUpdates = PublishSubject.create();

    /**
     * Public constructor of SearchWordsImpl class.
     * Use Dagger to provide the dependencies of this domain object.
     *
     * @param contentRepository an instance of {@link ContentRepository} to be used
     *                          for retrieving data related to contents, such as
     *                          courses, videos and words
     * @param wordsRepository      an instance of {@link WordsRepository} to be used for operations
     *                          with words, such as word progress and word favorite.
     * @param threadExecutorProvider an instance of {@link ThreadExecutorProvider} to be used
     *                               for thread scheduling in work intensive tasks,
     *                               such as data retrieval.
     * @param postExecutionThread    an instance of {@link PostExecutionThread} providing
     *                               the scheduler results are observed on.
     */
    @Inject
    public SearchWordsImpl(final ContentRepository contentRepository,
                           final WordsRepository wordsRepository,
                           final ThreadExecutorProvider threadExecutorProvider,
                           final PostExecutionThread postExecutionThread) {
        // BaseUseCase keeps the schedulers; they are used later as the inherited
        // threadExecutorProvider and postExecutionThread fields.
        super(threadExecutorProvider, postExecutionThread);
        this.contentRepository = contentRepository;
        this.wordsRepository = wordsRepository;
    }

    /**
     * Unlike the methods below, this method applies no schedulers itself.
     */
    @Override
    public Observable<List<WordModel>> searchWords(String term, int offset, int limit) {
        return contentRepository.searchWordsByTerm(term, offset, limit)
                .flatMap(wordSearchResult -> {
                    // The total is published once per repository emission, before the words are
                    // flattened and collected.
                    searchResultCountUpdates.onNext(wordSearchResult.getResultTotal());

                    // toList waits for the repository to complete, so all words from every
                    // emission end up in one list.
                    return Observable.fromIterable(wordSearchResult.getWords());
                })
                .<WordModel>map(word -> new WordVM(word))
                .toList()
                .toObservable();
    }

    @Override
    public Observable<Integer> wordResultCountUpdates() {
        return searchResultCountUpdates.hide();
    }

    @Override
    public Observable<List<MyWord>> retrieveWordProgress(List<Long> wordIds) {
        // concat subscribes to the network Single only after the cache Single finishes.
        // Subscribers get the cache list first, then the network list. A cache error becomes an
        // empty list, so the network read still runs. A network error still reaches the subscriber
        // after the cache list.
        return Single.concat(wordsRepository.getMyWordsByIdsFromCache(wordIds)
                        // If reading the cache fails, an empty list is emitted instead.
                        .onErrorReturn(e -> new ArrayList<>()),
                wordsRepository.getMyWordsByIdsFromNetWork(wordIds))
                .toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    @Override
    public Completable favoriteWord(long wordId, boolean favorite) {
        // The repository takes the flag before the id, the reverse of this method's parameter
        // order.
        return wordsRepository.favoriteMyWord(favorite, wordId)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }
}
