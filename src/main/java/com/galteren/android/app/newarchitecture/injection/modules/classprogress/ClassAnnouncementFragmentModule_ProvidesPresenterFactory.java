/*
 * Produces ClassAnnouncementContract.ActionListener values for Dagger by taking the presenter from
 * presenterProvider and routing it through ClassAnnouncementFragmentModule.providesPresenter, then
 * checking the result for null. create and the constructor only store the module and the provider,
 * and all work happens when get is called.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementContract;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassAnnouncementFragmentModule_ProvidesPresenterFactory
    implements Factory<ClassAnnouncementContract.ActionListener> {
  private final ClassAnnouncementFragmentModule module;

  private final Provider<ClassAnnouncementPresenter> presenterProvider;

  public ClassAnnouncementFragmentModule_ProvidesPresenterFactory(
      ClassAnnouncementFragmentModule module, Provider<ClassAnnouncementPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassAnnouncementContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static ClassAnnouncementContract.ActionListener provideInstance(
      ClassAnnouncementFragmentModule module,
      Provider<ClassAnnouncementPresenter> presenterProvider) {
    // The provider is called before the module method, so constructing the presenter and any of
    // its dependencies happens here, on each call.
    return proxyProvidesPresenter(module, presenterProvider.get());
  }

  public static ClassAnnouncementFragmentModule_ProvidesPresenterFactory create(
      ClassAnnouncementFragmentModule module,
      Provider<ClassAnnouncementPresenter> presenterProvider) {
    return new ClassAnnouncementFragmentModule_ProvidesPresenterFactory(module, presenterProvider);
  }

  public static ClassAnnouncementContract.ActionListener proxyProvidesPresenter(
      ClassAnnouncementFragmentModule instance, ClassAnnouncementPresenter presenter) {
    // A null from providesPresenter throws a NullPointerException with this message instead of
    // passing null on to injected fields.
    return Preconditions.checkNotNull(instance.providesPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
