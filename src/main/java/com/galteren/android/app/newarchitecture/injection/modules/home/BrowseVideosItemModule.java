/*
 * Dagger module that maps four contract types to concrete classes for the browse videos item, all
 * in the PerBrowseChildFragment scope. The two presenters back VideosItemContract and
 * MyEnglishVideosContract. The two use cases are ClassVisitNotifier and SearchMyEnglishVideos.
 * Each provide method returns its argument unchanged, so the only work is narrowing the type; the
 * injector builds the concrete classes.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.PerBrowseChildFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.SearchMyEnglishVideos;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosPresenter;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemPresenter;

import dagger.Provides;

@dagger.Module
public class BrowseVideosItemModule {

    @Provides
    @PerBrowseChildFragment
    VideosItemContract.ActionListener providesMyVideosItemPresenter(VideosItemPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerBrowseChildFragment
    MyEnglishVideosContract.ActionListener providesMyVideosPresenter(MyEnglishVideosPresenter presenter) {
        return presenter;
    }

    @Provides
    @PerBrowseChildFragment
    ClassVisitNotifierUseCase provideClassVisitNotifierUseCase(ClassVisitNotifier classVisitNotifier) {
        return classVisitNotifier;
    }

    /**
     * The matching factory calls this binding by the method name
     * provideMyEnglishSearchDialogUseCase, so renaming the method means that factory must change
     * with it.
     */
    @Provides
    @PerBrowseChildFragment
    SearchMyEnglishVideoUseCase provideMyEnglishSearchDialogUseCase(SearchMyEnglishVideos searchMyEnglishVideos) {
        return searchMyEnglishVideos;
    }

}
