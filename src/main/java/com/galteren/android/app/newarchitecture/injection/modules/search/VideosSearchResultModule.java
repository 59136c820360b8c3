/*
 * Binds four abstract types for the video-search fragment. VideosSearchResultPresenter is bound as
 * VideosSearchResultContract.ActionListener, SearchVideosImpl as SearchVideosUseCase,
 * GetDialogListProgress as GetDialogListProgressUseCase, and VideoProgressUpdaterObservable as
 * VideoProgressUpdaterObservableUseCase. Each method hands back its argument unchanged, so the
 * concrete classes must be obtainable from the graph.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.VideoProgressUpdaterObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosUseCase;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VideosSearchResultModule {

    /**
     * Every binding here carries PerFragment, the same annotation used in
     * CoursesSearchResultModule.
     */
    @PerFragment
    @Provides
    VideosSearchResultContract.ActionListener provideVideosSearchResultPresenter(VideosSearchResultPresenter videosSearchResultPresenter) {
        return videosSearchResultPresenter;
    }

    @PerFragment
    @Provides
    SearchVideosUseCase provideSearchVideosUseCase(SearchVideosImpl searchVideos) {
        return searchVideos;
    }

    @PerFragment
    @Provides
    GetDialogListProgressUseCase provideGetDialogListProgress(GetDialogListProgress getDialogListProgress) {
        return getDialogListProgress;
    }

    /**
     * The method name differs from the type it returns. Dagger matches a binding by its return
     * type, so renaming the method would not change what gets injected.
     */
    @PerFragment
    @Provides
    VideoProgressUpdaterObservableUseCase providesBrowseProgressObservableUseCase(VideoProgressUpdaterObservable videoProgressUpdaterObservable) {
        return videoProgressUpdaterObservable;
    }

}
