/*
 * Fills the @Inject fields of a ClassDialogListFragment from six Providers, one per dependency.
 * injectMembers first sets the child fragment injector through DaggerFragment_MembersInjector,
 * then assigns the five fields declared on the fragment. It calls get() on each provider once per
 * injection. The static inject methods assign the fields directly, so those fields must be visible
 * within the package.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressNavigationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassProgressTabFocusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassDialogListFragment_MembersInjector implements MembersInjector<ClassDialogListFragment> {
  /**
   * Supplies the child fragment injector held by the fragment's dagger.android support superclass.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider;

  private final Provider<CreateVideoPlayerIntentUseCase> createVideoPlayerIntentUseCaseProvider;

  private final Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider;

  private final Provider<NetworkHelperUseCase> networkHelperProvider;

  private final Provider<ClassDialogListContract.ActionListener> presenterProvider;

  /**
   * Providers are stored rather than resolved here, so each injectMembers call asks them for
   * values again, within whatever scope they apply.
   */
  public ClassDialogListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider,
      Provider<CreateVideoPlayerIntentUseCase> createVideoPlayerIntentUseCaseProvider,
      Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<ClassDialogListContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.classProgressNavigationUseCaseProvider = classProgressNavigationUseCaseProvider;
    this.createVideoPlayerIntentUseCaseProvider = createVideoPlayerIntentUseCaseProvider;
    this.classProgressTabFocusUseCaseProvider = classProgressTabFocusUseCaseProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<ClassDialogListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ClassProgressNavigationUseCase> classProgressNavigationUseCaseProvider,
      Provider<CreateVideoPlayerIntentUseCase> createVideoPlayerIntentUseCaseProvider,
      Provider<ClassProgressTabFocusUseCase> classProgressTabFocusUseCaseProvider,
      Provider<NetworkHelperUseCase> networkHelperProvider,
      Provider<ClassDialogListContract.ActionListener> presenterProvider) {
    return new ClassDialogListFragment_MembersInjector(childFragmentInjectorProvider, classProgressNavigationUseCaseProvider, createVideoPlayerIntentUseCaseProvider, classProgressTabFocusUseCaseProvider, networkHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassDialogListFragment instance) {
    // Superclass injection runs before the fragment's own fields are set.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectClassProgressNavigationUseCase(instance, classProgressNavigationUseCaseProvider.get());
    injectCreateVideoPlayerIntentUseCase(instance, createVideoPlayerIntentUseCaseProvider.get());
    injectClassProgressTabFocusUseCase(instance, classProgressTabFocusUseCaseProvider.get());
    injectNetworkHelper(instance, networkHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static field setters used by injectMembers. Each stores the given value without checks, so a
   * null from a provider is stored as is.
   */
  public static void injectClassProgressNavigationUseCase(ClassDialogListFragment instance,
      ClassProgressNavigationUseCase classProgressNavigationUseCase) {
    instance.classProgressNavigationUseCase = classProgressNavigationUseCase;
  }

  public static void injectCreateVideoPlayerIntentUseCase(ClassDialogListFragment instance,
      CreateVideoPlayerIntentUseCase createVideoPlayerIntentUseCase) {
    instance.createVideoPlayerIntentUseCase = createVideoPlayerIntentUseCase;
  }

  public static void injectClassProgressTabFocusUseCase(ClassDialogListFragment instance,
      ClassProgressTabFocusUseCase classProgressTabFocusUseCase) {
    instance.classProgressTabFocusUseCase = classProgressTabFocusUseCase;
  }

  public static void injectNetworkHelper(ClassDialogListFragment instance,
      NetworkHelperUseCase networkHelper) {
    instance.networkHelper = networkHelper;
  }

  public static void injectPresenter(ClassDialogListFragment instance,
      ClassDialogListContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
