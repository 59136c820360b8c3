/*
 * Fills the injectable fields of a PhoneNumberDialogFragment. injectMembers first sets the child
 * fragment injector through the dialog fragment base-class helper, then assigns the presenter and
 * the scheduler view, taking a value from each provider at that moment. The static inject methods
 * write the fields directly, so those fields must stay non-private and visible from this package.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberDialogFragment_MembersInjector implements MembersInjector<PhoneNumberDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PhoneNumberPopupContract.ActionListener> presenterProvider;

  private final Provider<LessonSchedulerContract.View> schedulerViewProvider;

  public PhoneNumberDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PhoneNumberPopupContract.ActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerViewProvider = schedulerViewProvider;
  }

  public static MembersInjector<PhoneNumberDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PhoneNumberPopupContract.ActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider) {
    return new PhoneNumberDialogFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, schedulerViewProvider);
  }

  /**
   * Must run before the fragment reads presenter or schedulerView, since nothing else here assigns
   * them. The child fragment injector is set first, ahead of the two fields.
   */
  @Override
  public void injectMembers(PhoneNumberDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSchedulerView(instance, schedulerViewProvider.get());
  }

  /**
   * Static, so a caller can set the presenter alone, for example in a test, without building the
   * whole injector.
   */
  public static void injectPresenter(PhoneNumberDialogFragment instance,
      PhoneNumberPopupContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  /**
   * Overwrites any existing schedulerView with the given value; null is stored as given.
   */
  public static void injectSchedulerView(PhoneNumberDialogFragment instance,
      LessonSchedulerContract.View schedulerView) {
    instance.schedulerView = schedulerView;
  }
}
