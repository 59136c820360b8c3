/*
 * Searches dialogs for a topic, asks the image loader to fetch each result's thumbnail, and
 * returns the matches as one list. search() queries the content repository with the stored
 * language and fixed remaining arguments. It then flattens each search result into its matches and
 * drops incomplete ones. A thumbnail fetch is triggered for every match that is kept, and the kept
 * matches are gathered into a single list.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchMatch;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;

import java.util.List;

public class PrefetchDialogBase extends BaseUseCase {
    private ContentRepository contentRep;
    private PreferenceRepository preferenceRep;
    private ImageLoader imageLoader;

    public PrefetchDialogBase(ContentRepository contentRep,
                              PreferenceRepository preferenceRep,
                              ImageLoader imageLoader,
                              ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.contentRep = contentRep;
        this.preferenceRep = preferenceRep;
        this.imageLoader = imageLoader;
    }

    /**
     * The language is read when search() is called, not at subscription. If the repository emits
     * several results, their matches are merged into one list. If no match survives the filters,
     * an empty list is emitted.
     */
    public Observable<List<DialogSearchMatch>> search(Long topicId, int topicType) {
        return contentRep.searchDialog(topicId, topicType, LevelGroup.ALL,
                preferenceRep.getLanguage(), 0, 25, false)
                .filter(dialogSearch -> dialogSearch != null)
                .map(DialogSearch::getDialogSearchMatches)
                .flatMap(dialogSearchMatches -> Observable.fromIterable(dialogSearchMatches))
                .filter(dialogSearchMatch -> dialogSearchMatch != null && dialogSearchMatch.getDialog() != null)
                .doOnNext(dialogSearchMatch -> imageLoader.fetch(dialogSearchMatch.getDialog().getThumbnailUrl()))
                .toList()
                .toObservable();
    }
}
