/*
 * Binds three contracts for a MyVideos child fragment: the item action listener, the class-visit
 * notifier and the video search use case. Each method receives the concrete class from the graph
 * and returns it unchanged as the interface. Every binding carries @PerMyVideosChildFragment, so a
 * component of that scope keeps one instance of each.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.PerMyVideosChildFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.SearchMyEnglishVideos;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyVideosItemModule {

  /**
   * VideosItemPresenter serves as the ActionListener, so the same scoped presenter backs every
   * injection of the interface.
   */
  @PerMyVideosChildFragment
  @Provides
  VideosItemContract.ActionListener providesMyVideosItemPresenter(VideosItemPresenter presenter) {
    return presenter;
  }

  /**
   * Exposes ClassVisitNotifier under its contract, and consumers depend only on
   * ClassVisitNotifierUseCase.
   */
  @PerMyVideosChildFragment
  @Provides
  ClassVisitNotifierUseCase provideClassVisitNotifierUseCase(ClassVisitNotifier useCase){
    return useCase;
  }

  /**
   * Binds the SearchMyEnglishVideoUseCase contract to SearchMyEnglishVideos, returning the
   * supplied instance as is.
   */
  @PerMyVideosChildFragment
  @Provides
  SearchMyEnglishVideoUseCase provideMyEnglishSearchDialogUseCase(
      SearchMyEnglishVideos searchMyEnglishVideos) {
    return searchMyEnglishVideos;
  }

}
