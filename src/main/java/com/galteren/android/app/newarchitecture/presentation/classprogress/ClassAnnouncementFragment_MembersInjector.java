/*
 * Fills the injected fields of a ClassAnnouncementFragment from three providers. The child
 * fragment injector goes through the DaggerFragment setter, while the date formatter and the
 * presenter are written by this class's own static setters. Each injectMembers call asks every
 * provider once.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v4.app.Fragment;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ClassAnnouncementFragment_MembersInjector
    implements MembersInjector<ClassAnnouncementFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<ClassAnnouncementContract.ActionListener> presenterProvider;

  public ClassAnnouncementFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<ClassAnnouncementContract.ActionListener> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassAnnouncementFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<ClassAnnouncementContract.ActionListener> presenterProvider) {
    return new ClassAnnouncementFragment_MembersInjector(childFragmentInjectorProvider, dateTimeFormatterUseCaseProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ClassAnnouncementFragment instance) {
    // The fragment's fields have no access modifier, so they are package-private, which lets the
    // static setters below assign them from this package.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectDateTimeFormatterUseCase(instance, dateTimeFormatterUseCaseProvider.get());
    // The presenter arrives typed as the ActionListener interface. Which implementation it is, and
    // whether it is shared, depends on how its provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. Unlike injectMembers, it needs no provider, so a ready value can
   * be set on its own.
   */
  public static void injectDateTimeFormatterUseCase(ClassAnnouncementFragment instance,
      DateTimeFormatterUseCase dateTimeFormatterUseCase) {
    instance.dateTimeFormatterUseCase = dateTimeFormatterUseCase;
  }

  public static void injectPresenter(ClassAnnouncementFragment instance,
      ClassAnnouncementContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
