/*
 * Produces SearchMyEnglishVideoUseCase. It takes a SearchMyEnglishVideos from its provider and
 * passes it to MyVideosItemModule.provideMyEnglishSearchDialogUseCase, which returns it as the use
 * case interface. get() delegates to provideInstance, and provideInstance delegates to the proxy.
 * The static forms let a caller that already holds a module and a provider skip building a
 * factory. Each request repeats the lookup, because the factory keeps no result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.SearchMyEnglishVideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory implements Factory<SearchMyEnglishVideoUseCase> {
  private final MyVideosItemModule module;

  /**
   * Queried on each provideInstance call, never during construction, so creating the factory has
   * no side effects on the search object.
   */
  private final Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider;

  public MyVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory(MyVideosItemModule module,
      Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider) {
    this.module = module;
    this.searchMyEnglishVideosProvider = searchMyEnglishVideosProvider;
  }

  @Override
  public SearchMyEnglishVideoUseCase get() {
    return provideInstance(module, searchMyEnglishVideosProvider);
  }

  public static SearchMyEnglishVideoUseCase provideInstance(MyVideosItemModule module,
      Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider) {
    // The resolved search object is passed straight to the proxy and is not kept on the factory.
    return proxyProvideMyEnglishSearchDialogUseCase(module, searchMyEnglishVideosProvider.get());
  }

  public static MyVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory create(
      MyVideosItemModule module, Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider) {
    return new MyVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory(module, searchMyEnglishVideosProvider);
  }

  public static SearchMyEnglishVideoUseCase proxyProvideMyEnglishSearchDialogUseCase(
      MyVideosItemModule instance, SearchMyEnglishVideos searchMyEnglishVideos) {
    // A null coming back from the module method, which can only mean the provider returned null,
    // fails fast here with this message.
    return Preconditions.checkNotNull(instance.provideMyEnglishSearchDialogUseCase(searchMyEnglishVideos), "Cannot return null from a non-@Nullable @Provides method");
  }
}
