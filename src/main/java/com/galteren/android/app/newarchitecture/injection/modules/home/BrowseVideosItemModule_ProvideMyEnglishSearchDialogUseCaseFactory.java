/*
 * Provides SearchMyEnglishVideoUseCase by fetching a SearchMyEnglishVideos from its provider,
 * sending it through BrowseVideosItemModule's provideMyEnglishSearchDialogUseCase and then
 * null-checking the value. get() goes through provideInstance and then the proxy method, in that
 * order. The static create builds a factory from the module and provider, and both are stored and
 * used unchanged on every call.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.SearchMyEnglishVideos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory implements Factory<SearchMyEnglishVideoUseCase> {
  private final BrowseVideosItemModule module;
  /**
   * Source of the concrete search use case, consulted anew on every get() rather than once at
   * construction.
   */
  private final Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider;

  public BrowseVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory(BrowseVideosItemModule module, Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider) {
    this.module = module;
    this.searchMyEnglishVideosProvider = searchMyEnglishVideosProvider;
  }

  @Override
  public SearchMyEnglishVideoUseCase get() {
    return provideInstance(module, searchMyEnglishVideosProvider);
  }

  public static SearchMyEnglishVideoUseCase provideInstance(BrowseVideosItemModule module, Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider) {
    return proxyProvideMyEnglishSearchDialogUseCase(module, searchMyEnglishVideosProvider.get());
  }

  public static BrowseVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory create(BrowseVideosItemModule module, Provider<SearchMyEnglishVideos> searchMyEnglishVideosProvider) {
    return new BrowseVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory(module, searchMyEnglishVideosProvider);
  }

  public static SearchMyEnglishVideoUseCase proxyProvideMyEnglishSearchDialogUseCase(BrowseVideosItemModule instance, SearchMyEnglishVideos searchMyEnglishVideos) {
    // If the module method returns null, this throws NullPointerException with the message instead
    // of passing null on to the dependent.
    return Preconditions.checkNotNull(
        instance.provideMyEnglishSearchDialogUseCase(searchMyEnglishVideos), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
