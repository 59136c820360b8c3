/*
 * Fills the injected fields of NextDialogActivityFragment from four providers. The child fragment
 * injector is set through DaggerFragment_MembersInjector, then the presenter, the recommendation
 * adapter and the rating use case are set in that order. The static inject methods assign the
 * fragment's fields directly, which works only because those fields are not private. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how each provider is scoped.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NextDialogActivityFragment_MembersInjector implements MembersInjector<NextDialogActivityFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
  private final Provider<NextDialogActivityContract.ActionListener> presenterProvider;
  private final Provider<RecommendationVideoAdapter> recommendationVideoAdapterProvider;
  private final Provider<AppRatingUseCase> appRatingUseCaseProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs.
   */
  public NextDialogActivityFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NextDialogActivityContract.ActionListener> presenterProvider, Provider<RecommendationVideoAdapter> recommendationVideoAdapterProvider, Provider<AppRatingUseCase> appRatingUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.recommendationVideoAdapterProvider = recommendationVideoAdapterProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
  }

  /**
   * Static factory that builds an injector from the same four providers as the constructor.
   */
  public static MembersInjector<NextDialogActivityFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<NextDialogActivityContract.ActionListener> presenterProvider, Provider<RecommendationVideoAdapter> recommendationVideoAdapterProvider, Provider<AppRatingUseCase> appRatingUseCaseProvider) {
    return new NextDialogActivityFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, recommendationVideoAdapterProvider, appRatingUseCaseProvider);
  }

  @Override
  public void injectMembers(NextDialogActivityFragment instance) {
    // The child fragment injector is set first, before the fragment's own fields.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRecommendationVideoAdapter(instance, recommendationVideoAdapterProvider.get());
    injectAppRatingUseCase(instance, appRatingUseCaseProvider.get());
  }

  /**
   * These static setters let other code inject a single field without building an injector. Each
   * one overwrites whatever the field held before.
   */
  public static void injectPresenter(NextDialogActivityFragment instance,
      NextDialogActivityContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecommendationVideoAdapter(NextDialogActivityFragment instance,
      RecommendationVideoAdapter recommendationVideoAdapter) {
    instance.recommendationVideoAdapter = recommendationVideoAdapter;
  }

  public static void injectAppRatingUseCase(NextDialogActivityFragment instance,
      AppRatingUseCase appRatingUseCase) {
    instance.appRatingUseCase = appRatingUseCase;
  }
}
