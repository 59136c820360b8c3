/*
 * Fills the injectable fields of a VideoCallFragment from three providers: the child fragment
 * injector, the video call presenter and a FeatureKnobUseCase. Each injectMembers call pulls one
 * fresh value from every provider. It assigns them in a fixed order: first the child injector
 * through the DaggerFragment helper, then the presenter and the feature use case by direct field
 * writes.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * The providers are only queried inside injectMembers, so constructing this injector creates no
   * presenter.
   */
  private final Provider<VideoCallContract.UserActionListener> presenterProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public VideoCallFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideoCallContract.UserActionListener> presenterProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<VideoCallFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<VideoCallContract.UserActionListener> presenterProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new VideoCallFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Writes straight to the fragment's field, so that field must be visible from this package.
   * Being public and static, it can inject this single field without an injector instance.
   */
  public static void injectPresenter(
      VideoCallFragment instance, VideoCallContract.UserActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectFeatureKnobUseCase(
      VideoCallFragment instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
