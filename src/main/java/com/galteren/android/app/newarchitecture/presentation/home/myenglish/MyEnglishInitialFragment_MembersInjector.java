/*
 * Fills the injected fields of a MyEnglishInitialFragment for Dagger. The constructor, or create,
 * stores one Provider per dependency. injectMembers then takes a value from each provider and
 * writes it into the instance, starting with the child fragment injector through
 * DaggerFragment_MembersInjector and then the fragment's own fields. The static inject methods
 * assign the fields directly, so those fields must stay non-private and in this package; each
 * method can also be called alone to set a single dependency.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyEnglishInitialFragment_MembersInjector implements MembersInjector<MyEnglishInitialFragment> {
  /**
   * Supplies the injector the fragment's base class uses for its own child fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyEnglishInitialContract.UserActionListener> presenterProvider;

  private final Provider<HomeContract.View> homeViewProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public MyEnglishInitialFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyEnglishInitialContract.UserActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.homeViewProvider = homeViewProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<MyEnglishInitialFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MyEnglishInitialContract.UserActionListener> presenterProvider,
      Provider<HomeContract.View> homeViewProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Same as calling the constructor, but returns the MembersInjector interface type.
    return new MyEnglishInitialFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, homeViewProvider, threadExecutorProvider, postExecutionThreadProvider, featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(MyEnglishInitialFragment instance) {
    // Base-class injection runs first, then the fragment's fields; all of this must finish before
    // onCreateView uses presenter, homeView and the schedulers.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each provider's get is called once per injectMembers call, and its result is written
    // straight into the matching field.
    injectPresenter(instance, presenterProvider.get());
    injectHomeView(instance, homeViewProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  public static void injectPresenter(MyEnglishInitialFragment instance,
      MyEnglishInitialContract.UserActionListener presenter) {
    // A plain field write, which works only because presenter is package-private in the same
    // package.
    instance.presenter = presenter;
  }

  public static void injectHomeView(MyEnglishInitialFragment instance, HomeContract.View homeView) {
    instance.homeView = homeView;
  }

  public static void injectThreadExecutorProvider(MyEnglishInitialFragment instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(MyEnglishInitialFragment instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectFeatureKnobUseCase(MyEnglishInitialFragment instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
